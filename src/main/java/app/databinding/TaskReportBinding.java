/*
 * Binds a task report search screen under a ConstraintLayout root: start and end date inputs, a
 * report type spinner, a get-reports button and two RecyclerViews. The id table maps these views
 * to slots 1 to 6, and mapBindings collects them with the root in a seven-slot array. The private
 * constructor casts the slots and forwards them to the superclass. The bindings carry no data, so
 * executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class TaskReportBinding extends SearchListBinding2  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edTaskStartDate, 1);
        sViewsWithIds.put(R.id.edTaskEndDate, 2);
        sViewsWithIds.put(R.id.spinnerReportType, 3);
        sViewsWithIds.put(R.id.btnTemplate13GetReports, 4);
        sViewsWithIds.put(R.id.recyclerViewCompletedTasks, 5);
        sViewsWithIds.put(R.id.recyclerViewBMGFReport, 6);
    }

    public TaskReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }
    private TaskReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs of the same type are passed out of slot order: end date (2) before start date (1),
        // and the BMGF report list (6) before the completed-tasks list (5). Swapping either pair
        // compiles but crosses the fields.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[1]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
                , (Spinner) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
