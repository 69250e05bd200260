/*
 * Data binding over the product selection layout: mapBindings fills a three-slot array, slot 0 the
 * root and slots 1 and 2 from sViewsWithIds, and the private constructor casts each slot to its
 * field.
 */
package ze;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_product_selection_wc (ProductSelectionWCFragment): the verified customer's products and the
 * button that adds one. It has no variables.
 */
public class FragmentProductSelectionWcBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.productList, 1);
        sViewsWithIds.put(R.id.addProductButton, 2);
    }

    public final LinearLayout rootLayout;
    public final RecyclerView productList;
    public final Button addProductButton;

    public FragmentProductSelectionWcBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one root slot plus the two ids in sViewsWithIds; adding a view means raising it and
        // adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentProductSelectionWcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        productList = (RecyclerView) bindings[1];
        addProductButton = (Button) bindings[2];
        // The root's binding tag is cleared and setRootTag then ties this binding to the view.
        rootLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing bound, executeBindings and invalidateAll are empty and nothing is ever
        // pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
