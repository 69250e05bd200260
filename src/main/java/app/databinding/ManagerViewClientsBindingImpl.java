/*
 * Binds a client-listing screen with eighteen views that have ids. These are a Button, a
 * ConstraintLayout, four TextInputEditTexts, five LinearLayouts, a RecyclerView, two
 * SearchableSpinners and four TextInputLayouts. mapBindings puts them in slots 1 to 18 of a
 * nineteen-slot array, and the private constructor casts and passes them up in slot order. The
 * constructor then tags the root and calls invalidateAll. The dirty word it sets stays nonzero,
 * and hasPendingBindings stays true, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_manager_view_clients: finds the views of ManagerViewClientsBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ManagerViewClientsBindingImpl extends ManagerViewClientsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetManagerClients, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inputOne, 3);
        sViewsWithIds.put(R.id.inputTwo, 4);
        sViewsWithIds.put(R.id.edReportEndDate, 5);
        sViewsWithIds.put(R.id.edReportStartDate, 6);
        sViewsWithIds.put(R.id.rowOne, 7);
        sViewsWithIds.put(R.id.rowTwo, 8);
        sViewsWithIds.put(R.id.rowThree, 9);
        sViewsWithIds.put(R.id.rowFour, 10);
        sViewsWithIds.put(R.id.rowFive, 11);
        sViewsWithIds.put(R.id.itemList, 12);
        sViewsWithIds.put(R.id.spnClientStatus, 13);
        sViewsWithIds.put(R.id.spnClientTypes, 14);
        sViewsWithIds.put(R.id.inputLayoutOne, 15);
        sViewsWithIds.put(R.id.inputLayoutTwo, 16);
        sViewsWithIds.put(R.id.inputLayoutThree, 17);
        // Eighteen ids fill slots 1 to 18; the put order happens to follow the slot numbers, but
        // only the numbers matter to mapBindings.
        sViewsWithIds.put(R.id.inputLayoutFour, 18);
    }

    /**
     * Every read and write of this word is inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ManagerViewClientsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 19 covers slots 0 to 18; slot 0 is never passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ManagerViewClientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds edReportEndDate and slot 6 holds edReportStartDate, so the third
        // TextInputEditText parameter receives the end-date field and the fourth the start-date
        // field; swapping the slot numbers would swap them.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[13]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
        // Ties the root view to this binding, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observable field is watched, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
