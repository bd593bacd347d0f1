/*
 * Saves a new app lock PIN. launchPackage receives the entered code, and kind 10 writes it under
 * appLockPassword, the key PatternDetectedHandler also uses, then closes the screen.
 */
package pinlock;

import android.widget.Toast;

import com.galvivo.phonecleaner.appLock.PinActivity;
import com.galvivo.phonecleaner.customeViews.passcodeView.PasscodeView;

/**
 * Kind 10: the PIN screen's set view; the entered PIN becomes the app lock password.
 */
public final class PinEnteredHandler implements PasscodeView.PinListener {
    public final int kind;
    public final PinActivity activity;

    public PinEnteredHandler(int kind, PinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void launchPackage(String code) {
        switch (kind) {
            case 10:
                // commit is synchronous, so the PIN is stored before the screen finishes.
                activity.lockStore.prefs.edit().putString("appLockPassword", code).commit();
                Toast.makeText(activity, "PIN saved", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
        }
    }

    @Override
    public final void showWrongPinToast() {
        // Shown for every kind; kind is not checked here.
        Toast.makeText(activity, "Wrong Pin!!", Toast.LENGTH_SHORT).show();
    }
}
