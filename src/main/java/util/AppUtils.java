/*
 * Static helpers for image handling (EXIF-based rotation, downsampling and JPEG compression), date
 * and time formatting with SimpleDateFormat, snackbars, toasts and a settings alert, network and
 * device-id checks, and typed reads and writes over several named SharedPreferences files. The
 * class has no fields, so it holds no state of its own. Each preferences method looks its file up
 * by name through the given Context, so a value written by one method is seen by any other that
 * uses the same file name and key. Every write ends in apply(), so it is visible in memory at once
 * and reaches disk later. Further down, many one-line methods forward to the core helpers under
 * other names, mostly to the main preferences file, so several names read and write the same keys.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrerel.abt.beans.CustomizedAppSubTabsModel;
import com.selrerel.abt.beans.CustomizedAppTabsModel;
import com.selrerel.abt.beans.LastFourMonthsTargetModel;
import com.selrerel.abt.beans.UserBlockedAppModuleModel;
import com.selrerel.abt.beans.UserBlockedAppSubModuleModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Methods that take a Context use it for preferences, toasts, dialogs, connectivity, telephony or
 * the geocoder; the date and string helpers need none and can be called from anywhere.
 */
public class AppUtils {
    /**
     * Decodes the photo at full size and returns a copy turned by the angle its EXIF orientation
     * tag gives, so a picture stored sideways displays upright. Only the three pure rotations are
     * handled; mirrored orientations and a missing tag give 0 degrees, so the pixels come back
     * unturned. photoPath must name a decodable image, otherwise bitmap stays null and the
     * getWidth call below throws NullPointerException.
     */
    public static Bitmap loadRotatedBitmap(String photoPath) {
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated, but outWidth and outHeight receive the image
        // size, which the createBitmap call below uses as the region to copy.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);

        // Fresh options with no sample size, so the whole image is decoded at full resolution and
        // its width and height match the bounds read above.
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, new BitmapFactory.Options());
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The tag is read as text and parsed; a file without an orientation tag is treated as
        // normal, giving a rotation of 0.
        int orientation = ei.getAttribute(ExifInterface.TAG_ORIENTATION) != null ?
                Integer.parseInt(ei.getAttribute(ExifInterface.TAG_ORIENTATION)) : ExifInterface.ORIENTATION_NORMAL;

        int rotationAngle = 0;
        // Example: a tag of ORIENTATION_ROTATE_90 sets the angle to 90, and a 4000 x 3000 image
        // comes back 3000 x 4000.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

        Matrix matrix = new Matrix();
        // createBitmap fits its output to the transformed bounds, so a 90 or 270 degree turn swaps
        // the width and height of the result, and filtering is on to smooth the resampled pixels.
        matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmOptions.outWidth, bmOptions.outHeight, matrix, true);

        return rotatedBitmap;
    }

    /**
     * Converts density-independent pixels to physical pixels using the density of the system
     * resources rather than any app Context; 160 dpi is the baseline where 1dp equals 1px.
     * Example: 16dp at 480 dpi gives 16 * 3 = 48, and at 420 dpi 16 * 2.625 = 42. Math.round
     * rounds halves up, so 0.5px becomes 1.
     */
    public static int dpToPx(float valueInDp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(valueInDp * (metrics.densityDpi / 160f));
    }

    /**
     * Replaces the photo at filePath with an upright JPEG at quality 30 and returns a File for the
     * same path, so the original bytes are gone afterwards. The bitmap is decoded before the
     * output stream opens because opening a FileOutputStream truncates the file, and a read after
     * that would find it empty.
     */
    public static File compressImageToFile(String filePath) {

        File compressedFile = new File(filePath);
        Bitmap bm = AppUtils.loadRotatedBitmap(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (bm != null)
            bm.compress(Bitmap.CompressFormat.JPEG, 30, fos);

        return compressedFile;
    }

    /**
     * Shows a long snackbar and then restyles its message view to 12sp white text centred
     * horizontally; R.id.snackbar_text is the message view inside the Material snackbar layout,
     * and changes made after show() apply to the displayed bar.
     */
    public static void showSnackbarLong(View view, String msg) {
        final Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        TextView mainTextView = (TextView) (snackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextSize(12);
        mainTextView.setTextColor(Color.WHITE);
        mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Same styling as showSnackbarLong but for the short duration and with the message made bold,
     * keeping the view's current typeface family. Many of the alias methods near the end of the
     * class route here.
     */
    public static void showBoldSnackbarShort(View view, String msg) {
        final Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView mainTextView = (TextView) (snackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextSize(12);
        mainTextView.setTypeface(mainTextView.getTypeface(), Typeface.BOLD);
        mainTextView.setTextColor(Color.WHITE);
        mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    }


    /**
     * Same steps and style as showBoldSnackbarShort, so either name gives the same result.
     */
    public static void showBoldSnackbarShortAlt(View view, String msg) {
        final Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView mainTextView = (TextView) (snackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextSize(12);
        mainTextView.setTypeface(mainTextView.getTypeface(), Typeface.BOLD);
        mainTextView.setTextColor(Color.WHITE);
        mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Parses a whole number after trimming spaces; null, empty, non-numeric or out-of-int-range
     * text gives 0 because every exception is caught. Example: " 42 " gives 42, "-7" gives -7 and
     * "4.5" gives 0. A real 0 and a failed parse cannot be told apart.
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the day and month from the given timestamp, eg. "20-Nov"
     *
     * @param timestampMs - timestamp in milliseconds
     * @return - day and month
     */
    public static String formatDayMonth(long timestampMs) {
        Date date = new Date(timestampMs);
        // A new formatter per call means no SimpleDateFormat instance is shared between threads,
        // and the English locale keeps month abbreviations the same whatever the device language.
        return new SimpleDateFormat("dd-MMM", Locale.ENGLISH).format(date);
    }

    /***
     * Returns date, eg. "20-Nov-2015"
     *
     * @param timestampMs - Date timestamp in milliseconds
     */
    public static String formatDateOnly(long timestampMs) {
        Date date = new Date(timestampMs);
        // No formatter in this class sets a time zone, so each uses the device's default zone and
        // the same timestamp can print as a different day on a device set to another zone.
        String dateStr = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date);

        return dateStr;
    }

    /**
     * Gives the same text as formatTimeWithSeconds, e.g. "10:20:00"; a null Long throws
     * NullPointerException when it is unboxed for that call.
     */
    public static String formatClockTime(Long ms) {
        String clockTimeStr = formatTimeWithSeconds(ms);

        return clockTimeStr;
    }

    /**
     * Returns the time in 24 of milliseconds from the given time in string
     *
     * @param timeStr    - time
     * @return - time in milliseconds
     */
    public static long parseTimeToMillis(String timeStr) {

        if (timeStr == null) {
            return 0;
        }

        // Get Hour and minutes
        String[] spiltTimeStr = timeStr.split(":");
        int hours = parseIntSafe(spiltTimeStr[0]);
        return hours * 60 * 60 * 1000 + (spiltTimeStr.length > 1 ? parseIntSafe(spiltTimeStr[1]) : 0) * 60 * 1000;
    }

    /**
     * Returns the time in minutes of milliseconds at current
     *
     * @return - time in milliseconds
     */
    public static long getCurrentTimeOfDayMillis() {
        // Formats the current local time as HH:mm and converts it with the same arithmetic as
        // parseTimeToMillis, giving milliseconds since local midnight with seconds dropped.
        // Example: at 14:05:40 the result is 14 * 3,600,000 + 5 * 60,000 = 50,700,000, directly
        // comparable with a parseTimeToMillis value.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        System.out.println(formatter.format(calendar.getTime()));
        String timeStr = formatter.format(calendar.getTime());

        if (timeStr == null) {
            return 0;
        }

        // Get Hour and minutes
        String[] spiltTimeStr = timeStr.split(":");
        int hours = parseIntSafe(spiltTimeStr[0]);

        return hours * 60 * 60 * 1000 + (spiltTimeStr.length > 1 ? parseIntSafe(spiltTimeStr[1]) : 0) * 60 * 1000;

    }

    /**
     * A task's "yyyy-MM-dd HH:mm:ss" time value as "dd-MM-yyyy hh:mm a"; text in another form is
     * shown as it is.
     */
    public static String formatTime(String dateTime) {
        try {
            // parse reads only as much text as the pattern needs, so trailing text such as
            // fractional seconds is ignored rather than rejected. Example: "2019-01-09 14:05:00"
            // becomes "09-01-2019 02:05 PM".
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
            return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(date);
        } catch (java.text.ParseException e) {
            return dateTime;
        }
    }

    /**
     * Position of the date group that falls on today (its taskDate in ms), 0 when none does.
     */
    public static int findTodayTaskIndex(List<AgentScheduleTasksByDateDataModel> groups) {
        // Both sides are formatted as yyyy-MM-dd in the device time zone, so a group matches on
        // its calendar day whatever its time of day; groups with a null taskDate are skipped and
        // the first match wins. A result of 0 means either that the first group is today or that
        // none is, so a caller cannot tell the two apart from the value alone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        for (int i = 0; i < groups.size(); i++) {
            Long taskDate = groups.get(i).getTaskDate();
            if (taskDate != null && today.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(taskDate)))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 24-hour hours and minutes, e.g. "14:05"; seconds are dropped, not rounded.
     */
    public static String formatTimeHourMinute(long timestampMs) {
        Date date = new Date(timestampMs);
        String timeStr = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);

        return timeStr;
    }

    /**
     * Builds a label such as "5 Mar '16": the day without a leading zero, an English three-letter
     * month, and the year cut to two digits after an apostrophe. Calendar's MONTH field is
     * zero-based, which the chain below maps to names. A null ms throws NullPointerException when
     * unboxed for setTimeInMillis.
     */
    public static String formatDateShortMonth(Long ms) {
        String dateStr = "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        StringBuffer sbfMonth = new StringBuffer();
        StringBuilder yearB = new StringBuilder(String.valueOf(year));
        // Only a four-digit year is shortened: replacing its first two characters with a space and
        // an apostrophe turns "2016" into " '16". Years of any other length are appended
        // unchanged.
        if (yearB.length() == 4) {
            yearB.replace(0, 2, " '"); //  '16
        }
        if (month == 0) {
            sbfMonth.append(day).append(" Jan").append(yearB);
        } else if (month == 1) {
            sbfMonth.append(day).append(" Feb").append(yearB);
        } else if (month == 2) {
            sbfMonth.append(day).append(" Mar").append(yearB);
        } else if (month == 3) {
            sbfMonth.append(day).append(" Apr").append(yearB);
        } else if (month == 4) {
            sbfMonth.append(day).append(" May").append(yearB);
        } else if (month == 5) {
            sbfMonth.append(day).append(" Jun").append(yearB);
        } else if (month == 6) {
            sbfMonth.append(day).append(" Jul").append(yearB);
        } else if (month == 7) {
            sbfMonth.append(day).append(" Aug").append(yearB);
        } else if (month == 8) {
            sbfMonth.append(day).append(" Sep").append(yearB);
        } else if (month == 9) {
            sbfMonth.append(day).append(" Oct").append(yearB);
        } else if (month == 10) {
            sbfMonth.append(day).append(" Nov").append(yearB);
        } else if (month == 11) {
            sbfMonth.append(day).append(" Dec").append(yearB);
        } else {
            return "";
        }

        dateStr = sbfMonth.toString();

        return dateStr;
    }

    /**
     * Example: 9 January 2019 at 14:05 gives "09 Jan 19, 14:05", with a 24-hour clock.
     */
    public static String formatDateTimeShort(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Returns date and time in format - 20-Nov-2015 10:20:00
     *
     * @param timestampMs - timestamp millisecond
     * @return - date and time string
     */
    public static String formatDateTimeFull(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Returns time in format - 10:20:00
     *
     * @param timestampMs - timestamp millisecond
     * @return - time string
     */
    public static String formatTimeWithSeconds(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Calendar date in the device time zone, in the same yyyy-MM-dd pattern as getTodayDate, so
     * strings from either can be compared with equals or sorted as text.
     */
    public static String formatIsoDate(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Same pattern and output as formatIsoDate.
     */
    public static String formatIsoDateAlt(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Formats the current moment with a pattern chosen by the caller and the device's default
     * locale, so month and weekday names follow the device language; an invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        String currentDate = dateFormat.format(date);

        return currentDate;
    }

    /**
     * Get date in format like Wed, 09 Jan 19
     */
    public static String formatDateWithWeekday(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("EEE, dd MMM yy", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Result looks like "09-Wed-Jan". getTodayTaskPosition splits it on '-' and relies on this
     * order: day at index 0, weekday at 1, month at 2.
     */
    public static String formatDashedWeekdayMonth(long timestampMs) {
        Date date = new Date(timestampMs);
        String dateTimeStr = new SimpleDateFormat("dd-EEE, MMM, yyyy", Locale.ENGLISH).format(date);
        dateTimeStr = new SimpleDateFormat("dd-EEE-MMM", Locale.ENGLISH).format(date);

        return dateTimeStr;
    }

    /**
     * Returns the position of today's task, else of the first task in the current month, else 0
     */
    public static int getTodayTaskPosition(List<AgentScheduleTasksByDateDataModel> tasks) {
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        // Today as e.g. "09-Jan-2019", so the split below gives the zero-padded day "09" and the
        // month "Jan" in the same forms the task strings use.
        String todayStr = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(currentTime);
        String currentMonth = "";
        String currentDay;
        if (todayStr != null) {
            String[] todayParts = todayStr.split("-");
            currentDay = todayParts[0];
            currentMonth = todayParts[1];
        } else {
            currentDay = "";
        }
        int position = 0;
        boolean monthFound = false;
        // Walks the list in order: the first task in the current month is remembered as a
        // fallback, and a task on today's day and month returns at once. The year is never
        // compared, so a task in the same month of another year also matches. Example: today
        // 09-Jan and tasks dated 28-Dec, 02-Jan, 09-Jan give 2; without the 09-Jan task the result
        // is 1; with no January task it is 0.
        for (int i = 0; i < tasks.size(); i++) {
            AgentScheduleTasksByDateDataModel task = tasks.get(i);
            if (task.getTaskDate() != null) {
                // day, weekday and month of the task
                String taskDateStr = formatDashedWeekdayMonth(task.getTaskDate());
                if (taskDateStr != null) {
                    String[] taskParts = taskDateStr.split("-");
                    if (taskParts[2].equalsIgnoreCase(currentMonth) && !monthFound) {
                        position = i;
                        monthFound = true;
                    }
                    if (taskParts[0].equalsIgnoreCase(currentDay) && taskParts[2].equalsIgnoreCase(currentMonth)) {
                        return i;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Returns true when the Wi-Fi or the mobile network is connected or still connecting, checking
     * Wi-Fi first. Only these two per-type NetworkInfo records are consulted, so other transports
     * are not looked at. Any exception, such as from a null NetworkInfo for a type the device
     * lacks or a missing network-state permission, is caught and leaves the result false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean netStatus = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING) {
                netStatus = true;
            } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING) {
                netStatus = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netStatus;
    }

    /**
     * Picks an identifier by API level and permission. With READ_PHONE_STATE granted, or below API
     * 23 where it is granted at install, API 26 to 28 gives the IMEI, below 26 the telephony
     * device id, and API 29 and above the ANDROID_ID setting. Without the permission on API 23 and
     * above it returns an empty string. On 26 to 28 getDeviceId still runs first as the null
     * check, so the IMEI is asked for only when that id exists.
     */
    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < 23 || (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT < 29 && telephonyManager.getDeviceId() != null) {
                return (Build.VERSION.SDK_INT >= 26)
                        ? telephonyManager.getImei()
                        : telephonyManager.getDeviceId();
            } else {
                // On API 29 and above, or when the telephony id is null, the ANDROID_ID setting is used instead.
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            String imei = "";
            return imei;
        }
    }

    /**
     * apply() writes asynchronously, so a read in another process right
     * after may not see the value. Exceptions, such as a null Integer being unboxed, are caught
     * and logged.
     */
    public static void putCheckInOutInt(Context context, String key, Integer value) {
        try {
            // The platform keeps one SharedPreferences instance per file name in a process, so
            // this lookup and those in every other method here share the same object and see each
            // other's applied writes at once.
            SharedPreferences CheckINCheckOutPref = context.getSharedPreferences("CheckINCheckOutPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = CheckINCheckOutPref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores text in the check-in/check-out file; passing null for the value works like remove, so
     * getCheckInOutString then returns "".
     */
    public static void putCheckInOutString(Context context, String key, String value) {
        try {
            SharedPreferences CheckINCheckOutPref = context.getSharedPreferences("CheckINCheckOutPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = CheckINCheckOutPref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" both for a missing key and on failure; a key holding a non-string value makes
     * getString throw ClassCastException, which is caught, so that case also gives "".
     */
    public static String getCheckInOutString(Context context, String key) {
        String value = "";
        try {
            SharedPreferences CheckINCheckOutPref = context.getSharedPreferences("CheckINCheckOutPref", Context.MODE_PRIVATE);
            value = CheckINCheckOutPref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same steps as putCheckInOutInt but in the retailer-order file; a null Integer fails on
     * unboxing and is only logged, so nothing is stored and any earlier value stays.
     */
    public static void putRetailerOrderInt(Context context, String key, Integer value) {
        try {
            SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = RetailerOrderPref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes text to the retailer-order file, which clearRetailerOrderPrefs empties as a whole.
     */
    public static void putRetailerOrderString(Context context, String key, String value) {
        try {
            SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = RetailerOrderPref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putRetailerOrderBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = RetailerOrderPref.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getRetailerOrderString(Context context, String key) {
        String value = "";
        try {
            SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
            value = RetailerOrderPref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing key and a stored value of another type both give 0, since getInt defaults to 0 and
     * its ClassCastException is caught; a stored 0 looks the same as no value.
     */
    public static Integer getRetailerOrderInt(Context context, String key) {
        Integer value = 0;
        try {
            SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
            value = RetailerOrderPref.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Removes every key in the retailer-order file and leaves other files alone; unlike the
     * getters and setters it has no try block, so a null context throws to the caller.
     */
    public static void clearRetailerOrderPrefs(Context context) {
        SharedPreferences RetailerOrderPref = context.getSharedPreferences("RetailerOrderPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = RetailerOrderPref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Empties only the check-in/check-out file, in the same way.
     */
    public static void clearCheckInOutPrefs(Context context) {
        SharedPreferences CheckINCheckOutPref = context.getSharedPreferences("CheckINCheckOutPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = CheckINCheckOutPref.edit();
        editor.clear();
        editor.apply();
    }

    public static String getTodayDateDashed() {
        // Day first with a numeric month, e.g. "09-01-2019"; this is not the yyyy-MM-dd form of
        // getTodayDate, so strings from the two cannot be compared with each other.
        String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        return todayDate;
    }

    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Calendar.add rolls across month and year ends, so on 1 March 2019 the result is
        // "2019-02-28" and on 1 January 2019 it is "2018-12-31".
        calendar.add(Calendar.DATE, -1);
        System.out.println("Yesterday's date was " + df.format(calendar.getTime()));
        return df.format(calendar.getTime());
    }

    public static String getTodayDate() {
        // Same yyyy-MM-dd form that isDateBeforeOrEqual parses and getDateMinusDays,
        // getFirstDayOfMonth and getEndDate produce; several alias methods further down return
        // this value.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDateTime() {
        // Local date and time to the second on a 24-hour clock, e.g. "2019-01-09 14:05:40", which
        // is the pattern formatTime parses.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDateTimeAlt() {
        // Same output as getCurrentDateTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDateTimeSlashed() {
        // Combines a 24-hour hour with an AM/PM marker, so 2:05 in the afternoon prints as
        // "01/09/2019 14:05:40 PM"; the hour is not turned into a 12-hour value.
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa", Locale.getDefault()).format(new Date());
    }

    /**
     * Asks the platform Geocoder for at most one address at the given latitude and longitude and
     * joins all its address lines with no separator between them. The result is "" when the
     * address has no lines, when the list is empty (get(0) throws) or when the lookup fails, since
     * every exception is caught and logged. The geocoder call is synchronous and can block on the
     * network.
     */
    public static String getAddressFromLocation(Context context, double lat, double lang) {
        String addres = "";
        String TAG = "Current loction address";
        String address = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lang, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {

                    strReturnedAddress.append(returnedAddress.getAddressLine(i));
                }
                addres = strReturnedAddress.toString();
                address = strReturnedAddress.toString();
            } else {
                // Only the logged text is set here; the returned value stays "" for a null list.
                address = "No Address returned!";
            }
            Log.w(TAG, address);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "Canont get Address!");
        }
        return addres;
    }

    /**
     * Writes a flag to the main preferences file; storeMainBoolean and putMainBoolean do the same,
     * and readMainBoolean, getMainBoolean and hasMainFlag read it back.
     */
    public static void saveMainBoolean(Context context, String key, boolean value) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**
     * A missing key reads as false, so a flag never set and one set to false look the same.
     */
    public static boolean readMainBoolean(Context context, String key) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        return mainPref.getBoolean(key, false);
    }

    public static void storeMainBoolean(Context context, String key, boolean value) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Empties the whole main file, which also holds the JSON from saveLastFourMonthsTargets and
     * every value written through the main-file alias methods below.
     */
    public static void clearMainPrefs(Context context) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPref.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * Reads a flag from its own notification file, false when unset; none of the clear methods in
     * this class touches that file.
     */
    public static boolean getNotificationAutoStart(Context context, String key) {
        SharedPreferences notificationAutoStart = context.getSharedPreferences("Notification_autoStart", Context.MODE_PRIVATE);
        return notificationAutoStart.getBoolean(key, false);
    }

    public static void putNotificationAutoStart(Context context, String key, boolean value) {
        SharedPreferences notificationAutoStart = context.getSharedPreferences("Notification_autoStart", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = notificationAutoStart.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Break flags live in their own file, read by getDeclareBreakBoolean (false when unset) and
     * wiped by clearDeclareBreakPrefs.
     */
    public static void putDeclareBreakBoolean(Context context, String key, boolean value) {
        SharedPreferences declareBreakPref = context.getSharedPreferences("DeclareBreak", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = declareBreakPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getDeclareBreakBoolean(Context context, String key) {
        SharedPreferences declareBreakPref = context.getSharedPreferences("DeclareBreak", Context.MODE_PRIVATE);
        return declareBreakPref.getBoolean(key, false);
    }

    public static void clearDeclareBreakPrefs(Context context) {
        SharedPreferences declareBreakPref = context.getSharedPreferences("DeclareBreak", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = declareBreakPref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Stores a long in the main file; a null Long fails on unboxing inside the try and is only
     * logged, so any earlier value stays.
     */
    public static void putMainLong(Context context, String key, Long value) {
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPref.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for a missing key and also when the key holds another type, because the
     * ClassCastException from getLong is caught.
     */
    public static Long getMainLong(Context context, String key) {
        Long value = 0L;
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            value = mainPref.getLong(key, 0l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void putMainString(Context context, String key, String value) {
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for a missing key or a failure; most of the string alias methods below end here.
     */
    public static String getMainString(Context context, String key) {
        String value = "";
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            value = mainPref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void putMainInt(Context context, String key, Integer value) {
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for a missing key or a key of another type, so a stored 0 and no value look the
     * same.
     */
    public static Integer getMainInt(Context context, String key) {
        Integer value = 0;
        try {
            SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            value = mainPref.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean getMainBoolean(Context context, String key) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        return mainPref.getBoolean(key, false);
    }

    public static void putMainBoolean(Context context, String key, boolean value) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Deletes one key from the main file; once applied, the main getters return their defaults
     * ("", 0, 0L or false) for it.
     */
    public static void removeMainKey(Context context, String key) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPref.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Same read as getMainBoolean: true only when the key holds true.
     */
    public static boolean hasMainFlag(Context context, String key) {
        SharedPreferences mainPref = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
        return mainPref.getBoolean(key, false);
    }

    /**
     * Writes to the store-master file, which is kept apart from the main file, so clearMainPrefs
     * leaves it alone and only clearStoreMasterPrefs empties it.
     */
    public static void putStoreMasterInt(Context context, String key, Integer value) {
        try {
            SharedPreferences storeMasterPref = context.getSharedPreferences("LaiplStoreMastreData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = storeMasterPref.edit();
            editor.putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStoreMasterString(Context context, String key, String value) {
        try {
            SharedPreferences storeMasterPref = context.getSharedPreferences("LaiplStoreMastreData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = storeMasterPref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for a missing key or a mismatched type, as getMainInt does.
     */
    public static Integer getStoreMasterInt(Context context, String key) {
        Integer value = 0;
        try {
            SharedPreferences storeMasterPref = context.getSharedPreferences("LaiplStoreMastreData", Context.MODE_PRIVATE);
            value = storeMasterPref.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns "" for a missing key or on failure.
     */
    public static String getStoreMasterString(Context context, String key) {
        String value = "";
        try {
            SharedPreferences storeMasterPref = context.getSharedPreferences("LaiplStoreMastreData", Context.MODE_PRIVATE);
            value = storeMasterPref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void clearStoreMasterPrefs(Context context) {
        SharedPreferences storeMasterPref = context.getSharedPreferences("LaiplStoreMastreData", Context.MODE_PRIVATE);
        storeMasterPref.edit().clear().apply();
    }

    /**
     * The T8 file has its own booleans, strings and clear method; this setter has no try block, so
     * a null context throws to the caller.
     */
    public static void putT8Boolean(Context context, String key, boolean value) {
        SharedPreferences t8Pref = context.getSharedPreferences("T8_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = t8Pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putT8String(Context context, String key, String value) {
        try {
            SharedPreferences t8Pref = context.getSharedPreferences("T8_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = t8Pref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the key is unset.
     */
    public static boolean getT8Boolean(Context context, String key) {
        SharedPreferences t8Pref = context.getSharedPreferences("T8_Pref", Context.MODE_PRIVATE);
        return t8Pref.getBoolean(key, false);
    }

    public static String getT8String(Context context, String key) {
        String value = "";
        try {
            SharedPreferences t8Pref = context.getSharedPreferences("T8_Pref", Context.MODE_PRIVATE);
            value = t8Pref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void clearT8Prefs(Context context) {
        SharedPreferences t8Pref = context.getSharedPreferences("T8_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = t8Pref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Whitespace counts as content here, so " " gives false; isBlank below is broader and also
     * treats ".", "null", "0" and whitespace-only text as blank.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isValidEmail(String target) {
        if (target.length() == 0) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Builds but does not show a rounded Material alert, so the caller must call show() on the
     * result. Alert buttons dismiss the dialog on click, so OK only closes it. The settings button
     * also opens a settings screen chosen by settingsSubScreen: 1 for the main settings, 2 for
     * location settings, and any other value for none.
     */
    public static AlertDialog showSettingsAlertDialog(final Context context, String title, String msg, final int settingsSubScreen) {

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> onAlertPositiveClick(dialog, which))
                .setNegativeButton(R.string.alert_dialog_setting, (dialog, which) -> openSettingsScreen(settingsSubScreen, context, dialog, which));
        return alertDialogBuilder.create();
    }

    private static void onAlertPositiveClick(DialogInterface dialog, int which) {

    }

    /**
     * Maps the sub-screen code to a platform settings action and starts it from the given context;
     * an unknown code leaves intent null and nothing is started.
     */
    private static void openSettingsScreen(final int settingsSubScreen, final Context context, DialogInterface dialog, int which) {
        Intent intent = null;
        switch (settingsSubScreen) {
            // Location Settings
            case 2:
                intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                break;
            // System Settings
            case 1:
                intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                break;
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }


    /**
     * Shows a short toast only when isBlank rejects the text, so messages such as "0" or "null"
     * are dropped without a toast. The application context is used for the toast, and a null
     * context or any failure while showing is skipped without error.
     */
    public static void showToastIfNotBlank(Context context, String msg) {
        try {
            if (!isBlank(msg)) {
                if (context != null)
                    Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blank means null, empty, whitespace only, or exactly ".", "null" or "0". The special strings
     * are compared before trimming and case-sensitively, so " 0 " and "NULL" are not blank while
     * "0" and "null" are.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else if (str.equals("")) {
            return true;
        } else if (str.equals(".")) {
            return true;
        } else if (str.equals("null")) {
            return true;
        } else if (str.equals("0")) {
            return true;
        } else return str.trim().length() == 0;
    }

    /**
     * Makes a smaller JPEG copy of the photo in the app cache directory under the same file name,
     * leaving the source file in place, and returns null on any failure, including a file that
     * cannot be read or decoded. The first pass reads only the image size, the loop picks a
     * power-of-two sample size, the second pass decodes at that reduced size, and the matrix from
     * BitmapRotation.getRotationMatrix is applied before saving at quality 50.
     */
    public static File compressImageFile(Context context, File filePath) {

        int number = 270;
        int inputSampled = 6;
        int outPutSamples = 2;
        File compressedFile;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, the sample size does not shrink the reported size:
            // outWidth and outHeight are the full image dimensions.
            options.inSampleSize = inputSampled;

            FileInputStream stream;
            stream = new FileInputStream(filePath);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            // Find the correct scale value. It should be a power of 2.
            int scale = 1;
            // Doubles scale while both sides, divided by scale and by 2, stay at least 270 px.
            // Example: a 4000 x 3000 photo checks 2000x1500, 1000x750 and 500x375, raising scale
            // to 8, then stops because 4000/8/2 = 250 and 3000/8/2 = 187 are under 270; it decodes
            // at about 500 x 375. A photo under 540 px on either side keeps scale 1.
            while ((options.outWidth / scale / outPutSamples) >= number && (options.outHeight / scale / outPutSamples) >= number) {
                scale *= 2;
            }

            // Decode with inSampleSize scale samples smaller
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            stream = new FileInputStream(filePath);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, o2);
            Matrix transformationMatrix = BitmapRotation.getRotationMatrix(bitmap, filePath.getAbsolutePath());
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transformationMatrix, true);
            stream.close();
            // Saving

            String fileName = filePath.getName();

            // The copy takes the source file's name, so a second photo with the same name replaces
            // the earlier cached copy, and the platform may delete cache files when storage runs
            // low.
            compressedFile = new File(context.getCacheDir(), fileName);
            OutputStream stream1 = new FileOutputStream(compressedFile);
            if (bmp != null)
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream1);

            return compressedFile;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true if start date is before or equal to target date
     */
    public static boolean isDateBeforeOrEqual(String startDateStr, String targetDateStr) {
        // Parsing is lenient by default, so an out-of-range date like "2019-02-30" is read as 2
        // March 2019 rather than rejected, and text after the date, such as a time, is ignored.
        // Equal dates give true; an unparsable string is logged and gives false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date startDate, targetDate;
        try {
            startDate = sdf.parse(startDateStr);
            targetDate = sdf.parse(targetDateStr);

            if (startDate.getTime() <= targetDate.getTime()) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns days since given timestamp
     */
    public static int getDaysSince(long startDateMs) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Both dates are cut to local midnight by formatting and reparsing yyyy-MM-dd, so the
        // hours within a day do not count.
        String todayDateStr = sdf.format(new Date());
        String startDateStr = sdf.format(new Date(startDateMs));
        Date todayDate = null;
        Date startDate = null;
        int diffInDays = 0;
        try {
            todayDate = sdf.parse(todayDateStr);
            startDate = sdf.parse(startDateStr);

            System.out.println(todayDate + " " + startDate);
            diffInDays = (int) ((startDate.getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24));
            // The count includes both ends and ignores direction: a start 3 days back gives |-3| +
            // 1 = 4, today gives 1, and a date 3 days ahead also gives 4.
            diffInDays = Math.abs(diffInDays) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffInDays;
    }

    /**
     * Returns eight "MMM yyyy" labels in time order, from six months back through the current
     * month to one month ahead. Example: in January 2019 the list is Jul 2018, Aug 2018, Sep 2018,
     * Oct 2018, Nov 2018, Dec 2018, Jan 2019, Feb 2019. The list is filled newest-first after the
     * month ahead and then reversed.
     */
    public static List<String> getRecentMonthLabels() {
        List<String> pastSixMonths = new ArrayList<String>();
        Calendar aCalendar = new GregorianCalendar();
        // A second calendar for the month ahead, so stepping it forward does not move the one that
        // counts back.
        Calendar aCalendar1 = new GregorianCalendar();
        aCalendar1.setTime(new Date());
        aCalendar.setTime(new Date());

        SimpleDateFormat examDateFormate = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        //next month
        aCalendar1.add(Calendar.MONTH, 1);
        System.out.println("feature month " + examDateFormate.format(aCalendar1.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar1.getTime()));

        //present month
        System.out.println("Now " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        //one month
        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("One month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        //add -2 month to current month
        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("Two month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("Three month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("Four month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("Five month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        aCalendar.add(Calendar.MONTH, -1);
        System.out.println("Six month ago " + examDateFormate.format(aCalendar.getTime()));
        pastSixMonths.add(examDateFormate.format(aCalendar.getTime()));

        Collections.reverse(pastSixMonths);
        return pastSixMonths;
    }

    /**
     * Today at local midnight, made by formatting now as yyyy-MM-dd and parsing it back; it is
     * null only if that round trip fails to parse.
     */
    public static Date getTodayDateObject() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDateStr = sdf.format(new Date());
        Date todayDate = null;
        try {
            todayDate = sdf.parse(todayDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return todayDate;
    }

    public static void checkBlankFields(String fromDate, String toDate) {
        try {
            if (!isBlank(fromDate)) {
                isBlank(toDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back numOfDays calendar days with month and year rollover, e.g. 2019-03-01 minus 1
     * gives "2019-02-28"; a negative count moves forward instead. A null date makes setTime throw
     * to the caller.
     */
    public static String getDateMinusDays(Date todayDateObject, int numOfDays) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String minusDateStr = "";
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(todayDateObject);
        gc.add(Calendar.DATE, -(numOfDays));
        minusDateStr = sdf.format(gc.getTime());

        return minusDateStr;
    }

    /**
     * Upper-cases only the first character and leaves the rest as given, so "john smith" becomes
     * "John smith". For empty text the substring call throws inside the try, and the input is
     * returned unchanged; null is returned as null the same way.
     */
    public static String capitalizeFirstLetter(String original) {
        try {
            return original.substring(0, 1).toUpperCase() + original.substring(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return original;
    }

    /**
     * The first of the current month in yyyy-MM-dd, e.g. "2019-01-01"; with getEndDate it bounds
     * the current month.
     */
    public static String getFirstDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date todayDate = new Date();
        String month = sdf.format(todayDate);


        String firstDayOfMonthStr = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));

        firstDayOfMonthStr = sdf.format(calendar.getTime());

        return firstDayOfMonthStr;
    }

    public static String getSecondWord(String phrase) {
        // Splits on single spaces and returns the second piece, so "red green blue" gives "green"
        // and "red  green" with two spaces gives "". A one-word phrase has no second piece and
        // throws ArrayIndexOutOfBoundsException; null gives "".
        return phrase != null ? phrase.split(" ")[1] : "";
    }


    /**
     * "ACT", then the upper-cased id, then the local day, month, hour and minute. Example: id
     * "m12" at 14:05 on 9 January gives "ACTM1209011405", and a null id gives "ACT09011405". Codes
     * made for the same id in the same minute are equal.
     */
    public static String generateActivationCode(String managerid) {
        String code = "";

        if (managerid != null)
            code = managerid.toUpperCase();

        code = "ACT"+code+new SimpleDateFormat("ddMMHHmm", Locale.getDefault()).format(new Date());

        return code;
    }

    /**
     * Stores a raw string in the blocked-modules file; saveUserBlockedAppModules passes its JSON
     * through here.
     */
    public static void putUserBlockedAppModules(Context context, String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppModule",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    /**
     * Serialises any list with Gson and stores the JSON under prefKey; the getter reads it back
     * only as UserBlockedAppModuleModel objects, so the saved list must hold that type for a
     * faithful round trip.
     */
    public static <T> void saveUserBlockedAppModules(Context context, String prefKey, List<T> prefList){
        Gson gson = new Gson();
        String jsonText = gson.toJson(prefList);
        putUserBlockedAppModules(context,prefKey,jsonText);
    }

    /**
     * Reads the JSON and has Gson build a list of UserBlockedAppModuleModel through a TypeToken,
     * which keeps the element type that erasure would lose. For a key never saved the text is "",
     * for which Gson returns null rather than an empty list, so the result must be null-checked.
     * Text that is not valid JSON for the type makes Gson throw JsonSyntaxException, which is not
     * caught here.
     */
    public static List<UserBlockedAppModuleModel> getUserBlockedAppModules(Context context, String key) {
        Gson gson = new Gson();
        List<UserBlockedAppModuleModel> prefList = new ArrayList<UserBlockedAppModuleModel>();
        String jsonText;
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppModule",Context.MODE_PRIVATE);
        jsonText = sharedPreferences.getString(key,"");
        prefList = gson.fromJson(jsonText,new TypeToken<List<UserBlockedAppModuleModel>>(){}.getType());
        return prefList;
    }

    /**
     * Removes every saved module list, whatever its key.
     */
    public static void clearUserBlockedAppModules(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppModule",Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    //saving UserBlockedAppSubModules
    public static void putUserBlockedAppSubModules(Context context, String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppSubModules",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    /**
     * Same round trip as the module lists, in a separate file, read back as
     * UserBlockedAppSubModuleModel.
     */
    public static <T> void saveUserBlockedAppSubModules(Context context, String prefKey, List<T> prefList){
        Gson gson = new Gson();
        String jsonText = gson.toJson(prefList);
        putUserBlockedAppSubModules(context,prefKey,jsonText);
    }

    /**
     * As with getUserBlockedAppModules, the result is null when nothing is saved under key.
     */
    public static List<UserBlockedAppSubModuleModel> getUserBlockedAppSubModules(Context context, String key) {
        Gson gson = new Gson();
        List<UserBlockedAppSubModuleModel> prefList = new ArrayList<UserBlockedAppSubModuleModel>();
        String jsonText;
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppSubModules",Context.MODE_PRIVATE);
        jsonText = sharedPreferences.getString(key,"");
        prefList = gson.fromJson(jsonText,new TypeToken<List<UserBlockedAppSubModuleModel>>(){}.getType());
        return prefList;
    }

    public static void clearUserBlockedAppSubModules(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserBlockedAppSubModules",Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    //CustomizedAppTabs
    public static void putCustomizedAppTabs(Context context, String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppTabs",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    /**
     * Same JSON round trip for tab lists, in the customized-tabs file, read back as
     * CustomizedAppTabsModel.
     */
    public static <T> void saveCustomizedAppTabs(Context context, String prefKey, List<T> prefList){
        Gson gson = new Gson();
        String jsonText = gson.toJson(prefList);
        putCustomizedAppTabs(context,prefKey,jsonText);
    }

    /**
     * null when nothing is saved under key, since Gson returns null for "".
     */
    public static List<CustomizedAppTabsModel> getCustomizedAppTabs(Context context, String key) {
        Gson gson = new Gson();
        List<CustomizedAppTabsModel> prefList = new ArrayList<CustomizedAppTabsModel>();
        String jsonText;
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppTabs",Context.MODE_PRIVATE);
        jsonText = sharedPreferences.getString(key,"");
        prefList = gson.fromJson(jsonText,new TypeToken<List<CustomizedAppTabsModel>>(){}.getType());
        return prefList;
    }

    public static void clearCustomizedAppTabs(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppTabs",Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }




    //CustomizedAppSubTabs
    public static void putCustomizedAppSubTabs(Context context, String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppSubTabs",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    /**
     * Same JSON round trip for sub-tab lists, in their own file, read back as
     * CustomizedAppSubTabsModel.
     */
    public static <T> void saveCustomizedAppSubTabs(Context context, String prefKey, List<T> prefList){
        Gson gson = new Gson();
        String jsonText = gson.toJson(prefList);
        putCustomizedAppSubTabs(context,prefKey,jsonText);
    }

    /**
     * null when nothing is saved under key, as with the other JSON getters.
     */
    public static List<CustomizedAppSubTabsModel> getCustomizedAppSubTabs(Context context, String key) {
        Gson gson = new Gson();
        List<CustomizedAppSubTabsModel> prefList = new ArrayList<CustomizedAppSubTabsModel>();
        String jsonText;
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppSubTabs",Context.MODE_PRIVATE);
        jsonText = sharedPreferences.getString(key,"");
        prefList = gson.fromJson(jsonText,new TypeToken<List<CustomizedAppSubTabsModel>>(){}.getType());
        return prefList;
    }

    public static void clearCustomizedAppSubTabs(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("CustomizedAppSubTabs",Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }


    /**
     * Unlike the other JSON lists, this one goes into the main preferences file, so clearMainPrefs
     * removes it and getMainString returns its JSON text; any failure, such as a null context, is
     * only logged.
     */
    public static void saveLastFourMonthsTargets(Context context, String prefKey, List<LastFourMonthsTargetModel> prefList){
        try {
            Gson gson = new Gson();
            String jsonText = gson.toJson(prefList);
            SharedPreferences userSettings = context.getSharedPreferences("HTCMC_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putString(prefKey, jsonText);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each call uses the same cache file name, so it replaces the file from the previous call; an
     * exception is logged and the File, or null if it was not made yet, is returned anyway.
     */
    public static File saveBitmapToCacheFile(Context context, Bitmap image) {
        File f = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            f = new File(context.getCacheDir(), "filename.tmp");
            OutputStream stream = new FileOutputStream(f);
            image.compress(Bitmap.CompressFormat.JPEG, 50, stream);

            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    // The names the callers use for the stores above. HTCMC_Pref is the app's main store (the
    // login flags, the user and the server URL); the other names hand on to the same methods.

    public static String getHtcmcString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getSharedPrefStringData(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getPrefString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getPreferenceString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getStringPreference(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getStoredString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getStringPref(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getSharedPrefString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getSavedString(Context context, String key) {
        return getMainString(context, key);
    }

    /**
     * The int names below read the main file through getMainInt, so each gives 0 for a missing
     * key.
     */
    public static Integer getHtcmcInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getSharedPrefIntData(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getPrefInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getIntPreference(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getInteger(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getSharedPrefInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getStoredInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static Integer getIntPref(Context context, String key) {
        return getMainInt(context, key);
    }

    /**
     * Long reads go through getMainLong and give 0 for a missing key.
     */
    public static Long getHtcmcLong(Context context, String key) {
        return getMainLong(context, key);
    }

    public static Long getPrefLong(Context context, String key) {
        return getMainLong(context, key);
    }

    public static boolean readHtcmcBoolean(Context context, String key) {
        return getMainBoolean(context, key);
    }

    /**
     * The string setters below write to the main file, so a value stored with any of them can be
     * read with any main-file string getter.
     */
    public static void putHtcmcString(Context context, String key, String value) {
        putMainString(context, key, value);
    }

    public static void storePrefBoolean(Context context, String key, boolean value) {
        storeMainBoolean(context, key, value);
    }

    public static void putPrefString(Context context, String key, String value) {
        putMainString(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putMainString(context, key, value);
    }

    public static void saveStringPreference(Context context, String key, String value) {
        putMainString(context, key, value);
    }

    public static void setSharedPrefStringData(Context context, String key, String value) {
        putMainString(context, key, value);
    }

    /**
     * Main-file int setters; a null Integer is logged by putMainInt and not stored.
     */
    public static void putHtcmcInt(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void putPrefInt(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void saveInt(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void saveIntPreference(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void setSharedPrefIntData(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void saveNumber(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    /**
     * Unlike the int setters around it, this writes to the store-master file, so a value it stores
     * is read by getStoreInt or getStoreMasterInt, not by getStoredInt, which reads the main file.
     */
    public static void putStoredInt(Context context, String key, Integer value) {
        putStoreMasterInt(context, key, value);
    }

    public static void saveSharedPrefInt(Context context, String key, Integer value) {
        putMainInt(context, key, value);
    }

    public static void putHtcmcLong(Context context, String key, Long value) {
        putMainLong(context, key, value);
    }

    public static void putPrefLong(Context context, String key, Long value) {
        putMainLong(context, key, value);
    }

    public static void putHtcmcBoolean(Context context, String key, boolean value) {
        putMainBoolean(context, key, value);
    }

    /**
     * These getters read the store-master file, so they see what putStoredString, putStoreInt,
     * putStorePreferenceInt and putStoredInt write, not main-file values under the same key.
     */
    public static String getStoreString(Context context, String key) {
        return getStoreMasterString(context, key);
    }

    public static String getStorePreferenceString(Context context, String key) {
        return getStoreMasterString(context, key);
    }

    public static Integer getStoreInt(Context context, String key) {
        return getStoreMasterInt(context, key);
    }

    /**
     * Reads the main file, not the store-master file.
     */
    public static Integer getPreferenceInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static String getMcString(Context context, String key) {
        return getMainString(context, key);
    }

    public static String getSessionString(Context context, String key) {
        return getMainString(context, key);
    }

    /**
     * The file at the path that the camera screen hands back.
     */
    public static File getFileFromName(String fileName) {
        return new File(fileName);
    }

    public static void putStoreInt(Context context, String key, Integer value) {
        putStoreMasterInt(context, key, value);
    }

    public static void putStorePreferenceInt(Context context, String key, Integer value) {
        putStoreMasterInt(context, key, value);
    }

    public static void putStoredString(Context context, String key, String value) {
        putStoreMasterString(context, key, value);
    }

    /**
     * Date with its weekday and the time, e.g. "Wed, 09 Jan 19, 10:20 AM".
     */
    public static String convertDateWeekOfDayTime(long timestampMs) {
        return new SimpleDateFormat("EEE, dd MMM yy, hh:mm a", Locale.ENGLISH).format(new Date(timestampMs));
    }

    /**
     * These four names show the same bold short snackbar.
     */
    public static void showSnackbar(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    public static void showSnackBar(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    public static void showMessage(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    public static void showInSnackBar(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    public static String getCurrentDate() {
        return getTodayDate();
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss on a 24-hour clock.
     */
    public static String getCurrentTimestamp() {
        return getCurrentDateTime();
    }

    /**
     * true when Wi-Fi or mobile is connected or connecting, by the checks of isNetworkAvailable.
     */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Deletes one key from the main file.
     */
    public static void removePrefKey(Context context, String key) {
        removeMainKey(context, key);
    }

    public static boolean readPrefBoolean(Context context, String key) {
        return readMainBoolean(context, key);
    }

    public static boolean hasPrefFlag(Context context, String key) {
        return hasMainFlag(context, key);
    }

    public static boolean getPrefBoolean(Context context, String key) {
        return getMainBoolean(context, key);
    }

    /** True when both are yyyy-MM-dd dates and the first is not after the second. */
    public static boolean isValidDateRange(String fromDate, String toDate) {
        return isDateBeforeOrEqual(fromDate, toDate);
    }

    /**
     * Short toast with the context as given, so unlike showToastIfNotBlank it shows blank text too
     * and a null context throws.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static AlertDialog buildAlertDialog(Context context, String title, String msg, int settingsSubScreen) {
        // Returns the settings alert unshown; the caller must call show().
        return showSettingsAlertDialog(context, title, msg, settingsSubScreen);
    }

    public static void clearUserPrefs(Context context) {
        // Empties the whole main file.
        clearMainPrefs(context);
    }

    public static void clearStorePrefs(Context context) {
        clearStoreMasterPrefs(context);
    }

    /** The snackbar under the name ScanQRFragment calls it by. */
    public static void putCheckInOutString(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    public static Integer getSavedInt(Context context, String key) {
        return getMainInt(context, key);
    }

    public static void AppLog(String tag, String message) {
        // A debug-level log line under the given tag.
        android.util.Log.d(tag, message);
    }

    /** The last day of the current month, in getCurrentDate's form: the default end of a date range. */
    public static String getEndDate() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // getActualMaximum follows the month's real length, so February 2019 gives "2019-02-28"
        // and February 2020 gives "2020-02-29".
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Stand-in for the analytics service (not rebuilt): the event only goes to the log. */
    public static void trackEvent(Context context, String screen, String action) {
        // Logged under the tag trackEvent as "screen: action", e.g. "Home: open".
        android.util.Log.d("trackEvent", screen + ": " + action);
    }

    /** The day the given number of days before date, in getCurrentDate's form. */
    public static String subtractDays(Date date, int days) {
        // Same result as getDateMinusDays; e.g. 2020-03-01 minus 1 day gives "2020-02-29" in a
        // leap year.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(java.util.Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** The alert of buildAlertDialog, for callers that give the message before the title. */
    public static AlertDialog createAlertDialog(Context context, String msg, String title, int settingsSubScreen) {
        return buildAlertDialog(context, title, msg, settingsSubScreen);
    }

    public static void showErrorSnack(View view, String msg) {
        showBoldSnackbarShort(view, msg);
    }

    /**
     * Reads the retailer-order file, giving 0 when the key is missing.
     */
    public static Integer getSharedPrefIntRetailer(Context context, String key) {
        return getRetailerOrderInt(context, key);
    }

    /**
     * The short-month label of formatDateShortMonth, e.g. "5 Mar '16".
     */
    public static String formatDate(Long ms) {
        return formatDateShortMonth(ms);
    }

    /** The date a report's date fields start with: today, yyyy-MM-dd. */
    public static String getDefaultDate() {
        return getTodayDate();
    }

    /** The photo at filePath compressed in place (JPEG, quality 30). */
    public static File compressImage(String filePath) {
        return compressImageToFile(filePath);
    }

    /** The toast of {@link #showToast(Context, String)}, from a view of the screen. */
    public static void showToast(View view, String msg) {
        // view must not be null, since its context is used for the toast.
        showToast(view.getContext(), msg);
    }

    // The names the Kotlin retailer orders screen uses for the preference, date and address helpers.
    public static String getString(Context context, String key) {
        return getHtcmcString(context, key);
    }

    /**
     * A missing key still gives "" here, not null, because getMainString defaults to "".
     */
    public static String getStringOrNull(Context context, String key) {
        return getHtcmcString(context, key);
    }

    /**
     * A missing key gives 0, not null, because getMainInt defaults to 0.
     */
    public static Integer getIntOrNull(Context context, String key) {
        return getHtcmcInt(context, key);
    }

    /**
     * The date numOfDays before todayDateObject, as yyyy-MM-dd, through getDateMinusDays.
     */
    public static String setDate(Date todayDateObject, int numOfDays) {
        return getDateMinusDays(todayDateObject, numOfDays);
    }

    /**
     * Address text or "", through getAddressFromLocation; it blocks while the geocoder runs.
     */
    public static String getAddress(Context context, double lat, double lang) {
        return getAddressFromLocation(context, lat, lang);
    }

    /** The English name of a two-digit month ("03" gives "March"); anything else gives "". */
    public static String MonthName(String month) {
        String[] names = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        // Each month number 1 to 12 is formatted as two digits and compared, so only an exact
        // match works: "03" gives "March", while "3", " 03" and "13" give "".
        for (int m = 1; m <= 12; m++) {
            if (String.format(Locale.ENGLISH, "%02d", m).equals(month)) {
                return names[m - 1];
            }
        }
        return "";
    }

    /** The object kept as JSON under key (setSharedPrefStringData), or null when none is kept. */
    public static <T> T getSharedPrefObject(Context context, String key, Class<T> type) {
        // Text saved with any main-file string setter is parsed as type; Gson throws
        // JsonSyntaxException on text that is not valid JSON for that type.
        String json = getMainString(context, key);
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, type);
    }

    /** A toast of a title and its message, for the caller to show (duration: Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static android.widget.Toast showToast(Context context, String title, String message, int duration) {
        // Only builds the toast, with the title and message on separate lines; nothing appears
        // until the caller calls show().
        return android.widget.Toast.makeText(context, title + "\n" + message, duration);
    }

    /** The status message of a reply, under the name the opportunity screens' callbacks give it. */
    public static void showStatusDialog(View view, String msg) {
        // Shown as the bold short snackbar of showBoldSnackbarShort, not as a dialog.
        showBoldSnackbarShort(view, msg);
    }

    /** The value a dashboard filter holds before one is chosen: none. */
    public static String getDefaultValue() {
        return "";
    }
}
