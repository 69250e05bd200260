/*
 * Binds a layout holding only a root and one floating action button, with no data expressions. The
 * view tree is mapped into two slots, cast, and passed to the superclass. The dirty flag is set by
 * invalidateAll, which the constructor calls, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

public class LocationListBinding2 extends FloatingActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fabLocationList, 1);
    }
    private long dirtyFlags = -1;
    public LocationListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the floating action button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LocationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to ConstraintLayout, so the layout's root element must be that type or
        // construction throws.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Sets up the rebind that will later call executeBindings. Since nothing is bound, that
        // call only resets the flag.
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
