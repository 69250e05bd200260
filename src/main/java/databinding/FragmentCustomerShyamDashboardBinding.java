/*
 * Holds direct references to the dashboard's count text, view-all button, insights list and
 * progress bar, looked up once when the binding is built, so callers never search the view tree
 * again. inflate is the only way to create one: it inflates the layout, optionally attaches it,
 * and wraps the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_customer_shyam_dashboard (the customer, lead and opportunity
 * insights), written as the build tools generate one: the views the screen reads, found by their
 * ids.
 */
public final class FragmentCustomerShyamDashboardBinding {
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final TextView totalCountText;
    public final Button viewAllButton;
    public final RecyclerView insightsRecyclerView;
    public final ProgressBar progressBar;

    private FragmentCustomerShyamDashboardBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // rootLayout is the root itself, so it and getRoot() are one object.
        rootLayout = rootView;
        totalCountText = rootView.findViewById(R.id.totalCountText);
        viewAllButton = rootView.findViewById(R.id.viewAllButton);
        insightsRecyclerView = rootView.findViewById(R.id.insightsRecyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomerShyamDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_customer_shyam_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCustomerShyamDashboardBinding((FrameLayout) root);
    }
}
