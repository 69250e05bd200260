/*
 * Robolectric test for the BMGF report list on CompletedTasksReportFragment. It first submits two
 * reports through ApiService so that the StubServer holds them. It then builds the screen, enters
 * a start date and an end date, selects report type 2 and taps the get-reports button. Finally it
 * waits for the report RecyclerView to get an adapter. Only one of the two reports lies inside the
 * dates entered, so the row count shows that those dates limit the list.
 */
package app.clients.view;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_13.model.SubmitBMGFClientNamesModel;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFReportModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import app.api.ApiService;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The completed tasks screen's BMGF report: the agent's BMGF reports submitted to the server within the chosen
// start and end dates are listed, one row each; a report of another month is not.
@RunWith(RobolectricTestRunner.class)
public class CompletedTasksReportFragmentTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void listsTheAgentsBmgfReportsOfTheChosenDates() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
        // The service is created after the system property is set, so the submissions go to this
        // test's server.
        ApiService service = ApiClientFactory.createService(RuntimeEnvironment.getApplication(), ApiService.class);
        // One client is attached to both reports through the same single-element list.
        SubmitBMGFClientNamesModel client = new SubmitBMGFClientNamesModel();
        client.clientId = "OUT002";
        client.clientName = "City Wholesale";
        // The two days are about a month apart, and only the first falls between the start and end
        // dates entered later.
        for (String day : new String[] {"2026-01-10", "2026-02-05"}) {
            SubmitBMGFReportModel report = new SubmitBMGFReportModel("agent01", "Field Officer", 1, 1, "Agri", 1, "Visit", 1,
                    "Meeting", day + " 10:00:00", day + " 11:00:00", "met the buyer", Collections.singletonList(client));
            // Each submission must be accepted before the screen opens, or the row count below
            // would say nothing about the date range.
            assertEquals(Boolean.TRUE, service.submitBmgfReport(report).execute().body().getStatus());
        }

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        CompletedTasksReportFragment fragment = new CompletedTasksReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        View screen = fragment.getView();

        ((EditText) screen.findViewById(R.id.edTaskStartDate)).setText("2026-01-01");
        ((EditText) screen.findViewById(R.id.edTaskEndDate)).setText("2026-01-31");
        ((Spinner) screen.findViewById(R.id.spinnerReportType)).setSelection(2);
        // The idle runs any listener that the spinner selection triggers before the button is
        // clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The click comes after the dates are in their fields, so the request is made with them.
        screen.findViewById(R.id.btnTemplate13GetReports).performClick();

        RecyclerView reports = screen.findViewById(R.id.recyclerViewBMGFReport);
        // Polls every 50 ms, up to 100 times, running main-looper work so the reply's callback can
        // set the adapter.
        for (int i = 0; i < 100 && reports.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // One row: the report inside the range is listed and the one after the end date is not.
        assertEquals(1, reports.getAdapter().getItemCount());
    }
}
