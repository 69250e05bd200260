/*
 * Inflates the pick-slot routes layout and binds a slot-number text, a placeholder text, the
 * routes RecyclerView and a no-data view. Callers use either inflate overload and show getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/order_pickup_step3 (the routes of a pick slot), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class OrderPickupStep3Binding {
    private final LinearLayout rootView;
    public final TextView tvSlotNo;
    public final TextView placeholderView;
    public final RecyclerView recyclerRoutes;
    /**
     * Plain View type, so any widget can serve as the no-data state in the layout.
     */
    public final View noDataView;

    private OrderPickupStep3Binding(LinearLayout rootView) {
        this.rootView = rootView;
        // The ids are snake_case and the fields camelCase; a missing id leaves the field null.
        tvSlotNo = rootView.findViewById(R.id.tv_slot_no);
        placeholderView = rootView.findViewById(R.id.placeholder_view);
        recyclerRoutes = rootView.findViewById(R.id.recycler_routes);
        noDataView = rootView.findViewById(R.id.no_data_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderPickupStep3Binding inflate(LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams until some container adds it; false keeps
        // inflate from calling addView on null.
        return inflate(inflater, null, false);
    }

    public static OrderPickupStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent contributes LayoutParams only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.order_pickup_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's top element must be a LinearLayout for this cast.
        return new OrderPickupStep3Binding((LinearLayout) root);
    }
}
