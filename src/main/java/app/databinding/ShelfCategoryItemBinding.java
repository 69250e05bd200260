/*
 * Concrete binding for a card row of shelf figures: category name texts, total, required, actual,
 * gap and remarks inputs with their wrappers, and an add button. It binds no data. The constructor
 * maps sixteen slots, passes fifteen to the base class in that class's parameter order, keeps the
 * root card and marks itself dirty. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ShelfCategoryItemBinding extends ImageInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 come from these ids and slot 0 is the root CardView, so mapBindings is asked
     * for 16 slots; adding an id here needs a new slot number and a larger count.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(R.id.tvCategoryName, 2);
        sViewsWithIds.put(R.id.tvCategoryNormName, 3);
        sViewsWithIds.put(R.id.textInputShelfTotal, 4);
        sViewsWithIds.put(R.id.edShelfTotal, 5);
        sViewsWithIds.put(R.id.textInputShelfRequired, 6);
        sViewsWithIds.put(R.id.edShelfRequired, 7);
        sViewsWithIds.put(R.id.textInputShelfActual, 8);
        sViewsWithIds.put(R.id.edShelfActual, 9);
        sViewsWithIds.put(R.id.textInputShelfGap, 10);
        sViewsWithIds.put(R.id.edShelfGap, 11);
        sViewsWithIds.put(R.id.linearViewTaskCategory, 12);
        sViewsWithIds.put(R.id.textInputRemarks, 13);
        sViewsWithIds.put(R.id.edShelfRemarks, 14);
        sViewsWithIds.put(R.id.btnAddToCart, 15);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShelfCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ShelfCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15, the btnAddToCart id, is cast to ImageView, so that view must be an ImageView
        // (an ImageButton qualifies) or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag on the card root after mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        // Requests the first rebind; with no expressions to evaluate, that rebind only resets the
        // flag.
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
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
