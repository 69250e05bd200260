/*
 * Captures the report screen's views for OutletCountByTypeBinding. mapBindings fills sixteen slots
 * using the static id table, and the private constructor casts and forwards them, with the root at
 * slot 0. Besides the searchable spinners, the screen has a plain Spinner at slot 6, start and end
 * date fields, two label texts and two recycler views. Binding state is a single dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportsBinding extends OutletCountByTypeBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags = -1L;
    public ReportsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: slot 0 plus the fifteen ids mapped in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewIdToIndex));
    }

    private ReportsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The arguments are forwarded in the superclass parameter order. The end-date field (slot
        // 10) comes before the start-date field (slot 8), and the demand report list (slot 15)
        // comes before the reports list (slot 13). Reordering either side means changing the other
        // too.
        super(bindingComponent, root_, 0
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (android.widget.Spinner) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clearing the root tag and then calling setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Overwrites the initial -1 flags with 0x1 and queues a binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, and only executeBindings resets it.
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }
    static {
        // The slot numbers here must stay in step with the casts in the private constructor. For
        // example, slot 6 is cast to a plain Spinner, not to the searchable spinner used at slots
        // 2 and 4.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnTerritory, 1);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spnTerritory, 2);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 3);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 4);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.linearViewSpnStoreType, 5);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.spinnerStoreType, 6);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputReportStartDate, 7);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edReportStartDate, 8);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.textInputReportEndDate, 9);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.edReportEndDate, 10);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.buttonGetReports, 11);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.tvIndentReportLabel, 12);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.recyclerViewReports, 13);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.tvDemandReportLabel, 14);
        viewIdToIndex.put(in.newtel.abt.onthego.R.id.recyclerViewDemandReports, 15);
    }
}
