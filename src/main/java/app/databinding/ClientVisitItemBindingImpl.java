/*
 * Binds a list item whose MaterialCardView root holds views with the ids tvClientName,
 * tvStartTime, tvEndTime and tvDomainName, with three LinearLayouts grouping the time and domain
 * texts. The public constructor gathers the eight views with mapBindings and passes them to
 * CardSummaryBinding2. The private constructor then clears the card's tag, attaches this binding
 * to the root and marks it dirty. The layout has no variables, so binding only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientVisitItemBindingImpl extends CardSummaryBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewStartTime, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvStartTime, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewEndTime, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvEndTime, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewDomainName, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDomainName, 7);
    }

    public ClientVisitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 for the root card, and 1 to 7 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientVisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card is the first view argument, so the superclass's cardView field holds the
        // root. The rest follow the superclass's parameter order (layouts 6, 4, 1, then texts 2,
        // 7, 5, 3), not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is set by the super call just above, so this line must stay after it; here it
        // clears the root's tag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first; invalidateAll in the constructor lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 0x1 set by invalidateAll, means executeBindings has
            // not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Only the lowest bit is kept, and requestRebind is called afterward.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }
}
