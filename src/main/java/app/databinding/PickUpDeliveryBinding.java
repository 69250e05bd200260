/*
 * Binds a card-rooted form of rows, text fields, a spinner and a button, exposing each view
 * through the superclass without binding any data. The public constructor maps the view tree into
 * an 18-slot array: slot 0 is the MaterialCardView root and slots 1 to 17 come from the id table.
 * The private constructor passes those slots to the superclass in its parameter order, not in
 * index order. invalidateAll then sets the single dirty bit and schedules a rebind, and
 * executeBindings only clears it, so hasPendingBindings is true from construction until the first
 * scheduled pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PickUpDeliveryBinding extends FormWithSpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay in step with the indices cast in the private constructor;
        // changing one without the other hands a view to the wrong field or fails the cast with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPickUpDeliveryOrders, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewBrandName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupBrandName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupProductName, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPickUpOrderQty, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupOrderQty, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPurchaseOrderAmt, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPickupOrderAmount, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDeliveryQty, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutForDeliveryOrderQty, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOutForDeliveryOrderQty, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutForDeliveryOrderDeliveryQty, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOutForDeliveryOrderDeliveryQty, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDeliveryReasons, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnReasons, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnReasons, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddToCart, 17);
    }
    private final com.google.android.material.card.MaterialCardView cardView;
     /**
      * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any
      * nonzero value means a rebind is pending.
      */
     private long mDirtyFlags = -1L;
    public PickUpDeliveryBinding(DataBindingComponent bindingComponent, View root) {
       // 18 is the array size: the root plus the 17 ids registered above.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PickUpDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are tracked, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The card's tag is cleared first; setRootTag then attaches this binding to the root view.
        this.cardView.setTag(null);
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
        return false;
    }

    /**
     * Nothing is bound from data. Clearing the flag under the same lock that invalidateAll uses
     * makes hasPendingBindings report false until the next invalidation.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
