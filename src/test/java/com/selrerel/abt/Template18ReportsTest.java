/*
 * Exercises template 18's store report screens after a real sign-in as agent01 and checks what
 * each form sends to the StubServer. signIn() starts the server, signs in through
 * LoginActivityTest and builds DashBoardActivity from the intent the login starts. Each test then
 * puts one screen on that dashboard with open(), chooses spinner rows with pick() and reads the
 * server's store() for the kept record. Some tests seed the store first, so that a screen has data
 * to list or to receive against. field() reads private fields in order to wait for values the
 * screens get from the server, and stop() drains the main looper before the server shuts down.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.customerreturn.CustomerReturnEntryFragment;
import app.customerreturn.DailyRejectReportFragment;
import app.customerreturn.ProductReceivingFragment;
import app.customerreturn.PurchaseOrderReportFragment;
import app.customerreturn.SalesReportFragment;
import app.customerreturn.StockInFragment;
import app.customerreturn.StoreReportFragment;
import app.customerreturn.StoreTransferFragment;
import app.report.CreateReportFragment;
import app.report.SelectTypeOfReportFragment;
import app.util.ApiClientFactory;
import app.util.DateTimePickers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.newtel.abt.onthego.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StubServer;

// Template 18's store reports as agent01 (mapped to outlet OUT001) opens them from the dashboard.
@RunWith(RobolectricTestRunner.class)
public class Template18ReportsTest {

    private StubServer server;
    /**
     * Shared by every helper; each test adds its own screen to this activity.
     */
    private DashBoardActivity dashboard;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        // waitFor returns the first non-null intent the login activity starts, and the dashboard
        // is built from it.
        dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
    }

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the server stops.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The property is cleared before the server stops, so no later test sends requests to this
        // server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private View open(Fragment screen, String storeId) throws InterruptedException {
        // With no storeId the screen gets no arguments at all and has to find its store itself.
        Bundle args = null;
        if (storeId != null) {
            args = new Bundle();
            args.putString("storeId", storeId);
            args.putString("storeName", "Sri Ganesh Stores");
        }
        // The fragment's simple class name serves as its tag, and waitFor then returns its view
        // once it has been created.
        DateTimePickers.showFragmentIfAbsent(screen, screen.getClass().getSimpleName(), args, dashboard);
        return LoginActivityTest.waitFor(screen::getView);
    }

    /** Picks a spinner's row once its list has come; again if a later answer replaced the list. */
    private static void pick(View form, int spinnerId, int position) throws InterruptedException {
        Spinner spinner = form.findViewById(spinnerId);
        // Makes up to 5 tries. Each try waits for the row to exist, selects it, then runs the
        // looper and sleeps 50 ms ten times, about half a second, so replies can arrive. The loop
        // ends once the spinner holds the position; if a later answer replaced the list and the
        // selection moved, the next try selects the row again.
        for (int tries = 0; tries < 5 && spinner.getSelectedItemPosition() != position; tries++) {
            // The "? true : null" form keeps waitFor polling until the spinner has more rows than
            // the position asked for.
            LoginActivityTest.waitFor(() -> spinner.getCount() > position ? true : null);
            spinner.setSelection(position);
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
        }
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // Returns the first fragment of the given type on the dashboard, and waitFor retries until
        // one has been added.
        return LoginActivityTest.waitFor(() -> type.cast(dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)));
    }

    /** A screen's private field, which the screen hands on only once its server's answer arrived. */
    private static Object field(Object screen, Class<?> type, String name) {
        try {
            // getDeclaredField searches only type itself, so type must be the class that declares
            // the field.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test, rather than returning null, which
            // waitFor would keep polling.
            throw new AssertionError(e);
        }
    }

    private String snackbar() throws InterruptedException {
        // Waits until a snackbar with text appears in the dashboard's window and returns that
        // text.
        return LoginActivityTest.waitFor(() -> ForgotPasswordActivityTest.snackbarText(dashboard.getWindow().getDecorView()));
    }

    @Test
    public void aSaleEnteredFromTheStoreReportIsKeptForTheMappedStore() throws Exception {
        StoreReportFragment menuScreen = new StoreReportFragment();
        View menu = open(menuScreen, null);
        // The menu opens with no arguments, and waiting until its storeId field is non-null
        // ensures the mapped store has come from the server before a report is started.
        LoginActivityTest.waitFor(() -> field(menuScreen, StoreReportFragment.class, "storeId"));
        menu.findViewById(R.id.buttonSalesReportTemp18).performClick();
        // The receiver of the method reference is evaluated once, so shown() finds the fragment
        // first and only getView is polled after that.
        View form = LoginActivityTest.waitFor(shown(SalesReportFragment.class)::getView);
        // The store name shown comes from the menu screen, because open() passed no arguments.
        assertEquals("Sri Ganesh Stores", ((TextView) form.findViewById(R.id.edSalesStoreName)).getText().toString());

        // Opens a row for one more SKU before its brand and SKU spinners are chosen.
        form.findViewById(R.id.imageViewAddMoreSKus).performClick();
        pick(form, R.id.spinnerPurchaseOrderBrand, 1);
        pick(form, R.id.spinnerPurchaseOrderSKUs, 1);
        TextView stock = form.findViewById(R.id.edPurchaseOrderStockAvailability);
        // The stock availability is filled in from a reply after the SKU is picked, so its text is
        // waited for.
        LoginActivityTest.waitFor(() -> stock.getText().length() > 0 ? true : null);
        assertEquals("40.0", stock.getText().toString());
        ((TextView) form.findViewById(R.id.edPurchaseOrderOrderQuantity)).setText("3");
        form.findViewById(R.id.btnAddSKUs).performClick();
        ((TextView) form.findViewById(R.id.edSalesOrderNumber)).setText("SO-7");
        ((TextView) form.findViewById(R.id.edPurchaseOrderOrderDate)).setText("14-12-2026");
        form.findViewById(R.id.btnSalesSubmitReport).performClick();

        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("t18SaleReports").isEmpty() ? null
                : server.store().list("t18SaleReports").get(0));
        // The sale is kept against OUT001, the store mapped to agent01, although the form was
        // given no store id.
        assertEquals("OUT001", kept.get("storeId").getAsString());
        JsonObject line = kept.getAsJsonArray("salesReportDetailsEntity").get(0).getAsJsonObject();
        assertEquals(1, line.get("skuId").getAsInt());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 1e-9);
        // An amount of 360.0 for a quantity of 3 means a unit price of 120, which the form takes
        // from its own data rather than from the test.
        assertEquals(360.0, line.get("amount").getAsDouble(), 1e-9);
    }

    @Test
    public void stockSentToTheStoreIsAcceptedOnStockIn() throws Exception {
        // A pending transfer (status 0) from OUT002 to OUT001 is seeded, so that Stock In has
        // exactly one row to approve.
        JsonObject transfer = new JsonObject();
        transfer.addProperty("fromStoreId", "OUT002");
        transfer.addProperty("toStoreId", "OUT001");
        transfer.addProperty("status", 0);
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("skuId", 1);
        line.addProperty("skuName", "Tea 250 g");
        line.addProperty("quantity", 5);
        lines.add(line);
        transfer.add("stockTransferDetailsEntity", lines);
        // add returns the record's id, which is used later to find the same transfer again.
        int id = server.store().add("t18StockTransfers", transfer);

        View menu = open(new StoreTransferFragment(), "OUT001");
        menu.findViewById(R.id.buttonStockInTemp18).performClick();
        View form = LoginActivityTest.waitFor(shown(StockInFragment.class)::getView);
        // Choosing row 1 of the store spinner makes the screen list the transfers, which the next
        // wait expects to be exactly one row.
        pick(form, R.id.spinnerStoreName, 1);
        LoginActivityTest.waitFor(() -> {
            RecyclerView list = form.findViewById(R.id.recyclerViewStockIn);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null;
        });
        form.findViewById(R.id.btnStockInApprove).performClick();

        // The approval shows when the stored transfer's status becomes "1", and getAsString reads
        // the number as text.
        LoginActivityTest.waitFor(() -> "1".equals(server.store().find("t18StockTransfers", "id", String.valueOf(id))
                .get("status").getAsString()) ? true : null);
    }

    @Test
    public void aSignedDailyRejectIsKept() throws Exception {
        DailyRejectReportFragment reject = new DailyRejectReportFragment();
        View form = open(reject, "OUT001");
        pick(form, R.id.spinnerDailyRejectBrand, 1);
        pick(form, R.id.spinnerDailyRejectSKUs, 1);
        ((TextView) form.findViewById(R.id.edDailyRejectDateOfReject)).setText("14-12-2026");
        ((TextView) form.findViewById(R.id.edDailyRejectQty)).setText("2");
        ((TextView) form.findViewById(R.id.edDailyRejectDateOfManufacture)).setText("01-12-2026");
        ((TextView) form.findViewById(R.id.edDailyRejectDoneBy)).setText("Mahesh");
        ((TextView) form.findViewById(R.id.edDailyRejectRemarks)).setText("Torn packs");
        // External storage is reported as mounted before the signature is handed over.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Calls the callback a signature pad would call, with a small 20 × 10 bitmap.
        reject.onSignatureSaved(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        // Submitting waits until signatureUrl holds a value from the upload's answer.
        LoginActivityTest.waitFor(() -> "".equals(field(reject, DailyRejectReportFragment.class, "signatureUrl")) ? null : true);
        form.findViewById(R.id.btnDailyRejectSubmitReport).performClick();
        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("t18DailyRejects").isEmpty() ? null
                : server.store().list("t18DailyRejects").get(0));
        assertEquals("OUT001", kept.get("storeId").getAsString());
        assertEquals(1, kept.get("skuId").getAsInt());
        // The quantity typed as "2" is kept as the number 2.0.
        assertEquals(2.0, kept.get("qty").getAsDouble(), 1e-9);
    }

    @Test
    public void aCustomerReturnWithoutBrandShowsItsMessage() throws Exception {
        View form = open(new CustomerReturnEntryFragment(), "OUT001");
        // The form is submitted untouched, so with no brand chosen it refuses and shows the brand
        // message instead.
        form.findViewById(R.id.btnCustomerReturnEntrySubmitReport).performClick();
        assertEquals(dashboard.getString(R.string.please_select_brand_temp18), snackbar());
    }

    @Test
    public void aPurchaseOrderPlacedToAWarehouseIsKept() throws Exception {
        View form = open(new PurchaseOrderReportFragment(), "OUT001");
        // Position 2 of the placed-to spinner is the warehouse OUT002, as the kept record's
        // placedTo confirms.
        pick(form, R.id.spinnerPlacedTo, 2);
        form.findViewById(R.id.imageViewAddMoreSKus).performClick();
        pick(form, R.id.spinnerPurchaseOrderBrand, 1);
        pick(form, R.id.spinnerPurchaseOrderSKUs, 1);
        // firstInput shows the chosen warehouse's stock for the SKU, not this store's own stock.
        TextView stock = form.findViewById(R.id.firstInput);
        LoginActivityTest.waitFor(() -> stock.getText().length() > 0 ? true : null);
        // the warehouse City Wholesale (OUT002) holds 60 of Tea 250 g
        assertEquals("60.0", stock.getText().toString());
        ((TextView) form.findViewById(R.id.secondInput)).setText("4");
        form.findViewById(R.id.btnAddSKUs).performClick();
        ((TextView) form.findViewById(R.id.edPurchaseOrderOrderNumber)).setText("PO-9");
        form.findViewById(R.id.btnPurchaseOrderSubmitReport).performClick();

        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("t18PurchaseOrders").isEmpty() ? null
                : server.store().list("t18PurchaseOrders").get(0));
        assertEquals("OUT001", kept.get("storeId").getAsString());
        assertEquals("OUT002", kept.get("placedTo").getAsString());
        JsonObject line = kept.getAsJsonArray("purchaseOrderReportDetailsEntity").get(0).getAsJsonObject();
        assertEquals(4.0, line.get("quantity").getAsDouble(), 1e-9);
    }

    @Test
    public void goodsReceivedAgainstAPurchaseOrderAreKept() throws Exception {
        // A purchase order for OUT001 of 10 units of SKU 1 is seeded, so that receiving can show
        // the ordered quantity.
        JsonObject order = new JsonObject();
        order.addProperty("storeId", "OUT001");
        order.addProperty("orderNo", "PO-9");
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("skuId", 1);
        line.addProperty("quantity", 10);
        lines.add(line);
        order.add("purchaseOrderReportDetailsEntity", lines);
        int orderId = server.store().add("t18PurchaseOrders", order);

        ProductReceivingFragment receiving = new ProductReceivingFragment();
        View form = open(receiving, "OUT001");
        form.findViewById(R.id.imageViewAddMoreSKus).performClick();
        pick(form, R.id.spinnerProductReceivingBrand, 1);
        pick(form, R.id.spinnerProductReceivingSKUs, 1);
        TextView ordered = form.findViewById(R.id.edProductReceivingPOQuantity);
        LoginActivityTest.waitFor(() -> ordered.getText().length() > 0 ? true : null);
        // The seeded quantity of 10 is shown as the decimal text 10.0.
        assertEquals("10.0", ordered.getText().toString());
        ((TextView) form.findViewById(R.id.edProductReceivingReceivedQuantity)).setText("8");
        form.findViewById(R.id.btnAddSKUs).performClick();
        ((TextView) form.findViewById(R.id.edProductReceivingReceiverName)).setText("Mahesh");
        ((TextView) form.findViewById(R.id.edProductReceivingInvoiceNo)).setText("INV-3");
        ((TextView) form.findViewById(R.id.edProductReceivingVehicleNo)).setText("KA01AB1234");
        ((TextView) form.findViewById(R.id.edProductReceivingDateNTime)).setText("14-12-2026 10:30");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Follows the same signature path as the daily reject, but here waits on signatureData.
        receiving.onSignatureSaved(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        LoginActivityTest.waitFor(() -> "".equals(field(receiving, ProductReceivingFragment.class, "signatureData")) ? null : true);
        form.findViewById(R.id.btnProductReceivingSubmitReport).performClick();

        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("t18ProductReceipts").isEmpty() ? null
                : server.store().list("t18ProductReceipts").get(0));
        assertEquals("OUT001", kept.get("outletId").getAsString());
        // stockInId links the receipt to the seeded order through the id that add() returned.
        assertEquals(orderId, kept.get("stockInId").getAsInt());
        JsonObject received = kept.getAsJsonArray("productReceivingStock").get(0).getAsJsonObject();
        // 8 of the 10 ordered were received, and the quantity kept is the received one.
        assertEquals(8.0, received.get("quantity").getAsDouble(), 1e-9);
    }

    @Test
    public void aMeetingReportForAnOutletOnARouteOpensTheReportTypes() throws Exception {
        View form = open(new CreateReportFragment(), null);
        // Meeting type, area and outlet are each set to row 1 in turn, and each pick waits for its
        // spinner's rows, which arrive from replies.
        pick(form, R.id.spinnerTypeOfMeeting, 1);
        pick(form, R.id.spinnerTypeOfArea, 1);
        pick(form, R.id.spinnerTypeOfClinic, 1);
        form.findViewById(R.id.buttonCreateReport).performClick();
        // shown() waits for the report type picker to be added after Create is pressed.
        SelectTypeOfReportFragment types = shown(SelectTypeOfReportFragment.class);
        // the outlets are listed by name: City Wholesale (OUT002) first
        assertEquals("OUT002", types.getArguments().getString("customerId"));
    }

    @Test
    public void theLastOutletRowOpensTheNewOutletForm() throws Exception {
        View form = open(new CreateReportFragment(), null);
        pick(form, R.id.spinnerTypeOfMeeting, 1);
        pick(form, R.id.spinnerTypeOfArea, 1);
        Spinner outlets = form.findViewById(R.id.spinnerTypeOfClinic);
        // Waits for more than one outlet row, so that the last row is not also the only one.
        LoginActivityTest.waitFor(() -> outlets.getCount() > 1 ? true : null);
        // Choosing the last row, whose text is "Add New Outlet", shows the new-outlet panel
        // instead of opening a report.
        pick(form, R.id.spinnerTypeOfClinic, outlets.getCount() - 1);
        assertEquals("Add New Outlet", outlets.getSelectedItem());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_mAddNewOutlet).getVisibility());
    }
}
