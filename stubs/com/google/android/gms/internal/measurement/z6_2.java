// Stand-in for the measurement SDK's protobuf Schema (called members only).
package com.google.android.gms.internal.measurement;

import app.signal.SignalCollector;

/**
 * Knows the fields of one message type.
 */
public interface z6_2 {

    /** Writes the message's fields through the writer. */
    void c(p6_2 message, SignalCollector writer);
}
