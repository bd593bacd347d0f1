// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder (called members only).
package o1;

import android.view.View;

public abstract class i1_2 {
    public final View itemView;
    /** Set by the RecyclerView each time it binds this holder; -1 before. */
    public int position = -1;

    public i1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
