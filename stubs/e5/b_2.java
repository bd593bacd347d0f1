// Stand-in for the transport runtime's critical section, run under its store's guard (called members only).
package e5;

public interface b_2 {
    /** Runs the section and returns its result. */
    Object a();
}
