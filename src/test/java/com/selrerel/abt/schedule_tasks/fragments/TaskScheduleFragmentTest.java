/*
 * Checks that the upcoming task list fragment loads from the stub server. One task for agent01 is
 * put in the store, the fragment is added to a RetailerScreensTest.Host activity with taskType 1,
 * and the test polls the main looper until the RecyclerView has an adapter. It then expects
 * exactly one item and finds the client name somewhere in the rows through a recursive text
 * search.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The upcoming tasks list shows the agent's tasks that the stand-in back end keeps, grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class TaskScheduleFragmentTest {

    /**
     * A new server per test; setUp and tearDown pair its url with ApiClientFactory.SERVER_SETTING.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms, half a second in all, in which each idle delivers what
            // background replies posted to the main looper.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void upcomingListShowsTheAgentsKeptTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // The task's agentId below matches this mc_Id.
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("taskTitle", "Sales Visit");
        task.addProperty("clientId", "OUT001");
        task.addProperty("clientName", "Sri Ganesh Stores");
        task.addProperty("startTimeValue", "2030-01-15 10:00:00");
        task.addProperty("endTimeValue", "2030-01-15 11:00:00");
        // Unlike the detail test's task, this one has no taskId and none of the numeric flag
        // fields.
        server.store().add("scheduleTasks", task);
        Bundle arguments = new Bundle();
        arguments.putInt("taskType", 1);
        arguments.putString("titleName", "Upcoming Tasks");
        TaskScheduleFragment screen = new TaskScheduleFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        // commitNow makes the view exist before requireView is called.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        RecyclerView days = screen.requireView().findViewById(R.id.recyclerViewTaskSchedule);
        // Up to 100 rounds of 50 ms; if the adapter never comes, getAdapter() below returns null
        // and the test fails there.
        for (int i = 0; i < 100 && days.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs what was posted along with the adapter before the count and the text
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // One stored task gives one adapter item.
        assertEquals(1, days.getAdapter().getItemCount());
        assertTrue(shows(days, "Sri Ganesh Stores"));
    }

    private static boolean shows(View view, String text) {
        // Checks the view itself first, then each child in order, and stops at the first TextView
        // whose text contains the string.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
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
