/*
 * Binds a panel of seven report and entry buttons inside a root ConstraintLayout to typed view
 * references, with no data expressions. The public constructor maps eight slots from the view
 * tree. The private constructor casts them and passes them in the superclass's order. The dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ReportMenuBinding extends ButtonPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button ids take slots 1 to 7, and the root keeps slot 0.
        sViewsWithIds.put(R.id.buttonPurchaseOrder, 1);
        sViewsWithIds.put(R.id.buttonProductReceiving, 2);
        sViewsWithIds.put(R.id.buttonSalesReportTemp18, 3);
        sViewsWithIds.put(R.id.buttonDailyRejectTemp18, 4);
        sViewsWithIds.put(R.id.buttonCustomerReturnEntryTemp18, 5);
        sViewsWithIds.put(R.id.buttonTelriTecUpdateTemp18, 6);
        sViewsWithIds.put(R.id.buttonStoreTransferTemp18, 7);
    }
    private long dirtyFlags = -1;
    public ReportMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in slot order 5, 4, 6, 2, 1, 3, 7, then the root. Matching a
        // button to its superclass field therefore needs the table above, not the argument
        // position.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
