/*
 * Binds the FMCG manager dashboard, whose root is a ScrollView, and exposes its filters and
 * figures as fields, each resolved once by id. It holds four top chips and four tab containers,
 * three sub chips, a custom date range with from and to inputs and a search button, three team
 * chips, and the team list. The figures are plain TextViews and ProgressBars. This class writes no
 * values, so the caller fills every one after inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fmcg_manager_dashboard (the FMCG manager dashboard), written as the build tools generate one:
 * the views the screen reads, found by their ids.
 */
public final class FmcgManagerDashboardBinding {
    /**
     * Root of the tree. It is a ScrollView, so inflate's cast fails if the layout's top element is
     * anything else.
     */
    private final ScrollView rootView;
    /**
     * Found by id, so it is a view inside the ScrollView, not the ScrollView itself.
     */
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final Chip chipTab1;
    public final Chip chipTab2;
    public final Chip chipTab3;
    public final Chip chipTab4;
    public final Chip chipSubTab1;
    public final Chip chipSubTab2;
    public final Chip chipSubTab3;
    /**
     * A container kept as its own field. The from and to inputs and btnSearch are looked up from
     * the root, not from this container.
     */
    public final LinearLayout customDateLayout;
    public final TextInputLayout tilFromDate;
    public final TextInputEditText etFromDate;
    public final TextInputLayout tilToDate;
    public final TextInputEditText etToDate;
    public final Button btnSearch;
    public final Chip chipTeamTab1;
    public final Chip chipTeamTab2;
    public final Chip chipTeamTab3;
    /**
     * Found from the root like every other field, so its id must be unique across the whole layout
     * even if it sits inside a tab container.
     */
    public final TextView noDataView;
    public final TextView summaryTotalText;
    public final TextView summaryActiveText;
    public final LinearLayout tab1Layout;
    public final TextView presentPercentText;
    public final TextView presentDaysText;
    public final TextView visitPercentText;
    public final TextView visitDaysText;
    public final TextView targetPercentText;
    public final TextView targetDaysText;
    public final TextView achievementPercentText;
    /**
     * The progress bars and their percent texts are separate fields, so a bar and its text have to
     * be updated separately.
     */
    public final ProgressBar achievementProgressBar;
    public final TextView targetCountText;
    public final TextView achievedCountText;
    public final TextView pendingCountText;
    public final TextView orderCountText;
    public final TextView salesValueText;
    public final TextView activeExecutivesText;
    public final TextView growthPercentText;
    public final ProgressBar activeExecutivesProgressBar;
    public final TextView activeExecutivesPercentText;
    public final TextView totalOrdersText;
    public final TextView newOutletsText;
    public final TextView totalVisitsText;
    public final TextView productiveVisitsText;
    public final TextView totalSalesText;
    public final TextView outletCoverageText;
    public final LinearLayout tab2Layout;
    /**
     * The only list on this screen. No adapter or layout manager is set here.
     */
    public final RecyclerView teamRecyclerView;
    public final LinearLayout tab3Layout;
    public final LinearLayout tab4Layout;

    private FmcgManagerDashboardBinding(ScrollView rootView) {
        this.rootView = rootView;
        // Lookups run from the ScrollView root in one pass. A missing id leaves its field null,
        // and a view of another class throws a ClassCastException on assignment.
        rootLayout = rootView.findViewById(R.id.rootLayout);
        progressBar = rootView.findViewById(R.id.progressBar);
        chipTab1 = rootView.findViewById(R.id.chipTab1);
        chipTab2 = rootView.findViewById(R.id.chipTab2);
        chipTab3 = rootView.findViewById(R.id.chipTab3);
        chipTab4 = rootView.findViewById(R.id.chipTab4);
        chipSubTab1 = rootView.findViewById(R.id.chipSubTab1);
        chipSubTab2 = rootView.findViewById(R.id.chipSubTab2);
        chipSubTab3 = rootView.findViewById(R.id.chipSubTab3);
        customDateLayout = rootView.findViewById(R.id.customDateLayout);
        tilFromDate = rootView.findViewById(R.id.tilFromDate);
        etFromDate = rootView.findViewById(R.id.etFromDate);
        tilToDate = rootView.findViewById(R.id.tilToDate);
        etToDate = rootView.findViewById(R.id.etToDate);
        btnSearch = rootView.findViewById(R.id.btnSearch);
        chipTeamTab1 = rootView.findViewById(R.id.chipTeamTab1);
        chipTeamTab2 = rootView.findViewById(R.id.chipTeamTab2);
        chipTeamTab3 = rootView.findViewById(R.id.chipTeamTab3);
        noDataView = rootView.findViewById(R.id.noDataView);
        summaryTotalText = rootView.findViewById(R.id.summaryTotalText);
        summaryActiveText = rootView.findViewById(R.id.summaryActiveText);
        tab1Layout = rootView.findViewById(R.id.tab1Layout);
        presentPercentText = rootView.findViewById(R.id.presentPercentText);
        presentDaysText = rootView.findViewById(R.id.presentDaysText);
        visitPercentText = rootView.findViewById(R.id.visitPercentText);
        visitDaysText = rootView.findViewById(R.id.visitDaysText);
        targetPercentText = rootView.findViewById(R.id.targetPercentText);
        targetDaysText = rootView.findViewById(R.id.targetDaysText);
        achievementPercentText = rootView.findViewById(R.id.achievementPercentText);
        achievementProgressBar = rootView.findViewById(R.id.achievementProgressBar);
        targetCountText = rootView.findViewById(R.id.targetCountText);
        achievedCountText = rootView.findViewById(R.id.achievedCountText);
        pendingCountText = rootView.findViewById(R.id.pendingCountText);
        orderCountText = rootView.findViewById(R.id.orderCountText);
        salesValueText = rootView.findViewById(R.id.salesValueText);
        activeExecutivesText = rootView.findViewById(R.id.activeExecutivesText);
        growthPercentText = rootView.findViewById(R.id.growthPercentText);
        activeExecutivesProgressBar = rootView.findViewById(R.id.activeExecutivesProgressBar);
        activeExecutivesPercentText = rootView.findViewById(R.id.activeExecutivesPercentText);
        totalOrdersText = rootView.findViewById(R.id.totalOrdersText);
        newOutletsText = rootView.findViewById(R.id.newOutletsText);
        totalVisitsText = rootView.findViewById(R.id.totalVisitsText);
        productiveVisitsText = rootView.findViewById(R.id.productiveVisitsText);
        totalSalesText = rootView.findViewById(R.id.totalSalesText);
        outletCoverageText = rootView.findViewById(R.id.outletCoverageText);
        tab2Layout = rootView.findViewById(R.id.tab2Layout);
        teamRecyclerView = rootView.findViewById(R.id.teamRecyclerView);
        tab3Layout = rootView.findViewById(R.id.tab3Layout);
        tab4Layout = rootView.findViewById(R.id.tab4Layout);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FmcgManagerDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fmcg_manager_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FmcgManagerDashboardBinding((ScrollView) root);
    }

    /**
     * For callers with no container: nothing is attached and no layout params come from a parent,
     * so the root's layout_ attributes are not applied.
     */
    public static FmcgManagerDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
