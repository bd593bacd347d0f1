// Stand-in for Crashlytics' breadcrumb handler (called members only).
package o8;

public final class o_2 {

    /** The owner whose log takes the breadcrumbs. */
    public final q a;

    public o_2(q owner) {
        this.a = owner;
    }
}
