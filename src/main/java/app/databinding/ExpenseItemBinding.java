/*
 * Concrete binding for an expense list row, built on ReportRowBinding. Its constructor finds the
 * row's views with mapBindings, passes them to the parent in the parent's parameter order, and
 * marks itself dirty. The layout has no bound variables, so executeBindings only clears the dirty
 * flag and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ExpenseItemBinding extends ReportRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.view_foreground, 1);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageExpenseCategoryEdit, 2);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageExpenseCategoryDelete, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductName, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmount, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvQty, 6);
    }

    public ExpenseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ExpenseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent constructor's parameters.
        // Reordering them would put views into the wrong fields.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        // Clearing the root's tag and then storing this binding on the root lets
        // DataBindingUtil.getBinding find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
