// Stand-in for androidx.recyclerview's GridLayoutManager (called members only): cells in lines of spanCount.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }
}
