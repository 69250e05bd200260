/*
 * Binds a work-plan submit layout that has no binding expressions. It maps seven views by id,
 * passes them to SearchableFormBinding, and runs a minimal dirty-flag cycle. Construction calls
 * mapBindings, hands the views to the superclass by index, tags the root and calls invalidateAll.
 * executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkPlanSubmitBinding extends SearchableFormBinding {

    /**
     * null because this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        // Index 0 is never used here because that slot holds the root ConstraintLayout. The ids
        // therefore take 1 to 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnWorkPlan, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerWorkPlan, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnManagers, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerManagers, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputRemarksWorkPlan, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edRemarksWorkPlan, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitWorkPlanTemp25, 7);
    }

    /**
     * -1 sets every bit, so bindings count as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public WorkPlanSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the eight-slot array. A view whose id is missing
        // from the layout leaves its slot null, and that null reaches the superclass unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WorkPlanSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects, in its parameter order. Slot 7 is
        // the submit Button, slot 0 the root, slot 6 the remarks input, slots 3 and 1 the two
        // containers, slot 4 the SearchableSpinner, slot 2 the Spinner and slot 5 the
        // TextInputLayout. localFieldCount is 0 because nothing observable is bound.
        super(bindingComponent, root, 0, (Button) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.textfield.TextInputEditText) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4], (Spinner) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[5]);
        // Clears the tag on rootLayout after mapBindings has used it. setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll marks the bindings dirty and requests a rebind, so executeBindings runs
        // once after construction.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Trace: construction sets the flags to 1 through invalidateAll, so this returns true.
            // After executeBindings sets them to 0, it returns false until the next invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock so that a concurrent executeBindings cannot
            // interleave with it. requestRebind is then called outside the lock.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
