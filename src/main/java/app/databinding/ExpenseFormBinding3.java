/*
 * Binds an expense entry form built from scrollable text fields and spinners plus five included
 * item sub-forms: travel, accommodation, TA/DA, miscellaneous and cab. The constructor walks the
 * view tree once with mapBindings, casts each of the 25 slots to its view or child binding type,
 * passes them to ScrollFormBinding and links the children to this binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to all five children, so the form rebinds,
 * reports pending work and flushes as one unit. Dirty bits 0x1 to 0x10 track the children and 0x20
 * marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ExpenseFormBinding3 extends ScrollFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five included layouts sit inside the view in slot 1, and their bindings go to slots
        // 2 to 6 in the order of the names and resource ids (travel 2, accommodation 3, TA/DA 4,
        // miscellaneous 5, cab 6).
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[] {"expense_travel_item", "expense_accomodation_item", "expense_ta_da_item", "expense_misscellaneous_item", "expense_cab_item"}, new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.expense_travel_item, R.layout.expense_accomodation_item, R.layout.expense_ta_da_item, R.layout.expense_misscellaneous_item, R.layout.expense_cab_item});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 7 to 24, so adding one means a new slot here and a larger size
        // both here and in mapBindings.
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
        sViewsWithIds.put(R.id.textInputExpenseDescription, 22);
        sViewsWithIds.put(R.id.edExpenseDescription, 23);
        sViewsWithIds.put(R.id.spinnerCategory, 24);
    }
    /**
     * Container from slot 1 that hosts the five included forms; it is held here rather than passed
     * to the superclass.
     */
    @NonNull
    private final LinearLayout mExpenseLinearLayout;
    /**
     * All bits set at start, so the form reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExpenseFormBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ExpenseFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per included form, matching the five
        // cases in onFieldChange; each cast must match the widget or binding in its slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (BaseExpenseFormBinding) bindings[3]
            , (ExpenseFormBinding8) bindings[6]
            , (ChecklistFormBinding) bindings[5]
            , (FormWithSpinnersBinding) bindings[4]
            , (DetailFormBinding4) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[24]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[20]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
        );
        this.coordinatorLayout.setTag(null);
        // Registering each child with this binding as its container routes a child's rebind
        // request through this binding instead of scheduling it separately.
        setContainedBinding(this.inclduAccomForm);
        setContainedBinding(this.inclduCabForm);
        setContainedBinding(this.includeMiscellaneousForm);
        setContainedBinding(this.inclduTaDaForm);
        setContainedBinding(this.inclduTravelForm);
        this.mExpenseLinearLayout = (LinearLayout) bindings[1];
        this.mExpenseLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children are flushed in a fixed order after the own flags are cleared; with no
        // expressions bound here, this is the whole pass.
        ViewDataBinding.executeBindingsOn(this.inclduTravelForm);
        ViewDataBinding.executeBindingsOn(this.inclduAccomForm);
        ViewDataBinding.executeBindingsOn(this.inclduTaDaForm);
        ViewDataBinding.executeBindingsOn(this.includeMiscellaneousForm);
        ViewDataBinding.executeBindingsOn(this.inclduCabForm);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one child makes the whole form pending, and the checks stop at the
        // first child that reports true.
        if (this.inclduTravelForm.hasPendingBindings()) {
            return true;
        }
        if (this.inclduAccomForm.hasPendingBindings()) {
            return true;
        }
        if (this.inclduTaDaForm.hasPendingBindings()) {
            return true;
        }
        if (this.includeMiscellaneousForm.hasPendingBindings()) {
            return true;
        }
        if (this.inclduCabForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the bit above the five per-child bits, so a full invalidation stays distinct
            // from a single child change; for example, a later cab change ORs in 0x8 giving 0x28,
            // and executeBindings resets it to 0.
            mDirtyFlags = 0x20L;
        }
        this.inclduTravelForm.invalidateAll();
        this.inclduAccomForm.invalidateAll();
        this.inclduTaDaForm.invalidateAll();
        this.includeMiscellaneousForm.invalidateAll();
        this.inclduCabForm.invalidateAll();
        // Children are invalidated before the request so the scheduled pass finds them dirty and
        // executeBindingsOn rebinds them.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 TA/DA, 1 travel, 2 miscellaneous, 3 cab, 4
        // accommodation; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaDaItem((FormWithSpinnersBinding) object, fieldId);
            case 1 :
                return onChangeTravelItem((DetailFormBinding4) object, fieldId);
            case 2 :
                return onChangeMiscellaneousItem((ChecklistFormBinding) object, fieldId);
            case 3 :
                return onChangeCabItem((ExpenseFormBinding8) object, fieldId);
            case 4 :
                return onChangeAccommodationItem((BaseExpenseFormBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeTaDaItem(FormWithSpinnersBinding TaDaItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the TA/DA handler with bit 0x2; true tells the caller a rebind is needed,
     * while false leaves the change unhandled.
     */
    private boolean onChangeTravelItem(DetailFormBinding4 TravelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiscellaneousItem(ChecklistFormBinding MiscellaneousItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCabItem(ExpenseFormBinding8 CabItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccommodationItem(BaseExpenseFormBinding AccommodationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
