package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;
import log.AppLogger;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel;
import com.selrerel.abt.schedule_tasks.model.UpdateAssetModel;

import g7.b_2;
import g7.d_2;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import vg.t_2;

/**
 * Fragment for one scheduled task: submits visit and task status updates and asset updates, and
 * opens report, quotation and checklist forms. Many fields are boxed Integers, so they may be null
 * until they are set.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private NavController navController;
    private Dialog progressDialog;
    private Integer clientStatusId, clientSubStatusId;

    private Spinner assetSpinner;
    private AgentScheduleTasksModel agentScheduleTask;
    private List<ClientSubStatusModel> clientSubStatuses;
    private double latitude = 0.0, longitude = 0.0;
    private String agentId, clientStatusName, clientStatusName2, storeId, clientName, assetCategory;
    private Integer assetStatusId, campaignId, checkListReportId;
    private int currentTaskId;
    private b_2 contactPersonView;
    private d_2 locationCallback;
    private LocationRequest locationRequest;

    private final DecimalFormat decimalFormat;

    //Forms Related
    private List<ComplaintStatusDetailsModel> complaintStatusList;
    private boolean isFileUploaded;
    private Integer staticReportId;
    private int dynamicReportId, quotationReportId;
    private String reportName;

    /**
     * Makes API call updating task status in server
     *
     */
    private void submitEndVisit(UpdateTaskStatusModel updateTaskStatusModel, String key) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateTaskStatus(updateTaskStatusModel).enqueue(new vg.d_2<DataIntegerBaseResponse>() {
                    @Override
                    public void b(@NotNull vg.b_2<DataIntegerBaseResponse> call, @NotNull t_2<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse responseBody = response.a();
                        int statusCode = response.b();

                        // Only 401 and 500 have their error body parsed for a "message" field. If
                        // parsing fails, the exception is printed and the code moves on to the
                        // status check below.
                        if (statusCode == 401 || statusCode == 500) {
                            try {
                                if (response.d() != null) {
                                    String errorBody = response.d().string();
                                    JSONObject jsonObject = new JSONObject(errorBody);
                                    AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                        //Check status and navigate based on the updated status
                        if (responseBody != null && responseBody.getStatus()) {
                            // The returned data is read and then discarded. Navigation depends
                            // only on the status flag.
                            responseBody.getData();
                            // Status 51 takes the success-screen branch, whether it comes from the
                            // submitted model or from the end-visit id. Any other status goes to
                            // callOnStatusUpdated. getEndVisitId is unboxed with intValue(), so a
                            // null end-visit id throws here.
                            if (updateTaskStatusModel.status != 51 && getEndVisitId(TaskScheduleDetailFragment.this).intValue() != 51) {
                                callOnStatusUpdated(TaskScheduleDetailFragment.this, updateTaskStatusModel.status);
                            } else {
                                //navigate to success
                                callShowSuccessScreen(TaskScheduleDetailFragment.this, "End Visit Submitted Successfully", "EndVisit", null);
                            }
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void a(@NotNull vg.b_2<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // On transport failure the progress dialog is closed and nothing is shown
                        // to the user.
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }

    /**
     * Static accessors like this one let the anonymous callbacks and outside helpers reach private
     * state and methods of a given fragment instance.
     */
    static Integer getCampaignId(TaskScheduleDetailFragment fragment) {
        return fragment.campaignId;
    }

    static void callHandleResult(TaskScheduleDetailFragment fragment, String result) {
        fragment.handleResult(result);
    }

    /**
     * Stores the selected report and opens it
     */
    private void onReportSelected(DynamicFormListModel dynamicFormListModel) {
        reportName = dynamicFormListModel.getReportName();
        dynamicReportId = dynamicFormListModel.getReportId();
        staticReportId = dynamicFormListModel.staticReportId;
        checkListReportId = dynamicFormListModel.checkListReportTypeId;
        // All four report fields must be assigned before navigateToReport runs, since the
        // navigation reads them from the fields.
        navigateToReport();
        AppLogger.log("onItemSelected: Report Name 2 " + reportName + "   id " + dynamicReportId);
    }

    private void showUpdateAssetDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.update_asset_bottom_dialog, null);
        // assetSpinner is stored in a field because each dialog inflates a new view. Opening the
        // dialog again replaces the reference.
        assetSpinner = dialogView.findViewById(R.id.spinnerAsset);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Z1());
        bottomSheetDialog.setContentView(dialogView);
        // The asset location is set from storeId and the current coordinates before the sheet is
        // shown. Until a fix arrives, those coordinates can still be 0.0, 0.0.
        setAssetLocation(storeId, latitude, longitude);
        btnSubmit.setOnClickListener(v -> onAssetSubmitClick(bottomSheetDialog, v));

        bottomSheetDialog.show();
    }

    static boolean getIsFileUploaded(TaskScheduleDetailFragment fragment) {
        return fragment.isFileUploaded;
    }

    static void callHandleLocationResult(TaskScheduleDetailFragment fragment, double latitude, double longitude, double distance, Integer radius) {
        fragment.handleLocationResult(latitude, longitude, distance, radius);
    }

    /**
     * The locationHandler argument is not used. The request uses the locationRequest and
     * locationCallback fields, so both must be set before this call.
     */
    private void requestLocationUpdates(g7.h_2 locationHandler) {
        // Without fine-location permission this returns silently. No updates are requested, and
        // the location fields keep their previous values, 0.0 at first.
        if (ContextCompat.checkSelfPermission(Z1(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Callbacks are delivered on the calling thread's Looper. If the caller thread has no
        // Looper, myLooper() returns null.
        contactPersonView.v(locationRequest, locationCallback, Looper.myLooper());
    }

    private void updateAsset(UpdateAssetModel updateAssetModel) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateAssetInTask(updateAssetModel).enqueue(new vg.d_2<DataIntegerBaseResponse>() {
                    @Override
                    public void b(vg.b_2<DataIntegerBaseResponse> call, t_2<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse responseBody = response.a();
                        if (responseBody != null && responseBody.getStatus()) {
                            //Call success screen
                            callShowSuccessScreen(TaskScheduleDetailFragment.this, "Asset Updated Successfully", "EndVisit", null);
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void a(vg.b_2<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    static Integer getAssetStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.assetStatusId;
    }

    static void callShowReportForms(TaskScheduleDetailFragment fragment, List list) {
        fragment.showReportForms(list);
    }

    /**
     * The cast assumes every exception passed in is a g6.b_2. Any other type throws
     * ClassCastException.
     */
    private static void handleApiException(Exception e) {
        ((g6.b_2) e).b();
    }

    private void submitTaskStatus(Integer taskStatus, String taskStatusText, Integer subStatus, String subStatusText, double latitude, double longitude) {
        showProgress();
        // Unlike submitEndVisit and updateAsset, this connection check is given Z1() rather than
        // R().
        NetworkUtils.checkConnection(Z1(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // Both coordinates pass through the shared DecimalFormat and are parsed back with
                // Double.valueOf. The sent values carry only the format's precision. If the format
                // produced a locale decimal comma, Double.valueOf would throw
                // NumberFormatException.
                String latLongObj = getDecimalFormat(TaskScheduleDetailFragment.this).format(latitude);
                String lonLangObj = getDecimalFormat(TaskScheduleDetailFragment.this).format(longitude);

                //Create UpdateTaskStatusModel
                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel(subStatus, taskStatusText, subStatusText, taskStatus, getAddress(TaskScheduleDetailFragment.this), Double.valueOf(lonLangObj), Double.valueOf(latLongObj), 0, getClientStatusText(TaskScheduleDetailFragment.this), getTaskKey(TaskScheduleDetailFragment.this), 0);

                //API Call
                getApiService(TaskScheduleDetailFragment.this).updateScheduleTaskStatus(updateTaskStatusModel).enqueue(new vg.d_2<EndTaskCreateReportBaseResponse>() {
                    @Override
                    public void b(vg.b_2<EndTaskCreateReportBaseResponse> call, t_2<EndTaskCreateReportBaseResponse> response) {
                        hideProgress();
                        EndTaskCreateReportBaseResponse responseBody = response.a();
                        int statusCode = response.b();

                        if (statusCode == 401 || statusCode == 500) {
                            try {
                                if (response.d() != null) {
                                    String errorBody = response.d().string();
                                    JSONObject jsonObject = new JSONObject(errorBody);
                                    AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                        //Check status and navigate based on tab
                        if (responseBody != null && responseBody.getStatus()) {
                            // Only pending-tab index 0 continues in-place with
                            // callOnEndVisitCompleted. Every other tab shows the end-visit success
                            // screen.
                            if (getPendingTabIndex(TaskScheduleDetailFragment.this) == 0) {
                                callOnEndVisitCompleted(TaskScheduleDetailFragment.this);
                            } else {
                                callShowSuccessScreen(TaskScheduleDetailFragment.this, "End Visit Submitted Successfully", "EndVisit", null);
                            }
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void a(vg.b_2<EndTaskCreateReportBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static Integer getClientSubStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.clientSubStatusId;
    }

    static void callShowChecklistForms(TaskScheduleDetailFragment fragment, List list) {
        fragment.showChecklistForms(list);
    }

    private void navigateToQuotationReport(DialogInterface dialogInterface, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("staticReportTaskId", currentTaskId);
        // Report type 2 is sent with quotationReportId. The dialog arguments are ignored, so this
        // can serve directly as a dialog click listener.
        bundle.putInt("reportType", 2);
        bundle.putInt("quotationReportId", quotationReportId);
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", clientName);
        // assetId is unboxed into the bundle as read from agentScheduleTask, so agentScheduleTask
        // must be non-null here.
        bundle.putInt("assetId", agentScheduleTask.assetId);
        navController.navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment, bundle);
    }

    static Integer getClientStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusId;
    }

    static void callUpdateLocation(TaskScheduleDetailFragment fragment, double latitude, double longitude) {
        fragment.updateLocation(latitude, longitude);
    }

    /**
     * Shaped as a dialog click listener. It only closes the dialog, and which button was pressed
     * is ignored.
     */
    private static void dismissDialog2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void R0(Bundle bundle) {
        super.R0(bundle);
        // Hides any open soft keyboard once the fragment's activity is ready. D0() must return a
        // view that is already attached, or no window token is available.
        InputMethodManager imm = (InputMethodManager) Z1().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(D0().getWindowToken(), 0);
    }
}
