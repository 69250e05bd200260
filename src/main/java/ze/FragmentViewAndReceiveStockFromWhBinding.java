/*
 * Binds the receive-stock layout, whose ConstraintLayout root holds an outlet type spinner, a
 * retailer spinner, the stock list and a progress bar. inflate creates the tree and the private
 * constructor resolves each view by id once. The screen then reads these fields instead of
 * searching the tree again.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_view_and_receive_stock_from_wh (the stock of a distributor's
 * warehouse that an agent receives), written as the build tools generate one: the views the screen
 * reads, found by their ids.
 */
public final class FragmentViewAndReceiveStockFromWhBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final Spinner outletTypeSpinner;
    public final Spinner retailerSpinner;
    public final RecyclerView stockRecyclerView;
    public final ProgressBar progressBar;

    private FragmentViewAndReceiveStockFromWhBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Alias of the root, the same object getRoot returns.
        rootLayout = rootView;
        // A field is typed by its declaration; if the view with that id is of another class, the
        // implicit cast of findViewById's result throws ClassCastException here.
        outletTypeSpinner = rootView.findViewById(R.id.outletTypeSpinner);
        retailerSpinner = rootView.findViewById(R.id.retailerSpinner);
        stockRecyclerView = rootView.findViewById(R.id.stockRecyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentViewAndReceiveStockFromWhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_and_receive_stock_from_wh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new FragmentViewAndReceiveStockFromWhBinding((ConstraintLayout) root);
    }
}
