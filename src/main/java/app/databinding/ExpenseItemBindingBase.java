/*
 * Holds the views of an expense list item: label, value, subtitle and amount texts, an icon and
 * the item layout. A subclass passes them in and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseItemBindingBase extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final LinearLayout itemLayout;
    public final TextView amountText;

    /**
     * Four parameters are TextViews, so their position alone decides which field each one fills.
     */
    protected ExpenseItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     TextView labelText, TextView valueText, TextView subtitleText,
                                     ImageView iconImage, LinearLayout itemLayout, TextView amountText) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.amountText = amountText;
    }
}
