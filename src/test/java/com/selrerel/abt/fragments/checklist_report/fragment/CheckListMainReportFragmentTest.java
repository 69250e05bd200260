/*
 * Hosts the checklist screens in a plain AppCompatActivity whose theme and container each test
 * sets up itself, with a StubServer started per test and its url stored under
 * ApiClientFactory.SERVER_SETTING. One test opens CheckListReportFragment with no checklist data
 * and reads the snackbar raised by a submit when nothing has been saved. The other seeds parentId
 * in the HTCMC_Pref preferences, opens CheckListMainReportFragment and polls the main looper until
 * its list has an adapter. stop drains pending replies and snackbars before it clears the setting
 * and stops the server.
 */
package com.selrerel.abt.fragments.checklist_report.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// Checklist reports: the screen loads the checklists of the agent's admin from the server and lists
// one card per report, titled with its name.
@RunWith(RobolectricTestRunner.class)
public class CheckListMainReportFragmentTest {

    /**
     * Every test assigns it, which is why stop calls server.stop() without a null check.
     */
    private StubServer server;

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
        // Stopped only after the setting is cleared and the main looper has been drained.
        server.stop();
    }

    @Test
    public void submitWithNoSavedSectionAsksForAReport() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        activity.setContentView(host);
        // Attached to the container so that a screen inside it finds this controller through
        // Navigation.findNavController.
        Navigation.setViewNavController(host, new NavHostController(activity));
        CheckListReportFragment fragment = new CheckListReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        // The screen opened without checklist data shows its no-data message first; it times out and goes.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        // Clicked only after the first snackbar has gone, so the text read below belongs to the
        // new one.
        fragment.binding.actionButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Compared exactly, trailing space included.
        assertEquals("Please add at lease one report ", message.getText().toString());
    }

    @Test
    public void listsTheChecklistsOfTheAgentsAdmin() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // commit() writes synchronously, so parentId is in place before the screen is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("parentId", "demo").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout host = new FrameLayout(activity);
        host.setId(android.R.id.content + 1);
        activity.setContentView(host);
        CheckListMainReportFragment fragment = new CheckListMainReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        RecyclerView list = fragment.binding.recyclerView;
        // At most 100 polls 50 ms apart, about 5 seconds.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Cast to an adapter over plain ViewHolder so that createViewHolder and bindViewHolder can
        // be called from the test.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // A card is created for view type 0 and bound by hand to position 1, the second checklist,
        // so no layout pass is needed.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(card, 1);
        assertEquals("Display Compliance", ((TextView) card.itemView.findViewById(R.id.textView)).getText().toString());
    }
}
