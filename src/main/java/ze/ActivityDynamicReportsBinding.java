/*
 * Holds the views of the activity_dynamic_reports layout, from a FrameLayout root down to its
 * report lists, status spinner, submit button, progress bar and message view. inflate is the only
 * way in: it inflates the layout, optionally adds it to the parent, and hands the root to the
 * private constructor, which resolves every field by id once.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/activity_dynamic_reports (a task's reports and its end-visit button),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ActivityDynamicReportsBinding {
    /**
     * Unlike the other bindings here, the root is public as well as being returned by getRoot.
     */
    public final FrameLayout rootView;
    public final CoordinatorLayout mainLayout;
    public final NestedScrollView nsv;
    public final LinearLayout rootLayout;
    public final ConstraintLayout constraintDynamicLayout;
    public final LinearLayout parentLayout;
    public final TextView activityTitle;
    public final TextView taskIdText;
    public final TextView caseDescription;
    public final LinearLayout llClientInfo;
    public final Spinner spnrStatus;
    public final LinearLayout llNorecord;
    public final LinearLayout containerLayout;
    /**
     * recyclerViewReports and recyclerViewPurchaseOrders are found by distinct ids, so each must
     * be filled on its own.
     */
    public final RecyclerView recyclerViewReports;
    public final RecyclerView recyclerViewPurchaseOrders;
    public final ConstraintLayout constraintLayout;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final CoordinatorLayout messageView;

    /**
     * findViewById returns null for an id absent from the inflated layout, so a field stays null
     * instead of failing here; the first use on the screen is where the gap would show.
     */
    private ActivityDynamicReportsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        nsv = rootView.findViewById(R.id.nsv);
        rootLayout = rootView.findViewById(R.id.rootLayout);
        constraintDynamicLayout = rootView.findViewById(R.id.constraintDynamicLayout);
        parentLayout = rootView.findViewById(R.id.parentLayout);
        activityTitle = rootView.findViewById(R.id.activityTitle);
        taskIdText = rootView.findViewById(R.id.taskIdText);
        caseDescription = rootView.findViewById(R.id.caseDescription);
        llClientInfo = rootView.findViewById(R.id.llClientInfo);
        spnrStatus = rootView.findViewById(R.id.spnrStatus);
        llNorecord = rootView.findViewById(R.id.llNorecord);
        containerLayout = rootView.findViewById(R.id.containerLayout);
        recyclerViewReports = rootView.findViewById(R.id.recyclerViewReports);
        recyclerViewPurchaseOrders = rootView.findViewById(R.id.recyclerViewPurchaseOrders);
        constraintLayout = rootView.findViewById(R.id.constraintLayout);
        submitButton = rootView.findViewById(R.id.submitButton);
        progressBar = rootView.findViewById(R.id.progressBar);
        messageView = rootView.findViewById(R.id.messageView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityDynamicReportsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching lets the root take layout params from parent. A
        // null parent with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.activity_dynamic_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout; any other root throws
        // ClassCastException here.
        return new ActivityDynamicReportsBinding((FrameLayout) root);
    }
}
