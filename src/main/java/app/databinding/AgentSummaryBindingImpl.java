/*
 * Binds a row layout that holds five text views under a LinearLayout root. mapBindings collects
 * the views into a six-slot array, and the constructor hands the five text views to
 * TextRowBinding2 while keeping the root itself. No expressions are bound, so the dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class AgentSummaryBindingImpl extends TextRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the mapped array, the root view, kept here rather than in the superclass.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvAgentName, 1);
        sViewsWithIds.put(R.id.tvAttendanceCount, 2);
        sViewsWithIds.put(R.id.tvVisitCount, 3);
        sViewsWithIds.put(R.id.tvExpenseCount, 4);
        sViewsWithIds.put(R.id.tvDistanceCount, 5);
    }

    public AgentSummaryBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 6 slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AgentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 5, 4 and 3 appear reversed
        // relative to the table; moving a view means changing both places.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // registering the root view with the binding class
        setRootTag(root);
        // marking all bindings dirty and scheduling a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int value) {
        return false;
    }
}
