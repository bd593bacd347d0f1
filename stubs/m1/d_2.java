// Stand-in for androidx.profileinstaller's diagnostics callback (called members only).
package m1;

public interface d_2 {

    /** The install ended with this result code and data. */
    void E(int code, Object data);

    /** The profile found is compressed. */
    void B();
}
