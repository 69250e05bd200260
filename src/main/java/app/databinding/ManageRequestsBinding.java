/*
 * Binds the request-management dialog layout to the view fields of DialogBinding: open and closed
 * request buttons, a label and a list. It drives the same flag-based rebind cycle; no values are
 * bound, so executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class ManageRequestsBinding extends DialogBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot order here differs from the constructor's argument order. btnClosedRequests at slot
        // 2 is passed before btnOpenRequests at slot 1, matching the superclass parameter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOpenRequests, 1);
        sViewsWithIds.put(R.id.btnClosedRequests, 2);
        sViewsWithIds.put(R.id.tvSelectRequestLabel, 3);
        sViewsWithIds.put(R.id.recyclerViewManageRequests, 4);
    }

    public ManageRequestsBinding(DataBindingComponent bindingComponent, final View root) {
        // Size 5 covers slots 1 to 4 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ManageRequestsBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3]);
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
            // Set to 1 rather than -1; any nonzero value makes hasPendingBindings true until the
            // scheduled rebind clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object object, final int n2) {
        return false;
    }

}
