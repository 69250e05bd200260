/*
 * Lets a manager compose one scheduled work-plan task and post it to the server. After the view is
 * created, the fragment loads the plan types. Picking a type copies that plan's agent, area and
 * client flags into fields. Those flags decide which extra inputs appear (agent multi-select,
 * route spinner, outlet spinner, or free instructions) and which loads run. Date and time pickers
 * fill the task fields, and the time pickers share the start and end hour, minute and second
 * fields, which act as floors for later pickers. The submit button validates the fields, builds a
 * SubmitAddNewTaskScheduleModel from the shared state, posts it, and on success resets the form.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.WorkPlanBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import com.selrerel.abt.schedule_tasks.model.WorkPlanBaseResponse;
import com.selrerel.abt.schedule_tasks.model.WorkPlanDataModel;
import com.selrerel.abt.schedule_tasks.model.WorkPlanReportsModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.newtel.abt.onthego.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Serves as the single click listener and spinner listener for its own views, telling callers
 * apart by view or spinner id, so adding a view means adding a branch in onClick or
 * onItemSelected.
 */
public class WorkPlanFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * The start fields stay 0 until storeStartTime runs, which happens only through the start
     * picker used for a task date after today; showEndTimePickerForDifferentDay reads them as its
     * floor.
     */
    private int startHour;
    private int startMinute;
    private int startSecond;
    /**
     * The end fields are written by storeEndTime, which the same-day start picker calls, and read
     * by showEndTimePicker as the floor for the end time.
     */
    private int endHour;
    private int endMinute;
    private int endSecond;
    private Integer workPlanId;
    /**
     * These are copied from the chosen plan in onItemSelected, and the default 0 for each means a
     * plan with no extra input. At submit, the first flag equal to 1 in the order area, agent,
     * client decides what goes into instructions.
     */
    private Integer agentPlanFlag = 0, areaPlanFlag = 0, clientPlanFlag = 0;
    private static final String LOG_TAG = WorkPlanFragment.class.getSimpleName();
    /**
     * Created in onCreateView; every request in this fragment (plans, agents, routes, outlets,
     * submit) is sent through it, so it must exist before onViewCreated starts the first load.
     */
    private ApiService viewModel;
    private WorkPlanBinding binding;
    private NavController navController;
    /**
     * Both are "yyyy-MM-dd" strings for the range labels. They are set in onViewCreated, changed
     * by updateDateField, and split by showDatePicker to preselect the dialog, so they must be
     * non-null before either range label is tapped.
     */
    private String startDate, endDate;
    /**
     * Today's date, formatted once in onViewCreated. onClick compares it with the task date field
     * to choose between the same-day and later-day time pickers.
     */
    private String currentDate;
    /**
     * The spinners place a "Select ..." placeholder at position 0, so spinner position p maps to
     * index p - 1 of the matching list below.
     */
    private List<WorkPlanDataModel> workPlanList;
    private List<WorkPlanReportsModel> workPlanReports;
    /**
     * Cleared and refilled on every submit click, then attached to the outgoing model, so the
     * model holds this same list instance.
     */
    private List<TaskScheduleReportsModel> taskScheduleReports = new ArrayList<>();
    private ArrayList<ManagerAgentsModel> managerAgents = new ArrayList<>();
    private List<RoutesModel> routesList;
    private List<AgentRouteOutletsDefaultTempModel> outletsList;
    /**
     * Read from the stored "parentId" value; only loadWorkPlans uses it, while the agent, route
     * and outlet loads are keyed by agentId.
     */
    private String parentId;
    /**
     * Starts empty, so a client plan submitted before any outlet is picked sends an empty client
     * id and an empty client name.
     */
    private String outletId = "";
    /**
     * agentId and agentName come from the stored "mc_Id" and "mc_Name" values. taskTitle,
     * routeName, outletName and managerAgentName are filled by spinner selections.
     */
    private String taskTitle, agentName, agentId, routeName, outletName = "", managerAgentName;
    private int routeId;
    /**
     * These remain 0, and the address remains null, when no last known network location is
     * available or the permission check throws.
     */
    private double latitude, longitude;
    private String address;

    /**
     * Checks connectivity, then fetches the agents under the given id. A successful non-empty
     * result refills managerAgents and opens the multi-select dialog at once. A failed call only
     * hides the progress indicator.
     */
    private void loadManagerAgents(String parentId) {
        showProgress();
        NetworkUtils.
                checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.getManagerAgents(parentId).enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<ManagerAgentsBaseResponse> call, Throwable t) {
                                hideProgress();
                                new StringBuilder().append("onFailure: ").append(t.toString());
                            }

                            @Override
                            public void onResponse(ApiCall<ManagerAgentsBaseResponse> call, ApiResponse<ManagerAgentsBaseResponse> response) {
                                hideProgress();
                                final ManagerAgentsBaseResponse baseResponse = response.body();
                                // The cached list is cleared before the status is checked, so an
                                // unsuccessful response also empties it, and a later tap on the
                                // agents field then shows the "Areas are Empty" message instead of
                                // reopening the dialog.
                                managerAgents.clear();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    new StringBuilder().append("onRequestSuccess: All manager ").append(baseResponse);
                                    managerAgents.addAll(baseResponse.getData());
                                    if (managerAgents != null && managerAgents.size() > 0) {
                                        showAgentSelectionDialog(managerAgents);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                }
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                        hideProgress();
                    }
                });

    }

    /**
     * Fetches the outlets of one route, with mConstant receiving the route id chosen in
     * onItemSelected. It keeps only usable rows and rebuilds the outlet spinner, with "Select
     * Outlet" at position 0.
     */
    private void loadOutlets(String parentId, Integer mConstant) {
        showProgress();
        NetworkUtils.
                checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.getManagerRouteOutlets(parentId, mConstant).enqueue(new ApiCallback<AgentRouteOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<AgentRouteOutletsDefaultTempBaseResponse> call, Throwable t) {
                                hideProgress();
                                new StringBuilder().append("onFailure: ").append(t.toString());
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AgentRouteOutletsDefaultTempBaseResponse> call,
                                                   @NotNull ApiResponse<AgentRouteOutletsDefaultTempBaseResponse> response) {
                                hideProgress();
                                final AgentRouteOutletsDefaultTempBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    new StringBuilder().append("onRequestSuccess: outlets ").append(baseResponse);
                                    // The list is cleared only on a successful status; an
                                    // unsuccessful response leaves the previous route's outlets
                                    // both in the list and in the spinner.
                                    outletsList.clear();
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        // Rows that are null or have an empty outlet id are
                                        // dropped. For example, three rows with one empty id give
                                        // two outlets and a three-entry name array.
                                        if (baseResponse.getData().get(i) != null && !baseResponse.getData().get(i).getOutletId().isEmpty())
                                            outletsList.add(baseResponse.getData().get(i));
                                    }
                                    if (outletsList != null && outletsList.size() > 0) {
                                        String[] outletsNameList = new String[outletsList.size() + 1];
                                        outletsNameList[0] = "Select Outlet";
                                        for (AgentRouteOutletsDefaultTempModel obj : outletsList) {
                                            // indexOf plus one places each name after the
                                            // placeholder, which keeps the name array aligned with
                                            // outletsList for the position - 1 lookup.
                                            outletsNameList[outletsList.indexOf(obj) + 1] = obj.getOutletName();
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                outletsNameList);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.includedHeader.spinnerOutlets.setAdapter(adapter);
                                        // The listener is attached after the adapter. The
                                        // selection callback that a new adapter can raise reports
                                        // position 0, which onItemSelected ignores.
                                        binding.includedHeader.spinnerOutlets.setOnItemSelectedListener(WorkPlanFragment.this);
                                    } else {
                                        // The earlier route's outlets are taken off the spinner.
                                        binding.includedHeader.spinnerOutlets.setAdapter(new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Outlet"}));
                                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                }
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                        hideProgress();
                    }
                });
    }

    /**
     * Fetches the routes under the given id and rebuilds the route spinner with "Select Route" at
     * position 0; rows with a route id of 0 are skipped.
     */
    private void loadRoutes(String parentId) {
        showProgress();
        NetworkUtils.
                checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.getManagerAgentsRoutes(parentId).enqueue(new ApiCallback<RoutesBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<RoutesBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                                new StringBuilder().append("onFailure: ").append(t.toString());
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<RoutesBaseResponse> call,
                                                   @NotNull ApiResponse<RoutesBaseResponse> response) {
                                hideProgress();
                                final RoutesBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    new StringBuilder().append("onRequestSuccess: routes ").append(baseResponse);
                                    routesList.clear();
                                    // With empty data the method returns after clearing
                                    // routesList, showing no message and leaving the spinner's
                                    // previous adapter in place.
                                    if (baseResponse.getData().isEmpty()) {
                                        return;
                                    }
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        // A route id of 0 marks a row that is not kept. For
                                        // example, rows with ids 0, 4 and 7 give two routes and a
                                        // three-entry name array.
                                        if (baseResponse.getData().get(i) != null && baseResponse.getData().get(i).getRouteId() != 0)
                                            routesList.add(baseResponse.getData().get(i));
                                    }
                                    if (routesList != null && routesList.size() > 0) {
                                        String[] routesNameList = new String[routesList.size() + 1];
                                        routesNameList[0] = "Select Route";
                                        for (RoutesModel obj : routesList) {
                                            routesNameList[routesList.indexOf(obj) + 1] = obj.getRouteName();
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                routesNameList);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.includedHeader.spinnerRoutes.setAdapter(adapter);
                                        binding.includedHeader.spinnerRoutes.setOnItemSelectedListener(WorkPlanFragment.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                }
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                        hideProgress();
                    }
                });
    }

    /**
     * Starts the chain: it fills workPlanList and the plan-type spinner, whose selection drives
     * every other load. Unlike the other loads, a failed call here also shows the no-data message.
     */
    private void loadWorkPlans(String parentId) {
        showProgress();
        NetworkUtils.
                checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.getWorkPlans(parentId, 1).enqueue(new ApiCallback<WorkPlanBaseResponse>() {

                            @Override
                            public void onFailure(@NotNull ApiCall<WorkPlanBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                new StringBuilder().append("onFailure: ").append(t.getMessage());
                            }

                            @Override
                            public void onResponse(ApiCall<WorkPlanBaseResponse> call, ApiResponse<WorkPlanBaseResponse> response) {
                                hideProgress();
                                // The list is cleared before the status check, so an unsuccessful
                                // response leaves no plans to index even though the spinner keeps
                                // its old adapter.
                                workPlanList.clear();

                                final WorkPlanBaseResponse baseResponse = response.body();

                                if (baseResponse != null && baseResponse.getStatus()) {
                                    workPlanList.addAll(baseResponse.getData());
                                    new StringBuilder().append("onResponse: ").append(response).append("\n ").append(workPlanList.size());
                                    if (!workPlanList.isEmpty()) {
                                        String[] routesNameList = new String[workPlanList.size() + 1];
                                        routesNameList[0] = "Select Work Plan";
                                        for (WorkPlanDataModel obj : workPlanList) {
                                            // Each plan's planName becomes its spinner label at
                                            // index + 1; onItemSelected reads the same plan back
                                            // at position - 1.
                                            routesNameList[workPlanList.indexOf(obj) + 1] = obj.planName;
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, routesNameList);
                                        binding.includedHeader.spinnerWorkPlanType.setAdapter(adapter);
                                        binding.includedHeader.spinnerWorkPlanType.setOnItemSelectedListener(WorkPlanFragment.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                                }
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                        hideProgress();
                    }
                });
    }

    /**
     * Receives the DatePicker callback, stores the picked day as startDate or endDate, keeps start
     * no later than end, and relabels the tapped view.
     */
    private void updateDateField(String pickerType, TextView dateTextView, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are 0-based, so 1 is added before the month is written into the
        // string.
        monthOfYear = monthOfYear + 1;
        String days = String.valueOf(dayOfMonth);
        String months = String.valueOf(monthOfYear);
        // Day and month are zero-padded to match "yyyy-MM-dd". For example, month index 2 and day
        // 5 become "03" and "05".
        if (dayOfMonth < 10) {
            days = "0" + dayOfMonth;
        }

        if (monthOfYear < 10) {
            months = "0" + monthOfYear;
        }

        @SuppressLint("DefaultLocale")
        String str_date = year + "-" + months + "-" + days;

        // Any picker type containing "start", in any letter case, updates startDate; every other
        // type updates endDate.
        if (pickerType.toLowerCase().contains("start")) {
            startDate = str_date;
        } else {
            endDate = str_date;
        }

        if (startDate != null && endDate != null) {
            try {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // If start falls after end, both ends collapse onto the just-picked day and both
                // labels are redrawn. A parse failure is caught, and the tapped label is still
                // updated below.
                if (sdf.parse(startDate).compareTo(sdf.parse(endDate)) > 0) {
                    endDate = str_date;
                    startDate = str_date;
                    setFormattedDate(binding.textThird, str_date);
                    setFormattedDate(binding.textFirst, str_date);
                }
            } catch (Exception e) {
                new StringBuilder().append("Exception in date ").append(e.getMessage());
            }
        }
        // Runs in every path, so the tapped label always shows the picked day, even after the
        // collapse above has already set it.
        setFormattedDate(dateTextView, str_date);
    }

    /**
     * Runs for every registered view. The two dates are parsed first on each call, and then the
     * view id picks the branch.
     */
    @Override
    public void onClick(View v) {

        // This local copy holds the task date field and hides the field of the same name; the
        // field, read as this.currentDate, is today.
        String currentDate = Objects.requireNonNull(binding.includedHeader.editDate.getText()).toString().trim();
        Date strDate = null;
        Date strDate2 = null;

        // If parsing fails, both dates stay null, and the time-picker branches below then open
        // nothing because they test strDate2.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            strDate2 = sdf.parse(this.currentDate);
            strDate = sdf.parse(currentDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two range labels share one picker method; the type string decides which of startDate
        // and endDate is preselected, updated and bounded.
        if (v.getId() == R.id.linearViewFromDate) {
            showDatePicker(binding.textFirst, requireContext(), "start");
        } else if (v.getId() == R.id.linearViewToDate) {
            showDatePicker(binding.textThird, requireContext(), "end");
        } else if (v.getId() == R.id.edAgents) {
            if (!managerAgents.isEmpty()) {
                showAgentSelectionDialog(managerAgents);
            } else {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Areas are Empty");
            }
        } else if (v.getId() == R.id.edDate) {
            // Both times are cleared when the task date changes, because which picker and which
            // floor apply depends on whether that date is today.
            binding.includedHeader.editStartTime.setText("");
            binding.includedHeader.editEndTime.setText("");
            DateTimePickers.showDatePickerMinYesterday(binding.includedHeader.editDate, requireContext());
        } else if (v.getId() == R.id.edTaskStartTime) {
            // Picking a new start clears the end, since the end picker's floor comes from the
            // stored start.
            binding.includedHeader.editEndTime.setText("");

            if (strDate2 != null) {
                // A task date after today gets an unrestricted start picker that records the start
                // fields, and today gets a picker floored at the current time. A date before today
                // matches neither branch, so no picker opens.
                if (strDate2.before(strDate)) {
                    showStartTimePickerForDifferentDay(binding.includedHeader.editStartTime);
                } else if (strDate2.equals(strDate)) {
                    showStartTimePicker(binding.includedHeader.editStartTime);
                }
            }
        } else if (v.getId() == R.id.edTaskEndTime) {
            if (strDate2 != null) {
                // A later day floors the end at the recorded start plus 10 minutes, and today
                // floors it at the end fields that the same-day start picker filled.
                if (strDate2.before(strDate)) {
                    showEndTimePickerForDifferentDay(binding.includedHeader.editEndTime);
                } else if (strDate2.equals(strDate)) {
                    showEndTimePicker(binding.includedHeader.editEndTime);
                }
            }
        } else if (v.getId() == R.id.btnNewTask) {
            // The form fields are read again here. Checks run in order, and only the first failing
            // one shows its message, so an unselected plan type is reported even if every other
            // field is also empty.
            String editTaskDateValue = Objects.requireNonNull(binding.includedHeader.editDate.getText()).toString().trim();
            String editTaskScheduleStartValue = Objects.requireNonNull(binding.includedHeader.editStartTime.getText()).toString().trim();
            String editTaskScheduleEndValue = Objects.requireNonNull(binding.includedHeader.editEndTime.getText()).toString().trim();
            String currentInstructions = Objects.requireNonNull(binding.includedHeader.editInstructions.getText()).toString().trim();

            String selectedAgents = Objects.requireNonNull(binding.includedHeader.editAgents.getText()).toString().trim();
            taskScheduleReports.clear();

            if (binding.includedHeader.spinnerWorkPlanType.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Select work plan Type");
            } else if (editTaskDateValue.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Enter Date");
            } else if (editTaskScheduleStartValue.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Enter Start Time");
            } else if (editTaskScheduleEndValue.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Enter End Time");
            } else {
                SubmitAddNewTaskScheduleModel postSubmitNewPlanScheduleModel = new SubmitAddNewTaskScheduleModel();
                // Each time is joined to the task date with a single space. For example, a start
                // field of "09:15:00" becomes the task date, a space, and "09:15:00".
                postSubmitNewPlanScheduleModel.startTimeValue = currentDate + " " + editTaskScheduleStartValue;
                postSubmitNewPlanScheduleModel.endTimeValue = currentDate + " " + editTaskScheduleEndValue;
                postSubmitNewPlanScheduleModel.agentId = agentId;
                postSubmitNewPlanScheduleModel.agentName = agentName;
                postSubmitNewPlanScheduleModel.taskTitle = taskTitle;

                // Only one branch fills instructions. A route plan sends the route name, an agent
                // plan sends the comma-joined agent names from the agents field, and a client plan
                // sends the outlet name and id. The inner check leaves instructions unset if a
                // flag holds a value other than 0 or 1.
                if (areaPlanFlag == 1) {
                    postSubmitNewPlanScheduleModel.instructions = routeName;
                } else if (agentPlanFlag == 1) {
                    postSubmitNewPlanScheduleModel.instructions = selectedAgents;
                } else if (clientPlanFlag == 1) {
                    postSubmitNewPlanScheduleModel.instructions = outletName;
                    postSubmitNewPlanScheduleModel.clientId = outletId;
                    postSubmitNewPlanScheduleModel.clientName = outletName;
                } else {
                    if (agentPlanFlag == 0 && areaPlanFlag == 0 && clientPlanFlag == 0) {
                        postSubmitNewPlanScheduleModel.instructions = currentInstructions;
                    }
                }
                // multipleReports is set to 1 for every submission, whatever the plan.
                postSubmitNewPlanScheduleModel.multipleReports = 1;

                // The reports of the chosen plan are copied into new TaskScheduleReportsModel
                // objects. When a plan has none, the model's report list is left unassigned.
                if (workPlanReports != null && workPlanReports.size() > 0) {
                    for (WorkPlanReportsModel workPlanReportsModel : workPlanReports) {
                        TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                        taskScheduleReportsModel.reportId = workPlanReportsModel.reportId;
                        taskScheduleReportsModel.reportName = workPlanReportsModel.reportName;
                        taskScheduleReports.add(taskScheduleReportsModel);
                    }
                    postSubmitNewPlanScheduleModel.taskScheduleReports = taskScheduleReports;
                }
                submitWorkPlan(postSubmitNewPlanScheduleModel);
            }
        }
    }

    /**
     * Creates the lists, the binding, the API service and the stored ids before onViewCreated
     * runs, because loadWorkPlans and the spinner callbacks use all of them.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        routesList = new ArrayList<>();
        outletsList = new ArrayList<>();
        workPlanReports = new ArrayList<>();
        binding = WorkPlanBinding.inflate(inflater, container, false);
        workPlanList = new ArrayList<>();
        final Bundle bundle = getArguments();
        // The action bar title is set only when arguments exist, and then the "titleName" value is
        // used.
        if (bundle != null) {
            final String title = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(title);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getStoredString(requireActivity(), "mc_Id");
        agentName = AppUtils.getStoredString(requireActivity(), "mc_Name");
        parentId = AppUtils.getStoredString(requireActivity(), "parentId");

        // Reads the network provider's cached fix once. A SecurityException, thrown when location
        // permission is missing, is caught and leaves the coordinates at 0.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Dispatches by spinner id. Position 0 is always the placeholder and is skipped, and every
     * other position reads the backing list at position - 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spnWorkPlanType) {
            if (position > 0) {
                workPlanReports = new ArrayList<>();
                // Choosing a plan copies its title, id and three flags into the shared fields that
                // the submit branch reads.
                taskTitle = workPlanList.get(position - 1).planName;
                workPlanId = workPlanList.get(position - 1).id;
                agentPlanFlag = workPlanList.get(position - 1).isAgent;
                areaPlanFlag = workPlanList.get(position - 1).isArea;
                clientPlanFlag = workPlanList.get(position - 1).isClient;

                // All three optional sections are hidden first so that nothing from a previous
                // plan stays visible. At most one section is then shown, with the agent flag
                // taking priority over area and client.
                binding.includedHeader.layoutAgentSelection.setVisibility(View.GONE);
                binding.includedHeader.layoutRouteSelection.setVisibility(View.GONE);
                binding.includedHeader.layoutOutletSelection.setVisibility(View.GONE);

                if (agentPlanFlag == 1) {
                    binding.includedHeader.layoutAgentSelection.setVisibility(View.VISIBLE);
                    // Agents and routes are both fetched with agentId, which is the stored "mc_Id"
                    // value, and not with parentId.
                    loadManagerAgents(agentId);
                } else if (areaPlanFlag == 1 || clientPlanFlag == 1) {
                    binding.includedHeader.layoutRouteSelection.setVisibility(View.VISIBLE);
                    loadRoutes(agentId);
                }

                // The free-text instructions appear only for a plan with all flags at 0, which is
                // the same case the submit branch uses for sending the typed instructions.
                if (agentPlanFlag == 0 && areaPlanFlag == 0 && clientPlanFlag == 0) {
                    binding.includedHeader.layoutInstructions.setVisibility(View.VISIBLE);
                } else {
                    binding.includedHeader.layoutInstructions.setVisibility(View.GONE);
                }

                // The chosen plan's own report list replaces the empty list created above, and
                // submit copies these entries.
                workPlanReports = workPlanList.get(position - 1).workPlanReports;
            }
        } else if (parent.getId() == R.id.spinnerRoutes) {
            if (position > 0) {
                routeName = routesList.get(position - 1).getRouteName();
                routeId = routesList.get(position - 1).getRouteId();
                // Outlets are loaded only for client plans. Route plans stop at the route, whose
                // name becomes the instructions at submit.
                if (clientPlanFlag == 1) {
                    binding.includedHeader.layoutOutletSelection.setVisibility(View.VISIBLE);
                    loadOutlets(agentId, routeId);
                }
            }
        } else if (parent.getId() == R.id.spinnerOutletsBasedOnRoutes) {
            if (position > 0) {
                // Name and id are saved together so that the client fields sent at submit belong
                // to the same outlet.
                outletName = outletsList.get(position - 1).getOutletName();
                outletId = outletsList.get(position - 1).getOutletId();
            }
        } else if (parent.getId() == R.id.spnManagerAgents) {
            if (position > 0) {
                // Only the agent's name is kept from this spinner.
                managerAgentName = managerAgents.get(position - 1).getName();
                managerAgents.get(position - 1).getId();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Opens a date dialog preselected from the stored start or end string. For the end picker, the
     * earliest selectable day is the current start date.
     */
    public void showDatePicker(TextView dateTextView, Context context, String pickerType) {
        Calendar calendar = Calendar.getInstance();
        String c_date = (pickerType.toLowerCase().contains("start")) ? startDate : endDate;

        // The stored string is split on "-" into year, month and day parts, and parseInt reads
        // each part.
        String selectedDate[] = c_date.split("-");

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int pickerSelectedYear = (selectedDate[0] != null) ? Integer.parseInt(selectedDate[0]) : year;
        int pickerSelectedMonth = (selectedDate[1] != null) ? Integer.parseInt(selectedDate[1]) : month;
        int pickerSelectedDay = (selectedDate[2] != null) ? Integer.parseInt(selectedDate[2]) : day;
        // The stored month is 1-based while the dialog expects 0-based, so 1 is subtracted: a
        // month part of "03" opens at month index 2.
        DatePickerDialog datePickerDialog1 = new DatePickerDialog(context, (DatePickerDialog.OnDateSetListener) (v1, year1, monthOfYear, dayOfMonth) -> updateDateField(pickerType, dateTextView, v1, year1, monthOfYear, dayOfMonth)
                , pickerSelectedYear, pickerSelectedMonth - 1, pickerSelectedDay);

        // Check to not select the days which are less than start date
        if (pickerType.toLowerCase().contains("end")) {
            try {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                // The start date parses to midnight in the default time zone. If parsing fails,
                // the end picker opens with no lower bound.
                Date date = originalFormat.parse(startDate);
                datePickerDialog1.getDatePicker().setMinDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog1.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The range header starts at today and runs to the last day of the current month. The task
        // date field starts at today as well.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // get current date
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        currentDate = sdf.format(new Date());
        binding.includedHeader.editDate.setText(currentDate);
        binding.layoutSecondary.setOnClickListener(this);
        binding.layoutTertiary.setOnClickListener(this);
        binding.includedHeader.editDate.setOnClickListener(this);
        binding.includedHeader.editStartTime.setOnClickListener(this);
        binding.includedHeader.editEndTime.setOnClickListener(this);
        binding.includedHeader.buttonNewTask.setOnClickListener(this);
        binding.includedHeader.editAgents.setOnClickListener(this);

        Calendar cal = Calendar.getInstance();
        int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        int year = cal.get(Calendar.YEAR);
        int date = cal.get(Calendar.DATE);
        int mon = (cal.get(Calendar.MONTH) + 1);

        // The day is not zero-padded here. SimpleDateFormat still parses a single-digit day, so
        // the label and the later split work.
        startDate = year + "-" + ((mon < 10) ? ("0" + mon) : mon) + "-" + date;

        // getActualMaximum returns the number of days in the current month, for example 30 for a
        // 30-day month, so the end date is that month's last day.
        maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        endDate = year + "-" + ((mon < 10) ? ("0" + mon) : mon) + "-" + maxDate;

        setFormattedDate(binding.textFirst, startDate);
        setFormattedDate(binding.textThird, endDate);
        // Loading the plan types is the first network call, and every later load follows from a
        // selection on that spinner.
        loadWorkPlans(parentId);
    }

    /**
     * Converts "yyyy-MM-dd" into "dd-MMM, EEE" in English: month 03 and day 05 show as "05-Mar"
     * followed by the weekday abbreviation. A string that does not parse leaves the label
     * unchanged.
     */
    private void setFormattedDate(TextView textType, String strDate) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd-MMM, EEE", Locale.ENGLISH);
        Date date = null;
        try {
            date = originalFormat.parse(strDate);
            if (date != null) {
                strDate = targetFormat.format(date);
                textType.setText(strDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showEndTimePickerForDifferentDay(final TextInputEditText editText) {
        Calendar c = Calendar.getInstance();
        // The dial opens at the current time in 24-hour mode. The picked value goes to
        // setTimeFieldText, which writes only the text and stores no fields.
        TimePickerDialog tpd = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> setTimeFieldText(editText, dialog, hourOfDay, minute, second), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // The end picker's earliest time is 10 minutes after the stored start. The start is stored only
        // when the task date is after today. For example, a start at 09:15:00 gives 09:25 here.
        tpd.setMinTime(startHour, startMinute + 10, startSecond);
        new StringBuilder().append("showEndTimeFeatureDateWithLongValue: ").append(startMinute).append(" ").append(startMinute + 10);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    private void showEndTimePicker(final TextInputEditText editText) {
        Calendar c = Calendar.getInstance();
        // The picked end goes through setTimeFieldTextAlt, so it changes only the text; endHour
        // and friends keep the values the start picker stored.
        TimePickerDialog tpd = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> setTimeFieldTextAlt(editText, dialog, hourOfDay, minute, second), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // The earliest time is 10 minutes after the stored end values. The minute sum is passed on as-is,
        // so 55 becomes 65.
        tpd.setMinTime(endHour, endMinute + 10, endSecond);
        new StringBuilder().append("showEndTimeWithLongValue: ").append(endMinute).append(" ").append(endMinute + 10);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Records the start so the later-day end picker can use it as a floor, then writes it
     * zero-padded with seconds fixed at "00". For example, 9 h 5 min becomes "09:05:00".
     */
    private void storeStartTime(final TextInputEditText editText, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;
        final DecimalFormat df = new DecimalFormat("00");
        editText.setText(df.format((double) hourOfDay) + ":" + df.format((double) minute) + ":" + "00");
    }

    /**
     * Static and formatting only: it writes "HH:mm:00" and changes no fields, so a value chosen
     * here never becomes a floor.
     */
    private static void setTimeFieldText(final TextInputEditText editText, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        final DecimalFormat df = new DecimalFormat("00");
        editText.setText(df.format((double) hourOfDay) + ":" + df.format((double) minute) + ":" + "00");
    }

    private static void setTimeFieldTextAlt(final TextInputEditText editText, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        final DecimalFormat df = new DecimalFormat("00");
        editText.setText(df.format((double) hourOfDay) + ":" + df.format((double) minute) + ":" + "00");
    }


    /**
     * Stores the picked time into the end fields and writes it as "HH:mm:00". The same-day start
     * picker calls it, so today's start time becomes the floor that showEndTimePicker reads.
     */
    private void storeEndTime(final TextInputEditText editText, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;

        final DecimalFormat df = new DecimalFormat("00");
        editText.setText(df.format((double) hourOfDay) + ":" + df.format((double) minute) + ":" + "00");
    }


    private void showStartTimePickerForDifferentDay(final TextInputEditText editText) {
        Calendar c = Calendar.getInstance();
        // No minimum time is set, because this picker is used only when the task date is after
        // today.
        TimePickerDialog tpd = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> storeStartTime(editText, dialog, hourOfDay, minute, second), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }


    /**
     * For today's date the picker allows no time before the current hour, minute and second.
     */
    private void showStartTimePicker(final TextInputEditText editText) {
        Calendar c = Calendar.getInstance();
        // The picked start is handed to storeEndTime, which fills endHour, endMinute and
        // endSecond; those values then floor the same-day end picker.
        TimePickerDialog tpd = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> storeEndTime(editText, dialog, hourOfDay, minute, second), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        int c_hour = c.get(Calendar.HOUR_OF_DAY);
        int c_min = c.get(Calendar.MINUTE);
        int c_sec = c.get(Calendar.SECOND);
        new StringBuilder().append("showStartTimeWithLongValue: hour ").append(c_hour).append(" min ").append(c_min)
                .append(" sec ").append(c_sec).append(" cal getTime ").append(c.getTime());

        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        tpd.setMinTime(c_hour, c_min, c_sec);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Clears the agents field before opening the multi-select dialog, so a cancelled dialog leaves
     * the field empty. The dialog is shown only when a fragment manager is available.
     */
    private void showAgentSelectionDialog(ArrayList<ManagerAgentsModel> managerAgentsModels) {
        binding.includedHeader.editAgents.setText("");
        new StringBuilder().append("getMainActivityDetails: list size ").append(managerAgentsModels.size());
        DialogFragment multiSelectDialog = new ScheduleTasksFragment()
                .setTitle("Select Agent")
                .setTitleSize(25)
                .setDoneText("Done")
                .setCancelText("Cancel")
                .setMaxSelection(0)
                .setItems(managerAgentsModels)
                .setListener(new ScheduleTasksFragment.SelectionListener() {
                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onSelected(ArrayList<Integer> ids, ArrayList<String> arrayList, String concatenatedStringNames, ArrayList<ManagerAgentsModel> managerAgentsModels) {
                        // The concatenated names written here are what submit sends as
                        // instructions for agent plans.
                        binding.includedHeader.editAgents.setText(concatenatedStringNames);
                        new StringBuilder().append("onSelected: selected area list ").append(managerAgentsModels.size());
                    }
                });
        if (getFragmentManager() != null)
            multiSelectDialog.show(getFragmentManager(), "multiSelectDialog");
    }

    /**
     * Closes the dialog; the tapped view is ignored.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds a full-screen dialog with a transparent background and the given message; its OK
     * label closes it.
     */
    private void showSuccessDialog(String msg) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView texttitle = dialog.findViewById(R.id.tv_mSuccess);
        texttitle.setText(msg);
        final TextView ok = dialog.findViewById(R.id.tv_mSuccessOkay);
        // A view keeps only one click listener, so the listener set on the next line replaces this
        // one, and OK only closes the dialog.
        ok.setOnClickListener(this);
        ok.setOnClickListener((view) -> dismissDialog(dialog, view));

        // The copied attributes, now with both width and height set to match the parent, are
        // applied before the dialog is shown.
        window.setAttributes(lWindowParams);
        dialog.show();
    }

    /**
     * Posts the built model after a connectivity check. On success it resets the form and shows
     * the success dialog; a failed call or a false status only hides the progress indicator.
     */
    private void submitWorkPlan(final SubmitAddNewTaskScheduleModel postSubmitNewPlanScheduleModel) {
        showProgress();
        NetworkUtils.
                checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.addScheduleTask(postSubmitNewPlanScheduleModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                                hideProgress();
                                new StringBuilder().append("onResponse: ").append(response);
                                DataIntegerBaseResponse baseResponse = response.body();
                                // For a 401 response, the error body is read as JSON and its
                                // "message" value is shown. Any read or parse error is caught and
                                // shows nothing.
                                if (response.code() == 401) {
                                    String jsonString = null;
                                    JSONObject jsonObject;
                                    try {
                                        if (response.errorBody() != null) {
                                            jsonString = response.errorBody().string();
                                            jsonObject = new JSONObject(jsonString);
                                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, jsonObject.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (baseResponse != null) {
                                    if (baseResponse.getStatus()) {
                                        // Resetting the spinners to position 0 triggers no reset
                                        // in onItemSelected, so the flags, names and ids from the
                                        // submitted plan stay in the fields until another plan is
                                        // chosen.
                                        binding.includedHeader.spinnerWorkPlanType.setSelection(0);
                                        binding.includedHeader.editAgents.setText("");
                                        binding.includedHeader.spinnerRoutes.setSelection(0);
                                        binding.includedHeader.spinnerOutlets.setSelection(0);
                                        binding.includedHeader.editStartTime.setText("");
                                        binding.includedHeader.editEndTime.setText("");
                                        binding.includedHeader.editInstructions.setText("");
                                        binding.includedHeader.layoutAgentSelection.setVisibility(View.GONE);
                                        binding.includedHeader.layoutRouteSelection.setVisibility(View.GONE);
                                        binding.includedHeader.layoutOutletSelection.setVisibility(View.GONE);
                                        showSuccessDialog("Work plan submitted Successfully");
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                        hideProgress();
                    }
                });
    }
}
