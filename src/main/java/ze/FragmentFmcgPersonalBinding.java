/*
 * Inflates the FMCG personal layout and keeps its date label and two lists; callers get one from
 * inflate, fill the fields, and put getRoot on screen.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_fmcg_personal (the FMCG personal screen), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentFmcgPersonalBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView tvCurrentDate;
    public final RecyclerView rvPersonal;
    public final RecyclerView rvPersonalSecond;

    private FragmentFmcgPersonalBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // rootLayout is the root itself under a second name, not a view looked up by id.
        rootLayout = rootView;
        tvCurrentDate = rootView.findViewById(R.id.tvCurrentDate);
        rvPersonal = rootView.findViewById(R.id.rvPersonal);
        rvPersonalSecond = rootView.findViewById(R.id.rvPersonalSecond);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFmcgPersonalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fmcg_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFmcgPersonalBinding((LinearLayout) root);
    }

    public static FragmentFmcgPersonalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
