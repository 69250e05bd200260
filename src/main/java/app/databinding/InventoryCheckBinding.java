/*
 * Binds the inventory check screen into the fields of ItemListBinding2: a root ConstraintLayout
 * holding a RecyclerView and a save button. It uses the same dirty-flag cycle with no bound
 * expressions: construction marks it dirty and requests a rebind, and the rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

public class InventoryCheckBinding extends ItemListBinding2 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 1 and 2 are read back as bindings[1] (RecyclerView) and bindings[2]
        // (FloatingActionButton). The array size 3 below covers them plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewInventoryCheck, 1);
        sViewsWithIds.put(R.id.btnSaveInventoryCheck, 2);
    }

    public InventoryCheckBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InventoryCheckBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[2],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled rebind resets it
            // to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object object, final int n2) {
        // Always false, because there are no observed fields.
        return false;
    }

}
