/*
 * Binds the dealer form layout, which includes a second layout bound by its own
 * ManagersFormBinding. mapBindings fills 16 slots: the include table puts the child binding in
 * slot 4, and the id table fills the others. The constructor casts the slots into the superclass,
 * links the child with setContainedBinding, tags the root and invalidates. Every invalidate,
 * pending check and binding pass is passed on to the child, so both stay in step even though this
 * binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_dealer_form: finds the views of DetailFormBinding3 by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class DetailFormBinding3Impl extends DetailFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 16 matches the binding count passed to mapBindings. setIncludes(0, ...) says
        // the include sits under the view in slot 0 and that its binding goes to slot 4, which is
        // why 4 is absent from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"add_site_dealer_marketing_form_item"},
                new int[] {4},
                new int[] {R.layout.add_site_dealer_marketing_form_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.section1, 5);
        sViewsWithIds.put(R.id.section2, 6);
        sViewsWithIds.put(R.id.section3, 7);
        sViewsWithIds.put(R.id.section4, 8);
        sViewsWithIds.put(R.id.itemsRecycler, 9);
        sViewsWithIds.put(R.id.primarySpinner, 10);
        sViewsWithIds.put(R.id.secondarySpinner, 11);
        sViewsWithIds.put(R.id.tertiarySpinner, 12);
        sViewsWithIds.put(R.id.quaternarySpinner, 13);
        sViewsWithIds.put(R.id.inputLayout, 14);
        sViewsWithIds.put(R.id.totalText, 15);
    }

    private long mDirtyFlags = -1L;

    public DetailFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds a binding object, not a View, so it is cast to ManagersFormBinding. The
        // Spinner and SearchableSpinner casts at slots 10 to 13 must match the view types in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (app.databinding.ManagersFormBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11]
                , (android.widget.Spinner) bindings[12]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Must run before invalidateAll. Once the child is linked, its own rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.detailInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so one scheduled pass refreshes both.
        detailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even when its own flags are 0.
        if (detailInclude.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags have been
        // cleared.
        executeBindingsOn(detailInclude);
    }
}
