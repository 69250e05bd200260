/*
 * Binds the route-based campaigns screen to its list and its progress bar, both found once by id
 * in the private constructor when inflate builds the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_route_based_campaigns (the campaigns on the agent's route),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentRouteBasedCampaignsBinding {
    private final ConstraintLayout rootView;
    /**
     * constraintLayout is an alias of the root, the same object getRoot() returns.
     */
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private FragmentRouteBasedCampaignsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView;
        // R.id.recyclerView is also used by other screens' layouts; each binding searches only its
        // own root, so the lookups don't collide.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRouteBasedCampaignsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_route_based_campaigns, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root element, or it throws ClassCastException.
        return new FragmentRouteBasedCampaignsBinding((ConstraintLayout) root);
    }
}
