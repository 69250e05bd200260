/*
 * Shows one leaderboard entry: the agent name and achieved percentage of a LeaderBoardModel are
 * written into two text views. setLeaderBoard stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags
 * under the lock, then rewrites both texts when either bit was set. The card, the profile button
 * and the root reach the LeaderBoardRowBinding constructor from mapBindings, while the two text
 * views are held in fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse;

import adapters.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import in.newtel.abt.onthego.R;

public class LeaderBoardItemBinding extends LeaderBoardRowBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the card and profile button are matched by id, in slots 3 and 4. The text views in
     * slots 1 and 2 are located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.row_cardView, 3);
        sViewsWithIds.put(R.id.imageViewUpdateProfileBtn, 4);
    }

    // views
    private final AppCompatTextView mAgentName;
    /**
     * Both text views belong to this class rather than the base, so executeBindings writes to them
     * through these fields.
     */
    private final AppCompatTextView mAchievedPer;
    /**
     * All bits are set at first, so hasPendingBindings is true even before invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the two text views at 1 and 2, the card at 3 and the profile
        // button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LeaderBoardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[3]
        );
        this.mAgentName = (AppCompatTextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this text view, and the same is
        // done for the other text view and the root below.
        this.mAgentName.setTag(null);
        this.mAchievedPer = (AppCompatTextView) bindings[2];
        this.mAchievedPer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, because the rebind it schedules writes to
        // mAgentName and mAchievedPer.
        invalidateAll();
    }

    //====================================================================================================
    // START - Getters and Setters
    //====================================================================================================
    @Override
    public void setLeaderBoard(LeaderBoardBaseResponse.Data.LeaderBoardModel LeaderBoard) {
        // The model is stored before the flag is raised, so the rebind reads the new value. A null
        // model is accepted; the row then shows the text "null" and the percentage "0.0".
        this.leaderBoard = LeaderBoard;
        synchronized (this) {
            // OR keeps bit 0x2 in place if a full invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }//end synchronized
        // Notifies property callbacks registered on this binding that field id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }//end setLeaderBoard
    //====================================================================================================
    // END - Getters and Setters
    //====================================================================================================


    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. executeBindings tests it together with the setter's
            // bit 0x1 through the mask 0x3.
            mDirtyFlags = 0x2L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }//end if
        }//end synchronized
        return false;
    }
    //====================================================================================================
    // END - Methods Changing Data Bindings
    //====================================================================================================


    //====================================================================================================
    // START - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change id is ignored.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen together under the lock. A setLeaderBoard call that
            // lands after the copy therefore leaves its bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }//end synchronized
        double achievedPer = 0d;
        LeaderBoardBaseResponse.Data.LeaderBoardModel leaderBoard = this.leaderBoard;
        String agentName = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both texts
        // are written. A later setter call leaves 0x1, and the same path runs.
        long leaderBoardDirtyFlags = dirtyFlags & 0x3L;
        String achievedPerText;
        if (leaderBoardDirtyFlags != 0) {
            if (leaderBoard != null) {
                agentName = leaderBoard.getAgentName();
                achievedPer = leaderBoard.getAchievedPer();
            }//end if
            // String.valueOf turns a null name into "null" and a percentage such as 87.5 into
            // "87.5". Without a model the number stays 0.0.
            agentName = String.valueOf(agentName);
            achievedPerText = String.valueOf(achievedPer);
        } else {
            // Assigned only so the local is definitely assigned. The writes below are skipped in
            // exactly this case, because they test the same bits.
            achievedPerText = null;
        }//end if

        if (leaderBoardDirtyFlags != 0) {
            BindingAdapters.setText(this.mAgentName, agentName);
            BindingAdapters.setText(this.mAchievedPer, achievedPerText);
        }//end if
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class LeaderBoardItemBinding
