/*
 * Concrete binding for a layout with a remarks input, a prompt text, yes and no buttons and a row
 * of two expense buttons; it binds no data. The constructor maps nine slots, passes them to the
 * base class in that class's parameter order and marks itself dirty, and executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class RemarksExpenseBinding extends ButtonRowFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from these ids and slot 0 is the root LinearLayout, hence the count of 9
     * given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputRemarks, 1);
        sViewsWithIds.put(R.id.edRemarks, 2);
        sViewsWithIds.put(R.id.tvPlaceOrderText, 3);
        sViewsWithIds.put(R.id.btnNo, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
        sViewsWithIds.put(R.id.linearViewExpenseButtons, 6);
        sViewsWithIds.put(R.id.btnTourExpense, 7);
        sViewsWithIds.put(R.id.btnPettyCash, 8);
    }

    private long mDirtyFlags = -1L;

    public RemarksExpenseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RemarksExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: the four buttons (no, petty cash, tour expense,
        // yes), then the root, the remarks edit text, the button row, the input layout and the
        // prompt text.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // layoutFirst is a base-class field; its binding tag is cleared once mapping is done.
        this.layoutFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any call marks one pending pass, which executeBindings then clears without touching
            // a view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
