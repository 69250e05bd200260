/*
 * Shows one agent task passed in the fragment arguments and lets the user start, end, cancel or
 * reschedule it, or open a route to its outlet. onCreateView fills the read-only fields from the
 * task, picks which action buttons to show from the task status, starts an outlet-coordinate
 * request and reads the device's last known location. The stored location, address and version
 * string feed every status request that the button handlers send. A successful end request opens a
 * full-screen dialog whose button opens a report screen chosen by task category.
 */
package com.selrerel.abt.fragments.template_13;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.clients.view.SaZalveVelFragment;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.fragments.BaseFragment;
import app.fragment.DriveInRouteFragment;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;

import in.newtel.abt.onthego.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * Acts as the click listener for all five action controls and shares task, location and outlet
 * state between the view setup, the network callbacks and onClick.
 */
public class TodayPlannerDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used as the fragment tag when this screen is shown through showFragmentIfAbsent.
     */
    public static String TAG = TodayPlannerDetailFragment.class.getSimpleName();

    @BindView(R.id.linearLayoutTodayPlannerDetail)
    LinearLayout linearTodayPlannerDetail;
    @BindView(R.id.edTaskStartTime)
    TextInputEditText editTaskStartTime;
    @BindView(R.id.edTaskEndTime)
    TextInputEditText editTaskEndTime;
    @BindView(R.id.edTaskCategory)
    TextInputEditText editTaskCategory;
    @BindView(R.id.edTaskType)
    TextInputEditText editTaskType;
    @BindView(R.id.edTaskTitle)
    TextInputEditText editTaskTitle;
    @BindView(R.id.edClientName)
    TextInputEditText editClientName;
    @BindView(R.id.edCurrentStatus)
    TextInputEditText editCurrentStatus;
    @BindView(R.id.btnDriveIn)
    ImageView buttonDriveIn;
    @BindView(R.id.btnStartTask)
    Button buttonStartTask;
    @BindView(R.id.btnEndTaskNCreateReport)
    Button buttonEndTaskNCreateReport;
    @BindView(R.id.btnCancelTask)
    Button buttonCancelTask;
    @BindView(R.id.btnRescheduleTask)
    Button buttonRescheduleTask;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private ApiService apiService;

    /**
     * Set only when the fragment has arguments, from the "selectedAgentTask" entry; the button
     * handlers and request builders read it directly.
     */
    private AgentTasksModel agentTask;
    /**
     * Stay 0 when no last known location is available, and are then sent as 0 in status requests.
     */
    private double currentLatitude = 0,currentLongitude=0;
    /**
     * Null until fetchCurrentLocation finds a location; sent as is in the request model.
     */
    private String address;
    private Dialog successDialog;
    /**
     * Assigned in setClickListeners, which runs during onCreateView, so it is set before any
     * button can send a request.
     */
    private String appVersion;

    /**
     * Null until the outlet-coordinate request succeeds; the drive-in button works only when both
     * are non-null.
     */
    private Double outletLatitude, outletLongitude;
    /**
     * Copied from the task in onCreateView; the end and cancel handlers refuse to send when taskId
     * or clientId is null.
     */
    private String agentId, clientId;
    private Integer taskId;


    /**
     * Fetches the outlet's coordinates for the given client id and shows the drive-in button only
     * if both values arrive. The loading indicator is hidden on failure, on response and on no
     * network, so it never stays up after one call.
     */
    private void loadOutletCoordinates(final String outletId) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletCoordinates(outletId).enqueue(new ApiCallback<GetOutletCoordinatesBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<GetOutletCoordinatesBaseResponse> call, Throwable t) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(ApiCall<GetOutletCoordinatesBaseResponse> call, ApiResponse<GetOutletCoordinatesBaseResponse> rsp) {
                        hideLoading();
                        // A response can arrive after the view is gone; returning here keeps it
                        // from touching unbound views.
                        if (getView() == null) return;
                        if (rsp != null) {
                            GetOutletCoordinatesBaseResponse apiResponse = rsp.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel data = apiResponse.getData();
                                outletLatitude = data.getLatitude();
                                outletLongitude = data.getLangitude();
                                // For example, latitude present but longitude null hides the
                                // button, so onClick never sees a half-filled pair from this path.
                                buttonDriveIn.setVisibility((outletLatitude != null && outletLongitude != null) ? View.VISIBLE : View.GONE);
                            } else {
                                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Wires the click listeners, then reads a cached location for the status requests. No fresh
     * fix is requested, so the values may be stale or absent.
     */
    private void fetchCurrentLocation(View view) {
        setClickListeners();
        AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // Non-null only when a location service exists on the device; without it the fields keep
        // their defaults.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // Returns the last fix the network provider cached, or null if it has none, in
                // which case latitude and longitude stay 0 and address stays null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    currentLatitude = location.getLatitude();
                    currentLongitude = location.getLongitude();
                    // The address is resolved once, when the view is created, and reused for every
                    // later request.
                    address = TimeUtils.getAddressFromLocation(getActivity(), currentLatitude, currentLongitude);
                }
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }
    }

    /**
     * Routes all five controls to onClick and stores the version string that the request models
     * carry.
     */
    private void setClickListeners() {
        buttonDriveIn.setOnClickListener(this);
        buttonStartTask.setOnClickListener(this);
        buttonEndTaskNCreateReport.setOnClickListener(this);
        buttonCancelTask.setOnClickListener(this);
        buttonRescheduleTask.setOnClickListener(this);
        appVersion = "1.0.6";
    }


    /**
     * Builds a full-screen dialog with the given title whose okay button hands the end-task
     * response and the task to a report screen. The dialog cannot be dismissed with back, so the
     * okay button is the way out.
     */
    private void showSuccessDialog(String title, final EndTaskCreateReportModel endTaskCreateReportModel) {
        successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        final WindowManager.LayoutParams layView = new WindowManager.LayoutParams();
        final Window mwindow = successDialog.getWindow();
        // Copies the current window attributes and widens them to fill the screen; they take
        // effect only when applied just before show.
        layView.copyFrom(mwindow.getAttributes());
        layView.width = WindowManager.LayoutParams.MATCH_PARENT;
        layView.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView mSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(title);
        TextView mSuccessOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                Bundle bundle = new Bundle();
                // The report screen receives both the server's end-task data and the task that was
                // shown here, under these two keys.
                bundle.putParcelable("createReportCustomerData", endTaskCreateReportModel);
                bundle.putParcelable("agentTaskData", agentTask);
                // Open the report screen that matches the task category
                if (agentTask.getTaskCategory().equals(1) || agentTask.getTaskCategory().equals(2) || agentTask.getTaskCategory().equals(3) || agentTask.getTaskCategory().equals(11)) {
                    // For example, category 5 falls to the second branch and opens the
                    // existing-client screen; category 10, or any value not listed, only closes
                    // the dialog.
                    DateTimePickers.showFragmentIfAbsent(
                            new CreateTaskReportFragmentTemp13(),
                            CreateTaskReportFragmentTemp13.TAG,
                            bundle,
                            requireActivity());
                } else if (agentTask.getTaskCategory().equals(4) || agentTask.getTaskCategory().equals(5) || agentTask.getTaskCategory().equals(6)) {
                    DateTimePickers.showFragmentIfAbsent(
                            new ExistingClientZalveVelFragmentTemp13(),
                            ExistingClientZalveVelFragmentTemp13.TAG,
                            bundle,
                            requireActivity());
                } else if (agentTask.getTaskCategory().equals(7) || agentTask.getTaskCategory().equals(8) || agentTask.getTaskCategory().equals(9)) {
                    DateTimePickers.showFragmentIfAbsent(
                            new SaZalveVelFragment(),
                            SaZalveVelFragment.TAG,
                            bundle,
                            requireActivity());
                }
            }
        });

        mwindow.setAttributes(layView);

        successDialog.show();
    }

    /**
     * Sends a status change for the task to the client-task endpoint and, on success, updates
     * which buttons are visible. It is used for start (1) and cancel (3); the request carries the
     * location and address read when the view was created.
     */
    private void updateTaskStatus(final Integer status, final Integer taskId, final String clientId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The same 0 fills two flag slots in the request, and an empty string fills
                // another.
                final Integer isAgentLocationExists = 0;
                UpdateTaskStatusModel requestModel = new UpdateTaskStatusModel(taskId,
                        agentTask.getAgentId(),
                        clientId,
                        status,
                        address,
                        currentLongitude,
                        currentLatitude,
                        isAgentLocationExists,
                        appVersion,
                        "",
                        isAgentLocationExists);

                apiService.updateClientTaskStatus(requestModel).enqueue(new ApiCallback<NewClientReportBaseResponse>() {

                    @Override
                    public void onFailure(ApiCall<NewClientReportBaseResponse> call, Throwable t) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(ApiCall<NewClientReportBaseResponse> call, ApiResponse<NewClientReportBaseResponse> rsp) {
                        hideLoading();
                        // Stops here if the view was destroyed while the request was in flight.
                        if (getView() == null) return;
                        if (rsp != null) {
                            NewClientReportBaseResponse apiResponse = rsp.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, "Agent Task Status Updated Successfully");
                                // Success for status 1 (start) swaps the buttons so that only End
                                // Task stays visible. Status 3 and 4 hide all four, so a cancelled
                                // task cannot be ended.
                                if (status == 1 || status == 3 || status == 4) {
                                    buttonStartTask.setVisibility(View.GONE);
                                    buttonEndTaskNCreateReport.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                                    buttonCancelTask.setVisibility(View.GONE);
                                    buttonRescheduleTask.setVisibility(View.GONE);
                                }
                            } else {
                                // A body that is missing or reports a false status shows the
                                // no-data message and leaves the buttons unchanged.
                                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }


    /**
     * Builds the same request as updateTaskStatus but sends it to a different endpoint and, on
     * success, opens the success dialog with the returned report data instead of changing buttons.
     * onClick calls it with status 2.
     */
    private void endTask(final Integer status, final Integer taskId, final String clientId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                final Integer isAgentLocationExists = 0;
                UpdateTaskStatusModel requestModel = new UpdateTaskStatusModel(taskId,
                        agentTask.getAgentId(),
                        clientId,
                        status,
                        address,
                        currentLongitude,
                        currentLatitude,
                        isAgentLocationExists,
                        appVersion,
                        "",
                        isAgentLocationExists);

                apiService.updateT13TaskStatus(requestModel).enqueue(new ApiCallback<EndTaskCreateReportBaseResponse>() {

                    @Override
                    public void onFailure(ApiCall<EndTaskCreateReportBaseResponse> call, Throwable t) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(ApiCall<EndTaskCreateReportBaseResponse> call, ApiResponse<EndTaskCreateReportBaseResponse> rsp) {
                        hideLoading();
                        // Without this check a late response would try to open a dialog and a
                        // snackbar for a view that is gone.
                        if (getView() == null) return;
                        if (rsp != null) {
                            EndTaskCreateReportBaseResponse apiResponse = rsp.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                EndTaskCreateReportModel createReportCustomerData = apiResponse.getData();
                                // Whatever getData returns is passed on as is to the report screen
                                // through the dialog.
                                showSuccessDialog("End Task Status Updated Successfully", createReportCustomerData);
                            } else {
                                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }


    /**
     * Inflates and binds the layout, fills the fields from the task in the arguments, sets button
     * visibility by status, then starts the coordinate and location lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_planner_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The title view lives in the host activity's layout, so the activity must contain
        // fragment_title.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.task_plan_details_title));
        }

        Bundle bundle = getArguments();

        // Created before any request below, since loadOutletCoordinates uses it right away.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Without arguments no field is filled, agentTask stays null and no coordinate request is
        // made.
        if (bundle != null) {
            agentTask = bundle.getParcelable("selectedAgentTask");
            editTaskStartTime.setText(AppUtils.formatDateTimeFull(agentTask.getStartTime()));
            editTaskEndTime.setText(AppUtils.formatDateTimeFull(agentTask.getEndTime()));
            agentId = agentTask.getAgentId();
            taskId = agentTask.getTaskId();
            clientId = agentTask.getClientId();
            // Type 1 shows visit, 2 shows call; any other value leaves the field empty.
            if (agentTask.getTaskType() == 1) {
                editTaskType.setText(R.string.task_type_visit);
            } else if (agentTask.getTaskType() == 2) {
                editTaskType.setText(R.string.task_type_call);
            }
            editTaskTitle.setText(agentTask.getTaskTitle());
            editClientName.setText(agentTask.getClientName());
            // Each known status sets all four buttons. For example, status 4 (rescheduled) leaves
            // only Reschedule visible, and status 1 leaves only End Task. A status other than 0 to
            // 4 or 9 keeps the layout's default visibility.
            if (agentTask.getStatus() == 0) {
                editCurrentStatus.setText(R.string.status_not_started);
                buttonStartTask.setVisibility(View.VISIBLE);
                buttonEndTaskNCreateReport.setVisibility(View.GONE);
                buttonRescheduleTask.setVisibility(View.VISIBLE);
                buttonCancelTask.setVisibility(View.VISIBLE);
            } else if (agentTask.getStatus() == 1) {
                editCurrentStatus.setText(R.string.task_status_start);
                buttonStartTask.setVisibility(View.GONE);
                buttonEndTaskNCreateReport.setVisibility(View.VISIBLE);
                buttonRescheduleTask.setVisibility(View.GONE);
                buttonCancelTask.setVisibility(View.GONE);
            } else if (agentTask.getStatus() == 2) {
                editCurrentStatus.setText(R.string.task_status_completed);
                buttonStartTask.setVisibility(View.GONE);
                buttonEndTaskNCreateReport.setVisibility(View.GONE);
                buttonRescheduleTask.setVisibility(View.GONE);
                buttonCancelTask.setVisibility(View.GONE);
            } else if (agentTask.getStatus() == 3) {
                editCurrentStatus.setText(R.string.task_status_cancel);
                buttonStartTask.setVisibility(View.GONE);
                buttonEndTaskNCreateReport.setVisibility(View.GONE);
                buttonRescheduleTask.setVisibility(View.GONE);
                buttonCancelTask.setVisibility(View.GONE);
            } else if (agentTask.getStatus() == 4) {
                editCurrentStatus.setText(R.string.task_status_reschedule);
                buttonStartTask.setVisibility(View.GONE);
                buttonEndTaskNCreateReport.setVisibility(View.GONE);
                buttonRescheduleTask.setVisibility(View.VISIBLE);
                buttonCancelTask.setVisibility(View.GONE);
            } else if (agentTask.getStatus() == 9) {
                editCurrentStatus.setText(R.string.task_status_expired);
                buttonStartTask.setVisibility(View.GONE);
                buttonEndTaskNCreateReport.setVisibility(View.GONE);
                buttonRescheduleTask.setVisibility(View.GONE);
                buttonCancelTask.setVisibility(View.GONE);
            }
            // Maps categories 1 to 11 to their labels; other values leave the field empty.
            if (agentTask.getTaskCategory() == 1) {
                editTaskCategory.setText(R.string.task_category_source_report);
            } else if (agentTask.getTaskCategory().equals(2)) {
                editTaskCategory.setText(R.string.task_category_document_report);
            } else if (agentTask.getTaskCategory().equals(3)) {
                editTaskCategory.setText(R.string.task_category_credit_clarition_report);
            } else if (agentTask.getTaskCategory().equals(4)) {
                editTaskCategory.setText(R.string.task_category_existing_deepening_report);
            } else if (agentTask.getTaskCategory().equals(5)) {
                editTaskCategory.setText(R.string.task_category_existing_monitoring_report);
            } else if (agentTask.getTaskCategory().equals(6)) {
                editTaskCategory.setText(R.string.task_category_existing_collection_report);
            } else if (agentTask.getTaskCategory().equals(7)) {
                editTaskCategory.setText(R.string.task_category_sa_sourcing_report);
            } else if (agentTask.getTaskCategory().equals(8)) {
                editTaskCategory.setText(R.string.task_category_sa_documentation_report);
            } else if (agentTask.getTaskCategory().equals(9)) {
                editTaskCategory.setText(R.string.task_category_sa_follow_up_report);
            } else if (agentTask.getTaskCategory().equals(10)) {
                editTaskCategory.setText(R.string.task_category_office_work_report);
            }else if (agentTask.getTaskCategory().equals(11)) {
                editTaskCategory.setText(R.string.task_category_new_follow_up_report);
            }

        }
        // Category 10 has no outlet to load, so the drive-in button stays as the layout sets it.
        if (agentTask != null && !agentTask.getTaskCategory().equals(10) && clientId != null) {
            loadOutletCoordinates(clientId);
        }
        // Runs on every view creation because it also attaches the click listeners and sets the
        // version string.
        fetchCurrentLocation(view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the view bindings. Network callbacks that arrive after the view is
        // destroyed therefore find getView() null and stop.
        unbinder.unbind();
    }

    /**
     * Handles the action controls; each branch checks the data it needs and shows a snackbar
     * instead of sending when something is missing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDriveIn:
                // Coordinates exist only after loadOutletCoordinates succeeded for this view.
                if (outletLatitude != null && outletLongitude != null) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("langitude", outletLatitude);
                    bundle.putDouble("latitude", outletLongitude);
                    DriveInRouteFragment driveInToOutletDetailFragment = new DriveInRouteFragment();
                    DateTimePickers.showFragmentIfAbsent(
                            driveInToOutletDetailFragment,
                            DriveInRouteFragment.TAG,
                            bundle,
                            requireActivity());
                } else {
                    AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, "Outlet Location is not exists");
                }
                break;
            case R.id.btnStartTask:
                // Starting is allowed only after the task's start time has passed.
                Calendar cal = Calendar.getInstance();
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
                // Prints the formatted current time to standard output only; the comparison below
                // uses the raw millisecond value.
                System.out.println("===> current date time <====== " + dateFormat.format(cal.getTime()));
                long currentTimeInLong = cal.getTimeInMillis();
                // For example, a start time 60000 ms before now gives a negative comparison and
                // sends status 1; a start time equal to now or later shows the wait message.
                if (agentTask.getStartTime().compareTo(currentTimeInLong) < 0) {
                    updateTaskStatus(1, taskId, clientId);
                } else {
                    AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, "Please wait some more time. " +
                            "Start Time is not started. ");
                }
                break;
            case R.id.btnEndTaskNCreateReport:
                // Ending sends status 2 through endTask, which opens the report flow on success.
                if (taskId != null && clientId != null) {
                    endTask(2, taskId, clientId);
                } else {
                    AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, "No data for Client/Task details");
                }
                break;
            case R.id.btnCancelTask:
                if (taskId != null && clientId != null) {
                    // Cancelling sends status 3; on success updateTaskStatus hides all four
                    // buttons.
                    updateTaskStatus(3, taskId, clientId);
                } else {
                    AppUtils.showBoldSnackbarShort(linearTodayPlannerDetail, "No data for Client/Task details");
                }
                break;
            case R.id.btnRescheduleTask:
                // Passes the task on under the same key this fragment reads in onCreateView.
                Bundle bundle = new Bundle();
                bundle.putParcelable("selectedAgentTask", agentTask);
                DateTimePickers.showFragmentIfAbsent(
                        new RescheduleTaskFragment(),
                        RescheduleTaskFragment.TAG,
                        bundle,
                        requireActivity());
                break;
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(
                        new TodayPlannerDetailFragment(),
                        TAG, null,
                        requireActivity());
                break;
        }
    }
}
