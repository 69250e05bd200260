/*
 * Forwards both calls unchanged to ActivityCompat; the answer to a request reaches the activity's
 * onRequestPermissionsResult with the same requestCode.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The screens' name for ActivityCompat's runtime-permission calls (androidx.core): asks for the
 * permissions, and tells whether to show why.
 */
public class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True when the user has denied the permission before but has not chosen to stop being asked.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
