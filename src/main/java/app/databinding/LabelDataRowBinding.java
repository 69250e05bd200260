/*
 * Binds a two-text row layout to the view fields of its base class. The two ids fill slots 1 and 2
 * of a 3-slot array, with the row root at slot 0. With no fields or variables, the dirty flag is
 * the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class LabelDataRowBinding extends TotalsRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lablename, 1);
        sViewsWithIds.put(R.id.labledata, 2);
    }

    public LabelDataRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelDataRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed ahead of slot 1 to match the base constructor's parameter order.
        // Swapping them would still compile but would bind each text field to the other's view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.layoutRow.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass; the flag already reads as pending from
        // its -1 start.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so this returns false for every
        // call.
        return false;
    }
}
