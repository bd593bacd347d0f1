/*
 * Handles clicks on the junk-file screen, with behavior fixed by the action code given at
 * construction. Action 0 shows a toast, deletes the internal cache directory and then the external
 * one, asks for finalization and garbage collection, and one second later posts a ScreenStarter
 * built with code 11 and this listener.
 */
package app.clicklisteners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.galvivo.phonecleaner.JunkFileActivity;

import app.ui.ScreenStarter;

import java.io.File;

public final class JunkCleanClickListener implements View.OnClickListener {
    public final int action;
    public final JunkFileActivity activity;

    public JunkCleanClickListener(JunkFileActivity junkFileActivity, int action) {
        this.action = action;
        this.activity = junkFileActivity;
    }

    // Action 0 clears the cache folders; any other action closes the screen.
    @Override
    public final void onClick(View view) {
        final JunkFileActivity junkFileActivity = this.activity;
        switch (this.action) {
            case 0:
                Toast.makeText(junkFileActivity, "Killing Background Process...", Toast.LENGTH_SHORT).show();
                junkFileActivity.getClass();
                try {
                    JunkFileActivity.deleteRecursively(junkFileActivity.getCacheDir());
                    File externalCacheDir = junkFileActivity.getExternalCacheDir();
                    // getExternalCacheDir returns null when shared storage is not available, and
                    // then only the internal cache is deleted.
                    if (externalCacheDir != null) {
                        JunkFileActivity.deleteRecursively(externalCacheDir);
                    }
                } catch (Exception exception) {
                    // An exception while deleting the internal cache lands here and skips the
                    // external cache, but the click still goes on to the collection calls and the
                    // delayed task.
                    exception.printStackTrace();
                }
                System.runFinalization();
                Runtime.getRuntime().gc();
                System.gc();
                // The no-argument Handler posts to the looper of the calling thread, which for a
                // click is the main thread.
                new Handler().postDelayed(new ScreenStarter(11, this), 1000L);
                return;
            default:
                junkFileActivity.finish();
                return;
        }
    }
}
