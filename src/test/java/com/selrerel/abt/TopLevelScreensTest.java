/*
 * Opens two dashboard screens inside a bare AppCompatActivity whose content view copies the views
 * the dashboard's screens look up, while a local StubServer answers their requests. setUp starts
 * the server and points the ApiClientFactory.SERVER_SETTING system property at it before the
 * activity is built. tearDown runs the main looper until late replies and snackbars are gone, and
 * only then stops the server. Each test adds a screen into the nav-host frame with open, waits on
 * the main looper with await, and then finds the next screen in the fragment manager, using its
 * class name as the tag.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.leave_request.LeaveRequestFragment;
import com.selrerel.abt.parts_inventory.fragments.DalnoLiaGenusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import agents.ManagerAgentsFragment;
import taldavel.ui.TaldaVelMainFragment;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// Top-level dashboard screens (the manager's agent picker, the parts-inventory grid), opened as the dashboard
// opens them, against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class TopLevelScreensTest {

    /**
     * Each test gets its own server: setUp starts it and tearDown stops it.
     */
    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The property tells ApiClientFactory where this test's server is, and tearDown clears it
        // so that no later test inherits the address.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // Under an action bar, as the dashboard's screens are.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because a theme applied after the window
        // exists would not reach the Material views.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        // These are written after setup because they go through the activity's context, and the
        // screens run as mgr01.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "mgr01");
        // The root holds a title, the nav-host frame that open() fills, and the homeFragment
        // frame, all with the ids the screens look up.
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        FrameLayout screens = new FrameLayout(activity);
        screens.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(host);
        root.addView(screens);
        // The controller is attached to the root, so Navigation.findNavController called from any
        // child view walks up to this one.
        Navigation.setViewNavController(root, new NavHostController(activity));
        activity.setContentView(root);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 25 ms give replies about half a second to arrive, and each round
            // runs whatever they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The property is cleared and the server stopped only after the looper has run dry.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls up to 250 times about 20 ms apart, roughly five seconds, and idles the main looper
     * each time so that callbacks posted from network threads run. The last idle also runs
     * anything posted after the final check. Given a supplier that is always false, it just waits
     * the full span.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <F extends Fragment> F open(F fragment) {
        // commitNow makes the fragment's view exist by the time open returns, so callers can use
        // getView() at once.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pickedAgentOpensTheLeaveRequestForThatAgent() throws Exception {
        Bundle args = new Bundle();
        args.putString("type", "Leave");
        ManagerAgentsFragment fragment = new ManagerAgentsFragment();
        fragment.setArguments(args);
        open(fragment);
        Spinner agents = fragment.getView().findViewById(R.id.spinnerManagerAgents);
        // The agents' reply has been handled once the adapter is set.
        await(() -> agents.getAdapter() != null);

        assertEquals(2, agents.getAdapter().getCount());
        assertEquals("agent01 - Asha", agents.getAdapter().getItem(1).toString());

        // A Spinner that has not been laid out does not report a selection by itself, so the test
        // also calls the listener with position 1 directly.
        agents.setSelection(1);
        agents.getOnItemSelectedListener().onItemSelected(agents, null, 1, 1);
        fragment.getView().findViewById(R.id.btnProceedTemp27).performClick();
        // With no condition to wait for, the full wait lets the click's fragment transaction and
        // any request it starts complete.
        await(() -> false);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(LeaveRequestFragment.class.getName());
        assertEquals(LeaveRequestFragment.class, shown.getClass());
        assertEquals("agent01", shown.getArguments().getString("agentId"));
    }

    @Test
    public void partsInventoryTileOpensTheCallClosureForm() throws Exception {
        // This is put before open, so it is in place when the screen's view is created.
        AppUtils.putHtcmcString(activity, "parentId", "genus");
        RecyclerView tiles = open(new TaldaVelMainFragment()).getView().findViewById(R.id.recyclerViewExpenses);
        // A RecyclerView creates no rows until it is measured and laid out; an exact 480x800 frame
        // makes room for the third tile, so getChildAt(2) exists.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 480, 800);

        assertEquals(3, tiles.getAdapter().getItemCount());
        tiles.getChildAt(2).performClick();
        await(() -> false);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(DalnoLiaGenusFragment.class.getName());
        assertEquals(DalnoLiaGenusFragment.class, shown.getClass());
    }
}
