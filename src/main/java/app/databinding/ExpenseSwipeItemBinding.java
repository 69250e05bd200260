/*
 * Binds a swipeable expense card without binding any data. The static table assigns slots 1 to 7
 * to the foreground frame, the edit and delete images, the name and amount texts, and the travel
 * planner layout and text, with slot 0 as the card root. mapBindings fills an eight-slot array,
 * and the private constructor casts it into the superclass constructor. The dirty flag only marks
 * a pending rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class ExpenseSwipeItemBinding extends CardDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // view_foreground goes to slot 1 and reaches the superclass as the last argument, cast to
        // FrameLayout.
        sparseIntArray.put(R.id.view_foreground, 1);
        sViewsWithIds.put(R.id.imageExpenseCategoryEdit, 2);
        sViewsWithIds.put(R.id.imageExpenseCategoryDelete, 3);
        sViewsWithIds.put(R.id.tvExpensesCategoryName, 4);
        sViewsWithIds.put(R.id.tvExpensesAmount, 5);
        sViewsWithIds.put(R.id.layout_travelplanner, 6);
        sViewsWithIds.put(R.id.tvExpensesTravelplanner, 7);
    }

    public ExpenseSwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers slots 0 to 7 from the table and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpenseSwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit and delete images are cast to TextView here (slots 2 and 3), so those views
        // must be TextView instances or construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the tag the layout left on the card root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
