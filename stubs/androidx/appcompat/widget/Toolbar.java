// Stand-in for AppCompat's Toolbar (called members only): its menu host's provider list.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Not a view, unlike AppCompat's Toolbar, which is a ViewGroup.
 */
public class Toolbar {
    /** The menu host. */
    public final MenuHost d0 = new MenuHost();

    /** Stand-in for the core library's menu host helper: the registered menu providers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList w = new CopyOnWriteArrayList();
    }
}
