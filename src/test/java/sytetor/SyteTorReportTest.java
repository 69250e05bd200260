/*
 * Each test builds a bare activity whose layout has only the title view and the homeFragment
 * container that the form fragment goes into, and points the app's API client at a fresh stub
 * server. The tests drive the form by clicks and pump the main looper through await so that
 * network replies posted to the main thread run. They then check either the server's
 * meetingReports collection or the rows kept in MeetingInfoTableTemplateTen. tearDown drains late
 * replies before the server stops.
 */
package sytetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import database.AppDatabase;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import template10.Template10FormFragment;
import util.AppUtils;

// The template-ten meeting report, as the static work form dashboard opens it for template-10 users: sent online,
// or kept offline and sent again from its retry screen.
@RunWith(RobolectricTestRunner.class)
public class SyteTorReportTest {

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The system property makes the API client send its requests to this test's stub server;
        // tearDown clears it again.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        // mc_Id is the agent id that the first test expects to see as agentId on the sent report.
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout screens = new FrameLayout(activity);
        screens.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(screens);
        activity.setContentView(root);
        // Emptying the offline table first means the later counts of 1 reflect only this test's
        // own kept report.
        AppDatabase.getInstance(activity).clearTable("MeetingInfoTableTemplateTen");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Sleeping lets the network threads post their replies, and idling then runs them on
            // the main thread; 20 rounds give about half a second.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round so that posted
     * callbacks run, then idles once more. It never fails on a timeout, so callers assert
     * afterwards; with a condition that is always false it simply lets everything settle for the
     * full 5 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View openForm() {
        Template10FormFragment form = new Template10FormFragment();
        // commitNow attaches the fragment at once, so its view and fields exist when this method
        // fills them.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, form).commitNow();
        View view = form.getView();
        int[] fields = {R.id.edClientNameTempTen, R.id.edAddressTempTen, R.id.edMeetingTimeTempTen,
                R.id.edMeetCompanyOfficerTempTen, R.id.edMeetingWithWhomTempTen, R.id.edQuantityTempTen};
        String[] values = {"Lotus Traders", "MG Road", "2026-12-14 10:30", "Ravi", "Owner", "5"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) view.findViewById(fields[i])).setText(values[i]);
        }
        for (int id : new int[]{R.id.spinnerOrderClicked, R.id.spinnerColdHotCall}) {
            Spinner spinner = view.findViewById(id);
            spinner.setSelection(1);
            // The listener is called by hand so the form records each spinner choice at once. The
            // first test expects these two picks at position 1 to arrive as order 1 and orderType
            // 0.
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        }
        return view;
    }

    private List<JsonObject> reports() {
        // The predicate accepts every record, so this returns the whole meetingReports collection
        // in the stub server.
        return server.store().where("meetingReports", report -> true);
    }

    @Test
    public void reportReachesTheServerOnceItsRemarksAreGiven() throws Exception {
        View form = openForm();
        form.findViewById(R.id.btnReconsSubmitReport).performClick();
        // Submitting with no remarks must stop at this toast, which the later await depends on:
        // nothing has been sent yet.
        assertEquals(activity.getString(R.string.enter_remarks_temp_ten), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edRemarksTempTen)).setText("Wants a demo");
        form.findViewById(R.id.btnReconsSubmitReport).performClick();
        await(() -> !reports().isEmpty());

        JsonObject report = reports().get(0);
        assertEquals("agent01", report.get("agentId").getAsString());
        assertEquals("Lotus Traders", report.get("clientName").getAsString());
        assertEquals(5, report.get("quantity").getAsInt());
        assertEquals(1, report.get("order").getAsInt());
        assertEquals(0, report.get("orderType").getAsInt());
        // reportMode 0 marks a report sent straight from the form; the retry screen sends 1, as
        // the last test checks.
        assertEquals(0, report.get("reportMode").getAsInt());
    }

    @Test
    public void reportWhoseSendFailsIsKeptForTheRetryScreen() throws Exception {
        View form = openForm();
        ((EditText) form.findViewById(R.id.edRemarksTempTen)).setText("Call back");
        // The socket takes a free port and closes at the end of the try block, so the request goes
        // to a port where nothing is expected to listen and the send fails.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty(ApiClientFactory.SERVER_SETTING, "http://127.0.0.1:" + closed.getLocalPort());
        }
        form.findViewById(R.id.btnReconsSubmitReport).performClick();
        // The send has failed once the failure dialog with its okay button is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_mFailureOkay) != null);

        try (Cursor kept = AppDatabase.getInstance(activity).queryTable("MeetingInfoTableTemplateTen")) {
            assertEquals(1, kept.getCount());
        }
    }

    @Test
    public void offlineReportIsKeptThenSentFromTheRetryScreen() throws Exception {
        View form = openForm();
        ((EditText) form.findViewById(R.id.edRemarksTempTen)).setText("Call back");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Both wifi and mobile are marked disconnected so that the app's connectivity check
            // sees no network at all.
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        form.findViewById(R.id.btnReconsSubmitReport).performClick();
        // The count is checked without await, so this test expects the offline report to be kept
        // before the click returns.
        try (Cursor kept = AppDatabase.getInstance(activity).queryTable("MeetingInfoTableTemplateTen")) {
            assertEquals(1, kept.getCount());
        }

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_mFailureOkay).performClick();
        // A condition that is always false makes await run its full 5 s, which gives the retry
        // fragment time to open and load its list.
        await(() -> false);
        SyteTorRetryFragment retry = (SyteTorRetryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SyteTorRetryFragment.class.getName());
        assertNotNull(retry);
        LinearLayout list = retry.getView().findViewById(R.id.ll_ViewOfflinesReportView);
        assertEquals(1, list.getChildCount());
        assertEquals("Lotus Traders", ((TextView) list.getChildAt(0).findViewById(R.id.tv_mAddressText)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_mUpload).performClick();
        // Waits both for the server to receive the report and for its row to leave the list, since
        // the upload removes the entry after the reply.
        await(() -> !reports().isEmpty() && list.getChildCount() == 0);
        assertEquals("Call back", reports().get(0).get("remark").getAsString());
        assertEquals(1, reports().get(0).get("reportMode").getAsInt());
        assertEquals(0, list.getChildCount());
        // With its only entry uploaded, the retry screen must show its no-offline-data notice.
        assertTrue(retry.getView().findViewById(R.id.tv_NoOfflineData).getVisibility() == View.VISIBLE);
    }
}
