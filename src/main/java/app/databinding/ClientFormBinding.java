/*
 * Binds the client form layout to the view fields of SpinnerFormBinding2. The public constructor
 * has mapBindings fill a 17-slot array from the inflated tree using viewIdToIndex. The private
 * constructor then casts each slot and hands it to the superclass. dirtyFlags is the only state
 * here: invalidateAll sets it and requests a rebind, executeBindings clears it without writing to
 * any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class ClientFormBinding extends SpinnerFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so these ids take slots 1 to 16.
     */
    private static final SparseIntArray viewIdToIndex;
    /**
     * Starts nonzero, so hasPendingBindings reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.spinnerClientStatus, 1);
        viewIdToIndex.put(R.id.spinnerClientNames, 2);
        viewIdToIndex.put(R.id.textInputCustomerId, 3);
        viewIdToIndex.put(R.id.edCustomerId, 4);
        viewIdToIndex.put(R.id.textInputContactPersonName, 5);
        viewIdToIndex.put(R.id.edContactPersonName, 6);
        viewIdToIndex.put(R.id.textInputContactPersonNumber, 7);
        viewIdToIndex.put(R.id.edContactPersonNumber, 8);
        viewIdToIndex.put(R.id.textInputClientEmail, 9);
        viewIdToIndex.put(R.id.edClientEmail, 10);
        viewIdToIndex.put(R.id.textInputClientAddress, 11);
        viewIdToIndex.put(R.id.edAddClientAddress, 12);
        viewIdToIndex.put(R.id.textInputClientType, 13);
        viewIdToIndex.put(R.id.edClientType, 14);
        viewIdToIndex.put(R.id.textInputProductCategory, 15);
        viewIdToIndex.put(R.id.edProductCategory, 16);
    }

    public ClientFormBinding(DataBindingComponent bindingComponent, View root) {
        // 17 covers root slot 0 plus slots 1 to 16; a mapped id that is absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdToIndex));
    }

    private ClientFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: after the root comes
        // slot 12 (edAddClientAddress), and the spinners come from slots 2 then 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextInputEditText) bindings[12], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[16], (Spinner) bindings[2], (Spinner) bindings[1], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputLayout) bindings[13], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputLayout) bindings[15]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
