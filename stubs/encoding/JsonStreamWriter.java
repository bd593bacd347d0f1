// Stand-in for the JSON library's stream writer: writes one value (maps, lists, strings, numbers, booleans, null).
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonStreamWriter {
    public final Writer out;
    private final String indent;
    private final String newline;
    private final String separator;
    private final boolean serializeNulls;
    private boolean written;

    public JsonStreamWriter(Writer out, String indent, String newline, String separator,
            boolean serializeNulls) {
        this.out = out;
        this.indent = indent;
        this.newline = newline;
        this.separator = separator;
        this.serializeNulls = serializeNulls;
    }

    /** Writes the document's one top-level value. */
    public final void writeValue(Object value) throws IOException {
        if (written) {
            throw new IllegalStateException("JSON must have only one top-level value.");
        }
        write(value, 0);
        written = true;
    }

    /** Checks that the document is complete. */
    public final void finish() throws IOException {
        if (!written) {
            throw new IOException("Incomplete document");
        }
    }

    private void write(Object value, int depth) throws IOException {
        if (value == null) {
            out.write("null");
        } else if (value instanceof Map) {
            out.write('{');
            boolean empty = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && !serializeNulls) {
                    continue;
                }
                if (!empty) {
                    out.write(',');
                }
                empty = false;
                lineStart(depth + 1);
                string(String.valueOf(entry.getKey()));
                out.write(separator);
                write(entry.getValue(), depth + 1);
            }
            if (!empty) {
                lineStart(depth);
            }
            out.write('}');
        } else if (value instanceof Iterable) {
            out.write('[');
            boolean empty = true;
            for (Object element : (Iterable<?>) value) {
                if (!empty) {
                    out.write(',');
                }
                empty = false;
                lineStart(depth + 1);
                write(element, depth + 1);
            }
            if (!empty) {
                lineStart(depth);
            }
            out.write(']');
        } else if (value instanceof CharSequence || value instanceof Character) {
            string(value.toString());
        } else if (value instanceof Boolean) {
            out.write(value.toString());
        } else if (value instanceof Number) {
            String number = value.toString();
            if (number.equals("NaN") || number.equals("Infinity") || number.equals("-Infinity")) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + number);
            }
            out.write(number);
        } else {
            throw new IllegalArgumentException("Not a JSON value: " + value.getClass().getName());
        }
    }

    private void lineStart(int depth) throws IOException {
        out.write(newline);
        for (int i = 0; i < depth; i++) {
            out.write(indent);
        }
    }

    private void string(String text) throws IOException {
        out.write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\f': out.write("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
    }
}
