/*
 * Gives ClosableListBinding typed access to three views: the root ConstraintLayout in slot 0, plus
 * an ImageButton and a RecyclerView found through viewIds. No variables are bound, so the only
 * state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class TaskListBinding extends ClosableListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigned in the static block below rather than at its declaration. Class initialization
     * fills it before any constructor can pass it to mapBindings.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    public TaskListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 1 and the list from slot 2 are cast here; moving their ids to other
        // slots in viewIds requires changing these indexes.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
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
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buttonRefresh, 1);
        viewIds.put(R.id.recyclerVIewTasks, 2);
    }
}
