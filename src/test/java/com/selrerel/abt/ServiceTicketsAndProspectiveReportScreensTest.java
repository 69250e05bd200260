/*
 * Drives three of the app's fragments inside Robolectric against a local StubServer and checks
 * both their views and the records the server stores. setUp starts the server and writes the
 * shared preferences the screens read. show() puts a screen into a bare AppCompatActivity whose
 * NavHostController is wired to the app's nav graph. Each test then uses await() to run the main
 * looper while replies arrive from other threads, and pick() to imitate a user choosing a spinner
 * row. tearDown drains the looper before stopping the server, so nothing carries over into the
 * next test.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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

import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.survey_reports.fragments.ProspectiveAndRetailerReportFragment;
import com.selrerel.abt.wildcraft.ui.servicecomplaints.ServiceTickets;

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

/** The service tickets list, the prospective / retailer report and the route outlets form against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTicketsAndProspectiveReportScreensTest {

    /**
     * Started fresh for every test; the tests query its store() to see what the screens submitted.
     */
    private StubServer server;
    /**
     * Replaced by show() for each screen and registered with that screen's controller, so
     * navigation the screen triggers goes through it.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        // The app finds this server through the system property set next, with server.url() giving
        // the address to use.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // These are preferences the screens read when they build their requests, so they are
        // written before any screen is shown.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give late replies about half a second, and each round runs
            // whatever they posted to the main looper.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property is cleared before the server stops, so a later test never finds this test's
        // address.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // mc_Id is written before the activity exists, so the screen sees this user from its first
        // lifecycle call; the kept report's agentId comes from it.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because Material widgets in the screens'
        // layouts need a MaterialComponents theme to inflate.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The content view gives the screen the two ids it expects around it: a title TextView and
        // the container the screen is added to.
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
        // setGraph below needs a navigator for every destination kind in nav_graph, so this
        // navigator and a DialogFragmentNavigator are registered first.
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Binding the controller to the host view lets Navigation.findNavController, called from
        // any view inside the screen, find it.
        Navigation.setViewNavController(host, nav);
        // The arguments must be in place before the fragment is added, because it reads them while
        // it creates its view.
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so requireView() works as soon as show()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds, running the main looper between checks so
     * that replies posted by network threads are delivered. It returns without failing on a
     * timeout and leaves the next assertion to report it. It idles once more at the end so that
     * work posted by the last delivery also runs.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // setSelection alone reports the choice only after a layout pass, so the screen's listener
        // is called directly with a null view and the position as the id; the screen must already
        // have set a listener.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void serviceTicketsOfACustomRangeListTheUsersTicketsNewestFirst() throws Exception {
        // The ticket screen reads roleId from the preferences, and these ticket tests use role 3.
        AppUtils.putHtcmcInt(RuntimeEnvironment.getApplication(), "roleId", 3);
        ServiceTickets screen = show(new ServiceTickets(), "agent01", new Bundle());
        View view = screen.requireView();
        // the last 7 days' load (no ticket of the user falls in them) has come back before the range is changed
        await(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // Row 3 of the day spinner is the custom range, and choosing it shows the date panel, as
        // the next line checks.
        pick(view.findViewById(R.id.day_spinner), 3);
        assertEquals(View.VISIBLE, view.findViewById(R.id.custom_date_panel).getVisibility());

        ((EditText) view.findViewById(R.id.edReportStartDate)).setText("2026-01-01");
        ((EditText) view.findViewById(R.id.edReportEndDate)).setText("2026-01-31");
        // No button is pressed, because filling both dates is what starts the query; the test
        // therefore waits for the adapter to hold the two tickets.
        RecyclerView list = view.findViewById(R.id.recycler_tickets);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs, and laying out on a fixed 480 × 800 frame then
        // creates the row views so their texts can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Child 0 is the newer ticket and child 1 the older one, which is the newest-first order.
        assertEquals("WCT-2002", ((TextView) list.getChildAt(0).findViewById(R.id.ticket_number)).getText().toString());
        assertEquals("Meera Iyer", ((TextView) list.getChildAt(1).findViewById(R.id.ticket_customer)).getText().toString());
    }

    @Test
    public void serviceTicketsRefuseACustomRangeOfMoreThan31Days() throws Exception {
        AppUtils.putHtcmcInt(RuntimeEnvironment.getApplication(), "roleId", 3);
        ServiceTickets screen = show(new ServiceTickets(), "agent01", new Bundle());
        View view = screen.requireView();
        await(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        pick(view.findViewById(R.id.day_spinner), 3);

        ((EditText) view.findViewById(R.id.edReportStartDate)).setText("2026-01-01");
        ((EditText) view.findViewById(R.id.edReportEndDate)).setText("2026-03-15");
        // The end date puts 73 days between the two dates, beyond the 31 allowed, and one idle
        // lets the screen run its check of the range.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Kindly Select Date Range of 31 Days",
                ((TextView) screen.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The progress bar stays hidden, which shows that no load was started for the refused
        // range.
        assertEquals(View.GONE, view.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void prospectiveAndRetailerReportAddsACompetitorBrandRowAndTheServerKeepsTheReport() throws Exception {
        // The screen reads ReportType and staticReportTaskId from these arguments, and storeId
        // becomes the outletId of the record the server keeps.
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 7);
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("ReportType", 2);
        ProspectiveAndRetailerReportFragment screen = show(new ProspectiveAndRetailerReportFragment(), "agent01", arguments);
        View view = screen.requireView();
        Spinner brands = view.findViewById(R.id.spinnerBrands);
        Spinner products = view.findViewById(R.id.spinnerProducts);
        // Both spinners are filled from server replies, and waiting for both adapters ensures that
        // pick() has rows to choose from.
        await(() -> brands.getAdapter() != null && products.getAdapter() != null);
        assertEquals("Asian Paints", brands.getAdapter().getItem(1));
        pick(brands, 1);
        pick(products, 1);
        ((EditText) view.findViewById(R.id.edtGrammageSize)).setText("1 L");
        ((EditText) view.findViewById(R.id.edtPrice)).setText("450");
        // The row is added on the screen without waiting on the server, so the count can be
        // checked at once.
        view.findViewById(R.id.buttonAddItem).performClick();
        RecyclerView added = view.findViewById(R.id.recyclerViewAddedBrands);
        assertEquals(1, added.getAdapter().getItemCount());

        view.findViewById(R.id.buttonSubmit).performClick();
        // Waits until the server holds a prospective report for outlet01, then runs the same
        // filter again to read that report.
        await(() -> !server.store().where("prospectiveReports", k -> k.has("outletId") && "outlet01".equals(k.get("outletId").getAsString())).isEmpty());
        JsonObject kept = server.store().where("prospectiveReports", k -> k.has("outletId") && "outlet01".equals(k.get("outletId").getAsString())).get(0);
        // agentId comes from the mc_Id that show() wrote, not from the arguments.
        assertEquals("agent01", kept.get("agentId").getAsString());
        JsonObject row = kept.getAsJsonArray("competitorBrands").get(0).getAsJsonObject();
        assertEquals("Asian Paints", row.get("brandName").getAsString());
        // The price typed as the text 450 arrives as the number 450.0, so it is compared exactly
        // with a delta of zero.
        assertEquals(450.0, row.get("price").getAsDouble(), 0.0);
    }

    @Test
    public void prospectiveAndRetailerReportRemovesBothAddedBrandRowsOneAfterTheOther() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 7);
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("ReportType", 2);
        ProspectiveAndRetailerReportFragment screen = show(new ProspectiveAndRetailerReportFragment(), "agent01", arguments);
        View view = screen.requireView();
        Spinner brands = view.findViewById(R.id.spinnerBrands);
        Spinner products = view.findViewById(R.id.spinnerProducts);
        await(() -> brands.getAdapter() != null && products.getAdapter() != null);
        for (String price : new String[]{"450", "520"}) {
            pick(brands, 1);
            pick(products, 1);
            ((EditText) view.findViewById(R.id.edtGrammageSize)).setText("1 L");
            ((EditText) view.findViewById(R.id.edtPrice)).setText(price);
            view.findViewById(R.id.buttonAddItem).performClick();
        }
        RecyclerView added = view.findViewById(R.id.recyclerViewAddedBrands);
        // The same brand and product added twice with different prices still gives two rows, one
        // for each price.
        assertEquals(2, added.getAdapter().getItemCount());
        added.measure(0, 0);
        // Laying out creates both row views, and the second is held before any click so that its
        // view is the one tapped after the first row has gone.
        added.layout(0, 0, 480, 800);
        assertEquals(2, added.getChildCount());
        View second = added.getChildAt(1);

        // the second row is tapped before the list has been laid out again
        added.getChildAt(0).findViewById(R.id.iconImage).performClick();
        second.findViewById(R.id.iconImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both rows have gone, so the second tap removed the row it belonged to, even though the
        // list still showed that row at its old position 1.
        assertEquals(0, added.getAdapter().getItemCount());
    }

    @Test
    public void prospectiveAndRetailerReportAddsNoRowForAPriceThatIsNoNumber() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 7);
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("ReportType", 2);
        ProspectiveAndRetailerReportFragment screen = show(new ProspectiveAndRetailerReportFragment(), "agent01", arguments);
        View view = screen.requireView();
        Spinner brands = view.findViewById(R.id.spinnerBrands);
        Spinner products = view.findViewById(R.id.spinnerProducts);
        await(() -> brands.getAdapter() != null && products.getAdapter() != null);
        pick(brands, 1);
        pick(products, 1);
        ((EditText) view.findViewById(R.id.edtGrammageSize)).setText("1 L");
        ((EditText) view.findViewById(R.id.edtPrice)).setText(".");
        // With "." as the price, Add leaves the list empty, which the count of 0 below shows.
        view.findViewById(R.id.buttonAddItem).performClick();

        assertEquals(0, ((RecyclerView) view.findViewById(R.id.recyclerViewAddedBrands)).getAdapter().getItemCount());
    }

    @Test
    public void prospectiveAndRetailerReportRowAddedWithoutANewPhotoHasNoImage() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("staticReportTaskId", 7);
        arguments.putString("storeId", "outlet01");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("ReportType", 2);
        ProspectiveAndRetailerReportFragment screen = show(new ProspectiveAndRetailerReportFragment(), "agent01", arguments);
        View view = screen.requireView();
        Spinner brands = view.findViewById(R.id.spinnerBrands);
        Spinner products = view.findViewById(R.id.spinnerProducts);
        await(() -> brands.getAdapter() != null && products.getAdapter() != null);
        // the first row's photo, as its upload's reply sets it
        screen.setFirstImageUrl("http://images.example/shelf1.jpg");
        // Both rows are added after that single photo URL was set, so only the first of them
        // carries it.
        for (String price : new String[]{"450", "520"}) {
            pick(brands, 1);
            pick(products, 1);
            ((EditText) view.findViewById(R.id.edtGrammageSize)).setText("1 L");
            ((EditText) view.findViewById(R.id.edtPrice)).setText(price);
            view.findViewById(R.id.buttonAddItem).performClick();
        }
        view.findViewById(R.id.buttonSubmit).performClick();
        await(() -> !server.store().where("prospectiveReports", k -> k.has("outletId") && "outlet01".equals(k.get("outletId").getAsString())).isEmpty());

        com.google.gson.JsonArray rows = server.store().where("prospectiveReports", k -> k.has("outletId") && "outlet01".equals(k.get("outletId").getAsString())).get(0).getAsJsonArray("competitorBrands");
        assertEquals("http://images.example/shelf1.jpg", rows.get(0).getAsJsonObject().get("image").getAsString());
        // The second row's JSON has no image key at all, rather than an empty value.
        assertEquals(false, rows.get(1).getAsJsonObject().has("image"));
    }
}
