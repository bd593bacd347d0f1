package app.ui;

import java.util.List;

import u9.a_2;

/**
 * Holds one value in a final field; null is stored as given.
 */
public final class ObjectWrapper extends a_2<List<AppLockEntry>> {
    public final Object value;

    public ObjectWrapper(Object value) {
        super();
        this.value = value;
    }
}
