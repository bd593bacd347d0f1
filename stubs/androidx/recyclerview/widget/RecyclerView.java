// Stand-in for androidx.recyclerview's RecyclerView (called members only): it creates and binds one row per item
// of its adapter, in a column or in a grid of its layout manager's span, inside a scrolling view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    /** The rows (or, in a grid, the lines of cells) as they are shown. */
    public final LinearLayout rows;
    public LinearLayoutManager layoutManager;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        // Binding uses the layout manager set so far; a grid set later shows only after a notify,
        // whereas the library lays out in either order.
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
            // Every position gets a new holder on each bind, with view type always 0 and no
            // recycling, unlike the library, which creates holders only for visible rows and
            // reuses them.
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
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

    /** Stand-in for RecyclerView.Adapter (called members only). */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The list this adapter is set on; null until RecyclerView.setAdapter. */
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bind();
            }
        }

        public final void notifyItemRemoved(int position) {
            // The whole list is rebuilt with no removal animation, unlike the library.
            notifyDataSetChanged();
        }
    }

    /** Stand-in for RecyclerView.ViewHolder (called members only). */
    public abstract static class ViewHolder {
        public final View itemView;
        /** Set by the RecyclerView each time it binds this holder; -1 before. */
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
