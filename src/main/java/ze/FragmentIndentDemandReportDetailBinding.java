/*
 * Inflates the indent detail layout and keeps the four header labels and the product list; only
 * the three-argument inflate exists here, so callers always name a parent or pass null with
 * attachToParent false.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_indent_demand_report_detail (one indent: who raised it, when, from
 * where to where, its amount and its products), written as the build tools generate one.
 */
public final class FragmentIndentDemandReportDetailBinding {
    /**
     * The root LinearLayout has no public field of its own; getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;
    public final TextView userName;
    public final TextView orderDate;
    public final TextView orderRoute;
    public final TextView orderAmount;
    public final RecyclerView detailList;

    private FragmentIndentDemandReportDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        userName = rootView.findViewById(R.id.userName);
        orderDate = rootView.findViewById(R.id.orderDate);
        orderRoute = rootView.findViewById(R.id.orderRoute);
        orderAmount = rootView.findViewById(R.id.orderAmount);
        detailList = rootView.findViewById(R.id.detailList);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIndentDemandReportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_indent_demand_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only while the layout's top element is a LinearLayout; a different root
        // type fails here with ClassCastException.
        return new FragmentIndentDemandReportDetailBinding((LinearLayout) root);
    }
}
