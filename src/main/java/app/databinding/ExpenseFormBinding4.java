/*
 * Turns the root view tree into a 49-entry bindings array and hands those views to
 * ExtendedFormBinding2. The constructor uses sViewsWithIds for views with ids and sIncludes for
 * five included layouts that sit inside slot 1, then registers the five included bindings as its
 * children. A single long, mDirtyFlags, records pending work: invalidateAll sets it and cascades
 * to the children, the change handlers OR in one bit per child, and executeBindings clears it and
 * runs the children's bindings. Every flag read and write happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ExpenseFormBinding4 extends ExtendedFormBinding2  {

    /**
     * Describes the layouts included inside the view at slot 1; 49 is the slot count, one more
     * than the highest index (48) used below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Maps each view id to its slot in the bindings array. These ids fill slots 7 to 48, slot 0 is
     * the root, slot 1 is the container for the includes and slots 2 to 6 are the includes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The i-th layout name goes to slot indexes[i]. For example, expense_accomodation_item
        // lands in slot 3, which the constructor casts to BaseExpenseFormBinding.
        sIncludes.setIncludes(1
            , new String[] {"expense_travel_item", "expense_accomodation_item", "expense_ta_da_item", "expense_misscellaneous_item", "expense_cab_item"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {in.newtel.abt.onthego.R.layout.expense_travel_item, in.newtel.abt.onthego.R.layout.expense_accomodation_item, in.newtel.abt.onthego.R.layout.expense_ta_da_item, in.newtel.abt.onthego.R.layout.expense_misscellaneous_item, in.newtel.abt.onthego.R.layout.expense_cab_item});
        sViewsWithIds.put(R.id.expenseNestedScrollView, 7);
        sViewsWithIds.put(R.id.linearViewAdvExpenseSpinner, 8);
        sViewsWithIds.put(R.id.spinnerAdvExpenses, 9);
        sViewsWithIds.put(R.id.linearViewDraftExpenseSpinner, 10);
        sViewsWithIds.put(R.id.spinnerDraftExpenses, 11);
        sViewsWithIds.put(R.id.textInputExpenseTourNumber, 12);
        sViewsWithIds.put(R.id.edExpenseTourNumber, 13);
        sViewsWithIds.put(R.id.textInputExpenseStartDateTime, 14);
        sViewsWithIds.put(R.id.edExpenseStartDateTime, 15);
        sViewsWithIds.put(R.id.textInputExpenseEndDateTime, 16);
        sViewsWithIds.put(R.id.edExpenseEndDateTime, 17);
        sViewsWithIds.put(R.id.textInputExpenseClients, 18);
        sViewsWithIds.put(R.id.edExpenseClients, 19);
        sViewsWithIds.put(R.id.spinnerCityList, 20);
        sViewsWithIds.put(R.id.tvVisitedPlacesLabel, 21);
        sViewsWithIds.put(R.id.selectedCityChipGroup, 22);
        sViewsWithIds.put(R.id.linearViewSpnComplaintNumbers, 23);
        sViewsWithIds.put(R.id.spinnerComplaintNumber, 24);
        sViewsWithIds.put(R.id.spinnerCostCenter, 25);
        sViewsWithIds.put(R.id.textInputExpenseDescription, 26);
        sViewsWithIds.put(R.id.edExpenseDescription, 27);
        sViewsWithIds.put(R.id.spinnerCategory, 28);
        sViewsWithIds.put(R.id.rlTravelExpense, 29);
        sViewsWithIds.put(R.id.ivTravelPlusArrow, 30);
        sViewsWithIds.put(R.id.ivTravelMinusArrow, 31);
        sViewsWithIds.put(R.id.rlAccomodationExpense, 32);
        sViewsWithIds.put(R.id.ivAccomodationPlusArrow, 33);
        sViewsWithIds.put(R.id.ivAccomodationMinusArrow, 34);
        sViewsWithIds.put(R.id.rlTaDaExpense, 35);
        sViewsWithIds.put(R.id.ivTaDaPlusArrow, 36);
        sViewsWithIds.put(R.id.ivTaDaMinusArrow, 37);
        sViewsWithIds.put(R.id.rlMiscellaneousExpense, 38);
        sViewsWithIds.put(R.id.ivMissPlusArrow, 39);
        sViewsWithIds.put(R.id.ivMissMinusArrow, 40);
        sViewsWithIds.put(R.id.rlCabExpense, 41);
        sViewsWithIds.put(R.id.ivCabPlusArrow, 42);
        sViewsWithIds.put(R.id.ivCabMinusArrow, 43);
        sViewsWithIds.put(R.id.recyclerViewAdvanceExpenses, 44);
        sViewsWithIds.put(R.id.recyclerViewExpenses, 45);
        sViewsWithIds.put(R.id.buttonSubmitDraft, 46);
        sViewsWithIds.put(R.id.buttonSubmitExpenses, 47);
        sViewsWithIds.put(R.id.buttonReimbursementExpenseView, 48);
    }
    /**
     * Slot 1, the layout that holds the five included layouts; it is stored here because the
     * superclass constructor receives no argument for it.
     */
    private final LinearLayout mboundView1;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x20. Bits 0x1 to 0x10 come from the five change handlers,
     * and any non-zero value is pending.
     */
    private long mDirtyFlags = -1;

    public ExpenseFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the array; the size 49 must exceed every slot
        // index in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ExpenseFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order (the first is slot 48,
        // the second slot 46), so each cast must match the view type stored in that slot. The
        // value 5 is the number of local fields watched, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[48]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (BaseExpenseFormBinding) bindings[3]
            , (ExpenseFormBinding8) bindings[6]
            , (ChecklistFormBinding) bindings[5]
            , (FormWithSpinnersBinding) bindings[4]
            , (DetailFormBinding4) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[28]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[20]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag that mapBindings used to find the root layout, leaving the tag free once
        // mapping is done.
        this.coordinatorLayout.setTag(null);
        // Links each included binding to this one as a child, so the included bindings are bound
        // together with this one.
        setContainedBinding(this.summarySection);
        setContainedBinding(this.contactSection);
        setContainedBinding(this.paymentSection);
        setContainedBinding(this.addressSection);
        setContainedBinding(this.footerSection);
        // Assigned after super because the superclass has no parameter for slot 1; its mapping tag
        // is cleared like the root's.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty bits and schedules the first bind for this binding and all its children.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they run sets its
        // bit again instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Makes each included binding apply its own pending bindings immediately; this binding
        // sets no view values itself.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(summarySection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(addressSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(paymentSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contactSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns pending if this binding's own flags are non-zero or any child is pending;
        // checking stops at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        if (contactSection.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is kept apart from the five per-child bits 0x1 to 0x10, and it makes
            // hasPendingBindings report true.
            mDirtyFlags = 32;
        }
        // Invalidates every child before this binding asks for its own rebind.
        footerSection.invalidateAll();
        summarySection.invalidateAll();
        addressSection.invalidateAll();
        paymentSection.invalidateAll();
        contactSection.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each of the local field slots 0 to 4 to its handler; any other slot returns
        // false. When a handler returns true, the framework requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMiscellaneous((ChecklistFormBinding) object, fieldId); 
            case 1 :
                return onChangeTaDa((FormWithSpinnersBinding) object, fieldId); 
            case 2 :
                return onChangeTravel((DetailFormBinding4) object, fieldId); 
            case 3 :
                return onChangeCab((ExpenseFormBinding8) object, fieldId); 
            case 4 :
                return onChangeAccommodation((BaseExpenseFormBinding) object, fieldId); 
        }
        return false ;
    }
    /**
     * Acts only on fieldId 0 and ignores other ids. Bits accumulate across calls: a cab change
     * (0x8) followed by a travel change (0x4) leaves 0xC until executeBindings clears it.
     */
    private boolean onChangeMiscellaneous(ChecklistFormBinding MiscellaneousItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeMiscellaneous, using bit 0x2.
     */
    private boolean onChangeTaDa(FormWithSpinnersBinding TaDaItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeTravel(DetailFormBinding4 TravelItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeCab(ExpenseFormBinding8 CabItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10, the highest per-child bit, which sits just below the invalidate
     * bit 0x20.
     */
    private boolean onChangeAccommodation(BaseExpenseFormBinding AccomodationItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
