/*
 * Binds the declaration report screen. inflate builds the layout, and the private constructor
 * takes the CoordinatorLayout root and looks up the outlet list and the submit button by id.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/declaration_report (the agent's outlets with the amounts declared for each),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class DeclarationReportBinding {
    private final CoordinatorLayout rootView;
    /**
     * The same object as getRoot(); a Snackbar shown on a CoordinatorLayout can be swiped away to
     * dismiss it.
     */
    public final CoordinatorLayout snackbarAnchor;
    public final RecyclerView outletRecyclerView;
    public final Button submitButton;

    private DeclarationReportBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        snackbarAnchor = rootView;
        outletRecyclerView = rootView.findViewById(R.id.outletRecyclerView);
        submitButton = rootView.findViewById(R.id.submitButton);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, and the layout root must stay a
     * CoordinatorLayout for the cast.
     */
    public static DeclarationReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.declaration_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeclarationReportBinding((CoordinatorLayout) root);
    }
}
