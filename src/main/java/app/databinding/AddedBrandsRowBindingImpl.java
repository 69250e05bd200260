/*
 * Wires AddedBrandsRowBinding to a row's views. The id table gives five views slots 1 to 5, and
 * mapBindings collects them from the root into a 6-slot array. The constructor casts them and
 * forwards them by position. Binding passes do no view work; they only clear the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/prospective_added_brands_row: finds the views of AddedBrandsRowBinding by their ids;
 * keeps the variables the screen sets.
 */
public class AddedBrandsRowBindingImpl extends AddedBrandsRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        // rowLayout is slot 2, so it becomes the second argument, a LinearLayout.
        sViewsWithIds.put(R.id.rowLayout, 2);
        sViewsWithIds.put(R.id.brandNameText, 3);
        sViewsWithIds.put(R.id.firstCountText, 4);
        sViewsWithIds.put(R.id.secondCountText, 5);
    }

    /**
     * -1 makes hasPendingBindings true from the start.
     */
    private long mDirtyFlags = -1L;

    public AddedBrandsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the five id slots plus slot 0, which the constructor skips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddedBrandsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Each cast has to match the layout's view class, or
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock-guarded because a long write is not guaranteed atomic.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
