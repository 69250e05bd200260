/*
 * Binds a product filter screen that includes a separate filter bottom sheet layout. The include
 * table places the sheet's binding in slot 2 inside the layout at slot 1, and the id table maps
 * the filter layout, product list and save button to slots 3 to 5. The included binding is tied to
 * this one: invalidateAll, hasPendingBindings and executeBindings each forward to it. Bit 0 of
 * mDirtyFlags is set when the included binding reports a change through observable slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.newtel.abt.onthego.R;

public class PretailerFilterFragmentBinding extends ExtendedFabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included filter sheet changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        // Six slots in total: 0 is the root, 1 the layout holding the include, 2 the included
        // binding, and 3 to 5 come from the id table.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"pretailer_fragment_bottom_sheet_allfilters"}, new int[]{2}, new int[]{R.layout.pretailer_fragment_bottom_sheet_allfilters});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_filters, 3);
        sparseIntArray.put(R.id.recyclerViewProducts, 4);
        sparseIntArray.put(R.id.btnSaveShoppingCart, 5);
    }

    public PretailerFilterFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private PretailerFilterFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, the one onFieldChange treats as the
        // included binding.
        super(component, root, 1, (ImageRecyclerBinding) bindings[2], (ExtendedFloatingActionButton) bindings[5], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        // Registers the included binding as a child so its lifecycle follows this one.
        setContainedBinding(this.appBar);
        this.rootLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) to mark a full rebind, replacing any earlier pending bits.
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so both rebind on the next pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or the included one has work; either alone is enough.
        if (!this.appBar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onFilterChanged((ImageRecyclerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFilterChanged(ImageRecyclerBinding filter, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which schedules a rebind. Any other property
        // id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.appBar);
    }
}
