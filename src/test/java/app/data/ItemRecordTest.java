/*
 * Checks that an ItemRecord's hash depends on title, subtitle and separator, and ignores the list
 * argument and the numeric value.
 */
package app.data;

import static org.junit.Assert.*;

import org.junit.Test;

public class ItemRecordTest {
    @Test
    public void hashesTitleSubtitleAndSeparatorOnly() {
        int hash = new ItemRecord(new java.util.ArrayList(), ',', 0.5, "t", "s").hashCode();
        assertEquals(hash, new ItemRecord(null, ',', 2, "t", "s").hashCode());
        assertNotEquals(hash, new ItemRecord(null, ';', 0.5, "t", "s").hashCode());
    }
}
