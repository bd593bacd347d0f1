/*
 * Tests of the compress-image flow in native graphics mode, so bitmaps are real pixels. jpeg()
 * makes noise images that shrink when recompressed. The first test checks that the picker opens
 * the compress screen for the tapped or swiped image and refreshes on resume. compress() opens the
 * compress screen for one path and polls until a preview or a toast appears. The other tests check
 * the compressed output, the copy, the in-place replace and the error toast for a missing file.
 */
package com.galvivo.phonecleaner.compressImages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.view.*;
import com.galvivo.phonecleaner.*;
import app.util.AppUtils;
import java.io.*;
import java.util.Random;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Compress image: pick, compress, save a copy or replace the original. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressImageActivityTest {
    final Application app = TestApp.start();
    /**
     * This one intent is reused, and each putExtra call replaces its path extra.
     */
    final Intent intent = new Intent(app, CompressedImageActivity.class);

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Random(1) gives the same pixels on every run. Noise compresses poorly at quality 100, so
        // the source file is large enough for compression to shrink it.
        Bitmap.createBitmap(new Random(1).ints(width * height).toArray(), width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /** Coming back to the picker shows an image added meanwhile. */
    @Test
    public void tapOrSwipeOpensCompressScreen() throws Exception {
        String old = MediaRows.add(app, "images", "old.jpg", jpeg(50, 50));
        String recent = MediaRows.add(app, "images", "new.jpg", jpeg(50, 50));
        var controller = Robolectric.buildActivity(CompressImageActivity.class).setup();
        var pick = controller.get();
        ShadowLooper.idleMainLooper();
        ViewGroup line = (ViewGroup) pick.imagesRecyclerView.rows.getChildAt(0);
        line.getChildAt(0).performClick();
        pick.imagesRecyclerView.reportSwipe(line.getChildAt(1).getLeft() + 20, 20);
        // The tap on the first cell opened old and the swipe over the second cell opened recent,
        // in that order.
        for (String path : new String[]{old, recent}) {
            Intent next = shadowOf(pick).getNextStartedActivity();
            // The component and path are joined so that one assertion checks both.
            assertEquals(intent.getComponent() + path, next.getComponent() + next.getStringExtra("path"));
        }
        String copy = MediaRows.add(app, "images", "copy.jpg", jpeg(50, 50));
        // Pausing and resuming makes the picker load the list again, so copy.jpg, added meanwhile,
        // appears in the first cell.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) pick.imagesRecyclerView.rows.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(copy, shadowOf(pick).getNextStartedActivity().getStringExtra("path"));
        pick.findViewById(R.id.mIvBack).performClick();
        assertTrue(pick.isFinishing());
    }

    private CompressedImageActivity compress(String path) throws Exception {
        var screen = Robolectric.buildActivity(CompressedImageActivity.class, intent.putExtra("path", path)).setup().get();
        // Polls for up to 3000 × 10 ms, about 30 s. Each pass idles the main looper so that
        // results posted from other threads run. It stops at a preview, or at any toast, which is
        // how a failure shows.
        for (int i = 0; i < 3000 && screen.previewBitmap == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /** 1400 x 1000 is sampled to 700 x 500. */
    @Test
    public void compressThenSaveCopyThenReplace() throws Exception {
        File photo = new File(MediaRows.add(app, "images", "photo.jpg", jpeg(1400, 1000)));
        var screen = compress(photo.getPath());
        File compressed = new File(app.getCacheDir(), "compressed/photo.jpg");
        long size = photo.length();
        assertTrue(compressed.length() > 0 && compressed.length() < size);
        // The height text comes before the width text, so the 1400 × 1000 source reads "1000 x
        // 1400". Sampled by 2 it becomes "500 x 700". Sizes are the byte counts divided by 1024
        // and passed to AppUtils.formatKb.
        assertEquals("1000 x 1400  size: " + AppUtils.formatKb((int) size / 1024) + " 500 x 700  size: " + AppUtils.formatKb((int) compressed.length() / 1024),
                "" + screen.originalHeightText.getText() + screen.originalWidthText.getText() + screen.originalSizeText.getText() + " "
                        + screen.compressedHeightText.getText() + screen.compressedWidthText.getText() + screen.compressedSizeText.getText());
        screen.saveCopyText.performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast.startsWith("Copy saved to " + photo.getParent() + "/photo_compressed_"));
        // substring(14) drops "Copy saved to ", which is 14 characters, leaving the copy's path.
        // Its width of 700 confirms it holds the sampled image.
        assertEquals(700, BitmapFactory.decodeFile(toast.substring(14)).getWidth());
        // Saving a copy must leave the original's length unchanged.
        assertEquals(size, photo.length());
        screen.saveText.performClick();
        assertEquals("Original replaced by the compressed image", ShadowToast.getTextOfLatestToast());
        // Replacing writes the compressed image over the original, so the file shrinks and decodes
        // at height 500.
        assertTrue(photo.length() < size && BitmapFactory.decodeFile(photo.getPath()).getHeight() == 500);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void missingFileReportsError() throws Exception {
        // This file is never written, so compression has nothing to read and must report the error
        // in a toast.
        File gone = new File(app.getFilesDir(), "gone.jpg");
        compress(gone.getPath());
        assertEquals("Compression failed: Can't read " + gone, ShadowToast.getTextOfLatestToast());
    }
}
