/*
 * Binds a quotation form inside a ConstraintLayout root: seven TextInputLayouts, each followed in
 * slot order by a TextInputEditText, plus a RecyclerView and approve and reject buttons.
 * mapBindings fills 18 slots keyed by viewsWithIds. The private constructor passes them to the
 * superclass in that class's parameter order rather than in slot order. No variables or
 * expressions are bound, so dirtyFlags only records whether a rebind is pending, and
 * executeBindings simply resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuotationBinding extends UpdateQuotationReportBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 14 pair up, with each input layout on an odd slot and its edit text on the next
     * even one; for example, textInputQuotationAmount is 3 and edQuotationAmount is 4. The
     * RecyclerView is 15, and the two buttons are 16 and 17.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStoreName, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edCustomerName, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQuotationAmount, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edQuotationAmount, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQuotationDate, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edQuotationDate, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAddress, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edAddress, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputRemarks, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edRemarks, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFeedback, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edFeedback, 12);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQuotationStatus, 13);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edQuotationStatus, 14);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewQuotation, 15);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonApprove, 16);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonReject, 17);
    }
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public QuotationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 mapped ids, so the highest slot,
        // 17, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private QuotationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature. The approve and reject buttons (slots 16 and
        // 17) come first, then the root, the seven edit texts, the RecyclerView and the seven
        // input layouts, each group in the superclass's own order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the root's tag now that mapping is done. setRootTag then stores this binding on
        // the root, and invalidateAll requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
