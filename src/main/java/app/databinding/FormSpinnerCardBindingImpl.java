/*
 * Gives the superclass typed references to the fifteen id-bearing views of a card for adding
 * items: one button, five text inputs paired with five input layouts, a container, two spinners
 * and the card itself. A single tree walk fills the slot array, and the private constructor casts
 * each slot in order, then tags the root and queues a first pass. The flag state lives in one long
 * that the lifecycle methods share under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/purchase_order_add_sku_temp18: finds the views of FormSpinnerCardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class FormSpinnerCardBindingImpl extends FormSpinnerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are the inputs and slots 10 to 14 their layouts, so each input and its
        // layout are exactly eight slots apart. For example, thirdInput is at 4 and
        // thirdInputLayout at 12.
        sViewsWithIds.put(R.id.btnAddSKUs, 1);
        sViewsWithIds.put(R.id.firstInput, 2);
        sViewsWithIds.put(R.id.secondInput, 3);
        sViewsWithIds.put(R.id.thirdInput, 4);
        sViewsWithIds.put(R.id.fourthInput, 5);
        sViewsWithIds.put(R.id.fifthInput, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.spinnerPurchaseOrderBrand, 8);
        sViewsWithIds.put(R.id.spinnerPurchaseOrderSKUs, 9);
        sViewsWithIds.put(R.id.firstInputLayout, 10);
        sViewsWithIds.put(R.id.secondInputLayout, 11);
        sViewsWithIds.put(R.id.thirdInputLayout, 12);
        sViewsWithIds.put(R.id.fourthInputLayout, 13);
        sViewsWithIds.put(R.id.fifthInputLayout, 14);
        sViewsWithIds.put(R.id.card, 15);
    }

    private long mDirtyFlags = -1L;

    public FormSpinnerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 covers slots 0 to 15, with slot 15 for the card as the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FormSpinnerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observed local fields, which matches onFieldChange never asking
        // for a rebind.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // This always returns false: no field change is ever treated as a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else happens in the pass because there are no bound expressions, and the
            // view references stay as they were set at construction.
            mDirtyFlags = 0;
        }
    }
}
