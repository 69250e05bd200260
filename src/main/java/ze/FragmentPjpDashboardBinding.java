/*
 * Inflates the PJP dashboard and keeps its user picker, start and end date fields, fetch button,
 * count label, navigate button, list, no-data and progress layouts and the add button. Everything
 * is looked up once by id in the constructor, and both inflate forms end in that constructor.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_pjp_dashboard (the PJP dashboard), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentPjpDashboardBinding {
    private final LinearLayout rootView;
    /**
     * Named constraintLayout but typed LinearLayout; it is a child found by its id, not the root,
     * which only getRoot returns.
     */
    public final LinearLayout constraintLayout;
    public final Spinner userSpinner;
    public final TextInputEditText edReportStartDate;
    public final TextInputEditText edReportEndDate;
    public final Button buttonGetReports;
    public final TextView totalCountText;
    public final Button navigateButton;
    public final RecyclerView dashboardList;
    /**
     * noDataLayout and progressLayout are separate LinearLayouts, so showing one does not hide the
     * other.
     */
    public final LinearLayout noDataLayout;
    public final LinearLayout progressLayout;
    /**
     * The FloatingActionButton type comes from the Material library; the id addPJP must be in the
     * layout for this to be non-null.
     */
    public final FloatingActionButton addPJP;

    private FragmentPjpDashboardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView.findViewById(R.id.constraintLayout);
        userSpinner = rootView.findViewById(R.id.userSpinner);
        edReportStartDate = rootView.findViewById(R.id.edReportStartDate);
        edReportEndDate = rootView.findViewById(R.id.edReportEndDate);
        buttonGetReports = rootView.findViewById(R.id.buttonGetReports);
        totalCountText = rootView.findViewById(R.id.totalCountText);
        navigateButton = rootView.findViewById(R.id.navigateButton);
        dashboardList = rootView.findViewById(R.id.dashboardList);
        noDataLayout = rootView.findViewById(R.id.noDataLayout);
        progressLayout = rootView.findViewById(R.id.progressLayout);
        addPJP = rootView.findViewById(R.id.addPJP);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPjpDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pjp_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPjpDashboardBinding((LinearLayout) root);
    }

    /**
     * With a null parent the flag must stay false, since true would call addView on null.
     */
    public static FragmentPjpDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
