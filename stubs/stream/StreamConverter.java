// Stand-in for Glide's byte array converter (the members ValueHolder overrides).
package stream;

public interface StreamConverter {
    Object toInputStream(byte[] bytes);

    Class getDataClass();
}
