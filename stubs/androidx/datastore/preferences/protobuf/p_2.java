// Stand-in for the datastore-bundled protobuf's CodedOutputStream (called members only); hands the wire format on to protobuf-java.
package androidx.datastore.preferences.protobuf;

import app.signal.SignalCollector;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf fields to an OutputStream. Every write is flushed, so the stream always holds
 * everything written so far.
 */
public final class p_2 {

    /** The field writer over this output; set by new SignalCollector(p_2). */
    public SignalCollector c;

    private final CodedOutputStream out;

    public p_2(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    /** uint64 field: tag, then the value as a varint. */
    public final void X(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
        out.flush();
    }

    /** fixed64 field: tag, then 8 little-endian bytes. */
    public final void M(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
        out.flush();
    }

    /** fixed32 field: tag, then 4 little-endian bytes. */
    public final void K(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
        out.flush();
    }

    /** uint32 field: tag, then the value as an unsigned varint. */
    public final void V(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
        out.flush();
    }

    /** int32 field: a negative value is sign-extended to a 10-byte varint. */
    public final void O(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
        out.flush();
    }

    /** bool field: tag, then one byte 0 or 1. */
    public final void G(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
        out.flush();
    }

    /** bytes field: tag, length, bytes. */
    public final void I(int fieldNumber, j_2 bytes) throws IOException {
        out.writeByteArray(fieldNumber, bytes.a);
        out.flush();
    }

    /**
     * Message field: tag (wire type 2), the body's length, then the body as the schema writes it.
     */
    public final void Q(int fieldNumber, b_2 message, j1_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        p_2 bodyOutput = new p_2(body);
        schema.c(message, new SignalCollector(bodyOutput));
        out.writeByteArray(fieldNumber, body.toByteArray());
        out.flush();
    }

    /** A tag: the field number and wire type as one varint. */
    public final void U(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
        out.flush();
    }
}
