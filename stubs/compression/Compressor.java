// Stand-in for an image compression library's compressor (called members only): one task per input of the builder.
package compression;

import java.util.ArrayList;

import listeners.CompressionListener;

public final class Compressor {
    public final ArrayList<CompressionTask> queue = new ArrayList<>();
    public final CompressionListener listener;

    public Compressor(CompressionBuilder builder) {
        for (FileInput input : builder.inputs) {
            queue.add(new CompressionTask(input));
        }
        this.listener = builder.listener;
    }
}
