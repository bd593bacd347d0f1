// Stand-in for a Play services result value (its status code).
package f6;

public final class b_2 {

    public final int a;

    public b_2(int code) {
        this.a = code;
    }
}
