/*
 * Binds an inflated route and outlet selection layout to DialogButtonsBinding's fields: two
 * Spinners with their wrapping LinearLayouts, a delete button, and the ConstraintLayout at slot 0
 * as formLayout. mapBindings collects the views listed in the id table into six slots, and the
 * private constructor passes them on in the superclass order. The binding has no expressions, so
 * its dirty flag only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RouteOutletSelectionBinding extends DialogButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlets, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerOutlets, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonDeleteOutletsTemp21, 5);
    }

    public RouteOutletSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouteOutletSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is spinnerOutlets and slot 2 is spinnerRoutes; the superclass takes outlets
        // before routes, so these casts must keep that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        // Clears the mapping tag on formLayout and records this binding on the root before the
        // first rebind is requested.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
