/*
 * Follows the AI cleanup flow over a fake external storage. A folder scan drives a progress bar
 * and then opens ShowFilesActivity, whose summary of storage, media and large PDFs has thumbnails
 * and links. PdfManagerActivity deletes and rescans, and an all-files-access dialog handles
 * refusal. summary stages the storage and access mode, and scansDone must follow anything that
 * starts a scan before its texts are read.
 */
package com.galvivo.phonecleaner.aiCleanup;

import static android.app.AppOpsManager.*;
import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.provider.*;
import android.widget.ImageView;
import com.galvivo.phonecleaner.*;
import java.io.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** AI cleanup: the scan, the files summary, and the large PDFs it links to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiCleanupActivityTest {
    final Application app = TestApp.start();
    final File root = Environment.getExternalStorageDirectory();

    /** The walk lists each folder below the root once, leaves included: root{a{c, f.txt}} gives a, a/c. */
    @Test
    public void scanAdvancesThenOpensSummary() throws Exception {
        assertTrue(new File(root, "a/c").mkdirs() && new File(root, "a/f.txt").createNewFile());
        var ai = Robolectric.buildActivity(AiCleanupActivity.class).create().get();
        String seen = "";
        // Runs the main looper one task at a time so each progress step can be seen, and records
        // each distinct state once progress is above zero.
        for (int i = 0; i < 2000 && shadowOf(ai).peekNextStartedActivity() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
            String state = ai.progressBar.getProgress() + " " + ai.progressText.getText() + " " + ai.statusText.getText() + ",";
            seen += ai.progressBar.getProgress() > 0 && !seen.contains(state) ? state : "";
        }
        // Two folders give a maximum of 2, so the first reports 1 and 50% and the second 2 and
        // 100%.
        assertEquals("1 50% " + root + "/a,2 100% " + root + "/a/c,", seen);
        assertEquals(2, ai.progressBar.getMax());
        assertEquals(ShowFilesActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** PDFs over 20 whole MB count: 3,269,459,968 bytes does, 21,000,000 (20 MB) doesn't. */
    private ShowFilesActivity summary(int allFilesAccess) throws Exception {
        // Registers the root with the shadow environment as an external directory before the
        // activity looks for files.
        ShadowEnvironment.addExternalDir(root.getPath());
        allFilesAccess(allFilesAccess);
        new File(root, "D").mkdirs();
        // 3,269,459,968 bytes is exactly 3118 MB, which the summary shows as 3.0 GB.
        new RandomAccessFile(new File(root, "D/big.PDF"), "rw").setLength(3_269_459_968L);
        new RandomAccessFile(new File(root, "D/small.pdf"), "rw").setLength(21_000_000);
        return Robolectric.buildActivity(ShowFilesActivity.class).setup().get();
    }

    /** Lets the storage scans on the app's threads finish and hand their results to the UI. */
    private static void scansDone() throws InterruptedException {
        TestApp.joinAppThreads();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void summaryTotalsThumbnailsPdfsAndLinks() throws Exception {
        for (int i = 0; i < 5; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(20 + i, 10, ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // Zero padding brings every PNG to exactly 204,800 bytes, or 200 KB, so five images
            // total 1000 KB while each still decodes to its own width.
            png.write(new byte[(200 << 10) - png.size()]);
            MediaRows.add(app, "images", i + ".png", png.toByteArray());
        }
        String video = MediaRows.add(app, "video", "v.mp4", new byte[3 << 20]);
        for (int key : new int[]{METADATA_KEY_VIDEO_WIDTH, METADATA_KEY_VIDEO_HEIGHT, METADATA_KEY_DURATION}) {
            // Width, height and duration all read 64. The frame is registered at 32,000 µs, half
            // of that 64 ms duration, and the 64 by 48 thumbnail expected below is that frame.
            ShadowMediaMetadataRetriever.addMetadata(video, key, "64");
        }
        ShadowMediaMetadataRetriever.addFrame(video, 32_000, Bitmap.createBitmap(64, 48, ARGB_8888));
        // With ShadowStatFs's 4096-byte blocks, 15,625,000 blocks are 64,000,000,000 bytes, or
        // 59.6 GB, and the 10,625,000 used blocks are 40.5 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 15_625_000, 5_000_000, 5_000_000);
        var files = summary(MODE_ALLOWED);
        scansDone();
        String shown = files.usedStorageText.getText() + " " + files.totalStorageText.getText() + " " + files.imageSizeText.getText() + " " + files.videoSizeText.getText() + " " + files.fileSizeText.getText() + " ";
        for (ImageView view : new ImageView[]{files.imageThumb1, files.imageThumb2, files.imageThumb3, files.imageThumb4, files.videoThumb1}) {
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            shown += bitmap.getWidth() + "x" + bitmap.getHeight() + " ";
        }
        Intent next = null;
        for (int id : new int[]{R.id.imgIV2, R.id.allVideosBtn, R.id.pdfRL1}) {
            files.findViewById(id).performClick();
            next = shadowOf(files).getNextStartedActivity();
            shown += next.getComponent().getShortClassName();
        }
        // Thumbnails run from the newest image, width 24, back to width 21, because each add gets
        // a later date_added; only four image slots exist.
        assertEquals("40.5 GB 59.6 GB 1000 KB 3.0 MB 3.0 GB 24x10 23x10 22x10 21x10 64x48 .cleanImages.CleanImageActivity.videoFile.VideoFileActivity.PdfManagerActivity", shown);

        var pdfs = Robolectric.buildActivity(PdfManagerActivity.class, next).setup().get();
        scansDone();
        // The upper-case extension still matches, and the 21,000,000-byte file stays out.
        assertEquals(List.of(root + "/D/big.PDF"), pdfs.pdfPaths);
        // Tapping the row opens a confirm dialog whose positive button deletes the file and its
        // row; the idle lets the list update reach the UI.
        pdfs.pdfRecyclerView.rows.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(pdfs.pdfPaths.isEmpty() && pdfs.pdfRecyclerView.rows.getChildCount() == 0 && !new File(root, "D/big.PDF").exists());
        new RandomAccessFile(new File(root, "D/new.pdf"), "rw").setLength(30_000_000);
        // A granted storage result (0) rescans and finds the new 30,000,000-byte file, about 28.6
        // MB.
        pdfs.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        scansDone();
        assertEquals(1, pdfs.pdfRecyclerView.rows.getChildCount());
        pdfs.findViewById(R.id.mIvBack).performClick();
        assertTrue(pdfs.isFinishing());
    }

    @Test
    public void permissionDialogCloseAllowRefusalAndGrant() throws Exception {
        var files = summary(MODE_ERRORED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With access refused, the dialog is up and no large file was listed.
        assertTrue(dialog.isShowing() && files.largeFilePaths.isEmpty());
        dialog.findViewById(R.id.mBtnClose).performClick();
        // Close only dismisses the dialog; the summary stays open.
        assertFalse(dialog.isShowing() || files.isFinishing());
        files = summary(MODE_ERRORED);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mBtnAllow).performClick();
        var settings = shadowOf(files).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION + " package:" + app.getPackageName() + " 1111 false",
                settings.intent.getAction() + " " + settings.intent.getData() + " " + settings.requestCode + " " + dialog.isShowing());
        // Coming back canceled shows a toast and finishes the summary.
        shadowOf(files).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Not Granted", ShadowToast.getTextOfLatestToast());
        assertTrue(files.isFinishing());
        files = summary(MODE_ERRORED);
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnAllow).performClick();
        // Access is granted before the result arrives, so the RESULT_OK path scans and shows the
        // big PDF's size.
        allFilesAccess(MODE_ALLOWED);
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        scansDone();
        assertEquals("3.0 GB", files.fileSizeText.getText().toString());
    }
}
