/*
 * Tests the ticket details screen of the seeded complaint WCT-2001 against a local StubServer:
 * syncing, rejecting an estimate, the status update opened by fix photos handed back, and opening
 * add defects. Each test builds a ServiceComplaintData from the store's live record, then opens
 * the screen through show in a hand-built host. That host is already on the ticketDetailsFragment
 * destination, so the screen's actions have somewhere to navigate from, and Destinations records
 * where they lead. Results are checked on the store's record, the recorded destination and
 * arguments, dialogs and toasts. setUp seeds the agent, role and parentId the screen reads, and
 * tearDown drains late replies before stopping the server.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.gson.JsonArray;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import ej.ServiceComplaintsResponse.ServiceComplaintData;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The ticket details screen (TicketDetailsFragment) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsScreensTest {

    /**
     * Fresh per test, so changes to WCT-2001 never carry over.
     */
    private StubServer server;
    /**
     * Replaced by every show call; reopening a screen starts a new record.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Read when the screen builds its API client, so it is set before any show call.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        // The signed-in agent; tests compare it with the complaint's assignee.
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcInt(app, "roleId", 2);
        AppUtils.putHtcmcInt(app, "subRoleId", 11);
    }

    @After
    public void tearDown() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private TicketDetailsFragment show(ServiceComplaintData data) {
        // No extra arguments: the screen opens without any photos handed back.
        return show(data, new Bundle());
    }

    /**
     * Opens the details screen of a complaint, as the nav destination ticketDetailsFragment, in a recorded host; with
     * further arguments, such as the fix photos and remarks the photo screen hands back.
     */
    private TicketDetailsFragment show(ServiceComplaintData data, Bundle arguments) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // A NavHostController made by hand, with Destinations recording navigation in place of
        // real fragments.
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Moving to ticketDetailsFragment first means that destination is already recorded before
        // any action, so tests that expect it also check the arguments.
        nav.navigate(R.id.ticketDetailsFragment);
        // Attached to the container so the screen finds it from its own view.
        Navigation.setViewNavController(host, nav);
        // These keys are added to the caller's bundle, so the fixPhotos bundle passed in is
        // changed as well.
        arguments.putParcelable("serviceComplaint", data);
        arguments.putString("fromDate", "2026-01-06");
        arguments.putString("toDate", "2026-01-06");
        TicketDetailsFragment screen = new TicketDetailsFragment();
        screen.setArguments(arguments);
        // commitNow so the view and any dialog opened on creation exist when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs work posted by the callback that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seeded complaint WCT-2001 as the list hands it on: its id and number, no defects yet. */
    private ServiceComplaintData seeded(JsonObject complaint) {
        ServiceComplaintData data = new ServiceComplaintData();
        data.setId(complaint.get("id").getAsInt());
        data.setTicketNumber(complaint.get("ticketNumber").getAsString());
        // An empty defect list, so the screen has no defects to show.
        data.setComplaintTickets(new ArrayList<>());
        return data;
    }

    private JsonObject complaint() {
        JsonObject complaint = server.store().find("wcComplaintTickets", "ticketNumber", "WCT-2001");
        // Gives the store record the same empty defect list, so it matches the data handed to the
        // screen.
        complaint.add("complaintTickets", new JsonArray());
        return complaint;
    }

    @Test
    public void syncLoadsTheSeededTicketFromTheServerAndShowsIt() throws Exception {
        JsonObject complaint = complaint();
        show(seeded(complaint)).onOptionsItemSelected(new RoboMenuItem(R.id.action_sync));
        // The destination was recorded before syncing, so only the arrival of serviceComplaint in
        // the arguments shows the sync finished.
        await(() -> destinations.arguments != null && destinations.arguments.containsKey("serviceComplaint"));
        ServiceComplaintData loaded = destinations.arguments.getParcelable("serviceComplaint");
        assertEquals(R.id.ticketDetailsFragment, destinations.destination);
        assertEquals("SN-88120", loaded.getSerialNumber());

        // Opening the loaded data again checks that the screen shows what the server sent;
        // textView50 holds the serial number.
        TicketDetailsFragment reopened = show(loaded);
        assertEquals("WCT-2001", ((TextView) reopened.requireView().findViewById(R.id.ticketNumber)).getText().toString());
        assertEquals("SN-88120", ((TextView) reopened.requireView().findViewById(R.id.textView50)).getText().toString());
    }

    @Test
    public void rejectOfAnAssignedEstimateIsKeptOnTheComplaint() throws Exception {
        JsonObject complaint = complaint();
        ServiceComplaintData data = seeded(complaint);
        // With this status, estimate status and the signed-in agent as the assignee, the reject
        // control is visible, as the next assertion checks.
        data.setStatusId(2);
        data.setEstimateStatus(1);
        data.setAssignedMcId("agent01");
        View reject = show(data).requireView().findViewById(R.id.rejectIV);
        assertEquals(View.VISIBLE, reject.getVisibility());
        reject.performClick();
        // Waits for the change on the record and for the result dialog to be showing.
        await(() -> complaint.has("actionCode") && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(5, complaint.get("actionCode").getAsInt());
        assertEquals("agent01", complaint.get("complaintId").getAsString());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ticket updated successfully", shadowOf(done).getMessage().toString());
    }

    /** The fix photos and remarks that the photo screen hands back to the details. */
    private static Bundle fixPhotos() {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("images", new ArrayList<>(List.of("IMG-1.jpg")));
        arguments.putString("remarks", "Zip replaced");
        return arguments;
    }

    @Test
    public void fixPhotosHandedBackOpenTheStatusUpdate() {
        // Fix photos and remarks in the arguments open the status update dialog as the screen is
        // created, with no click needed.
        show(seeded(complaint()), fixPhotos());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("Zip replaced", ((TextView) update.findViewById(R.id.remarks)).getText().toString());
    }

    @Test
    public void aStatusUpdateByOtherThanTheAssigneeIsNotSent() throws Exception {
        JsonObject complaint = complaint();
        ServiceComplaintData data = seeded(complaint);
        // The assignee differs from the signed-in agent, so the update must be refused.
        data.setAssignedTo("agent07");
        show(data, fixPhotos());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_status).performClick();
        // A fixed one-second drain instead of await, because the expected outcome is that nothing
        // is sent, so there is no condition to wait for.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("You cannot update status", ShadowToast.getTextOfLatestToast());
        // No remark on the record confirms the request never reached the server.
        assertFalse(complaint.has("remark"));
    }

    @Test
    public void addDefectsOpensFromTheDetailsOfAnAcceptedComplaint() {
        ServiceComplaintData data = seeded(complaint());
        // Accept status 1 makes the add defects control visible, and the category, service type
        // and warranty status are what it hands on.
        data.setAcceptStatus(1);
        data.setCategory("Luggage");
        data.setServiceType(0);
        data.setWarrantyStatus(0);
        View add = show(data).requireView().findViewById(R.id.addDefectIV);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(R.id.addDefectsFragment, destinations.destination);
        assertEquals("Luggage", destinations.arguments.getString("category"));
        assertTrue(destinations.arguments.getParcelable("serviceComplaint") instanceof ServiceComplaintData);
    }
}
