/*
 * Binds the stage filter layout, a spinner of stages and an apply button, resolved once from the
 * root that inflate creates.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/stage_filter_dialog (the opportunity stage filter: a stage spinner and its
 * apply button), written as the build tools generate one.
 */
public final class StageFilterDialogBinding {
    private final LinearLayout rootView;
    public final Spinner stageSpinner;
    public final Button applyButton;

    private StageFilterDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Both views are found by ids matching their field names; a missing id leaves the field
        // null.
        stageSpinner = rootView.findViewById(R.id.stageSpinner);
        applyButton = rootView.findViewById(R.id.applyButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with false gives a detached root. With attachToParent true, parent must be
     * non-null, since addView is called on it.
     */
    public static StageFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stage_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StageFilterDialogBinding((LinearLayout) root);
    }
}
