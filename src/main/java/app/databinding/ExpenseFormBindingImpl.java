/*
 * Binds the expense form: a coordinator root holding a scroll view, several text inputs, spinners,
 * a chip group, two recycler views, a submit button, an extended floating action button, and five
 * included item layouts nested in the LinearLayout at slot 1. The form has no expressions of its
 * own, so its job is to keep the five included bindings in step with it. invalidateAll and
 * executeBindings forward to every included binding, and hasPendingBindings is true if this
 * binding or any included one is dirty. onFieldChange turns a change reported by an included
 * binding into one bit of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ExpenseFormBindingImpl extends ScrollFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 33 slots are laid out as follows: 0 is the root, 1 is the LinearLayout that holds
        // the includes, 2–6 are the five included bindings, and 7–32 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // the five expense item layouts are included inside the LinearLayout at index 1
        sIncludes.setIncludes(1, new String[]{"expense_travel_item", "expense_accomodation_item", "expense_ta_da_item", "expense_misscellaneous_item", "expense_cab_item"}, new int[]{2, 3, 4, 5, 6}, new int[]{in.newtel.abt.onthego.R.layout.expense_travel_item, in.newtel.abt.onthego.R.layout.expense_accomodation_item, in.newtel.abt.onthego.R.layout.expense_ta_da_item, in.newtel.abt.onthego.R.layout.expense_misscellaneous_item, in.newtel.abt.onthego.R.layout.expense_cab_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.expenseNestedScrollView, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseClients, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseClients, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAdvExpenseSpinner, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerAdvExpenses, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTourNumber, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTourNumber, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAdvExpenseAmt, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAdvExpenseAmt, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCityList, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvVisitedPlacesLabel, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.selectedCityChipGroup, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCostCenter, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnComplaintNumbers, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerComplaintNumber, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseStartDateTime, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseStartDateTime, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseEndDateTime, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseEndDateTime, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseDescription, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseDescription, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCategory, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewAdvanceExpenses, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewExpenses, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitExpenses, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonReimbursementExpenseView, 32);
    }

    /**
     * Slot 1 is held here, not passed to the superclass; its tag is cleared in the constructor
     * like the root's.
     */
    private final LinearLayout linearLayout;
    /**
     * Bits 0x1 to 0x10 record changes in the five included bindings, one bit each, and 0x20 is the
     * full-invalidate bit; the constructor replaces -1 with 32.
     */
    private long mDirtyFlags = -1;

    public ExpenseFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ExpenseFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching
        // localFieldId 0–4 in onFieldChange. Each cast must fit the view or binding at its slot; a
        // wrong index fails with ClassCastException when the layout is bound.
        super(bindingComponent, root, 5
                , (ExtendedFloatingActionButton) bindings[32]
                , (Button) bindings[31]
                , (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[27]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[13]
                , (NestedScrollView) bindings[7]
                , (BaseExpenseFormBinding) bindings[3]
                , (ExpenseFormBinding8) bindings[6]
                , (ChecklistFormBinding) bindings[5]
                , (FormWithSpinnersBinding) bindings[4]
                , (DetailFormBinding4) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[29]
                , (RecyclerView) bindings[30]
                , (ChipGroup) bindings[18]
                , (Spinner) bindings[11]
                , (Spinner) bindings[28]
                , (SearchableSpinner) bindings[16]
                , (SearchableSpinner) bindings[21]
                , (Spinner) bindings[19]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[12]
                , (TextView) bindings[17]
        );
        this.coordinatorLayout.setTag(null);
        // Registering each include as contained makes a rebind that the include requests go
        // through this binding instead of running on its own.
        setContainedBinding(this.accommodationInclude);
        setContainedBinding(this.cabInclude);
        setContainedBinding(this.detailInclude);
        setContainedBinding(this.tadaInclude);
        setContainedBinding(this.footerInclude);
        // This assignment runs after the superclass constructor, because slot 1 is kept only in
        // this class.
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // during this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The flags are not consulted here, so every pass offers all five included bindings a
        // chance to run their pending work, in this fixed order.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.accommodationInclude);
        ViewDataBinding.executeBindingsOn(this.tadaInclude);
        ViewDataBinding.executeBindingsOn(this.detailInclude);
        ViewDataBinding.executeBindingsOn(this.cabInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is checked first, then each include in turn, returning at the first dirty
        // one; false comes only when all six are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (accommodationInclude.hasPendingBindings()) {
            return true;
        }
        if (tadaInclude.hasPendingBindings()) {
            return true;
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        if (cabInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies outside the five per-include bits, so it marks a full invalidation without
            // looking like a change from any include. Each include is invalidated next, and one
            // rebind is then requested for the whole form.
            mDirtyFlags = 32;
        }
        footerInclude.invalidateAll();
        accommodationInclude.invalidateAll();
        tadaInclude.invalidateAll();
        detailInclude.invalidateAll();
        cabInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 TA/DA, 1 travel, 2 miscellaneous, 3 cab, 4
        // accommodation. Each case sets bit 1 << localFieldId; for example a cab change sets 0x8.
        // Any id outside 0–4 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTaDaItem((FormWithSpinnersBinding) object, fieldId);
            case 1:
                return onChangeTravelItem((DetailFormBinding4) object, fieldId);
            case 2:
                return onChangeMiscellaneousItem((ChecklistFormBinding) object, fieldId);
            case 3:
                return onChangeCabItem((ExpenseFormBinding8) object, fieldId);
            case 4:
                return onChangeAccommodationItem((BaseExpenseFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaDaItem(FormWithSpinnersBinding TaDaItem, int fieldId) {
        // Only fieldId 0 counts; any other property id returns false and leaves the flags
        // unchanged. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTravelItem(DetailFormBinding4 TravelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiscellaneousItem(ChecklistFormBinding MiscellaneousItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCabItem(ExpenseFormBinding8 CabItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccommodationItem(BaseExpenseFormBinding AccommodationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
