/*
 * Inflates the outlet classification detail layout and keeps its route name, agent name and agent
 * id labels, its list and its progress bar as fields, so the screen looks up each view once. The
 * static inflate method is the only way to build it: it inflates the layout, attaches it if asked,
 * and hands the root to the private constructor, which runs every id lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/outlet_classification_detail (the outlets of one route of an agent),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class OutletClassificationDetailBinding {
    private final FrameLayout rootView;
    public final TextView tvRouteName;
    public final TextView tvAgentName;
    public final TextView tvAgentId;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private OutletClassificationDetailBinding(FrameLayout rootView) {
        this.rootView = rootView;
        tvRouteName = rootView.findViewById(R.id.tvRouteName);
        tvAgentName = rootView.findViewById(R.id.tvAgentName);
        tvAgentId = rootView.findViewById(R.id.tvAgentId);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static OutletClassificationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching happens on the next line instead, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.outlet_classification_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OutletClassificationDetailBinding((FrameLayout) root);
    }
}
