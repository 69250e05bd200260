package app.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// Training reports: the dashboard's "attended" card opens the report with the company's trainings loaded from the
// server; the agent picks one and saves, and the server keeps the report with that training. A "needed" report
// without comments is refused with the screen's own message.
@RunWith(RobolectricTestRunner.class)
public class TrainingReportFragmentTest {

    private StubServer server;
    private AppCompatActivity activity;
    private int hostId;

    @Before
    public void openDashboard() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.homeFragment);
        hostId = host.getId();
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
    }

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

    private View report(int reportType) throws Exception {
        TrainingReportFragment fragment = new TrainingReportFragment();
        Bundle args = new Bundle();
        args.putInt("reportType", reportType);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(hostId, fragment).commitNow();
        View screen = fragment.getView();
        Spinner trainings = screen.findViewById(R.id.spinnerTrainingModel);
        for (int i = 0; i < 100 && trainings.getOnItemSelectedListener() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        trainings.setSelection(2);
        trainings.getOnItemSelectedListener().onItemSelected(trainings, null, 2, 2);
        return screen;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void attendedTrainingIsKeptByTheServer() throws Exception {
        TrainingDashboardFragment dashboard = new TrainingDashboardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(hostId, dashboard).commitNow();
        dashboard.getView().findViewById(R.id.buttonAttended).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(TrainingReportFragment.class.getName()) instanceof TrainingReportFragment);

        View screen = report(1);
        screen.findViewById(R.id.buttonNeededAttended).performClick();
        waitFor(() -> !server.store().list("trainingReports").isEmpty());

        JsonObject kept = server.store().list("trainingReports").get(0);
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals(1, kept.get("status").getAsInt());
        assertEquals("Merchandising", server.store().find("trainingProducts", "id", kept.get("productId").getAsString()).get("name").getAsString());
    }

    @Test
    public void trainingsReplyReachingAClosedScreenIsDropped() throws Exception {
        TrainingReportFragment fragment = new TrainingReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(hostId, fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // The trainings' list arrives after the screen is closed (its progress closes) and leaves the screen alone.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void neededTrainingWithoutCommentsIsRefused() throws Exception {
        View screen = report(0);
        ((EditText) screen.findViewById(R.id.edComments)).setText("");
        screen.findViewById(R.id.buttonNeededAttended).performClick();
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please Enter Comments", String.valueOf(((TextInputLayout) screen.findViewById(R.id.textInputComments)).getError()));
        assertTrue(server.store().list("trainingReports").isEmpty());
    }
}
