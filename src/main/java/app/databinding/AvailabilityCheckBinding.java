/*
 * Binds a layout holding a RecyclerView and a floating action button inside a ConstraintLayout
 * root, with no data variables. mapBindings uses the static id table and slot count to fill an
 * array, which the private constructor casts and hands to the superclass. The dirty flag only
 * records whether a rebind is pending, because executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

public class AvailabilityCheckBinding extends FabRecyclerBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewAvailabilityCheck, 1);
        sViewsWithIds.put(R.id.btnSaveAvailabilityCheck, 2);
    }

    public AvailabilityCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 3 is the largest slot in the id table plus one. The root takes slot 0,
        // the recycler slot 1 and the button slot 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }
    private AvailabilityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
