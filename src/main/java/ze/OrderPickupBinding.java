/*
 * Binds the pick task layout: labels for the slot, SKU count, status and total quantity, a
 * select-all check box, the pick item list, an empty-state view and the pick button. Its ids are
 * in snake_case and its fields use camelCase forms of them. Both inflate forms end in the private
 * constructor, which resolves every view once.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/order_pickup (the pick items of one pick task), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class OrderPickupBinding {
    private final LinearLayout rootView;
    public final TextView slotNoText;
    public final TextView noOfSkuText;
    public final TextView statusText;
    public final TextView totalQtyText;
    public final CheckBox cbSelectAll;
    public final RecyclerView rvPickItems;
    /**
     * Typed as plain View, so any view class may carry empty_view, and callers reach it only
     * through View methods.
     */
    public final View emptyView;
    public final Button btnPickItems;

    private OrderPickupBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Field and id names differ in style, for example slotNoText from slot_no_text, so a
        // search for the field name will not find the id in the layout.
        slotNoText = rootView.findViewById(R.id.slot_no_text);
        noOfSkuText = rootView.findViewById(R.id.no_of_sku_text);
        statusText = rootView.findViewById(R.id.status_text);
        totalQtyText = rootView.findViewById(R.id.total_qty_text);
        cbSelectAll = rootView.findViewById(R.id.cb_select_all);
        rvPickItems = rootView.findViewById(R.id.rv_pick_items);
        emptyView = rootView.findViewById(R.id.empty_view);
        btnPickItems = rootView.findViewById(R.id.btn_pick_items);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderPickupBinding inflate(LayoutInflater inflater) {
        // A null parent with false: the root's layout_ attributes are not applied until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    public static OrderPickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderPickupBinding((LinearLayout) root);
    }
}
