/*
 * Binds a menu layout of four buttons under a ConstraintLayout root to typed references, using a
 * five-slot array filled by mapBindings. With no variables or observed fields, executeBindings
 * only clears the single flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class StockMenuBinding extends ActionButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four button ids to slots 1 to 4; slot 0 is the root, so the array size is 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonOpeningStock, 1);
        sViewsWithIds.put(R.id.buttonStockReceiving, 2);
        sViewsWithIds.put(R.id.buttonSalesReport, 3);
        sViewsWithIds.put(R.id.buttonSamplesReport, 4);
    }

    public StockMenuBinding(final DataBindingComponent base, final View root) {
        this(base, root, mapBindings(base, root, 5, sIncludes, sViewsWithIds));
    }
    private StockMenuBinding(DataBindingComponent base, View root, Object[] bindings) {
        // The arguments follow the superclass order: slot 1 (buttonOpeningStock), then slots 3, 4
        // and 2, then the root at slot 0.
        super(base, root, 0
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's binding tag before setRootTag attaches this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
