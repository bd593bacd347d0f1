/*
 * Checks that Encoding behaves as a value keyed on its name: equal names give equal objects and
 * hashes, toString quotes the name, and null is rejected.
 */
package app.encoding;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncodingTest {
    @Test
    public void equalByNameAndPrintsIt() {
        Encoding x = new Encoding("x");
        assertEquals(new Encoding("x"), x);
        assertEquals(new Encoding("x").hashCode(), x.hashCode());
        assertNotEquals(new Encoding("y"), x);
        assertEquals("Encoding{name=\"x\"}", x.toString());
        assertThrows(NullPointerException.class, () -> new Encoding(null));
    }
}
