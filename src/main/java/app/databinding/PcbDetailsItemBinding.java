/*
 * Binds a card layout that has no variables. mapBindings puts the root card in slot 0 and nine
 * child views, found by id, in slots 1 to 9, and the constructor hands them to the superclass
 * fields. The single dirty bit only tracks whether a bind is pending; executeBindings just clears
 * it, so this binding writes nothing to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class PcbDetailsItemBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are the views located by id; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodPCBLabel, 1);
        sViewsWithIds.put(R.id.tvGoodPCBName, 2);
        sViewsWithIds.put(R.id.tvDefectivePCBLabel, 3);
        sViewsWithIds.put(R.id.tvDefectivePCBName, 4);
        sViewsWithIds.put(R.id.tvUserPCBLabel, 5);
        sViewsWithIds.put(R.id.tvUserPCB, 6);
        sViewsWithIds.put(R.id.tvAmountLabel, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.imageViewDelete, 9);
    }

    /**
     * Only bit 0 exists, meaning a bind is pending; it holds -1 until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PcbDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the nine views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PcbDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, since each slot is cast to the
        // type expected at that position.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Only the root card's tag is cleared; the nine children are found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        // Keeps hasPendingBindings true until the first executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            // Clearing the bit is the whole bind pass here.
            mDirtyFlags = 0;
        }
    }

}
