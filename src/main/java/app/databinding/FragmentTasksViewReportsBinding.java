/*
 * Finds the form and list views of the reports layout once, at construction, and exposes them as
 * final fields; it binds no variables. The public constructor runs mapBindings over the root, and
 * the private one casts each array slot to its field by index, so a view whose type differs from
 * the cast fails with ClassCastException right there. With no dirty flags the rebind methods do
 * nothing: nothing is ever queued, and executePendingBindings finds no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_tasks_view_reports (the past task reports screen): the ASM and status
 * spinners, the start and end date inputs, the get-reports button and the report list. The mapper
 * names it ReportsBinding2 too.
 */
public class FragmentTasksViewReportsBinding extends ViewDataBinding {
    /**
     * Index 0 is not in this table because mapBindings puts the root there, which is why the array
     * passed in has 11 slots for 10 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstRow, 1);
        sViewsWithIds.put(R.id.spnASMs, 2);
        sViewsWithIds.put(R.id.thirdRow, 3);
        sViewsWithIds.put(R.id.spinnerStatus, 4);
        sViewsWithIds.put(R.id.firstInputLayout, 5);
        sViewsWithIds.put(R.id.edReportStartDate, 6);
        sViewsWithIds.put(R.id.secondInputLayout, 7);
        sViewsWithIds.put(R.id.edReportEndDate, 8);
        sViewsWithIds.put(R.id.buttonGetReports, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public final ConstraintLayout formContainer;
    public final LinearLayout firstRow;
    /**
     * Field names do not follow the ids: slot 2 (spnASMs) lands in firstSpinner, slots 6 and 8
     * (edReportStartDate, edReportEndDate) in firstInput and secondInput, and slot 9
     * (buttonGetReports) in submitButton.
     */
    public final Spinner firstSpinner;
    public final LinearLayout thirdRow;
    public final Spinner statusSpinner;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText secondInput;
    public final Button submitButton;
    public final RecyclerView recyclerView;

    public FragmentTasksViewReportsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentTasksViewReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        formContainer = (ConstraintLayout) bindings[0];
        firstRow = (LinearLayout) bindings[1];
        firstSpinner = (Spinner) bindings[2];
        thirdRow = (LinearLayout) bindings[3];
        statusSpinner = (Spinner) bindings[4];
        firstInputLayout = (TextInputLayout) bindings[5];
        firstInput = (TextInputEditText) bindings[6];
        secondInputLayout = (TextInputLayout) bindings[7];
        secondInput = (TextInputEditText) bindings[8];
        submitButton = (Button) bindings[9];
        recyclerView = (RecyclerView) bindings[10];
        // Clears the layout tag by which mapBindings placed the root in slot 0; setRootTag then
        // tags the root with this binding so it can be found from the view.
        formContainer.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
