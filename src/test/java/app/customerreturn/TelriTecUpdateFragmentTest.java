package app.customerreturn;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockModel;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateClosingStockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import telritec.TelriTecAdapter;

// The physical stock update screen lists the stock the server holds for the store it is opened for; its list keeps
// the closing stock typed in each row for that row's product.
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
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void storeStockLoadsFromTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        JsonObject stock = new JsonObject();
        stock.addProperty("storeId", "7");
        stock.addProperty("productId", "1");
        stock.addProperty("quantity", "12");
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
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerTelriTec);
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Tea 250 g", ((TextView) list.findViewById(R.id.tvTelriTecSKUName)).getText().toString());
    }

    /** A stock list of the given rows (stockId, skuId, system stock) laid out on a 480 x 800 frame, its entries kept in entries. */
    private static RecyclerView stockList(int[][] rows, Map<Integer, TelriTecUpdateClosingStockEntity> entries) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<PhysicalStoreStockModel> stock = new ArrayList<>();
        for (int[] row : rows) {
            stock.add(new Gson().fromJson("{\"stockId\": " + row[0] + ", \"brandId\": 1, \"skuId\": " + row[1]
                    + ", \"skuName\": \"SKU " + row[1] + "\", \"stock\": " + row[2] + "}", PhysicalStoreStockModel.class));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TelriTecAdapter(activity, stock, entries, closingStock -> { }));
        activity.setContentView(list);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static void typeClosingStock(RecyclerView list, int position, String closingStock) {
        ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edClosingStockAsOfNow))
                .setText(closingStock);
    }

    @Test
    public void aClosingStockTypedInARecycledRowIsKeptForThatRowAlone() {
        int[][] rows = new int[40][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new int[]{100 + i, 1 + i, 10 + i};
        }
        Map<Integer, TelriTecUpdateClosingStockEntity> entries = new ConcurrentHashMap<>();
        RecyclerView list = stockList(rows, entries);
        // Scrolling down to the end of the list shows its last rows in the row views scrolled out of sight.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 200);
        }
        int last = list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
        assertEquals(39, last);

        typeClosingStock(list, last, "42");
        assertEquals(1, entries.size());
        TelriTecUpdateClosingStockEntity entry = entries.values().iterator().next();
        assertEquals(40, entry.getSkuId().intValue());
        assertEquals(42.0, entry.getClosingStock(), 1e-9);
    }

    @Test
    public void closingStocksOfTwoRowsAreKeptForEachRowsOwnProduct() {
        // The first row's product id is the second row's stock id, and the other way round.
        Map<Integer, TelriTecUpdateClosingStockEntity> entries = new ConcurrentHashMap<>();
        RecyclerView list = stockList(new int[][]{{1, 2, 8}, {2, 1, 12}}, entries);

        typeClosingStock(list, 0, "4");
        typeClosingStock(list, 1, "9");
        assertEquals(2, entries.size());
        for (TelriTecUpdateClosingStockEntity entry : entries.values()) {
            assertEquals(entry.getSkuId() == 2 ? 4.0 : 9.0, entry.getClosingStock(), 1e-9);
        }
    }
}
