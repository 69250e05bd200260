/*
 * Drives the service case, activity, general information, PJP dashboard, campaign client and asset
 * screens of schedule_tasks inside Robolectric, each in a bare AppCompatActivity, while a
 * StubServer started per test answers their requests. setUp points the app at that server and
 * seeds preferences. show builds the host and a navigation controller whose recorded destination
 * and arguments the tests read, and await spins the main looper until a screen's reply has landed.
 * Tests then act as a user would, through clicks, typed text and spinner picks. They check the
 * screen, the navigation it made and what the server's store now holds, and tearDown drains late
 * replies before the server stops.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.ActivitiesListFragment;
import com.selrerel.abt.schedule_tasks.fragments.AssetViewFragment;
import com.selrerel.abt.schedule_tasks.fragments.CaseTabFragment;
import com.selrerel.abt.schedule_tasks.fragments.CasesFragment;
import com.selrerel.abt.schedule_tasks.fragments.CreateActivityFragment;
import com.selrerel.abt.schedule_tasks.fragments.GeneralInformationFragment;
import com.selrerel.abt.schedule_tasks.fragments.PJPDashboardFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewClientMainNewFragment;
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel;
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The service case, activity and PJP dashboard screens against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCasesScreensTest {

    /**
     * Started afresh for each test in setUp and stopped in tearDown; its store() is where tests
     * read what a screen sent.
     */
    private StubServer server;
    /**
     * Replaced on each call to show; after a screen navigates, its destination field holds the
     * target id and its arguments field the Bundle passed, and show resets destination to 0 so
     * that 0 means no navigation yet.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the address is read back from url() rather than fixed, so the
        // property below carries whatever address this server got.
        server = StubServer.start(0);
        // Tells ApiClientFactory, through its SERVER_SETTING system property, where this test's
        // server is; tearDown clears it so no later test inherits the address.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // ServerURL and parentId go into the app's preferences before any screen exists, so a
        // screen reading them on creation finds values; the user id is written later, per test, in
        // show.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give replies about half a second of real time, with the main
            // looper idled after each so their callbacks run.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // The user id is written under mc_Id before the screen is created, so the screen already
        // sees it when it starts; each test passes its own.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity so it is in force when setup() runs
        // onCreate; Material widgets in the screens' layouts fail to inflate under a theme that is
        // not MaterialComponents.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The content is built by hand: a title view with the fragment_title id for screens that
        // look it up, and a container with the nav host id into which the screen is added.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        // Both navigators are registered before the graph is inflated, because NavInflater looks
        // up a navigator for each kind of destination in nav_graph and fails on one it lacks.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // setGraph itself goes to the start destination (the dashboard); only the screen's own navigation counts.
        destinations.destination = 0;
        // Attaching the controller to the host container lets Navigation.findNavController, which
        // walks up from the screen's view, find it even though no NavHostFragment exists.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow runs the screen's lifecycle up to its view at once, so requireView works as
        // soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times, 50 ms apart, so about 15 seconds, idling the main looper each time so
     * reply callbacks posted there run; it does not fail on timeout, leaving that to the caller's
     * assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs work posted by the step that satisfied the condition, and still gives
        // one pass when the condition held from the start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // Calls the screen's own listener directly, with the position as both position and id and
        // a null row view, so the pick reaches the screen at once; the screen must have set its
        // listener already, or getOnItemSelectedListener returns null and this throws.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void casesListShowsTheUsersOwnCasesAndATapOpensTheCase() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 355);
        // Shown as agent01, for whom the list is expected to hold exactly one case.
        CasesFragment screen = show(new CasesFragment(), "agent01", arguments);
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        // The adapter appearing is taken as the sign that the cases reply has been applied to the
        // list.
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Until it is measured and laid out the RecyclerView has created no rows and getChildAt(0)
        // would be null; 480 by 800 leaves room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView number = list.getChildAt(0).findViewById(R.id.siteName);
        assertEquals("CASE-101", number.getText().toString());

        // Clicking the row should navigate to the case tabs with the case as the parcelable
        // caseDetails argument, read back from the recorded arguments to check the right case went
        // along.
        list.getChildAt(0).performClick();
        assertEquals(R.id.caseTabFragment, destinations.destination);
        ServiceCaseResponseModel.ServiceCaseModel opened = destinations.arguments.getParcelable("caseDetails");
        assertEquals("Cooler not cooling", opened.getProblem());

        // The test puts CaseTabFragment up itself, in place of the list, with the very Bundle the
        // tap navigated with, so the tabs show the case that was passed along.
        CaseTabFragment tabs = new CaseTabFragment();
        tabs.setArguments(destinations.arguments);
        screen.getParentFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, tabs).commitNow();
        // The idle lets the ViewPager create its page fragments; the first child fragment is then
        // the Case Details page.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = tabs.requireView().findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("Case Details", pages.getAdapter().getPageTitle(0));
        Fragment details = tabs.getChildFragmentManager().getFragments().get(0);
        assertEquals("CASE-101", ((TextView) details.requireView().findViewById(R.id.caseNumberText)).getText().toString());
    }

    @Test
    public void createActivityOffersCallTypesAndProblemsAndTheServerKeepsTheActivity() throws Exception {
        CreateActivityFragment screen = show(new CreateActivityFragment(), "agent01", new Bundle());
        Spinner callTypes = screen.requireView().findViewById(R.id.edCallType);
        await(() -> callTypes.getAdapter() != null);
        // Three entries are expected, with Breakdown at position 1, the one picked next.
        assertEquals(3, callTypes.getAdapter().getCount());
        assertEquals("Breakdown", callTypes.getAdapter().getItem(1));

        // Picking a call type is what gives the problem spinner its adapter, and picking a problem
        // gives the sub-problem spinner one, so each await follows the pick before it.
        pick(callTypes, 1);
        Spinner problems = screen.requireView().findViewById(R.id.spnProblemPickActivity);
        await(() -> problems.getAdapter() != null);
        assertEquals(3, problems.getAdapter().getCount());
        pick(problems, 1);
        Spinner subProblems = screen.requireView().findViewById(R.id.spnSubProblemPickActivity);
        await(() -> subProblems.getAdapter() != null);
        assertEquals("Gas leak", subProblems.getAdapter().getItem(1));

        screen.requireView().findViewById(R.id.btnAddActivity).performClick();
        // Saving both stores the activity and navigates, and these may complete in either order,
        // so the wait covers both.
        await(() -> destinations.destination != 0
                && !server.store().where("serviceActivities", a -> a.has("problem")).isEmpty());
        // Only entries with a problem field are counted, so service activities of other shapes in
        // the same collection are not.
        List<JsonObject> kept = server.store().where("serviceActivities", a -> a.has("problem"));
        assertEquals(1, kept.size());
        // The problem at position 1 is expected to be sent as Not cooling, and the dashboard is
        // where the screen goes after saving.
        assertEquals("Not cooling", kept.get(0).get("problem").getAsString());
        assertEquals(R.id.dashboardFragment, destinations.destination);
    }

    @Test
    public void createActivityKeepsAProblemPickedAgainAfterTheSubProblemsLoad() throws Exception {
        CreateActivityFragment screen = show(new CreateActivityFragment(), "agent01", new Bundle());
        Spinner callTypes = screen.requireView().findViewById(R.id.edCallType);
        await(() -> callTypes.getAdapter() != null);
        pick(callTypes, 1);
        Spinner problems = screen.requireView().findViewById(R.id.spnProblemPickActivity);
        await(() -> problems.getAdapter() != null);
        pick(problems, 1);
        Spinner subProblems = screen.requireView().findViewById(R.id.spnSubProblemPickActivity);
        await(() -> subProblems.getAdapter() != null);
        // The problem is changed to position 2 only after the sub-problems for position 1 have
        // loaded, so a reload that reset the problem choice would send the first pick instead of
        // the second.
        pick(problems, 2);

        screen.requireView().findViewById(R.id.btnAddActivity).performClick();
        await(() -> !server.store().where("serviceActivities", a -> a.has("problem")).isEmpty());
        List<JsonObject> kept = server.store().where("serviceActivities", a -> a.has("problem"));
        // Noise, the problem at position 2, shows the later pick is the one sent.
        assertEquals("Noise", kept.get(0).get("problem").getAsString());
    }

    @Test
    public void generalInformationIsKeptAsAServiceActivity() throws Exception {
        GeneralInformationFragment screen = show(new GeneralInformationFragment(), "agent01", new Bundle());
        ((TextView) screen.requireView().findViewById(R.id.contactNameInput)).setText("Kiran");
        ((TextView) screen.requireView().findViewById(R.id.descriptionInput)).setText("Compressor noise");
        ((TextView) screen.requireView().findViewById(R.id.emailInput)).setText("kiran@example.com");
        ((TextView) screen.requireView().findViewById(R.id.activityStatusInput)).setText("1");
        // The status was typed as the text 1; the assertion below expects it stored as the number
        // 1.
        screen.requireView().findViewById(R.id.submitButton).performClick();
        // Matching on contact1Name picks out the entry this screen sent among other service
        // activities.
        await(() -> !server.store().where("serviceActivities", a -> a.has("contact1Name")).isEmpty());
        JsonObject kept = server.store().where("serviceActivities", a -> a.has("contact1Name")).get(0);
        assertEquals("Kiran", kept.get("contact1Name").getAsString());
        assertEquals(1, kept.get("activityStatus").getAsInt());
    }

    @Test
    public void pjpDashboardCountsTheUsersPlansOfTheChosenDays() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 436);
        arguments.putString("titleName", "PJP");
        // Shown as mgr01, whose plans are counted.
        PJPDashboardFragment screen = show(new PJPDashboardFragment(), "mgr01", arguments);
        android.view.View progress = screen.requireView().findViewById(R.id.progressLayout);
        // The dates are typed only once the progress layout is hidden, so the report request
        // follows the screen's first load instead of overlapping it.
        await(() -> progress.getVisibility() == android.view.View.GONE);
        ((TextView) screen.requireView().findViewById(R.id.edReportStartDate)).setText("2024-05-01");
        ((TextView) screen.requireView().findViewById(R.id.edReportEndDate)).setText("2024-05-31");
        // After the report button one row and a total of 5 are expected for that user and range.
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();
        RecyclerView rows = screen.requireView().findViewById(R.id.dashboardList);
        await(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView total = screen.requireView().findViewById(R.id.totalCountText);
        assertEquals("5", total.getText().toString());
    }

    @Test
    public void campaignClientsScreenTellsAnAgentWithoutRoutesSo() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 432);
        arguments.putString("titleName", "Clients");
        ViewClientMainNewFragment screen = show(new ViewClientMainNewFragment(), "agent01", arguments);
        android.view.View routes = screen.requireView().findViewById(R.id.layoutSpinnerRoutes);
        await(() -> routes.getVisibility() == android.view.View.GONE);
        // The assertion repeats the wait's condition because await gives up silently once its time
        // runs out.
        assertEquals(android.view.View.GONE, routes.getVisibility());
    }

    @Test
    public void activitiesTabsListThePendingActivityAndItsAcceptIsKept() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 356);
        ActivitiesListFragment screen = show(new ActivitiesListFragment(), "agent01", arguments);
        ViewPager tabs = screen.requireView().findViewById(R.id.viewPager);
        // The ViewPager creates its page fragments only once it has a size, so it is measured,
        // laid out and the looper idled before the first page, the pending tab, is taken.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pending = screen.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = pending.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Accepting the pending activity should set its status to 2 in the server's store and then
        // navigate to the case tabs.
        list.getChildAt(0).findViewById(R.id.acceptButton).performClick();
        // ACT-501 is looked up once, before the accept's reply arrives; the waits then poll its
        // status and the navigation in turn.
        JsonObject kept = server.store().find("serviceActivities", "activityNumber", "ACT-501");
        await(() -> kept.get("activityStatus").getAsInt() == 2);
        await(() -> destinations.destination != 0);
        assertEquals(2, kept.get("activityStatus").getAsInt());
        assertEquals(R.id.caseTabFragment, destinations.destination);
    }

    @Test
    public void assetSiteLocationOpensTheMapAtTheActivitysLatitudeAndLongitude() throws Exception {
        // The activity is built in the test and passed as the parcelable activityDetails, so the
        // site coordinates come from the arguments and not from a request.
        ServiceActivityResponseModel.Data activity = new ServiceActivityResponseModel.Data();
        activity.setSiteAddress("22 Gandhi Bazaar");
        activity.setSiteLatitude(12.945);
        activity.setSiteLongitude(77.573);
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 356);
        arguments.putParcelable("activityDetails", activity);
        AssetViewFragment screen = show(new AssetViewFragment(), "agent01", arguments);
        screen.requireView().findViewById(R.id.siteLocationButton).performClick();
        // The click must hand the site's latitude and longitude to the location screen as doubles;
        // 1e-9 allows only rounding-level difference.
        assertEquals(R.id.activityLocationDisplayFragment, destinations.destination);
        assertEquals(12.945, destinations.arguments.getDouble("latitude"), 1e-9);
        assertEquals(77.573, destinations.arguments.getDouble("longitude"), 1e-9);
    }
}
