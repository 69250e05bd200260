/*
 * Connects an inflated leave list item to the fields of EmployeeFormBinding: inputs for the date
 * range, leave type, day count, cause and rejection comment, plus an approval status text.
 * mapBindings sorts the views found by id into fixed slots, and the private constructor casts them
 * into the superclass order. The MaterialCardView at slot 0 is kept here in a private field
 * because the superclass has no parameter for it. With no bound expressions, the dirty flag alone
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeaveListItemBinding extends EmployeeFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAgentLeaveListItem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesFromDate, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesFromDate, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesToDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesToDate, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesType, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesType, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesNoOfDays, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesNoOfDays, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesCause, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesCause, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvApprovalStatus, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLeavesRejectedComments, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLeavesRejectedComments, 15);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    public LeaveListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the ids take 1 to 15 and slot 0 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LeaveListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 12, edLeavesCause, comes first and
        // slot 13, tvApprovalStatus, comes last, so any new id needs a matching cast in the right
        // place.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 has no entry in the id table, so the card comes from the layout's tag mapping;
        // its tag is then cleared and this binding is stored on the root.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only resets the flag; the item has no expressions whose values would need applying.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding pending with bit 0 and requests a rebind, whose pass clears the whole flag
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returning false means no field change ever triggers a rebind of this item.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
