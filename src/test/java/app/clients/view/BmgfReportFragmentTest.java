/*
 * Drives BmgfReportFragment, BmgfReportFragment2 and ViewClientFragment against a StubServer
 * started fresh for each test, with its URL passed through the ApiClientFactory system property
 * and an agent id placed in shared preferences. open hosts a fragment in a themed activity and
 * returns its view. The tests then poll, sleeping and draining the main looper, until a reply has
 * changed the screen. The last three tests remove the fragment before its reply is handled and
 * check that the spinner it would have filled still has no adapter. stop drains late replies and a
 * showing snackbar before clearing the property and stopping the server.
 */
package app.clients.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The BMGF report's client picker: the client types are the server's outlet types of the agent's company, and
// choosing one lists the agent's outlets of that type in the picker. Its form's cascading task spinners: a domain
// without categories, chosen after a domain, category and sub-type were picked, leaves no category to submit. A reply
// reaching the picker, the form or the view-client screen after it was closed is dropped.
@RunWith(RobolectricTestRunner.class)
public class BmgfReportFragmentTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; url() then gives the address to use.
        server = StubServer.start(0);
        // The property is set before any screen opens, so the API client built for the screen
        // points at this stub.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // commit writes synchronously, so the agent id is stored before a screen reads the
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
    }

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
        // The property is cleared before the server stops, so nothing later in the run is pointed
        // at a stopped server.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void choosingAClientTypeListsTheAgentsOutletsOfThatType() throws Exception {
        // No route is registered here, so the outlet types and outlets come from the stub server's
        // own answers.
        View screen = open(new BmgfReportFragment());

        Spinner types = screen.findViewById(R.id.spnOutletsTypes);
        // The adapter stays null until the outlet types reply arrives; this waits up to 100 × 50
        // ms, about 5 s.
        for (int i = 0; i < 100 && types.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("Distributor", types.getAdapter().getItem(2));

        // Picking index 2 starts the request for the agent's outlets of that type.
        types.setSelection(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = null;
        // The click is repeated on every turn because the picker may not open until the outlets
        // have arrived; the loop ends once any dialog has been shown.
        for (int i = 0; i < 100 && picker == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.edTaskClients).performClick();
            picker = ShadowDialog.getLatestDialog();
        }
        RecyclerView clients = picker.findViewById(R.id.recyclerViewMangerAgents);
        // The stub holds one outlet of that type for the agent.
        assertEquals(1, clients.getAdapter().getItemCount());
    }

    /**
     * Polls up to 200 × 25 ms, about 5 s, and returns quietly on timeout, so a reply that never
     * comes shows up as a failing assertion afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aDomainWithoutCategoriesLeavesNoCategoryOfTheDomainBefore() throws Exception {
        server.on("POST", "t13TaskDomains", r -> StubServer.answer(true, "Domains",
                JsonParser.parseString("[{\"id\":1,\"domainName\":\"Health\"},{\"id\":2,\"domainName\":\"Nutrition\"}]")));
        // The categories reply depends on the taskDomainId field: domain "1" gets one category,
        // and any other domain gets an empty array.
        server.on("POST", "t13TaskCatgeories", r -> StubServer.answer(true, "Categories",
                JsonParser.parseString("1".equals(r.field("taskDomainId")) ? "[{\"id\":11,\"categoryName\":\"Vaccination\"}]" : "[]")));
        server.on("POST", "t13TaskSubTypes", r -> StubServer.answer(true, "Sub types",
                JsonParser.parseString("[{\"id\":21,\"subTypeName\":\"Polio drive\"}]")));
        BmgfReportFragment2 fragment = new BmgfReportFragment2();
        View screen = open(fragment);
        android.app.Activity activity = fragment.requireActivity();
        Spinner domains = screen.findViewById(R.id.spinnerTaskDomain);
        Spinner categories = screen.findViewById(R.id.spinnerTaskCategory);
        Spinner subTypes = screen.findViewById(R.id.spinnerTaskSubType);

        // Each selection waits for the next spinner's adapter, since that adapter appears only
        // once the reply to the previous choice has arrived.
        await(() -> domains.getAdapter() != null);
        domains.setSelection(1);
        await(() -> categories.getAdapter() != null);
        categories.setSelection(1);
        await(() -> subTypes.getAdapter() != null);
        subTypes.setSelection(1);
        ((TextView) screen.findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) screen.findViewById(R.id.edTaskEndTime)).setText("11:00:00");
        // Domain 2 gets the empty categories reply after a category was already chosen under
        // domain 1.
        domains.setSelection(2);
        // The wait lasts until a snackbar appears after the empty reply. Idling 5 s then lets it
        // time out, so the snackbar read below is the one from the submit click.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        screen.findViewById(R.id.btnBMGFTaskTemp13).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The submit reports missing categories, so the category picked under domain 1 was not
        // kept.
        assertEquals("Please Select Task Categories", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /** Closes the screen, then lets the reply to its request (answered once done holds) reach it. */
    private static void closeBeforeTheReply(Fragment screen, BooleanSupplier done) throws InterruptedException {
        // commitNow removes the fragment at once, before the reply it already requested can be
        // handled.
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
        await(done);
        // After done holds, a further 20 × 25 ms of draining gives a late callback time to run
        // before the assertion.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void clientTypesReplyReachingAClosedPickerIsDropped() throws Exception {
        BmgfReportFragment fragment = new BmgfReportFragment();
        Spinner types = open(fragment).findViewById(R.id.spnOutletsTypes);
        // The dialog shown on opening is taken as the request's progress dialog, and its being
        // hidden marks the reply's arrival.
        Dialog loader = ShadowDialog.getLatestDialog();

        closeBeforeTheReply(fragment, () -> !loader.isShowing());
        assertNull(types.getAdapter());
    }

    @Test
    public void taskDomainsReplyReachingAClosedFormIsDropped() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // The handler runs on the server's thread, so the flag is an AtomicBoolean the test thread
        // can read.
        server.on("POST", "t13TaskDomains", r -> {
            answered.set(true);
            return StubServer.answer(true, "Domains", JsonParser.parseString("[{\"id\":1,\"domainName\":\"Health\"}]"));
        });
        BmgfReportFragment2 fragment = new BmgfReportFragment2();
        Spinner domains = open(fragment).findViewById(R.id.spinnerTaskDomain);

        closeBeforeTheReply(fragment, answered::get);
        assertNull(domains.getAdapter());
    }

    @Test
    public void clientNamesReplyReachingAClosedViewClientScreenIsDropped() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        server.on("POST", "t13agentclients_by_status", r -> {
            answered.set(true);
            return StubServer.answer(true, "Clients", JsonParser.parseString("[{\"outletName\":\"Green Farms\"}]"));
        });
        ViewClientFragment fragment = new ViewClientFragment();
        View screen = open(fragment);
        Spinner statuses = screen.findViewById(R.id.spinnerClientStatus);
        Spinner names = screen.findViewById(R.id.spinnerClientNames);
        // The listener is called directly with position 1 to start the client names request
        // without laying out or touching the spinner.
        statuses.getOnItemSelectedListener().onItemSelected(statuses, null, 1, 1);

        closeBeforeTheReply(fragment, answered::get);
        assertNull(names.getAdapter());
    }

    /** Opens the screen in an activity holding the title view the screens set, and gives its view. */
    public static View open(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        // generateViewId gives the host a unique id for the fragment transaction to add into.
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        // commitNow creates the fragment's view before returning, so getView is not null.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        return fragment.getView();
    }
}
