/*
 * Checks the static work form menu shown to a template-12 agent after a real sign-in against a
 * StubServer. The test signs in through LoginActivityTest and builds DashBoardActivity from the
 * intent the login starts. It then opens StaticWorkFormFragment on the dashboard, reads the three
 * tile titles in order, and taps the third to confirm that it opens OrderVisitReportFragment. The
 * server is started for each test and is stopped only after the main looper has been drained.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrono.OrderVisitReportFragment;
import app.util.ApiClientFactory;
import app.util.DialogUtils;

import com.selrerel.abt.fragments.StaticWorkFormFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import util.AppUtils;

// The static work form menu of a signed-in template-12 agent: its report tiles, and one of them opened.
@RunWith(RobolectricTestRunner.class)
public class StaticWorkFormFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Points the app's client at this server for the whole test.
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
        // The property is cleared before the server stops, so no later test reaches this server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void templateTwelveListsItsReportsAndOpensTheChosenOne() throws Exception {
        Activity login = LoginActivityTest.signIn("agent01", "demo123");
        // waitFor keeps trying until the supplier returns something non-null, here the intent the
        // login activity starts.
        Intent next = LoginActivityTest.waitFor(() -> shadowOf(login).getNextStartedActivity());
        // template is written after sign-in but before the dashboard is built, so the dashboard
        // starts up as a template-12 one.
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "template", "12");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();

        // The menu is added to the dashboard under its TAG, with no arguments.
        DialogUtils.showFragmentIfAbsent(new StaticWorkFormFragment(), StaticWorkFormFragment.TAG, null, dashboard);
        // The list can be read only once the fragment's view exists and has an adapter; returning
        // null keeps waitFor polling until then.
        RecyclerView grid = LoginActivityTest.waitFor(() -> {
            RecyclerView list = dashboard.findViewById(R.id.recyclerViewStaticReport);
            return list != null && list.getAdapter() != null ? list : null;
        });
        // Lay the list out on a fixed frame (the test window gives it no height) so its tiles exist as views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1200);
        // The tile texts are read in child order, which after a fresh layout is the adapter's
        // order.
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            tiles.add(String.valueOf(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText()));
        }
        assertEquals(Arrays.asList(dashboard.getString(R.string.static_work_form_title),
                dashboard.getString(R.string.stock_transfer_temp12),
                dashboard.getString(R.string.order_visit_report_btn)), tiles);

        ((ViewGroup) grid).getChildAt(2).performClick();
        // The chosen report takes over homeFragment, and the "? true : null" form turns the check
        // into a value that waitFor can wait on.
        assertTrue(LoginActivityTest.waitFor(() -> dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.homeFragment) instanceof OrderVisitReportFragment ? true : null));
    }
}
