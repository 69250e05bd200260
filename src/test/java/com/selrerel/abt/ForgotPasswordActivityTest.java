/*
 * Opens a fresh ForgotPasswordActivity for each user ID, types the ID, clicks the button, and
 * returns the first snackbar text that appears in its window. This checks that the stub server's
 * answer for a known ID and its refusal for an unknown one both reach the screen. snackbarText is
 * package-visible, and the other test classes here use it to read server messages from any window.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ApiClientFactory;

import in.newtel.abt.onthego.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

// "Forgot password?": the user's ID goes to the stand-in server, whose answer (or refusal) the screen shows.
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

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
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void theServersAnswerToTheUserIdIsShown() throws Exception {
        // Both lookups run in order against the same server. Each builds its own activity, so the
        // second answer is read from a new window.
        assertEquals("Password sent to your registered mobile number", answerFor("agent01"));
        assertEquals("User ID does not exist", answerFor("nobody"));
    }

    private static String answerFor(String userId) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edAgentId)).setText(userId);
        screen.findViewById(R.id.btnForgotPassword).performClick();
        // Same polling as the waitFor helpers: up to 500 rounds, each advancing the looper 20 ms
        // and sleeping 20 ms, ending in an AssertionError if no snackbar appears.
        for (int waited = 0; waited < 10000; waited += 20) {
            String shown = snackbarText(screen.getWindow().getDecorView());
            if (shown != null) {
                return shown;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        throw new AssertionError("no answer shown");
    }

    /** The text of the snackbar shown in the view tree, or null. */
    static String snackbarText(View view) {
        // Matches on the Material snackbar's text id and casts that view to TextView. The first
        // match in depth-first order is returned.
        if (view.getId() == R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once and
        // the method falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = snackbarText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
