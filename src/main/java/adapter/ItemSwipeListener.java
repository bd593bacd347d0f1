/*
 * Reacts to a swipe on an image tile in the compress screen by opening CompressedImageActivity for
 * that tile's path, passed as the "path" extra. Only kind 2 acts, and other kinds ignore the
 * swipe.
 */
package adapter;

import android.content.Intent;

import com.galvivo.phonecleaner.compressImages.CompressImageActivity;
import com.galvivo.phonecleaner.compressImages.CompressedImageActivity;
import com.galvivo.phonecleaner.customeViews.swipableRV.SwipeableRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

/** A swipe on a tile. Kind 2 (CompressImageActivity) opens the compress screen for that image. */
public final class ItemSwipeListener implements SwipeableRecyclerView.SwipeListener {
    public final int kind;
    public final CompressImageActivity activity;

    public ItemSwipeListener(int kind, CompressImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
        switch (kind) {
            case 2:
                // The adapter's list is the one the tiles show.
                String path = (String) activity.adapter.items.get(viewHolder.getAdapterPosition());
                Intent intent = new Intent(activity, CompressedImageActivity.class);
                intent.putExtra("path", path);
                activity.startActivity(intent);
                return;
        }
    }
}
