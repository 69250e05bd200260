/*
 * Wraps a screen with an action Button, two LinearLayouts, a RecyclerView and a Spinner, which
 * mapBindings places in slots 1 to 5. The private constructor casts each slot to the superclass
 * parameter type, tags the root and marks the binding dirty. The dirty word is guarded by the
 * instance lock and cleared when the scheduled pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/distributor_dispatch_kbp_submit_report_template12: finds the views of ListScreenBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ListScreenBindingImpl extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.spinner, 5);
    }

    private long mDirtyFlags = -1L;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds into the slot mapped to it; the array has 6 entries for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.Spinner) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any other bit, but 0x2 is still nonzero, so
            // hasPendingBindings reports true until the scheduled pass runs.
            mDirtyFlags = 0x2L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
