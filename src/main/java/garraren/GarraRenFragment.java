/*
 * Builds a two-column grid menu of leave actions and sends each tap to the matching screen.
 * onCreateView reads the template id, role id and profile type into fields and sets the activity
 * title. It then calls populateDashboard, which builds the item list from those fields.
 * onItemClick reads the same fields again when an item is tapped. Items are matched by their
 * display text, so the string resources used to build the list and to match a tap must agree. For
 * the first four actions, template "27" or role 2 with profile type 1 routes through
 * ManagerAgentsFragment; otherwise a dedicated screen opens directly.
 */
package garraren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import agents.ManagerAgentsFragment;
import app.adapters2.DashboardMenuAdapter;
import app.databinding.ListLayoutBinding2;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leave_request.AgentLeavesFragment;
import com.selrerel.abt.leave_request.HolidayCalenderLeaveFragment;
import com.selrerel.abt.leave_request.LeaveBalanceFragment;
import com.selrerel.abt.leave_request.LeaveRequestFragment;
import com.selrerel.abt.leave_request.PendingAttendedRequestLeaveFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class GarraRenFragment extends BaseFragment implements View.OnClickListener, DashboardMenuAdapter.OnMenuItemClickListener {

    public static String TAG = GarraRenFragment.class.getSimpleName();
    /**
     * Boxed Integers, unboxed by the == comparisons in populateDashboard and onItemClick, so a
     * null value there throws NullPointerException.
     */
    private Integer userRoleId, profileType;
    private ListLayoutBinding2 binding;
    private List<DashboardItemModel> dashboardItems;
    /**
     * Always the receiver of equals("14") or equals("27"), so it must be non-null before
     * populateDashboard or any tap runs.
     */
    private String templateId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data-binding inflation; the binding is kept in a field because populateDashboard sets
        // the list's adapter through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host activity's layout, so it is only set while the
        // fragment is attached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.leave_request_dashboard_title);
        }

        // These three reads must come before populateDashboard, which branches on all of them.
        templateId = AppUtils.getHtcmcString(getActivity(), "template");
        userRoleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        profileType = AppUtils.getHtcmcInt(getActivity(), Constants.managerSwitchCompactKey);
        // Two columns, vertical: for example 5 items fill 3 rows, with the last row holding one
        // cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.itemList.setLayoutManager(layoutManager);

        // Runs after the layout manager is set, so the adapter is attached to a list that already
        // has its grid.
        populateDashboard();
        return view;
    }

    private void populateDashboard() {
        // A fresh list on every call, so recreating the view does not append duplicate items.
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.request_leave_btn), R.drawable.ic_request_leave));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_approval_status_btn), R.drawable.ic_leave_approval_status_leave));

        // Template "14" drops the balance item; for example "14" with role 2 and profile 1 gives
        // request, status, calendar, pending and attended, which is 5 items.
        if (!templateId.equals("14")) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.leave_balance_btn), R.drawable.ic_balance_leave));
        }
        dashboardItems.add(new DashboardItemModel(getString(R.string.view_holiday_calendar_btn), R.drawable.ic_holiday_calendar_leave));

        // Same manager condition that onItemClick uses; only here do the pending and attended
        // items exist.
        if ((userRoleId == 2) && (profileType == 1)) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.pending_request_leave_title), R.drawable.ic_request_leave));
            dashboardItems.add(new DashboardItemModel(getString(R.string.attended_request_leave_title), R.drawable.ic_leave_approval_status_leave));
        }

        // Passing this as the listener routes taps to onItemClick.
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.itemList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onItemClick(DashboardItemModel item) {
        // Template "27", or role 2 with profile type 1, opens ManagerAgentsFragment with the item's type
        if (item.getItemName().equals(getString(R.string.request_leave_btn))) {

            if (templateId.equals("27") || ((userRoleId == 2) && (profileType == 1))) {
                Bundle bundle = new Bundle();
                // The "type" value tells the shared ManagerAgentsFragment which action was chosen;
                // the other branches pass "AgentLeaves", "LeaveBalance" and
                // "HolidayCalenderLeave".
                bundle.putString("type", "Leave");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                DateTimePickers.showFragmentIfAbsent(new ManagerAgentsFragment(), ManagerAgentsFragment.TAG, bundle, requireActivity());
            } else {
                // The direct screens get a null bundle; only the routed and pending or attended
                // paths pass a "type".
                DateTimePickers.showFragmentIfAbsent(new LeaveRequestFragment(), LeaveRequestFragment.TAG, null, requireActivity());
            }
        } else if (item.getItemName().equals(getString(R.string.leave_approval_status_btn))) {
            if (templateId.equals("27") || ((userRoleId == 2) && (profileType == 1)))
                {
                Bundle bundle = new Bundle();
                bundle.putString("type", "AgentLeaves");
                DateTimePickers.showFragmentIfAbsent(new ManagerAgentsFragment(), ManagerAgentsFragment.TAG, bundle, requireActivity());
            } else {
                DateTimePickers.showFragmentIfAbsent(new AgentLeavesFragment(), AgentLeavesFragment.TAG, null, requireActivity());
            }
        } else if (item.getItemName().equals(getString(R.string.leave_balance_btn))) {
            if (templateId.equals("27") || ((userRoleId == 2) && (profileType == 1))) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "LeaveBalance");
                DateTimePickers.showFragmentIfAbsent(new ManagerAgentsFragment(), ManagerAgentsFragment.TAG, bundle, requireActivity());
            } else {
                DateTimePickers.showFragmentIfAbsent(new LeaveBalanceFragment(), LeaveBalanceFragment.TAG, null, requireActivity());
            }
        } else if (item.getItemName().equals(getString(R.string.view_holiday_calendar_btn))) {
            if (templateId.equals("27") || ((userRoleId == 2) && (profileType == 1))) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "HolidayCalenderLeave");
                DateTimePickers.showFragmentIfAbsent(new ManagerAgentsFragment(), ManagerAgentsFragment.TAG, bundle, requireActivity());
            } else {
                DateTimePickers.showFragmentIfAbsent(new HolidayCalenderLeaveFragment(), HolidayCalenderLeaveFragment.TAG, null, requireActivity());
            }
        } else if (item.getItemName().equals(getString(R.string.pending_request_leave_title))) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "PendingRequest");
            DateTimePickers.showFragmentIfAbsent(new PendingAttendedRequestLeaveFragment(), PendingAttendedRequestLeaveFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.attended_request_leave_title))) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "AttendedRequest");
            DateTimePickers.showFragmentIfAbsent(new PendingAttendedRequestLeaveFragment(), PendingAttendedRequestLeaveFragment.TAG, bundle, requireActivity());
        }

    }
}
