// Stand-in for the datastore-bundled protobuf's AbstractMessageLite: the base of a message a schema writes.
package androidx.datastore.preferences.protobuf;

/**
 * A message's fields live in its subclass; its Schema writes them.
 */
public abstract class AbstractMessageLite {
}
