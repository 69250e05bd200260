package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;

import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddNewTaskScheduleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The add-task-schedule screen loads its form (task types, mapped outlets) from the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddNewTaskScheduleFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void formListsTheAdminsTaskTypesAndTheOutletsMappedToTheAgent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "template", "4");
        AddNewTaskScheduleFragment screen = new AddNewTaskScheduleFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        Spinner taskTypes = screen.requireView().findViewById(R.id.spnTaskType);
        Spinner outlets = screen.requireView().findViewById(R.id.spnOutlets);
        for (int i = 0; i < 100 && outlets.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, taskTypes.getAdapter().getCount());
        assertEquals("Collection", taskTypes.getAdapter().getItem(2));
        assertEquals(3, outlets.getAdapter().getCount());
        assertEquals("Select Client", outlets.getAdapter().getItem(0));
        assertEquals("Sri Ganesh Stores - 9845000101", outlets.getAdapter().getItem(1));
    }
}
