// Stand-in for the datastore-bundled protobuf's Internal (the charset it names).
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class f0_2 {

    /** Protobuf strings are UTF-8. */
    public static final Charset a = StandardCharsets.UTF_8;
}
