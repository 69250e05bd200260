/*
 * Resolves a card and six text labels from its layout by id into base-class fields. Since nothing
 * is bound from variables, the methods here only manage a single dirty flag that the constructor's
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/manager_attendance_view_list_item: finds the views of SummaryCardBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class SummaryCardBinding2Impl extends SummaryCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card takes slot 1 and the labels slots 2 to 7, the order the base constructor takes
        // them.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.firstLabel, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        sViewsWithIds.put(R.id.thirdLabel, 4);
        sViewsWithIds.put(R.id.fourthLabel, 5);
        sViewsWithIds.put(R.id.fifthLabel, 6);
        sViewsWithIds.put(R.id.sixthLabel, 7);
    }

    private long mDirtyFlags = -1L;

    public SummaryCardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SummaryCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        setRootTag(root);
        // Called last, after the view fields are assigned and the root is tagged.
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
            // Any nonzero flag, such as the starting -1L or the 0x2L from invalidateAll, reports
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to and no rebind is
        // asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
