/*
 * Thin wrappers over the Context permission check and the Activity permission request.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Runtime permission checks and requests over the platform API.
 */
public final class PermissionHelper {

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        // Checks against this process's own pid and uid, so the answer is about the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The answer comes to the activity's onRequestPermissionsResult with this request code. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The call returns at once; the user's answer arrives later and asynchronously.
        activity.requestPermissions(permissions, requestCode);
    }
}
