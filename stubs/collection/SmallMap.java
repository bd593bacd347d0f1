// Stand-in for the collection library's array map: a small map kept in Android's ArrayMap.
package collection;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class SmallMap<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> entries;

    public SmallMap(int capacity) {
        entries = new ArrayMap<>(capacity);
    }

    @Override
    public final V put(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
