// Stand-in for androidx.appcompat's AlertDialog (called members only).
package app.delegate;

import android.app.AlertDialog;
import android.content.Context;

public class ActionCallback extends AlertDialog {

    public ActionCallback(Context context) {
        super(context);
    }

    /** Closes the dialog. */
    public final void close() {
        dismiss();
    }
}
