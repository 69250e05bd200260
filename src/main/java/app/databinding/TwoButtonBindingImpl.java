/*
 * Holds the two stock buttons and the root constraint layout of one inflated layout. The views are
 * found once, when the binding is built, and handed to the parent binding. A single dirty bit
 * tracks whether a rebind is due. Since the binding observes no fields, a rebind only clears that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_store_transfer_temp18: finds the views of TwoButtonBinding by their ids;
 * keeps the variables the screen sets.
 */
public class TwoButtonBindingImpl extends TwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills, and the constructor below
        // reads slots 1 to 3 in this same order.
        sViewsWithIds.put(R.id.buttonStockInTemp18, 1);
        sViewsWithIds.put(R.id.buttonStockOutTemp18, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
    }

    private long mDirtyFlags = -1L;

    public TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the three ids at slots 1 to 3, plus slot 0, which this class does
        // not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here, so a rebind never changes what the screen shows.
            mDirtyFlags = 0;
        }
    }
}
