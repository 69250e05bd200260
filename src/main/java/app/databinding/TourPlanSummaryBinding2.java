/*
 * Binds one summary row by writing a data object's plan type and count into two text views.
 * setData or setVariable stores the object, marks it dirty and schedules a rebind. executeBindings
 * later takes and clears the dirty bits under the lock; if any are set, it turns the count into
 * text and passes both strings to BindingAdapters.setText. invalidateAll uses a second bit, so the
 * views are refreshed even when the data is unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse;

import adapters.BindingAdapters;

public class TourPlanSummaryBinding2 extends TourPlanCountSummaryRowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone. The two text views and the root all come through their binding
     * tags, which gives three slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TourPlanSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TourPlanSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // All three views carried binding tags for mapBindings; those tags are cleared now that
        // the views are in fields.
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag: 0x1L data changed, 0x2L everything invalidated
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
            // Replaces the flags rather than adding to them. 0x2 alone satisfies the 0x3 mask in
            // executeBindings, so the views are refreshed with whatever data is held.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setData(@Nullable TourPlanCountSummaryBaseResponse.Data Data) {
        // A null argument is accepted; executeBindings then passes "0" and null to the two views.
        this.data = Data;
        synchronized(this) {
            // OR keeps an earlier 0x2 set by invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // 8 is the same variable id matched in setVariable, so observers of that property are told
        // it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. A
        // non-Data object under id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setData((TourPlanCountSummaryBaseResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared under one lock. A setData that arrives mid-pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TourPlanCountSummaryBaseResponse.Data data = this.data;
        // Defaults used when data is null: count 0 becomes the text "0", and the plan type stays
        // null.
        int dataCount = 0;
        String dataPlanType = null;
        String dataCountString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.planType
                dataPlanType = data.getPlanType();
                // read data.count
                dataCount = data.getCount();
            }
            // Example: a count of 12 gives "12". This runs outside the null check, so null data
            // still yields "0".
            dataCountString = String.valueOf(dataCount);
        }

        // Either bit, data changed or full invalidation, refreshes both views together; neither
        // view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(countView, dataCountString);
            BindingAdapters.setText(titleView, dataPlanType);
        }
    }
}
