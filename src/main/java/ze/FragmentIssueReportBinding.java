/*
 * Inflates the issue report layout, rooted in a CoordinatorLayout, and keeps the start and end
 * date fields, the fetch button and the list.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_issue_report (the issues reported between two days, each to
 * open, reassign or close), written as the build tools generate one: the views the screen reads,
 * found by their ids.
 */
public final class FragmentIssueReportBinding {
    private final CoordinatorLayout rootView;
    /**
     * mainLayout is rootView under another name.
     */
    public final CoordinatorLayout mainLayout;
    public final TextInputEditText edReportStartDate;
    public final TextInputEditText edReportEndDate;
    public final Button buttonGetTasks;
    /**
     * Found by id lRecyclerView; findViewById gives null if the layout lacks that id, and every
     * field here is filled the same way.
     */
    public final RecyclerView lRecyclerView;

    private FragmentIssueReportBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView;
        edReportStartDate = rootView.findViewById(R.id.edReportStartDate);
        edReportEndDate = rootView.findViewById(R.id.edReportEndDate);
        buttonGetTasks = rootView.findViewById(R.id.buttonGetTasks);
        lRecyclerView = rootView.findViewById(R.id.lRecyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentIssueReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; when attachToParent is true the root is added
        // once by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_issue_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIssueReportBinding((CoordinatorLayout) root);
    }
}
