/*
 * Runs under Robolectric to check two things: that the splash layout and the app name string
 * resolve through the generated resource class, and that DateFormatter leaves a field's text alone
 * when given a zero time but replaces it with a formatted date when given a real time.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import in.newtel.abt.onthego.R;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

    @Test
    public void splashLayoutInflatesThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflating with a null parent needs no view hierarchy, since the check only asks that the
        // id resolves to a view of the animation class.
        View splash = LayoutInflater.from(context).inflate(R.layout.spalshscreen, null);
        assertTrue(splash.findViewById(R.id.lottieAnimationView3) instanceof LottieAnimationView);
        assertEquals("OnTheGo", context.getString(R.string.app_name));
    }

    @Test
    public void formatsDateAndKeepsPlaceholderForZero() {
        TextView field = new TextView(RuntimeEnvironment.getApplication());
        field.setText("Select date");
        // A time of 0 must keep the placeholder text, so the assertion reads back the same text
        // set just above.
        DateFormatter.setFormattedDate(field, 0L);
        assertEquals("Select date", field.getText().toString());

        Calendar date = Calendar.getInstance();
        // Calendar months count from zero, so the named month constant is used; the seconds keep
        // the current clock's value, which the day-level format never shows.
        date.set(2024, Calendar.FEBRUARY, 5, 10, 0);
        DateFormatter.setFormattedDate(field, date.getTimeInMillis());
        assertEquals("Mon, 05-Feb-24", field.getText().toString());
    }
}
