/*
 * Fills the view fields declared by ReportFilterBinding from an inflated client selection form
 * that holds a searchable spinner, a quantity field and an add-item button. mapBindings places
 * each view from the id table at a fixed slot, and the private constructor hands them to the
 * superclass in its parameter order. Only a dirty flag is kept: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientSelectionFormBinding extends ReportFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewClientSelection, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerClients, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerBrands, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQty, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edQty, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonAddItem, 6);
    }

    public ClientSelectionFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the ids map to 1 through 6 and slot 0 is the top-level row, so if an id is
        // added the count must stay one above the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientSelectionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], absent from the id table, becomes thirdRow; the other casts must stay in
        // step with the slot numbers above, for example slot 6 is buttonAddItem and is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag starts as all ones and is set to bit 0 by invalidateAll at the end of construction;
     * this pass only zeroes it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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

    /**
     * Always false, so nothing observed can trigger a rebind of this form.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
