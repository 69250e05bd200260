/*
 * Inflates the defects layout and holds its empty-state text, defects list, total text and submit
 * button. Callers call inflate, then show getRoot. The root itself is also exposed as rootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_add_defects (the defects of a service complaint, AddDefectsFragment), written as
 * the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentAddDefectsBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView emptyView;
    public final RecyclerView defectsRecyclerView;
    public final TextView totalText;
    public final MaterialButton submitButton;

    private FragmentAddDefectsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // rootLayout and rootView are the same LinearLayout, so getRoot and rootLayout always
        // return one object.
        rootLayout = rootView;
        emptyView = rootView.findViewById(R.id.empty_view);
        defectsRecyclerView = rootView.findViewById(R.id.defects_recycler_view);
        totalText = rootView.findViewById(R.id.total_text);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddDefectsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching happens below. This keeps
        // the returned view the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_add_defects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAddDefectsBinding((LinearLayout) root);
    }
}
