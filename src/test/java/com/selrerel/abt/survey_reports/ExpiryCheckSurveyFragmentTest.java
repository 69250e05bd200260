/*
 * Shows ExpiryCheckSurveyFragment in a bare activity and checks that it is bound through
 * ExpiryCheckBinding and that adding an entry with no expiry date puts an error on the date field.
 * A StubServer per test answers the request the screen makes when it starts; its address goes in
 * through ApiClientFactory's system property, cleared again after the test.
 */
package com.selrerel.abt.survey_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.survey_reports.fragments.ExpiryCheckSurveyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ExpiryCheckBinding;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The expiry check survey (opened from the survey menu), bound through its layout's own binding.
@RunWith(RobolectricTestRunner.class)
public class ExpiryCheckSurveyFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // The screen's product request is answered while this test's screen is still there.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Five seconds of looper time let any snackbar the screen shows time out before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void addingAnEntryWithoutItsDateMarksTheDateField() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        // The survey goes into the homeFragment container, not the nav host one; the nav host
        // container and the title view are there for screens that look those ids up.
        FrameLayout screens = new FrameLayout(activity);
        screens.setId(R.id.homeFragment);
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.my_nav_host_fragment);
        root.addView(title);
        root.addView(host);
        root.addView(screens);
        // The controller is set on the root, so a lookup walking up from the survey's view inside
        // homeFragment still reaches it.
        Navigation.setViewNavController(root, new NavHostController(activity));
        activity.setContentView(root);
        ExpiryCheckSurveyFragment survey = new ExpiryCheckSurveyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, survey).commitNow();
        View view = survey.getView();
        // getBinding returns a binding only for a view inflated through data binding, so this
        // checks the screen used the ExpiryCheckBinding layout.
        assertTrue(DataBindingUtil.getBinding(view) instanceof ExpiryCheckBinding);

        // The add button is pressed with every field empty; the date is the field expected to be
        // flagged.
        view.findViewById(R.id.btnAddToCart).performClick();
        TextInputLayout date = view.findViewById(R.id.textInputExpireData);
        assertEquals("Please Enter Date", date.getError().toString());
    }
}
