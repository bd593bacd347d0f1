// Stand-in for an image compression library's worker (called members only): kind 8 writes a smaller JPEG of the
// task's image to the cache folder and reports the file, or the error, to the listener on the main thread.
package tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import compression.CompressionTask;
import compression.Compressor;

public final class CompressRunnable implements Runnable {
    /** The longest side of a compressed image; larger ones are sampled down. */
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 60;

    public final Compressor compressor;
    public final Context context;
    public final CompressionTask task;
    public final int kind;

    public CompressRunnable(Compressor compressor, Context context, CompressionTask task, int kind) {
        this.compressor = compressor;
        this.context = context;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                File result = null;
                Exception error = null;
                try {
                    result = compress(task.input.file);
                } catch (Exception e) {
                    error = e;
                }
                final File file = result;
                final Exception failure = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (compressor.listener == null) {
                        return;
                    }
                    if (failure != null) {
                        compressor.listener.onError(failure);
                    } else {
                        compressor.listener.onCompressed(file);
                    }
                });
        }
    }

    /** Samples the image down to MAX_SIDE by powers of two and writes it as a JPEG into the cache folder. */
    public final File compress(File source) throws IOException {
        if (!source.isFile() || !source.canRead()) {
            throw new FileNotFoundException("Can't read " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Can't decode " + source);
        }
        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("Can't write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
