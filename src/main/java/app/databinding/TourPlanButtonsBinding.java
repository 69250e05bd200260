/*
 * Binds a ConstraintLayout holding add-tour-plan and view-tour-plan buttons, with no variables or
 * observables. mapBindings fills three slots, and the constructor passes the buttons and root to
 * the superclass, tags the root and schedules a rebind. That rebind only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class TourPlanButtonsBinding extends ConfirmCancelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The add button is slot 1 and the view button slot 2; slot 0 is the root.
        viewsWithIds.put(R.id.buttonAddTourPlan, 1);
        viewsWithIds.put(R.id.buttonViewTourPlan, 2);
    }
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Synchronized so that concurrent hasPendingBindings and executeBindings calls see the
        // flag change as a whole.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public TourPlanButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TourPlanButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in slot order, add (1) then view (2), before the root (0).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
