/*
 * Binds an order row whose root is a MaterialCardView: four id-mapped views, a LinearLayout and
 * three TextViews, are pulled out of the inflated tree and passed to LabeledRowBinding.
 * Construction runs in a fixed order: map the views, clear the root's tag, register this binding
 * on the root, then request a first rebind, which writes nothing and only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PickupDeliveryOrderBinding extends LabeledRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPickUpDeliveryOrders, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryOrderId, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryStoreName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryOrderAmount, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public PickupDeliveryOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the card root and indices 1 to 4 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PickupDeliveryOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not index order: after the LinearLayout
        // comes the amount view (index 4), then the order id (2) and the store name (3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a bound object ever schedules a rebind of this
        // row.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
