/*
 * Connects a layout of five TextInputEditText fields and a submit button in a ConstraintLayout to
 * TextInputFormBinding3. Seven slots are filled by one mapBindings walk, cast and passed to the
 * superclass. The root tag is then cleared, the binding is attached to the root and a rebind is
 * queued. No variables exist, so executeBindings simply zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockReportBinding extends TextInputFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five inputs take slots 1 to 5 and the button slot 6.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edStoreNameReportTemp16, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.currentStockReportTemp16, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.currentStockReport2Temp16, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.stockInReportTemp16, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.stockInReport2Temp16, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnStockEntrySubmitReportTemp16, 6);
    }

    public StockReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StockReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit texts are passed from slots 3, 2, 1, 5, 4, not in slot order. Match a superclass
        // field to its id by following this list rather than the numbering.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of the pass is clearing the flag, under the same lock invalidateAll
            // uses.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not needing a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
