/*
 * Connects a form layout of five TextInputLayout wrappers, each holding a TextInputEditText, plus
 * a submit button to the fields of InputFormBinding. The twelve views are found with one
 * mapBindings walk. The private constructor casts them in the superclass's parameter order,
 * registers the binding on the root and queues a first pass. No variables are bound, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that has
 * happened since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdvExpenseBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids alternate between wrapper and edit text. Wrappers land on odd slots 1 to 9, their
        // edit texts on even slots 2 to 10, and the button on slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAdvExpenseTitle, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAdvExpenseTitle, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAdvExpenseAmount, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAdvExpenseAmount, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFromDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edFromDate, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputToDate, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edToDate, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAdvExpenseRemarks, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAdvExpenseRemarks, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitRequest, 11);
    }

    public AdvExpenseBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdvExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit texts are passed from slots 4, 10, 2, 6, 8 and wrappers from slots 3, 9, 1, 5, 7.
        // Each wrapper therefore sits in the same position within its group as its own edit text;
        // keep both groups aligned when reordering.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the fields and the root tag are in place before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass reduces to resetting the flags. The lock stops this
            // reset from interleaving with invalidateAll on another thread.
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
        // With no observed fields nothing notifies this binding, so every call reports no change.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
