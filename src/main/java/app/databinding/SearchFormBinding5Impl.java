/*
 * Connects the dispatch report layout, with its date range fields, distributor and route spinners,
 * container layouts and list, to SearchFormBinding5. Views are gathered into thirteen slots by id
 * and cast into the parent in slot order. A synchronized dirty flag records whether the scheduled
 * rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_retailer_distributor_dispatch: finds the views of SearchFormBinding5 by their ids;
 * keeps the variables the screen sets.
 */
public class SearchFormBinding5Impl extends SearchFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmitProceed, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        // The end date field takes slot 3 and the start date field slot 4, so the parent receives
        // the end date field first.
        sViewsWithIds.put(R.id.edReportEndDate, 3);
        sViewsWithIds.put(R.id.edReportStartDate, 4);
        sViewsWithIds.put(R.id.containerLayout1, 5);
        sViewsWithIds.put(R.id.containerLayout2, 6);
        sViewsWithIds.put(R.id.containerLayout3, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.spnDistributor, 9);
        sViewsWithIds.put(R.id.spnRoutes, 10);
        sViewsWithIds.put(R.id.inputLayout1, 11);
        sViewsWithIds.put(R.id.inputLayout2, 12);
    }

    private long mDirtyFlags = -1L;

    public SearchFormBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 plus the twelve ids numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is tied to the slot number from the map. Swapping two entries in the map would
        // hand the wrong view to the parent, or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        );
        setRootTag(root);
        // Sets the flag to 0x2L and requests the first rebind, so hasPendingBindings returns true
        // straight after construction.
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
            // Any nonzero flag, not just 0x2L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
