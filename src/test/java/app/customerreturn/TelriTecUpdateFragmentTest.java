/*
 * Robolectric test that TelriTecUpdateFragment, opened with a storeId argument, loads that store's
 * stock from a StubServer into its RecyclerView. The test adds one storeStock record to the
 * server's store before the screen exists. It passes the same storeId through the fragment's
 * arguments. It then polls for a non-empty adapter and lays the list out so the row's views can be
 * read.
 */
package app.customerreturn;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The physical stock update screen lists the stock the server holds for the store it is opened for.
@RunWith(RobolectricTestRunner.class)
public class TelriTecUpdateFragmentTest {

    private StubServer server;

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
    public void storeStockLoadsFromTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // All fields are added as strings. storeId 7 matches the argument the fragment is given
        // below.
        JsonObject stock = new JsonObject();
        stock.addProperty("storeId", "7");
        stock.addProperty("productId", "1");
        stock.addProperty("quantity", "12");
        // The record is added before the screen is built, so the fragment's first request already
        // finds it.
        server.store().add("storeStock", stock);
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
        TelriTecUpdateFragment fragment = new TelriTecUpdateFragment();
        Bundle args = new Bundle();
        args.putString("storeId", "7");
        args.putString("storeName", "Sri Ganesh Stores");
        fragment.setArguments(args);
        // The arguments are set before the transaction, so they are present when the fragment
        // creates its view.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerTelriTec);
        // A 10-second deadline measured by the wall clock. The loop also keeps waiting while the
        // adapter is set but still empty.
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // measure and layout make the RecyclerView create and bind its row. Without them,
        // findViewById would not find the SKU name view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The product name is not in the record added above, so it comes from the server's own
        // product data for productId 1.
        assertEquals("Tea 250 g", ((TextView) list.findViewById(R.id.tvTelriTecSKUName)).getText().toString());
    }
}
