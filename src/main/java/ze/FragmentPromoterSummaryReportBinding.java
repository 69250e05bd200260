/*
 * Inflates the promoter summary report layout and keeps direct references to its date fields,
 * submit button, progress bar and list, so each view is looked up only once. inflate is the only
 * way to get an instance: it builds the tree, optionally attaches it, and passes the root to the
 * private constructor, which does every lookup.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_promoter_summary_report (the promoter visit tickets of a date range), written as
 * the build tools generate one: the views the screen reads, found by their ids. The screen's click handler knows its
 * submit button by the id btnPromoterSummary, so submitButton is the view of that id.
 */
public final class FragmentPromoterSummaryReportBinding {
    /**
     * Same object as containerLayout; getRoot returns it.
     */
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout containerLayout;
    public final TextInputLayout fromDateLayout;
    public final TextInputEditText fromDateEdit;
    public final TextInputLayout toDateLayout;
    public final TextInputEditText toDateEdit;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private FragmentPromoterSummaryReportBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        containerLayout = rootView;
        fromDateLayout = rootView.findViewById(R.id.fromDateLayout);
        fromDateEdit = rootView.findViewById(R.id.fromDateEdit);
        toDateLayout = rootView.findViewById(R.id.toDateLayout);
        toDateEdit = rootView.findViewById(R.id.toDateEdit);
        // The lookup uses the btnPromoterSummary id, not an id matching the field name, so
        // renaming that id in the layout means changing this line.
        submitButton = rootView.findViewById(R.id.btnPromoterSummary);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentPromoterSummaryReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root's layout params be built for that parent
        // without adding the view to it. The addView below does the attaching, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_promoter_summary_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root element must be a CoordinatorLayout, or this cast throws
        // ClassCastException.
        return new FragmentPromoterSummaryReportBinding((CoordinatorLayout) root);
    }
}
