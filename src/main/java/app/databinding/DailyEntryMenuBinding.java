/*
 * Wraps a LinearLayout root that holds three buttons found by resource id, and exposes them
 * through the TripleButtonBinding fields. The public constructor walks the view tree once with
 * mapBindings into a four-slot array. The private constructor casts those slots into the
 * superclass and ends with invalidateAll, which requests a first rebind. No data is bound, so
 * dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class DailyEntryMenuBinding extends TripleButtonBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout buttonsLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.buttonDailyEntryTemp16, 1);
        viewsWithIds.put(R.id.buttonStockEntry, 2);
        viewsWithIds.put(R.id.buttonOnSiteDemoTemp16, 3);
    }

    public DailyEntryMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DailyEntryMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from viewsWithIds, and the superclass takes them in the order 1, 3, 2, so any
        // edit to the id map means reordering these casts.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2]);
        this.buttonsLayout = (LinearLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
