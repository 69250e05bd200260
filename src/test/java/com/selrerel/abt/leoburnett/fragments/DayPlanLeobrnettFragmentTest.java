/*
 * Runs the day-plan fragment in a bare AppCompatActivity against a StubServer whose address is set
 * as a system property. Once added, the fragment loads the agent's city, fills a supervisor
 * spinner and shows a multi-select area dialog. The test ticks the first area, picks the first
 * real supervisor and submits, then reads the plan from the server's dailyPlans collection. setUp
 * must run first, and tearDown drains pending callbacks before the property is cleared and the
 * server is stopped.
 */
package com.selrerel.abt.leoburnett.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The day plan for the seeded agent, against the stand-in back end: the agent's city, areas picked from the
// agent's routes and a supervisor of the city, the plan kept by the server.
@RunWith(RobolectricTestRunner.class)
public class DayPlanLeobrnettFragmentTest {

    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // These are preferences the fragment reads for the server address and the agent id, so
        // they are set before it is created.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        // The root supplies the fragment_title text view and the my_nav_host_fragment frame that
        // the fragment is added into.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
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

    /**
     * Up to 750 rounds of idle then a 20 ms sleep, about 15 s in all. It does not fail on timeout,
     * so the assertions after it catch that, and the last idle runs whatever the satisfying
     * callback posted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void planWithAPickedAreaAndSupervisorIsKeptByTheServer() throws Exception {
        DayPlanLeobrnettFragment fragment = new DayPlanLeobrnettFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        View view = fragment.getView();
        Spinner supervisors = view.findViewById(R.id.spnSupervisor);
        // Both loads must finish: the supervisor adapter must be set and the area dialog must be
        // showing under the tag multiSelectDialog.
        await(() -> supervisors.getAdapter() != null && activity.getSupportFragmentManager().findFragmentByTag("multiSelectDialog") != null);
        assertEquals("Bengaluru", ((TextView) view.findViewById(R.id.edCity)).getText().toString());

        Dialog areas = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("multiSelectDialog")).getDialog();
        RecyclerView list = areas.findViewById(R.id.recycler_view);
        // The dialog's list has no children until it is measured and laid out, so this exact
        // 1080x1920 pass binds row 0 before its holder is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_container).performClick();
        // Done closes the picker and writes the picked area names into edAreas. The idle lets
        // posted work run first, and trim drops spacing around the joined text.
        areas.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MG Road Beat", ((TextView) view.findViewById(R.id.edAreas)).getText().toString().trim());
        // The first supervisor sits at position 1, which implies position 0 of the spinner holds
        // an entry that is not a supervisor.
        assertEquals("Ravi Kumar", supervisors.getAdapter().getItem(1));
        supervisors.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.buttonSubmit).performClick();
        await(() -> !server.store().list("dailyPlans").isEmpty());

        List<JsonObject> plans = server.store().list("dailyPlans");
        assertEquals(1, plans.size());
        // The stored plan holds the supervisor's id rather than the name shown in the spinner, and
        // each picked area becomes one dailyPlanRoutes entry with its id and name.
        assertEquals("mgr01", plans.get(0).get("asmId").getAsString());
        assertEquals("Bengaluru", plans.get(0).get("cityName").getAsString());
        JsonObject area = plans.get(0).getAsJsonArray("dailyPlanRoutes").get(0).getAsJsonObject();
        assertEquals("11", area.get("areaId").getAsString());
        assertEquals("MG Road Beat", area.get("areaName").getAsString());
    }
}
