/*
 * Static helpers that keep no state. They list media file paths from MediaStore, turn a KB count
 * into text and check usage access. They also start the store, mail and share intents, with a
 * fallback where no app can take one. Each call works only on the Context it is given.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's helpers: media file lists, sizes, usage access, and the rate, feedback and share intents.
 */
public final class AppUtils {
    public static final String FEEDBACK_EMAIL = "support@cleaner-app.example";

    /** Paths of the image files MediaStore knows. */
    public static ArrayList<String> imagePaths(Context context) {
        return mediaPaths(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** Paths of the video files MediaStore knows. */
    public static ArrayList<String> videoPaths(Context context) {
        return mediaPaths(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Reads the DATA column of every row at uri, newest DATE_ADDED first. A null cursor gives an
     * empty list, and rows with a null path are skipped. The cursor is closed even when reading
     * throws.
     */
    private static ArrayList<String> mediaPaths(Context context, Uri uri) {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
        return paths;
    }

    /** A size given in KB, readable: "512 KB", "1.5 MB", "2.0 GB". */
    public static String formatKb(int kb) {
        // Steps up at 1024 KB and at 1024 * 1024 KB, with one decimal, and Locale.US keeps the dot
        // as the separator. Example: 1536 gives 1.5 MB and 3145728 gives 3.0 GB. A negative value
        // stays in KB.
        if (kb < 1024) {
            return kb + " KB";
        }
        if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", kb / 1024f);
        }
        return String.format(Locale.US, "%.1f GB", kb / (1024f * 1024f));
    }

    /** Whether this app may read usage stats (usage access). */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts, so MODE_DEFAULT and every other mode give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens this app's store page, in the store app or else in the browser. */
    public static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme opens a store app. With none installed, the same page opens as a
            // web link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Sends the feedback text by mail. */
    public static void sendFeedback(Context context, String text) {
        // SENDTO with a mailto address limits the choice to mail apps. Without one, a toast is
        // shown instead of the exception escaping.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL));
        mail.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_EMAIL});
        mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        mail.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No mail app found", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shares this app's store link. */
    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // A chooser lets the user pick the sharing app each time.
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    /** One hash step: (hash + the string's hash) * multiplier, a null string counting 0. */
    public static int hashStep(String value, int hash, int multiplier) {
        // Int overflow wraps around. Example: hash 0, value "a" (hashCode 97) and multiplier 31
        // give 3007.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
