// Stand-in for Glide's pooled SHA-256 digest holder (called members only).
package d4;

import java.security.MessageDigest;

public final class j_2 {

    public final MessageDigest digest;

    public j_2(MessageDigest digest) {
        this.digest = digest;
    }
}
