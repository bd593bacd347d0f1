// Stand-in for the measurement SDK's protobuf Schema (called members only).
package com.google.android.gms.internal.measurement;

import app.signal.SignalCollector;

/**
 * Knows the fields of one message type.
 */
public interface MeasurementSchema {

    /** Writes the message's fields through the writer. */
    void writeTo(MeasurementMessageLite message, SignalCollector writer);
}
