/*
 * Checks CheckInCheckOutAdapter rows under Robolectric without a RecyclerView: each test builds a
 * themed AppCompatActivity, creates one holder against a detached FrameLayout parent and calls
 * onBindViewHolder on it directly. The first test builds its expected range text with the same
 * AppUtils formatter in the same environment, so the assertion follows whatever format and time
 * zone that formatter applies. The second test binds one holder twice, to two different visits,
 * the way a list reuses a row.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import in.newtel.abt.onthego.R;
import util.AppUtils;

// A check-in / check-out report row: its range runs from the check-in time to the check-out (report) time.
@RunWith(RobolectricTestRunner.class)
public class CheckInCheckOutAdapterTest {

    @Test
    public void rowShowsTheRangeFromCheckInToCheckOut() {
        CheckInCheckOutT23ReportModel visit = new CheckInCheckOutT23ReportModel();
        // reportDate is 3,600,000 ms, one hour, after ciTime, so the two ends of the range format
        // differently.
        visit.ciTime = 1_700_000_000_000L;
        visit.reportDate = 1_700_003_600_000L;
        visit.varianceInDistance = 12.5;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the row is inflated, so the row's views resolve the app theme's
        // attributes through this activity.
        activity.setTheme(R.style.AppTheme);
        CheckInCheckOutAdapter adapter = new CheckInCheckOutAdapter(activity, Collections.singletonList(visit));
        // The FrameLayout only serves as the inflation parent, and view type 0 is passed, so the
        // holder is never attached to a list.
        CheckInCheckOutAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        // The expected text is the check-in time, then " - ", then the report time, each through
        // convertDateWeekOfDayTime.
        assertEquals(AppUtils.convertDateWeekOfDayTime(visit.ciTime) + " - " + AppUtils.convertDateWeekOfDayTime(visit.reportDate),
                row.getBinding().label1.getText().toString());
    }

    @Test
    public void aRowBoundAgainToAVisitWithMinutesShowsThem() {
        CheckInCheckOutT23ReportModel withoutMinutes = new CheckInCheckOutT23ReportModel();
        withoutMinutes.varianceInDistance = 0.0;
        CheckInCheckOutT23ReportModel withMinutes = new CheckInCheckOutT23ReportModel();
        withMinutes.varianceInDistance = 0.0;
        withMinutes.mom = "Met the owner";
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CheckInCheckOutAdapter adapter = new CheckInCheckOutAdapter(activity, Arrays.asList(withoutMinutes, withMinutes));
        CheckInCheckOutAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 0 and then position 1 into the same holder means anything the first
        // visit hid or cleared must be undone by the second bind for the asserts to pass.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals(View.VISIBLE, row.getBinding().label4.getVisibility());
        assertEquals("Met the owner", row.getBinding().label4.getText().toString());
    }
}
