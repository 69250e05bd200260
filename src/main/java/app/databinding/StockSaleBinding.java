/*
 * Binds a stock-sale screen: from-date and to-date input fields, a Button and a RecyclerView in a
 * ConstraintLayout. mapBindings fills seven slots by viewsWithIds, and the constructor hands them
 * to the superclass, records this binding on the root and schedules a first pass. No variables or
 * observables are bound, so dirtyFlags only marks a pending rebind and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StockSaleBinding extends FormRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each date uses a pair of slots, input layout then edit text: from-date takes 1 and 2,
        // to-date takes 3 and 4. The button is 5 and the RecyclerView is 6.
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFromDate, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edFromDate, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputToDate, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edToDate, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonStockSale, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewStockSale, 6);
    }
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public StockSaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private StockSaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first, then the root, the two edit texts (2, 4), the
        // RecyclerView (6) and the two input layouts (1, 3).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the count of observed fields passed to the
        // superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
