/*
 * One-argument callback whose effect depends on kind. For kind 0 the holder's future.v is settled
 * from the Throwable passed in: a CancellationException cancels it, any other Throwable goes to j,
 * and null means success, so result.c() goes to i. Each path first sets holder's d to true, and
 * only when that call returns true are fields a, b and c set to null. Any other kind calls e on
 * holder with result.
 */
package tasks;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.i_2;
import o.k_2;

import oa.z_2;

import va.d_2;

public final class CompletionHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object holder;
    public final Object result;

    public CompletionHandler(Object holder, int kind, Object result) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        complete((Throwable) obj);
        return unit;
    }

    public final void complete(Throwable error) {
        switch (kind) {
            case 0:
                if (error != null) {
                    if (error instanceof CancellationException) {
                        i_2 completer = (i_2) holder;
                        completer.d = true;
                        k_2 future = completer.b;
                        boolean done = false;
                        // cancel(true) is called only when b is non-null; a null b or a false
                        // return leaves a, b and c in place.
                        if (future != null && future.v.cancel(true)) {
                            done = true;
                        }
                        if (done) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                            return;
                        }
                        return;
                    }
                    i_2 completer = (i_2) holder;
                    completer.d = true;
                    k_2 future = completer.b;
                    boolean done = false;
                    // Same pattern as the cancel path, but the non-cancellation error is handed to
                    // j.
                    if (future != null && future.v.j(error)) {
                        done = true;
                    }
                    if (done) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                        return;
                    }
                    return;
                }
                i_2 completer = (i_2) holder;
                // The value is read from result only on the success path, when no Throwable was
                // passed.
                Object value = ((z_2) result).c();
                completer.d = true;
                k_2 future = completer.b;
                boolean done = false;
                if (future != null && future.v.i(value)) {
                    done = true;
                }
                if (done) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                    return;
                }
                return;
            default:
                ((d_2) holder).e(result);
        }
    }
}
