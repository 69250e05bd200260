/*
 * Looks up the SKU entry views of one inflated layout and hands them, cast to their widget types,
 * to the CardFormBinding2 constructor. It then keeps a single dirty-flag word that the
 * data-binding runtime reads and clears. The public constructor runs mapBindings with the static
 * id-to-slot table. The private constructor casts each slot, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later clears the flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of the SKU entry block of layout/fragment_product_receiving_report_temp18 (the LinearLayout productReceivingSkuForm): finds the views of CardFormBinding2 by their ids.
 */
public class CardFormBinding2Impl extends CardFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array where mapBindings stores the matching
        // view. Slots 1 to 9 follow the argument order of the super call, so adding a view needs
        // both a new slot here and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddSKUs, 1);
        sViewsWithIds.put(R.id.edProductReceivingPOQuantity, 2);
        sViewsWithIds.put(R.id.edProductReceivingReceivedQuantity, 3);
        sViewsWithIds.put(R.id.productReceivingSkuContainer, 4);
        sViewsWithIds.put(R.id.spinnerProductReceivingBrand, 5);
        sViewsWithIds.put(R.id.spinnerProductReceivingSKUs, 6);
        sViewsWithIds.put(R.id.tilPOQuantity, 7);
        sViewsWithIds.put(R.id.tilReceivedQuantity, 8);
        sViewsWithIds.put(R.id.productReceivingSkuCard, 9);
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
        );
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the super call registers zero local fields, so
        // no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
