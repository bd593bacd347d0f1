// Stand-in for the ads SDK's banner load callback (called members only).
package o8;

public interface g_2 {

    /** The banner was loaded with this ad. */
    void a(String ad);
}
