/*
 * Opens screens of the forms, odometer and travel plan areas in a Robolectric activity laid out
 * with a title view and a nav host frame, with a StubServer started per test. setUp stores the
 * agent settings and gives the host a plain NavHostController with no graph. The first test
 * replaces it with one whose "fragment" navigator is Destinations, which records where the app
 * navigated. Tests seed the server store or the local database, add a screen with open, pump the
 * main looper through await, then assert on views, recorded navigation or the error under the end
 * reading field.
 */
package com.selrerel.abt.dynamic_form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.meeter_reading.OdoMeterReportFragment;
import com.selrerel.abt.meeter_reading.TravelPlanGNMotorsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import database.ServiceFactory;
import entity.TravelPlannerEntity;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The screens of forms, service and inventory, opened as the dashboard opens them (under its title bar
// and nav host) for the seeded agent, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class FormsAreaScreensTest {

    /** Stands in for the graph's fragment screens that are not in the build: it keeps where the app went. */
    @Navigator.Name("fragment")
    public static class Destinations extends Navigator<NavDestination> {
        /**
         * Id of the destination from the last navigate call. It stays 0, the int default, until
         * the first navigation.
         */
        public int destination;
        /**
         * Bundle from that same call, null when navigate is given no arguments.
         */
        public Bundle arguments;

        @NonNull
        @Override
        public NavDestination createDestination() {
            // Each "fragment" destination of the graph is built through this when the graph is
            // inflated, so it is tied to this navigator.
            return new NavDestination(this);
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull NavDestination to, @Nullable Bundle args,
                                       @Nullable NavOptions options, @Nullable Extras extras) {
            // Returning the destination tells the controller the navigation happened, so it puts
            // the destination on its back stack.
            destination = to.getId();
            arguments = args;
            return to;
        }

        @Override
        public boolean popBackStack() {
            // Every pop is reported as done, with no view work behind it.
            return true;
        }
    }

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // A free port is chosen and its URL is put in the property before any screen can build a
        // client.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Under an action bar, as the dashboard's screens are.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "mc_Name", "Asha");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        // Set for every test in this class, and read by the temp14 screens.
        AppUtils.putHtcmcString(activity, "template", "14");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // A controller with no graph is enough for screens that only look one up. The first test
        // puts its own controller on the host view in place of this one.
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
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

    /**
     * commitNow makes getView non-null on return. The same instance comes back typed as passed.
     */
    private <F extends Fragment> F open(F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment;
    }

    /**
     * Polls up to 750 times, idling and then sleeping 20 ms, for about 15 seconds in all. It never
     * fails by itself, so a timeout shows as the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void temp14FormButtonFetchesItsFormAndOpensTheRouteChoice() throws Exception {
        // Both navigators are added before inflating, so every destination type in the graph
        // resolves.
        NavHostController nav = new NavHostController(activity);
        Destinations destinations = new Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        // setGraph first navigates to this start destination, which Destinations records. The
        // await below therefore waits for the id to change to the route-outlets screen.
        graph.setStartDestination(R.id.dynamicFormTemp14ListFragment);
        nav.setGraph(graph);
        Navigation.setViewNavController(activity.findViewById(R.id.my_nav_host_fragment), nav);
        View view = open(new DynamicFormTemp14ListFragment()).getView();

        // The button fetches its form, and on the reply the screen navigates with the form's name,
        // a route outlet type and the parcelled form content.
        view.findViewById(R.id.buttonAboutLiebherTemp14).performClick();
        await(() -> destinations.destination == R.id.dynamicFormRouteOutletsFragment);

        assertEquals(R.id.dynamicFormRouteOutletsFragment, destinations.destination);
        assertEquals("About Acme", destinations.arguments.getString("reportName"));
        assertEquals(2, destinations.arguments.getInt("routeOutletType"));
        // The form read back from the arguments is expected to carry two table fields.
        InputDataDynamicForm2Model form = destinations.arguments.getParcelable("dynamicFormContent");
        assertEquals(2, form.getDynamicTableFields().size());
    }

    @Test
    public void temp14FormReplyWithoutDataReachingAClosedScreenIsDropped() throws Exception {
        // The server knows no such agent, so its reply would show the no-data message.
        AppUtils.putHtcmcString(activity, "mc_Id", "nobody");
        DynamicFormTemp14ListFragment screen = open(new DynamicFormTemp14ListFragment());
        // The click starts the request and shows a loader, so getLatestDialog right after it
        // returns that loader.
        screen.getView().findViewById(R.id.buttonCompetitorsTemp14).performClick();
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Removing the screen before the reply arrives makes the no-data message target a detached
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();

        await(() -> !loader.isShowing());

        assertEquals(false, loader.isShowing());
    }

    @Test
    public void openJourneyFromTheServerRefusesAnEndReadingBelowItsStart() throws Exception {
        // An open journey has a start reading and a mode but no end. It is stored before the
        // screen opens, since the screen loads it as it starts.
        JsonObject journey = new JsonObject();
        journey.addProperty("agentId", "agent01");
        journey.addProperty("agentName", "Asha");
        journey.addProperty("modeType", "Bike");
        journey.addProperty("startKm", 1200);
        server.store().add("odoMeterReadings", journey);
        View view = open(new OdoMeterReportFragment()).getView();
        TextView mode = view.findViewById(R.id.edTravelModeType);
        // The mode text changing to "Bike" marks the journey reply as applied, after which the end
        // section is expected to be visible.
        await(() -> "Bike".equals(mode.getText().toString()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.linearViewEndJourney).getVisibility());

        ((TextView) view.findViewById(R.id.edEndKM)).setText("1150");
        view.findViewById(R.id.buttonEndJourney).performClick();

        // The start reading appears as 1200.0, so it is shown as a double in the message.
        assertEquals("Please Enter End KMs more than 1200.0",
                String.valueOf(((TextInputLayout) view.findViewById(R.id.textInputEndKM)).getError()));
    }

    @Test
    public void journeyKeptOnTheDeviceRefusesAnEndReadingBelowItsStart() throws Exception {
        // Type 1 with a start reading and a mode is the journey the screen is expected to load
        // from the device as still open.
        TravelPlannerEntity journey = new TravelPlannerEntity();
        journey.setType(1);
        journey.setStartKm(1200);
        journey.setMode("Car");
        // The insert runs off the main thread, and join waits until the row is written, so it
        // exists before the screen opens.
        Thread saving = new Thread(() -> ServiceFactory.getDatabase(activity).getAppDatabase().travelPlannerDao().insert(journey));
        saving.start();
        saving.join();
        View view = open(new TravelPlanGNMotorsFragment()).getView();
        TextView mode = view.findViewById(R.id.edTravelModeType);
        // The mode text changing to "Car" marks the stored journey as loaded.
        await(() -> "Car".equals(mode.getText().toString()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.linearViewEndJourney).getVisibility());

        ((TextView) view.findViewById(R.id.edEndKM)).setText("1150");
        view.findViewById(R.id.buttonEndJourney).performClick();

        // Same refusal and message as the server case, with the start taken from the device row.
        assertEquals("Please Enter End KMs more than 1200.0",
                String.valueOf(((TextInputLayout) view.findViewById(R.id.textInputEndKM)).getError()));
    }
}
