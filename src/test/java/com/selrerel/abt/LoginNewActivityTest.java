package com.selrerel.abt;

import static com.selrerel.abt.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.login_new.LoginNewActivity;


import in.newtel.abt.onthego.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

// The view-model login form against the stand-in server (seeded user agent01 / demo123).
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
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
    public void goodCredentialsOpenTheDashboard() throws Exception {
        Activity login = signIn("agent01", "demo123");
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // agent01's target is 100, of which 40 is achieved.
        assertEquals("100", AppUtils.getMainString(login, "actualTarget"));
        assertEquals("40", AppUtils.getMainString(login, "achievedTarget"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = signIn("agent01", "wrong");
        assertEquals("Incorrect password", waitFor(() -> ForgotPasswordActivityTest.snackbarText(login.getWindow().getDecorView())));
    }

    @Test
    public void everyServerOfTheSpinnerIsReachedOverHttps() {
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        Spinner servers = login.findViewById(R.id.spnURL);
        for (int i = 0; i < servers.getCount(); i++) {
            servers.setSelection(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(AppUtils.getMainString(login, "ServerURL").startsWith("https://"));
        }
    }

    private static Activity signIn(String user, String password) {
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edUserName)).setText(user);
        ((TextView) login.findViewById(R.id.edPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }
}
