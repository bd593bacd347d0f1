/*
 * Adds two video rows to the test media store and gives only the second a 40 × 30 frame. It then
 * opens VideoFileActivity and checks its video list, the first tile's picture, and what each
 * dialog button does after a tap.
 */
package com.galvivo.phonecleaner.videoFile;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import com.galvivo.phonecleaner.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Video cleaner: a grid of video frames; a tap asks, then deletes or keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoFileActivityTest {

    @Test
    public void tapAsksThenDeletesOrKeeps() throws Exception {
        String kept = MediaRows.add(TestApp.start(), "video", "0.mp4", new byte[9]);
        String tapped = MediaRows.add(TestApp.start(), "video", "1.mp4", new byte[9]);
        ShadowMediaMetadataRetriever.addFrame(tapped, 1, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        var videos = Robolectric.buildActivity(VideoFileActivity.class).setup().get();
        // The row added last comes first, so the first tile found belongs to the tapped video.
        assertEquals(List.of(tapped, kept), videos.videos);
        ImageView frame = videos.videosRecyclerView.findViewById(R.id.tileIv);
        assertEquals(30, ((BitmapDrawable) frame.getDrawable()).getBitmap().getHeight());
        // Negative comes first and must keep the video; positive then deletes it and shows the
        // toast.
        for (int button : new int[]{BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            ((View) frame.getParent()).performClick();
            // A tap only asks: the list keeps both videos until a button is pressed.
            assertEquals(2, videos.videos.size());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(kept), videos.videos);
    }
}
