/*
 * Binds a list screen whose ConstraintLayout root holds a title text and a RecyclerView. The
 * public constructor collects the views through mapBindings, and the private one passes them to
 * RecyclerListBinding6, then tags and invalidates the root. The layout declares no variables, so
 * executeBindings only clears the dirty flags and no view is ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckListBindingImpl extends RecyclerListBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // title goes to 1 and the list to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCheckListTitle, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewMain, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 must be one more than the highest index in sViewsWithIds, which is 2
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. Views follow the
        // superclass's parameter order (list, then title), not slot order, and each cast throws
        // ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, so a new
     * binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Clears under the same lock used by hasPendingBindings and invalidateAll, so flag reads
        // and writes stay consistent across threads.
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
        // Only the lowest bit is set, and then requestRebind runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returning false reports that no watched field changed, so this method never requests a
        // rebind.
        return false;
    }
}
