/*
 * Binds the attendance-summary layout's views to the fields of RecyclerFormBinding and evaluates
 * no binding expressions of its own. The public constructor runs mapBindings over the root to fill
 * a 12-slot array. The private constructor casts each slot into the superclass, and its closing
 * invalidateAll marks the binding dirty so that a rebind follows. mDirtyFlags is the only state:
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class AttendanceSummaryBinding extends RecyclerFormBinding {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array. The root always takes slot 0, so
        // these 11 ids plus the root give the 12 slots requested below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textInputSummaryFrom, 1);
        VIEWS_WITH_IDS.put(R.id.edAttendanceSummaryFromMonth, 2);
        VIEWS_WITH_IDS.put(R.id.textInputAttendanceSummaryTo, 3);
        VIEWS_WITH_IDS.put(R.id.edAttendanceSummaryToMonth, 4);
        VIEWS_WITH_IDS.put(R.id.btnAttendanceSummary, 5);
        VIEWS_WITH_IDS.put(R.id.viewAttendanceSummary, 6);
        VIEWS_WITH_IDS.put(R.id.tv_order_visit_brand, 7);
        VIEWS_WITH_IDS.put(R.id.tv_order_visit_sku_name, 8);
        VIEWS_WITH_IDS.put(R.id.vv_mDealerMainView, 9);
        VIEWS_WITH_IDS.put(R.id.recyclerViewAttendanceSummary, 10);
        VIEWS_WITH_IDS.put(R.id.tvEmptyView, 11);
    }

    /**
     * Starts with every bit set. Field initialisers run after the super call returns, so the
     * constructor's invalidateAll then narrows this to 0x1 before any rebind can run.
     */
    private long mDirtyFlags = -1L;

    public AttendanceSummaryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private AttendanceSummaryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[9]
                );
        this.layoutA.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bits are set.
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
