/*
 * A click closes the dialog this listener was built with when kind is 2, and does nothing for any
 * other kind.
 */
package appmanager;

import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 2: the apps manager's cancel button, which closes the uninstall dialog.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final DialogInterface dialog;

    public DialogCancelListener(Object target, int kind, DialogInterface dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // dismiss closes the dialog and also fires its dismiss listener.
                dialog.dismiss();
                return;
        }
    }
}
