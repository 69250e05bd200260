/*
 * Robolectric tests that drive the retailer orders fragment against a StubServer started for each
 * test. setUp points the setting named by ApiClientFactory.SERVER_SETTING at that server. Each
 * test seeds the server's store through placeOrder, opens the screen through showOrders and show,
 * then polls the main looper with await until the screen has filled its list. Assertions read rows
 * bound by laidOut and row, or read the server's store back to see what the screen wrote. tearDown
 * drains pending callbacks before clearing the setting and stopping the server, so the next test
 * starts with no leftover replies.
 */
package com.selrerel.abt.retailer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.retailer.fragments.ViewOrdersRetailOrderNewFragment;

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

import app.adapter3.PurchaseOrderActionAdapter;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The Kotlin retailer orders screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class RetailerOrdersScreensTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; its store holds both the seeded order
     * and whatever the screen writes back.
     */
    private StubServer server;
    private FormsAreaScreensTest.Destinations destinations;
    /**
     * Kept from show so a test can look up views outside the fragment, such as the snackbar text,
     * in the same window.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the setting is written, since its url() is the value the setting takes.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // These preferences, and mc_Id written in show, are in place before any fragment is
        // created.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before the server stops, so no later test inherits this test's address.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup() runs the activity's lifecycle, because Material views
        // inflated later need a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // Supplies a TextView with id fragment_title and a container with id my_nav_host_fragment;
        // the fragment is added into that container, so the container must be in the content view
        // before commitNow.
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
        // Both navigators are registered before the graph is inflated, since NavInflater looks up
        // a navigator for every destination type in nav_graph and fails on one that is missing.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Navigation.findNavController walks up a view's parents, so attaching the controller to
        // the container lets the fragment's own view find it.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow runs the transaction synchronously, so requireView() works as soon as show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times with 50 ms sleeps, about 15 seconds, idling the main looper after each
     * sleep so replies posted from network threads run. If done never holds, it returns anyway and
     * the caller's assertions report the failure; the last idle runs anything posted after the
     * final check.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order the agent placed today for outlet 7, still open (status 0), with two lines. */
    private int placeOrder() {
        // The amount matches the lines: (4 + 1) × 10 for the first product plus 2 × 10 for the
        // second gives 70. The first product is on two lines so the summary by product has lines
        // to merge.
        JsonObject order = new JsonObject();
        order.addProperty("agentId", "agent01");
        order.addProperty("purchaseOrderId", "PO-EIGHT");
        order.addProperty("status", 0);
        order.addProperty("orderFrom", "7");
        order.addProperty("orderFromName", "Main Street Store");
        order.addProperty("orderToName", "Demo Distributors");
        order.addProperty("orderAmount", 70.0);
        JsonArray lines = new JsonArray();
        lines.add(line("Crunch 50g", 4, 10));
        lines.add(line("Crunch 50g", 1, 10));
        lines.add(line("Fizz 300ml", 2, 10));
        order.add("purchaseOrderDetails", lines);
        // The id the store assigns is returned so the cancelling test can find this order again.
        int id = server.store().add("purchaseOrders", order);
        order.addProperty("orderId", id);
        return id;
    }

    private static JsonObject line(String product, int qty, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("product", product);
        line.addProperty("orderQty", qty);
        line.addProperty("unitPrice", price);
        return line;
    }

    private ViewOrdersRetailOrderNewFragment showOrders() {
        Bundle arguments = new Bundle();
        arguments.putString("orderType", "ViewOrders");
        arguments.putString("titleName", "View Orders");
        // Opens the list as agent01, the agentId of the order from placeOrder; roleId is written
        // before the fragment is created.
        AppUtils.putHtcmcInt(RuntimeEnvironment.getApplication(), "roleId", 3);
        return show(new ViewOrdersRetailOrderNewFragment(), "agent01", arguments);
    }

    private static RecyclerView laidOut(ViewOrdersRetailOrderNewFragment screen) {
        // A measure and a layout at 480 by 4000 make the RecyclerView create and bind its row
        // views; without them findViewHolderForAdapterPosition and getChildAt find nothing, and
        // the tall height keeps a short list fully bound.
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static PurchaseOrderActionAdapter.PurchaseOrderActionViewHolder row(RecyclerView list, int position) {
        // Gives null for a position with no bound view, so the list must have been laid out first.
        return (PurchaseOrderActionAdapter.PurchaseOrderActionViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void todaysOrdersOfTheAgentLoadIntoTheList() throws Exception {
        placeOrder();
        ViewOrdersRetailOrderNewFragment screen = showOrders();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders);
        await(() -> list.getAdapter() != null);
        // The count comes from the store, which may hold other orders of the agent too; the placed
        // order, added last, is expected in the last row, row kept - 1.
        int kept = server.store().where("purchaseOrders", o -> "agent01".equals(o.get("agentId").getAsString())).size();
        assertEquals(kept, list.getAdapter().getItemCount());
        assertEquals("PO-EIGHT", row(laidOut(screen), kept - 1).binding.sixthLabel.getText().toString());
    }

    @Test
    public void turningOffAllOrdersShowsTheDaysOrdersSummedByProduct() throws Exception {
        placeOrder();
        ViewOrdersRetailOrderNewFragment screen = showOrders();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders);
        await(() -> list.getAdapter() != null);
        // Unchecking the toggle makes the screen swap adapters, so the wait is on the adapter type
        // rather than on any adapter being set.
        screen.binding.filterToggle.setChecked(false);
        await(() -> list.getAdapter() instanceof adapters.UserRequestedOrdersAdapter);
        // The three lines collapse into two rows: for the first product 4 + 1 gives quantity 5.0
        // and 5 × 10 gives total 50.0; the second product is the other row.
        assertEquals(2, list.getAdapter().getItemCount());
        laidOut(screen);
        assertEquals("Crunch 50g", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Qty 5.0  Total 50.0", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void cancellingAnOpenOrderSetsItsStatusOnTheServer() throws Exception {
        int id = placeOrder();
        ViewOrdersRetailOrderNewFragment screen = showOrders();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders);
        await(() -> list.getAdapter() != null);
        int row = list.getAdapter().getItemCount() - 1;
        // The placed order is in the last row; its second button is the one pressed to cancel it.
        row(laidOut(screen), row).binding.secondButton.performClick();
        JsonObject kept = server.store().find("purchaseOrders", "orderId", String.valueOf(id));
        // The wait needs both the stored status and a dialog holding tv_mSuccess, so neither
        // assertion below runs before the other condition is met.
        await(() -> kept.get("status").getAsInt() == 9 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_mSuccess) != null);
        assertEquals(9, kept.get("status").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Status updated Successfully", ((TextView) dialog.findViewById(R.id.tv_mSuccess)).getText().toString());
    }

    @Test
    public void getOrdersWithoutAStartDateAsksForIt() throws Exception {
        ViewOrdersRetailOrderNewFragment screen = showOrders();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerViewViewRetailerOrders);
        await(() -> list.getAdapter() != null);
        // Cleared once the first load has set the adapter, so the click meets an empty start date.
        screen.binding.edReportStartDate.setText("");
        screen.binding.buttonGetOrders.performClick();
        // One idle lets the snackbar show before its text is read from the activity.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please Select Start Date", message.getText().toString());
    }
}
