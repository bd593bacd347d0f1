// Stand-in for the JSON library's field naming policies.
package o9;

public enum h_2 implements a_2 {
    IDENTITY
}
