/*
 * Binds a summary row layout of a root ConstraintLayout, twelve text views and two constraint
 * Groups, all found by id into slots 1 to 15. Its one variable is the Data object given to
 * setData, which ORs bit 0x1 into the dirty flags and requests a rebind. invalidateAll instead
 * replaces the flags with 0x2. The bind pass clears the flags and writes no view from the data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/time_line_user_summary_row_layout: finds the views of TimeLineUserSummaryRowBinding by their ids;
 * keeps the variables the screen sets.
 */
public class TimeLineUserSummaryRowBindingImpl extends TimeLineUserSummaryRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.summaryText1, 2);
        sViewsWithIds.put(R.id.summaryText2, 3);
        sViewsWithIds.put(R.id.summaryText3, 4);
        sViewsWithIds.put(R.id.summaryText4, 5);
        sViewsWithIds.put(R.id.summaryText5, 6);
        sViewsWithIds.put(R.id.summaryText6, 7);
        sViewsWithIds.put(R.id.summaryText7, 8);
        sViewsWithIds.put(R.id.summaryText8, 9);
        sViewsWithIds.put(R.id.summaryText9, 10);
        sViewsWithIds.put(R.id.summaryText10, 11);
        sViewsWithIds.put(R.id.summaryText11, 12);
        sViewsWithIds.put(R.id.summaryText12, 13);
        // The two Groups come after the twelve texts, at slots 14 and 15, and the constructor
        // casts exactly those slots to Group.
        sViewsWithIds.put(R.id.summaryGroup1, 14);
        sViewsWithIds.put(R.id.summaryGroup2, 15);
    }

    private long mDirtyFlags = -1L;

    public TimeLineUserSummaryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TimeLineUserSummaryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table order: ConstraintLayout at 1, TextView at 2 to 13 and
        // Group at 14 and 15. A view of another type at one of those ids throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse.Data data) {
        this.mData = data;
        synchronized (this) {
            // The bit is ORed, not assigned, so a pending invalidateAll bit survives: starting
            // from 0x2, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, so a pending 0x1 from setData is dropped. The result is
            // still nonzero, so a rebind stays pending.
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
            // Both bits are cleared together, while mData keeps the last value set.
            mDirtyFlags = 0;
        }
    }
}
