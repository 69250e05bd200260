/*
 * Binds a layout holding a root ConstraintLayout and three AppCompatImageView icons. mapBindings
 * locates each by id in one pass, and the private constructor passes them to the base by slot.
 * There are no variables or includes, so the bind pass has nothing to write and only resets the
 * dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/pretailer_fragment_retailer_offers: finds the views of ThreeIconBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ThreeIconBindingImpl extends ThreeIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so no included layouts are described.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.iconOne, 2);
        sViewsWithIds.put(R.id.iconTwo, 3);
        sViewsWithIds.put(R.id.iconThree, 4);
    }

    private long mDirtyFlags = -1L;

    public ThreeIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots for indices 0 to 4, which is one past the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThreeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at iconOne, iconTwo or iconThree that is not an AppCompatImageView makes its cast
        // throw ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule its pending-bindings pass, which calls executeBindings.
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
