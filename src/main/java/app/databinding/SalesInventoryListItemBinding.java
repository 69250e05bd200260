/*
 * Binds a sales inventory list item card whose views go to the LinearFiveTextBinding superclass;
 * no data variable is bound, so executeBindings only clears the dirty flags. The constructor maps
 * ten slots from the view tree, passes slots 1 to 9 upward, keeps slot 0 as the root card, then
 * schedules one bind through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SalesInventoryListItemBinding extends LinearFiveTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each mapped view gets its own slot from 1 to 9; slot 0, the root card, is not in this
        // map.
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewSalesInventoryListItem, 1);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewBrandName, 2);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvSalesBrand, 3);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewProductName, 4);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvSalesInventoryProductName, 5);
        viewIdMap.put(in.newtel.abt.onthego.R.id.linearViewAgenda, 6);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvDiscount, 7);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvQuantity, 8);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvTotalAmount, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public SalesInventoryListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one more than the highest index 9 used in the map and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private SalesInventoryListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 9 is passed exactly once, in the superclass's parameter order: four
        // LinearLayouts, then five TextViews; a different view type at a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings has already used the root card's tag, so it is cleared, and setRootTag then
        // ties the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests a rebind; hasPendingBindings
        // stays true until executeBindings clears them.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change; the local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only resets dirtyFlags to 0.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
