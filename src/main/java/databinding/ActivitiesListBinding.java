/*
 * Inflates the activities list layout and keeps its case summary views, tab strip, pager and add
 * button as public fields, so the screen looks up each view only once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/activities_list (an activity with its pending, ongoing and completed tabs), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class ActivitiesListBinding {
    /**
     * The inflated root, returned by getRoot for use as the screen's content view.
     */
    private final LinearLayout rootView;
    public final LinearLayout caseDetailsView;
    public final ImageView caseIcon;
    public final TextView subProblemText;
    public final TextView activityStatusText;
    public final TextView activityStatusLabel;
    public final TextView caseOwnerText;
    public final TextView closureTypeText;
    public final TextView activityStatusValue;
    public final TextView addDateText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FloatingActionButton addActivityButton;

    private ActivitiesListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is missing from the layout, so each field is
        // only as reliable as the layout's ids.
        caseDetailsView = rootView.findViewById(R.id.caseDetailsView);
        caseIcon = rootView.findViewById(R.id.caseIcon);
        subProblemText = rootView.findViewById(R.id.subProblemText);
        activityStatusText = rootView.findViewById(R.id.activityStatusText);
        activityStatusLabel = rootView.findViewById(R.id.activityStatusLabel);
        caseOwnerText = rootView.findViewById(R.id.caseOwnerText);
        closureTypeText = rootView.findViewById(R.id.closureTypeText);
        activityStatusValue = rootView.findViewById(R.id.activityStatusValue);
        addDateText = rootView.findViewById(R.id.addDateText);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        addActivityButton = rootView.findViewById(R.id.addActivityButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the view
     * itself when asked. attachToParent set to true needs a non-null parent, and the layout root
     * must be a LinearLayout or the cast throws.
     */
    public static ActivitiesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activities_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitiesListBinding((LinearLayout) root);
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything.
     */
    public static ActivitiesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
