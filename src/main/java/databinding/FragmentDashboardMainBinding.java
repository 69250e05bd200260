/*
 * Gives the dashboard chooser screen typed references to its main layout and six dashboard entry
 * texts, found once under the ScrollView root. The screen creates the binding through one of the
 * two inflate methods and then reads the public fields. getRoot returns the view to hand back to
 * the host.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_dashboard_main (the choice of sales dashboard), written as the build tools generate
 * one: the views the screen reads, found by their ids.
 */
public final class FragmentDashboardMainBinding {
    private final ScrollView rootView;
    public final LinearLayout dashboardMainLayout;
    public final TextView tvFMCGDashboard;
    public final TextView tvNonFMCGDashboard;
    public final TextView tvNonVisitFMCGDashboard;
    public final TextView tvNProspectDisplayName;
    public final TextView tvLeadOpportunitiesDisplayName;
    public final TextView tvOpportunitiesDisplayName;

    private FragmentDashboardMainBinding(ScrollView rootView) {
        this.rootView = rootView;
        // This layout is found by id under the root, so it is a different object from the
        // ScrollView that getRoot() returns.
        dashboardMainLayout = rootView.findViewById(R.id.dashboardMainLayout);
        tvFMCGDashboard = rootView.findViewById(R.id.tvFMCGDashboard);
        tvNonFMCGDashboard = rootView.findViewById(R.id.tvNonFMCGDashboard);
        tvNonVisitFMCGDashboard = rootView.findViewById(R.id.tvNonVisitFMCGDashboard);
        tvNProspectDisplayName = rootView.findViewById(R.id.tvNProspectDisplayName);
        tvLeadOpportunitiesDisplayName = rootView.findViewById(R.id.tvLeadOpportunitiesDisplayName);
        tvOpportunitiesDisplayName = rootView.findViewById(R.id.tvOpportunitiesDisplayName);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDashboardMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDashboardMainBinding((ScrollView) root);
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params for the root, so the
     * root's layout_ attributes are dropped until a caller attaches it.
     */
    public static FragmentDashboardMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
