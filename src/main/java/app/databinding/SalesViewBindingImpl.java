/*
 * Connects the sales view layout's date fields, user spinner, list and button to the fields of
 * SalesViewBinding. mapBindings fills ten slots from the id map, and the private constructor casts
 * slots 1 to 9 into the parent in order. invalidateAll, hasPendingBindings and executeBindings
 * share one synchronized dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_sales_view: finds the views of SalesViewBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SalesViewBindingImpl extends SalesViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 9 with no gaps, and each one decides which constructor
        // argument its view becomes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetDetails, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.edFromDate, 3);
        sViewsWithIds.put(R.id.edToDate, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.recyclerList, 6);
        sViewsWithIds.put(R.id.userSpinner, 7);
        sViewsWithIds.put(R.id.firstLayout, 8);
        sViewsWithIds.put(R.id.secondLayout, 9);
    }

    private long mDirtyFlags = -1L;

    public SalesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: one more than the highest slot number, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SalesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types are fixed per slot. Slot 7 must hold a SearchableSpinner and slots 8 and 9 must
        // hold TextInputLayouts, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
        setRootTag(root);
        // Overwrites the -1L from the field initializer with 0x2L and schedules the first rebind.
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
        // No observable fields are registered (the 0 passed to the parent), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
