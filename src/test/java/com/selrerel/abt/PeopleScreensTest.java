/*
 * Hosts the attendance, team, performance and admin fragments one at a time in a plain
 * AppCompatActivity whose content setUp builds by hand: a title TextView and a FrameLayout with a
 * NavHostController under the nav host id the fragments look for. Each test seeds the StubServer's
 * store, opens a fragment through open as a given user, drives its views and then waits with await
 * until the reply shows in a list, a text or the store. Checks read adapter counts, rows of a
 * laid-out list, or records the server stored. tearDown drains replies still in flight before
 * stopping the server.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.abt.attendance.ApproveCorrectionFragment;
import com.selrerel.abt.attendance.AttendanceDeclareBreakFragment;
import com.selrerel.abt.attendance.AttendanceCorrectionFragment;
import com.selrerel.abt.attendance.AttendanceDetailsFragment;
import com.selrerel.abt.attendance.AttendanceSummaryFragment;
import com.selrerel.abt.attendance.AttendanceWorkHourFragment;
import com.selrerel.abt.attendance.DayStartFragment;
import com.selrerel.abt.attendance.ManagerAttendanceFragment;
import com.selrerel.abt.fragments.SalesDashboardFragment;
import com.selrerel.abt.manager.fragments.EmployeeSummaryFragment;
import com.selrerel.abt.dashboard.fragments.MetricCountFragment;
import com.selrerel.abt.dashboard.fragments.NotificationCountDetailFragment;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;
import com.selrerel.abt.manager.fragments.ManagerViewAttendanceFragment;
import com.selrerel.abt.manager.fragments.ManagerViewDetailAttendanceFragment;
import com.selrerel.abt.manager.model.ManagerAttendanceReportDataModel;
import com.selrerel.abt.performance.LeaderBoardFragment;
import com.selrerel.abt.performance.SalesLeaderBoardFragment;
import com.selrerel.abt.superadmin.fragments.UpdateManageUserAdminFragment;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;
import com.selrerel.abt.performance.TargetAndAchievementPerformanceFragment;
import com.selrerel.abt.performance.TimeSpentUserSummaryFragment;
import com.selrerel.abt.performance.TimelineFragment;
import com.selrerel.abt.performance.UserSummaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.manager.AttendanceDetailsAdapter;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The attendance and team screens the dashboard and the view-attendance menu open, under a title bar and nav host,
// against the stand-in back end: agent01's punches of today, and mgr01 as agent01's manager.
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {

    /**
     * Made for each test in setUp and stopped in tearDown, so every test starts from the server's
     * own seeded data.
     */
    private StubServer server;
    /**
     * The host activity for the test's fragments, built in setUp.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The controller is created first so the theme can be set on the activity before setup
        // runs onCreate; Material widgets in the fragments need a MaterialComponents theme to
        // inflate.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // Stored in the preferences that getHtcmcString reads, where the screens expect to find
        // these values, together with the template on the next line.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "template", "4");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        // The fragments write their titles into the view with this id, so it has to exist in the
        // layout.
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // Navigation.setViewNavController ties a controller to the host view, so a fragment inside
        // it that looks up its NavController through its views finds this one.
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        // Set as content only after both children are added, so the whole hierarchy is attached at
        // once.
        activity.setContentView(root);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 25 ms sleep followed by an idle give late replies about half a
            // second to run while this test's screen still exists.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before the server stops; manageRequestsSaysSoWhenTheRequestListCannotBeFetched
        // also overwrites this property during its test.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Stores the acting user's ID before the fragment is added, so the requests the fragment sends
     * on creation already carry that user.
     */
    private View open(Fragment fragment, String user) {
        AppUtils.putHtcmcString(activity, "mc_Id", user);
        // commitNow runs the transaction at once, so the fragment's view exists when it is
        // returned on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Polls at most 750 rounds of idle plus a 20 ms sleep, about 15 seconds; it does not fail on
     * timeout itself, and the assertions after it report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the condition holds runs whatever the last reply posted behind it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** agent01 punched in today at 09:00 and out at 18:00. */
    private void punchedToday() {
        // Midnight of today in the default time zone, in epoch milliseconds; the punch times below
        // are offsets from it.
        long day = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Milliseconds in an hour.
        int hour = 3600000;
        // Type 1 is the punch in at 09:00 at MG Road and type 2 the punch out at 18:00 at
        // Indiranagar: 9 × 3600000 = 32400000 ms and 18 × 3600000 = 64800000 ms after midnight,
        // nine hours apart, which the work-hour test reads as "9:00".
        for (int type = 1; type <= 2; type++) {
            JsonObject punch = new JsonObject();
            punch.addProperty("mcId", "agent01");
            punch.addProperty("type", type);
            punch.addProperty("location", type == 1 ? "MG Road" : "Indiranagar");
            server.store().add("punches", punch);
            // Written after add; the store keeps this same object, as the approval test also
            // relies on, so the stored punch ends up carrying this createdAt.
            punch.addProperty("createdAt", day + (type == 1 ? 9 : 18) * hour);
        }
    }

    private static int rows(View view, int listId) {
        RecyclerView list = view.findViewById(listId);
        // A list whose adapter is not set yet counts as zero rows, so await can poll it before the
        // first reply arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView list) {
        // A forced measure and layout at 480 by 800 makes the RecyclerView bind its visible rows,
        // so getChildAt(0) has a row to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private void pickMonth(View field) {
        // The click shows the month picker as a dialog fragment under the tag
        // MonthYearPickerDialog; the idle after it lets the fragment transaction and the dialog
        // run.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attendanceSummaryCountsThisMonthsPresentDays() throws Exception {
        punchedToday();
        View view = open(new AttendanceSummaryFragment(), "agent01");
        // Both the from and to months are picked before the button is clicked.
        pickMonth(view.findViewById(R.id.edAttendanceSummaryFromMonth));
        pickMonth(view.findViewById(R.id.edAttendanceSummaryToMonth));
        view.findViewById(R.id.btnAttendanceSummary).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewAttendanceSummary);
        // The list's adapter arrives with the reply, so the test waits for one row before laying
        // the list out.
        await(() -> rows(view, R.id.recyclerViewAttendanceSummary) == 1);
        layout(list);

        assertEquals(1, rows(view, R.id.recyclerViewAttendanceSummary));
        // One day with a punch in and out gives a present count of one, shown as the decimal
        // "1.0".
        assertEquals("1.0", ((TextView) list.getChildAt(0).findViewById(R.id.summaryPresentText)).getText().toString());
    }

    @Test
    public void workHoursOfTheMonthPassedInListTheDaysWorked() throws Exception {
        punchedToday();
        Bundle args = new Bundle();
        // Month and year come as arguments here instead of from the month pickers, so no picker is
        // needed.
        args.putInt("summaryMonth", LocalDate.now().getMonthValue());
        args.putInt("summaryYear", LocalDate.now().getYear());
        AttendanceWorkHourFragment fragment = new AttendanceWorkHourFragment();
        fragment.setArguments(args);
        View view = open(fragment, "agent01");
        RecyclerView list = view.findViewById(R.id.itemList);
        await(() -> rows(view, R.id.itemList) == 1);
        layout(list);

        // 18:00 minus 09:00 from punchedToday gives nine hours, shown as "9:00"; the date is
        // compared with LocalDate's ISO text.
        assertEquals("9:00", ((TextView) list.getChildAt(0).findViewById(R.id.workHourHoursText)).getText().toString());
        assertEquals(LocalDate.now().toString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.workHourDateText)).getText().toString());
    }

    @Test
    public void workHoursOfAnAgentPassedInListThatAgentsDays() throws Exception {
        punchedToday();
        Bundle args = new Bundle();
        args.putInt("summaryMonth", LocalDate.now().getMonthValue());
        args.putInt("summaryYear", LocalDate.now().getYear());
        // With agentId set, the screen lists that agent's days even though the manager mgr01 is
        // the user signed in.
        args.putString("agentId", "agent01");
        AttendanceWorkHourFragment fragment = new AttendanceWorkHourFragment();
        fragment.setArguments(args);
        View view = open(fragment, "mgr01");
        await(() -> rows(view, R.id.itemList) == 1);

        assertEquals(1, rows(view, R.id.itemList));
    }

    @Test
    public void endingABreakSendsTheLatitudeAndLongitudeUnderTheirOwnKeys() throws Exception {
        // The permission and a last known network location of 12.98, 77.60 are set before the
        // screen opens, so the location it sends comes from these values.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.98);
        here.setLongitude(77.60);
        shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        // Stored before open, so the screen reads it when it is created.
        AppUtils.putDeclareBreakBoolean(activity, "DeclareBreak", true);
        View view = open(new AttendanceDeclareBreakFragment(), "agent01");
        Spinner outlets = view.findViewById(R.id.spinnerClientNames);
        // Waits for more than one entry so that position 1 exists to be selected.
        await(() -> outlets.getCount() > 1);
        outlets.setSelection(1);
        // The selection listener is posted; this idle runs it before the remarks are typed and the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.edEndBreakRemarks)).setText("Lunch");
        view.findViewById(R.id.btnEndBreak).performClick();
        await(() -> !server.store().list("locations").isEmpty());

        JsonObject sent = server.store().list("locations").get(0);
        // The longitude is read under the key "langitude" as the app sends it; 77.60 prints as
        // 77.6 once parsed as a double, and joining both values in one string shows both in the
        // failure message if either is wrong.
        assertEquals("12.98 77.6", sent.get("latitude").getAsDouble() + " " + sent.get("langitude").getAsDouble());
    }

    @Test
    public void dayDetailsOfTheDatePassedInListItsPunches() throws Exception {
        punchedToday();
        Bundle args = new Bundle();
        // LocalDate.toString gives the ISO year-month-day text used as the date argument.
        args.putString("workHourDate", LocalDate.now().toString());
        AttendanceDetailsFragment fragment = new AttendanceDetailsFragment();
        fragment.setArguments(args);
        View view = open(fragment, "agent01");
        // One row is expected for the day's two punches.
        await(() -> rows(view, R.id.recyclerList) == 1);

        assertEquals(1, rows(view, R.id.recyclerList));
    }

    @Test
    public void correctionOfADayIsHeldByTheServer() throws Exception {
        punchedToday();
        View view = open(new AttendanceCorrectionFragment(), "agent01");
        ((TextView) view.findViewById(R.id.edDetailsDayMonthYear)).setText(LocalDate.now().toString());
        view.findViewById(R.id.btnAttendanceDetails).performClick();
        View submit = view.findViewById(R.id.btnSubmitAttendanceCorrection);
        // The submit button appears and editText3 fills once the day's details arrive; waiting on
        // both keeps the test from typing into a form that is still empty.
        await(() -> submit.getVisibility() == View.VISIBLE && ((TextView) view.findViewById(R.id.editText3)).length() > 0);
        // The first punch of the day was at MG Road, and that location is what editText3 shows.
        assertEquals("MG Road", ((TextView) view.findViewById(R.id.editText3)).getText().toString());

        ((TextView) view.findViewById(R.id.editText1)).setText("Forgot to punch out on time");
        submit.performClick();
        // The correction is sent only on submit, so the store is polled until it holds one.
        await(() -> !server.store().list("corrections").isEmpty());

        List<JsonObject> held = server.store().list("corrections");
        assertEquals("agent01", held.get(0).get("agentId").getAsString());
        assertEquals("Forgot to punch out on time", held.get(0).get("remarks").getAsString());
        // A new correction is stored with status 1, the same status
        // managerApprovesAnAgentsCorrection seeds before approving.
        assertEquals(1, held.get(0).get("correctionStatus").getAsInt());
    }

    @Test
    public void managerApprovesAnAgentsCorrection() throws Exception {
        JsonObject correction = new JsonObject();
        correction.addProperty("agentId", "agent01");
        correction.addProperty("atdDateValue", LocalDate.now().toString());
        correction.addProperty("correctionStatus", 1);
        // Seeded for agent01 with today's date and status 1 before the manager's screen opens.
        server.store().add("corrections", correction);
        View view = open(new ApproveCorrectionFragment(), "mgr01");
        ((TextView) view.findViewById(R.id.edt_fromDate)).setText(LocalDate.now().minusDays(1).toString());
        ((TextView) view.findViewById(R.id.edt_todate)).setText(LocalDate.now().toString());
        view.findViewById(R.id.btnSubmit).performClick();
        RecyclerView list = view.findViewById(R.id.itemsList);
        await(() -> rows(view, R.id.itemsList) == 1);
        layout(list);

        // firstImage on the first row is clicked to approve that row's correction.
        list.getChildAt(0).findViewById(R.id.firstImage).performClick();
        // The store holds this very object, so the server's update shows on the local reference;
        // waiting for the status to leave 1 avoids reading it before the reply.
        await(() -> correction.get("correctionStatus").getAsInt() != 1);
        assertEquals(5, correction.get("correctionStatus").getAsInt());
    }

    @Test
    public void employeeSummaryCountsTheTeamPresentToday() throws Exception {
        punchedToday();
        View view = open(new EmployeeSummaryFragment(), "mgr01");
        await(() -> rows(view, R.id.recyclerViewOfficeSummary) == 1);

        // One team member punched in today out of a team of one, so the count reads "1/1".
        assertEquals("1/1", ((TextView) view.findViewById(R.id.tvAttendanceCount)).getText().toString());
    }

    @Test
    public void employeeSummaryOfAPickedDayCountsTheTeamPresentThatDay() throws Exception {
        punchedToday();
        View view = open(new EmployeeSummaryFragment(), "mgr01");
        TextView present = view.findViewById(R.id.tvAttendanceCount);
        // Waits for the first reply before changing the date, so a late first reply cannot
        // overwrite the "0/1" the second one brings.
        await(() -> present.getText().toString().equals("1/1"));

        // Yesterday nobody punched in.
        view.findViewById(R.id.edReportStartDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = null;
        // The last DatePickerDialog among the dialogs shown is the one the date field just opened.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof DatePickerDialog) {
                picker = (DatePickerDialog) shown;
            }
        }
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog counts months from 0, so LocalDate's month value is lowered by one, for
        // example March, month 3, is passed as 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yesterday has no punches, so the count drops to "0/1" once the new reply arrives.
        await(() -> present.getText().toString().equals("0/1"));

        assertEquals("0/1", present.getText().toString());
    }

    /** Closes the screen, then lets its reply arrive; a reply that still reached the screen would throw here. */
    private void closeBeforeItsReply(Fragment screen) throws InterruptedException {
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Passes when no exception comes from the reply that arrives after the screen is removed;
     * there is no assertion beyond that.
     */
    @Test
    public void anEmployeeSummaryReplyReachingAClosedScreenIsDropped() throws Exception {
        punchedToday();
        Fragment summary = new EmployeeSummaryFragment();
        open(summary, "mgr01");
        // The reply, with the team's office rows, arrives after the screen is closed and leaves it alone.
        closeBeforeItsReply(summary);
    }

    @Test
    public void managerSeesHisAgentsAttendanceForTheDates() throws Exception {
        punchedToday();
        View view = open(new ManagerViewAttendanceFragment(), "mgr01");
        Spinner agents = view.findViewById(R.id.spnAllManagers);
        await(() -> agents.getAdapter() != null);
        // Position 1 of the agent spinner holds "Asha", agent01's name in the seeded data.
        assertEquals("Asha", agents.getAdapter().getItem(1).toString());
        // The listener is called directly with position 0, so that choice reaches the screen
        // without relying on a layout pass to fire it.
        agents.getOnItemSelectedListener().onItemSelected(agents, null, 0, 0);

        view.findViewById(R.id.btnGetDetails).performClick();
        // One row for agent01 is expected for the chosen dates.
        await(() -> rows(view, R.id.recyclerViewManagerMainAgentAttendance) == 1);
        assertEquals(1, rows(view, R.id.recyclerViewManagerMainAgentAttendance));
    }

    @Test
    public void managerChangesADayOfHisAgent() throws Exception {
        // The report is built from JSON with Gson: one day for agent01 at today's local midnight
        // with atdType "A", passed to the screen as a parcelable argument.
        ManagerAttendanceReportDataModel report = new Gson().fromJson("{\"mcId\":\"agent01\",\"mcName\":\"Asha\","
                + "\"reportingManager\":\"mgr01\",\"atdDateAndAtdTypeList\":[{\"atdDate\":"
                + LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + ",\"atdType\":\"A\"}]}",
                ManagerAttendanceReportDataModel.class);
        Bundle args = new Bundle();
        args.putParcelable("managerAttendanceData", report);
        ManagerViewDetailAttendanceFragment fragment = new ManagerViewDetailAttendanceFragment();
        fragment.setArguments(args);
        View view = open(fragment, "mgr01");
        RecyclerView list = view.findViewById(R.id.recyclerViewAtdDetail);
        // Laid out so the first row's view holder exists for findViewHolderForAdapterPosition.
        layout(list);
        ((AttendanceDetailsAdapter.AttendanceDetailsViewHolder) list.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The update button is found in the latest dialog and its root view taken, so the sheet's
        // other views can be found from there.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdateStatus).getRootView();
        Spinner status = sheet.findViewById(R.id.spnChangeStatus);
        status.setSelection(1);
        // The listener is called by hand after setSelection so the screen records position 1 even
        // without a layout pass.
        status.getOnItemSelectedListener().onItemSelected(status, null, 1, 1);
        sheet.findViewById(R.id.btnUpdateStatus).performClick();
        await(() -> !server.store().list("attendanceStatus").isEmpty());

        JsonObject held = server.store().list("attendanceStatus").get(0);
        assertEquals("agent01", held.get("agentId").getAsString());
        assertEquals(1, held.get("status").getAsInt());
        // The day is sent as ISO text, which LocalDate.toString matches.
        assertEquals(LocalDate.now().toString(), held.get("atdDate").getAsString());
    }

    @Test
    public void timelineOfAnAgentsDayOpensTheOutletVisits() throws Exception {
        punchedToday();
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("outletId", "OUT1");
        report.addProperty("outletName", "Sri Stores");
        report.addProperty("orderValue", "1200");
        // A meeting outcome report for agent01 at outlet OUT1 gives the timeline and the visits
        // screen one entry each.
        server.store().add("meetingOutcomeReports", report);
        View view = open(new TimelineFragment(), "mgr01");
        Spinner users = view.findViewById(R.id.spnUsers);
        await(() -> users.getAdapter() != null);
        // Position 1 of the user spinner is chosen by calling its listener directly, then the date
        // is typed to start the request.
        users.getOnItemSelectedListener().onItemSelected(users, null, 1, 1);
        ((TextView) view.findViewById(R.id.edFromDate)).setText(LocalDate.now().toString());
        await(() -> rows(view, R.id.recyclerViewTimeline) == 1);
        assertEquals(1, rows(view, R.id.recyclerViewTimeline));

        Bundle args = new Bundle();
        args.putString("userId", "agent01");
        args.putString("date", LocalDate.now().toString());
        // The visits screen is opened with the user and date as arguments, added on top of the
        // timeline in the same host.
        TimeSpentUserSummaryFragment visits = new TimeSpentUserSummaryFragment();
        visits.setArguments(args);
        View visitsView = open(visits, "mgr01");
        await(() -> rows(visitsView, R.id.recyclerViewTimeSpent) == 1);
        assertEquals(1, rows(visitsView, R.id.recyclerViewTimeSpent));
    }

    @Test
    public void userSummaryShowsTheDaysCalls() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("outletId", "OUT1");
        report.addProperty("orderValue", "1200");
        server.store().add("meetingOutcomeReports", report);
        View view = open(new UserSummaryFragment(), "agent01");
        ((TextView) view.findViewById(R.id.edDate)).setText(LocalDate.now().toString());
        TextView made = view.findViewById(R.id.tvCallMade);
        // contentEquals compares the CharSequence directly, so no String is built on each poll.
        await(() -> "1".contentEquals(made.getText()));
        assertEquals("1", made.getText().toString());
    }

    @Test
    public void metricCountShowsYesterdaysMissedPunchOut() throws Exception {
        JsonObject punch = new JsonObject();
        punch.addProperty("mcId", "agent01");
        punch.addProperty("type", 1);
        server.store().add("punches", punch);
        // The only punch is a punch in at midnight on the first of this month, with no punch out
        // after it.
        punch.addProperty("createdAt", LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        View view = open(new MetricCountFragment(), "agent01");
        TextView count = view.findViewById(R.id.tv_punch_count);
        await(() -> count.length() > 0);
        // On the first of the month the punch is today's and the expected count is "0"; on any
        // other day it is an older day without a punch out and the count is "1".
        assertEquals(LocalDate.now().getDayOfMonth() == 1 ? "0" : "1", count.getText().toString());
    }

    @Test
    public void dayStartShowsTheAgentsBeatAndTarget() throws Exception {
        View view = open(new DayStartFragment(), "agent01");
        TextView beat = view.findViewById(R.id.tvWorkingArea);
        await(() -> beat.length() > 0);

        // The beat and the target of 100 come from agent01's seeded profile.
        assertEquals("MG Road Beat", beat.getText().toString());
        assertEquals("100", ((TextView) view.findViewById(R.id.tvTargetAmount)).getText().toString());
    }

    @Test
    public void managerAttendanceListsTheManagersAgents() throws Exception {
        View view = open(new ManagerAttendanceFragment(), "mgr01");
        Spinner agents = view.findViewById(R.id.spinnerManagerAgents);
        await(() -> agents.getAdapter() != null);

        // Two entries in the manager's agent spinner, with agent01's name "Asha" at position 1.
        assertEquals(2, agents.getAdapter().getCount());
        assertEquals("Asha", agents.getAdapter().getItem(1).toString());
    }

    @Test
    public void notificationDetailListsTheNotificationsPassedIn() throws Exception {
        // Two empty JSON objects give two Notification objects; no server call is involved, so the
        // rows are counted straight after open without waiting.
        ArrayList<NotificationsGroupByTypeBaseResponse.Data.Notification> notifications = new Gson().fromJson(
                "[{},{}]", new com.google.gson.reflect.TypeToken<ArrayList<NotificationsGroupByTypeBaseResponse.Data.Notification>>() { }.getType());
        Bundle args = new Bundle();
        args.putParcelableArrayList("notificationData", notifications);
        NotificationCountDetailFragment fragment = new NotificationCountDetailFragment();
        fragment.setArguments(args);
        View view = open(fragment, "mgr01");

        assertEquals(2, rows(view, R.id.recyclerView));
    }

    @Test
    public void targetAndAchievementShowsThisMonthsOrdersAgainstTheTarget() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("outletId", "OUT1");
        report.addProperty("orderValue", "40");
        server.store().add("meetingOutcomeReports", report);
        View view = open(new TargetAndAchievementPerformanceFragment(), "agent01");
        List<View> achieved = new ArrayList<>();
        // Every view with the id tvAchievement is gathered in depth-first order, since the id
        // repeats across cards.
        collect(view, R.id.tvAchievement, achieved);
        // The third one, index 2, is the value card checked below; waiting for it to get any text
        // means the reply has arrived.
        await(() -> ((TextView) achieved.get(2)).length() > 0);

        // The value card: the orders reported this month against the profile's target of 100.
        assertEquals("40.0", ((TextView) achieved.get(2)).getText().toString());
    }

    @Test
    public void salesLeaderBoardRanksTheAdminsUsersThisMonth() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("outletId", "OUT1");
        report.addProperty("orderValue", "40");
        server.store().add("meetingOutcomeReports", report);
        View view = open(new SalesLeaderBoardFragment(), "mgr01");
        // Two rows are expected, one for each user under the admin in the seeded data.
        await(() -> rows(view, R.id.recyclerView) == 2);

        assertEquals(2, rows(view, R.id.recyclerView));
    }

    @Test
    public void superAdminUpdatesAUsersDetails() throws Exception {
        Bundle args = new Bundle();
        // Thirteen values in constructor order describe agent01's record as the list would pass it
        // to the edit screen.
        args.putParcelable("managerUserData", new GetAdminsUnderSuperAdminDataModel("agent01", "Asha", "Rao", "Demo Traders",
                "OnTheGo", "asha@example.com", "9876500001", "Bengaluru", 15, 0, "", "MG Road", 1));
        UpdateManageUserAdminFragment fragment = new UpdateManageUserAdminFragment();
        fragment.setArguments(args);
        View view = open(fragment, "admin01");
        ((TextView) view.findViewById(R.id.input3)).setText("Demo Traders South");
        view.findViewById(R.id.btnUpdateAdminAdmin).performClick();
        // The profile object is fetched from the store before the reply, and since the store holds
        // this same object the update is seen through it.
        JsonObject profile = server.store().find("users", "profile.mc_Id", "agent01").getAsJsonObject("profile");
        await(() -> "Demo Traders South".equals(profile.get("companyName").getAsString()));

        assertEquals("Demo Traders South", profile.get("companyName").getAsString());
    }

    @Test
    public void declareBreakAsksForTheNewOutletsCustomerName() throws Exception {
        View view = open(new AttendanceDeclareBreakFragment(), "agent01");
        // Clicking add with the customer name left empty sets the field's error at once, without a
        // request.
        view.findViewById(R.id.btnAddOutlet).performClick();

        assertEquals("Please Enter Customer Name",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) view.findViewById(R.id.textInputOutletName)).getError()));
    }

    @Test
    public void retailerLeaderBoardListsTheAdminsUsers() throws Exception {
        View view = open(new LeaderBoardFragment(), "agent01");
        ((com.google.android.material.button.MaterialButtonToggleGroup) view.findViewById(R.id.toggleGroup)).check(R.id.buttonAmountWise);
        await(() -> rows(view, R.id.recyclerView) == 2);

        assertEquals(2, rows(view, R.id.recyclerView));
    }

    @Test
    public void retailerLeaderBoardShowsNoOtherRankingUnderTheSkuWiseToggle() throws Exception {
        View view = open(new LeaderBoardFragment(), "agent01");
        // The dialog shown last right after open is the progress dialog; it being hidden marks the
        // reply's arrival.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());

        // No SKU ranking is held, so the SKU-wise toggle checked on opening lists no one.
        assertEquals(0, rows(view, R.id.recyclerView));
        ((com.google.android.material.button.MaterialButtonToggleGroup) view.findViewById(R.id.toggleGroup)).check(R.id.buttonAmountWise);
        // No await is needed after the toggle, so the amount-wise rows are already on hand once
        // the progress dialog has gone.
        assertEquals(2, rows(view, R.id.recyclerView));
    }

    /**
     * Walks the tree depth first, a parent before its children and children in index order, adding
     * every view whose id matches.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
    @Test
    public void salesDashboardSummaryCountsThisMonthsPresentDays() throws Exception {
        punchedToday();
        View view = open(new SalesDashboardFragment(), "agent01");
        pickMonth(view.findViewById(R.id.edAttendanceSummaryFromMonth));
        pickMonth(view.findViewById(R.id.edAttendanceSummaryToMonth));
        view.findViewById(R.id.btnAttendanceSummary).performClick();
        // One summary row for agent01's single punched day is expected.
        await(() -> rows(view, R.id.recyclerView) == 1);
        layout(view.findViewById(R.id.recyclerView));

        assertEquals("1.0", ((TextView) ((RecyclerView) view.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.summaryPresentText)).getText().toString());
    }

    @Test
    public void salesDashboardPerformanceListsTheManagersAgents() throws Exception {
        punchedToday();
        Bundle args = new Bundle();
        // Passed as the module argument; with it and mgr01 signed in the list shows the manager's
        // agents instead of the summary.
        args.putInt("moduleId", 714);
        SalesDashboardFragment fragment = new SalesDashboardFragment();
        fragment.setArguments(args);
        View view = open(fragment, "mgr01");
        // Only the to month is picked before the button is clicked.
        pickMonth(view.findViewById(R.id.edAttendanceSummaryToMonth));
        view.findViewById(R.id.btnAttendanceSummary).performClick();
        await(() -> rows(view, R.id.recyclerView) == 1);
        layout(view.findViewById(R.id.recyclerView));

        assertEquals("Asha", ((TextView) ((RecyclerView) view.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.agentNameText)).getText().toString());
    }


    @Test
    public void recoveryDeclarationKeepsTheAgentsFirstReportOfTheDay() throws Exception {
        View view = open(new com.selrerel.abt.performance.RecoveryDeclarationCompletion(), "agent01");
        // Waits for the spinner to become disabled before the fields are typed.
        await(() -> !view.findViewById(R.id.spn_sales_decl_compl).isEnabled());
        ((TextView) view.findViewById(R.id.edNoOfVisits)).setText("4");
        ((TextView) view.findViewById(R.id.edAmount)).setText("1500");
        ((TextView) view.findViewById(R.id.edRemarks)).setText("Two cheques");
        view.findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().list("recoveryReports").isEmpty());

        JsonObject held = server.store().list("recoveryReports").get(0);
        assertEquals("agent01", held.get("agentId").getAsString());
        // The amount typed as text comes back as a number; a delta of 0.0 demands the exact
        // 1500.0.
        assertEquals(1500.0, held.get("amountDeclaration").getAsDouble(), 0.0);
    }

    @Test
    public void retailerTabShowsTheMonthsOrderedAmount() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("orderValue", "40");
        // A meeting outcome report with an order value of 40 is the month's only order for
        // agent01.
        server.store().add("meetingOutcomeReports", report);
        com.selrerel.abt.performance.DayRetailerCategoryFragment fragment = new com.selrerel.abt.performance.DayRetailerCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("month", LocalDate.now().getMonthValue());
        args.putInt("year", LocalDate.now().getYear());
        fragment.setArguments(args);
        View view = open(fragment, "agent01");
        // The retailer tab is selected by clicking its text, which starts the request for the
        // month's amounts.
        view.findViewById(R.id.tvRetailer).performClick();
        TextView achieved = view.findViewById(R.id.amountPanel).findViewById(R.id.tvAchieved);
        await(() -> achieved.length() > 0);

        // The ordered value 40 is shown as the decimal "40.0".
        assertEquals("40.0", achieved.getText().toString());
    }

    @Test
    public void recoveryReportListsTheChosenAgentsReports() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("amountDeclaration", 1500);
        // A recovery report of 1500 for agent01, seeded before the manager's screen opens.
        server.store().add("recoveryReports", report);
        View view = open(new com.selrerel.abt.performance.RecoveryReportFragment(), "mgr01");
        Spinner agents = view.findViewById(R.id.spnGeneralManagers);
        // Waits until both spinner entries are loaded, so position 1 exists.
        await(() -> agents.getCount() == 2);
        agents.setSelection(1);
        ((TextView) view.findViewById(R.id.edFromDate)).setText(LocalDate.now().toString());
        ((TextView) view.findViewById(R.id.edToDate)).setText(LocalDate.now().toString());
        // Runs the posted selection listener before the details are requested.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.btnGetDetails).performClick();
        await(() -> rows(view, R.id.recyclerSalesView) == 1);

        assertEquals(1, rows(view, R.id.recyclerSalesView));
    }

    @Test
    public void addNewAdminAsksForTheUserIdFirst() throws Exception {
        View view = open(new com.selrerel.abt.superadmin.fragments.AddNewAdminFragment(), "agent01");
        // Clicking add with every field empty shows the user ID error on its layout at once.
        view.findViewById(R.id.btnAddAdmin).performClick();

        assertEquals("Please Enter User ID*",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) view.findViewById(R.id.layoutInputNine)).getError()));
    }

    @Test
    public void usersSalesSummaryAsksForTheFromDate() throws Exception {
        View view = open(new com.selrerel.abt.performance.UsersSalesSummaryFragment(), "agent01");
        view.findViewById(R.id.btnUsrSalesSummary).performClick();

        // With no from date the screen answers with a toast and keeps its empty view showing.
        assertEquals("Please select from date", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvEmptyView).getVisibility());
    }

    @Test
    public void manageRequestsSaysSoWhenTheRequestListCannotBeFetched() throws Exception {
        View view = open(new com.selrerel.abt.request_portal.fragments.ManageRequestPortalFragment(), "mgr01");
        // The socket takes a free port and is closed when the try block ends, so for a moment no
        // one listens at that address.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // Changed after the screen has opened, so its first requests still reached the test's
            // server and only the click's request goes to the closed port.
            System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + closed.getLocalPort());
        }
        view.findViewById(R.id.btnOpenRequests).performClick();
        // The snackbar text view exists only once the failure is reported, so await polls for it.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertEquals(activity.getString(R.string.noNetworkMessage),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aSalesSummaryReplyReachingAClosedScreenIsDropped() throws Exception {
        // agent01 has no agents, so the reply would show the no-data message.
        Fragment summary = new com.selrerel.abt.performance.UsersSalesSummaryFragment();
        // Opened as agent01 and closed straight away through closeBeforeItsReply, which fails if
        // the late reply throws.
        open(summary, "agent01");
        // The reply arrives after the screen is closed and leaves it alone.
        closeBeforeItsReply(summary);
    }
}
