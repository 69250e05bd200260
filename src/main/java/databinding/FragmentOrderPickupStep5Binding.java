/*
 * Inflates the order pickup step 5 layout once and keeps direct references to its views, so the
 * screen can fill the order header texts, the spinner, the select-all box, the item list and the
 * pack button without repeated lookups. Instances come only from the two inflate methods. Both end
 * in the private constructor, which runs every findViewById against the new root, and getRoot
 * hands that root back for placing in a hierarchy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_order_pickup_step5 (the items of an order to pack), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentOrderPickupStep5Binding {
    private final LinearLayout rootView;
    public final TextView tvOrderId;
    public final TextView tvCustomerName;
    public final TextView tvRouteId;
    public final TextView tvRouteName;
    public final Spinner spnValue;
    public final CheckBox cbSelectAll;
    public final RecyclerView rvPickItems;
    /**
     * Typed only as View, so callers get visibility and other View methods directly but need a
     * cast for anything type-specific.
     */
    public final View tvEmpty;
    public final Button btnPackOrders;

    private FragmentOrderPickupStep5Binding(LinearLayout rootView) {
        this.rootView = rootView;
        tvOrderId = rootView.findViewById(R.id.tv_order_id);
        tvCustomerName = rootView.findViewById(R.id.tv_customer_name);
        tvRouteId = rootView.findViewById(R.id.tv_route_id);
        tvRouteName = rootView.findViewById(R.id.tv_route_name);
        spnValue = rootView.findViewById(R.id.spnValue);
        cbSelectAll = rootView.findViewById(R.id.cb_select_all);
        rvPickItems = rootView.findViewById(R.id.rv_pick_items);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        btnPackOrders = rootView.findViewById(R.id.btn_pack_orders);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderPickupStep5Binding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflater drops the layout params written on the XML root
        // and the root gets default params when it is later added.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderPickupStep5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the view returned is the layout's own root rather than the
        // parent; a non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_order_pickup_step5, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new FragmentOrderPickupStep5Binding((LinearLayout) root);
    }
}
