/*
 * Keeps one untyped list of entries used in two ways: applyToPath casts each entry to PathTrim,
 * and findConvertibleTypes casts each one to ConversionEntry. A given instance should hold only
 * the type its caller's method expects, or the cast fails with ClassCastException.
 */
package app.viewmodel;

import android.graphics.Path;

import app.graphics.PathTrimmer;
import app.registry.ConversionEntry;
import app.shapes.PathTrim;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathModifierRegistry {

    public final ArrayList entries;

    public PathModifierRegistry() {
        this.entries = new ArrayList<>();
    }

    // Applies the visible trims to the path, last entry first.
    public void applyToPath(Path path) {
        int size = this.entries.size();
        int index = size - 1;
        // An empty list skips the loop and leaves the path untouched; null entries and hidden
        // trims are also skipped.
        if (size - 1 >= 0) {
            while (true) {
                PathTrim trim = (PathTrim) this.entries.get(index);
                if (trim != null && !trim.hidden) {
                    // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                    // offset 90 are passed as 0.25, 0.75 and 0.25.
                    PathTrimmer.applyTrim(path, ((Float) trim.start.getValue()).floatValue() / 100.0f, ((Float) trim.end.getValue()).floatValue() / 100.0f, ((Float) trim.offset.getValue()).floatValue() / 360.0f);
                }
                if (index != 0) {
                    index--;
                } else {
                    return;
                }
            }
        }
    }

    public synchronized ArrayList findConvertibleTypes(Class fromClass, Class toClass) {
        ArrayList arrayList = new ArrayList();
        // If fromClass is already a toClass, the result is just toClass and the entries are not
        // consulted.
        if (toClass.isAssignableFrom(fromClass)) {
            arrayList.add(toClass);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ConversionEntry entry = (ConversionEntry) it.next();
                boolean isAssignableFrom = entry.source.isAssignableFrom(fromClass);
                Class convertedClass = entry.target;
                // An entry counts when its source accepts fromClass and its target is a toClass;
                // for example, two entries with the same target add that target only once.
                if (isAssignableFrom && toClass.isAssignableFrom(convertedClass)) {
                    if (!arrayList.contains(convertedClass)) {
                        arrayList.add(convertedClass);
                    }
                }
            }
        }
        return arrayList;
    }

    // Every variant starts with an empty list.
    public PathModifierRegistry(int variant) {
        // Both branches create the same empty list, so the variant value has no effect on the
        // result.
        if (variant != 1) {
            this.entries = new ArrayList<>();
            return;
        }
        this.entries = new ArrayList<>();
    }
}
