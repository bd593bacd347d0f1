// Stand-in for a library's shared char buffer (its static field only).
package util;

public final class CharCache {
    /** Shared empty buffer. */
    public static final char[] chars = new char[0];
}
