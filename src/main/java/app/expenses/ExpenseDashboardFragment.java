/*
 * Builds the expense dashboard as a two-column grid of menu tiles and opens the matching screen
 * when a tile is clicked. onCreateView reads the stored parentId and template values and chooses
 * one of five menu sets, checking parentId first. onItemClick finds the destination by comparing
 * the tile's label with string resources. Because parentId is saved in a field, the tour-expenses
 * tile can also open a different screen for some parentId values.
 */
package app.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import app.util.DialogUtils;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.expenses.AgentTravelPlanFragment;
import com.selrerel.abt.expenses.ExpenseTempOneFragment;
import com.selrerel.abt.expenses.ExpensesFragment;
import com.selrerel.abt.expenses.PettyCashExpenseFragment;
import com.selrerel.abt.expenses.ReferBackReimbursementExpenseFragment;
import com.selrerel.abt.expenses.ReimbursementAdvanceRequestExpenseFragment;
import com.selrerel.abt.expenses.ReimbursementExpenseViewFragment;
import com.selrerel.abt.expenses.ReimbursementTourAdvanceRequestFragment;
import com.selrerel.abt.fragments.ExpenseManagementFragment;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.tour_planner.MonthlyMidaLorFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters2.DashboardMenuAdapter;

import app.databinding.RecyclerListBinding3;

public class ExpenseDashboardFragment extends BaseFragment implements DashboardMenuAdapter.OnMenuItemClickListener {

    public static String TAG = ExpenseDashboardFragment.class.getSimpleName();
    private RecyclerListBinding3 binding;
    /**
     * Kept from onCreateView because onItemClick checks it again to choose the tour-expenses
     * screen.
     */
    private String parentId;

    /**
     * Replaced by whichever show method runs and passed to a new adapter, so it holds only the
     * current menu set.
     */
    private List<DashboardItemModel> dashboardItems;

    /**
     * Seven tiles, used when neither parentId nor template matches a special case.
     */
    private void showFullDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_planner_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.daily_expense_claim_btn), in.newtel.abt.onthego.R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_expenses_title), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_advance_request_btn), in.newtel.abt.onthego.R.drawable.ic_only_adv_req_expense));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.trip_advance_expenses_btn), in.newtel.abt.onthego.R.drawable.ic_adv_book_req_expense));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.petty_cash_expense_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.refer_back_reimbursement_expense_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Three tiles for parentId "denave", including the reimbursement view tile.
     */
    private void showDailyTourViewDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.daily_expense_claim_btn), in.newtel.abt.onthego.R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_expenses_title), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.view_reimbursement_expense_btn), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Three tiles for parentId "denavehmd". Its "other expenses" tile leads to the same screen as
     * the daily expense claim.
     */
    private void showOtherTourAdvanceDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.other_expenses_btn), in.newtel.abt.onthego.R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_expenses_title), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_advance_request_btn), in.newtel.abt.onthego.R.drawable.ic_only_adv_req_expense));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Three tiles for parentId "genus", matched in any letter case.
     */
    private void showTourPettyCashViewDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_expenses_title), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.petty_cash_expense_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.view_reimbursement_expense_btn), in.newtel.abt.onthego.R.drawable.ic_tour_expense_claim));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Three tiles for template "7", used only when no parentId case matched first.
     */
    private void showTemplateSevenDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.tour_planner_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.daily_expense_claim_btn), in.newtel.abt.onthego.R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(in.newtel.abt.onthego.R.string.petty_cash_expense_title), in.newtel.abt.onthego.R.drawable.ic_attendance_dashboard));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment machinery adds the returned root
        // view.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_expenses_main_screen, null, false);

        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            fragmentTitle.setText(in.newtel.abt.onthego.R.string.expenses_title);
        }
        // Both values come from the same stored settings that CreateZalveVelFragment reads mcId
        // from.
        String htcmcVariant = AppUtils.getHtcmcString(getActivity(), "template");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        new StringBuilder().append("onCreateView: ").append(parentId);

        // Two columns scrolling vertically, so tiles fill row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(gridLayoutManager);
        // The order sets priority: "denave" and "denavehmd" match case-sensitively, "genus"
        // ignores case, and template is checked last. For example, parentId "GENUS" with template
        // "7" still gets the petty cash view set.
        if (parentId.equals("denave"))
        {
            showDailyTourViewDashboard();
        } else if (parentId.equals("denavehmd")) {
            showOtherTourAdvanceDashboard();
        } else if (parentId.equalsIgnoreCase("genus")) {
            showTourPettyCashViewDashboard();
        } else if (htcmcVariant.equals("7")) {
            showTemplateSevenDashboard();
        } else {
            showFullDashboard();
        }

        return binding.getRoot();
    }


    @Override
    public void onItemClick(DashboardItemModel item) {
        Fragment fragment = null;
        String tag = null;
        if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.tour_planner_title))) {
            fragment = new MonthlyMidaLorFragment();
            tag = MonthlyMidaLorFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.daily_expense_claim_btn)) || item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.other_expenses_btn))) {
            fragment = new ExpenseManagementFragment();
            tag = ExpenseManagementFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.tour_expenses_title))) {
            // The tour-expenses tile opens ExpenseTempOneFragment for the two "denave" parent ids
            // and ExpensesFragment for all others.
            if (parentId.equals("denave") || parentId.equals("denavehmd")) {
                fragment = new ExpenseTempOneFragment();
                tag = ExpenseTempOneFragment.LOG_TAG;
            } else {
                fragment = new ExpensesFragment();
                tag = ExpensesFragment.TAG;
            }
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.tour_advance_request_btn))) {
            fragment = new ReimbursementAdvanceRequestExpenseFragment();
            tag = ReimbursementAdvanceRequestExpenseFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.trip_advance_expenses_btn))) {
            fragment = new ReimbursementTourAdvanceRequestFragment();
            tag = ReimbursementTourAdvanceRequestFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.view_reimbursement_expense_btn))) {
            fragment = new ReimbursementExpenseViewFragment();
            tag = ReimbursementExpenseViewFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.petty_cash_expense_title))) {
            fragment = new PettyCashExpenseFragment();
            tag = PettyCashExpenseFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.travel_planner_title))) {
            fragment = new AgentTravelPlanFragment();
            tag = AgentTravelPlanFragment.TAG;
        } else if (item.getItemName().equals(getString(in.newtel.abt.onthego.R.string.refer_back_reimbursement_expense_title))) {
            fragment = new ReferBackReimbursementExpenseFragment();
            tag = TAG;
        }else {
            // A label that matches no branch opens nothing.
            return;
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        DialogUtils.showFragmentIfAbsent(fragment, tag, null, requireActivity());
    }

}
