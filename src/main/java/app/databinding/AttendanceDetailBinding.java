/*
 * Binds a layout made of a root LinearLayout, an agent-name TextView and a RecyclerView, with no
 * bound variables or expressions. The public constructor maps the view tree into three slots,
 * hands them to the superclass, records this binding on the root and marks it dirty. From then on
 * dirtyFlags only says whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class AttendanceDetailBinding extends LinearRecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot numbers in the array mapBindings returns. Slot 0 is the root, so
     * tvAgentName lands in slot 1 and the RecyclerView in slot 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvAgentName, 1);
        viewsWithIds.put(R.id.recyclerViewAtdDetail, 2);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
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

    public AttendanceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the slot array: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AttendanceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
