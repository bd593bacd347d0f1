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
public final class p5_2 {

    /** The field writer over this output; set by new SignalCollector(p5_2). */
    public SignalCollector m;

    private final CodedOutputStream out;

    public p5_2(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    private interface Write {
        void to(CodedOutputStream out) throws IOException;
    }

    private void write(Write write) {
        try {
            write.to(out);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** int32 field: a negative value is sign-extended to a 10-byte varint. */
    public final void a0(int fieldNumber, int value) {
        write(o -> o.writeInt32(fieldNumber, value));
    }

    /** fixed32 field: tag, then 4 little-endian bytes. */
    public final void Y(int fieldNumber, int value) {
        write(o -> o.writeFixed32(fieldNumber, value));
    }

    /** fixed64 field: tag, then 8 little-endian bytes. */
    public final void V(int fieldNumber, long value) {
        write(o -> o.writeFixed64(fieldNumber, value));
    }

    /** uint64 field: tag, then the value as a varint. */
    public final void b0(int fieldNumber, long value) {
        write(o -> o.writeUInt64(fieldNumber, value));
    }

    /** uint32 field: tag, then the value as an unsigned varint. */
    public final void g0(int fieldNumber, int value) {
        write(o -> o.writeUInt32(fieldNumber, value));
    }

    /** A tag: the field number and wire type as one varint. */
    public final void e0(int fieldNumber, int wireType) {
        write(o -> o.writeTag(fieldNumber, wireType));
    }

    /** One raw byte. */
    public final void C(byte value) {
        write(o -> o.writeRawByte(value));
    }

    /** The bytes' length as a varint, then the bytes (no tag). */
    public final void I(n5_2 bytes) {
        write(o -> o.writeByteArrayNoTag(bytes.a));
    }

    /** A raw unsigned varint (no tag). */
    public final void f0(int value) {
        write(o -> o.writeUInt32NoTag(value));
    }
}
