/*
 * Binds the inventory-stock layout (an outlet spinner, a product list and two buttons) into
 * ClosingStockBinding's fields without any binding expressions. The public constructor maps 7
 * slots from the root, and the private one casts them into the superclass. invalidateAll sets
 * mDirtyFlags and requests the first rebind, which executeBindings answers only by clearing the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class InventoryStockBinding extends ClosingStockBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Six ids plus the root in slot 0 give the 7 slots that mapBindings is asked for.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearViewProductList, 1);
        VIEWS_WITH_IDS.put(R.id.linearViewSpnOutlets, 2);
        VIEWS_WITH_IDS.put(R.id.spnOutlets, 3);
        VIEWS_WITH_IDS.put(R.id.buttonInventoryStoreStock, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerViewProductList, 5);
        VIEWS_WITH_IDS.put(R.id.buttonSubmit, 6);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public InventoryStockBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private InventoryStockBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[3]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write of mDirtyFlags in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable is ever registered and every change
        // callback is ignored.
        return false;
    }
}
