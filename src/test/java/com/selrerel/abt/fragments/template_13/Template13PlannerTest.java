/*
 * Runs the template-13 planner screens under Robolectric against a local server: the add-task
 * form, today's planner list, a task's detail and report screens, and the reschedule form. setUp
 * builds one activity with a title view and two containers: open swaps each screen into
 * my_nav_host_fragment, and screens opened from a planner row land in homeFragment. Tests create
 * tasks on the form or add them to the server's t13tasks store, then check what the server keeps
 * (tasks, task statuses, office work reports) and which views show or hide. Two tests close a
 * screen before its reply arrives, to check that the late reply leaves it alone; await pumps the
 * main looper until a condition holds.
 */
package com.selrerel.abt.fragments.template_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The template-13 planner for the seeded agent, against the stand-in back end: a task added on the form
// is kept by the server and listed by the day's planner; an office work task opens its report, which the
// server keeps.
@RunWith(RobolectricTestRunner.class)
public class Template13PlannerTest {

    /**
     * Started on a free port for each test; its store is both seeded and read by the tests.
     */
    private StubServer server;
    /**
     * The one activity all screens of a test share; openTaskFromThePlanner reads its fragment
     * manager to find the opened screen.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The theme is set before setup so that Material widgets inflate.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // The screens read the signed-in agent's id and name from these preferences; the tasks the
        // tests add carry the same agentId, agent01.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "mc_Name", "Asha");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // Screens opened from a planner row are placed in this container and are found there by
        // findFragmentById.
        FrameLayout home = new FrameLayout(activity);
        home.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(host);
        root.addView(home);
        activity.setContentView(root);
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
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private View open(Fragment fragment) {
        // replace removes whatever screen the container held, and commitNow makes the view exist
        // when open returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 750 passes of 20 ms (about 15 s); the idle comes before the sleep, so work already
        // posted runs before the first wait.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(View form, int spinner, int position) {
        ((Spinner) form.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the task, opens today's planner and taps the task's row; gives the screen the row opens. */
    private View openTaskFromThePlanner(JsonObject task) throws InterruptedException {
        // The store returns the new row's id, which is written back into the task so that later
        // checks can compare taskId.
        task.addProperty("taskId", server.store().add("t13tasks", task));
        RecyclerView planner = open(new TodayPlannerListFragmentTemplate13()).findViewById(R.id.recyclerViewTodayPlanner);
        await(() -> planner.getAdapter() != null);
        // The click goes to the row's inner layout, which holds the click listener checked here.
        row(planner).findViewById(R.id.linearViewTodayPlannerListItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment).getView();
    }

    private static View row(RecyclerView list) {
        // Exact 1080 by 1920 specs are used because no layout pass runs on its own;
        // findViewHolderForAdapterPosition returns null until one has run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void newTaskIsKeptByTheServerAndListedInTheDaysPlanner() throws Exception {
        AddNewTaskFragmentTemp13 addTask = new AddNewTaskFragmentTemp13();
        Bundle args = new Bundle();
        args.putString("reportType", "NormalTask");
        addTask.setArguments(args);
        View form = open(addTask);
        // The category at position 2 is kept by the server as taskCategory 2.
        select(form, R.id.spn_task_category, 2);
        select(form, R.id.spn_task_type, 1);
        select(form, R.id.spinnerTaskLocation, 2);
        ((TextView) form.findViewById(R.id.edTaskTitle)).setText("Visit City Wholesale");
        ((TextView) form.findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) form.findViewById(R.id.edTaskEndTime)).setText("11:00:00");

        form.findViewById(R.id.btnNewTask).performClick();
        // The success dialog's layout has tv_mSuccess, so finding that view means the save reply
        // has been handled.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_mSuccess) != null);

        List<JsonObject> tasks = server.store().list("t13tasks");
        assertEquals(1, tasks.size());
        assertEquals("Visit City Wholesale", tasks.get(0).get("taskTitle").getAsString());
        assertEquals(2, tasks.get(0).get("taskCategory").getAsInt());
        assertEquals("demo", tasks.get(0).get("adminId").getAsString());
        // The form's other replies (its client lists) reach it before the planner takes its place.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The planner takes the form's place in the same container and loads the agent's tasks for
        // the day from the server.
        RecyclerView planner = open(new TodayPlannerListFragmentTemplate13()).findViewById(R.id.recyclerViewTodayPlanner);
        await(() -> planner.getAdapter() != null);
        assertEquals(1, planner.getAdapter().getItemCount());
        TextView title = row(planner).findViewById(R.id.tvTaskTitleTodayPlanner);
        assertEquals("Visit City Wholesale", title.getText().toString());
    }

    @Test
    public void contactFieldsShowAgainWhenOfficeWorkIsChangedToAClientCategory() throws Exception {
        AddNewTaskFragmentTemp13 addTask = new AddNewTaskFragmentTemp13();
        Bundle args = new Bundle();
        args.putString("reportType", "NormalTask");
        addTask.setArguments(args);
        View form = open(addTask);
        // Category position 11 hides the contact fields; the check then is that a client category
        // brings all four back, not only the name.
        select(form, R.id.spn_task_category, 11);
        assertEquals(View.GONE, form.findViewById(R.id.textInputContactName).getVisibility());

        select(form, R.id.spn_task_category, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.textInputContactName).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.textInputContactNumber).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.textInputEmail).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.textInputAddress).getVisibility());
    }

    @Test
    public void officeWorkTaskOpensItsReportWhichTheServerKeeps() throws Exception {
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("agentName", "Asha");
        // Category 10 is the one whose planner row opens the office work report instead of the
        // task detail.
        task.addProperty("taskCategory", 10);
        task.addProperty("taskType", 3);
        task.addProperty("taskTitle", "Weekly review");
        task.addProperty("status", 0);
        // The task runs from now to one hour later, so it falls within today's planner.
        task.addProperty("startTime", System.currentTimeMillis());
        task.addProperty("endTime", System.currentTimeMillis() + 3600000);
        View report = openTaskFromThePlanner(task);
        // Activity type position 2 is kept by the server as activityType 2.
        select(report, R.id.spinnerActivityType, 2);
        ((TextView) report.findViewById(R.id.edSaMeetingRemarks)).setText("Planned next week's visits");
        report.findViewById(R.id.btnSubmitTaskReport).performClick();
        await(() -> !server.store().list("officeWorkReports").isEmpty());

        JsonObject kept = server.store().list("officeWorkReports").get(0);
        // The report is tied to the task through the id the store gave it in
        // openTaskFromThePlanner.
        assertEquals(task.get("taskId").getAsInt(), kept.get("taskId").getAsInt());
        assertEquals(2, kept.get("activityType").getAsInt());
        assertEquals("Planned next week's visits", kept.get("remark").getAsString());
    }

    /** agent01's not-started task to collect documents from client 1, within the next hour. */
    private static JsonObject collectDocumentsTask() {
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("clientId", "1");
        task.addProperty("taskCategory", 2);
        task.addProperty("taskType", 1);
        task.addProperty("taskTitle", "Collect documents");
        task.addProperty("status", 0);
        task.addProperty("startTime", System.currentTimeMillis());
        task.addProperty("endTime", System.currentTimeMillis() + 3600000);
        return task;
    }

    @Test
    public void cancellingANotStartedTaskLeavesNoEndTaskButton() throws Exception {
        View detail = openTaskFromThePlanner(collectDocumentsTask());

        detail.findViewById(R.id.btnCancelTask).performClick();
        // The cancel button hides once the cancel reply is handled, which is when the status row
        // exists.
        await(() -> detail.findViewById(R.id.btnCancelTask).getVisibility() == View.GONE);
        // Status 3 is what a cancel writes; the end-task button must then stay hidden.
        assertEquals(3, server.store().list("taskStatuses").get(0).get("status").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.btnEndTaskNCreateReport).getVisibility());
    }

    @Test
    public void aTaskListReplyReachingAClosedPlannerIsDropped() throws Exception {
        // The agent has no tasks, so the reply would show the no-tasks message.
        Fragment planner = new TodayPlannerListFragmentTemplate13();
        // The planner asks the server for the agent's tasks as soon as it opens.
        open(planner);
        // The screen is removed before the reply can arrive; the test passes if handling that
        // reply raises nothing.
        activity.getSupportFragmentManager().beginTransaction().remove(planner).commitNow();
        // The reply arrives after the screen is closed and leaves it alone.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTimeFieldOpensItsPickerOnlyOnceTheRescheduleHasADate() throws Exception {
        View form = open(new RescheduleTaskFragment());
        // With the date field empty, neither time field may open a picker.
        form.findViewById(R.id.edTaskStartTime).performClick();
        form.findViewById(R.id.edTaskEndTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is looked up by its fragment tag, TimePickerDialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TimePickerDialog"));

        ((TextView) form.findViewById(R.id.edTaskDate)).setText(AppUtils.formatIsoDateAlt(System.currentTimeMillis()));
        form.findViewById(R.id.edTaskStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TimePickerDialog"));
    }

    @Test
    public void aRescheduleReplyReachingAClosedScreenIsDropped() throws Exception {
        // A not-started task is opened from the planner, and its reschedule button brings up the
        // reschedule screen in homeFragment.
        openTaskFromThePlanner(collectDocumentsTask()).findViewById(R.id.btnRescheduleTask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment reschedule = activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        reschedule.getView().findViewById(R.id.btnSubmitRescheduleTask).performClick();
        // Back closes the screen before the reply; the server keeps the new time, and its reply leaves the closed
        // screen alone.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The server still keeps the change as one status row, even though the screen is gone.
        await(() -> server.store().list("taskStatuses").size() == 1);
        // Further idling gives the reply time to reach the closed screen; nothing there may throw.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Status 4 is what a reschedule writes.
        assertEquals(4, server.store().list("taskStatuses").get(0).get("status").getAsInt());
    }
}
