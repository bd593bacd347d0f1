// Stand-in for a library string-building helper (called members only).
package p;

public final class h_2 {
    /** Appends both parts and returns the whole text. */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
