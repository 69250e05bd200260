/*
 * Collects the sixteen widgets of the stock-in inventory screen and passes them to
 * ReportCardBinding2 in slot order. The public constructor walks the inflated tree through
 * mapBindings using sViewsWithIds. The private constructor casts each slot to the widget type the
 * superclass expects. No expressions are bound, so mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_stock_in_inventory: finds the views of ReportCardBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class ReportCardBinding2Impl extends ReportCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. button7 sits in slot 1 and is cast to
        // ImageView, so the view behind that id must be an ImageView or a subclass of it.
        sViewsWithIds.put(R.id.button7, 1);
        sViewsWithIds.put(R.id.button8, 2);
        sViewsWithIds.put(R.id.buttonInventoryStockIn, 3);
        sViewsWithIds.put(R.id.buttonInventoryStoreStock, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.etPolitics11, 7);
        sViewsWithIds.put(R.id.etPolitics22, 8);
        sViewsWithIds.put(R.id.etPolitics5, 9);
        sViewsWithIds.put(R.id.imageViewBarCodeScan, 10);
        sViewsWithIds.put(R.id.imageViewSubmitBarCode, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.spnOutlets, 13);
        sViewsWithIds.put(R.id.textInputLayout9, 14);
        sViewsWithIds.put(R.id.tvBarCodeAppInstall, 15);
        sViewsWithIds.put(R.id.textView9, 16);
    }

    private long mDirtyFlags = -1L;

    public ReportCardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the ids fill slots 1 to 16 and slot 0 is left unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReportCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor. An id absent from the inflated
        // layout leaves its slot null, and that null is passed on.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.Spinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 keeps hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
