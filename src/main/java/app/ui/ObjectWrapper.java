/*
 * Gson TypeToken that captures the generic type List<AppLockEntry> and also stores an arbitrary
 * value.
 */
package app.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ObjectWrapper extends TypeToken<List<AppLockEntry>> {
    public final Object value;

    public ObjectWrapper(Object value) {
        super();
        this.value = value;
    }
}
