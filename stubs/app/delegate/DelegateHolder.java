// Stand-in for AppCompat's action mode popup step, which holds its activity delegate (called members only).
package app.delegate;

public final class DelegateHolder {
    public final ActivityDelegate delegate;

    public DelegateHolder(ActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
