/*
 * Drives the opportunity screens of client_outlet in Robolectric against a StubServer started
 * afresh for each test: raising an opportunity for a client, opening one from the opportunity
 * list, and updating one as a task's report screen does. show hosts each screen in a new activity
 * whose navigator records navigate calls. await alternates real-time sleeps with main-looper
 * idling so that replies arrive, and pick makes spinner choices reach the screen at once. Tests
 * seed opportunities with server.store().add, then read the stored JSON back to check what the
 * screens sent, including that fields left alone keep their values.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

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

/** The opportunity forms of client_outlet (raise one for a client, update one from a task) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityFormsScreensTest {

    /**
     * Started per test in setUp and stopped in tearDown; its store is where seeded and saved
     * opportunities are read.
     */
    private StubServer server;
    /**
     * Set anew by every show call; holds the last destination and arguments a click navigated to.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Names this test's server under ApiClientFactory.SERVER_SETTING; tearDown clears it.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Only these two settings are shared; the signed-in user (mc_Id) is written by show.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // About half a second in 25 ms steps for replies still in flight, running on the main
            // looper whatever they post.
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
        // Stored before the screen is added, so it is already in place when the screen starts.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Must come before setup, which creates the activity; the Material widgets the screens
        // inflate need a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // A content view offering the title id and the my_nav_host_fragment container the screens
        // are placed in.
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
        // Destinations records each navigate call rather than showing a screen, so tests open the
        // next screen themselves with its recorded arguments.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Inflated after both navigators are registered, since the provider matches each
        // destination in the graph to a navigator.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Lets the screen find this controller from its own view, which lies inside host.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow finishes the add before returning, so requireView works on the returned
        // screen.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 s; sleeping gives background replies time and idle
        // runs their callbacks on the main thread. A timeout is not reported here; the following
        // assertion catches it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs callbacks posted during the round in which the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Calls the listener itself, since a spinner that was never laid out may not report
        // setSelection to it; position is passed as the id too.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void opportunityFormAsksForTheRequirementAndTheServerKeepsTheOpportunityWithItsSite() throws Exception {
        // As the lead's screen (ViewLeadShyamFragment) opens it: a new opportunity for the lead's client.
        Bundle arguments = new Bundle();
        // clientId and clientName identify the client the new opportunity belongs to; clientName
        // reappears as the start of opportunityName.
        arguments.putString("clientId", "OUT001");
        arguments.putString("clientName", "Sri Ganesh Stores");
        arguments.putInt("clientTypeId", 1);
        arguments.putString("titleName", "Opportunity");
        arguments.putInt("moduleId", 0);
        OpportunityShyamFragment screen = show(new OpportunityShyamFragment(), "agent01", arguments);
        Spinner stages = screen.requireView().findViewById(R.id.spinnerStage);
        await(() -> stages.getAdapter() != null);
        // The filled stage spinner shows the form's lists have loaded before anything is typed.
        assertEquals("Qualified", stages.getAdapter().getItem(2));

        TextView quantity = screen.requireView().findViewById(R.id.edQuantity);
        quantity.setText("5");
        // Submitting with only a quantity fails on the description first; the error is set on the
        // click itself, with no idle needed.
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        TextInputLayout description = screen.requireView().findViewById(R.id.tilDescription);
        assertEquals("Please Enter Requirement Description", String.valueOf(description.getError()));

        ((TextView) screen.requireView().findViewById(R.id.edDescription)).setText("TMT bars for a new house");
        pick(screen.requireView().findViewById(R.id.spinnerProducts), 0);
        pick(screen.requireView().findViewById(R.id.spinnerPriority), 1);
        ((CompoundButton) screen.requireView().findViewById(R.id.checkboxOwn)).setChecked(false);
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> states.getAdapter() != null);
        assertEquals("Karnataka", states.getAdapter().getItem(1));
        // Choosing a state loads its districts, hence the wait on the district spinner.
        pick(states, 1);
        Spinner districts = screen.requireView().findViewById(R.id.spinnerDistrict);
        await(() -> districts.getAdapter() != null);
        assertEquals("Bengaluru Urban", districts.getAdapter().getItem(1));
        pick(districts, 1);
        ((TextView) screen.requireView().findViewById(R.id.edCity)).setText("Bengaluru");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        // Found by its description, since the test has no id for the new opportunity.
        await(() -> server.store().find("opportunities", "description", "TMT bars for a new house") != null);
        JsonObject kept = server.store().find("opportunities", "description", "TMT bars for a new house");
        assertEquals("OUT001", kept.get("customerId").getAsString());
        // createdBy and assignedTo both come out as the user show stored under mc_Id.
        assertEquals("agent01", kept.get("createdBy").getAsString());
        assertEquals("agent01", kept.get("assignedTo").getAsString());
        // The name is checked only by its prefix; the part after the underscore is not fixed by
        // the test.
        assertTrue(kept.get("opportunityName").getAsString().startsWith("Sri Ganesh Stores_"));
        // Typed as 5, stored as the number 5.0.
        assertEquals(5.0, kept.get("quantity").getAsDouble(), 0);
        assertEquals(1, kept.get("priority").getAsInt());
        assertEquals("TMT", kept.getAsJsonArray("opportunityProducts").get(0).getAsJsonObject().get("assetModel").getAsString());
        assertEquals("Karnataka", kept.get("stateRegionName").getAsString());
        assertEquals("Bengaluru Urban", kept.get("districtRegionName").getAsString());
        assertEquals("Bengaluru", kept.get("city").getAsString());
        // isUpdated 0 is what a newly raised opportunity is expected to carry.
        assertEquals(0, kept.get("isUpdated").getAsInt());
    }

    @Test
    public void opportunityFormAsksForAValidQuantityWhenOnlyADecimalPointIsTyped() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("clientId", "OUT001");
        arguments.putString("clientName", "Sri Ganesh Stores");
        arguments.putInt("clientTypeId", 1);
        arguments.putString("titleName", "Opportunity");
        arguments.putInt("moduleId", 0);
        OpportunityShyamFragment screen = show(new OpportunityShyamFragment(), "agent01", arguments);
        Spinner stages = screen.requireView().findViewById(R.id.spinnerStage);
        await(() -> stages.getAdapter() != null);
        ((TextView) screen.requireView().findViewById(R.id.edDescription)).setText("Cement for a boundary wall");
        pick(screen.requireView().findViewById(R.id.spinnerProducts), 0);
        pick(screen.requireView().findViewById(R.id.spinnerPriority), 1);
        ((CompoundButton) screen.requireView().findViewById(R.id.checkboxOwn)).setChecked(false);
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> states.getAdapter() != null);
        pick(states, 1);
        Spinner districts = screen.requireView().findViewById(R.id.spinnerDistrict);
        await(() -> districts.getAdapter() != null);
        pick(districts, 1);
        ((TextView) screen.requireView().findViewById(R.id.edCity)).setText("Bengaluru");

        ((TextView) screen.requireView().findViewById(R.id.edQuantity)).setText(".");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        TextInputLayout quantity = screen.requireView().findViewById(R.id.tilQuantity);
        assertEquals("Please Enter valid Qty", String.valueOf(quantity.getError()));
        // Nothing is stored under this description, so the form sent no request.
        assertNull(server.store().find("opportunities", "description", "Cement for a boundary wall"));
    }

    @Test
    public void anOpportunityTappedInTheListOpensFilledAndTheServerKeepsItsEdit() throws Exception {
        // Seeded row for agent01 and admin demo, matching the user and parentId the screens run
        // as.
        JsonObject held = JsonParser.parseString("{\"agentId\": \"agent01\", \"adminId\": \"demo\", \"opportunityName\":"
                + " \"City Wholesale_2024-05-02\", \"description\": \"Binding wire\", \"quantity\": 3, \"priority\": 1,"
                + " \"customerId\": \"OUT002\", \"customerName\": \"City Wholesale\", \"addTime\": 100}").getAsJsonObject();
        // The test later reads the edit off held itself, so it relies on the store updating the
        // added object in place.
        server.store().add("opportunities", held);
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Opportunities");
        arguments.putInt("moduleId", 317);
        arguments.putInt("flowType", 1);
        ViewOpportunityShyamFragment list = show(new ViewOpportunityShyamFragment(), "agent01", arguments);
        RecyclerView rows = list.requireView().findViewById(R.id.rvStores);
        // Waits for exactly one row, the seeded opportunity.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Measure and layout make the RecyclerView create its row views, which must exist before
        // one can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        assertEquals(R.id.opportunityShyamFragment, destinations.destination);

        // The tap was only recorded, so the form replaces the list in the same container with the
        // recorded arguments, much as navigation would.
        OpportunityShyamFragment screen = new OpportunityShyamFragment();
        screen.setArguments(destinations.arguments);
        list.getParentFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, screen).commitNow();
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> states.getAdapter() != null);
        TextView quantity = screen.requireView().findViewById(R.id.edQuantity);
        assertEquals("Binding wire", ((TextView) screen.requireView().findViewById(R.id.edDescription)).getText().toString());
        // The seeded quantity 3 is shown as 3.0, so the form writes it as a decimal.
        assertEquals("3.0", quantity.getText().toString());
        assertEquals(1, ((Spinner) screen.requireView().findViewById(R.id.spinnerPriority)).getSelectedItemPosition());

        quantity.setText("9");
        // Priority position 3 is expected back as priority 3, just as position 1 matched the
        // seeded priority 1 above.
        pick(screen.requireView().findViewById(R.id.spinnerPriority), 3);
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // Waits on held itself, whose quantity changes once the update reaches the store.
        await(() -> held.get("quantity").getAsDouble() == 9.0);
        assertEquals(9.0, held.get("quantity").getAsDouble(), 0);
        assertEquals(3, held.get("priority").getAsInt());
        // Fields the form did not touch must survive the update unchanged.
        assertEquals("OUT002", held.get("customerId").getAsString());
        assertEquals("Binding wire", held.get("description").getAsString());
    }

    @Test
    public void updateOpportunityLoadsTheOpportunityAndTheServerKeepsTheUpdateWithItsSite() throws Exception {
        // An opportunity of agent01 as the server holds it, opened as the task's report screen opens it.
        JsonObject held = JsonParser.parseString("{\"agentId\": \"agent01\", \"adminId\": \"demo\", \"opportunityName\":"
                + " \"Sri Ganesh Stores_2024-06-01\", \"description\": \"Roofing sheets\", \"quantity\": 3.0, \"priority\": 1,"
                + " \"stage\": \"Qualified\", \"requiredSupplyDate\": \"2024-06-20\", \"city\": \"Mysuru\","
                + " \"opportunityProducts\": [{\"assetModelId\": 1, \"assetModel\": \"TMT\"}]}").getAsJsonObject();
        int id = server.store().add("opportunities", held);
        Bundle arguments = new Bundle();
        // These are the arguments the task's report screen passes; opportunityIdData is the id the
        // store returned for the seeded row.
        arguments.putInt("activityform", 2);
        arguments.putInt("opportunityIdData", id);
        arguments.putInt("taskId", 0);
        UpdateOpportunityShyamFragment screen = show(new UpdateOpportunityShyamFragment(), "agent01", arguments);
        Spinner stages = screen.requireView().findViewById(R.id.spinnerStage);
        await(() -> stages.getAdapter() != null);
        TextView description = screen.requireView().findViewById(R.id.edDescription);
        assertEquals("Roofing sheets", description.getText().toString());
        assertEquals("Mysuru", ((TextView) screen.requireView().findViewById(R.id.edCity)).getText().toString());
        // The seeded stage Qualified is preselected at position 2, its place in the stage list.
        assertEquals(2, stages.getSelectedItemPosition());

        CompoundButton closed = screen.requireView().findViewById(R.id.switchClosed);
        // Switched on and off again before submitting; closed is expected to be 0 afterwards.
        closed.setChecked(true);
        closed.setChecked(false);
        Spinner countries = screen.requireView().findViewById(R.id.spinnerCountry);
        await(() -> countries.getAdapter() != null);
        assertEquals("India", countries.getAdapter().getItem(1));
        // Choosing a country loads the states, hence the wait on the state spinner.
        pick(countries, 1);
        Spinner states = screen.requireView().findViewById(R.id.spinnerState);
        await(() -> states.getAdapter() != null);
        pick(states, 1);
        ((TextView) screen.requireView().findViewById(R.id.edQty)).setText("7");
        pick(screen.requireView().findViewById(R.id.spinnerProducts), 1);
        pick(screen.requireView().findViewById(R.id.spinnerPriority), 2);
        // Stage position 3 is saved by id: the check below finds the opportunityStages row for
        // admin demo whose name equals the label at position 3 and compares its id with stageId.
        pick(stages, 3);
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> held.get("quantity").getAsDouble() == 7.0);
        assertEquals(7.0, held.get("quantity").getAsDouble(), 0);
        assertEquals(2, held.get("priority").getAsInt());
        JsonObject stage = server.store().where("opportunityStages", st -> "demo".equals(st.get("adminId").getAsString())
                && stages.getAdapter().getItem(3).equals(st.get("opportunityName").getAsString())).get(0);
        assertEquals(stage.get("id").getAsInt(), held.get("stageId").getAsInt());
        assertEquals(41, held.get("stateId").getAsInt());
        assertEquals(0, held.get("closed").getAsInt());
        JsonArray products = held.getAsJsonArray("opportunityProducts");
        // The seeded product list still starts with TMT.
        assertEquals("TMT", products.get(0).getAsJsonObject().get("assetModel").getAsString());
    }

    @Test
    public void updateOpportunityKeepsTheEnteredForecastAsTheForecastAndLeavesTheExpectedAmount() throws Exception {
        JsonObject held = JsonParser.parseString("{\"agentId\": \"agent01\", \"adminId\": \"demo\", \"opportunityName\":"
                + " \"Sri Ganesh Stores_2024-06-01\", \"description\": \"Roofing sheets\", \"quantity\": 3.0, \"priority\": 1,"
                + " \"forecastAmount\": 300000.0, \"expectedAmount\": 400000.0,"
                + " \"opportunityProducts\": [{\"assetModelId\": 1, \"assetModel\": \"TMT\"}]}").getAsJsonObject();
        // Seeded with both amounts set, so the test can tell which field the entered figure lands
        // in.
        int id = server.store().add("opportunities", held);
        Bundle arguments = new Bundle();
        arguments.putInt("activityform", 2);
        arguments.putInt("opportunityIdData", id);
        arguments.putInt("taskId", 0);
        UpdateOpportunityShyamFragment screen = show(new UpdateOpportunityShyamFragment(), "agent01", arguments);
        Spinner stages = screen.requireView().findViewById(R.id.spinnerStage);
        await(() -> stages.getAdapter() != null);

        pick(screen.requireView().findViewById(R.id.spinnerProducts), 1);
        pick(screen.requireView().findViewById(R.id.spinnerPriority), 2);
        ((TextView) screen.requireView().findViewById(R.id.edForecastedAmount)).setText("250000");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        // Priority turning to 2 from the seeded 1 is the sign that the update has been stored.
        await(() -> held.get("priority").getAsInt() == 2);
        assertEquals(250000.0, held.get("forecastAmount").getAsDouble(), 0);
        // expectedAmount keeps the seeded 400000, which proves the entry went to forecastAmount
        // alone.
        assertEquals(400000.0, held.get("expectedAmount").getAsDouble(), 0);
    }
}
