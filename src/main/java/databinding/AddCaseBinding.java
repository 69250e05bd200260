/*
 * Inflates the add-case layout and keeps its root, tab strip and pager for the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/add_case (the add-case screen: its tabs and the pager of the customer details and case
 * details steps), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class AddCaseBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private AddCaseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Either field is null if the layout lacks its id.
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Any parent given only supplies layout params until it is attached here. It must be non-null
     * when attachToParent is true, and the root must be a LinearLayout.
     */
    public static AddCaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AddCaseBinding((LinearLayout) root);
    }
}
