/*
 * Covers the clock-in, tour plan, promoter sales, sales performance, tour advance, store survey,
 * purchase order, outlet visit, odometer, location timeline, stock and reimbursement screens. They
 * run in a themed AppCompatActivity whose content is a title view and a nav host frame. A
 * StubServer's address reaches ApiClientFactory through a system property, and stored preference
 * strings name the user and parent. Each test seeds the server's store, opens a fragment with its
 * arguments, drives the views and polls the main looper. It then checks the screen or the records
 * the server now holds. tearDown lets late replies land and a snackbar expire before the server
 * stops.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.DataSet;

import com.google.gson.JsonObject;
import com.selrerel.abt.attendance.ActivityClosureSummaryFragment;
import com.selrerel.abt.attendance.ClockInAndOutFragment;
import com.selrerel.abt.attendance.OdoMeterLogFragment;
import com.selrerel.abt.expenses.MasafiSurveyReportFragment;
import com.selrerel.abt.fmcg_dashboard.FMCGStockAvailablitySalesFragment;
import com.selrerel.abt.manager.fragments.LocationTimelineTrackingFragment;
import com.selrerel.abt.expenses.ReimbursementExpenseAdvanceViewFragment;
import com.selrerel.abt.expenses.ReimbursementExpenseBasedOnTypeViewFragment;
import com.selrerel.abt.expenses.model.ReimbursementExpenseDataModel;
import com.selrerel.abt.performance.PurchaseOrderSummaryFragment;
import com.selrerel.abt.performance.PurchaseOrderUserSummaryFragment;
import com.selrerel.abt.performance.SalesPerformanceFragment;
import com.selrerel.abt.performance.model.PurchaseOrderSummaryBaseResponse;
import com.selrerel.abt.promoter.fragments.PromoterViewSalesFragment;
import com.selrerel.abt.tour_planner.MidaLorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The attendance, expenses, people and performance screens, under a title bar and nav
// host, against the stand-in back end (agent01 of admin "demo").
@RunWith(RobolectricTestRunner.class)
public class AttendanceExpensesAndPerformanceScreensTest {

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any screen opens, because the screens reach the server through
        // ApiClientFactory, which reads this setting.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The activity is built before the preference strings are stored, since they are written
        // through it.
        activity = setUpActivity();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
    }

    /**
     * setTheme precedes setup(), which runs onCreate, so AppCompatActivity finds an
     * AppCompat-derived theme. The content is then the fragment_title view the screens write their
     * title into, plus the nav host frame tagged with a graph-less controller so navigation
     * lookups from a screen succeed.
     */
    private static AppCompatActivity setUpActivity() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        return activity;
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A snackbar still up would hold back the next test's (the snackbar manager is one for all): let it time out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Arguments may be null, and they are set before the transaction so the fragment has them when
     * its views are created.
     */
    private View open(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Polls up to 750 rounds 20 ms apart, about fifteen seconds, running main looper tasks each
     * round; on timeout it returns and the next assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JsonObject> punches() {
        // Filters the store's punches with this predicate; a punch with no mcId would make
        // get(...) return null and getAsString throw.
        return server.store().where("punches", p -> "agent01".equals(p.get("mcId").getAsString()));
    }

    /** A kiosk punches agent01 in by scanning the agent's code: the server holds the punch, the screen says so. */
    @Test
    public void scannedCodePunchesTheAgentIn() throws Exception {
        Bundle arguments = new Bundle();
        // With type 1 the screen stores a punch of type 1, which its message calls a punch in.
        arguments.putInt("type", 1);
        arguments.putString("titleName", "Clock In");
        View view = open(new ClockInAndOutFragment(), arguments);
        view.findViewById(R.id.buttonScan).performClick();
        // The scan button starts ScannerActivity for a result; Robolectric records the intent
        // rather than launching the activity.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Handing back the agent's id as SCAN_RESULT with RESULT_OK makes the screen send the
        // punch request.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "agent01"));
        // The alert appears only after the server's reply, so once it shows the punch can be read
        // from the store.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(1, punches().size());
        assertEquals(1, punches().get(0).get("type").getAsInt());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // endsWith, because the message may carry more text before the fixed phrase.
        assertTrue(message.getText().toString().endsWith("You Punched in successfully"));
    }

    /** The monthly tour plan: agendas load from the server; a plan added and submitted is held by the server. */
    @Test
    public void tourPlanAddedAndSubmitted() throws Exception {
        View view = open(new MidaLorFragment(), null);
        Spinner agenda = view.findViewById(R.id.spinnerAgenda);
        await(() -> agenda.getAdapter() != null);
        // Four agenda entries come from the server; entry 2 is the one stored on the plan as
        // Distributor meeting.
        assertEquals(4, agenda.getAdapter().getCount());
        agenda.setSelection(2);
        // The idle lets the selection callback record the agenda before the row is added.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.edDate)).setText("20-12-2026");
        ((TextView) view.findViewById(R.id.autoCompleteText)).setText("Mysuru");
        // Add puts the day into the screen's list and submit posts that list, so add must come
        // first.
        view.findViewById(R.id.btnAddMidaLor).performClick();
        view.findViewById(R.id.btnSubmitMidaLor).performClick();
        await(() -> !server.store().list("tourPlans").isEmpty());
        JsonObject plan = server.store().list("tourPlans").get(0);
        assertEquals("Distributor meeting", plan.get("agenda").getAsString());
        assertEquals("Mysuru", plan.get("area").getAsString());
    }

    /**
     * Returns 0 while the list has no adapter, so it can serve as an await condition before the
     * load.
     */
    private static int rows(View view, int listId) {
        RecyclerView list = view.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A sales report agent01 sent today, of the given amount. */
    private void soldToday(int amount) {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("storeId", "OUT001");
        report.addProperty("totalAmount", amount);
        report.add("salesReportDetailsEntity", new com.google.gson.JsonArray());
        // The store gives the record its own createdAt, which falls on today, so range queries
        // that include today match it.
        server.store().add("saleReports", report);
    }

    /** The promoter's own sales of a date range load from the server's sales reports. */
    @Test
    public void promoterSalesOfTheRangeLoad() throws Exception {
        soldToday(250);
        Bundle arguments = new Bundle();
        arguments.putInt("type", 1);
        View view = open(new PromoterViewSalesFragment(), arguments);
        ((TextView) view.findViewById(R.id.edFromDate)).setText(LocalDate.now().minusDays(1).toString());
        ((TextView) view.findViewById(R.id.edToDate)).setText(LocalDate.now().toString());
        // The range runs from yesterday to today, so today's report falls inside it.
        view.findViewById(R.id.btnGetSales).performClick();
        await(() -> rows(view, R.id.recyclerViewViewSales) > 0);
        assertEquals(1, rows(view, R.id.recyclerViewViewSales));
    }

    /** Tapping the share mark of a sales row whose report has a photo shares that photo through WhatsApp. */
    @Test
    public void promoterSalesRowWithAPhotoSharesIt() throws Exception {
        // Unlike soldToday, this report carries a reportImage, which is what makes the row offer
        // sharing.
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("storeId", "OUT001");
        report.addProperty("totalAmount", 250);
        report.addProperty("reportImage", "https://example.com/sale.jpg");
        report.add("salesReportDetailsEntity", new com.google.gson.JsonArray());
        server.store().add("saleReports", report);
        Bundle arguments = new Bundle();
        arguments.putInt("type", 1);
        View view = open(new PromoterViewSalesFragment(), arguments);
        ((TextView) view.findViewById(R.id.edFromDate)).setText(LocalDate.now().minusDays(1).toString());
        ((TextView) view.findViewById(R.id.edToDate)).setText(LocalDate.now().toString());
        view.findViewById(R.id.btnGetSales).performClick();
        await(() -> rows(view, R.id.recyclerViewViewSales) > 0);

        RecyclerView list = view.findViewById(R.id.recyclerViewViewSales);
        promoter.sales.SalesDataAdapter adapter = (promoter.sales.SalesDataAdapter) list.getAdapter();
        // The row is created and bound by hand rather than read from a laid-out list, which gives
        // direct access to its binding.
        promoter.sales.SalesDataAdapter.SalesDataViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // The loadingAnimation view acts as this row's share mark; clicking it starts an intent
        // carrying the photo's address.
        row.getBinding().loadingAnimation.performClick();

        // Robolectric records the started intent instead of sending it to another app.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        // The intent is aimed at one messaging app's package rather than a chooser.
        assertEquals("com.whatsapp", shared.getPackage());
        // String.valueOf prints the Uri extra, so it compares equal to the address text.
        assertEquals("https://example.com/sale.jpg", String.valueOf(shared.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** The sales performance chart: four months of target (100) against what agent01 sold (this month 40). */
    @Test
    public void salesPerformanceChartsTargetAgainstSales() throws Exception {
        soldToday(40);
        View view = open(new SalesPerformanceFragment(), null);
        BarChart chart = view.findViewById(R.id.barChart);
        await(() -> chart.getData() != null);
        assertEquals(4, rows(view, R.id.recyclerView));
        // Data set 1 is what was sold and data set 0 is the target; entry 3, the last of four
        // months, is the current month.
        DataSet<?> achieved = (DataSet<?>) chart.getData().getDataSets().get(1);
        assertEquals(40f, achieved.getEntries().get(3).getY(), 0f);
        assertEquals(100f, ((DataSet<?>) chart.getData().getDataSets().get(0)).getEntries().get(3).getY(), 0f);
    }

    /** The agent's tour advances of a date range load; tapping one removes it on the server. */
    @Test
    public void tourAdvanceListedAndRemoved() throws Exception {
        JsonObject advance = new JsonObject();
        advance.addProperty("agentId", "agent01");
        advance.addProperty("tourName", "Mysuru trip");
        advance.addProperty("requestedAdvance", 1500);
        advance.addProperty("status", "Pending");
        server.store().add("advanceRequests", advance);
        View view = open(new ReimbursementExpenseAdvanceViewFragment(), null);
        ((TextView) view.findViewById(R.id.edFromDate)).setText(LocalDate.now().toString());
        ((TextView) view.findViewById(R.id.edToDate)).setText(LocalDate.now().toString());
        // Both dates are today, and the store stamps the advance with today's createdAt, so it
        // falls in the range.
        view.findViewById(R.id.buttonExpenses).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewExpenseTypes);
        await(() -> rows(view, R.id.recyclerViewExpenseTypes) > 0);
        // measure(0, 0) passes UNSPECIFIED specs; the following layout then gives the list 480 by
        // 800 so that row 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping the row asks the server to delete the advance, and the wait ends when the store
        // is empty.
        list.getChildAt(0).performClick();
        await(() -> server.store().list("advanceRequests").isEmpty());
        assertTrue(server.store().list("advanceRequests").isEmpty());
    }

    /** The store survey refuses a submit with no SKU row, with the screen's own message. */
    @Test
    public void storeSurveyNeedsOneRow() {
        Bundle arguments = new Bundle();
        arguments.putString("storeId", "OUT001");
        arguments.putString("storeName", "Sri Ganesh Stores");
        View view = open(new MasafiSurveyReportFragment(), arguments);
        view.findViewById(R.id.buttonSubmitReport).performClick();
        // The snackbar is shown through the looper; one idle puts its text view into the
        // activity's window.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up from the activity, since the snackbar's view is attached above the fragment's
        // own views.
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please add at least one report to submit", message.getText().toString());
    }

    /** agent01's order today at Sri Ganesh Stores: four packs of tea, 480. */
    private void orderedToday() {
        JsonObject line = new JsonObject();
        line.addProperty("productId", 1);
        // Four of product 1; the order's 480 is set directly below rather than worked out from
        // this line.
        line.addProperty("orderQty", 4);
        JsonObject order = new JsonObject();
        order.addProperty("agentId", "agent01");
        order.addProperty("orderFrom", "OUT001");
        order.addProperty("orderAmount", 480.0);
        order.add("purchaseOrderDetails", new com.google.gson.JsonArray());
        // The line is added after the array is attached, reaching it through the order.
        order.getAsJsonArray("purchaseOrderDetails").add(line);
        server.store().add("purchaseOrders", order);
    }

    /** The manager's team purchase orders of today: one row for agent01 and the charts of its amount. */
    @Test
    public void teamPurchaseOrdersOfToday() throws Exception {
        orderedToday();
        // The order is stored as agent01's, and the stored user then becomes the manager, whose
        // team summary includes agent01.
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        View view = open(new PurchaseOrderSummaryFragment(), null);
        await(() -> rows(view, R.id.recyclerView) > 0);
        assertEquals(1, rows(view, R.id.recyclerView));
        // Works out the expected amount from the store: agent01's orders with createdAt at or
        // after local midnight today, summed. With only orderedToday's order, that sum is 480.
        double sold = server.store().where("purchaseOrders", o -> "agent01".equals(o.get("agentId").getAsString())
                && o.get("createdAt").getAsLong() >= LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                .stream().mapToDouble(o -> o.get("orderAmount").getAsDouble()).sum();
        com.github.mikephil.charting.charts.PieChart amounts = view.findViewById(R.id.salesValueChart);
        // Entry 0 of the pie's first data set holds that total as a float.
        assertEquals((float) sold, ((DataSet<?>) amounts.getData().getDataSets().get(0)).getEntries().get(0).getY(), 0f);
    }

    /** One agent's outlets: agent01's outlets from the server, less the one visited today. */
    @Test
    public void agentOutletSummary() throws Exception {
        orderedToday();
        Bundle arguments = new Bundle();
        arguments.putInt("toggleType", 1);
        // The counts checked below come from the server and the store, not from the numbers passed
        // positionally here.
        arguments.putParcelable("tasksData", new PurchaseOrderSummaryBaseResponse.Data("agent01", "Anil", 480.0, 4, 1, 1, 0, 100.0, 0.0, new java.util.ArrayList<>()));
        View view = open(new PurchaseOrderUserSummaryFragment(), arguments);
        TextView outlets = view.findViewById(R.id.outletCountText);
        await(() -> outlets.getText().length() > 0);
        // Counts agent01's outlets in the store; the remaining count is one fewer because today's
        // order at OUT001 counts as a visit.
        int owned = server.store().where("outlets", o -> o.has("agentId") && "agent01".equals(o.get("agentId").getAsString())).size();
        assertEquals(String.valueOf(owned), outlets.getText().toString());
        assertEquals(String.valueOf(owned - 1), ((TextView) view.findViewById(R.id.remainingOutletCountText)).getText().toString());
    }

    /** The day's outlet visits by outlet type: agent01 ordered today at Sri Ganesh Stores, a retailer it had. */
    @Test
    public void dayOutletVisitsByType() throws Exception {
        orderedToday();
        View view = open(new ActivityClosureSummaryFragment(), null);
        ((TextView) view.findViewById(R.id.edReportStartDate)).setText(LocalDate.now().toString());
        // With today's date set, the click fetches that day's visits grouped by outlet type.
        view.findViewById(R.id.buttonGetData).performClick();
        await(() -> rows(view, R.id.recyclerView) > 0);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Retailer", ((TextView) list.getChildAt(0).findViewById(R.id.outletTypeText)).getText().toString());
        // Old: 1 counts Sri Ganesh Stores as an outlet the agent already had.
        assertEquals("Old: 1", ((TextView) list.getChildAt(0).findViewById(R.id.oldOutletsText)).getText().toString());
    }

    /** With no journey open, agent01's vehicles load into the picker; starting without one shows the screen's message. */
    @Test
    public void odometerLogNeedsAVehicle() throws Exception {
        // No journey is open, so the screen loads the vehicle picker.
        View view = open(new OdoMeterLogFragment(), null);
        Spinner vehicles = view.findViewById(R.id.spnCategory);
        await(() -> vehicles.getAdapter() != null);
        // Entry 1 is agent01's first vehicle, its label joining type and number with a dash.
        assertEquals("Bike - KA01AB1234", vehicles.getAdapter().getItem(1));
        // Starting with the picker still at entry 0 counts as no vehicle chosen.
        view.findViewById(R.id.buttonStartJourney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please Select Vehicle Type", message.getText().toString());
    }

    /** mgr01's day on the location timeline: in at 09:00, out at 18:00, both points listed and nine hours worked. */
    @Test
    public void locationTimelineOfTheDay() throws Exception {
        // Local midnight today, in epoch milliseconds.
        long day = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (int type = 1; type <= 2; type++) {
            JsonObject punch = new JsonObject();
            punch.addProperty("mcId", "mgr01");
            punch.addProperty("type", type);
            punch.addProperty("location", type == 1 ? "MG Road" : "Indiranagar");
            server.store().add("punches", punch);
            // In at day + 9 × 3,600,000 ms and out at day + 18 × 3,600,000 ms, a difference of
            // 32,400,000 ms or nine hours.
            punch.addProperty("createdAt", day + (type == 1 ? 9 : 18) * 3600000L);
        }
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        View view = open(new LocationTimelineTrackingFragment(), null);
        // The screen hides its agents picker for this user; the date goes in only after that.
        await(() -> view.findViewById(R.id.spnManagerAgents).getVisibility() == View.GONE);
        ((TextView) view.findViewById(R.id.edReportDate)).setText(LocalDate.now().toString());
        // Setting the date text alone starts the load; no button is pressed.
        await(() -> rows(view, R.id.recyclerView) > 0);
        assertEquals(2, rows(view, R.id.recyclerView));
        // Out minus in, nine hours, is shown in hours and minutes as 09:00.
        assertEquals("09:00", ((TextView) view.findViewById(R.id.totalHours)).getText().toString());
    }

    /** The FMCG stock availability screen charts its five categories. */
    @Test
    public void stockAvailabilityChartsFiveCategories() {
        View view = open(new FMCGStockAvailablitySalesFragment(), null);
        com.github.mikephil.charting.charts.LineChart chart = view.findViewById(R.id.lineChart);
        // No wait is needed: the chart has its data as soon as commitNow returns.
        assertEquals(5, chart.getData().getDataSets().size());
    }

    /** A reimbursement's expenses, one row per expense type it holds. */
    @Test
    public void reimbursementListsItsExpenseTypes() {
        Bundle arguments = new Bundle();
        // The parcelable is built from JSON holding two expense details of types 1 and 2, and the
        // screen lists them with no server call.
        arguments.putParcelable("reimbursementData", new com.google.gson.Gson().fromJson(
                "{\"rembersementExpenseReportDetails\":[{\"id\":1,\"expType\":1,\"isApproved\":1},{\"id\":2,\"expType\":2,\"isApproved\":0}]}",
                ReimbursementExpenseDataModel.class));
        View view = open(new ReimbursementExpenseBasedOnTypeViewFragment(), arguments);
        assertEquals(2, rows(view, R.id.recyclerView));
    }
}
