/*
 * Writes an epoch-millisecond timestamp into a TextView in English "EEE, dd-MMM-yy" form, and
 * leaves the view unchanged when the timestamp is zero.
 */
package app.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static void setFormattedDate(TextView field, long date) {
        if (date != 0L) {
            field.setText(new SimpleDateFormat("EEE, dd-MMM-yy", Locale.ENGLISH).format(new Date(date)));
        }
    }

}
