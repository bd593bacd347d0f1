// Stand-in for a Play services result value (nothing reads its members).
package f6;

public final class b_2 {
}
