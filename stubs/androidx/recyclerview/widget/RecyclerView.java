// Stand-in for androidx.recyclerview's RecyclerView (called members only): it creates and binds one row per item
// of its adapter, in a column or in a grid of its layout manager's span, inside a scrolling view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import o1.i1_2;
import o1.k0_2;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    /** The rows (or, in a grid, the lines of cells) as they are shown. */
    public final LinearLayout rows;
    public LinearLayoutManager layoutManager;
    public k0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final void setAdapter(k0_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bind();
    }

    /**
     * Creates and binds a holder for every position again, so each holder knows its current position.
     */
    public final void bind() {
        rows.removeAllViews();
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        LinearLayout line = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            i1_2 holder = adapter.onCreateViewHolder(rows, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            if (span == 1) {
                rows.addView(holder.itemView);
                continue;
            }
            if (position % span == 0) {
                line = new LinearLayout(getContext());
                line.setWeightSum(span);
                rows.addView(line);
            }
            line.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
