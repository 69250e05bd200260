/*
 * Binds seventeen views of a client form to BaseAddressFormBinding: one button, a container, six
 * text inputs, three spinners and six input layouts. Ids get slots 1 to 17 in a static table,
 * mapBindings fills an 18-element array from the inflated root, and the constructor casts each
 * slot to its widget type for the parent. Nothing is data-bound, so the dirty flag only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_add_client_temp13: finds the views of BaseAddressFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class BaseAddressFormBindingImpl extends BaseAddressFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddClientTemp13, 1);
        sViewsWithIds.put(R.id.containerLayout, 2);
        // editTextN takes slot N + 2, so editText1 is 3 and editText6 is 8.
        sViewsWithIds.put(R.id.editText1, 3);
        sViewsWithIds.put(R.id.editText2, 4);
        sViewsWithIds.put(R.id.editText3, 5);
        sViewsWithIds.put(R.id.editText4, 6);
        sViewsWithIds.put(R.id.editText5, 7);
        sViewsWithIds.put(R.id.editText6, 8);
        // The three spinners sit in slots 9 to 11, between the text fields and their layouts.
        sViewsWithIds.put(R.id.spinnerClientStatus, 9);
        sViewsWithIds.put(R.id.spinnerClientType, 10);
        sViewsWithIds.put(R.id.spinnerProductCategory, 11);
        // inputLayoutN takes slot N + 11; for example inputLayout4 gives 4 + 11 = 15.
        sViewsWithIds.put(R.id.inputLayout1, 12);
        sViewsWithIds.put(R.id.inputLayout2, 13);
        sViewsWithIds.put(R.id.inputLayout3, 14);
        sViewsWithIds.put(R.id.inputLayout4, 15);
        sViewsWithIds.put(R.id.inputLayout5, 16);
        sViewsWithIds.put(R.id.inputLayout6, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x2L.
     */
    private long mDirtyFlags = -1L;

    public BaseAddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BaseAddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 17. The six TextInputEditText casts share one type and
        // the six TextInputLayout casts share another, so a misnumbered id binds the wrong field
        // without any exception.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.Spinner) bindings[10]
                , (android.widget.Spinner) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
