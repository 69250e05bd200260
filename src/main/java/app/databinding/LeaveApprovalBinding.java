/*
 * Binds a leave approval card. The agent, cause, type, category, status and date texts, a comments
 * field, and accept and reject image views are all matched by id and passed to the
 * ImageTextRowBinding2 constructor. No data is bound; the card root is kept here only so its tag
 * can be cleared. Construction ends with invalidateAll. The single dirty bit then stays set until
 * executeBindings clears it, which is all that method does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class LeaveApprovalBinding extends ImageTextRowBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Twelve ids fill slots 1 to 12. Slot 0 of the 13-slot array is the MaterialCardView root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearViewPendingAttendedViews, 1);
        sViewsWithIds.put(R.id.tvAgentName, 2);
        sViewsWithIds.put(R.id.tvLeaveCause, 3);
        sViewsWithIds.put(R.id.tvLeaveType, 4);
        sViewsWithIds.put(R.id.tvLeaveCategory, 5);
        sViewsWithIds.put(R.id.tvLeaveStatus, 6);
        sViewsWithIds.put(R.id.tvLeaveFromAndToDate, 7);
        sViewsWithIds.put(R.id.textInputComments, 8);
        sViewsWithIds.put(R.id.edTaskComments, 9);
        sViewsWithIds.put(R.id.linearViewAcceptReject, 10);
        sViewsWithIds.put(R.id.btnReject, 11);
        sViewsWithIds.put(R.id.btnAccept, 12);
    }

    // views
    private final MaterialCardView mRoot;
    /**
     * Begins as all ones, so the binding is dirty before the constructor's invalidateAll runs. It
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LeaveApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 sizes the bindings array: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LeaveApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order. Accept (12) and
        // reject (11) come first, and the agent name (2) comes only after the comment layout (8).
        // A new or moved id must therefore be matched to its parameter position here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (TextInputEditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mRoot = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the root card.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The last step, so every view is assigned before a rebind is scheduled.
        invalidateAll();
    }

    //====================================================================================================
    // START - Methods Changing Data Bindings
    //====================================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the all-ones starting value with the single bit this class
            // uses.
            mDirtyFlags = 0x1L;
        }//end synchronized
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // There are no observed fields, so any change id reports no rebind.
        switch (localFieldId) {
            default:
                return false;
        }//end switch
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }//end synchronized
    }//end executeBindings
    //====================================================================================================
    // END - Methods Changing Data Bindings (Overridden methods)
    //====================================================================================================

}//end class LeaveApprovalBinding
