/*
 * Holds the views of the case_tab_fragment layout: an info block of text views with caseIcon, then
 * a TabLayout and a ViewPager. inflate builds the tree, and the private constructor finds each
 * view once by id.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/case_tab_fragment (a case or activity with its detail tabs), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class CaseTabFragmentBinding {
    private final LinearLayout rootView;
    public final LinearLayout caseInfoLayout;
    public final ImageView caseIcon;
    public final TextView subProblemText;
    public final TextView statusText;
    public final TextView statusSummaryText;
    public final TextView openStatusText;
    public final TextView ownerNameText;
    public final TextView caseNumberText;
    public final TextView agentNameText;
    public final TextView addTimeText;
    /**
     * The binding does not link tabLayout to viewPager. The screen must connect them, for example
     * with TabLayout.setupWithViewPager, and give the pager an adapter.
     */
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private CaseTabFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        caseInfoLayout = rootView.findViewById(R.id.caseInfoLayout);
        caseIcon = rootView.findViewById(R.id.caseIcon);
        subProblemText = rootView.findViewById(R.id.subProblemText);
        statusText = rootView.findViewById(R.id.statusText);
        statusSummaryText = rootView.findViewById(R.id.statusSummaryText);
        openStatusText = rootView.findViewById(R.id.openStatusText);
        ownerNameText = rootView.findViewById(R.id.ownerNameText);
        // caseNumberText here is this layout's own view. CaseDetailBinding has a field of the same
        // name in another layout, and the two are unrelated objects.
        caseNumberText = rootView.findViewById(R.id.caseNumberText);
        agentNameText = rootView.findViewById(R.id.agentNameText);
        addTimeText = rootView.findViewById(R.id.addTimeText);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CaseTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation leaves attachment to attachToParent, which uses addView
        // and so needs a non-null parent.
        View root = inflater.inflate(R.layout.case_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CaseTabFragmentBinding((LinearLayout) root);
    }

    public static CaseTabFragmentBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }
}
