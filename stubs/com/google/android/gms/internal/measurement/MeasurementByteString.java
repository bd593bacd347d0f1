// Stand-in for the measurement SDK's protobuf ByteString (called members only).
package com.google.android.gms.internal.measurement;

/**
 * Immutable bytes: the array is copied in.
 */
public final class MeasurementByteString {

    final byte[] bytes;

    public MeasurementByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
