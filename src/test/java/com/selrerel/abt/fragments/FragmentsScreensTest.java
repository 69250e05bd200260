/*
 * Robolectric tests open single screens of the fragments package in one shared activity and check
 * what they show and what reaches a StubServer. setUp builds the activity with a toolbar, the
 * title view and a nav host, stores the server URL and agent01's preferences, and publishes the
 * server URL as a system property. Each test adds one fragment with open, types into fields,
 * clicks buttons, and then polls with await. It reads the latest dialog, the snackbar, a toast,
 * rows bound through row, or the server's store. Some tests register their own handlers on the
 * server, and several close a screen before its reply arrives and only let the looper drain.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.influencer.GiftsFragment;
import com.selrerel.abt.fragments.influencer.RedemptionsFragment;
import com.selrerel.abt.fragments.influencer.SchemesFragment;
import com.selrerel.abt.fragments.influencer.ViewPointsHistoryFragment;
import com.selrerel.abt.fragments.merchandiser_survey_report.MerchandiserSurveyReportFragment;
import com.selrerel.abt.fragments.template_12.GeoTagFragmentTemplate12;
import com.selrerel.abt.fragments.template_17.MeetingMCReportFragmentTemp17;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.databinding.MerchandiserSurveyReportFragmentBinding;
import app.util.ApiClientFactory;
import app.util.LocaleHelper;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The fragments package's dashboard screens, opened as the dashboard opens them (under its title bar and nav
// host) for the seeded agent agent01, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class FragmentsScreensTest {

    private StubServer server;
    /**
     * The one activity every test of an instance adds its screen to; its preferences and its title
     * view are shared by that screen.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Published before any screen is opened, and cleared in tearDown, so requests find this
        // test's server.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        // Template 4 is the default for these screens; the meeting report test overrides it with 0
        // before opening its screen.
        AppUtils.putHtcmcString(activity, "template", "4");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        // A controller with no graph is attached to the host, so a nav controller lookup from
        // inside a screen finds one.
        Navigation.setViewNavController(host, new NavHostController(activity));
        Toolbar toolbar = new Toolbar(activity);
        root.addView(toolbar);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // The toolbar becomes the support action bar after it has been added to the content view.
        activity.setSupportActionBar(toolbar);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone), and a snackbar still up
        // times out and goes, so that the next test's snackbar is not queued behind it.
        letRepliesLandAndSnackbarGo(20);
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private View open(Fragment fragment) {
        // commitNow runs the add at once, so getView returns the inflated view instead of null.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment.getView();
    }

    /** Idles the main looper for rounds of 25 ms while replies land, then lets a snackbar still up time out. */
    private static void letRepliesLandAndSnackbarGo(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 750 rounds of an idle followed by a 20 ms sleep, about 15 seconds. It returns
        // without failing when time runs out, so callers assert afterwards or rely on a later
        // step.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String dialogText(int id) {
        // Reads the latest dialog whether it is still showing or not; the result is null when no
        // dialog has been shown or that dialog lacks the view, which lets await poll on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private String snackbar() {
        // The idle first applies a pending snackbar show, so the text found is the current one.
        shadowOf(Looper.getMainLooper()).idle();
        // Searched in the activity's decor view, where the snackbar attaches; null while none is
        // up.
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** The list's row at position, bound as the list binds it. */
    private static View row(RecyclerView list, int position) {
        // The unchecked cast lets the generic adapter create and bind a holder. The row is built
        // apart from the list, so no measure or layout is needed, and the bound click listeners
        // still work.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void changePasswordChecksTheFormThenTheServerHoldsTheNewPassword() throws Exception {
        View view = open(new UpdatePasswordFragment());
        type(view, R.id.input_old_password, "demo123");
        type(view, R.id.input_new_password, "fresh123");
        // The confirmation differs from the new password, so the form refuses it with a snackbar
        // before any request is sent.
        type(view, R.id.input_confirm_password, "fresh124");
        view.findViewById(R.id.btnChangePwd).performClick();
        assertEquals("New Password did not match. Please try again", snackbar());

        type(view, R.id.input_confirm_password, "fresh123");
        view.findViewById(R.id.btnChangePwd).performClick();
        // The success dialog appears only after the server's reply.
        await(() -> "Password Updated Successfully".equals(dialogText(R.id.tv_mSuccess)));

        assertEquals("Password Updated Successfully", dialogText(R.id.tv_mSuccess));
        // The user record is found by its profile.mc_Id field, the id setUp stored, and now holds
        // the new password.
        assertEquals("fresh123", server.store().find("users", "profile.mc_Id", "agent01").get("password").getAsString());
        // The screen also sets the shared title view that setUp placed above the host.
        assertEquals("Change Password", ((TextView) activity.findViewById(R.id.fragment_title)).getText().toString());
    }

    @Test
    public void theHindiButtonOfTheLanguageScreenSwitchesTheAppToHindiAndOpensTheDashboard() {
        // The JVM's default Locale is saved, because switching to Hindi changes it; the finally
        // block restores it so later tests keep their language.
        Locale before = Locale.getDefault();
        try {
            View view = open(new LanguageFragment());
            view.findViewById(R.id.buttonHindi).performClick();

            assertEquals("hi", Locale.getDefault().getLanguage());
            // getNextStartedActivity takes the intent the Hindi click started; its component names
            // the dashboard activity.
            assertEquals(DashBoardActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            LocaleHelper.setLocale(activity, before.getLanguage());
        }
    }

    @Test
    public void settingsWithNoThemeSavedShowTheSystemModeWithoutSavingIt() {
        View view = open(new SettingsFragment());

        assertEquals(true, ((android.widget.RadioButton) view.findViewById(R.id.rbLight)).isChecked());
        // With no theme saved the radio button shows light, and the prefs.theme key must still be
        // absent from theme_prefs after the screen opens.
        assertEquals(false, activity.getSharedPreferences("theme_prefs", android.content.Context.MODE_PRIVATE).contains("prefs.theme"));
    }

    @Test
    public void agentAvailabilityListsTheRangeAndAcceptingAnEntryIsHeld() throws Exception {
        View view = open(new AgentAvailabilityFragment());
        type(view, R.id.inputField1, "2026-12-01");
        view.findViewById(R.id.submitButton).performClick();
        // Only the from date is typed, so the screen asks for the to date with a snackbar.
        assertEquals("Please Select To Date", snackbar());

        type(view, R.id.inputField2, "2026-12-31");
        view.findViewById(R.id.submitButton).performClick();
        RecyclerView list = view.findViewById(R.id.listView);
        // Polls until the adapter holds the two cities for December 2026.
        await(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("Bengaluru", ((TextView) first.findViewById(R.id.tvCityName)).getText().toString());
        assertEquals("Mysuru", ((TextView) row(list, 1).findViewById(R.id.tvCityName)).getText().toString());

        // The row was bound through row, so this click runs the adapter's accept listener for
        // position 0.
        first.findViewById(R.id.btn_accept).performClick();
        await(() -> dialogText(R.id.tv_mSuccess) != null);
        // Narrowed to Bengaluru entries whose avlbDate is above the constant, and the first of
        // them is taken.
        JsonObject entry = server.store().where("availability", a -> a.get("cityName").getAsString().equals("Bengaluru")
                && a.get("avlbDate").getAsLong() > 1796000000000L).get(0);
        assertEquals(1, entry.get("status").getAsInt());
        assertEquals("Agent Availabilty Status Submitted Successfully", dialogText(R.id.tv_mSuccess));
    }

    @Test
    public void assetRepairListsTheAdminsAssetsThenFindsOneBySerialNumber() throws Exception {
        View view = open(new AssetsRepairFragment());
        RecyclerView list = view.findViewById(R.id.recyclerViewAssetOwnerDetails);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The asset list loads when the screen opens, before any search.
        assertEquals(2, list.getAdapter().getItemCount());

        view.findViewById(R.id.btnScanAsset).performClick();
        // An empty serial number is refused with a snackbar, and the list keeps its two assets.
        assertEquals("Please enter Asset Serial Number", snackbar());

        type(view, R.id.edAssetSerialNumber, "VC-30017");
        view.findViewById(R.id.btnScanAsset).performClick();
        // The serial number search narrows the same list to one asset.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View asset = row(list, 0);
        assertEquals("Visi Cooler 300L", ((TextView) asset.findViewById(R.id.tvAssetName)).getText().toString());
        assertEquals("22 Gandhi Bazaar, Bengaluru", ((TextView) asset.findViewById(R.id.tvAssetAddress)).getText().toString());
    }

    @Test
    public void assetRepairListsTheAssetsNearestTheDevicesLocationFirst() throws Exception {
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // The network provider's last known location is set before the screen opens, so the screen
        // finds it when it starts.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        View view = open(new AssetsRepairFragment());
        RecyclerView list = view.findViewById(R.id.recyclerViewAssetOwnerDetails);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Both assets load, and the one expected nearest that fix comes first.
        assertEquals("Visi Cooler 300L", ((TextView) row(list, 0).findViewById(R.id.tvAssetName)).getText().toString());
    }

    @Test
    public void expenseFilterListsTheAgentsExpensesOfTheDates() throws Exception {
        View view = open(new ExpenseManagementFragment());
        view.findViewById(R.id.buttonFilter).performClick();
        // The filter opens as a dialog, so its fields are searched in that dialog's decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(sheet, R.id.edExpenseStartDate, "2026-12-01");
        type(sheet, R.id.edExpenseEndDate, "2026-12-31");
        Spinner category = sheet.findViewById(R.id.spnExpenseCategory);
        category.setSelection(1);
        // The spinner delivers its selection callback through the looper, so idle runs it before
        // the filter is applied.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.btnCorrectFilter).performClick();

        RecyclerView list = view.findViewById(R.id.recyclerViewExpenses);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Food", ((TextView) row(list, 0).findViewById(R.id.tvExpenseCategory)).getText().toString());
        // Rows are bound through row, and their labels come from the stored expenses of the typed
        // dates.
        assertEquals("Pending for approval", ((TextView) row(list, 1).findViewById(R.id.tvApprovalStatus)).getText().toString());
    }

    @Test
    public void pointsHistoryShowsTheBalanceAndTheEntriesOfTheDates() throws Exception {
        View view = open(new ViewPointsHistoryFragment());
        TextView balance = view.findViewById(R.id.text);
        // The balance is filled from a reply, so the test waits for any text.
        await(() -> balance.getText().length() > 0);
        assertEquals("Reward Points 10.0", balance.getText().toString());

        view.findViewById(R.id.button).performClick();
        // A click with no dates sets the error on the from-date layout and sends nothing.
        assertEquals("Please Enter Form Date", String.valueOf(((TextInputLayout) view.findViewById(R.id.firstInputLayout)).getError()));

        type(view, R.id.firstInput, "2026-12-01");
        type(view, R.id.secondInput, "2026-12-31");
        view.findViewById(R.id.button).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("OPC Cement 50kg (VCH-1002)", ((TextView) row(list, 1).findViewById(R.id.firstLabel)).getText().toString());
        // Row 1 carries the voucher's product and code in one label, and the running balance in
        // another.
        assertEquals("Balance 110.0", ((TextView) row(list, 1).findViewById(R.id.thirdLabel)).getText().toString());
    }

    @Test
    public void schemesListTheProductsOfTheSchemesRunningInTheDates() throws Exception {
        // This class's setUp stores no parentId, so the screen that needs it gets one written
        // before it opens.
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        View view = open(new SchemesFragment());
        type(view, R.id.firstInput, "2026-12-01");
        type(view, R.id.secondInput, "2026-12-31");
        view.findViewById(R.id.button).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);

        // Three rows for December: row 0's points label is the word Points, and row 2 shows 60.0.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Points", ((TextView) row(list, 0).findViewById(R.id.tvtotalPoints)).getText().toString());
        assertEquals("PPC Cement 50kg", ((TextView) row(list, 1).findViewById(R.id.tvProducts)).getText().toString());
        assertEquals("60.0", ((TextView) row(list, 2).findViewById(R.id.tvtotalPoints)).getText().toString());
    }

    @Test
    public void addExpenseNeedsADescriptionThenTheServerHoldsTheClaim() throws Exception {
        View view = open(new AddExpenseFragment());
        type(view, R.id.edExpenseDate, "2026-12-12");
        ((Spinner) view.findViewById(R.id.spnExpenseCategory)).setSelection(2);
        // Idling delivers the spinner's posted selection callback before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        type(view, R.id.edExpenseAmtSpent, "380");
        view.findViewById(R.id.btnSubmitApproval).performClick();
        // Date, category and amount are filled, but the missing description stops the submit with
        // a snackbar.
        assertEquals("Please Enter Description", snackbar());

        type(view, R.id.edExpenseDesc, "Auto to distributor");
        view.findViewById(R.id.btnSubmitApproval).performClick();
        await(() -> dialogText(R.id.tv_mSuccess) != null);

        // The claim is picked by its description, because the store holds other expenses too.
        JsonObject held = server.store().where("expenses", e -> e.has("description")
                && e.get("description").getAsString().equals("Auto to distributor")).get(0);
        assertEquals("agent01", held.get("agentId").getAsString());
        // The typed 380 is stored as the number 380.0.
        assertEquals(380.0, held.get("amount").getAsDouble(), 0);
        assertEquals(2, held.get("expenseType").getAsInt());
        assertEquals("Expense added successfully", dialogText(R.id.tv_mSuccess));
    }

    @Test
    public void anExpenseReplyReachingAClosedAddExpenseScreenIsDropped() throws Exception {
        Fragment screen = new AddExpenseFragment();
        View view = open(screen);
        ((Spinner) view.findViewById(R.id.spnExpenseCategory)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        type(view, R.id.edExpenseDesc, "Auto to distributor");
        type(view, R.id.edExpenseAmtSpent, "380");
        view.findViewById(R.id.btnSubmitApproval).performClick();
        // The screen is removed right after the submit, while its request is still out.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // The reply arrives after the screen is closed and leaves it alone.
        await(() -> !server.store().where("expenses", e -> e.has("description")
                && e.get("description").getAsString().equals("Auto to distributor")).isEmpty());
        // Lets the reply reach the removed screen; the test passes when nothing throws while it is
        // handled.
        letRepliesLandAndSnackbarGo(20);
    }

    /** An influencer screen's list for December 2026 (its date fields, then its button). */
    private RecyclerView listOfDecember(Fragment screen) throws Exception {
        // Shared by the redemptions and gifts tests: both screens use firstInput, secondInput,
        // button and recyclerView, and the list is returned once it has an adapter.
        View view = open(screen);
        type(view, R.id.firstInput, "2026-12-01");
        type(view, R.id.secondInput, "2026-12-31");
        view.findViewById(R.id.button).performClick();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void redemptionsListTheInfluencersRequestsOfTheDates() throws Exception {
        RecyclerView list = listOfDecember(new RedemptionsFragment());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Gift", ((TextView) row(list, 0).findViewById(R.id.textView1)).getText().toString());
        assertEquals("Steel Flask x 1", ((TextView) row(list, 1).findViewById(R.id.textView1)).getText().toString());
        // Row 1 joins the gift's name and quantity into one label, and its status shows as
        // Requested.
        assertEquals("Requested", ((TextView) row(list, 1).findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void giftsListTheAdminsGiftsOfferedInTheDates() throws Exception {
        RecyclerView list = listOfDecember(new GiftsFragment());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Helmet", ((TextView) row(list, 1).findViewById(R.id.titleText)).getText().toString());
        assertEquals("250.0 points", ((TextView) row(list, 1).findViewById(R.id.subtitleText)).getText().toString());
    }

    @Test
    public void quotationIsShownAndTheClientsApprovalIsHeld() throws Exception {
        // Stored before open, and the approve button is then expected to be visible.
        AppUtils.putHtcmcInt(activity, "quotationApprovalByClient", 1);
        // The store's own quotation object is kept: after the approval the test reads status and
        // feedback off this same object.
        JsonObject quotation = server.store().list("quotations").get(0);
        Bundle args = new Bundle();
        args.putInt("quotationId", quotation.get("id").getAsInt());
        args.putString("titleName", "Quotation");
        UpdateQuotationReportFragment screen = new UpdateQuotationReportFragment();
        screen.setArguments(args);
        View view = open(screen);
        // The customer name is filled from the quotation's reply, so the test waits for any text.
        await(() -> ((TextView) view.findViewById(R.id.edCustomerName)).getText().length() > 0);
        assertEquals("Sri Ganesh Stores", ((TextView) view.findViewById(R.id.edCustomerName)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.buttonApprove).getVisibility());

        type(view, R.id.edFeedback, "Go ahead");
        view.findViewById(R.id.buttonApprove).performClick();
        await(() -> dialogText(R.id.tv_mSuccess) != null);
        // Status 1 and the typed feedback show that the approval reached the stored quotation.
        assertEquals(1, quotation.get("status").getAsInt());
        assertEquals("Go ahead", quotation.get("feedback").getAsString());
        assertEquals("Quotation is updated.", dialogText(R.id.tv_mSuccess));
    }

    @Test
    public void leadManagementLoadsTheClientTypesAndAsksForOneBeforeTheReport() throws Exception {
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        View view = open(new LeadManagementReportFragment());
        Spinner types = view.findViewById(R.id.searchableSpinner3);
        await(() -> types.getAdapter() != null);
        // The client-type spinner starts with a prompt item at position 0.
        assertEquals("Select Client Type", types.getAdapter().getItem(0).toString());

        view.findViewById(R.id.button).performClick();
        await(() -> "Please select Client Type".equals(snackbar())); // a shown snackbar gives way to the new one on the looper
        assertEquals("Please select Client Type", snackbar());
    }

    @Test
    public void leadManagementWithNoClientsOfTheTypeAsksForAClientId() throws Exception {
        AppUtils.putHtcmcString(activity, "parentId", "demo");
        View view = open(new LeadManagementReportFragment());
        Spinner types = view.findViewById(R.id.searchableSpinner3);
        await(() -> types.getAdapter() != null);
        types.setSelection(1);
        // Besides setSelection, the listener is called directly with position 1 and id 1, so the
        // type's requests start from this call.
        types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
        String noClients = activity.getString(R.string.noDataError);
        // No client of the picked type exists, so the screen reports the noDataError text.
        await(() -> noClients.equals(snackbar()));
        type(view, R.id.editText1, "2026-12-01");
        type(view, R.id.editText2, "2026-12-15");
        // The other replies of the type picked land, and their snackbar times out, before the submit.
        letRepliesLandAndSnackbarGo(80);

        // Dates are typed but no client is picked, so the submit asks for a client id.
        view.findViewById(R.id.button).performClick();
        await(() -> "Please select Client Id".equals(snackbar()));
        assertEquals("Please select Client Id", snackbar());
    }

    /** Opens the MC report of store 1 and takes its front signage photo with the device's camera app. */
    private MeetingMCReportFragmentTemp17 openMcReportAndTakeTheFrontSignagePhoto() throws Exception {
        // Camera and storage permissions are granted so the photo click does not stop at a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // A resolvable camera activity is registered for ACTION_IMAGE_CAPTURE, so the capture
        // intent finds an app to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Bundle args = new Bundle();
        args.putString("storeId", "1");
        args.putString("titleName", "MC Report");
        MeetingMCReportFragmentTemp17 screen = new MeetingMCReportFragmentTemp17();
        screen.setArguments(args);
        open(screen).findViewById(R.id.imageMCPicUVRFront).performClick();
        // The capture is recorded rather than run; its intent carries the output Uri the screen
        // chose.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40 by 30 pixel PNG is written to the output Uri's file path, where a camera app would
        // put the photo.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
        }
        // RESULT_OK, with the original capture intent, hands the photo to the screen as if the
        // camera app had returned.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        return screen;
    }

    @Test
    public void mcVisitReportWithOnlyTheFrontSignageQuantitySendsTheOtherQuantitiesAsZero() throws Exception {
        View view = openMcReportAndTakeTheFrontSignagePhoto().requireView();
        // Waits until the photo is stored on the server and the upload success snackbar shows, so
        // the report below does not start before the photo is in.
        await(() -> !server.store().list("images").isEmpty() && activity.getString(R.string.image_upload_success).equals(snackbar()));
        ((Spinner) view.findViewById(R.id.spnUVRFrontComment)).setSelection(1);
        // Only the front signage quantity is typed; the other quantity fields stay empty.
        type(view, R.id.textInput10, "2");

        view.findViewById(R.id.btnMCCreateReportTemp17).performClick();
        await(() -> !server.store().list("mcVisitReports").isEmpty());
        JsonObject kept = server.store().list("mcVisitReports").get(0);
        assertEquals(2, kept.get("frontSignageCount").getAsInt());
        // The empty inside branding quantity is sent as 0.
        assertEquals(0, kept.get("insideBrandingCount").getAsInt());
    }

    @Test
    public void aPhotoUploadReplyReachingAClosedMcReportIsDropped() throws Exception {
        MeetingMCReportFragmentTemp17 screen = openMcReportAndTakeTheFrontSignagePhoto();
        // Removed after the photo is handed over, while the upload reply is still on its way.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // The upload's reply arrives after the screen is closed and leaves it alone.
        letRepliesLandAndSnackbarGo(20);
    }

    @Test
    public void meetingReportOfTemplateZeroWithoutAPictureIsNotSent() throws Exception {
        // Overrides setUp's template 4 for this screen only.
        AppUtils.putHtcmcString(activity, "template", "0");
        View view = open(new MeetingPointReportFragment());
        ((Spinner) view.findViewById(R.id.spn_mClientStatus)).setSelection(1);
        // Times are typed in the form the field takes, with unpadded minutes and seconds.
        type(view, R.id.et_mStartTime, "2026-12-01 10:0:0");
        type(view, R.id.et_mEndTime, "2026-12-01 11:0:0");
        type(view, R.id.et_mMOM, "Discussed the new range");

        view.findViewById(R.id.tv_mSubmitReport).performClick();
        // The missing picture is reported with a toast rather than a snackbar.
        assertEquals("Please add at least one Meeting picture", ShadowToast.getTextOfLatestToast());
        // Replies get time to land, so an empty store shows that no report was sent.
        letRepliesLandAndSnackbarGo(20);
        assertEquals(0, server.store().list("meetingPointReports").size());
    }

    @Test
    public void aClientListReplyReachingAClosedGeoTagScreenIsDropped() throws Exception {
        // The client list address is not served there, so the reply carries no data.
        Fragment screen = new GeoTagFragmentTemplate12();
        open(screen);
        // The screen is removed straight after it opens, before the client list reply comes back.
        activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // The reply arrives after the screen is closed and leaves it alone.
        letRepliesLandAndSnackbarGo(20);
    }

    @Test
    public void aRowAddedInTheFirstOfTwoOpenSectionsIsFiledUnderItWithItsOwnSku() throws Exception {
        // Section s offers the SKU s1 ("Cola s"); the survey sent is kept.
        server.on("GET", "skuBySection/{sectionID}", r -> StubServer.answer(true, "SKUs", new com.google.gson.Gson().fromJson(
                "[{\"skuId\":" + r.field("sectionID") + "1,\"skuName\":\"Cola " + r.field("sectionID") + "\"}]", com.google.gson.JsonArray.class)));
        // The handler runs on a server thread, so the request body is handed to the test thread
        // through an AtomicReference.
        java.util.concurrent.atomic.AtomicReference<JsonObject> sent = new java.util.concurrent.atomic.AtomicReference<>();
        server.on("POST", "merchandiserSurvey", r -> {
            sent.set(r.body());
            return StubServer.answer(true, "Survey kept", 1);
        });
        // getBinding on the fragment's root view returns the data binding that the fragment
        // inflated.
        MerchandiserSurveyReportFragmentBinding survey = DataBindingUtil.getBinding(open(new MerchandiserSurveyReportFragment()));
        survey.ivChillerSectionPlusArrow.performClick();
        survey.ivAmbientShelvesPlusArrow.performClick();
        // Both sections are open, and their SKU spinners get adapters only after their own
        // replies.
        await(() -> survey.cardOne.spinnerMerchandiserSKU.getAdapter() != null && survey.cardTwo.spinnerMerchandiserSKU.getAdapter() != null);
        survey.cardOne.spinnerMerchandiserSKU.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        survey.cardTwo.spinnerMerchandiserSKU.setSelection(1);
        // Each setSelection is followed by idle, so each spinner's posted selection callback runs
        // in turn.
        shadowOf(Looper.getMainLooper()).idle();
        survey.cardOne.etNeatTidy.setText("Neat");

        // The row is added to the first section only, so reports holds it at position 0.
        survey.cardOne.btnAddMerchandiser.performClick();
        survey.btnSubmit.performClick();
        await(() -> sent.get() != null);

        JsonObject row = sent.get().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals(1, row.get("sectionType").getAsInt());
        // skuId is compared as a string, so it matches whether the row sends it as text or as a
        // number.
        assertEquals("11", row.get("skuId").getAsString());
        assertEquals("Neat", row.get("neatTidy").getAsString());
    }

    @Test
    public void aSectionWhoseSkuListCameEmptyAsksForAnSkuOnAdd() throws Exception {
        server.on("GET", "skuBySection/{sectionID}", r -> StubServer.answer(true, "SKUs", new com.google.gson.JsonArray()));
        MerchandiserSurveyReportFragmentBinding survey = DataBindingUtil.getBinding(open(new MerchandiserSurveyReportFragment()));
        survey.ivChillerSectionPlusArrow.performClick();
        // Waits until a dialog has appeared and is no longer showing; only then is the empty SKU
        // list in place.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        survey.cardOne.etNeatTidy.setText("Neat");

        // The section's SKU list is empty, so no SKU is picked when the row is added.
        survey.cardOne.btnAddMerchandiser.performClick();

        // No row is added: the form stays open with what was typed.
        assertEquals(View.VISIBLE, survey.cardOne.layoutSectionForm.getVisibility());
        assertEquals("Neat", survey.cardOne.etNeatTidy.getText().toString());
    }
}
