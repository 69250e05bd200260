/*
 * Collects the views of the sales report form, including a nested binding for the included SKU
 * layout, and passes them to ProgressListBinding. mapBindings fills a 13-slot array from the two
 * static tables. The private constructor casts each slot to its widget type, links the child
 * binding, tags the root and schedules a first bind. Dirty tracking uses one bit in mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_sales_report_temp18 (the sales report form): finds the views of ProgressListBinding by their ids; its SKU block is the included sale_report_add_sku_temp18.
 */
public class PurchaseOrderBinding5 extends ProgressListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 13 matches the slot count given to mapBindings. setIncludes at index 0 places
        // the include inside the view in slot 0 and reserves slot 9 for its binding, which is why
        // no id below maps to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"sale_report_add_sku_temp18"}, new int[]{9}, new int[]{R.layout.sale_report_add_sku_temp18});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSalesSubmitReport, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.edSalesStoreName, 3);
        sViewsWithIds.put(R.id.edSalesOrderNumber, 4);
        sViewsWithIds.put(R.id.edPurchaseOrderOrderDate, 5);
        sViewsWithIds.put(R.id.edSalesTotalAmount, 6);
        sViewsWithIds.put(R.id.edSalesRemarks, 7);
        sViewsWithIds.put(R.id.imageViewAddMoreSKus, 8);
        sViewsWithIds.put(R.id.recycler_view_skus, 10);
        sViewsWithIds.put(R.id.textInputOrderNumber, 11);
        sViewsWithIds.put(R.id.textInputOrderDate, 12);
    }

    private long mDirtyFlags = -1L;

    public PurchaseOrderBinding5(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one; adding an id past 12 needs both this count and the
        // IncludedLayouts size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PurchaseOrderBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (ItemFormBinding) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        );
        // Registers the included ItemFormBinding as a child of this binding; slot 9 holds the
        // child binding object that mapBindings created for the include, not a View.
        setContainedBinding((ViewDataBinding) bindings[9]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
