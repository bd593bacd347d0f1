// Stand-in for the transport runtime's reason an event was dropped (called members only).
package a5;

public enum c_2 {
    INVALID_PAYLOD
}
