/*
 * Inflates the route's order list step, keeping the route id and name labels, the orders list, a
 * no-data view and the next button.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_order_pickup_step4 (the orders of a route), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentOrderPickupStep4Binding {
    private final LinearLayout rootView;
    public final TextView tvRouteId;
    public final TextView tvRouteName;
    public final RecyclerView rvOrders;
    /**
     * Held as a plain View, so callers can show or hide it but get no subtype methods without a
     * cast.
     */
    public final View noDataView;
    public final Button btnNext;

    private FragmentOrderPickupStep4Binding(LinearLayout rootView) {
        this.rootView = rootView;
        // The layout ids are snake_case, as tv_route_id, and each is mapped here to a camelCase
        // field.
        tvRouteId = rootView.findViewById(R.id.tv_route_id);
        tvRouteName = rootView.findViewById(R.id.tv_route_name);
        rvOrders = rootView.findViewById(R.id.rv_orders);
        noDataView = rootView.findViewById(R.id.no_data_view);
        btnNext = rootView.findViewById(R.id.btn_next);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Declared before the three-argument form it calls; a null parent with attachToParent false
     * never reaches addView.
     */
    public static FragmentOrderPickupStep4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderPickupStep4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_pickup_step4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrderPickupStep4Binding((LinearLayout) root);
    }
}
