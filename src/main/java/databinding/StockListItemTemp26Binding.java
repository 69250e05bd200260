/*
 * Binds one template-26 stock row by looking up its two text inputs directly from the root, not
 * through mapBindings, with zero observed fields. setRootTag then stores the binding on the row
 * view so it can be found again from that view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * Data binding of layout/stock_list_item_temp26 (one stock row of the template-26 stock report: the
 * closing stock input and the product name), written as the build tools generate one: the views the
 * adapter reads, found by their ids. It has no variables.
 */
public class StockListItemTemp26Binding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;

    public StockListItemTemp26Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        setRootTag(root);
    }
}
