/*
 * Looks up a card with an image and eight text views in its layout once, by id, and stores them in
 * the base class for the caller to fill. No variables are bound, so the dirty flag only records a
 * pending rebind: all bits at start, set by invalidateAll, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/genus_added_action_taken_list_items: finds the views of StatsCardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class StatsCardBindingImpl extends StatsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView11, 2);
        // The text views take slots 3 to 10 in the order listed, which sorts the ids as text. For
        // example, textView3 gets slot 5, between textView29 at 4 and textView30 at 6.
        sViewsWithIds.put(R.id.textView28, 3);
        sViewsWithIds.put(R.id.textView29, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView41, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.textView51, 10);
    }

    private long mDirtyFlags = -1L;

    public StatsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StatsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must name the classes the layout declares for slots 1 to 10; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        setRootTag(root);
        // Schedules the first bind pass through requestRebind.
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
        // Zero observed fields were registered in the super call, so there is no field to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
