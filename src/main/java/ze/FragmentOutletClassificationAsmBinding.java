/*
 * Builds one object over the FrameLayout root, with the included counts block bound through
 * LayoutOutletCountsBinding.bind and each other view found by id in the constructor. Several
 * fields point at the same object, so writing through one name is seen through its aliases. Any id
 * the layout lacks leaves that field null, which a screen must allow for if it reads views meant
 * for another screen.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;
import pl.utkala.searchablespinner.SearchableSpinner;

/**
 * View binding of layout/fragment_outlet_classification_asm (the outlet classification of a user and his
 * team: the counts, the team list, the outlets of a route), shared by the three outlet classification
 * screens (the root under the names rootLayout, clMain and mainLayout, the included counts under
 * layoutOutletCounts, layoutSummary and includeOutletCounts); written as the build tools generate one.
 */
public final class FragmentOutletClassificationAsmBinding {
    /**
     * getRoot returns this; rootLayout, clMain and mainLayout are the very same object, so a
     * change to one, such as its visibility, shows on all.
     */
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final FrameLayout clMain;
    public final FrameLayout mainLayout;
    public final LayoutOutletCountsBinding layoutOutletCounts;
    public final LayoutOutletCountsBinding layoutSummary;
    public final LayoutOutletCountsBinding includeOutletCounts;
    /**
     * spinnerRoute and routeSpinner are looked up by different ids, so when both exist they are
     * distinct views, unlike the root and counts aliases.
     */
    public final SearchableSpinner spinnerRoute;
    public final SearchableSpinner routeSpinner;
    /**
     * These fields are typed only as View, so callers can toggle visibility but need a cast for
     * anything more.
     */
    public final View layoutExtra;
    public final View progressLayout;
    /**
     * The indicator views come in near-duplicate pairs by name (viewMyTeamIndicator and
     * myTeamIndicator, indicatorAllOutlet and allOutletsIndicator), each found by its own id.
     */
    public final View viewMyTeamIndicator;
    public final View viewOutletsIndicator;
    public final View indicatorAllOutlet;
    public final View indicatorMyTeam;
    public final View progressBar;
    public final View allOutletsIndicator;
    public final View myTeamIndicator;
    public final View loadingLayout;
    public final View salesExecutiveLayout;
    public final LinearLayout layoutOutlets;
    public final LinearLayout linearViewMyTeam;
    public final LinearLayout linearViewMyAllOutlet;
    public final LinearLayout linearViewRouteWise;
    public final LinearLayout linearViewAllOutlets;
    /**
     * Four lists, each with its own id; whichever ones the layout holds are non-null.
     */
    public final RecyclerView rvMyTeam;
    public final RecyclerView rvOutlets;
    public final RecyclerView rvAgent;
    public final RecyclerView rvTeamOutlet;
    public final TextView tvAllOutletLabel;
    public final TextView tvDesignation;
    public final TextView tvListTitle;
    public final TextView tvMyTeamLabel;
    /**
     * tvName and tvUserName, tvDesignation and tvUserDesignation are separate lookups by separate
     * ids.
     */
    public final TextView tvName;
    public final TextView tvTeamHeader;
    public final TextView tvRouteWiseTitle;
    public final TextView tvSalesExecutiveLabel;
    public final TextView tvUserDesignation;
    public final TextView tvUserName;
    public final TextView tvSalesExecutive;
    public final TextView tvTitle;

    private FragmentOutletClassificationAsmBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        clMain = rootView;
        mainLayout = rootView;
        // The counts block is bound once here; layoutSummary and includeOutletCounts below reuse
        // this object, so there is one LayoutOutletCountsBinding, not three.
        layoutOutletCounts = LayoutOutletCountsBinding.bind(rootView.findViewById(R.id.layoutOutletCounts));
        layoutSummary = layoutOutletCounts;
        includeOutletCounts = layoutOutletCounts;
        spinnerRoute = rootView.findViewById(R.id.spinnerRoute);
        routeSpinner = rootView.findViewById(R.id.routeSpinner);
        layoutExtra = rootView.findViewById(R.id.layoutExtra);
        progressLayout = rootView.findViewById(R.id.progressLayout);
        viewMyTeamIndicator = rootView.findViewById(R.id.viewMyTeamIndicator);
        viewOutletsIndicator = rootView.findViewById(R.id.viewOutletsIndicator);
        indicatorAllOutlet = rootView.findViewById(R.id.indicatorAllOutlet);
        indicatorMyTeam = rootView.findViewById(R.id.indicatorMyTeam);
        progressBar = rootView.findViewById(R.id.progressBar);
        allOutletsIndicator = rootView.findViewById(R.id.allOutletsIndicator);
        myTeamIndicator = rootView.findViewById(R.id.myTeamIndicator);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        salesExecutiveLayout = rootView.findViewById(R.id.salesExecutiveLayout);
        layoutOutlets = rootView.findViewById(R.id.layoutOutlets);
        linearViewMyTeam = rootView.findViewById(R.id.linearViewMyTeam);
        linearViewMyAllOutlet = rootView.findViewById(R.id.linearViewMyAllOutlet);
        linearViewRouteWise = rootView.findViewById(R.id.linearViewRouteWise);
        linearViewAllOutlets = rootView.findViewById(R.id.linearViewAllOutlets);
        rvMyTeam = rootView.findViewById(R.id.rvMyTeam);
        rvOutlets = rootView.findViewById(R.id.rvOutlets);
        rvAgent = rootView.findViewById(R.id.rvAgent);
        rvTeamOutlet = rootView.findViewById(R.id.rvTeamOutlet);
        tvAllOutletLabel = rootView.findViewById(R.id.tvAllOutletLabel);
        tvDesignation = rootView.findViewById(R.id.tvDesignation);
        tvListTitle = rootView.findViewById(R.id.tvListTitle);
        tvMyTeamLabel = rootView.findViewById(R.id.tvMyTeamLabel);
        tvName = rootView.findViewById(R.id.tvName);
        tvTeamHeader = rootView.findViewById(R.id.tvTeamHeader);
        tvRouteWiseTitle = rootView.findViewById(R.id.tvRouteWiseTitle);
        tvSalesExecutiveLabel = rootView.findViewById(R.id.tvSalesExecutiveLabel);
        tvUserDesignation = rootView.findViewById(R.id.tvUserDesignation);
        tvUserName = rootView.findViewById(R.id.tvUserName);
        tvSalesExecutive = rootView.findViewById(R.id.tvSalesExecutive);
        tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOutletClassificationAsmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns a binding even when attachToParent is false; the caller must then add getRoot
        // itself. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_outlet_classification_asm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a FrameLayout.
        return new FragmentOutletClassificationAsmBinding((FrameLayout) root);
    }
}
