/*
 * Binds the create-activity form: four spinners, an add button, a loader and two layouts. Both
 * inflate overloads end in the three-argument one, which passes the LinearLayout root to the
 * private constructor for one lookup per field.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_create_activity (the create-activity form), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentCreateActivityBinding {
    private final LinearLayout rootView;
    public final LinearLayout coordinatorLayout;
    public final Spinner spnTypeOfCase;
    public final LinearLayout layoutActivityType;
    public final Spinner edCallType;
    public final Spinner spnProblemPickActivity;
    public final Spinner spnSubProblemPickActivity;
    public final Button btnAddActivity;
    public final ProgressBar loader;

    /**
     * The root is kept only in the private rootView. coordinatorLayout is found by id, and
     * findViewById checks the root itself first. It is therefore the root if the root has that id,
     * a descendant otherwise, or null if no view has it.
     */
    private FragmentCreateActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        spnTypeOfCase = rootView.findViewById(R.id.spnTypeOfCase);
        layoutActivityType = rootView.findViewById(R.id.layoutActivityType);
        edCallType = rootView.findViewById(R.id.edCallType);
        spnProblemPickActivity = rootView.findViewById(R.id.spnProblemPickActivity);
        spnSubProblemPickActivity = rootView.findViewById(R.id.spnSubProblemPickActivity);
        btnAddActivity = rootView.findViewById(R.id.btnAddActivity);
        loader = rootView.findViewById(R.id.loader);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCreateActivityBinding((LinearLayout) root);
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params, and the
     * caller must attach the root itself.
     */
    public static FragmentCreateActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
