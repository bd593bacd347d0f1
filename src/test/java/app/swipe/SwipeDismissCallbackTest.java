/*
 * Checks how SwipeDismissCallback drives a SwipeDismissBehavior's drag helper over a
 * 200-pixel-wide view. It covers capture, alpha fading during a drag, where a release settles the
 * view, and how the direction setting combined with layout direction decides the clamp range and
 * fling results. Each release is read after one second of main-looper time as an optional "gone"
 * plus the view's final left edge.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import androidx.customview.widget.ViewDragHelper;
import com.galvivo.phonecleaner.TestApp;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
    private View view;

    @Before
    public void setUp() {
        // RTL support must be on for setLayoutDirection to change the resolved direction;
        // otherwise every case would resolve as left-to-right.
        TestApp.start().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view = new View(activity), new ViewGroup.LayoutParams(200, 50));
        behavior.u = new ViewDragHelper(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean capture() {
        // Moving left back to 0 before capturing makes every drag start from the same origin.
        view.offsetLeftAndRight(-view.getLeft());
        return behavior.u.tryCaptureViewForDrag(view, 1);
    }

    /**
     * The view is made visible first because an earlier dismissal may have left it GONE.
     */
    private String release(int dx, float velocity) {
        view.setVisibility(View.VISIBLE);
        capture();
        view.offsetLeftAndRight(dx);
        callback.onViewReleased(view, velocity, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (view.getVisibility() == View.GONE ? " gone " : " ") + view.getLeft();
    }

    @Test
    public void dragFadesAndReleaseSettlesBackOrOut() {
        // With these fractions over the 200-pixel width, alpha fades linearly from travel 20 to
        // 120: travel 10 gives 1.0, 70 gives 0.5 and 130 gives 0.0.
        behavior.z = 0.1f;
        behavior.A = 0.6f;
        // A capture with a second pointer id is refused while the view is already captured.
        String seen = capture() + " " + callback.tryCaptureView(view, 2);
        for (int travel : new int[]{10, 70, 130}) {
            callback.onViewPositionChanged(view, travel, 0);
            seen += " " + view.getAlpha();
        }
        // Released at 99, the view returns to 0 with alpha 1. At exactly 100, half the width, it
        // leaves to 200 and is gone, so the threshold is inclusive. A drag of 100 to the left
        // leaves to -200.
        seen += release(99, 0) + " " + view.getAlpha() + release(100, 0) + " " + view.getAlpha() + release(-100, 0) + release(200, 0);
        view.setEnabled(false);
        // A disabled view can no longer be captured, which gives the final false.
        assertEquals("true false 1.0 0.5 0.0 0 1.0 gone 200 0.0 gone -200 gone 200 false", seen + " " + capture());
    }

    @Test
    public void directionAndLayoutDirectionDecideClampAndFling() {
        String seen = "";
        // Each pair is a direction setting and a layout direction (0 LTR, 1 RTL). Each case
        // records the clamp limits, then the result of a rightward and a leftward fling from rest.
        for (int[] c : new int[][]{{0, 0}, {0, 1}, {1, 0}, {1, 1}, {2, 0}, {3, 0}}) {
            behavior.x = c[0];
            view.setLayoutDirection(c[1]);
            capture();
            seen += callback.clampViewPositionHorizontal(view, -500) + ".." + callback.clampViewPositionHorizontal(view, 500)
                    + release(0, 1000) + release(0, -1000) + ", ";
        }
        // Setting 0 dismisses toward the end edge and 1 toward the start edge, so they swap under
        // RTL; 2 dismisses both ways, and 3 lets the view move both ways but no fling dismisses
        // it.
        assertEquals("0..200 gone 200 0, -200..0 0 gone -200, -200..0 0 gone -200, 0..200 gone 200 0, "
                + "-200..200 gone 200 gone -200, -200..200 0 0, ", seen);
    }
}
