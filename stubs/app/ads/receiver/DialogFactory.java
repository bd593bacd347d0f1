// Stand-in for the Play services ads SDK's dialog maker (called members only).
package app.ads.receiver;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogFactory {
    /** A builder of an alert dialog in the context. */
    public static AlertDialog.Builder createAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
