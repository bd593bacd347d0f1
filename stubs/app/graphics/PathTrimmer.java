// Stand-in for Lottie's path trim helper (called members only).
package app.graphics;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathTrimmer {
    /** Keeps the part of the path between start and end (shares of its length), moved by offset, wrapping. */
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float from = Math.min(start, end);
        float to = Math.max(start, end);
        // Any span of one whole length or more skips; Lottie also leaves the path whole when end
        // minus start is within 0.01 of one.
        if (length <= 0f || to - from >= 1f) {
            return;
        }
        if (from == to) {
            path.reset();
            return;
        }
        float first = (from + offset) * length;
        float last = (to + offset) * length;
        // Move the piece so that it begins inside the path.
        float turns = (float) Math.floor(first / length) * length;
        first -= turns;
        last -= turns;
        Path trimmed = new Path();
        measure.getSegment(first, Math.min(last, length), trimmed, true);
        if (last > length) {
            measure.getSegment(0f, last - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
