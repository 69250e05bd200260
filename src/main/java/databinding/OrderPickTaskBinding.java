/*
 * Inflates the pick-task layout and binds a status spinner, a progress bar, the task RecyclerView
 * and an empty-state view. The one-argument inflate creates it without a parent; the
 * three-argument form can attach it.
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
 * View binding of layout/order_pick_task (the pick tasks of the picker), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class OrderPickTaskBinding {
    private final LinearLayout rootView;
    public final Spinner statusSpinner;
    public final ProgressBar progressBar;
    public final RecyclerView taskRecycler;
    /**
     * Declared as plain View, so the layout may use any view type for the empty state; only View
     * members are reachable here.
     */
    public final View emptyView;

    private OrderPickTaskBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The layout ids are snake_case while the fields are camelCase; renaming an id means
        // changing its string here.
        statusSpinner = rootView.findViewById(R.id.spn_status);
        progressBar = rootView.findViewById(R.id.progress_bar);
        taskRecycler = rootView.findViewById(R.id.task_recycler);
        emptyView = rootView.findViewById(R.id.empty_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderPickTaskBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams until some container adds it; passing
        // false avoids the addView call, which would fail on null.
        return inflate(inflater, null, false);
    }

    public static OrderPickTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only resolves the root's layout_ attributes; attaching is done
        // below.
        View root = inflater.inflate(R.layout.order_pick_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderPickTaskBinding((LinearLayout) root);
    }
}
