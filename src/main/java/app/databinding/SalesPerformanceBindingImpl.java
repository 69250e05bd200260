/*
 * Connects the sales performance layout's views (a bar chart, two constraint layouts and a list)
 * to the fields of SalesPerformanceBinding. Views are gathered by id into five slots and cast into
 * the parent in slot order. A single dirty flag is set on invalidation and cleared when the rebind
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_sales_performance: finds the views of SalesPerformanceBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SalesPerformanceBindingImpl extends SalesPerformanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.summaryLayout, 3);
        // Slot numbers 1 to 4 fix the order of the casts below; mapBindings is sized 5 so that
        // slot 4 fits.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags = -1L;

    public SalesPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SalesPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slot numbers: barChart from slot 1, rootLayout from 2,
        // summaryLayout from 3 and recyclerView from 4.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.BarChart) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
