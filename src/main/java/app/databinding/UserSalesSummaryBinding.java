/*
 * Binds the user sales summary layout to TimelineFragmentBinding and also keeps one view of its
 * own, timelineRoot. mapBindings fills an eight-entry array. Slot 0 is the root, slots 2 to 7 come
 * from VIEW_IDS, and slot 1, absent from VIEW_IDS, is the ConstraintLayout kept in timelineRoot.
 * Without expressions or observed fields, each binding pass only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserSalesSummaryBinding extends TimelineFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.includeUserSalesSummaryDateWies, 2);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnUsers, 3);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.spnUsers, 4);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.textInputFromDate, 5);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.edFromDate, 6);
        VIEW_IDS.put(in.newtel.abt.onthego.R.id.recyclerViewTimeline, 7);
    }
    // all bits set: every binding is pending until the first execution
    private long mDirtyFlags = -1L;
    /**
     * Held here rather than in the superclass, and assigned from slot 1 only after the super call
     * returns.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout timelineRoot;

    public UserSalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 to 7. Slot 1 must be present in the layout or the cast below receives
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, EMPTY_INCLUDES, VIEW_IDS));
    }
    private UserSalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to a plain View, since no IncludedLayouts are given and so no nested
        // binding is created for it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.timelineRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Like the root, slot 1's binding tag is cleared once its view has been captured.
        this.timelineRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
