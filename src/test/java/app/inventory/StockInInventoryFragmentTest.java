/*
 * One Robolectric test drives StockInInventoryFragment from start to end against a StubServer. It
 * builds a bare activity with a title view and a host with a generated id, adds the fragment, then
 * waits on the main looper for each server reply before taking the next step. waitFor is the
 * shared polling helper, and the test asserts only on the stock rows the server's store holds
 * after the submit click.
 */
package app.inventory;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.Store;
import stub.server.StubServer;

// Stock in: the agent picks one of the stores the server lists, looks a product up by its bar code and enters
// the quantity received; the server keeps the stock for that store and product.
@RunWith(RobolectricTestRunner.class)
public class StockInInventoryFragmentTest {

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
    public void stockReceivedAtAStoreIsKeptByTheServer() throws Exception {
        // The server and the property are set up before the fragment is added, so its first
        // request already goes to the stub.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        // The fragment takes the agent id from the HTCMC_Pref settings; commit() writes it
        // synchronously so the value is there when the fragment reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTCMC_Pref", 0).edit().putString("mc_Id", "agent01").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout host = new FrameLayout(activity);
        // generateViewId gives the host an id that the app's own layouts do not use.
        host.setId(View.generateViewId());
        content.addView(title);
        content.addView(host);
        activity.setContentView(content);
        StockInInventoryFragment fragment = new StockInInventoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        View screen = fragment.getView();

        Spinner stores = screen.findViewById(R.id.spnOutlets);
        // The spinner gets its adapter only once the reply with the store list has arrived.
        waitFor(() -> stores.getAdapter() != null);
        assertEquals("Sri Ganesh Stores", stores.getAdapter().getItem(1));
        // The store the test expects sits at position 1, and that is the position selected.
        stores.setSelection(1);
        ((EditText) screen.findViewById(R.id.etPolitics11)).setText("8900000000017");
        screen.findViewById(R.id.imageViewSubmitBarCode).performClick();
        EditText product = screen.findViewById(R.id.etPolitics22);
        // The product field is filled only after the bar-code lookup reply, so non-empty text
        // marks the lookup as done.
        waitFor(() -> product.getText().length() > 0);
        assertEquals("Leafy - Tea 250 g", product.getText().toString());
        ((EditText) screen.findViewById(R.id.etPolitics5)).setText("12");
        screen.findViewById(R.id.buttonInventoryStockIn).performClick();

        // The submit is asynchronous too; the wait ends once the server holds at least one
        // storeStock row.
        waitFor(() -> !server.store().list("storeStock").isEmpty());
        List<JsonObject> stock = server.store().list("storeStock");
        // Each field is read through Store.text and compared as a string: the selected store's id,
        // the looked-up product's id and the quantity typed.
        assertEquals("OUT001", Store.text(stock.get(0), "storeId"));
        assertEquals("1", Store.text(stock.get(0), "productId"));
        assertEquals("12", Store.text(stock.get(0), "quantity"));
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds, running main-looper tasks after each sleep
     * so callbacks posted from network threads get delivered; on timeout it returns quietly and
     * leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
