/*
 * Drives the task list into its detail screen through real navigation. The test builds an activity
 * whose content holds a title view and a container, wires a NavHostController with
 * FormsAreaScreensTest.Destinations (whose destination and arguments fields it reads back) plus a
 * dialog navigator, and inflates the app's graph onto it. A task is put in the stub server's
 * store, the list fragment is added and polled until its adapter arrives, and the clickable view
 * showing the client name is clicked. The recorded destination is checked, and the recorded
 * arguments are used to build the detail fragment by hand, whose first input field must show the
 * same name.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** Tapping a task in the upcoming list opens the task's detail screen, which shows its outlet. */
@RunWith(RobolectricTestRunner.class)
public class TaskScheduleDetailFragmentTest {

    /**
     * Started anew in setUp and stopped in tearDown, so each test adds to the store of its own
     * server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Points ApiClientFactory.SERVER_SETTING at this run's server url; tearDown clears it
        // again.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give background replies about half a second in all, and each
            // idle then runs whatever they posted to the paused main looper.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property goes before the server does, so nothing read after this point picks up the
        // url of a stopped server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void tappedTaskOpensItsDetailWithTheOutletName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // mc_Id is set to the same agent id that the stored task carries below.
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("taskId", 7);
        task.addProperty("taskTitle", "Sales Visit");
        task.addProperty("clientId", "OUT001");
        task.addProperty("clientName", "Sri Ganesh Stores");
        task.addProperty("startTimeValue", "2030-01-15 10:00:00");
        task.addProperty("endTimeValue", "2030-01-15 11:00:00");
        // Each listed field is added with the value 0, so the stored task carries every one of
        // them; the list test's task has none of these fields and no taskId.
        for (String flag : new String[]{"reportId", "otpCheck", "nextVisit", "staticReportId", "quotationReportId", "hideCancel",
                "hideReschedule", "hideLeaveForClient", "hideTelephonicTask", "multipleReports", "outletsCount", "parentTaskId",
                "complaintStatus", "assetId", "assetTasksCount", "closureType"}) {
            task.addProperty(flag, 0);
        }
        // Added before any screen exists, so the list's first request can already find the task.
        server.store().add("scheduleTasks", task);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, since Material Components
        // widgets in the inflated layouts require a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The content holds a view with id fragment_title and the container my_nav_host_fragment
        // that the fragments are added to.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        FormsAreaScreensTest.Destinations destinations = new FormsAreaScreensTest.Destinations();
        // Both navigators are registered before the graph is inflated, because NavInflater
        // resolves a navigator from the provider for every destination in nav_graph and fails on
        // one it lacks.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Navigation.findNavController walks up from a view to the first parent carrying a
        // controller, so views of fragments inside host reach nav.
        Navigation.setViewNavController(host, nav);
        Bundle arguments = new Bundle();
        arguments.putInt("taskType", 1);
        arguments.putString("titleName", "Upcoming Tasks");
        TaskScheduleFragment list = new TaskScheduleFragment();
        list.setArguments(arguments);
        // commitNow creates the fragment's view synchronously, so requireView on the next line
        // does not throw.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, list).commitNow();
        RecyclerView days = list.requireView().findViewById(R.id.recyclerViewTaskSchedule);
        // Polls up to 100 times at 50 ms, five seconds in all, for the adapter that comes with the
        // server's reply; if it never comes the loop just ends and the search below finds nothing.
        for (int i = 0; i < 100 && days.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything posted together with the adapter before the rows are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();

        // If no clickable view shows the name, clickable returns null and performClick fails the
        // test with a NullPointerException.
        clickable(days, "Sri Ganesh Stores").performClick();
        // destinations.destination holds the id the click navigated to, which must be the detail
        // screen.
        assertEquals(R.id.taskScheduleDetailFragment, destinations.destination);
        // The detail screen is built from the arguments the navigation carried and replaces the
        // list in the same container, so the test checks what those arguments alone make the
        // screen show.
        TaskScheduleDetailFragment detail = new TaskScheduleDetailFragment();
        detail.setArguments(destinations.arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, detail).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // getBinding is a static accessor on the fragment; its first input field must show the
        // client name that came through the arguments.
        assertEquals("Sri Ganesh Stores", TaskScheduleDetailFragment.getBinding(detail).inputField1.getText().toString());
    }

    /** The innermost view with a click handler that shows the text. */
    private static View clickable(View view, String text) {
        // Children are searched before the view itself, so a deeper match wins: a clickable row
        // holding a clickable card that shows the text returns the card, not the row.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view is returned only if it has a click listener and it, or one of its descendants,
        // shows the text.
        return view.hasOnClickListeners() && shows(view, text) ? view : null;
    }

    private static boolean shows(View view, String text) {
        // Matches on contains, so a TextView with more text around the name still counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Otherwise each child is searched depth first, stopping at the first one that shows the
        // text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
