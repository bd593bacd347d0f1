// Stand-in for Lottie's trim path content (called members only).
package app.shapes;

/**
 * Whether the trim is hidden, and its start and end (percent of the path) and offset (degrees).
 */
public final class PathTrim {
    public final boolean hidden;
    public final Value start;
    public final Value end;
    public final Value offset;

    public PathTrim(boolean hidden, float start, float end, float offset) {
        this.hidden = hidden;
        this.start = new Value(start);
        this.end = new Value(end);
        this.offset = new Value(offset);
    }

    /** An animated value; value is the one at the current frame. */
    public static final class Value {
        public Object value;

        /**
         * Holds what was set, while Lottie's animation gives the value for the current frame.
         */
        public Value(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }
}
