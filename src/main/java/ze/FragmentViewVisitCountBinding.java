/*
 * Binds the visit count layout: a toggle group choosing the period, a layout holding a spinner of
 * a manager's agents, and a table of visit counts. inflate builds the tree and the private
 * constructor resolves each view once.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_view_visit_count (the outlet visit counts of today or this month),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentViewVisitCountBinding {
    private final LinearLayout rootView;
    public final LinearLayout parentLayout;
    public final MaterialButtonToggleGroup periodToggleGroup;
    public final LinearLayout agentsLayout;
    public final Spinner spinnerManagerAgents;
    public final TableLayout visitCountTable;

    private FragmentViewVisitCountBinding(LinearLayout rootView) {
        this.rootView = rootView;
        parentLayout = rootView;
        periodToggleGroup = rootView.findViewById(R.id.periodToggleGroup);
        // agentsLayout and spinnerManagerAgents are separate lookups, so the spinner's container
        // has a reference of its own, apart from the spinner.
        agentsLayout = rootView.findViewById(R.id.agentsLayout);
        spinnerManagerAgents = rootView.findViewById(R.id.spinnerManagerAgents);
        // Typed as TableLayout; the view with this id must be one, or the implicit cast throws
        // ClassCastException.
        visitCountTable = rootView.findViewById(R.id.visitCountTable);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentViewVisitCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_visit_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root element must be a LinearLayout; parentLayout and rootView then both hold it.
        return new FragmentViewVisitCountBinding((LinearLayout) root);
    }
}
