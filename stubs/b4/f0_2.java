// Stand-in for Glide's Resource, a loaded resource (called members only).
package b4;

public interface f0_2 {
}
