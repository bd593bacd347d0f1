// Stand-in for the measurement SDK's protobuf Internal (the charset it names).
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MeasurementInternal {

    /** Protobuf strings are UTF-8. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
