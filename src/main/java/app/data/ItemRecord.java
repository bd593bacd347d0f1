/*
 * Holds a list, a separator character, a ratio and two strings, all set once at construction.
 */
package app.data;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemRecord {
    public final List items;
    public final char separator;
    public final double ratio;
    public final String title;
    public final String subtitle;

    public ItemRecord(ArrayList items, char separator, double ratio, String title, String subtitle) {
        this.items = items;
        this.separator = separator;
        this.ratio = ratio;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final int hashCode() {
        // Only title, subtitle and separator feed the hash. For ',' (44), hashStep gets 1364 and
        // 31; items and ratio play no part, and a null title throws.
        return this.title.hashCode() + AppUtils.hashStep(this.subtitle, this.separator * 31, 31);
    }
}
