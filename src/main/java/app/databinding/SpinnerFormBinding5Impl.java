/*
 * Maps fifteen views of a form (three searchable spinners, two text inputs with their layouts, a
 * button and several containers) by id into fixed slots, and hands them in slot order to the base
 * class. No variables are bound: the super call passes 0 observed fields, onFieldChange ignores
 * everything, and the dirty flag only records that a rebind is pending until executeBindings
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_lead_mangement_report: finds the views of SpinnerFormBinding5 by their ids;
 * keeps the variables the screen sets.
 */
public class SpinnerFormBinding5Impl extends SpinnerFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 15 in the order the base constructor takes its views. A new view
        // therefore needs the next free slot, a matching cast in the constructor and a larger
        // array size.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.editText1, 3);
        sViewsWithIds.put(R.id.editText2, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.linearLayout5, 9);
        sViewsWithIds.put(R.id.searchableSpinner1, 10);
        sViewsWithIds.put(R.id.searchableSpinner2, 11);
        sViewsWithIds.put(R.id.searchableSpinner3, 12);
        sViewsWithIds.put(R.id.textInputLayout1, 13);
        sViewsWithIds.put(R.id.textInputLayout2, 14);
        sViewsWithIds.put(R.id.filterLayout, 15);
    }

    private long mDirtyFlags = -1L;

    public SpinnerFormBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // The size must stay at the highest slot plus one: 15 + 1 = 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SpinnerFormBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is nonzero, so hasPendingBindings turns true right away, before the scheduled
            // rebind runs.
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
        // Returning false tells the library that no rebind is needed; with no observed fields
        // registered, there is no field to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
