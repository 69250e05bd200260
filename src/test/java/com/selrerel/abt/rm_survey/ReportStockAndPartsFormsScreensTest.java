/*
 * Runs Robolectric tests of report, survey, stock, client and parts screens against a local
 * StubServer started fresh for each test. setUp starts the server, points ApiClientFactory at it
 * through a system property, builds a themed activity, stores the agent's settings through
 * AppUtils, and gives the activity a root layout with a title view, a nav host container and a
 * home container, plus a NavHostController holding the app's nav graph. Each test adds one screen
 * with open, drives its views, and calls await to run the main looper while replies arrive from
 * other threads. Checks read views, snackbars, toasts, or records the server keeps in its store,
 * and tearDown drains late replies before the server stops.
 */
package com.selrerel.abt.rm_survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrerel.abt.dynamic_form.DynamicFormFragment;
import com.selrerel.abt.dynamic_form.DynamicFormReportViewDetailsFragment;
import com.selrerel.abt.dynamic_form.DynamicFormViewEditFragment;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.fragments.TaldaVelDetailsFragment;
import com.selrerel.abt.parts_inventory.fragments.TaldaVelUsedProductsFragment;
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.calnolin.StockEntryReportFragment;
import app.client.ViewClientFragment;
import app.report.ReportInformationFragment;
import app.report.SelectTypeOfReportFragment;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The report, survey, stock and parts forms against the stand-in back end, as the seeded agent: a kept report's details,
// the RM store survey's styles and brands, and the parts transfer form's own check.
@RunWith(RobolectricTestRunner.class)
public class ReportStockAndPartsFormsScreensTest {

    /**
     * Created in setUp and stopped in tearDown, so records and handlers never carry over between
     * tests; tests seed its store or register handlers with on before they open a screen.
     */
    private StubServer server;
    /**
     * Every screen is added to this activity, whose content view setUp replaces so that the ids
     * the screens and tests look up all resolve.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so the address is only known from server.url()
        // after start returns.
        server = StubServer.start(0);
        // Set before any screen is opened so that clients made through ApiClientFactory can read
        // it, and cleared in tearDown so the setting does not reach other test classes.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be in place before setup() runs onCreate, because Material widgets such
        // as TextInputLayout need a MaterialComponents theme when they are inflated.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // Settings the screens read. Tests that need other replies change ServerURL to a longer
        // base path and register handlers under the extra segment, as the empty/ test does, or
        // switch mc_Id to agent09 for an agent with nothing seeded.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        // The three children carry the ids the screens and tests use: fragment_title for the title
        // a screen sets, my_nav_host_fragment where open adds each fragment, and homeFragment,
        // which tests read after a click to find the screen that navigation showed.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        LinearLayout home = new LinearLayout(activity);
        home.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(host);
        root.addView(home);
        activity.setContentView(root);
        // The controller is built by hand rather than by a NavHostFragment, and both navigators
        // must be added before the graph is inflated, because inflation fails for any destination
        // type that has no navigator.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new FormsAreaScreensTest.Destinations());
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph);
        nav.setGraph(graph);
        // Tying the controller to the host view lets a fragment inside my_nav_host_fragment find
        // it by walking up its view parents.
        Navigation.setViewNavController(host, nav);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone).
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give background threads about half a second to post their
            // callbacks, and each idle runs whatever they have posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property is cleared and the server stopped only after the draining above, so any
        // reply still running finds both still in place.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * setArguments comes before the fragment is added, since arguments can no longer be changed
     * once it is attached; null arguments are passed as they are. commitNow creates the fragment's
     * view at once, so the returned view is ready to search.
     */
    private View open(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Calls idle and then sleeps 20 ms up to 750 times, about 15 seconds in all, checking the
     * condition on the test thread before each round. It never fails on timeout; it does one last
     * idle and returns, and the test's own checks then report the failure. For example, a reply
     * posted after 90 ms ends the loop on about the sixth check.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keptReportShowsItsAnswersAndOffersEditingForClientReports() throws Exception {
        // Seeds dynamicReports with a record whose reportId matches the argument the screen is
        // opened with, so the details shown can only come from it.
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("reportId", 901);
        report.addProperty("remarks", "Shelf checked");
        report.addProperty("latitude", "12.9");
        server.store().add("dynamicReports", report);
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "About Acme");
        arguments.putInt("reportId", 901);
        // With this reportType the edit button is expected to show up, and the await below uses
        // its visibility as the sign that the reply has been laid out.
        arguments.putString("reportType", "Dynamic Client Reports");

        View view = open(new DynamicFormReportViewDetailsFragment(), arguments);
        LinearLayout rows = view.findViewById(R.id.linearLayoutDynamicFormList);
        await(() -> view.findViewById(R.id.buttonEditReport).getVisibility() == View.VISIBLE);

        // reportId, remarks, id and createdAt are shown; agentId too; latitude is left out.
        String shown = "";
        // Each row is taken as a TextInputLayout holding an edRMRecommendation field; building
        // hint=value; pairs lets one contains check test a label and its value together.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextInputLayout row = (TextInputLayout) rows.getChildAt(i);
            shown += row.getHint() + "=" + ((TextInputEditText) row.findViewById(R.id.edRMRecommendation)).getText() + ";";
        }
        assertEquals(true, shown.contains("remarks=Shelf checked;"));
        assertEquals(false, shown.contains("latitude"));
        // The title view built in setUp is expected to carry the reportName argument.
        assertEquals("About Acme", ((TextView) activity.findViewById(R.id.fragment_title)).getText().toString());
    }

    @Test
    public void editingAKeptReportShowsItsFormWithTheKeptAnswers() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("agentId", "agent01");
        report.addProperty("reportId", 905);
        report.addProperty("Store name", "Acme Mart");
        server.store().add("dynamicReports", report);
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "About Acme");
        arguments.putInt("reportId", 905);
        // dynamicFormReportId picks the form that is loaded, and the kept record's Store name
        // answer should fill the field carrying that label.
        arguments.putInt("dynamicFormReportId", 61);

        View view = open(new DynamicFormViewEditFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        await(() -> fields.getChildCount() > 0);

        // The kept answer's field is expected first in the form.
        TextInputLayout storeName = (TextInputLayout) fields.getChildAt(0);
        assertEquals("Store name", storeName.getHint().toString());
        assertEquals("Acme Mart", storeName.getEditText().getText().toString());
    }

    @Test
    public void editingAReportTakesNoMoreDigitsInANumberFieldThanAnIntHolds() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Competitors");
        arguments.putInt("reportId", 906);
        arguments.putInt("dynamicFormReportId", 62);

        View view = open(new DynamicFormViewEditFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        await(() -> fields.getChildCount() > 0);
        ((TextInputLayout) fields.getChildAt(0)).getEditText().setText("Acme");
        TextInputLayout price = (TextInputLayout) fields.getChildAt(1);
        // 9876543210 exceeds Integer.MAX_VALUE, which is 2147483647, while 987654321 fits, so the
        // field is expected to keep only the first nine digits.
        price.getEditText().setText("9876543210");
        // The third field is clicked after typing so the check below reads the price text once
        // input handling has run.
        fields.getChildAt(2).performClick();

        assertEquals("987654321", price.getEditText().getText().toString());
    }

    @Test
    public void editingAReportWhoseDropdownCameWithoutOptionsAsksForItOnSubmit() throws Exception {
        // The form comes from this test, asked for under another base path: a mandatory dropdown with no options.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/empty/");
        // The handler answers the POST under the empty/ segment of the ServerURL set above with
        // form 64: a mandatory dataType 9 dropdown whose dropdownDetailsList is empty, then a
        // dataType 15 field labelled Send.
        server.on("POST", "empty/dyanmic_reportform", r -> StubServer.answer(true, "Report form", new Gson().fromJson(
                "{\"id\":64,\"reportName\":\"Display\",\"reportType\":3,\"dynamicTableFieldsList\":[{\"id\":1,\"label\":\"Display as planned\","
                + "\"dataType\":9,\"mandatory\":1,\"seqNum\":1,\"dropdownDetailsList\":[]},{\"id\":2,\"label\":\"Send\",\"dataType\":15,\"seqNum\":2}]}",
                JsonObject.class)));
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Display");
        arguments.putInt("reportId", 907);
        arguments.putInt("dynamicFormReportId", 64);

        View view = open(new DynamicFormViewEditFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        await(() -> fields.getChildCount() > 0);
        // Child 1 is the Send field, clicked as the submit action; the idle lets the snackbar it
        // shows be laid out.
        fields.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The edit screen's message is Select followed by the dropdown's label.
        assertEquals("Select Display as planned", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void dynamicFormAsksForAnEmptyMandatoryFieldOnSubmit() {
        // The form as the report forms list hands it on (from the server's answer).
        InputDataDynamicForm2Model form = new Gson().fromJson("{\"id\":62,\"reportName\":\"Competitors\",\"reportType\":4,"
                + "\"routeOutletDropdownType\":0,\"dynamicTableFieldsList\":[{\"id\":1,\"label\":\"Competitor brand\",\"dataType\":1,"
                + "\"subDataType\":0,\"maxLength\":50,\"mandatory\":1,\"seqNum\":1},{\"id\":2,\"label\":\"Send\",\"dataType\":15,\"seqNum\":2}]}",
                InputDataDynamicForm2Model.class);
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Competitors");
        arguments.putInt("reportType", 4);
        arguments.putParcelable("dynamicFormContent", form);

        View view = open(new DynamicFormFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        // One child per field, the Send field included.
        assertEquals(2, fields.getChildCount());
        fields.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // For an empty mandatory text field the message is Enter followed by the field's label.
        assertEquals("Enter Competitor brand", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void dynamicFormAsksForAMandatoryDropdownThatCameWithoutOptions() {
        InputDataDynamicForm2Model form = new Gson().fromJson("{\"id\":64,\"reportName\":\"Display\",\"reportType\":4,"
                + "\"routeOutletDropdownType\":0,\"dynamicTableFieldsList\":[{\"id\":1,\"label\":\"Display as planned\",\"dataType\":9,"
                + "\"mandatory\":1,\"seqNum\":1,\"dropdownDetailsList\":[]},{\"id\":2,\"label\":\"Send\",\"dataType\":15,\"seqNum\":2}]}",
                InputDataDynamicForm2Model.class);
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Display");
        arguments.putInt("reportType", 4);
        arguments.putParcelable("dynamicFormContent", form);

        View view = open(new DynamicFormFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        fields.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new-report screen shows just the dropdown's label, unlike the Select prefix of the
        // edit screen.
        assertEquals("Display as planned", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void dynamicFormRestoresTheKeptChoiceOfARadioField() {
        // previousValue no matches the value of the second option, No, so that button should come
        // up checked.
        InputDataDynamicForm2Model form = new Gson().fromJson("{\"id\":63,\"reportName\":\"Shelf check\",\"reportType\":4,"
                + "\"routeOutletDropdownType\":0,\"dynamicTableFieldsList\":[{\"id\":1,\"label\":\"Shelf clean\",\"dataType\":12,"
                + "\"previousValue\":\"no\",\"seqNum\":1,\"dropdownDetailsList\":[{\"id\":1,\"optionLabel\":\"Yes\",\"value\":\"yes\"},"
                + "{\"id\":2,\"optionLabel\":\"No\",\"value\":\"no\"}]}]}",
                InputDataDynamicForm2Model.class);
        Bundle arguments = new Bundle();
        arguments.putString("reportName", "Shelf check");
        arguments.putInt("reportType", 4);
        arguments.putParcelable("dynamicFormContent", form);

        View view = open(new DynamicFormFragment(), arguments);
        LinearLayout fields = view.findViewById(R.id.linearLayoutDynamicForm);
        // The checks use children 1 and 2 for Yes and No, so the group holds one other child ahead
        // of the options.
        RadioGroup choices = (RadioGroup) fields.getChildAt(0);

        assertEquals(false, ((RadioButton) choices.getChildAt(1)).isChecked());
        assertEquals(true, ((RadioButton) choices.getChildAt(2)).isChecked());
        // Matching the group's checked id, not just the button's state, shows the group itself
        // records the restored choice.
        assertEquals(choices.getChildAt(2).getId(), choices.getCheckedRadioButtonId());
    }

    @Test
    public void surveyOffersTheStylesAndBrandsOfTheAgentsCompany() throws Exception {
        // The survey screen takes no arguments and loads its lists itself.
        View view = open(new RMSurveyFragment(), null);
        Spinner styles = view.findViewById(R.id.spinnerStyleNames);
        Spinner brands = view.findViewById(R.id.spinnerBrandNames);
        await(() -> styles.getAdapter() != null && brands.getAdapter() != null);

        // Each list is expected to hold three entries, with item 0 a prompt as the brand list
        // shows, so the second style is at position 2.
        assertEquals(3, styles.getAdapter().getCount());
        assertEquals("ST-205 Rain Shell", styles.getAdapter().getItem(2));
        // The slow-moving style list is expected to hold the same three entries.
        assertEquals(3, ((Spinner) view.findViewById(R.id.spinnerSlowMovingStyleNames)).getAdapter().getCount());
        assertEquals("Select Brand Name", brands.getAdapter().getItem(0));
    }

    @Test
    public void reportsMenuOpensTheStockEntry() {
        // The click is handled through the Destinations navigator added in setUp, and the check
        // reads the fragment found in the homeFragment container.
        View view = open(new app.calnolin.ReportFragment(), null);
        view.findViewById(R.id.buttonStockEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StockEntryReportFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment).getClass());
    }

    @Test
    public void onsiteReportOffersTheAgentsRoutes() throws Exception {
        View view = open(new app.calnolin.OnsiteReportFragment(), null);
        Spinner routes = view.findViewById(R.id.spnSelectRoute);
        await(() -> routes.getAdapter() != null);

        // A prompt plus the agent's two routes, the second route at position 2.
        assertEquals(3, routes.getAdapter().getCount());
        assertEquals("Lake Side Beat", routes.getAdapter().getItem(2));
    }

    @Test
    public void onsiteDemoSignatureUploadReplyReachingAClosedScreenIsDropped() throws Exception {
        // Set before the screen opens, so it sees external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bundle store = new Bundle();
        store.putString("storeId", "OUT001");
        app.calnolin.OnsiteDemoReportFragment screen = new app.calnolin.OnsiteDemoReportFragment();
        open(screen, store);
        // Calls the signature callback directly with a 40 by 30 bitmap to start the upload, then
        // removes the screen at once so the reply can only arrive after it is closed.
        screen.onSignatureSaved(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // The signature's upload is answered after the screen is closed, and the answer leaves the screen alone.
        await(() -> !server.store().list("images").isEmpty());
        // These idles run the late reply's callback against the removed fragment; an exception
        // thrown there would surface from idle and fail the test.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The upload kept by the server is marked with imageType 3.
        assertEquals("3", server.store().list("images").get(0).get("imageType").getAsString());
    }

    @Test
    public void dailyEntryWithoutTheWalkInStockAsksForIt() throws Exception {
        View view = open(new app.calnolin.DailyEntryReportFragment(), null);
        // Lets the screen's startup work run before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.btnDailyEntrySubmitReportTemp16).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The submit with the walk-in stock left empty is expected to stop at this snackbar.
        assertEquals("Please Enter Walk In Stock", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void stockEntryShowsTheStoresStockAndKeepsTheReport() throws Exception {
        View view = open(new StockEntryReportFragment(), null);
        TextView storeName = view.findViewById(R.id.edStoreNameReportTemp16);
        // The store name comes from a reply, so the test waits until the field is no longer empty.
        await(() -> storeName.getText().length() > 0);
        assertEquals("Sri Ganesh Stores", storeName.getText().toString());

        ((TextView) view.findViewById(R.id.stockInReportTemp16)).setText("4");
        ((TextView) view.findViewById(R.id.stockInReport2Temp16)).setText("6");
        // The two typed counts, 4 and 6, should arrive as quantity and quantity2 on the kept
        // record for store OUT001.
        view.findViewById(R.id.btnStockEntrySubmitReportTemp16).performClick();
        await(() -> !server.store().list("t16StockInReports").isEmpty());

        JsonObject kept = server.store().list("t16StockInReports").get(0);
        assertEquals("OUT001", kept.get("storeId").getAsString());
        assertEquals(4, kept.get("quantity").getAsInt());
        assertEquals(6, kept.get("quantity2").getAsInt());
    }

    @Test
    public void clientUpdateWithoutANumberAsksForIt() {
        // No await: the check on the number runs at once on click, and only the name has been
        // typed.
        View view = open(new ViewClientFragment(), null);
        ((TextView) view.findViewById(R.id.edClientName)).setText("Acme Mart");
        view.findViewById(R.id.btnUpdateClient).performClick();

        assertEquals("Please Enter Client Number", ((TextInputLayout) view.findViewById(R.id.textInputContactPersonNumber)).getError().toString());
    }

    @Test
    public void clientUpdateSendsNoTitleForAClientWithoutOneChosenAfterATitledOne() throws Exception {
        // Two clients; the details reply carries the title Mr. only when clientId is OUT001.
        server.on("POST", "agentMappedOutlets", r -> StubServer.answer(true, "Clients",
                new Gson().fromJson("[{\"id\":\"OUT001\",\"name\":\"Acme Mart\"},{\"id\":\"OUT002\",\"name\":\"Lake Stores\"}]", JsonArray.class)));
        server.on("POST", "viewClientDetails", r -> StubServer.answer(true, "Client", new Gson().fromJson("{\"isPrimeInt\":0,\"phoneNum\":\"9845012345\","
                + "\"address\":\"12 MG Road\"," + ("OUT001".equals(r.field("clientId")) ? "\"outletName\":\"Acme Mart\",\"title\":\"Mr.\"}" : "\"outletName\":\"Lake Stores\"}"), JsonObject.class)));
        AtomicReference<JsonObject> sent = new AtomicReference<>();
        // Keeps the body of the update request so the test can inspect exactly what was sent.
        server.on("POST", "updateClientDetails", r -> {
            sent.set(r.body());
            return StubServer.answer(true, "Client updated", 1);
        });
        View view = open(new ViewClientFragment(), null);
        Spinner clients = view.findViewById(R.id.spinnerClientNames);
        TextView name = view.findViewById(R.id.edClientName);
        await(() -> clients.getAdapter() != null);
        // Position 1 is OUT001, and waiting for the title spinner to reach position 1 confirms its
        // title was applied; position 2 is OUT002, which has no title.
        clients.setSelection(1);
        await(() -> ((Spinner) view.findViewById(R.id.spinnerClientTitle)).getSelectedItemPosition() == 1);
        clients.setSelection(2);
        await(() -> name.getText().toString().equals("Lake Stores"));
        view.findViewById(R.id.btnUpdateClient).performClick();
        await(() -> sent.get() != null);

        assertEquals("OUT002", sent.get().get("outletId").getAsString());
        // The first client's title must not carry over into the second client's update.
        assertEquals(false, sent.get().has("title"));
    }

    @Test
    public void usedProductGoesToTheChosenWarehouse() throws Exception {
        Bundle arguments = new Bundle();
        // Five units in stock, with productHasSlNo 0, so a plain quantity is typed.
        arguments.putParcelable("inventoryData", new Gson().fromJson(
                "{\"stockId\":7,\"productName\":\"Fan motor\",\"stock\":5,\"productHasSlNo\":0}", AgentWarehouseUsedInventoryStockDetailsModel.class));
        View view = open(new TaldaVelUsedProductsFragment(), arguments);
        Spinner warehouses = view.findViewById(R.id.spinnerWarehouse);
        await(() -> warehouses.getAdapter() != null);

        // Position 2 is expected to be the warehouse OUT002, with the list's prompt at position 0.
        warehouses.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.edTransferStock)).setText("2");
        view.findViewById(R.id.btnUpdateInventory).performClick();
        await(() -> !server.store().list("usedStockTransfers").isEmpty());

        JsonObject kept = server.store().list("usedStockTransfers").get(0);
        assertEquals("OUT002", kept.get("warehouseId").getAsString());
        // The typed 2 reaches the kept transfer as an integer.
        assertEquals(2, kept.get("transferStock").getAsInt());
    }

    @Test
    public void pharmacyMeetingOffersItsReportKindsAndOpensTheChosenOne() {
        Bundle arguments = new Bundle();
        arguments.putString("meetingType", "1");
        arguments.putString("customerId", "OUT001");
        View view = open(new SelectTypeOfReportFragment(), arguments);
        // For meetingType 1 the doctor section stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.doctorLayout).getVisibility());

        view.findViewById(R.id.btnCompetitorInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        assertEquals(ReportInformationFragment.class, shown.getClass());
        // The competitor info button passes reportType 7 to the report screen.
        assertEquals("7", shown.getArguments().getString("reportType"));
    }

    /**
     * Opens the report form of a type for outlet OUT001 and waits for its products. The list is kept out of the
     * window's layout (the test's graphics take minutes to outline its input boxes); rows are bound by hand, as the
     * list binds them.
     */
    private View reportForm(String reportType) throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString("meetingType", "1");
        arguments.putString("customerId", "OUT001");
        arguments.putString("reportType", reportType);
        View view = open(new ReportInformationFragment(), arguments);
        androidx.recyclerview.widget.RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setVisibility(View.GONE);
        // Waits until the list has at least one product, so binding position 0 is valid.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return view;
    }

    @Test
    public void amountReportSendsTheAmountOfTheChangedQuantity() throws Exception {
        View view = reportForm("4");
        androidx.recyclerview.widget.RecyclerView list = view.findViewById(R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // Rows are created and bound by hand because the list is hidden; getItemViewType(0) picks
        // the row kind for the first product.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        // The first product, Tea 250 g, costs 120.0; its quantity is typed as 2, then changed to 3.
        TextView quantity = row.itemView.findViewById(R.id.edQuantity);
        // The amount is recomputed from the last quantity: 3 times 120.0 gives 360.0, where a
        // stale 2 would have given 240.0.
        quantity.setText("2");
        quantity.setText("3");
        view.findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().list("t5report").isEmpty());

        // The first line of the first kept report, read from its reportsInfo array.
        JsonObject line = server.store().list("t5report").get(0).getAsJsonArray("reportsInfo").get(0).getAsJsonObject();
        assertEquals("3", line.get("quantity").getAsString());
        assertEquals("360.0", line.get("feedback").getAsString());
    }

    @Test
    public void aRowBoundAgainToAnotherProductFillsOnlyThatProduct() throws Exception {
        View view = reportForm("1");
        androidx.recyclerview.widget.RecyclerView list = view.findViewById(R.id.recycler_view);
        // One row, bound to the first product and then, as scrolling reuses it, to the second.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Rebinding the same holder to position 1 must move its input to the second product, so
        // typing 5 below fills only productId 2.
        adapter.bindViewHolder(row, 1);

        ((TextView) row.itemView.findViewById(R.id.edQuantity)).setText("5");
        view.findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().list("t5report").isEmpty());

        com.google.gson.JsonArray lines = server.store().list("t5report").get(0).getAsJsonArray("reportsInfo");
        // Exactly one line is sent, so the first product is left untouched.
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getAsJsonObject().get("productId").getAsInt());
    }

    @Test
    public void newCustomerWithAShortPhoneNumberAsksForAValidOne() {
        // Every other field is filled, so only the five-digit number can fail the check.
        View view = open(new app.lanvidor.CreateZalveVelFragment(), null);
        ((TextView) view.findViewById(R.id.et_mStoreName)).setText("Acme Agency");
        ((TextView) view.findViewById(R.id.et_mRetailerName)).setText("Ravi");
        ((TextView) view.findViewById(R.id.et_mAddress)).setText("12 MG Road");
        ((TextView) view.findViewById(R.id.et_mRetailerMobileNumber)).setText("98450");
        view.findViewById(R.id.tv_mCreateReport).performClick();

        assertEquals("Please enter valid phone number", ((TextInputLayout) view.findViewById(R.id.ti_mRetailerMobileNumber)).getError().toString());
    }

    @Test
    public void aNewCustomerIsKeptWithTheTypedRetailerName() throws Exception {
        // An agent with no customers yet: the list holds only its placeholder and "Customer Not in List".
        AppUtils.putHtcmcString(activity, "mc_Id", "agent09");
        View view = open(new app.brisator.CreateZalveVelFragment(), null);
        Spinner customers = view.findViewById(R.id.spn_mStore);
        // A count above 1 means the list has loaded, and the last entry is Customer Not in List.
        await(() -> customers.getCount() > 1);
        customers.setSelection(customers.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.et_mStoreName)).setText("Acme Agency");
        ((TextView) view.findViewById(R.id.et_mRetailerName)).setText("Ravi");
        ((TextView) view.findViewById(R.id.et_mAddress)).setText("12 MG Road");
        ((TextView) view.findViewById(R.id.et_mRetailerMobileNumber)).setText("9845012345");
        view.findViewById(R.id.tv_mCreateReport).performClick();
        // The new outlet is looked up in the server's store by the typed store name.
        await(() -> server.store().find("outlets", "outletName", "Acme Agency") != null);

        // The typed retailer name is expected in retailerId.
        assertEquals("Ravi", server.store().find("outlets", "outletName", "Acme Agency").get("retailerId").getAsString());
    }

    @Test
    public void manpowerClientsEmptiedByAReplyWithoutSitesAskForAClientOnSubmit() throws Exception {
        // Seeds one site for agent01 with type 0, so the first report type should list a prompt
        // and one client.
        server.store().add("clientSites", JsonParser.parseString("{\"agentId\": \"agent01\", \"type\": \"0\", \"clientName\": \"Acme\", \"siteName\": \"Depot\", \"shifts\": [{\"id\": \"S1\", \"name\": \"Morning\"}]}").getAsJsonObject());
        View view = open(new app.valdano.CreateZalveVelFragment(), null);
        Spinner reportTypes = view.findViewById(R.id.spn_selectReport);
        Spinner clients = view.findViewById(R.id.spinnerSelectClient);
        // Passing false selects without animation; two entries confirm the client list for type 1
        // has loaded.
        reportTypes.setSelection(1, false);
        await(() -> clients.getAdapter() != null && clients.getAdapter().getCount() == 2);
        // No sites are kept for New Assignee, so its reply has status false.
        reportTypes.setSelection(2, false);
        // The list shrinks after the reply for type 2, so no client is left to choose.
        await(() -> clients.getAdapter().getCount() < 2);
        view.findViewById(R.id.btnTemplate9SubmitReport).performClick();

        assertEquals("Please Select Client", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manpowerChosenOfflineAsksForAClientOnSubmit() throws Exception {
        // With both network types set to null the screen finds no connection, and the await waits
        // for a dialog to be shown and then dismissed.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        View view = open(new app.valdano.CreateZalveVelFragment(), null);
        ((Spinner) view.findViewById(R.id.spn_selectReport)).setSelection(1, false);
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        view.findViewById(R.id.btnTemplate9SubmitReport).performClick();

        assertEquals("Please Select Client", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mcReportOfAnAgentWithoutOutletsAsksForAStoreOnSubmit() throws Exception {
        // The outlet lookup of an agent with no outlets finds none, so the store list stays empty.
        AppUtils.putHtcmcString(activity, "mc_Id", "agent09");
        Bundle arguments = new Bundle();
        arguments.putString("reportType", "MCReport");
        View view = open(new app.report2.McReportFragment(), arguments);
        // Waits for the snackbar about the empty outlet list, then lets it time out so the check
        // after the click reads the snackbar the submit makes.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        view.findViewById(R.id.btnMCCreateReportTemp17).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select Store", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aProductReplyWithoutDataReachingAClosedStockReportIsDropped() throws Exception {
        // The products address is not served there, so the reply carries no data.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/retired/");
        // No assertion follows: the test passes when the idles below raise no exception from the
        // closed screen.
        Fragment screen = new app.stockreport.StockReportFragment();
        open(screen, null);
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // The reply arrives after the screen is closed and leaves it alone.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aStockRowBoundAgainToAnotherProductRecordsOnlyThatProduct() {
        // Two products with ids 1 and 2.
        java.util.List<com.selrerel.abt.fragments.template_26.model.StockDetailsModel> stocks = java.util.Arrays.asList(new Gson().fromJson(
                "[{\"id\":1,\"productName\":\"Tea 250 g\"},{\"id\":2,\"productName\":\"Coffee\"}]", com.selrerel.abt.fragments.template_26.model.StockDetailsModel[].class));
        java.util.Map<Integer, com.selrerel.abt.fragments.template_26.model.StockUpdateDetailEntity> updates = new java.util.HashMap<>();
        // The updates map is handed to the adapter and read afterwards to see which products
        // recorded input; the value callback does nothing here.
        app.ui.stock.StockDetailsAdapter adapter = new app.ui.stock.StockDetailsAdapter(activity, stocks, updates, value -> { });
        // One row, bound to the first product and then, as scrolling reuses it, to the second.
        app.ui.stock.StockDetailsAdapter.StockViewHolder row = adapter.createViewHolder(new LinearLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        row.binding.firstInput.setText("7");
        // Only key 2 is present, so typing is recorded against the product bound last, not the
        // first.
        assertEquals(java.util.Set.of(2), updates.keySet());
    }

    @Test
    public void partsTransferWithoutAQuantityAsksForIt() {
        // As the inventory list's server answer gives it.
        AgentWarehouseInventoryStockDetailsModel stock = new Gson().fromJson(
                "{\"productName\":\"Compressor\",\"stock\":5,\"productHasSlNo\":0}", AgentWarehouseInventoryStockDetailsModel.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable("inventoryData", stock);
        arguments.putString("titleName", "Parts");

        View view = open(new TaldaVelDetailsFragment(), arguments);
        // Clicked with the quantity empty, so the first error is expected.
        view.findViewById(R.id.btnUpdateInventory).performClick();

        TextInputLayout quantity = view.findViewById(R.id.textInputSerialNumbers);
        assertEquals("Please Enter Serial Number Qty", quantity.getError().toString());
        ((TextView) view.findViewById(R.id.edSerialNumbers)).setText("5");
        view.findViewById(R.id.btnUpdateInventory).performClick();
        assertEquals("Please Enter Serial Number Qty less than 5", quantity.getError().toString());
    }

    @Test
    public void stockOutListsTheOtherStoresOfTheCompany() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("storeId", "OUT001");
        arguments.putString("storeName", "Sri Ganesh Stores");

        // Opened for store OUT001, whose own name should not be offered.
        View view = open(new app.customerreturn.StockOutFragment(), arguments);
        Spinner stores = view.findViewById(R.id.spinnerStoreName);
        await(() -> stores.getAdapter() != null);

        // Joins the list's entries into a single string so the prompt, another store and the
        // missing current store can each be checked.
        String shown = "";
        for (int i = 0; i < stores.getAdapter().getCount(); i++) {
            shown += stores.getAdapter().getItem(i) + ";";
        }
        assertEquals(true, shown.startsWith("Select Store;") && shown.contains("City Wholesale;"));
        assertEquals(false, shown.contains("Sri Ganesh Stores"));
    }
}
