/*
 * Exposes the views of an inflated view_survey_reports layout as final fields, each found once by
 * id in the private constructor. They are the content container with its report list, the main
 * floating button, and five report slots. The static inflate method builds the binding, attaches
 * the root to the parent only on request, and casts the root to FrameLayout.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/view_survey_reports (the survey reports of an outlet, with a menu of buttons to add
 * each), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ViewSurveyReportsBinding {
    private final FrameLayout rootView;
    public final LinearLayout layoutContent;
    public final RecyclerView rvReports;
    public final FloatingActionButton btnFabMenu;
    public final TextView tvAddReport1;
    public final FloatingActionButton btnReport1Fab;
    public final TextView tvAddReport2;
    public final FloatingActionButton btnReport2Fab;
    public final TextView tvAddReport3;
    public final FloatingActionButton btnReport3Fab;
    public final TextView tvAddReport4;
    public final FloatingActionButton btnReport4Fab;
    public final TextView tvAddReport5;
    public final FloatingActionButton btnReport5Fab;

    private ViewSurveyReportsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // A view id absent from the layout gives a null field, since findViewById returns null and
        // nothing here checks the result.
        layoutContent = rootView.findViewById(R.id.layoutContent);
        rvReports = rootView.findViewById(R.id.rvReports);
        btnFabMenu = rootView.findViewById(R.id.btnFabMenu);
        // Each report slot N has a TextView tvAddReportN and a FloatingActionButton btnReportNFab,
        // for N from 1 to 5.
        tvAddReport1 = rootView.findViewById(R.id.tvAddReport1);
        btnReport1Fab = rootView.findViewById(R.id.btnReport1Fab);
        tvAddReport2 = rootView.findViewById(R.id.tvAddReport2);
        btnReport2Fab = rootView.findViewById(R.id.btnReport2Fab);
        tvAddReport3 = rootView.findViewById(R.id.tvAddReport3);
        btnReport3Fab = rootView.findViewById(R.id.btnReport3Fab);
        tvAddReport4 = rootView.findViewById(R.id.tvAddReport4);
        btnReport4Fab = rootView.findViewById(R.id.btnReport4Fab);
        tvAddReport5 = rootView.findViewById(R.id.tvAddReport5);
        btnReport5Fab = rootView.findViewById(R.id.btnReport5Fab);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewSurveyReportsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root instead of the parent. addView then
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_survey_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only while the layout's root element is a FrameLayout. Any other root
        // throws ClassCastException here.
        return new ViewSurveyReportsBinding((FrameLayout) root);
    }
}
