/*
 * Builds the view binding for a stock-update screen that holds a RecyclerView and a report button
 * under a root layout. mapBindings fills three slots, and the constructor passes them to the
 * superclass. With no includes and no expressions, dirtyFlags only marks whether an invalidate is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class StockUpdateBinding extends RecyclerListBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The list is at slot 1 and the button at slot 2; slot 0 is the root, so the array length
        // is 3.
        viewsWithIds.put(R.id.recyclerStock, 1);
        viewsWithIds.put(R.id.btnStockUpdateReport, 2);
    }

    // bit 0: everything invalidated
    private long dirtyFlags = -1L;

    public StockUpdateBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                includedLayouts, viewsWithIds));
    }
    private StockUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Resets the flags from -1 to bit 0 and schedules the first rebind.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is to clear the flags, because nothing is bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
