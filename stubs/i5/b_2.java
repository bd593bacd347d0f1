// Stand-in for the Play services ads SDK's AdListener (the methods its subclasses override).
package i5;

public abstract class b_2 {
    /** The ad was closed. */
    public abstract void a();

    /** The ad failed to load. */
    public abstract void b(l_2 error);

    /** The ad made an impression. */
    public abstract void c();

    /** The ad loaded. */
    public abstract void d();

    /** The ad was opened. */
    public abstract void f();

    /** The ad was clicked. */
    public abstract void y();
}
