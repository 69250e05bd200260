/*
 * Binds an expense category list item without binding any data. The static table assigns slots 1
 * to 6 to the category name, amount, approved amount, remarks container, remarks text and status
 * views, and slot 0 is the card root. mapBindings fills a seven-slot array, and the private
 * constructor casts the slots into the superclass constructor. With nothing observed, the dirty
 * flag only tracks whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class ExpenseCategoryItemBinding extends ItemSummaryBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots 1 to 6 must fit the array size of 7 used below.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvExpensesCategoryName, 1);
        sViewsWithIds.put(R.id.tvExpensesAmount, 2);
        sViewsWithIds.put(R.id.tvApprovedAmount, 3);
        sViewsWithIds.put(R.id.linearViewRemarks, 4);
        sViewsWithIds.put(R.id.tvRemarks, 5);
        sViewsWithIds.put(R.id.tvExpensesStatus, 6);
    }

    public ExpenseCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpenseCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, for example 4 (linearViewRemarks) before 3
        // (tvApprovedAmount). Each cast must match both the view's class and the superclass
        // parameter at that position.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Clears the tag the layout left on the card root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
