/*
 * Connects the views of one screen layout to typed fields, including a nested binding for an
 * included layout. The static tables tell mapBindings which slot of the binding array each view id
 * fills and where the included layout's binding goes. The private constructor then casts each slot
 * to the type that the DualRowFormBinding constructor expects. One dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind. executeBindings clears it and runs the nested
 * storeSelector binding in the same pass, so parent and child always rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_liebherr_marketing_tracker: finds the views of DualRowFormBinding by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class DualRowFormBindingImpl extends DualRowFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 11 to match the binding array. setIncludes(0, ...) records that the include sits
        // under the root view in slot 0 and that its own binding fills slot 5, which the
        // constructor casts to SpinnerGridBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"liebherr_store_selection_item"},
                new int[] {5},
                new int[] {R.layout.liebherr_store_selection_item});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.button goes to bindings[1],
        // which is later cast to Button.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.editTextNumber, 3);
        sViewsWithIds.put(R.id.editTextNumber2, 4);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.spinner2, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.textInputLayout2, 10);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single 0x2 bit.
     */
    private long mDirtyFlags = -1L;

    public DualRowFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DualRowFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (app.databinding.SpinnerGridBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        );
        // Registers the included binding as a child before invalidateAll runs, because
        // invalidateAll calls into storeSelector and needs it set.
        setContainedBinding(this.storeSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        storeSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeSelector.hasPendingBindings()) {
            return true;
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
        // Flushes the child's pending bindings right after the parent's flag is cleared.
        executeBindingsOn(storeSelector);
    }
}
