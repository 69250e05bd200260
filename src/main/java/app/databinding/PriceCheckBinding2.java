/*
 * Binds the price check survey layout to the FabRecyclerBinding3 fields with one id scan and keeps
 * a one-bit pending flag. The public constructor hands mapBindings a three-slot array, and the
 * private one casts the root, list and button and passes them in the superclass order.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. There is no variable setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_price_check_survey (the price check survey): the root in slot 0, the list in slot 1 and the floating save button in slot
 * 2. It has no expressions.
 */
public class PriceCheckBinding2 extends FabRecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The root is not listed in this table; the constructor reads it from slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The list takes slot 1 and the save button slot 2. The constructor casts slot 2 to
        // FloatingActionButton, so this id must be one.
        viewsWithIds.put(R.id.recyclerViewPriceCheck, 1);
        viewsWithIds.put(R.id.btnSavePriceCheck, 2);
    }
    /**
     * All bits are set, so work is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only bit this binding uses, and it replaces the -1L start value during
                // construction.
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

    public PriceCheckBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is one more than the highest slot (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private PriceCheckBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the button in slot 2 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root tag is cleared before this binding is stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind request follows field assignment.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so there is never a change
        // to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no view depends on a variable.
            this.dirtyFlags = 0;
        }
    }
}
