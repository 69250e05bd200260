/*
 * Binds an order-entry card layout of fifteen views that has no binding expressions, so it only
 * locates views and hands them to the superclass. The public constructor has mapBindings fill a
 * fifteen-slot array, with slot 0 for the root and slots 1 to 14 for the ids listed in
 * sViewsWithIds. The private constructor casts each slot and passes it up in the order of the
 * superclass's parameters. dirtyFlags, guarded by this object's lock, only records whether a pass
 * is queued.
 */
package app.databinding;

import android.view.View;

public class PurchaseOrderBinding4 extends ItemFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers are the indexes read back from the bindings array below. Changing one
     * without changing the matching cast would hand the wrong view to a field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.viewObservation, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPurchaseOrderBrand, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerPurchaseOrderSKUs, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStockAvailability, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPurchaseOrderStockAvailability, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOrderQuantity, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPurchaseOrderOrderQuantity, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputRate, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPurchaseOrderRate, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputUnitType, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPurchaseOrderUnitType, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAmount, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPurchaseOrderAmount, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddSKUs, 14);
    }
    private long dirtyFlags = -1L;

    public PurchaseOrderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root LinearLayout, is passed up along with the rest. Each cast must match the
     * class of the layout's view at that slot, or construction throws ClassCastException.
     */
    private PurchaseOrderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // rootLayout is inherited rather than declared here. Its layout tag is not needed once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and queues the first pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields were registered (the local field count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
