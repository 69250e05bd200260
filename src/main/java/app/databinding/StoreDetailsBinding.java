/*
 * Binds a store-details form of 24 text fields, each a TextInputLayout paired with its
 * TextInputEditText. The form also has two included layouts, a LinearLayout, a submit Button and
 * the root. The constructor maps 54 slots, passes the views and child bindings to the superclass,
 * and registers the two includes as contained bindings. Change events from the includes set their
 * dirty bits through onFieldChange. executeBindings clears all bits and runs both children's
 * pending bindings, and hasPendingBindings and invalidateAll consult the same two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreDetailsBinding extends LargeFormBinding3 {

    /**
     * Shared by every instance; mapBindings reads it to know which slot receives each included
     * layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 54 equals the total binding array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Slot 1 (the LinearLayout field) holds the store selection include, which is mapped into
        // slot 3. Slot 3 is then cast to SpinnerGridBinding and stored as includedLayout.
        sIncludes.setIncludes(1,
            new String[]{"liebherr_store_selection_item"},
            new int[]{3},
            new int[] {in.newtel.abt.onthego.R.layout.liebherr_store_selection_item});
        // Slot 2 holds the second include, whose binding is mapped into slot 4 and later cast to
        // LongFormBinding.
        sIncludes.setIncludes(2,
            new String[]{"add_liebherr_actual_display_item"},
            new int[]{4},
            new int[] {in.newtel.abt.onthego.R.layout.add_liebherr_actual_display_item});
        // Text fields are mapped in pairs, the TextInputLayout at an odd slot n and its edit text
        // at n + 1, from 5 and 6 up to 51 and 52, which gives 24 pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreCode, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreCode, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreLocation, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreLocation, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreRegion, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreRegion, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreState, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreState, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreCity, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreCity, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreTPCode, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreTPCode, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreTPType, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreTPType, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStorePartnerName, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStorePartnerName, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreSubDealerName, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreSubDealerName, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreLHIEmpDept, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreLHIEmpDept, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreLHIEmpCode, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreLHIEmpCode, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreLHIEmpName, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreLHIEmpName, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreRSOCode, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreRSOCode, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreRSOName, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreRSOName, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreISDEmpCode, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreISDEmpCode, 34);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreISDName, 35);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreISDName, 36);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreISDMobileNo, 37);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreISDMobileNo, 38);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreStoreManagerName, 39);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreStoreManagerName, 40);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreStoreManagerNumber, 41);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreStoreManagerNumber, 42);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreStoreFloorManagerName, 43);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreStoreFloorManagerName, 44);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreStoreFloorManagerNumber, 45);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreStoreFloorManagerNumber, 46);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreDC, 47);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreDC, 48);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreFF, 49);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreFF, 50);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreSBS, 51);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreSBS, 52);
        // Slot 53 is the last one. With the root at 0, the two include parents at 1 and 2 and the
        // include bindings at 3 and 4, the array needs 54 entries.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitProceed, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public StoreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the argument list because nothing may run before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the type in that slot, or construction throws ClassCastException.
     */
    private StoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. Edit texts
        // and input layouts are passed in the same field order, so the k-th edit text and the k-th
        // layout always form a pair. The first of each are slot 14 and slot 13, both for the store
        // city field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (app.databinding.LongFormBinding) bindings[4]
            , (app.databinding.SpinnerGridBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clears the tag mapBindings matched on the root layout.
        this.rootLayout.setTag(null);
        // Both includes get this binding as their container, so their rebind requests are routed
        // through it.
        setContainedBinding(this.detailSection);
        setContainedBinding(this.includedLayout);
        this.rowLayout.setTag(null);
        // Slot 1 is the parent of the first include; the field is declared here, so it is assigned
        // only after the superclass call.
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x4 and invalidates both includes
        // before scheduling a rebind.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // All bits are cleared at once; the method does not branch on which include
                // changed.
                mDirtyFlags = 0;
        }
        // Runs the SpinnerGridBinding child first, then the LongFormBinding child.
        executeBindingsOn(includedLayout);
        executeBindingsOn(detailSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are then checked outside it, each
            // through its own hasPendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child with pending work and false only when both are idle.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the two child bits 0x1 and 0x2, so a full invalidation is a
                // distinct state.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        detailSection.invalidateAll();
        // The children are invalidated first, then requestRebind schedules executeBindings for
        // this binding.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the SpinnerGridBinding from slot 3 and local field 1 the
        // LongFormBinding from slot 4. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding.SpinnerGridBinding) object, fieldId);
            case 1 :
                return onChangeDetailSection((app.databinding.LongFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.databinding.SpinnerGridBinding IncludedLayout, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1 and returns true so the base class
        // requests a rebind, while other ids return false with the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailSection(app.databinding.LongFormBinding DetailSection, int fieldId) {
        // Same rule for the second include, with bit 0x2. For example, a field id 0 event turns
        // flags 0x0 into 0x2 and makes hasPendingBindings return true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
