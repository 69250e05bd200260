/*
 * Static helpers with no shared state. The date formatters all go through format, which builds a
 * new English-locale SimpleDateFormat on each call, and parsing tries two patterns in turn.
 * Address and device id lookups pass straight to util.AppUtils. The tracking service is started,
 * stopped and has its alarms cancelled through intents aimed at LocationUpdateService.
 */
package app.geo;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.selrerel.abt.LocationUpdateService;

import util.AppUtils;

/**
 * Date and time text for the screens, distances between points, the address of a point, and the
 * location tracking service with its alarms. Dates are epoch milliseconds in the device's zone;
 * null or 0 gives "".
 */
public class TimeUtils {

    private static String format(Long millis, String pattern) {
        // Both null and 0 count as no date, so the epoch-zero instant can never be shown; for
        // example, formatDate(0L) gives "".
        if (millis == null || millis == 0L) {
            return "";
        }
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // callers. The English locale keeps month names and AM/PM the same whatever the device
        // language.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatDate(Long millis) {
        return format(millis, "dd MMM yyyy");
    }

    public static String formatDateTime(Long millis) {
        return format(millis, "dd MMM yyyy, hh:mm a");
    }

    public static String formatDateDmy(Long millis) {
        return format(millis, "dd-MM-yyyy");
    }

    public static String formatDateTimeDmy(Long millis) {
        return format(millis, "dd-MM-yyyy hh:mm a");
    }

    public static String formatTime(Long millis) {
        return format(millis, "hh:mm a");
    }

    public static String formatTimestamp(long millis) {
        // This uses the 24-hour HH, unlike the hh with a patterns above. A 0 here also gives "".
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getCurrentDateTime() {
        return format(System.currentTimeMillis(), "dd-MM-yyyy hh:mm a");
    }

    public static String getCurrentDateTimeSlash() {
        return format(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
    }

    /**
     * Reads "dd-MM-yyyy hh:mm a" (as formatDateTimeDmy writes it) or a plain "dd-MM-yyyy"; 0 for
     * text that is neither.
     */
    public static long parseDateTimeToMillis(String text) {
        // The longer pattern goes first. SimpleDateFormat.parse stops at the end of what it
        // matches, so trying "dd-MM-yyyy" first would read only the date part of a full date-time
        // text and drop the time.
        for (String pattern : new String[]{"dd-MM-yyyy hh:mm a", "dd-MM-yyyy"}) {
            try {
                // parse with null text raises NullPointerException, which is caught along with
                // ParseException, so null falls through to 0 just like unreadable text.
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return 0L;
    }

    public static long convertStringDateToLong(String date) {
        return parseDateTimeToMillis(date);
    }

    /** Metres between two points. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        // distanceBetween writes the metres into result[0]. A one-element array is enough, because
        // bearings are written only when the array is longer.
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    public static String getAddressFromLocation(Context context, double latitude, double longitude) {
        return AppUtils.getAddressFromLocation(context, latitude, longitude);
    }

    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    public static String getAddress(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    /** The phone numbers of the active SIMs; empty without the phone permission. */
    @SuppressLint("MissingPermission")
    public static ArrayList<String> getImeiList(Context context) {
        ArrayList<String> numbers = new ArrayList<>();
        try {
            // A SIM whose number is null or empty is skipped. A missing permission raises
            // SecurityException, which is caught below so the list comes back empty.
            List<SubscriptionInfo> subscriptions = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
            if (subscriptions != null) {
                for (SubscriptionInfo info : subscriptions) {
                    if (!TextUtils.isEmpty(info.getNumber())) numbers.add(info.getNumber());
                }
            }
        } catch (SecurityException ignored) {
        }
        return numbers;
    }

    private static Intent trackingIntent(Context context) {
        return new Intent(context, LocationUpdateService.class);
    }

    public static void startLocationService(Context context) {
        context.startService(trackingIntent(context));
    }

    public static void stopLocationService(Context context) {
        context.stopService(trackingIntent(context));
    }

    /** Cancels the start and stop alarms of the tracking service. */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns an existing PendingIntent or null, so cancelling never creates a
        // new one.
        int flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent start = PendingIntent.getService(context, 0x4E2, trackingIntent(context), flags);
        // The request codes and the "STOP" action must match the ones the alarms were registered
        // with. Otherwise no PendingIntent is found and nothing is cancelled.
        PendingIntent stop = PendingIntent.getService(context, 0x500, trackingIntent(context).setAction("STOP"), flags);
        for (PendingIntent pendingIntent : new PendingIntent[]{start, stop}) {
            if (pendingIntent != null && alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                // Cancelling the alarm stops future firings. Cancelling the PendingIntent as well
                // removes it, so a later FLAG_NO_CREATE lookup returns null.
                pendingIntent.cancel();
            }
        }
    }
}
