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

    /** int32 field: a negative value is sign-extended to a 10-byte varint. */
    public final void a0(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** fixed32 field: tag, then 4 little-endian bytes. */
    public final void Y(int fieldNumber, int value) {
        try {
            out.writeFixed32(fieldNumber, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** fixed64 field: tag, then 8 little-endian bytes. */
    public final void V(int fieldNumber, long value) {
        try {
            out.writeFixed64(fieldNumber, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** uint64 field: tag, then the value as a varint. */
    public final void b0(int fieldNumber, long value) {
        try {
            out.writeUInt64(fieldNumber, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** uint32 field: tag, then the value as an unsigned varint. */
    public final void g0(int fieldNumber, int value) {
        try {
            out.writeUInt32(fieldNumber, value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A tag: the field number and wire type as one varint. */
    public final void e0(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One raw byte. */
    public final void C(byte value) {
        try {
            out.writeRawByte(value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes' length as a varint, then the bytes (no tag). */
    public final void I(n5_2 bytes) {
        try {
            out.writeByteArrayNoTag(bytes.a);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A raw unsigned varint (no tag). */
    public final void f0(int value) {
        try {
            out.writeUInt32NoTag(value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
