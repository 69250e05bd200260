/*
 * Looks up the tab labels, dividers, list and target panels in a root view the caller passes in,
 * and wraps them in a data binding with no observed fields (the super call passes 0). The three
 * target panels are nested Panel objects that reuse the same five ids, so each panel is resolved
 * inside its own container view rather than from the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_day_retailer_category (the day / retailer / category target screen): the three tabs,
 * their dividers, the day list and the retailer row of three target panels, found by their ids.
 */
public class DashboardBinding extends ViewDataBinding {

    /** One target panel: target, achieved, MTD percentage, MTD and required average per day. */
    public static final class Panel {
        public final TextView target;
        public final TextView achieved;
        public final TextView mtdPercent;
        public final TextView mtdAvgPerDay;
        public final TextView reqAvgPerDay;

        /**
         * Searching from the panel view keeps the three panels apart, because a lookup from the
         * root would always find the first tvTarget. A null panel view throws a
         * NullPointerException here.
         */
        Panel(View panel) {
            target = panel.findViewById(R.id.tvTarget);
            achieved = panel.findViewById(R.id.tvAchieved);
            mtdPercent = panel.findViewById(R.id.tvMtdPercent);
            mtdAvgPerDay = panel.findViewById(R.id.tvMtdAvgPerDay);
            reqAvgPerDay = panel.findViewById(R.id.tvReqAvgPerDay);
        }
    }

    /**
     * The root itself, cast to LinearLayout, not a child lookup.
     */
    public final LinearLayout parentLayout;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView titleText;
    public final View divider;
    public final View secondDivider;
    public final View thirdDivider;
    public final TextView valueText;
    public final TextView footerText;
    public final RecyclerView listView;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final Panel firstPanel;
    public final Panel thirdPanel;
    public final Panel fourthPanel;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        parentLayout = (LinearLayout) root;
        // The field names differ from the ids: this field holds tvDay, hintText holds tvRetailer
        // and titleText holds tvCategory.
        subtitleText = root.findViewById(R.id.tvDay);
        hintText = root.findViewById(R.id.tvRetailer);
        titleText = root.findViewById(R.id.tvCategory);
        divider = root.findViewById(R.id.categoryDivider);
        secondDivider = root.findViewById(R.id.dayDivider);
        thirdDivider = root.findViewById(R.id.retailerDivider);
        valueText = root.findViewById(R.id.tvNoData);
        footerText = root.findViewById(R.id.tvMonthYear);
        listView = root.findViewById(R.id.mainRecyclerView);
        secondRow = root.findViewById(R.id.retailerRow);
        thirdRow = root.findViewById(R.id.dayRow);
        firstPanel = new Panel(root.findViewById(R.id.onBoardingPanel));
        thirdPanel = new Panel(root.findViewById(R.id.amountPanel));
        fourthPanel = new Panel(root.findViewById(R.id.volumePanel));
        // Stores this binding as a tag on the root, so the binding can be recovered from the view
        // later.
        setRootTag(root);
    }
}
