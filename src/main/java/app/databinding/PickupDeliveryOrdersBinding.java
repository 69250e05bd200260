/*
 * Binds a two-view layout, a LinearLayout root and one RecyclerView, to the fields of
 * RecyclerListBinding2. It uses the same dirty-flag cycle as the other bindings, but there is
 * nothing to bind, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class PickupDeliveryOrdersBinding extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView takes slot 1 and the root takes slot 0, hence the array size of 2
        // below.
        sViewsWithIds.put(R.id.recyclerViewPickupDeliveryOrders, 1);
    }

    private long mDirtyFlags = -1L;

    public PickupDeliveryOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PickupDeliveryOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clears the root's layout tag before setRootTag ties this binding to root; invalidateAll
        // then queues a pass that writes nothing.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
