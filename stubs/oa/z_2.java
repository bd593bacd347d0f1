// Stand-in for kotlinx.coroutines' Deferred, a finished result (called members only).
package oa;

public interface z_2 {
    /** The completed value. */
    Object c();
}
