/*
 * Collects the manager attendance screen's views into typed references. The constructor makes one
 * pass over the inflated hierarchy with mapBindings, using the static id table to put each matched
 * view into a numbered slot, then casts the slots and hands them to the SearchSpinnerFormBinding
 * constructor. Nothing is bound to the views, so the dirty flag only records whether a binding
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ManagerAttendanceBinding extends SearchSpinnerFormBinding {
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags = -1L;
    public ManagerAttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: slot 0 holds the root layout and slots 1 to 14 hold the ids mapped in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, viewIdToIndex));
    }

    private ManagerAttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 13 (the details button) and the second is slot 0
        // (the root). Each cast must match the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root_, 0
                , (android.widget.Button) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        // Clears the root's view tag. setRootTag then records this binding on the root view so the
        // binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Replaces the initial all-bits value of dirtyFlags (-1) with 0x1 and schedules a binding
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only zeroes the flags. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so every change report is declined.
        return false;
    }
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnGMs, 1);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnGeneralManagers, 2);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnRMs, 3);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnRMs, 4);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnASMs, 5);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnASMs, 6);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnAllManagers, 7);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnAllManagers, 8);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputFromDate, 9);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edFromDate, 10);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputToDate, 11);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edToDate, 12);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.btnGetDetails, 13);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.recyclerViewManagerMainAgentAttendance, 14);
    }
}
