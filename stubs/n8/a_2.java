// Stand-in for Crashlytics' breadcrumb source (called members only).
package n8;

public interface a_2 {

    /** Breadcrumbs go to this handler from now on. */
    void j(o8.o_2 handler);
}
