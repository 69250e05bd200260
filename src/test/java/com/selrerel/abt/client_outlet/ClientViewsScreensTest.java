/*
 * Opens the client_outlet viewing fragments one at a time inside one activity per test, with a
 * NavHostController whose recording navigator captures where each tap leads, and checks the rows,
 * texts and destinations they show against records held by a StubServer. setUp starts the server,
 * points ApiClientFactory at it and builds the activity; each test seeds records or builds
 * Parcelable models, passes them as arguments through open, waits with await for the reply to be
 * bound, and reads rows with rowText after forcing a layout. Some tests inspect private option
 * lists by reflection, and tearDown drains late replies before stopping the server.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrerel.abt.client_outlet.model.AddClientShyamModel;
import com.selrerel.abt.client_outlet.model.IndentReportModel;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The client_outlet view screens (customer dashboards, clients, leads, influencers, survey reports, indents, opportunities),
// signed in as agent01, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class ClientViewsScreensTest {

    /**
     * One server and one activity per test, both made in setUp; each screen a test opens is added
     * to this activity.
     */
    private StubServer server;
    private AppCompatActivity activity;
    /**
     * Recording navigator shared by every open call; tests read its destination and arguments
     * after a tap.
     */
    private final FormsAreaScreensTest.Destinations destinations = new FormsAreaScreensTest.Destinations();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The activity is built before the settings are written because they are stored through it
        // as the Context.
        activity = Robolectric.buildActivity(ClientListScreensTest.Host.class).setup().get();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        // agent01 is the default signed-in user; the outlet-classification tests switch to mgr01
        // before opening their screen.
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the server stops.
        for (int i = 0; i < 20; i++) {
            // Twenty idles 25 ms apart, about half a second, then idleFor moves the looper's clock
            // five seconds on, in that order before the property is cleared and the server stops.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Wires a fresh NavHostController to the activity's container for each screen, sets the
     * arguments before the commitNow that adds the fragment, and returns the created view.
     */
    private View open(Fragment screen, Bundle arguments) {
        View host = activity.findViewById(R.id.my_nav_host_fragment);
        NavHostController nav = new NavHostController(activity);
        // Navigators are registered before nav_graph is inflated, since the inflater needs one for
        // each destination type it meets.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        // The start destination is set before setGraph, which navigates to it at once; the
        // controller is then attached to the container view so the screen finds it from its own
        // view.
        graph.setStartDestination(R.id.customerShyamDashboardFragment);
        nav.setGraph(graph);
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen.requireView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Idles and then sleeps 20 ms, for up to 750 rounds or about 15 s, without failing on
        // timeout; the final idle after the loop runs callbacks posted in the round where the
        // condition turned true, so the views are current when the test asserts.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every bundle starts with titleName Clients; an Integer goes in with putInt and anything else
     * is cast to String, so another type throws ClassCastException. With the key titleName the
     * second put replaces Clients, so arguments("titleName", "Indent") yields the title Indent.
     */
    private static Bundle arguments(String key, Object value) {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Clients");
        if (value instanceof Integer) {
            arguments.putInt(key, (Integer) value);
        } else {
            arguments.putString(key, (String) value);
        }
        return arguments;
    }

    /**
     * Without a layout pass the RecyclerView has bound no rows and
     * findViewHolderForAdapterPosition returns null, so the list is measured and laid out at 1080
     * by 1920 first. Each row read this way must carry a siteName TextView; a position still
     * unbound after layout gives a NullPointerException.
     */
    private static String rowText(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.siteName)).getText().toString();
    }

    @Test
    public void customerDashboardCountsTheAgentsCustomersByTypeAndOpensTheirList() throws Exception {
        View view = open(new CustomerShyamDashboardFragment(), arguments("moduleId", 320));
        RecyclerView insights = view.findViewById(R.id.insightsRecyclerView);
        await(() -> insights.getAdapter() != null);

        // agent01's two seeded outlets: one Retailer, one of type 2.
        assertEquals("2", ((TextView) view.findViewById(R.id.totalCountText)).getText().toString());
        // Two type rows for the two outlets, each labelled with its type and count, as in Retailer
        // (1).
        assertEquals(2, insights.getAdapter().getItemCount());
        assertEquals("Retailer (1)", rowText(insights, 0));

        // View All is expected to open the client list with dashboardFilterType -1, the value the
        // client-list tests below pass themselves.
        view.findViewById(R.id.viewAllButton).performClick();
        assertEquals(R.id.viewClientShyamFragment, destinations.destination);
        assertEquals(-1, destinations.arguments.getInt("dashboardFilterType"));
    }

    @Test
    public void leadNotesListsTheNotesKeptOnTheLead() throws Exception {
        // A note kept for lead OUT001 with its subject in rsubject; the screen opened for outletId
        // OUT001 is expected to show that subject as its row text.
        JsonObject note = new JsonObject();
        note.addProperty("leadId", "OUT001");
        note.addProperty("rsubject", "Asked for a demo");
        note.addProperty("userName", "Asha");
        server.store().add("leadNotes", note);
        View view = open(new ViewLeadNotesFragment(), arguments("outletId", "OUT001"));
        RecyclerView notes = view.findViewById(R.id.notesList);
        await(() -> notes.getAdapter() != null);

        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("Asked for a demo", rowText(notes, 0));
    }

    @Test
    public void outletClassificationCountsTheManagersAndHisTeamsOutlets() throws Exception {
        // This screen counts a manager's team outlets, so the signed-in user becomes mgr01, to
        // whom agent01 reports.
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        View view = open(new OutletClassificationFragment(), arguments("titleName", "Outlet Classification"));
        View counts = view.findViewById(R.id.layoutOutletCounts);
        TextView total = counts.findViewById(R.id.tvTotalOutlets);
        // The total label starts empty and is filled by the reply, so non-empty text marks the
        // reply as shown.
        await(() -> total.getText().length() > 0);

        // agent01 (whose ASM mgr01 is) holds both seeded outlets, both existing (active) clients.
        assertEquals("Total Outlets (2)", total.getText().toString());
        assertEquals("2", ((TextView) counts.findViewById(R.id.tvActiveCount)).getText().toString());
        // The counts layout also names the team member whose outlets are counted.
        assertEquals("Ravi", ((TextView) counts.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void asmOutletClassificationShowsTheRouteListWhenRoutesIsTapped() throws Exception {
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        View view = open(new OutletClassificationASMFragment(), arguments("titleName", "ASM Outlets"));
        TextView routes = view.findViewById(R.id.tvMyTeamLabel);
        // The label is checked straight after opening, and the tap below is expected to show the
        // list and its indicator without any wait.
        assertEquals("Routes", routes.getText().toString());

        routes.performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.rvTeamOutlet).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.indicatorMyTeam).getVisibility());
    }

    @Test
    public void clientListShowsTheAgentsClientsAndOpensTheTappedOne() throws Exception {
        // dashboardFilterType -1 matches what the dashboard's View All passes, so the list opens
        // as it would from there.
        Bundle arguments = arguments("moduleId", 320);
        arguments.putInt("dashboardFilterType", -1);
        View view = open(new ViewClientShyamFragment(), arguments);
        RecyclerView clients = view.findViewById(R.id.rvStores);
        await(() -> clients.getAdapter() != null);

        assertEquals(2, clients.getAdapter().getItemCount());
        assertEquals("Sri Ganesh Stores", rowText(clients, 0));
        // Under module 320 a tap on the first row opens the detail screen; the next test shows
        // module 325 opening a form instead.
        clients.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(R.id.viewClientShyamDetailFragment, destinations.destination);
    }

    @Test
    public void clientListOfModule325OpensTheTappedClientsForm() throws Exception {
        Bundle arguments = arguments("moduleId", 325);
        arguments.putInt("dashboardFilterType", -1);
        View view = open(new ViewClientShyamFragment(), arguments);
        RecyclerView clients = view.findViewById(R.id.rvStores);
        await(() -> clients.getAdapter() != null);

        assertEquals("Sri Ganesh Stores", rowText(clients, 0));
        clients.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(R.id.viewClientNewFragment, destinations.destination);
        // The module id is passed on in the form's arguments.
        assertEquals(325, destinations.arguments.getInt("moduleId"));
    }

    @Test
    public void influencerShowsItsDetailsAndTheOutletsMappedToIt() throws Exception {
        // Mapping record that links outlet OUT001, as the influencer, to a second outlet by name.
        JsonObject mapping = new JsonObject();
        mapping.addProperty("influencerId", "OUT001");
        mapping.addProperty("outletName", "Lake View Traders");
        server.store().add("influencerOutlets", mapping);
        // The model handed in carries only the outlet id, so the outlet name checked below has to
        // come from the server's record for OUT001.
        AddClientShyamModel influencer = new AddClientShyamModel();
        influencer.setOutletId("OUT001");
        Bundle arguments = arguments("moduleId", 321);
        arguments.putParcelable("shyamClientDetail", influencer);
        View view = open(new ViewInfluencerFragment(), arguments);
        TextView outlets = view.findViewById(R.id.tvSelectedOutlets);
        await(() -> outlets.getText().length() > 0);

        assertEquals("Sri Ganesh Stores", ((TextView) view.findViewById(R.id.tvOutletName)).getText().toString());
        assertEquals("Lake View Traders", outlets.getText().toString());
    }

    @Test
    public void surveyReportsListTheOutletsReportsAndOpenTheTappedOnesSurvey() throws Exception {
        // The reports come in the arguments, not from the server, so the row is read without a
        // wait.
        AddClientShyamModel.Report report = new AddClientShyamModel.Report();
        report.setReportName("Shelf audit");
        report.setStaticReportId(7);
        Bundle arguments = arguments("outletId", "OUT001");
        arguments.putParcelableArrayList("reports", new java.util.ArrayList<>(java.util.List.of(report)));
        View view = open(new ViewSurveyReportsFragment(), arguments);
        RecyclerView reports = view.findViewById(R.id.rvReports);

        assertEquals("Shelf audit", rowText(reports, 0));
        reports.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(R.id.outletTypeSurveyReportsFragment, destinations.destination);
        // The survey screen gets the outlet id from this screen's arguments.
        assertEquals("OUT001", destinations.arguments.getString("outletId"));
    }

    @Test
    public void leadShowsItsDetailsAndRaisesAnOpportunityForIt() throws Exception {
        // Only id and name are set; the phone number checked below comes from the server.
        AddClientShyamModel lead = new AddClientShyamModel();
        lead.setOutletId("OUT001");
        lead.setOutletName("Sri Ganesh Stores");
        Bundle arguments = arguments("moduleId", 322);
        arguments.putParcelable("shyamClientDetail", lead);
        View view = open(new ViewLeadShyamFragment(), arguments);
        TextView phone = view.findViewById(R.id.tvLeadPhone);
        await(() -> phone.getText().length() > 0);

        assertEquals("9845000101", phone.getText().toString());
        assertEquals("OUT001", ((TextView) view.findViewById(R.id.tvLeadOutletId)).getText().toString());
        // Raising an opportunity passes the lead's outlet id as clientId.
        view.findViewById(R.id.btnLeadOpportunity).performClick();
        assertEquals(R.id.opportunityShyamFragment, destinations.destination);
        assertEquals("OUT001", destinations.arguments.getString("clientId"));
    }

    @Test
    public void clientDetailShowsTheClientKeptOnTheServer() throws Exception {
        // Only the outlet id is set; name and phone are expected from the server's record.
        AddClientShyamModel client = new AddClientShyamModel();
        client.setOutletId("OUT001");
        Bundle arguments = arguments("moduleId", 320);
        arguments.putParcelable("shyamClientDetail", client);
        View view = open(new ViewClientShyamDetailFragment(), arguments);
        TextView name = view.findViewById(R.id.tvOutletName);
        await(() -> name.getText().length() > 0);

        assertEquals("Sri Ganesh Stores", name.getText().toString());
        assertEquals("9845000101", ((TextView) view.findViewById(R.id.tvPhoneNumber)).getText().toString());
    }

    @Test
    public void clientDetailShowsAClientWithoutItsDatesWhenOffline() throws Exception {
        // Empty strings for both dates; the test expects tvDob to show nothing.
        AddClientShyamModel client = new AddClientShyamModel();
        client.setOutletId("OUT001");
        client.setOutletName("Sri Ganesh Stores");
        client.setDob("");
        client.setOwnerAnniversary("");
        Bundle arguments = arguments("moduleId", 320);
        arguments.putParcelable("shyamClientDetail", client);
        // Offline the screen binds the client it was handed.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the WiFi and mobile network info is how the test takes the device offline; the
        // view is then read at once, with no reply to wait for.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        View view = open(new ViewClientShyamDetailFragment(), arguments);

        assertEquals("Sri Ganesh Stores", ((TextView) view.findViewById(R.id.tvOutletName)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.tvDob)).getText().toString());
    }

    @Test
    public void dynamicCustomerDashboardListsTheAgentsCustomersByType() throws Exception {
        // moduleId 324 opens the dynamic variant of the dashboard, expected to show the same two
        // type rows.
        View view = open(new CustomerDynamicDashboardFragment(), arguments("moduleId", 324));
        RecyclerView insights = view.findViewById(R.id.rvInsights);
        await(() -> insights.getAdapter() != null);

        assertEquals(2, insights.getAdapter().getItemCount());
        assertEquals("Retailer (1)", rowText(insights, 0));
    }

    @Test
    public void dynamicClientListShowsTheAgentsClients() throws Exception {
        Bundle arguments = arguments("moduleId", 324);
        arguments.putInt("dashboardFilterType", -1);
        View view = open(new DynamicClientFragment(), arguments);
        RecyclerView clients = view.findViewById(R.id.outletList);
        await(() -> clients.getAdapter() != null);

        assertEquals(2, clients.getAdapter().getItemCount());
    }

    @Test
    public void reopeningTheClientFilterKeepsItsOptionsAsLoaded() throws Exception {
        // One outlet field, id 201 shown as Grade, for outlet type 1 with the dropdown values Gold
        // and Silver.
        server.store().add("outletFields", JsonParser.parseString("{\"outletfieldId\": 201, \"fielddisplay\": \"Grade\", \"outlettype\": 1, \"dropdownValues\": [{\"dropdownValue\": \"Gold\"}, {\"dropdownValue\": \"Silver\"}]}").getAsJsonObject());
        Bundle arguments = arguments("moduleId", 324);
        arguments.putInt("dashboardFilterType", -1);
        DynamicClientFragment screen = new DynamicClientFragment();
        View view = open(screen, arguments);
        // otherField1Options is private, so it is read by reflection; the wait holds until the
        // list is non-empty.
        Field options = DynamicClientFragment.class.getDeclaredField("otherField1Options");
        options.setAccessible(true);
        await(() -> storedOptions(options, screen).size() > 0);
        // Two taps open the filter twice; the list must still equal exactly Gold, Silver, so a
        // second load that appended would show four entries and fail.
        view.findViewById(R.id.filterButton).performClick();
        view.findViewById(R.id.filterButton).performClick();

        assertEquals(java.util.List.of("Gold", "Silver"), storedOptions(options, screen));
    }

    @Test
    public void clientFilterOnThreeFieldsListsOnlyTheClientsMatchingAllThree() throws Exception {
        // Each row is field id, display name and two dropdown values; Zone and Channel list the
        // same value twice.
        String[][] fields = {{"201", "Grade", "Gold", "Silver"}, {"202", "Zone", "North", "North"}, {"203", "Channel", "Retail", "Retail"}};
        for (String[] field : fields) {
            server.store().add("outletFields", JsonParser.parseString("{\"outletfieldId\": " + field[0] + ", \"fielddisplay\": \"" + field[1]
                    + "\", \"outlettype\": 1, \"dropdownValues\": [{\"dropdownValue\": \"" + field[2] + "\"}, {\"dropdownValue\": \"" + field[3] + "\"}]}").getAsJsonObject());
        }
        // Two type-1 outlets for agent01 that differ only in otherField1, named Gold Traders and
        // Silver Traders.
        for (String grade : new String[] {"Gold", "Silver"}) {
            JsonObject outlet = new JsonObject();
            outlet.addProperty("agentId", "agent01");
            outlet.addProperty("companyName", grade + " Traders");
            outlet.addProperty("outletTypeId", 1);
            outlet.addProperty("otherField1", grade);
            outlet.addProperty("otherField2", "North");
            outlet.addProperty("otherField3", "Retail");
            server.store().add("outlets", outlet);
        }
        Bundle arguments = arguments("moduleId", 324);
        arguments.putInt("dashboardFilterType", -1);
        DynamicClientFragment screen = new DynamicClientFragment();
        View view = open(screen, arguments);
        // Waits on the third field's option list before opening the filter.
        Field options = DynamicClientFragment.class.getDeclaredField("otherField3Options");
        options.setAccessible(true);
        await(() -> storedOptions(options, screen).size() > 0);

        view.findViewById(R.id.filterButton).performClick();
        // The filter opens as a dialog, taken from ShadowDialog as the most recent one.
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Position 1 is chosen on each spinner with the listener called by hand; the test expects
        // that to mean Gold, North and Retail, which only Gold Traders matches in all three
        // fields.
        for (int id : new int[] {R.id.otherField1, R.id.otherField2, R.id.otherField3}) {
            android.widget.Spinner field = filter.findViewById(id);
            field.setSelection(1);
            field.getOnItemSelectedListener().onItemSelected(field, null, 1, 1);
        }
        filter.findViewById(R.id.apply).performClick();

        // Read right after apply without a wait, so the filter is expected to work on the already
        // loaded list rather than through a new request.
        RecyclerView clients = view.findViewById(R.id.outletList);
        assertEquals(1, clients.getAdapter().getItemCount());
        assertEquals("Gold Traders", rowText(clients, 0));
    }

    /**
     * A BooleanSupplier lambda cannot throw the checked IllegalAccessException, so it is rethrown
     * as an AssertionError.
     */
    private static java.util.List<?> storedOptions(Field options, Fragment screen) {
        try {
            return (java.util.List<?>) options.get(screen);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void indentDetailShowsTheIndentAndItsProducts() throws Exception {
        // Reading an empty Parcel through the model's CREATOR gives an instance with default
        // fields, which the test then sets directly; the Parcel is recycled once read.
        Parcel empty = Parcel.obtain();
        IndentReportModel indent = IndentReportModel.CREATOR.createFromParcel(empty);
        empty.recycle();
        indent.userName = "Asha";
        indent.orderDate = System.currentTimeMillis();
        indent.orderFromName = "Main store";
        indent.orderToName = "Depot";
        indent.orderAmount = 1200.0;
        PurchaseOrderDetailModel cement = new PurchaseOrderDetailModel();
        cement.product = "Cement";
        // The product list holds one line, Cement, which becomes the detail list's only row.
        indent.purchaseOrderCopyDetails = new java.util.ArrayList<>(java.util.List.of(cement));
        // titleName is both the preset key and the one passed, so the title ends up Indent.
        Bundle arguments = arguments("titleName", "Indent");
        arguments.putParcelable("demandData", indent);
        View view = open(new IndentAndDemandReportDetailFragment(), arguments);

        // The route text joins the from and to names with a spaced hyphen.
        assertEquals("Main store - Depot", ((TextView) view.findViewById(R.id.orderRoute)).getText().toString());
        assertEquals("Cement", rowText(view.findViewById(R.id.detailList), 0));
    }

    @Test
    public void opportunityListShowsTheAgentsOpportunitiesNewestFirst() throws Exception {
        // Three opportunities: agent01's at addTime 100 and 200, agent02's at 300. The list is
        // expected to drop agent02's and put the larger addTime first, giving two rows with Bulk
        // order (200) on top.
        server.store().add("opportunities", opportunity("agent01", "Shop fit", 100));
        server.store().add("opportunities", opportunity("agent01", "Bulk order", 200));
        server.store().add("opportunities", opportunity("agent02", "Other agent's", 300));
        View view = open(new ViewOpportunityDynamicFragment(), arguments("moduleId", 0));
        RecyclerView list = view.findViewById(R.id.rvStores);
        await(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bulk order", rowText(list, 0));
    }

    /**
     * Builds an opportunity record holding only the owner, name and add time that the list test
     * relies on.
     */
    private static JsonObject opportunity(String agentId, String name, long addTime) {
        JsonObject o = new JsonObject();
        o.addProperty("agentId", agentId);
        o.addProperty("opportunityName", name);
        o.addProperty("addTime", addTime);
        return o;
    }
}
