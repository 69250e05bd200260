/*
 * Binds the tasks upload screen: a CoordinatorLayout root, a list and a progress bar, all found
 * once by id in the private constructor that inflate calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_tasks_upload (TasksUploadFragment: the tasks kept offline for upload), written as
 * the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentTasksUploadBinding {
    private final CoordinatorLayout rootView;
    /**
     * rootLayout is the root itself, the same CoordinatorLayout getRoot() returns.
     */
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * The progress bar and the list are independent views; the caller decides which of them is
     * visible.
     */
    public final ProgressBar progressBar;

    private FragmentTasksUploadBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentTasksUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_tasks_upload, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a CoordinatorLayout root element, or it throws ClassCastException.
        return new FragmentTasksUploadBinding((CoordinatorLayout) root);
    }
}
