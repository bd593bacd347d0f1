// Stand-in for the datastore-bundled protobuf's Schema (called members only).
package androidx.datastore.preferences.protobuf;

import app.signal.SignalCollector;

import java.io.IOException;

/**
 * Knows the fields of one message type.
 */
public interface Schema {

    /** Writes the message's fields through the writer. */
    void writeTo(AbstractMessageLite message, SignalCollector writer) throws IOException;
}
