// Stand-in for the JSON library's writer settings.
package encoding;

public final class JsonWriterConfig {
    /** Written once per nesting level at the start of each line. */
    public final String indent;
    /** Written before each member or element of a non-empty map or list, and before its closing bracket. */
    public final String newline;
    /** Written between a name and its value, e.g. ":" or ": ". */
    public final String separator;
    /** Whether map entries with a null value are written. */
    public final boolean serializeNulls;

    public JsonWriterConfig(String indent, String newline, String separator, boolean serializeNulls) {
        this.indent = indent;
        this.newline = newline;
        this.separator = separator;
        this.serializeNulls = serializeNulls;
    }
}
