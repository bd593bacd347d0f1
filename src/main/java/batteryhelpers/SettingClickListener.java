/*
 * A click runs the settings action its kind selects. The store page, share and feedback actions go
 * through AppUtils and ActionClickListener, kind 3 opens ProcessActivity, and other kinds finish
 * the screen. The feedback dialog is built anew on every tap, and its two buttons are wired before
 * it is shown.
 */
package batteryhelpers;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvivo.phonecleaner.ProcessActivity;
import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.battery.BatterySettingActivity;

import app.clicklisteners.ActionClickListener;
import app.delegate.ActionCallback;
import app.util.AppUtils;

/**
 * The settings screen's taps: 0 rate, 1 feedback dialog, 2 share, 3 policy, 4 back.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final BatterySettingActivity activity;
    public final int kind;

    public SettingClickListener(BatterySettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.openStorePage(activity);
                return;
            case 1:
                showFeedbackDialog();
                return;
            case 2:
                AppUtils.shareApp(activity);
                return;
            case 3:
                activity.startActivity(new Intent(activity, ProcessActivity.class));
                return;
            // Kind 4 and any unknown kind close the settings screen.
            default:
                activity.finish();
        }
    }

    /** The feedback dialog: send mails the text (ActionClickListener mode 1), later closes. */
    private void showFeedbackDialog() {
        ActionCallback.Builder dialogBuilder = new ActionCallback.Builder(activity);
        // With a null parent the layout is inflated without a root, so the layout params of its
        // own root are not applied.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.feedback_dialog_home_lyt, null);
        dialogBuilder.r(dialogView);
        EditText feedbackText = dialogView.findViewById(R.id.mEdtFeedback);
        Button sendButton = dialogView.findViewById(R.id.mBtnSend);
        Button laterButton = dialogView.findViewById(R.id.mBtnRemindLAter);
        final ActionCallback dialog = dialogBuilder.h();
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The send listener gets the text field rather than its text, so it reads whatever is
        // typed at tap time.
        sendButton.setOnClickListener(new ActionClickListener(activity, feedbackText, dialog, 1));
        laterButton.setOnClickListener(v -> dialog.close());
        dialog.show();
    }
}
