// Stand-in for androidx.appcompat's AlertDialog and its Builder (called members only).
package app.delegate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ActionCallback extends AlertDialog {

    public ActionCallback(Context context) {
        super(context);
    }

    /** Closes the dialog. */
    public final void close() {
        dismiss();
    }

    /** Stand-in for AlertDialog.Builder (called members only). */
    public static final class Builder {
        public final Context context;
        public View view;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener positive;
        public DialogInterface.OnClickListener negative;

        public Builder(Context context) {
            this.context = context;
            this.positiveText = context.getString(android.R.string.ok);
            this.negativeText = context.getString(android.R.string.cancel);
        }

        /** The dialog's own content view. */
        public final void r(View view) {
            this.view = view;
        }

        public final void q(String title) {
            this.title = title;
        }

        /** The confirm dialog's question. */
        public final void n() {
            this.message = "Are you sure?";
        }

        /** The confirm dialog's answers. */
        public final void m() {
            this.positiveText = "Yes";
            this.negativeText = "No";
        }

        public final void p(DialogInterface.OnClickListener listener) {
            this.positive = listener;
        }

        public final void o(DialogInterface.OnClickListener listener) {
            this.negative = listener;
        }

        public final ActionCallback h() {
            ActionCallback dialog = new ActionCallback(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            // A button shows once its listener is set, labelled by default, whereas the library's
            // builder takes label and listener together and shows no button until given one.
            if (positive != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positive);
            }
            if (negative != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negative);
            }
            return dialog;
        }

        public final ActionCallback t() {
            ActionCallback dialog = h();
            dialog.show();
            return dialog;
        }
    }
}
