/*
 * Binds the large task form into LargeFormBinding, including two included layouts nested in a
 * content LinearLayout, and tracks when those nested bindings change. mapBindings fills 83 slots:
 * the root at 0, the content layout at 1, the two includes at 2 and 3, and the form views from 4
 * to 82. The constructor hands the slots to the superclass, registers both includes as contained
 * bindings and invalidates everything, which also invalidates the includes. After that,
 * onFieldChange routes a change from local field 0 or 1 to a handler that sets one dirty bit.
 * executeBindings clears all bits and runs each include's pending bindings, and hasPendingBindings
 * checks the includes too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Besides the superclass's fields, holds only the content layout and the dirty flags.
 */
public class TaskFormBinding extends LargeFormBinding {

    /**
     * Built once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized to the same 83 slots as the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(83);
        // The view in slot 1 receives the layouts add_new_outlet_layout and
        // add_new_equipment_layout in slots 2 and 3. The three arrays are read by position, so the
        // outlet layout gets slot 2 and the equipment layout slot 3.
        INCLUDES.setIncludes(
            1,
            new String[] {"add_new_outlet_layout", "add_new_equipment_layout"},
            new int[] {2, 3},
            new int[] {R.layout.add_new_outlet_layout, R.layout.add_new_equipment_layout});
        // Form views take slots 4 to 82. The largest, 82, is one less than the array size, so a
        // new view needs both a new entry here and a larger count in INCLUDES and mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearViewSpnASMs, 4);
        VIEWS_WITH_IDS.put(R.id.spnASMs, 5);
        VIEWS_WITH_IDS.put(R.id.selectedManagerAgentsChipGroup, 6);
        VIEWS_WITH_IDS.put(R.id.textInputManagerAgents, 7);
        VIEWS_WITH_IDS.put(R.id.edManagerAgents, 8);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnRoutes, 9);
        VIEWS_WITH_IDS.put(R.id.spnRoute, 10);
        VIEWS_WITH_IDS.put(R.id.linearViewSpinnerClientType, 11);
        VIEWS_WITH_IDS.put(R.id.spinnerClientType, 12);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnOutlets, 13);
        VIEWS_WITH_IDS.put(R.id.spnOutlets, 14);
        VIEWS_WITH_IDS.put(R.id.textInputStoreNotInListOutletName, 15);
        VIEWS_WITH_IDS.put(R.id.edStoreNotInListOutletName, 16);
        VIEWS_WITH_IDS.put(R.id.textInputManagerOutletName, 17);
        VIEWS_WITH_IDS.put(R.id.edTaskManagerOutletName, 18);
        VIEWS_WITH_IDS.put(R.id.textInputTaskTitle, 19);
        VIEWS_WITH_IDS.put(R.id.edTaskTitle, 20);
        VIEWS_WITH_IDS.put(R.id.textInputTaskIssueDate, 21);
        VIEWS_WITH_IDS.put(R.id.edTaskIssueDate, 22);
        VIEWS_WITH_IDS.put(R.id.textInputTaskDate, 23);
        VIEWS_WITH_IDS.put(R.id.edTaskDate, 24);
        VIEWS_WITH_IDS.put(R.id.textInputTaskStartTime, 25);
        VIEWS_WITH_IDS.put(R.id.edTaskStartTime, 26);
        VIEWS_WITH_IDS.put(R.id.textInputTaskEndDate, 27);
        VIEWS_WITH_IDS.put(R.id.edTaskEndDate, 28);
        VIEWS_WITH_IDS.put(R.id.textInputEndTime, 29);
        VIEWS_WITH_IDS.put(R.id.edTaskEndTime, 30);
        VIEWS_WITH_IDS.put(R.id.tvSelectReport, 31);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnDynamicForm, 32);
        VIEWS_WITH_IDS.put(R.id.spnDynamicForm, 33);
        VIEWS_WITH_IDS.put(R.id.textInputDynamicForm, 34);
        VIEWS_WITH_IDS.put(R.id.edDynamicForm, 35);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnClosureType, 36);
        VIEWS_WITH_IDS.put(R.id.spnClosureType, 37);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnTaskType, 38);
        VIEWS_WITH_IDS.put(R.id.spnTaskType, 39);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnTaskLocation, 40);
        VIEWS_WITH_IDS.put(R.id.spnTaskLocation, 41);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnTaskCategory, 42);
        VIEWS_WITH_IDS.put(R.id.spnTaskCategory, 43);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnClientType, 44);
        VIEWS_WITH_IDS.put(R.id.spnClientType, 45);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnClientCategory, 46);
        VIEWS_WITH_IDS.put(R.id.spnClientCategory, 47);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnProductType, 48);
        VIEWS_WITH_IDS.put(R.id.spnProductType, 49);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnProductCategory, 50);
        VIEWS_WITH_IDS.put(R.id.spnProductCategory, 51);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnAssetsSINo, 52);
        VIEWS_WITH_IDS.put(R.id.spnTaskAssetSINo, 53);
        VIEWS_WITH_IDS.put(R.id.tvAddAssetLink, 54);
        VIEWS_WITH_IDS.put(R.id.textInputAssetInstallationDate, 55);
        VIEWS_WITH_IDS.put(R.id.edAssetInstallationDate, 56);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnAssetContractType, 57);
        VIEWS_WITH_IDS.put(R.id.spnAssetContractType, 58);
        VIEWS_WITH_IDS.put(R.id.linearViewAMCStartEndDate, 59);
        VIEWS_WITH_IDS.put(R.id.textInputAMCStartDate, 60);
        VIEWS_WITH_IDS.put(R.id.edAMCStartDate, 61);
        VIEWS_WITH_IDS.put(R.id.textInputAMCEndDate, 62);
        VIEWS_WITH_IDS.put(R.id.edAMCEndDate, 63);
        VIEWS_WITH_IDS.put(R.id.textInputComplaintNumber, 64);
        VIEWS_WITH_IDS.put(R.id.edTaskComplaintNumber, 65);
        VIEWS_WITH_IDS.put(R.id.textInputInstructions, 66);
        VIEWS_WITH_IDS.put(R.id.edTaskInstructions, 67);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnOpportunities, 68);
        VIEWS_WITH_IDS.put(R.id.spnTaskOpportunities, 69);
        VIEWS_WITH_IDS.put(R.id.linearViewOutletContactNumber, 70);
        VIEWS_WITH_IDS.put(R.id.textInputClientPhoneNumber, 71);
        VIEWS_WITH_IDS.put(R.id.edClientPhoneNumber, 72);
        VIEWS_WITH_IDS.put(R.id.imgViewPhoneCall, 73);
        VIEWS_WITH_IDS.put(R.id.textInputOutletAddress, 74);
        VIEWS_WITH_IDS.put(R.id.edTaskOutletAddress, 75);
        VIEWS_WITH_IDS.put(R.id.tvDoubleTapToMap, 76);
        VIEWS_WITH_IDS.put(R.id.btnSubmitGeoTag, 77);
        VIEWS_WITH_IDS.put(R.id.linearViewCurrentAddress, 78);
        VIEWS_WITH_IDS.put(R.id.textInputAddress, 79);
        VIEWS_WITH_IDS.put(R.id.edTaskAddress, 80);
        VIEWS_WITH_IDS.put(R.id.imageRefreshLocation, 81);
        VIEWS_WITH_IDS.put(R.id.btnNewTask, 82);
    }
    /**
     * The LinearLayout from slot 1 that contains both included layouts. The superclass constructor
     * does not receive it.
     */
    private final LinearLayout mContentLayout;

    // bit 0: equipment include changed, bit 1: outlet include changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public TaskFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 83 must equal the IncludedLayouts size and exceed every slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, INCLUDES, VIEWS_WITH_IDS));
    }

    private TaskFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 2 reserves observation ids 0 and 1, the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[82]
                , (android.widget.Button) bindings[77]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[63]
                , (com.google.android.material.textfield.TextInputEditText) bindings[61]
                , (com.google.android.material.textfield.TextInputEditText) bindings[56]
                , (com.google.android.material.textfield.TextInputEditText) bindings[72]
                , (com.google.android.material.textfield.TextInputEditText) bindings[35]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[80]
                , (com.google.android.material.textfield.TextInputEditText) bindings[65]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[67]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[75]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (android.widget.ImageView) bindings[81]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
                , (AddressFormBinding3) bindings[3]
                , (DynamicFormBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[78]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (com.google.android.material.chip.ChipGroup) bindings[6]
                , (android.widget.Spinner) bindings[12]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[58]
                , (android.widget.Spinner) bindings[47]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.Spinner) bindings[37]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[33]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[14]
                , (android.widget.Spinner) bindings[51]
                , (android.widget.Spinner) bindings[49]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (android.widget.Spinner) bindings[53]
                , (android.widget.Spinner) bindings[43]
                , (android.widget.Spinner) bindings[41]
                , (android.widget.Spinner) bindings[69]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[62]
                , (com.google.android.material.textfield.TextInputLayout) bindings[60]
                , (com.google.android.material.textfield.TextInputLayout) bindings[79]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
                , (com.google.android.material.textfield.TextInputLayout) bindings[71]
                , (com.google.android.material.textfield.TextInputLayout) bindings[64]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[66]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[74]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[31]
                );
        // Clears the root's tag left from mapping.
        this.rootLayout.setTag(null);
        // Marks the include as contained by this binding, so a rebind it requests is passed up to
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.extraA);
        setContainedBinding(this.extraB);
        // Uses the same slot 1 that INCLUDES named as the parent of both includes.
        this.mContentLayout = (LinearLayout) bindings[1];
        // Like the root, the content layout's tag is cleared after mapping.
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, invalidates both includes and requests one rebind, so the first pass runs
        // executeBindings for this binding and both includes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. A change an include reports during its
            // own bindings therefore sets a new bit that outlasts this pass.
            mDirtyFlags = 0L;
        }
        // Runs extraB's pending bindings and then extraA's. This binding has no expressions of its
        // own, so this is all the rebind does.
        executeBindingsOn(extraB);
        executeBindingsOn(extraA);
    }
    /**
     * Handles observation id 0, whose object is an AddressFormBinding3. fieldId 0 sets bit 0x1 and
     * returns true, which makes the library request a rebind; any other fieldId returns false and
     * changes nothing.
     */
    private boolean onChangeEquipmentLayout(final AddressFormBinding3 binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                // Locks the outer instance, the same monitor the other flag accessors take with
                // synchronized(this).
                synchronized(TaskFormBinding.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Handles id 1 for a DynamicFormBinding in the same way, setting bit 0x2. For example, flags
     * of 0x0 become 0x2, so hasPendingBindings returns true until the next executeBindings.
     */
    private boolean onChangeOutletLayout(final DynamicFormBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(TaskFormBinding.this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Reports work if this binding or either include has any. This binding's flags are checked
     * first, and the lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks extraB before extraA, the same order executeBindings runs them in.
        if (extraB.hasPendingBindings()) {
            return true;
        }
        if (extraA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so 0x3 becomes 0x4. Only nonzero is tested, so no
                // tracked state is lost.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind. Because they are contained, their
        // own rebind requests are passed up to this binding as well.
        extraB.invalidateAll();
        extraA.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by observation id: 0 goes to the AddressFormBinding3 handler and 1 to the
        // DynamicFormBinding handler. Each cast assumes the object registered under that id has
        // the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentLayout((AddressFormBinding3) object, fieldId);
            case 1 :
                return onChangeOutletLayout((DynamicFormBinding) object, fieldId);
        }
        // Any other id is ignored, so no rebind is requested.
        return false;
    }
}
