/*
 * Builds a screen where the user picks a client type, an optional route and a report, groups
 * chosen clients under task dates, and submits the whole plan to the server. On creation it reads
 * stored user values, starts loadFormData and fills the spinners when the response arrives.
 * Picking a client type or a route calls loadOutletsByType, which refills mappedOutlets for the
 * clients dialog. Confirmed dialog choices become plannerClients. The add button merges them into
 * datewiseClients under their date, which the adapter shows and reports back through
 * onDataChanged. Submit sends datewiseClients with the chosen ids, and a full-screen dialog
 * confirms success before navigating to the dashboard in some modes.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.SpinnerRecyclerBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskPlannerClientsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddScheduleTaskDatewiseClientModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddScheduleTaskPlannerModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import reportlist.AddScheduleTaskAdapter;
import reportlist.OutletCheckboxAdapter;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class AddTaskPlannerFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, AddScheduleTaskAdapter.OnScheduleChangedListener {


    public static String TAG = AddTaskPlannerFragment.class.getSimpleName();

    private NavController navController;

    /**
     * addOutletType comes from the fragment arguments and is 0 when absent or not read; the value
     * 2 blocks the back key on this view, and 0 or 2 lead to the dashboard after a successful
     * submit. nextVisit is filled from the form response and copied into each selected client.
     */
    private int addOutletType, nextVisit, userType;

    private SpinnerRecyclerBinding binding;

    private ApiService viewModel;

    private Integer roleId;
    private Integer subRoleId;

    private String agentId;
    private String agentName;

    /**
     * clientType starts at 0 and is set by the client type spinner; it is stored on each selected
     * client and sent again with the submit. taskSettingsId stays null until a task type is
     * picked, and multipleReportsStatus holds the server value after 1 has been mapped to 2.
     */
    private Integer clientType = 0, taskSettingsId, multipleReportsStatus = 0;
    /**
     * Being primitive ints, these are 0 until their spinner picks an item, so loadOutletsByType
     * sends routeId 0 when no route has been chosen yet.
     */
    private int routeId, reportId, staticReportId;

    /**
     * Each of these lists backs a spinner whose position 0 is a placeholder label, so list item i
     * sits at spinner position i + 1.
     */
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();

    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();

    /**
     * Outlets offered in the clients dialog: loadFormData replaces this reference with the
     * response list, and loadOutletsByType clears and refills it in place.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();

    private List<OutletTypeListModel> outletTypeList = new ArrayList<>();

    /**
     * Clients confirmed in the most recent dialog; created empty in onCreateView and replaced by a
     * new list on each confirmation.
     */
    private List<AddScheduleTaskPlannerClientsModel> plannerClients;

    /**
     * One entry per task date with its clients; the same list is handed to clientAdapter and sent
     * unchanged on submit.
     */
    private List<SubmitAddScheduleTaskDatewiseClientModel> datewiseClients = new ArrayList<>();

    private List<RoutesModel> routes = new ArrayList<>();

    private AddScheduleTaskAdapter clientAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and without attaching; the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasks_planner, null, false);
        View view = binding.getRoot();

        // All three network calls of this screen go through this service object.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        plannerClients = new ArrayList<>();
        // A parent id of ACMARBLE switches the title, labels and buttons below to follow-up
        // wording; any other value keeps the default title.
        String parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");
        userType = AppUtils.getHtcmcInt(getActivity(), Constants.managerSwitchCompactKey);

        if (getActivity() != null) {
            if (parentId.equals("ACMARBLE")) {
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.task_planner_to_schedule_follow_ups_title);

                binding.firstText.setText(R.string.add_follow_ups_label);
                binding.button.setText(R.string.save_follow_ups_btn);
                binding.secondText.setText(R.string.report_title);
                binding.includedLayout.buttonAddTaskPlanner.setText(R.string.add_follow_ups_label);
            } else {
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.task_planner_title);
            }

        }

        // For roleId 2 with userType 1 the agent id from the arguments replaces the stored one, so
        // the form load and submit act for that agent, and addOutletType keeps its default 0.
        // Otherwise the arguments set addOutletType and the action bar title.
        if (roleId == 2 && userType == 1) {
            Bundle b2 = getArguments();
            if (b2 != null) {
                agentId = b2.getString("agentId");
                Log.d(TAG, "getViewId: TEmp " + agentId);
            }
        } else {
            Bundle b2 = getArguments();
            if (b2 != null) {
                addOutletType = b2.getInt("AddOutletType");
                String titleName = b2.getString("titleName");
                Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
            }
        }

        // The heading and container for the second row start hidden.
        binding.secondText.setVisibility(View.GONE);
        binding.secondContainer.setVisibility(View.GONE);

        // The form loads asynchronously, so the spinners are filled in its callback, after the
        // click listeners and the list setup below have already run.
        loadFormData(agentId);

        binding.includedLayout.edTaskPlannerClients.setOnClickListener(this);
        binding.includedLayout.edTaskPlannerDate.setOnClickListener(this);
        binding.includedLayout.buttonAddTaskPlanner.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(horizontalLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                horizontalLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets the same datewiseClients list plus this fragment as its listener, so
        // edits made in the list come back through onDataChanged.
        clientAdapter = new AddScheduleTaskAdapter(getActivity(), datewiseClients, this);
        binding.recyclerView.setAdapter(clientAdapter);

        // With addOutletType 2 the root view takes focus and returns true for a back key press,
        // consuming it so the key does not leave the screen; other keys and key-up events return
        // false and pass on.
        if (addOutletType == 2) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }

                    return false;
                }
            });
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Shared message for both actions that need a client type first, because position 0 of
        // that spinner is only the placeholder.
        String reason = "Please Select Client Type";
        int viewId = v.getId();
        if (viewId == R.id.ivTaskPlanPlusArrow) {
            if (binding.firstSpinner.getSelectedItemPosition() != 0) {
                binding.includedLayout.taskPlannerLayout.setVisibility(View.VISIBLE);
            } else AppUtils.showBoldSnackbarShort(binding.rootLayout, reason);
        } else if (viewId == R.id.edTaskPlannerDate) {
            // The picker writes the chosen date straight into the date field, which the add button
            // then reads as text.
            DateTimePickers.showDatePickerNext30DaysInput(binding.includedLayout.edTaskPlannerDate, getActivity());
        } else if (viewId == R.id.buttonAddTaskPlanner) {
            // Adding a row needs a date and a non-empty plannerClients; the date text is the key
            // used to merge rows.
            String dateTask = Objects.requireNonNull(binding.includedLayout.edTaskPlannerDate.getText()).toString();
            if (dateTask.length() == 0) {
                binding.includedLayout.textInputDate.setError("Please enter Date");
                binding.includedLayout.edTaskPlannerDate.requestFocus();
            } else if (plannerClients != null && plannerClients.size() > 0) {

                SubmitAddScheduleTaskDatewiseClientModel mModel = new SubmitAddScheduleTaskDatewiseClientModel();
                mModel.setTaskDate(dateTask);
                mModel.setClients(plannerClients);

                // A date already present, compared ignoring case, gets the new clients appended to
                // its row instead of a second row. For example, adding client A on a date and then
                // client B on the same date leaves one row holding A and B.
                int found = findDatewiseIndex(dateTask, datewiseClients);
                if (found == -1) {
                    datewiseClients.add(mModel);
                } else {
                    if (plannerClients != null) {
                        datewiseClients.get(found).getClients().addAll(plannerClients);
                    }
                }

                // Pushes the updated list to the adapter so the new or merged row appears.
                clientAdapter.setData(datewiseClients);

                // Clears the inputs but not plannerClients.
                binding.includedLayout.selectedClientsChipGroup.removeAllViews();
                binding.includedLayout.edTaskPlannerDate.setText("");
                binding.includedLayout.edTaskPlannerClients.setText("");

            } else {
                binding.includedLayout.textInputClients.setError("Please Select Clients");
                binding.includedLayout.edTaskPlannerClients.requestFocus();
            }
        } else if (viewId == R.id.btnSubmitTaskPlanner) {

            if (binding.firstSpinner.getSelectedItemPosition() != 0) {
                // This checks datewiseClients, so at least one date row must be added before submit.
                if (datewiseClients != null && datewiseClients.size() > 0)
                    submitPlanner(agentId, agentName, taskSettingsId, clientType, reportId, staticReportId, multipleReportsStatus, datewiseClients);
                else AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one Task Planner");

            } else AppUtils.showBoldSnackbarShort(binding.rootLayout, reason);
        } else if (viewId == R.id.edTaskPlannerClients) {
            // The dialog opens only when outlets were loaded for the current type and route;
            // otherwise a message is shown.
            if (mappedOutlets != null && !mappedOutlets.isEmpty()) {
                showClientsDialog(mappedOutlets);
            } else AppUtils.showBoldSnackbarShort(binding.rootLayout, "Clients are Empty");
        }
    }

    /**
     * The checked state lives on the outlet models rather than in the dialog, so searching, which
     * swaps the adapter's list, keeps earlier checks.
     */
    private void showClientsDialog(List<AddScheduleTaskFormMappedOutletsModel> outlets) {
        View bottomSheetLayout = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = bottomSheetLayout.findViewById(R.id.recyclerViewMangerAgents);
        EditText etSearch = bottomSheetLayout.findViewById(R.id.searchManager);
        TextView tvTitle = bottomSheetLayout.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.select_client_label));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        OutletCheckboxAdapter clientsListAdapter = new OutletCheckboxAdapter(getActivity(), outlets);
        recyclerView.setAdapter(clientsListAdapter);

        Button btnSubmit = bottomSheetLayout.findViewById(R.id.btnSubmit);
        // The full outlets list is passed, not the filtered one, so outlets checked and then
        // hidden by a search still count.
        btnSubmit.setOnClickListener(c -> onClientsSelected(bottomSheetDialog, outlets, c));

        // Set the filter listener
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again after every edit, so clearing the search box restores the full
                // list.
                filterClients(s.toString(), clientsListAdapter);
            }
        });

        bottomSheetDialog.setContentView(bottomSheetLayout);
        bottomSheetDialog.show();
    }

    /**
     * Builds plannerClients from every checked outlet and shows their names joined by commas, e.g.
     * checked A and C give "A, C". Each new client takes the current clientType and nextVisit.
     * Clearing the checked flag on each picked outlet makes the next dialog open unchecked. With
     * nothing checked, plannerClients becomes empty and the field blank, so the add button then
     * asks for clients.
     */
    private void onClientsSelected(BottomSheetDialog bottomSheetDialog, List outlets, View view) {
        bottomSheetDialog.dismiss();
        plannerClients = new ArrayList<>();
        String name = "";
        for (int i = 0; i < outlets.size(); i++) {
            AddScheduleTaskFormMappedOutletsModel outlet = (AddScheduleTaskFormMappedOutletsModel) outlets.get(i);
            if (outlet.isSelected()) {
                if (!name.isEmpty()) {
                    name += ", " + outlet.getOutletName();
                } else {
                    name = outlet.getOutletName();
                }
                AddScheduleTaskPlannerClientsModel customerMapAdd = new AddScheduleTaskPlannerClientsModel();
                customerMapAdd.setClientId(outlet.getOutletId());
                customerMapAdd.setClientName(outlet.getOutletName());
                customerMapAdd.setClientType(clientType);
                customerMapAdd.setNextVisit(nextVisit);
                plannerClients.add(customerMapAdd);

                Log.d(TAG, "managerAgentsDialog: selected client name " + name);

                outlet.setSelected(false);
            }
        }

        binding.includedLayout.edTaskPlannerClients.setText(name);
    }

    /**
     * Keeps outlets whose names contain the search text, ignoring case, in their original order;
     * empty text keeps every outlet. It reads mappedOutlets rather than the adapter's current
     * list, so each keystroke filters from the full set.
     */
    private void filterClients(String newText, OutletCheckboxAdapter clientsListAdapter) {
        List<AddScheduleTaskFormMappedOutletsModel> originList = new ArrayList<>();

        for (AddScheduleTaskFormMappedOutletsModel model : mappedOutlets) {
            if (model.getOutletName().toLowerCase().contains(newText.toLowerCase())) {
                originList.add(model);
            }
        }

        clientsListAdapter.setOutlets(originList);
    }

    /**
     * Returns the index of the first row whose date equals taskDate ignoring case, skipping null
     * rows, or -1 when nothing matches or the list is null.
     */
    private int findDatewiseIndex(String taskDate, List<SubmitAddScheduleTaskDatewiseClientModel> datewiseClients) {

        if (datewiseClients != null) {
            for (int i = 0; i < datewiseClients.size(); i++) {
                if (datewiseClients.get(i) != null) {
                    if (datewiseClients.get(i).getTaskDate().equalsIgnoreCase(taskDate)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All spinners share this listener and are told apart by view id. Since position 0 is a
        // placeholder, position p reads list index p - 1; for example position 3 reads index 2,
        // and position 0 changes nothing.
        int DoID = parent.getId();
        if (DoID == R.id.spnTaskType) {
            if (position > 0) {
                String taskType = entityList.get(position - 1).getTaskValue();
                taskSettingsId = entityList.get(position - 1).getSettingsId();
                Log.d(TAG, "onItemSelected: Task Type " + taskType + "   id " + taskSettingsId);
            }
        } else if (DoID == R.id.spnRoute) {
            if (position > 0) {
                String taskRoute = routes.get(position - 1).getRouteName();
                routeId = routes.get(position - 1).getRouteId();
                // A route change reloads outlets for the current client type, which is still 0 if
                // no type has been picked.
                loadOutletsByType(agentId, clientType, routeId);
                Log.d(TAG, "onItemSelected: Task Route Name " + taskRoute + "   id " + routeId);
            }
        } else if (DoID == R.id.spinnerClientType) {
            if (position > 0) {
                String outletType = outletTypeList.get(position - 1).getTypeName();
                clientType = outletTypeList.get(position - 1).getId();
                Log.d(TAG, "onItemSelected: outlet type " + outletType + "   id " + clientType);

                // A client type change reloads outlets, sending routeId 0 if no route has been
                // picked.
                loadOutletsByType(agentId, clientType, routeId);
            }
        } else if (DoID == R.id.spnDynamicForm) {
            if (position > 0) {
                String reportType = dynamicReports.get(position - 1).getReportName();
                // Both report ids are kept for the submit call; the report type is only logged.
                reportId = dynamicReports.get(position - 1).getReportId();
                staticReportId = dynamicReports.get(position - 1).getStaticReportId();
                int formTypeId = dynamicReports.get(position - 1).getReportType();
                Log.d(TAG, "onItemSelected: Report Name " + reportType + "   id " + reportId + " type " + formTypeId);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up on the activity's host and is needed later by
        // onSuccessDismissed.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Shows progress, checks the network, then fetches the form for the given user id; each
     * outcome, whether a response, a failure or no network, hides the progress dialog.
     */
    private void loadFormData(String userId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAddScheduleTaskForm(userId).enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<AddScheduleTaskFormBaseResponse> call, ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                        hideProgressDialog();
                        Log.d(TAG, "onResponse: " + response);

                        // Clearing first means a false status or missing data leaves empty lists
                        // rather than data from an earlier load; the assignments below then
                        // replace the references with the response lists, which may be null.
                        entityList.clear();
                        dynamicReports.clear();
                        mappedOutlets.clear();
                        outletTypeList.clear();
                        routes.clear();
                        AddScheduleTaskFormBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            AddScheduleTaskFormDataModel responseData = apiResponse.getData();
                            Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse.getData());
                            if (responseData != null) {
                                Log.d(TAG, "onResponse: " + responseData.toString());

                                dynamicReports = responseData.getDynamicReports();
                                mappedOutlets = responseData.getMappedOutlets();
                                outletTypeList = responseData.getOutletTypeList();
                                nextVisit = responseData.getNextVisitStatus();
                                multipleReportsStatus = responseData.multipleReportsStatus;
                                Log.d(TAG, "onResponse: multipleReports " + multipleReportsStatus);
                                // A server value of 1 is sent back as 2, and any other value
                                // passes unchanged, so 0 stays 0.
                                if (multipleReportsStatus == 1) {
                                    multipleReportsStatus = 2;
                                }

                                if (dynamicReports != null && dynamicReports.size() > 0) {
                                    // Labels keep a placeholder in slot 0 and report i in slot i +
                                    // 1, matching the p - 1 lookup in onItemSelected.
                                    String[] cordinatorsName = new String[dynamicReports.size() + 1];
                                    cordinatorsName[0] = "Report";

                                    for (AddScheduleTaskFormDynamicReportModel s : dynamicReports) {
                                        cordinatorsName[dynamicReports.indexOf(s) + 1] = s.getReportName();
                                    }

                                    Log.d(TAG, "binding.firstSpinner.setOnItemSelectedListener: cordinatorsName");

                                    //creating adapter for spinner
                                    ArrayAdapter<String> cordinatorNamesType = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cordinatorsName);
                                    binding.secondSpinner.setAdapter(cordinatorNamesType);
                                    binding.secondSpinner.setOnItemSelectedListener(AddTaskPlannerFragment.this);
                                }

                                // Only roleId 0 gets the route row, shown when the response has
                                // routes and hidden otherwise; other roles leave routes empty and
                                // routeId at 0.
                                if (roleId == 0) {
                                    if (responseData.getRouteList() != null && !responseData.getRouteList().isEmpty()) {
                                        binding.thirdContainer.setVisibility(View.VISIBLE);
                                        routes = responseData.getRouteList();
                                        if (routes != null && routes.size() > 0) {
                                            String[] cordinatorsName = new String[routes.size() + 1];
                                            cordinatorsName[0] = "Select Route";

                                            for (RoutesModel s : routes) {
                                                cordinatorsName[routes.indexOf(s) + 1] = s.getRouteName();
                                            }

                                            //creating adapter for spinner
                                            ArrayAdapter<String> cordinatorNamesType = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cordinatorsName);
                                            binding.thirdSpinner.setAdapter(cordinatorNamesType);
                                            binding.thirdSpinner.setOnItemSelectedListener(AddTaskPlannerFragment.this);
                                        }
                                    } else binding.thirdContainer.setVisibility(View.GONE);
                                }

                                // The client type row is shown only when types exist; an empty or
                                // null list shows a message instead.
                                if (outletTypeList != null && !outletTypeList.isEmpty()) {
                                    binding.firstContainer.setVisibility(View.VISIBLE);
                                    String[] outletType = new String[outletTypeList.size() + 1];
                                    outletType[0] = "Select Client Type";

                                    for (OutletTypeListModel s : outletTypeList) {
                                        outletType[outletTypeList.indexOf(s) + 1] = s.getTypeName();
                                    }

                                    //creating adapter for spinner
                                    ArrayAdapter<String> outletTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletType);
                                    binding.firstSpinner.setAdapter(outletTypeAdapter);
                                    binding.firstSpinner.setOnItemSelectedListener(AddTaskPlannerFragment.this);
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Client Type is Empty");
                            }
                        } else if (apiResponse != null)
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                    }

                    @Override
                    public void onFailure(ApiCall<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }

        });
    }

    /**
     * Refills mappedOutlets in place with the outlets for this user, client type and route. The
     * list is cleared as soon as a response arrives, so a false status or missing data leaves it
     * empty, while a failed call leaves it unchanged. Entries that are null or have a null or
     * empty outlet id are skipped.
     */
    private void loadOutletsByType(String userId, Integer clientType, Integer routeId) {

        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletsByRouteAndType(userId, clientType, routeId).enqueue(new ApiCallback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, ApiResponse<TaskScheduleOutletsBasedOnClientTypeBaseResponse> response) {
                        hideProgressDialog();
                        // The null branch matters because loadFormData may have set mappedOutlets
                        // to a null list taken from the form response.
                        if (mappedOutlets != null) mappedOutlets.clear();
                        else mappedOutlets = new ArrayList<>();
                        Log.d(TAG, "onResponse: " + response);

                        TaskScheduleOutletsBasedOnClientTypeBaseResponse outlets = response.body();
                        if (outlets != null && outlets.getStatus()) {
                            if (outlets.getData() != null) {
                                for (int k = 0; k < outlets.getData().size(); k++) {
                                    if (outlets.getData().get(k) != null && outlets.getData().get(k).getOutletId() != null && !outlets.getData().get(k).getOutletId().isEmpty())
                                        mappedOutlets.add(outlets.getData().get(k));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }

        });
    }

    @Override
    public void onDataChanged(List<SubmitAddScheduleTaskDatewiseClientModel> employeeModelList) {
        // Takes the adapter's list as the one to submit, so row changes made inside the adapter
        // are what submitPlanner sends.
        this.datewiseClients = employeeModelList;
    }

    /**
     * taskId receives reportId from onClick. The request model is built only after the network
     * check passes, from the values captured at the time of the click.
     */
    private void submitPlanner(String agentId, String agentName, Integer taskSettingsId, Integer clientType, Integer taskId, Integer staticReportId, Integer multipleReportsStatus, List<SubmitAddScheduleTaskDatewiseClientModel> datewiseClients) {

        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAddScheduleTaskPlannerModel submitAddScheduleTaskPlannerModel = new SubmitAddScheduleTaskPlannerModel(agentId, agentName, taskSettingsId, clientType, taskId, staticReportId, multipleReportsStatus, datewiseClients);
                viewModel.addScheduleTask(submitAddScheduleTaskPlannerModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        Log.d(TAG, "onResponse: " + response);

                        DataIntegerBaseResponse apiResponse = response.body();
                        // Only a body with a true status counts as success; a null body or false
                        // status shows the generic no-data message.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            showSuccessDialog("Add Meeting Planner Submitted Successfully");
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }

        });

    }

    /**
     * Shows a full-screen, transparent-background message with an okay text that is the only way
     * to close it.
     */
    private void showSuccessDialog(String success) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Calling setCancelable(false) after setCanceledOnTouchOutside(true) means neither the
        // back key nor a tap outside closes the dialog, because Dialog ignores outside touches
        // while it is not cancelable.
        dialog.setCancelable(false);
        (dialog.getWindow().getAttributes()).windowAnimations = R.style.dialog_animation;

        // Copies the current attributes, including the animation set above, then stretches the
        // window to full screen; the copy takes effect when it is set back on the window before
        // show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(success);

        TextView tv = dialog.findViewById(R.id.tv_mSuccessOkay);

        tv.setOnClickListener(v -> onSuccessDismissed(dialog, v));
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Closes the dialog and goes to the dashboard only when addOutletType is 0 or 2; for any other
     * value the user stays on this screen.
     */
    private void onSuccessDismissed(Dialog dialog, View v) {
        dialog.dismiss();
        if (addOutletType == 0 || addOutletType == 2)
            navController.navigate(R.id.action_addTaskPlannerFragment_to_dashboardFragment);

    }


}
