/*
 * Ties a layout of start and end date inputs with their wrappers, a button and a RecyclerView to
 * the fields of RecyclerFormBinding3. Views are located once by mapBindings into seven slots and
 * cast in superclass order. The root is tagged before the first rebind is requested. The
 * dirty-flag logic only tracks whether that empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DateRangeReportBinding extends RecyclerFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The start wrapper and field take slots 1 and 2, the end pair slots 3 and 4, the button
        // slot 5 and the list slot 6.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLayoutStartDate, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputStartDate, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLayoutEndDate, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputEndDate, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonGetReportsTemp21, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewOrderVisitTemp21, 6);
    }

    public DateRangeReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DateRangeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end pair (slots 4, 3) is passed before the start pair (slots 1, 2). The field
        // precedes its wrapper in the end pair but follows it in the start pair, so reorder with
        // care.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero from construction (0x1 after invalidateAll) until
            // executeBindings resets it.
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
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
