/*
 * Maps a three-slot row (a root LinearLayout and two text views) onto TwoTextBinding. No values
 * are bound: executeBindings only clears the dirty flag that invalidateAll sets to 1, and
 * onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class LeaveBalanceBinding extends TwoTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids go to slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLeaveBalType, 1);
        sViewsWithIds.put(R.id.tvLeaveBalance, 2);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the superclass constructor receives
     * only the two text views.
     */
    private final LinearLayout rootLayout;

    /**
     * Set to -1 so the binding is pending until the constructor's invalidateAll sets 1 and the
     * first executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public LeaveBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 3 slots, the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeaveBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tvLeaveBalType view (slot 1) is passed before the tvLeaveBalance view (slot 2),
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
