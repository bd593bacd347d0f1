// Stand-in for Glide's entry point, request manager and request builder (called members only): it decodes the
// image file (sampled with BitmapFactory inSampleSize), or a frame of a video file, into the ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

public final class b_2 {
    /** Longest side a thumbnail is sampled down to. */
    public static final int THUMB_SIZE = 256;

    public String path;
    public boolean centerCrop;
    public int maxSide;
    public boolean clearOnError;

    /** The loader for a context. */
    public static b_2 b(Context context) {
        return new b_2();
    }

    /** The requests of one activity. */
    public final b_2 c(Activity activity) {
        return new b_2();
    }

    /** Loads the file at path. */
    public final b_2 l(String path) {
        this.path = path;
        return this;
    }

    /** Crops the picture to fill the view. */
    public final b_2 l() {
        this.centerCrop = true;
        return this;
    }

    /** Samples the picture down to thumbnail size. */
    public final b_2 f() {
        this.maxSide = THUMB_SIZE;
        return this;
    }

    /** Clears the view when the file can't be decoded. */
    public final b_2 b() {
        this.clearOnError = true;
        return this;
    }

    /** Decodes the file and puts it into the view. */
    public final void z(ImageView view) {
        // Decodes at once on the calling thread with no cache, while Glide loads off the main
        // thread and caches the result.
        Bitmap bitmap = decode(path, maxSide);
        if (bitmap == null) {
            bitmap = videoFrame(path);
        }
        if (bitmap == null) {
            if (clearOnError) {
                view.setImageDrawable(null);
            }
            return;
        }
        if (centerCrop) {
            // Only sets the view's scale type, while Glide's center crop crops the bitmap itself
            // to the target size.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(bitmap);
    }

    /**
     * Decodes path with the largest power-of-two sample size that keeps both sides at least maxSide
     * (0: full size); null when the file is no image.
     */
    public static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxSide > 0) {
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxSide
                    && bounds.outHeight / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** A frame of the video file at path; null when it has none. */
    public static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing held
            }
        }
    }
}
