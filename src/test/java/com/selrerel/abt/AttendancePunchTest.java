package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.selrerel.abt.attendance.AttendanceFragment;
import com.selrerel.abt.utils.FakeGpsWorkManager;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

// Attendance as the dashboard opens it for agent01: with a network fix, Punch In sends the punch, the server keeps it and the screen shows its answer;
// Punch In queues the periodic fake-GPS check (WorkManager, started by the manifest's provider) and Punch Out cancels it.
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
        Application app = RuntimeEnvironment.getApplication();
        ManifestProviders.create(app);
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        Intent signedIn = LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(12.945);
        fix.setLongitude(77.573);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);

        attendance(signedIn, R.id.ll_mPunchIN).performClick();
        JsonObject kept = LoginActivityTest.waitFor(() -> server.store().list("punches").isEmpty() ? null
                : server.store().list("punches").get(0));
        assertEquals("agent01", kept.get("mcId").getAsString());
        assertEquals(1, kept.get("type").getAsInt());
        assertEquals(12.945, kept.get("latitude").getAsDouble(), 1e-9);
        // The progress dialog is showing until the server's answer arrives; then the answer's alert.
        assertEquals("Punch In Successful", message());
        WorkInfo check = WorkManager.getInstance(app).getWorkInfosByTag(FakeGpsWorkManager.class.getName()).get().get(0);
        assertFalse(check.getState().isFinished());

        // Later in the day the screen, opened again from the dashboard, offers Punch Out; it stops that check.
        attendance(signedIn, R.id.ll_mPunchOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_mSuccessOkay).performClick();
        assertEquals("Punch Out Successful", message());
        assertEquals(2, server.store().list("punches").get(1).get("type").getAsInt());
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(check.getId()).get().getState());
    }

    @Test
    public void fakeGpsCheckFindingAnAppWithoutANetworkEndsAsSuccess() throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo fakeGps = new PackageInfo();
        fakeGps.packageName = "com.example.fakegps";
        fakeGps.requestedPermissions = new String[]{android.Manifest.permission.ACCESS_MOCK_LOCATION};
        fakeGps.applicationInfo = new ApplicationInfo();
        fakeGps.applicationInfo.packageName = fakeGps.packageName;
        fakeGps.applicationInfo.sourceDir = "/data/app/com.example.fakegps/base.apk";
        fakeGps.applicationInfo.nonLocalizedLabel = "Fake GPS";
        shadowOf(app.getPackageManager()).installPackage(fakeGps);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }

        // WorkManager runs the check on a background thread of its own.
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        try {
            ListenableWorker.Result result = new FakeGpsWorkManager(app, params).startWork().get(10, TimeUnit.SECONDS);
            assertEquals(ListenableWorker.Result.success(), result);
        } finally {
            background.shutdown();
        }
    }

    /** Opens the dashboard and, from its tile, the Attendance screen; returns the given button once the screen has the punch status. */
    private static View attendance(Intent signedIn, int button) throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, signedIn).setup().get();
        LoginActivityTest.waitFor(() -> DashBoardActivityTest.tile(dashboard.findViewById(R.id.recyclerVIewDashBoard),
                dashboard.getString(R.string.attendance_dashboard_title))).performClick();
        return LoginActivityTest.waitFor(() -> {
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
            View screen = shown instanceof AttendanceFragment ? shown.getView() : null;
            // The server time shows once the screen has the punch status.
            return screen != null && ((TextView) screen.findViewById(R.id.tvServerTime)).length() > 0
                    && screen.findViewById(button).isShown() ? screen.findViewById(button) : null;
        });
    }

    /** The message of the latest dialog, once it has one. */
    private static String message() throws InterruptedException {
        return LoginActivityTest.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return text == null || text.length() == 0 ? null : text.getText().toString();
        });
    }
}
