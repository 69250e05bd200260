/*
 * Binds the expense form layout. It maps the root view, 37 id-tagged views and five included
 * section layouts into one 44-slot array, then hands them to the ScrollableFormBinding
 * constructor. The five sections become child bindings, and invalidateAll, executeBindings and
 * hasPendingBindings each pass through to all of them, so invalidating or flushing this binding
 * also invalidates or flushes the sections. Change reports from the sections arrive through
 * onFieldChange, which sets one dirty bit per section. No variable of this binding is read, so a
 * bind pass only clears the flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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

public class ExpenseBinding extends ScrollableFormBinding {

    /**
     * Describes the layouts included in this layout; the 44 is the size of the bindings array and
     * must match the 44 given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each listed view id to its slot in the bindings array filled by mapBindings; slots 7 to
     * 43 come from here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // In setIncludes the i-th layout name, slot and layout id belong together, so
        // expense_travel_item is mapped into slot 2 and expense_cab_item into slot 6. Adding a
        // section means growing all three arrays and the 44 count together.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);

        // The five expense sections are included inside the LinearLayout at index 1.
        sIncludes.setIncludes(1, new String[]{"expense_travel_item", "expense_accomodation_item", "expense_ta_da_item", "expense_misscellaneous_item", "expense_cab_item"},

                new int[]{2, 3, 4, 5, 6},

                new int[]{in.newtel.abt.onthego.R.layout.expense_travel_item, in.newtel.abt.onthego.R.layout.expense_accomodation_item,

                        in.newtel.abt.onthego.R.layout.expense_ta_da_item, in.newtel.abt.onthego.R.layout.expense_misscellaneous_item,

                        in.newtel.abt.onthego.R.layout.expense_cab_item});

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        // Ids start at slot 7 because slot 0 is the root, 1 the section container and 2 to 6 the
        // included sections; each slot must be unique and below 44.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.expenseNestedScrollView, 7);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseClients, 8);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseClients, 9);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTourNumber, 10);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTourNumber, 11);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseTourName, 12);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseTourName, 13);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCityList, 14);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvVisitedPlacesLabel, 15);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.selectedCityChipGroup, 16);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseStartDateTime, 17);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseStartDateTime, 18);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseEndDateTime, 19);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseEndDateTime, 20);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseAdvTotalAmount, 21);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseAdvTotalAmount, 22);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpenseComments, 23);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpenseComments, 24);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerCategory, 25);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlTravelExpense, 26);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTravelPlusArrow, 27);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTravelMinusArrow, 28);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlAccomodationExpense, 29);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivAccomodationPlusArrow, 30);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivAccomodationMinusArrow, 31);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlTaDaExpense, 32);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTaDaPlusArrow, 33);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivTaDaMinusArrow, 34);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlMiscellaneousExpense, 35);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivMissPlusArrow, 36);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivMissMinusArrow, 37);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rlCabExpense, 38);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivCabPlusArrow, 39);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.ivCabMinusArrow, 40);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewExpenses, 41);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitExpenses, 42);

        // 43 is the highest slot, so the array length 44 is one more than this index; a new view
        // needs a new slot here and both 44 counts raised.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonReimbursementAdvReqExpenseView, 43);
    }

    /**
     * LinearLayout from slot 1 that hosts the five included sections; it is not passed to the
     * superclass, so this class holds it itself.
     */
    private final LinearLayout mBoundView1;

    /**
     * Dirty bits: 1, 2, 4, 8 and 16 mark a change reported for local field ids 0 to 4, and 32 is
     * set by invalidateAll. The -1 start sets every bit, so a new binding reports pending work
     * until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ExpenseBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the view tree under root and returns 44 slots: slot 0 is the root,
        // slot 1 the section container, slots 2 to 6 the child bindings of the includes and slots
        // 7 to 43 the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes,

                sViewsWithIds));
    }

    private ExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 5 is the number of local field ids this binding observes, one per section, matching
        // cases 0 to 4 in onFieldChange. Arguments follow the superclass's parameter order, not
        // slot order, and each cast must fit the view mapped to that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5

                , (ExtendedFloatingActionButton) bindings[43]

                , (Button) bindings[42]

                , (CoordinatorLayout) bindings[0]

                , (TextInputEditText) bindings[22]

                , (TextInputEditText) bindings[9]

                , (TextInputEditText) bindings[24]

                , (TextInputEditText) bindings[20]

                , (TextInputEditText) bindings[18]

                , (TextInputEditText) bindings[13]

                , (TextInputEditText) bindings[11]

                , (NestedScrollView) bindings[7]

                , (BaseExpenseFormBinding) bindings[3]

                , (ExpenseFormBinding8) bindings[6]

                , (ChecklistFormBinding) bindings[5]

                , (FormWithSpinnersBinding) bindings[4]

                , (DetailFormBinding4) bindings[2]

                , (AppCompatImageView) bindings[31]

                , (AppCompatImageView) bindings[30]

                , (AppCompatImageView) bindings[40]

                , (AppCompatImageView) bindings[39]

                , (AppCompatImageView) bindings[37]

                , (AppCompatImageView) bindings[36]

                , (AppCompatImageView) bindings[34]

                , (AppCompatImageView) bindings[33]

                , (AppCompatImageView) bindings[28]

                , (AppCompatImageView) bindings[27]

                , (RecyclerView) bindings[41]

                , (RelativeLayout) bindings[29]

                , (RelativeLayout) bindings[38]

                , (RelativeLayout) bindings[35]

                , (RelativeLayout) bindings[32]

                , (RelativeLayout) bindings[26]

                , (ChipGroup) bindings[16]

                , (Spinner) bindings[25]

                , (SearchableSpinner) bindings[14]

                , (TextInputLayout) bindings[21]

                , (TextInputLayout) bindings[8]

                , (TextInputLayout) bindings[23]

                , (TextInputLayout) bindings[19]

                , (TextInputLayout) bindings[17]

                , (TextInputLayout) bindings[12]

                , (TextInputLayout) bindings[10]

                , (TextView) bindings[15]

        );

        // Clears the root's tag once the view is held in a field.
        this.coordinatorLayout.setTag(null);

        // Marks each included section as a contained binding, so a rebind requested by a section
        // is routed to this binding.
        setContainedBinding(this.sectionBinding1);

        setContainedBinding(this.sectionBinding2);

        setContainedBinding(this.sectionBinding3);

        setContainedBinding(this.sectionBinding4);

        setContainedBinding(this.sectionBinding5);

        // Slot 1 is read here, not in the superclass call, because only this class holds the
        // container.
        this.mBoundView1 = (LinearLayout) bindings[1];

        this.mBoundView1.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);

        // Sets the flags to 32, invalidates every section and schedules the first rebind; without
        // it the views get no initial pass.
        invalidateAll();
    }

    /**
     * Sets bit 16 when the binding registered as local field 4 reports a change. Only field id 0,
     * a change of the whole object, counts; any other id returns false, so no rebind is requested.
     */
    private boolean onTravelItemChanged(BaseExpenseFormBinding BaseExpenseFormBinding, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        // mDirtyFlags is read and written under this same monitor in executeBindings,
        // hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        return true;
    }

    /**
     * Same rule as the other handlers, for local field 3, setting bit 8.
     */
    private boolean onAccomodationItemChanged(ExpenseFormBinding8 ExpenseFormBinding8, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    /**
     * Same rule, for local field 2, setting bit 4.
     */
    private boolean onTaDaItemChanged(ChecklistFormBinding ChecklistFormBinding, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    /**
     * Same rule, for local field 0, setting bit 1.
     */
    private boolean onMiscellaneousItemChanged(FormWithSpinnersBinding FormWithSpinnersBinding, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Same rule, for local field 1, setting bit 2.
     */
    private boolean onCabItemChanged(DetailFormBinding4 DetailFormBinding4, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    protected void executeBindings() {

        // Clearing before the sections run means a change reported during their pass sets a fresh
        // bit and is not lost.
        synchronized (this) {

            this.mDirtyFlags = 0L;
        }

        // Nothing of this binding is bound, so the pass only flushes the sections, in the order 5,
        // 1, 4, 3, 2.
        ViewDataBinding.executeBindingsOn(this.sectionBinding5);

        ViewDataBinding.executeBindingsOn(this.sectionBinding1);

        ViewDataBinding.executeBindingsOn(this.sectionBinding4);

        ViewDataBinding.executeBindingsOn(this.sectionBinding3);

        ViewDataBinding.executeBindingsOn(this.sectionBinding2);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Own flags are tested first; for example, after onFieldChange(3, section, 0) they
            // hold 8 and this returns true without asking the sections.
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        // The sections are asked one by one outside the lock; the first with pending work ends the
        // check.
        if (this.sectionBinding5.hasPendingBindings()) {

            return true;
        }

        if (this.sectionBinding1.hasPendingBindings()) {

            return true;
        }

        if (this.sectionBinding4.hasPendingBindings()) {

            return true;
        }

        if (this.sectionBinding3.hasPendingBindings()) {

            return true;
        }

        if (this.sectionBinding2.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 32 is a bit no section handler uses, so it alone marks the whole binding stale; it
            // replaces any earlier bits rather than adding to them.
            this.mDirtyFlags = 32L;
        }

        this.sectionBinding5.invalidateAll();

        this.sectionBinding1.invalidateAll();

        this.sectionBinding4.invalidateAll();

        this.sectionBinding3.invalidateAll();

        this.sectionBinding2.invalidateAll();

        // Schedules executeBindings only after every section has been marked invalid.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Dispatches by local field id; for example, onFieldChange(1, obj, 0) reaches
        // onCabItemChanged and turns flags of 0 into 2.
        switch (localFieldId) {

            case 0:

                // The cast expects the object for id 0 to be a FormWithSpinnersBinding; any other
                // type throws ClassCastException.
                return onMiscellaneousItemChanged((FormWithSpinnersBinding) object, fieldId);

            case 1:

                return onCabItemChanged((DetailFormBinding4) object, fieldId);

            case 2:

                return onTaDaItemChanged((ChecklistFormBinding) object, fieldId);

            case 3:

                return onAccomodationItemChanged((ExpenseFormBinding8) object, fieldId);

            case 4:

                return onTravelItemChanged((BaseExpenseFormBinding) object, fieldId);

            // Ids outside 0 to 4 are not observed here and are ignored.
            default: {

                return false;
            }
        }
    }
}
