/*
 * Binds an expandable entry whose LinearLayout root holds a title text, a ConstraintLayout
 * expandable area, four count texts (attendance, visits, distance, expense ids) and a
 * RecyclerView. mapBindings fills eight slots, and the private constructor passes them to
 * ExpandableListBinding in that class's parameter order before tagging the root and invalidating.
 * There are no variables or observable fields, so executeBindings just resets the flags and
 * onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmployeeAgentBindingImpl extends ExpandableListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.titleTextView, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.expandableLayout, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAttendanceCount, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvVisitsCount, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDistanceCount, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpenseCount, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewEmployeeAgentData, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public EmployeeAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The RecyclerView takes the last slot, 7, so the array is sized to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmployeeAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is expandable area (2), list (7), title (1), then the counts as
        // attendance (3), distance (5), expense (6) and visits (4). Swapping two TextView
        // arguments compiles but puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout is not among the superclass's parameters, so it is kept here to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the one in executeBindings and invalidateAll, so this read sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Only the lowest bit is kept before requestRebind runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The local field count is 0, so this is never given a field to handle, and it always
        // reports no change.
        return false;
    }
}
