/*
 * Declares the views of a card list item (a card and five text views) and provides static inflate
 * helpers that build the binding for R.layout.retailer_order_tasks_list_item. Both helpers end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public abstract class RetailerOrderTasksListItemBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView nameText;
    public final TextView quantityText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView statusText;

    protected RetailerOrderTasksListItemBinding(Object bindingComponent, View root, int index,
            MaterialCardView card, TextView nameText, TextView quantityText,
            TextView priceText, TextView totalText, TextView statusText) {
        super(bindingComponent, root, index);
        this.card = card;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.statusText = statusText;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static RetailerOrderTasksListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RetailerOrderTasksListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The result is the binding class generated for this layout. Returning it as this type
        // throws ClassCastException if that class does not extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.retailer_order_tasks_list_item,
                parent, attachToParent, component);
    }
}
