/*
 * Collects the views of the user update form: the update button, the active and inactive buttons
 * with their toggle group, eleven text fields each with its input layout, the change password
 * button and the root layout. The views are looked up once by id when the binding is built, and
 * the screen then reads them through the parent binding's fields. Nothing is bound to data. So the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_update_manage_user_admin: finds the views of UpdateManageUserAdminBinding by their ids;
 * keeps the variables the screen sets.
 */
public class UpdateManageUserAdminBindingImpl extends UpdateManageUserAdminBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings indexes cast in the private constructor.
        // Slot 1 is the update button, slots 5 to 15 are input1 to input11 and slots 16 to 26 are
        // their layouts. So inputN sits at slot N+4 and inputLayoutN at slot N+15; for example,
        // input11 is at 15 and inputLayout11 at 26.
        sViewsWithIds.put(R.id.btnUpdateAdminAdmin, 1);
        sViewsWithIds.put(R.id.buttonActive, 2);
        sViewsWithIds.put(R.id.buttonInActive, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.input1, 5);
        sViewsWithIds.put(R.id.input2, 6);
        sViewsWithIds.put(R.id.input3, 7);
        sViewsWithIds.put(R.id.input4, 8);
        sViewsWithIds.put(R.id.input5, 9);
        sViewsWithIds.put(R.id.input6, 10);
        sViewsWithIds.put(R.id.input7, 11);
        sViewsWithIds.put(R.id.input8, 12);
        sViewsWithIds.put(R.id.input9, 13);
        sViewsWithIds.put(R.id.input10, 14);
        sViewsWithIds.put(R.id.input11, 15);
        sViewsWithIds.put(R.id.inputLayout1, 16);
        sViewsWithIds.put(R.id.inputLayout2, 17);
        sViewsWithIds.put(R.id.inputLayout3, 18);
        sViewsWithIds.put(R.id.inputLayout4, 19);
        sViewsWithIds.put(R.id.inputLayout5, 20);
        sViewsWithIds.put(R.id.inputLayout6, 21);
        sViewsWithIds.put(R.id.inputLayout7, 22);
        sViewsWithIds.put(R.id.inputLayout8, 23);
        sViewsWithIds.put(R.id.inputLayout9, 24);
        sViewsWithIds.put(R.id.inputLayout10, 25);
        sViewsWithIds.put(R.id.inputLayout11, 26);
        // The toggle group has its own slot, 27, and is cast as MaterialButtonToggleGroup. The
        // active and inactive buttons inside it are cast separately as MaterialButton at slots 2
        // and 3.
        sViewsWithIds.put(R.id.toggleGroup, 27);
        sViewsWithIds.put(R.id.tvChangePassword, 28);
    }

    private long mDirtyFlags = -1L;

    public UpdateManageUserAdminBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is one past the highest slot, 28, so the array that mapBindings returns has room for
        // every id above. Slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private UpdateManageUserAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments follow slot order. If a view found under one of these ids is of
        // another class, the cast fails with ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[27]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[28]
        );
        // Tags the root view with this binding, so asking the data binding library for the binding
        // of this root returns this instance rather than building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the single bit this class uses. It is set under the lock, and requestRebind
            // is called outside it so the library can schedule executeBindings for a later frame.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
