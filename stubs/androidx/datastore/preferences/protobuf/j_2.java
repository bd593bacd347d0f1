// Stand-in for the datastore-bundled protobuf's ByteString (called members only).
package androidx.datastore.preferences.protobuf;

/**
 * Immutable bytes: the array is copied in.
 */
public final class j_2 {

    final byte[] a;

    public j_2(byte[] bytes) {
        this.a = bytes.clone();
    }
}
