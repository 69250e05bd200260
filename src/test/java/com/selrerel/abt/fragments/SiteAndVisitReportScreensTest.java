/*
 * Robolectric tests that put each report screen into a bare AppCompatActivity, drive its views,
 * and check either what a local stub server stored or what the screen shows. Each test that uses
 * the server starts it on port 0 and publishes its URL through a system property before creating
 * the fragment, so the app's API client talks to it. host builds the activity and adds the
 * fragment at once; waitFor pumps the main looper while server replies arrive on other threads.
 * stop runs after every test to drain pending work, clear the property and stop the server.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// Text recognition and the marketing, site work order, stock out, visit and prospective report screens, each in a
// plain activity with the agent signed in.
@RunWith(RobolectricTestRunner.class)
public class SiteAndVisitReportScreensTest {

    /**
     * Stays null in the stock out row and pager tests, which start no server, hence the null check
     * in stop; JUnit makes a new instance per test, so it never carries over.
     */
    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the
        // server stops (as the other screen tests do).
        for (int i = 0; i < 20; i++) {
            // The sleep gives server threads time to post their results before idle runs them; 20
            // rounds of 25 ms allow about half a second.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The main looper is paused, so this advances its clock five seconds and runs everything
        // posted with a delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared so a later test that starts no server is not pointed at this test's stopped
        // address.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        if (server != null) server.stop();
    }

    /**
     * Returns the resumed activity so tests can read views outside the fragment, such as a
     * snackbar, or feed it activity results.
     */
    private AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any content is inflated so Material views built afterwards find a
        // MaterialComponents theme.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        // The NoActionBar theme gives the activity no action bar of its own; this toolbar gives
        // getSupportActionBar something to return.
        activity.setSupportActionBar(new androidx.appcompat.widget.Toolbar(activity));
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        // The agent id that the marketing test later expects as agentId in the stored report.
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        android.widget.TextView title = new android.widget.TextView(activity);
        // The title view and the frame carry these ids so lookups by them from the fragment
        // resolve inside this layout.
        title.setId(R.id.fragment_title);
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.my_nav_host_fragment);
        // Navigation.findNavController on any view under this frame walks up the parents and finds
        // this controller.
        androidx.navigation.Navigation.setViewNavController(frame, new androidx.navigation.NavHostController(activity));
        root.addView(title);
        root.addView(frame);
        activity.setContentView(root);
        // commitNow runs the transaction synchronously, so getView() and the binding exist as soon
        // as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return activity;
    }

    /**
     * Polls up to 750 times at 20 ms, about 15 seconds, and stops as soon as the condition holds.
     * It never fails by itself; a timeout shows up in the assertions that follow. The last idle
     * runs anything posted by the final reply.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Text recognition: an empty address shows the screen's own message; an address sent is kept by the server.
    @Test
    public void emailIsCheckedThenKeptByTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        TextRecognitionFragment fragment = new TextRecognitionFragment();
        host(fragment);

        fragment.binding.submitButton.performClick();
        // getError returns a CharSequence, possibly null, so String.valueOf turns a missing error
        // into the text "null" and the assertion fails clearly.
        assertEquals("Please Enter Email", String.valueOf(fragment.binding.emailLayout.getError()));

        fragment.binding.emailInput.setText("agent01@example.com");
        fragment.binding.submitButton.performClick();
        // Waits for both the stored email and the cleared field, so the next two assertions see
        // the finished round trip.
        waitFor(() -> !server.store().list("emails").isEmpty() && fragment.binding.emailInput.getText().length() == 0);

        assertEquals("agent01@example.com", server.store().list("emails").get(0).get("email").getAsString());
        assertEquals("", fragment.binding.emailInput.getText().toString());
    }

    // Marketing form report: the agent's open sites load from the server; a report on the chosen site is kept.
    @Test
    public void marketingReportOnAChosenSiteIsKept() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        MarketingFormReportFragment fragment = new MarketingFormReportFragment();
        host(fragment);
        android.widget.Spinner sites = fragment.getView().findViewById(R.id.siteSpinner);
        waitFor(() -> sites.getAdapter() != null);
        // Three entries in all, with the chosen site at index 2.
        assertEquals(3, sites.getAdapter().getCount());
        assertEquals("Lakeview Apartments", sites.getAdapter().getItem(2));

        sites.setSelection(2);
        // Selection listeners are delivered through the main looper, so this idle makes the
        // fragment see the new site before submit is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) fragment.getView().findViewById(R.id.metPersonNameInput)).setText("R. Menon");
        fragment.getView().findViewById(R.id.submitButton).performClick();
        waitFor(() -> !server.store().list("marketingReports").isEmpty());

        com.google.gson.JsonObject kept = server.store().list("marketingReports").get(0);
        // The site at index 2 of the spinner is sent with the id SITE-1.
        assertEquals("SITE-1", kept.get("siteId").getAsString());
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals("R. Menon", kept.get("metPersonName").getAsString());
    }

    // Marketing form report: a skip reason the server lists twice is offered twice, and every offered reason draws.
    @Test
    public void marketingReportOffersEachSkipReasonTheServerLists() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        com.google.gson.JsonObject again = new com.google.gson.JsonObject();
        again.addProperty("reason", "Site closed");
        // Adds a second reason with the same text to the stub's list before the fragment is
        // created, so its first load already sees the duplicate.
        server.store().add("skipReasons", again);
        MarketingFormReportFragment fragment = new MarketingFormReportFragment();
        host(fragment);
        android.widget.Spinner reasons = fragment.getView().findViewById(R.id.skipReasonSpinner);
        waitFor(() -> reasons.getAdapter() != null);

        // The duplicate is kept rather than merged, giving four entries, the added one last at
        // index 3.
        assertEquals(4, reasons.getAdapter().getCount());
        assertEquals("Site closed", reasons.getAdapter().getItem(3));
        for (int i = 0; i < reasons.getAdapter().getCount(); i++) {
            // Each row is built with a null convertView, so every row is inflated and bound from
            // scratch; the test fails only if one of them throws.
            reasons.getAdapter().getView(i, null, reasons);
        }
    }

    // Site work order (dashboard): the agent's sites load from the server; a report with no work order added
    // shows the screen's own message.
    @Test
    public void siteWorkOrderNeedsAWorkOrderBeforeSubmitting() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment fragment =
                new com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment();
        AppCompatActivity activity = host(fragment);
        android.widget.Spinner sites = fragment.getView().findViewById(R.id.spinnerOutlets);
        waitFor(() -> sites.getAdapter() != null);
        // Only checks that the spinner holds more than one entry, whatever the stub's seed data
        // is.
        assertEquals(true, sites.getAdapter().getCount() > 1);

        fragment.getView().findViewById(R.id.buttonSubmitReport).performClick();
        // Lets the snackbar that the click posts be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        // snackbar_text is the Material library's id for a snackbar's message view.
        assertEquals("Please add at least one work order",
                ((android.widget.TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    // Site work order: a photo taken after a detail is added goes with the next detail only, not the one added before.
    @Test
    public void siteWorkOrderDetailKeepsOnlyThePhotosTakenForIt() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        com.google.gson.JsonObject type = new com.google.gson.JsonObject();
        type.addProperty("typeId", 2);
        type.addProperty("type", "Foundation");
        // Only site OUT001 gets a type, so the type spinner is filled only after that site is
        // chosen.
        server.store().find("siteEstimations", "siteId", "OUT001").getAsJsonArray("typeWiseMaterialEstimationDetails").add(type);
        com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment fragment =
                new com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment();
        AppCompatActivity activity = host(fragment);
        android.view.View view = fragment.getView();
        android.widget.Spinner sites = view.findViewById(R.id.spinnerOutlets);
        waitFor(() -> sites.getAdapter() != null);
        for (int i = 1; i < sites.getAdapter().getCount(); i++) {
            // Scans from index 1, and selects without animation so no extra frames are needed.
            if ("OUT001".equals(((com.selrerel.abt.beans.AgentOutletsDefaultTempModel) sites.getAdapter().getItem(i)).getOutletId())) sites.setSelection(i, false);
        }
        android.widget.Spinner types = view.findViewById(R.id.spinnerSiteType);
        waitFor(() -> types.getAdapter() != null);
        java.io.File photo = new java.io.File(activity.getCacheDir(), "site.jpg");
        // Two rounds, each picking the type, attaching one photo and adding one detail.
        for (int detail = 0; detail < 2; detail++) {
            types.setSelection(1);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The photo is written again each round because the wait below expects the screen to
            // have removed the file after uploading it.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            view.findViewById(R.id.imgTakePhoto).performClick();
            // Answers the activity the photo button started as if it returned RESULT_OK, naming
            // the file in the imageFileName extra.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new android.content.Intent().putExtra("imageFileName", photo.getPath()));
            // A final copy of the counter is needed for the lambda; after round n exactly n images
            // should be on the server.
            int uploads = detail + 1;
            waitFor(() -> server.store().list("images").size() == uploads && !photo.exists());
            view.findViewById(R.id.buttonSubmitWorkOrder).performClick();
        }
        view.findViewById(R.id.buttonSubmitReport).performClick();
        waitFor(() -> !server.store().list("workOrders").isEmpty());

        com.google.gson.JsonArray details = server.store().list("workOrders").get(0).getAsJsonArray("reportDetails");
        // Two details, each holding only its own photo: one image each, not one and then two.
        assertEquals(2, details.size());
        assertEquals(1, details.get(0).getAsJsonObject().getAsJsonArray("images").size());
        assertEquals(1, details.get(1).getAsJsonObject().getAsJsonArray("images").size());
    }

    // Site work order: a site the server holds no estimation for offers none of the types of the site picked before,
    // and adding a work order then asks for a type instead of adding one.
    @Test
    public void siteWorkOrderOffersNoTypesOfTheSitePickedBefore() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        com.google.gson.JsonObject type = new com.google.gson.JsonObject();
        type.addProperty("typeId", 2);
        type.addProperty("type", "Foundation");
        // Only OUT001 gains a type; OUT002 gets none.
        server.store().find("siteEstimations", "siteId", "OUT001").getAsJsonArray("typeWiseMaterialEstimationDetails").add(type);
        com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment fragment =
                new com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment();
        host(fragment);
        android.view.View view = fragment.getView();
        android.widget.Spinner sites = view.findViewById(R.id.spinnerOutlets);
        android.widget.Spinner types = view.findViewById(R.id.spinnerSiteType);
        waitFor(() -> sites.getAdapter() != null);
        pickSite(sites, "OUT001");
        waitFor(() -> types.getAdapter() != null);
        // Switching to OUT002, which has no types, should leave the type spinner without an
        // adapter rather than keep OUT001's types.
        pickSite(sites, "OUT002");
        waitFor(() -> types.getAdapter() == null);

        assertEquals(null, types.getAdapter());
        view.findViewById(R.id.buttonSubmitWorkOrder).performClick();
        // With no type to pick, the add click must not put a row into the work order list.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Selects every entry from index 1 onward whose outlet id matches, so with duplicates the last
     * one wins, and with no match the selection is left as it was.
     */
    private static void pickSite(android.widget.Spinner sites, String outletId) {
        for (int i = 1; i < sites.getAdapter().getCount(); i++) {
            if (outletId.equals(((com.selrerel.abt.beans.AgentOutletsDefaultTempModel) sites.getAdapter().getItem(i)).getOutletId())) sites.setSelection(i, false);
        }
    }

    // Stock out rows: a row whose product was picked keeps it when a row is added and the rows are bound again.
    @Test
    public void stockOutRowKeepsItsProductWhenARowIsAdded() {
        // Uses neither host nor the server; the adapter is driven directly on a RecyclerView.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        java.util.List<com.selrerel.abt.retailer.model.RetailerProductsListModel> products = new java.util.ArrayList<>();
        for (String name : new String[] {"Tea", "Coffee"}) {
            com.selrerel.abt.retailer.model.RetailerProductsListModel product = new com.selrerel.abt.retailer.model.RetailerProductsListModel();
            // The ids are 1 for Tea and 2 for Coffee.
            product.productId = products.size() + 1;
            product.productName = name;
            products.add(product);
        }
        java.util.List<com.selrerel.abt.inventory.model.StoreStockInventoryModel> rows = new java.util.ArrayList<>();
        rows.add(emptyStockRow());
        // The adapter and the test share the rows list, so rows the test adds are the ones the
        // adapter binds.
        app.adapters.StockProductSpinnerAdapter adapter = new app.adapters.StockProductSpinnerAdapter(products, rows, activity);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Lets the RecyclerView lay out so the first row's view exists for getChildAt(0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ((android.widget.Spinner) list.getChildAt(0).findViewById(R.id.spnProducts)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        // As the screen's add button does.
        rows.add(emptyStockRow());
        // Rebinds every row, including row 0, which is the point where its picked product could be
        // lost.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        // Integer.valueOf makes the comparison between boxed values, matching the row's Integer
        // field.
        assertEquals(Integer.valueOf(2), rows.get(0).productId);
        assertEquals("Coffee", rows.get(0).productName);
    }

    /** A stock out row as the screen adds it: no product yet, stock and quantity 0. */
    private static com.selrerel.abt.inventory.model.StoreStockInventoryModel emptyStockRow() {
        // productId and productName are left unset, so the row starts with no product.
        com.selrerel.abt.inventory.model.StoreStockInventoryModel row = new com.selrerel.abt.inventory.model.StoreStockInventoryModel();
        row.stock = 0;
        row.quantity = 0;
        return row;
    }

    // Sales stock out (dashboard's promoter tile): the promoter flow format 0 shows all four store report tabs,
    // the first page showing the store it is given.
    @Test
    public void stockOutPagerShowsTheFourStoreReportPages() {
        // Starts no server; the pager is built from the arguments alone.
        StockOutViewPagerFragment fragment = new StockOutViewPagerFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("titleName", "Promoter");
        args.putString("storeName", "Sri Ganesh Stores");
        fragment.setArguments(args);
        host(fragment);
        // Lets the pager and tabs finish their pending setup before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        com.google.android.material.tabs.TabLayout tabs = fragment.getView().findViewById(R.id.tabs);
        androidx.viewpager2.widget.ViewPager2 pager = fragment.getView().findViewById(R.id.view_pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getItemCount());
        // createFragment builds a new page directly instead of going through the pager, so its
        // class and arguments can be checked.
        Fragment first = ((app.adapters.StoreReportPagerAdapter) pager.getAdapter()).createFragment(0);
        assertEquals(app.drabevan.SalesAchievementFragment.class, first.getClass());
        // The storeName argument given to the pager reaches the first page unchanged.
        assertEquals("Sri Ganesh Stores", first.getArguments().getString("storeName"));
    }

    // Create visit report: the agent's routes load from the server behind the screen's placeholder.
    @Test
    public void createVisitReportListsTheAgentsRoutes() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        CreateVisitReportFragment fragment = new CreateVisitReportFragment();
        host(fragment);
        android.widget.Spinner routes = fragment.getView().findViewById(R.id.spn_mRoute);
        waitFor(() -> routes.getAdapter() != null);

        // The placeholder sits at index 0, and the routes from the server follow it.
        assertEquals("Select Route", routes.getAdapter().getItem(0));
        assertEquals(true, routes.getAdapter().getCount() > 1);
    }

    // Prospective and retailer report: the competitor brands of the agent's company load from the server.
    @Test
    public void prospectiveReportListsTheCompanysCompetitorBrands() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        ProspectiveAndRetailerReportFragment fragment = new ProspectiveAndRetailerReportFragment();
        host(fragment);
        android.widget.Spinner brands = fragment.getView().findViewById(R.id.spinnerBrands);
        waitFor(() -> brands.getAdapter() != null);

        // Three entries, with the first server brand at index 1 after the entry at index 0.
        assertEquals(3, brands.getAdapter().getCount());
        assertEquals("Asian Paints", brands.getAdapter().getItem(1));
    }
}
