/*
 * Robolectric tests that open the retailer fragments one at a time inside a small host activity
 * and check what they show or send to a local test server. setUp starts that server per test,
 * publishes its address as a system property and writes the agent's preferences. Each test fills
 * an arguments bundle and attaches the screen with open(). Replies arrive off the main thread, so
 * the loaded, filled, kept and replied helpers poll the paused main looper until an adapter,
 * spinner, stored record or closed loader shows the reply has landed. tearDown drains late
 * callbacks and snackbars before the server stops.
 */
package com.selrerel.abt.retailer.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The retailer screens as the dashboard hosts them (title view, action bar, nav host), against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class RetailerScreensTest {

    /** The parts of DashBoardActivity the screens reach for: the title view, the action bar and the nav host. */
    public static class Host extends AppCompatActivity {
        /**
         * Builds the whole layout in code rather than inflating one, so only the title view and
         * the nav host container exist beside the screen under test.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme at creation; the DarkActionBar variant also supplies the action bar that the
            // brands test reads its title from.
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            // Any lookup of R.id.fragment_title through this activity finds this TextView.
            title.setId(R.id.fragment_title);
            FrameLayout navHost = new FrameLayout(this);
            // Screens are added into this container by open(), so their views become its
            // descendants.
            navHost.setId(R.id.my_nav_host_fragment);
            root.addView(title);
            root.addView(navHost);
            setContentView(root);
            // Navigation.findNavController walks up a view's parents, so a lookup started from any
            // view of the added screen reaches this controller.
            Navigation.setViewNavController(navHost, new NavController(this));
        }
    }

    /**
     * Created in setUp and stopped in tearDown, so each test starts with a fresh server and its
     * own records; tests add records through store() and read back what the screens sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The address the screens call is whatever url() reports for this server, handed over
        // through the system property on the next line.
        server = StubServer.start(0);
        // Set before any screen is opened so that clients created by the screens pick up this
        // server; tearDown clears it.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        // Preferences are written here rather than per test so every screen finds a server setting
        // and an agent id; a few tests overwrite mc_Id with mgr01 before opening their screen.
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // agent01 is the agent whose seeded records the assertions count, such as the three orders
        // listed today and the taskStatuses record checked for agentId.
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
    }

    /**
     * The order matters: callbacks are drained first, snackbars are timed out next, and only then
     * is the property cleared and the server stopped.
     */
    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a refused request's
        // callback would otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give about half a second of real time for replies still in
            // flight on the client thread to be posted.
            Thread.sleep(25);
            // Each idle runs whatever those replies posted to the main looper, so their callbacks
            // run while this test's windows still exist.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // A snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before stop so that a client built after this point does not keep the address of
        // a server that is about to go away.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Builds a fresh Host per call, so a test that opens two screens gets two activities.
     */
    private Host open(Fragment screen, Bundle arguments) {
        // setup() drives the activity through create, start and resume, so the layout and nav
        // controller exist before the fragment is added.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Arguments go on before the fragment is added; Fragment.setArguments throws once the
        // fragment is added and its state saved.
        screen.setArguments(arguments);
        // commitNow runs the transaction synchronously, so requireView() works right after open()
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return host;
    }

    /** Idles the main looper until the list has an adapter (the reply arrives on the HTTP client's thread). */
    private static RecyclerView.Adapter<?> loaded(RecyclerView list) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; the loop stops as soon as any adapter
        // is set, even one with no items, so callers check the count themselves.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // A missing adapter fails here with a message rather than as a NullPointerException in the
        // caller.
        assertNotNull("the list was never filled", list.getAdapter());
        // The adapter is read again rather than cached, because it is set on the main thread
        // during the loop.
        return list.getAdapter();
    }

    @Test
    public void brandsOfTheCategoryLoadIntoTheGrid() throws Exception {
        Bundle arguments = new Bundle();
        // Category 1 and subcategory 1 select the brands the server returns; the two expected rows
        // are Leafy then Sunrise.
        arguments.putInt("categoryId", 1);
        arguments.putInt("subCategoryId", 1);
        arguments.putString("titleName", "Tea");
        RetailerBrandsFragment screen = new RetailerBrandsFragment();
        Host host = open(screen, arguments);

        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewBrands);
        assertEquals(2, loaded(list).getItemCount());
        // A RecyclerView makes no child views until measured and laid out, so getChildAt would
        // return null without these two calls.
        list.measure(0, 0);
        // 480 by 800 is tall enough for both brand rows to be bound.
        list.layout(0, 0, 480, 800);
        assertEquals("Leafy", ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        assertEquals("Sunrise", ((TextView) list.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
        // The title passed as titleName ends up on the host's action bar, which exists only
        // because of the theme set in Host.onCreate.
        assertEquals("Tea", host.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void ordersToPickUpListNearestFirstFromTheAgentsLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens so its location read is allowed; without it the ordering
        // from the agent's position could not be checked.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The last known network location is set on the shadow LocationManager, so the screen gets
        // this fix without any provider producing one.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.98);
        here.setLongitude(77.60);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Bundle arguments = new Bundle();
        // orderType 3 is the pickup list; the same value opens the pickup detail screens later in
        // this class.
        arguments.putInt("orderType", 3);
        arguments.putString("titleName", "Pickup");
        PickupDeliveryPurchaseOrdersFragment screen = new PickupDeliveryPurchaseOrdersFragment();
        open(screen, arguments);

        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewPickupDeliveryOrders);
        // Two orders come back; the assertions below show PO-501 first with a distance of 1.1 and
        // PO-502 second, which is the nearest-first order.
        assertEquals(2, loaded(list).getItemCount());
        list.measure(0, 0);
        // Laid out so both rows exist and getChildAt(1) is not null.
        list.layout(0, 0, 480, 800);
        assertEquals("PO-501", ((TextView) list.getChildAt(0).findViewById(R.id.tvPickupDeliveryOrderId)).getText().toString());
        assertEquals("1.1", ((TextView) list.getChildAt(0).findViewById(R.id.tvDistance)).getText().toString());
        assertEquals("PO-502", ((TextView) list.getChildAt(1).findViewById(R.id.tvPickupDeliveryOrderId)).getText().toString());
    }

    @Test
    public void onboardingListsTheAgentsRoutesAndAsksForOneBeforeSubmitting() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Retailer Onboarding");
        RetailerOnBoardingFragment screen = new RetailerOnBoardingFragment();
        Host host = open(screen, arguments);

        Spinner routes = screen.requireView().findViewById(R.id.spinnerRoutes);
        // The same polling as loaded(), written out for a Spinner; it has no assertNotNull, so a
        // spinner never filled fails as a NullPointerException on the count below.
        for (int i = 0; i < 100 && routes.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Three entries are the prompt at position 0 plus two routes.
        assertEquals(3, routes.getAdapter().getCount());
        assertEquals("Select Route", routes.getAdapter().getItem(0));
        assertEquals("MG Road Beat", routes.getAdapter().getItem(1));

        // Submitting with the prompt still selected must be refused with a snackbar.
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();
        // The snackbar is shown through the main looper, so it is idled once before the view is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Looked up from the host by the Material library's own snackbar_text id, as the snackbar
        // is added to the activity's window, not the screen's view.
        TextView message = host.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please Select Route", message.getText().toString());
    }

    @Test
    public void productWiseSalesSumTheStoresOrderLinesPerProduct() throws Exception {
        // Two stores each get one order with two lines of the same product, so a screen that
        // summed per product across all stores would show two rows.
        for (String store : new String[] {"OUT001", "OUT002"}) {
            // OUT001 orders the tea (product 1) twice; OUT002 orders product 2.
            int product = store.equals("OUT001") ? 1 : 2;
            // The JSON is built by string concatenation; OUT001's two lines are product 1 with
            // quantities 3 and 2.
            com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString("{\"agentId\": \"agent01\", \"orderTo\": \"" + store
                    + "\", \"orderDetails\": [{\"productId\": " + product + ", \"quantity\": 3}, {\"productId\": " + product + ", \"quantity\": 2}]}").getAsJsonObject();
            // Added straight into the server's purchaseOrders collection before the screen opens,
            // so its first request already sees them.
            server.store().add("purchaseOrders", order);
        }
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Product Wise Sales");
        // storeId chooses which store's order lines are summed.
        arguments.putString("storeId", "OUT001");
        ProductWiseSalesFragment screen = new ProductWiseSalesFragment();
        open(screen, arguments);

        // One row, the tea: the other store's product is not the store's sales.
        assertEquals(1, loaded(screen.requireView().findViewById(R.id.recyclerViewProductWiseSales)).getItemCount());
    }

    @Test
    public void returnRequestAsksForTheCustomerNameFirst() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Return Request");
        ReturnRequestFragment screen = new ReturnRequestFragment();
        open(screen, arguments);

        screen.requireView().findViewById(R.id.buttonSubmit).performClick();
        // String.valueOf turns a null error into the text null, so a missing error fails as a
        // plain mismatch rather than a NullPointerException.
        com.google.android.material.textfield.TextInputLayout customer = screen.requireView().findViewById(R.id.textInputOutletName);
        assertEquals("Please Enter Customer Name*", String.valueOf(customer.getError()));
    }

    /** Idles the main looper until the stand-in server holds a record that passes the test, and gives it. */
    private com.google.gson.JsonObject kept(String collection, java.util.function.Predicate<com.google.gson.JsonObject> test) throws InterruptedException {
        // where() is run on each round; the loop stops at the first non-empty result or after
        // about five seconds.
        for (int i = 0; i < 100 && server.store().where(collection, test).isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one match is required, so a second record passing the same test fails here;
        // callers write predicates narrow enough to skip the seeded records.
        assertEquals(1, server.store().where(collection, test).size());
        // The record is queried again after the assertion, so it is the stored state at this
        // moment.
        return server.store().where(collection, test).get(0);
    }

    private static String snackbar(Host host) {
        // One idle lets a just-requested snackbar appear; if none is shown the view lookup returns
        // null and the cast call throws.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void agreementsAndInvoicesTheStoreStillOwesLoadWithTheirTotal() throws Exception {
        // The parentId preference is written before the screen opens, as the screen reads it
        // during its first load.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "parentId", "demo");
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Collection");
        arguments.putString("storeId", "OUT001");
        MoneyCollectionAgreementAndInvoiceFragment screen = new MoneyCollectionAgreementAndInvoiceFragment();
        open(screen, arguments);

        // OUT001 still owes on one of its two agreements (2500) and on both of its invoices; each list has a header row.
        assertEquals(2, loaded(screen.requireView().findViewById(R.id.recyclerViewAMCAgreement)).getItemCount());
        // Three items are the invoice list's header row plus the two invoices still owed.
        assertEquals(3, loaded(screen.requireView().findViewById(R.id.recyclerViewInvoicePayment)).getItemCount());
        // The pending total label shows the agreement amount as plain text, 2500.
        assertEquals("2500", ((TextView) screen.requireView().findViewById(R.id.tvPendingOrderTotalAgreementAmount)).getText().toString());
    }

    @Test
    public void storesListOffersTheAdminsOutletTypesAndAsksForOneBeforeAddingARetailer() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Retailer Order");
        // The moduleId value is passed through unchanged from what the dashboard would give this
        // screen.
        arguments.putInt("moduleId", 533);
        RetailerOrderStoresListFragment screen = new RetailerOrderStoresListFragment();
        Host host = open(screen, arguments);

        Spinner types = screen.requireView().findViewById(R.id.spnRetailerType);
        for (int i = 0; i < 100 && types.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Three outlet types with Retailer at position 1, after the prompt at 0.
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("Retailer", types.getAdapter().getItem(1));

        // Pressing the add button while the prompt is still selected must be refused with a
        // snackbar.
        screen.requireView().findViewById(R.id.fabAddNewClient).performClick();
        assertEquals("Please Select Retailer Type", snackbar(host));
    }

    @Test
    public void cartOrderIsPlacedOnTheServerWithItsLines() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The from and to store ids are the ones the placed order is expected to carry, checked as
        // orderFrom and orderTo below.
        AppUtils.putRetailerOrderString(context, "StoreFormID", "OUT001");
        AppUtils.putRetailerOrderString(context, "StoreToID", "DIST01");
        app.geo.AbtMcDatabase cart = new app.geo.AbtMcDatabase(context);
        // Three teas at 50 each, so the order's amount must be 3 × 50 = 150.
        teaInCart(cart, 3);
        Bundle arguments = new Bundle();
        // This argument value is the one the dashboard passes for this flow; its other values are
        // not exercised here.
        arguments.putInt("isTaskOrOutletVisit", 2);
        RetailerCartFragment screen = new RetailerCartFragment();
        open(screen, arguments);

        screen.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        // Placing the order first shows a confirmation dialog; its yes button sends the request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        // Matched by orderFrom OUT001, so exactly one purchaseOrders record may carry that sender
        // by the time the reply lands.
        com.google.gson.JsonObject order = kept("purchaseOrders", o -> "OUT001".equals(stub.server.Store.text(o, "orderFrom")));
        assertEquals("DIST01", stub.server.Store.text(order, "orderTo"));
        assertEquals(150.0, order.get("orderAmount").getAsDouble(), 0.001);
        // The single line keeps the cart's quantity of 3 under orderDetails, the field name new
        // orders use.
        assertEquals(3, order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void endingTheVisitClosesTheStoresTaskOnTheServer() throws Exception {
        // Task 77 is the visit being ended; it must reappear as taskId on the status record the
        // server keeps.
        AppUtils.putRetailerOrderInt(RuntimeEnvironment.getApplication(), "SelectedReportTaskIdInRetail", 77);
        RetailerOrderStoreDashboardFragment screen = new RetailerOrderStoreDashboardFragment();
        open(screen, new Bundle());

        screen.requireView().findViewById(R.id.btnEndVisit).performClick();
        // The confirmation dialog is shown through the main looper, so it is idled before
        // getLatestDialog reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls taskStatuses for task 77; the status record is kept with status 2 and with the
        // agent id taken from the mc_Id preference.
        com.google.gson.JsonObject status = kept("taskStatuses", s -> "77".equals(stub.server.Store.text(s, "taskId")));
        assertEquals("2", stub.server.Store.text(status, "status"));
        assertEquals("agent01", stub.server.Store.text(status, "agentId"));
    }

    @Test
    public void deliveredQuantitiesOfTheDispatchedOrderReachTheServer() throws Exception {
        com.selrerel.abt.retailer.model.PurchaseOrderDetailModel tea = new com.selrerel.abt.retailer.model.PurchaseOrderDetailModel();
        // Line id 9001 with 5 ordered; the server's copy must keep this id beside the delivered
        // quantity.
        tea.setId(9001);
        tea.setProduct("Tea");
        tea.setOrderQty(5.0);
        java.util.ArrayList<android.os.Parcelable> lines = new java.util.ArrayList<>();
        lines.add(tea);
        Bundle arguments = new Bundle();
        arguments.putInt("orderId", 501);
        arguments.putParcelableArrayList("pickUpOrderModel", lines);
        RetailerDeliveryDistributorPurchaseOrderFragment screen = new RetailerDeliveryDistributorPurchaseOrderFragment();
        open(screen, arguments);

        RecyclerView list = screen.requireView().findViewById(R.id.itemList);
        // Only waits for the adapter; the row count is not asserted here.
        loaded(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((TextView) list.getChildAt(0).findViewById(R.id.firstInput)).setText("4");
        // The row's first icon takes the entered quantity into what the screen will submit.
        list.getChildAt(0).findViewById(R.id.firstIcon).performClick();
        screen.requireView().findViewById(R.id.btnOutForDeliveryOrders).performClick();

        // deliveredAt is required as well as orderId 501 so that the seeded order 501 without it
        // does not count as the match.
        com.google.gson.JsonObject order = kept("purchaseOrders", o -> "501".equals(stub.server.Store.text(o, "orderId")) && o.has("deliveredAt"));
        // Status 5 is the delivered state, the same value the stock return test seeds as
        // delivered.
        assertEquals("5", stub.server.Store.text(order, "status"));
        com.google.gson.JsonObject line = order.getAsJsonArray("orderDetails").get(0).getAsJsonObject();
        assertEquals("9001", stub.server.Store.text(line, "id"));
        // Values are read as text through Store.text, so the number 4 compares as "4".
        assertEquals("4", stub.server.Store.text(line, "deliveredQuantity"));
    }

    @Test
    public void deliveryAsksForADeliveredItemBeforeSubmitting() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("orderId", 501);
        // An empty list of lines means nothing can be marked delivered, so submitting must show
        // the snackbar.
        arguments.putParcelableArrayList("pickUpOrderModel", new java.util.ArrayList<android.os.Parcelable>());
        RetailerDeliveryDistributorPurchaseOrderFragment screen = new RetailerDeliveryDistributorPurchaseOrderFragment();
        Host host = open(screen, arguments);

        screen.requireView().findViewById(R.id.btnOutForDeliveryOrders).performClick();
        assertEquals("Please Select at least one Item", snackbar(host));
    }

    /**
     * Same polling as loaded() but for a Spinner, returned so the call can be chained; a spinner
     * never filled fails on assertNotNull.
     */
    private static Spinner filled(Spinner spinner) throws InterruptedException {
        for (int i = 0; i < 100 && spinner.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the spinner was never filled", spinner.getAdapter());
        return spinner;
    }

    @Test
    public void distributorDispatchListsTheOrdersPlacedToTheChosenDistributor() throws Exception {
        // Order 601 is placed from OUT002 to OUT001, so it is the one order the distributor OUT001
        // should list.
        com.google.gson.JsonObject placed = com.google.gson.JsonParser.parseString("{\"orderId\": 601, \"purchaseOrderId\": \"PO-601\", "
                + "\"adminId\": \"demo\", \"agentId\": \"agent01\", \"status\": 0, \"orderFrom\": \"OUT002\", \"orderTo\": \"OUT001\", "
                + "\"orderAmount\": 150.0, \"purchaseOrderDetails\": [{\"id\": 1, \"productId\": 1, \"product\": \"Tea\", \"orderQty\": 3}]}").getAsJsonObject();
        // Stored before the screen opens; the list appears only after the route, distributor and
        // period are chosen and submitted.
        server.store().add("purchaseOrders", placed);
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Distributor Dispatch");
        arguments.putInt("reportType", 1);
        RetailerDistributorDispatchFragment screen = new RetailerDistributorDispatchFragment();
        open(screen, arguments);

        Spinner routes = filled(screen.requireView().findViewById(R.id.spnRoutes));
        assertEquals("MG Road Beat", routes.getAdapter().getItem(1));
        // The screen's onItemSelected is called directly with position 1 and a null view rather
        // than waiting for the spinner to dispatch the selection.
        screen.onItemSelected(routes, null, 1, 1);
        // The distributors of the route are the agent's stores of type 1: Sri Ganesh Stores (OUT001).
        Spinner distributors = filled(screen.requireView().findViewById(R.id.spnDistributor));
        // Two entries are the prompt plus the one distributor of the route.
        assertEquals(2, distributors.getAdapter().getCount());
        // The spinner's own selection is set too, so the screen reading it finds the distributor
        // and not the prompt.
        distributors.setSelection(1);
        screen.onItemSelected(distributors, null, 1, 1);
        ((TextView) screen.requireView().findViewById(R.id.edReportStartDate)).setText("2026-12-01");
        ((TextView) screen.requireView().findViewById(R.id.edReportEndDate)).setText("2026-12-14");
        // Submitting with the route, distributor and both period fields set requests the orders
        // for that distributor.
        screen.requireView().findViewById(R.id.btnSubmitProceed).performClick();

        // One row, order 601.
        assertEquals(1, loaded(screen.requireView().findViewById(R.id.recyclerView)).getItemCount());
    }

    @Test
    public void productsOfTheChosenBrandLoadFromTheCatalogue() throws Exception {
        Bundle arguments = new Bundle();
        // Brand 1 picks which products are requested.
        arguments.putInt("brandId", 1);
        RetailerProductsFragment screen = new RetailerProductsFragment();
        open(screen, arguments);

        // Brand 1 is Leafy, whose one product in the catalogue is the tea.
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewProducts);
        assertEquals(1, loaded(list).getItemCount());
        list.measure(0, 0);
        // Laid out 2000 tall, taller than the other lists, so the product row's nested text views
        // are laid out in full.
        list.layout(0, 0, 480, 2000);
        // texts() searches the whole row, so the test does not depend on which view shows the
        // product name.
        assertEquals(true, texts(list.getChildAt(0)).contains("Tea 250 g"));
    }

    /** The texts a row shows, in its text views at any depth. */
    private static java.util.List<String> texts(android.view.View view) {
        // Depth first, in child order; a TextView's subclasses such as Button and EditText match
        // too.
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void dayPlanListsEachDayFromTodayToTheMonthsEnd() throws Exception {
        AgentDayPlanFragment screen = new AgentDayPlanFragment();
        open(screen, new Bundle());

        java.util.Calendar today = java.util.Calendar.getInstance();
        // Days from today to the month's last day, counting both; on the 28th of a 30-day month
        // this gives 30 − 28 + 1 = 3.
        int days = today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) - today.get(java.util.Calendar.DATE) + 1;
        RecyclerView list = screen.requireView().findViewById(R.id.planList);
        // Polls on the item count, not on the adapter, so the screen must set an adapter by the
        // time open() returns or this line throws.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(days, list.getAdapter().getItemCount());
    }

    @Test
    public void categoriesOfTheAdminLoadAndAChosenOneShowsItsSubCategories() throws Exception {
        RetailerCategoriesSubCategoriesFragment screen = new RetailerCategoriesSubCategoriesFragment();
        open(screen, new Bundle());

        RecyclerView categories = screen.requireView().findViewById(R.id.recyclerViewCategories);
        // Two categories come back for the admin.
        assertEquals(2, loaded(categories).getItemCount());
        categories.measure(0, 0);
        categories.layout(0, 0, 480, 800);
        // Foods holds two sub categories, greens and pulses.
        categories.getChildAt(0).findViewById(R.id.card_view).performClick();
        // loaded() returns as soon as the subcategory list has an adapter, so the count is read
        // from the reply to the click.
        assertEquals(2, loaded(screen.requireView().findViewById(R.id.recyclerViewSubCategories)).getItemCount());
    }

    @Test
    public void orderTasksListTheAgentsOpenStoreVisitsByDay() throws Exception {
        // The first and third tasks fall today and the second one day later (86,400,000 ms),
        // giving two days.
        long today = System.currentTimeMillis();
        for (String task : new String[] {
                "{\"agentId\": \"agent01\", \"staticReportId\": 2, \"clientName\": \"Sri Ganesh Stores\", \"taskDate\": " + today + "}",
                "{\"agentId\": \"agent01\", \"staticReportId\": 2, \"clientName\": \"City Wholesale\", \"taskDate\": " + (today + 86_400_000L) + "}",
                "{\"agentId\": \"agent01\", \"staticReportId\": 2, \"status\": 2, \"clientName\": \"Closed visit\", \"taskDate\": " + today + "}"}) {
            // Each JSON string is parsed and stored as its own scheduleTasks record before the
            // screen opens.
            server.store().add("scheduleTasks", com.google.gson.JsonParser.parseString(task).getAsJsonObject());
        }
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Retailer Orders");
        // The moduleId value is passed through as given; no other value is exercised.
        arguments.putInt("moduleId", 532);
        RetailerOrderTasksFragment screen = new RetailerOrderTasksFragment();
        open(screen, arguments);

        // Two days with one open visit each; the closed visit is left out.
        assertEquals(2, loaded(screen.requireView().findViewById(R.id.recyclerViewRetailerOrderTask)).getItemCount());
    }

    @Test
    public void storeOrdersListTheOrdersTheAgentPlacedToday() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("orderType", "ViewOrders");
        arguments.putString("titleName", "View Orders");
        ViewStoreOrdersFragment screen = new ViewStoreOrdersFragment();
        open(screen, arguments);

        // The three seeded orders of agent01 were kept when the server started, today.
        assertEquals(3, loaded(screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders)).getItemCount());
    }

    /** Idles the main looper until the loader the screen showed is gone, that is until its reply has come. */
    private static void replied(android.app.Dialog loader) throws InterruptedException {
        // The loader shown on open is dismissed when the reply is handled, so its closing marks
        // the reply's arrival; about five seconds at most.
        for (int i = 0; i < 100 && loader.isShowing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with a message if the loader was still up after the last round.
        org.junit.Assert.assertFalse("no reply came", loader.isShowing());
    }

    /** Opens the screen, closes it before the orders it asked for come, and waits until the reply has reached it. */
    private void closedBeforeItsReply(Fragment screen, Bundle arguments) throws InterruptedException {
        // Opening the screen starts its request and shows a loader dialog.
        Host host = open(screen, arguments);
        // Taken straight after open(), so it is the dialog the screen showed for its request.
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The screen is removed synchronously, before the reply can have been handled.
        host.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // Waiting on the loader makes the reply reach the removed screen inside this test; the
        // test passes if nothing throws while it does.
        replied(loader);
    }

    /** Empties the cart, then puts the given quantity of tea at 50 in it. */
    private static void teaInCart(app.geo.AbtMcDatabase cart, int quantity) {
        // Emptied first so the cart holds exactly this one line whatever an earlier step left in
        // it.
        cart.deleteAllRetailerCartItems();
        com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel tea = new com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel();
        tea.productId = 1;
        tea.product = "Tea";
        tea.orderQty = quantity;
        tea.unitPrice = 50.0;
        // The line total is derived from the quantity: 3 gives 150 and 4 gives 200, the amounts
        // the cart tests assert.
        tea.total = 50.0 * quantity;
        cart.saveRetailerCartItemFromRetailer(tea);
    }

    /** The arguments that open the seeded order of that id, from OUT001 to DIST01, for editing. */
    private static Bundle editedOrder(int id) {
        Bundle arguments = new Bundle();
        // Gson fills only id, orderFrom and orderTo; every other field of the model keeps its
        // default.
        arguments.putParcelable("purchaseOrder", new com.google.gson.Gson().fromJson("{\"id\":" + id
                + ",\"orderFrom\":\"OUT001\",\"orderTo\":\"DIST01\"}", com.selrerel.abt.retailer.model.PurchaseOrdersDataModel.class));
        return arguments;
    }

    @Test
    public void storeOrdersReplyReachingAClosedScreenIsDropped() throws Exception {
        // mgr01 placed no orders, so the reply would show the empty list's message.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "mgr01");
        Bundle arguments = new Bundle();
        arguments.putString("orderType", "ViewOrders");
        arguments.putString("titleName", "View Orders");
        // The test asserts nothing itself; it fails only through replied() or an exception thrown
        // while the reply is handled.
        closedBeforeItsReply(new ViewStoreOrdersFragment(), arguments);
    }

    @Test
    public void pickupOrdersReplyReachingAClosedScreenIsDropped() throws Exception {
        // mgr01 has no orders to pick up, so the reply would show the no-orders message.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "mgr01");
        Bundle arguments = new Bundle();
        arguments.putInt("orderType", 3);
        // The same check for a second pickup list class, opened with the pickup orderType.
        closedBeforeItsReply(new app.retailer.PickupOrdersFragment(), arguments);
    }

    @Test
    public void stockReturnOfAnOrderLineReachesTheServerWithItsReason() throws Exception {
        com.selrerel.abt.retailer.model.PurchaseOrderDetailModel tea = new com.selrerel.abt.retailer.model.PurchaseOrderDetailModel();
        tea.setId(9001);
        tea.setProduct("Tea");
        tea.setTotal(250.0);
        java.util.ArrayList<android.os.Parcelable> lines = new java.util.ArrayList<>();
        lines.add(tea);
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("stockReturnOrdersList", lines);
        // The main order data gives the return its order id, 501, which the kept record is matched
        // on.
        arguments.putParcelable("stockReturnOrderMainData", new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"purchaseOrderId\": \"PO-501\", \"agentId\": \"agent01\"}", com.selrerel.abt.retailer.model.PurchaseOrdersDataModel.class));
        StockReturnRetailerOrderFragment screen = new StockReturnRetailerOrderFragment();
        open(screen, arguments);

        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewStockReturn);
        // Waits for the row list; its count is not checked.
        loaded(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((TextView) list.getChildAt(0).findViewById(R.id.edReturnQty)).setText("2");
        ((TextView) list.getChildAt(0).findViewById(R.id.edReturnReason)).setText("Damaged");
        // The row's add button takes the entered quantity and reason into the return before it is
        // submitted.
        list.getChildAt(0).findViewById(R.id.btnAddToCart).performClick();
        screen.requireView().findViewById(R.id.submitStockReturn).performClick();

        // The stored return is matched on orderId 501; its lines sit under purchaseOrderDetails.
        com.google.gson.JsonObject kept = kept("stockReturns", o -> "501".equals(stub.server.Store.text(o, "orderId")));
        com.google.gson.JsonObject line = kept.getAsJsonArray("purchaseOrderDetails").get(0).getAsJsonObject();
        assertEquals("2", stub.server.Store.text(line, "returnQty"));
        assertEquals("Damaged", stub.server.Store.text(line, "returnReason"));
    }

    @Test
    public void zeroOrderAsksForItsReason() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Retailer Store");
        RetailerStoreFragment screen = new RetailerStoreFragment();
        open(screen, arguments);

        // Submitting a zero order with no reason must set an error on the reason field.
        screen.requireView().findViewById(R.id.btnSubmitZeroOrder).performClick();
        com.google.android.material.textfield.TextInputLayout reason = screen.requireView().findViewById(R.id.textInputReasonForZeroOrder);
        assertEquals("Please Enter Reason for zero order", String.valueOf(reason.getError()));
    }

    @Test
    public void collectionOffersTheAgentsRetailersToCollectFrom() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Collection");
        // reportType 0 here, where the dispatch and stock return screens are opened with 1.
        arguments.putInt("reportType", 0);
        MoneyCollectionRetailOrderFragment screen = new MoneyCollectionRetailOrderFragment();
        open(screen, arguments);

        // The retailer party type is checked first: the agent's outlets of type 1, Sri Ganesh Stores.
        Spinner parties = filled(screen.requireView().findViewById(R.id.secondSpinner));
        // Two entries are the prompt plus the one retailer of type 1.
        assertEquals(2, parties.getAdapter().getCount());
        assertEquals("Sri Ganesh Stores", parties.getAdapter().getItem(1));
    }

    @Test
    public void acceptingAPickupSendsTheOrderOutForDelivery() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("orderType", 3);
        // Status 3 is the waiting-for-pickup state, and the order carries no detail lines.
        arguments.putParcelable("pickUpOrderModel", new com.google.gson.Gson().fromJson("{\"id\": 501, \"purchaseOrderId\": \"PO-501\", \"status\": 3, \"purchaseOrderDetails\": []}",
                com.selrerel.abt.retailer.model.PickupDeliveryPurchaseOrdersMainModel.class));
        PickUpDeliveryDetailPurchaseOrderFragment screen = new PickUpDeliveryDetailPurchaseOrderFragment();
        open(screen, arguments);

        screen.requireView().findViewById(R.id.btnPickUpOrderAccept).performClick();

        // Order 501 waited for pickup (3); accepted, it is out for delivery (4).
        kept("purchaseOrders", o -> "501".equals(stub.server.Store.text(o, "orderId")) && "4".equals(stub.server.Store.text(o, "status")));
    }

    @Test
    public void theAcceptButtonOfThePickupDetailSendsTheOrderOutForDelivery() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("orderType", 3);
        arguments.putParcelable("pickUpOrderModel", new com.google.gson.Gson().fromJson("{\"id\": 501, \"purchaseOrderId\": \"PO-501\", \"status\": 3, \"purchaseOrderDetails\": []}",
                com.selrerel.abt.retailer_module.model.PickupDeliveryPurchaseOrdersMainModel.class));
        app.retailer.PickupDetailFragment screen = new app.retailer.PickupDetailFragment();
        open(screen, arguments);

        // The third button is the one labelled Accept.
        screen.requireView().findViewById(R.id.thirdFab).performClick();

        // The same outcome as the previous test, reached through this screen's third button.
        kept("purchaseOrders", o -> "501".equals(stub.server.Store.text(o, "orderId")) && "4".equals(stub.server.Store.text(o, "status")));
    }

    @Test
    public void stockReturnListsTheAgentsDeliveredOrders() throws Exception {
        // Order 701 has status 5, delivered, so it is the only order of agent01 the stock return
        // list may show.
        server.store().add("purchaseOrders", com.google.gson.JsonParser.parseString("{\"orderId\": 701, \"purchaseOrderId\": \"PO-701\", "
                + "\"adminId\": \"demo\", \"agentId\": \"agent01\", \"status\": 5, \"orderAmount\": 300.0}").getAsJsonObject());
        Bundle arguments = new Bundle();
        arguments.putString("orderType", "StockReturn");
        arguments.putString("titleName", "Stock Return");
        arguments.putInt("reportType", 1);
        ViewOrdersRetailOrderFragment screen = new ViewOrdersRetailOrderFragment();
        open(screen, arguments);

        // Only the delivered order (status 5) can be returned; the seeded ones wait for pickup or delivery.
        assertEquals(1, loaded(screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders)).getItemCount());
    }

    @Test
    public void stockReturnReplyReachingAClosedScreenIsDropped() throws Exception {
        // agent01 has no delivered order, so the reply would show the empty list's message.
        Bundle arguments = new Bundle();
        arguments.putString("orderType", "StockReturn");
        arguments.putString("titleName", "Stock Return");
        closedBeforeItsReply(new ViewOrdersRetailOrderFragment(), arguments);
    }

    @Test
    public void cashCollectionWithoutAnAmountAsksForTheAmount() throws Exception {
        Bundle arguments = new Bundle();
        // An outstanding amount of 500 and type 1 are given so the form has a figure to collect
        // against.
        arguments.putDouble("OutStandingAmt", 500.0);
        arguments.putInt("type", 1);
        MoneyCollectionRetailOrderTypesFragment screen = new MoneyCollectionRetailOrderTypesFragment();
        open(screen, arguments);

        ((Spinner) screen.requireView().findViewById(R.id.spnRetailOrderPaymentTypes)).setSelection(1);
        // Idled so the selection is delivered to the screen and it switches to the cash form
        // before submitting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.requireView().findViewById(R.id.btnSubmitMoneyCollection).performClick();

        // Cash (1) needs only an amount; the first include is the cash form.
        android.view.View cash = ((android.view.ViewGroup) ((android.view.ViewGroup) screen.requireView()).getChildAt(0)).getChildAt(0);
        assertEquals("Please enter Amount", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                cash.findViewById(R.id.textInputAmount)).getError()));
    }

    @Test
    public void chequePaymentAfterACameraReplyWithoutAPictureAsksForTheProof() throws Exception {
        app.retailer.RetailOrderPaymentFragment screen = new app.retailer.RetailOrderPaymentFragment();
        Host host = open(screen, new Bundle());
        ((Spinner) screen.requireView().findViewById(R.id.spnRetailOrderPaymentTypes)).setSelection(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The binding gives direct access to the header inputs and the confirm button without id
        // lookups.
        app.databinding.OrderSummaryBinding binding = androidx.databinding.DataBindingUtil.getBinding(screen.requireView());
        // Amount and cheque reference are filled, so the only thing left missing is the picture.
        binding.headerPanel.inputSecond.setText("500");
        binding.headerPanel.inputThird.setText("CHQ-77");

        // The camera answers OK without naming a picture.
        screen.onActivityResult(1033, android.app.Activity.RESULT_OK, new android.content.Intent());
        // Confirming then has to stop at the missing proof and show the snackbar.
        binding.confirmButton.performClick();
        assertEquals("Please Add Proof of Image", snackbar(host));
    }

    @Test
    public void editedOrderIsUpdatedOnTheServerWithTheCartsLines() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.geo.AbtMcDatabase cart = new app.geo.AbtMcDatabase(context);
        // Four teas at 50, so the updated order must total 200.
        teaInCart(cart, 4);
        // The seeded order is found by its orderId 501, and its numeric id is what the edited
        // order carries.
        int id = server.store().find("purchaseOrders", "orderId", "501").get("id").getAsInt();
        Bundle arguments = editedOrder(id);
        UpdateRetailerCartFragment screen = new UpdateRetailerCartFragment();
        open(screen, arguments);

        screen.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        // purchaseOrderDetails is the field an update carries, unlike orderDetails on a new order,
        // so this finds the updated record rather than the seeded one.
        com.google.gson.JsonObject order = kept("purchaseOrders", o -> o.has("purchaseOrderDetails") && o.get("id").getAsInt() == id);
        assertEquals(200.0, order.get("orderAmount").getAsDouble(), 0.001);
        // The edited line keeps the cart's quantity, 4.
        assertEquals(4, order.getAsJsonArray("purchaseOrderDetails").get(0).getAsJsonObject().get("orderQty").getAsInt());
    }

    @Test
    public void aQuantityRaisedInTheCartIsOrderedAtItsNewTotal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.geo.AbtMcDatabase cart = new app.geo.AbtMcDatabase(context);
        Bundle placed = new Bundle();
        placed.putInt("isTaskOrOutletVisit", 2);
        int id = server.store().find("purchaseOrders", "orderId", "501").get("id").getAsInt();
        Bundle edited = editedOrder(id);
        AppUtils.putRetailerOrderString(context, "StoreFormID", "OUT001");
        AppUtils.putRetailerOrderString(context, "StoreToID", "DIST01");
        // A new order, then an edited one: 3 teas at 50 go in the cart, and the cart's + makes them 4.
        for (Fragment screen : new Fragment[] {new RetailerCartFragment(), new UpdateRetailerCartFragment()}) {
            // Reset to three teas on each pass, so the first pass's order does not leave a changed
            // cart for the second.
            teaInCart(cart, 3);
            open(screen, screen instanceof RetailerCartFragment ? placed : edited);
            // No loaded() call here; the cart rows are expected as soon as the screen is open and
            // laid out.
            RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewProductsCart);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            // The row's binding exposes its images; sixthImage is the cart's + button.
            app.databinding.LottieCardFormBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
            // One press takes the quantity from 3 to 4, so the total goes from 150 to 200.
            row.sixthImage.performClick();
            screen.requireView().findViewById(R.id.btnPlaceOrder).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

            // A new order is matched by orderFrom and orderDetails, an edited one by
            // purchaseOrderDetails and the seeded id.
            com.google.gson.JsonObject order = screen instanceof RetailerCartFragment
                    ? kept("purchaseOrders", o -> "OUT001".equals(stub.server.Store.text(o, "orderFrom")) && o.has("orderDetails"))
                    : kept("purchaseOrders", o -> o.has("purchaseOrderDetails") && o.get("id").getAsInt() == id);
            // 4 × 50 = 200 for both screens, so each recomputes the total from the raised
            // quantity.
            assertEquals(200.0, order.get("orderAmount").getAsDouble(), 0.001);
        }
    }

    @Test
    public void anOrderReplyReachingAClosedCartStillEmptiesTheCart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.geo.AbtMcDatabase cart = new app.geo.AbtMcDatabase(context);
        Bundle placed = new Bundle();
        placed.putInt("isTaskOrOutletVisit", 2);
        // The seeded order's numeric id is looked up once and reused for the edit pass.
        Bundle edited = editedOrder(server.store().find("purchaseOrders", "orderId", "501").get("id").getAsInt());
        AppUtils.putRetailerOrderString(context, "StoreFormID", "OUT001");
        AppUtils.putRetailerOrderString(context, "StoreToID", "DIST01");
        // A new order, then an edited one: each screen is closed before the server's reply comes.
        for (Fragment screen : new Fragment[] {new RetailerCartFragment(), new UpdateRetailerCartFragment()}) {
            // Three teas are put back before each pass, so an empty cart afterwards is due to that
            // pass's reply.
            teaInCart(cart, 3);
            Host host = open(screen, screen instanceof RetailerCartFragment ? placed : edited);
            screen.requireView().findViewById(R.id.btnPlaceOrder).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
            // Read after yes is clicked, so this is the loader shown for the order request, not
            // the confirmation dialog.
            android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Removing the screen before replied() runs means the reply reaches a closed cart.
            host.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
            replied(loader);

            // The order was taken, so its lines leave the cart.
            assertEquals(0, cart.getRetailerCartItemsFull().size());
        }
    }

    @Test
    public void orderOpenedForEditingFillsTheCartAndLoadsTheProducts() throws Exception {
        // The order opened for editing has one line, tea 250 g, 2 at 50, total 100.
        Bundle arguments = new Bundle();
        arguments.putInt("brandId", 1);
        arguments.putParcelable("purchaseOrder", new com.google.gson.Gson().fromJson("{\"id\":7,\"orderFrom\":\"OUT001\",\"orderTo\":\"DIST01\","
                + "\"purchaseOrderDetails\":[{\"id\":9001,\"productId\":1,\"product\":\"Tea 250 g\",\"orderQty\":2,\"uom\":1,\"unitPrice\":50,"
                + "\"total\":100,\"discountPercentage\":0,\"caseQuantity\":\"0\",\"peaceQuantity\":\"0\"}]}",
                com.selrerel.abt.retailer.model.PurchaseOrdersDataModel.class));
        UpdatePurchaseOrderFragment screen = new UpdatePurchaseOrderFragment();
        open(screen, arguments);

        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewProducts);
        // One product for brand 1 appears in the list.
        assertEquals(1, loaded(list).getItemCount());
        // A new database handle is opened on the application context to read back the cart the
        // screen wrote.
        java.util.List<com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel> cart =
                new app.geo.AbtMcDatabase(RuntimeEnvironment.getApplication()).getRetailerCartItemsFull();
        assertEquals(1, cart.size());
        // The cart keeps the order's quantity, 2, read as an int from getOrderQty().
        assertEquals(2, cart.get(0).getOrderQty().intValue());
    }
}
