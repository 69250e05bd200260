/*
 * Opens the agent travel planner in a Robolectric activity whose content holds a title view and a
 * home frame, with a StubServer started per test and its URL passed through a system property.
 * openScreen stores the agent settings and adds the fragment, and waitFor pumps the main looper
 * until a supplier returns non-null. One test picks a travel mode, starts a journey and reads the
 * leg the server kept. The other answers the location permission request and checks, through
 * reflection, that the fragment now holds a location callback.
 */
package com.selrerel.abt.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The travel planner, hosted as the dashboard hosts it, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class AgentTravelPlanFragmentTest {

    /**
     * Started per test, so "travelLegs" is empty until this test's journey starts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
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

    @Test
    public void aStartedJourneyIsKeptByTheServerWithTheChosenMode() throws Exception {
        // This test sets the theme before setup() creates the window; the permission test sets it
        // afterwards.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        AgentTravelPlanFragment fragment = openScreen(activity);

        Spinner modes = fragment.requireView().findViewById(R.id.spinnerTravelModes);
        // The adapter is set once the mode list reply arrives. Its non-null value ends the wait.
        waitFor(() -> modes.getAdapter());
        // Four modes are expected, and position 2, chosen below, is expected to be stored as
        // "Car".
        assertEquals(4, modes.getAdapter().getCount());
        TextView legTitle = fragment.requireView().findViewById(R.id.edTitle);
        // With no legs kept yet, the title is expected to end in " Leg 1".
        assertTrue(legTitle.getText().toString().endsWith(" Leg 1"));

        modes.setSelection(2);
        // Delivers the selection before the start button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.requireView().findViewById(R.id.buttonStartJourney).performClick();

        // Returns null while nothing is kept, so waitFor keeps pumping; once the first leg lands,
        // the whole list comes back.
        List<JsonObject> legs = waitFor(() -> {
            List<JsonObject> kept = server.store().list("travelLegs");
            return kept.isEmpty() ? null : kept;
        });
        // The leg carries the agent id written by openScreen and the mode chosen above.
        assertEquals("agent01", legs.get(0).get("agentId").getAsString());
        assertEquals("Car", legs.get(0).get("travelType").getAsString());
    }

    @Test
    public void grantingTheLocationPermissionStartsTheLocationUpdates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AgentTravelPlanFragment fragment = openScreen(activity);

        // The user grants the permission in the system prompt, whose answer reaches the activity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});

        // The field is private and read by reflection. Renaming it makes getDeclaredField throw
        // NoSuchFieldException, and a non-null value is taken as the sign that updates started.
        Field updates = AgentTravelPlanFragment.class.getDeclaredField("locationCallback");
        updates.setAccessible(true);
        assertNotNull(updates.get(fragment));
    }

    /** Logs agent01 in and opens the travel plan in the activity's home frame under a title. */
    private static AgentTravelPlanFragment openScreen(AppCompatActivity activity) {
        // Written before the fragment is added, so the settings are present when the screen first
        // reads them.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout home = new FrameLayout(activity);
        home.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(home);
        activity.setContentView(root);
        AgentTravelPlanFragment fragment = new AgentTravelPlanFragment();
        // commitNow leaves the view created on return, so callers can use requireView at once.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, fragment).commitNow();
        return fragment;
    }

    /**
     * Checks the supplier up to 500 times (10000 / 20). Each round advances the looper clock 20
     * ms, which also runs delayed posts, then sleeps 20 ms for replies from other threads. After
     * about 10 seconds it throws AssertionError "timed out". A value already present returns
     * before any idling.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int waited = 0; waited < 10000; waited += 20) {
            T result = value.get();
            if (result != null) {
                return result;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
