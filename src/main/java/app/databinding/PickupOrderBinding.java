/*
 * Binds the pickup-order layout to FormWithFabBinding's view fields, with no binding expressions
 * or observed fields. mapBindings fills a twenty-slot array: slot 0 is the root ConstraintLayout,
 * and slots 1 to 19 come from VIEW_IDS. The private constructor casts those slots into the
 * superclass field order, clears the root's tag, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the pending bit and schedules a rebind. executeBindings then
 * only clears mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PickupOrderBinding extends FormWithFabBinding {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    /**
     * Slots run from 1 to 19 with no gap, which is why mapBindings is asked for 20 entries. A new
     * view here needs a new slot, a larger count and a matching constructor argument.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputOrderNumber, 1);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edOrderNumber, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputOrderDate, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edOrderDate, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputOrderTime, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edOrderTime, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputStoreAddress, 7);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edStoreAddress, 8);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvDoubleTapToMap, 9);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvLabelDriverVehicleDetails, 10);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvDriverName, 11);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewVehicleNumber, 12);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvDriverVehicleNumber, 13);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.tvDriverPhoneNumber, 14);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.recyclerViewPickupOrders, 15);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewPickUpOrderBtn, 16);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnPickUpOrderReject, 17);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnPickUpOrderAccept, 18);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnOutForDeliveryOrders, 19);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public PickupOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views found under root, indexed by slot. The 20 is the array
        // length, one more than slot 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, EMPTY_INCLUDES, VIEW_IDS));
    }
    private PickupOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FormWithFabBinding's parameter order, so slots are taken out of order,
        // with 19, 18 and 17 first. A cast that does not match the view at its slot throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the root's tag removes the binding marker that mapBindings read, before
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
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
            // Any nonzero bit counts, so both the initial -1 and the 0x1 from invalidateAll report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses. It replaces the initial all-ones value
            // rather than adding to it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so there is
        // never a change to react to.
        return false;
    }
}
