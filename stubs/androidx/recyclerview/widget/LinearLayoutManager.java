// Stand-in for androidx.recyclerview's LinearLayoutManager (called members only): rows one under another.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * Orientation and reverseLayout are ignored here, unlike the library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context) {
    }
}
