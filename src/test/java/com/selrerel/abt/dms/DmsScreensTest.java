/*
 * Exercises the DMS pick task list, the picking step, the route and order lists of a pick, and the
 * packing step. Each test runs against its own StubServer, signed in as agent01, inside the host
 * activity from RetailerScreensTest. open() adds a screen with its arguments, waits for its list's
 * adapter, then measures and lays the list out so rows exist as child views. Submissions are
 * checked by reading the order records back from the server store through order(). Dialog buttons
 * are reached through ShadowDialog's latest dialog.
 */
package com.selrerel.abt.dms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.abt.dms.fragments.OrderPickTaskFragment;
import com.selrerel.abt.dms.fragments.OrderPickupFragmentStep2;
import com.selrerel.abt.dms.fragments.OrderPickupFragmentStep3;
import com.selrerel.abt.dms.fragments.OrderPickupFragmentStep4;
import com.selrerel.abt.dms.fragments.OrderPickupFragmentStep5;
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse;
import com.selrerel.abt.dms.model.PickupRouteList;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The DMS picking and packing screens against the stand-in back end (inventory-and-service-seed.json). */
@RunWith(RobolectricTestRunner.class)
public class DmsScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; url() reports it so the property can point
        // ApiClientFactory-built clients at it.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // Every screen here runs as this user, so it is set once for all tests.
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the
        // server stops.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give late replies about half a second to arrive and run on
            // the main looper. The five-second idleFor then lets a snackbar time out.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 750 rounds of 20 ms, about 15 seconds, returning quietly on timeout. There is no
        // trailing idle, so work posted by the last reply waits for the next idle or assertion.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen with its arguments and waits until its list (by id) has an adapter; returns the list laid out. */
    private static RecyclerView open(Fragment screen, Bundle arguments, int listId) throws InterruptedException {
        screen.setArguments(arguments);
        // The host activity supplies the my_nav_host_fragment container the screen is added to.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        RecyclerView list = screen.requireView().findViewById(listId);
        await(() -> list.getAdapter() != null);
        // measure(0, 0) passes UNSPECIFIED in both directions. Laying out into 480 by 1600 then
        // makes the RecyclerView bind and attach rows; without it getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private JsonObject order(String orderId) {
        // Returns the live stored record, so repeated calls see later changes; null when no order
        // has that id.
        return server.store().find("pickOrders", "orderId", orderId);
    }

    @Test
    public void pickTaskListShowsThePickersOngoingPicks() throws Exception {
        RecyclerView tasks = open(new OrderPickTaskFragment(), new Bundle(), R.id.task_recycler);
        // agent01 has two ongoing picks seeded; the first row's text joins slot, SKU count and
        // pick id.
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("Slot 1  SKUs 3.0  Pick 501", ((TextView) tasks.getChildAt(0)).getText().toString());
    }

    @Test
    public void pickingTheItemsOfAPickKeepsThePickedQuantities() throws Exception {
        Bundle arguments = new Bundle();
        // Pick 501, slot 1 is the pick whose items are listed and submitted below.
        arguments.putInt("pickId", 501);
        arguments.putInt("slotNo", 1);
        OrderPickupFragmentStep2 screen = new OrderPickupFragmentStep2();
        RecyclerView items = open(screen, arguments, R.id.rv_pick_items);
        assertEquals(3, items.getAdapter().getItemCount());
        ((EditText) items.getChildAt(0).findViewById(R.id.et_qty)).setText("8");
        items.getChildAt(0).findViewById(R.id.cb_item).performClick();
        // The pick button opens a dialog, and its submit button sends the picked rows.
        screen.requireView().findViewById(R.id.btn_pick_items).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_submit).performClick();
        // The order's status, stored as a string, changing to "1" marks the submission as handled.
        await(() -> "1".equals(order("SO-1001").get("status").getAsString()));

        assertEquals("1", order("SO-1001").get("status").getAsString());
        // The first product line of the order takes the quantity typed into the first row.
        assertEquals(8.0, order("SO-1001").getAsJsonArray("pickerProductDetails").get(0).getAsJsonObject().get("pickerQty").getAsDouble(), 0);
        // After the submit the screen goes back to its unselected state: the button label is
        // restored and select-all is hidden.
        await(() -> ((TextView) screen.requireView().findViewById(R.id.btn_pick_items)).getText().toString().equals("Pick Items")
                && screen.requireView().findViewById(R.id.cb_select_all).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.cb_select_all).getVisibility());
    }

    @Test
    public void pickingOneItemLeavesTheUnselectedOrdersOfThePickUnpicked() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("pickId", 501);
        arguments.putInt("slotNo", 1);
        OrderPickupFragmentStep2 screen = new OrderPickupFragmentStep2();
        RecyclerView items = open(screen, arguments, R.id.rv_pick_items);
        ((EditText) items.getChildAt(1).findViewById(R.id.et_qty)).setText("3");
        // Only the second row is ticked, so only the second product line changes.
        items.getChildAt(1).findViewById(R.id.cb_item).performClick();
        screen.requireView().findViewById(R.id.btn_pick_items).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        await(() -> "1".equals(order("SO-1001").get("status").getAsString()));

        assertEquals(3.0, order("SO-1001").getAsJsonArray("pickerProductDetails").get(1).getAsJsonObject().get("pickerQty").getAsDouble(), 0);
        // The second order of the pick was not selected and keeps status "0".
        assertEquals("0", order("SO-1002").get("status").getAsString());
    }

    @Test
    public void routesOfAPickSlotShowOncePerRoute() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("pickId", 501);
        arguments.putInt("slotNo", 1);
        RecyclerView routes = open(new OrderPickupFragmentStep3(), arguments, R.id.recycler_routes);
        // The pick's orders share two routes, so each route gives exactly one row.
        assertEquals(2, routes.getAdapter().getItemCount());
        assertEquals("11 Indiranagar", ((TextView) routes.getChildAt(0)).getText().toString());
    }

    @Test
    public void ordersOfThePickAreNarrowedToTheChosenRoute() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("pickId", 501);
        // Gson's fromJson(String) reads leniently, which allows the unquoted names and single
        // quotes in this literal.
        arguments.putParcelable("routeDetails", new Gson().fromJson("{routeId: 12, routeName: 'Koramangala'}", PickupRouteList.Data.class));
        RecyclerView orders = open(new OrderPickupFragmentStep4(), arguments, R.id.rv_orders);
        // Only one order of pick 502's peer list, on route 12, is left after narrowing.
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("SO-1002 Lakshmi Mart", ((TextView) orders.getChildAt(0)).getText().toString());
    }

    @Test
    public void packingAnOrderAddsThePackedQuantityAndMarksItPacked() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("pickId", 502);
        // The order detail is built from the seeded SO-1003 record, so the screen gets the same
        // fields the store holds.
        arguments.putParcelable("orderDetail", new Gson().fromJson(order("SO-1003"), OrdersAndTaskListResponse.Data.class));
        OrderPickupFragmentStep5 screen = new OrderPickupFragmentStep5();
        RecyclerView items = open(screen, arguments, R.id.rv_pick_items);
        assertEquals(1, items.getAdapter().getItemCount());
        screen.requireView().findViewById(R.id.btn_pack_orders).performClick();
        // The list is laid out again after the first click, so the row looked up below is the one
        // bound after that click.
        items.measure(0, 0);
        items.layout(0, 0, 480, 1600);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_qty)).setText("3");
        items.getChildAt(0).findViewById(R.id.cb_item).performClick();
        screen.requireView().findViewById(R.id.btn_pack_orders).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_remarks)).setText("two boxes");
        sheet.findViewById(R.id.btn_submit).performClick();
        // The status here is stored as a number, and 2 is the value the test waits for.
        await(() -> order("SO-1003").get("status").getAsInt() == 2);

        assertEquals(2, order("SO-1003").get("status").getAsInt());
        assertEquals("two boxes", order("SO-1003").get("remarks").getAsString());
        // The packed quantity comes from the typed 3; the remarks come from the dialog's text
        // field.
        assertEquals(3.0, order("SO-1003").getAsJsonArray("pickerProductDetails").get(0).getAsJsonObject().get("packedQty").getAsDouble(), 0);
    }
}
