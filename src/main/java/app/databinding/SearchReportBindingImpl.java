/*
 * Binds a date-range search screen with no variables or expressions. A ConstraintLayout root holds
 * a LinearLayout with from and to date fields, each an edit text inside a TextInputLayout, plus a
 * search button and a RecyclerView whose id names report counts. The binding maps the eight views
 * and sets one dirty bit in the constructor. The first executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchReportBindingImpl extends ReportCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–7 are found by id and slot 0 is the root, which is why the array size passed
        // below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSearch, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFromDate, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edFromDate, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputToDate, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edToDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSearch, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewReportCount, 7);
    }

    public SearchReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type at its
        // slot, or binding fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
        );
        // Clearing the binding tag once the views are mapped leaves the root's tag free for other
        // use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No view is written; clearing the flag ends pending work until invalidateAll sets bit 0x1
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
