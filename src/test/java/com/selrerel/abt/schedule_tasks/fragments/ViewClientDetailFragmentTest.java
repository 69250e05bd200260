/*
 * Exercises the add-contact flow of the client detail screen. The fragment gets a client model
 * with outlet id and name as a Parcelable argument and is shown in a RetailerScreensTest.Host
 * activity. A first click on the add button with empty fields must put an error on the phone
 * number layout, checked at once with no waiting. After the phone, name and email fields are
 * filled, a second click must lead to exactly one record in the store's outletContacts list,
 * polled for with up to five seconds of waiting.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;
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

import java.util.List;

/** The client detail screen asks for a contact number first, and the contact it adds is kept by the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ViewClientDetailFragmentTest {

    /**
     * setUp starts this server and points the API setting at it; tearDown undoes both, the setting
     * first.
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
            // Half a second in 25 ms steps for pending replies, each step delivered to the main
            // looper by an idle.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void contactAddedForTheClientIsKeptByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        // Only outletId and outletName are set on the client model; the kept contact is later
        // checked for this outlet id.
        AgentOutletsByOutletTypeWithDistanceModel client = new AgentOutletsByOutletTypeWithDistanceModel();
        client.outletId = "OUT001";
        client.outletName = "Sri Ganesh Stores";
        Bundle arguments = new Bundle();
        // The model travels as a Parcelable under the key clientData.
        arguments.putParcelable("clientData", client);
        ViewClientDetailFragment screen = new ViewClientDetailFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        screen.requireView().findViewById(R.id.btnAddContact).performClick();
        TextInputLayout number = screen.requireView().findViewById(R.id.textInputPhoneNumber);
        // String.valueOf turns a missing error into the text null, so the assertion reports a
        // mismatch instead of throwing.
        assertEquals("Please Enter Contact Number", String.valueOf(number.getError()));

        ((TextView) screen.requireView().findViewById(R.id.edPhoneNumber)).setText("9845000199");
        ((TextView) screen.requireView().findViewById(R.id.edContactName)).setText("Meena");
        ((TextView) screen.requireView().findViewById(R.id.edEmail)).setText("meena@example.com");
        // The second click happens with all three fields filled.
        screen.requireView().findViewById(R.id.btnAddContact).performClick();
        List<JsonObject> kept = server.store().list("outletContacts");
        // The list is fetched again each round rather than kept, and waiting stops after 100
        // rounds of 50 ms.
        for (int i = 0; i < 100 && kept.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            kept = server.store().list("outletContacts");
        }
        assertEquals(1, kept.size());
        String contact = kept.get(0).toString();
        // The whole JSON text is the failure message, so a wrong record shows up in the report; it
        // must hold both the outlet id and the contact name.
        assertTrue(contact, contact.contains("OUT001") && contact.contains("Meena"));
    }
}
