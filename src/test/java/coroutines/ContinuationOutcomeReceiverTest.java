/*
 * Feeds a ContinuationOutcomeReceiver two outcomes in both orders and checks that the continuation
 * keeps only the first one. A result is kept as is, and an error as the very same exception inside
 * ya.a_2.Failure.
 */
package coroutines;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class ContinuationOutcomeReceiverTest {
    @Test
    public void onlyFirstOutcomeResumes() {
        oa.g_2 continuation = new oa.g_2();
        var receiver = new ContinuationOutcomeReceiver(continuation);
        receiver.onResult("first");
        receiver.onError(new IOException());
        assertEquals("first ContinuationOutcomeReceiver(outcomeReceived = true)", continuation.result + " " + receiver);
        IOException error = new IOException();
        receiver = new ContinuationOutcomeReceiver(continuation);
        receiver.onError(error);
        receiver.onResult("second");
        assertSame(error, ((ya.a_2.Failure) continuation.result).exception);
    }
}
