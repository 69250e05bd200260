/*
 * Both methods hand on to the picker helpers: pickDate through the inherited two-argument
 * showDatePicker, and pickDateTime straight to DialogUtils.
 */
package aj;

import android.content.Context;
import android.widget.EditText;

import app.util.DialogUtils;

/**
 * The name some screens use for the date pickers of aj.ViewUtils, with a date-only and a
 * date-then-time pick.
 */
public class DatePickerUtils extends ViewUtils {

    /** A date picker that fills the input with yyyy-MM-dd. */
    public static void pickDate(EditText editText, Context context) {
        showDatePicker(editText, context);
    }

    /** A date picker followed by a time picker, filling the input with the date and time picked. */
    public static void pickDateTime(EditText editText, Context context) {
        DialogUtils.showDateThenTimePicker(editText, context);
    }
}
