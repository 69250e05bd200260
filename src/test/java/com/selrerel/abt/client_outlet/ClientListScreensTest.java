/*
 * Exercises the client_outlet screens against a StubServer: the manager's client list, the
 * single-outlet report, the dynamic add-client form, the opportunity form, the client status
 * update and the view-client form. Each test seeds the server's store where it needs data and
 * opens its screen through open. open builds a NavHostController from nav_graph with Destinations
 * recording any navigation. The test then drives spinners and buttons and asserts on the message
 * shown or on the records the server kept. await and settle run the main looper while replies
 * arrive, and snackbar waits for the one message a screen shows.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrerel.abt.beans.OutletInfoOutlet;
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.databinding.ViewClientBinding;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The client screens of the client_outlet area the dashboard opens, signed in as the manager mgr01, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class ClientListScreensTest {

    private StubServer server;
    private AppCompatActivity activity;
    /**
     * There is one recorder per test instance, and every open registers it with a new controller,
     * so it holds the test's last navigation.
     */
    private final FormsAreaScreensTest.Destinations destinations = new FormsAreaScreensTest.Destinations();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Host lays out its own views in onCreate, so the activity arrives with the title and
        // nav-host frame already in place.
        activity = Robolectric.buildActivity(Host.class).setup().get();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
    }

    /** The dashboard's host: a title, the nav host with the app's graph (screens not opened here are recorded). */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme comes before super.onCreate, so the window and the Material views pick it
            // up.
            setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setId(R.id.fragment_title);
            FrameLayout host = new FrameLayout(this);
            host.setId(R.id.my_nav_host_fragment);
            root.addView(title);
            root.addView(host);
            setContentView(root);
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private View open(Fragment screen, Bundle arguments) {
        View host = activity.findViewById(R.id.my_nav_host_fragment);
        // A new controller is made on every open, so navigation from an earlier screen in the same
        // test is not carried over.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        // The start destination is replaced before setGraph, which navigates to it straight away;
        // the screen under test is then added to the nav host by hand.
        graph.setStartDestination(R.id.managerViewClientsFragment);
        nav.setGraph(graph);
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow lets requireView succeed on return.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen.requireView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 750 rounds about 20 ms apart, roughly fifteen seconds; each round idles before
        // sleeping, so a condition that is already met ends the loop at once.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the replies still under way arrive and be shown. */
    private static void settle() throws InterruptedException {
        // Runs a fixed 40 rounds, about 0.8 s, for replies whose last arrival no single condition
        // marks.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String snackbar() {
        // A snackbar of the test before may still be going (the snackbar manager is one for all): let it go first.
        for (int i = 0; i < 50 && activity.findViewById(com.google.android.material.R.id.snackbar_text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // A missing view means no snackbar appeared within those five seconds.
        assertNotNull("no message shown", message);
        return message.getText().toString();
    }

    private static Bundle countOfAgent01() {
        Bundle arguments = new Bundle();
        // The count data names agent01, whose outlets the manager's screen lists.
        arguments.putParcelable("outletCountData", new AgentBasedOutletsCountDataModel("agent01", "Asha", 2, "", "", 1, 1));
        return arguments;
    }

    @Test
    public void managerViewClientsListsTheAgentsOutletsOfTheChosenTypeAndOpensOne() throws Exception {
        View view = open(new ManagerViewClientsFragment(), countOfAgent01());
        Spinner types = view.findViewById(R.id.spnClientTypes);
        Spinner statuses = view.findViewById(R.id.spnClientStatus);
        await(() -> types.getAdapter() != null);

        // Pressing Get before a type is chosen is refused with a snackbar.
        view.findViewById(R.id.btnGetManagerClients).performClick();
        assertEquals("Please Select Client Type", snackbar());

        // Retailer and Existing (the first type and status after the prompt and "All"): agent01's OUT001.
        types.setSelection(2);
        statuses.setSelection(2);
        view.findViewById(R.id.btnGetManagerClients).performClick();
        RecyclerView list = view.findViewById(R.id.itemList);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is laid out at an exact 1080x1920, so a view holder exists for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The row's tap goes through the controller, and Destinations keeps its bundle, with the
        // outlet as a parcelable under outletData.
        assertEquals(R.id.leadManagementSingleOutletFragment, destinations.destination);
        assertEquals("OUT001", ((OutletInfoOutlet) destinations.arguments.getParcelable("outletData")).getOutletId());
    }

    @Test
    public void singleOutletReportShowsTheOutletFieldsAndTheReportsKeptOnIt() throws Exception {
        // Seeds one report on agent01's OUT001, dated now, so the outlet's card has an entry to
        // show.
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("reportId", 901);
        report.addProperty("reportType", 3);
        report.addProperty("outletId", "OUT001");
        report.addProperty("remarks", "Shelf checked");
        report.addProperty("reportDate", System.currentTimeMillis());
        server.store().add("dynamicReports", report);
        View list = open(new ManagerViewClientsFragment(), countOfAgent01());
        RecyclerView outlets = list.findViewById(R.id.itemList);
        await(() -> ((Spinner) list.findViewById(R.id.spnClientTypes)).getAdapter() != null);
        ((Spinner) list.findViewById(R.id.spnClientTypes)).setSelection(1);
        ((Spinner) list.findViewById(R.id.spnClientStatus)).setSelection(1);
        // Both spinners are set to position 1, the row before the first test's picks, and the
        // first outlet listed is then tapped.
        list.findViewById(R.id.btnGetManagerClients).performClick();
        outlets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        outlets.layout(0, 0, 1080, 1920);
        outlets.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The recorded navigation does not create the next screen, so the test builds it from the
        // recorded arguments and puts it in place of the list.
        LeadManagementSingleOutletFragment screen = new LeadManagementSingleOutletFragment();
        screen.setArguments(destinations.arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, screen).commitNow();
        LinearLayout reports = screen.requireView().findViewById(R.id.linearLayout1);
        // The reports arrive over the network, and each child of linearLayout1 is one report's
        // card.
        await(() -> reports.getChildCount() > 0);

        LinearLayout rows = reports.getChildAt(0).findViewById(R.id.linearViewparentReport);
        // The retailer's four fields, then the report's date, agent, times, place and remarks.
        assertEquals("Outlet Name", ((TextView) rows.getChildAt(0).findViewById(R.id.lablename)).getText().toString());
        assertEquals("Sri Ganesh Stores", ((TextView) rows.getChildAt(0).findViewById(R.id.labledata)).getText().toString());
        // The last row of the card holds the report's remarks.
        TextView last = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.labledata);
        assertEquals("Shelf checked", last.getText().toString());
    }

    @Test
    public void dynamicAddClientAsksForTheMandatoryFieldThenTheServerKeepsTheClient() throws Exception {
        // The add-client form runs as agent01, in place of setUp's mgr01.
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Add Client");
        View view = open(new DynamicAddClientFragment(), arguments);
        Spinner types = view.findViewById(R.id.spinnerOutletType);
        Spinner routes = view.findViewById(R.id.spinnerRoutes);
        await(() -> types.getAdapter() != null);
        // The listeners are called directly because a Spinner that has not been laid out reports
        // no selection; position 1 of the routes and of the types loads that type's fields.
        routes.getOnItemSelectedListener().onItemSelected(routes, null, 1, 1);
        types.setSelection(1);
        types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
        LinearLayout fields = view.findViewById(R.id.linearViewAddClientFields);
        await(() -> fields.getChildCount() > 0);
        // The server's data holds four fields for the chosen outlet type.
        assertEquals(4, fields.getChildCount());

        view.findViewById(R.id.btnAddClient).performClick();
        // With every field empty, the outlet name is the one named in the refusal.
        assertEquals("Enter Outlet Name", snackbar());

        ((TextView) fields.getChildAt(0).findViewById(R.id.edRMRecommendation)).setText("Lake View Mart");
        ((TextView) fields.getChildAt(2).findViewById(R.id.edRMRecommendation)).setText("9845000199");
        // Only the first field, the outlet name, and the third, which comes back as phoneNum, are
        // filled.
        view.findViewById(R.id.btnAddClient).performClick();
        await(() -> !server.store().where("outlets", o -> "Lake View Mart".equals(o.get("companyName").getAsString())).isEmpty());

        JsonObject kept = server.store().where("outlets", o -> "Lake View Mart".equals(o.get("companyName").getAsString())).get(0);
        assertEquals("9845000199", kept.get("phoneNum").getAsString());
        // routeId 12 and type 1 are what position 1 of the routes and type spinners carry in the
        // server's data.
        assertEquals(12, kept.get("routeId").getAsInt());
        assertEquals(1, kept.get("type").getAsInt());
    }

    @Test
    public void dynamicAddClientListsTheAgentsDistributorsInItsDefaultDistributorField() throws Exception {
        // A fifth, optional field for outlet type 1, with sequence 5, so that it comes after the
        // four seeded ones at index 4.
        JsonObject field = new JsonObject();
        field.addProperty("outletfieldId", 45);
        field.addProperty("fieldName", "defaultDistributor");
        field.addProperty("fielddisplay", "Default Distributor");
        field.addProperty("outlettype", 1);
        field.addProperty("sequence", 5);
        field.addProperty("isMandatory", 0);
        server.store().add("outletFields", field);
        // An agent01 outlet with outletTypeId 2, which must appear among the distributor choices.
        JsonObject depot = new JsonObject();
        depot.addProperty("outletId", "D-77");
        depot.addProperty("companyName", "North Depot");
        depot.addProperty("agentId", "agent01");
        depot.addProperty("outletTypeId", 2);
        server.store().add("outlets", depot);
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        View view = open(new DynamicAddClientFragment(), new Bundle());
        Spinner types = view.findViewById(R.id.spinnerOutletType);
        Spinner routes = view.findViewById(R.id.spinnerRoutes);
        await(() -> types.getAdapter() != null);
        routes.getOnItemSelectedListener().onItemSelected(routes, null, 1, 1);
        types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
        LinearLayout fields = view.findViewById(R.id.linearViewAddClientFields);
        // Waits for exactly five rows: the seeded field added to the four.
        await(() -> fields.getChildCount() == 5);
        Spinner distributors = fields.getChildAt(4).findViewById(R.id.spinnerDynamicForm);
        await(() -> distributors.getAdapter() != null);

        java.util.List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; i < distributors.getAdapter().getCount(); i++) names.add(distributors.getAdapter().getItem(i));
        // Position 0 is a prompt built from the field's display name, and the outlets follow it.
        assertEquals("Select Default Distributor", names.get(0));
        assertTrue(names.toString(), names.contains("North Depot"));
    }

    @Test
    public void dynamicAddClientTakesABankAccountNumberLongerThanAPhoneNumber() throws Exception {
        // Seeds an optional bankAccNo field at sequence 5 for outlet type 1, so that it shows up
        // as the fifth row.
        JsonObject field = new JsonObject();
        field.addProperty("outletfieldId", 68);
        field.addProperty("fieldName", "bankAccNo");
        field.addProperty("fielddisplay", "Bank Account No");
        field.addProperty("outlettype", 1);
        field.addProperty("sequence", 5);
        field.addProperty("isMandatory", 0);
        server.store().add("outletFields", field);
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        View view = open(new DynamicAddClientFragment(), new Bundle());
        Spinner types = view.findViewById(R.id.spinnerOutletType);
        Spinner routes = view.findViewById(R.id.spinnerRoutes);
        await(() -> types.getAdapter() != null);
        routes.getOnItemSelectedListener().onItemSelected(routes, null, 1, 1);
        types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
        LinearLayout fields = view.findViewById(R.id.linearViewAddClientFields);
        await(() -> fields.getChildCount() == 5);

        // Fifteen digits are longer than any phone number, and the text comes back whole, so this
        // field is given no length limit.
        TextView account = fields.getChildAt(4).findViewById(R.id.edRMRecommendation);
        account.setText("123456789012345");
        // Only the mobile number field is held to a phone number's length.
        assertEquals("123456789012345", account.getText().toString());
    }

    /** Chooses a row of one of the screen's spinners, as a tap does (the spinner tells its listener when laid out). */
    private static void choose(OpportunityFragment screen, View view, int spinnerId, int position) {
        Spinner spinner = view.findViewById(spinnerId);
        // The idle lets the selection reach the screen's listener before the next step.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opportunityAsksForTheOutletTypeThenTheServerKeepsTheOpportunityOfTheChosenClient() throws Exception {
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        // A contact for OUT001 is seeded, so the contact spinner has an entry once that client is
        // chosen.
        JsonObject contact = new JsonObject();
        contact.addProperty("outletId", "OUT001");
        contact.addProperty("contactName", "Mahesh");
        contact.addProperty("phoneNumber", "9845000101");
        server.store().add("outletContacts", contact);
        OpportunityFragment screen = new OpportunityFragment();
        View view = open(screen, new Bundle());
        Spinner types = view.findViewById(R.id.spinnerOutletType);
        Spinner stages = view.findViewById(R.id.spinnerStage);
        await(() -> types.getAdapter() != null && stages.getAdapter() != null);
        // The other lists' replies arrive, and the message an empty one shows ("No data found.") goes.
        settle();
        // Five seconds of looper time let that message expire, so the next snackbar() call reads
        // the screen's own message.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        view.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Outlet Type", snackbar());

        choose(screen, view, R.id.spinnerRoutes, 0);
        // Route 0 and outlet type 1 make the screen load the clients of that type.
        choose(screen, view, R.id.spinnerOutletType, 1);
        Spinner clients = view.findViewById(R.id.spinnerClient);
        await(() -> clients.getAdapter() != null && clients.getAdapter().getCount() > 1);
        // The spinner may tell its listener twice (as it is laid out); the second answer replaces the list.
        settle();
        // Position 1 is OUT001, the client the saved opportunity must refer to.
        assertEquals("Sri Ganesh Stores", clients.getAdapter().getItem(1));
        choose(screen, view, R.id.spinnerClient, 1);
        Spinner contacts = view.findViewById(R.id.spinnerContact);
        await(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() > 1);
        settle();
        choose(screen, view, R.id.spinnerContact, 1);
        ((TextView) view.findViewById(R.id.edOpportunityName)).setText("Chiller upgrade");
        choose(screen, view, R.id.spinnerOpportunityType, 1);
        ((TextView) view.findViewById(R.id.edProducts)).setText("Chiller");
        ((TextView) view.findViewById(R.id.edOpportunityQty)).setText("2");
        ((TextView) view.findViewById(R.id.edOpportunityAmount)).setText("45000");
        ((TextView) view.findViewById(R.id.edExpectedCloseDate)).setText("2026-12-31");
        // Stage position 2 is saved as Qualified, as the assertion below checks.
        choose(screen, view, R.id.spinnerStage, 2);
        choose(screen, view, R.id.spinnerSource, 3);
        view.findViewById(R.id.btnSubmit).performClick();
        await(() -> server.store().find("opportunities", "opportunityName", "Chiller upgrade") != null);

        // The seed holds another agent's opportunity: this one is found by its name.
        JsonObject kept = server.store().find("opportunities", "opportunityName", "Chiller upgrade");
        // The chosen client and contact are kept as customerId and contactName.
        assertEquals("OUT001", kept.get("customerId").getAsString());
        assertEquals("Mahesh", kept.get("contactName").getAsString());
        assertEquals("Qualified", kept.get("stage").getAsString());
        assertEquals(45000.0, kept.get("opportunityAmount").getAsDouble(), 0.0);
    }

    @Test
    public void updateClientStatusAsksForAClientThenTheServerPutsTheClientInTheChosenStatus() throws Exception {
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        UpdateClientStatusFragment screen = new UpdateClientStatusFragment();
        View view = open(screen, new Bundle());
        Spinner clients = view.findViewById(R.id.spinnerSelectClient);
        Spinner statuses = view.findViewById(R.id.spinnerUpdateStatus);
        // Both lists must be loaded before the refusal is checked.
        await(() -> clients.getAdapter() != null && statuses.getAdapter() != null);

        view.findViewById(R.id.buttonUpdateClientStatus).performClick();
        assertEquals("Please Select Agent Client", snackbar());

        clients.setSelection(1);
        // The screen is the listener for both spinners; called with position 1, it fills nameInput
        // with the client's current status.
        screen.onItemSelected(clients, null, 1, 1);
        assertEquals("Existing", ((TextView) view.findViewById(R.id.nameInput)).getText().toString());
        statuses.setSelection(2);
        // Status position 2 is kept as Lost and as clientStatus 2 on the outlet.
        screen.onItemSelected(statuses, null, 2, 2);
        ((TextView) view.findViewById(R.id.phoneInput)).setText("Moved to a rival");
        // The text typed into phoneInput is saved as lostRemarks.
        view.findViewById(R.id.buttonUpdateClientStatus).performClick();
        await(() -> !server.store().list("clientStatusUpdates").isEmpty());

        JsonObject kept = server.store().list("clientStatusUpdates").get(0);
        assertEquals("Lost", kept.get("statusName").getAsString());
        assertEquals("Moved to a rival", kept.get("lostRemarks").getAsString());
        // The server also changes the outlet itself, not just the update record, setting its
        // clientStatus to 2.
        assertEquals(2, server.store().find("outlets", "outletId", kept.get("clientId").getAsString()).get("clientStatus").getAsInt());
    }

    @Test
    public void viewClientNewRefusesAClientWithoutItsOutletName() {
        View view = open(new ViewClientNewFragment(), new Bundle());
        // The screen is built with data binding, so its binding is fetched from the root view to
        // reach the submit button.
        ViewClientBinding binding = DataBindingUtil.getBinding(view);

        binding.btnSubmit.performClick();
        // This screen refuses with a toast rather than a snackbar, and the message is only checked
        // to start with the given text.
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Enter your Outlet Name"));
    }
}
