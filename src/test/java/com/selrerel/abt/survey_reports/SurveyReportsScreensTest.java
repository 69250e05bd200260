/*
 * Opens the old availability, outlet type reports, old expiry and photo capture survey screens in
 * RetailerScreensTest.Host, with a StubServer per test answering their requests and holding what
 * they save. setUp seeds the server address property and the ServerURL and mc_Id preferences. open
 * adds a screen to the host's nav host container, and await spins the main looper while replies
 * arrive. Most tests fill in a screen and save, then read the report back from the server's store;
 * the photo test checks the camera launch and the return to the survey instead.
 */
package com.selrerel.abt.survey_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.dynamic_form.OutletTypeSurveyReportsFragment;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.survey_reports.fragments.OldAvailabilityCheckSurveyFragment;
import com.selrerel.abt.survey_reports.fragments.OldExpiryCheckSurveyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import app.util.DateTimePickers;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import survey.CapturePhotoSurveyFragment;
import survey.MainSurveyFragment;
import util.AppUtils;

/** The survey report screens of survey_reports against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class SurveyReportsScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // Every test here runs as the same agent, set before any screen exists.
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the
        // server stops.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls up to 750 times, 20 ms apart, about 15 seconds, idling the main looper so reply
     * callbacks run; it neither fails on timeout nor idles once more after the condition holds, so
     * callers assert on the outcome themselves.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Arguments go in before the add so the screen reads them on creation; commitNow leaves its
     * view ready when this returns.
     */
    static Fragment open(Fragment screen, Bundle arguments) {
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    @Test
    public void oldAvailabilitySurveyKeepsTheProductsMarkedOutOfStockWithTheRemarks() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        Fragment screen = open(new OldAvailabilityCheckSurveyFragment(), arguments);
        RecyclerView products = screen.requireView().findViewById(R.id.recyclerViewAvailabilityCheck);
        await(() -> products.getAdapter() != null);
        assertEquals(3, products.getAdapter().getItemCount());
        products.measure(0, 0);
        // 1600 pixels of height lets all three rows be laid out, so getChildAt(1) is the second
        // product.
        products.layout(0, 0, 480, 1600);
        // Tapping the second row's card marks that product out of stock; the report should then
        // list it, and only it, as 2 in noStockProducts.
        products.getChildAt(1).findViewById(R.id.cardView).performClick();
        ((EditText) screen.requireView().findViewById(R.id.etRemarks)).setText("shelf empty");
        screen.requireView().findViewById(R.id.btnSaveAvailabilityCheck).performClick();
        await(() -> !server.store().list("stockAvailabilityReports").isEmpty());

        JsonObject report = server.store().list("stockAvailabilityReports").get(0);
        assertEquals("shelf empty", report.get("remarks").getAsString());
        // The array is compared as its JSON text, so both the single element and its value are
        // checked.
        assertEquals("[2]", report.get("noStockProducts").toString());
        assertEquals("outlet01", report.get("storeId").getAsString());
    }

    @Test
    public void outletTypeSurveyReportsListTheReportsOfTheTypeKeptAtTheOutlet() throws Exception {
        // Three reports are stored before the screen opens: one matching both outlet and type, one
        // at the same outlet with type 4, and one of type 3 at another outlet, so only a filter on
        // both gives a count of 1.
        for (String[] kept : new String[][] {{"outlet01", "3", "Shelf check"}, {"outlet01", "4", "Other type"}, {"outlet02", "3", "Other outlet"}}) {
            JsonObject report = new JsonObject();
            report.addProperty("outletId", kept[0]);
            // The type is stored as the text 3 while the screen is given the int 3; the expected
            // count of 1 needs the two to match.
            report.addProperty("reportType", kept[1]);
            report.addProperty("remarks", kept[2]);
            report.addProperty("reportId", 77);
            server.store().add("dynamicReports", report);
        }
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Survey Reports");
        arguments.putString("outletId", "outlet01");
        arguments.putInt("reportType", 3);
        Fragment screen = open(new OutletTypeSurveyReportsFragment(), arguments);
        RecyclerView reports = screen.requireView().findViewById(R.id.recyclerViewDynamicReports);
        await(() -> reports.getAdapter() != null);
        assertEquals(1, reports.getAdapter().getItemCount());
    }

    @Test
    public void oldExpirySurveyKeepsTheDatedCountsOfTheOutletsProducts() throws Exception {
        // parentId is set for this test only, before the screen opens.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "parentId", "demo");
        Bundle arguments = new Bundle();
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        Fragment screen = open(new OldExpiryCheckSurveyFragment(), arguments);
        RecyclerView products = screen.requireView().findViewById(R.id.rvExpiryCheck);
        await(() -> products.getAdapter() != null);
        assertEquals(3, products.getAdapter().getItemCount());
        products.measure(0, 0);
        products.layout(0, 0, 480, 1600);
        // The first row's case field is hidden, so the entry is counted in pieces alone.
        assertEquals(android.view.View.GONE, products.getChildAt(0).findViewById(R.id.etCase).getVisibility());
        ((EditText) products.getChildAt(0).findViewById(R.id.etExpiryDate)).setText("2027-01-31");
        ((EditText) products.getChildAt(0).findViewById(R.id.etPieces)).setText("4");
        screen.requireView().findViewById(R.id.btnSaveExpireCheck).performClick();
        await(() -> !server.store().list("expiryCheckReports").isEmpty());

        // The saved report holds its rows in expiryCheckReportEntity; the first entry should be
        // the first product, id 1, with the typed count and date.
        JsonObject entry = server.store().list("expiryCheckReports").get(0).getAsJsonArray("expiryCheckReportEntity").get(0).getAsJsonObject();
        assertEquals(1, entry.get("productId").getAsInt());
        assertEquals(4, entry.get("pieces").getAsInt());
        assertEquals("2027-01-31", entry.get("expiryDate").getAsString());
    }

    @Test
    public void capturePhotoSurveyOpensTheCameraForAPhotoSlotAndSaveReturnsToTheSurvey() throws Exception {
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        FrameLayout screens = new FrameLayout(host);
        screens.setId(R.id.homeFragment);
        ((ViewGroup) host.findViewById(R.id.my_nav_host_fragment).getParent()).addView(screens);
        // The main survey goes up first so there is a survey underneath for the photo screen's
        // save to return to.
        DateTimePickers.showFragmentIfAbsent(new MainSurveyFragment(), MainSurveyFragment.TAG, new Bundle(), host);
        DateTimePickers.showFragment(new CapturePhotoSurveyFragment(), CapturePhotoSurveyFragment.TAG, new Bundle(), host);
        // Idling runs the pending fragment transactions so the photo screen's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment photos = host.getSupportFragmentManager().findFragmentByTag(CapturePhotoSurveyFragment.class.getName());

        photos.requireView().findViewById(R.id.buttonBeforeCategoryPhoto).performClick();
        // getNextStartedActivity returns the intent the screen started, without the camera
        // activity actually running.
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraXActivity.class.getName(), camera.getComponent().getClassName());

        photos.requireView().findViewById(R.id.btnSavePriceCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After save, no fragment is left under the photo screen's class name tag.
        assertNull(host.getSupportFragmentManager().findFragmentByTag(CapturePhotoSurveyFragment.class.getName()));
    }
}
