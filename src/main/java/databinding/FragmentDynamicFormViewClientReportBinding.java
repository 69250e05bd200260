/*
 * Re-exposes the views bound by DynamicReportsBinding under this screen's names once the parent
 * constructor has run. It also looks up two more views, a filter label and a progress bar, by id
 * under the root. The aliases are the same objects as the parent's fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicReportsBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_dynamic_form_view_client_report as the outlet type survey reports screen reads
 * it: the filters, button and list of {@link DynamicReportsBinding} under its own names, with the layout's
 * filter label and progress bar.
 */
public class FragmentDynamicFormViewClientReportBinding extends DynamicReportsBinding {
    public final SearchableSpinner reportNameFilterLayout;
    public final SearchableSpinner storeFilterLayout;
    public final TextInputLayout fromDateLayout;
    public final TextInputLayout toDateLayout;
    public final Button filterButton;
    public final RecyclerView reportsRecyclerView;
    public final TextView filterLabel;
    public final ProgressBar progressBar;

    public FragmentDynamicFormViewClientReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The pairings cross the letters. The report name filter is searchSpinnerB and the store
        // filter is searchSpinnerA; likewise fromDateLayout is inputLayoutB and toDateLayout is
        // inputLayoutA.
        reportNameFilterLayout = searchSpinnerB;
        storeFilterLayout = searchSpinnerA;
        fromDateLayout = inputLayoutB;
        toDateLayout = inputLayoutA;
        filterButton = buttonB;
        reportsRecyclerView = recyclerView;
        // Either field is null if the layout lacks its id.
        filterLabel = root.findViewById(R.id.filterLabel);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
