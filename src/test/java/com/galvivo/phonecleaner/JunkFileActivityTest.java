/*
 * Runs the junk cleaner against a faked ActivityManager and real cache folders. It covers the
 * first RAM figures, their refresh after memory changes, and the task killer that empties both
 * caches. It also covers the delayed hand-over to ResultActivity and the exits. A second test pins
 * down deleteRecursively's failures.
 */
package com.galvivo.phonecleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Junk cleaner and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class JunkFileActivityTest {
    final Application app = TestApp.start();

    @Test
    public void killCleanAndResult() throws Exception {
        var am = shadowOf(app.getSystemService(ActivityManager.class));
        var ram = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1.5 GiB available: 2.5 of 4 is 62.5 % used, shown as 62% beside 38%
        // free.
        ram.totalMem = 4L << 30;
        ram.availMem = 3L << 29;
        am.setMemoryInfo(ram);
        shadowOf(app.getPackageManager()).addPackage("com.example.other");
        File[] caches = {app.getCacheDir(), app.getExternalCacheDir()};
        for (File cache : caches) {
            // Each cache gets a subfolder holding a file plus a loose file, so cleaning must
            // remove directories as well as files.
            assertTrue(new File(cache, "d").mkdirs() && new File(cache, "d/a").createNewFile() && new File(cache, "b").createNewFile());
        }
        var junk = Robolectric.buildActivity(JunkFileActivity.class).create().get();
        assertEquals("62% 38% 1.5 GB/4.0 GB 2.5 GB/4.0 GB", junk.usedPercentTv.getText() + " " + junk.freePercentTv.getText()
                + " " + junk.availableRamTv.getText() + " " + junk.usedRamTv.getText());
        ram.availMem = 3L << 30;
        am.setMemoryInfo(ram);
        // The activity refreshes its figures on its own; this polls for up to about 20 s until 3
        // GiB available of 4 shows as 25% used.
        for (int i = 0; i < 2000 && !"25%".equals(junk.usedPercentTv.getText().toString()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("3.0 GB/4.0 GB com.example.other", junk.availableRamTv.getText() + " " + am.getBackgroundPackage());
        junk.taskKillerButton.performClick();
        assertEquals("Killing Background Process...", ShadowToast.getTextOfLatestToast());
        for (File cache : caches) {
            assertFalse(new File(cache, "d").exists() || new File(cache, "b").exists());
        }
        // After the click nothing is started at 999 ms of looper time, and ResultActivity is
        // started at 1000 ms, which pins the delay to exactly one second.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(junk).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent result = shadowOf(junk).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        var done = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        done.findViewById(R.id.idBtnDone).performClick();
        var closed = Robolectric.buildActivity(JunkFileActivity.class).create().get();
        closed.toolbar.performClick();
        assertTrue(junk.isFinishing() && done.isFinishing() && closed.isFinishing());
    }

    @Test
    public void deleteRecursivelyFailures() throws Exception {
        File root = Files.createTempDirectory("junk").toFile();
        Files.createSymbolicLink(new File(root, "dangling").toPath(), new File(root, "none").toPath());
        // null, a missing file and a folder holding a dangling symbolic link each make it return
        // false, and the folder itself survives.
        assertFalse(JunkFileActivity.deleteRecursively(null) || JunkFileActivity.deleteRecursively(new File(root, "none"))
                || JunkFileActivity.deleteRecursively(root) || !root.isDirectory());
    }
}
