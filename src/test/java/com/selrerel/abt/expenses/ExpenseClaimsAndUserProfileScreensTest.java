/*
 * Tests the expense dashboard, the claims view with its date ranges and the 360 user profile
 * against a StubServer. setUp seeds the server path and parent on the application, and show adds
 * each screen to a new activity's nav host whose controller has the full graph and a Destinations
 * recorder from FormsAreaScreensTest, which the dashboard test reads after a click. claims builds
 * the arguments the expense screens take; pick drives spinners by calling their listener directly
 * so the screens react at once. await polls while idling the main looper for loads that come from
 * the server.
 */
package com.selrerel.abt.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.fragments.UserProfile360Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The expense claims and user profile screens against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseClaimsAndUserProfileScreensTest {

    private StubServer server;
    /**
     * Reset by each show; read after a click to see where the screen navigated and with which
     * arguments.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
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

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // The user is stored before the screen exists, so its loads run for this user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // The full graph lets navigation from any of these screens resolve into destinations.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms; on timeout it returns and the asserts that follow fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // The direct listener call after setSelection makes the screen handle the pick now rather
        // than on a later layout pass.
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /**
     * The screens pass moduleId on to the screens they open, as the dashboard test checks; the
     * title is the same for every test.
     */
    private static Bundle claims(int moduleId) {
        Bundle arguments = new Bundle();
        arguments.putInt("moduleId", moduleId);
        arguments.putString("titleName", "Claims");
        return arguments;
    }

    @Test
    public void expenseDashboardShowsTheUsersInsightsByTypeAndGrandTotalOpensTheClaims() throws Exception {
        ExpenseDashboardFragment screen = show(new ExpenseDashboardFragment(), "agent01", claims(909));
        RecyclerView insights = screen.requireView().findViewById(R.id.recyclerInsights);
        // Insights come from the server, and a set adapter marks them as loaded.
        await(() -> insights.getAdapter() != null);
        // Two rows, one for each expense type; the total is shown as a rupee string with one
        // decimal.
        assertEquals(2, insights.getAdapter().getItemCount());
        assertEquals("₹2100.0", ((TextView) screen.requireView().findViewById(R.id.textTotalAmount)).getText().toString());
        ViewPager pages = screen.requireView().findViewById(R.id.viewPager);
        // The pages are titled after the expense types, Travel first and then Food.
        assertEquals("Travel", pages.getAdapter().getPageTitle(0));
        assertEquals("Food", pages.getAdapter().getPageTitle(1));

        // Clicking the grand total navigates synchronously, passing on the same moduleId.
        screen.requireView().findViewById(R.id.layoutGrandTotal).performClick();
        assertEquals(R.id.expenseViewNewFragment, destinations.destination);
        assertEquals(909, destinations.arguments.getInt("moduleId"));
    }

    @Test
    public void viewClaimsOfTheLastSevenDaysShowsApprovedAndDraftTabs() throws Exception {
        ExpenseViewNewFragment screen = show(new ExpenseViewNewFragment(), "agent01", claims(909));
        // Position 1 is the seven-day range; the tabs are checked without an await, so they are
        // built when the pick is handled.
        pick(screen.requireView().findViewById(R.id.spinnerDays), 1);
        ViewPager pages = screen.requireView().findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Draft", pages.getAdapter().getPageTitle(1));
        assertEquals("View Claims", ((TextView) screen.requireView().findViewById(R.id.tvTitle)).getText().toString());
        // Only a separator between the from and to dates is checked, since the dates depend on the
        // day the test runs.
        assertTrue(((TextView) screen.requireView().findViewById(R.id.tvDateRange)).getText().toString().contains(" - "));
    }

    @Test
    public void customRangeWithoutFromDateAsksForIt() throws Exception {
        ExpenseViewNewFragment screen = show(new ExpenseViewNewFragment(), "agent01", claims(951));
        // Position 3 opens the custom range dialog, which ShadowDialog returns as the latest
        // dialog shown.
        pick(screen.requireView().findViewById(R.id.spinnerDays), 3);
        Dialog range = ShadowDialog.getLatestDialog();
        // Applying with no from date leaves an error on the from field instead of closing the
        // dialog.
        range.findViewById(R.id.btnApplyRange).performClick();
        TextInputLayout from = range.findViewById(R.id.textFromDate);
        assertEquals("Please enter From Date", from.getError().toString());
    }

    @Test
    public void userProfileShowsTheSubLevelOfTheUsersLevelAndItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Level and sub-level are stored before show so the profile looks up sub-level 21 of level
        // 2 and shows its division name from the server.
        AppUtils.putHtcmcInt(app, "level", 2);
        AppUtils.putHtcmcInt(app, "subLevel", 21);
        UserProfile360Fragment screen = show(new UserProfile360Fragment(), "agent01", new Bundle());
        TextView division = screen.requireView().findViewById(R.id.tvDivisionName);
        await(() -> division.getText().length() > 0);
        assertEquals("South Zone", division.getText().toString());
        ViewPager pages = screen.requireView().findViewById(R.id.viewPager);
        // Six tabs, with Expenses fifth at index 4.
        assertEquals(6, pages.getAdapter().getCount());
        assertEquals("Expenses", pages.getAdapter().getPageTitle(4));
    }
}
