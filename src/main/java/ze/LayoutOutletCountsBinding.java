/*
 * Binds a layout that already exists in a view hierarchy, so it offers only bind and no inflate.
 * bind casts the given view to LinearLayout, and the constructor resolves every view below it. The
 * fields cover a user's name labels and a total. For each outlet class they hold a count, a visit
 * figure and an order figure, under two sets of ids.
 */
package ze;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/layout_outlet_counts (a user's outlet classification counts: new, active, to be
 * dead, dead, unproductive and never visited outlets with their visits and orders), included by the
 * outlet classification screens; written as the build tools generate one: the views the screens read.
 */
public final class LayoutOutletCountsBinding {
    private final LinearLayout rootView;
    /**
     * These six are typed as plain View, so without a cast only View methods such as visibility
     * apply to them.
     */
    public final View headerExtraView;
    public final View footerExtraView;
    public final View divider1;
    public final View divider2;
    public final View detailsLayout;
    public final View countsLayout;
    /**
     * tvUserName and tvName are two separate ids, each with its own field.
     */
    public final TextView tvUserName;
    public final TextView tvName;
    public final TextView tvTotalOutlets;
    public final TextView tvNewCount;
    public final TextView tvNewVisitCount;
    public final TextView tvNewOrderCount;
    public final TextView tvActiveCount;
    public final TextView tvActiveVisitCount;
    public final TextView tvActiveOrderCount;
    public final TextView tvToBeDeadCount;
    public final TextView tvToBeDeadVisitCount;
    public final TextView tvToBeDeadOrderCount;
    public final TextView tvDeadCount;
    public final TextView tvDeadVisitCount;
    public final TextView tvDeadOrderCount;
    public final TextView tvUnProductiveCount;
    public final TextView tvUnProductiveVisitCount;
    public final TextView tvUnProductiveOrderCount;
    public final TextView tvNeverVisitedCount;
    public final TextView tvNeverVisitedVisitCount;
    public final TextView tvNeverVisitedOrderCount;
    /**
     * tvNewVisit, tvNewOrder and the fields after them are a second naming for visit and order
     * views. They are looked up separately from the *VisitCount and *OrderCount ids above.
     */
    public final TextView tvNewVisit;
    public final TextView tvNewOrder;
    public final TextView tvActiveVisit;
    public final TextView tvActiveOrder;
    public final TextView tvToBeDeadVisit;
    public final TextView tvToBeDeadOrder;
    public final TextView tvDeadVisit;
    public final TextView tvDeadOrder;
    /**
     * tvUnproductiveCount differs from tvUnProductiveCount above only in letter case, and resource
     * names are case-sensitive, so these are two distinct ids. Each field is filled only if the
     * layout has its exact id.
     */
    public final TextView tvUnproductiveCount;
    public final TextView tvUnproductiveVisit;
    public final TextView tvUnproductiveOrder;
    /**
     * The tvNv* ids stand beside the tvNeverVisited* ids above. Every one is its own lookup, and
     * any id the layout lacks leaves its field null.
     */
    public final TextView tvNvCount;
    public final TextView tvNvVisit;
    public final TextView tvNvOrder;

    /**
     * Each lookup searches the root and all descendants depth first and takes the first match. If
     * an id appears twice in the layout, only the first view of that id is bound.
     */
    private LayoutOutletCountsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root is not stored under a second public name here; getRoot is the only way to reach
        // it.
        headerExtraView = rootView.findViewById(R.id.headerExtraView);
        footerExtraView = rootView.findViewById(R.id.footerExtraView);
        divider1 = rootView.findViewById(R.id.divider1);
        divider2 = rootView.findViewById(R.id.divider2);
        detailsLayout = rootView.findViewById(R.id.detailsLayout);
        countsLayout = rootView.findViewById(R.id.countsLayout);
        tvUserName = rootView.findViewById(R.id.tvUserName);
        tvName = rootView.findViewById(R.id.tvName);
        tvTotalOutlets = rootView.findViewById(R.id.tvTotalOutlets);
        tvNewCount = rootView.findViewById(R.id.tvNewCount);
        tvNewVisitCount = rootView.findViewById(R.id.tvNewVisitCount);
        tvNewOrderCount = rootView.findViewById(R.id.tvNewOrderCount);
        tvActiveCount = rootView.findViewById(R.id.tvActiveCount);
        tvActiveVisitCount = rootView.findViewById(R.id.tvActiveVisitCount);
        tvActiveOrderCount = rootView.findViewById(R.id.tvActiveOrderCount);
        tvToBeDeadCount = rootView.findViewById(R.id.tvToBeDeadCount);
        tvToBeDeadVisitCount = rootView.findViewById(R.id.tvToBeDeadVisitCount);
        tvToBeDeadOrderCount = rootView.findViewById(R.id.tvToBeDeadOrderCount);
        tvDeadCount = rootView.findViewById(R.id.tvDeadCount);
        tvDeadVisitCount = rootView.findViewById(R.id.tvDeadVisitCount);
        tvDeadOrderCount = rootView.findViewById(R.id.tvDeadOrderCount);
        tvUnProductiveCount = rootView.findViewById(R.id.tvUnProductiveCount);
        tvUnProductiveVisitCount = rootView.findViewById(R.id.tvUnProductiveVisitCount);
        tvUnProductiveOrderCount = rootView.findViewById(R.id.tvUnProductiveOrderCount);
        tvNeverVisitedCount = rootView.findViewById(R.id.tvNeverVisitedCount);
        tvNeverVisitedVisitCount = rootView.findViewById(R.id.tvNeverVisitedVisitCount);
        tvNeverVisitedOrderCount = rootView.findViewById(R.id.tvNeverVisitedOrderCount);
        tvNewVisit = rootView.findViewById(R.id.tvNewVisit);
        tvNewOrder = rootView.findViewById(R.id.tvNewOrder);
        tvActiveVisit = rootView.findViewById(R.id.tvActiveVisit);
        tvActiveOrder = rootView.findViewById(R.id.tvActiveOrder);
        tvToBeDeadVisit = rootView.findViewById(R.id.tvToBeDeadVisit);
        tvToBeDeadOrder = rootView.findViewById(R.id.tvToBeDeadOrder);
        tvDeadVisit = rootView.findViewById(R.id.tvDeadVisit);
        tvDeadOrder = rootView.findViewById(R.id.tvDeadOrder);
        tvUnproductiveCount = rootView.findViewById(R.id.tvUnproductiveCount);
        tvUnproductiveVisit = rootView.findViewById(R.id.tvUnproductiveVisit);
        tvUnproductiveOrder = rootView.findViewById(R.id.tvUnproductiveOrder);
        tvNvCount = rootView.findViewById(R.id.tvNvCount);
        tvNvVisit = rootView.findViewById(R.id.tvNvVisit);
        tvNvOrder = rootView.findViewById(R.id.tvNvOrder);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed must be the layout's own LinearLayout root. If an enclosing LinearLayout is
     * passed instead, the lookups still search its whole subtree, but getRoot returns that
     * enclosing view. Any other view type throws ClassCastException.
     */
    public static LayoutOutletCountsBinding bind(View root) {
        return new LayoutOutletCountsBinding((LinearLayout) root);
    }
}
