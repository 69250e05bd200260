package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.SubmitSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimeReportStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import vg.ApiCall;
import vg.ApiCallback;
import vg.ApiResponse;

import app.databinding.FormBinding;

import yg.AppLogger;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private FormBinding binding;

    private Integer statusId;
    private Integer assetStatusId;
    private Integer complaintStatus2;
    private Integer complaintStatusId;
    private Integer nextVisitDone;
    private Integer nextTaskStatusId;

    private Integer invoiceStatusId;

    private String companyName;
    private String clientStatusName2;
    private String clientSubStatusName2;

    private String assetCategory;
    private Dialog progressDialog;
    private int nextVisitFlag;
    private int complaintStatusType;
    private String closeErrorMessage;
    private String complaintNumber;
    private List<ClientSubStatusModel> clientSubStatuses;
    private List<DynamicFormListModel> dynamicFormList;
    private int dynamicReportId;

    /**
     * Final, so it must be assigned in every constructor.
     */
    private final DecimalFormat decimalFormat;

    private Integer taskId;


    private void submitTravelTimeStatus(final SubmitTravelTimeReportStatusModel model) {
        // Every path below calls dismissProgress exactly once: network failure, any response, or
        // no connection. Each new exit path must do the same, or the progress dialog stays up.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<TravelTimeReportStatusBaseResponse> call = apiService.submitTravelTimeReportStatus(model);
                call.enqueue(new ApiCallback<TravelTimeReportStatusBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<TravelTimeReportStatusBaseResponse> call, @NotNull Throwable t) {
                        // Transport failures are silent apart from closing the progress dialog. No
                        // button state changes.
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<TravelTimeReportStatusBaseResponse> call, ApiResponse<TravelTimeReportStatusBaseResponse> response) {
                        dismissProgress();
                        TravelTimeReportStatusBaseResponse baseResponse = response.body();
                        // The server's current travel state picks which timer button to show.
                        // Status 1 shows button 14 and status 2 shows button 19. Any other value
                        // leaves both hidden.
                        if (baseResponse != null && baseResponse.status) {
                            travelTimeReportStatus = baseResponse.data;
                            if (travelTimeReportStatus != null) {
                                if (travelTimeReportStatus.status == 1) {
                                    binding.actionButton14.setVisibility(View.VISIBLE);
                                } else if (travelTimeReportStatus.status == 2) {
                                    binding.actionButton19.setVisibility(View.VISIBLE);
                                }
                                // Button 4 is only ever shown for complaint type 51, and here only
                                // together with status 2.
                                if (travelTimeReportStatus.status == 2 && complaintType == 51) {
                                    binding.actionButton4.setVisibility(View.VISIBLE);
                                }

                            } else {
                                binding.actionButton19.setVisibility(View.VISIBLE);
                                if (complaintType == 51) {
                                    binding.actionButton4.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A null body or a false status keeps the current button visibility
                            // and only shows the no-data snackbar.
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When offline, the snackbar is shown before the dialog is dismissed. No request
                // is made.
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });

    }

    private void submitSkipReason(final String reason, final Integer reasonId, final String comment, final Integer commentId,
                                  final LinearLayout firstLayout, final LinearLayout showLayout, final LinearLayout hideLayoutOne, final LinearLayout hideLayoutTwo,
                                  final BottomSheetDialog bottomSheet) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request is built only after connectivity is confirmed. Nothing is sent while
                // offline.
                SubmitSkipReasonsModel submitSkipReasonsModel = new SubmitSkipReasonsModel(reason, comment, reasonId, commentId);
                retrofit2.Call<DataStringBaseResponse> call = apiService.submitComplaintSkip(submitSkipReasonsModel);
                call.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        dismissProgress();
                        AppLogger.debug("onResponse: %s", response);
                        DataStringBaseResponse baseResponse = response.body();
                        // For 401, 403 and 500 the "message" field of the error body is shown as a
                        // toast. Execution still falls through to the check below, where the null
                        // body also shows the no-data snackbar.
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String jsonResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(jsonResponse);
                                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception ex) {
                                // A malformed or non-JSON error body only loses the toast. The
                                // snackbar below still appears.
                                ex.printStackTrace();
                            }
                        }
                        if (baseResponse != null && baseResponse.getStatus()) {
                            Toast.makeText(getActivity(), "Skip Reason Submitted Successfully", Toast.LENGTH_SHORT).show();
                            // Sub-status 1 keeps the sheet open and reveals the next layout. Any
                            // other sub-status closes the sheet and ends the task with the success
                            // text.
                            if (subStatusId == 1) {
                                showLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheet.dismiss();
                                TaskScheduleDetailFragment.this.handleTaskEnd("Skip Reason Submitted Successfully", "", null);
                            }
                            // The two layouts are hidden on both success paths, whether the sheet
                            // stays open or is dismissed.
                            hideLayoutOne.setVisibility(View.GONE);
                            hideLayoutTwo.setVisibility(View.GONE);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    private void submitTravelTimerReport(final SubmitTravelTimerReportModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<DataStringBaseResponse> call = apiService.submitTravelTimeReport(model);
                call.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        dismissProgress();
                        DataStringBaseResponse baseResponse = response.body();
                        // The buttons follow the status that was sent, not the server's answer.
                        // They toggle even when the body is null or reports failure. Only
                        // onFailure leaves them untouched.
                        if (model.status == 1) {
                            // Status 1 swaps the start button (19) for the stop button (14).
                            // Status 2 swaps them back.
                            binding.actionButton19.setVisibility(View.GONE);
                            binding.actionButton14.setVisibility(View.VISIBLE);
                        } else if (model.status == 2) {
                            binding.actionButton19.setVisibility(View.VISIBLE);
                            binding.actionButton14.setVisibility(View.GONE);
                            binding.actionButton4.setVisibility(View.GONE);
                        }
                        // Button 4 stays visible only while status 1 is running on a type 51
                        // complaint. In every other case this line hides it, which overrides the
                        // status 2 branch above.
                        if (model.status == 1 && complaintType == 51) {
                            binding.actionButton4.setVisibility(View.VISIBLE);
                        } else binding.actionButton4.setVisibility(View.GONE);
                        if (baseResponse != null && baseResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Travel Time Submitted successfully");

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * This has the DialogInterface.OnClickListener shape, so it can be passed as a method
     * reference for a button that only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Closes the task only once the complaint status is updated and, if required, the next visit is submitted
    private void submitNextVisit(DialogInterface dialog, int which) {
        // Both branches apply the same gate. They differ only in the closing call: completion by
        // taskId here, or submitTaskStatus below.
        if (assetCategory.equals("Admin@SampleCo")) {
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                // A complaint number with status 0 means the complaint status was never set. That
                // blocks closing before the next-visit check is reached.
                if (complaintStatus2 == 0) {
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Update Complaint Status.");
                    return;
                }
            }
            if (complaintNumber == null || complaintNumber.isEmpty() || complaintStatus2 == 2 || nextVisitDone != 0) {
                // Completion is requested first. The alert below is shown in addition to it, not
                // in place of it, so the close still goes ahead when both flags match.
                submitTaskCompletion(taskId);
                if (complaintStatusType == 2 && nextVisitFlag == 1) {
                    showAlertDialog(closeErrorMessage);
                }
                return;
            }
        } else {
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                if (complaintStatus2 == 0) {
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Update Complaint Status.");
                    return;
                }
            }
            if (complaintNumber == null || complaintNumber.isEmpty() || complaintStatus2 == 2 || nextVisitDone != 0) {
                submitTaskStatus();
                return;
            }
        }
        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Next visit.");
    }


}
