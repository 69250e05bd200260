/*
 * Checks TimeUtils' date formatting and parsing round trips in the default time zone, and its
 * distance calculation, from one instant built field by field.
 */
package app.geo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void formatsAndReadsBackDatesAndMeasuresDistance() {
        Calendar time = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the instant is exactly 14:07:00.000 and
        // parsing the minute-precision string back can equal it.
        time.clear();
        time.set(2024, Calendar.FEBRUARY, 5, 14, 7);
        long millis = time.getTimeInMillis();

        assertEquals("05 Feb 2024", TimeUtils.formatDate(millis));
        assertEquals("05-02-2024 02:07 PM", TimeUtils.formatDateTimeDmy(millis));
        assertEquals("", TimeUtils.formatDateTime(null));
        assertEquals(millis, TimeUtils.parseDateTimeToMillis(TimeUtils.formatDateTimeDmy(millis)));
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        assertEquals(time.getTimeInMillis(), TimeUtils.convertStringDateToLong("05-02-2024"));
        // A string that does not parse gives 0 instead of throwing.
        assertEquals(0L, TimeUtils.parseDateTimeToMillis("tomorrow"));
        // One thousandth of a degree of latitude is about 111 metres.
        assertEquals(111, TimeUtils.distance(17.529, 78.358, 17.530, 78.358), 1);
    }
}
