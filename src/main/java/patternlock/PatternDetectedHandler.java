/*
 * Runs the two-step pattern setup of PatternActivity. The state lives on the activity in
 * patternStep, firstPattern and confirmPattern, and each call moves it on. The password is saved
 * under the same appLockPassword key that PinEnteredHandler writes, so whichever is set last wins.
 */
package patternlock;

import android.widget.Toast;

import com.galvivo.phonecleaner.appLock.PatternActivity;

import java.util.List;

/**
 * Kind 11: the pattern screen. The first pattern is kept and asked for again; the same pattern a
 * second time becomes the app lock password (its dot numbers as digits), a different one starts
 * over.
 */
public final class PatternDetectedHandler {
    public final int kind;
    public final PatternActivity activity;

    public PatternDetectedHandler(int kind, PatternActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onPatternDetected(List<Integer> dots) {
        switch (kind) {
            case 11:
                // Dots are joined in drawing order, so dots 0, 1, 2, 5 give "0125".
                StringBuilder digits = new StringBuilder();
                for (int dot : dots) {
                    digits.append(dot);
                }
                // Cleared before branching, so every outcome leaves an empty grid for the next
                // drawing.
                activity.patternView.clearPattern();
                if (activity.patternStep == 0) {
                    activity.firstPattern = digits.toString();
                    activity.patternStep = 1;
                    activity.descriptionText.setText("Draw the pattern again to confirm");
                    return;
                }
                activity.confirmPattern = digits.toString();
                if (activity.confirmPattern.equals(activity.firstPattern)) {
                    // commit writes synchronously, so the password is stored before finish closes
                    // the screen.
                    activity.lockStore.prefs.edit().putString("appLockPassword", activity.confirmPattern).commit();
                    Toast.makeText(activity, "Pattern saved", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    // Returns to step 0, so the next drawing is taken as a new first pattern.
                    activity.firstPattern = null;
                    activity.patternStep = 0;
                    activity.descriptionText.setText("Draw an unlock pattern");
                    Toast.makeText(activity, "Patterns do not match, draw again", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
