/*
 * Checks that pressing submit on an ExpenseTempOneFragment with nothing filled in puts the
 * tour-number error on its field. Each test starts a StubServer and hands its url() to the app
 * through the ApiClientFactory.SERVER_SETTING system property. Afterwards the main looper is
 * drained, the property cleared and the server stopped, in that order. The test builds its own
 * activity and host views, adds the fragment, clicks, and reads the error straight away.
 */
package com.selrerel.abt.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;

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

// The tour expenses screen, hosted as the dashboard hosts it, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class ExpenseTempOneFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any screen exists, so the address is in place by the time a screen builds its
        // first request.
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
        // Cleared so that no later test class inherits the address of a server that is about to
        // stop.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void submittingTheEmptyFormAsksForTheTourNumber() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup() creates the window; Material views such as
        // TextInputLayout refuse to inflate without a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // Navigation.findNavController walks up from a view to the first parent given a controller
        // this way, so lookups from inside the fragment resolve to this graphless controller.
        Navigation.setViewNavController(host, new NavHostController(activity));
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        ExpenseTempOneFragment fragment = new ExpenseTempOneFragment();
        // commitNow runs the transaction synchronously, so requireView() works at once instead of
        // throwing.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.requireView().findViewById(R.id.buttonSubmitExpenses).performClick();

        TextInputLayout tourNumber = fragment.requireView().findViewById(R.id.textInputExpenseTourNumber);
        assertEquals("Please Enter Tour Number", String.valueOf(tourNumber.getError()));
    }
}
