// Stand-in for the JSON library's field naming strategy (handed on to Gson's policy of the same name).
package o9;

public interface a_2 {
    /** The name of the matching com.google.gson.FieldNamingPolicy. */
    String name();
}
