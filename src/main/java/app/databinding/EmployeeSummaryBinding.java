/*
 * Wraps the employee summary screen: a ConstraintLayout root, a date input, a RecyclerView, and an
 * inner LinearLayout that hosts an included item layout held as a child ReportCardBinding. Every
 * lifecycle call is forwarded to that child: invalidateAll invalidates it, hasPendingBindings asks
 * it when this binding is clean, and executeBindings runs it after clearing the local flags.
 * Changes raised by the child arrive in onFieldChange as local field 0 and set bit 1 of
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class EmployeeSummaryBinding extends FragmentEmployeeSummaryBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout summaryLayout;

    /**
     * Only field id 0 marks bit 1 dirty and returns true; any other id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeSummaryItem(ReportCardBinding summaryItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // The included layout goes to slot 2 inside the LinearLayout at slot 1, so plain ids start
        // at slot 3.
        includes.setIncludes(1, new String[]{"all_employee_summary_details_item"}, new int[]{2}, new int[]{R.layout.all_employee_summary_details_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textInputReportStartDate, 3);
        viewsWithIds.put(R.id.edReportStartDate, 4);
        viewsWithIds.put(R.id.recyclerViewOfficeSummary, 5);
    }

    public EmployeeSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private EmployeeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextInputEditText) bindings[4], (ReportCardBinding) bindings[2], (RecyclerView) bindings[5], (TextInputLayout) bindings[3]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.employeeItem);
        this.summaryLayout = (LinearLayout) bindings[1];
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate, kept apart from bit 1 for child changes; a child
            // change after this call gives 3.
            this.dirtyFlags = 2;
        }
        this.employeeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included item has unbound changes.
        if (this.employeeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.employeeItem);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSummaryItem((ReportCardBinding) object, fieldId);
    }
}
