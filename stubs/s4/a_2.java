// Stand-in for Glide's object pool factory (called members only).
package s4;

public interface a_2 {

    /** A new object for the pool. */
    Object v();
}
