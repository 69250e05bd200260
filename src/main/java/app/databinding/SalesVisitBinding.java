/*
 * Binds the sales visit form, which nests two included layouts among its own views. mapBindings
 * fills 59 slots: the root at 0, two container LinearLayouts at 1 and 2, the include bindings at 3
 * and 4, and the form's own views from 5 to 58. The constructor marks both includes as contained,
 * and each lifecycle method covers them as well: invalidateAll invalidates them, executeBindings
 * runs their pending bindings after clearing its own flags, and hasPendingBindings also asks them.
 * onFieldChange sends reports for local fields 0 and 1 to handlers that set per-include dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SalesVisitBinding extends FormInputBinding {
    /**
     * Sized to the 59 binding slots. The static block fills the entries for container slots 1 and
     * 2, naming which layout is included in each and which slot receives its binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(59);
    private static final SparseIntArray viewIdToIndex;
    // bit 0: store selection include, bit 1: actual display include, bit 2: full rebind
    private long dirtyFlags = -1L;
    /**
     * The container at slot 1 that hosts the store-selection include. It is held here because slot
     * 1 is not among the arguments passed to the superclass constructor.
     */
    private final LinearLayout rootLayout2;
    public SalesVisitBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 59 covers slots 0 through 58; the highest slot in the id table is 58, the submit button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 59, includes, viewIdToIndex));
    }

    private SalesVisitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 2 is the local field count, one observed field per include, which matches the two
        // cases in onFieldChange. The include bindings arrive from mapBindings in slot 4
        // (LongFormBinding) and slot 3 (SpinnerGridBinding), built from the include table.
        super(bindingComponent, root_, 2
                , (android.widget.Button) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[47]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[45]
                , (com.google.android.material.textfield.TextInputEditText) bindings[43]
                , (com.google.android.material.textfield.TextInputEditText) bindings[32]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[49]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[51]
                , (com.google.android.material.textfield.TextInputEditText) bindings[53]
                , (com.google.android.material.textfield.TextInputEditText) bindings[55]
                , (com.google.android.material.textfield.TextInputEditText) bindings[57]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (LongFormBinding) bindings[4]
                , (SpinnerGridBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.Spinner) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[46]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[48]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[52]
                , (com.google.android.material.textfield.TextInputLayout) bindings[54]
                , (com.google.android.material.textfield.TextInputLayout) bindings[56]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.rootLayout.setTag(null);
        // Registers each include as contained by this binding, which links their rebinds to this
        // one. This happens before invalidateAll below, which invalidates both includes.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.secondaryBinding);
        this.rowLayout3.setTag(null);
        // Slot 1 matches include entry 1 in the static block, so this is the view whose include
        // lands in slot 3.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout2.setTag(null);
        setRootTag(root_);
        // Leaves dirtyFlags at 0x4, the full-rebind bit, after both includes have been invalidated
        // and a pass has been scheduled.
        invalidateAll();
    }

    /**
     * Called through onFieldChange for local field 1. Only fieldId 0 ORs in bit 1 (0x2) and is
     * reported as handled. Any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeActualDisplayItem(LongFormBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 0, using bit 0. For example, right after invalidateAll the
     * flags are 0x4; a fieldId 0 report here makes them 0x5, and a report with any other id leaves
     * them at 0x4.
     */
    private boolean onChangeStoreSelectionItem(SpinnerGridBinding secondaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit at once, whichever include triggered the pass, since this
            // binding writes no values of its own.
            this.dirtyFlags = 0;
        }
        // The store-selection include is executed before the actual-display include. Both are
        // called on every pass, even when only one bit was set.
        ViewDataBinding.executeBindingsOn(this.secondaryBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when this binding's own flags are zero. Either one with
        // pending work makes the whole form report pending.
        if (this.secondaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the flags rather than being ORed in, so any per-include bits are
                // dropped. The two includes are then invalidated directly below.
                dirtyFlags = 0x4L;
        }
        this.secondaryBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        // Scheduled after the includes are invalidated, so when the pass calls executeBindingsOn,
        // both of them already have work pending.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the store-selection include and local field 1 is the actual-display
        // include; the casts rely on that pairing. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreSelectionItem((SpinnerGridBinding) object, fieldId);
            case 1 :
                return onChangeActualDisplayItem((LongFormBinding) object, fieldId);
        }
        return false;
    }
    static {
        // Entry for the slot-1 container: its included layout's binding goes to slot 3, which the
        // constructor casts to SpinnerGridBinding.
        includes.setIncludes(1, new String[]{"liebherr_store_selection_item"}, new int[]{3}, new int[]{in.newtel.abt.onthego.R.layout.liebherr_store_selection_item});
        // Entry for the slot-2 container: its include lands in slot 4, which is cast to
        // LongFormBinding.
        includes.setIncludes(2, new String[]{"add_liebherr_actual_display_item"}, new int[]{4}, new int[]{in.newtel.abt.onthego.R.layout.add_liebherr_actual_display_item});
        viewIdToIndex = new android.util.SparseIntArray();
        // The form's own views start at slot 5 because slots 0 to 4 hold the root, the two
        // containers and the two includes. Most text fields appear as a TextInputLayout and its
        // edit text in consecutive slots, such as 5 and 6 for the agenda.
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesAgenda, 5);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesAgenda, 6);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSubmittedDate, 7);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSubmittedDate, 8);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesAccompaniedBy, 9);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesAccompaniedBy, 10);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesDiscussionPoints, 11);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesDiscussionPoints, 12);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddActualDisplay, 13);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddActualDisplayMinus, 14);
        // Add and remove image pairs are followed by their section container: slots 15 to 17 here,
        // 26 to 28 and 35 to 37 below.
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddISDHygieneSales, 15);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddISDHygieneSalesMinus, 16);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewAddISDHygieneSales, 17);
        // The attendance and appearance selectors are plain Spinners, each placed right after its
        // LinearLayout wrapper (slots 18/19 and 20/21).
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnSalesAttendance, 18);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerSalesAttendance, 19);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnSalesAppearanceOfSelf, 20);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerSalesAppearanceOfSelf, 21);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesBehaviourInTheStore, 22);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesBehaviourInTheStore, 23);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesBrandProductKnowledge, 24);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesBrandProductKnowledge, 25);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddServiceRelated, 26);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddServiceRelatedMinus, 27);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewServiceRelated, 28);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesDisplayDefective, 29);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesDisplayDefective, 30);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesCallRegistration, 31);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesCallRegistration, 32);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesPendingComplaints, 33);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesPendingComplaints, 34);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddMarketingRelated, 35);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.imageViewAddMarketingRelatedMinus, 36);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewMarketingRelated, 37);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesDisplayOfLHIProducts, 38);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesDisplayOfLHIProducts, 39);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesDeploymentOfPOPs, 40);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesDeploymentOfPOPs, 41);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesBrandingStatus, 42);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesBrandingStatus, 43);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesBrandingRequirement, 44);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesBrandingRequirement, 45);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesActivityRequirement, 46);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesActivityRequirement, 47);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesOthersSpecify, 48);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesOthersSpecify, 49);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesRunningActivity1, 50);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesRunningActivity1, 51);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesRunningActivity2, 52);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesRunningActivity2, 53);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesRunningActivity3, 54);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesRunningActivity3, 55);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputSalesRunningActivity4, 56);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edSalesRunningActivity4, 57);
        // The submit button takes the last slot, 58, and the constructor passes it first to the
        // superclass.
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.btnSubmitSalesVisit, 58);
    }
}
