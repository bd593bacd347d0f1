/*
 * Test of the image cleaner. MediaRows adds four images to the media store, the activity lists
 * them newest first, and each step checks the image list after one way of deleting: a tap on an
 * image, a swipe across it, a tap on an image whose media row is gone, and the dialog opened
 * through SignalCollector.
 */
package com.galvivo.phonecleaner.cleanImages;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.*;
import app.signal.SignalCollector;
import com.galvivo.phonecleaner.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Image cleaner: a tap, a swipe or the asking dialog deletes that image. */
@RunWith(RobolectricTestRunner.class)
public class CleanImageActivityTest {

    @Test
    public void tapSwipeAndDialogDeleteTheirImage() throws Exception {
        var app = TestApp.start();
        String[] p = new String[4];
        for (int i = 0; i < 4; i++) {
            p[i] = MediaRows.add(app, "images", i + ".jpg", new byte[9]);
        }
        var clean = Robolectric.buildActivity(CleanImageActivity.class).setup().get();
        assertEquals(List.of(p[3], p[2], p[1], p[0]), clean.images);
        // Four images fill two rows, so each row holds two images. Child 1 of the first row is
        // p[2].
        assertEquals(2, clean.imagesRecyclerView.rows.getChildCount());
        ViewGroup line = (ViewGroup) clean.imagesRecyclerView.rows.getChildAt(0);
        line.getChildAt(1).performClick();
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(p[3], p[1], p[0]), clean.images);
        // Idling lets the list rebind after the delete, so the row is fetched again rather than
        // reusing the old view.
        ShadowLooper.idleMainLooper();
        line = (ViewGroup) clean.imagesRecyclerView.rows.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // Starting 20 px inside the second image, the touch moves 100 px right per event. This
            // swipes that image (p[1]) away.
            float x = line.getChildAt(1).getLeft() + 20 + 100 * i;
            clean.imagesRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 40 * i, new int[]{ACTION_DOWN, ACTION_MOVE, ACTION_UP}[i], x, 20, 0));
        }
        assertEquals(List.of(p[3], p[0]), clean.images);
        // With its media row removed, tapping p[0] can't resolve a content URI. The activity shows
        // the failure toast and keeps the list unchanged.
        app.getContentResolver().delete(Uri.parse("content://media/external/images/media/1"), null, null);
        ((ViewGroup) clean.imagesRecyclerView.rows.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("Failed to get content URI", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(p[3], p[0]), clean.images);
        new SignalCollector(9, clean).showDeleteDialog(0);
        // Opening the dialog deletes nothing. Only its positive button removes entry 0 (p[3]).
        assertEquals(2, clean.images.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(p[0]), clean.images);
    }
}
