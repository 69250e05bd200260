/*
 * Opens several report screens of the fragments package in one shared activity and checks both
 * what each screen shows and what StubServer's store holds afterwards. setUp builds the activity,
 * a title view, a host FrameLayout with a bare NavHostController and a support action bar, and
 * stores the server address and the user "agent01". open() adds a screen to the host
 * synchronously. Screens talk to the server on other threads, so await() polls a condition while
 * idling the main looper, and results are read back through snackbar(), dialogText() or the store.
 * Validation messages are asserted right after a click, without waiting.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selrerel.abt.fragments.influencer.ScanQRFragment;
import com.selrerel.abt.fragments.olive_constructions.fragments.SiteInventoryFragment;
import com.selrerel.abt.fragments.template_25.fragment.WorkPlanFragmentTemp25;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// Dashboard report screens of the fragments package, opened as the dashboard opens them for agent01, against the
// stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class DashboardReportScreensTest {

    private StubServer server;
    /**
     * One activity per test, built in setUp, to which every open() adds its screen and whose
     * window snackbar() searches.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Here the theme is applied after setup(); the Material screens are only inflated later,
        // by open(), once it is set.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // Gives views under the host a controller for Navigation lookups; it has no graph, so
        // these tests do not follow navigation.
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // A Toolbar serves as the support action bar, so getSupportActionBar() returns a bar
        // rather than null while screens run.
        activity.setSupportActionBar(new Toolbar(activity));
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The address is cleared only after the looper has been drained, so late replies still
        // reach the running server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 750 rounds, about 15 seconds of sleeping; each round idles the main looper so
        // posted replies are handled, then sleeps 20 ms. The wait never fails by itself; the
        // assertion after it reports a condition that stayed false.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs work posted by the callback that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbar() throws InterruptedException {
        // Searched from the window's decor view, which holds every view the activity shows,
        // wherever the snackbar was attached. If none appears within the wait, the method returns
        // null and the caller's assertEquals fails on it.
        await(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private View open(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // commitNow adds the screen synchronously, so getView() is already non-null when returned;
        // null args leave the screen with no arguments.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    private static String dialogText() {
        // getLatestDialog gives the most recent dialog shown in the test, or null. The message is
        // read from its tv_mSuccess view, so a missing dialog or view yields null and await keeps
        // polling.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_mSuccess);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Sets the text directly, with no key events; TextWatchers on the field still run, as they do
     * for any setText.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void redeemingACodeShowsItsVoucherAndSubmittingCreditsThePoints() throws Exception {
        View view = open(new ScanQRFragment(), null);

        // A click before any code is entered must be refused with a snackbar rather than sending a
        // request.
        view.findViewById(R.id.buttonScanQrCode).performClick();
        assertEquals("Please Enter QR Code", snackbar());

        type(view, R.id.edSaleReturnEnterBarCode, "QR-2001");
        view.findViewById(R.id.buttonScanQrCode).performClick();
        await(() -> text(view, R.id.tvRewardPoints).startsWith("Reward Points"));
        // The screen shows the points as a whole number, 13, while the stored credit checked below
        // keeps 12.6.
        assertEquals("Reward Points 13", text(view, R.id.tvRewardPoints));
        assertEquals("Product Name PPC Cement 50kg", text(view, R.id.tvProductName));

        view.findViewById(R.id.buttonSubmitValidateQrCodeAndVoucher).performClick();
        await(() -> dialogText() != null);
        assertEquals("QR Code Submitted Successfully", dialogText());
        // find returns the stored row whose qrCode is the code typed, tying the credit to that
        // code.
        JsonObject credited = server.store().find("rewardPoints", "qrCode", "QR-2001");
        assertNotNull(credited);
        assertEquals("agent01", credited.get("userId").getAsString());
        assertEquals(12.6, credited.get("rewardPoints").getAsDouble(), 0.001);
    }

    @Test
    public void sampleGivenReportAsksForWalkInsThenTheServerKeepsTheReport() throws Exception {
        Bundle args = new Bundle();
        args.putString("storeId", "OUT001");
        args.putString("storeName", "Sri Ganesh Stores");
        View view = open(new SampleGivenFragment(), args);
        view.findViewById(R.id.buttonSampleReport).performClick();
        // Walk ins are checked first, and the error must be on textInputWalkIns straight after the
        // click.
        assertEquals("Please enter Walk ins", ((TextInputLayout) view.findViewById(R.id.textInputWalkIns)).getError().toString());

        type(view, R.id.edWalkIns, "12");
        type(view, R.id.edApproched, "9");
        type(view, R.id.edSampleGiven, "5");
        type(view, R.id.edDemoGiven, "3");
        view.findViewById(R.id.buttonSampleReport).performClick();
        await(() -> dialogText() != null);
        assertEquals("Sample Given Report Submitted Successfully", dialogText());

        JsonObject report = server.store().list("sampleReports").get(0);
        assertEquals("agent01", report.get("agentId").getAsString());
        assertEquals("OUT001", report.get("outletId").getAsString());
        // The stored walkins 12 and sampleGiven 5 are the typed values, tying each field to its
        // key in the report.
        assertEquals(12, report.get("walkins").getAsInt());
        assertEquals(5, report.get("sampleGiven").getAsInt());
    }

    @Test
    public void workPlanOtherThanAManagerVisitNeedsRemarksThenTheServerKeepsThePlan() throws Exception {
        View view = open(new WorkPlanFragmentTemp25(), null);
        Spinner plans = view.findViewById(R.id.spinnerWorkPlan);
        // setSelection alone does not call the listener until a layout pass, so the listener is
        // called directly with the same position and id and a null view.
        plans.setSelection(2);
        plans.getOnItemSelectedListener().onItemSelected(plans, null, 2, 2);
        view.findViewById(R.id.btnSubmitWorkPlanTemp25).performClick();
        assertEquals("Please Enter Remarks", ((TextInputLayout) view.findViewById(R.id.textInputRemarksWorkPlan)).getError().toString());

        type(view, R.id.edRemarksWorkPlan, "Office review");
        view.findViewById(R.id.btnSubmitWorkPlanTemp25).performClick();
        await(() -> dialogText() != null);
        assertEquals("Work plan submitted Successfully", dialogText());
        JsonObject plan = server.store().list("t25WorkPlans").get(0);
        assertEquals("agent01", plan.get("agentId").getAsString());
        // The reportType kept is the chosen spinner position, 2.
        assertEquals(2, plan.get("reportType").getAsInt());
        assertEquals("Office review", plan.get("remark").getAsString());
    }

    @Test
    public void fieldWorkPlanWithNoManagerPickedIsNotSent() throws Exception {
        View view = open(new WorkPlanFragmentTemp25(), null);
        Spinner plans = view.findViewById(R.id.spinnerWorkPlan);
        plans.setSelection(1);
        // Position 1 is chosen and the form is submitted with nothing else filled in.
        plans.getOnItemSelectedListener().onItemSelected(plans, null, 1, 1);
        view.findViewById(R.id.btnSubmitWorkPlanTemp25).performClick();
        // This condition is expected to stay false, so the wait runs its full course of about 15
        // seconds, giving any request that was sent time to reach the store before the count is
        // checked.
        await(() -> !server.store().list("t25WorkPlans").isEmpty());

        assertEquals(0, server.store().list("t25WorkPlans").size());
    }

    @Test
    public void storeStockListsWhatTheStoreHoldsAndTheCountIsKept() throws Exception {
        JsonObject received = new JsonObject();
        received.addProperty("storeId", "OUT001");
        received.addProperty("productId", 1);
        received.addProperty("quantity", 8);
        // add returns the new row's id, which the submitted count must refer back to as stockId.
        int stockId = server.store().add("storeStock", received);
        Bundle args = new Bundle();
        args.putString("storeId", "OUT001");
        View view = open(new StoreStockFragment2(), args);

        // The list loads when the inventory button is pressed, not when the screen opens.
        view.findViewById(R.id.buttonInventoryStoreStock).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerViewProductList);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        view.findViewById(R.id.buttonSubmit).performClick();
        await(() -> dialogText() != null);
        assertEquals(activity.getString(R.string.updated_successfully_message), dialogText());
        JsonObject report = server.store().list("storeStockReports").get(0);
        assertEquals("agent01", report.get("agentId").getAsString());
        JsonObject counted = report.getAsJsonArray("stockInDetails").get(0).getAsJsonObject();
        assertEquals(stockId, counted.get("stockId").getAsInt());
        // The counted line carries the product's name as well as the stock id.
        assertEquals("Tea 250 g", counted.get("productName").getAsString());
    }

    @Test
    public void declarationEfficiencyShowsTodaysAchievementFromTheDeclarationsHeld() throws Exception {
        JsonObject declared = new JsonObject();
        declared.addProperty("userId", "agent01");
        declared.addProperty("userName", "Asha Rao");
        // Dated with AppUtils.getTodayDate so it counts as today's declaration.
        declared.addProperty("date", AppUtils.getTodayDate());
        declared.addProperty("amountDec", 1000);
        declared.addProperty("amountCom", 750);
        server.store().add("declarations", declared);
        View view = open(new DeclarationEfficiencyFragment(), null);

        RecyclerView list = view.findViewById(R.id.recyclerViewDeclaration);
        await(() -> list.getAdapter() != null);
        // The unchecked cast lets the test create and bind a holder by hand, reading the first row
        // without laying out the list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // 75 % is 750 committed against 1000 declared.
        assertEquals("75 %", text(holder.itemView, R.id.tvAmountAch));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void instantTaskScheduleAsksForTheStartTimeBeforeItSubmits() throws Exception {
        Bundle args = new Bundle();
        args.putInt("reportType", 0);
        View view = open(new AssetsRepairInstantTaskFragment(), args);
        Spinner reports = view.findViewById(R.id.searchSpinner);
        // The report spinner is filled from the server before the click, so the check runs on a
        // loaded screen.
        await(() -> reports.getAdapter() != null);

        view.findViewById(R.id.btnNewTask).performClick();
        // With the start time empty, the screen refuses with a snackbar.
        assertEquals("Please Enter Start Time", snackbar());
    }

    @Test
    public void partsIndentReportAsksForRemarksThenForAPart() throws Exception {
        Bundle args = new Bundle();
        args.putString("titleName", "Parts Indent");
        View view = open(new PartsIndentReportFragment(), args);
        view.findViewById(R.id.btnQuotationReport).performClick();
        assertEquals("Please Enter Remarks", ((TextInputLayout) view.findViewById(R.id.textInputQuotationRemarks)).getError().toString());

        type(view, R.id.edQuotationRemarks, "Compressor parts");
        // The second click passes the remarks check and stops at the next one, because no part has
        // been added.
        view.findViewById(R.id.btnQuotationReport).performClick();
        assertEquals("Please Add at least one Quotation", snackbar());
    }

    @Test
    public void siteInventoryShowsTheChosenSitesBalances() throws Exception {
        View view = open(new SiteInventoryFragment(), null);
        Spinner sites = view.findViewById(R.id.spinnerOutlets);
        await(() -> sites.getAdapter() != null);
        // Index 0 is the "Select Site" prompt, so the first real site is at index 1.
        assertEquals("Select Site", sites.getAdapter().getItem(0).toString());

        sites.setSelection(1);
        sites.getOnItemSelectedListener().onItemSelected(sites, null, 1, 1);
        // The quantity field stays empty until the chosen site's balances arrive.
        await(() -> text(view, R.id.edCementQty).length() > 0);
        assertEquals("120.0", text(view, R.id.edCementQty));
    }

    @Test
    public void salesReportListsTheStoresStockAndTheServerKeepsTheReport() throws Exception {
        JsonObject held = new JsonObject();
        held.addProperty("storeId", "OUT001");
        held.addProperty("productId", 1);
        held.addProperty("quantity", 8);
        server.store().add("storeStock", held);
        Bundle args = new Bundle();
        args.putString("storeId", "OUT001");
        View view = open(new SalesReportFragment(), args);
        RecyclerView list = view.findViewById(R.id.recyclerViewProductList);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        view.findViewById(R.id.buttonSubmit).performClick();
        await(() -> dialogText() != null);
        assertEquals("Sales Report Submitted Successfully", dialogText());
        // The stored report nests its rows under salesReportDetailsEntity.
        JsonObject row = server.store().list("saleReports").get(0).getAsJsonArray("salesReportDetailsEntity").get(0).getAsJsonObject();
        assertEquals("Tea 250 g", row.get("productName").getAsString());
    }

    @Test
    public void salesReportOfAStoreWithoutStockDoesNotSendThePreviousStoresRows() throws Exception {
        JsonObject held = new JsonObject();
        held.addProperty("storeId", "OUT001");
        held.addProperty("productId", 1);
        held.addProperty("quantity", 8);
        server.store().add("storeStock", held);
        View view = open(new SalesReportFragment(), null);
        Spinner stores = view.findViewById(R.id.spnOutlets);
        await(() -> stores.getAdapter() != null);
        RecyclerView list = view.findViewById(R.id.recyclerViewProductList);
        // pick selects by displayed name, since positions depend on the store list the server
        // returns.
        pick(stores, "Sri Ganesh Stores");
        view.findViewById(R.id.buttonInventoryStoreStock).performClick();
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        pick(stores, "City Wholesale");
        view.findViewById(R.id.buttonInventoryStoreStock).performClick();
        // Waits for the list's adapter to be cleared, the sign that the second store's empty stock
        // has been loaded.
        await(() -> list.getAdapter() == null);
        view.findViewById(R.id.buttonSubmit).performClick();
        String refused = activity.getString(R.string.noDataError);
        // Ends as soon as either a success dialog or the refusal snackbar is seen, so the store is
        // checked only after the screen has answered either way.
        await(() -> {
            View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return dialogText() != null || text != null && refused.equals(((TextView) text).getText().toString());
        });
        // has("storeId") is tested first, so rows without the key are skipped rather than
        // throwing.
        assertEquals(0, server.store().where("saleReports", r -> r.has("storeId") && "OUT002".equals(r.get("storeId").getAsString())).size());
        assertEquals(refused, snackbar());
    }

    private static void pick(Spinner spinner, String name) {
        // Searches the adapter by each item's toString(), selects the first match and calls the
        // listener directly, as the tests above do. A name not on offer fails the test with an
        // AssertionError that names it.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }
}
