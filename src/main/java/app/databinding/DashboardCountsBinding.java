/*
 * Gives SummaryRowsBinding typed access to sixteen views of a counts layout: the root in slot 0
 * and fifteen views found by id. mapBindings fills the slots from viewIds, and the private
 * constructor casts them in the order the superclass expects. With no variables bound,
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class DashboardCountsBinding extends SummaryRowsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    public DashboardCountsBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: one root slot plus the fifteen ids registered in the static block.
        // Adding a view to the id map means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private DashboardCountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8]);
        // Clears the root view's tag after mapping has read it. setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind, since this binding
        // observes nothing.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Ids come in groups of three, a LinearLayout row followed by two TextViews, matching the
        // casts in the constructor. For example, slot 1 is cast to LinearLayout and slots 2 and 3
        // to TextView.
        viewIds.put(R.id.linearViewMissedPunch, 1);
        viewIds.put(R.id.tvPunchLabel, 2);
        viewIds.put(R.id.tv_punch_count, 3);
        viewIds.put(R.id.linearViewTodayNewLead, 4);
        viewIds.put(R.id.tvNewLeadsLabel, 5);
        viewIds.put(R.id.tv_new_leads, 6);
        viewIds.put(R.id.linearViewTodayFollowups, 7);
        viewIds.put(R.id.tvTodayFollowUpsLabel, 8);
        viewIds.put(R.id.tv_followups, 9);
        viewIds.put(R.id.linearViewMissedVisitCount, 10);
        viewIds.put(R.id.tvMissedVisitLabel, 11);
        viewIds.put(R.id.tv_missed_visit_count, 12);
        viewIds.put(R.id.linearViewPendingVisitCount, 13);
        viewIds.put(R.id.tvPendingVisitLabel, 14);
        viewIds.put(R.id.tv_pending_visit_count, 15);
    }
}
