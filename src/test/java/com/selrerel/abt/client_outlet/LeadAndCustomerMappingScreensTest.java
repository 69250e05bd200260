/*
 * Drives the add-lead, lead-details and customer/influencer mapping screens of client_outlet in
 * Robolectric against a StubServer started afresh for each test, then reads what the server
 * stored. Each test goes through show, which hosts the screen in a new activity with a recording
 * navigator. await alternates real-time waits with main-looper idling so that network replies are
 * delivered, and pick and type play the user's part. tearDown drains late replies before the
 * server stops.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The add-lead and customer / influencer mapping screens of client_outlet against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class LeadAndCustomerMappingScreensTest {

    /**
     * Recreated in setUp and stopped in tearDown, so no test sees another's data.
     */
    private StubServer server;
    /**
     * Replaced on every show call; tests read its destination and arguments to see where a click
     * navigated.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Names this test's server under ApiClientFactory.SERVER_SETTING; tearDown clears it
        // again.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Stored settings shared by every test; the signed-in user's id (mc_Id) is written
        // separately in show, per screen.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "mc_Name", "Asha");
        AppUtils.putHtcmcInt(app, "actualDepartmentId", 1);
        AppUtils.putHtcmcInt(app, "roleId", 3);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give about half a second of real time for replies from
            // background threads, and each round runs what they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the screen is added, so the value is already in place when the screen
        // starts.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity because setup runs onCreate, and the
        // Material views the screens inflate need a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // A minimal content view with the two ids the screens are hosted by: a title view and the
        // container the screen is added into.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        // Destinations records navigate calls (destination id and arguments) instead of showing a
        // new screen, so tests show the next screen themselves.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Set after both navigators are registered, because inflating the graph looks up each
        // destination's navigator in the provider.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // The screen's view sits inside host, so looking up the nav controller from that view
        // finds this controller.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow runs the transaction synchronously, so the screen's view exists when show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 300 rounds of 50 ms, about 15 s; the sleep lets network threads progress
        // and idle runs the callbacks they posted. A timeout fails nothing here; the next
        // assertion does.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle, even when the condition held at once, so callbacks posted in the round
        // where it turned true have run too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The listener is called directly because setSelection on a spinner that has had no layout
        // pass may not report the change; the position doubles as the id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private static void type(Fragment screen, int id, String text) {
        ((TextInputEditText) screen.requireView().findViewById(id)).setText(text);
    }

    /**
     * Opened with flowType 0 under the Add Lead title; the check on item 2 guards the index the
     * tests pick as the lead type.
     */
    private AddLeadShyamFragment showAddLead() throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Add Lead");
        arguments.putInt("flowType", 0);
        AddLeadShyamFragment screen = show(new AddLeadShyamFragment(), "agent01", arguments);
        Spinner types = screen.requireView().findViewById(R.id.spinnerSubCategory);
        await(() -> types.getAdapter() != null);
        assertEquals("Distributor", types.getAdapter().getItem(2));
        return screen;
    }

    @Test
    public void addLeadKeepsTheLeadAndItsDefaultOpportunityOnTheServer() throws Exception {
        AddLeadShyamFragment screen = showAddLead();
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> states.getAdapter() != null);
        // Type position 2 is the one checked in showAddLead, and the stored lead's type is
        // expected to be that same 2.
        pick(screen.requireView().findViewById(R.id.spinnerSubCategory), 2);
        type(screen, R.id.etFirmName, "Shree Traders");
        type(screen, R.id.etContactPerson, "Kiran");
        type(screen, R.id.etMobile, "9988776655");
        type(screen, R.id.etPinCode, "560001");
        // Checked before picking, so a change in the server's state list fails here and not later
        // as a wrong district.
        assertEquals("Karnataka", states.getAdapter().getItem(1));
        pick(states, 1);
        Spinner districts = screen.requireView().findViewById(R.id.spinnerDistrict);
        await(() -> districts.getAdapter() != null);
        // Picking the state is what loads districts, hence the wait; district position 2 becomes
        // regionLevel2Name.
        pick(districts, 2);

        screen.requireView().findViewById(R.id.btnAddClient).performClick();
        // The outlet is looked up by the mobile number typed, since the test has no id for it.
        await(() -> server.store().find("outlets", "contactNumber", "9988776655") != null);
        JsonObject lead = server.store().find("outlets", "contactNumber", "9988776655");
        assertEquals("Shree Traders", lead.get("outletName").getAsString());
        assertEquals(2, lead.get("type").getAsInt());
        assertEquals("Mysuru", lead.get("regionLevel2Name").getAsString());
        // agentId matches the user that show stored as mc_Id.
        assertEquals("Sales Person", lead.get("addSource").getAsString());
        assertEquals("agent01", lead.get("agentId").getAsString());

        // No to "add an opportunity?" files the default TMT opportunity for the new lead at once.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The new lead's outletId links it to the default opportunity, which stores it as
        // customerId.
        String leadId = lead.get("outletId").getAsString();
        await(() -> server.store().find("opportunities", "customerId", leadId) != null);
        JsonObject opportunity = server.store().find("opportunities", "customerId", leadId);
        assertEquals("Shree Traders", opportunity.get("customerName").getAsString());
        assertEquals("Sales Person Assigned", opportunity.get("stage").getAsString());
        assertEquals("TMT", opportunity.getAsJsonArray("opportunityProducts").get(0).getAsJsonObject().get("assetModel").getAsString());
    }

    @Test
    public void aLeadOpenedFromItsDetailsIsUpdatedOnTheServer() throws Exception {
        // Only the outletId is set; the details screen loads the rest, which is why the test waits
        // for the phone text.
        com.selrerel.abt.client_outlet.model.AddClientShyamModel lead = new com.selrerel.abt.client_outlet.model.AddClientShyamModel();
        lead.setOutletId("OUT001");
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Leads");
        arguments.putParcelable("shyamClientDetail", lead);
        ViewLeadShyamFragment details = show(new ViewLeadShyamFragment(), "agent01", arguments);
        TextView phone = details.requireView().findViewById(R.id.tvLeadPhone);
        await(() -> phone.getText().length() > 0);
        details.requireView().findViewById(R.id.btnLeadEdit).performClick();
        // The click is only recorded, so the edit screen is shown next with the recorded
        // arguments, as navigation would have passed them.
        assertEquals(R.id.addLeadShyamFragment, destinations.destination);

        AddLeadShyamFragment screen = show(new AddLeadShyamFragment(), "agent01", destinations.arguments);
        // The mobile number comes prefilled from the lead the details screen loaded.
        assertEquals("9845000101", ((TextView) screen.requireView().findViewById(R.id.etMobile)).getText().toString());
        Spinner types = screen.requireView().findViewById(R.id.spinnerSubCategory);
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> types.getAdapter() != null && states.getAdapter() != null);
        pick(types, 1);
        type(screen, R.id.etContactPerson, "Mahesh Kumar");
        pick(states, 1);
        Spinner districts = screen.requireView().findViewById(R.id.spinnerDistrict);
        await(() -> districts.getAdapter() != null);
        pick(districts, 1);

        screen.requireView().findViewById(R.id.btnAddClient).performClick();
        await(() -> server.store().find("outlets", "contactPersonName", "Mahesh Kumar") != null);
        // Read back by outletId, so the assertions prove the existing outlet was changed rather
        // than a second one added.
        JsonObject outlet = server.store().find("outlets", "outletId", "OUT001");
        assertEquals("Mahesh Kumar", outlet.get("contactPersonName").getAsString());
        assertEquals("Bengaluru Urban", outlet.get("regionLevel2Name").getAsString());
    }

    @Test
    public void addLeadWithoutAMobileNumberShowsTheCodesMessage() throws Exception {
        AddLeadShyamFragment screen = showAddLead();
        pick(screen.requireView().findViewById(R.id.spinnerSubCategory), 1);
        type(screen, R.id.etContactPerson, "Kiran");
        // Validation runs on the click itself; one idle is enough since no request is expected.
        screen.requireView().findViewById(R.id.btnAddClient).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout mobile = screen.requireView().findViewById(R.id.tilMobile);
        assertEquals("Please Enter Primary Mobile Number", String.valueOf(mobile.getError()));
        // No outlet with that contact name shows the lead was never sent.
        assertNull(server.store().find("outlets", "contactPersonName", "Kiran"));
    }

    @Test
    public void mappingListLoadsAndAPickedInfluencerIsMappedOnTheServer() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Influencers");
        arguments.putString("outletId", "OUT001");
        // pageType 2 goes with the Influencers title; the end of the test checks
        // influencerMappings.
        arguments.putInt("pageType", 2);
        ManageCustomerMappingFragment screen = show(new ManageCustomerMappingFragment(), "agent01", arguments);
        RecyclerView list = screen.requireView().findViewById(R.id.rvStores);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; 0 is an
        // UNSPECIFIED measure spec, and 480 by 800 gives room for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Ravi Kumar", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        screen.requireView().findViewById(R.id.fabAdd).performClick();
        // Waits until the latest dialog is the one holding recyclerViewContacts.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewContacts) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView influencers = sheet.findViewById(R.id.recyclerViewContacts);
        assertNotNull(influencers.getAdapter());
        assertEquals(2, influencers.getAdapter().getItemCount());
        influencers.measure(0, 0);
        influencers.layout(0, 0, 480, 800);
        TextView second = influencers.getChildAt(1).findViewById(android.R.id.text1);
        assertEquals("Lakshmi Iyer", second.getText().toString());
        // Tapping the second row, whose text is checked above, maps that influencer to OUT001.
        influencers.getChildAt(1).performClick();

        await(() -> !server.store().where("influencerMappings", m -> "inf02".equals(m.get("influencerId").getAsString())
                && "OUT001".equals(m.get("outletId").getAsString())).isEmpty());
        // Exactly one mapping for inf02 overall: the tap adds one record, not duplicates.
        assertEquals(1, server.store().where("influencerMappings", m -> "inf02".equals(m.get("influencerId").getAsString())).size());
    }
}
