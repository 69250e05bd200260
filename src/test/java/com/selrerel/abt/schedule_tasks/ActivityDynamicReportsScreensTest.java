/*
 * Robolectric tests of ActivityDynamicReportsFragment opened for a visit task against a StubServer
 * whose URL is passed through the ApiClientFactory.SERVER_SETTING system property. setUp starts
 * the server and stores the shared keys on the Application; open then sets the agent, builds a
 * fresh activity with a NavHostController over nav_graph, and adds the screen with the task as its
 * activityDetails argument. await pumps the main looper until the asynchronous replies are bound,
 * after which the tests read the screen's report list or the task status the server keeps after
 * End Visit. tearDown drains late replies before the server stops.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.schedule_tasks.fragments.ActivityDynamicReportsFragment;
import com.selrerel.abt.schedule_tasks.model.TasksData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The activity reports screen of a visit task against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDynamicReportsScreensTest {

    /**
     * Fresh per test; its store() holds the seeded reports and receives the task statuses the
     * screen sends.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Stored on the Application, since no activity exists yet; the agent id is set in open,
        // just before the screen is created.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Twenty rounds of 25 ms give background threads about half a second to post replies, each
        // run by the idle; the five-second idleFor then lets timed UI such as snackbars finish.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Opens the screen for the seeded task 8801 of agent01, as the task list hands it over. */
    private ActivityDynamicReportsFragment open() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        TasksData task = new Gson().fromJson("{\"taskId\": 8801, \"agentId\": \"agent01\", \"clientId\": \"OUT001\","
                + " \"clientName\": \"Sri Ganesh Stores\", \"serviceActivityId\": 0, \"multipleReports\": 1}", TasksData.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable("activityDetails", task);
        // A new activity per call, themed before setup() so that Material views can inflate in the
        // screen.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        activity.setContentView(host);
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new FormsAreaScreensTest.Destinations());
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Navigators are added before the graph is inflated, as NavInflater needs one for each
        // destination type; setViewNavController then lets the screen find the controller from its
        // views.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        ActivityDynamicReportsFragment screen = new ActivityDynamicReportsFragment();
        screen.setArguments(arguments);
        // commitNow creates the screen's view before returning, which the End Visit test needs in
        // order to find submitButton through requireView.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 50 ms sleep then idle, about 15 s in all; hitting the limit does
        // not fail here, the assertions after it do.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTasksReportsLoadFromTheServer() throws Exception {
        ActivityDynamicReportsFragment screen = open();
        await(() -> !screen.getTaskScheduleReports().isEmpty());
        // The names are compared in the order the screen keeps them.
        List<String> names = screen.getTaskScheduleReports().stream().map(DynamicFormListModel::getReportName)
                .collect(Collectors.toList());
        assertEquals(List.of("Observation & Action Taken Report", "Outlet Photo"), names);
    }

    @Test
    public void endVisitSendsTheTaskStatusAndTheServerKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted and a last known network position is set, so the screen
        // can read a position without a real provider; the kept latitude is then compared to
        // within 1e-9, so it must be sent without rounding.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.9451234);
        here.setLongitude(77.5731234);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ActivityDynamicReportsFragment screen = open();
        // The report list loading is awaited first, so the click comes after the screen has its
        // data.
        await(() -> !screen.getTaskScheduleReports().isEmpty());

        screen.requireView().findViewById(R.id.submitButton).performClick();
        // The wait holds until both the server has a status record for task 8801 and the success
        // dialog is up.
        await(() -> !server.store().where("taskStatuses", s -> "8801".equals(s.get("taskId").getAsString())).isEmpty()
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                // a loading dialog may be up before the success dialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_mSuccess) != null);
        JsonObject kept = server.store().where("taskStatuses", s -> "8801".equals(s.get("taskId").getAsString())).get(0);
        // End Visit is expected to send status 2 together with the task's clientId.
        assertEquals(2, kept.get("status").getAsInt());
        assertEquals("OUT001", kept.get("clientId").getAsString());
        assertEquals(12.9451234, kept.get("latitude").getAsDouble(), 1e-9);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("End Visit Submitted Successfully",
                ((TextView) shown.findViewById(R.id.tv_mSuccess)).getText().toString());
    }
}
