package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.selrerel.abt.attendance.AttendanceFragment;

import app.util.ApiClientFactory;
import app.util.DateTimePickers;
import in.newtel.abt.onthego.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

// Attendance as the dashboard opens it for agent01: with a network fix, Punch In sends the punch, the server keeps it and the screen shows its answer.
@RunWith(RobolectricTestRunner.class)
public class AttendancePunchTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void punchInIsKeptByTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(12.945);
        fix.setLongitude(77.573);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // A device starts WorkManager through the startup provider its merged manifest gets; Robolectric installs none.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        AttendanceFragment attendance = new AttendanceFragment();
        DateTimePickers.showFragmentIfAbsent(attendance, AttendanceFragment.TAG, null, dashboard);

        LoginActivityTest.waitFor(() -> attendance.getView() != null
                && attendance.getView().findViewById(R.id.tvServerTime).isShown() ? true : null);
        attendance.getView().findViewById(R.id.ll_mPunchIN).performClick();
        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("punches").isEmpty() ? null
                : server.store().list("punches").get(0));
        assertEquals("agent01", kept.get("mcId").getAsString());
        assertEquals(1, kept.get("type").getAsInt());
        assertEquals(12.945, kept.get("latitude").getAsDouble(), 1e-9);
        // The progress dialog is showing until the server's answer arrives; then the answer's alert.
        String message = LoginActivityTest.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return text == null || text.length() == 0 ? null : text.getText().toString();
        });
        assertEquals("Punch In Successful", message);
    }
}
