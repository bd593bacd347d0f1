// Stand-in for Glide's ModelLoader (no member is called).
package f4;

public interface x_2 {
}
