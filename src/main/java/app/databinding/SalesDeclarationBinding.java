/*
 * Binds a declaration form in a ConstraintLayout: a Spinner, three TextInputEditText fields for
 * number of visits, amount and remarks, and a submit Button. mapBindings fills six slots, and the
 * constructor passes them to the superclass, stores this binding on the root and marks everything
 * dirty. Nothing is bound from data, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SalesDeclarationBinding extends RecoveryDeclarationFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The spinner is slot 1, the three edit texts are slots 2 to 4 and the button is slot 5,
        // with the root in slot 0.
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spn_sales_decl_compl, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edNoOfVisits, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edAmount, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edRemarks, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmit, 5);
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

    public SalesDeclarationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SalesDeclarationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: button (5), root (0), amount (3), visits (2), remarks
        // (4), then spinner (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[1]
            );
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
