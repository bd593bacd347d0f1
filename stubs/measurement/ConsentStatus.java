// Stand-in for the measurement SDK's consent status, each with the one-character code of the state string.
package measurement;

public enum ConsentStatus {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
