/*
 * Inflates the activities layout, whose root is a LinearLayout, and keeps direct references to its
 * snackbar container, spinner, progress bar and list. Callers call an inflate method once and then
 * show getRoot; the fields stay fixed for the binding's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_activities (the activities of one status), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentActivitiesBinding {
    private final LinearLayout rootView;
    public final LinearLayout snackbarView;
    public final Spinner spinner;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private FragmentActivitiesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        snackbarView = rootView.findViewById(R.id.snackbarView);
        // The field named spinner is looked up by the id spinnerActToday; findViewById gives null
        // when the layout has no view with an id.
        spinner = rootView.findViewById(R.id.spinnerActToday);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentActivitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout parameters while inflate still
        // returns the layout's own root, which the cast below needs; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.fragment_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentActivitiesBinding((LinearLayout) root);
    }

    public static FragmentActivitiesBinding inflate(LayoutInflater inflater) {
        // With no parent, attachToParent is false, so the null parent is never touched.
        return inflate(inflater, null, false);
    }
}
