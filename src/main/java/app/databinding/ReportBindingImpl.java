/*
 * Concrete binding for a layout whose root is a material card holding one mapped LinearLayout. It
 * maps the view tree into a two-slot array, passes slot 1 to the parent and keeps the root card
 * privately. It then runs a flag-only rebind cycle: invalidateAll sets the dirty bit and requests
 * a rebind, executeBindings clears the bit, and no observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ReportBindingImpl extends SingleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id-mapped view. Slot 0 holds the tagged root, which gives the array
        // size of 2 used by mapBindings.
        sViewsWithIds.put(R.id.linearViewparentReport, 1);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root card is not a parent field, so this class keeps its own reference. Clearing its
        // tag removes the layout marker that mapBindings used to find it.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
