/*
 * Runs a CompletionHandler of kind 0 against a fresh completer and future, and one of kind 1
 * against a holder. Each kind-0 run is condensed into a string: the future's outcome, completer.d,
 * whether a, b and c were all nulled, and whether Unit came back.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import o.i_2;
import org.junit.Test;

public class CompletionHandlerTest {
    /** Kind 0 on a future holding prior (Exception: cancelled): outcome, completer marked, cleared, unit returned. */
    private static String complete(Object prior, Throwable error) {
        i_2 completer = new i_2();
        o.k_2 future = completer.b = new o.k_2();
        completer.a = completer.c = "tag";
        // An Exception as prior stands for a future cancelled beforehand; any other non-null prior
        // is passed to v.i first.
        if (prior instanceof Exception) {
            future.v.cancel(true);
        } else if (prior != null) {
            future.v.i(prior);
        }
        Object unit = new CompletionHandler(completer, 0, (oa.z_2) () -> "value").invoke(error);
        return future.v.handle((v, e) -> v != null ? v : e.getClass().getSimpleName()).join() + " " + completer.d
                + (completer.a == null && completer.b == null && completer.c == null) + (unit == Unit.INSTANCE);
    }

    @Test
    public void kindZeroSetsFutureAndClearsCompleterOnlyWhenTaken() {
        assertEquals("value truetruetrue", complete(null, null));
        assertEquals("IOException truetruetrue", complete(null, new IOException()));
        assertEquals("CancellationException truetruetrue", complete(null, new CancellationException()));
        // With a prior outcome, neither the handler's error nor its value replaces it, and the
        // completer keeps its fields.
        for (Throwable error : new Throwable[]{null, new IOException(), new CancellationException()}) {
            assertEquals("first truefalsetrue", complete("first", error));
        }
        assertEquals("CancellationException truefalsetrue", complete(new Exception(), new CancellationException()));
    }

    @Test
    public void otherKindsHandResultToHolder() {
        StringBuilder got = new StringBuilder();
        // Kind 1 hands its third argument to the holder even when an error is passed.
        new CompletionHandler((va.d_2) got::append, 1, "result").invoke(new IOException());
        assertEquals("result", got.toString());
    }
}
