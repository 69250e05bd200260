/*
 * Runs the OYBIR and town hall report screens and three FMCG visit screens under Robolectric
 * against a local server started fresh for each test, then checks what the screens show, what the
 * server's store keeps and where navigation goes. Each test calls show to put one screen into a
 * new activity whose NavHostController records the last destination and its arguments. Screens
 * that load or send data are driven step by step, and await pumps the main looper until the
 * server's reply has landed. setUp points the API client at the server through a system property,
 * and tearDown drains late replies before the server stops.
 */
package com.selrerel.abt.fragments.oyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.google.gson.JsonParser;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.fmcg_dashboard.FMCGPersonalFragment;
import com.selrerel.abt.fmcg_dashboard.FMCGSaleVisitFragment;
import com.selrerel.abt.fmcg_dashboard.FMCGSalesMonthToDateVisitsFragment;
import com.selrerel.abt.fragments.model.SubmitOybirReportModel;
import com.selrerel.abt.fragments.model.SubmitTownHallReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import if_.AttendanceData;
import if_.DailySalesData;
import if_.SalesData;
import if_.SalesVisitData;
import if_.VisitEntry;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The OYBIR and town hall report screens (fragments.oyo) against the stand-in back end, and the FMCG month-to-date visits, personal and sale-visit screens. */
@RunWith(RobolectricTestRunner.class)
public class OybirTownHallAndFmcgVisitsScreensTest {

    /**
     * Started on a free port for each test; assertions read its store, which holds the rows each
     * screen loaded or sent.
     */
    private StubServer server;
    /**
     * Replaced on every show call; after a tap, tests read the destination id and arguments it
     * recorded.
     */
    private FormsAreaScreensTest.Destinations destinations;
    /**
     * Activity of the latest show call, used to find the snackbar text and the camera intent it
     * started.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() then gives the address the client
        // must use.
        server = StubServer.start(0);
        // Set before any screen exists and cleared in tearDown, so the address covers only this
        // test.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Screens read these preference values when they build requests; the LGA row added in the
        // edited-report test carries the same adminId, demo.
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give background replies about half a second to post, and each
            // idle runs what they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property is cleared and the server stopped only after the looper has been drained.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the screen is added, so the screen loads the data of this user, for
        // example agent01's due reports.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because Material widgets such as the snackbar and
        // TextInputLayout need a MaterialComponents theme when they are inflated.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // The content view has a title view and a container with the ids that screens look up,
        // fragment_title and my_nav_host_fragment.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // The controller carries the recording navigator and a dialog navigator before nav_graph
        // is inflated with that provider; it is then attached to the container, so a lookup from
        // the screen's view walks up and finds it.
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        // Arguments are set before the transaction, so the screen sees them from its first
        // lifecycle callback.
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so the screen's view exists when show returns
        // and requireView does not throw.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 s), idling the main looper each pass so that
     * replies posted from background threads run; it returns without failing when time runs out,
     * leaving the next assertion to report it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs whatever the final reply posted, including when done was already true
        // at the first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every screen here reads its title from the titleName argument.
     */
    private static Bundle titled(String title) {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", title);
        return arguments;
    }

    /** Whether the dialog on top is the one whose message ends so (a loading dialog may be up before it). */
    private static boolean dialogSays(String ending) {
        // getLatestDialog returns null when no dialog has been shown.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialogs with their own layout may have no android.R.id.message view, so a null view
        // gives false instead of throwing.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message != null && message.getText().toString().endsWith(ending);
    }

    /**
     * Animation is off; the idle lets the selection callback, which the spinner delivers through
     * the main looper, run before the next step.
     */
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly without key events; the cast holds for EditText and its subclasses.
     */
    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The list is filled only after the server reply sets its adapter.
     */
    private static RecyclerView loadedList(Fragment screen) throws InterruptedException {
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        // Robolectric runs no layout pass here, so without this measure (unspecified size) and a
        // 480 by 800 layout the list has no children and getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void oybirNextVisitsListTheAgentsDueReportAndATapOpensItsReport() throws Exception {
        // agent01 has exactly one due OYBIR report on the server, which the count of 1 checks.
        NextVisitOYBIRFragment screen = show(new NextVisitOYBIRFragment(), "agent01", titled("OYBIR"));
        RecyclerView list = loadedList(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bola Adeyemi", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // The tap goes through the recording navigator, so no real screen opens.
        list.getChildAt(0).performClick();
        assertEquals(R.id.OYBIRReportFragment, destinations.destination);
        // The row's report travels as the parcelable under "model"; its district shows that the
        // whole record, not only the name, was passed on.
        SubmitOybirReportModel opened = destinations.arguments.getParcelable("model");
        assertEquals("Itoku", opened.getTpDistrict());
    }

    @Test
    public void townHallNextVisitsListTheAgentsDueReportAndATapOpensItsReport() throws Exception {
        NextVisitTownHallFragment screen = show(new NextVisitTownHallFragment(), "agent01", titled("Town Hall"));
        RecyclerView list = loadedList(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tunde Okafor", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        list.getChildAt(0).performClick();
        assertEquals(R.id.townHallReportFragment, destinations.destination);
        SubmitTownHallReportModel opened = destinations.arguments.getParcelable("model");
        assertEquals("C of O 118", opened.getPropertyTitle());
    }

    @Test
    public void oybirReportIsKeptWithTheChosenLgaAndDistrict() throws Exception {
        OYBIRReportFragment screen = show(new OYBIRReportFragment(), "agent01", titled("OYBIR"));
        View view = screen.requireView();
        Spinner lgas = view.findViewById(R.id.spnLGA);
        // Position 0 of the LGA spinner is a prompt: the no-LGA test leaves it there and gets
        // "Please Select LGA", so 3 entries means a prompt plus two LGAs and position 1 picks the
        // first LGA.
        await(() -> lgas.getAdapter() != null);
        assertEquals(3, lgas.getAdapter().getCount());
        choose(lgas, 1);
        Spinner districts = view.findViewById(R.id.spnLGADistrict);
        // The district list loads only after an LGA is chosen, so this second wait is needed
        // before choosing a district.
        await(() -> districts.getAdapter() != null);
        // The city field is filled from the chosen LGA.
        assertEquals("Abeokuta", ((TextView) view.findViewById(R.id.edCity)).getText().toString());
        // Position 2 is the district later kept as tpDistrict, Itoku.
        choose(districts, 2);
        type(view, R.id.edTaxPayerName, "Kemi Bello");
        type(view, R.id.edFirstName, "Kemi");
        type(view, R.id.edPhoneNumber, "0803000002");
        type(view, R.id.edAmount, "750");

        view.findViewById(R.id.btnSubmit).performClick();
        // The success dialog appears after the server reply, so the wait needs both the stored row
        // and the dialog; the predicate queries the store again on each pass.
        await(() -> !server.store().where("oyoOybirReports", r -> r.get("taxPayerName").getAsString().equals("Kemi Bello")).isEmpty()
                && dialogSays("OYBIR report submitted successfully"));
        JsonObject kept = server.store().where("oyoOybirReports", r -> r.get("taxPayerName").getAsString().equals("Kemi Bello")).get(0);
        assertEquals("Abeokuta South", kept.get("tpLga").getAsString());
        assertEquals("Itoku", kept.get("tpDistrict").getAsString());
        // The amount is typed as the text 750 and kept by the server as a number.
        assertEquals(750, kept.get("amountPaid").getAsInt());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the success dialog navigates to the dashboard.
        assertEquals(R.id.dashboardFragment, destinations.destination);
    }

    @Test
    public void editedOybirReportShowsItsLgaAndDistrictByTheirIds() throws Exception {
        // LGA 5 and its district 4 are added to the store before the screen opens, so the edited
        // report's ids can be matched to names.
        server.store().add("oyoLgas", JsonParser.parseString("{\"lgaNo\": 5, \"adminId\": \"demo\", \"lgaName\": \"Ogun Waterside\", \"cityId\": 13, \"cityName\": \"Abigi\", \"stateId\": 1}").getAsJsonObject());
        server.store().add("oyoLgaDistricts", JsonParser.parseString("{\"districtNo\": 4, \"lgaNo\": 5, \"district\": \"Makun\"}").getAsJsonObject());
        SubmitOybirReportModel report = new SubmitOybirReportModel();
        // Only the ids are set, so the names the spinners show must come from looking those ids up
        // in the loaded lists.
        report.setTpLgaId(5);
        report.setTpDistrictId(4);
        Bundle arguments = titled("OYBIR");
        arguments.putParcelable("model", report);
        View view = show(new OYBIRReportFragment(), "agent01", arguments).requireView();
        Spinner districts = view.findViewById(R.id.spnLGADistrict);
        // Districts load after the LGA list has loaded and been selected, so once this adapter
        // exists both spinners have been set.
        await(() -> districts.getAdapter() != null);

        assertEquals("Ogun Waterside", ((Spinner) view.findViewById(R.id.spnLGA)).getSelectedItem());
        assertEquals("Makun", districts.getSelectedItem());
    }

    @Test
    public void oybirReportWithoutAnLgaIsNotSent() throws Exception {
        OYBIRReportFragment screen = show(new OYBIRReportFragment(), "agent01", titled("OYBIR"));
        View view = screen.requireView();
        Spinner lgas = view.findViewById(R.id.spnLGA);
        await(() -> lgas.getAdapter() != null);
        type(view, R.id.edTaxPayerName, "Kemi Bello");
        view.findViewById(R.id.btnSubmit).performClick();
        // The idle lets the snackbar show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select LGA", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The store already holds one OYBIR report before the test, so a count of 1 shows that
        // nothing was added.
        assertEquals(1, server.store().list("oyoOybirReports").size());
    }

    @Test
    public void oybirReportWithAFractionalAmountIsNotSent() throws Exception {
        OYBIRReportFragment screen = show(new OYBIRReportFragment(), "agent01", titled("OYBIR"));
        View view = screen.requireView();
        Spinner lgas = view.findViewById(R.id.spnLGA);
        await(() -> lgas.getAdapter() != null);
        choose(lgas, 1);
        Spinner districts = view.findViewById(R.id.spnLGADistrict);
        await(() -> districts.getAdapter() != null);
        choose(districts, 2);
        type(view, R.id.edTaxPayerName, "Kemi Bello");
        type(view, R.id.edFirstName, "Kemi");
        type(view, R.id.edPhoneNumber, "0803000002");
        // A fractional amount must be refused before any request is sent.
        type(view, R.id.edAmount, "12.5");

        view.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error sits on the TextInputLayout that wraps the amount field, not on the field
        // itself.
        assertEquals("Please Enter a Whole Number Amount",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) view.findViewById(R.id.tilAmount)).getError()));
        assertEquals(1, server.store().list("oyoOybirReports").size());
    }

    @Test
    public void townHallReportIsKeptWithTheClientAndPropertyAddresses() throws Exception {
        TownHallReportFragment screen = show(new TownHallReportFragment(), "agent01", titled("Town Hall"));
        View view = screen.requireView();
        Spinner lgas = view.findViewById(R.id.spnLGA);
        Spinner propertyLgas = view.findViewById(R.id.spnPropertyLGA);
        await(() -> lgas.getAdapter() != null);
        // Both LGA spinners have their adapters by the time the client LGA spinner does; position
        // 0 is again a prompt.
        assertEquals(3, propertyLgas.getAdapter().getCount());
        choose(lgas, 1);
        Spinner districts = view.findViewById(R.id.spnLGADistrict);
        await(() -> districts.getAdapter() != null);
        choose(districts, 1);
        // Entry 2 of the same-address spinner reveals the property address section; the
        // edited-report test stores the same value 2 in clientAddressSameAsPropertyAddress.
        choose(view.findViewById(R.id.spnPropertyAddress), 2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutPropertyAddress).getVisibility());
        choose(propertyLgas, 2);
        Spinner propertyDistricts = view.findViewById(R.id.spnPropertyDistrict);
        await(() -> propertyDistricts.getAdapter() != null);
        // The property town is filled from the chosen property LGA, just as the client city is.
        assertEquals("Ijebu Ode", ((TextView) view.findViewById(R.id.edPropertyTown)).getText().toString());
        choose(propertyDistricts, 1);
        choose(view.findViewById(R.id.spnExistingBuilding), 2);
        type(view, R.id.edLastName, "Eze");
        type(view, R.id.edFirstName, "Ngozi");
        type(view, R.id.edPhoneNumber, "0803000003");
        type(view, R.id.edPropertyTitle, "Deed 42");
        type(view, R.id.edAmountPaid, "900");

        view.findViewById(R.id.btnSubmit).performClick();
        // The wait needs both the kept row and the dialog whose message ends with the client's
        // first and last names.
        await(() -> !server.store().where("oyoTownHallReports", r -> r.get("clientLastName").getAsString().equals("Eze")).isEmpty()
                && dialogSays("of Ngozi Eze submitted"));
        List<JsonObject> kept = server.store().where("oyoTownHallReports", r -> r.get("clientLastName").getAsString().equals("Eze"));
        assertEquals("Ake", kept.get(0).get("clientDistrict").getAsString());
        assertEquals("Porogun", kept.get(0).get("propertyDistrict").getAsString());
        assertEquals(900, kept.get(0).get("amountPaid").getAsInt());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().endsWith("of Ngozi Eze submitted"));
    }

    @Test
    public void editedTownHallReportShowsItsPropertyDistrictById() throws Exception {
        SubmitTownHallReportModel report = new SubmitTownHallReportModel();
        // With the value 2 the screen shows the property section, so the property LGA and district
        // spinners are filled from the model.
        report.setClientAddressSameAsPropertyAddress(2);
        report.setPropertyLgaId(2);
        report.setPropertyDistrictId(3);
        Bundle arguments = titled("Town Hall");
        arguments.putParcelable("model", report);
        View view = show(new TownHallReportFragment(), "agent01", arguments).requireView();
        Spinner propertyDistricts = view.findViewById(R.id.spnPropertyDistrict);
        await(() -> propertyDistricts.getAdapter() != null);

        // The same district the new-report test reached by choosing property LGA position 2 and
        // district position 1.
        assertEquals("Porogun", propertyDistricts.getSelectedItem());
    }

    @Test
    public void townHallPropertyPhotoFromTheCameraIsUploaded() throws Exception {
        TownHallReportFragment screen = show(new TownHallReportFragment(), "agent01", titled("Town Hall"));
        View view = screen.requireView();
        Spinner lgas = view.findViewById(R.id.spnLGA);
        await(() -> lgas.getAdapter() != null);
        // A real 40 by 30 JPEG is written to the cache directory so the screen has a readable file
        // to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "property.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        view.findViewById(R.id.imageOutletPhoto).performClick();
        // The tap starts the camera activity for a result; Robolectric records the intent instead
        // of launching it.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraXActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The result is handed back with the photo's path under imageFileName, as the camera
        // screen would return it.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("imageFileName", photo.getPath()));
        // The wait also needs the file to be gone: the screen deletes the photo after uploading
        // it.
        await(() -> !server.store().list("oyoReportImages").isEmpty() && !photo.exists());
        assertEquals("agent01", server.store().list("oyoReportImages").get(0).get("agentId").getAsString());
        assertEquals("Image uploaded successfully", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void monthToDateVisitsShowTheVisitsAgainstLastMonth() throws Exception {
        SalesVisitData visits = new SalesVisitData();
        visits.setTotalVisits(20);
        visits.setPrevTotalVisits(10);
        visits.setVisitedCount(15);
        visits.setComplianceScore(80.0);
        visits.setCalls(4);
        visits.setCallsPercent(20.0);
        Bundle arguments = new Bundle();
        arguments.putString("dateVal", "May 2024");
        arguments.putParcelable("salesVisitData", visits);
        View view = show(new FMCGSalesMonthToDateVisitsFragment(), "mgr01", arguments).requireView();
        assertEquals("May 2024", ((TextView) view.findViewById(R.id.bkmTv)).getText().toString());
        // 75% is 15 visited out of 20 total visits.
        assertEquals("75%", ((TextView) view.findViewById(R.id.percentVisitedTv)).getText().toString());
        assertEquals("15/20", ((TextView) view.findViewById(R.id.storeMapVisitedTv)).getText().toString());
        TextView totalChange = view.findViewById(R.id.tvtotalVisits3);
        // 100% is the rise from last month's 10 visits to this month's 20: (20 − 10) / 10.
        assertEquals("100%", totalChange.getText().toString());
        assertEquals(View.VISIBLE, totalChange.getVisibility());
        // The call count is followed by callsPercent printed as the double 20.0.
        assertEquals("4(20.0%)", ((TextView) view.findViewById(R.id.callsTv)).getText().toString());
    }

    @Test
    public void unplannedVisitsShowTheirRiseAgainstLastMonthInWholePercent() throws Exception {
        SalesVisitData visits = new SalesVisitData();
        visits.setUnplannedVisits(5);
        visits.setPrevUnplannedVisits(3);
        Bundle arguments = new Bundle();
        arguments.putString("dateVal", "May 2024");
        arguments.putParcelable("salesVisitData", visits);
        View view = show(new FMCGSalesMonthToDateVisitsFragment(), "mgr01", arguments).requireView();
        TextView unplannedChange = view.findViewById(R.id.tvUnPlanned3);
        assertEquals("5", ((TextView) view.findViewById(R.id.uNPlannedVisitsTv)).getText().toString());
        // The rise from 3 to 5 unplanned visits is (5 − 3) / 3 = 66.7%, shown rounded to the whole
        // number 67%.
        assertEquals("67%", unplannedChange.getText().toString());
        assertEquals(View.VISIBLE, unplannedChange.getVisibility());
    }

    @Test
    public void personalScreenListsItsPeopleWithTheirAchievement() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putParcelable("personalData", new AttendanceData());
        FMCGPersonalFragment screen = show(new FMCGPersonalFragment(), "mgr01", arguments);
        RecyclerView people = screen.requireView().findViewById(R.id.rvPersonal);
        // The same manual layout as in loadedList, since the rows exist only after a layout pass;
        // the adapter is read straight after show, with no await.
        people.measure(0, 0);
        people.layout(0, 0, 480, 800);
        assertEquals(3, people.getAdapter().getItemCount());
        assertEquals("1. Asha", ((TextView) people.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("95%", ((TextView) people.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void saleVisitsListTheWeeksVisitsAndATapShowsTheVisit() throws Exception {
        SalesVisitData visits = new SalesVisitData();
        visits.setTotalVisits(5);
        visits.setProductPercentage(60.0);
        SalesData sales = new SalesData();
        sales.setQuantity(12.0);
        // One day's map goes from outlet name to its check-in and check-out times, in insertion
        // order.
        java.util.Map<String, VisitEntry> day = new java.util.LinkedHashMap<>();
        day.put("Sri Ganesh Stores", new VisitEntry("2024-05-06 10:00:00", "2024-05-06 10:30:00"));
        java.util.ArrayList<DailySalesData> daily = new java.util.ArrayList<>();
        daily.add(new DailySalesData(java.util.Map.of("2024-05-06", day)));
        Bundle arguments = new Bundle();
        arguments.putString("dateVal", "May 2024");
        arguments.putString("salesType", "Secondary");
        arguments.putParcelable("salesVisitData", visits);
        arguments.putParcelable("salesData", sales);
        arguments.putParcelableArrayList("dailySalesData", daily);
        View view = show(new FMCGSaleVisitFragment(), "mgr01", arguments).requireView();
        // The range label starts on the visit's day and ends seven days later.
        assertEquals("06 May - 13 May", ((TextView) view.findViewById(R.id.tvDateRange)).getText().toString());
        assertEquals("Sri Ganesh Stores", ((TextView) view.findViewById(R.id.tvSalesVisit2)).getText().toString());
        // The stored times are shown as day-month-year with a 12-hour clock and AM/PM.
        assertEquals("Check in: 06-05-2024 10:00 AM  Check out: 06-05-2024 10:30 AM",
                ((TextView) view.findViewById(R.id.tvSalesVisit3)).getText().toString());

        // Tapping the visit card opens a dialog with the month's figures.
        view.findViewById(R.id.linearCard).performClick();
        android.app.Dialog details = ShadowDialog.getLatestDialog();
        // productPercentage 60.0 is shown as a whole percent, while the quantity keeps its
        // decimal.
        assertEquals("60%", ((TextView) details.findViewById(R.id.tvProductValue)).getText().toString());
        assertEquals("12.0", ((TextView) details.findViewById(R.id.tvQuantity2)).getText().toString());
    }
}
