/*
 * Robolectric tests that mount ExpenseDashboardFragment in a hand-built activity and check the
 * menu it draws. host builds the layout and stores the settings the fragment reads. shown runs
 * pending main-looper work and forces a layout pass, then returns whatever fragment sits in
 * homeFragment. row finds a menu entry by its title text. Each test gets a fresh StubServer whose
 * URL goes into the ApiClientFactory system property before any screen is built, and tearDown
 * drains late callbacks before clearing that property and stopping the server.
 */
package app.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

import com.selrerel.abt.expenses.PettyCashExpenseFragment;
import com.selrerel.abt.expenses.ReimbursementTourAdvanceRequestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

// The expenses menu as the dashboard opens it (into homeFragment, beside the nav host), against the stand-in back end.
@RunWith(RobolectricTestRunner.class)
public class ExpenseDashboardFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The URL the stub reports after starting, with whatever port it took, is what the app's
        // client is pointed at through the system property on the next line.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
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
        // The property is cleared before the server stops so that no later test inherits this
        // test's server URL.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void theFullMenuOpensThePettyCashAndTripAdvanceScreens() {
        // An empty parent id gives the full menu; the first child of the fragment's root view is
        // the list of rows, seven of them here.
        AppCompatActivity activity = host("");
        ViewGroup menu = (ViewGroup) shown(activity).requireView();
        assertEquals(7, ((ViewGroup) menu.getChildAt(0)).getChildCount());

        row(menu, activity.getString(R.string.petty_cash_expense_title)).performClick();
        assertNotNull(((PettyCashExpenseFragment) shown(activity)).requireView());

        // popBackStackImmediate returns to the menu at once, so the next shown call finds the
        // dashboard again; this relies on the petty cash row having put its screen on the back
        // stack.
        activity.getSupportFragmentManager().popBackStackImmediate();
        row((ViewGroup) shown(activity).requireView(), activity.getString(R.string.trip_advance_expenses_btn)).performClick();
        assertNotNull(((ReimbursementTourAdvanceRequestFragment) shown(activity)).requireView());
    }

    @Test
    public void aNamedParentGetsItsOwnMenu() {
        AppCompatActivity activity = host("denave");
        ViewGroup list = (ViewGroup) ((ViewGroup) shown(activity).requireView()).getChildAt(0);
        // A non-empty parent id gives a shorter menu, three rows instead of the full seven.
        assertEquals(3, list.getChildCount());
    }

    /** An activity with the dashboard's title and home container, showing the menu for the given parent id. */
    private static AppCompatActivity host(String parentId) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so the AppCompat and Material
        // widgets inflated later can resolve their theme attributes.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The fragment reads these values from the app's shared settings; the system property set
        // in setUp, not this stored URL, decides which host is contacted.
        AppUtils.putHtcmcString(activity, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(activity, "mc_Id", "agent01");
        AppUtils.putHtcmcString(activity, "parentId", parentId);
        AppUtils.putHtcmcString(activity, "template", "");
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout home = new FrameLayout(activity);
        home.setId(R.id.homeFragment);
        FrameLayout navHost = new FrameLayout(activity);
        navHost.setId(R.id.my_nav_host_fragment);
        // Attaching a NavHostController to the nav host view lets code that looks up a
        // NavController from that view find one, though the fragment under test goes into
        // homeFragment.
        Navigation.setViewNavController(navHost, new NavHostController(activity));
        root.addView(title);
        root.addView(navHost);
        // The home container gets a fixed size so the menu has room for its rows when laid out.
        root.addView(home, new LinearLayout.LayoutParams(800, 1600));
        activity.setContentView(root);
        // commitNow attaches the fragment synchronously, so its view exists by the time host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, new ExpenseDashboardFragment()).commitNow();
        return activity;
    }

    /** The fragment in homeFragment, once the screen is laid out (so the menu's rows exist). */
    private static Fragment shown(AppCompatActivity activity) {
        // Pending main-looper work, such as a fragment transaction posted by a row click, runs
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(R.id.homeFragment).getRootView();
        // The whole window root is measured at exact sizes and then laid out, which gives every
        // view a size before the rows are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 1800);
        return activity.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
    }

    /** The menu row whose title is the given text. */
    private static View row(ViewGroup menu, String text) {
        ViewGroup list = (ViewGroup) menu.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares characters of any CharSequence, so a styled text still
            // matches the plain string title.
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Failing with the title in the message names the missing row instead of ending in a later
        // null dereference.
        throw new AssertionError("no menu row " + text);
    }
}
