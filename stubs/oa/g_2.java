// Stand-in for kotlinx.coroutines' cancellable continuation (called members only).
package oa;

/**
 * A continuation that records the result it was resumed with.
 */
public class g_2 extends z9.d_2 {
}
