/*
 * Opens the DateTimePickers date dialog over a plain activity and picks a day through its positive
 * button. It then checks the text written into the field and that the picker's latest allowed day
 * is the present moment.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickersTest {

    @Test
    public void theFieldGetsThePickedDayAndNoDayAfterToday() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);

        DateTimePickers.showDatePickerMaxToday(field, activity);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 1 is the second month, which the field shows as 02
        // in year-month-day form.
        picker.updateDate(2024, 1, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dialog's click callback write into the field before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-02-05", field.getText().toString());

        // Days after today cannot be picked.
        long now = System.currentTimeMillis();
        // The one-minute tolerance covers the time between the picker setting its maximum and this
        // reading of the clock.
        assertTrue(Math.abs(picker.getDatePicker().getMaxDate() - now) < 60_000);
    }
}
