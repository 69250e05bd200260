/*
 * Binds the purchase order summary layout: an FTD/MTD toggle group, three MPAndroidChart pie
 * charts for sales boxes, quantity and sales value, and a list. inflate builds the tree and
 * attaches it if asked. The constructor then resolves each view once.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/purchase_order_summary (the team's purchase orders, FTD or MTD), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class PurchaseOrderSummaryBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final MaterialButtonToggleGroup toggleGroup;
    public final PieChart salesBoxChart;
    public final PieChart qtyChart;
    public final PieChart salesValueChart;
    public final RecyclerView recyclerView;

    private PurchaseOrderSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        container = rootView;
        toggleGroup = rootView.findViewById(R.id.toggleGroup);
        // The three charts share one type and differ only by id. Swapping two of these ids in the
        // layout swaps which chart each field holds without any error.
        salesBoxChart = rootView.findViewById(R.id.salesBoxChart);
        qtyChart = rootView.findViewById(R.id.qtyChart);
        salesValueChart = rootView.findViewById(R.id.salesValueChart);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PurchaseOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.purchase_order_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root element must be a LinearLayout; container and rootView then both hold it.
        return new PurchaseOrderSummaryBinding((LinearLayout) root);
    }
}
