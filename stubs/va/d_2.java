// Stand-in for kotlinx.coroutines' result receiver of a completion handler (called members only).
package va;

public interface d_2 {
    /** Takes the result. */
    void e(Object result);
}
