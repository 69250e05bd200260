/*
 * Collects the root ConstraintLayout, the card and two texts of an inflated list item for
 * CardSummaryBinding, and tracks whether a rebind is pending. The public constructor maps the
 * views to slots 1 to 4 of a five-element array. The private constructor casts them in that order,
 * registers the binding on the root and invalidates it. executeBindings clears the flag without
 * setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/manager_attendance_detail_view_list_item: finds the views of CardSummaryBinding by their ids;
 * keeps the variables the screen sets.
 */
public class CardSummaryBindingImpl extends CardSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.firstText, 3);
        sViewsWithIds.put(R.id.secondText, 4);
    }

    private long mDirtyFlags = -1L;

    public CardSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast throws ClassCastException if the
        // view with that id is a different widget type in the layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Tags the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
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
