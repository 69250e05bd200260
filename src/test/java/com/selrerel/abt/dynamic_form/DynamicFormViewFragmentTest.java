/*
 * Drives the dynamic form screens in a Robolectric activity whose content holds a title view, a
 * nav host frame and a home frame. Each test gets a StubServer started on a free port, with its
 * URL handed to the app through a system property. Each test seeds server records or settings,
 * adds a fragment with commitNow, then pumps the main looper through await until replies fill
 * spinners or lists. Navigation goes to the Destinations navigator from FormsAreaScreensTest,
 * which records the target id and arguments without showing a screen, so tests assert on those two
 * fields.
 */
package com.selrerel.abt.dynamic_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import app.workform.DynamicWorkFormFragment;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The dynamic work forms for the seeded agent, against the stand-in back end: the menu's details tile opens
// the reports screen; there, its admin's report names, the reports of the chosen one on a day, and a tapped
// report opening its details; the client reports screen does the same for one store between two days.
@RunWith(RobolectricTestRunner.class)
public class DynamicFormViewFragmentTest {

    /**
     * Started in setUp and stopped in tearDown, so records put in server.store() last for one test
     * only.
     */
    private StubServer server;
    private AppCompatActivity activity;
    /**
     * Shared by the controller built in setUp and the assertions. Each navigate call overwrites
     * both of its fields, so a test sees only the last navigation.
     */
    private final FormsAreaScreensTest.Destinations destinations = new FormsAreaScreensTest.Destinations();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() then gives the address the property
        // must carry, which is why it is set right after.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() creates the window, so that any Material widget
        // in the screens' layouts can inflate.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // These settings are written before any fragment is added, so they are already present
        // when a screen first reads them.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        // The root carries the ids the tests add fragments to and the title id. Adding a fragment
        // to an id missing from this tree makes commitNow throw.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        FrameLayout home = new FrameLayout(activity);
        home.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(host);
        root.addView(home);
        activity.setContentView(root);
        // Both navigators are registered before the graph is inflated, because NavInflater needs a
        // navigator for each destination type it meets. Destinations takes the "fragment" type, so
        // graph screens are only recorded.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        // setGraph navigates to the start destination, so Destinations.destination holds the
        // reports screen's id from here on, and a later assertion sees a change only after a real
        // navigation.
        graph.setStartDestination(R.id.dynamicFormViewFragment);
        nav.setGraph(graph);
        // The host view is the only view given a controller here, and it is where navigation from
        // the screens under test is resolved.
        Navigation.setViewNavController(host, nav);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property is cleared so nothing run later in the same JVM reads the URL of a stopped
        // server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Tries at most 750 times, idling the main looper and then sleeping 20 ms, so it gives up
     * after about 15 seconds without failing. A timeout then shows up as a failed assertion in the
     * caller. The closing idle delivers anything posted during the last sleep.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The agent's "About Acme" report on OUT001 (901), one of another form and one on OUT002, all kept today. */
    private void keepReports() {
        // Each pair is a reportId and a reportType. 901 and 903 share type 3 but 903 is filed on
        // OUT002. Choosing the form alone therefore gives two rows, and adding the outlet OUT001
        // gives only 901, as the tests below expect.
        int[][] kept = {{901, 3}, {902, 4}, {903, 3}};
        for (int[] entry : kept) {
            JsonObject report = new JsonObject();
            report.addProperty("agentId", "agent01");
            report.addProperty("reportId", entry[0]);
            report.addProperty("reportType", entry[1]);
            report.addProperty("outletId", entry[0] == 903 ? "OUT002" : "OUT001");
            report.addProperty("remarks", "Shelf checked");
            // Stamped with the current time, so the reports fall on the date the tests type as
            // today.
            report.addProperty("reportDate", System.currentTimeMillis());
            server.store().add("dynamicReports", report);
        }
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at a fixed 1080 by 1920 first. Without this, findViewHolderForAdapterPosition returns null
     * and the itemView read throws. The position must also be one laid out within that height.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void workFormsMenuOpensTheReportsScreenFromItsDetailsTile() {
        // With this template value the menu is expected to build three tiles, the second of them
        // being the details tile clicked below.
        AppUtils.putHtcmcString(activity, "template", "21");
        DynamicWorkFormFragment menu = new DynamicWorkFormFragment();
        // The menu sits in the home frame. The assertion finds the reports screen in that same
        // frame, so the tile opens it with a fragment transaction rather than through the nav
        // controller.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, menu).commitNow();
        RecyclerView tiles = menu.getView().findViewById(R.id.itemList);

        assertEquals(3, tiles.getAdapter().getItemCount());
        row(tiles, 1).performClick();
        // Idling runs any transaction the click posted before the frame is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment) instanceof DynamicFormViewFragment);
    }

    @Test
    public void reportsOfTheChosenFormOnADayListAndOpenTheirDetails() throws Exception {
        // Formatted as yyyy-MM-dd in an English locale so the digits are plain ASCII; this string
        // is what the test types into the date field.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        keepReports();
        DynamicFormViewFragment fragment = new DynamicFormViewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        View view = fragment.getView();

        Spinner reports = view.findViewById(R.id.spinnerReports);
        // The spinner gets an adapter only once the report names reply has been handled, so a
        // non-null adapter marks that reply as done.
        await(() -> reports.getAdapter() != null);
        assertEquals(3, reports.getAdapter().getCount());
        // Position 1 holds the seeded form's name, and that entry is the one selected next.
        assertEquals("About Acme", reports.getAdapter().getItem(1));
        reports.setSelection(1);
        // Delivers the selection callback that setSelection posts before the date is typed and the
        // button pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.edReportDate)).setText(today);
        view.findViewById(R.id.buttonGetReports).performClick();
        RecyclerView list = view.findViewById(R.id.reportsList);
        await(() -> list.getAdapter() != null);

        // Reports 901 and 903 both have type 3, giving the two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Shelf checked", ((TextView) row.findViewById(R.id.tvReportRemarks)).getText().toString());
        assertEquals("OUT001", ((TextView) row.findViewById(R.id.tvOutletName)).getText().toString());
        // The click reaches Destinations synchronously, so destination and arguments can be
        // checked without idling.
        row.performClick();
        assertEquals(R.id.dynamicFormReportViewDetailsFragment, destinations.destination);
        assertEquals(901, destinations.arguments.getInt("reportId"));
        assertEquals("About Acme", destinations.arguments.getString("reportName"));
    }

    @Test
    public void clientReportsOfAStoreInTheDatesListAndOpenTheirDetails() throws Exception {
        keepReports();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        DynamicFormViewClientReportFragment fragment = new DynamicFormViewClientReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, fragment).commitNow();
        View view = fragment.getView();
        Spinner stores = view.findViewById(R.id.spinnerOutlets);
        Spinner reports = view.findViewById(R.id.spinnerReports);
        // Stores and report names come in separate replies, so the wait covers both adapters.
        await(() -> stores.getAdapter() != null && reports.getAdapter() != null);

        // Position 1 in each spinner is expected to be OUT001 and the form of report 901.
        stores.setSelection(1);
        reports.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.edReportStartDate)).setText(today);
        ((TextView) view.findViewById(R.id.edReportEndDate)).setText(today);
        view.findViewById(R.id.buttonGetReports).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewDynamicReports);
        await(() -> list.getAdapter() != null);

        // Only 901 matches both the form type and OUT001, so exactly one row is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals(R.id.dynamicFormReportViewDetailsFragment, destinations.destination);
        assertEquals(901, destinations.arguments.getInt("reportId"));
        assertEquals("OUT001", destinations.arguments.getString("outletId"));
    }

    @Test
    public void clientReportNamesReachingAClosedScreenAreDropped() throws Exception {
        DynamicFormViewClientReportFragment fragment = new DynamicFormViewClientReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, fragment).commitNow();
        // Taken right after commitNow, this is the loader the screen showed for its first request,
        // before any reply can arrive.
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The screen is removed while that request is still pending, so the reply reaches a
        // detached fragment.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // Waits up to await's limit for the loader to close once the reply is handled without the
        // screen.
        await(() -> !loader.isShowing());

        assertEquals(false, loader.isShowing());
    }
}
