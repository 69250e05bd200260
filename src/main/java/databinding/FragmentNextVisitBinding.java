/*
 * Gives the next-visit screen its list and add button, found once under the LinearLayout root,
 * with rootLayout as a second name for that root. The binding is created through either inflate
 * method; the one-argument form inflates without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_next_visit (the next-visit lists of OYBIR and town hall reports), written as the build tools generate one:
 * the views the screen reads, found by their ids.
 */
public final class FragmentNextVisitBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fabAdd;

    private FragmentNextVisitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // rootLayout and getRoot() return the same LinearLayout.
        rootLayout = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        fabAdd = rootView.findViewById(R.id.fabAdd);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNextVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_next_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNextVisitBinding((LinearLayout) root);
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into layout params. Set them
     * when attaching, or use the three-argument form.
     */
    public static FragmentNextVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
