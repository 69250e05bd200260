/*
 * Binds a stock-out report form for DetailsScreenBinding: three spinners in LinearLayout
 * containers, an add button, a RecyclerView, a submit button and one nested layout. The includes
 * table places the nested layout inside the view at slot 1 with its binding at slot 2, and
 * mapBindings fills the 13-slot array. The nested binding, held as cardSection, is registered as a
 * child. Invalidation, execution and the pending check are all forwarded to it.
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

import in.newtel.abt.onthego.R;

public class StockOutReportBinding extends DetailsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;
    private final LinearLayout skuContainer;

    public StockOutReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private StockOutReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[12], (ConstraintLayout) bindings[0], (ImageView) bindings[10], (SpinnerFormCardBinding) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[11], (Spinner) bindings[4], (Spinner) bindings[6], (Spinner) bindings[8]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.cardSection);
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
        // Runs the child's pending bindings right after clearing this binding's flags, so
        // executing the parent also brings the child up to date.
        executeBindingsOn(this.cardSection);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, reserved by the 1 passed to the superclass; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onStockOutFormChanged((SpinnerFormCardBinding) object, fieldId);
    }

    private boolean onStockOutFormChanged(SpinnerFormCardBinding StockOutForm, int fieldId) {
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
        // With no dirty bits of its own, the parent still reports pending work if the child has
        // some, for example after only the child was invalidated.
        return this.cardSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, replacing any earlier bits, then invalidates the child as well
            // before requesting a rebind.
            dirtyFlags = 2L;
        }
        this.cardSection.invalidateAll();
        requestRebind();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"stock_out_report_add_sku_temp18"}, new int[]{2}, new int[]{R.layout.stock_out_report_add_sku_temp18});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearViewOutletsTemp12, 3);
        viewIds.put(R.id.spinnerAgentOutletsTemp12, 4);
        viewIds.put(R.id.linearViewRetailerDistributorTemp12, 5);
        viewIds.put(R.id.spinnerRetailerDistributor, 6);
        viewIds.put(R.id.linearViewStoreNames, 7);
        viewIds.put(R.id.spinnerStoreName, 8);
        viewIds.put(R.id.linearLayoutAddSKUView, 9);
        viewIds.put(R.id.imageViewAddMoreSKus, 10);
        viewIds.put(R.id.recyclerViewStockOutSKU, 11);
        viewIds.put(R.id.btnStockOutSubmitReport, 12);
    }
}
