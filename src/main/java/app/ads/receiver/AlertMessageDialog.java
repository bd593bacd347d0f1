/*
 * Builds and shows an alert dialog when run, titled Error or Info according to isError. The
 * dismissOnly flag chooses between one neutral Dismiss button and a Learn More plus Dismiss pair.
 */
package app.ads.receiver;

import android.app.AlertDialog;
import android.content.Context;
import dialogs.DialogButtonListener;
import o5.AppRegistry;

public final class AlertMessageDialog implements Runnable {
    public final Context context;
    public final boolean dismissOnly;
    public final boolean isError;
    public final String message;

    public AlertMessageDialog(Context context, String message, boolean isError, boolean dismissOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }

    @Override
    public final void run() {
        DialogFactory dialogFactory = AppRegistry.instance.dialogFactory;
        AlertDialog.Builder builder = DialogFactory.createAlertDialogBuilder(this.context);
        builder.setMessage(this.message);
        builder.setTitle(this.isError ? "Error" : "Info");
        if (this.dismissOnly) {
            // A null listener lets the button simply close the dialog.
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The listener receives code 7 and this dialog object.
            builder.setPositiveButton("Learn More", new DialogButtonListener(7, this));
            builder.setNegativeButton("Dismiss", null);
        }
        // AlertDialog.show() needs a thread with a Looper, usually the main thread, so this
        // Runnable should run there.
        builder.create().show();
    }
}
