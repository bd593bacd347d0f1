// Stand-in for an image compression library's request builder (called members only): the images to compress and
// who hears the results.
package compression;

import android.content.Context;

import java.util.ArrayList;

import listeners.CompressionListener;

public final class CompressionBuilder {
    public final Context context;
    public final ArrayList<FileInput> inputs = new ArrayList<>();
    public CompressionListener listener;

    public CompressionBuilder(Context context) {
        this.context = context;
    }
}
