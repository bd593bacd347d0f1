// Stand-in for the datastore-bundled protobuf's ByteString (called members only).
package androidx.datastore.preferences.protobuf;

/**
 * Immutable bytes: the array is copied in.
 */
public final class ByteString {

    final byte[] bytes;

    /**
     * Public constructor here; protobuf's ByteString is made through factories such as copyFrom.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
