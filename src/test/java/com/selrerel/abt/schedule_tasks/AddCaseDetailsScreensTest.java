/*
 * Drives the case details form inside a bare activity and checks it against a StubServer started
 * for each test. setUp starts the server and seeds the signed-in user's preferences. show builds a
 * host with a navigation controller and adds the form. The tests then poll with await, idling the
 * main looper so reply callbacks land before any assertion. Choices go through pick, which fires
 * the selection listener so dependent lists load, and the server's store is read back to see what
 * the form submitted.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddCaseDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.Store;
import stub.server.StubServer;
import util.AppUtils;

/** The add-case screen's case details form against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class AddCaseDetailsScreensTest {

    /**
     * One server per test: setUp starts it, tearDown stops it, and the tests read its store to see
     * what the form sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any screen is built and cleared in tearDown, so every request a test triggers
        // reaches this test's server and none carries over to the next.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // The screen reads these preferences while it loads; mc_Id is not written here because
        // show writes it with the user each test acts as.
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "mc_Name", "Asha");
        AppUtils.putHtcmcInt(app, "roleId", 3);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            // Each pass sleeps 25 ms for server threads and then runs what they posted to the main
            // looper, about half a second in all.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId) {
        // Written before the fragment is added, so the screen reads the acting user when it
        // starts.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity so that setup inflates under a
        // MaterialComponents theme, which the Material widgets on the form need.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The content is built in code: a title view with the fragment_title id and a container
        // with the my_nav_host_fragment id that the screen is added into.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        // The Destinations navigator from FormsAreaScreensTest records the destination it is asked
        // to open instead of swapping screens.
        nav.getNavigatorProvider().addNavigator(new FormsAreaScreensTest.Destinations());
        // The graph is inflated only after both navigators are registered, since inflation fails
        // for a destination type that has no navigator.
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Attaching the controller to the container lets Navigation lookups from the screen's
        // views, which walk up through their parents, find it.
        Navigation.setViewNavController(host, nav);
        // commitNow creates the view synchronously, so requireView works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds, idling the main looper each pass so
     * callbacks posted by network threads run. It never fails on time-out, so the assertion after
     * it is what reports a condition that never came true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the condition holds runs anything the satisfying callback posted in
        // turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The listener is also called directly with the same value as position and id, so the
        // screen reacts at once and starts the load the next list depends on.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /**
     * Reads each adapter item as text; it needs a non-null adapter, which is why the tests await
     * one first.
     */
    private static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add(String.valueOf(adapter.getItem(i)));
        }
        return entries;
    }

    @Test
    public void caseFormLoadsItsPickListsAndTheSubmittedCaseIsKept() throws Exception {
        AddCaseDetailsFragment screen = show(new AddCaseDetailsFragment(), "agent01");
        Spinner callType = screen.requireView().findViewById(R.id.spinnerCallType);
        Spinner owner = screen.requireView().findViewById(R.id.edCaseOwner);
        // Both lists are filled from server replies, so the test waits for both adapters.
        await(() -> callType.getAdapter() != null && owner.getAdapter() != null);
        assertEquals(List.of("Select Call Type", "Breakdown", "Preventive"), entries(callType));
        // The agents of the asker's own role are no case owners.
        assertTrue(entries(owner).contains("Ravi"));
        assertFalse(entries(owner).contains("Asha"));

        Spinner problem = screen.requireView().findViewById(R.id.spnProblemPick);
        // The first call type after the prompt loads the nature-of-case list for it, and a problem
        // in turn loads its sub-problems, so each pick is followed by a wait for the next adapter.
        pick(callType, 1);
        await(() -> problem.getAdapter() != null);
        assertEquals(List.of("Select Nature of Case", "Not cooling", "Noise"), entries(problem));
        Spinner subProblem = screen.requireView().findViewById(R.id.spnSubProblemPick);
        pick(problem, 1);
        await(() -> subProblem.getAdapter() != null);
        assertEquals(List.of("Select Nature of Case", "Gas leak"), entries(subProblem));
        pick(subProblem, 1);
        // The owner is picked by label, not a fixed position, because the server decides the
        // list's order; the kept case is expected to hold that agent's id, mgr01.
        pick(owner, entries(owner).indexOf("Ravi"));
        // Priority position 1 is expected to reach the store as "0".
        pick(screen.requireView().findViewById(R.id.spnCasePriority), 1);
        ((EditText) screen.requireView().findViewById(R.id.edCaseDescription)).setText("Cooler stops after an hour");

        // Submission is asynchronous, so the store is polled for a case with the chosen
        // sub-problem before it is read back.
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().where("serviceCases", c -> "Gas leak".equals(Store.text(c, "subProblem"))).isEmpty());
        JsonObject kept = server.store().where("serviceCases", c -> "Gas leak".equals(Store.text(c, "subProblem"))).get(0);
        assertEquals("Not cooling", Store.text(kept, "problem"));
        assertEquals("mgr01", Store.text(kept, "caseOwnerId"));
        // The adding user is the mc_Id that show wrote.
        assertEquals("agent01", Store.text(kept, "caseAddedUserId"));
        assertEquals("Cooler stops after an hour", Store.text(kept, "caseDescription"));
        assertEquals("0", Store.text(kept, "casePriority"));
    }

    /** Picks today in the date dialog the field opens, then the time in the time dialog that follows. */
    private static void pickToday(EditText field, int hour, int minute) {
        // The click opens the date dialog. The time dialog appears only after the date's positive
        // button and an idle, so the latest dialog is read again at that point.
        field.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Today is used because the end-time rule checked below applies when the end falls on the
        // start day.
        Calendar today = Calendar.getInstance();
        date.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plannedEndOnTheStartDayMustBeAfterTheStartTime() throws Exception {
        AddCaseDetailsFragment screen = show(new AddCaseDetailsFragment(), "agent01");
        EditText start = screen.requireView().findViewById(R.id.edPlaneCaseStartTime);
        EditText end = screen.requireView().findViewById(R.id.edPlannedEndTime);
        pickToday(start, 10, 30);
        // The field ends with the chosen time written as T, then HH:mm:00.
        assertTrue(start.getText().toString().endsWith("T10:30:00"));

        // An end equal to the start is refused with a toast and the field stays empty, so the end
        // must be strictly later.
        pickToday(end, 10, 30);
        assertEquals("please Select Time after Planned Starttime", ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());

        // One minute after the start is accepted.
        pickToday(end, 10, 31);
        assertTrue(end.getText().toString().endsWith("T10:31:00"));
    }
}
