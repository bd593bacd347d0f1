// Stand-in for Glide's UriLoader: loads a Uri through the fetchers its factory builds.
package f4;

public final class j0_2 implements x_2 {

    public final i0_2 factory;

    public j0_2(i0_2 factory) {
        this.factory = factory;
    }
}
