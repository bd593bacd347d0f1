// Stand-in for the datastore-bundled protobuf's Schema (called members only).
package androidx.datastore.preferences.protobuf;

import app.signal.SignalCollector;

import java.io.IOException;

/**
 * Knows the fields of one message type.
 */
public interface j1_2 {

    /** Writes the message's fields through the writer. */
    void c(b_2 message, SignalCollector writer) throws IOException;
}
