/*
 * Concrete binding for a card that shows date, city, agenda and remarks rows, but binds no data:
 * it only wires the inflated views into the base class and keeps the card root. The dirty-flag
 * methods follow the usual binding contract, yet executeBindings just clears the flag, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class MidaLorItemBinding2 extends FourLayoutStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from these ids and slot 0 is the root card, which is why mapBindings is
     * asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(R.id.linearViewMidaLorDate, 2);
        sViewsWithIds.put(R.id.tvMidaLorDate, 3);
        sViewsWithIds.put(R.id.tvMidaLorCity, 4);
        sViewsWithIds.put(R.id.linearViewAgenda, 5);
        sViewsWithIds.put(R.id.tvMidaLorAgenda, 6);
        sViewsWithIds.put(R.id.linearViewRemarks, 7);
        sViewsWithIds.put(R.id.tvMidaLorRemarks, 8);
    }

    // views
    private final com.google.android.material.card.MaterialCardView midaLorCard;
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MidaLorItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MidaLorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes views in its own parameter order, so slots are passed out of
        // numeric order: 5, 7, 1, 2, 6, 4, 3, 8.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        this.midaLorCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tag on the root card after mapping, then the root is tagged with this
        // binding.
        this.midaLorCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There are no observable fields (localFieldCount is 0), so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
