/*
 * Drives the outlet-count, report, drive-in and add-client/add-outlet fragments inside a
 * Robolectric activity while a StubServer answers their requests, then checks the adapters,
 * snackbars, toasts and stored records they leave behind. Each test starts its own server in
 * setUp, seeds records through server.store() where needed, opens a fragment with open or
 * openAddOutletSheet, and polls the main looper with await until the asynchronous reply has been
 * shown. Spinner choices are made by calling the item-selected listener directly. tearDown drains
 * late replies and pending snackbars before clearing the server setting and stopping the server.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The client / outlet screens as the dashboard hosts them, signed in as the manager mgr01, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class ClientOutletScreensTest {

    /**
     * A new server per test; records seeded with store().add and handlers registered with on() are
     * made on this instance.
     */
    private StubServer server;
    /**
     * Navigator wired into the controller built by openAddOutletSheet; tests compare its
     * destination field with the id they expect after the sheet saves.
     */
    private final FormsAreaScreensTest.Destinations destinations = new FormsAreaScreensTest.Destinations();

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed instead of a fixed number; the address in use is read back through
        // url() on the next line.
        server = StubServer.start(0);
        // ApiClientFactory gets the server's address through a system property, which tearDown
        // clears so it does not outlive the test.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        // ServerURL and mc_Id are stored as app settings; mc_Id is the signed-in user, and a test
        // that needs another user overwrites it before opening its screen, as the drive-in test
        // does with agent01.
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(context, "mc_Id", "mgr01");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 25 ms sleep, about half a second in all, give the HTTP client's
            // threads time to post their replies; each idle runs what they posted on the main
            // looper.
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Hosts a screen without a NavController: a fresh activity, the titleName argument, and
     * commitNow so the fragment's view exists when this returns and requireView works at once.
     * Tests whose screen navigates use openAddOutletSheet instead.
     */
    private RetailerScreensTest.Host open(Fragment screen) {
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Outlets");
        screen.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return host;
    }

    /** Idles the main looper until the reply (arriving on the HTTP client's thread) has been shown. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times at 50 ms, about 15 s; on timeout it returns without failing, so
        // the assertion that follows is what reports a reply that never came.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the snackbar text once its view appears in the activity; if it never does, the
     * assertNotNull fails with a readable message instead of a NullPointerException.
     */
    private static String snackbar(RetailerScreensTest.Host host) throws InterruptedException {
        await(() -> host.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = host.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("no message shown", message);
        return message.getText().toString();
    }

    @Test
    public void outletCountsListOneRowPerAgentOfTheManagerAndOutletType() throws Exception {
        OutletCountFragment screen = new OutletCountFragment();
        open(screen);

        // The test treats a non-null adapter on rv1 as the sign that the count reply has been
        // bound.
        RecyclerView list = screen.requireView().findViewById(R.id.rv1);
        await(() -> list.getAdapter() != null);
        // agent01, who reports to mgr01, holds one retailer and one distributor outlet; mgr01 holds none.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void outletCountByTypeAsksForATerritoryThenCountsTheOutletsAddedOnTheRoute() throws Exception {
        // Seeds one type-1 outlet for agent01 on route 13 before the screen opens, so its first
        // requests already see it.
        JsonObject added = new JsonObject();
        added.addProperty("agentId", "agent01");
        added.addProperty("outletTypeId", 1);
        added.addProperty("routeId", 13);
        server.store().add("outlets", added);
        OutletCountByTypeFragment screen = new OutletCountByTypeFragment();
        RetailerScreensTest.Host host = open(screen);

        AdapterView<?> territories = screen.requireView().findViewById(R.id.spnTerritory);
        await(() -> territories.getAdapter() != null);
        // Three entries, with the first named territory at position 1; the test treats position 0
        // as no choice.
        assertEquals(3, territories.getAdapter().getCount());
        assertEquals("Bengaluru Central", territories.getAdapter().getItem(1));

        // Clicked before any territory is chosen, so the screen is expected to answer with its
        // validation snackbar rather than a report.
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();
        assertEquals("Please Select Territory", snackbar(host));

        // setSelection hands the change to the listener only during a later layout pass, so the
        // listener is called directly with position and id 1 to make the screen load that
        // territory's routes now.
        territories.setSelection(1);
        territories.getOnItemSelectedListener().onItemSelected(territories, null, 1, 1);
        AdapterView<?> routes = screen.requireView().findViewById(R.id.spinnerRoutes);
        // The route list is read without a wait, so the test expects it to be filled by the time
        // the territory callback returns.
        assertEquals("Market Beat", routes.getAdapter().getItem(1));
        routes.setSelection(1);
        routes.getOnItemSelectedListener().onItemSelected(routes, null, 1, 1);
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();

        // The report list's adapter appearing marks the report reply as shown.
        RecyclerView reports = screen.requireView().findViewById(R.id.recyclerViewReports);
        await(() -> reports.getAdapter() != null);
        // One row per user of the team (mgr01, agent01): only agent01 added an outlet on the route today.
        assertEquals(2, reports.getAdapter().getItemCount());
    }

    @Test
    public void outletCountByTypeCountsTheOutletsOfTheFirstRouteOfTheTerritory() throws Exception {
        OutletCountByTypeFragment screen = new OutletCountByTypeFragment();
        open(screen);

        // Same steps as the previous test but with no outlet seeded and the route left at the
        // entry filled in first.
        AdapterView<?> territories = screen.requireView().findViewById(R.id.spnTerritory);
        await(() -> territories.getAdapter() != null);
        territories.setSelection(1);
        territories.getOnItemSelectedListener().onItemSelected(territories, null, 1, 1);
        AdapterView<?> routes = screen.requireView().findViewById(R.id.spinnerRoutes);
        // The first route is selected as the list fills; the user keeps it.
        assertEquals("MG Road Beat", routes.getSelectedItem());
        // The territory spinner's first named entry sits at position 1, but here the test passes
        // position 0 for the route it keeps; the listener is still called by hand since no layout
        // pass runs.
        routes.getOnItemSelectedListener().onItemSelected(routes, null, 0, 0);
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();

        RecyclerView reports = screen.requireView().findViewById(R.id.recyclerViewReports);
        await(() -> reports.getAdapter() != null);
        // Still two rows, one per team member, although no outlet was seeded in this test.
        assertEquals(2, reports.getAdapter().getItemCount());
    }

    @Test
    public void demandAndSaleReportListsTheTeamsOrdersOfTheStoreType() throws Exception {
        // One purchase order by agent01 with storeType 1, the type chosen below, so exactly one
        // order is expected to match.
        JsonObject order = new JsonObject();
        order.addProperty("agentId", "agent01");
        order.addProperty("storeType", 1);
        order.addProperty("orderFromName", "Demo Distributors");
        order.addProperty("orderToName", "Sri Ganesh Stores");
        order.addProperty("orderAmount", 640.0);
        server.store().add("purchaseOrders", order);
        DemandAndSaleReportFragment screen = new DemandAndSaleReportFragment();
        RetailerScreensTest.Host host = open(screen);
        AdapterView<?> territories = screen.requireView().findViewById(R.id.spnTerritory);
        await(() -> territories.getAdapter() != null);

        // With no store type chosen, the click is expected to be refused with a snackbar instead
        // of a request.
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();
        assertEquals("Please Select Store Type", snackbar(host));

        AdapterView<?> storeType = screen.requireView().findViewById(R.id.spinnerStoreType);
        // The test relies on position 1 of the store-type spinner being type 1, the seeded order's
        // storeType.
        storeType.setSelection(1);
        storeType.getOnItemSelectedListener().onItemSelected(storeType, null, 1, 1);
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();

        RecyclerView reports = screen.requireView().findViewById(R.id.recyclerViewReports);
        await(() -> reports.getAdapter() != null);
        // The seeded orders have no store type; only the retailer order added today is reported.
        assertEquals(1, reports.getAdapter().getItemCount());
    }

    @Test
    public void indentAndDemandReportListsTheTeamsDistributorIndentsAndOrdersOfToday() throws Exception {
        // A new object with the same fields goes into both purchaseOrders and indents with
        // storeType 2, so each of the two lists is expected to show one row.
        for (String collection : new String[] {"purchaseOrders", "indents"}) {
            JsonObject order = new JsonObject();
            order.addProperty("agentId", "agent01");
            order.addProperty("storeType", 2);
            order.addProperty("orderFromName", "City Wholesale");
            order.addProperty("orderAmount", 900.0);
            server.store().add(collection, order);
        }
        IndentAndDemandReportFragment screen = new IndentAndDemandReportFragment();
        open(screen);
        AdapterView<?> territories = screen.requireView().findViewById(R.id.spnTerritory);
        await(() -> territories.getAdapter() != null);

        // No spinner is touched before the click; this screen is expected to load both lists
        // without a store-type choice.
        screen.requireView().findViewById(R.id.buttonGetReports).performClick();

        RecyclerView demands = screen.requireView().findViewById(R.id.recyclerViewDemandReports);
        RecyclerView indents = screen.requireView().findViewById(R.id.recyclerViewReports);
        // The two lists are filled by separate replies, so the wait holds until both adapters are
        // set.
        await(() -> demands.getAdapter() != null && indents.getAdapter() != null);
        // The seeded orders carry no store type; the distributor (type 2) order and indent added today are listed.
        assertEquals(1, demands.getAdapter().getItemCount());
        assertEquals(1, indents.getAdapter().getItemCount());
    }

    @Test
    public void driveInListsTheAgentsStoresAndAsksForOneBeforeTheReport() throws Exception {
        // The drive-in screen lists the signed-in user's own stores, so mc_Id is switched from the
        // manager to agent01 before it opens.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "agent01");
        DriveInOutletsFragment screen = new DriveInOutletsFragment();
        open(screen);

        AdapterView<?> stores = screen.requireView().findViewById(R.id.spn_mStore);
        await(() -> stores.getAdapter() != null);
        // Three entries, with the first store at position 1.
        assertEquals(3, stores.getAdapter().getCount());
        assertEquals("Sri Ganesh Stores", stores.getAdapter().getItem(1));

        // With no store selected the create-report tap is refused through a Toast, which
        // ShadowToast records synchronously, so no wait is needed.
        screen.requireView().findViewById(R.id.tv_mCreateReport).performClick();
        assertEquals("Please select Store", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addClientSubmittedEmptyAsksForTheOutletType() throws Exception {
        // Waiting for the outlet-type adapter makes sure the types reply has arrived before the
        // empty form is submitted.
        AddClientNewFragment screen = new AddClientNewFragment();
        RetailerScreensTest.Host host = open(screen);
        AdapterView<?> types = screen.requireView().findViewById(R.id.spinnerOutletType);
        await(() -> types.getAdapter() != null);

        screen.requireView().findViewById(R.id.btnAddClient).performClick();
        // The stand-in answers the user's outlet types, so the first rule is choosing one.
        assertEquals("Please Select Outlet Type", snackbar(host));
    }
    @Test
    public void addOutletSheetSubmittedWithoutANameAsksForTheClientName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The sheet is opened with parentId demo and template 1 stored; openSiteSheet stores a
        // different parentId for the site form.
        AppUtils.putHtcmcString(context, "parentId", "demo");
        AppUtils.putHtcmcString(context, "template", "1");
        AddOutletBottomSheetDialogFragment screen = new AddOutletBottomSheetDialogFragment();
        // Opened through open, so no NavController is set up; the empty name is expected to be
        // caught before anything is sent or navigated.
        open(screen);

        screen.requireView().findViewById(R.id.btnAddOutlet).performClick();
        TextInputLayout name = screen.requireView().findViewById(R.id.nameLayout);
        // getError returns a CharSequence, so String.valueOf turns it into text; a missing error
        // would compare as the string null.
        assertEquals("Please enter Client Name", String.valueOf(name.getError()));
    }

    @Test
    public void addOutletSheetSendsTheCachedLocationAsTheOutletsLatitudeAndLongitude() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "parentId", "demo");
        AppUtils.putHtcmcString(context, "template", "1");
        // Fine-location permission is granted and the network provider's last known fix is set to
        // 12.98, 77.60; the test expects the sheet to send this cached fix.
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.98);
        here.setLongitude(77.60);
        Shadows.shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        // Opened with the app's navigation graph because a saved outlet moves on to
        // viewClientDetailFragment, and that navigation is the sign the server has stored it.
        AddOutletBottomSheetDialogFragment screen = openAddOutletSheet(new Bundle());

        ((TextView) screen.requireView().findViewById(R.id.nameInput)).setText("Lakeside Traders");
        screen.requireView().findViewById(R.id.btnAddOutlet).performClick();
        await(() -> destinations.destination == R.id.viewClientDetailFragment);

        // Looks the saved record up in outlets by its name; the longitude is read back under the
        // key langitude.
        JsonObject kept = server.store().find("outlets", "outletName", "Lakeside Traders");
        assertNotNull("the outlet was not sent", kept);
        // A delta of 0 demands the exact doubles set on the Location.
        assertEquals(12.98, kept.get("latitude").getAsDouble(), 0);
        assertEquals(77.60, kept.get("langitude").getAsDouble(), 0);
    }

    @Test
    public void addOutletSheetSendsTheChosenEnquirySourceWithTheSite() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This test does not check when the enquiry request arrives, so a fresh flag is passed and
        // not read.
        View sheet = openSiteSheet(new AtomicBoolean()).requireView();
        AdapterView<?> enquiry = sheet.findViewById(R.id.spinnerSiteEnquiryFrom);
        await(() -> enquiry.getAdapter() != null);

        // Position 1 is picked and its listener called by hand; the handler in openSiteSheet
        // returns only Walk-in with id 4, and the test expects that id in enquiryFromId.
        enquiry.setSelection(1);
        enquiry.getOnItemSelectedListener().onItemSelected(enquiry, null, 1, 1);
        // The layout here gives the sub-category spinner no entries; one stands for the user's pick.
        ((Spinner) sheet.findViewById(R.id.subCategorySpinner)).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[] {"Residential"}));
        ((TextView) sheet.findViewById(R.id.nameInput)).setText("Lakeview Site");
        sheet.findViewById(R.id.btnAddOutlet).performClick();
        await(() -> destinations.destination == R.id.viewClientDetailFragment);

        assertEquals(4, server.store().find("outlets", "outletName", "Lakeview Site").get("enquiryFromId").getAsInt());
    }

    @Test
    public void addOutletSheetRepliesReachingAClosedSheetAreDropped() throws Exception {
        // Set on the server's thread when the enquiry request arrives, hence an AtomicBoolean.
        AtomicBoolean answered = new AtomicBoolean();
        AddOutletBottomSheetDialogFragment screen = openSiteSheet(answered);
        // The spinner is fetched while the sheet is attached, since requireView throws once the
        // view is destroyed.
        AdapterView<?> enquiry = screen.requireView().findViewById(R.id.spinnerSiteEnquiryFrom);

        // commitNow removes the sheet at once, before any of its replies has been handled on the
        // main looper.
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
        // The status, city and enquiry source replies arrive after the sheet is closed and leave it alone.
        await(answered::get);
        // After the enquiry request is seen, half a second more of idling lets every pending reply
        // reach the main looper before the check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // A null adapter shows the enquiry reply was not bound to the removed sheet's spinner.
        assertNull(enquiry.getAdapter());
    }

    /** Opens the add-outlet sheet of a site (client type 232) of the ACMARBLE company, whose server offers the enquiry source Walk-in (id 4), setting answered once it is asked for. */
    private AddOutletBottomSheetDialogFragment openSiteSheet(AtomicBoolean answered) {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "parentId", "ACMARBLE");
        AppUtils.putHtcmcString(context, "template", "1");
        // Replaces the server's answer for POST getOutletEnquiryFrom with a single source; the
        // handler runs on the server's thread and flags that it ran.
        server.on("POST", "getOutletEnquiryFrom", r -> {
            answered.set(true);
            return StubServer.answer(true, "Enquiry sources", JsonParser.parseString("[{\"id\": 4, \"name\": \"Walk-in\"}]"));
        });
        Bundle arguments = new Bundle();
        arguments.putInt("clientTypeId", 232);
        return openAddOutletSheet(arguments);
    }

    /** Opens the add-outlet sheet with these arguments; it goes on to the new client's details once the server keeps it, so the host's graph is the app's. */
    private AddOutletBottomSheetDialogFragment openAddOutletSheet(Bundle arguments) {
        // A fresh activity per call; the NavHostController is built by hand rather than taken from
        // a NavHostFragment.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        NavHostController nav = new NavHostController(host);
        // Both navigators are registered before the graph is inflated, since NavInflater needs a
        // navigator for each destination type in nav_graph and fails on one it lacks.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(host, host.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(host, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        // The start destination is set before setGraph, which navigates to it straight away.
        graph.setStartDestination(R.id.viewClientMainFragment);
        nav.setGraph(graph);
        // Attaching the controller to the container view lets the sheet find it by walking up from
        // its own view.
        Navigation.setViewNavController(host.findViewById(R.id.my_nav_host_fragment), nav);
        AddOutletBottomSheetDialogFragment screen = new AddOutletBottomSheetDialogFragment();
        arguments.putString("titleName", "Outlets");
        screen.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }
}
