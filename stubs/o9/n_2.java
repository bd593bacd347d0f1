// Stand-in for the JSON library's serializer: hands the settings and the writing on to Gson.
package o9;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

import q9.g_2;
import v9.b_2;

public final class n_2 {
    /** The default date style. */
    public static final int k = DateFormat.DEFAULT;

    public final Gson gson;
    public final boolean serializeNulls;

    public n_2(g_2 exclusion, a_2 naming, Map instanceCreators, boolean serializeNulls, boolean complexMapKeys,
               u_2 longPolicy, List factories, x_2 objectNumbers, y_2 numberNumbers) {
        this.serializeNulls = serializeNulls;
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.valueOf(naming.name()))
                .setLongSerializationPolicy(LongSerializationPolicy.valueOf(longPolicy.name()))
                .setObjectToNumberStrategy(ToNumberPolicy.valueOf(objectNumbers.name()))
                .setNumberToNumberStrategy(ToNumberPolicy.valueOf(numberNumbers.name()));
        if (exclusion.u) {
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
    public final b_2 d(Writer out) {
        b_2 writer = new b_2(out);
        writer.setSerializeNulls(serializeNulls);
        return writer;
    }

    /** Writes src as the given type. */
    public final void e(Object src, Type type, b_2 writer) throws IOException {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        adapter.write(writer, src);
        writer.flush();
    }

    /** Writes a JSON null. */
    public final void f(b_2 writer) throws IOException {
        writer.nullValue();
        writer.flush();
    }
}
