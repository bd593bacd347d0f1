// Stand-in for the Play services ads SDK's LoadAdError (called members only).
package i5;

public class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        // Gives only code and message, whereas the SDK's text also lists domain, cause and
        // response info.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
