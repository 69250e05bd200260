/*
 * Finds the eight label text views and the card of an inflated report detail item, passes them to
 * CheckInReportDetailsItemBinding and tracks a pending-rebind flag. mapBindings places label1 to
 * label8 in slots 1 to 8 and the card in slot 9 of a ten-element array. The private constructor
 * casts them in that order, tags the root and invalidates. executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/check_in_check_out_t23_report_details_list_item: finds the views of CheckInReportDetailsItemBinding by their ids;
 * keeps the variables the screen sets.
 */
public class CheckInReportDetailsItemBindingImpl extends CheckInReportDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label1, 1);
        sViewsWithIds.put(R.id.label2, 2);
        sViewsWithIds.put(R.id.label3, 3);
        sViewsWithIds.put(R.id.label4, 4);
        sViewsWithIds.put(R.id.label5, 5);
        sViewsWithIds.put(R.id.label6, 6);
        sViewsWithIds.put(R.id.label7, 7);
        sViewsWithIds.put(R.id.label8, 8);
        // The card takes slot 9, after the labels, so it is the last argument of the super call
        // whatever its place in the view tree.
        sViewsWithIds.put(R.id.card, 9);
    }

    private long mDirtyFlags = -1L;

    public CheckInReportDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, 9, so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckInReportDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
        );
        setRootTag(root);
        // Called last, so the flags hold 0x2 and a rebind is requested only once all views are
        // assigned.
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
