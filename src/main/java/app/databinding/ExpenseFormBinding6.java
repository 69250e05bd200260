/*
 * Binds an expense form layout whose container holds five included item layouts, and tracks
 * changes from each of them in one shared set of bit flags. The public constructor maps the root
 * into 21 slots. The private constructor passes those slots to the superclass, registers all five
 * includes as children and calls invalidateAll. Each include reports changes through onFieldChange
 * under its own local field id, and each id sets a distinct bit. executeBindings clears the flags
 * and rebinds all five includes, and hasPendingBindings asks this binding first and then each
 * include in turn.
 */
package app.databinding;

public class ExpenseFormBinding6 extends FormWithSpinnersBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // 21 slots: the root at 0, the container at 1, the five includes at 2 to 6 and the
        // id-mapped views at 7 to 20.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include names, the slot numbers and the layout ids are parallel arrays matched by
        // position, so the first name goes to slot 2 with the first layout id, and so on. All
        // three must stay the same length.
        INCLUDES.setIncludes(1, new String[]{"expense_travel_temp_one_item", "expense_accomodation_temp_one_item", "expense_ta_da_temp_one_item", "expense_misscellaneous_temp_one_item", "expense_cab_temp_one_item"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{in.newtel.abt.onthego.R.layout.expense_travel_temp_one_item, in.newtel.abt.onthego.R.layout.expense_accomodation_temp_one_item, in.newtel.abt.onthego.R.layout.expense_ta_da_temp_one_item,
                        in.newtel.abt.onthego.R.layout.expense_misscellaneous_temp_one_item, in.newtel.abt.onthego.R.layout.expense_cab_temp_one_item});
        // Ids map to fixed slots that the constructor casts by number; for example,
        // recyclerViewExpenses goes to slot 19 and the submit button to slot 20.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputExpenseTourNumber, 7);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edExpenseTourNumber, 8);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputExpenseCustomerVisitedPlace, 9);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edExpenseCustomerVisitedPlace, 10);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerCostCenter, 11);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputExpenseDesignation, 12);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edExpenseDesignation, 13);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputExpenseStartDateTime, 14);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edExpenseStartDateTime, 15);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputExpenseEndDateTime, 16);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edExpenseEndDateTime, 17);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerCategory, 18);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.recyclerViewExpenses, 19);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.buttonSubmitExpenses, 20);
    }


    /**
     * Bits 1L, 2L, 4L, 8L and 16L record a change in local fields 0 to 4, and 32L records a full
     * invalidation. The starting value of -1L marks every bit dirty.
     */
    private long dirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes are rebound, so a change
            // reported in the meantime sets its bit again.
            dirtyFlags = 0L;
        }
        // Nothing in this layout is bound directly; each include runs its own pending bindings.
        executeBindingsOn(fifthPicker);
        executeBindingsOn(accommodationForm);
        executeBindingsOn(tadaForm);
        executeBindingsOn(thirdPicker);
        executeBindingsOn(cabForm);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Returns at the first include with pending work, so the later includes are not asked.
        if (fifthPicker.hasPendingBindings()) {
            return true;
        }
        if (accommodationForm.hasPendingBindings()) {
            return true;
        }
        if (tadaForm.hasPendingBindings()) {
            return true;
        }
        if (thirdPicker.hasPendingBindings()) {
            return true;
        }
        if (cabForm.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32L is the bit just above the five per-include bits, so a full invalidation never
            // collides with a change from one include.
            dirtyFlags = 32L;
        }
        // Each include keeps its own flags, so each one is invalidated explicitly before the
        // rebind is scheduled.
        fifthPicker.invalidateAll();
        accommodationForm.invalidateAll();
        tadaForm.invalidateAll();
        thirdPicker.invalidateAll();
        cabForm.invalidateAll();

        requestRebind();
    }

    /**
     * Handles local field 4: a whole-object change (field id 0) sets bit 16L and returns true. Any
     * other field id leaves the flags alone and returns false.
     */
    private boolean onChangeCabItem(ProductListFormBinding CabItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Handles local field 3: field id 0 sets bit 8L; anything else returns false.
     */
    private boolean onChangeTaDaItem(ButtonsInputFormBinding TaDaItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Handles local field 2: field id 0 sets bit 4L; anything else returns false.
     */
    private boolean onChangeMiscItem(ExpenseFormBinding MiscItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Handles local field 0: field id 0 sets the lowest bit, 1L; anything else returns false.
     */
    private boolean onChangeTravelItem(EntryFormBinding TravelItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Handles local field 1: field id 0 sets bit 2L; anything else returns false.
     */
    private boolean onChangeAccommodationItem(RemarksFormBinding AccommodationItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }

        }
        return false;
    }

    // each included layout reports its changes under its own local field id
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change from the binding registered as local field 3 is cast to
        // ButtonsInputFormBinding and sets 8L. A local field id outside 0 to 4 falls through and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTravelItem((EntryFormBinding) object, fieldId);
            case 1:
                return onChangeAccommodationItem((RemarksFormBinding) object, fieldId);
            case 2:
                return onChangeMiscItem((ExpenseFormBinding) object, fieldId);
            case 3:
                return onChangeTaDaItem((ButtonsInputFormBinding) object, fieldId);
            case 4:
                return onChangeCabItem((ProductListFormBinding) object, fieldId);
        }
        return false;
    }

    public ExpenseFormBinding6(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        // mapBindings fills the 21-slot array from a single scan of root.
        this($component$, root, mapBindings($component$, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExpenseFormBinding6(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        // The included bindings from slots 2 to 6 are passed in the superclass's parameter order,
        // not in slot order.
        super($component$, root, 5
                , (android.widget.Button) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (ProductListFormBinding) bindings[3]
                , (ButtonsInputFormBinding) bindings[6]
                , (ExpenseFormBinding) bindings[5]
                , (EntryFormBinding) bindings[4]
                , (RemarksFormBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.Spinner) bindings[18]
                , (android.widget.Spinner) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.rootLayout.setTag(null);
        // Registering the five includes as children ties them to this binding's lifecycle. This
        // has to come after the superclass constructor has set those fields.
        setContainedBinding(this.accommodationForm);
        setContainedBinding(this.cabForm);
        setContainedBinding(this.thirdPicker);
        setContainedBinding(this.tadaForm);
        setContainedBinding(this.fifthPicker);
        // Slot 1 is the container of the includes; only this class keeps it as a field.
        this.rootLayout8 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        // Comes last, so every field that invalidateAll touches is already assigned.
        invalidateAll();

    }

    private final android.widget.LinearLayout rootLayout8;


}
