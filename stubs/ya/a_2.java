// Stand-in for two runtime helpers: the Kotlin runtime's failed-result wrapper and the Chromium
// support library's boundary-interface proxy (called members only).
package ya;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class a_2 {
    /**
     * An object of the interface whose every call goes to the handler (the boundary's
     * InvocationHandler). A null handler gives null.
     */
    public static <T> T a(Class<T> iface, Object handler) {
        if (handler == null) {
            return null;
        }
        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface},
                (InvocationHandler) handler));
    }

    /** The failure as a result value: what a continuation is resumed with when it failed. */
    public static Object d(Throwable exception) {
        return new Failure(exception);
    }

    /** A failed result, holding its exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
