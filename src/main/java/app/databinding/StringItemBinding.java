/*
 * Binds a single-text row layout that declares no binding expressions. The constructor maps the
 * inflated views, hands the text view to the superclass and stores the constraint root.
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings keep the same
 * flag protocol as the other bindings in this package, so executePendingBindings still completes
 * and reports no pending work afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class StringItemBinding extends StringRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is found by id and slot 0 is the root, which is why mapBindings below gets an
        // array size of 2.
        sViewsWithIds.put(R.id.tvString, 1);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public StringItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private StringItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the root's tag after mapping, then attaches the binding to the root and schedules
        // the first, empty pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // No view depends on data here, so the pass has nothing to write and only marks the
        // binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
