/*
 * Connects a survey list item layout with one LinearLayout and six text views to SevenRowBinding.
 * The views are collected into eight slots by id and cast into the parent in slot order. One dirty
 * flag is set on invalidation and cleared when the rebind runs, without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/style_and_brand_wise_survey_list_item: finds the views of SevenRowBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SevenRowBindingImpl extends SevenRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rootLayout takes slot 1 and textOne to textSix take slots 2 to 7, the order that the
        // parent's arguments follow.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.textOne, 2);
        sViewsWithIds.put(R.id.textTwo, 3);
        sViewsWithIds.put(R.id.textThree, 4);
        sViewsWithIds.put(R.id.textFour, 5);
        sViewsWithIds.put(R.id.textFive, 6);
        sViewsWithIds.put(R.id.textSix, 7);
    }

    private long mDirtyFlags = -1L;

    public SevenRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SevenRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Requests a rebind after the flag is set, so the scheduled executeBindings finds the
        // binding dirty.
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
        // Clears the flag under lock; hasPendingBindings reads it under the same lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
