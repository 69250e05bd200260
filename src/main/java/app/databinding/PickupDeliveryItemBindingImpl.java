/*
 * Binds a pickup or delivery order row with no expressions. The root is a card holding a
 * LinearLayout and four text views, whose ids name the order id, store name, order amount and
 * distance. The card is kept in this class while slots 1–5 go to the superclass. Once the
 * constructor schedules one rebind, executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class PickupDeliveryItemBindingImpl extends StatsBinding {

    /**
     * Slot 0, the root card; the superclass call receives only slots 1–5.
     */
    private final MaterialCardView cardView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPickUpDeliveryOrders, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryOrderId, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryStoreName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupDeliveryOrderAmount, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDistance, 5);
    }

    public PickupDeliveryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card at 0 and the five id-mapped views at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PickupDeliveryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the binding tag once the views are mapped leaves the card's tag free for other
        // use.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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
        // No view is written; clearing the flag ends pending work until invalidateAll sets it
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
