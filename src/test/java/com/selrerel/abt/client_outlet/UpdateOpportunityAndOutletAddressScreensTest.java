/*
 * Drives two client_outlet screens through Robolectric against a StubServer started fresh for each
 * test: the opportunity editor and the outlet address update screen. Each test checks what the
 * screen shows and what the server's store holds after a submit. setUp publishes the server's
 * address and writes the stored settings the screens read. show() then stores the signed-in user
 * and builds a host activity with a title view and a nav host container wired to a recording
 * navigator, before adding the screen. Replies come back on other threads and are queued to the
 * paused main looper, so await() keeps idling that looper until a condition holds.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The update-opportunity and outlet address (geo tag) screens of client_outlet against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class UpdateOpportunityAndOutletAddressScreensTest {

    private StubServer server;
    /**
     * Recording navigator made anew by every show() call, so it only reflects the screen shown
     * last.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the one it took, which is
        // why the property below is set from it.
        server = StubServer.start(0);
        // Set before any screen exists so clients built through ApiClientFactory can read it. It
        // is cleared in tearDown so it does not carry over into other test classes.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // "mc_Id" is left to show(), so each test picks its own signed-in user.
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Each round lets background threads post their replies, then runs everything queued
            // on the main looper; 20 rounds of 25 ms give about half a second.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property goes before the server stops, so nothing started afterwards can reach a
        // closed port through it.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the screen is created, so its first load already runs as this user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set on the activity before setup() inflates anything, because
        // Material widgets such as TextInputLayout require a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The screens look up these two ids: the title view and the nav host container, which also
        // receives the screen itself.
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
        // Navigators are registered before the graph is inflated, since inflating needs a
        // navigator for every destination type nav_graph uses.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Attaching the controller to the host view lets Navigation.findNavController resolve it
        // from any view inside the host, the screen's included.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow creates the view before returning, so callers can use requireView() at once.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds, and returns quietly on timeout so the
     * following assertion reports the failure. The final idle runs whatever the reply that met the
     * condition queued behind it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // Calls the listener straight away with a null view and the position as id. The screen
        // reacts without a layout pass, but the spinner's own selection is not moved.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void updateOpportunityLoadsTheOpportunityAsksForItsNameAndTheServerKeepsTheChange() throws Exception {
        // The same JsonObject is polled again after the submit, so the check relies on the store
        // changing this record in place.
        JsonObject seeded = server.store().find("opportunities", "opportunityName", "Cold room for Hotel Sagar");
        Bundle arguments = new Bundle();
        arguments.putInt("opportunityId", seeded.get("id").getAsInt());
        UpdateOpportunityFragment screen = show(new UpdateOpportunityFragment(), "agent08", arguments);
        TextView name = screen.requireView().findViewById(R.id.seventhInput);
        Spinner products = screen.requireView().findViewById(R.id.spinnerProducts);
        // The product list getting an adapter is taken as the sign that the screen's load is done
        // and the name is filled in.
        await(() -> products.getAdapter() != null);
        assertEquals("Cold room for Hotel Sagar", name.getText().toString());
        assertEquals("CR-900", products.getAdapter().getItem(2));

        // The name is cleared before anything else is set, so the error shown can only come from
        // the name check.
        name.setText("");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        TextInputLayout nameLayout = screen.requireView().findViewById(R.id.seventhInputLayout);
        assertEquals("Please Enter Opportunity Name", String.valueOf(nameLayout.getError()));

        name.setText("Cold room, two doors");
        ((TextView) screen.requireView().findViewById(R.id.eighthInput)).setText("3");
        ((TextView) screen.requireView().findViewById(R.id.edExpectedCloseDate)).setText("2024-06-30");
        pick(products, 2);
        Spinner stage = screen.requireView().findViewById(R.id.spinnerStage);
        Spinner source = screen.requireView().findViewById(R.id.spinnerSource);
        // setSelection moves what the spinner shows, and pick() runs the listener now. Position 3
        // is expected to be stored as the quotation stage asserted below.
        stage.setSelection(3);
        source.setSelection(4);
        pick(stage, 3);
        pick(source, 4);
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // The quantity changing to 3 marks the update as saved.
        await(() -> seeded.get("quantity").getAsDouble() == 3.0);
        // The error from the empty name has to be cleared once a valid name is submitted.
        assertNull(nameLayout.getError());
        assertEquals(3.0, seeded.get("quantity").getAsDouble(), 0);
        assertEquals("Quotation (Quotation or Proposal)", seeded.get("stage").getAsString());
        assertEquals("CR-900", seeded.getAsJsonArray("opportunityProducts").get(0).getAsJsonObject().get("assetModel").getAsString());
    }

    @Test
    public void outletGeoTagOffersTheManagersOutletsAsksForASixDigitPincodeAndTheServerKeepsTheNewAddress() throws Exception {
        OutletAddressUpdateFragment screen = show(new OutletAddressUpdateFragment(), "mgr01", new Bundle());
        Spinner users = screen.requireView().findViewById(R.id.spinnerUser);
        // Each spinner is filled only after a pick in the one before, so each await waits for the
        // load that the previous pick started. Position 0 holds a prompt, so position 1 is the
        // first real entry.
        await(() -> users.getAdapter() != null);
        assertEquals("Asha", users.getAdapter().getItem(1));
        pick(users, 1);
        Spinner routes = screen.requireView().findViewById(R.id.spinnerRoute);
        await(() -> routes.getAdapter() != null);
        assertEquals("MG Road Beat", routes.getAdapter().getItem(1));
        pick(routes, 1);
        Spinner outlets = screen.requireView().findViewById(R.id.spinnerOutlet);
        await(() -> outlets.getAdapter() != null);
        assertEquals("Sri Ganesh Stores", outlets.getAdapter().getItem(1));
        pick(outlets, 1);
        Spinner addresses = screen.requireView().findViewById(R.id.spinnerShippingAddress);
        await(() -> addresses.getAdapter() != null);
        // Choosing the outlet fills in its id before any address is picked.
        assertEquals("OUT001", ((TextView) screen.requireView().findViewById(R.id.tvOutletId)).getText().toString());
        pick(addresses, 1);
        assertEquals("Karnataka", ((TextView) screen.requireView().findViewById(R.id.etState)).getText().toString());

        TextView pincode = screen.requireView().findViewById(R.id.etPincode);
        // Five digits fail the six-digit check and a toast is raised.
        pincode.setText("56000");
        screen.requireView().findViewById(R.id.btn_update_address).performClick();
        assertEquals("Please enter correct pincode", ShadowToast.getTextOfLatestToast());

        pincode.setText("560019");
        screen.requireView().findViewById(R.id.btn_update_address).performClick();
        // The geo tag record only appears once the server has accepted the update, so its presence
        // marks completion.
        await(() -> server.store().find("outletGeoTags", "outletId", "OUT001") != null);
        JsonObject kept = server.store().find("outletGeoTags", "outletId", "OUT001");
        assertEquals(560019, kept.get("pinCode").getAsInt());
        assertEquals("Gate 2, 22 Gandhi Bazaar, Bengaluru", kept.get("address").getAsString());
        assertEquals(1, kept.get("addressChange").getAsInt());
        // The address picked at position 1 (after the prompt) is the first seeded shipping
        // address, so its id must come back as venueId.
        assertEquals(server.store().list("outletShippingAddresses").get(0).get("id").getAsInt(), kept.get("venueId").getAsInt());
    }

    @Test
    public void outletGeoTagOffersNoOutletOfTheOldRouteOnceTheRouteIsSetBackToThePrompt() throws Exception {
        OutletAddressUpdateFragment screen = show(new OutletAddressUpdateFragment(), "mgr01", new Bundle());
        Spinner users = screen.requireView().findViewById(R.id.spinnerUser);
        await(() -> users.getAdapter() != null);
        pick(users, 1);
        Spinner routes = screen.requireView().findViewById(R.id.spinnerRoute);
        await(() -> routes.getAdapter() != null);
        pick(routes, 1);
        Spinner outlets = screen.requireView().findViewById(R.id.spinnerOutlet);
        await(() -> outlets.getAdapter() != null);
        assertEquals("Sri Ganesh Stores", outlets.getAdapter().getItem(1));

        // Position 0 is the route prompt.
        pick(routes, 0);
        // Only the prompt is left, so no outlet of the cleared list can be picked.
        assertEquals(1, outlets.getAdapter().getCount());
        assertEquals("Select Outlet", outlets.getAdapter().getItem(0));
    }
}
