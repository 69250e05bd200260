/*
 * Robolectric tests that each open one retailer fragment in a RetailerScreensTest.Host activity
 * through open, fill in its fields, press its button, then check either the rows it lists or the
 * record it writes to a StubServer. The server starts per test, the setting named by
 * ApiClientFactory.SERVER_SETTING points at it, and setUp writes the signed-in agent's
 * preferences. Replies arrive on other threads, so loaded, kept and inline loops sleep and idle
 * the main looper until a list gets its adapter or the store holds a matching record. tearDown
 * drains late replies and snackbars before clearing the setting and stopping the server.
 */
package com.selrerel.abt.retailer.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.Predicate;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The deposit cash, closing stock, issue report and distributor direct dispatch screens against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class RetailerCashStockAndIssueScreensTest {

    /**
     * Started anew in each setUp; its store is both the data the screens list and the place where
     * kept looks for their writes.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the setting is written, since its url() is the value the setting takes.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // agent01 is the agent whose records the screens load, and the value the issue test
        // expects as closedBy.
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
        AppUtils.putHtcmcString(context, "mc_Name", "Asha");
        AppUtils.putHtcmcString(context, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Twenty rounds of 25 ms, about half a second, let replies still in flight reach this
        // test's screen before the server stops.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // A snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before the server stops, so no later test inherits this test's address.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Keeps any arguments a test set before calling and only adds titleName, so outlet or module
     * data must be set first. The fragment goes into the host's my_nav_host_fragment container,
     * and commitNow makes its view ready on return.
     */
    private static <F extends Fragment> F open(F screen, String title) {
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        Bundle arguments = screen.getArguments() != null ? screen.getArguments() : new Bundle();
        arguments.putString("titleName", title);
        screen.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /** Idles the main looper until the list has an adapter, then lays the rows out. */
    private static RecyclerView loaded(Fragment screen, int listId) throws InterruptedException {
        RecyclerView list = screen.requireView().findViewById(listId);
        // At most 100 rounds of 50 ms, about 5 seconds; the assertNotNull below turns a timeout
        // into a failure with a message.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the list was never filled", list.getAdapter());
        // A fixed measure and a 480 by 4000 layout bind the rows so getChildAt finds them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Idles the main looper until the stand-in server holds a record that passes the test, and gives it. */
    private JsonObject kept(String collection, Predicate<JsonObject> test) throws InterruptedException {
        // Waits up to about 5 seconds for a first match, then requires exactly one, so a record
        // written twice also fails; it returns the store's first match.
        for (int i = 0; i < 100 && server.store().where(collection, test).isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, server.store().where(collection, test).size());
        return server.store().where(collection, test).get(0);
    }

    @Test
    public void depositsAwaitingApprovalListAndTheOneTappedIsApproved() throws Exception {
        DepositCashFragment screen = open(new DepositCashFragment(), "Deposit Cash");
        ((EditText) screen.requireView().findViewById(R.id.edReportStartDate)).setText("2026-01-01");
        ((EditText) screen.requireView().findViewById(R.id.edReportEndDate)).setText("2026-01-31");
        screen.requireView().findViewById(R.id.buttonGetOrders).performClick();

        // Three transactions of the agent in January; the approved one (status 0) is left out, latest first.
        RecyclerView list = loaded(screen, R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the first row, the latest, must leave exactly one ledger entry with reference
        // DP-82 at status 0.
        list.getChildAt(0).performClick();
        kept("ledgers", entry -> "DP-82".equals(entry.get("refNumber").getAsString()) && entry.get("status").getAsInt() == 0);
    }

    @Test
    public void closingCountOfTheOutletsProductIsKeptByTheServer() throws Exception {
        ClosingStockFragment screen = open(new ClosingStockFragment(), "Closing Stock");
        AdapterView<?> outlets = screen.requireView().findViewById(R.id.spnOutlets);
        // The outlet spinner is filled from the server, so its adapter is awaited before its first
        // item is read.
        for (int i = 0; i < 100 && outlets.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Sri Ganesh Stores", outlets.getAdapter().getItem(0));
        // The selection listener is called directly, with a null view, in place of a user's pick
        // of the first outlet; the submit below then writes the count for that outlet.
        outlets.getOnItemSelectedListener().onItemSelected(outlets, null, 0, 0);
        screen.requireView().findViewById(R.id.buttonInventoryStoreStock).performClick();

        // The tea's opening stock is the count the outlet reported before today.
        RecyclerView list = loaded(screen, R.id.recyclerViewProductList);
        // DataBindingUtil.getBinding gives the binding attached to the first row's view, so its
        // fields are read through their generated names.
        app.databinding.ClosingStockRowBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Tea 250 g", row.textView.getText().toString());
        // editText1 shows the opening count 14; editText2 takes the closing count 9, which the
        // record for OUT001 must carry.
        assertEquals("14", row.editText1.getText().toString());
        row.editText2.setText("9");
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();
        kept("outletStock", count -> "OUT001".equals(count.get("storeId").getAsString()) && count.get("stock").getAsInt() == 9);
    }

    @Test
    public void openIssueIsClosedOnTheServer() throws Exception {
        IssueReportFragment screen = open(new IssueReportFragment(), "Issue Report");
        ((EditText) screen.requireView().findViewById(R.id.edReportStartDate)).setText("2026-01-01");
        ((EditText) screen.requireView().findViewById(R.id.edReportEndDate)).setText("2026-01-31");
        screen.requireView().findViewById(R.id.buttonGetTasks).performClick();

        // Of the agent's two issues in January only the open one is asked for.
        RecyclerView list = loaded(screen, R.id.lRecyclerView);
        // Only the open issue is listed, so its row is the first child.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Damaged display rack", ((TextView) list.getChildAt(0).findViewById(R.id.tvIssueName)).getText().toString());
        // Closing that row must store status 1 and agent01, the mc_Id from setUp, as closedBy.
        list.getChildAt(0).findViewById(R.id.btnIssueClose).performClick();
        kept("issueReports", issue -> "Damaged display rack".equals(issue.get("issueName").getAsString())
                && issue.get("status").getAsInt() == 1 && "agent01".equals(issue.get("closedBy").getAsString()));
    }

    @Test
    public void directDispatchOrderOfTheQuantitiesEnteredIsKeptByTheServer() throws Exception {
        DistributorDirectDispatchFragment screen = new DistributorDirectDispatchFragment();
        Bundle arguments = new Bundle();
        arguments.putString("paidFrom", "OUT001");
        arguments.putString("paidFromName", "Sri Ganesh Stores");
        arguments.putString("paidTo", "OUT002");
        arguments.putString("paidToName", "City Wholesale");
        // Set before open, which keeps them and only adds the title.
        screen.setArguments(arguments);
        open(screen, "Direct Dispatch");

        RecyclerView list = loaded(screen, R.id.rvProducts);
        ((EditText) list.getChildAt(0).findViewById(R.id.edQuantity)).setText("4");
        screen.requireView().findViewById(R.id.btnOutForDeliveryOrders).performClick();
        // has() comes before get() because other purchase orders in the store may lack these
        // fields, and Gson's get gives null for a missing member, which would throw on
        // getAsString.
        JsonObject order = kept("purchaseOrders", o -> o.has("orderFrom") && "OUT001".equals(o.get("orderFrom").getAsString())
                && o.has("orderTo") && "OUT002".equals(o.get("orderTo").getAsString()));
        assertEquals(4, order.getAsJsonArray("purchaseOrderDetails").get(0).getAsJsonObject().get("orderQty").getAsInt());
    }

    @Test
    public void multiplexVisitReportOfTheActivityChosenIsKeptByTheServer() throws Exception {
        MultiplexFragment screen = new MultiplexFragment();
        Bundle arguments = new Bundle();
        arguments.putString("storeId", "OUT001");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("storeTypeId", 782);
        screen.setArguments(arguments);
        open(screen, "Multiplex");

        android.widget.Spinner activities = screen.requireView().findViewById(R.id.spnActivity);
        activities.setSelection(1);
        // Besides setSelection, the listener is called with position 1 directly, so the handler
        // runs without waiting for layout; the report must then name the activity at that
        // position.
        activities.getOnItemSelectedListener().onItemSelected(activities, null, 1, 1);
        ((EditText) screen.requireView().findViewById(R.id.edTotalAcreage)).setText("2.5");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        JsonObject report = kept("multiplexReports", r -> "OUT001".equals(r.get("outletId").getAsString()));
        assertEquals("Meeting", report.get("activity").getAsString());
        // The acreage typed as 2.5 is read back as a double, hence the 0.001 tolerance.
        assertEquals(2.5, report.get("acreage").getAsDouble(), 0.001);
    }

    @Test
    public void returnProductsAsksForTheRouteBeforeListingProducts() throws Exception {
        ReturnProductsFragment screen = new ReturnProductsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 536);
        screen.setArguments(arguments);
        open(screen, "Return Products");

        android.widget.Spinner routes = screen.requireView().findViewById(R.id.spinnerRoutes);
        // Waits up to about 5 seconds for the route spinner to be filled.
        for (int i = 0; i < 100 && routes.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // With the first entry still selected, pressing the button must give a snackbar message
        // instead of a product list.
        assertEquals("Select Route", routes.getAdapter().getItem(0));
        screen.requireView().findViewById(R.id.buttonProductWiseSales).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The snackbar lives in the activity's window, so it is found through requireActivity
        // rather than the fragment's view.
        TextView message = screen.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please Select Route", message.getText().toString());
    }

    @Test
    public void outletOfTheTaskLoadsAndTheJourneyStartsAtTheAgentsPosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting fine location and setting a last known network position of 12.95, 77.58 gives
        // the screen a position without any location update; the latitude stored with the status
        // is compared with it.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.95);
        here.setLongitude(77.58);
        Shadows.shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel store =
                new com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel();
        store.setOutletId("OUT001");
        store.setOutletName("Sri Ganesh Stores");
        RetailerOrderTasksDetailsFragment screen = new RetailerOrderTasksDetailsFragment();
        Bundle arguments = new Bundle();
        // The outlet reaches the screen as a parcelable argument, with its id OUT001 and name.
        arguments.putParcelable("taskScheduleStoreData", store);
        arguments.putInt("retailerType", 1);
        screen.setArguments(arguments);
        open(screen, "Retailer Order");

        TextView outletName = screen.requireView().findViewById(R.id.descriptionText);
        // The outlet's name appears in descriptionText once the server replies, so an empty text
        // means not loaded yet.
        for (int i = 0; i < 100 && outletName.getText().length() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Sri Ganesh Stores", outletName.getText().toString());
        // startTimeText must show the text the server returns for this outlet's task.
        assertEquals("Mahesh", ((TextView) screen.requireView().findViewById(R.id.startTimeText)).getText().toString());
        // The outlet is geo-tagged already, so only the journey can be started: status 9 at the agent's position.
        assertEquals(android.view.View.GONE, screen.requireView().findViewById(R.id.buttonClientGeoTag).getVisibility());
        screen.requireView().findViewById(R.id.buttonStartJourney).performClick();
        // Starting the journey must write one task status for OUT001, with status 9 and the
        // agent's latitude within 0.0001.
        JsonObject status = kept("taskStatuses", t -> t.has("clientId") && "OUT001".equals(t.get("clientId").getAsString()));
        assertEquals(9, status.get("status").getAsInt());
        assertEquals(12.95, status.get("latitude").getAsDouble(), 0.0001);
    }

    @Test
    public void taskCancelledOnADeviceWritingADecimalCommaReachesTheServer() throws Exception {
        // With the default locale set to Germany, 12.95 formats as 12,95, yet the latitude must
        // still reach the server as 12.95. The finally block restores the previous locale so later
        // tests are not affected.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
            here.setLatitude(12.95);
            here.setLongitude(77.58);
            Shadows.shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
            com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel store =
                    new com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel();
            store.setOutletId("OUT001");
            store.setOutletName("Sri Ganesh Stores");
            RetailerOrderTasksDetailsFragment screen = new RetailerOrderTasksDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("taskScheduleStoreData", store);
            arguments.putInt("retailerType", 1);
            screen.setArguments(arguments);
            open(screen, "Retailer Order");
            TextView outletName = screen.requireView().findViewById(R.id.descriptionText);
            for (int i = 0; i < 100 && outletName.getText().length() == 0; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            // Cancel opens a reasons dialog, taken as the latest dialog shown; a reason is typed
            // in before its submit is pressed.
            screen.requireView().findViewById(R.id.buttonCancel).performClick();
            android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) reasons.findViewById(R.id.edRejectionReason)).setText("Shop closed");
            reasons.findViewById(R.id.btnSubmit).performClick();

            JsonObject status = kept("taskStatuses", t -> t.has("clientId") && "OUT001".equals(t.get("clientId").getAsString()));
            // Cancelling with a reason must store status 3 together with the position.
            assertEquals(3, status.get("status").getAsInt());
            assertEquals(12.95, status.get("latitude").getAsDouble(), 0.0001);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void returnRequestsOfTheChosenDaysListWithTheirStatus() throws Exception {
        ReturnApprovalStatusFragment screen = open(new ReturnApprovalStatusFragment(), "Return Approval Status");
        ((EditText) screen.requireView().findViewById(R.id.editText2)).setText("2026-01-01");
        ((EditText) screen.requireView().findViewById(R.id.editText1)).setText("2026-01-31");
        screen.requireView().findViewById(R.id.button).performClick();

        // Only one return request falls in the chosen days, so exactly one row is listed.
        assertEquals(1, loaded(screen, R.id.recyclerView).getAdapter().getItemCount());
    }
}
