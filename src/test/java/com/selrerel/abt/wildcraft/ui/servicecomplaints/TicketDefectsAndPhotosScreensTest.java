/*
 * Tests the defect entry and the defect and fix photo screens of a seeded complaint against a
 * local StubServer. show builds an activity by hand with a title view and a nav container, wires a
 * NavHostController holding the app's graph to a Destinations navigator, and adds the screen under
 * test. Tests then drive the screen through menu actions, dialogs and faked camera results. They
 * wait with await until both the server's live complaint record and the recorded destination have
 * changed. setUp points the API at the server and seeds role, sub-role and parentId, while show
 * sets the user id per screen.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import bh.Resource;
import ej.ServiceComplaintsResponse.ServiceComplaintData;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The service complaint screens (a ticket's defects, details and photos) against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class TicketDefectsAndPhotosScreensTest {

    /**
     * Fresh per test; its store holds the seeded complaints that the assertions read.
     */
    private StubServer server;
    /**
     * Replaced by every call to show, so it always refers to the latest screen's navigation.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Must be set before a screen builds its API client; tearDown clears it again.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        // Role and sub-role ids the screens read from preferences; the values are those the seeded
        // data expects.
        AppUtils.putHtcmcInt(app, "roleId", 2);
        AppUtils.putHtcmcInt(app, "subRoleId", 11);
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
        // Set here rather than in setUp so each call can choose the signed-in user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() so the Material widgets the screens use can
        // inflate.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The title view has the fragment_title id and sits beside the container with the
        // my_nav_host_fragment id, the ids the screen finds in its host.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        // A NavHostController built by hand, with Destinations standing in for fragment navigation
        // so a test can read where the screen went.
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        // Needed so the graph's dialog destinations can be resolved when it is inflated.
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Attaching the controller to the container view lets the screen find it by walking up
        // from its own view.
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        // commitNow so the view exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 seconds), then idles once more so work posted
     * by the last callback runs even when the condition already held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects a position and calls the spinner's listener directly, so dependent spinners and
     * charge fields update before the next line; the view is passed as null and the id as the
     * position.
     */
    private static void pick(Dialog dialog, int spinnerId, int position) {
        Spinner spinner = dialog.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /**
     * The live store record, so later changes the screens cause can be seen on it.
     */
    private JsonObject complaint(String ticketNumber) {
        return server.store().find("wcComplaintTickets", "ticketNumber", ticketNumber);
    }

    /** The defects screen of a seeded complaint, once the category's defect catalog has come. */
    private AddDefectsFragment showAddDefects(JsonObject complaint) throws InterruptedException {
        // The arguments match what the details screen hands on when it opens add defects.
        ServiceComplaintData data = new ServiceComplaintData();
        data.setId(complaint.get("id").getAsInt());
        data.setTicketNumber(complaint.get("ticketNumber").getAsString());
        Bundle arguments = new Bundle();
        arguments.putString("category", "Luggage");
        arguments.putInt("serviceType", 0);
        arguments.putInt("warrantyStatus", 0);
        arguments.putInt("id", data.getId());
        arguments.putParcelable("serviceComplaint", data);
        arguments.putString("fromDate", "2026-01-06");
        arguments.putString("toDate", "2026-01-06");
        AddDefectsFragment screen = show(new AddDefectsFragment(), "agent01", arguments);
        ServiceComplaintsViewModel model = new ViewModelProvider(screen).get(ServiceComplaintsViewModel.class);
        // A Success in the model's agent list is taken as the sign that loading is done, so the
        // add dialog's spinners have entries.
        await(() -> model.getAgentList().getValue() instanceof Resource.Success);
        return screen;
    }

    @Test
    public void addedDefectIsKeptOnTheComplaintAndTheTicketOpensAgain() throws Exception {
        JsonObject complaint = complaint("WCT-2001");
        AddDefectsFragment screen = showAddDefects(complaint);
        // The add menu action opens the dialog for entering one defect.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Position 0 is left unpicked here; as the next test shows, leaving it there counts as no
        // group chosen.
        assertEquals(3, ((Spinner) dialog.findViewById(R.id.defect_group)).getAdapter().getCount());
        pick(dialog, R.id.defect_group, 1);
        pick(dialog, R.id.defect_code, 1);
        // The repair charge is filled in from the chosen defect code.
        assertEquals("250.0", ((TextView) dialog.findViewById(R.id.repairCharge)).getText().toString());
        pick(dialog, R.id.repair_type, 1);
        pick(dialog, R.id.warranty_coverage, 2);
        dialog.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting asks for confirmation in a second dialog, whose submit button sends the
        // defects.
        screen.requireView().findViewById(R.id.submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Waits for both the saved defects on the record and the move back to ticket details.
        await(() -> complaint.has("complaintTickets") && destinations.destination == R.id.ticketDetailsFragment);
        JsonArray kept = complaint.getAsJsonArray("complaintTickets");
        assertEquals(1, kept.size());
        assertEquals("ZP-01", kept.get(0).getAsJsonObject().get("defectCode").getAsString());
        assertEquals(250.0, kept.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(R.id.ticketDetailsFragment, destinations.destination);
    }

    @Test
    public void addingADefectWithoutAGroupSaysSo() throws Exception {
        AddDefectsFragment screen = showAddDefects(complaint("WCT-2001"));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        // No group was picked, so the add fails on the first check.
        ShadowDialog.getLatestDialog().findViewById(R.id.add).performClick();
        assertEquals("Please select defect group name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDefectWhoseCodeIsLeftUnpickedIsNotAdded() throws Exception {
        AddDefectsFragment screen = showAddDefects(complaint("WCT-2001"));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, R.id.defect_group, 1);
        pick(dialog, R.id.repair_type, 1);
        pick(dialog, R.id.warranty_coverage, 2);
        // Every charge is set to 0 so the only thing missing is the defect code.
        for (int charge : new int[] {R.id.repairCharge, R.id.repairChargeDiscount, R.id.ServiceCharge, R.id.ServiceChargeDiscount}) {
            ((TextView) dialog.findViewById(charge)).setText("0");
        }
        dialog.findViewById(R.id.add).performClick();

        assertEquals("Please select defect code name", ShadowToast.getTextOfLatestToast());
        // The empty view still showing means no defect row was added.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.empty_view).getVisibility());
    }

    /** A seeded complaint as the ticket details hand it to the photo screens. */
    private Bundle photoArguments(JsonObject complaint) {
        ServiceComplaintData data = new ServiceComplaintData();
        data.setId(complaint.get("id").getAsInt());
        data.setTicketNumber(complaint.get("ticketNumber").getAsString());
        data.setStageId(0);
        // An empty image list, so the screen starts with no photos.
        data.setImages(new ArrayList<>());
        Bundle arguments = new Bundle();
        arguments.putParcelable("images", data);
        arguments.putInt("isUpdated", 0);
        // Type 0 is the one the defect photo test expects the upload to carry; the fix photo test
        // switches it to 6.
        arguments.putInt("imageType", 0);
        arguments.putString("fromDate", "2026-01-06");
        arguments.putString("toDate", "2026-01-06");
        return arguments;
    }

    /** Takes a photo through the screen's add action: the camera screen it opens hands back the photo's path. */
    private static void takePhoto(Fragment screen) throws Exception {
        // The add action shows a chooser; item 0 opens the camera screen, which the assertion
        // below confirms.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 20 by 20 JPEG is written, so the path handed back points to a readable image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity activity = shadowOf(screen.requireActivity());
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertEquals(CameraXActivity.class.getName(), started.intent.getComponent().getClassName());
        // Delivering the result through the activity reaches the screen as if the camera screen
        // had finished.
        activity.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("imageFileName", photo.getPath()));
    }

    @Test
    public void defectPhotoTakenIsKeptOnTheComplaintAndTheTicketOpensAgain() throws Exception {
        JsonObject complaint = complaint("WCT-2001");
        DefectPhotosFragment screen = show(new DefectPhotosFragment(), "agent01", photoArguments(complaint));
        takePhoto(screen);
        // The upload and the move to ticket details both happen without further input after the
        // photo comes back.
        await(() -> complaint.has("images") && destinations.destination == R.id.ticketDetailsFragment);
        JsonArray kept = complaint.getAsJsonArray("images");
        assertEquals(1, kept.size());
        assertEquals(0, kept.get(0).getAsJsonObject().get("type").getAsInt());
        // The stored url is the file name assigned on upload, not the temp file's path.
        assertEquals(true, kept.get(0).getAsJsonObject().get("url").getAsString().startsWith("IMG"));
        assertEquals(R.id.ticketDetailsFragment, destinations.destination);
    }

    @Test
    public void fixPhotosOfAComplaintWithOtherPhotosListOnlyTheFixPhotos() throws Exception {
        Bundle arguments = photoArguments(complaint("WCT-2001"));
        ServiceComplaintData data = arguments.getParcelable("images");
        // Three photos of different types; only the one matching imageType 6 should be listed.
        data.getImages().add(new ServiceComplaintData.ComplaintImage(0, "defect.jpg", 0));
        data.getImages().add(new ServiceComplaintData.ComplaintImage(6, "fix.jpg", 0));
        data.getImages().add(new ServiceComplaintData.ComplaintImage(26, "disposal.jpg", 0));
        arguments.putInt("imageType", 6);
        DefectPhotosFragment screen = show(new DefectPhotosFragment(), "agent01", arguments);

        assertEquals(1, ((RecyclerView) screen.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The first entry now being fix.jpg shows the screen filters this same list in place.
        assertEquals("fix.jpg", data.getImages().get(0).getUrl());
    }

    @Test
    public void fixPhotoIsUploadedListedAndHandedBackToTheTicket() throws Exception {
        UploadFixPhotosFragment screen = show(new UploadFixPhotosFragment(), "agent01", photoArguments(complaint("WCT-2001")));
        takePhoto(screen);
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Uploads are matched by the signed-in user's mcId.
        List<JsonObject> uploads = server.store().where("images", i -> "agent01".equals(i.get("mcId").getAsString()));
        assertEquals(1, uploads.size());

        // Next hands the uploaded file names on to the details screen in an images list.
        screen.requireView().findViewById(R.id.btnNext).performClick();
        assertEquals(R.id.ticketDetailsFragment, destinations.destination);
        assertEquals(uploads.get(0).get("fileName").getAsString(), destinations.arguments.getStringArrayList("images").get(0));
    }
}
