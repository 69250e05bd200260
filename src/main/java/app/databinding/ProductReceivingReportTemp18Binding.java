/*
 * Wires the product receiving form to the PhotoFormBinding fields. One mapBindings pass over the
 * root fills a 23-slot array from the 22-entry id table, and the private constructor casts each
 * slot to its view type in the superclass parameter order. The SKU block in slot 15 is not kept as
 * a bare view but wrapped in its own CardFormBinding2Impl. A single flag bit, set by invalidateAll
 * and cleared by executeBindings, is all the state; there is no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_product_receiving_report_temp18 (the product receiving form): finds the views of PhotoFormBinding by their ids; its SKU block binds as CardFormBinding2Impl.
 */
public class ProductReceivingReportTemp18Binding extends PhotoFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1, so slot 0 stays unused in the casts below; the buttons take 1 and 2
        // and the root layout takes 3.
        sViewsWithIds.put(R.id.btnProductReceivingSubmitReport, 1);
        sViewsWithIds.put(R.id.btnAddSignature, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.edProductReceivingNotes, 4);
        sViewsWithIds.put(R.id.edProductReceivingReceiverName, 5);
        // The quantity inputs are numbered out of id order: Quantity3 is slot 6, Quantity2 is slot
        // 11 and Quantity1 is slot 12.
        sViewsWithIds.put(R.id.edProductReceivingQuantity3, 6);
        sViewsWithIds.put(R.id.edProductReceivingDateNTime, 7);
        sViewsWithIds.put(R.id.edProductReceivingVehicleNo, 8);
        sViewsWithIds.put(R.id.edProductReceivingInvoiceNo, 9);
        sViewsWithIds.put(R.id.edProductReceivingRemarks, 10);
        sViewsWithIds.put(R.id.edProductReceivingQuantity2, 11);
        sViewsWithIds.put(R.id.edProductReceivingQuantity1, 12);
        sViewsWithIds.put(R.id.ivSignature, 13);
        sViewsWithIds.put(R.id.imageViewAddMoreSKus, 14);
        // This view is the root of the SKU form, and the constructor builds a nested binding on
        // it.
        sViewsWithIds.put(R.id.productReceivingSkuForm, 15);
        sViewsWithIds.put(R.id.linearLayout10, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.recycler_view_skus, 18);
        sViewsWithIds.put(R.id.tilReceiverName, 19);
        sViewsWithIds.put(R.id.tilDateNTime, 20);
        sViewsWithIds.put(R.id.tilVehicleNo, 21);
        sViewsWithIds.put(R.id.tilInvoiceNo, 22);
    }

    /**
     * All bits start set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProductReceivingReportTemp18Binding(DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one, so adding an id past 22 means raising this size
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductReceivingReportTemp18Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view type in the layout throws ClassCastException here,
        // when the screen is inflated.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , new CardFormBinding2Impl(bindingComponent, (android.view.View) bindings[15])
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since there is no variable to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read inside the lock, so a concurrent invalidateAll or executeBindings
            // is seen whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable field is registered; the 0 passed to super sets
        // that count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
