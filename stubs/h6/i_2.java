// Stand-in for a Play services result receiver: keeps the last result.
package h6;

public final class i_2 implements i6.c_2 {

    public volatile f6.b_2 a;

    @Override
    public final void P(f6.b_2 result) {
        this.a = result;
    }
}
