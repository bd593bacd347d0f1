// Stand-in for the measurement SDK's consent state enum (called members only).
package v6;

public enum p1_2 {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
