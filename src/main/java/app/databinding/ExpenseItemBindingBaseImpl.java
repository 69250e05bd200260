/*
 * Wraps an inflated row so its six id-bearing views are reachable as typed fields. The public
 * constructor walks the view tree once with mapBindings, and the private one hands the resulting
 * slot array to the superclass, tags the root and schedules a first pass. This binding has no
 * variables and no observed fields, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_task_planner_list_item: finds the views of ExpenseItemBindingBase by their ids;
 * keeps the variables the screen sets.
 */
public class ExpenseItemBindingBaseImpl extends ExpenseItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so six ids need an array of seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.amountText, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExpenseItemBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpenseItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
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
            mDirtyFlags = 0;
        }
    }
}
