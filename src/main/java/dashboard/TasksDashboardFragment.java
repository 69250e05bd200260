/*
 * Builds a two-column grid menu of task actions, chosen from values kept in local storage, and
 * opens the matching screen when an item is tapped. onCreateView reads parentId, template, roleId
 * and a manager switch, sets the host activity's title, and calls one of the show...Dashboard
 * builders. Each builder fills dashboardItems and attaches a DashboardMenuAdapter. onItemClick
 * maps the tapped item's display text back to a target fragment and its arguments, so menu labels
 * and routing depend on the same string resources. When the stored parentId is "akshaya", a
 * background request fills scheduledTasks, and a non-empty list blocks opening the ongoing-tasks
 * list; a separate click handler posts an assign request and reports the result in a snackbar.
 */
package dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import agents.ManagerAgentsFragment;

import app.adapters2.DashboardMenuAdapter;
import app.api.ApiService;
import app.databinding.ClosableListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.RoutePlannerFragmentTemplate13;
import com.selrerel.abt.manager.fragments.ManagerLocationTrackingFragment;
import com.selrerel.abt.request_portal.fragments.CreateRequestPortalFragment;
import com.selrerel.abt.request_portal.fragments.ManageRequestPortalFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddNewTaskScheduleFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddTaskPlannerFragment;
import com.selrerel.abt.schedule_tasks.fragments.TaskScheduleFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewClientMainFragment;
import com.selrerel.abt.schedule_tasks.fragments.ViewTaskReportsFragment;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the close button and as the adapter's item listener, so both
 * kinds of tap come back to this instance.
 */
public class TasksDashboardFragment extends BaseFragment implements View.OnClickListener, DashboardMenuAdapter.OnMenuItemClickListener {


    /**
     * Used as the fragment tag for most screens this menu opens, so showFragmentIfAbsent can tell
     * whether one is already shown under it.
     */
    public static String TAG = TasksDashboardFragment.class.getSimpleName();

    private ClosableListBinding binding;
    private String parentId;
    /**
     * Both are read as boxed values from storage and unboxed with intValue() wherever they are
     * compared.
     */
    private Integer roleId, managerSwitch;
    private ApiService apiService;
    private String mcId;
    /**
     * Filled only by loadScheduleTasks; while it holds entries, the ongoing-tasks item shows an
     * alert instead of opening the list.
     */
    private List<AgentScheduleTasksByDateDataModel> scheduledTasks;
    /**
     * Holds the same stored value as parentId, read a second time; it is used only for the
     * "akshaya" checks.
     */
    private String parentKind;

    /**
     * Replaced by whichever builder runs, and handed to the adapter that displays it.
     */
    private List<DashboardItemModel> dashboardItems;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root view itself.
        binding = (ClosableListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tasks, null, false);
        View view = binding.getRoot();

        // Read first so the title and the close button can be set before anything else is built.
        parentId = AppUtils.getStoredString(getActivity(), "parentId");

        // Matching here ignores case, while the menu choice further down uses exact comparison for
        // every value except "gyd". A stored "Genus" therefore gets the close button and title but
        // not the open-tasks menu.
        if (parentId.equalsIgnoreCase("genus")) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setOnClickListener(this);
            // The title TextView lives in the host activity's layout, so it is looked up only
            // while the fragment is attached to an activity.
            if (getActivity() != null)
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.Tasks_to_calls_dashboard_title);
        } else if (parentId.equalsIgnoreCase("ACMARBLE")){
            if (getActivity() != null)
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.Tasks_to_enquires_dashboard_title);
        } else {
            if (getActivity() != null)
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.tasks_title);
        }


        // A new service is built on each view creation; both network methods below use this field
        // and depend on it being set here first.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Reset on every view creation, so the ongoing-tasks gate starts open until the schedule
        // request returns entries.
        scheduledTasks = new ArrayList<>();

        mcId = AppUtils.getStoredString(getActivity(), "mc_Id");
        parentKind = AppUtils.getStoredString(getActivity(), "parentId");
        managerSwitch = AppUtils.getStoredInt(getActivity(), Constants.managerSwitchCompactKey);

        timber.log.Timber.tag(TAG).d("onCreateView: manager switch %s", managerSwitch);

        // Only this parent kind triggers the schedule request, with 8 passed as its second
        // argument; for every other value scheduledTasks stays empty.
        if (parentKind.equalsIgnoreCase("akshaya")) {
            loadScheduleTasks(mcId, 8);
        }

        // Re-reads the same key as above, so parentId still holds the stored value when the menu
        // is chosen.
        parentId = AppUtils.getStoredString(getActivity(), "parentId");

        String template = AppUtils.getStoredString(getActivity(), "template");
        roleId = AppUtils.getStoredInt(getActivity(), "roleId");


        // Two columns laid out vertically; every builder below reuses this layout manager and only
        // swaps the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.resultList.setLayoutManager(gridLayoutManager);


        // Order decides the menu. The parentId checks come before the role check, so a user with
        // roleId 2 and the switch on but parentId "genus" gets the open-tasks menu, not the
        // manager menu. Template "19" reaches showEnquiryDashboard only when parentId is not
        // "ACMARBLE", which is caught earlier, so it always gets that method's else branch.
        if (parentId.equalsIgnoreCase("gyd")) {
            showAgentRequestDashboard();
        } else if (parentId.equals("oneinsure")) {
            showClientVisitDashboard();
        } else if (parentId.equals("genus")) {
            showOpenTasksDashboard();
        } else if (parentId.equals("ACMARBLE")) {
            showEnquiryDashboard();
        } else if (parentId.equals("mfpl") || parentId.equals("lspl") || parentId.equals("mcpl")) {
            showFullTaskDashboard();
        } else if (roleId.intValue() == 2 && managerSwitch.intValue() == 1) {
            showManagerDashboard();
        } else if (template.equals("7")) {
            showTemplate7Dashboard();
        } else if(template.equals("19")){
            showEnquiryDashboard();
        }else {
            showDefaultDashboard();
        }

        return view;
    }


    /**
     * Six items, ending with the route planner and the request portal. The labels double as
     * routing keys in onItemClick, so changing a string resource changes both what is shown and
     * what the item opens.
     */
    private void showAgentRequestDashboard() {


        dashboardItems = new ArrayList<>();

        //View Tasks
        dashboardItems.add(new DashboardItemModel(getString(R.string.ongoing_tasks_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.upcoming_tasks_list_btn), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));

        //Schedule Task
        dashboardItems.add(new DashboardItemModel(getString(R.string.schedule_task_btn), R.drawable.ic_schedule_task));


        dashboardItems.add(new DashboardItemModel(getString(R.string.route_planner_title), R.drawable.ic_route_planner_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.request_portal_title), R.drawable.ic_leave_req_dashboard));

        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Six items. Its task planner item routes to ManagerAgentsFragment, because this menu is
     * chosen only when roleId is 2 and the manager switch is 1, which is the same test onItemClick
     * makes.
     */
    private void showManagerDashboard() {


        dashboardItems = new ArrayList<>();

        //View Tasks
        dashboardItems.add(new DashboardItemModel(getString(R.string.ongoing_tasks_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.upcoming_tasks_list_btn), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));

        //Schedule Task
        dashboardItems.add(new DashboardItemModel(getString(R.string.schedule_task_btn), R.drawable.ic_schedule_task));

        dashboardItems.add(new DashboardItemModel(getString(R.string.manage_requests_btn), R.drawable.ic_manage_request_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.task_planner_title), R.drawable.ic_tasks_list_tasks));

        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Four items; the upcoming label here is a separate resource that onItemClick still sends to
     * taskType 1.
     */
    private void showOpenTasksDashboard() {


        dashboardItems = new ArrayList<>();

        //View Tasks
        dashboardItems.add(new DashboardItemModel(getString(R.string.ongoing_tasks_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.upcoming_to_open_tasks_list_btn), R.drawable.ic_tasks_list_tasks));


        dashboardItems.add(new DashboardItemModel(getString(R.string.route_planner_title), R.drawable.ic_route_planner_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.view_task_reports_btn), R.drawable.ic_tasks_list_tasks));


        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Four items. The instant-task label opens AddNewTaskScheduleFragment with reportType 1.
     */
    private void showClientVisitDashboard() {


        dashboardItems = new ArrayList<>();

        //View Tasks
        dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_dashboard_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));


        //Schedule Task
        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_client_location_btn), R.drawable.ic_instant_task_at_client_lcoation));

        dashboardItems.add(new DashboardItemModel(getString(R.string.route_planner_title), R.drawable.ic_route_planner_tasks));


        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Reads parentId to pick between two item sets. "ACMARBLE" gets five follow-up and enquiry
     * items, and any other value gets six scheduling items; both then get the reports item, giving
     * seven or eight entries in all.
     */
    private void showEnquiryDashboard(){

        dashboardItems = new ArrayList<>();

        if (parentId.equals("ACMARBLE")){

            dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_to_follow_ups_dashboard_title), R.drawable.ic_tasks_list_tasks));

            // Both enquiry items open ViewClientMainFragment, told apart only by the EnquiryType
            // argument (2 for this one, 1 for total).
            dashboardItems.add(new DashboardItemModel(getString(R.string.p1_enquiries_title), R.drawable.ic_tasks_list_tasks));

            dashboardItems.add(new DashboardItemModel(getString(R.string.total_enquires_title), R.drawable.ic_tasks_list_tasks));

            //Schedule Task
            dashboardItems.add(new DashboardItemModel(getString(R.string.task_planner_to_schedule_follow_ups_title), R.drawable.ic_tasks_list_tasks));

            dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_to_expired_visit_button), R.drawable.ic_tasks_list_tasks));

        } else {

            dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_dashboard_title), R.drawable.ic_tasks_list_tasks));

            dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));

            //Schedule Task

            dashboardItems.add(new DashboardItemModel(getString(R.string.multi_day_schedule_task_title), R.drawable.ic_schedule_task));

            dashboardItems.add(new DashboardItemModel(getString(R.string.schedule_task_btn), R.drawable.ic_schedule_task));

            dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_client_location_btn), R.drawable.ic_instant_task_at_client_lcoation));

            dashboardItems.add(new DashboardItemModel(getString(R.string.task_planner_title), R.drawable.ic_tasks_list_tasks));
        }


        // Appended after either branch, so the reports item is always the last entry of this menu.
        dashboardItems.add(new DashboardItemModel(getString(R.string.view_task_reports_btn), R.drawable.ic_tasks_list_tasks));


        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);

    }

    /**
     * Ten items, with new and accepted tasks first; those two open the task list with taskType 3
     * and 4.
     */
    private void showFullTaskDashboard(){


        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.new_tasks_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.accepted_tasks_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_dashboard_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.multi_day_schedule_task_title), R.drawable.ic_schedule_task));

        dashboardItems.add(new DashboardItemModel(getString(R.string.schedule_task_btn), R.drawable.ic_schedule_task));

        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_client_location_btn), R.drawable.ic_instant_task_at_client_lcoation));


        dashboardItems.add(new DashboardItemModel(getString(R.string.route_planner_title), R.drawable.ic_route_planner_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.request_portal_title), R.drawable.ic_leave_req_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.view_task_reports_btn), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.task_planner_title), R.drawable.ic_tasks_list_tasks));


        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Four items. The donor-location label routes to the same instant-task screen (reportType 1)
     * as the client-location label.
     */
    private void showTemplate7Dashboard(){


        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_dashboard_title), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_donor_location_btn), R.drawable.ic_instant_task_at_client_lcoation));

        dashboardItems.add(new DashboardItemModel(getString(R.string.view_task_reports_btn), R.drawable.ic_tasks_list_tasks));


        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Builds eight items, or ten when parentId is one of the three values that add the new and
     * accepted entries at the top.
     */
    private void showDefaultDashboard(){

        dashboardItems = new ArrayList<>();

        if (parentId.equals("mfpl") || parentId.equals("lspl") || parentId.equals("mcpl")){

            dashboardItems.add(new DashboardItemModel(getString(R.string.new_tasks_title), R.drawable.ic_tasks_list_tasks));

            dashboardItems.add(new DashboardItemModel(getString(R.string.accepted_tasks_title), R.drawable.ic_tasks_list_tasks));

        }

        dashboardItems.add(new DashboardItemModel(getString(R.string.scheduled_visits_dashboard_title), R.drawable.ic_tasks_list_tasks));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expired_tasks_button), R.drawable.ic_tasks_list_tasks));
        dashboardItems.add(new DashboardItemModel(getString(R.string.multi_day_schedule_task_title), R.drawable.ic_schedule_task));
        dashboardItems.add(new DashboardItemModel(getString(R.string.schedule_task_btn), R.drawable.ic_schedule_task));

        // Only the instant-task label changes here; all three instant-task labels open the same
        // screen.
        if (parentId.equals("ACMARBLE"))
            dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_customer_visit_btn), R.drawable.ic_instant_task_at_client_lcoation));
        else
            dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_at_client_location_btn), R.drawable.ic_instant_task_at_client_lcoation));



        dashboardItems.add(new DashboardItemModel(getString(R.string.route_planner_title), R.drawable.ic_route_planner_tasks));

        dashboardItems.add(new DashboardItemModel(getString(R.string.request_portal_title), R.drawable.ic_leave_req_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.view_task_reports_btn), R.drawable.ic_tasks_list_tasks));


        dashboardItems.add(new DashboardItemModel(getString(R.string.task_planner_title), R.drawable.ic_tasks_list_tasks));

        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.resultList.setAdapter(adapter);

    }

    /**
     * Matches the tapped item's display text against string resources in order, and the first
     * match wins. Several labels share one target, such as both expired labels opening
     * TaskScheduleFragment with taskType 2. A label that matches nothing reaches the final else
     * and the tap is ignored.
     */
    @Override
    public void onItemClick(DashboardItemModel item) {

        // Branches that fall through to the shared call at the end must assign both; branches that
        // open their screen themselves return early.
        Fragment fragment;
        Bundle bundle;

        if (item.getItemName().equals(getString(R.string.ongoing_tasks_title)) ||
                item.getItemName().equals(getString(R.string.ongoing_tasks_to_ongoing_visit_title))){

            // For "akshaya", tasks left in scheduledTasks block the ongoing list. If the schedule
            // request has not answered yet or returned nothing, the list is empty and the screen
            // opens.
            if (parentKind.equalsIgnoreCase("akshaya")){

                if (!scheduledTasks.isEmpty()){
                    showExpiredTasksAlert();
                    return;
                } else {
                    bundle = new Bundle();
                    // The taskType codes chosen in this method are 0 ongoing, 1 upcoming, 2
                    // expired, 3 new, 4 accepted and 31 scheduled visits, all read by
                    // TaskScheduleFragment.
                    bundle.putInt("taskType", 0);
                    fragment = new TaskScheduleFragment();
                }
            } else {
                bundle = new Bundle();
                bundle.putInt("taskType", 0);
                fragment = new TaskScheduleFragment();
            }
        }  else if (item.getItemName().equals(getString(R.string.upcoming_tasks_list_btn)) ||
                item.getItemName().equals(getString(R.string.upcoming_to_open_tasks_list_btn)) ||
                item.getItemName().equals(getString(R.string.upcoming_tasks__to_upcoming_visit_list_btn))
        ) {
            bundle = new Bundle();
            bundle.putInt("taskType", 1);
            fragment = new TaskScheduleFragment();
        }  else if (item.getItemName().equals(getString(R.string.expired_tasks_button)) ||
                item.getItemName().equals(getString(R.string.expired_tasks_to_expired_visit_button)) ) {
            bundle = new Bundle();
            bundle.putInt("taskType", 2);
            fragment = new TaskScheduleFragment();
        } else if (item.getItemName().equals(getString(R.string.new_tasks_title))) {
            bundle = new Bundle();
            bundle.putInt("taskType", 3);
            fragment = new TaskScheduleFragment();
        } else if (item.getItemName().equals(getString(R.string.accepted_tasks_title))) {
            bundle = new Bundle();
            bundle.putInt("taskType", 4);
            fragment = new TaskScheduleFragment();
        } else if (item.getItemName().equals(getString(R.string.scheduled_visits_dashboard_title)) ||
                item.getItemName().equals(getString(R.string.scheduled_visits_to_follow_ups_dashboard_title)) ) {
            bundle = new Bundle();
            bundle.putInt("taskType", 31);
            fragment = new TaskScheduleFragment();
        }  else if (item.getItemName().equals(getString(R.string.schedule_task_btn))) {
            // AddNewTaskScheduleFragment is told which form to show by reportType: 0 for a single
            // scheduled task, 1 for an instant task at a location, 2 for a multi-day schedule.
            bundle = new Bundle();
            bundle.putInt("reportType", 0);
            fragment = new AddNewTaskScheduleFragment();
        }  else if (item.getItemName().equals(getString(R.string.instant_task_at_client_location_btn))
                || item.getItemName().equals(getString(R.string.instant_task_at_donor_location_btn))
                || item.getItemName().equals(getString(R.string.instant_task_at_customer_visit_btn))) {
            bundle = new Bundle();
            bundle.putInt("reportType", 1);
            fragment = new AddNewTaskScheduleFragment();
        }  else if (item.getItemName().equals(getString(R.string.multi_day_schedule_task_title))
                || item.getItemName().equals(getString(R.string.multi_day_schedule_task_to_multi_day_visit_title))) {
            bundle = new Bundle();
            bundle.putInt("reportType", 2);
            fragment = new AddNewTaskScheduleFragment();
        }else if (item.getItemName().equals(getString(R.string.route_planner_title))) {
            fragment = new RoutePlannerFragmentTemplate13();
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, requireActivity());
            return;
        }else if (item.getItemName().equals(getString(R.string.request_portal_title))) {
            fragment = new CreateRequestPortalFragment();
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, requireActivity());
            return;
        }else if (item.getItemName().equals(getString(R.string.manage_requests_btn))) {
            fragment = new ManageRequestPortalFragment();
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, requireActivity());
            return;
        }else if (item.getItemName().equals(getString(R.string.manger_location_tracking_btn))) {
            fragment = new ManagerLocationTrackingFragment();
            DateTimePickers.showFragmentIfAbsent(fragment, ManagerLocationTrackingFragment.TAG, null, requireActivity());
            return;
        }else if (item.getItemName().equals(getString(R.string.view_task_reports_btn))) {
            bundle = new Bundle();
            bundle.putInt("reportType", 1);
            fragment = new ViewTaskReportsFragment();
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, requireActivity());
            return;
        } else if (item.getItemName().equals(getString(R.string.task_planner_title)) ||
                item.getItemName().equals(getString(R.string.task_planner_to_schedule_follow_ups_title))  ) {

            // The same manager test that picks the manager menu. Managers get
            // ManagerAgentsFragment with a "type" argument and fall through to the shared call;
            // everyone else gets AddTaskPlannerFragment with no arguments.
            if (roleId.intValue() == 2 && managerSwitch.intValue() == 1){

                bundle = new Bundle();
                bundle.putString("type", getString(R.string.task_planner_title));
                fragment = new ManagerAgentsFragment();

            } else {
                fragment = new AddTaskPlannerFragment();
                DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, requireActivity());
                return;
            }

        }  else if (item.getItemName().equals(getString(R.string.total_enquires_title))) {
            // The enquiry screens are shown under ViewClientMainFragment's own tag, with the
            // bundle passed directly, before returning.
            bundle = new Bundle();
            bundle.putInt("EnquiryType", 1);
            fragment = new ViewClientMainFragment();

            DateTimePickers.showFragmentIfAbsent(fragment, ViewClientMainFragment.TAG, bundle, requireActivity());
            return;

        }  else if (item.getItemName().equals(getString(R.string.p1_enquiries_title))) {
            bundle = new Bundle();
            bundle.putInt("EnquiryType", 2);
            fragment = new ViewClientMainFragment();

            DateTimePickers.showFragmentIfAbsent(fragment, ViewClientMainFragment.TAG, bundle, requireActivity());
            return;

        }   else {
            // An unrecognized label does nothing, so an item added to a menu without a branch here
            // is silently inert.
            return;
        }

        // The shared exit for branches that prepared both fragment and bundle; the screen is shown
        // under this class's TAG.
        DateTimePickers.showFragmentIfAbsent(fragment, TAG, bundle, requireActivity());

    }

    /**
     * Shown when the ongoing list is blocked. Its only button closes the dialog and does nothing
     * else, and the message text is fixed in code, not a resource.
     */
    private void showExpiredTasksAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.alert_title);
        builder.setMessage("Please finish Your Expired Tasks First");
        builder.setPositiveButton(R.string.yes_btn, (dialog, which) -> {});

        builder.show();
    }

    /**
     * Shows the progress dialog first, and each path hides it again: failure, response and no
     * network. A true status shows a fixed success message, a false status shows the server's
     * message, and an empty body shows nothing.
     */
    private void assignTasks(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // Sent only after the connectivity check reports a connection; the result is
                // delivered asynchronously to the callback below.
                retrofit2.Call<DataIntegerBaseResponse> agentTasksCall = apiService.assignAgentTasks(mcId);
                agentTasksCall.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {

                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {

                        hideProgressDialog();
                        // A null response shows the generic error string; a response with no body
                        // falls past both branches without a message.
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            DataIntegerBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()){
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Acme Tasks Assigned Successfully");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else if (apiResponse != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // With no connection, no request is made and the user sees the no-network message.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    /**
     * The Integer parameter named parentId shadows the String field of the same name inside this
     * method, so the value sent is the number passed by the caller. The progress dialog is hidden
     * on each outcome, as in assignTasks.
     */
    private void loadScheduleTasks(String mcId, Integer parentId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<AgentScheduleTasksByDateBaseResponse> agentTasksCall = apiService.getAgentScheduleTasksByStatus(mcId, parentId);
                agentTasksCall.enqueue(new Callback<AgentScheduleTasksByDateBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentScheduleTasksByDateBaseResponse> call, Throwable t) {

                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentScheduleTasksByDateBaseResponse> call, Response<AgentScheduleTasksByDateBaseResponse> response) {

                        hideProgressDialog();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            // Cleared on every response before any refill, so entries from an
                            // earlier load never linger, even when the new response carries an
                            // error.
                            scheduledTasks.clear();
                            AgentScheduleTasksByDateBaseResponse apiResponse = response.body();

                            final int statusCode = response.code();
                            // Only 401 and 500 read the error body. For example, a 500 whose body
                            // is {"message":"Server busy"} shows "Server busy" in a snackbar; a
                            // body that is not JSON or has no "message" key throws and is only
                            // printed. Error responses carry no parsed body, so the status check
                            // below is skipped.
                            if (statusCode == 401 || statusCode == 500) {
                                try {
                                    if (response.errorBody() != null) {
                                        String jsonString = response.errorBody().string();
                                        JSONObject jsonObject = new JSONObject(jsonString);

                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));

                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }

                            // The list is filled only when the body exists and its status is true;
                            // a false status leaves the list empty and shows the server's message.
                            if (apiResponse != null && apiResponse.getStatus()){

                                scheduledTasks.addAll(apiResponse.getData());

                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else if (apiResponse != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection the list stays empty, so the ongoing-tasks item opens
                // normally.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }



    /**
     * Reacts only to the view id buttonRefresh, sending the stored mcId to assignTasks; clicks
     * from any other view, including the close button registered in onCreateView, do nothing here.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.buttonRefresh) {
            assignTasks(mcId);
        }
    }
}
