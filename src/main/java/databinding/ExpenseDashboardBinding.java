/*
 * Binds the expense dashboard: a month spinner with its month-year label, a user filter container
 * around a SearchableSpinner, the grand-total row, an insights list, a TabLayout over a ViewPager,
 * and a progress loader. All of these are found once in the private constructor after inflate, and
 * getRoot returns the FrameLayout to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;
import pl.utkala.searchablespinner.SearchableSpinner;

/**
 * View binding of layout/expense_dashboard (a user's expense insights of the month, in tabs by expense type),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ExpenseDashboardBinding {
    private final FrameLayout rootView;
    /**
     * An alias of the root FrameLayout, not a child lookup.
     */
    public final FrameLayout constraintAddClient;
    public final TextView textMonthYear;
    public final Spinner spinnerMonth;
    public final LinearLayout layoutUserFilter;
    /**
     * A SearchableSpinner from the searchablespinner library. The layout must declare that class
     * for this id, or the assignment throws a ClassCastException.
     */
    public final SearchableSpinner spinnerUser;
    public final LinearLayout layoutGrandTotal;
    public final TextView textTotalAmount;
    public final RecyclerView recyclerInsights;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressLoader;

    private ExpenseDashboardBinding(FrameLayout rootView) {
        this.rootView = rootView;
        constraintAddClient = rootView;
        textMonthYear = rootView.findViewById(R.id.textMonthYear);
        spinnerMonth = rootView.findViewById(R.id.spinnerMonth);
        layoutUserFilter = rootView.findViewById(R.id.layoutUserFilter);
        spinnerUser = rootView.findViewById(R.id.spinnerUser);
        layoutGrandTotal = rootView.findViewById(R.id.layoutGrandTotal);
        textTotalAmount = rootView.findViewById(R.id.textTotalAmount);
        recyclerInsights = rootView.findViewById(R.id.recyclerInsights);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        progressLoader = rootView.findViewById(R.id.progressLoader);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ExpenseDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the three-argument inflate exists, so callers with no parent pass null and false.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.expense_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpenseDashboardBinding((FrameLayout) root);
    }
}
