/*
 * Shows one product's sales figures in a row: setSalesData stores a ProductWiseSalesDataModel,
 * sets a dirty bit and schedules a rebind, and executeBindings then reads the model once and
 * writes five strings into the row's TextViews through BindingAdapters.setText. Bit 0x1 marks a
 * new model and bit 0x2 marks invalidateAll; either one causes a full rewrite. mDirtyFlags is read
 * and cleared under the object's lock, so a set made during a rebind stays pending for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.retailer.model.ProductWiseSalesDataModel;

public class ProductWiseSalesBinding3 extends ProductWiseSalesRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 6);
    }

    public ProductWiseSalesBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the ConstraintLayout root, 6 is the card found by its id, and 1
        // to 5 are the TextViews located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductWiseSalesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the views located by tag have their tags cleared here; the card at index 6, found
        // by id, is not in this list.
        this.root.setTag(null);
        this.extraText.setTag(null);
        this.totalText.setTag(null);
        this.quantityText.setTag(null);
        this.rateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from the setter's 0x1 so the two causes stay distinct, yet both pass
                // the 0x3 test in executeBindings and lead to the same full rewrite.
                mDirtyFlags = 0x2L;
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
    public void setSalesData(@Nullable ProductWiseSalesDataModel SalesData) {
        this.mSalesData = SalesData;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass sees it; ORing keeps a
            // 0x2 that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int iGetDeliveredTotalAsString = 0;
        double distributorDeliveredQuantity = 0;
        double distributorDeliveredTotal = 0;
        String product = null;
        int distributorOrderQuantity = 0;
        String distributorDeliveredQuantityString = null;
        String iGetTotalAsString = null;
        String deliveredQuantityString = null;
        String orderQtyString = null;
        synchronized(this) {
            // Snapshot and zero under the lock: a setter running after this point raises a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductWiseSalesDataModel salesData = this.mSalesData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults, so the row shows "0.0", "0.0",
            // "0", "0" and a null product. Doubles format with a decimal point and ints without: a
            // total of 12.5 shows "12.5", a quantity of 3 shows "3".
            if (salesData != null) {
                // read salesData.deliveredTotal
                distributorDeliveredTotal = salesData.getDeliveredTotal();
                // read salesData.getTotal()
                distributorDeliveredQuantity = salesData.getTotal();
                // read salesData.deliveredQuantity
                distributorOrderQuantity = salesData.getDeliveredQuantity();
                // read salesData.orderQty
                iGetDeliveredTotalAsString = salesData.getOrderQty();
                // read salesData.product
                product = salesData.getProduct();
            }


            // read String.valueOf(salesData.deliveredTotal)
            distributorDeliveredQuantityString = String.valueOf(distributorDeliveredTotal);
            // read String.valueOf(salesData.getTotal())
            iGetTotalAsString = String.valueOf(distributorDeliveredQuantity);
            // read String.valueOf(salesData.deliveredQuantity)
            deliveredQuantityString = String.valueOf(distributorOrderQuantity);
            // read String.valueOf(salesData.orderQty)
            orderQtyString = String.valueOf(iGetDeliveredTotalAsString);
        }
        // Both checks use the same 0x3 mask, so a rebind writes all five views or none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The names here are crossed over: extraText gets getTotal(), totalText gets
            // deliveredTotal, quantityText gets deliveredQuantity and rateText gets
            // orderQty. Only the local names mislead.
            adapters.BindingAdapters.setText(this.extraText, iGetTotalAsString);
            adapters.BindingAdapters.setText(this.totalText, distributorDeliveredQuantityString);
            adapters.BindingAdapters.setText(this.quantityText, deliveredQuantityString);
            adapters.BindingAdapters.setText(this.rateText, orderQtyString);
            adapters.BindingAdapters.setText(this.amountText, product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salesData
        flag 1 (0x2L): null
    flag mapping end*/
}
