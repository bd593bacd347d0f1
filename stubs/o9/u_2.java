// Stand-in for the JSON library's long serialization policy type (handed on to Gson's policy of the same name).
package o9;

public interface u_2 {
    /** The name of the matching com.google.gson.LongSerializationPolicy. */
    String name();
}
