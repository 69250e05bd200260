/*
 * Binds a layout whose only mapped view is the root ConstraintLayout in slot 0, with no ids,
 * includes or expressions. The binding's only state is a dirty flag: invalidateAll sets it to 1
 * and requests a rebind, and executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class InventoryFormBinding2 extends EmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view ids are mapped, so mapBindings fills just one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view is kept here because the EmptyBinding constructor receives no views.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Set to -1 so the binding counts as pending until the first executeBindings; the
     * constructor's invalidateAll sets it to 1 first.
     */
    private long mDirtyFlags = -1;

    public InventoryFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InventoryFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
