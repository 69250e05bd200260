/*
 * Builds the order-line card binding by looking up each of the eight CardFormBinding views by id
 * on the given root, then tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

/**
 * The concrete binding of layout/retailer_delivery_distributor_purchase_orders_list_item (one order
 * line of the delivery screen's list, DeliveryOrderAdapter): the card's views of CardFormBinding,
 * found by their ids. It has no variables.
 */
public class ProductCartBinding extends CardFormBinding {

    public ProductCartBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id absent from the layout, and that null is passed on
        // unchanged.
        super(bindingComponent, root, 0, root.findViewById(R.id.cardView), root.findViewById(R.id.firstInput),
                root.findViewById(R.id.secondInput), root.findViewById(R.id.firstIcon), root.findViewById(R.id.secondIcon),
                root.findViewById(R.id.firstInputLayout), root.findViewById(R.id.secondInputLayout),
                root.findViewById(R.id.titleText));
        setRootTag(root);
    }
}
