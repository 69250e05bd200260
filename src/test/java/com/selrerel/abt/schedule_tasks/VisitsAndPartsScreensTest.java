/*
 * Robolectric tests for the visit list and visit detail, the task report list, add-parts, customer
 * contact and several outlet report screens, each run against a StubServer. setUp starts the
 * server, publishes its url and signs in agent01. tearDown drains the main looper before clearing
 * the setting and stopping the server. Each test seeds the server's store or the screen's
 * arguments, hosts the screen with open(), fills and clicks its views, then uses await() until the
 * submitted record appears in the store. The record's fields are then checked against what was
 * entered.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddPartsFragment;
import com.selrerel.abt.schedule_tasks.fragments.CustomerContactDetailsFragment;
import com.selrerel.abt.schedule_tasks.fragments.ManageVisitsDetailFragment;
import com.selrerel.abt.schedule_tasks.fragments.ManageVisitsFragment;
import com.selrerel.abt.schedule_tasks.fragments.MeetingOutcomeFragment;
import com.selrerel.abt.schedule_tasks.fragments.TaskDynamicReportsFragment;
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevBrandingReportFragment;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevDBAStatusFragment;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevDCInsuranceFragment;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevWelcomeKitReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The manage-visits list and detail, the task's report list, add-parts, customer contact, welcome kit, DC insurance, branding, DBA status and meeting outcome screens against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class VisitsAndPartsScreensTest {

    /**
     * A new server for every test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // Every screen here runs as agent01 unless a test overwrites mc_Id first.
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "parentId", "demo");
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
        // Cleared so the next test's setUp publishes only its own server's url.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Up to 100 passes of 50 ms. Unlike a plain idle, idleFor also advances the looper clock by 50
     * ms, so delayed posts come due too. There is no final idle, and a timeout returns quietly and
     * leaves the failure to the assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Host provides the my_nav_host_fragment container. commitNow means the view exists on return,
     * so a test can read it at once.
     */
    private static <F extends Fragment> F open(F screen) {
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    @Test
    public void manageVisitsListsTheTasksStartingInTheChosenDays() throws Exception {
        // One task starts today and a copy starts years earlier. Only today's task falls in the
        // screen's day range, so the list expects exactly 1 row.
        String today = AppUtils.getTodayDate();
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("agentName", "Asha");
        task.addProperty("clientName", "Sri Ganesh Stores");
        task.addProperty("startTimeValue", today + " 10:00:00");
        task.addProperty("endTimeValue", today + " 11:00:00");
        server.store().add("scheduleTasks", task);
        JsonObject old = task.deepCopy();
        old.addProperty("startTimeValue", "2020-01-01 10:00:00");
        server.store().add("scheduleTasks", old);

        ManageVisitsFragment screen = open(new ManageVisitsFragment());
        // The button starts the fetch, and the adapter is set only when the reply arrives.
        screen.requireView().findViewById(R.id.button).performClick();
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void visitDetailGivesTheTaskToTheChosenAgent() throws Exception {
        // This test alone acts as mgr01, so the reassignment is made by a user other than the
        // task's old or new agent.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "mgr01");
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent05");
        task.addProperty("agentName", "Old Agent");
        // The id the store hands back becomes the row's taskId, so the screen's update targets
        // this stored task.
        int taskId = server.store().add("scheduleTasks", task);
        JsonObject row = new JsonObject();
        row.addProperty("taskId", taskId);
        row.addProperty("taskStatus", 0);
        // endTime is 3,600,000 ms after startTime, a one-hour visit.
        row.addProperty("startTime", 1765706400000L);
        row.addProperty("endTime", 1765710000000L);
        // Every text field the Data row carries is given an empty string.
        for (String key : new String[] {"taskTitle", "taskTypeName", "taskCategoryName", "clientId", "clientName", "assetName",
                "assetCategory", "assetBrand", "assetSLNo", "assetModel", "serviceContractName", "complaintNumber", "instructions"}) {
            row.addProperty(key, "");
        }
        row.addProperty("agentId", "agent05");
        row.addProperty("agentName", "Old Agent");
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Manage Visits");
        // The row is turned into the model class through Gson and passed as the parcelable the
        // screen reads.
        arguments.putParcelable("tasksData", new Gson().fromJson(row, TasksByOutletBasedFilterBaseResponse.Data.class));
        ManageVisitsDetailFragment screen = new ManageVisitsDetailFragment();
        screen.setArguments(arguments);
        open(screen);
        Spinner users = screen.requireView().findViewById(R.id.spnUsers);
        await(() -> users.getAdapter() != null);
        // Handler first, then setSelection, so the screen records user 1 and the spinner shows it
        // before the click. The server reports position 1 as agent01.
        screen.onItemSelected(users, null, 1, 1);
        users.setSelection(1);
        screen.requireView().findViewById(R.id.btnReAssignTask).performClick();

        // The store's copy only changes once the reassign request has been handled.
        await(() -> "agent01".equals(server.store().find("scheduleTasks", "id", String.valueOf(taskId)).get("agentId").getAsString()));
        JsonObject kept = server.store().find("scheduleTasks", "id", String.valueOf(taskId));
        assertEquals("agent01", kept.get("agentId").getAsString());
        // The new agent's name comes from the chosen user, not from the row.
        assertEquals("Asha", kept.get("agentName").getAsString());
    }

    @Test
    public void visitCancelledOnADeviceWritingDecimalCommasIsKeptByTheServer() throws Exception {
        Locale before = Locale.getDefault();
        // Under the German locale, default number formatting writes a decimal comma. The test
        // checks that the latitude still reaches the server as 12.946.
        Locale.setDefault(Locale.GERMANY);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The permission and a last known network location let the screen read a position when
            // it cancels.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(12.946);
            here.setLongitude(77.574);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
            JsonObject task = new JsonObject();
            task.addProperty("agentId", "agent01");
            int taskId = server.store().add("scheduleTasks", task);
            JsonObject row = new JsonObject();
            row.addProperty("taskId", taskId);
            row.addProperty("taskStatus", 0);
            row.addProperty("startTime", 1765706400000L);
            row.addProperty("endTime", 1765710000000L);
            for (String key : new String[] {"taskTitle", "taskTypeName", "taskCategoryName", "clientId", "clientName", "assetName",
                    "assetCategory", "assetBrand", "assetSLNo", "assetModel", "serviceContractName", "complaintNumber", "instructions"}) {
                row.addProperty(key, "");
            }
            row.addProperty("agentId", "agent01");
            row.addProperty("agentName", "Asha");
            Bundle arguments = new Bundle();
            arguments.putString("titleName", "Manage Visits");
            arguments.putParcelable("tasksData", new Gson().fromJson(row, TasksByOutletBasedFilterBaseResponse.Data.class));
            ManageVisitsDetailFragment screen = new ManageVisitsDetailFragment();
            screen.setArguments(arguments);
            open(screen).requireView().findViewById(R.id.btnCancelTask).performClick();
            // Cancel opens a reason dialog, and its submit sends the status.
            Dialog reason = ShadowDialog.getLatestDialog();
            ((TextView) reason.findViewById(R.id.edRejectionReason)).setText("Outlet closed");
            reason.findViewById(R.id.btnSubmit).performClick();

            await(() -> server.store().find("taskStatuses", "remark", "Outlet closed") != null);
            JsonObject kept = server.store().find("taskStatuses", "remark", "Outlet closed");
            // The cancelled visit is sent as status 3.
            assertEquals(3, kept.get("status").getAsInt());
            assertEquals(12.946, kept.get("latitude").getAsDouble(), 1e-6);
        } finally {
            // Restored in finally so later tests run under the default locale even when an
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void taskReportListShowsOnlyTheNamedReports() {
        // Of the two reports, only the one with a name is listed. The second has an empty
        // reportName, so one row is expected.
        JsonObject task = JsonParser.parseString("{\"taskType\": 1, \"multipleReports\": 0, \"taskScheduleReports\": ["
                + "{\"reportId\": 4, \"reportName\": \"Store Audit\", \"submittedReportId\": 0},"
                + "{\"reportId\": 5, \"reportName\": \"\", \"submittedReportId\": 0}]}").getAsJsonObject();
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Reports");
        arguments.putParcelable("reportModel", new Gson().fromJson(task, AgentScheduleTasksModel.class));
        TaskDynamicReportsFragment screen = new TaskDynamicReportsFragment();
        screen.setArguments(arguments);
        RecyclerView list = open(screen).requireView().findViewById(R.id.rv1);
        // No wait is needed, because the list is built from the arguments rather than from a
        // server reply.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addedPartIsKeptByTheServerWithTheChosenCategoryAndBrand() throws Exception {
        AddPartsFragment screen = open(new AddPartsFragment());
        Spinner categories = screen.requireView().findViewById(R.id.spnCategories);
        Spinner subCategories = screen.requireView().findViewById(R.id.spnSubCategories);
        Spinner brands = screen.requireView().findViewById(R.id.spnBrands);
        Spinner hasSlNo = screen.requireView().findViewById(R.id.spnHasSlNo);
        // Each pick is the screen's own item-selected handling; the spinners show the picks before the submit.
        await(() -> categories.getAdapter() != null);
        screen.onItemSelected(categories, null, 1, 1);
        await(() -> subCategories.getAdapter() != null);
        // Category 1 yields three sub-categories.
        assertEquals(3, subCategories.getAdapter().getCount());
        screen.onItemSelected(subCategories, null, 1, 1);
        await(() -> brands.getAdapter() != null);
        assertEquals(3, brands.getAdapter().getCount());
        // Brand position 2 is the one the server stores as "Sunrise", and sub-category 1 is
        // "Greens".
        screen.onItemSelected(brands, null, 2, 2);
        screen.onItemSelected(hasSlNo, null, 1, 1);
        categories.setSelection(1);
        subCategories.setSelection(1);
        brands.setSelection(2);
        hasSlNo.setSelection(1);
        ((TextView) screen.requireView().findViewById(R.id.edPartName)).setText("Filter cap");
        ((TextView) screen.requireView().findViewById(R.id.edPartCode)).setText("FC-1");
        ((TextView) screen.requireView().findViewById(R.id.edPartMRP)).setText("120");
        screen.requireView().findViewById(R.id.btnAddPart).performClick();

        await(() -> !server.store().list("parts").isEmpty());
        List<JsonObject> parts = server.store().list("parts");
        assertEquals(1, parts.size());
        assertEquals("Filter cap", parts.get(0).get("productName").getAsString());
        assertEquals("Greens", parts.get(0).get("subCategoryName").getAsString());
        assertEquals("Sunrise", parts.get(0).get("brandName").getAsString());
    }

    /**
     * Arguments shared by the outlet report tests. storeId comes back as outletId and
     * staticReportTaskId 7 as taskId.
     */
    private static Bundle outletArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("titleName", "Report");
        arguments.putString("storeId", "OUT001");
        arguments.putString("storeName", "Sri Ganesh Stores");
        arguments.putInt("staticReportTaskId", 7);
        return arguments;
    }

    @Test
    public void customerContactDetailsAreKeptByTheServer() throws Exception {
        Bundle arguments = outletArguments();
        arguments.putString("customerName", "Ganesh");
        arguments.putString("customerNumber", "9845000101");
        CustomerContactDetailsFragment screen = new CustomerContactDetailsFragment();
        screen.setArguments(arguments);
        open(screen).requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("customerContactDetails").isEmpty());
        JsonObject kept = server.store().list("customerContactDetails").get(0);
        // The stored customerName is the outlet name from storeName, not the customerName
        // argument.
        assertEquals("Sri Ganesh Stores", kept.get("customerName").getAsString());
        assertEquals("9845000101", kept.get("contactNumber").getAsString());
        assertEquals(7, kept.get("taskId").getAsInt());
    }

    @Test
    public void welcomeKitReportOfTheOutletIsKeptByTheServer() throws Exception {
        AgrevWelcomeKitReportFragment screen = new AgrevWelcomeKitReportFragment();
        screen.setArguments(outletArguments());
        open(screen);
        ((TextView) screen.requireView().findViewById(R.id.edRemarks)).setText("Kit pending at outlet");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("welcomeKits").isEmpty());
        JsonObject kept = server.store().list("welcomeKits").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        // agentId comes from the mc_Id written in setUp.
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals("Kit pending at outlet", kept.get("remark").getAsString());
    }

    @Test
    public void dcInsuranceReportKeepsTheNomineeAndRelationApart() throws Exception {
        AgrevDCInsuranceFragment screen = new AgrevDCInsuranceFragment();
        screen.setArguments(outletArguments());
        open(screen);
        ((TextView) screen.requireView().findViewById(R.id.nomineeName)).setText("Lakshmi");
        ((TextView) screen.requireView().findViewById(R.id.nomineeRelation)).setText("Spouse");
        // Checking the issued option makes insuranceStatus 1.
        screen.requireView().findViewById(R.id.rbInsuranceIssued).performClick();
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("dcInsurances").isEmpty());
        JsonObject kept = server.store().list("dcInsurances").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals("Lakshmi", kept.get("nomineeName").getAsString());
        assertEquals("Spouse", kept.get("relation").getAsString());
        assertEquals(1, kept.get("insuranceStatus").getAsInt());
    }

    @Test
    public void brandingReportSendsTheL2DetailsOnlyWhenTheOutletIsEligible() throws Exception {
        AgrevBrandingReportFragment screen = new AgrevBrandingReportFragment();
        screen.setArguments(outletArguments());
        open(screen);
        TextView l1Date = screen.requireView().findViewById(R.id.edL1BrandingDoneDate);
        // The L1 date is filled from a reply after the screen opens, so the test waits for it
        // before editing.
        await(() -> l1Date.getText().length() > 0);
        screen.requireView().findViewById(R.id.rbL2EligibilityYes).performClick();
        ((TextView) screen.requireView().findViewById(R.id.edL2BrandingDoneDate)).setText("2026-12-01");
        // The L1 date is typed in too, yet the record holds eligibility 0 and an empty L1 date.
        // What reaches the server follows the eligibility choice, not the text.
        l1Date.setText("2026-11-01");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("brandingReports").isEmpty());
        JsonObject kept = server.store().list("brandingReports").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals(1, kept.get("eligibleForL2Branding").getAsInt());
        assertEquals("2026-12-01", kept.get("brandingDoneDateL2").getAsString());
        assertEquals(0, kept.get("eligibleForL1Branding").getAsInt());
        assertEquals("", kept.get("brandingDoneDateL1").getAsString());
    }

    @Test
    public void dbaStatusReportListsTheCheckedServices() throws Exception {
        AgrevDBAStatusFragment screen = new AgrevDBAStatusFragment();
        screen.setArguments(outletArguments());
        open(screen);
        TextView outstanding = screen.requireView().findViewById(R.id.edOutstanding);
        // The outstanding field filling shows the screen's load reply has arrived.
        await(() -> outstanding.getText().length() > 0);
        screen.requireView().findViewById(R.id.rbDbaOrderYes).performClick();
        screen.requireView().findViewById(R.id.cbService2).performClick();
        screen.requireView().findViewById(R.id.cbService5).performClick();
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("dbaStatusReports").isEmpty());
        JsonObject kept = server.store().list("dbaStatusReports").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals(1, kept.get("isDBAOrderActive").getAsInt());
        // Checked services are joined in order, each followed by a comma, including the last.
        assertEquals("Service 2,Service 5,", kept.get("trainingCovered").getAsString());
    }

    @Test
    public void meetingOutcomeOfTheOutletIsKeptByTheServer() throws Exception {
        MeetingOutcomeFragment screen = new MeetingOutcomeFragment();
        screen.setArguments(outletArguments());
        open(screen);
        ((TextView) screen.requireView().findViewById(R.id.etMeetingOutcome)).setText("Order promised for next week");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("meetingOutcomeReports").isEmpty());
        JsonObject kept = server.store().list("meetingOutcomeReports").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals("Order promised for next week", kept.get("meetingOutcome").getAsString());
        assertEquals(7, kept.get("taskId").getAsInt());
    }
}
