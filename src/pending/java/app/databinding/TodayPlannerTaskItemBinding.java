/*
 * Binds a today-planner task card without binding any data. The static table gives three layouts
 * and three text views (title, date, address) slots 1 to 7, and slot 0 is the card root. The card
 * is kept in rootCard because the superclass constructor does not take it. mapBindings fills an
 * eight-slot array, and the private constructor casts the slots into the superclass constructor.
 * The dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class TodayPlannerTaskItemBinding extends DetailSectionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Card root from slot 0, held here so its tag can be cleared.
     */
    private final MaterialCardView rootCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 7 must fit the array size of 8; slot 0 is reserved for the root.
        sparseIntArray.put(R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(R.id.linearViewTaskTitle, 2);
        sViewsWithIds.put(R.id.tvTaskTitle, 3);
        sViewsWithIds.put(R.id.linearViewPlanDate, 4);
        sViewsWithIds.put(R.id.tvTaskDate, 5);
        sViewsWithIds.put(R.id.linearViewTaskAddress, 6);
        sViewsWithIds.put(R.id.tvTaskAddress, 7);
    }

    public TodayPlannerTaskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TodayPlannerTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the plan date layout (4), address layout (6), title layout (2)
        // and item layout (1), then the address (7), date (5) and title (3) texts. Mixing up the
        // three TextView slots compiles but swaps the shown fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll then narrows it to 1.
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.rootCard = materialCardView;
        materialCardView.setTag(null);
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
