/*
 * Robolectric tests that open the attendance, expenses, leave, location-tracking, notice-board and
 * performance screens as the dashboard does. Each screen goes into a nav-host FrameLayout under a
 * title TextView, in an AppCompat activity with an action bar. setUp starts a StubServer, points
 * ApiClientFactory at it and seeds the logged-in agent's preferences. Tests then add records to
 * the server's store or register handlers, drive the screen's views, and poll the main looper with
 * await until replies arrive. Then they check what the screen shows and what the server holds.
 * tearDown drains late replies and snackbars before the server stops.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.attendance.ViewAttendanceFragment;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest.Destinations;
import com.selrerel.abt.expenses.ReimbursementAdvanceRequestExpenseFragment;
import com.selrerel.abt.leave_request.AgentLeavesFragment;
import com.selrerel.abt.leave_request.LeaveBalanceFragment;
import com.selrerel.abt.leave_request.LeaveRequestFragment;
import com.selrerel.abt.leave_request.PendingAttendedRequestLeaveFragment;
import com.selrerel.abt.manager.fragments.ManagerAgentsLocationTrackingFragment;
import com.selrerel.abt.manager.fragments.ManagerLocationTrackingFragment;
import com.selrerel.abt.manager.fragments.ManagerLocationTrackingListFragment;
import com.selrerel.abt.performance.PerformanceFragment;
import com.selrerel.abt.notice_board.NoticeBoardFragment;
import com.selrerel.abt.notice_board.NoticeBoardMessageDetailFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

import static org.robolectric.Shadows.shadowOf;

// The screens of attendance, expenses, people and performance, opened as the dashboard opens them
// (under its title bar and nav host) for the seeded agent, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class AttendanceAreaScreensTest {

    /**
     * A new StubServer on a free port for each test. Records a test adds to its store are not seen
     * by the next test.
     */
    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The system property redirects every service built by ApiClientFactory to the local
        // server; the ServerURL preference below only supplies the path.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Under an action bar, as the dashboard's screens are.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() runs onCreate, because a theme applied
        // after the window is built would not give the action bar.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // These preferences are what the screens read as the logged-in user: the agent id, the
        // parent id and the template number. Tests override mc_Id or template where a screen needs
        // another value.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        AppUtils.putHtcmcString(activity, "template", "4");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // A NavHostController is attached to the host view so that screens calling
        // Navigation.findNavController on it find one, even in tests that don't set a graph.
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private <F extends Fragment> F open(F fragment) {
        // commitNow runs the transaction synchronously, so the fragment's view exists when this
        // returns and getView() isn't null.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment;
    }

    /**
     * Polls up to 250 times, idling the main looper then sleeping 20 ms, so it waits about 5
     * seconds at most. The final idle delivers anything posted during the last sleep. Given () ->
     * false it always runs the full time, which is how tests let spinner selections and replies
     * settle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the success dialog's tv_mSuccess view. It returns null when no dialog has
     * been shown or the latest dialog has no such view, so it also serves as a "success shown yet"
     * check.
     */
    private static String successMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View message = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(R.id.tv_mSuccess);
        return message == null ? null : ((TextView) message).getText().toString();
    }

    @Test
    public void noticeBoardListsTheAgentsNoticesNewestFirst() throws Exception {
        View view = open(new NoticeBoardFragment()).getView();
        RecyclerView list = view.findViewById(R.id.recyclerViewNoticeBoard);
        // The count of 2 means the server's reply has been bound; a check for a non-null adapter
        // alone could pass on an empty list.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView lays out no children until measured and laid out. Without this,
        // getChildAt would return null. The 480 by 800 size is enough for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("New price list", text(list.getChildAt(0), R.id.tv_msgSubject));
        assertEquals("Monthly review", text(list.getChildAt(1), R.id.tv_msgSubject));
        // The notice board writes its own title into the shared fragment_title view above the
        // host.
        assertEquals("Notice Board", text(activity.getWindow().getDecorView(), R.id.fragment_title));
    }

    @Test
    public void tappingANoticeOpensItsDetailThroughTheGraph() throws Exception {
        // A controller is built with fragment and dialog navigators, then the app's nav graph is
        // inflated with its start set to the notice board. Clicking a row therefore goes through
        // the real graph action.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new FragmentNavigator(activity,
                activity.getSupportFragmentManager(), R.id.my_nav_host_fragment));
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.noticeBoardFragment);
        // The controller is attached to the host view before setGraph. Setting the graph creates
        // the start fragment, and that fragment looks the controller up from the view.
        Navigation.setViewNavController(activity.findViewById(R.id.my_nav_host_fragment), nav);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewNoticeBoard);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // The second row is the older notice. Its detail must show that notice's subject, sender
        // and body, not those of the first row.
        list.getChildAt(1).findViewById(R.id.noticeBoardItemLayout).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                instanceof NoticeBoardMessageDetailFragment);

        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment).getView();
        assertEquals(R.id.noticeBoardMessageDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("Monthly review", text(detail, R.id.tv_boardMsg));
        assertEquals("From :mgr01", text(detail, R.id.tv_boardSenderId));
        assertEquals("Team review on Friday at 10:00 in the Bengaluru office.", text(detail, R.id.tv_boardMsgBody));
    }

    @Test
    public void tourAdvanceRequestNeedsATourNameThenIsHeldByTheServer() throws Exception {
        View view = open(new ReimbursementAdvanceRequestExpenseFragment()).getView();
        // With every field empty, the click stops at the first check, the tour name. Validation
        // happens before any request, so the error can be read without waiting.
        view.findViewById(R.id.buttonSubmitRequest).performClick();
        assertEquals("Please Enter Tour Name",
                String.valueOf(((TextInputLayout) view.findViewById(R.id.textInputAdvExpenseTitle)).getError()));

        ((TextView) view.findViewById(R.id.edAdvExpenseTitle)).setText("Mysuru visit");
        ((TextView) view.findViewById(R.id.edAdvExpenseAmount)).setText("2500");
        ((TextView) view.findViewById(R.id.edFromDate)).setText("15-12-2026 09:00");
        ((TextView) view.findViewById(R.id.edToDate)).setText("17-12-2026 18:00");
        view.findViewById(R.id.buttonSubmitRequest).performClick();
        // Waits for both the stored record and the success dialog. The server may hold the record
        // before the reply reaches the screen and shows the dialog.
        await(() -> !server.store().list("advanceRequests").isEmpty() && successMessage() != null);

        List<JsonObject> held = server.store().list("advanceRequests");
        assertEquals(1, held.size());
        assertEquals("agent01", held.get(0).get("agentId").getAsString());
        assertEquals("Mysuru visit", held.get(0).get("tourName").getAsString());
        assertEquals(2500.0, held.get(0).get("requestedAdvance").getAsDouble(), 0);
        assertEquals("Advance Request Submitted Successfully", successMessage());
    }

    @Test
    public void tourAdvanceRequestWithAGroupedAmountAsksForAValidAmount() throws Exception {
        View view = open(new ReimbursementAdvanceRequestExpenseFragment()).getView();
        ((TextView) view.findViewById(R.id.edAdvExpenseTitle)).setText("Mysuru visit");
        ((TextView) view.findViewById(R.id.edAdvExpenseAmount)).setText("2,500");
        ((TextView) view.findViewById(R.id.edFromDate)).setText("15-12-2026 09:00");
        ((TextView) view.findViewById(R.id.edToDate)).setText("17-12-2026 18:00");
        view.findViewById(R.id.buttonSubmitRequest).performClick();

        assertEquals("Please Enter Valid Advance Amount",
                String.valueOf(((TextInputLayout) view.findViewById(R.id.textInputAdvExpenseAmount)).getError()));
        assertEquals(true, server.store().list("advanceRequests").isEmpty());
    }

    @Test
    public void leaveRequestLoadsTheCategoriesAndIsHeldByTheServer() throws Exception {
        View view = open(new LeaveRequestFragment()).getView();
        Spinner categories = view.findViewById(R.id.spinnerLeaveType);
        // Three entries come back from the server's categories reply, with Casual Leave at
        // position 1.
        await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        assertEquals("Casual Leave", categories.getAdapter().getItem(1).toString());

        // Submitting before a period, category and remarks are chosen sends nothing. The full
        // five-second wait gives a request time to arrive if one were sent.
        view.findViewById(R.id.tv_LeaveRequest_submit).performClick();
        await(() -> false);
        assertTrue(server.store().list("leaves").isEmpty());

        ((Spinner) view.findViewById(R.id.sp_LeaveRequest_Period)).setSelection(1);
        categories.setSelection(1);
        ((TextView) view.findViewById(R.id.et_LeaveRequest_Remarks)).setText("Family function");
        // The spinners' selection callbacks are posted to the main looper, so it is drained before
        // submitting, or the screen would still see the old choices.
        await(() -> false);
        view.findViewById(R.id.tv_LeaveRequest_submit).performClick();
        await(() -> !server.store().list("leaves").isEmpty() && successMessage() != null);

        List<JsonObject> held = server.store().list("leaves");
        assertEquals(1, held.size());
        assertEquals("agent01", held.get(0).get("agentId").getAsString());
        assertEquals(1, held.get(0).get("type").getAsInt());
        assertEquals(1, held.get(0).get("category").getAsInt());
        // The period at position 1 yields type 1 and 0.5 days in the stored leave. Category 1 is
        // the Casual Leave entry chosen from the list.
        assertEquals(0.5, held.get(0).get("noOfDays").getAsDouble(), 0);
        assertEquals("Leave Request Submitted Successfully", successMessage());
    }

    @Test
    public void leaveRangeOneDayOverTheCategoryLimitIsNotSent() throws Exception {
        View view = open(new LeaveRequestFragment()).getView();
        Spinner categories = view.findViewById(R.id.spinnerLeaveType);
        await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        ((Spinner) view.findViewById(R.id.sp_LeaveRequest_Period)).setSelection(3);
        // Casual Leave allows 3 days in a row; this range holds 4.
        categories.setSelection(1);
        ((TextView) view.findViewById(R.id.et_LeaveRequest_Date)).setText(LocalDate.now().plusDays(1).toString());
        ((TextView) view.findViewById(R.id.etLeaveRequestToDate)).setText(LocalDate.now().plusDays(4).toString());
        ((TextView) view.findViewById(R.id.et_LeaveRequest_Remarks)).setText("Family function");
        await(() -> false);
        view.findViewById(R.id.tv_LeaveRequest_submit).performClick();
        // This waits the full five seconds unless a leave arrives, so the empty store afterwards
        // shows the request was refused, not still on its way.
        await(() -> !server.store().list("leaves").isEmpty());

        assertTrue(server.store().list("leaves").isEmpty());
    }

    /**
     * Adds a tracking point for agent01 to the server's "locations" collection under the field
     * names the screens read. It returns the same object in case a test wants to inspect it.
     */
    private JsonObject trackPoint(double latitude, double longitude, String place) {
        JsonObject point = new JsonObject();
        point.addProperty("mcId", "agent01");
        point.addProperty("latitude", latitude);
        point.addProperty("langitude", longitude);
        point.addProperty("location", place);
        server.store().add("locations", point);
        return point;
    }

    @Test
    public void performanceShowsTheAgentsRetailerFiguresFromTheServer() throws Exception {
        JsonObject visit = new JsonObject();
        visit.addProperty("agentId", "agent01");
        visit.addProperty("outletId", "OUT001");
        visit.addProperty("orderValue", "1200");
        // A meeting outcome for one outlet, with an order value. The figures asserted below are
        // those the server works out for agent01 with this record.
        server.store().add("meetingOutcomeReports", visit);
        View view = open(new PerformanceFragment()).getView();
        // The coverage count turns to "2" only once the server's reply is bound. The other fields
        // are filled from the same reply.
        await(() -> text(view, R.id.tvTotalUnitsUnderCoverage).equals("2"));

        assertEquals("2", text(view, R.id.tvTotalUnitsUnderCoverage));
        assertEquals("50%", text(view, R.id.tvPerformanceCollage));
        assertEquals("100%", text(view, R.id.tvPerformanceProductivity));
        assertEquals("40%", text(view, R.id.tvPerformanceAchievement));
        assertEquals("1", text(view, R.id.tvPerformanceNoOfDeadOutlets));
    }

    @Test
    public void pastLocationListsTheChosenAgentsDayWithTheDistanceTravelled() throws Exception {
        // The manager id is used here, so the agents spinner lists that manager's agents and the
        // tracking request is made for one of them.
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        trackPoint(12.9716, 77.5946, "MG Road");
        trackPoint(12.9816, 77.5946, "Cubbon Park");
        Bundle args = new Bundle();
        args.putString("type", "Past Location");
        args.putString("titleName", "Past Location");
        ManagerAgentsLocationTrackingFragment fragment = new ManagerAgentsLocationTrackingFragment();
        fragment.setArguments(args);
        View view = open(fragment).getView();
        Spinner agents = view.findViewById(R.id.spnManagerAgents);
        await(() -> agents.getAdapter() != null);
        assertEquals(2, agents.getAdapter().getCount());
        // Position 0 is not an agent. The chosen agent is at position 1, which is why the
        // selection below uses 1.
        assertEquals("Asha", agents.getAdapter().getItem(1).toString());

        agents.setSelection(1);
        ((TextView) view.findViewById(R.id.edReportDate)).setText(LocalDate.now().toString());
        // The date text and spinner selection are posted as looper tasks; the full drain makes
        // sure the screen sees them when the button is clicked.
        await(() -> false);
        view.findViewById(R.id.buttonGetAgentTracking).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewManagerAgentsLocation);
        await(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        // The two points differ by 0.01 degrees of latitude at the same longitude. That is about
        // 1.11 km (0.01 × ~111 km per degree), shown to two decimals.
        assertEquals("1.11 Kms", text(view, R.id.travelDistance));
    }

    @Test
    public void pastLocationShowsTheDistanceTravelled() throws Exception {
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        trackPoint(12.9716, 77.5946, "MG Road");
        trackPoint(12.9816, 77.5946, "Cubbon Park");
        Bundle args = new Bundle();
        args.putString("type", "Past Location");
        args.putString("titleName", "Past Location");
        ManagerAgentsLocationTrackingFragment fragment = new ManagerAgentsLocationTrackingFragment();
        fragment.setArguments(args);
        View view = open(fragment).getView();
        Spinner agents = view.findViewById(R.id.spnManagerAgents);
        await(() -> agents.getAdapter() != null);
        agents.setSelection(1);
        ((TextView) view.findViewById(R.id.edReportDate)).setText(LocalDate.now().toString());
        await(() -> false);
        view.findViewById(R.id.buttonGetAgentTracking).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewManagerAgentsLocation);
        await(() -> list.getAdapter() != null);

        // Same flow as the test above; here only the visibility of the distance view is checked
        // once the list is bound.
        assertEquals(View.VISIBLE, view.findViewById(R.id.travelDistance).getVisibility());
    }

    @Test
    public void realTimeLocationListsEachAgentsLastPlace() throws Exception {
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        trackPoint(12.9716, 77.5946, "MG Road");
        trackPoint(12.9816, 77.5946, "Cubbon Park");
        // The graph starts at the real-time tracking screen. Its floating button leads by a graph
        // action to the list screen, which is checked as the current destination.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new FragmentNavigator(activity,
                activity.getSupportFragmentManager(), R.id.my_nav_host_fragment));
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.managerLocationTrackingFragment);
        Navigation.setViewNavController(activity.findViewById(R.id.my_nav_host_fragment), nav);
        nav.setGraph(graph);
        await(() -> false);

        activity.findViewById(R.id.fabLocationList).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                instanceof ManagerLocationTrackingListFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerViewLocationList);
        await(() -> list.getAdapter() != null);

        assertEquals(R.id.managerLocationTrackingListFragment, nav.getCurrentDestination().getId());
        // Both tracking points belong to agent01, so the list shows one row, holding that agent's
        // last place.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Closes the screen, then lets its reply arrive; a reply that still reached the screen would throw here. */
    private void closeBeforeItsReply(Fragment screen) throws InterruptedException {
        // Removing the fragment synchronously detaches it before its request completes. The 20
        // drains of 25 ms then give the reply time to arrive and be handled.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * No assertion: the test passes when the late reply reaches the removed screen without an
     * exception.
     */
    @Test
    public void aRealTimeLocationReplyReachingAClosedScreenIsDropped() throws Exception {
        // agent01 has no agents, so the reply would show the server's no-locations message.
        ManagerLocationTrackingFragment screen = open(new ManagerLocationTrackingFragment());
        // The reply arrives after the screen is closed and leaves it alone.
        closeBeforeItsReply(screen);
    }

    /**
     * Stores a leave for agent01 with type 3, and the given category, date range and day count.
     * Dates are dd-MM-yyyy, as the screens send them.
     */
    private void heldLeave(int category, String from, String to, double days) {
        JsonObject leave = new JsonObject();
        leave.addProperty("agentId", "agent01");
        leave.addProperty("type", 3);
        leave.addProperty("category", category);
        leave.addProperty("fromDate", from);
        leave.addProperty("toDate", to);
        leave.addProperty("noOfDays", days);
        leave.addProperty("cause", "Family function");
        server.store().add("leaves", leave);
    }

    @Test
    public void leaveBalanceListsEachTypeLessTheDaysAsked() throws Exception {
        // A two-day Casual Leave, category 1, so that row's balance shows the days remaining after
        // it.
        heldLeave(1, "15-12-2026", "16-12-2026", 2);
        View view = open(new LeaveBalanceFragment()).getView();
        RecyclerView list = view.findViewById(R.id.itemList);
        await(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Three leave types are listed. Child 1 is Casual Leave and shows 10.0 remaining,
        // formatted as a double.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Casual Leave", text(list.getChildAt(1), R.id.tvLeaveBalType));
        assertEquals("10.0", text(list.getChildAt(1), R.id.tvLeaveBalance));
    }

    @Test
    public void leaveApprovalStatusNeedsBothDatesThenListsTheLeavesInThem() throws Exception {
        heldLeave(2, "18-12-2026", "18-12-2026", 1);
        heldLeave(1, "05-01-2027", "06-01-2027", 2);
        View view = open(new AgentLeavesFragment()).getView();
        ((TextView) view.findViewById(R.id.edFromDate)).setText("01-12-2026");
        // The from date alone isn't enough: the click sets the missing to-date error and no list
        // is requested.
        view.findViewById(R.id.buttonExpenses).performClick();
        assertEquals("Please Enter To Date",
                String.valueOf(((TextInputLayout) view.findViewById(R.id.textInputToDate)).getError()));

        ((TextView) view.findViewById(R.id.edToDate)).setText("31-12-2026");
        view.findViewById(R.id.buttonExpenses).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewExpenseTypes);
        await(() -> list.getAdapter() != null);

        // Only the December leave falls inside 01-12-2026 to 31-12-2026. The January 2027 leave is
        // left out, so the list holds one row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The leave requests screen of the given type; the server holds one attended leave, from December 2026. */
    private View openLeaveRequests(String type) {
        // The handler replaces the server's answer for this endpoint. Only a request whose
        // fromDate is 01-12-2026 gets the one leave; any other range gets an empty array.
        server.on("POST", "getagentleaveapplicationsbasedonfilter", r -> {
            JsonArray leaves = new JsonArray();
            if ("01-12-2026".equals(r.field("fromDate"))) {
                JsonObject leave = new JsonObject();
                leave.addProperty("agentName", "Asha");
                leave.addProperty("type", 3);
                leave.addProperty("isApproved", 1);
                leave.addProperty("status", 1);
                leave.addProperty("leaveApprovelLevel", 1);
                leaves.add(leave);
            }
            return StubServer.answer(true, "Leaves", leaves);
        });
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("titleName", "Leave Requests");
        PendingAttendedRequestLeaveFragment fragment = new PendingAttendedRequestLeaveFragment();
        fragment.setArguments(args);
        return open(fragment).getView();
    }

    @Test
    public void attendedLeavesOfDatesWithoutLeavesShowNoneOfTheDatesBefore() throws Exception {
        View view = openLeaveRequests("AttendedRequest");
        RecyclerView list = view.findViewById(R.id.recyclerViewExpenseTypes);
        ((TextView) view.findViewById(R.id.edFromDate)).setText("01-12-2026");
        ((TextView) view.findViewById(R.id.edToDate)).setText("31-12-2026");
        view.findViewById(R.id.buttonExpenses).performClick();
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        ((TextView) view.findViewById(R.id.edFromDate)).setText("01-01-2027");
        ((TextView) view.findViewById(R.id.edToDate)).setText("31-01-2027");
        view.findViewById(R.id.buttonExpenses).performClick();
        // The January range gets no leaves, and the screen then removes its adapter rather than
        // keeping December's row. So the wait ends on a null adapter.
        await(() -> list.getAdapter() == null);

        assertNull(list.getAdapter());
    }

    @Test
    public void aPendingLeavesReplyReachingAClosedScreenIsDropped() throws Exception {
        // No leave waits, so the reply would show the no-data message.
        openLeaveRequests("PendingRequest");
        // The reply arrives after the screen is closed and leaves it alone.
        closeBeforeItsReply(activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment));
    }

    @Test
    public void viewAttendanceForAnAgentOpensItsWorkHoursForThatAgent() throws Exception {
        // Template 27 selects the variant of the attendance screen that offers the work-hours
        // button.
        AppUtils.putHtcmcString(activity, "template", "27");
        NavHostController nav = new NavHostController(activity);
        Destinations destinations = new Destinations();
        // Destinations takes the place of the fragment navigator. After the click, the destination
        // id and arguments it holds show where navigation went without opening that screen.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.viewAttendanceFragment);
        nav.setGraph(graph);
        Navigation.setViewNavController(activity.findViewById(R.id.my_nav_host_fragment), nav);
        Bundle args = new Bundle();
        args.putString("agentId", "agent01");
        args.putString("titleName", "View Attendance");
        ViewAttendanceFragment fragment = new ViewAttendanceFragment();
        fragment.setArguments(args);
        View view = open(fragment).getView();

        // The click navigates to the work-hours destination and passes on the agentId from this
        // screen's arguments.
        view.findViewById(R.id.buttonWorkHours).performClick();

        assertEquals(R.id.attendanceWorkHourFragment, destinations.destination);
        assertEquals("agent01", destinations.arguments.getString("agentId"));
        // The title given in the arguments is written to the shared title view.
        assertEquals("View Attendance", text(activity.getWindow().getDecorView(), R.id.fragment_title));
    }
}
