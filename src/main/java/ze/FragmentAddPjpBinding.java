/*
 * Binds the plan list, add button, submit button and progress bar of the add-PJP screen. Both
 * inflate overloads end in the three-argument one, which inflates, attaches if asked, and passes
 * the LinearLayout root to the private constructor.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_add_pjp (the add-PJP screen), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentAddPjpBinding {
    private final LinearLayout rootView;
    /**
     * Holds the root itself, a LinearLayout, the same object getRoot() returns.
     */
    public final LinearLayout constraintPjp;
    public final ProgressBar progressBar;
    public final RecyclerView rvPlans;
    public final FloatingActionButton fabAdd;
    public final Button btnSubmit;

    private FragmentAddPjpBinding(LinearLayout rootView) {
        this.rootView = rootView;
        constraintPjp = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        rvPlans = rootView.findViewById(R.id.rvPlans);
        fabAdd = rootView.findViewById(R.id.fabAdd);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddPjpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_pjp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAddPjpBinding((LinearLayout) root);
    }

    /**
     * With no parent the inflater has nothing to build the root's layout params from, so the
     * root's layout_ attributes are dropped. The caller must add the returned root to a container
     * itself.
     */
    public static FragmentAddPjpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
