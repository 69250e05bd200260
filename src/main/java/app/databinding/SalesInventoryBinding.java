/*
 * Binds a sales and inventory screen: a header with back button and title, an outlet spinner, an
 * add-SKU bar, a SKU list, two buttons and one included SKU item layout. The constructor builds 13
 * slots with mapBindings, passes the views and the included ContactFormBinding2 to
 * HeaderListBinding, links that child and keeps the slot-1 container itself. invalidateAll,
 * hasPendingBindings and executeBindings forward to the child so both rebind together; bit 0x1
 * marks a child change and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class SalesInventoryBinding extends HeaderListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The SKU item layout is included inside the view in slot 1 and its binding lands in slot
        // 2, so the plain ids start at slot 3.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"sales_inventory_sku_item"}, new int[] {2}, new int[] {R.layout.sales_inventory_sku_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.tvCreateTaskName, 5);
        sViewsWithIds.put(R.id.buttonInventoryStockSaleReport, 6);
        sViewsWithIds.put(R.id.spnOutlets, 7);
        sViewsWithIds.put(R.id.linearViewAddSaleSKUBar, 8);
        sViewsWithIds.put(R.id.tvSoldReturnSku, 9);
        sViewsWithIds.put(R.id.imageViewSalesSKUs, 10);
        sViewsWithIds.put(R.id.recyclerViewSaleSKU, 11);
        sViewsWithIds.put(R.id.buttonInventorySales, 12);
    }
    @NonNull
    private final LinearLayout skuContainer;
    private long mDirtyFlags = -1L;

    public SalesInventoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SalesInventoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange
        // for the included SKU item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (ContactFormBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
        );
        this.rootLayout.setTag(null);
        // Makes this binding the child's container so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.salesEntry);
        this.skuContainer = (LinearLayout) bindings[1];
        this.skuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is flushed after the own flags are cleared; no expressions are bound here, so
        // this is the whole pass.
        ViewDataBinding.executeBindingsOn(this.salesEntry);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.salesEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the child-change bit 0x1; a child change after this gives 0x3, and
            // executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        this.salesEntry.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkuItem((ContactFormBinding2) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeSkuItem(ContactFormBinding2 SkuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
