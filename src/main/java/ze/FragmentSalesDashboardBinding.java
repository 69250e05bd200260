/*
 * Wraps the sales dashboard layout in a data binding object whose fields point straight at the
 * month range inputs, the summary button, the two list headers, the list and the empty-data view.
 * Unlike the other bindings here, it has no inflate method. A caller inflates the layout itself
 * and passes the root view and binding component to the public constructor, which resolves every
 * view by id.
 */
package ze;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_sales_dashboard (the sales dashboard's month range, its two list
 * headers and list): the views the screen reads, found by their ids.
 */
public class FragmentSalesDashboardBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextInputLayout fromMonthInputLayout;
    public final TextInputEditText edAttendanceSummaryFromMonth;
    public final TextInputLayout toMonthInputLayout;
    public final TextInputEditText edAttendanceSummaryToMonth;
    public final Button btnAttendanceSummary;
    public final LinearLayout summaryHeader;
    public final LinearLayout performanceHeader;
    public final RecyclerView recyclerView;
    public final TextView noDataView;

    public FragmentSalesDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        // The root must be a LinearLayout, or this cast throws ClassCastException before any
        // lookup runs.
        rootLayout = (LinearLayout) root;
        fromMonthInputLayout = root.findViewById(R.id.fromMonthInputLayout);
        edAttendanceSummaryFromMonth = root.findViewById(R.id.edAttendanceSummaryFromMonth);
        toMonthInputLayout = root.findViewById(R.id.toMonthInputLayout);
        edAttendanceSummaryToMonth = root.findViewById(R.id.edAttendanceSummaryToMonth);
        btnAttendanceSummary = root.findViewById(R.id.btnAttendanceSummary);
        summaryHeader = root.findViewById(R.id.summaryHeader);
        performanceHeader = root.findViewById(R.id.performanceHeader);
        recyclerView = root.findViewById(R.id.recyclerView);
        noDataView = root.findViewById(R.id.noDataView);
        // Tags the root with this binding, so the data binding library can hand back this same
        // instance for that view later; it runs last, after every field is set.
        setRootTag(root);
    }
}
