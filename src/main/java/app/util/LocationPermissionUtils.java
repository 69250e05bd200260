package app.util;

import android.content.pm.PackageManager;

/**
 * Reads the answer to a location permission request.
 */
public class LocationPermissionUtils {

    /**
     * True when the request was answered (not cancelled) and every permission asked was granted.
     */
    public static boolean isLocationPermissionGranted(String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0 || grantResults.length < permissions.length) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
