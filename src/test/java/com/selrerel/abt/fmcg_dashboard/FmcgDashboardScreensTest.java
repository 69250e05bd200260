/*
 * Robolectric tests of the dashboards cover the agent's dashboard over a custom date range, the
 * manager's dashboard and its team list, the choice of dashboard by role, and the month-to-date
 * summary. Screens that load figures are shown in a fresh activity against a StubServer and polled
 * with await until an expected text appears. A recording navigator then shows where a click led
 * and which arguments went with it. The summary tests put all their data in the arguments and
 * assert right after show, with no reply to wait for.
 */
package com.selrerel.abt.fmcg_dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.dashboard.fragments.FMCGDashboardFragment;
import com.selrerel.abt.dashboard.fragments.FMCGManagerDashboardFragment;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import if_.SalesVisitData;
import in.newtel.abt.onthego.R;
import models.TeamData;
import stub.server.StubServer;
import util.AppUtils;

/** The FMCG dashboards (the choice of dashboard, the manager's dashboard, the month-to-date summary) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class FmcgDashboardScreensTest {

    private StubServer server;
    /**
     * Replaced by every call to show; a click's destination and arguments are read from it before
     * another screen is shown.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Published before any screen is shown and cleared in tearDown, so each test uses only its
        // own server's URL.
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
            // Twenty rounds of 25 ms real sleeps, each followed by idle, give reply threads about
            // half a second to post their callbacks to the main thread.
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
        // agent01 or mgr01 is written before the commit, so the screen starts as that user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() creates the activity, because Material Components widgets need a
        // Material Components theme when inflated.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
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
        nav.getNavigatorProvider().addNavigator(destinations);
        // Both navigators must be registered before setGraph, since NavInflater needs a navigator
        // for every destination type in the graph's XML.
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow runs at once, so requireView and the text helper work as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 seconds; when time runs out it returns without
        // failing, so each await is followed by the real assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Fragment screen, int id) {
        // The cast fails if id names a view that is not a TextView, and requireView throws once
        // the screen's view has gone.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheSalesOfACustomRangeAndItsVisitsCardOpensTheVisits() throws Exception {
        FMCGDashboardFragment screen = show(new FMCGDashboardFragment(), "agent01", new Bundle());
        // the month so far holds no day of the seed: the first loads' sales are nought
        await(() -> "Rs 0.0 L".equals(text(screen, R.id.tvSalesValue)));
        // Another quarter second of drains lets any remaining first-load replies be applied before
        // the search, so they cannot overwrite the figures asserted below.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The sub-tab is clicked before the dates are typed, and the search button then asks for
        // that range.
        screen.requireView().findViewById(R.id.chipSubTab3).performClick();
        ((EditText) screen.requireView().findViewById(R.id.etFromDate)).setText("2026-11-01");
        ((EditText) screen.requireView().findViewById(R.id.etToDate)).setText("2026-11-30");
        screen.requireView().findViewById(R.id.btnSearch).performClick();

        await(() -> "Rs 9.3 L / Rs 15.0 L".equals(text(screen, R.id.tvSalesValue)));
        assertEquals("Rs 9.3 L / Rs 15.0 L", text(screen, R.id.tvSalesValue));
        // Both values read as achieved over target: sales of 9.3 against 15.0, and a count of 11
        // against 18.
        assertEquals("11 / 18", text(screen, R.id.tvCountValue));

        screen.requireView().findViewById(R.id.cardViewSales5).performClick();
        assertEquals(R.id.monthToDateVisitsFragment, destinations.destination);
        // dateVal joins the two typed dates with " to ": 2026-11-01 and 2026-11-30 give
        // "2026-11-01 to 2026-11-30".
        assertEquals("2026-11-01 to 2026-11-30", destinations.arguments.getString("dateVal"));
    }

    @Test
    public void managerDashboardLoadsTheTeamAndAMemberOpensTheirDashboard() throws Exception {
        FMCGManagerDashboardFragment screen = show(new FMCGManagerDashboardFragment(), "mgr01", new Bundle());
        RecyclerView team = screen.requireView().findViewById(R.id.teamRecyclerView);
        await(() -> team.getAdapter() != null);
        assertEquals(1, team.getAdapter().getItemCount());
        // Measuring and laying out the list creates its rows, so getChildAt(0) returns the first
        // member's view rather than null.
        team.measure(0, 0);
        team.layout(0, 0, 480, 800);
        // android.R.id.text1 is the text view id of the platform's simple list item layouts.
        assertEquals("Asha", ((TextView) team.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        team.getChildAt(0).performClick();
        assertEquals(R.id.fmcgDashboardFragment, destinations.destination);
        // The clicked member travels as a Parcelable under teamData, and its team id names the
        // agent whose dashboard opens.
        TeamData member = destinations.arguments.getParcelable("teamData");
        assertEquals("agent01", member.getTeamId());
    }

    @Test
    public void managerDashboardShowsTheTeamsFiguresOfACustomRange() throws Exception {
        FMCGManagerDashboardFragment screen = show(new FMCGManagerDashboardFragment(), "mgr01", new Bundle());
        // the month so far holds no day of the seed: the first load's figures are nought
        await(() -> "0".equals(text(screen, R.id.achievedCountText)) && "0".equals(text(screen, R.id.summaryActiveText)));

        screen.requireView().findViewById(R.id.chipSubTab3).performClick();
        ((EditText) screen.requireView().findViewById(R.id.etFromDate)).setText("2026-11-01");
        ((EditText) screen.requireView().findViewById(R.id.etToDate)).setText("2026-11-30");
        screen.requireView().findViewById(R.id.btnSearch).performClick();

        await(() -> "11".equals(text(screen, R.id.achievedCountText)) && "2/3 Days".equals(text(screen, R.id.presentDaysText)));
        assertEquals("11", text(screen, R.id.achievedCountText));
        assertEquals("18", text(screen, R.id.targetCountText));
        // Pending is target minus achieved: 18 − 11 = 7.
        assertEquals("7", text(screen, R.id.pendingCountText));
        assertEquals("2/3 Days", text(screen, R.id.presentDaysText));
        assertEquals("1/1 Active Executives", text(screen, R.id.activeExecutivesText));
        assertEquals("1", text(screen, R.id.summaryActiveText));
    }

    @Test
    public void dashboardChoiceOpensTheManagersDashboardForAManager() throws Exception {
        // roleId 2 is stored before the screen is shown, so the choice screen starts with it.
        AppUtils.setSharedPrefIntData(RuntimeEnvironment.getApplication(), "roleId", 2);
        DashboardMainFragment screen = show(new DashboardMainFragment(), "mgr01", new Bundle());

        screen.requireView().findViewById(R.id.tvNonVisitFMCGDashboard).performClick();

        assertEquals(R.id.fmcgManagerDashboardFragment, destinations.destination);
        // The cast makes both arguments primitive, so the numeric assertEquals overload compares
        // them.
        assertEquals(3, (int) AppUtils.getSharedPrefIntData(RuntimeEnvironment.getApplication(), "dashboardType"));
    }

    @Test
    public void monthSummaryShowsTheVisitsHandedOnAgainstLastPeriod() throws Exception {
        SalesVisitData sales = new SalesVisitData();
        sales.setVisitedCount(8);
        sales.setVisitTarget(10);
        sales.setLastVisitedCount(6);
        sales.setLastVisitTarget(10);
        Bundle arguments = new Bundle();
        arguments.putString("salesType", "Secondary");
        arguments.putString("dateVal", "2026-11-01 to 2026-11-30");
        arguments.putParcelable("salesData", sales);
        // The fields are asserted straight after show, with no await, so the screen renders them
        // from the arguments during the commit.
        FMCGSalesMonthtoDateSummaryFragment screen = show(new FMCGSalesMonthtoDateSummaryFragment(), "agent01", arguments);

        assertEquals("Secondary", text(screen, R.id.tvSalesType));
        assertEquals("8/10", text(screen, R.id.tvVisit));
        // 8 of 10 is 80% and last period's 6 of 10 is 60%; 80 − 60 gives the 20% shown.
        assertEquals("20%", text(screen, R.id.tvVisitPer));
    }

    @Test
    public void monthSummaryShowsTheQualityAgainstLastPeriodsQuality() throws Exception {
        SalesVisitData sales = new SalesVisitData();
        sales.setQualityAchieved(9);
        sales.setQualityTarget(10);
        sales.setLastQualityAchieved(6);
        sales.setLastQualityTarget(10);
        sales.setLastSalesAchieved(50.0);
        sales.setLastSalesTarget(100.0);
        Bundle arguments = new Bundle();
        arguments.putParcelable("salesData", sales);
        FMCGSalesMonthtoDateSummaryFragment screen = show(new FMCGSalesMonthtoDateSummaryFragment(), "agent01", arguments);

        // 9 of 10 is 90% against last period's 6 of 10, or 60%, so the difference shown is 30%.
        assertEquals("30%", text(screen, R.id.tvQualityPer));
    }
}
