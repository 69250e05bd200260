/*
 * Holds the views of the client_outlet layout: store lists, search, filter buttons, a status pie
 * chart and expand controls. inflate builds the tree, and the private constructor looks up each
 * distinct id once. Several fields are only extra names for views already found.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/client_outlet (a user's clients, prospects, leads or influencers, with their
 * search, filters, status chart and a button to add one), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ClientOutletBinding {
    private final FrameLayout rootView;
    public final FrameLayout clMain;
    public final RecyclerView rvStores;
    public final FloatingActionButton fabAdd;
    public final FrameLayout rootLayout;
    public final FrameLayout snackbarContainer;
    public final SearchView searchView;
    public final Button filterButton;
    public final Button clearFilterButton;
    public final Button resetFilterButton;
    public final Button removeFilterButton;
    public final Button addClientButton;
    public final RecyclerView outletList;
    public final RecyclerView outletRecyclerView;
    public final RecyclerView outletsRecyclerView;
    public final RecyclerView statusRecyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final PieChart pieChart;
    public final Button expandButton;
    public final Button collapseButton;
    public final LinearLayout expandedHeader;
    public final LinearLayout expandedSection;
    public final FrameLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton addButton;
    public final RecyclerView opportunityRecyclerView;

    private ClientOutletBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // clMain, rootLayout, snackbarContainer and constraintLayout are all the root FrameLayout
        // itself, not views found by id. They are therefore never null, and changing one changes
        // the root.
        clMain = rootView;
        rvStores = rootView.findViewById(R.id.rvStores);
        fabAdd = rootView.findViewById(R.id.fabAdd);
        rootLayout = rootView;
        snackbarContainer = rootView;
        searchView = rootView.findViewById(R.id.searchView);
        filterButton = rootView.findViewById(R.id.filterButton);
        clearFilterButton = rootView.findViewById(R.id.clearFilterButton);
        resetFilterButton = rootView.findViewById(R.id.resetFilterButton);
        removeFilterButton = rootView.findViewById(R.id.removeFilterButton);
        addClientButton = rootView.findViewById(R.id.addClientButton);
        outletList = rootView.findViewById(R.id.outletList);
        // outletList, outletRecyclerView, outletsRecyclerView and statusRecyclerView are looked up
        // by four different ids; any id the layout lacks leaves its field null.
        outletRecyclerView = rootView.findViewById(R.id.outletRecyclerView);
        outletsRecyclerView = rootView.findViewById(R.id.outletsRecyclerView);
        statusRecyclerView = rootView.findViewById(R.id.statusRecyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
        loadingView = rootView.findViewById(R.id.loadingView);
        // pieChart shows no slices until the screen sets its data.
        pieChart = rootView.findViewById(R.id.pieChart);
        expandButton = rootView.findViewById(R.id.expandButton);
        collapseButton = rootView.findViewById(R.id.collapseButton);
        expandedHeader = rootView.findViewById(R.id.expandedHeader);
        expandedSection = rootView.findViewById(R.id.expandedSection);
        constraintLayout = rootView;
        // recyclerView and opportunityRecyclerView are the same object as rvStores, and addButton
        // is the same as fabAdd. Setting an adapter or listener through one name changes what the
        // others show.
        recyclerView = rvStores;
        addButton = fabAdd;
        opportunityRecyclerView = rvStores;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ClientOutletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent supplies layout params. attachToParent true then
        // calls addView, which needs a non-null parent, and the root must be a FrameLayout for the
        // cast below.
        View root = inflater.inflate(R.layout.client_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClientOutletBinding((FrameLayout) root);
    }
}
