// Stand-in for the ads SDK's AdFormat enum (called members only).
package i5;

public enum a_2 {
    BANNER
}
