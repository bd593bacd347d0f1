/*
 * Checks that ThrowableSuppressor records one throwable as suppressed by another, and that
 * suppressing a throwable with itself surfaces Throwable's own IllegalArgumentException as the
 * cause of what is thrown.
 */
package app.throwable;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThrowableSuppressorTest {
    @Test
    public void addsSuppressedAndRethrowsSelfSuppressionWrapped() {
        Exception cause = new Exception();
        Exception other = new Exception();
        new ThrowableSuppressor().addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
        Throwable thrown = assertThrows(Throwable.class, () -> new ThrowableSuppressor().addSuppressed(cause, cause));
        assertEquals("IllegalArgumentException", thrown.getCause().getClass().getSimpleName());
    }
}
