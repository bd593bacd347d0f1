// Stand-in for the measurement SDK's protobuf CodedOutputStream (called members only); hands the wire format on to protobuf-java.
package com.google.android.gms.internal.measurement;

import app.signal.SignalCollector;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protobuf fields and raw values to an OutputStream. Every write is flushed; a failing
 * stream surfaces as UncheckedIOException, since these writers declare no IOException.
 */
public final class MeasurementCodedOutputStream {

    /** The field writer over this output; set by new SignalCollector(MeasurementCodedOutputStream). */
    public SignalCollector wrapper;

    private final CodedOutputStream out;

    public MeasurementCodedOutputStream(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    private interface Write {
        void to(CodedOutputStream out) throws IOException;
    }

    private void write(Write write) {
        try {
            write.to(out);
            // Protobuf's CodedOutputStream keeps bytes in its own buffer until flushed, but this
            // stub flushes after every write, so body.size() in
            // MeasurementAbstractMessageLite.getSerializedSize counts them all.
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** int32 field: a negative value is sign-extended to a 10-byte varint. */
    public final void writeInt32(int fieldNumber, int value) {
        write(o -> o.writeInt32(fieldNumber, value));
    }

    /** fixed32 field: tag, then 4 little-endian bytes. */
    public final void writeFixed32(int fieldNumber, int value) {
        write(o -> o.writeFixed32(fieldNumber, value));
    }

    /** fixed64 field: tag, then 8 little-endian bytes. */
    public final void writeFixed64(int fieldNumber, long value) {
        write(o -> o.writeFixed64(fieldNumber, value));
    }

    /** uint64 field: tag, then the value as a varint. */
    public final void writeUInt64(int fieldNumber, long value) {
        write(o -> o.writeUInt64(fieldNumber, value));
    }

    /** uint32 field: tag, then the value as an unsigned varint. */
    public final void writeUInt32(int fieldNumber, int value) {
        write(o -> o.writeUInt32(fieldNumber, value));
    }

    /** A tag: the field number and wire type as one varint. */
    public final void writeTag(int fieldNumber, int wireType) {
        write(o -> o.writeTag(fieldNumber, wireType));
    }

    /** One raw byte. */
    public final void write(byte value) {
        write(o -> o.writeRawByte(value));
    }

    /** The bytes' length as a varint, then the bytes (no tag). */
    public final void writeBytesNoTag(MeasurementByteString value) {
        write(o -> o.writeByteArrayNoTag(value.bytes));
    }

    /** A raw unsigned varint (no tag). */
    public final void writeUInt32NoTag(int value) {
        write(o -> o.writeUInt32NoTag(value));
    }
}
