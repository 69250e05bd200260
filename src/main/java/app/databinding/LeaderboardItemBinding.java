/*
 * Concrete binding for a leaderboard row that shows one text value from the bound data item. The
 * constructor maps the inflated tree into a five-slot array, hands four slots to the base class
 * and keeps the fifth, then marks everything dirty so the first rebind runs. Setting the data item
 * or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and, when either is set, writes the item's mcName into the kept
 * text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

public class LeaderboardItemBinding extends LeaderboardRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 is a
     * tagged view without an id here, so five slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_cardView, 2);
        sViewsWithIds.put(R.id.imageViewUpdateProfileBtn, 3);
        sViewsWithIds.put(R.id.tvAchievedPercentage, 4);
    }

    // views
    private final androidx.appcompat.widget.AppCompatTextView percentageText;
    /**
     * Bit 0x1 marks a new data item and bit 0x2 a full invalidation; starting at -1 (all bits set)
     * makes hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public LeaderboardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 5 must exceed the highest slot index used below, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.percentageText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the binding tags that mapBindings used to find these views once they are mapped.
        this.percentageText.setTag(null);
        this.layoutConstraint.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLeaderboardData(com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse.Data leaderboardData) {
        this.mLeaderboardData = leaderboardData;
        synchronized (this) {
            // Sets only the data bit; executeBindings treats 0x1 and 0x2 alike through its 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any other pending bit; since both bits lead to the
            // same work, no update is lost.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter running meanwhile leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse.Data leaderboardData = this.mLeaderboardData;
        java.lang.String leaderboardDataMcName = null;

        // With neither bit set, nothing is read or written and the view keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the name null, and the String.valueOf step then turns it into the
            // text "null"; a name "A" passes through as "A".
            if (leaderboardData != null) {
                // read leaderboardData.mcName
                leaderboardDataMcName = leaderboardData.getMcName();
            }

            // read String.valueOf(leaderboardData.mcName)
            leaderboardDataMcName = java.lang.String.valueOf(leaderboardDataMcName);
        }
        // Uses the same mask as the read, so the view changes only in a pass that computed a new
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.percentageText, leaderboardDataMcName);
        }
    }
}
