// Stand-in for Firebase's deferred component, which hands a callback on (called members only).
package e9;

public interface a_2 {
    /** Takes a callback. */
    void c(c_2 callback);
}
