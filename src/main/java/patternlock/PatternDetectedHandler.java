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
                PatternActivity a = activity;
                StringBuilder digits = new StringBuilder();
                for (int dot : dots) {
                    digits.append(dot);
                }
                a.patternView.clearPattern();
                if (a.patternStep == 0) {
                    a.firstPattern = digits.toString();
                    a.patternStep = 1;
                    a.descriptionText.setText("Draw the pattern again to confirm");
                    return;
                }
                a.confirmPattern = digits.toString();
                if (a.confirmPattern.equals(a.firstPattern)) {
                    a.lockStore.prefs.edit().putString("appLockPassword", a.confirmPattern).commit();
                    Toast.makeText(a, "Pattern saved", Toast.LENGTH_SHORT).show();
                    a.finish();
                } else {
                    a.firstPattern = null;
                    a.patternStep = 0;
                    a.descriptionText.setText("Draw an unlock pattern");
                    Toast.makeText(a, "Patterns do not match, draw again", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
