// Stand-in for the Play services tasks continuation (the member ValueHolder overrides).
package tasks;

public interface Encoder {
    Task convertVoid(Object result);
}
