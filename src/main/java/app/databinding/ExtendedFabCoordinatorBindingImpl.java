/*
 * Finds the five id-bearing views of a coordinator screen in one tree walk and passes them to the
 * superclass constructor in slot order: extended button, coordinator root, recycler view, nested
 * scroll view and title text. The first binding pass is requested during construction. Because
 * nothing is bound, each pass just resets the flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/pretailer_fragment_retailer_cart: finds the views of ExtendedFabCoordinatorBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ExtendedFabCoordinatorBindingImpl extends ExtendedFabCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addExtendedButton, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    private long mDirtyFlags = -1L;

    public ExtendedFabCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 must stay one above the highest slot in sViewsWithIds, which is 5 for titleText,
        // so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExtendedFabCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released, so the scheduling step never runs
        // while this object's monitor is held.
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
            mDirtyFlags = 0;
        }
    }
}
