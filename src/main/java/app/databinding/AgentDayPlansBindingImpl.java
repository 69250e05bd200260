/*
 * Ties an inflated screen's views to the fields of AgentDayPlansBinding: a static table gives each
 * of eleven view ids a slot from 1 to 11, the library's mapBindings fills an array from the view
 * tree, and the private constructor passes every slot, cast to its widget type, up to the parent.
 * A dirty-flag word guarded by this object's monitor tracks pending work. invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it, because no data is bound to these
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_agent_day_plans: finds the views of AgentDayPlansBinding by their ids;
 * keeps the variables the screen sets.
 */
public class AgentDayPlansBindingImpl extends AgentDayPlansBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers decide which parent-constructor argument gets each view, so an id moved here
     * must move with its cast below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.firstRow, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.secondRow, 7);
        sViewsWithIds.put(R.id.thirdRow, 8);
        sViewsWithIds.put(R.id.planList, 9);
        sViewsWithIds.put(R.id.emptyText, 10);
        sViewsWithIds.put(R.id.footerText, 11);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll then narrows it to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public AgentDayPlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AgentDayPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings resets it.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
