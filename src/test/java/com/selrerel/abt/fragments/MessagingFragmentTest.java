/*
 * Robolectric tests for the messaging screen: a fresh StubServer per test, the outlet id OUT-7
 * written into the HTCMC_Pref preferences, and MessagingFragment hosted in a bare activity under a
 * fragment_title view. Sending polls the main looper until the conversation view gets a child,
 * then checks that the server kept one message for the outlet, that the bubble shows the text with
 * its outer spaces trimmed, and that the input box was cleared. A message of spaces only is
 * refused with a toast and nothing reaches the server's store.
 */
package com.selrerel.abt.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// Messaging: the agent types a message for the outlet and sends it; the server keeps it and the
// conversation, reloaded from the server, shows it as the agent's own bubble. An empty message is refused
// with the screen's own toast.
@RunWith(RobolectricTestRunner.class)
public class MessagingFragmentTest {

    private StubServer server;
    /**
     * The fragment's root view, kept so each test can find the input, send button and
     * conversation.
     */
    private View screen;

    @Before
    public void openScreen() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // commit() writes synchronously, so the outlet id is stored before the fragment is created
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "OUT-7").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        // Any unique id will do here; the fragment is added by this id rather than by the nav host
        // id.
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        MessagingFragment fragment = new MessagingFragment();
        // commitNow makes getView() available on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        screen = fragment.getView();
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
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void sentMessageIsKeptAndShownInTheConversation() throws Exception {
        ((EditText) screen.findViewById(R.id.et_mMessagingText)).setText("  Need 20 cartons ");
        screen.findViewById(R.id.iv_mSend).performClick();

        ViewGroup conversation = screen.findViewById(R.id.ll_viewMessagingView);
        // Up to 100 rounds of 50 ms, about five seconds, until the reloaded conversation shows a
        // bubble.
        for (int i = 0; i < 100 && conversation.getChildCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one message kept, stored under the outlet id from the preferences.
        assertEquals(1, server.store().list("messages").size());
        assertEquals("OUT-7", server.store().list("messages").get(0).get("outletId").getAsString());
        assertEquals(1, conversation.getChildCount());
        assertEquals("Need 20 cartons", ((TextView) conversation.getChildAt(0).findViewById(R.id.tv_mmessageText)).getText().toString());
        // The input box is emptied after a successful send.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_mMessagingText)).getText().toString());
    }

    @Test
    public void blankMessageIsNotSent() throws Exception {
        ((EditText) screen.findViewById(R.id.et_mMessagingText)).setText("   ");
        screen.findViewById(R.id.iv_mSend).performClick();
        // The wait and idle give any request that had been sent time to land, so the empty store
        // shows that none was made.
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The refusal comes from the screen's own toast, not a snackbar or dialog.
        assertEquals("Enter text to send", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("messages").isEmpty());
    }
}
