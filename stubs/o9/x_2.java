// Stand-in for the JSON library's strategy for numbers read into Object (handed on to Gson's ToNumberPolicy).
package o9;

public interface x_2 {
    /** The name of the matching com.google.gson.ToNumberPolicy. */
    String name();
}
