/*
 * Adds two static names on top of util.AppUtils, each forwarding to an existing helper.
 */
package common;

import app.geo.TimeUtils;

/**
 * The name a screen uses for util.AppUtils (preferences, snackbar), with two date names it calls.
 */
public class Utils extends util.AppUtils {

    /**
     * Keeps this capitalised spelling for callers; the value comes from the inherited
     * getCurrentTimestamp.
     */
    public static String getCurrentTimeStamp() {
        return getCurrentTimestamp();
    }

    /** The date of a time in milliseconds, as TimeUtils.formatDate gives it. */
    public static String getDateFromMillis(long millis) {
        return TimeUtils.formatDate(millis);
    }
}
