/*
 * Binds the retailer order task screen by mapping its root and five id-tagged views into a
 * six-slot array for the RetailerOrderTasksBinding constructor. With no includes and no observed
 * fields, the dirty flag only records whether the empty bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RetailerTaskBinding extends RetailerOrderTasksBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        // Slots start at 1 because slot 0 is the root; the highest slot, 5, sets the array size of
        // 6 passed to mapBindings.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewRetailerOrderTask, 1);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.extFABStockist, 2);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.extFABDistributor, 3);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.extFABRetailer, 4);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.fabAdd, 5);
    }

    /**
     * Bit 1 is set by invalidateAll; the -1 start makes a new binding report pending work until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public RetailerTaskBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,

                sViewsWithIds));
    }

    private RetailerTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // There are 0 observed local fields. Arguments follow the superclass's order, not slot
        // order: slot 3 comes before 4 and 2, and the RecyclerView in slot 1 is last.
        super(bindingComponent, root, 0

                , (CoordinatorLayout) bindings[0]

                , (ExtendedFloatingActionButton) bindings[3]

                , (ExtendedFloatingActionButton) bindings[4]

                , (ExtendedFloatingActionButton) bindings[2]

                , (FloatingActionButton) bindings[5]

                , (RecyclerView) bindings[1]

        );

        this.coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            // No field ids are registered, so every change report is ignored.
            default: {

                return false;
            }
        }
    }
}
