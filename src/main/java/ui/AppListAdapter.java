/*
 * One RecyclerView adapter backs the PDF, image and video lists. kind picks the inflated layout
 * and how a row is filled, and every row reports its path to the listener on tap. The adapter
 * keeps the caller's list object rather than a copy, so callers change that list in place and then
 * call refresh.
 */
package ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.galvivo.phonecleaner.R;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of file paths. Kind 0 is a PDF row (name and size), kind 3 an image tile and kind 4 a
 * video tile; a tap hands the item's path to the listener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    /** Hears a tap on an item, with its path. */
    public interface ItemListener {
        void onItemClick(String path);
    }

    public final Activity activity;
    /**
     * Raw list. onBindViewHolder casts each element to String, so only paths may be stored.
     */
    public final ArrayList paths;
    public final ItemListener listener;
    public final int kind;

    public AppListAdapter(Activity activity, ArrayList paths, ItemListener listener, int kind) {
        this.activity = activity;
        this.paths = paths;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Looks up all three views whatever the layout. A view missing from the inflated layout is
     * null, and only the views the kind uses are read.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pdfNameTv);
            size = itemView.findViewById(R.id.pdfSizeTv);
            image = itemView.findViewById(R.id.tileIv);
        }
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Only 0 and 4 have their own layouts; kind 3 and any other value get the image tile.
        switch (kind) {
            case 0:
                layout = R.layout.row_pdf_file;
                break;
            case 4:
                layout = R.layout.tile_video_file;
                break;
            default:
                layout = R.layout.tile_image_file;
                break;
        }
        return new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        final String path = (String) paths.get(position);
        switch (kind) {
            case 0:
                File file = new File(path);
                holder.name.setText(file.getName());
                // Integer division truncates: a 5000-byte file shows 4, and a file that doesn't
                // exist has length 0.
                holder.size.setText(AppUtils.formatKb((int) (file.length() / 1024)));
                break;
            default:
                b_2.b(activity).c(activity).l(path).l().f().b().z(holder.image);
                break;
        }
        // Set on every bind because holders are reused. The lambda captures this position's path,
        // not the holder.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(path));
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
