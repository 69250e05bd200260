/*
 * Checks that the add-task-schedule screen fills its task-type and outlet lists from a StubServer,
 * and that an instant task for a chosen outlet is kept by that server. Each test writes the
 * preferences the screen reads and hosts the screen in RetailerScreensTest.Host. It then polls,
 * idling the main looper, until the outlet list has an adapter. The second test picks a type and
 * an outlet, fills in the times and submits, then polls the server's store until a task appears.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddNewTaskScheduleFragment;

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

/** The add-task-schedule screen loads its form (task types, mapped outlets) from the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class AddNewTaskScheduleFragmentTest {

    /**
     * Started per test; the second test reads its scheduleTasks list.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before the screen is built and cleared in tearDown, so requests go to this test's
        // server only.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            // 20 passes of 25 ms, each running what server threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void formListsTheAdminsTaskTypesAndTheOutletsMappedToTheAgent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        // Written before the screen is added, since the screen reads these preferences when it
        // starts.
        AppUtils.putHtcmcString(app, "template", "4");
        AddNewTaskScheduleFragment screen = new AddNewTaskScheduleFragment();
        // The host activity supplies the my_nav_host_fragment container the screen is added into;
        // commitNow makes the view available at once.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        Spinner taskTypes = screen.requireView().findViewById(R.id.spnTaskType);
        Spinner outlets = screen.requireView().findViewById(R.id.spnOutlets);
        // Polls up to 100 times at 50 ms, about 5 seconds, running reply callbacks on each pass.
        for (int i = 0; i < 100 && outlets.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four task-type entries with Collection at position 2. There are three outlet entries: a
        // Select Client prompt first, then each outlet as its name and number joined by " - ".
        assertEquals(4, taskTypes.getAdapter().getCount());
        assertEquals("Collection", taskTypes.getAdapter().getItem(2));
        assertEquals(3, outlets.getAdapter().getCount());
        assertEquals("Select Client", outlets.getAdapter().getItem(0));
        assertEquals("Sri Ganesh Stores - 9845000101", outlets.getAdapter().getItem(1));
    }

    @Test
    public void instantTaskForTheChosenOutletIsKeptByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "template", "4");
        Bundle arguments = new Bundle();
        // reportType and titleName are arguments the screen reads when created, so they are set
        // before the commit.
        arguments.putInt("reportType", 1);
        arguments.putString("titleName", "Add Task");
        AddNewTaskScheduleFragment screen = new AddNewTaskScheduleFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        Spinner outlets = screen.requireView().findViewById(R.id.spnOutlets);
        for (int i = 0; i < 100 && outlets.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((Spinner) screen.requireView().findViewById(R.id.spnTaskType)).setSelection(2);
        outlets.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.requireView().findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) screen.requireView().findViewById(R.id.edTaskEndTime)).setText("11:00:00");
        screen.requireView().findViewById(R.id.btnNewTask).performClick();

        // Submission is asynchronous, so the list is fetched again on each of up to 100 passes of
        // 50 ms.
        List<JsonObject> kept = server.store().list("scheduleTasks");
        for (int i = 0; i < 100 && kept.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            kept = server.store().list("scheduleTasks");
        }
        // Exactly one task is expected. The message on the next check is the task's JSON, so a
        // failure shows what was kept, and the task must contain OUT001, which the test ties to
        // the outlet it chose.
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).toString(), kept.get(0).toString().contains("OUT001"));
    }
}
