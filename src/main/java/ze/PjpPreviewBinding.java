/*
 * Binds the preview shown after a PJP is submitted. It has labels for agent, date, venue, visit
 * type and remarks, and buttons to go to the dashboard, view plans or close. No public field
 * aliases the root; getRoot is the only access to it.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/pjp_preview (the PJP submitted preview), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class PjpPreviewBinding {
    private final LinearLayout rootView;
    public final TextView tvAgentName;
    public final TextView tvDate;
    public final TextView tvVenue;
    public final TextView tvVisitType;
    public final TextView tvRemarks;
    public final Button btnGoToDashboard;
    public final Button btnViewPlans;
    public final Button btnClose;

    private PjpPreviewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each label is found by an id identical to its field name. A missing id leaves the field
        // null, which shows up only when the screen sets its text.
        tvAgentName = rootView.findViewById(R.id.tvAgentName);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvVenue = rootView.findViewById(R.id.tvVenue);
        tvVisitType = rootView.findViewById(R.id.tvVisitType);
        tvRemarks = rootView.findViewById(R.id.tvRemarks);
        btnGoToDashboard = rootView.findViewById(R.id.btnGoToDashboard);
        btnViewPlans = rootView.findViewById(R.id.btnViewPlans);
        btnClose = rootView.findViewById(R.id.btnClose);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Used with a parent that is not attached, the root still gets layout params built for that
     * parent; with attachToParent true, parent must be non-null.
     */
    public static PjpPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pjp_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PjpPreviewBinding((LinearLayout) root);
    }

    /**
     * Same as the three-argument form with a null parent and false, so the returned root is not
     * attached anywhere.
     */
    public static PjpPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
