/*
 * Maps a four-slot view tree (the root ConstraintLayout, an outlets spinner, a button and a
 * recycler view) onto the fields of SpinnerListBinding3. Nothing is bound and no fields are
 * watched, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class InventoryStoreStockBinding extends SpinnerListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids go to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spnOutlets, 1);
        sViewsWithIds.put(R.id.buttonInventoryStoreStock, 2);
        sViewsWithIds.put(R.id.recyclerViewStoreStockDetails, 3);
    }

    /**
     * Set to -1 so the binding is pending until the constructor's invalidateAll sets 1 and the
     * first executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public InventoryStoreStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 4 slots, the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryStoreStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: button (slot 2), root (slot 0), recycler view
        // (slot 3), spinner (slot 1). Each cast must match the view in its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Spinner) bindings[1]
            );
        // Clears the mapping tag on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
