/*
 * Finds twenty views of its layout by id (a card, three images, a run of text views and one
 * editable field) and passes them to the base class in slot order. It binds no variables: the
 * super call registers no observed fields, so onFieldChange never needs to act. The dirty flag
 * only moves between pending and clear as invalidateAll and executeBindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/distributor_dispatch_retailer_list_item: finds the views of SummaryCardBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SummaryCardBindingImpl extends SummaryCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.firstIcon, 2);
        sViewsWithIds.put(R.id.secondIcon, 3);
        sViewsWithIds.put(R.id.thirdIcon, 4);
        sViewsWithIds.put(R.id.firstValue, 5);
        sViewsWithIds.put(R.id.secondValue, 6);
        sViewsWithIds.put(R.id.thirdValue, 7);
        sViewsWithIds.put(R.id.fourthValue, 8);
        sViewsWithIds.put(R.id.fifthValue, 9);
        sViewsWithIds.put(R.id.sixthValue, 10);
        sViewsWithIds.put(R.id.seventhValue, 11);
        sViewsWithIds.put(R.id.eighthValue, 12);
        // inputText sits at slot 13 between the eighth and ninth values, so the constructor casts
        // that slot to EditText while its neighbours are TextViews. Moving it means changing both
        // places.
        sViewsWithIds.put(R.id.inputText, 13);
        sViewsWithIds.put(R.id.ninthValue, 14);
        sViewsWithIds.put(R.id.tenthValue, 15);
        sViewsWithIds.put(R.id.firstLabel, 16);
        sViewsWithIds.put(R.id.secondLabel, 17);
        sViewsWithIds.put(R.id.thirdLabel, 18);
        sViewsWithIds.put(R.id.fourthLabel, 19);
        sViewsWithIds.put(R.id.fifthLabel, 20);
    }

    private long mDirtyFlags = -1L;

    public SummaryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20, the highest being fifthLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SummaryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slot order 1 to 20. A view in the wrong slot either fails its cast
        // or, as when two TextView slots are swapped, lands in the wrong field without any error.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        setRootTag(root);
        // The first invalidateAll sets the flag to 0x2L and requests the first bind pass.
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
            // Returns true for the starting -1L and for 0x2L; only 0 reads as settled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
