/*
 * Inflates the user-profile layout and holds its header views (photo, name, id, division, status,
 * date), the TabLayout and ViewPager, and a progress bar. All are found once in the constructor.
 * inflate is the only way to get an instance, and getRoot() gives the view to place in a screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_user_profile_360 (the signed-in user's profile with its tabs), written as the
 * build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentUserProfile360Binding {
    private final FrameLayout rootView;
    /**
     * Alias of rootView, exposed publicly under the layout's own id name.
     */
    public final FrameLayout clMain;
    public final ImageView ivProfile;
    public final TextView tvName;
    public final TextView tvId;
    public final TextView tvDivisionName;
    public final TextView tvDivision;
    public final TextView tvStatus;
    public final TextView tvDate;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;

    /**
     * Runs only from inflate, after the whole tree exists, so every lookup below can search all of
     * the root's descendants.
     */
    private FragmentUserProfile360Binding(FrameLayout rootView) {
        this.rootView = rootView;
        clMain = rootView;
        ivProfile = rootView.findViewById(R.id.ivProfile);
        tvName = rootView.findViewById(R.id.tvName);
        tvId = rootView.findViewById(R.id.tvId);
        tvDivisionName = rootView.findViewById(R.id.tvDivisionName);
        tvDivision = rootView.findViewById(R.id.tvDivision);
        tvStatus = rootView.findViewById(R.id.tvStatus);
        tvDate = rootView.findViewById(R.id.tvDate);
        tabs = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewPager);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserProfile360Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater returns the layout's own root rather than parent,
        // which is what makes the cast below valid.
        View root = inflater.inflate(R.layout.fragment_user_profile_360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a FrameLayout; any other root type
        // throws ClassCastException here.
        return new FragmentUserProfile360Binding((FrameLayout) root);
    }
}
