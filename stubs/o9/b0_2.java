// Stand-in for the JSON library's number reading policies.
package o9;

public enum b0_2 implements x_2, y_2 {
    DOUBLE,
    LAZILY_PARSED_NUMBER
}
