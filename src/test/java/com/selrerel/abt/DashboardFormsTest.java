/*
 * Checks the two forms the dashboard hosts by adding each fragment to a bare AppCompatActivity
 * whose preferences already hold agent01's sign-in, then filling and submitting the form. Each
 * outcome is read in up to three places: the snackbar in the host's window, the stub server's
 * store, and the app's preferences. Every test gets a fresh server whose address reaches
 * ApiClientFactory through a system property, and teardown drains late replies before clearing
 * that property and stopping the server. Answers arrive on the main looper, so every check goes
 * through waitFor, which idles that looper until a value appears.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import agentdetails.UpdateAgentDetailsFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.util.ApiClientFactory;

import com.google.gson.JsonObject;
import com.selrerel.abt.fragments.UserProfileFragment;

import in.newtel.abt.onthego.R;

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

// The dashboard's own forms (the user's profile, template 14's agent details) as the signed-in agent01 sends them.
@RunWith(RobolectricTestRunner.class)
public class DashboardFormsTest {

    private StubServer server;
    private AppCompatActivity host;

    @Before
    public void signedIn() throws Exception {
        // Port 0 lets the server take any free port, so its address is read back from url() rather
        // than fixed.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // These preference values stand for an earlier sign-in; mc_Name "Asha" is what the profile
        // form must show prefilled.
        AppUtils.putPrefString(app, "ServerURL", "http://203.0.113.10/salestracker/fftapi/");
        AppUtils.putPrefString(app, "mc_Id", "agent01");
        AppUtils.putPrefString(app, "mc_Name", "Asha");
        AppUtils.putPrefString(app, "mobileNumber", "9876500001");
        AppUtils.putPrefString(app, "parentId", "demo");
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed to it straight away.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give replies still on background threads about half a second
            // to arrive, and idle() runs whatever they posted to the main thread.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void theProfileUpdateReachesTheServerAndIsStored() throws Exception {
        // The form must show the stored name. After the edit, the new name must appear three ways:
        // the success snackbar, the users record whose profile.mc_Id is agent01, and the mc_Name
        // preference.
        View view = show(new UserProfileFragment());
        assertEquals("Asha", ((TextView) view.findViewById(R.id.edProfileName)).getText().toString());
        ((TextView) view.findViewById(R.id.edProfileName)).setText("Asha R");
        view.findViewById(R.id.btnSubmitUpdateProfile).performClick();
        assertEquals("Profile Updated Successfully.", waitFor(() -> ForgotPasswordActivityTest.snackbarText(host.getWindow().getDecorView())));
        // find takes a collection, a dotted field path and a value, and returns the matching
        // record as JSON.
        assertEquals("Asha R", server.store().find("users", "profile.mc_Id", "agent01").getAsJsonObject("profile").get("mc_Name").getAsString());
        assertEquals("Asha R", AppUtils.getPrefString(host, "mc_Name"));
    }

    @Test
    public void theAgentDetailsReachTheServerOnceComplete() throws Exception {
        View view = show(new UpdateAgentDetailsFragment());
        // With nothing filled in, the click must be refused by the form itself with its own
        // message.
        view.findViewById(R.id.buttonSubmitUpdateDetails).performClick();
        assertEquals("Please fill in all the details", waitFor(() -> ForgotPasswordActivityTest.snackbarText(host.getWindow().getDecorView())));
        ((TextView) view.findViewById(R.id.edAgentMainCounter)).setText("Counter 4");
        ((TextView) view.findViewById(R.id.edAgentAddress)).setText("3 Church Street");
        // Waits until the city spinner has an adapter, meaning its list has loaded, so that the
        // second click submits with a city selected.
        waitFor(() -> ((Spinner) view.findViewById(R.id.spinnerCity)).getAdapter());
        view.findViewById(R.id.buttonSubmitUpdateDetails).performClick();
        JsonObject kept = waitFor(() -> server.store().find("agentDetails", "agentId", "agent01"));
        assertEquals("Counter 4", kept.get("mainCounter").getAsString());
        // The spinner's selection is Bengaluru, and the stored record carries cityId 1 for it.
        assertEquals("Bengaluru", ((Spinner) view.findViewById(R.id.spinnerCity)).getSelectedItem());
        assertEquals(1, kept.get("cityId").getAsInt());
        // The ternary turns false into null, so waitFor keeps polling until the
        // Agent_Update_details preference is true. If the flag is never set, the test fails on the
        // timeout.
        waitFor(() -> AppUtils.getPrefBoolean(host, "Agent_Update_details") ? true : null);
    }

    private View show(Fragment fragment) {
        // commitNow attaches the fragment to the content root synchronously, so requireView() on
        // the next line has a view to return instead of throwing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** Runs the main looper (where the server's answers arrive) until the value is there. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Polls at most 500 times (10000 / 20). Each round advances the main looper's clock by 20
        // ms and then sleeps 20 ms of real time so the server's threads can answer. The value is
        // checked first, so one already present returns without any wait.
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
