/*
 * Robolectric tests for AgentDocumentsFragment, run against a StubServer that is started fresh for
 * each test. startServer points ApiClientFactory at that server through a system property before
 * any screen is built. open stores the agent id under mc_Id in HTCMC_Pref and hosts the fragment
 * in a bare activity. stop drains the main looper, then clears the property and stops the server.
 * Each test reads the RecyclerView's adapter to see what the fragment built from the server's
 * reply.
 */
package agent.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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

// The agent's documents: the screen asks the server for the signed-in agent's documents and lists them, each
// row with the document's name and file; an agent without documents gets no list.
@RunWith(RobolectricTestRunner.class)
public class AgentDocumentsFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started with 0 and its url is read back on the next line, so the test
        // never assumes a port.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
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

    private RecyclerView open(String agentId) throws Exception {
        // commit writes the id before the fragment is added below, so the fragment's first request
        // already sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", agentId).commit();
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
        AgentDocumentsFragment fragment = new AgentDocumentsFragment();
        // commitNow attaches the fragment and creates its view at once, so getView is non-null on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Polls up to 60 times at 50 ms, about 3 seconds, while the adapter is still null. The
        // loop is skipped at once when the server holds no agentDocuments records at all, since no
        // list can appear then.
        for (int i = 0; i < 60 && server.store().list("agentDocuments").size() > 0 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle after the loop lets a reply that arrived late still run its
        // callback. A null adapter in the second test then reflects what the fragment did with the
        // reply, not a call still in flight.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void listsTheAgentsDocumentsFromTheServer() throws Exception {
        RecyclerView list = open("agent01");

        RecyclerView.Adapter adapter = list.getAdapter();
        // agent01 has two documents on the server. Row 1 is created and bound by hand because the
        // list is never laid out in this test, so it binds no rows on its own.
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("ID card", ((TextView) row.itemView.findViewById(R.id.tvDocumentName)).getText().toString());
        assertEquals("documents/agent01/id-card.png", ((TextView) row.itemView.findViewById(R.id.tvDocuments)).getText().toString());
    }

    @Test
    public void agentWithoutDocumentsGetsNoList() throws Exception {
        // agent09 has no documents, and the fragment is expected to leave the adapter unset
        // instead of setting an empty one.
        assertNull(open("agent09").getAdapter());
    }
}
