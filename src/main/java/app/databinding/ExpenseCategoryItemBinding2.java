/*
 * Binds a card item layout whose views are a card, a foreground frame, two edit/delete views and a
 * text view, but carries no data variables. The constructor finds the views, clears their binding
 * tags and requests a first pass. Each pass only clears the single dirty flag, so rebinding
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ExpenseCategoryItemBinding2 extends CardSummaryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views found by id go into slots 1 to 4 of the five-slot bindings array; slot 0 is the
        // root card.
        viewIdMap.put(R.id.view_foreground, 1);
        viewIdMap.put(R.id.imageExpenseCategoryEdit, 2);
        viewIdMap.put(R.id.imageExpenseCategoryDelete, 3);
        viewIdMap.put(R.id.tvSKUName, 4);
    }

    /**
     * Starts at -1 so a binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ExpenseCategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ExpenseCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
