/*
 * Checks what the PJP and retailer upload screens do with work kept on the device. The first test
 * reaches the add-PJP sheet through the dashboard as the add-PJP tests do, cuts both network types
 * just before submit, and then reads the screen's SQLite tables directly through AppDatabase. The
 * second test puts a geo-tag pointing at a real JPEG into the database, opens the upload screen
 * and taps its row, then checks the server's record and that the file on disk changed. Setup and
 * teardown match the other screen tests: one StubServer per test, its URL published through a
 * system property, and the main looper drained before it stops.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.retailer.fragments.RetailerTasksUploadFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddPJPNewFragment;
import com.selrerel.abt.schedule_tasks.fragments.PJPDashboardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import database.AppDatabase;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The handlers the PJP and upload screens start for their offline jobs, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class OfflineHandlersScreensTest {

    private StubServer server;
    private FormsAreaScreensTest.Destinations destinations;
    /**
     * Set by show so disconnect can reach the ConnectivityManager of the activity the screen runs
     * in; it is null until show has run.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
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
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, Bundle arguments) {
        // The user is fixed as agent01 here: the first test checks it on the kept task, and the
        // second sets the same id on its geo-tag.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "agent01");
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Name", "Asha");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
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
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 50 ms sleeps, idling the main looper each round; a timeout
        // just returns, and the following assertion reports it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void disconnect() {
        // Both WIFI and MOBILE are marked disconnected through the shadow, so a lookup of either
        // type's network info reports no connection; it needs activity, so show must run first.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** The records of one of the PJP screen's tables on the device. */
    private static List<JsonObject> kept(String table) {
        // Reads the record column of one table; each row holds a JSON object as text, and
        // try-with-resources closes the cursor even if parsing throws.
        List<JsonObject> records = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT record FROM " + table, null)) {
            while (cursor.moveToNext()) {
                records.add(JsonParser.parseString(cursor.getString(0)).getAsJsonObject());
            }
        }
        return records;
    }

    @Test
    public void aPlanAddedWithoutNetworkIsKeptOnTheDeviceWithItsTask() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", 436);
        arguments.putString("titleName", "PJP");
        PJPDashboardFragment dashboard = show(new PJPDashboardFragment(), arguments);
        dashboard.requireView().findViewById(R.id.addPJP).performClick();
        AddPJPNewFragment screen = new AddPJPNewFragment();
        screen.setArguments(destinations.arguments);
        dashboard.getParentFragmentManager().beginTransaction().replace(R.id.my_nav_host_fragment, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner type = sheet.findViewById(R.id.type);
        await(() -> type.getAdapter() != null);
        SpinnerAdapter first = type.getAdapter();
        ((TextView) sheet.findViewById(R.id.edDate)).setText("16 Dec 2026");
        await(() -> type.getAdapter() != first);
        // Position 2 is "Office Work", which the kept task's taskTitle is checked against below.
        type.setSelection(2);
        type.getOnItemSelectedListener().onItemSelected(type, null, 2, 2);
        ((TextView) sheet.findViewById(R.id.edRemarks)).setText("Back office day");
        // The network is cut only after the day plan has loaded, so loading went through the
        // server but saving the plan finds no connection.
        disconnect();
        sheet.findViewById(R.id.btnSubmit).performClick();

        // Waits for a task row and also for a dialog other than the sheet, which is the message
        // dialog read below.
        await(() -> !kept("pjpScheduleTasks").isEmpty() && ShadowDialog.getLatestDialog() != sheet);
        JsonObject task = kept("pjpScheduleTasks").get(0);
        assertEquals("Office Work", task.get("taskTitle").getAsString());
        assertEquals("Back office day", task.get("remark").getAsString());
        assertEquals("agent01", task.get("agentId").getAsString());
        // Besides the task, exactly one day plan is kept in the offline table.
        assertEquals(1, kept("offlineDayPlans").size());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("PJP saved offline", message.getText().toString());
        // No day plan carrying this remark may have reached the server.
        assertTrue(server.store().list("dayPlans").stream().noneMatch(p -> p.toString().contains("Back office day")));
    }

    @Test
    public void aGeoTagKeptOfflineIsSentWithItsImageCompressed() throws Exception {
        // A real 64 by 48 JPEG at quality 100 is written under the app's files directory, so the
        // upload has an actual image to compress.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "storage/outlet.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The bytes as taken are kept so they can be compared with the file after the upload.
        byte[] taken = Files.readAllBytes(photo.toPath());
        SubmitOutletGeoTagModel geoTag = new SubmitOutletGeoTagModel();
        geoTag.outletId = "OUT-7";
        geoTag.agentId = "agent01";
        SubmitOutletGeoTagImagesModel image = new SubmitOutletGeoTagImagesModel();
        image.setPath(photo.getPath());
        geoTag.outletImages = new ArrayList<>(List.of(image));
        // The geo-tag is inserted before the upload screen opens, so its list starts with exactly
        // one item.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase().geoTagDao().insertGeoTag(geoTag);

        RetailerTasksUploadFragment screen = show(new RetailerTasksUploadFragment(), new Bundle());
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerGeoTags);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand, so its row views exist and getChildAt(0) has
        // a row to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        await(() -> !server.store().list("uploadedGeoTags").isEmpty());
        JsonObject sent = server.store().list("uploadedGeoTags").get(0);
        assertEquals("OUT-7", sent.get("outletId").getAsString());
        String uploaded = sent.getAsJsonArray("outletImages").get(0).getAsJsonObject().get("path").getAsString();
        // The server gets a new name that starts with IMG and ends with _outlet.jpg, not the
        // device path; the message argument shows the actual path if the check fails.
        assertTrue(uploaded, uploaded.startsWith("IMG") && uploaded.endsWith("_outlet.jpg"));
        // the photo was rewritten (compressed) before it went
        assertTrue(!Arrays.equals(taken, Files.readAllBytes(photo.toPath())));
    }
}
