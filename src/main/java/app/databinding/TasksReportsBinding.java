/*
 * Binds a ConstraintLayout holding a RecyclerView, with no data variables, so the binding pass
 * only clears its dirty flag. The constructor maps a two-slot array and hands the root (slot 0)
 * and the list (slot 1) to the superclass. It then clears the root's tag, attaches this binding to
 * the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class TasksReportsBinding extends RecyclerContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewTasksReports, 1);
    }
     /**
      * Any nonzero value makes hasPendingBindings true; invalidateAll sets 0x1 and executeBindings
      * sets 0.
      */
     private long mDirtyFlags = -1L;
    public TasksReportsBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange returning false in
        // every case.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only the flag is touched, so this binding never fills or changes the RecyclerView.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
