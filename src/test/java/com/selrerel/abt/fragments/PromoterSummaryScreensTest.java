/*
 * Runs PromoterSummaryReportFragment in a bare AppCompatActivity against a StubServer that each
 * test starts afresh. setUp starts the server, records its url under
 * ApiClientFactory.SERVER_SETTING and seeds the ServerURL and parentId preferences. show then
 * stores the user id and adds the screen with commitNow, so its views exist as soon as it returns.
 * Tests type into the date fields, click the summary button and use await to pump the main looper
 * until the reply has been applied. tearDown drains late replies and lingering snackbars before it
 * clears the setting and stops the server, which keeps one test's callbacks out of the next.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The promoter summary screen against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class PromoterSummaryScreensTest {

    /**
     * Each test gets its own server: setUp starts it and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The url is recorded before any screen exists, and tearDown clears it before stopping
        // this server.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty passes of 25 ms give about half a second of real time for pending replies,
            // and each idle runs whatever they have posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before the server stops, so the setting never outlives the server it names.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user. */
    private PromoterSummaryReportFragment show(String userId) {
        // Written before the fragment is added, so the screen starts as this user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the created activity before setup() runs its lifecycle, so the
        // screen's Material text fields inflate under a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        activity.setContentView(host);
        PromoterSummaryReportFragment screen = new PromoterSummaryReportFragment();
        // commitNow runs the transaction at once, so requireView works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 checks 50 ms apart, about 15 seconds; on timeout it just returns, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs anything still queued after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void summaryListsTheRangesPlainVisitsHighestOrderFirst() throws Exception {
        PromoterSummaryReportFragment screen = show("promo01");
        ((TextInputEditText) screen.requireView().findViewById(R.id.fromDateEdit)).setText("2026-11-01");
        ((TextInputEditText) screen.requireView().findViewById(R.id.toDateEdit)).setText("2026-11-30");
        // The list fills only after the server's reply, hence the await below.
        screen.requireView().findViewById(R.id.btnPromoterSummary).performClick();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // Measuring and laying the list out at 480 by 800 makes its layout manager create row
        // views; before this, getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Anand Mart", ((TextView) list.getChildAt(0).findViewById(R.id.personNameText)).getText().toString());
        // The first row carries visit order 3, the highest of the three rows.
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.visitOrderText)).getText().toString());
        assertEquals("Ravi Stores", ((TextView) list.getChildAt(2).findViewById(R.id.personNameText)).getText().toString());
    }

    @Test
    public void anEmptyFromDateIsRefusedWithTheScreensMessage() throws Exception {
        PromoterSummaryReportFragment screen = show("promo01");
        ((TextInputEditText) screen.requireView().findViewById(R.id.fromDateEdit)).setText("");
        screen.requireView().findViewById(R.id.btnPromoterSummary).performClick();
        // The empty field is refused on the click itself; one idle runs anything the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout from = screen.requireView().findViewById(R.id.fromDateLayout);
        assertEquals("Please enter From Date", String.valueOf(from.getError()));
        // No adapter means the refused click never filled the list.
        assertNull(((RecyclerView) screen.requireView().findViewById(R.id.recyclerView)).getAdapter());
    }
}
