/*
 * Drives the schedule_tasks screens and the meeting-outcome view model end to end under
 * Robolectric, against a StubServer started anew for each test. The server's URL reaches
 * ApiClientFactory through a system property. Screen tests write preferences with AppUtils, attach
 * the fragment to RetailerScreensTest.Host with commitNow, then poll. Each poll sleeps so a reply
 * handled on the HTTP client's thread can post to the main thread, and idles the main looper so
 * that posted work runs and fills an adapter or spinner. Submit tests read back what the server
 * kept through server.store(). tearDown drains late callbacks and snackbars before clearing the
 * property and stopping the server.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.LedgerFragment;
import com.selrerel.abt.schedule_tasks.fragments.NearBySiteFragment;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevOtherReportFragment;
import com.selrerel.abt.schedule_tasks.fragments.RouteBasedCampaignsFragment;
import com.selrerel.abt.schedule_tasks.fragments.ScannerLogFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewAndReceiveStockFromWHDetailFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewAndReceiveStockFromWHFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewIndentFragment;
import com.selrerel.abt.schedule_tasks.model.SubmitMeetingOutcomeReportModel;
import com.selrerel.abt.schedule_tasks.viewModel.MeetingOutcomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.ApiClientFactory;
import bh.Resource;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The schedule_tasks jobs through their view models and repositories against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTasksJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so every test sees an empty store; the submit
     * tests poll and query this store to check what was kept.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, and the address actually used comes from server.url(), so no test
        // depends on a fixed port.
        server = StubServer.start(0);
        // Set in @Before because every screen and view model builds its API client from this
        // setting, and that must happen after the server is up.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give replies still in flight about half a second to arrive;
            // the sleep lets the client thread deliver, and the idle below runs what it posted.
            Thread.sleep(25);
            // Running posted callbacks here keeps them inside this test, while its activity and
            // dialogs still exist.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        // Stopped only after draining, so requests already sent have had their chance to be
        // answered.
        server.stop();
    }

    /** Runs the main looper until the request's state is no longer Loading. */
    private static <T> Resource<T> settled(LiveData<Resource<T>> result) throws InterruptedException {
        // Waits at most 200 rounds of 10 ms looper time plus 10 ms real sleep. A null value counts
        // as unsettled because the LiveData may be empty before Loading is posted. After the
        // limit, the last value is returned even if it is still Loading.
        for (int i = 0; i < 200 && (result.getValue() == null || result.getValue() instanceof Resource.Loading); i++) {
            // idleFor advances the looper clock, so delayed posts run as well as immediate ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return result.getValue();
    }

    @Test
    public void nearBySiteScreenListsTheOutletsWithinFiveKilometresOfTheAgent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These keys are written into the application's preferences, which the screens read;
        // agent01 is the id later matched in the server's stored records.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        // Granting the permission and setting a last known network location lets the fragment read
        // a position without a real fix; the test expects exactly one outlet back for these
        // coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.946);
        here.setLongitude(77.574);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Near By Sites");
        NearBySiteFragment screen = new NearBySiteFragment();
        screen.setArguments(arguments);
        // The host activity supplies the my_nav_host_fragment container and the support action
        // bar. commitNow attaches the fragment synchronously, so requireView works on the next
        // line.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        MaterialButtonToggleGroup toggle = screen.requireView().findViewById(R.id.toggleGroup);
        RecyclerView sites = screen.requireView().findViewById(R.id.recyclerView);
        // Up to 100 rounds of 50 ms. Each round re-checks FTD and then Sites, so the Sites
        // selection is applied afresh while waiting. The loop stops as soon as the list has an
        // adapter.
        for (int i = 0; i < 100 && sites.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            toggle.check(R.id.buttonFTD);
            toggle.check(R.id.buttonSites);
        }
        assertEquals(1, sites.getAdapter().getItemCount());
        // A RecyclerView creates no children until it has been measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        sites.measure(0, 0);
        sites.layout(0, 0, 480, 800);
        assertEquals("Sri Ganesh Stores", ((TextView) sites.getChildAt(0).findViewById(R.id.siteName)).getText().toString());
        // The action-bar title comes from the titleName argument set above.
        assertEquals("Near By Sites", host.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void routeCampaignsScreenListsTheCampaignsRunningTodayOnTheChosenRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        Bundle arguments = new Bundle();
        arguments.putString("routeName", "11 - MG Road Beat");
        arguments.putString("titleName", "Campaigns");
        RouteBasedCampaignsFragment screen = new RouteBasedCampaignsFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        RecyclerView campaigns = screen.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && campaigns.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two campaigns are expected for this route, and the checks below depend on the order the
        // screen receives them.
        assertEquals(2, campaigns.getAdapter().getItemCount());
        campaigns.measure(0, 0);
        campaigns.layout(0, 0, 480, 800);
        assertEquals("Monsoon Tea Push", ((TextView) campaigns.getChildAt(0).findViewById(R.id.siteName)).getText().toString());
        assertEquals("Coffee Sampling", ((TextView) campaigns.getChildAt(1).findViewById(R.id.siteName)).getText().toString());
    }

    @Test
    public void indentReportsOfTheChosenDatesLoadNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        ViewIndentFragment screen = new ViewIndentFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        ((TextView) screen.requireView().findViewById(R.id.editText2)).setText("2025-12-01");
        ((TextView) screen.requireView().findViewById(R.id.editText1)).setText("2025-12-31");
        // Clicking only after both fields hold text matters, because the request is built from the
        // two fields when the button is pressed; here editText2 gets the start date and editText1
        // the end date.
        screen.requireView().findViewById(R.id.button).performClick();
        RecyclerView reports = screen.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && reports.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, reports.getAdapter().getItemCount());
        reports.measure(0, 0);
        // The height is taller than in the other tests so the first report row, which holds
        // several text lines, is fully laid out before its text is searched.
        reports.layout(0, 0, 480, 1600);
        ArrayList<View> found = new ArrayList<>();
        // Searching the first row for the exact outlet label checks the order: the newest report,
        // Lake View Mart, must come first.
        reports.getChildAt(0).findViewsWithText(found, "Outlet Name : Lake View Mart", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** Idles the main looper until the spinner has an adapter (the reply arrives on the HTTP client's thread). */
    private static Spinner filled(Spinner spinner) throws InterruptedException {
        // Returns the spinner even if it is still empty after the limit, so the caller's assertion
        // fails rather than this helper.
        for (int i = 0; i < 100 && spinner.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return spinner;
    }

    @Test
    public void warehouseStockLoadsForTheChosenClientTypeAndDistributor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        // The parentId value is what the receipt test later expects to find in the stored record
        // as adminId.
        AppUtils.putHtcmcString(app, "parentId", "demo");
        ViewAndReceiveStockFromWHFragment screen = new ViewAndReceiveStockFromWHFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        // Position 1 of the two client types is Distributor; choosing it starts the distributor
        // request, and choosing a distributor then starts the stock request, so each step waits
        // for the one before.
        Spinner types = filled(screen.requireView().findViewById(R.id.outletTypeSpinner));
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("Distributor", types.getAdapter().getItem(1));
        types.setSelection(1);
        Spinner distributors = filled(screen.requireView().findViewById(R.id.retailerSpinner));
        assertEquals("City Wholesale", distributors.getAdapter().getItem(1));
        distributors.setSelection(1);
        RecyclerView stock = screen.requireView().findViewById(R.id.stockRecyclerView);
        // The stock list fills only after the distributor selection above has loaded stock for it.
        for (int i = 0; i < 100 && stock.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, stock.getAdapter().getItemCount());
        stock.measure(0, 0);
        stock.layout(0, 0, 480, 800);
        assertEquals("Tea 250 g", ((TextView) stock.getChildAt(0).findViewById(R.id.siteName)).getText().toString());
    }

    @Test
    public void ledgerListsTheAgentsEntriesAsLenderInTheChosenDates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        LedgerFragment screen = new LedgerFragment();
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        ((Spinner) screen.requireView().findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.requireView().findViewById(R.id.editText2)).setText("2025-10-01");
        ((TextView) screen.requireView().findViewById(R.id.editText1)).setText("2025-12-31");
        screen.requireView().findViewById(R.id.button).performClick();
        RecyclerView entries = screen.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && entries.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, entries.getAdapter().getItemCount());
    }

    @Test
    public void stockReceivedFromTheWarehouseIsKeptByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        Bundle arguments = new Bundle();
        // Gson builds the parcelable inventory record from JSON; stockId 31 is the key used to
        // find the receipt, and stock 40 is the quantity the screen shows first.
        arguments.putParcelable("inventoryData", new Gson().fromJson("{\"stockId\": 31, \"storeId\": \"WH1\", "
                + "\"productName\": \"Tea 250 g\", \"category\": \"Beverages\", \"brand\": \"Leafy\", \"stock\": 40}",
                AgentWarehouseInventoryStockDetailsModel.class));
        arguments.putString("titleName", "Receive Stock");
        ViewAndReceiveStockFromWHDetailFragment screen = new ViewAndReceiveStockFromWHDetailFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        TextView quantity = screen.requireView().findViewById(R.id.etStock);
        // The quantity field starts at the record's stock value, 40; the test then replaces it
        // with 25 to show that the edited value is what gets sent.
        assertEquals("40", quantity.getText().toString());
        quantity.setText("25");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // Only real time is waited for, with no looper idling, because the server writes the
        // receipt as soon as the request reaches it on the client's thread.
        for (int i = 0; i < 100 && server.store().list("stockReceipts").isEmpty(); i++) {
            Thread.sleep(50);
        }
        JsonObject receipt = server.store().find("stockReceipts", "stockId", "31");
        assertEquals(25, receipt.get("assignStockQty").getAsInt());
        assertEquals("demo", receipt.get("adminId").getAsString());
        // The three checks confirm the edited quantity (25, not 40), the stored parentId and an
        // accept flag of 1.
        assertEquals(1, receipt.get("agentAccept").getAsInt());
    }

    @Test
    public void stockReceiptWithAClearedQuantityIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        Bundle arguments = new Bundle();
        arguments.putParcelable("inventoryData", new Gson().fromJson("{\"stockId\": 31, \"storeId\": \"WH1\", "
                + "\"productName\": \"Tea 250 g\", \"category\": \"Beverages\", \"brand\": \"Leafy\", \"stock\": 40}",
                AgentWarehouseInventoryStockDetailsModel.class));
        arguments.putString("titleName", "Receive Stock");
        ViewAndReceiveStockFromWHDetailFragment screen = new ViewAndReceiveStockFromWHDetailFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        ((TextView) screen.requireView().findViewById(R.id.etStock)).setText("");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // An absence cannot be polled for, so the test waits a fixed half second and idles once; a
        // request sent by mistake would show up in the store in that time.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.store().list("stockReceipts").isEmpty());
    }

    @Test
    public void workAndAchievementReportAsksForTheWorkThenTheServerKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Other Report");
        arguments.putString("storeId", "OUT001");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("staticReportTaskId", 9);
        AgrevOtherReportFragment screen = new AgrevOtherReportFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        View submit = screen.requireView().findViewById(R.id.btnSubmit);
        // The first click, with Work empty, must show the field error synchronously, and the store
        // must stay empty.
        submit.performClick();
        assertEquals("Please Enter Work", ((TextInputLayout) screen.requireView().findViewById(R.id.tilWork)).getError().toString());
        assertTrue(server.store().list("workAndAchievementReports").isEmpty());

        ((TextView) screen.requireView().findViewById(R.id.etWork)).setText("Shelf arranged");
        ((TextView) screen.requireView().findViewById(R.id.etAchievement)).setText("12 facings");
        // After Work and Achievement are filled, the same button sends the report, and the loop
        // waits for the server to store it.
        submit.performClick();
        for (int i = 0; i < 100 && server.store().list("workAndAchievementReports").isEmpty(); i++) {
            Thread.sleep(50);
        }
        JsonObject report = server.store().find("workAndAchievementReports", "outletId", "OUT001");
        assertEquals("Shelf arranged", report.get("work").getAsString());
        // taskId in the stored report comes from the staticReportTaskId argument, 9.
        assertEquals(9, report.get("taskId").getAsInt());
    }

    @Test
    public void meetingOutcomeReportIsKeptByTheServerAndAReportWithoutOutletIsRefused() throws Exception {
        // Uses the view model directly, with no fragment, so only the system property from setUp
        // decides which server it talks to.
        MeetingOutcomeViewModel viewModel = new MeetingOutcomeViewModel();
        viewModel.submitReport(new SubmitMeetingOutcomeReportModel("OUT001", "Sri Ganesh Stores", "agent01", null,
                "Order confirmed", 77.573, 12.945, "22 Gandhi Bazaar", 7, 1, "1.0.6", null));

        // The settled Resource carries a DataIntegerBaseResponse whose data is the id the server
        // gave the report; that id is used to look the report up in the store.
        DataIntegerBaseResponse reply = settled(viewModel.getResult()).getData();
        assertTrue(reply.getStatus());
        assertEquals("Order confirmed", server.store().find("meetingOutcomeReports", "id",
                String.valueOf(reply.getData())).get("meetingOutcome").getAsString());

        MeetingOutcomeViewModel second = new MeetingOutcomeViewModel();
        // A report built with the no-argument constructor has no outlet, so a false status is
        // expected; settled still returns a finished Resource with a body.
        second.submitReport(new SubmitMeetingOutcomeReportModel());
        assertFalse(settled(second.getResult()).getData().getStatus());
    }

    @Test
    public void meetingOutcomePhotoOfAnotherTypeEndsWithTheServersAnswer() throws Exception {
        // The three bytes only give the upload a non-empty file; the contents are never checked.
        File photo = File.createTempFile("meeting", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MeetingOutcomeViewModel viewModel = new MeetingOutcomeViewModel();
        viewModel.uploadImage(photo, "agent01", "OUT001", "2", 2);
        // Waits up to 200 rounds of 10 ms looper time plus 10 ms sleep, for as long as the upload
        // state is Loading.
        for (int i = 0; i < 200 && viewModel.getUiState().getValue() instanceof Resource.Loading; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Resource<SaveImageResponseModel> state = viewModel.getUiState().getValue();
        assertTrue(state instanceof Resource.Success);
        // A successful upload reports the file name the server recorded for agent01's image.
        assertEquals(server.store().find("images", "mcId", "agent01").get("fileName").getAsString(),
                state.getData().getData());
    }

    @Test
    public void scannerLogListsTheProductsAsksForOneAndTheServerKeepsTheScannerTaken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
        AppUtils.putHtcmcString(context, "mc_Name", "Asha");
        AppUtils.putHtcmcString(context, "parentId", "demo");
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        ScannerLogFragment screen = new ScannerLogFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        Spinner scanners = screen.requireView().findViewById(R.id.spinnerScanner);
        for (int i = 0; i < 100 && scanners.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four entries are expected, with Coffee 200 g at position 2. Position 0 is the default
        // selection and counts as no choice, as the prompt below shows.
        assertEquals(4, scanners.getAdapter().getCount());
        assertEquals("Coffee 200 g", scanners.getAdapter().getItem(2));

        View take = screen.requireView().findViewById(R.id.btnTakeScanner);
        take.performClick();
        // Idling lets the snackbar show; tearDown's five-second idle later lets it time out so the
        // next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select Scanner",
                ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        scanners.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        take.performClick();
        // Sending happens off the main thread, so only real time is waited for until the ledger
        // entry appears in the store.
        for (int i = 0; i < 100 && server.store().list("productLedger").isEmpty(); i++) {
            Thread.sleep(50);
        }
        JsonObject entry = server.store().find("productLedger", "agentId", "agent01");
        assertEquals("Coffee 200 g", entry.get("productName").getAsString());
        // The stored productId is 2, the same as the spinner position chosen, and the stored name
        // matches the item shown there.
        assertEquals(2, entry.get("productId").getAsInt());
    }
}
