/*
 * Robolectric tests drive the referred-back reimbursement list and its edit form against a
 * StubServer, whose URL reaches the app through the ApiClientFactory.SERVER_SETTING system
 * property. Each test shows the list fragment in a freshly built activity and clicks the first
 * row's card. It then shows the edit fragment with the arguments the recording navigator captured
 * from that click. Replies come back on other threads, so await sleeps and drains the main looper
 * until a condition holds or about 15 seconds pass. Assertions read either the form's views or the
 * server's store, which some tests change before the list loads.
 */
package com.selrerel.abt.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import adapter.ReferBackExpenseAdapter;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The referred-back expenses list and its edit form against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class ReferBackExpensesScreensTest {

    /**
     * Started in setUp and stopped in tearDown for every test; tests edit its store before showing
     * a screen to shape what that screen receives.
     */
    private StubServer server;
    /**
     * Replaced by every call to show, so it holds what the most recently shown screen navigated
     * to; a row click must be read from it before the next screen is shown.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        // The URL is taken from the started server and published before any screen is shown.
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
            // Real time passes so reply threads can finish, and idle then runs the callbacks they
            // posted on the main thread; twenty rounds of 25 ms give about half a second.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Done only after the looper has drained, so queued callbacks still run while the setting
        // and the server exist.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the fragment is committed, so anything the screen reads of mc_Id while
        // starting is this user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, because Material Components
        // widgets such as TextInputLayout need a Material Components theme when they are inflated.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        // A bare layout that carries the two ids of the app's own host: a fragment_title TextView
        // and the my_nav_host_fragment container the screen is added to.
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
        // Both navigators are added before setGraph, because NavInflater needs a navigator for
        // every destination type that the graph's XML uses.
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        Navigation.setViewNavController(host, nav);
        // Arguments are set before the add, so the screen sees them from creation onward.
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so requireView works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Polls up to 300 times with 50 ms sleeps, about 15 seconds in all, and returns quietly when
     * time runs out, so the caller's assertion reports the failure. The final idle runs callbacks
     * posted after the condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReferredBackRowOpensTheEditFormWithTheServersExpenseAndAnEmptyAmountIsRefused() throws Exception {
        ReferBackReimbursementExpenseFragment list = show(new ReferBackReimbursementExpenseFragment(), "agent01", new Bundle());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        // A null adapter means no rows have been handed to the list yet, so the test polls for it
        // instead of waiting a fixed time.
        await(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Until it is measured and laid out the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null. measure(0, 0) passes UNSPECIFIED
        // specs, and layout gives the list 480 by 800 pixels.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        ((ReferBackExpenseAdapter.ReferBackExpenseViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        // The card's click leads to the edit form, and the expense travels in the arguments under
        // the key expense.
        assertEquals(R.id.referBackReimbursementEditExpenseFragment, destinations.destination);
        ReferbackAgentReimbursementExpensesModel row = destinations.arguments.getParcelable("expense");
        assertEquals("Bill missing, please resubmit", row.remarks);

        // destinations.arguments is evaluated before show replaces destinations, so the form
        // receives the bundle from the card click.
        ReferBackReimbursementEditExpenseFragment edit = show(new ReferBackReimbursementEditExpenseFragment(), "agent01", destinations.arguments);
        View form = edit.requireView();
        TextView description = form.findViewById(R.id.edtAccomComDescription);
        // The form's fields are filled on a later looper pass, so the test waits for the
        // description rather than reading it at once.
        await(() -> "Hotel stay for the Mysuru review".equals(description.getText().toString()));
        assertEquals("Hotel stay for the Mysuru review", description.getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.accomForm).getVisibility());
        TextView amount = form.findViewById(R.id.edExpenseAccomTotalAmount);
        // 1800.0 is the string form of the double 1800.
        assertEquals("1800.0", amount.getText().toString());

        amount.setText("");
        // With the amount emptied, the submit is refused on the form itself, and the error lands
        // on the TextInputLayout around the amount.
        form.findViewById(R.id.buttonSubmitAccommodationExpenses).performClick();
        TextInputLayout amountLayout = form.findViewById(R.id.tilAccomComTotalAmount);
        // String.valueOf turns a missing error into the text null, so a form that set no error
        // fails the comparison instead of throwing.
        assertEquals("Please Enter Amount", String.valueOf(amountLayout.getError()));
    }

    @Test
    public void anExpenseOfAnAgentWithHqsOpensBeforeItsRuleIsKnown() throws Exception {
        // The store is edited before show, so the list's first requests already see hqEnable 1 on
        // the first designation and the one HQ type added below.
        server.store().list("referBackDesignations").get(0).addProperty("hqEnable", 1);
        com.google.gson.JsonObject hq = new com.google.gson.JsonObject();
        hq.addProperty("id", 1);
        hq.addProperty("adminId", "demo");
        hq.addProperty("hqName", "Bengaluru");
        server.store().add("referBackHqTypes", hq);
        ReferBackReimbursementExpenseFragment list = show(new ReferBackReimbursementExpenseFragment(), "agent01", new Bundle());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        ((ReferBackExpenseAdapter.ReferBackExpenseViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();

        View form = show(new ReferBackReimbursementEditExpenseFragment(), "agent01", destinations.arguments).requireView();
        TextView description = form.findViewById(R.id.edtAccomComDescription);
        await(() -> "Hotel stay for the Mysuru review".equals(description.getText().toString()));

        assertEquals("Hotel stay for the Mysuru review", description.getText().toString());
        assertEquals("1800.0", ((TextView) form.findViewById(R.id.edExpenseAccomTotalAmount)).getText().toString());
    }

    @Test
    public void anEditedAccommodationWithinTheRulesLimitsIsResubmitted() throws Exception {
        ReferBackReimbursementExpenseFragment list = show(new ReferBackReimbursementExpenseFragment(), "agent01", new Bundle());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        ((ReferBackExpenseAdapter.ReferBackExpenseViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();

        ReferBackReimbursementEditExpenseFragment edit = show(new ReferBackReimbursementEditExpenseFragment(), "agent01", destinations.arguments);
        View form = edit.requireView();
        TextView description = form.findViewById(R.id.edtAccomComDescription);
        await(() -> "Hotel stay for the Mysuru review".equals(description.getText().toString()));
        // The company's accommodation rule (500 to 2500) arrives for the expense's city.
        for (int i = 0; i < 20; i++) {
            // A fixed half second of drains is used here, because no view changes when the rule
            // arrives.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((TextView) form.findViewById(R.id.edExpenseAccomTotalAmount)).setText("2000");
        form.findViewById(R.id.buttonSubmitAccommodationExpenses).performClick();

        // A status of 0 and an expAmount of 2000.0 on the server's first referred-back expense
        // show that the edited claim was stored.
        await(() -> server.store().list("referBackExpenses").get(0).get("status").getAsInt() == 0);
        assertEquals(0, server.store().list("referBackExpenses").get(0).get("status").getAsInt());
        assertEquals(2000.0, server.store().list("referBackExpenses").get(0).get("expAmount").getAsDouble(), 0);
    }

    @Test
    public void removingABillOfTheEditFormTakesItsThumbnailOffTheList() throws Exception {
        // One bill, with billType 1 and a path, is attached to the first expense under the field
        // name rembersementExpenseReportBills before the list loads, so the edit form starts with
        // one thumbnail.
        com.google.gson.JsonObject bill = new com.google.gson.JsonObject();
        bill.addProperty("billType", 1);
        bill.addProperty("billPath", "http://api-in.example/bills/hotel.jpg");
        com.google.gson.JsonArray bills = new com.google.gson.JsonArray();
        bills.add(bill);
        server.store().list("referBackExpenses").get(0).add("rembersementExpenseReportBills", bills);
        ReferBackReimbursementExpenseFragment list = show(new ReferBackReimbursementExpenseFragment(), "agent01", new Bundle());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        ((ReferBackExpenseAdapter.ReferBackExpenseViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();

        ReferBackReimbursementEditExpenseFragment edit = show(new ReferBackReimbursementEditExpenseFragment(), "agent01", destinations.arguments);
        // The test looks up no id for the thumbnail list, so billList searches the form's views
        // until one carries a ClickableBillImageAdapter; it returns null until then, which keeps
        // await polling.
        await(() -> billList(edit.requireView()) != null);
        RecyclerView images = billList(edit.requireView());
        images.measure(0, 0);
        images.layout(0, 0, 480, 800);
        // imageCancel on the first thumbnail removes that bill; the second measure and layout let
        // the list process the change the click made.
        images.getChildAt(0).findViewById(R.id.imageCancel).performClick();
        images.measure(0, 0);
        images.layout(0, 0, 480, 800);

        assertEquals(0, images.getAdapter().getItemCount());
    }

    /** The list on the form that shows the bills' thumbnails, or null while there is none. */
    private static RecyclerView billList(View view) {
        // Depth-first search in child order: a RecyclerView counts only once its adapter is a
        // ClickableBillImageAdapter, and the first match wins.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof adapter.ClickableBillImageAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = billList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
