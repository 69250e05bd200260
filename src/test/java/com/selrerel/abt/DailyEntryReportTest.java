package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiClientFactory;
import app.util.DateTimePickers;

import com.google.gson.JsonObject;

import dailyentry.DailyEntryReportFragment;
import dailyentry.DeleteOutletsFragment;
import dailyentry.OtherReportFragment;

import in.newtel.abt.onthego.R;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import util.AppUtils;

// The daily entry screens as the dashboard opens them for agent01: the day's counts with one competitor row reach the
// server; the other report and the outlet deletion.
@RunWith(RobolectricTestRunner.class)
public class DailyEntryReportTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Signs agent01 in against a fresh stand-in server and opens the dashboard that login starts. */
    private DashBoardActivity signedInDashboard() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        return Robolectric.buildActivity(DashBoardActivity.class,
                LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
    }

    /** Fills the daily entry form with one competitor row and the day's counts, then taps submit. */
    private static void submitADaysReport(View form) throws InterruptedException {
        ((Spinner) form.findViewById(R.id.spinnerSelectCompetitor)).setSelection(2);
        LoginActivityTest.waitFor(() -> form.findViewById(R.id.layoutCompetitorInfo).getVisibility() == View.VISIBLE ? true : null);
        int[] competitorFields = {R.id.etPressureCookerQty, R.id.etStainlessSteelQty, R.id.etSetsQty, R.id.etNonStickQty};
        for (int i = 0; i < competitorFields.length; i++) {
            ((TextView) form.findViewById(competitorFields[i])).setText(String.valueOf(i + 1));
        }
        form.findViewById(R.id.btnAddCompetitorInfo).performClick();
        int[] dayFields = {R.id.etWalkIns, R.id.etApproached, R.id.etDemoPriceEnquiry, R.id.etSalesQuantity, R.id.etSalesAmount};
        for (int i = 0; i < dayFields.length; i++) {
            ((TextView) form.findViewById(dayFields[i])).setText(String.valueOf(10 + i));
        }
        form.findViewById(R.id.btnSubmitPromoterReport).performClick();
    }

    /** Opens the outlet deletion and picks the route at routePosition, then the first outlet planned on it. */
    private static View pickAPlannedOutlet(DashBoardActivity dashboard, int routePosition) throws InterruptedException {
        DeleteOutletsFragment deletion = new DeleteOutletsFragment();
        DateTimePickers.showFragmentIfAbsent(deletion, DeleteOutletsFragment.TAG, null, dashboard);
        View form = LoginActivityTest.waitFor(deletion::getView);
        Spinner routes = form.findViewById(R.id.spinnerRoutes);
        Spinner outlets = form.findViewById(R.id.spinnerOutlets);
        LoginActivityTest.waitFor(() -> routes.getAdapter() != null ? true : null);
        routes.setSelection(routePosition);
        LoginActivityTest.waitFor(() -> outlets.getAdapter() != null ? true : null);
        // A route picked in a test spinner is reported at once and again on its next layout, so its outlets are
        // asked for twice; both answers are in before the outlet is picked.
        settle();
        outlets.setSelection(1);
        return form;
    }

    /** Runs the main looper a while, so that the answers still on their way arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Plans a visit of agent01 at the outlet on the route, as the visit plan keeps it. */
    private void planAVisit(String outletId, int routeId) {
        JsonObject visit = new JsonObject();
        visit.addProperty("agentId", "agent01");
        visit.addProperty("outletId", outletId);
        visit.addProperty("routeId", routeId);
        visit.addProperty("planDateValue", "2026-12-18");
        server.store().add("visitPlans", visit);
    }

    /** Opens the daily entry report on the dashboard and submits a day's counts with one competitor row. */
    private static void openAndSubmitADaysReport(DashBoardActivity dashboard) throws InterruptedException {
        DailyEntryReportFragment report = new DailyEntryReportFragment();
        DateTimePickers.showFragmentIfAbsent(report, "DailyEntryReportFragment", null, dashboard);
        submitADaysReport(LoginActivityTest.waitFor(report::getView));
    }

    /** Opens the other report on the dashboard and submits a remark. */
    private static void openAndSubmitAnOtherReport(DashBoardActivity dashboard) throws InterruptedException {
        OtherReportFragment other = new OtherReportFragment();
        DateTimePickers.showFragmentIfAbsent(other, "OtherReportFragment", null, dashboard);
        View otherForm = LoginActivityTest.waitFor(other::getView);
        ((TextView) otherForm.findViewById(R.id.input_others)).setText("Shop closed for the festival");
        otherForm.findViewById(R.id.btnTemplate21CreateReport).performClick();
    }

    @Test
    public void theDaysReportIsKeptByTheServer() throws Exception {
        DashBoardActivity dashboard = signedInDashboard();
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "storeId", "S-17");
        openAndSubmitADaysReport(dashboard);

        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("dailyEntryReports").isEmpty() ? null
                : server.store().list("dailyEntryReports").get(0));
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals("S-17", kept.get("outletId").getAsString());
        assertEquals(10, kept.get("walkInCount").getAsInt());
        assertEquals(14.0, kept.get("salesAmount").getAsDouble(), 1e-9);
        JsonObject competitor = kept.getAsJsonArray("dailyCompetitorReportEntity").get(0).getAsJsonObject();
        assertEquals(2, competitor.get("competitorId").getAsInt());
    }

    @Test
    public void repliesReachingClosedScreensAreDropped() throws Exception {
        DashBoardActivity dashboard = signedInDashboard();
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "storeId", "S-17");
        // Each screen is closed while its request is on its way: the daily entry report and the other report
        // just submitted, the outlet deletion while it loads the agent's routes.
        openAndSubmitADaysReport(dashboard);
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        openAndSubmitAnOtherReport(dashboard);
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        DeleteOutletsFragment deletion = new DeleteOutletsFragment();
        DateTimePickers.showFragmentIfAbsent(deletion, DeleteOutletsFragment.TAG, null, dashboard);
        dashboard.getSupportFragmentManager().executePendingTransactions();
        dashboard.getSupportFragmentManager().popBackStackImmediate();

        LoginActivityTest.waitFor(() -> server.store().list("dailyEntryReports").isEmpty() ? null : true);
        // The server's answers arrive after the screens are gone and leave them alone.
        settle();
    }

    @Test
    public void reportsAndDeletionsThatCannotBeSentSaySo() throws Exception {
        DashBoardActivity dashboard = signedInDashboard();
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "storeId", "S-17");
        planAVisit("OUT001", 11);
        View deletion = pickAPlannedOutlet(dashboard, 1);
        // From here the server cannot be reached: nothing listens on the port the app is pointed at.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + closedPort);
        String error = dashboard.getString(R.string.error);

        deletion.findViewById(R.id.buttonDeleteOutletsTemp21).performClick();
        LoginActivityTest.waitFor(() -> error.equals(snackbar(dashboard)) ? true : null);
        // Each message times out and goes before the next request is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(snackbar(dashboard));

        openAndSubmitAnOtherReport(dashboard);
        LoginActivityTest.waitFor(() -> error.equals(snackbar(dashboard)) ? true : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(snackbar(dashboard));

        openAndSubmitADaysReport(dashboard);
        LoginActivityTest.waitFor(() -> error.equals(snackbar(dashboard)) ? true : null);
    }

    @Test
    public void aRouteWithNoPlannedOutletsLeavesNoOutletOfTheRoutePickedBeforeToDelete() throws Exception {
        DashBoardActivity dashboard = signedInDashboard();
        planAVisit("OUT001", 11);
        // Sri Ganesh Stores is picked on MG Road Beat, then Lake Side Beat, where nothing is planned.
        View form = pickAPlannedOutlet(dashboard, 1);
        ((Spinner) form.findViewById(R.id.spinnerRoutes)).setSelection(2);
        String noData = dashboard.getString(R.string.noDataError);
        LoginActivityTest.waitFor(() -> noData.equals(snackbar(dashboard)) ? true : null);
        settle();

        form.findViewById(R.id.buttonDeleteOutletsTemp21).performClick();
        LoginActivityTest.waitFor(() -> "Please Select Outlet".equals(snackbar(dashboard)) ? true : null);
        settle();
        assertEquals(1, server.store().list("visitPlans").size());
    }

    /** The text of the snackbar on the screen, or null when none is up. */
    private static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
