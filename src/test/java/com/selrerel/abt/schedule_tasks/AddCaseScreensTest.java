/*
 * Covers the add-case screen as a whole: reaching it from the cases list, its two tabs, and a
 * customer with an asset submitted together with a case. show hosts any screen with optional
 * arguments in an activity kept in a field; its recording navigator is also kept so a test can
 * read where a click navigated. showAddCase lays the screen out so its pager creates the tab
 * pages, and tab finds a page among the screen's child fragments. The asset dialog's category,
 * brand and model lists each fill from a server reply, so every pick is followed by await.
 * snackbar reads the shown message, and the server's store is read back to check what was kept.
 */
package com.selrerel.abt.schedule_tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.schedule_tasks.fragments.AddCaseCustomerDetailsFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddCaseDetailsFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddCaseFragment;
import com.selrerel.abt.schedule_tasks.fragments.CasesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.Store;
import stub.server.StubServer;
import util.AppUtils;

/** The add-case screen (its customer details and case details tabs), opened from the cases list, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class AddCaseScreensTest {

    /**
     * Started per test in setUp and stopped in tearDown; its store is what the submission test
     * reads back.
     */
    private StubServer server;
    /**
     * Set by show and read by snackbar and by the navigation test, which builds a second
     * controller on the same activity.
     */
    private AppCompatActivity activity;
    /**
     * The navigator show registers, kept so a test can read the destination a click asked for.
     */
    private FormsAreaScreensTest.Destinations destinations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any screen is built and cleared in tearDown, so requests go to this test's
        // server only.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(app, "ServerURL", "http://api-in.example/fftapi/");
        AppUtils.putHtcmcString(app, "parentId", "demo");
        AppUtils.putHtcmcString(app, "mc_Name", "Asha");
        AppUtils.putHtcmcInt(app, "roleId", 3);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            // 20 passes of 25 ms, about half a second, each running what server threads posted to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /** Shows the screen as the signed-in user in a host whose navigation is recorded. */
    private <T extends Fragment> T show(T screen, String userId, Bundle arguments) {
        // Written before the screen starts so it reads the acting user.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "mc_Id", userId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup so the activity inflates with a MaterialComponents theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        activity = controller.setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        LinearLayout host = new LinearLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        activity.setContentView(root);
        NavHostController nav = new NavHostController(activity);
        // Kept in the field so a test can see where navigation was sent.
        destinations = new FormsAreaScreensTest.Destinations();
        nav.getNavigatorProvider().addNavigator(destinations);
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Inflated after both navigators are registered, since each destination type in the graph
        // needs one.
        nav.setGraph(new NavInflater(activity, nav.getNavigatorProvider()).inflate(R.xml.nav_graph));
        // Lets Navigation lookups from the screen's views find this controller by walking up to
        // the container.
        Navigation.setViewNavController(host, nav);
        // Arguments go on before the commit so the screen sees them when it is created;
        // showAddCase passes null.
        screen.setArguments(arguments);
        // commitNow builds the view before returning, so requireView works at once.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 passes of 50 ms, about 15 seconds, idling each time so reply callbacks run. On
        // time-out it just returns, and the next assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // Only the listener is called, so the spinner's shown selection stays where it was; the
        // screen still reacts as to a user's choice and starts loading the next list.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /**
     * Needs a non-null adapter, so the tests await one first.
     */
    private static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add(String.valueOf(adapter.getItem(i)));
        }
        return entries;
    }

    private String snackbar() {
        // Looked up on each call because the snackbar's text view exists only while one is shown;
        // null means none is up.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The add-case screen with its pages laid out, as the agent sees it. */
    private AddCaseFragment showAddCase() {
        AddCaseFragment screen = show(new AddCaseFragment(), "agent01", null);
        View root = screen.requireView();
        // ViewPager creates its page fragments only once it is measured and laid out. The root is
        // therefore measured at exactly 480 by 800 and laid out before tab looks for pages.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // The idle runs the work posted during layout, such as the pages' own first loads.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns the first child fragment of the given type. The AssertionError fails the test when
     * the pager has not made that page.
     */
    private static <T extends Fragment> T tab(AddCaseFragment screen, Class<T> type) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    @Test
    public void theCasesListsAddButtonOpensTheAddCaseTabs() throws Exception {
        Bundle arguments = new Bundle();
        // moduleId is an argument the cases screen reads when it starts.
        arguments.putInt("moduleId", 355);
        CasesFragment cases = show(new CasesFragment(), "agent01", arguments);
        cases.requireView().findViewById(R.id.addButton).performClick();
        // The recording navigator holds the id of the destination the add button asked for.
        assertEquals(R.id.addCaseFragment, destinations.destination);

        // The destination's screen, as the app's fragment navigator would make it.
        NavHostController graph = new NavHostController(activity);
        // The recording navigator builds no fragments. A second controller with the real
        // FragmentNavigator is inflated from the same graph to read which class that destination
        // names.
        graph.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.my_nav_host_fragment));
        graph.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        graph.setGraph(new NavInflater(activity, graph.getNavigatorProvider()).inflate(R.xml.nav_graph));
        FragmentNavigator.Destination destination =
                (FragmentNavigator.Destination) graph.getGraph().findNode(R.id.addCaseFragment);
        assertEquals(AddCaseFragment.class.getName(), destination.getClassName());

        // The screen is then shown directly, as the fragment navigator would have made it.
        AddCaseFragment screen = showAddCase();
        TabLayout tabs = screen.requireView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Customer Details", tabs.getTabAt(0).getText().toString());
        assertEquals("Case Details", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.requireView().findViewById(R.id.viewPager);
        // The pager starts on the customer tab.
        assertEquals(0, pager.getCurrentItem());
        // Both pages must exist after layout; tab throws otherwise.
        tab(screen, AddCaseCustomerDetailsFragment.class);
        tab(screen, AddCaseDetailsFragment.class);
    }

    @Test
    public void theCustomerAndItsAssetGoWithTheCaseTheServerKeeps() throws Exception {
        AddCaseFragment screen = showAddCase();
        AddCaseCustomerDetailsFragment customer = tab(screen, AddCaseCustomerDetailsFragment.class);
        // The customer page loads asset serial numbers from the server after it starts, and the
        // test goes on only once they have arrived.
        await(() -> !customer.getAssetSerialNumbers().isEmpty());
        View form = customer.requireView();
        ((EditText) form.findViewById(R.id.edClientName)).setText("Lakeview Hotel");
        ((EditText) form.findViewById(R.id.edAccountErpCode)).setText("ERP-7781");
        ((EditText) form.findViewById(R.id.edSiteAddress)).setText("4 Lake Road, Pune");
        ((EditText) form.findViewById(R.id.edContactName)).setText("Meera");
        ((EditText) form.findViewById(R.id.edContactPhone)).setText("9876512345");

        // The button opens the asset dialog, read back as the latest dialog.
        form.findViewById(R.id.btnAddAsset).performClick();
        Dialog asset = ShadowDialog.getLatestDialog();
        Spinner category = asset.findViewById(R.id.spnCategory);
        assertEquals(List.of("Select Category", "Air Conditioner", "Water Purifier"), entries(category));
        // Each pick in the dialog loads the next list from the server, category to brands and
        // brand to models. The model list ends with an Add New entry after the server's models.
        pick(category, 1);
        Spinner brand = asset.findViewById(R.id.spnBrand);
        await(() -> brand.getAdapter() != null);
        assertEquals(List.of("Select Brand", "Coolwave", "Frostline"), entries(brand));
        pick(brand, 1);
        Spinner model = asset.findViewById(R.id.spnModel);
        await(() -> model.getAdapter() != null);
        assertEquals(List.of("Select Model", "CW-1.5T Split", "CW-2T Split", "Add New"), entries(model));
        // Position 2 is the second model; the kept asset is expected to hold 9202 as its model,
        // not the label shown in the list.
        pick(model, 2);
        ((EditText) asset.findViewById(R.id.edSerialNo)).setText("SN-55012");
        // Saving writes the asset into the page's asset list text, which the test waits on before
        // saving the customer.
        asset.findViewById(R.id.btnSaveAsset).performClick();
        TextView assets = form.findViewById(R.id.assetList);
        await(() -> assets.getText().length() > 0);
        form.findViewById(R.id.btnSave).performClick();
        // The snackbar confirms the customer save before the case tab is used.
        await(() -> "Customer details saved.".equals(snackbar()));
        assertEquals("Customer details saved.", snackbar());

        // The case tab belongs to the same screen, so the submitted case carries the saved
        // customer and its asset.
        AddCaseDetailsFragment details = tab(screen, AddCaseDetailsFragment.class);
        View caseForm = details.requireView();
        Spinner callType = caseForm.findViewById(R.id.spinnerCallType);
        Spinner owner = caseForm.findViewById(R.id.edCaseOwner);
        await(() -> callType.getAdapter() != null && owner.getAdapter() != null);
        Spinner problem = caseForm.findViewById(R.id.spnProblemPick);
        pick(callType, 1);
        await(() -> problem.getAdapter() != null);
        pick(problem, 1);
        // The owner is found by label because the server sets the order; sub-problem and priority
        // are left unpicked here.
        pick(owner, entries(owner).indexOf("Ravi"));
        ((EditText) caseForm.findViewById(R.id.edCaseDescription)).setText("Unit trips the breaker");
        caseForm.findViewById(R.id.btnSubmit).performClick();

        // The ERP code typed on the customer page is expected as the case's clientId, so it picks
        // out this case in the store.
        await(() -> !server.store().where("serviceCases", c -> "ERP-7781".equals(Store.text(c, "clientId"))).isEmpty());
        JsonObject kept = server.store().where("serviceCases", c -> "ERP-7781".equals(Store.text(c, "clientId"))).get(0);
        assertEquals("Lakeview Hotel", Store.text(kept, "clientName"));
        assertEquals("4 Lake Road, Pune", Store.text(kept, "siteAddress"));
        assertEquals("Meera", Store.text(kept, "contact1Name"));
        assertEquals("Unit trips the breaker", Store.text(kept, "caseDescription"));
        // The first asset on the kept case is the one added through the dialog.
        JsonObject keptAsset = kept.getAsJsonArray("serviceCaseAssets").get(0).getAsJsonObject();
        assertEquals("Air Conditioner", Store.text(keptAsset, "assetCategory"));
        assertEquals("Coolwave", Store.text(keptAsset, "assetName"));
        assertEquals("9202", Store.text(keptAsset, "assetModel"));
        assertEquals("SN-55012", Store.text(keptAsset, "assetSerialNo"));
    }

    @Test
    public void aCategoryWithNoBrandsShowsTheNoDataMessage() throws Exception {
        AddCaseFragment screen = showAddCase();
        AddCaseCustomerDetailsFragment customer = tab(screen, AddCaseCustomerDetailsFragment.class);
        await(() -> !customer.getAssetSerialNumbers().isEmpty());
        customer.requireView().findViewById(R.id.btnAddAsset).performClick();
        Dialog asset = ShadowDialog.getLatestDialog();
        // Position 2 of the category list is a category the server has no brands for.
        pick(asset.findViewById(R.id.spnCategory), 2);
        await(() -> snackbar() != null);
        assertEquals("No data found.", snackbar());
        // The brand spinner then has no adapter at all, not an empty one.
        assertNull(((Spinner) asset.findViewById(R.id.spnBrand)).getAdapter());
    }
}
