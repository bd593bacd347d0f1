// Stand-in for a Glide registry entry: a data class and the factory for it.
package m4;

public final class d_2 {

    public final Class a;
    public final z3.p_2 b;

    public d_2(Class dataClass, z3.p_2 factory) {
        this.a = dataClass;
        this.b = factory;
    }
}
