// Stand-in for a Gson instance built from its settings (Gson's own constructor is not public): hands the settings
// and the writing on to Gson.
package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class GsonSerializer {
    public final Gson gson;
    public final boolean serializeNulls;

    public GsonSerializer(Excluder excluder, FieldNamingStrategy naming, Map instanceCreators, boolean serializeNulls,
                          boolean complexMapKeys, LongSerializationPolicy longPolicy, List factories,
                          ToNumberStrategy objectNumbers, ToNumberStrategy numberNumbers) {
        this.serializeNulls = serializeNulls;
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(naming)
                .setLongSerializationPolicy(longPolicy)
                .setObjectToNumberStrategy(objectNumbers)
                .setNumberToNumberStrategy(numberNumbers);
        if (excluder.excludeInnerClasses) {
            builder.disableInnerClassSerialization();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeys) {
            builder.enableComplexMapKeySerialization();
        }
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        this.gson = builder.create();
    }

    /** A JSON writer over out. */
    public final JsonWriter newJsonWriter(Writer out) {
        JsonWriter writer = new JsonWriter(out);
        // Copies only serializeNulls, whereas Gson's newJsonWriter also turns on HTML-safe
        // escaping by default, so characters such as < and & go out unescaped here.
        writer.setSerializeNulls(serializeNulls);
        return writer;
    }

    /** Writes src as the given type. */
    public final void toJson(Object src, Type type, JsonWriter writer) throws IOException {
        // Lets IOException through and leaves the writer's settings as they are, whereas Gson's
        // toJson wraps it in JsonIOException.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        adapter.write(writer, src);
        writer.flush();
    }

    /** Writes a JSON null. */
    public final void writeNull(JsonWriter writer) throws IOException {
        writer.nullValue();
        writer.flush();
    }
}
