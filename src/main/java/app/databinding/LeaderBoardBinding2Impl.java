/*
 * Binds the leader board layout's twelve slots to LeaderBoardBinding2's fields: the root sits at
 * slot 0 and eleven named views at slots 1 to 11. One mapBindings walk fills the slots and the
 * private constructor casts each one. The only state is mDirtyFlags, which invalidateAll sets and
 * schedules a rebind for, hasPendingBindings reads and executeBindings clears, always under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_leader_board: finds the views of LeaderBoardBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class LeaderBoardBinding2Impl extends LeaderBoardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four MaterialButtons take slots 1 to 4. These slot numbers are also the argument
        // positions in the private constructor, so reordering one list means reordering the other.
        sViewsWithIds.put(R.id.buttonAmountWise, 1);
        sViewsWithIds.put(R.id.buttonOBCount, 2);
        sViewsWithIds.put(R.id.buttonRUFactor, 3);
        sViewsWithIds.put(R.id.buttonSKUWise, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        // avatarImage at slot 6 is cast to CircleImageView, so the layout must use that view class
        // for this id.
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.toggleGroup, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
    }

    private long mDirtyFlags = -1L;

    public LeaderBoardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LeaderBoardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A listed id whose view is missing leaves a null field; a view of a different type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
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
        // Returns false because no fields are observed; the local field count passed to super is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags to 0 and leaves the views as the
        // screen code set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
