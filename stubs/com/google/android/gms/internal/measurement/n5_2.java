// Stand-in for the measurement SDK's protobuf ByteString (called members only).
package com.google.android.gms.internal.measurement;

/**
 * Immutable bytes: the array is copied in.
 */
public final class n5_2 {

    final byte[] a;

    public n5_2(byte[] bytes) {
        this.a = bytes.clone();
    }
}
