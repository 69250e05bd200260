/*
 * Binds a card item holding four text views, an image and a nested RecyclerView, all located once
 * from the root. mapBindings fills seven slots guided by the id table, and the private constructor
 * casts them into the parent's order. No variables are bound, so the dirty flag only records
 * whether an empty pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class TravelExpenseBinding2 extends CardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 come from these ids; slot 0 is the card itself.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpensesTourNumber, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpensesTotalAmount, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewTravelExpenseTypes, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpensesStatus, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpensesReportDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.deleteMainExpense, 6);
    }

    public TravelExpenseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TravelExpenseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card, slot 0, goes first. The text views come last, in falling slot order from 5
        // down to 1.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The card's tag has been read by mapBindings and is cleared.
        this.cardView.setTag(null);

        setRootTag(root);
        // The flag ends at 1, not the initializer's all-ones value, because this call comes after
        // the initializer.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is registered, so field changes are ignored and never cause a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the nested RecyclerView and the other views are not touched
            // here.
            dirtyFlags = 0;
        }
    }
}
