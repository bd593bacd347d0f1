// Stand-in for AppCompat's Toolbar: a FrameLayout with its menu host's provider list.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    /** The menu host. */
    public final MenuHost d0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** Stand-in for the core library's menu host helper: the registered menu providers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList w = new CopyOnWriteArrayList();
    }
}
