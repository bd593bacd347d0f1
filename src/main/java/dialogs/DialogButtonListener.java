/*
 * One class handles the buttons of several dialogs. The kind given at construction picks the
 * action in onClick, and target carries what that action needs; only kind 7 reads it.
 */
package dialogs;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads.receiver.AlertMessageDialog;

/**
 * A dialog button. Kinds 1 and 3 are the cancel buttons of the image and video delete dialogs
 * (SignalCollector.showDeleteDialog) and close the dialog; kind 7 is AlertMessageDialog's
 * "Learn More", which looks its message up on the web.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast to AlertMessageDialog when kind is 7. Its message becomes the web search query, and its
     * context starts the search.
     */
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
                AlertMessageDialog alert = (AlertMessageDialog) target;
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, alert.message);
                // Starting an activity from a context that isn't an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(alert.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // When no app handles a web search, the exception is only logged and the dialog is
                // still dismissed below.
                try {
                    alert.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            case 1:
            case 3:
                dialog.dismiss();
                return;
        }
    }
}
