/*
 * Runs OTP login in OTPLoginActivity under Robolectric against a StubServer started anew for each
 * test, whose URL the app gets from the ApiClientFactory.SERVER_SETTING system property. After the
 * agent ID and mobile number are typed, the server keeps the OTP it sends in its store's "otps"
 * collection; the test reads it back from there, types it and verifies, then expects the dashboard
 * intent and agent01's saved values. Errors are checked through snackbar text and the waitFor of
 * LoginActivityTest, and teardown drains late replies before the server stops.
 */
package com.selrerel.abt;

import static com.selrerel.abt.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.util.ApiClientFactory;

import com.google.gson.JsonObject;

import in.newtel.abt.onthego.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Store;
import stub.server.StubServer;
import util.AppUtils;

// OTP login against the stand-in server: agent01's ID and mobile number bring an OTP, which signs agent01 in.
@RunWith(RobolectricTestRunner.class)
public class OTPLoginActivityTest {

    /**
     * Made in startServer before each test and stopped in stopServer after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before the screen is built, so the first request goes to this test's server.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty 25 ms sleeps, each followed by an idle, let replies still in flight run
            // against this test's screen.
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        // Stopped only after the looper has been drained and the property cleared.
        server.stop();
    }

    @Test
    public void theOtpSentToTheMobileNumberOpensTheDashboard() throws Exception {
        Activity screen = Robolectric.buildActivity(OTPLoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edAgentId)).setText("agent01");
        ((TextView) screen.findViewById(R.id.edMobileNumber)).setText("9876500001");
        // Nothing is clicked after the number is typed, so the OTP request starts from the typing
        // itself; find gives null until the server has stored the OTP for this number, and waitFor
        // polls until then.
        JsonObject sent = waitFor(() -> server.store().find("otps", "phoneNumber", "9876500001"));
        // The OTP is taken from what the server stored, so the test types whatever value was sent
        // without knowing it in advance.
        String otp = Store.text(sent, "otp");
        ((TextView) screen.findViewById(R.id.edOTP)).setText(otp);
        screen.findViewById(R.id.btnVerifyOtp).performClick();
        // The verify reply leads to a started activity; waitFor polls until the intent appears.
        Intent next = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The OTP path leaves the same saved values as the password login does for agent01.
        assertEquals("agent01", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id"));
        // agent01's target is 100, of which 40 is achieved.
        assertEquals("100", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "actualTarget"));
        assertEquals("40", AppUtils.getHtcmcString(RuntimeEnvironment.getApplication(), "achievedTarget"));
    }

    @Test
    public void aMobileNumberNotTheAgentsShowsTheServersMessage() throws Exception {
        Activity screen = Robolectric.buildActivity(OTPLoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edAgentId)).setText("agent01");
        ((TextView) screen.findViewById(R.id.edMobileNumber)).setText("9000000000");
        // The number does not belong to agent01, so the server's refusal text is what shows in the
        // snackbar.
        assertEquals("No user with this ID and mobile number",
                waitFor(() -> ForgotPasswordActivityTest.snackbarText(screen.getWindow().getDecorView())));
    }

    @Test
    public void withoutANetworkSendingTheOtpSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the Wi-Fi and the mobile network info leaves the app's connectivity check
        // with no network at all; it is done before the screen is built so it is in force from the
        // start.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Activity screen = Robolectric.buildActivity(OTPLoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edAgentId)).setText("agent01");
        ((TextView) screen.findViewById(R.id.edMobileNumber)).setText("9876500001");
        // The expected text comes from the app's resources rather than a literal, so it matches
        // whatever noNetworkMessage holds.
        assertEquals(screen.getString(R.string.noNetworkMessage),
                waitFor(() -> ForgotPasswordActivityTest.snackbarText(screen.getWindow().getDecorView())));
    }
}
