/*
 * Binds a layout of two searchable spinners, a list, a total-amount text, a button and three
 * containers, with no bound variables. mapBindings fills slot 0 with the root and slots 1 to 8 by
 * view id, and the constructor passes each one to the superclass, cast to its widget type. The one
 * dirty bit only marks that a bind is pending; executeBindings clears it and writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class RetailerOrderCollectBinding extends RecyclerFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are the views located by id; with the root at 0 that makes the 9 slots
        // given to mapBindings.
        sViewsWithIds.put(R.id.linearViewSpnDistributors, 1);
        sViewsWithIds.put(R.id.spnRetailers, 2);
        sViewsWithIds.put(R.id.linearViewSpnDistributor, 3);
        sViewsWithIds.put(R.id.spnDistributor, 4);
        sViewsWithIds.put(R.id.recyclerViewMoneyCollect, 5);
        sViewsWithIds.put(R.id.linearViewTotalOutStandingAmt, 6);
        sViewsWithIds.put(R.id.tvPendingOrderTotalAmount, 7);
        sViewsWithIds.put(R.id.btnRetailerOrderCollectAmount, 8);
    }

    /**
     * The single bit 0 marks a pending bind; it holds -1 until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public RetailerOrderCollectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RetailerOrderCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false and field changes
        // never dirty this binding.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (SearchableSpinner) bindings[4]
                , (SearchableSpinner) bindings[2]
                , (TextView) bindings[7]
        );
        // Clears the root's tag; the other eight views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs executeBindings, which clears the bit so that
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Taking the lock means an invalidateAll on another thread cannot interleave with the
        // clear.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
