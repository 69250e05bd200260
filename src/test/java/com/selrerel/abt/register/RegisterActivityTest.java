/*
 * Walks registration across two activities against a StubServer. The form loads states and cities
 * once the referral id field loses focus, submits, and starts the OTP activity. The test builds
 * that activity from the started intent and types the OTP the server stored for the contact
 * number. It then verifies and registers, and finds the new user in the server's users collection.
 * waitUntil and nextStarted are package-visible helpers that fail after about ten seconds.
 */
package com.selrerel.abt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiClientFactory;

import com.google.gson.JsonObject;

import in.newtel.abt.onthego.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;
import stub.server.StubServer;

// Registration against the stand-in server: the form, the user ID check, the OTP sent to the contact number, its
// verification and the registration itself.
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, and the url is published before any activity is built so that
        // every request reaches this server.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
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
    public void aFilledFormVerifiedByOtpRegistersTheRetailer() throws Exception {
        Activity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(form, R.id.edAdminId, "demo");
        View referral = form.findViewById(R.id.edAdminId);
        // Calling the focus listener directly, with false for focus lost, triggers the work done
        // when the user leaves the field, which setText alone does not.
        referral.getOnFocusChangeListener().onFocusChange(referral, false);
        Spinner states = form.findViewById(R.id.spinnerRegStateName);
        Spinner cities = form.findViewById(R.id.spinnerRegCityName);
        // A count above 1 means the server's list has arrived beyond the spinner's first entry.
        // Cities are awaited only after a state is chosen.
        waitUntil(() -> states.getCount() > 1);
        states.setSelection(1);
        waitUntil(() -> cities.getCount() > 1);
        cities.setSelection(1);
        type(form, R.id.edRegContactNo, "9876501234");
        type(form, R.id.edRegCompanyName, "Corner Mart");
        type(form, R.id.edRegcontactPersonName, "Asha");
        type(form, R.id.edRegAddress, "2 Main Road");
        type(form, R.id.edRegUserId, "asha01");
        type(form, R.id.edRegPassword, "secret1");
        form.findViewById(R.id.btnRegister).performClick();

        Intent next = nextStarted(form);
        assertEquals(OTPVerificationActivity.class.getName(), next.getComponent().getClassName());
        Activity otpScreen = Robolectric.buildActivity(OTPVerificationActivity.class, next).setup().get();
        waitUntil(() -> server.store().find("otps", "phoneNumber", "9876501234") != null);
        // The OTP is read back from the server's otps collection by phone number, so the typed
        // value matches the one the server holds.
        type(otpScreen, R.id.edOTP, Store.text(server.store().find("otps", "phoneNumber", "9876501234"), "otp"));
        otpScreen.findViewById(R.id.btnOTPVerify).performClick();
        View register = otpScreen.findViewById(R.id.buttonRegister);
        waitUntil(() -> register.getVisibility() == View.VISIBLE);
        register.performClick();
        // Registration has completed once the OTP screen is finishing.
        waitUntil(otpScreen::isFinishing);

        JsonObject user = server.store().find("users", "profile.mc_Id", "asha01");
        assertNotNull(user);
        assertEquals("Corner Mart", Store.text(user, "profile.companyName"));
        assertEquals("secret1", Store.text(user, "password"));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper (where the server's answers arrive) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // waited grows by 20 per round and the condition is checked first, so a condition already
        // true returns at once. Once more than 10000 ms of rounds have passed it throws an
        // AssertionError. Each round advances the looper clock 20 ms and sleeps 20 ms of real
        // time.
        for (int waited = 0; !condition.getAsBoolean(); waited += 20) {
            if (waited > 10000) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static Intent nextStarted(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local. getNextStartedActivity removes the intent it returns, so the first
        // non-null read must be kept.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
