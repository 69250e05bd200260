/*
 * Maps the outlet-count-by-type row's views, including a nested RecyclerView, onto typed fields
 * and tracks a single data variable. mapBindings fills a six-slot array from the id table, and the
 * private constructor casts slots 1 to 5 in superclass order. setData, invalidateAll and
 * executeBindings share mDirtyFlags under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/outlets_count_by_type_row_layout: finds the views of OutletsCountByTypeRowBinding by their ids;
 * keeps the variables the screen sets.
 */
public class OutletsCountByTypeRowBindingImpl extends OutletsCountByTypeRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.itemList, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.countText, 4);
        // typeText takes slot 5, the highest, which is why mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.typeText, 5);
    }

    private long mDirtyFlags = -1L;

    public OutletsCountByTypeRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OutletsCountByTypeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has a change to react to.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse.Data data) {
        this.mData = data;
        synchronized (this) {
            // setData only flags bit 0x1 and schedules a rebind; mData itself is assigned outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 from setData is replaced by 0x2.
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
