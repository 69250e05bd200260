/*
 * Binds a purchase order form for InventoryFormBinding, including one nested layout whose own
 * binding is kept as a child. The static setup registers that include inside the view at slot 1
 * and lists the remaining ids in viewIds. mapBindings then fills a 13-slot array, with the nested
 * binding in slot 2. The child is registered through setContainedBinding, and invalidateAll,
 * executeBindings and hasPendingBindings each pass through to it, so this binding counts as
 * pending while either it or the child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class PurchaseOrderBinding extends InventoryFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * Bit 1 marks a change reported by the nested binding and bit 2 a full invalidation. For
     * example, construction leaves 2, a child change makes it 3, and executeBindings returns it to
     * 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout skuContainer;

    public PurchaseOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private PurchaseOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed local field, id 0, which onFieldChange
        // treats as the nested binding.
        super(bindingComponent, root, 1, (Button) bindings[12], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (ImageView) bindings[9], (FormSpinnerCardBinding) bindings[2], (LinearLayout) bindings[8], (RecyclerView) bindings[10], (Spinner) bindings[7], (TextInputLayout) bindings[4]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.photoSection);
        this.skuContainer = (LinearLayout) bindings[1];
        this.skuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.photoSection);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSkuFormChanged((FormSpinnerCardBinding) object, fieldId);
    }

    private boolean onSkuFormChanged(FormSpinnerCardBinding SkuForm, int fieldId) {
        // Field id 0 stands for a change to all of the child's properties, so only that case marks
        // this binding dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.photoSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.photoSection.invalidateAll();
        requestRebind();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The included layout sits inside the view at slot 1, and its binding goes to slot 2 of
        // the array.
        includes.setIncludes(1, new String[]{"purchase_order_add_sku_temp18"}, new int[]{2}, new int[]{R.layout.purchase_order_add_sku_temp18});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edPurchaseOrderOutletName, 3);
        viewIds.put(R.id.textInputOrderNumber, 4);
        viewIds.put(R.id.edPurchaseOrderOrderNumber, 5);
        viewIds.put(R.id.edPurchaseOrderOrderDate, 6);
        viewIds.put(R.id.spinnerPlacedTo, 7);
        viewIds.put(R.id.linearViewPurchaseOrderAddSKU, 8);
        viewIds.put(R.id.imageViewAddMoreSKus, 9);
        viewIds.put(R.id.recycler_view_skus, 10);
        viewIds.put(R.id.edPurchaseOrderOrderAmount, 11);
        viewIds.put(R.id.btnPurchaseOrderSubmitReport, 12);
    }
}
