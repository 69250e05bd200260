/*
 * Drives the declaration entry screen and the declaration report view as agent01 and checks what
 * the StubServer kept after a submit. setUp starts the server and puts the shared settings on the
 * application. For each screen, show builds a fresh themed activity, writes the user id and
 * attaches a NavHostController inflated from nav_graph. Fragment destinations in that graph go to
 * FormsAreaScreensTest.Destinations, which records where a screen navigates. await idles the main
 * looper until a condition holds, and titled builds the argument bundle that both screens receive.
 */
package com.selrerel.abt.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The declaration report screens (declare the day's outlet targets, view the reports) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationReportScreensTest {

    private StubServer server;
    /**
     * A new recorder is made in every show call; a test reads its destination after the screen
     * navigates.
     */
    private FormsAreaScreensTest.Destinations destinations;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // These settings go on the application rather than an activity because show builds the
        // activity later, and they hold for every screen in this class.
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "mc_Name", "Asha");
        AppUtils.putHtcmcString(app, "cityName", "Bengaluru");
        // city_Id and roleId are stored as ints through putMainInt, unlike the string values
        // above.
        AppUtils.putMainInt(app, "city_Id", 1);
        AppUtils.putMainInt(app, "roleId", 3);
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
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // The user id is written before the activity is built, so the screen has it from its first
        // lifecycle call.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        // The navigators are registered before setGraph, because inflating the graph needs a
        // navigator for each destination type and fails if one is missing.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // The controller is attached to the host, the screen's parent view, so findNavController
        // from inside the screen reaches it and its navigation is recorded.
        Navigation.setViewNavController(host, nav);
        // The arguments are set before the add, so the screen already has them when its lifecycle
        // starts.
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds 50 ms apart, about fifteen seconds in all; each round sleeps before
        // idling, which gives network threads time to post before the looper runs.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the bundle that show sets as the screen's arguments; it holds only titleName.
     */
    private static Bundle titled(String title) {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", title);
        return arguments;
    }

    /**
     * The agent's outlets load; a submit with no amount entered is refused with the screen's own message; the order
     * target typed for the first outlet is kept by the server as today's declaration, and OK leaves for the dashboard.
     */
    @Test
    public void declarationKeepsTheTargetsTypedForAnOutlet() throws Exception {
        DeclarationReportFragment screen = show(new DeclarationReportFragment(), "agent01", titled("Declaration"));
        RecyclerView list = screen.requireView().findViewById(R.id.outletRecyclerView);
        // The adapter is set once the outlet reply is handled, and the server's data gives agent01
        // two outlets.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // This first submit is made with no amount typed, and a single idle is enough to show the
        // refusal.
        screen.requireView().findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please add at least one product", message.getText().toString());

        // measure(0, 0) leaves both directions unspecified, and the layout then gives the rows a
        // frame, so getChildAt(0) is the first outlet's row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((EditText) list.getChildAt(0).findViewById(R.id.edTargetOrderAmount)).setText("1500");
        screen.requireView().findViewById(R.id.submitButton).performClick();
        // Only reports dated with the current date count, so records for other days in the
        // server's data cannot satisfy the check; exactly one must appear.
        BooleanSupplier kept = () -> server.store().where("declarationReports",
                r -> AppUtils.getCurrentDate().equals(r.get("date").getAsString())).size() == 1;
        await(kept);
        // This is asserted again because await returns quietly when it times out.
        assertTrue(kept.getAsBoolean());
        List<JsonObject> today = server.store().where("declarationReports",
                r -> AppUtils.getCurrentDate().equals(r.get("date").getAsString()));
        JsonObject detail = today.get(0).getAsJsonArray("declarationReportDetails").get(0).getAsJsonObject();
        assertEquals("agent01", today.get(0).get("agentId").getAsString());
        assertEquals("OUT001", detail.get("outletId").getAsString());
        assertEquals(1500.0, detail.get("targetOrderAmount").getAsDouble(), 0.001);
        // Only the first outlet was given an amount, so the report holds a single detail line.
        assertEquals(1, today.get(0).getAsJsonArray("declarationReportDetails").size());

        // The dialog appears after the server's reply, and its OK button navigates, which
        // Destinations records as dashboardFragment.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboardFragment, destinations.destination);
    }

    /** The agent's own declaration reports between two dates list each outlet with its targets and actual amounts. */
    @Test
    public void declarationReportViewListsTheAgentsReportsBetweenTwoDates() throws Exception {
        DeclarationReportViewFragment screen = show(new DeclarationReportViewFragment(), "agent01", titled("Declarations"));
        ((EditText) screen.requireView().findViewById(R.id.edReportStartDate)).setText("2026-01-01");
        ((EditText) screen.requireView().findViewById(R.id.edReportEndDate)).setText("2026-01-31");
        // The two dates are typed straight into their fields before the request is made.
        screen.requireView().findViewById(R.id.buttonGetTasks).performClick();
        RecyclerView list = screen.requireView().findViewById(R.id.reportList);
        await(() -> list.getAdapter() != null);
        // One report falls in the range, and its row is read once the list has been laid out.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Sri Ganesh Stores",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvDeclarationOutletName)).getText().toString());
        // The two amounts are doubles in Java's default string form, which is why they end in
        // ".0".
        assertEquals("Order: 5000.0 / 4200.0",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvDeclarationOrderAmounts)).getText().toString());
    }
}
