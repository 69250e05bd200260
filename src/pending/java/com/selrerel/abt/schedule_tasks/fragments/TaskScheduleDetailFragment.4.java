package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.api.ApiService;
import app.databinding.FormBinding;
import app.geo.TimeUtils;
import common.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SubmitAgentClientStatusModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusDataModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintCloseWithoutOTPModel;
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private FormBinding binding;
    private String clientId;

    private double latitude = 0.0;
    private double longitude = 0.0;
    private int nextVisitFlag;

    private int startMinute;

    private Dialog progressDialog;

    private Button submitButton;

    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private String photoPath;
    private final DecimalFormat decimalFormat;
    private String address;


    private List<ClientSubStatusModel> clientSubStatuses;
    private Integer statusId;
    private Integer clientStatusDone;
    private Integer assetStatusId;
    private Integer campaignId;

    private String clientStatusName2;
    private String clientSubStatusName2;
    private List<CampaignsByOutletIdBaseResponse.Data> campaignList;
    private int dynamicReportId;

    /**
     * Fills in the coordinates and address from the network provider's cached fix before live
     * updates arrive, and records which provider is enabled.
     */
    private void fetchLastKnownLocation() {

        LocationManager lm = (LocationManager)
                Z1().getSystemService(Context.LOCATION_SERVICE);
        Location lastKnownLocation;
        if (lm != null) {
            try {
                // Only the network provider's cached fix is read; the GPS provider is only checked
                // to see whether it is enabled.
                lastKnownLocation = lm
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                boolean isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS wins when both providers are enabled; when neither is, the previous value
                // stays, which may be null.
                if (isGpsProviderEnabled)
                    photoPath = LocationManager.GPS_PROVIDER;
                else if (isNetworkProviderEnabled)
                    photoPath = LocationManager.NETWORK_PROVIDER;

                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(R(), latitude, longitude);
                    binding.inputField8.setText(address);
                    yg.a_2.c("getViewId: address " + latitude + " " + longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes a ticket using an OTP; the progress indicator is hidden on every path (response,
     * failure or no network).
     */
    private void submitCloseTicket(String complaintNumber, String otp, Integer statusId, Integer subStatusId, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitCloseTicketModel submitCloseTicketModel = new SubmitCloseTicketModel(complaintNumber, otp, statusId, subStatusId);
                getApiService(TaskScheduleDetailFragment.this).submitComplaintCloseApproval(submitCloseTicketModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        // Auth errors show the server's message, but processing continues below,
                        // where a null body also shows the generic no-data snackbar.
                        if (errorCode == 401 || errorCode == 403) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(R(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A body is only present for successful HTTP codes, so any error code
                        // falls through to the no-data snackbar.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(R(), "Ticket Closed Successfully", Toast.LENGTH_LONG).show();
                            yg.a_2.c("onRequestSuccess: apiResponse %s", apiResponse);
                            // When the sub-status is 1, the sheet stays open with its success view
                            // shown; any other sub-status dismisses the sheet and finishes the
                            // task.
                            if (getSubStatusId(TaskScheduleDetailFragment.this) == 1) {
                                successLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheetDialog.dismiss();
                                finishTask(TaskScheduleDetailFragment.this, "Ticket Closed Successfully", "", null);
                            }
                            // Hidden only on success; an unsuccessful response leaves the progress
                            // layout visible.
                            progressLayout.setVisibility(View.GONE);

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Static accessors that let helper classes read and set the fragment's private state.
     */
    static FormBinding getBinding(TaskScheduleDetailFragment fragment) {
        return fragment.binding;
    }

    static void setClientSubStatusName2(TaskScheduleDetailFragment fragment, String clientSubStatusName2) {
        fragment.clientSubStatusName2 = clientSubStatusName2;
    }

    private void showCheckoutDistance(double clientLat, double clientLong) {
        // Zero in any coordinate is treated as "no fix", so a point exactly on the equator or
        // prime meridian also hides the distance.
        if (latitude != 0.0 && longitude != 0.0 && clientLat != 0.0 && clientLong != 0.0) {
            double distance = TimeUtils.distance(latitude, longitude, clientLat, clientLong);
            yg.a_2.c("getDistanceBasedOnLatLongValues: distance %s", distance);
            // A zero distance shows nothing; otherwise "#.##" rounds to two decimals, e.g. 12.3456
            // is shown as "12.35".
            if (distance != 0.0) {
                DecimalFormat df = new DecimalFormat("#.##");
                binding.textView3.setVisibility(View.VISIBLE);
                binding.textView3.setText("You are checking out at " + df.format(distance) + " mts distance from store coordinates");
            }
        }
    }

    /**
     * Requests a fresh OTP for closing the ticket; no progress indicator is shown, and a network
     * failure is silent.
     */
    private void resendCloseTicketOtp(String complaintNumber, Integer reasonId) {
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitResendOTPCloseTicketModel submitResendOTPCloseTicketModel = new SubmitResendOTPCloseTicketModel(complaintNumber, reasonId);
                getApiService(TaskScheduleDetailFragment.this).resendOtp(submitResendOTPCloseTicketModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        // Unlike submitCloseTicket, a 500 response also has its message read from
                        // the error body and shown.
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(R(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(R(), "Resend OTP sent Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    static Button getSubmitButton(TaskScheduleDetailFragment fragment) {
        return fragment.submitButton;
    }

    static void setDynamicReportId(TaskScheduleDetailFragment fragment, int dynamicReportId) {
        fragment.dynamicReportId = dynamicReportId;
    }

    /**
     * Loads the report forms mapped to the outlet type and shows them when the list is not empty;
     * network failure is silent.
     */
    private void loadOutletTypeReports(SubmitOutletTypeMappedReportsModel outletTypeMappedReportsModel) {
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getOutletTypeMappedReports(outletTypeMappedReportsModel).enqueue(new Callback<DynamicFormListBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DynamicFormListBaseResponse> call, @NotNull Response<DynamicFormListBaseResponse> response) {
                        DynamicFormListBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            // The form list is cleared before the empty check, so an empty result
                            // removes forms from an earlier load without showing anything.
                            getDynamicForms(TaskScheduleDetailFragment.this).clear();
                            if (apiResponse.getData().isEmpty()) {
                                return;
                            }
                            getDynamicForms(TaskScheduleDetailFragment.this).addAll(apiResponse.getData());
                            if (getDynamicForms(TaskScheduleDetailFragment.this) != null && !getDynamicForms(TaskScheduleDetailFragment.this).isEmpty()) {
                                showSubReportForms(TaskScheduleDetailFragment.this, getDynamicForms(TaskScheduleDetailFragment.this));
                                return;
                            }

                            // Reached only when the list is still empty after adding non-empty
                            // data.
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Reports are empty");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DynamicFormListBaseResponse> call, @NotNull Throwable t) {

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }


    /**
     * Shows the progress indicator here; hiding it on completion is left to UpdateGeoTagTask.
     */
    private void updateGeoTag(SubmitOutletGeoTagModel submitOutletGeoTagModel) {
        showProgress();
        NetworkUtils.checkConnection(R(), new UpdateGeoTagTask(this, submitOutletGeoTagModel));
    }

    static List getCampaignList(TaskScheduleDetailFragment fragment) {
        return fragment.campaignList;
    }

    static void setLatitude(TaskScheduleDetailFragment fragment, double latitude) {
        fragment.latitude = latitude;
    }

    /**
     * Checks which reports the complaint has and proceeds only if the report with id 1385 has been
     * submitted.
     */
    private void checkReportsAndProceed(Integer complaintId) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskReportsStatus(complaintId).enqueue(new Callback<TaskStatusAndReportStatusBaseResponse>() {
                    @Override
                    public void onResponse(Call<TaskStatusAndReportStatusBaseResponse> call, Response<TaskStatusAndReportStatusBaseResponse> response) {
                        hideProgress();
                        // The shared report list is cleared on every response, including
                        // unsuccessful ones, so an error never leaves stale reports behind.
                        getReportFormList(TaskScheduleDetailFragment.this).clear();
                        TaskStatusAndReportStatusBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            if (apiResponse.getData() != null) {
                                TaskStatusAndReportStatusDataModel data = apiResponse.getData();
                                if (data != null) {
                                    List<DynamicFormListModel> reports = data.taskScheduleReports;

                                    // An empty or null report list shows the prompt here; the loop
                                    // below is then skipped because the shared list stays empty.
                                    if (reports == null || reports.isEmpty()) {
                                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                    } else {
                                        getReportFormList(TaskScheduleDetailFragment.this).addAll(data.taskScheduleReports);
                                    }

                                    if (getReportFormList(TaskScheduleDetailFragment.this) != null && getReportFormList(TaskScheduleDetailFragment.this).size() > 0) {
                                        for (DynamicFormListModel r : (List<DynamicFormListModel>) getReportFormList(TaskScheduleDetailFragment.this)) {
                                            yg.a_2.c("onResponse: reportId " + r.getReportId() + " submittedReportId " + r.submittedReportId);
                                            // Report 1385 has to be submitted before the task can go on
                                            if (r.getReportId() == 1385) {
                                                // A submittedReportId of 0 is taken to mean the
                                                // report has not been submitted yet.
                                                if (r.submittedReportId != 0) {
                                                    onReportsSubmitted(TaskScheduleDetailFragment.this);
                                                } else {
                                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                                }
                                                return;
                                            } else {
                                                // Every entry before the first 1385 adds its own
                                                // snackbar, so several reports ahead of it produce
                                                // repeated prompts.
                                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call<TaskStatusAndReportStatusBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * On success the status layout is hidden, the sheet is dismissed and the task detail is
     * reloaded with the next-visit value.
     */
    private void submitClientStatus(LinearLayout layout, SubmitAgentClientStatusModel clientStatusModel, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateClientStatus(clientStatusModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        yg.a_2.c("onResponse: %s", response);
                        DataIntegerBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            layout.setVisibility(View.GONE);
                            bottomSheetDialog.dismiss();
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Client Status Updated Successfully");
                            reloadTaskDetail(TaskScheduleDetailFragment.this, getNextVisitDone(TaskScheduleDetailFragment.this));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static String getClientId(TaskScheduleDetailFragment fragment) {
        return fragment.clientId;
    }

    static void setLongitude(TaskScheduleDetailFragment fragment, double longitude) {
        fragment.longitude = longitude;
    }

    /**
     * Checks the device location settings first and only starts updates once the check succeeds; a
     * failure goes to handleApiException.
     */
    private void initLocationUpdates() {
        locationClient = LocationServices.getFusedLocationProviderClient(Z1());
        SettingsClient client = LocationServices.getSettingsClient(Z1());

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Only the first location in the batch is stored, but the geocoder is given the
                // batch's last location, so they differ when several fixes arrive together.
                setLocation(TaskScheduleDetailFragment.this, locationResult.getLocations().get(0));

                // Coordinates are copied only when a stored location exists, so a null fix leaves
                // the previous latitude and longitude in place.
                if (getLastLocation(TaskScheduleDetailFragment.this) != null) {
                    setLatitude(TaskScheduleDetailFragment.this, getLastLocation(TaskScheduleDetailFragment.this).getLatitude());
                    setLongitude(TaskScheduleDetailFragment.this, getLastLocation(TaskScheduleDetailFragment.this).getLongitude());
                    new GeocodeTask(R(), TaskScheduleDetailFragment.this).execute(locationResult.getLastLocation());
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }
        };

        locationRequest = new LocationRequest();
        // Both intervals are 5000 ms, so updates are requested about every five seconds.
        locationRequest.E(5000L);
        locationRequest.p(5000L);
        // High accuracy is requested only when fetchLastKnownLocation recorded the GPS provider; a
        // null or network value falls back to balanced power.
        if (photoPath != null && photoPath.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            locationRequest.h0(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.h0(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        // The settings check uses this same request, so its priority must be set before the
        // request is added to the builder.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(Z1(), response -> requestLocationUpdates(response));

        task.addOnFailureListener(Z1(), e -> {
            handleApiException(e);
        });

    }

    /**
     * Closes the ticket without an OTP, using a reason and a user status instead.
     */
    private void closeTicketWithoutOtp(String complaintNumber, Integer reasonId, Integer userStatusId, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitComplaintCloseWithoutOTPModel submitComplaintCloseWithoutOTPModel = new SubmitComplaintCloseWithoutOTPModel(complaintNumber, reasonId, userStatusId);
                getApiService(TaskScheduleDetailFragment.this).submitComplaintCloseWithoutOtp(submitComplaintCloseWithoutOTPModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        // Auth and server errors show the server's message; a missing or malformed
                        // body is only logged.
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(R(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(R(), "Ticket Closed Successfully", Toast.LENGTH_LONG).show();
                            // Same split as in submitCloseTicket; here, though, the progress
                            // layout is left as it is.
                            if (getSubStatusId(TaskScheduleDetailFragment.this) == 1) {
                                successLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheetDialog.dismiss();
                                finishTask(TaskScheduleDetailFragment.this, "Ticket Closed Successfully", "", null);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static Integer getCampaignId(TaskScheduleDetailFragment fragment) {
        return fragment.campaignId;
    }
}
