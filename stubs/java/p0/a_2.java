package p0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in name for androidx.core's ActivityCompat, as the screens call it when they ask for
 * permissions: o requests them, q tells whether to show the rationale. Both hand on to
 * ActivityCompat.
 */
public final class a_2 {
    private a_2() {
    }

    public static void o(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean q(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
