/*
 * Runs the template-six, template-nine, sales and customer report screens under Robolectric inside
 * a bare activity whose layout holds a title view and the container the forms are added to. Each
 * test adds one form with open, works its spinners and buttons, then checks the latest toast, the
 * title text or, in the two tests that start a StubServer, the record that server stores. Those
 * two tests set the system property named by ApiClientFactory.SERVER_SETTING to the stub's url and
 * clear it again in finally, so later tests never see a stopped server's address.
 */
package template6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import template9.Template9FormFragment;
import zalvevel.CustomerReportFragment;
import util.AppUtils;
import zalvevel.SalesReportFragment;

// The template-six and template-nine meeting reports, as the static work form dashboard opens them for those users,
// and the collection customer report that template six opens for a loaded customer.
@RunWith(RobolectricTestRunner.class)
public class TemplateFormsTest {

    /**
     * Rebuilt by setUp before every test; each form under test is added to this activity's
     * fragment manager.
     */
    private AppCompatActivity activity;
    /**
     * The fragment_title view; the tests read each form's screen title back from it.
     */
    private TextView title;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed to it straight away.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The root holds the two ids the tests rely on: fragment_title for the title and
        // homeFragment as the container that open adds forms to.
        LinearLayout root = new LinearLayout(activity);
        title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout screens = new FrameLayout(activity);
        screens.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(screens);
        activity.setContentView(root);
    }

    /**
     * commitNow runs the add at once, so the form's view exists by the time getView is called.
     */
    private View open(Fragment form) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, form).commitNow();
        return form.getView();
    }

    @Test
    public void templateSixOthersReportAsksForItsRemarksFirst() {
        View view = open(new Template6FormFragment());

        Spinner reportType = view.findViewById(R.id.spn_ReportType);
        // setSelection alone does not call the listener here, so the test calls it directly with
        // position 3, which the next assert shows is "Others".
        reportType.setSelection(3);
        reportType.getOnItemSelectedListener().onItemSelected(reportType, null, 3, 3);
        assertEquals("Others", reportType.getSelectedItem().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.input_layout_others).getVisibility());

        // Proceed with the remarks left empty has to stop at the remarks check; the title still
        // reading the meeting report title shows no other screen opened.
        view.findViewById(R.id.tv_ReportSelcetion_Proceed).performClick();
        assertEquals("Please enter Remarks ", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.create_meeting_report_title), title.getText().toString());
    }

    @Test
    public void templateSixOthersReportReachesTheServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        try {
            // The agent id stored under mc_Id is the agentId the stored report is looked up by
            // below.
            AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
            View view = open(new Template6FormFragment());
            ((Spinner) view.findViewById(R.id.spn_ReportType)).setSelection(3);
            ((EditText) view.findViewById(R.id.input_others)).setText("Shop closed");
            view.findViewById(R.id.tv_ReportSelcetion_Proceed).performClick();
            // Waits up to 250 rounds of 20 ms (about 5 s) for a report3T6 record, running queued
            // main-looper work each round; the sleep gives work outside the main looper time to
            // finish.
            for (int i = 0; i < 250 && server.store().list("report3T6").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("Shop closed", server.store().find("report3T6", "agentId", "agent01").get("remark").getAsString());
        } finally {
            // The screen's own reply lands in this test, not in the next one.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Cleared before stop, so a later test does not read the address of a server that is
            // no longer running.
            System.clearProperty(ApiClientFactory.SERVER_SETTING);
            server.stop();
        }
    }

    @Test
    public void templateSixAttendanceOpensTheSalesReportWhichAsksForTheCustomerName() {
        View view = open(new Template6FormFragment());
        ((Spinner) view.findViewById(R.id.spn_ReportType)).setSelection(1);
        view.findViewById(R.id.tv_ReportSelcetion_Proceed).performClick();
        // Runs the main-looper work queued by Proceed before the sales report is looked up by its
        // class-name tag.
        shadowOf(Looper.getMainLooper()).idle();

        SalesReportFragment sales = (SalesReportFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SalesReportFragment.class.getName());
        assertEquals(activity.getString(R.string.create_sales_report_title), title.getText().toString());
        // Submitting with the customer name empty must stop at the name check.
        sales.getView().findViewById(R.id.tv_Sales_Report_Submit).performClick();
        assertEquals("Please Enter Customer Name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerReportOfAnOfficeAddressAsksForItsOwnership() {
        Bundle args = new Bundle();
        // The argument keys are written as the report reads them, "Adress" spelling included.
        args.putBoolean("Adress", true);
        args.putString("CustomerId", "C1");
        CustomerReportFragment report = new CustomerReportFragment();
        report.setArguments(args);
        View view = open(report);
        assertEquals(activity.getString(R.string.collection_report_title), title.getText().toString());

        Spinner addressType = view.findViewById(R.id.sp_typeof_address);
        addressType.setSelection(1);
        // The report is its own spinner listener, so the test calls onItemSelected directly for
        // position 1, which shows the office address layout.
        report.onItemSelected(addressType, null, 1, 1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.customerOfficeAdressLayout).getVisibility());
        // Proceed with no ownership chosen must stop at the ownership check.
        view.findViewById(R.id.tv_CustomerReport_Proceed).performClick();
        assertEquals("Select type of ownership", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void templateNineReportAsksForItsReportType() {
        View view = open(new Template9FormFragment());

        // Submitting before any report type is chosen must stop at the report type check.
        view.findViewById(R.id.btnTemplate9SubmitReport).performClick();
        assertEquals("Please Select Report Type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salesReportWhoseAnchorListCannotBeReadAsksForAnAnchor() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        try {
            AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
            // One of the agent's outlets has no name, so the anchor list the server sends cannot be read.
            JsonObject nameless = new JsonObject();
            nameless.addProperty("outletId", "OUT009");
            nameless.addProperty("agentId", "agent01");
            server.store().add("outlets", nameless);
            View view = open(new SalesReportFragment());
            // Waits up to about 5 s while the latest dialog is showing; if no dialog has been
            // shown, the loop ends at once.
            for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            Spinner uploadInfo = view.findViewById(R.id.spn_UploadInfo);
            // With the anchor list unreadable, choosing position 1 of upload info must ask for an
            // anchor.
            uploadInfo.setSelection(1);
            assertEquals("Select Anchor", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(ApiClientFactory.SERVER_SETTING);
            server.stop();
        }
    }
}
