package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The fragments screens of branch frag-7, each in a plain activity with the agent signed in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentsSevenScreensTest {

    private StubServer server;

    @After
    public void stop() {
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        if (server != null) server.stop();
    }

    private AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.my_nav_host_fragment);
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return activity;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Text recognition: an empty address shows the screen's own message; an address sent is kept by the server.
    @Test
    public void emailIsCheckedThenKeptByTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        TextRecognitionFragment fragment = new TextRecognitionFragment();
        host(fragment);

        fragment.binding.submitButton.performClick();
        assertEquals("Please Enter Email", String.valueOf(fragment.binding.emailLayout.getError()));

        fragment.binding.emailInput.setText("agent01@example.com");
        fragment.binding.submitButton.performClick();
        waitFor(() -> !server.store().list("emails").isEmpty() && fragment.binding.emailInput.getText().length() == 0);

        assertEquals("agent01@example.com", server.store().list("emails").get(0).get("email").getAsString());
        assertEquals("", fragment.binding.emailInput.getText().toString());
    }

    // Settings: choosing the dark theme keeps that choice for the next start.
    @Test
    public void darkThemeChoiceIsSaved() {
        SettingsFragment fragment = new SettingsFragment();
        AppCompatActivity activity = host(fragment);

        fragment.getView().findViewById(R.id.rbDark).performClick();

        assertEquals(1, activity.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).getInt("prefs.theme", -1));
    }

    // Marketing form report: the agent's open sites load from the server; a report on the chosen site is kept.
    @Test
    public void marketingReportOnAChosenSiteIsKept() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        MarketingFormReportFragment fragment = new MarketingFormReportFragment();
        host(fragment);
        android.widget.Spinner sites = fragment.getView().findViewById(R.id.siteSpinner);
        waitFor(() -> sites.getAdapter() != null);
        assertEquals(3, sites.getAdapter().getCount());
        assertEquals("Lakeview Apartments", sites.getAdapter().getItem(2));

        sites.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) fragment.getView().findViewById(R.id.metPersonNameInput)).setText("R. Menon");
        fragment.getView().findViewById(R.id.submitButton).performClick();
        waitFor(() -> !server.store().list("marketingReports").isEmpty());

        com.google.gson.JsonObject kept = server.store().list("marketingReports").get(0);
        assertEquals("SITE-1", kept.get("siteId").getAsString());
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals("R. Menon", kept.get("metPersonName").getAsString());
    }

    // Site work order (dashboard): the agent's sites load from the server; a report with no work order added
    // shows the screen's own message.
    @Test
    public void siteWorkOrderNeedsAWorkOrderBeforeSubmitting() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment fragment =
                new com.selrerel.abt.fragments.olive_constructions.fragments.SiteWorkOrderFragment();
        AppCompatActivity activity = host(fragment);
        android.widget.Spinner sites = fragment.getView().findViewById(R.id.spinnerOutlets);
        waitFor(() -> sites.getAdapter() != null);
        assertEquals(true, sites.getAdapter().getCount() > 1);

        fragment.getView().findViewById(R.id.buttonSubmitReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please add at least one work order",
                ((android.widget.TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
