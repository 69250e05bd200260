/*
 * Tests the route and outlet step of the dynamic form against a StubServer, with settings seeded
 * on the application in setUp and the signed-in user set by show. show builds a fresh activity
 * whose nav host holds a controller with the full graph and a recording Destinations navigator,
 * and the tests read from that navigator where the Create Report button sent the app.
 * openOnFirstRoute is the path every test shares: it opens the step in route-outlet type 2, waits
 * for the routes to load from the server, picks the first route and waits for its outlets. pick
 * calls the spinner's listener directly so the screen reacts at once.
 */
package com.selrerel.abt.dynamic_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The dynamic form's route and outlet step (DynamicFormRouteOutletsFragment) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class RouteOutletsScreensTest {

    private StubServer server;
    /**
     * Replaced on each show call; it holds the navigator of the screen shown most recently.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Settings go on the application because it outlives the activities show creates, and
        // every screen reads them from there.
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "template", "4");
        AppUtils.putHtcmcInt(app, "roleId", 3);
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
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // The user id is written before the activity and screen exist, so the screen loads this
        // user's data.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        // The host here is a LinearLayout, unlike the FrameLayout in FormsAreaScreensTest; the
        // screen is added into it by id either way.
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Inflates the app's full graph, so every destination the screen can navigate to resolves
        // and lands in destinations.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        // Arguments are set before the add so the screen has them from its first lifecycle call.
        screen.setArguments(arguments);
        // commitNow creates the view synchronously, so callers can use requireView() straight
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s; on timeout it returns quietly and the asserts
        // that follow fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // Calling the listener by hand after setSelection makes the screen react now, instead of
        // when the spinner next lays out and the looper runs.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** Opens the route/outlet step as the dynamic form list opens it (dropdown type 2) and picks the agent's first route. */
    private DynamicFormRouteOutletsFragment openOnFirstRoute() throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Beat visit");
        arguments.putInt("reportType", 1);
        arguments.putInt("routeOutletType", 2);
        // The screen loads routes for agent01 from the server once it is shown.
        DynamicFormRouteOutletsFragment screen = show(new DynamicFormRouteOutletsFragment(), "agent01", arguments);
        Spinner routes = screen.requireView().findViewById(R.id.dynamicSpinnerRoutes);
        await(() -> routes.getAdapter() != null);
        // Three entries are expected, and the first real route sits at position 1, which the test
        // picks.
        assertEquals(3, routes.getAdapter().getCount());
        assertEquals("MG Road Beat", routes.getAdapter().getItem(1));
        pick(routes, 1);
        Spinner outlets = screen.requireView().findViewById(R.id.dynamicSpinnerOutletsBasedOnRoutes);
        // Picking a route starts the request for its outlets; a set adapter marks the reply as
        // handled.
        await(() -> outlets.getAdapter() != null);
        return screen;
    }

    @Test
    public void routeOutletsLoadFromTheServerAndAChosenOutletOpensTheForm() throws Exception {
        DynamicFormRouteOutletsFragment screen = openOnFirstRoute();
        Spinner outlets = screen.requireView().findViewById(R.id.dynamicSpinnerOutletsBasedOnRoutes);
        // Of the three outlet entries, the last is the one that opens the new-outlet form, which
        // the other tests pick as position 2.
        assertEquals(3, outlets.getAdapter().getCount());
        assertEquals("Sri Ganesh Stores", outlets.getAdapter().getItem(1));
        assertEquals("Outlet not in list", outlets.getAdapter().getItem(2));

        pick(outlets, 1);
        // Picking an existing outlet lets the click navigate at once, so no await is needed; the
        // route and outlet ids arrive as strings.
        screen.requireView().findViewById(R.id.buttonCreateReport).performClick();
        assertEquals(R.id.dynamicFormFragment, destinations.destination);
        assertEquals("11", destinations.arguments.getString("dT22RouteId"));
        assertEquals("OUT001", destinations.arguments.getString("dT22OutletId"));
    }

    @Test
    public void aNewOutletFromTheFormIsKeptByTheServerAndOpensTheForm() throws Exception {
        DynamicFormRouteOutletsFragment screen = openOnFirstRoute();
        // Position 2 is the not-in-list entry that shows the new-outlet inputs; position 1 of the
        // location spinner fills in the location.
        pick(screen.requireView().findViewById(R.id.dynamicSpinnerOutletsBasedOnRoutes), 2);
        pick(screen.requireView().findViewById(R.id.spinnerAddOutletClientLocation), 1);
        ((TextInputEditText) screen.requireView().findViewById(R.id.outletNameInput)).setText("Lake View Bakery");
        ((TextInputEditText) screen.requireView().findViewById(R.id.contactPerson)).setText("Ravi");
        ((TextInputEditText) screen.requireView().findViewById(R.id.phoneNumberInput)).setText("9845000777");
        ((TextInputEditText) screen.requireView().findViewById(R.id.addressInput)).setText("4 Lake Road");
        // This click stores the outlet on the server and navigates only after the reply, hence the
        // await on both the stored row and the recorded arguments.
        screen.requireView().findViewById(R.id.buttonCreateReport).performClick();

        await(() -> server.store().find("outlets", "outletName", "Lake View Bakery") != null && destinations.arguments != null);
        JsonObject kept = server.store().find("outlets", "outletName", "Lake View Bakery");
        assertNotNull(kept);
        assertEquals("agent01", kept.get("mcId").getAsString());
        assertEquals("9845000777", kept.get("phoneNum").getAsString());
        assertEquals("4 Lake Road", kept.get("address").getAsString());
        assertEquals(R.id.dynamicFormFragment, destinations.destination);
        // The outlet id passed on is the one the server gave the stored row, which shows that
        // navigation waited for the reply.
        assertEquals(kept.get("outletId").getAsString(), destinations.arguments.getString("dT22OutletId"));
        assertEquals("Lake View Bakery", destinations.arguments.getString("dT22OutletName"));
    }

    @Test
    public void aNewOutletWithoutANameShowsTheCodesMessage() throws Exception {
        DynamicFormRouteOutletsFragment screen = openOnFirstRoute();
        pick(screen.requireView().findViewById(R.id.dynamicSpinnerOutletsBasedOnRoutes), 2);
        pick(screen.requireView().findViewById(R.id.spinnerAddOutletClientLocation), 1);
        ((TextInputEditText) screen.requireView().findViewById(R.id.phoneNumberInput)).setText("9845000777");
        // With no name the click stops at validation: the layout shows the error, nothing is
        // stored, and no navigation records arguments.
        screen.requireView().findViewById(R.id.buttonCreateReport).performClick();

        TextInputLayout name = screen.requireView().findViewById(R.id.outletNameInputLayout);
        assertEquals("Please enter Client Name", String.valueOf(name.getError()));
        // The store is searched by phone number because there is no name to search on.
        assertEquals(null, server.store().find("outlets", "phoneNum", "9845000777"));
        assertEquals(null, destinations.arguments);
    }
}
