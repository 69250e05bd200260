package app.clients.view;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The BMGF report form's cascading task spinners: a domain without categories, chosen after a domain, category
// and sub-type were picked, leaves no category to submit.
@RunWith(RobolectricTestRunner.class)
public class BmgfReportFragment2Test {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops,
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aDomainWithoutCategoriesLeavesNoCategoryOfTheDomainBefore() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        server.on("POST", "t13TaskDomains", r -> StubServer.answer(true, "Domains",
                JsonParser.parseString("[{\"id\":1,\"domainName\":\"Health\"},{\"id\":2,\"domainName\":\"Nutrition\"}]")));
        server.on("POST", "t13TaskCatgeories", r -> StubServer.answer(true, "Categories",
                JsonParser.parseString("1".equals(r.field("taskDomainId")) ? "[{\"id\":11,\"categoryName\":\"Vaccination\"}]" : "[]")));
        server.on("POST", "t13TaskSubTypes", r -> StubServer.answer(true, "Sub types",
                JsonParser.parseString("[{\"id\":21,\"subTypeName\":\"Polio drive\"}]")));
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        BmgfReportFragment2 fragment = new BmgfReportFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        View screen = fragment.getView();
        Spinner domains = screen.findViewById(R.id.spinnerTaskDomain);
        Spinner categories = screen.findViewById(R.id.spinnerTaskCategory);
        Spinner subTypes = screen.findViewById(R.id.spinnerTaskSubType);

        await(() -> domains.getAdapter() != null);
        domains.setSelection(1);
        await(() -> categories.getAdapter() != null);
        categories.setSelection(1);
        await(() -> subTypes.getAdapter() != null);
        subTypes.setSelection(1);
        ((TextView) screen.findViewById(R.id.edTaskStartTime)).setText("10:00:00");
        ((TextView) screen.findViewById(R.id.edTaskEndTime)).setText("11:00:00");
        domains.setSelection(2);
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        screen.findViewById(R.id.btnBMGFTaskTemp13).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please Select Task Categories", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
