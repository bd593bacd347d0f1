// Stand-in for the Kotlin runtime's Unit value (called members only).
package x9;

public final class f_2 {
    /** The one Unit value. */
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
