// Stand-in for a Play services result receiver (nothing reads the result it is handed).
package h6;

public final class i_2 implements i6.c_2 {

    @Override
    public final void P(f6.b_2 result) {
    }
}
