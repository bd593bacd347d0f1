// Stand-in for the measurement SDK's consent state codes (called members only).
package v6;

public final class n1_2 {

    /** '0' denied, '1' granted; any other character is not set. */
    public static p1_2 f(char code) {
        switch (code) {
            case '0':
                return p1_2.DENIED;
            case '1':
                return p1_2.GRANTED;
            default:
                return p1_2.UNINITIALIZED;
        }
    }
}
