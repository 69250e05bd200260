/*
 * Maps a layout onto the fields of RetailerOnboardingBinding: four SearchableSpinner views, each
 * inside its own LinearLayout, plus one text input with its wrapper and a button. A single
 * mapBindings walk locates all twelve views, and the private constructor casts them into the
 * superclass fields, tags the root and queues the first pass. No variables are bound, so the dirty
 * flag only separates a binding that has not yet executed from one that has.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OutletSelectionBinding extends RetailerOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each LinearLayout takes the slot just before its spinner (1/2, 3/4, 5/6, 7/8). The
        // wrapper, edit text and button then take slots 9, 10 and 11.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutletType, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerOutletType, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlets, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerOutlets, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnNewOutletTypes, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerNewOutletTypes, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLayoutCRMCode, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCRMCode, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmit, 11);
    }

    public OutletSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OutletSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Containers are passed from slots 7, 3, 5, 1 and spinners from 8, 4, 6, 2, in the same
        // relative order. The n-th container argument therefore wraps the n-th spinner argument. A
        // plain Spinner in the layout would fail the SearchableSpinner casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind once all views are assigned and the root carries this binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
