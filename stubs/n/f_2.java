// Stand-in for androidx.collection's LruCache (called members only).
package n;

import android.util.LruCache;

/**
 * Keeps at most maxSize entries, dropping the least recently used first.
 */
public class f_2 extends LruCache<Object, Object> {
    public f_2(int maxSize) {
        super(maxSize);
    }
}
