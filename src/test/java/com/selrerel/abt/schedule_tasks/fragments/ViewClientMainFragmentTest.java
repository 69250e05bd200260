/*
 * Checks that the enquiry client list fragment, opened with EnquiryType 2 and a title, fills its
 * RecyclerView from the stub server for agent01. It adds the fragment to a
 * RetailerScreensTest.Host activity, polls the main looper until an adapter is set, then expects
 * two items.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

/** The enquiry client list loads the agent's outlets from the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ViewClientMainFragmentTest {

    /**
     * Started and stopped around each test, with its url published through
     * ApiClientFactory.SERVER_SETTING.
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
            // Each of the 20 rounds sleeps 25 ms for background replies and then idles the main
            // looper to deliver them.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void enquiryListShowsTheAgentsOutlets() throws Exception {
        // Nothing is added to the server's store in this test, so the two expected items come from
        // what the server holds without being given any.
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        Bundle arguments = new Bundle();
        arguments.putInt("EnquiryType", 2);
        arguments.putString("titleName", "Clients");
        ViewClientMainFragment screen = new ViewClientMainFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        // commitNow creates the view at once, so the RecyclerView can be looked up right after.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        RecyclerView clients = screen.requireView().findViewById(R.id.recyclerView);
        // At most 100 waits of 50 ms; on timeout getAdapter() stays null and the count below fails
        // the test.
        for (int i = 0; i < 100 && clients.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No extra idle follows the adapter here, since only the adapter's item count is read and
        // no row views are needed.
        assertEquals(2, clients.getAdapter().getItemCount());
    }
}
