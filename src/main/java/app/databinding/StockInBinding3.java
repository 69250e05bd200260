/*
 * Binds the stock-in layout to ImageButtonFormBinding and also drives one included layout, a
 * StockOutItemBinding placed inside the LinearLayout at slot 1. mapBindings builds an eleven-entry
 * array: slot 0 is the root, slot 2 the included binding, and slots 3 to 10 come from VIEW_IDS.
 * The included binding takes part in every step. invalidateAll invalidates it too, executeBindings
 * runs it after clearing this binding's flags, and hasPendingBindings checks it after this
 * binding's own flags. Bit 0x2 marks a full invalidation and bit 0x1 a change in the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StockInBinding3 extends ImageButtonFormBinding  {

    /**
     * Sized to the eleven binding slots. setIncludes says the view at slot 1 holds one include of
     * the stockout_item layout, whose binding goes in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    static {
        INCLUDES.setIncludes(
            1
            , new String[] { "stockout_item"}
            , new int[] { 2}
            , new int[] { in.newtel.abt.onthego.R.layout.stockout_item});
    }
    /**
     * Slots 0 to 2 are not listed here. They are filled through the root, the include container
     * and the include itself.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewStockInProduct, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnOutlets, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spnOutlets, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.imageViewBarCodeScan, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edSaleReturnEnterBarCode, 7);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.imageViewSubmitBarCode, 8);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnAddSaleReturnSKUs, 9);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.buttonInventoryStockIn, 10);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public StockInBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private StockInBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (StockOutItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[5]
            );
        this.rootLayout.setTag(null);
        // setContainedBinding links the included binding to this one, so its rebinds run as part
        // of this binding's pass.
        setContainedBinding(this.stockOutItem);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include is executed after this binding's flags are cleared, so its views are
        // refreshed in the same pass.
        executeBindingsOn(stockOutItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockOutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept apart from 0x1 so the two causes of a rebind
            // stay distinguishable in mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        stockOutItem.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStockOutItemChanged((StockOutItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStockOutItemChanged(StockOutItemBinding StockOutItem, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized (this) {
                        // ORing in 0x1 keeps any pending 0x2. Returning true tells the framework
                        // the change needs a rebind; other field ids return false and are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
