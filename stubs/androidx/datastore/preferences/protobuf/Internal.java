// Stand-in for the datastore-bundled protobuf's Internal (the charset it names).
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {

    /** Protobuf strings are UTF-8. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
