/*
 * Concrete binding for a planner item: a product name text, an order amount input and a dispatched
 * amount input, two spinners in their own layouts, and an add-to-cart button, all inside a
 * CardView root. It maps the tree into a 14-slot array, passes slots 1 to 13 to the parent in its
 * parameter order and keeps the card in a field of its own. With no bound expressions,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TodayPlannerItemBindingImpl extends FormSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root sits at slot 0 and the ids at slots 1 to 13, so mapBindings allocates 14 slots.
        // Adding an id needs both a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRetailerProductName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOrderAmount, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOrderAmount, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.layoutSpinnerDistributor, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerDistributorDispatched, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskCategory, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.layoutSpinnerNoRemarks, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerNoRemarks, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputDispatchedOrderAmt, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edDispatchedOrderAmt, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddToCart, 13);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public TodayPlannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TodayPlannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: edDispatchedOrderAmt (slot 12) is passed before edOrderAmount
        // (slot 5), and textInputDispatchedOrderAmt (slot 11) before textInputOrderAmount (slot
        // 4). Both pairs share a type, so mixing them up would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's top view must be a CardView or a subclass for this cast to succeed. Its tag
        // is cleared because the marker is only needed by mapBindings.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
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
