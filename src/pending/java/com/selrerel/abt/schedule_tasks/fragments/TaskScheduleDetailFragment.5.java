package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import app.databinding.FormBinding;
import logging.AppLogger;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusDataModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import vg.b_2;
import vg.d_2;
import vg.t_2;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    private String agentId;
    private Integer taskId;
    private String clientId;
    private String address;
    private List<ClientSubStatusModel> clientSubStatusModels;
    private boolean customFlowEnabled;
    private Integer reportStatusId;
    private Location location;
    private String closeErrorMessage;
    private int taskMode;
    private String clientStatusName;
    private FormBinding binding;
    private Dialog dialog;
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private double myCurrentLongitude = 0.0d;
    private double myCurrentLatitude = 0.0d;
    private Integer assetStatusId;
    private final DecimalFormat decimalFormat;
    private Integer selectedSubStatusId;
    private Integer taskStatusId;
    private Integer complaintStatusId;
    private Integer nextVisitId;
    private Integer checkInId;

    static void setLocation(TaskScheduleDetailFragment fragment, Location location) {
        fragment.location = location;
    }

    private void loadComplaintStatuses(String agentId, int categoryId){
        showProgress();
        // onDisconnected shows the no-network snackbar and hides progress, but onConnected leaves
        // progress visible until the request callback runs.
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getComplaintStatusDetails(agentId, categoryId).enqueue(new d_2<ComplaintStatusDetailsBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<ComplaintStatusDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void b(b_2<ComplaintStatusDetailsBaseResponse> call, t_2<ComplaintStatusDetailsBaseResponse> response) {
                        hideProgress();

                        ComplaintStatusDetailsBaseResponse body = response.a();
                        if (body != null && body.getStatus()){
                            // The list is appended to and never cleared here, so calling this
                            // method again adds the same statuses a second time and the spinner
                            // shows duplicates.
                            getComplaintStatusList(TaskScheduleDetailFragment.this).addAll(body.getData());
                            // This null check comes after addAll has already used the list, so a
                            // null list fails on the line above rather than here.
                            if (getComplaintStatusList(TaskScheduleDetailFragment.this) != null && getComplaintStatusList(TaskScheduleDetailFragment.this).size() > 0){
                                // Slot 0 holds the prompt entry, so the array is one longer than
                                // the list and each status lands at its list index plus one; with
                                // 3 statuses the array has 4 entries and the third status goes to
                                // slot 3.
                                String[] complaintPendingStatuses = new String[getComplaintStatusList(TaskScheduleDetailFragment.this).size() + 1];
                                complaintPendingStatuses[0] = "Select Pending Status";
                                for (ComplaintStatusDetailsModel model: (List<ComplaintStatusDetailsModel>) getComplaintStatusList(TaskScheduleDetailFragment.this)){
                                    // indexOf returns the first match, so two equal models in the
                                    // list would both write to the first one's slot and leave a
                                    // later slot null.
                                    complaintPendingStatuses[getComplaintStatusList(TaskScheduleDetailFragment.this).indexOf(model) + 1] = model.complaintStatus;
                                }

                                ArrayAdapter<String> complaintPendingStatusesAdapter = new ArrayAdapter<>(TaskScheduleDetailFragment.this.Z1(), android.R.layout.simple_spinner_dropdown_item, complaintPendingStatuses);
                                complaintPendingStatusesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                getComplaintPendingSpinner(TaskScheduleDetailFragment.this).setAdapter(complaintPendingStatusesAdapter);
                                getComplaintPendingSpinner(TaskScheduleDetailFragment.this).setOnItemSelectedListener(TaskScheduleDetailFragment.this);
                                return;
                            }
                        }
                        // Reached on a failed response as well as on an empty status list
                        AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void submitTaskStatus() {
        // assetStatusId and checkInId are Integer objects compared with 1 by unboxing, so a null
        // value in either throws a NullPointerException before any branch runs; checkInId is only
        // read when assetStatusId is not 1.
        if (this.assetStatusId == 1) {
            // The current position is passed longitude first, then latitude, followed by a
            // distance of 150.0 and a mode of 1.
            validateLocationAndSubmit(this.myCurrentLongitude, this.myCurrentLatitude, 150.0d, 1);
        }else if (this.checkInId == 1) {
            //New End Visits
            UpdateTaskStatusModel submitStatusModel = new UpdateTaskStatusModel();
            // 51 is the status code sent for an end visit; the plain update branch below sends 2
            // instead.
            submitStatusModel.status = 51;
            submitStatusModel.agentId = TaskScheduleDetailFragment.this.agentId;
            submitStatusModel.taskId = taskId;
            submitStatusModel.clientId = clientId;
            // The end visit sends the latitude and longitude fields, not the myCurrent values that
            // the asset branch uses.
            submitStatusModel.latitude = latitude;
            submitStatusModel.longitude = longitude;
            submitStatusModel.telephonicTask = 0;
            submitStatusModel.address = TaskScheduleDetailFragment.this.address;
            // An empty string is passed as the second argument of the end-visit submission.
            TaskScheduleDetailFragment.this.submitEndVisit(submitStatusModel, "");
        } else {
            TaskScheduleDetailFragment.this.updateTaskStatus(2, TaskScheduleDetailFragment.this.agentId, TaskScheduleDetailFragment.this.taskId, TaskScheduleDetailFragment.this.clientId, TaskScheduleDetailFragment.this.latitude, TaskScheduleDetailFragment.this.longitude);
        }
    }

    static String getCloseErrorMessage(TaskScheduleDetailFragment fragment) {
        return fragment.closeErrorMessage;
    }

    static void setNextVisitId(TaskScheduleDetailFragment fragment, Integer nextVisitId) {
        fragment.nextVisitId = nextVisitId;
    }

    private void showAddress() {
        this.binding.inputField8.setText(address);
    }

    private void closeTask(Integer taskId) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskClosingValidation(taskId).enqueue(new d_2<DataStringBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<DataStringBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides the progress indicator and shows the user
                        // nothing.
                        hideProgress();
                    }

                    @Override
                    public void b(b_2<DataStringBaseResponse> call, t_2<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse res = response.a();
                        if (res != null && res.getStatus()){
                            // Only the exact text "Success" counts as closable; any other data
                            // text is treated as the reason the task cannot be closed yet and is
                            // stored as the visit reason.
                            if (res.getData().equals("Success")){
                                // A next-visit flag of 0 goes with a visible close button, and a
                                // flag of 1 goes with a hidden one; both are set together in each
                                // branch.
                                setNextVisitFlag(TaskScheduleDetailFragment.this, 0);
                                getCloseButton(TaskScheduleDetailFragment.this).setVisibility(View.VISIBLE);
                                showMessage(TaskScheduleDetailFragment.this, "Task closed Successfully.");
                            }else {
                                setNextVisitFlag(TaskScheduleDetailFragment.this, 1);
                                getCloseButton(TaskScheduleDetailFragment.this).setVisibility(View.GONE);
                                setVisitReason(TaskScheduleDetailFragment.this, res.getData());
                                // The message shown here is the stored closeErrorMessage, not the
                                // server's data text, which is kept only as the visit reason.
                                showMessage(TaskScheduleDetailFragment.this, getCloseErrorMessage(TaskScheduleDetailFragment.this));
                            }
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static Integer getComplaintStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.complaintStatusId;
    }

    static void setMyCurrentLatitude(TaskScheduleDetailFragment fragment, double latitude) {
        fragment.myCurrentLatitude = latitude;
    }

    private void populateStatusSpinner(String clientId, Spinner complaintSubStatusSpinner) {
        showProgress();
        // The spinner is filled from SubStatusLoadCallback once connectivity is checked; progress
        // is shown first so that callback must hide it on every path.
        NetworkUtils.checkConnection(R(), new SubStatusLoadCallback(this, clientId, complaintSubStatusSpinner));
    }

    private void addNextTask(SubmitAddNextTaskScheduleModel submitAddNextTaskScheduleModel, int statusType) {
        showProgress();
        // statusType goes to the callback with the model and decides how the result of adding the
        // next task is handled there.
        NetworkUtils.checkConnection(R(), new AddNextTaskCallback(this, submitAddNextTaskScheduleModel, statusType));
    }

    static String getAddress(TaskScheduleDetailFragment fragment) {
        return fragment.address;
    }

    static void setMyCurrentLongitude(TaskScheduleDetailFragment fragment, double longitude) {
        fragment.myCurrentLongitude = longitude;
    }

    private void loadTaskStatus(Integer statusId) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskReportsStatus(statusId).enqueue(new d_2<TaskStatusAndReportStatusBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<TaskStatusAndReportStatusBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void b(b_2<TaskStatusAndReportStatusBaseResponse> call, t_2<TaskStatusAndReportStatusBaseResponse> response) {
                        hideProgress();
                        // The report list is cleared before the response is checked, so a failed
                        // or empty response leaves the list empty rather than stale.
                        getReportFormList(TaskScheduleDetailFragment.this).clear();
                        TaskStatusAndReportStatusBaseResponse body = response.a();

                        // For 401 and 500 the server's error body is parsed for a "message" field
                        // and shown; a body without that field, or one that is not JSON, is caught
                        // and only logged.
                        if (response.b() == 401 || response.b() == 500) {
                            try {
                                if (response.d() != null) {
                                    JSONObject jObjError = new JSONObject(response.d().string());
                                    AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, jObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // After an error status the body is normally null, so the no-data snackbar
                        // also shows, on top of any server message.
                        if (body != null && body.getStatus()) {
                            if (body.getData() != null) {
                                TaskStatusAndReportStatusDataModel data = body.getData();
                                if (data != null) {
                                    setTaskStatus(TaskScheduleDetailFragment.this, data.status);
                                    setComplaintStatusId(TaskScheduleDetailFragment.this, data.complaintStatus);
                                    setClientStatusDone(TaskScheduleDetailFragment.this, data.clientStatus);
                                    setNextVisitId(TaskScheduleDetailFragment.this, data.nextVisitId);
                                    setQuotationReportId(TaskScheduleDetailFragment.this, data.quotationReportId);
                                    setServiceInvoiceReportId(TaskScheduleDetailFragment.this, data.serviceInvoiceReportId);

                                    // getComplaintStatusId returns an Integer that is unboxed for
                                    // the comparison, so it must be set before this point;
                                    // setComplaintStatusId above sets it from the response, and a
                                    // null value there would throw here.
                                    if (getComplaintNumber(TaskScheduleDetailFragment.this) != null && !getComplaintNumber(TaskScheduleDetailFragment.this).isEmpty() && getComplaintStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton5.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    // Each of these checks marks one action button green once its
                                    // matching state is present in the response; a button whose
                                    // condition is false keeps whatever colour it already had.
                                    if (getStatusFlag(TaskScheduleDetailFragment.this) == 1 && getComplaintStatusId(TaskScheduleDetailFragment.this) == 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton12.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    if (getSubStatusId(TaskScheduleDetailFragment.this) == 1 && getSkipReasonId(TaskScheduleDetailFragment.this) != 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton2.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    if (getAssetOwnerId(TaskScheduleDetailFragment.this) == 1 && getReportCount(TaskScheduleDetailFragment.this) > 2)
                                            getBinding(TaskScheduleDetailFragment.this).actionButton24.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    if (getComplaintTypeId(TaskScheduleDetailFragment.this) == 1 && getNextTaskStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton15.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    if (getEndVisitId(TaskScheduleDetailFragment.this) == 1 && getVisitStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton9.setBackgroundColor(a2().getResources().getColor(R.color.green_300));

                                    List<DynamicFormListModel> dynamicFormListModels = data.taskScheduleReports;
                                    // Reports are only appended when present; the list was cleared
                                    // above, so no reports leaves it empty.
                                    if (dynamicFormListModels != null && !dynamicFormListModels.isEmpty()) {
                                        getReportFormList(TaskScheduleDetailFragment.this).addAll(data.taskScheduleReports);
                                    }
                                }

                                // This outer condition is true unless the tab index is 1, or
                                // unless the tab index, previous report id and report type id are
                                // all 0.
                                if (getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) != 1 && (getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) != 0 || getPreviousReportId(TaskScheduleDetailFragment.this) != 0 || getReportTypeId(TaskScheduleDetailFragment.this) != 0)) {
                                    // Inside the outer branch the tab index is not 1, so
                                    // submission happens for tab 2, or for tab 0 with both ids 0.
                                    // A tab index of 0 with a nonzero id, or any index other than
                                    // 0, 1 and 2, reaches neither call.
                                    if ((getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) == 2 || getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) == 0 && getPreviousReportId(TaskScheduleDetailFragment.this) == 0 && getReportTypeId(TaskScheduleDetailFragment.this) == 0) && !isSubmitting(TaskScheduleDetailFragment.this)) {
                                        SubmitOutletTypeMappedReportsModel submitOutletTypeMappedReportsModel = new SubmitOutletTypeMappedReportsModel();
                                        submitOutletTypeMappedReportsModel.agentId = getAgentId(TaskScheduleDetailFragment.this);
                                        submitOutletTypeMappedReportsModel.outletId = getStoreId(TaskScheduleDetailFragment.this);
                                        submitOutletTypeMappedReportsModel.opportunityId = getReassignStatusId(TaskScheduleDetailFragment.this);
                                        callSubmitOutletTypeReports(TaskScheduleDetailFragment.this, submitOutletTypeMappedReportsModel);
                                    }
                                } else if (!isSubmitting(TaskScheduleDetailFragment.this) && getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports != null && !getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports.isEmpty()) {
                                    AppLogger.debug("onCreateView: reports are there ");
                                    showReportForms(TaskScheduleDetailFragment.this, getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports);
                                }
                            }
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void updateComplaintStatus(SubmitComplaintStatusModel submitComplaintStatusModel) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Every path through the callback hides the progress indicator first, matching the
                // showProgress call made before the connectivity check.
                getApiService(TaskScheduleDetailFragment.this).updateTaskComplaintStatus(submitComplaintStatusModel).enqueue(new d_2<DataIntegerBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void b(b_2<DataIntegerBaseResponse> call, t_2<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse body = response.a();

                        // This method also treats 403 as an error status, which loadTaskStatus
                        // does not, and shows the server message as a toast instead of a snackbar.
                        if (response.b() == 401 || response.b() == 403 || response.b() == 500) {
                            try {
                                if (response.d() != null) {
                                    JSONObject jObjError = new JSONObject(response.d().string());
                                    Toast.makeText(R(), jObjError.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (body != null && body.getStatus()) {
                            Toast.makeText(TaskScheduleDetailFragment.this.R(), "Complaint Status Updated Successfully", Toast.LENGTH_LONG).show();
                            // After a successful update the task status is fetched again so the
                            // button colours and stored ids reflect the new complaint status.
                            reloadTaskStatus(TaskScheduleDetailFragment.this, getTaskStatusId(TaskScheduleDetailFragment.this));
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static String getClientStatusName(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusName;
    }

    static void setSelectedSubStatusId(TaskScheduleDetailFragment fragment, Integer selectedSubStatusId) {
        fragment.selectedSubStatusId = selectedSubStatusId;
    }
}
