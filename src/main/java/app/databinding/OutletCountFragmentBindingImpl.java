/*
 * Binds an outlet-count screen of a ConstraintLayout and a RecyclerView, collected into slots 1
 * and 2 and passed to the superclass. Construction tags the root and sets the lock-guarded dirty
 * word through invalidateAll. The scheduled executeBindings clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_outlet_count: finds the views of OutletCountFragmentBinding by their ids;
 * keeps the variables the screen sets.
 */
public class OutletCountFragmentBindingImpl extends OutletCountFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        // The slot numbers, not the order of the put calls, decide the superclass parameter each
        // view is passed as.
        sViewsWithIds.put(R.id.rv1, 2);
    }

    private long mDirtyFlags = -1L;

    public OutletCountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 unused, slots 1 and 2 for the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OutletCountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
