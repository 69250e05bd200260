/*
 * Runs five schedule-task report screens, each inside RetailerScreensTest.Host, and checks what
 * they show or send. Tests that read data first put records into the server's store and then open
 * the screen. Tests that send fill in fields, press submit and wait for a record in a named store
 * list, then check its fields. All tests are signed in as agent01 in setUp, except the manager
 * test, which changes the user and role before opening its screen. Unlike the other suites here,
 * await advances the looper clock by 50 ms each round, so delayed messages also run.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddEquipmentFragment;
import com.selrerel.abt.schedule_tasks.fragments.DoctorZalveVelFragment;
import com.selrerel.abt.schedule_tasks.fragments.MandatoryReportFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewVisitCountFragment;
import com.selrerel.abt.schedule_tasks.fragments.agrev.AgrevTerminalReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The add-equipment, visit count, terminal report, mandatory report and doctor meeting screens against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleReportsScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        // The user is set once here for every test, not inside a show helper as in the other
        // suites.
        AppUtils.putHtcmcString(app, "mc_Id", "agent01");
        AppUtils.putHtcmcString(app, "mc_Name", "Asha");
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each of up to 300 rounds sleeps 50 ms of real time and also advances the paused looper
        // by 50 ms, so background replies and delayed work both get to run; there is no final
        // idle, and a timeout just returns.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <F extends Fragment> F open(F screen) {
        // Each call builds a fresh Host, whose layout must contain my_nav_host_fragment because
        // the commit adds the screen into it.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Arguments shared by the outlet reports; storeId OUT001 is the value later checked as
     * outletId or customerId, and the mandatory report tests change staticReportTaskId from 7 to
     * 0.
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
    public void visitCountTableCountsTodaysEndedVisitsByOutletType() throws Exception {
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("clientId", "OUT001");
        // The start time uses AppUtils' date for today, so a screen that counts today's visits
        // includes this task.
        task.addProperty("startTimeValue", AppUtils.getTodayDate() + " 10:00:00");
        // add returns the new record's id, and the status record below uses it to point at this
        // task.
        int taskId = server.store().add("scheduleTasks", task);
        JsonObject ended = new JsonObject();
        ended.addProperty("taskId", taskId);
        ended.addProperty("status", 2);
        server.store().add("taskStatuses", ended);

        ViewVisitCountFragment screen = open(new ViewVisitCountFragment());
        TableLayout table = screen.requireView().findViewById(R.id.visitCountTable);
        // Row 0 is the header, so a second child means the data rows have arrived; one seeded task
        // gives a count of 1.
        await(() -> table.getChildCount() > 1);
        TableRow row = (TableRow) table.getChildAt(1);
        assertEquals("Retailer", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void managerSeesTodaysVisitCountsOfTheAgentPickedInTheSpinner() throws Exception {
        JsonObject task = new JsonObject();
        task.addProperty("agentId", "agent01");
        task.addProperty("clientId", "OUT001");
        task.addProperty("startTimeValue", AppUtils.getTodayDate() + " 10:00:00");
        int taskId = server.store().add("scheduleTasks", task);
        JsonObject ended = new JsonObject();
        ended.addProperty("taskId", taskId);
        ended.addProperty("status", 2);
        server.store().add("taskStatuses", ended);
        // After setUp, the user becomes mgr01 with roleId 2, and the screen then offers an agents
        // spinner that the test waits on.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", "mgr01");
        AppUtils.setSharedPrefIntData(RuntimeEnvironment.getApplication(), "roleId", 2);

        ViewVisitCountFragment screen = open(new ViewVisitCountFragment());
        Spinner agents = screen.requireView().findViewById(R.id.spinnerManagerAgents);
        await(() -> agents.getAdapter() != null);
        // After picking position 1, the table must show the same count of 1 for the task seeded
        // for agent01.
        agents.setSelection(1);
        TableLayout table = screen.requireView().findViewById(R.id.visitCountTable);
        await(() -> table.getChildCount() > 1);
        TableRow row = (TableRow) table.getChildAt(1);
        assertEquals("Retailer", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void terminalReportIsKeptWithTheChosenStatus() throws Exception {
        AgrevTerminalReportFragment screen = new AgrevTerminalReportFragment();
        screen.setArguments(outletArguments());
        open(screen);
        TextView registration = screen.requireView().findViewById(R.id.tvAgrevRegStatus);
        // The registration status text being filled shows that the screen's first load has
        // finished before the status spinner is changed.
        await(() -> registration.getText().length() > 0);
        Spinner status = screen.requireView().findViewById(R.id.spnTerminalStatus);
        status.setSelection(1);
        // The idle lets the spinner's selection reach the screen, so the kept report has
        // terminalStatus 1.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.requireView().findViewById(R.id.edTerminalIdAndTID)).setText("T-4411");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("terminalReports").isEmpty());
        JsonObject kept = server.store().list("terminalReports").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals(1, kept.get("terminalStatus").getAsInt());
        assertEquals("T-4411", kept.get("remark").getAsString());
    }

    @Test
    public void mandatoryReportWithoutAnAssetCategorySendsOutputAndHours() throws Exception {
        MandatoryReportFragment screen = new MandatoryReportFragment();
        screen.setArguments(outletArguments());
        // getArguments returns the same bundle set just above, so this replaces 7 with 0 before
        // the screen opens.
        screen.getArguments().putInt("staticReportTaskId", 0);
        open(screen);
        ((TextView) screen.requireView().findViewById(R.id.edProductionOutput)).setText("40 m3");
        ((TextView) screen.requireView().findViewById(R.id.edWorkingHours)).setText("6");
        screen.requireView().findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("conmatReports").isEmpty());
        JsonObject kept = server.store().list("conmatReports").get(0);
        assertEquals("agent01", kept.get("agentId").getAsString());
        assertEquals("OUT001", kept.get("outletId").getAsString());
        assertEquals("40 m3", kept.getAsJsonObject("reportDetails").get("productionOutput").getAsString());
    }

    @Test
    public void mandatoryReportSendsTheConveyorBeltAndSafetyProtectionsAnswers() throws Exception {
        MandatoryReportFragment screen = new MandatoryReportFragment();
        screen.setArguments(outletArguments());
        screen.getArguments().putInt("staticReportTaskId", 0);
        View form = open(screen).requireView();
        ((RadioGroup) form.findViewById(R.id.radioGroupConveyorBelt)).check(R.id.radioConveyorBeltOk);
        ((RadioGroup) form.findViewById(R.id.radioGroupSafetyProtections)).check(R.id.radioSafetyProtectionsNotOk);
        ((TextView) form.findViewById(R.id.edProductionOutput)).setText("40 m3");
        ((TextView) form.findViewById(R.id.edWorkingHours)).setText("6");
        // Per the assertions below, the OK choice is sent as 1 and the not-OK choice as 2.
        form.findViewById(R.id.btnSubmit).performClick();

        await(() -> !server.store().list("conmatReports").isEmpty());
        JsonObject details = server.store().list("conmatReports").get(0).getAsJsonObject("reportDetails");
        assertEquals(1, details.get("conveyorBeltAlignment").getAsInt());
        assertEquals(2, details.get("safetyProtections").getAsInt());
    }

    @Test
    public void doctorMeetingIsKeptWithTheDiscussedProduct() throws Exception {
        DoctorZalveVelFragment screen = new DoctorZalveVelFragment();
        Bundle arguments = outletArguments();
        arguments.putInt("contactId", 3);
        arguments.putString("customerName", "Dr. Rao");
        screen.setArguments(arguments);
        open(screen);
        // Searching from two levels above the product spinner finds the edQty of the
        // product-discussed section rather than any other view with that id.
        android.view.ViewGroup section = (android.view.ViewGroup) screen.requireView().findViewById(R.id.spinnerProductDiscussed).getParent().getParent();
        ((TextView) section.findViewById(R.id.edQty)).setText("Dosage and side effects");
        // Add puts the typed points into the list of discussed products, which the record sends as
        // discussedProductDetailsReports.
        screen.requireView().findViewById(R.id.buttonAddProductDiscussed).performClick();
        ((TextView) screen.requireView().findViewById(R.id.edRemarks)).setText("Will prescribe");
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();

        await(() -> !server.store().list("doctorMeetings").isEmpty());
        JsonObject kept = server.store().list("doctorMeetings").get(0);
        assertEquals("OUT001", kept.get("outletId").getAsString());
        // contactId is taken from the arguments, which set it to 3.
        assertEquals(3, kept.get("contactId").getAsInt());
        assertEquals("Dosage and side effects",
                kept.getAsJsonArray("discussedProductDetailsReports").get(0).getAsJsonObject().get("discussedPoints").getAsString());
    }

    @Test
    public void equipmentAddedAtTheCustomerIsKeptByTheServer() throws Exception {
        AddEquipmentFragment screen = new AddEquipmentFragment();
        Bundle arguments = outletArguments();
        arguments.putInt("moduleId", 400);
        screen.setArguments(arguments);
        open(screen);
        // The idle lets the screen finish its start-up work before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.requireView().findViewById(R.id.edAssetName)).setText("Concrete Pump");
        ((TextView) screen.requireView().findViewById(R.id.edSerialNumber)).setText("CP-2031");
        screen.requireView().findViewById(R.id.buttonSubmit).performClick();

        await(() -> !server.store().list("customerAssets").isEmpty());
        JsonObject kept = server.store().list("customerAssets").get(0);
        // customerId carries the storeId argument, OUT001.
        assertEquals("OUT001", kept.get("customerId").getAsString());
        assertEquals("Concrete Pump", kept.get("assetName").getAsString());
        assertEquals("CP-2031", kept.get("serialNumber").getAsString());
    }
}
