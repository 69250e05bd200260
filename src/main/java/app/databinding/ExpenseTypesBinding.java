/*
 * Maps a seven-slot view tree (a root layout, two date text fields with their input layouts, a
 * button and a recycler view) onto the fields of InputListBinding. No values are bound:
 * invalidateAll sets a single dirty flag and requests a rebind, executeBindings only clears the
 * flag, and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ExpenseTypesBinding extends InputListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids go to slots 1 to 6; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textInputFromDate, 1);
        sViewsWithIds.put(R.id.edFromDate, 2);
        sViewsWithIds.put(R.id.textInputToDate, 3);
        sViewsWithIds.put(R.id.edToDate, 4);
        sViewsWithIds.put(R.id.buttonExpenses, 5);
        sViewsWithIds.put(R.id.recyclerViewExpenseTypes, 6);
    }

    /**
     * Set to -1 so the binding counts as pending until the constructor's invalidateAll sets 1 and
     * the first executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public ExpenseTypesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 7 slots, the root plus six ids; there are no included layouts, so sIncludes is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpenseTypesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. The arguments follow the superclass parameter order, not
        // slot order; for example, the button in slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // rootLayout is slot 0; the tag used to find it during mapping is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // 1 is the only bit this binding uses; any non-zero value is reported as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
