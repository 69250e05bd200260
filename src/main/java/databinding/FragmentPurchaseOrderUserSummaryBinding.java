/*
 * Binds the single-agent purchase order summary: agent name, order amount, outlet counts in
 * several states, tasks per outlet, productivity and a pie chart. The views are found once by id
 * in the private constructor, which is reached only through inflate, and the final fields keep
 * those references for the life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_purchase_order_user_summary (one agent's purchase orders and outlets), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class FragmentPurchaseOrderUserSummaryBinding {
    private final LinearLayout rootView;
    /**
     * parentLayout is the root itself, so it and getRoot() give the same LinearLayout.
     */
    public final LinearLayout parentLayout;
    public final TextView agentNameText;
    public final TextView orderAmountText;
    public final TextView outletCountText;
    public final TextView visitedOutletCountText;
    public final TextView productiveOutletCountText;
    public final TextView noSaleOutletCountText;
    public final TextView remainingOutletCountText;
    public final TextView tasksPerOutletText;
    public final TextView productivityText;
    /**
     * The binding only holds the chart; the caller must give it data before it draws anything.
     */
    public final PieChart pieChart;

    private FragmentPurchaseOrderUserSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        parentLayout = rootView;
        agentNameText = rootView.findViewById(R.id.agentNameText);
        orderAmountText = rootView.findViewById(R.id.orderAmountText);
        outletCountText = rootView.findViewById(R.id.outletCountText);
        visitedOutletCountText = rootView.findViewById(R.id.visitedOutletCountText);
        productiveOutletCountText = rootView.findViewById(R.id.productiveOutletCountText);
        noSaleOutletCountText = rootView.findViewById(R.id.noSaleOutletCountText);
        remainingOutletCountText = rootView.findViewById(R.id.remainingOutletCountText);
        tasksPerOutletText = rootView.findViewById(R.id.tasksPerOutletText);
        productivityText = rootView.findViewById(R.id.productivityText);
        pieChart = rootView.findViewById(R.id.pieChart);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPurchaseOrderUserSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout's root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_purchase_order_user_summary, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a LinearLayout root element; any other root type throws
        // ClassCastException.
        return new FragmentPurchaseOrderUserSummaryBinding((LinearLayout) root);
    }
}
