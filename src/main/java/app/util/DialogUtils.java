/*
 * Static helpers that open Android date and time picker dialogs tied to a text field, write the
 * chosen value back into that field as text, push fragments into the R.id.homeFragment container,
 * and convert between "yyyy-MM-dd" strings, epoch milliseconds and day counts. Each public picker
 * method builds a dialog that starts at the current date or time, may limit the selectable range
 * with setMinDate and setMaxDate, and hands the result to one of the private formatters. Several
 * pickers chain: the date callback formats the date and opens a time picker, whose callback writes
 * "date HH:mm:00" into the same field. The class has no fields, so calls share no state, and
 * picker results reach the caller only through the field's text.
 */
package app.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jl.AppLogger;

public class DialogUtils {


    /**
     * Adds the fragment on top of whatever R.id.homeFragment already shows rather than replacing
     * it, and records the transaction on the back stack so Back removes it again. The fragment tag
     * and the back-stack name are both the fragment's class name, which is the same name
     * showFragmentIfAbsent looks up.
     */
    public static void showFragment(Fragment fragmentToShow, String tag1, Bundle bundle, FragmentActivity activity)  {
        String tagFrag = fragmentToShow.getClass().getName().trim();
        FragmentTransaction ft3 = activity.getSupportFragmentManager().beginTransaction();
        // Animations apply to operations added after this call, so it has to come before the add
        // below.
        ft3.setCustomAnimations(R.anim.slide_left_right, R.anim.fade_out);
        // Arguments are attached before commit so the fragment can read them when it is created; a
        // null bundle leaves any arguments the fragment already has.
        if (bundle != null) {
            fragmentToShow.setArguments(bundle);
        }
        ft3.add(R.id.homeFragment, fragmentToShow, tagFrag);
        ft3.addToBackStack(tagFrag);
        // Commits even after the activity has saved its state, which avoids IllegalStateException,
        // but the transaction can then be lost if the activity is restored from that saved state.
        ft3.commitAllowingStateLoss();
    }

    /**
     * Opens a date picker on today, with the earliest day daysToPast days back and the latest 30
     * days ahead, and writes the choice as zero-padded "yyyy-MM-dd".
     */
    public static void showDatePickerLimitedPast(final EditText editText, int daysToPast, Context context) {
        Calendar c1 = Calendar.getInstance();
        // -1 is turned into the number of days since the start of the month. On the 17th this
        // gives 17 - 1 = 16, so the earliest day is the 1st; on the 1st it gives 0, so the
        // earliest day is today.
        if (daysToPast == -1) daysToPast = c1.get(Calendar.DAY_OF_MONTH) - (c1.getActualMinimum(Calendar.DAY_OF_MONTH));
        // The dialog reads its start date from c1 here, before c1 is moved back below. Swapping
        // the order would open the picker on the earliest allowed day instead of today.
        DatePickerDialog picker = new DatePickerDialog(context,(view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedEdit(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        // After the substitution above the value is zero or more, so a minimum is set when -1 is
        // passed as well.
        if (daysToPast != -1) {
            c1.add(Calendar.DATE, -(daysToPast));
            long minMillis = c1.getTimeInMillis();
            picker.getDatePicker().setMinDate(minMillis);
        }
        // A second calendar is needed because c1 has already been moved into the past.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_MONTH, 30);
        long maxMillis = maxDate.getTimeInMillis();
        picker.getDatePicker().setMaxDate(maxMillis);
        picker.show();
    }

    /**
     * Formats the instant in the device's default locale and time zone with the given
     * SimpleDateFormat pattern; an invalid pattern makes the constructor throw
     * IllegalArgumentException.
     */
    public static String formatMillis(long mills, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Opens the picker on today's date, with dateInMills as the earliest selectable instant and
     * the same moment 30 days from now as the latest. The choice is written as zero-padded
     * "yyyy-MM-dd".
     */
    public static void showDatePickerMinDate(final EditText editText, long dateInMills, Context context) {
        Calendar c1 = Calendar.getInstance();
        int b = c1.get(Calendar.DAY_OF_MONTH);
        int d1 = c1.get(Calendar.MONTH);
        int dt = c1.get(Calendar.YEAR);

        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedTarget(editText, view, year, monthOfYear, dayOfMonth),
                dt, d1, b);
        picker.getDatePicker().setMinDate(dateInMills);

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_MONTH, 30);
        long maxMillis = maxDate.getTimeInMillis();
        picker.getDatePicker().setMaxDate(maxMillis);
        picker.show();
    }

    /**
     * Parses a "yyyy-MM-dd" string as midnight in the default time zone and returns its epoch
     * milliseconds.
     */
    public static long parseDateToMillis(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException leaves d null, so unparseable input returns 0 after its stack trace is
        // printed.
        long timInMillis = d != null ? d.getTime() : 0;
        AppLogger.d("Current date " + date + " milles " + timInMillis );
        return timInMillis;
    }

    /**
     * Allows days from daysToPast days before now up to the current moment. For example, 7 allows
     * the last seven days plus today. The choice is written with manually padded month and day.
     */
    public static void showDatePickerPastDaysUntilNow(final EditText editText, int daysToPast, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextPaddedTarget(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        // c1 is shifted only after the dialog has taken today's date from it, so the picker still
        // opens on today.
        c1.add(Calendar.DATE, -(daysToPast));
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Sets the day to the month's smallest day, which is 1 in the Gregorian calendar, while
     * keeping year and month, then formats it as "yyyy-MM-dd". A date on the 17th of a month gives
     * the same year and month with day "01".
     */
    public static String formatFirstDayOfMonth(Date d1) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.setTime(d1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        return dateFormat.format(c.getTime());
    }

    /**
     * Limits selection to the 30 days before now up to the current moment, writing the choice with
     * manually padded month and day.
     */
    public static void showDatePickerLast30Days(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextPaddedEdit(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -30);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Returns the number of days between two "yyyy-MM-dd" strings, whichever comes first. For
     * parseable input the result is at least 1; a ParseException prints its trace and returns 0.
     */
    public static int countDaysBetween(String d1, String d2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date date1 = dateFormat.parse(d1);
            Date date2 = dateFormat.parse(d2);
            System.out.println(date1 + " " + date2);
            // Dividing the absolute millisecond gap by 86,400,000 and rounding gives whole days, so
            // argument order doesn't matter. For example, the 2nd and the 5th of a month give 3.
            int days = (int) Math.round(Math.abs(date2.getTime() - date1.getTime()) / (double) (1000*60*60*24));
            // Equal dates give a gap of 0, which is counted as 1, so the same day and two adjacent
            // days both return 1. Rounding also absorbs a 23-hour or 25-hour day across a
            // daylight-saving change: 23/24 ≈ 0.96 rounds to 1.
            if (days == 0) {
                days += 1;
            }
            return days;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Allows any day from 30 days before now to 30 days after now, and writes the choice as
     * zero-padded "yyyy-MM-dd".
     */
    public static void showDatePickerNext30Days(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        // The start date comes from c1 before it is moved back 30 days.
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedDash(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -30);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);

        // A fresh calendar is used for the maximum because c1 now points 30 days into the past.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_MONTH, 30);
        long maxMillis = maxDate.getTimeInMillis();
        picker.getDatePicker().setMaxDate(maxMillis);
        picker.show();
    }

    /**
     * Opens a 12-hour time picker on the current time. The callback still receives hourOfDay in
     * the range 0–23, so choosing 2:05 PM writes "<prefix> 14:05:00". Seconds are written as "00".
     */
    public static void showTimePicker(String prefix, EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        int hour = c1.get(Calendar.HOUR_OF_DAY);
        int min = c1.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                (view, hourOfDay, minute) -> applyPrefixedTime(prefix, editText, view, hourOfDay, minute),
                hour, min, false);
        timePickerDialog.show();
    }

    /**
     * Limits selection to the three days before now up to the current moment, writing zero-padded
     * "yyyy-MM-dd" into a TextInputEditText.
     */
    public static void showDatePickerLast3Days(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedDashInput(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -3);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);

        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Produces the same "<prefix> HH:mm:00" text as showTimePicker, but through an inline
     * listener.
     */
    public static void showTimePickerInto(String prefix, EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        int hour = c1.get(Calendar.HOUR_OF_DAY);
        int min = c1.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                try {
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String timeStr = prefix + " " + mFormat.format(Double.valueOf(hourOfDay))
                            + ":" + mFormat.format(Double.valueOf(minute)) + ":00";
                    editText.setText(timeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, hour, min, false);
        timePickerDialog.show();
    }

    /**
     * Sets only a minimum of 30 days before now, so every later date, including any future one,
     * can be chosen.
     */
    public static void showDatePickerLast30DaysInput(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedDashAlt(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -30);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.show();
    }

    /**
     * The final true gives a 24-hour dial; the text written is the same "<prefix> HH:mm:00" as the
     * 12-hour variant.
     */
    public static void showTimePicker24Hour(String prefix, EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();

        int hour = c1.get(Calendar.HOUR_OF_DAY);
        int min = c1.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                (view, hourOfDay, minute) -> applyPrefixedTime24Hour(prefix, editText, view, hourOfDay, minute),
                hour, min, true);
        timePickerDialog.show();
    }

    /**
     * Writes just "HH:mm:00" with no date prefix. Seconds are written as "00", whatever the
     * current second is.
     */
    public static void showTimeOnly(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        int hour = c1.get(Calendar.HOUR_OF_DAY);
        int min = c1.get(Calendar.MINUTE);
        int seconds = c1.get(Calendar.SECOND);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> setTimeTextInput(editText, view, hourOfDay, minute),
                hour, min, false);
        timePickerDialog.show();
    }

    /**
     * DecimalFormat("00") pads to at least two integer digits, so 9 becomes "09" and 14 stays
     * "14". The pattern has no fraction part, so the Double values print without decimals.
     */
    private static void applyPrefixedTime(String prefix, EditText editText, TimePicker view, int hourOfDay, int minute) {
        try {
            DecimalFormat mFormat = new DecimalFormat("00");
            String timeStr = prefix + " " + mFormat.format(Double.valueOf(hourOfDay))
                    + ":" + mFormat.format(Double.valueOf(minute)) + ":00";
            editText.setText(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same output as applyPrefixedTime; only the dial it is attached to differs.
     */
    private static void applyPrefixedTime24Hour(String prefix, EditText editText, TimePicker view, int hourOfDay, int minute) {
        try {
            DecimalFormat mFormat = new DecimalFormat("00");
            String timeStr = prefix + " " + mFormat.format(Double.valueOf(hourOfDay))
                    + ":" + mFormat.format(Double.valueOf(minute)) + ":00";
            editText.setText(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DatePicker months are zero-based, hence the +1: index 0 becomes "01" and 11 becomes "12". A
     * four-digit year passes through "00" unchanged.
     */
    private static void setDateTextDashed(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Pads by hand instead of with DecimalFormat. Values 1–9 get a leading "0", and the year is
     * written exactly as given.
     */
    private static void setDateTextPadded(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1;
        String dateString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) {
            dateString = "0" + dayOfMonth;
        }
        if (month < 10) {
            monthString = "0" + month;
        }

        editText.setText(year + "-" + monthString + "-" + dateString);
    }

    /**
     * Zero-padded "yyyy-MM-dd" via DecimalFormat, used by showDatePickerMaxToday.
     */
    private static void setDateTextFormatted(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Turns the picked date into a "yyyy-MM-dd" prefix and opens the 24-hour time picker. The
     * field is written only once a time is set, so cancelling the time dialog leaves the field's
     * text as it was.
     */
    private static void showTimeAfterDateAt24Hour(EditText editText, Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        showTimePicker24Hour(dateStr, editText, context);
    }

    /**
     * Same chain as above but with the 12-hour time picker, used by showDatePickerDaysAgoUntilNow.
     */
    private static void showTimeAfterDatePicked(EditText editText, Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        showTimePicker(dateStr, editText, context);
    }

    /**
     * Same date-then-12-hour-time chain, used by showDatePicker30DaysAgo.
     */
    private static void showTimeAfterDateLegacy(EditText editText, Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        showTimePicker(dateStr, editText, context);
    }

    /**
     * Same date-then-12-hour-time chain, used by showDatePickerPlain.
     */
    private static void showTimeAfterDateOther(EditText editText, Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        showTimePicker(dateStr, editText, context);
    }

    /**
     * Date prefix followed by showTimePickerInto, whose inline listener writes the same "date
     * HH:mm:00" text.
     */
    private static void showTimeAfterDateInto(EditText editText, Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        showTimePickerInto(dateStr, editText, context);
    }

    /**
     * The day is passed as an int rather than a Double; DecimalFormat accepts any Number, so the
     * text matches the other formatters.
     */
    private static void setDateTextInputPlain(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(dayOfMonth);
        editText.setText(dateStr);
    }

    /**
     * Same as setDateTextInputPlain; it backs showDatePickerMinDaysAgoInput.
     */
    private static void setDateTextInputPlainAlt(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(dayOfMonth);
        editText.setText(dateStr);
    }

    /**
     * Manual padding as in setDateTextPadded, used by showDatePickerSimpleNoLimit.
     */
    private static void setDateTextPaddedAlt(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1;
        String dateString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) {
            dateString = "0" + dayOfMonth;
        }
        if (month < 10) {
            monthString = "0" + month;
        }

        editText.setText(year + "-" + monthString + "-" + dateString);
    }

    /**
     * Manual padding for a TextInputEditText, used by showDatePickerUntilTodayInput.
     */
    private static void setDateTextPaddedInput(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1;
        String dateString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) {
            dateString = "0" + dayOfMonth;
        }
        if (month < 10) {
            monthString = "0" + month;
        }

        editText.setText(year + "-" + monthString + "-" + dateString);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerSimpleEdit.
     */
    private static void setDateTextFormattedAlt(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd" for a TextInputEditText, used by showDatePickerSimpleInput.
     */
    private static void setDateTextFormattedInput(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerNext30DaysInput.
     */
    private static void setDateTextFormattedInputAlt(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerLimitedPast.
     */
    private static void setDateTextFormattedEdit(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerMinDate.
     */
    private static void setDateTextFormattedTarget(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Manual padding, used by showDatePickerPastDaysUntilNow.
     */
    private static void setDateTextPaddedTarget(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1;
        String dateString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) {
            dateString = "0" + dayOfMonth;
        }
        if (month < 10) {
            monthString = "0" + month;
        }

        editText.setText(year + "-" + monthString + "-" + dateString);
    }

    /**
     * Manual padding, used by showDatePickerLast30Days.
     */
    private static void setDateTextPaddedEdit(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1;
        String dateString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) {
            dateString = "0" + dayOfMonth;
        }
        if (month < 10) {
            monthString = "0" + month;
        }

        editText.setText(year + "-" + monthString + "-" + dateString);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerNext30Days.
     */
    private static void setDateTextFormattedDash(EditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerLast3Days.
     */
    private static void setDateTextFormattedDashInput(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Zero-padded "yyyy-MM-dd", used by showDatePickerLast30DaysInput.
     */
    private static void setDateTextFormattedDashAlt(TextInputEditText editText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                + mFormat.format(Double.valueOf(dayOfMonth));
        editText.setText(dateStr);
    }

    /**
     * Writes "HH:mm:00" from a 0–23 hour, so 7:30 PM on a 12-hour dial becomes "19:30:00".
     */
    private static void setTimeTextInput(TextInputEditText editText, TimePicker view, int hourOfDay, int minute) {
        DecimalFormat mFormat = new DecimalFormat("00");
        String timeStr = mFormat.format(Double.valueOf(hourOfDay))
                + ":" + mFormat.format(Double.valueOf(minute)) + ":00";
        editText.setText(timeStr);
    }

    /**
     * Shows a fragment only if one of the same class is not already reachable.
     * popBackStackImmediate with flag 0 pops every entry above the one named tagFrag, leaving that
     * entry on top, and returns true if such an entry exists. For example, with back stack A, B,
     * C, showing B pops C and adds nothing new. Otherwise, a fragment found by tag also blocks the
     * transaction.
     */
    public static void showFragmentIfAbsent(Fragment fragmentToShow, String tag1, Bundle bundle, FragmentActivity activity) {
        String tagFrag = fragmentToShow.getClass().getName().trim();
        FragmentManager fm = activity.getSupportFragmentManager();

        // Only replace when no fragment with this tag can be taken from the back stack or found
        if ((!fm.popBackStackImmediate(tagFrag, 0))
            && (fm.findFragmentByTag(tagFrag) == null)
           ) {
            FragmentTransaction ft3 = fm.beginTransaction();
            // setCustomAnimations should be set before add or replace
            ft3.setCustomAnimations(R.anim.slide_left_right, R.anim.fade_out);
            if (bundle != null) {
                fragmentToShow.setArguments(bundle);
            }
            // replace removes every fragment currently in the container before adding this one.
            // The back-stack name tagFrag is what a later call pops back to.
            ft3.replace(R.id.homeFragment, fragmentToShow , tagFrag);
            ft3.addToBackStack(tagFrag);
            ft3.commitAllowingStateLoss();
        }
    }

    /**
     * Unlike the other two fragment helpers, this uses tag1 as both the fragment tag and the
     * back-stack name, so showFragmentIfAbsent finds these entries only when tag1 equals the class
     * name. commit() throws IllegalStateException if the activity has already saved its state.
     */
    public static void replaceFragmentWithTag(Fragment fragmentToShow, String tag1, Bundle bundle, FragmentActivity activity) {
        String tagFrag = fragmentToShow.getClass().getName().trim();
        FragmentTransaction ft3 = activity.getSupportFragmentManager().beginTransaction();
        ft3.setCustomAnimations(R.anim.slide_left_right, R.anim.fade_out);
        if (bundle != null) {
            fragmentToShow.setArguments(bundle);
        }
        ft3.replace(R.id.homeFragment, fragmentToShow, tag1).addToBackStack(tag1).commit();
    }

    /**
     * No range limits; writes zero-padded "yyyy-MM-dd".
     */
    public static void showDatePickerSimpleDashed(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextDashed(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * The minimum is one second before now, so today is the earliest selectable day. There is no
     * maximum.
     */
    public static void showDatePickerMinYesterday(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextPadded(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        picker.show();
    }

    /**
     * The maximum is the current moment, so only today and earlier can be chosen.
     */
    public static void showDatePickerMaxToday(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextFormatted(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Date picker limited to today onward. The chosen date becomes the prefix for the 12-hour time
     * picker, which writes "date HH:mm:00".
     */
    public static void showDatePickerThenTime(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DecimalFormat mFormat = new DecimalFormat("00");
                String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                        + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                        + mFormat.format(Double.valueOf(dayOfMonth));
                showTimePicker(dateStr, editText, context);
            }
        }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        picker.show();
    }

    /**
     * Opens the picker on the date of dateInMills and allows from that instant up to 24 hours
     * later, so at most that day and the next can be chosen. The chosen date then leads to the
     * 24-hour time picker.
     */
    public static void showDatePickerFromMillis(final EditText editText, long dateInMills, Context context) {
        Calendar c1 = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        c1.setTime(new Date(dateInMills));
        int b = c1.get(Calendar.DAY_OF_MONTH);
        int d1 = c1.get(Calendar.MONTH);
        int dt = c1.get(Calendar.YEAR);

        AppLogger.d("Show date time in millis %s", dateInMills + " day " + b + "month " + d1);
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) ->
                        showTimeAfterDateAt24Hour(editText, context, view, year, monthOfYear, dayOfMonth)
                , dt, d1, b);
        picker.getDatePicker().setMinDate(dateInMills);

        c1.add(Calendar.DAY_OF_MONTH, +1);
        // 1000*60*60*24 is evaluated in int as 86,400,000, which is below Integer.MAX_VALUE, and
        // is then widened when added to the long.
        long maxMillis = dateInMills + (1000 * 60 * 60 * 24);
        picker.getDatePicker().setMaxDate(maxMillis);
        picker.show();
    }

    /**
     * Allows from daysAgo days before now to the current moment, then asks for a time on the
     * 12-hour dial.
     */
    public static void showDatePickerDaysAgoUntilNow(final EditText editText, int daysAgo, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> showTimeAfterDatePicked(editText, context, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        // c1 moves back only after the dialog has taken today from it.
        c1.add(Calendar.DATE, -(daysAgo));
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * A minimum of 30 days back and no maximum, followed by a 12-hour time picker.
     */
    public static void showDatePicker30DaysAgo(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> showTimeAfterDateLegacy(editText, context, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -30);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.show();
    }

    /**
     * No range limits: a date, then a 12-hour time, written as "date HH:mm:00".
     */
    public static void showDatePickerPlain(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> showTimeAfterDateOther(editText, context, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * No range limits: a date, then showTimePickerInto, giving the same "date HH:mm:00" text.
     */
    public static void showDatePickerSimpleRes(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> showTimeAfterDateInto(editText, context, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * Date picker limited to today onward, with the following 12-hour time picker built inline
     * instead of through showTimePicker.
     */
    public static void showDateThenTimePicker(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DecimalFormat mFormat = new DecimalFormat("00");
                String dateStr = mFormat.format(Double.valueOf(year)) + "-"
                        + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-"
                        + mFormat.format(Double.valueOf(dayOfMonth));
                // This inner calendar shadows the outer c1 and is read when the date is confirmed,
                // so the time dialog opens on the time of that moment.
                final Calendar c1 = Calendar.getInstance();
                int hour = c1.get(Calendar.HOUR_OF_DAY);
                int min = c1.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(context,
                        (v, hourOfDay, minute) -> applyPrefixedTimeFromDate(dateStr, editText, v, hourOfDay, minute),
                        hour, min, false);
                mTimePicker.show();

            }
        }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        picker.show();
    }

    /**
     * Joins the date prefix and the zero-padded time as "date HH:mm:00"; exceptions are printed
     * rather than thrown out of the callback.
     */
    private static void applyPrefixedTimeFromDate(String dateStr, EditText editText, TimePicker v, int hourOfDay, int minute) {
        try {
            DecimalFormat mFormat = new DecimalFormat("00");
            String timeStr = dateStr + " " + mFormat.format(Double.valueOf(hourOfDay))
                    + ":" + mFormat.format(Double.valueOf(minute)) + ":00";
            editText.setText(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows from one day before now up to the current moment, so only yesterday and today can be
     * chosen.
     */
    public static void showDatePickerYesterday(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextInputPlain(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -1);
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Allows from daysToSubtract days before now up to the current moment. For example, 2 allows
     * the two previous days and today.
     */
    public static void showDatePickerMinDaysAgoInput(final TextInputEditText editText, int daysToSubtract, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextInputPlainAlt(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        c1.add(Calendar.DATE, -(daysToSubtract));
        long minMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMinDate(minMillis);
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * No range limits; writes the date with manual padding.
     */
    public static void showDatePickerSimpleNoLimit(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextPaddedAlt(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * Only a maximum of now, so any past date up to today can be chosen.
     */
    public static void showDatePickerUntilTodayInput(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> setDateTextPaddedInput(editText, view, year, monthOfYear, dayOfMonth), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * No range limits; writes zero-padded "yyyy-MM-dd".
     */
    public static void showDatePickerSimpleEdit(final EditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedAlt(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * No range limits; writes zero-padded "yyyy-MM-dd" into a TextInputEditText.
     */
    public static void showDatePickerSimpleInput(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedInput(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * Shifts a "yyyy-MM-dd" date by daysToAdd and formats it back; negative values move it
     * backwards. Calendar rolls across months and years, so adding 1 to the last day of a month
     * gives the 1st of the next. An empty input returns an empty string.
     */
    public static String addDaysToDate(Integer daysToAdd, String date) {
        String newDate = "";
        if (!date.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar mycal = Calendar.getInstance();
            try {
                mycal.setTime(format.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mycal.add(Calendar.DAY_OF_MONTH, daysToAdd);
            newDate = format.format(mycal.getTime());
            System.out.println(newDate);
        }
        return newDate;
    }

    /**
     * Allows from now to 30 days ahead, writing zero-padded "yyyy-MM-dd".
     */
    public static void showDatePickerNext30DaysInput(final TextInputEditText editText, Context context) {
        Calendar c1 = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> setDateTextFormattedInputAlt(editText, view, year, monthOfYear, dayOfMonth),
                c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        // The minimum is read from c1 before c1 is moved forward 30 days for the maximum;
        // reversing these steps would make both bounds the same future instant.
        picker.getDatePicker().setMinDate(c1.getTimeInMillis());
        c1.add(Calendar.DATE, +30);
        long maxMillis = c1.getTimeInMillis();
        picker.getDatePicker().setMaxDate(maxMillis);
        picker.show();
    }


}
