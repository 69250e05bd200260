/*
 * Gathers the views of a tour plan summary screen and passes all 26 to the
 * UserSummaryFragmentBinding constructor. They include a date input, a count section with a
 * RecyclerView and dividers, a total row, and a call summary card of label and value pairs. None
 * of them receives data here. The single dirty bit only tracks whether the rebind scheduled by
 * invalidateAll has run, and executeBindings clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class TourPlanSummaryBinding extends UserSummaryFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Twenty-five ids take slots 1 to 25, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textInputDate, 1);
        sViewsWithIds.put(R.id.edDate, 2);
        sViewsWithIds.put(R.id.constraintTourPlanCountSummaryView, 3);
        sViewsWithIds.put(R.id.tvUserSummary, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.item_price, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.recyclerViewTourPlanCount, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
        sViewsWithIds.put(R.id.itemTotal, 10);
        sViewsWithIds.put(R.id.itemTotalCount, 11);
        sViewsWithIds.put(R.id.tvCallSummaryLabel, 12);
        sViewsWithIds.put(R.id.rowCallSummary, 13);
        sViewsWithIds.put(R.id.tvCallPlanLabel, 14);
        sViewsWithIds.put(R.id.tvCallPlan, 15);
        sViewsWithIds.put(R.id.tvCallMadeLabel, 16);
        sViewsWithIds.put(R.id.tvCallMade, 17);
        sViewsWithIds.put(R.id.tvCallProductiveLabel, 18);
        sViewsWithIds.put(R.id.tvCallProductive, 19);
        sViewsWithIds.put(R.id.tvProductivePerLabel, 20);
        sViewsWithIds.put(R.id.tvProductivePer, 21);
        sViewsWithIds.put(R.id.tvTotalRuLabel, 22);
        sViewsWithIds.put(R.id.tvTotalRU, 23);
        sViewsWithIds.put(R.id.tvAmountLabel, 24);
        sViewsWithIds.put(R.id.tvAmount, 25);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1, and only changed under the
     * lock.
     */
    private long mDirtyFlags = -1L;

    public TourPlanSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root plus every id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private TourPlanSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. The count section (3) and root (0) come first,
        // then the two dividers as plain View, the inputs, the total texts and the list. The call
        // summary views come mostly as value-then-label pairs (25 then 24, 17 then 16). A slot
        // change must be matched here, or a cast fails.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[7]
                , (View) bindings[9]
                , (TextInputEditText) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[8]
                , (MaterialCardView) bindings[13]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the tag that mapBindings read from this view. The views matched only by id get no
        // such call.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Last, so the rebind it requests finds every view already assigned by super.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit in use; assigning it replaces the all-ones start.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // With no observed fields, every change id falls to default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes data, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class TourPlanSummaryBinding
