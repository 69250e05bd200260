/*
 * Collects the declaration report screen's views: the agent spinner, the start and end date
 * inputs, the fetch button and the report list. Each is found once by id under the
 * ConstraintLayout root. The binding is created only through inflate, which inflates the layout,
 * optionally adds it to the parent and wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_declaration_report_view (an agent's declaration reports between
 * two dates), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentDeclarationReportViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final Spinner spinnerManagerAgents;
    public final TextInputEditText edReportStartDate;
    public final TextInputEditText edReportEndDate;
    public final Button buttonGetTasks;
    public final RecyclerView reportList;

    private FragmentDeclarationReportViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // constraintLayout and getRoot() are the same object, the inflated root.
        constraintLayout = rootView;
        spinnerManagerAgents = rootView.findViewById(R.id.spinnerManagerAgents);
        edReportStartDate = rootView.findViewById(R.id.edReportStartDate);
        edReportEndDate = rootView.findViewById(R.id.edReportEndDate);
        buttonGetTasks = rootView.findViewById(R.id.buttonGetTasks);
        reportList = rootView.findViewById(R.id.reportList);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDeclarationReportViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_declaration_report_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentDeclarationReportViewBinding((ConstraintLayout) root);
    }
}
