// Stand-in for Glide's encoder factory type kept in its registry entries (no member is called).
package z3;

public interface p_2 {
}
