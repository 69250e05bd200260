/*
 * Binds a list item built from a MaterialCardView, two ImageViews, a RelativeLayout and a
 * TextView, taken from slots 1 to 5 of a six-slot array. The private constructor passes them up,
 * tags the root and schedules a pass. That pass only clears the lock-guarded dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/product_availability_list_item: finds the views of MaterialCardImageBinding by their ids;
 * keeps the variables the screen sets.
 */
public class MaterialCardImageBindingImpl extends MaterialCardImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        // Slot numbers fix which superclass parameter each view reaches: the card is slot 1,
        // imageView1 slot 2, the RelativeLayout slot 3.
        sViewsWithIds.put(R.id.titleText, 5);
    }

    private long mDirtyFlags = -1L;

    public MaterialCardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MaterialCardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type in the layout differs from its cast, for instance a TextView carrying
        // the imageView1 id, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
