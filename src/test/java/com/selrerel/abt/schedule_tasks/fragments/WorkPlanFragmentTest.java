/*
 * Covers the work plan screen in two flows. In the first, agent01 opens the screen, the plan
 * spinner is polled until it fills with three entries, a submit with the first entry still
 * selected must keep nothing, and a submit after picking entry 1 and typing times and remarks must
 * keep one task holding a plan name, the remarks and a report name. In the second, mgr01 picks
 * entry 2, which brings up a multi-select dialog of agents; the single agent offered is ticked,
 * must appear in the agents field and must be sent as the kept task's instructions.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

/** The work plan screen offers the admin's active plans and the plan it submits is kept by the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanFragmentTest {

    /**
     * Started in setUp and stopped in tearDown, so each test adds to a new server's store.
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
            // Half a second in 25 ms steps, idling after each so replies reach this test's screen.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void chosenPlanWithItsReportsIsKeptByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        WorkPlanFragment screen = new WorkPlanFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        Spinner plans = screen.requireView().findViewById(R.id.spnWorkPlanType);
        // The spinner has no adapter until the plans arrive; up to 100 waits of 50 ms.
        for (int i = 0; i < 100 && plans.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three entries come back for agent01, the last of them Team Review.
        assertEquals(3, plans.getAdapter().getCount());
        assertEquals("Team Review", plans.getAdapter().getItem(2));
        // Submitted with position 0 still selected; the store is checked at once and must hold no
        // task.
        screen.requireView().findViewById(R.id.btnNewTask).performClick();
        assertTrue(server.store().list("scheduleTasks").isEmpty());

        // AdapterView delivers the selection to its listener through a posted message, so the idle
        // after setSelection is what lets the screen react to entry 1.
        plans.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.requireView().findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) screen.requireView().findViewById(R.id.edTaskEndTime)).setText("11:00:00");
        ((TextView) screen.requireView().findViewById(R.id.edTaskRemarks)).setText("Stock audit");
        // Now with a plan, times and remarks filled, the submit must reach the server.
        screen.requireView().findViewById(R.id.btnNewTask).performClick();
        List<JsonObject> kept = server.store().list("scheduleTasks");
        // The store's list is fetched anew each round, for at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && kept.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            kept = server.store().list("scheduleTasks");
        }
        assertEquals(1, kept.size());
        String task = kept.get(0).toString();
        // The plan name and the report name are never typed by the test, so they must reach the
        // kept task from the server's data through the screen; only the remarks are typed text.
        assertTrue(task, task.contains("Office Work") && task.contains("Stock audit") && task.contains("Daily Summary"));
    }

    @Test
    public void agentPlanOffersTheManagersAgentsAndSendsThePickedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "mgr01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        WorkPlanFragment screen = new WorkPlanFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        Spinner plans = screen.requireView().findViewById(R.id.spnWorkPlanType);
        for (int i = 0; i < 100 && plans.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Selecting entry 2 is what brings up the agent picker, whose fragment is then found by
        // the tag multiSelectDialog.
        plans.setSelection(2);
        DialogFragment picker = null;
        // Polled like the adapters, up to 100 rounds of 50 ms; if the dialog never appears, picker
        // stays null and getDialog fails the test.
        for (int i = 0; i < 100 && picker == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            picker = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("multiSelectDialog");
        }
        // An extra idle lets the dialog's list fill and lay out before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = picker.getDialog();
        RecyclerView agents = dialog.findViewById(R.id.recycler_view);
        assertEquals(1, agents.getAdapter().getItemCount());
        // Clicking the first row's main_container ticks that agent, and done confirms the choice
        // back to the screen.
        agents.getChildAt(0).findViewById(R.id.main_container).performClick();
        dialog.findViewById(R.id.done).performClick();
        // Compared after trim, so whitespace around the name in the field is ignored.
        assertEquals("Asha", ((TextView) screen.requireView().findViewById(R.id.edAgents)).getText().toString().trim());

        ((TextView) screen.requireView().findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) screen.requireView().findViewById(R.id.edTaskEndTime)).setText("11:00:00");
        // No remarks are typed in this flow; only the times and the picked agent are given.
        screen.requireView().findViewById(R.id.btnNewTask).performClick();
        List<JsonObject> kept = server.store().list("scheduleTasks");
        for (int i = 0; i < 100 && kept.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            kept = server.store().list("scheduleTasks");
        }
        assertEquals(1, kept.size());
        // The picked agent's name travels in the instructions field of the kept task.
        assertEquals("Asha", kept.get(0).get("instructions").getAsString());
    }
}
