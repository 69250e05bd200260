package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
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
import app.report.CreateReportFragment;
import app.report.SelectTypeOfReportFragment;
import app.util.ApiClientFactory;
import app.util.DateTimePickers;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.newtel.abt.onthego.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

// Template 18's store reports as agent01 (mapped to outlet OUT001) opens them from the dashboard.
@RunWith(RobolectricTestRunner.class)
public class Template18ReportsTest {

    private StubServer server;
    private DashBoardActivity dashboard;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private View open(Fragment screen, String storeId) throws InterruptedException {
        Bundle args = null;
        if (storeId != null) {
            args = new Bundle();
            args.putString("storeId", storeId);
            args.putString("storeName", "Sri Ganesh Stores");
        }
        DateTimePickers.showFragmentIfAbsent(screen, screen.getClass().getSimpleName(), args, dashboard);
        return LoginActivityTest.waitFor(screen::getView);
    }

    private static void pick(View form, int spinnerId, int position) throws InterruptedException {
        Spinner spinner = form.findViewById(spinnerId);
        LoginActivityTest.waitFor(() -> spinner.getCount() > position ? true : null);
        spinner.setSelection(position);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return LoginActivityTest.waitFor(() -> type.cast(dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)));
    }

    private String snackbar() throws InterruptedException {
        return LoginActivityTest.waitFor(() -> ForgotPasswordActivityTest.snackbarText(dashboard.getWindow().getDecorView()));
    }

    @Test
    public void aSaleEnteredFromTheStoreReportIsKeptForTheMappedStore() throws Exception {
        StoreReportFragment menuScreen = new StoreReportFragment();
        View menu = open(menuScreen, null);
        Field storeId = StoreReportFragment.class.getDeclaredField("storeId");
        storeId.setAccessible(true);
        LoginActivityTest.waitFor(() -> {
            try {
                return storeId.get(menuScreen);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        menu.findViewById(R.id.buttonSalesReportTemp18).performClick();
        View form = LoginActivityTest.waitFor(shown(SalesReportFragment.class)::getView);
        assertEquals("Sri Ganesh Stores", ((TextView) form.findViewById(R.id.edSalesStoreName)).getText().toString());

        form.findViewById(R.id.imageViewAddMoreSKus).performClick();
        pick(form, R.id.spinnerPurchaseOrderBrand, 1);
        pick(form, R.id.spinnerPurchaseOrderSKUs, 1);
        TextView stock = form.findViewById(R.id.edPurchaseOrderStockAvailability);
        LoginActivityTest.waitFor(() -> stock.getText().length() > 0 ? true : null);
        assertEquals("40.0", stock.getText().toString());
        ((TextView) form.findViewById(R.id.edPurchaseOrderOrderQuantity)).setText("3");
        form.findViewById(R.id.btnAddSKUs).performClick();
        ((TextView) form.findViewById(R.id.edSalesOrderNumber)).setText("SO-7");
        ((TextView) form.findViewById(R.id.edPurchaseOrderOrderDate)).setText("14-12-2026");
        form.findViewById(R.id.btnSalesSubmitReport).performClick();

        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("t18SaleReports").isEmpty() ? null
                : server.store().list("t18SaleReports").get(0));
        assertEquals("OUT001", kept.get("storeId").getAsString());
        JsonObject line = kept.getAsJsonArray("salesReportDetailsEntity").get(0).getAsJsonObject();
        assertEquals(1, line.get("skuId").getAsInt());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 1e-9);
        assertEquals(360.0, line.get("amount").getAsDouble(), 1e-9);
    }

    @Test
    public void stockSentToTheStoreIsAcceptedOnStockIn() throws Exception {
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
        int id = server.store().add("t18StockTransfers", transfer);

        View form = open(new StockInFragment(), "OUT001");
        pick(form, R.id.spinnerStoreName, 1);
        LoginActivityTest.waitFor(() -> {
            RecyclerView list = form.findViewById(R.id.recyclerViewStockIn);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null;
        });
        form.findViewById(R.id.btnStockInApprove).performClick();

        LoginActivityTest.waitFor(() -> "1".equals(server.store().find("t18StockTransfers", "id", String.valueOf(id))
                .get("status").getAsString()) ? true : null);
    }

    @Test
    public void aDailyRejectWithoutBrandShowsItsMessage() throws Exception {
        View form = open(new DailyRejectReportFragment(), "OUT001");
        form.findViewById(R.id.btnDailyRejectSubmitReport).performClick();
        assertEquals(dashboard.getString(R.string.please_select_brand_temp18), snackbar());
    }

    @Test
    public void aCustomerReturnWithoutBrandShowsItsMessage() throws Exception {
        View form = open(new CustomerReturnEntryFragment(), "OUT001");
        form.findViewById(R.id.btnCustomerReturnEntrySubmitReport).performClick();
        assertEquals(dashboard.getString(R.string.please_select_brand_temp18), snackbar());
    }

    @Test
    public void aPurchaseOrderPlacedToAWarehouseIsKept() throws Exception {
        View form = open(new PurchaseOrderReportFragment(), "OUT001");
        pick(form, R.id.spinnerPlacedTo, 2);
        form.findViewById(R.id.imageViewAddMoreSKus).performClick();
        pick(form, R.id.spinnerPurchaseOrderBrand, 1);
        pick(form, R.id.spinnerPurchaseOrderSKUs, 1);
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
    public void aProductReceiptWithoutReceiverShowsItsError() throws Exception {
        View form = open(new ProductReceivingFragment(), "OUT001");
        form.findViewById(R.id.btnProductReceivingSubmitReport).performClick();
        assertEquals(dashboard.getString(R.string.please_enter_temp18),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.tilReceiverName)).getError()));
    }

    @Test
    public void aMeetingReportForAnOutletOnARouteOpensTheReportTypes() throws Exception {
        View form = open(new CreateReportFragment(), null);
        pick(form, R.id.spinnerTypeOfMeeting, 1);
        pick(form, R.id.spinnerTypeOfArea, 1);
        pick(form, R.id.spinnerTypeOfClinic, 1);
        form.findViewById(R.id.buttonCreateReport).performClick();
        SelectTypeOfReportFragment types = shown(SelectTypeOfReportFragment.class);
        // the outlets are listed by name: City Wholesale (OUT002) first
        assertEquals("OUT002", types.getArguments().getString("customerId"));
    }
}
