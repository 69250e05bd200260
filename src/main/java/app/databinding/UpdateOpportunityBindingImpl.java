/*
 * Gathers the views of the opportunity update form: a submit button, a form container, ten text
 * fields with their ten input layouts, six row layouts and five searchable spinners, among them
 * the product, source and stage spinners. They are found by id when the binding is built over an
 * inflated root. They are then handed in slot order to the parent binding, which exposes them to
 * the screen. No field is observed, so invalidateAll only marks one dirty bit and requestRebind
 * schedules executeBindings, which only clears that bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_update_opportunity: finds the views of UpdateOpportunityBinding by their ids;
 * keeps the variables the screen sets.
 */
public class UpdateOpportunityBindingImpl extends UpdateOpportunityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order groups the views by kind: 1 and 2 are the button and container, 3 to 12 the
        // text fields, 13 to 18 the rows, 19 to 23 the spinners and 24 to 33 the input layouts.
        // The casts in the private constructor depend on exactly this numbering.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.formContainer, 2);
        sViewsWithIds.put(R.id.firstInput, 3);
        sViewsWithIds.put(R.id.secondInput, 4);
        sViewsWithIds.put(R.id.thirdInput, 5);
        sViewsWithIds.put(R.id.fourthInput, 6);
        // The fifth text field sits at slot 7 under the id edExpectedCloseDate. Its layout, at
        // slot 28, goes under fifthInputLayout.
        sViewsWithIds.put(R.id.edExpectedCloseDate, 7);
        sViewsWithIds.put(R.id.sixthInput, 8);
        sViewsWithIds.put(R.id.seventhInput, 9);
        sViewsWithIds.put(R.id.eighthInput, 10);
        sViewsWithIds.put(R.id.ninthInput, 11);
        sViewsWithIds.put(R.id.tenthInput, 12);
        sViewsWithIds.put(R.id.firstRow, 13);
        sViewsWithIds.put(R.id.secondRow, 14);
        sViewsWithIds.put(R.id.thirdRow, 15);
        sViewsWithIds.put(R.id.fourthRow, 16);
        sViewsWithIds.put(R.id.fifthRow, 17);
        sViewsWithIds.put(R.id.sixthRow, 18);
        sViewsWithIds.put(R.id.firstSpinner, 19);
        sViewsWithIds.put(R.id.secondSpinner, 20);
        sViewsWithIds.put(R.id.spinnerProducts, 21);
        sViewsWithIds.put(R.id.spinnerSource, 22);
        sViewsWithIds.put(R.id.spinnerStage, 23);
        sViewsWithIds.put(R.id.firstInputLayout, 24);
        sViewsWithIds.put(R.id.secondInputLayout, 25);
        sViewsWithIds.put(R.id.thirdInputLayout, 26);
        sViewsWithIds.put(R.id.fourthInputLayout, 27);
        sViewsWithIds.put(R.id.fifthInputLayout, 28);
        sViewsWithIds.put(R.id.sixthInputLayout, 29);
        sViewsWithIds.put(R.id.seventhInputLayout, 30);
        sViewsWithIds.put(R.id.eighthInputLayout, 31);
        sViewsWithIds.put(R.id.ninthInputLayout, 32);
        sViewsWithIds.put(R.id.tenthInputLayout, 33);
    }

    private long mDirtyFlags = -1L;

    public UpdateOpportunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots: the 33 ids at 1 to 33, plus slot 0, which nothing here reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private UpdateOpportunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class the parent constructor takes at that position. If a view
        // of another class sits under the same id, a ClassCastException is thrown here, when the
        // binding is built.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[19]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[20]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[21]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
        );
        // Tagging the root with this binding lets a later lookup of the binding from this root
        // view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the one bit, 0x2, marks the bindings as pending. requestRebind runs only
            // after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the bit is cleared; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
