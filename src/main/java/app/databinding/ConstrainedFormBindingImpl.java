/*
 * Wires the views of one screen layout to typed fields. The static table maps 15 view ids to slots
 * of the array that mapBindings fills from the inflated tree, and the private constructor casts
 * those slots into the base class's fields. No variable or observed field drives the views, so the
 * dirty-flag methods only mark and clear a pending rebind without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_bmgf_submit_report_temp13: finds the views of ConstrainedFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ConstrainedFormBindingImpl extends ConstrainedFormBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBMGFTaskTemp13, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inputOne, 3);
        sViewsWithIds.put(R.id.edTaskDate, 4);
        sViewsWithIds.put(R.id.edTaskEndTime, 5);
        sViewsWithIds.put(R.id.edTaskStartTime, 6);
        sViewsWithIds.put(R.id.rowOne, 7);
        sViewsWithIds.put(R.id.rowTwo, 8);
        sViewsWithIds.put(R.id.spinnerTaskCategory, 9);
        sViewsWithIds.put(R.id.spinnerTaskDomain, 10);
        sViewsWithIds.put(R.id.spinnerTaskSubType, 11);
        sViewsWithIds.put(R.id.inputLayoutOne, 12);
        sViewsWithIds.put(R.id.inputLayoutTwo, 13);
        sViewsWithIds.put(R.id.inputLayoutThree, 14);
        sViewsWithIds.put(R.id.inputLayoutFour, 15);
    }

    /**
     * Starts non-zero so the binding counts as pending before the first executeBindings. Only
     * invalidateAll and executeBindings change it.
     */
    private long mDirtyFlags = -1L;

    public ConstrainedFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, one more than the highest slot in sViewsWithIds, so indexes 1 to
        // 15 line up with the table; slot 0 is not passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConstrainedFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the class of the view
        // with that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (android.widget.Spinner) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        // Tags the root so DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
            // The flag is read and written only under this object's lock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library no observed field changed, which fits the zero count given to
        // the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending mark and sets no view.
            mDirtyFlags = 0;
        }
    }
}
