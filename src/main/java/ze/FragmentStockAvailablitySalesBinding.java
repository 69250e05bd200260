/*
 * Holds the stock availability layout's root, a date label and an MPAndroidChart line chart. All
 * three are resolved once, when inflate builds the view tree.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_stock_availablity_sales (stock availability by category, a line chart of the day), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class FragmentStockAvailablitySalesBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView dateTextView;
    public final LineChart lineChart;

    private FragmentStockAvailablitySalesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        dateTextView = rootView.findViewById(R.id.dateTextView);
        // findViewById returns null when the layout has no view with that id, so a renamed id
        // leaves this field null instead of failing here.
        lineChart = rootView.findViewById(R.id.lineChart);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStockAvailablitySalesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stock_availablity_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // rootLayout and rootView hold this same LinearLayout; any other root element type makes
        // the cast throw ClassCastException.
        return new FragmentStockAvailablitySalesBinding((LinearLayout) root);
    }
}
