// Stand-in for androidx.recyclerview's RecyclerView.Adapter (called members only).
package o1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class k0_2<VH extends i1_2> {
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
        notifyDataSetChanged();
    }
}
