/*
 * Binds a list-item card with three text views whose ids name a date, a user name and a report
 * count, found by id when the binding is built. mapBindings returns four slots with the root
 * first. The private constructor hands them to the parent in the order date, count, name, card.
 * The item holds no variables, so a rebind just clears a flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ReportCountBinding2 extends ReportCountListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root card.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDate, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvUserName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvReportCount, 3);
    }

    public ReportCountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportCountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 3 before slot 2, so the count view is the second argument and the
        // name view the third.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        // The card's tag has served mapBindings and is cleared before the binding is attached to
        // the root.
        this.itemContainer.setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and schedules one empty pass, after which hasPendingBindings
        // returns false.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields exist here, so a change report is always declined.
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
            dirtyFlags = 0;
        }
    }
}
