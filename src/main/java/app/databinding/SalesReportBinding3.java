/*
 * Binds the report layout's searchable spinner, date range fields, details button and list to
 * RecoveryReportFragmentBinding, with no expressions or observed fields. The public constructor
 * has mapBindings gather a nine-entry array, with the root at slot 0 and eight mapped views at
 * slots 1 to 8. The private constructor casts them into the superclass fields, re-tags the root
 * and calls invalidateAll. After that, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SalesReportBinding3 extends RecoveryReportFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnGMs, 1);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spnGeneralManagers, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnGetDetails, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputFromDate, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edFromDate, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputToDate, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edToDate, 7);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.recyclerSalesView, 8);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public SalesReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the last mapped slot, 8, the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, EMPTY_INCLUDES, VIEW_IDS));
    }
    private SalesReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SearchableSpinner at slot 2 comes from a separate spinner library. Like the other
        // casts, it must match the view type given for that id in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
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
            // Writing 0x1 after construction overrides the initial all-ones value, so
            // hasPendingBindings stays true only until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
