// Stand-in for the JSON library's long serialization policies.
package o9;

public enum w_2 implements u_2 {
    DEFAULT
}
