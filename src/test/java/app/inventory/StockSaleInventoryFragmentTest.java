/*
 * Two tests share a @Before that starts a StubServer, points the client at it, stores the agent id
 * and mounts StockSaleInventoryFragment in a bare activity, keeping its root view in screen. The
 * first submits a full date range and waits for the report list's adapter to appear. The second
 * leaves out the from date and checks the form's error path. stop() drains late replies and then
 * shuts the server down.
 */
package app.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The stock-sale report: the agent picks a from and a to date and asks for the report; the server answers the
// agent's stock-sale reports of those dates, listed one per report. A missing from date is refused with the
// screen's own message, and nothing is asked.
@RunWith(RobolectricTestRunner.class)
public class StockSaleInventoryFragmentTest {

    private StubServer server;
    /**
     * The fragment's root view, set in openScreen and read by both tests.
     */
    private View screen;

    @Before
    public void openScreen() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The agent id is written synchronously with commit() so the fragment finds it when it
        // builds its request.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        StockSaleInventoryFragment fragment = new StockSaleInventoryFragment();
        // commitNow makes getView() non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        screen = fragment.getView();
    }

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void listsTheAgentsReportsOfTheChosenDates() throws Exception {
        ((EditText) screen.findViewById(R.id.edFromDate)).setText("2026-01-01");
        ((EditText) screen.findViewById(R.id.edToDate)).setText("2026-01-31");
        screen.findViewById(R.id.buttonStockSale).performClick();

        RecyclerView list = screen.findViewById(R.id.recyclerViewStockSale);
        // The list's adapter is set only when the reply arrives, so this polls for it, up to 100
        // times at 50 ms, running main-looper tasks each round.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // One item matches the number of reports the stub answers for this agent and these dates.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void missingFromDateIsRefused() throws Exception {
        ((EditText) screen.findViewById(R.id.edToDate)).setText("2026-01-31");
        screen.findViewById(R.id.buttonStockSale).performClick();
        // A fixed wait followed by one idle gives any request time to come back, so a null adapter
        // afterwards shows that none was made, not that it was still pending.
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // String.valueOf turns the CharSequence error, or a null one, into a string, so a missing
        // error fails the comparison instead of throwing.
        assertEquals("Please Enter Form Date", String.valueOf(((TextInputLayout) screen.findViewById(R.id.textInputFromDate)).getError()));
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerViewStockSale)).getAdapter());
    }
}
