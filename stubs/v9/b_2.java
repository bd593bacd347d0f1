// Stand-in for the JSON library's streaming writer: Gson's JsonWriter.
package v9;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class b_2 extends JsonWriter {
    public b_2(Writer out) {
        super(out);
    }
}
