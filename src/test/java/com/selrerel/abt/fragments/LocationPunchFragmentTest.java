/*
 * One Robolectric test for the Mark My Location screen, hosted in a bare activity with a
 * fragment_title view and a FrameLayout carrying the nav host id, after the API client is pointed
 * at a StubServer and the agent's preferences are seeded. The shadow LocationManager is given an
 * enabled network provider and a simulated fix before the fragment exists, so a position is on
 * hand when the button is clicked. The test polls the main looper until the success dialog
 * appears, then checks that the server kept one location for the agent with type 9 and that the
 * dialog shows the success message.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// Location punch (waits with DashBoardActivity, which opens it): with the device's last network fix, Mark My
// Location sends the agent's position and the server keeps it.
@RunWith(RobolectricTestRunner.class)
public class LocationPunchFragmentTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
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
    public void markMyLocationIsKeptByTheServer() throws Exception {
        server = StubServer.start(0);
        // Set before the fragment is created so every call it makes reaches this server.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "template", "4");
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and given a fix up front, so whatever the fragment
        // queries at creation or on click finds a position.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(12.945);
        fix.setLongitude(77.573);
        // The fix carries the current time rather than a zero timestamp.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        LocationPunchFragment fragment = new LocationPunchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();

        fragment.getView().findViewById(R.id.btnMarkMyLocation).performClick();
        // Up to 250 rounds of 20 ms, about five seconds, stopping once the latest dialog contains
        // the success message view; dialogs without that view do not end the wait.
        for (int i = 0; i < 250 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_mSuccess) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs anything the reply posted after the dialog appeared.
        shadowOf(Looper.getMainLooper()).idle();

        // The first kept location must belong to the seeded agent and have type 9, the type the
        // punch sends.
        JsonObject kept = server.store().list("locations").get(0);
        assertEquals("agent01", kept.get("mcId").getAsString());
        assertEquals(9, kept.get("type").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Mark My Location is submitted Successfully",
                ((TextView) dialog.findViewById(R.id.tv_mSuccess)).getText().toString());
    }
}
