// Stand-in for Firebase's deferred-component callback (called members only).
package e9;

public interface c_2 {
}
