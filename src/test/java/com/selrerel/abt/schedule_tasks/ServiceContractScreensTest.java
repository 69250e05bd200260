/*
 * Robolectric tests that drive AddServiceContractFragment against a StubServer. setUp starts the
 * server and publishes its url under ApiClientFactory.SERVER_SETTING, and tearDown drains the main
 * looper before clearing that setting and stopping the server. show() signs in a user, builds a
 * themed activity with a title view and a nav host whose NavHostController carries the app graph,
 * then adds the screen. The screen fetches its data in the background, so await() polls the main
 * looper until a condition holds, and pick() and type() fill the form. Each test then checks what
 * the server's store kept, or that it kept nothing.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddServiceContractFragment;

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

/** The add service contract screen of schedule_tasks against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ServiceContractScreensTest {

    /**
     * Started fresh in every setUp and stopped in tearDown, so no test sees records another test
     * stored.
     */
    private StubServer server;
    /**
     * Replaced on every show(), so each host activity registers its own navigator instance.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Port 0 was passed to start, so the real url is only known here, after the server is up.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Shared preferences the screens read; mc_Id is written per test by show() instead.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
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
        // Cleared only after the looper drain above, so callbacks that were still pending ran
        // against this test's server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the fragment is added, so the user id is already stored when the screen
        // is created.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() runs onCreate, because Material Components
        // widgets fail to inflate under a non-Material theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The root gives the screen the two ids it may look up: fragment_title for its heading and
        // my_nav_host_fragment as its container.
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
        // Both navigators are registered before setGraph, because inflating the graph needs a
        // navigator for every destination type it names.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Tied to the container view, so Navigation.findNavController from inside the screen walks
        // up the view tree and finds this controller.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so requireView() works as soon as show()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 s). Each pass idles the main looper so posted
     * network callbacks run. It returns quietly on timeout and leaves the failure to the
     * assertions that follow.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs whatever was posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setSelection alone does not call the listener right away, so the screen's listener is called
     * directly. The position doubles as the row id, and the spinner must already have a listener.
     */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private static void type(Fragment screen, int id, String text) {
        ((TextView) screen.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void serviceContractFormLoadsTheChosenContractAndTheServerKeepsTheClientsContract() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 77);
        arguments.putInt("assetId", 5);
        arguments.putString("storeId", "OUT-1");
        arguments.putString("storeName", "City Mart");
        arguments.putString("serviceContractName", "AMC Gold");
        arguments.putString("titleName", "AMC Renewal");
        AddServiceContractFragment screen = show(new AddServiceContractFragment(), "agent01", arguments);
        Spinner contracts = screen.requireView().findViewById(R.id.spinnerServiceContract);
        // The adapter is only set once the contract list reply has arrived.
        await(() -> contracts.getAdapter() != null);
        // Only the admin's active contract is offered.
        assertEquals(1, contracts.getAdapter().getCount());
        // Choosing the contract starts a second fetch, and that fetch fills the service type.
        pick(contracts, 0);
        TextView service = screen.requireView().findViewById(R.id.edServiceType);
        await(() -> service.getText().length() > 0);
        assertEquals("Cooler service", service.getText().toString());

        // Bill type position 3 is what reaches the server as "Annual", and payment position 2
        // arrives as paymentMethod 2.
        pick(screen.requireView().findViewById(R.id.spinnerBillType), 3);
        pick(screen.requireView().findViewById(R.id.spinnerFrequencyType), 1);
        pick(screen.requireView().findViewById(R.id.spnRetailOrderPaymentTypes), 2);
        type(screen, R.id.edStartDate, "2024-05-01");
        type(screen, R.id.edNoOfVisits, "12");
        type(screen, R.id.edPayedAmount, "5000");
        type(screen, R.id.edReferenceNumber, "CHQ-77");
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();
        // The submit is asynchronous, so the test waits until the server has stored a record.
        await(() -> !server.store().list("clientServiceContracts").isEmpty());
        JsonObject kept = server.store().list("clientServiceContracts").get(0);
        assertEquals(41, kept.get("scId").getAsInt());
        assertEquals("OUT-1", kept.get("clientId").getAsString());
        assertEquals("Annual", kept.get("billTypeName").getAsString());
        assertEquals(77, kept.get("taskId").getAsInt());
        assertEquals(5000.0, kept.get("paymentAmount").getAsDouble(), 0);
        assertEquals(2, kept.get("paymentMethod").getAsInt());
        assertEquals("CHQ-77", kept.get("referenceId").getAsString());
        // The end date is the start plus the contract's 365 days.
        assertEquals("2025-05-01", kept.get("endDate").getAsString());
        JsonObject detail = kept.getAsJsonArray("casContractDetails").get(0).getAsJsonObject();
        assertEquals("Gas refill", detail.get("subService").getAsString());
        assertEquals(12, detail.get("noOfVisits").getAsInt());
        // Frequency position 1 arrives as durationType "1".
        assertEquals("1", kept.getAsJsonObject("taskDuration").get("durationType").getAsString());
    }

    @Test
    public void contractWithoutTheNumberOfVisitsAsksForItAndSendsNothing() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 77);
        arguments.putInt("assetId", 5);
        arguments.putString("storeId", "OUT-1");
        arguments.putString("storeName", "City Mart");
        arguments.putString("serviceContractName", "AMC Gold");
        arguments.putString("titleName", "AMC Renewal");
        AddServiceContractFragment screen = show(new AddServiceContractFragment(), "agent01", arguments);
        Spinner contracts = screen.requireView().findViewById(R.id.spinnerServiceContract);
        await(() -> contracts.getAdapter() != null);
        pick(contracts, 0);
        TextView service = screen.requireView().findViewById(R.id.edServiceType);
        await(() -> service.getText().length() > 0);

        pick(screen.requireView().findViewById(R.id.spinnerBillType), 3);
        pick(screen.requireView().findViewById(R.id.spinnerFrequencyType), 1);
        pick(screen.requireView().findViewById(R.id.spnRetailOrderPaymentTypes), 2);
        type(screen, R.id.edStartDate, "2024-05-01");
        type(screen, R.id.edPayedAmount, "5000");
        type(screen, R.id.edReferenceNumber, "CHQ-77");
        // Validation runs inside the click, so the error and the empty store are checked right
        // away with no wait.
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();

        TextView visits = screen.requireView().findViewById(R.id.edNoOfVisits);
        assertEquals("Enter a valid number", String.valueOf(visits.getError()));
        assertEquals(0, server.store().list("clientServiceContracts").size());
    }
}
