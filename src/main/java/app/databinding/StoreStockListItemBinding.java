/*
 * Binds a store stock list item card through the LinearThreeTextBinding superclass: two linear
 * layouts and three text views from a six-slot map, with slot 0 kept here as the root card. No
 * data is bound, so after invalidateAll schedules a pass, executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreStockListItemBinding  extends LinearThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 2);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvStoreStickProductName, 3);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvStoreStock, 4);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvStoreStockUpdatedDate, 5);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public StoreStockListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots; the map uses 1 to 5 and slot 0 holds the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private StoreStockListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, so slot 2 precedes slot 1; each of slots
        // 1 to 5 is used exactly once, and a cast throws ClassCastException if the layout holds
        // another type there.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of dirtyFlags with 0x1 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the constructor's invalidateAll until the next executeBindings
            // zeroes the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change; with a local field count of 0 nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
