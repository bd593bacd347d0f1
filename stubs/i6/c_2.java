// Stand-in for a Play services result callback (called members only).
package i6;

public interface c_2 {

    void P(f6.b_2 result);
}
