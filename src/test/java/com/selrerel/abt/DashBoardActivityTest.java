package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import agentdetails.UpdateAgentDetailsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.util.ApiClientFactory;

import com.selrerel.abt.fragments.UserProfileFragment;
import com.selrerel.abt.market_info.fragment.NewLaunchPricePromotionMarketInfoFragment;
import com.selrerel.abt.notice_board.NoticeBoardFragment;

import in.newtel.abt.onthego.R;

import marketinfo.MarketInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import util.AppUtils;

// The dashboard as login opens it for the seeded agent01 (the app's own AppController, stand-in server).
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void aDashboardTileOpensItsScreen() throws Exception {
        DashBoardActivity dashboard = signedIn(null);
        LoginActivityTest.waitFor(() -> tile(dashboard.findViewById(R.id.recyclerVIewDashBoard),
                dashboard.getString(R.string.notice_board_dashboard_title))).performClick();
        Fragment screen = LoginActivityTest.waitFor(() -> shown(dashboard));
        assertTrue(screen instanceof NoticeBoardFragment);
        View home = dashboard.findViewById(R.id.homeFragment);
        assertTrue(home.isClickable() && home.getBackground() != null);
        assertCoversTheGrid(dashboard, home, screen);
    }

    @Test
    public void theDrawersProfileItemOpensTheProfile() throws Exception {
        DashBoardActivity dashboard = signedIn(null);
        dashboard.onNavigationItemSelected(dashboard.navigationView.getMenu().findItem(R.id.action_myProfile));
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        LoginActivityTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof UserProfileFragment ? true : null);
        assertCoversTheGrid(dashboard, host.requireView(), host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    @Test
    public void templateFourteenOpensTheAgentDetailsFormUntilTheyAreSent() throws Exception {
        DashBoardActivity dashboard = signedIn("14");
        assertTrue(LoginActivityTest.waitFor(() -> shown(dashboard)) instanceof UpdateAgentDetailsFragment);
    }

    @Test
    public void marketInfosNewLaunchCardOpensTheNewLaunchReportWhenItsWordIsTapped() throws Exception {
        Fragment report = newLaunchReport(signedIn(null));
        assertEquals(0, report.requireArguments().getInt("reportType"));
    }

    @Test
    public void aNewLaunchReportReplyReachingAClosedReportIsDropped() throws Exception {
        DashBoardActivity dashboard = signedIn(null);
        Fragment report = newLaunchReport(dashboard);
        View form = report.requireView();
        ((TextView) form.findViewById(R.id.edBrandName)).setText("Sunrise");
        ((TextView) form.findViewById(R.id.edModelName)).setText("Gold 500 g");
        ((TextView) form.findViewById(R.id.edPrice)).setText("120");
        ((TextView) form.findViewById(R.id.edAnyScheme)).setText("Buy 2 get 1");
        form.findViewById(R.id.buttonMarkerInfo).performClick();
        dashboard.getFragmentManager().executePendingTransactions();
        assertTrue(dashboard.getFragmentManager().findFragmentByTag("BaseFragment") != null);

        // The report is closed before the server answers, and the answer leaves it alone.
        dashboard.getSupportFragmentManager().beginTransaction().remove(report).commitNow();
        for (int i = 0; i < 100 && dashboard.getFragmentManager().findFragmentByTag("BaseFragment") != null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("no reply came", dashboard.getFragmentManager().findFragmentByTag("BaseFragment") == null);
    }

    /** Opens Market Info from its dashboard tile and taps the new launch word on it; gives the report that opens. */
    private static Fragment newLaunchReport(DashBoardActivity dashboard) throws Exception {
        StartRun.tile(dashboard.findViewById(R.id.recyclerVIewDashBoard), dashboard.getString(R.string.market_info_dashboard_title)).performClick();
        Fragment screen = LoginActivityTest.waitFor(() -> shown(dashboard) instanceof MarketInfoFragment ? shown(dashboard) : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(dashboard, textView(screen.requireView(), dashboard.getString(R.string.new_launch_btn_title)));
        return LoginActivityTest.waitFor(() -> shown(dashboard) instanceof NewLaunchPricePromotionMarketInfoFragment ? shown(dashboard) : null);
    }

    /** Signs agent01 in through the login form and opens the dashboard it starts (with the given template, if any). */
    private static DashBoardActivity signedIn(String template) throws Exception {
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        Intent next = LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity());
        if (template != null) {
            AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "template", template);
        }
        return Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
    }

    /** The screen is shown in the area, which fills the window under the toolbar where the grid is not shown; back shows the grid again. */
    private static void assertCoversTheGrid(DashBoardActivity dashboard, View area, Fragment screen) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View grid = dashboard.findViewById(R.id.recyclerVIewDashBoard);
        int underToolbar = dashboard.findViewById(R.id.linearViewDashboard).getHeight() - dashboard.findViewById(R.id.toolbar).getHeight();
        assertTrue(screen.requireView().isShown() && area.isShown() && !grid.isShown());
        assertEquals(underToolbar, area.getHeight());
        dashboard.onBackPressed();
        LoginActivityTest.waitFor(() -> grid.isShown() ? true : null);
        assertFalse(dashboard.findViewById(R.id.homeFragment).isShown());
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
    }

    /** The tile of the grid whose title is the given text, or null. */
    static View tile(ViewGroup grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
    /** The shown text view under the given view whose text is the given one. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap at the middle of the view, given to the window as a user's touch is. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        View window = activity.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
