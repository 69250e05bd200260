/*
 * Finds fifteen views of an inflated SKU entry item and passes them to ContactFormBinding2: an add
 * button, six text inputs, two image views, a container layout, four input layouts and a text
 * view. mapBindings fills a 16-element array from the id table. The private constructor casts
 * slots 1 to 15 in the superclass's argument order, tags the root and invalidates. The runtime
 * checks the flag word with hasPendingBindings and clears it in executeBindings, which sets no
 * view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/sales_inventory_sku_item: finds the views of ContactFormBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class ContactFormBinding2Impl extends ContactFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddSaleSKUs, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.phoneInput, 4);
        sViewsWithIds.put(R.id.emailInput, 5);
        sViewsWithIds.put(R.id.addressInput, 6);
        // Six edit texts take slots 2 to 7, but only four TextInputLayouts follow in slots 11 to
        // 14, so the inputs and layouts do not pair one to one by slot.
        sViewsWithIds.put(R.id.notesInput, 7);
        sViewsWithIds.put(R.id.imageViewBarCodeScan, 8);
        sViewsWithIds.put(R.id.imageViewSubmitBarCode, 9);
        sViewsWithIds.put(R.id.containerLayout, 10);
        sViewsWithIds.put(R.id.layoutOne, 11);
        sViewsWithIds.put(R.id.layoutTwo, 12);
        sViewsWithIds.put(R.id.layoutThree, 13);
        sViewsWithIds.put(R.id.layoutFour, 14);
        // tvBarCodeAppInstall takes the last slot, 15, and is cast to TextView as the final super
        // argument.
        sViewsWithIds.put(R.id.tvBarCodeAppInstall, 15);
    }

    private long mDirtyFlags = -1L;

    public ContactFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 16 is one past slot 15, the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ContactFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and 0x2 lasts until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole bind pass here, as no view value is set.
            mDirtyFlags = 0;
        }
    }
}
