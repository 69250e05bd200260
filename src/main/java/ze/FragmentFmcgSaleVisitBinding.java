/*
 * Inflates the FMCG sale visit layout and keeps its date, sale type and date range labels and the
 * container of visits; inflate is the only way in, and getRoot is the view to show.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_fmcg_sale_visit (the FMCG sale visits), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentFmcgSaleVisitBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView tvDateValue;
    public final TextView tvSalesType;
    public final TextView tvDateRange;
    /**
     * A LinearLayout, not a RecyclerView, so it has no adapter.
     */
    public final LinearLayout llSaleVisitList;

    private FragmentFmcgSaleVisitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Same object as rootView.
        rootLayout = rootView;
        tvDateValue = rootView.findViewById(R.id.tvDateValue);
        tvSalesType = rootView.findViewById(R.id.tvSalesType);
        tvDateRange = rootView.findViewById(R.id.tvDateRange);
        llSaleVisitList = rootView.findViewById(R.id.llSaleVisitList);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFmcgSaleVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fmcg_sale_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFmcgSaleVisitBinding((LinearLayout) root);
    }

    /**
     * Calls the three-argument form with a null parent, which works because attachToParent is
     * false and addView is never reached.
     */
    public static FragmentFmcgSaleVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
