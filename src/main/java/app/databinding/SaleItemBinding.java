/*
 * Collects the views of a sale row — a LinearLayout and eight value texts, each matched by id —
 * and passes them to the RecoveryReportListItemBinding constructor. The ConstraintLayout root is
 * held in a field here so its tag can be cleared. Nothing is bound: invalidateAll sets the one
 * dirty bit and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class SaleItemBinding extends RecoveryReportListItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids in slots 1 to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.saleitem, 1);
        sViewsWithIds.put(R.id.date_value, 2);
        sViewsWithIds.put(R.id.dec_visit_value, 3);
        sViewsWithIds.put(R.id.visti_comp_value, 4);
        sViewsWithIds.put(R.id.visit_count_per_value, 5);
        sViewsWithIds.put(R.id.amt_decl_value, 6);
        sViewsWithIds.put(R.id.amt_comple_value, 7);
        sViewsWithIds.put(R.id.amt_perc_value, 8);
        sViewsWithIds.put(R.id.remarks_value, 9);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. It is only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is not passed to the base constructor, so it is held here.
     */
    private final ConstraintLayout mRoot;

    public SaleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slots 7, 6, 8, 2, 3, 9, then the
        // LinearLayout at 1, then 5 and 4. A change to the slot list has to be mirrored here.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after mRoot and the base views are assigned, so the scheduled rebind sees every
        // field.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit this class uses. Assigning it discards the all-ones starting value.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, matching the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }//end if
        }//end synchronized
        return false;
    }
    //====================================================================================================
    // END - Methods Changing Data Bindings
    //====================================================================================================


    //====================================================================================================
    // START - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so any id reports no rebind.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The row binds no values, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class SaleItemBinding
