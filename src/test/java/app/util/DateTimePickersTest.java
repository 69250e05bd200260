package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// The manifest's application class (AppController) still waits in src/pending.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimePickersTest {

    @Test
    public void theFieldGetsThePickedDayAndNoDayAfterToday() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);

        DateTimePickers.showDatePickerMaxToday(field, activity);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 1, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2024-02-05", field.getText().toString());

        DateTimePickers.showDatePickerMaxToday(field, activity);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2999, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), field.getText().toString());
    }
}
