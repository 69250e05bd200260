/*
 * Holds typed references to the product-wise sales screen's views. mapBindings fills seven slots
 * from the root and the six ids in the static table, and the private constructor casts them and
 * passes them to the ProductWiseSalesBinding constructor. No values are bound, so the dirty flag
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductWiseSalesBinding2 extends ProductWiseSalesBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags = -1L;
    public ProductWiseSalesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: slot 0 is the root and slots 1 to 6 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdToIndex));
    }

    private ProductWiseSalesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, the button at slot 5
        // comes first and the recycler view at slot 6 comes fifth.
        super(bindingComponent, root_, 0
                , (android.widget.Button) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when the flag is zero, that is, after a pass and before the next
        // invalidateAll.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count given to the superclass is 0.
        return false;
    }
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 1);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 2);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlets, 3);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerOutlets, 4);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.buttonProductWiseSales, 5);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.recyclerViewProductWiseSales, 6);
    }
}
