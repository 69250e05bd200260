/*
 * Signs in through LoginActivity under Robolectric against a StubServer that each test starts anew
 * and whose URL reaches the app through the system property named by
 * ApiClientFactory.SERVER_SETTING. A test builds the activity, fills the form with signIn and then
 * uses waitFor to run the main looper until the server's answer shows up: as a started intent, a
 * snackbar text or a stored preference. stopServer drains late replies before the server goes
 * down. signIn and waitFor are static and package-visible, and DashBoardActivityTest reuses both.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiClientFactory;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import util.AppUtils;

// Signing in through the login form against the stand-in server (seeded user agent01 / demo123).
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set before each test in startServer and stopped after it in stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The address is read from url() after start, so whatever port the server took is the one
        // the app is pointed at.
        server = StubServer.start(0);
        // Set before any activity is built, so the app's first request already goes to this test's
        // server.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 25 ms sleep followed by a looper idle give background replies
            // about half a second to be posted and then run here.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before the stop, so the property never names a server that is already down.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void goodCredentialsOpenTheDashboardAsThatUser() throws Exception {
        // signIn only clicks the button and returns; the server's reply arrives later on the main
        // looper.
        Activity login = signIn("agent01", "demo123");
        // getNextStartedActivity stays null until the login starts another activity, so waitFor
        // polls it; reading it also takes the intent off Robolectric's list.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // These values are read from the preferences that getHtcmcString reads, where the login
        // leaves what the server sent for the user.
        assertEquals("agent01", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id"));
        // agent01's target is 100, of which 40 is achieved.
        assertEquals("100", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "actualTarget"));
        assertEquals("40", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "achievedTarget"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // The server refuses the password and its message is shown in a snackbar; snackbarText is
        // retried by waitFor until it gives a non-null text.
        Activity login = signIn("agent01", "wrong");
        assertEquals("Incorrect password", waitFor(() -> ForgotPasswordActivityTest.snackbarText(login.getWindow().getDecorView())));
    }

    @Test
    public void anEmptyFieldShowsTheFormsOwnMessage() throws Exception {
        // The form catches the empty password before any request, so the error is there right
        // after the click and no waitFor is needed.
        Activity login = signIn("agent01", "");
        // getError gives a CharSequence; String.valueOf turns a missing error into the text
        // "null", so the assertion fails with a readable message instead of an exception.
        assertEquals("Please enter Password", String.valueOf(((TextInputLayout) login.findViewById(R.id.textInputPassword)).getError()));
    }

    @Test
    public void everyServerOfTheSpinnerIsReachedOverHttps() {
        // Granted before the activity is built, as in signIn, so it is created with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner servers = login.findViewById(R.id.spnURL);
        for (int i = 0; i < servers.getCount(); i++) {
            // Setting the selection only posts the listener call; the idle on the next line runs
            // it, and that is what stores the ServerURL checked after it.
            servers.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppUtils.getHtcmcString(login, "ServerURL").startsWith("https://"));
        }
    }

    @Test
    public void grantingTheLocationPermissionAsksForTheLocationSettings() throws Exception {
        // Built before the permission is granted, so the activity asks for it;
        // getLastRequestedPermission gives that request's code.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer a permission request by itself, so the grant is delivered by
        // hand with the code the activity used.
        login.onRequestPermissionsResult(shadowOf(login).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});

        // The settings check waits in the location client's queue until the client is connected.
        Field client = LocationSettingsActivity.class.getDeclaredField("apiClient");
        client.setAccessible(true);
        StringWriter state = new StringWriter();
        ((GoogleApiClient) client.get(login)).dump("", null, new PrintWriter(state), null);
        assertTrue(state.toString().contains("mWorkQueue.size()=1"));
    }

    /**
     * Gives the activity as soon as the button is clicked, without waiting for any reply; callers
     * wait with waitFor.
     */
    static Activity signIn(String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup runs create, start and resume, so the form's views exist before they are filled.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edUserName)).setText(user);
        ((TextView) login.findViewById(R.id.edPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Runs the main looper (where the server's answers arrive) until the value is there. */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Tries for at most 30000 ms of looper time in 20 ms steps, 1500 rounds in all; each round
        // moves the paused looper clock 20 ms and also sleeps 20 ms so network threads can post
        // their replies.
        for (int waited = 0; waited < 30000; waited += 20) {
            // The value is checked before any idle, so a value that is already there comes back at
            // once.
            T result = value.get();
            if (result != null) {
                return result;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Fails the test instead of letting it hang when the value never comes.
        throw new AssertionError("timed out");
    }
}
