/*
 * Drives the add-PJP screen the way a user reaches it. Each test starts a StubServer, shows the
 * PJP dashboard in a bare AppCompatActivity whose navigation is recorded by a Destinations
 * navigator, and clicks add. It then puts AddPJPNewFragment in place by hand, with the arguments
 * that navigation carried. The sheet dialog the screen raises holds the plan fields: tests wait
 * for its spinners to fill, type a date so the day plan reloads, and then check spinner contents,
 * the progress bar, a toast, or the plan the server's store keeps. setUp must run before
 * openAddPjp, and tearDown drains the main looper before the server stops.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddPJPNewFragment;
import com.selrerel.abt.schedule_tasks.fragments.PJPDashboardFragment;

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

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.Store;
import stub.server.StubServer;
import util.AppUtils;

/** The add-PJP screen, opened from the PJP dashboard, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class AddPjpScreensTest {

    /**
     * Started fresh in each setUp and stopped last in tearDown; tests read its store to see what
     * the screen sent.
     */
    private StubServer server;
    /**
     * Replaced on every show call; openAddPjp reads from it the destination id and the arguments
     * the dashboard navigated with.
     */
    private FormsAreaScreensTest.Destinations destinations;
    /**
     * Set only by openAddPjp, so tests that look up views on the add screen must call it first;
     * show's parameter of the same name hides this field inside show.
     */
    private AddPJPNewFragment screen;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so url() is the only way to learn its
        // address.
        server = StubServer.start(0);
        // The server's address is published under ApiClientFactory.SERVER_SETTING for the app's
        // API client; tearDown clears it again so no later test inherits it.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give replies still on background threads about half a second
            // to post, and each idle runs what they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before stop, so the property never names a server that is already down.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // The user is written to preferences before the fragment is committed, so the values are
        // in place when the screen starts; the agent01 passed by openAddPjp is what the kept
        // plan's agentId is later checked against.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Name", "Asha");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, because Material Components
        // widgets fail to inflate under a theme that does not derive from
        // Theme.MaterialComponents.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The root supplies the two views the screens look up by id: the title TextView and the
        // nav host container.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // The recording navigator is added to the provider before the graph is inflated, so the
        // graph's destinations of its kind are handled by it and the test can read where
        // navigation went.
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Attaching the controller to the host view lets Navigation.findNavController, called on
        // any view below the host, find it.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its view exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 50 ms sleeps (about 15 seconds), idling the main looper each
        // round so posted callbacks run; on timeout it simply returns and leaves the next
        // assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever was posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // The listener is then called directly, so the screen reacts at once instead of waiting
        // for a layout pass; it is given a null view, so this only suits listeners that go by
        // position.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** The add-PJP screen as the dashboard's add button opens it, with its sheet of plan fields up. */
    private Dialog openAddPjp() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 436);
        arguments.putString("titleName", "PJP");
        PJPDashboardFragment dashboard = show(new PJPDashboardFragment(), "agent01", arguments);
        dashboard.requireView().findViewById(R.id.addPJP).performClick();
        // The click must have navigated to addPJPFragment; the recording navigator does not show
        // that screen, so the next lines build it with the arguments navigation carried.
        assertEquals(R.id.addPJPFragment, destinations.destination);
        screen = new AddPJPNewFragment();
        screen.setArguments(destinations.arguments);
        // replace takes the dashboard out, so only the add screen's views are left under the host.
        dashboard.getParentFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, screen).commitNow();
        // Idling lets the screen raise its sheet, which getLatestDialog then returns; if no sheet
        // was raised, an older dialog or null comes back instead.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each entry is turned into text with String.valueOf, so entries compare by their toString and
     * a null entry becomes "null".
     */
    private static List<String> items(SpinnerAdapter adapter) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(String.valueOf(adapter.getItem(i)));
        }
        return names;
    }

    @Test
    public void theDayPlanOfTheAgentOffersItsPlanTypesAndCallTypes() throws Exception {
        Dialog sheet = openAddPjp();
        Spinner type = sheet.findViewById(R.id.type);
        Spinner callType = sheet.findViewById(R.id.spnCallType);
        // Both spinners get adapters only once the day plan has been handled; each expected list
        // starts with its prompt entry at position 0.
        await(() -> type.getAdapter() != null && callType.getAdapter() != null);
        assertEquals(List.of("Type", "Outlet Visit", "Office Work", "Venue Visit"), items(type.getAdapter()));
        assertEquals(List.of("Select Call Type", "Sales Call", "Service Call"), items(callType.getAdapter()));
    }

    @Test
    public void theProgressBarHidesOnceTheDayPlanHasLoaded() throws Exception {
        Dialog sheet = openAddPjp();
        Spinner type = sheet.findViewById(R.id.type);
        Spinner callType = sheet.findViewById(R.id.spnCallType);
        await(() -> type.getAdapter() != null && callType.getAdapter() != null);
        // The first adapter is kept so the next wait can spot the new one built after the date
        // text changes, which is what starts the reload.
        SpinnerAdapter first = type.getAdapter();
        ((TextView) sheet.findViewById(R.id.edDate)).setText("15 Dec 2026");
        await(() -> type.getAdapter() != first);
        View progress = screen.requireView().findViewById(R.id.progressBar);
        // The bar may still be showing while the reload runs, so the test waits for GONE rather
        // than reading the visibility once.
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aPlanAddedAndSubmittedIsKeptByTheServer() throws Exception {
        Dialog sheet = openAddPjp();
        Spinner type = sheet.findViewById(R.id.type);
        await(() -> type.getAdapter() != null);
        SpinnerAdapter first = type.getAdapter();
        ((TextView) sheet.findViewById(R.id.edDate)).setText("15 Dec 2026");
        await(() -> type.getAdapter() != first);
        // Position 2 is "Office Work" in the type list checked in the first test, which is why the
        // kept plan's planTypeName is "Office Work".
        pick(type, 2);
        ((TextView) sheet.findViewById(R.id.edRemarks)).setText("Quarterly review");
        // The sheet's submit adds the plan to the screen's own list, which is why rvPlans holds
        // one row; nothing reaches the server until the screen's btnSubmit is pressed below.
        sheet.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView plans = screen.requireView().findViewById(R.id.rvPlans);
        assertEquals(1, plans.getAdapter().getItemCount());
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // Polls the server store for a dayPlans record whose remark matches; Store.text reads a
        // single field of a record as text.
        await(() -> !server.store().where("dayPlans", p -> "Quarterly review".equals(Store.text(p, "remark"))).isEmpty());
        JsonObject kept = server.store().where("dayPlans", p -> "Quarterly review".equals(Store.text(p, "remark"))).get(0);
        assertEquals("agent01", Store.text(kept, "agentId"));
        assertEquals("Office Work", Store.text(kept, "planTypeName"));
        assertEquals("15 Dec 2026", Store.text(kept, "planDate"));
        // After the send, a newer dialog with a tvDate field is awaited, and it must show the date
        // of the plan just saved.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvDate) != null);
        assertEquals("15 Dec 2026", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDate)).getText().toString());
    }

    @Test
    public void addingAPlanWithoutADateAsksForTheDate() throws Exception {
        Dialog sheet = openAddPjp();
        Spinner type = sheet.findViewById(R.id.type);
        await(() -> type.getAdapter() != null);
        // With no date typed, submit is turned away with a toast; the test waits only for the type
        // adapter, so the sheet is loaded but empty.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select Date", ShadowToast.getTextOfLatestToast());
    }
}
