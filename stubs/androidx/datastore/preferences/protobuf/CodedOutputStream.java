// Stand-in for the datastore-bundled protobuf's CodedOutputStream (called members only); hands the wire format on to protobuf-java.
package androidx.datastore.preferences.protobuf;

import app.signal.SignalCollector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf fields to an OutputStream. Every write is flushed, so the stream always holds
 * everything written so far.
 */
public final class CodedOutputStream {

    /** The field writer over this output; set by new SignalCollector(CodedOutputStream). */
    public SignalCollector wrapper;

    private final com.google.protobuf.CodedOutputStream out;

    /**
     * Public constructor here, unlike protobuf's class, which is abstract and made through
     * newInstance.
     */
    public CodedOutputStream(OutputStream stream) {
        this.out = com.google.protobuf.CodedOutputStream.newInstance(stream);
    }

    /** uint64 field: tag, then the value as a varint. */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
        // protobuf's own stream keeps bytes in its buffer until flush() is called or the buffer
        // fills.
        out.flush();
    }

    /** fixed64 field: tag, then 8 little-endian bytes. */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
        out.flush();
    }

    /** fixed32 field: tag, then 4 little-endian bytes. */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
        out.flush();
    }

    /** uint32 field: tag, then the value as an unsigned varint. */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
        out.flush();
    }

    /** int32 field: a negative value is sign-extended to a 10-byte varint. */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
        out.flush();
    }

    /** bool field: tag, then one byte 0 or 1. */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
        out.flush();
    }

    /** bytes field: tag, length, bytes. */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.bytes);
        out.flush();
    }

    /**
     * Message field: tag (wire type 2), the body's length, then the body as the schema writes it.
     */
    public final void writeMessage(int fieldNumber, AbstractMessageLite value, Schema schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.writeTo(value, new SignalCollector(new CodedOutputStream(body)));
        out.writeByteArray(fieldNumber, body.toByteArray());
        out.flush();
    }

    /** A tag: the field number and wire type as one varint. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
        out.flush();
    }
}
