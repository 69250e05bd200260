package com.selrerel.abt.schedule_tasks.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;
import com.google.android.gms.location.LocationRequest;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import in.newtel.abt.onthego.R;
import java.util.ArrayList;
import java.util.List;

import listeners.ReportFilterCallback;
import location.LocationCallback;
import logging.AppLogger;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import org.jetbrains.annotations.NotNull;

import utils.AppUtils;
import utils.ClientCallbacks;
import utils.NetworkHelper;

public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private String serialNumberFilter;
    private int agentActionType;
    private String outletTypeCode;
    private String eventTitle;
    private Integer checkInId;
    private Integer clientStatusId;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private String assetBrandId;
    private String assetBrandName;
    private Integer campaignId;
    private String endTime;
    private String assetMode;
    private Integer requestPortalId;
    private Integer pageIndexValue;
    private Integer reportId;
    private Integer outletListMode;
    private String agentId;
    private int enquiryFromId;
    private Integer outletType;
    private boolean declareBreak;
    private Integer pendingClientId;
    private boolean outletFilter;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private int enquiryFrom;
    private Integer outletId;
    private List<AssetContractTypesModel> contractTypes;
    private int clientStatus;
    private List<SubmitAddNewTaskScheduleModel> pendingSubmissions;
    private String clientTypeCode;
    private Integer pageIndex;
    private int assetCoverage;
    private String assetCategoryId;

    /**
     * Call Type spinner entries
     */
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();

    /**
     * Dynamic reports searched by {@link #filterDynamicReports}
     */
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private Integer opportunityId;
    private Integer clientTypeId;
    private Integer outletStatus;
    private final String[] acmStatusOptions;
    private String eventDate;
    private Integer activeStatus;
    private Integer nonOtpTicketStatus;
    private Integer requestPortalTypeId;
    private Integer assetModelId;
    private Integer countryCode;

    /**
     * Filters dynamic reports by name and passes the matches to the callback.
     */
    private void filterDynamicReports(String query, ReportFilterCallback callback) {
        // The match is a case-insensitive substring check, so an empty query keeps every report.
        // Each report must have a non-null name. Matches keep the order of dynamicReports.
        List<AddScheduleTaskFormDynamicReportModel> filteredList = new ArrayList<>();
        for (AddScheduleTaskFormDynamicReportModel report : dynamicReports) {
            if (report.getReportName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(report);
            }
        }
        // The callback is always invoked, including with an empty list when nothing matches.
        callback.onFiltered(filteredList);
    }

    /**
     * This returns the field itself, so changes made by callers alter the call type entries this
     * fragment uses.
     */
    static List getEntityList(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.entityList;
    }

    /**
     * Calls Api for TaskScheduleFormEntities and then loads into the respective Spinners
     */
    private void requestScheduleForm(String clientId) {
        // The progress dialog opens before the network check. The failure, response and no-network
        // paths all call finishLoading to close it.
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this)
                        .getAddScheduleTaskForm(clientId).enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(ApiCall<AddScheduleTaskFormBaseResponse> call, ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                                // Loading ends before the body is read, so the dialog closes even
                                // when the body is null or its status is false.
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                                // Every backing list is emptied before the body is checked. A
                                // repeated request for another client therefore keeps no stale
                                // entries, and a failed or false-status response leaves all of
                                // them empty.
                                entityList.clear();
                                getPendingEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getBrandEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getAssetEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getContactEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getMobileEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getDropdownEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getDynamicReportList(AddNewTaskScheduleCopyFragment.this).clear();
                                getMappedOutlets(AddNewTaskScheduleCopyFragment.this).clear();
                                getRoutes(AddNewTaskScheduleCopyFragment.this).clear();
                                getOutletEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getOutletTypes(AddNewTaskScheduleCopyFragment.this).clear();
                                AddScheduleTaskFormBaseResponse resp = response.body();
                                // A null body shows no message. A body with a false status shows
                                // the server's message.
                                if (resp != null && resp.getStatus()) {
                                    AddScheduleTaskFormDataModel model = resp.getData();
                                    AppLogger.log("onRequestSuccess: apiResponse %s", resp.getData());
                                    if (model != null) {

                                        // These flags are stored before the checks below, which
                                        // read them to decide which layouts to show.
                                        setTaskTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskTypeStatus());
                                        setTaskLocationStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskLocationStatus());
                                        setTaskCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskCategoryStatus());
                                        setClientTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getClientTypeStatus());
                                        setClientCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getClientCategoryStatus());
                                        setProductCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getProductCategoryStatus());
                                        setProductTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getProductTypeStatus());
                                        setTicketStatusStatus(AddNewTaskScheduleCopyFragment.this, model.getTicketStatusStatus());
                                        setNonOtpTicketStatus(AddNewTaskScheduleCopyFragment.this, model.getNonOtpTicketStatus());
                                        setNextVisitStatus(AddNewTaskScheduleCopyFragment.this, model.getNextVisitStatus());
                                        setAssetSlNoCheckStatus(AddNewTaskScheduleCopyFragment.this, model.getAssetSlNoCheckStatus());
                                        setDynamicReports(AddNewTaskScheduleCopyFragment.this, model.getDynamicReports());
                                        setMappedOutlets(AddNewTaskScheduleCopyFragment.this, model.getMappedOutlets());
                                        setIssueDateStatus(AddNewTaskScheduleCopyFragment.this, model.getIssueDateCheckStatus());
                                        setOutletTypes(AddNewTaskScheduleCopyFragment.this, model.getOutletTypeList());
                                        setMultipleReportStatus(AddNewTaskScheduleCopyFragment.this, model.multipleReportsStatus);
                                        setClientStatusId(AddNewTaskScheduleCopyFragment.this, model.multipleReportsStatus);

                                        // The call type spinner is built only when the task type
                                        // flag is 1.
                                        if (getTaskTypeFlag(AddNewTaskScheduleCopyFragment.this) == 1) {
                                            setEntityList(AddNewTaskScheduleCopyFragment.this, model.getTaskTypeEntityList());
                                            if (entityList != null && entityList.size() > 0) {
                                                // Index 0 holds the placeholder and each entity
                                                // moves up one slot. For example, 3 entities give a
                                                // 4-entry array, with entity 0 at index 1 and entity
                                                // 2 at index 3.
                                                String[] taskTypeNames = new String[entityList.size() + 1];
                                                taskTypeNames[0] = "Select Call Type";
                                                for (AddScheduleTaskFormEntityListModel entity : entityList)
                                                    taskTypeNames[entityList.indexOf(entity) + 1] = entity.getTaskValue();
                                                ArrayAdapter taskTypesArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, taskTypeNames);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setAdapter(taskTypesArrayAdapter);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                                if (entityList != null && !entityList.isEmpty()) {
                                                    // Both listeners are attached before this
                                                    // preselection, so selecting the "Backend Work"
                                                    // entry fires onItemSelected for the call type
                                                    // spinner. ArrayAdapter.getPosition returns -1 when
                                                    // no entry has exactly that label.
                                                    final int taskIndex = taskTypesArrayAdapter.getPosition("Backend Work");
                                                    getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setSelection(taskIndex, true);
                                                }
                                            } else
                                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, "Call Type is Empty");
                                            // The call type layout becomes visible even when the
                                            // list was empty and only the message was shown.
                                            getBinding(AddNewTaskScheduleCopyFragment.this).callTypeLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (getTaskLocationFlag(AddNewTaskScheduleCopyFragment.this) == 1) {
                                            setEntityListCopy(AddNewTaskScheduleCopyFragment.this, model.getTaskLocationEntityList());
                                            // This uses the same placeholder-at-0 layout as the
                                            // call type spinner, with the task location entries
                                            // shifted up by one.
                                            if (getPendingEntities(AddNewTaskScheduleCopyFragment.this) != null && getPendingEntities(AddNewTaskScheduleCopyFragment.this).size() > 0) {
                                                String[] taskLocations = new String[getPendingEntities(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                                taskLocations[0] = "Select Task Location";
                                                for (AddScheduleTaskFormEntityListModel entity : (List<AddScheduleTaskFormEntityListModel>) getPendingEntities(AddNewTaskScheduleCopyFragment.this))
                                                    taskLocations[getPendingEntities(AddNewTaskScheduleCopyFragment.this).indexOf(entity) + 1] = entity.getTaskValue();
                                                ArrayAdapter sorcesArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, taskLocations);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationSpinner.setAdapter(sorcesArrayAdapter);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                            } else
                                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, "Task Location is Empty");
                                            // The task location layout is shown whether or not any
                                            // entries were loaded.
                                            getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationLayout.setVisibility(View.VISIBLE);
                                        }
                                        // The submit click handler is attached only when the
                                        // enable status is 1.
                                        if (getEnableStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).submitButton.setOnClickListener(AddNewTaskScheduleCopyFragment.this);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).submitLayout.setVisibility(View.VISIBLE);
                                        }

                                        // The closure layout is shown first and then hidden again
                                        // for client type codes "7" and "19" or a forced outlet
                                        // check. clientTypeCode must be non-null when this runs.
                                        if (getNonOtpStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1 || getSecondaryEnableStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).closureLayout.setVisibility(View.VISIBLE);
                                            if (clientTypeCode.equals("7") || clientTypeCode.equals("19") || isForceOutletCheck(AddNewTaskScheduleCopyFragment.this))
                                                getBinding(AddNewTaskScheduleCopyFragment.this).closureLayout.setVisibility(View.GONE);
                                        }

                                        // With no dynamic reports, a single "No Report" model is
                                        // added so the report spinner still has one entry. Since
                                        // the list was cleared above, repeated requests do not
                                        // pile up placeholders. The adapter is backed by that same
                                        // list.
                                        if (getDynamicReportList(AddNewTaskScheduleCopyFragment.this) == null || getDynamicReportList(AddNewTaskScheduleCopyFragment.this).size() <= 0) {
                                            AppLogger.log("onResponse: no dynamic reports ");
                                            if (clientTypeCode.equals("7") || clientTypeCode.equals("19") || isForceOutletCheck(AddNewTaskScheduleCopyFragment.this) || getSelectedIndex(AddNewTaskScheduleCopyFragment.this) == 1)
                                                getBinding(AddNewTaskScheduleCopyFragment.this).noReportLayout.setVisibility(View.GONE);
                                            AddScheduleTaskFormDynamicReportModel reportModel = new AddScheduleTaskFormDynamicReportModel();
                                            reportModel.setReportName("No Report");
                                            getDynamicReportList(AddNewTaskScheduleCopyFragment.this).add(reportModel);
                                            ArrayAdapter reportArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getDynamicReportList(AddNewTaskScheduleCopyFragment.this));
                                            getBinding(AddNewTaskScheduleCopyFragment.this).reportSpinner.setAdapter(reportArrayAdapter);
                                        }


                                        // The report listener is attached whether or not this
                                        // method set a report adapter.
                                        getBinding(AddNewTaskScheduleCopyFragment.this).reportSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else if (resp != null) {
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, resp.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onNetworkUnavailable() {
                // With no network, no request is made. The message is shown and loading ends.
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });

    }

    /**
     * This static accessor returns the client type code that the closure and report checks above
     * compare against "7" and "19".
     */
    static String getClientTypeCode(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientTypeCode;
    }

    /**
     * This method is used to get the list of agents under a manager
     */
    private void requestAgents(String id) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                // The agents for the given id are fetched only after the network check passes.
                getApiService(AddNewTaskScheduleCopyFragment.this).getManagerAgents(id).enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull Throwable t) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull ApiResponse<ManagerAgentsBaseResponse> response) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        ManagerAgentsBaseResponse resp = response.body();
                        // The agent list is cleared before the status check, so a failed or empty
                        // response leaves no agents from an earlier call.
                        getAgentList(AddNewTaskScheduleCopyFragment.this).clear();
                        if (resp != null && resp.getStatus()) {
                            getBinding(AddNewTaskScheduleCopyFragment.this).agentLayout.setVisibility(View.VISIBLE);
                            // resp.getData() must be non-null here, because addAll needs a
                            // collection.
                            getAgentList(AddNewTaskScheduleCopyFragment.this).addAll(resp.getData());
                            if (getAgentList(AddNewTaskScheduleCopyFragment.this).size() > 0) {
                                // The placeholder goes at index 0 and the agents follow in list
                                // order. For example, 2 agents give "Select Agent" and then the
                                // names at indices 1 and 2.
                                String[] agentNames = new String[getAgentList(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                agentNames[0] = "Select Agent";
                                // The list returned by getAgentList must be an ArrayList, or this
                                // cast fails.
                                for (ManagerAgentsModel model : (ArrayList<ManagerAgentsModel>) getAgentList(AddNewTaskScheduleCopyFragment.this)) {
                                    agentNames[getAgentList(AddNewTaskScheduleCopyFragment.this).indexOf(model) + 1] = model.getName();
                                }
                                ArrayAdapter agentArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, agentNames);
                                getBinding(AddNewTaskScheduleCopyFragment.this).agentSpinner.setAdapter(agentArrayAdapter);
                                getBinding(AddNewTaskScheduleCopyFragment.this).agentSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                // Returning here skips the no-data message below. That message
                                // covers a null body, a false status, and an empty agent list.
                                return;
                            }
                        }
                        // This message is shown only when the spinner was not filled.
                        AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                // With no network, no agent request is made and loading ends after the message.
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    /**
     * This static accessor returns the current agentId field as it stands.
     */
    static String getAgentId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.agentId;
    }

}
