/*
 * Holds values shared across the app as static fields: date and time formatters, string keys for
 * stored settings and passed arguments, and default coordinate, distance and time-window values.
 * No instance is needed. Most fields are not final, so a reassignment anywhere is seen by every
 * later reader.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.Html;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Silences lint warnings about newer-API calls and about SimpleDateFormat patterns.
 */
@SuppressLint({"NewApi", "SimpleDateFormat"})
public class Constants {
    // The formatters are built once, with the default locale in effect when the class loads, so
    // weekday and month names follow that locale even if it later changes. SimpleDateFormat keeps
    // internal state while working, so each shared instance must be used by one thread at a time.
    // "hh" with "aa" gives 12-hour time with a marker, while "HH" gives 24-hour time.
    public static final SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
    public static final SimpleDateFormat dayOfWeekDateFormat = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public static final SimpleDateFormat dayNumberFormat = new SimpleDateFormat("EEE, dd", Locale.getDefault());
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    public static final SimpleDateFormat dayTimeFormat = new SimpleDateFormat("EEE, dd MMM hh:mm aa", Locale.getDefault());
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat timeOnlyFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Evaluated once during class initialization, so the first use of any Constants field calls
    // into the Android Html class.
    public static String superscriptStar = Html.fromHtml("<sup>*</sup>").toString();

    //currently enabled or not
    public static boolean isEnabled = false;
    // These strings are lookup keys matched exactly and case-sensitively. Each value must stay
    // identical wherever it is written or read, for example "endTimeInlong" with its lowercase l.
    public static String autoPunchKey = "autoPunch";
    public static String geoPunchKey = "geoPunch";
    public static String geoPunchBreachDistanceKey = "geoPunchBreachDistance";
    public static String geoPunchLatitudeKey = "geoPunchLatitude";
    public static String geoPunchLongitudeKey = "geoPunchLongitude";
    public static String startTimeInLongKey = "startTimeInLong";
    public static String endTimeInLongKey = "endTimeInlong";
    public static String groupNameKey = "groupName";
    public static String nightShiftKey = "getNightShift";
    public static String timeBoundKey = "timeBound";
    public static String autoPunchOutKey = "autoPunchOut";
    public static String atdPunchRemarksKey = "atdPunchRemarks";
    public static String locationPunchRemarksKey = "locationPunchRemarks";
    public static String autoPunchOutTimeInLongKey = "autoPunchOutTimeInLong";
    public static String addActiveClientKey = "addActiveClient";
    public static String editClientAddressKey = "editClientAddress";
    public static String reportFromClientLocationKey = "reportFromClientLocation";
    public static String googleDistanceTypeKey = "googleDistanceType";
    public static String taskMustCompleteKey = "taskMustComplete";
    public static String departmentIdKey = "departmentId";
    public static String trackingKey = "tracking";
    public static String outletBasedPunchinKey = "outletBasedPunchin";
    public static String userBasedOutletPunchinKey = "userBasedOutletPunchin";
    public static String visitPlanKey = "visitPlan";
    // The only key declared final; the other keys can be reassigned at runtime.
    public static final String SELECT_OUTLET_MODE = "selectOutletMode";
    public static String managerSwitchCompactKey = "managerSwitchCompact";
    public static String parentTaskIdKey = "parentTaskId";
    public static String isEnabledKey = "isEnabled";

    // Kept as decimal strings, so readers must parse them before doing any arithmetic.
    public static String defaultLatitude = "17.529558";
    public static String defaultLongitude = "78.358078";
    public static String breachDistance = "200";

    // Written as 24-hour "HH:mm" strings, in the same style as the HH fields of timeOnlyFormat.
    public static String startWindow = "20:50";
    public static String endWindow = "20:55";
    public static String apiFlagKey = "apiFlag";
}
