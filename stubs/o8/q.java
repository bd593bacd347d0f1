// Stand-in for Crashlytics' core (called members only): its start time and log writer.
package o8;

public final class q {

    /** When this owner started, in ms since the epoch. */
    public final long d;
    /** The breadcrumb log. */
    public final n_2 g;

    public q(n_2 writer) {
        this.d = System.currentTimeMillis();
        this.g = writer;
    }
}
