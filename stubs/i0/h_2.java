// Stand-in for androidx.core's font info (called members only): weight and italic.
package i0;

public final class h_2 {

    /** The weight, 100 to 900. */
    public final int c;
    public final boolean d;

    public h_2(int weight, boolean italic) {
        this.c = weight;
        this.d = italic;
    }
}
