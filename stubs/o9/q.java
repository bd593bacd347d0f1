// Stand-in for the JSON library's unchecked I/O exception.
package o9;

public final class q extends RuntimeException {
    public q(Throwable cause) {
        super(cause);
    }
}
