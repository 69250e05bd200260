/*
 * Goes from a real sign-in to the dashboard. LoginActivityTest.signIn posts agent01's credentials
 * to a stub server, and the Intent the login screen starts is used to build DashBoardActivity. The
 * nav host's start fragment is then searched for an item card by its title text. Clicking that
 * card must make AttendanceFragment the nav host's primary fragment. The server is started inside
 * the test itself, and stop() drains the looper before clearing the address property and stopping
 * the server.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.attendance.AttendanceFragment;
import com.selrerel.abt.dashboard.fragments.DashboardFragment;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

// The dashboard screen, the nav graph's start: its module sections list their items under the user's names, and an item opens its screen.
@RunWith(RobolectricTestRunner.class)
public class DashboardSectionsTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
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
    public void theRenamedPunchInItemOpensAttendance() throws Exception {
        // The server and its address must be set before signIn, because the login request goes out
        // as soon as the button is clicked.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        // Building from the started Intent hands the dashboard whatever extras the login screen
        // put on it.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        // The primary navigation fragment stays null until the nav host has shown its start
        // destination, so it is polled.
        Fragment start = LoginActivityTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment());
        assertTrue(start instanceof DashboardFragment);

        // The dashboard's grid above leaves the host no height on Robolectric's small screen: lay the sections out on their own.
        RecyclerView sections = start.getView().findViewById(R.id.mainRecyclerView);
        // Polls until the section list holds at least one item; the ternary yields null otherwise,
        // so polling continues.
        LoginActivityTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0 ? true : null);
        // Measuring at exactly 480 by 2000 pixels and laying out in that box makes the list bind
        // views for its rows, so the card search below can find their titles.
        sections.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 480, 2000);
        // agent01's renamed sub tabs call the Punch In item (sub module 101) Day Start / End.
        card(start.getView(), "Day Start / End").performClick();
        LoginActivityTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AttendanceFragment ? true : null);
    }

    /** The item card (R.id.cardView) whose title is the given text, or null. */
    private static View card(View view, String text) {
        // Depth-first search. A TextView whose text equals the title climbs its parents until one
        // has the id cardView. contentEquals compares the CharSequence directly without converting
        // it. The first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The top view's parent is a ViewParent that is not a View, so the walk ends there
            // with null.
            for (View parent = view; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
                if (parent.getId() == R.id.cardView) {
                    return parent;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
