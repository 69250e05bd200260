/*
 * Binds expense_view_new: a title, a day-range spinner with its date-range label, an add-expense
 * button, and a TabLayout above a ViewPager for the claim tabs. The views are found once when
 * inflate builds the binding, and getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/expense_view_new (the expense claims of a date range, in tabs), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class ExpenseViewNewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final Spinner spinnerDays;
    public final TextView tvDateRange;
    public final Button btnAddExpense;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ExpenseViewNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        spinnerDays = rootView.findViewById(R.id.spinnerDays);
        tvDateRange = rootView.findViewById(R.id.tvDateRange);
        btnAddExpense = rootView.findViewById(R.id.btnAddExpense);
        // The tabs and the pager are separate fields, and nothing here links them to each other.
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExpenseViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.expense_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpenseViewNewBinding((LinearLayout) root);
    }
}
