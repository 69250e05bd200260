/*
 * Builds AddressFormBinding2 from an inflated root. The id table places nine views in slots 1 to
 * 9, and mapBindings gathers them into a 10-slot array. The private constructor casts each slot
 * and hands them to the base class in that order. With no observed fields and no bound values, the
 * binding only tracks a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_update_client_status: finds the views of AddressFormBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class AddressFormBinding2Impl extends AddressFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonUpdateClientStatus, 1);
        // rootLayout takes slot 2, so it is cast as the ConstraintLayout argument.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.emailInput, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.spinnerSelectClient, 6);
        sViewsWithIds.put(R.id.spinnerUpdateStatus, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.phoneLayout, 9);
    }

    /**
     * -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: nine mapped ids plus slot 0, which the constructor skips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slot numbers. A cast that does not match the layout's view
        // class throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (android.widget.Spinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
        setRootTag(root);
        // Raises the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because a long write is not guaranteed atomic.
            mDirtyFlags = 0x2L;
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
        // No observed fields, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; views keep what the layout and screen give them.
            mDirtyFlags = 0;
        }
    }
}
