/*
 * Checks that the retailer and schedule-task upload screens, and the upload worker, send records
 * kept in the device database to a StubServer and then remove them locally. Each test first writes
 * records through the OfflineVisitStore DAO. It then either shows a screen with show(), which
 * builds a fresh activity with a navigation controller on its host, or runs the worker directly; a
 * click on the screen's only row starts the upload. Results are read from both the server's
 * collections and the DAO. tearDown drains pending callbacks before the property is cleared and
 * the server is stopped.
 */
package com.selrerel.abt.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportInfoModel;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.retailer.fragments.RetailerTasksUploadFragment;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel;
import com.selrerel.abt.schedule_tasks.fragments.TasksUploadFragment;
import com.selrerel.abt.workmanager.TaskUploadWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import database.AppDatabase;
import database.OfflineVisitStore;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The upload screens send what the device kept offline to the stand-in back end, and their store is then empty. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUploadScreensTest {

    private StubServer server;
    private AppCompatActivity activity;
    private OfflineVisitStore store;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and the url goes into the property the API client factory
        // reads.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        // The DAO comes from the database instance on the application, so the screens and the
        // worker read the same records the tests insert.
        store = AppDatabase.getInstance(app).getDatabase().retailerTaskDao();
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
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen) {
        // The agent id is written before the screen is created, so the screen finds it when it
        // loads.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "agent01");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(host);
        activity.setContentView(root);
        // The NavHostController is attached to the host view so that the screen's Navigation
        // lookups find a controller. FormsAreaScreensTest.Destinations and a dialog navigator are
        // registered before the graph is inflated.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new FormsAreaScreensTest.Destinations());
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        // Setting an empty Bundle means the screen sees no argument values rather than null
        // arguments.
        screen.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Up to 300 rounds of a 50 ms sleep then a looper idle, about 15 s in all. It does not fail on
     * timeout, and the final idle runs whatever the satisfying callback posted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for 0 rows cannot pass before the screen
        // has loaded. For example, before the load rows() is -1, and after an upload empties the
        // list it is 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A visit of task 41 at outlet OUT-1 kept offline: its begin visit, purchase order and end visit. */
    private void keepVisit() {
        // All three records share task 41 and outlet OUT-1. The upload is expected to send them as
        // one report with beginVisit, purchaseOrder and endVisit parts.
        UpdateRetailerScheduleTaskStatusModel begin = new UpdateRetailerScheduleTaskStatusModel();
        begin.taskId = 41;
        begin.clientId = "OUT-1";
        begin.agentId = "agent01";
        store.insertBeginVisit(begin);
        SubmitRetailerPurchaseOrder order = new SubmitRetailerPurchaseOrder();
        order.staticTaskId = 41;
        order.orderAmount = 480.0;
        order.orderFrom = "OUT-1";
        store.insertPurchaseOrder(order, "OUT-1");
        UpdateTaskStatusModel end = new UpdateTaskStatusModel();
        end.taskId = 41;
        end.clientId = "OUT-1";
        end.status = 3;
        store.insertEndVisit(end);
    }

    @Test
    public void retailerUploadSendsTheKeptVisitAndEmptiesTheStore() throws Exception {
        keepVisit();
        RetailerTasksUploadFragment screen = show(new RetailerTasksUploadFragment());
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerPurchaseOrders);
        // One row is expected because the three records form a single visit.
        await(() -> rows(list) == 1);
        // measure(0, 0) passes unspecified specs of size 0, and the layout that follows creates
        // the row so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        // Both conditions must hold: the report has reached the server, and the screen has
        // refreshed its list to empty.
        await(() -> !server.store().list("uploadedVisitReports").isEmpty() && rows(list) == 0);
        List<JsonObject> sent = server.store().list("uploadedVisitReports");
        assertEquals(1, sent.size());
        assertEquals("OUT-1", sent.get(0).getAsJsonObject("beginVisit").get("clientId").getAsString());
        assertEquals(480.0, sent.get(0).getAsJsonObject("purchaseOrder").get("orderAmount").getAsDouble(), 0.001);
        assertEquals(3, sent.get(0).getAsJsonObject("endVisit").get("status").getAsInt());
        assertEquals(0, rows(list));
        // All three records of task 41 must be gone from the store, not only the row from the
        // list.
        assertTrue(store.getPurchaseOrderTasks().isEmpty());
        assertNull(store.getBeginVisit(41));
        assertNull(store.getPurchaseOrder(41));
    }

    @Test
    public void retailerUploadWithoutNetworkKeepsTheVisitAndSaysSo() throws Exception {
        keepVisit();
        RetailerTasksUploadFragment screen = show(new RetailerTasksUploadFragment());
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerPurchaseOrders);
        await(() -> rows(list) == 1);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected after the list has loaded, so the load
        // succeeds but the click finds no network.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        // The screen reports the missing network in a Material snackbar, found by its text view
        // id.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.noNetworkMessage), message.getText().toString());
        assertTrue(server.store().list("uploadedVisitReports").isEmpty());
        assertEquals(1, store.getPurchaseOrderTasks().size());
        // The upload left the records in the store, so the test removes them by task id.
        store.removeBeginVisit(41);
        store.removePurchaseOrder(41);
        store.removeEndVisit(41);
    }

    @Test
    public void tasksUploadSendsTheKeptPjpVisitAndEmptiesTheStore() throws Exception {
        // Task id 0 and outlet OUT-7 link the task status, the day plan and the dynamic report.
        // The screen is expected to send all three as one upload.
        UpdateTaskStatusModel task = new UpdateTaskStatusModel();
        task.taskId = 0;
        task.clientId = "OUT-7";
        task.status = 2;
        store.insertTask(task);
        AgentDayPlanSubmit plan = new AgentDayPlanSubmit();
        plan.agentId = "agent01";
        plan.planDate = "2026-12-14";
        plan.selectOutlets = List.of("OUT-7");
        store.insertDayPlan(plan);
        SubmitDynamicReportMainModel report = new SubmitDynamicReportMainModel();
        report.taskId = 0;
        report.outletId = "OUT-7";
        SubmitDynamicReportInfoModel value = new SubmitDynamicReportInfoModel();
        value.setStringValue("Shelf full");
        report.reportInfo = new ArrayList<>(List.of(value));
        store.insertDynamicReport(report);

        TasksUploadFragment screen = show(new TasksUploadFragment());
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        await(() -> rows(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        await(() -> !server.store().list("uploadedPjps").isEmpty() && rows(list) == 0);
        List<JsonObject> sent = server.store().list("uploadedPjps");
        assertEquals(1, sent.size());
        // The plan's selectOutlets list arrives at the server under selectedOutlets, and the
        // report's info list arrives under dynamicReportBean.
        assertEquals("OUT-7", sent.get(0).getAsJsonObject("agentDayPlan").getAsJsonArray("selectedOutlets").get(0).getAsString());
        assertEquals("OUT-7", sent.get(0).getAsJsonObject("taskInfo").get("clientId").getAsString());
        assertEquals("Shelf full", sent.get(0).getAsJsonObject("dynamicReportBean").getAsJsonArray("reportInfo")
                .get(0).getAsJsonObject().get("stringValue").getAsString());
        assertEquals(0, rows(list));
        assertNull(store.getAgentDayPlan("OUT-7"));
        assertNull(store.getDynamicReport("OUT-7", 0));
        assertNull(store.getTaskStatus("OUT-7", 0));
    }

    @Test
    public void uploadWorkerSendsTheKeptVisitAndEmptiesTheStore() throws Exception {
        keepVisit();
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        // Runnable::run executes work on the calling thread, so the worker's background and task
        // executors need no thread pool.
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // startWork returns a future, and get waits at most 10 s for the worker's result.
        ListenableWorker.Result result = new TaskUploadWorkManager(app, params).startWork().get(10, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.success(), result);
        // The worker may report success before the upload and deletions finish, so the test still
        // waits on both the server and the store.
        await(() -> !server.store().list("uploadedVisitReports").isEmpty() && store.getPurchaseOrderTasks().isEmpty()
                && store.getBeginVisit(41) == null && store.getPurchaseOrder(41) == null);
        List<JsonObject> sent = server.store().list("uploadedVisitReports");
        assertEquals(1, sent.size());
        assertEquals(41, sent.get(0).getAsJsonObject("purchaseOrder").get("staticTaskId").getAsInt());
        assertEquals("OUT-1", sent.get(0).getAsJsonObject("endVisit").get("clientId").getAsString());
        assertTrue(store.getPurchaseOrderTasks().isEmpty());
        assertNull(store.getBeginVisit(41));
        assertNull(store.getPurchaseOrder(41));
    }
}
