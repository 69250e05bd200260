/*
 * Binds the cart screen's layout views to the fields of CoordinatorScrollBinding, with no binding
 * expressions or observed fields. The public constructor has mapBindings walk the root and fill a
 * six-slot array. Slot 0 is the root, and slots 1 to 5 come from VIEW_IDS. The private constructor
 * casts each slot into the superclass field list, clears the root's tag, tags the root with this
 * binding and marks everything dirty. Because executeBindings only resets mDirtyFlags, a rebind
 * just clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CartBinding extends CoordinatorScrollBinding  {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    /**
     * Maps each layout view id to its slot in the bindings array. The array length passed to
     * mapBindings must exceed the largest slot, here 5, which is why it is 6.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.retailCartNestedScrollView, 1);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.recyclerViewProductsCart, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.rl_cart_rate, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvTotalAmt, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnPlaceOrder, 5);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, EMPTY_INCLUDES, VIEW_IDS));
    }
    private CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts follow the superclass parameter order, not
        // slot order: slot 5 goes first, so each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
