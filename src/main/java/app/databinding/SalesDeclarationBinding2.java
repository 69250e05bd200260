/*
 * Binds the sales-declaration layout's two spinners, six text fields and submit button to
 * SalesDeclarationCompFragmentBinding, with no expressions or observed fields. mapBindings
 * collects the root at slot 0 and the nine mapped views at slots 1 to 9 into a ten-entry array.
 * The private constructor then casts these into the superclass fields. The binding's only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SalesDeclarationBinding2 extends SalesDeclarationCompFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spn_sales_decl_compl, 1);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spn_day_name, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edFdFund, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edCASAFund, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edCASAAccount, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edRDAccount, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edPigmyAccount, 7);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edRemarks, 8);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.btnSubmit, 9);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;

    public SalesDeclarationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is one past the highest slot, 9, which holds the submit button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, EMPTY_INCLUDES, VIEW_IDS));
    }
    private SalesDeclarationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, the Button, is passed first and the two Spinners last, matching the superclass
        // parameter order rather than slot order. Each cast must match the view type declared for
        // that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        // The root's binding tag is cleared, and the root is then tagged with this binding, before
        // invalidateAll schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll, which also writes
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
