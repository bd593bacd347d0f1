// Stand-in for the Kotlin runtime's Unit value (called members only).
package kotlin;

public final class Unit {
    /** The one Unit value. */
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
