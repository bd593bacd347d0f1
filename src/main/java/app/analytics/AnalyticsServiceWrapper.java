/*
 * Passes every c2_2 call unchanged to the delegate given at construction, and returns the
 * delegate's result as its own. The wrapper keeps no other state, so it behaves exactly like its
 * delegate.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import v6.c2_2;

public final class AnalyticsServiceWrapper extends AbstractAnalyticsService {
    /**
     * Fixed for the wrapper's lifetime, and public, so callers can reach the wrapped object
     * directly.
     */
    public final c2_2 delegate;

    /**
     * The delegate is not checked, so a null one only fails, with NullPointerException, at the
     * first forwarded call.
     */
    public AnalyticsServiceWrapper(c2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void C(String value) {
        this.delegate.C(value);
    }

    @Override
    public final long a() {
        return this.delegate.a();
    }

    @Override
    public final String b() {
        return this.delegate.b();
    }

    @Override
    public final void b0(Bundle bundle) {
        this.delegate.b0(bundle);
    }

    /**
     * The delegate's List is returned as is, without wrapping or copying it here.
     */
    @Override
    public final List c(String first, String second) {
        return this.delegate.c(first, second);
    }

    @Override
    public final String d() {
        return this.delegate.d();
    }

    @Override
    public final String e() {
        return this.delegate.e();
    }

    @Override
    public final void f(String first, String second, Bundle bundle) {
        this.delegate.f(first, second, bundle);
    }

    @Override
    public final String g() {
        return this.delegate.g();
    }

    @Override
    public final int h(String value) {
        return this.delegate.h(value);
    }

    @Override
    public final Map i(String first, String second, boolean flag) {
        return this.delegate.i(first, second, flag);
    }

    @Override
    public final void j(String first, String second, Bundle bundle) {
        this.delegate.j(first, second, bundle);
    }

    @Override
    public final void w(String value) {
        this.delegate.w(value);
    }
}
