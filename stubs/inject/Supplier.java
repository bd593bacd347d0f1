// Stand-in for the dependency injection provider interface (the member ValueHolder overrides).
package inject;

public interface Supplier {
    Object get();
}
