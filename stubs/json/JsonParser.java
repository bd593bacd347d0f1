// Stand-in for the JSON library's parser: hands the text and type to Gson.
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonParser {
    public final Object parse(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
