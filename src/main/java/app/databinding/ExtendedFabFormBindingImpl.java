/*
 * Exposes a form screen's seventeen id-bearing views as typed fields of the superclass: three
 * extended buttons, a constraint root, four text inputs with their input layouts, a list container
 * with its recycler view, and three labels. Construction walks the tree once, casts each slot to
 * the type the superclass expects, tags the root and requests an initial pass. The dirty-flag
 * methods share one long guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/pretailer_fragment_pickup_detail_purchase_orders: finds the views of ExtendedFabFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ExtendedFabFormBindingImpl extends ExtendedFabFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the order of the cast arguments below. For example,
        // firstInputLayout is slot 11, so it is the eleventh view argument after the 0.
        sViewsWithIds.put(R.id.firstFab, 1);
        sViewsWithIds.put(R.id.secondFab, 2);
        sViewsWithIds.put(R.id.thirdFab, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.firstInput, 5);
        sViewsWithIds.put(R.id.secondInput, 6);
        sViewsWithIds.put(R.id.thirdInput, 7);
        sViewsWithIds.put(R.id.fourthInput, 8);
        sViewsWithIds.put(R.id.listContainer, 9);
        sViewsWithIds.put(R.id.itemList, 10);
        sViewsWithIds.put(R.id.firstInputLayout, 11);
        sViewsWithIds.put(R.id.secondInputLayout, 12);
        sViewsWithIds.put(R.id.thirdInputLayout, 13);
        sViewsWithIds.put(R.id.fourthInputLayout, 14);
        sViewsWithIds.put(R.id.firstLabel, 15);
        sViewsWithIds.put(R.id.secondLabel, 16);
        sViewsWithIds.put(R.id.thirdLabel, 17);
    }

    /**
     * -1L has all 64 bits set. Any nonzero value means a pass is pending, and only executeBindings
     * brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ExtendedFabFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ExtendedFabFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If an id is absent from the inflated layout, its slot stays null, and the cast passes
        // that null through to the superclass instead of failing here.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, not every bit. The value just needs to be nonzero for
            // hasPendingBindings to report work.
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
        // Returning false reports that no observed-field change needs a rebind. With zero observed
        // fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
