/*
 * Lets the user change the date and the start and end times of one task passed in the fragment
 * arguments, and sends the new schedule to the server. onCreateView binds the views, fills the
 * fields from the task, reads the last known network location and makes this fragment the click
 * handler for the fields, the submit button and, later, the success dialog's OK view. onClick
 * routes each tap by view id. For a time field, it opens one of four time pickers, chosen by
 * whether the entered date lies after now. Each start picker records its time in fields that the
 * matching end picker reads as its lower bound. Submitting checks the fields and connectivity,
 * posts the request and, on a true status, shows a full-screen success dialog whose OK view opens
 * the planner list.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RescheduleTaskModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the single click listener for every view it wires, so onClick must dispatch on the
 * view id.
 */
public class RescheduleTaskFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "RescheduleTaskFragment";
    @BindView(in.newtel.abt.onthego.R.id.linearViewRescheduleTaskTemp13)
    LinearLayout linearLayoutRescheduleTask;
    @BindView(in.newtel.abt.onthego.R.id.edTaskDate)
    TextInputEditText editTextTaskDate;
    @BindView(in.newtel.abt.onthego.R.id.edTaskStartTime)
    TextInputEditText editTextStartTime;
    @BindView(in.newtel.abt.onthego.R.id.edTaskEndTime)
    TextInputEditText editTextEndTime;
    @BindView(in.newtel.abt.onthego.R.id.btnSubmitRescheduleTask)
    Button btnRescheduleTask;
    /**
     * Trimmed copies of the three fields, written only when the submit button is tapped.
     */
    private String taskDate, startTime, endTime;
    private Unbinder unbinder;
    private View rootView;
    private AgentTasksModel selectedAgentTask;
    /**
     * API service created in onCreateView; submitReschedule uses it for the reschedule request.
     */
    private ApiService viewModel;
    /**
     * Copied from the task in the arguments and sent unchanged in the request; they stay null when
     * the fragment has no arguments.
     */
    private Integer taskId;
    private String agentId;
    private String clientId;
    /**
     * These stay 0.0, and address stays null, unless a last known network location is found; all
     * three go into the request as they are.
     */
    private double latitude = 0.0f;
    private double longitude = 0.0f;
    private String address;
    private SimpleDateFormat dateFormat;
    /**
     * Midnight of the entered date in milliseconds, set each time the start field is tapped.
     */
    private long startTimeMillis;
    /**
     * Start time chosen through the picker bounded by now; showPickedTimePicker uses it as the end
     * time's lower bound. It stays 0 until such a pick is made.
     */
    private int pickedHour;
    private int pickedMinute;
    private int pickedSecond;
    /**
     * Start time chosen through the unbounded picker for a later date; showEndTimePicker reads it
     * as its lower bound. It stays 0 until such a pick is made.
     */
    private int futureHour;
    private int futureMinute;
    private int futureSecond;
    /**
     * Created by showSuccessMessage and dismissed by the OK case in onClick.
     */
    private Dialog successDialog;
    private List<AgentTasksModel> agentTasks;
    private String mcId;

    /**
     * Besides reading the location, this wires the click listeners and creates the task list, so
     * it must run after ButterKnife binding.
     */
    private void loadCurrentLocation(View view) {
        setClickListeners();
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentTasks = new ArrayList<>();
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Reads only the cached fix, so nothing waits for an update; the result is null
                // when the provider has none, which leaves the coordinates at 0.0.
                Location lastKnownLocation = locationManager.getLastKnownLocation(
                        LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView =
                inflater.inflate(in.newtel.abt.onthego.R.layout.fragment_reschedule_task_temp13, container, false);
        // Binding must come first, because the setText calls and setClickListeners below use the
        // bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            titleTextView.setText(getString(in.newtel.abt.onthego.R.string.reschedule_task_title));
        }
        // Without arguments, the fields keep whatever the layout gives them and the three ids stay
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedAgentTask = bundle.getParcelable("selectedAgentTask");
            taskId = selectedAgentTask.getTaskId();
            agentId = selectedAgentTask.getAgentId();
            clientId = selectedAgentTask.getClientId();
            // The task's one start timestamp fills both the date field and the start-time field,
            // formatted two ways by the helpers.
            editTextTaskDate.setText(AppUtils.formatIsoDateAlt(selectedAgentTask.getStartTime()));
            editTextStartTime.setText(AppUtils.formatTimeWithSeconds(selectedAgentTask.getStartTime()));
            editTextEndTime.setText(AppUtils.formatTimeWithSeconds(selectedAgentTask.getEndTime()));
        }
        loadCurrentLocation(rootView);
        // The time cases in onClick parse the date field with this pattern. A tap is handled only
        // after onCreateView returns, so the format is always set by then.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields; callbacks arriving after this point find getView()
        // null and stop.
        unbinder.unbind();
    }

    private void setClickListeners() {
        btnRescheduleTask.setOnClickListener(this);
        editTextTaskDate.setOnClickListener(this);
        editTextStartTime.setOnClickListener(this);
        editTextEndTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // If the date field does not parse (e.g. it is empty), no time picker opens.
        Date date = null;
        switch (view.getId()) {
            case in.newtel.abt.onthego.R.id.edTaskStartTime:
                try {
                    // Parsing gives local midnight of the entered day. For example, today's date
                    // parses to today's midnight, which is already past, so the else branch opens
                    // the picker bounded by the current time; a later date is after now and opens
                    // the unbounded picker.
                    date =
                            dateFormat.parse(Objects.requireNonNull(editTextTaskDate.getText()).toString());
                    Log.d(TAG, "onCreateView: startTime date " + date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                startTimeMillis = date.getTime();
                Log.d(TAG, "onClick: Start time current date " + System.currentTimeMillis() + " " +
                        "dateInLong " + startTimeMillis + "  " + (startTimeMillis > System.currentTimeMillis()));
                if (startTimeMillis > System.currentTimeMillis()) {
                    showFutureStartTimePicker(editTextStartTime);
                } else {
                    showStartTimePicker(editTextStartTime);
                }
                break;

            // Uses the same date test as the start case. For a later date, the end bound comes
            // from the future start fields; otherwise it comes from the picked start fields.
            case in.newtel.abt.onthego.R.id.edTaskEndTime:
                try {
                    date =
                            dateFormat.parse(Objects.requireNonNull(editTextTaskDate.getText()).toString());
                    Log.d(TAG, "onCreateView:End time  date " + date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                long endTimeDate = date.getTime();
                Log.d(TAG, "onClick:End time current date " + System.currentTimeMillis() + " dateInLong " +
                        endTimeDate + " " + (endTimeDate > System.currentTimeMillis()));
                if (endTimeDate > System.currentTimeMillis()) {
                    showEndTimePicker(editTextEndTime);
                } else {
                    showPickedTimePicker(editTextEndTime);
                }
                break;

            case in.newtel.abt.onthego.R.id.btnSubmitRescheduleTask:
                taskDate = Objects.requireNonNull(editTextTaskDate.getText()).toString().trim();
                startTime = Objects.requireNonNull(editTextStartTime.getText()).toString().trim();
                endTime = Objects.requireNonNull(editTextEndTime.getText()).toString().trim();
                // Only the first empty field is reported, and submission happens only when all
                // three fields have text.
                if (taskDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask, "Please Enter Task Date");
                } else if (editTextStartTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask, "Please Enter Start Time");
                } else if (editTextEndTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask, "Please Enter End Time");
                } else {
                    Log.d(TAG, "onClick: date time " + taskDate + " " + startTime + " " + endTime);
                    submitReschedule(taskDate, startTime, endTime);
                }
                break;

            // A shared helper shows the date picker and writes the result into the date field; the
            // time fields keep their current values.
            case in.newtel.abt.onthego.R.id.edTaskDate:
                DateTimePickers.showDatePickerMinYesterday(editTextTaskDate, getActivity());
                break;

            // This id belongs to the success dialog's OK view, which registers this fragment as
            // its listener in showSuccessMessage.
            case in.newtel.abt.onthego.R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                // The planner list opens only when a network is available; otherwise a settings
                // alert is shown instead.
                boolean isNetworkAvailable = AppUtils.isNetworkAvailable(getActivity());
                if (isNetworkAvailable) {
                    DateTimePickers.showFragmentIfAbsent(new TodayPlannerListFragmentTemplate13(),
                            TodayPlannerListFragmentTemplate13.TAG, null, getActivity()
                    );
                } else {
                    Dialog dialog = AppUtils.showSettingsAlertDialog(getActivity(),
                            getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main),
                            getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title
                            ), 1
                    );
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog before the connectivity check. Every path below, whether failure,
     * response or disconnect, hides it again.
     */
    private void submitReschedule(String taskDate, String startTime, String endTime) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Start and end are sent as the date and time joined by a space. For example, a
                // date field D with times 9:5:0 and 09:35:00 becomes "D 9:5:0" and "D 09:35:00".
                // The value 4 is passed as a fixed argument.
                RescheduleTaskModel rescheduleTaskModel = new RescheduleTaskModel(taskId, agentId, clientId,
                        4, address, longitude, latitude, taskDate +
                        " " + startTime, taskDate + " " + endTime
                );
                viewModel.updateTemp13TaskStatus(rescheduleTaskModel).enqueue(new Callback<NewClientReportBaseResponse>() {

                    // A failed call only logs; the user sees the progress dialog close with no
                    // message.
                    @Override
                    public void onFailure(Call<NewClientReportBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<NewClientReportBaseResponse> call, Response<NewClientReportBaseResponse> response) {
                        hideProgressDialog();
                        // The progress dialog is hidden before this check, so it closes even when
                        // the view is already gone.
                        if (getView() == null) return;

                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            NewClientReportBaseResponse responseApiResponse = response.body();
                            // A missing body or a false status falls through to the no-data
                            // message instead of the success dialog.
                            if (responseApiResponse != null && responseApiResponse.getStatus()) {
                                showSuccessMessage("Rescheduled Task Submitted Successfully");
                                Log.d(TAG, "onRequestSuccess: apiResponse " + responseApiResponse);
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask, getString(in.newtel.abt.onthego.R.string.error));

                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRescheduleTask,
                        getString(
                                in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds a new dialog on every call and replaces the reference kept in successDialog.
     */
    private void showSuccessMessage(String message) {
        successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // With cancelable set to false, the back key does not close the dialog, which leaves the
        // OK view as the way out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations =
                in.newtel.abt.onthego.R.style.dialog_animation;
        // Copies the window's current attributes so that only width and height change; the new
        // size takes effect when setAttributes runs just before show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView success = successDialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        success.setText(message);
        TextView ok_button = successDialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        // The OK click goes to onClick, which dismisses this dialog and moves on to the planner
        // list.
        ok_button.setOnClickListener(this);

        window.setAttributes(wlp);
        successDialog.show();
    }

    /**
     * Used when the entered date is today or earlier. It opens in 24-hour mode at the current time
     * and refuses any time before now, down to the second.
     */
    private void showStartTimePicker(TextInputEditText editTextStartTime) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog dpd =
                TimePickerDialog.newInstance(
                        (dialog, hourOfDay, minute, second) -> {

                            onPickedTimeSet(editTextStartTime, dialog, hourOfDay, minute, second);

                        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
                );
        dpd.setMinTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        dpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme, in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        dpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    private void onPickedTimeSet(
            TextInputEditText editTextStartTime, TimePickerDialog dialog, int hourOfDay,
            int minute, int second
    ) {
        pickedHour = hourOfDay;
        pickedMinute = minute;
        pickedSecond = second;
        setPlainTimeText(editTextStartTime, dialog, hourOfDay, minute, second);
    }

    /**
     * Used when the entered date is after now. It sets no minimum, since any time of that day
     * still lies ahead.
     */
    private void showFutureStartTimePicker(TextInputEditText editTextStartTime) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog dpd =
                TimePickerDialog.newInstance(
                        (dialog, hourOfDay, minute, second) -> {

                            onFutureTimeSet(editTextStartTime, dialog, hourOfDay, minute, second);

                        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
                );
        dpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme, in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        dpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * End picker for a later date. The minimum is the future start hour and second, with 30 added
     * to the minute; for example, a 09:10:00 start gives 9, 40, 0. The chosen time is shown
     * zero-padded and is not stored.
     */
    private void showEndTimePicker(TextInputEditText editTextEndTime) {

        Calendar now = Calendar.getInstance();
        TimePickerDialog dpd =
                TimePickerDialog.newInstance(
                        (dialog, hourOfDay, minute, second) -> {

                            setFormattedTimeText(editTextEndTime, dialog, hourOfDay, minute, second);

                        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
                );

        dpd.setMinTime(futureHour, futureMinute + 30, futureSecond);
        dpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme, in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        dpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * End picker for today or earlier. It uses the same 30-minute offset, taken from the picked
     * start fields; for example, 14:20:05 gives 14, 50, 5. The result is shown without padding.
     */
    private void showPickedTimePicker(TextInputEditText editTextEndTime) {

        Calendar now = Calendar.getInstance();
        TimePickerDialog dpd =
                TimePickerDialog.newInstance(
                        (dialog, hourOfDay, minute, second) -> {

                            setPlainTimeText(editTextEndTime, dialog, hourOfDay, minute, second);

                        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
                );

        dpd.setMinTime(pickedHour, pickedMinute + 30, pickedSecond);
        dpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme, in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        dpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Remembers a start time picked for a future date and shows it zero-padded.
     */

    private void onFutureTimeSet(
            TextInputEditText editTextStartTime, TimePickerDialog dialog, int hourOfDay,
            int minute, int second
    ) {
        futureHour = hourOfDay;
        futureMinute = minute;
        futureSecond = second;
        // Pads each part to two digits, so hour 7, minute 5, second 0 become 07:05:00.
        DecimalFormat formatter = new DecimalFormat("00");
        editTextStartTime.setText(
                formatter.format((double) hourOfDay) + ":" + formatter.format(
                        (double) minute
                ) + ":" + formatter.format((double) second)
        );

    }

    /**
     * Formats the same way as onFutureTimeSet but records nothing, so no later picker depends on
     * what it writes.
     */
    private static void setFormattedTimeText(
            TextInputEditText editTextEndTime,
            TimePickerDialog dialog, int hourOfDay, int minute, int second
    ) {
        DecimalFormat formatter = new DecimalFormat("00");
        editTextEndTime.setText(
                formatter.format((double) hourOfDay) + ":" + formatter.format(
                        (double) minute
                ) + ":" + formatter.format((double) second)
        );
    }

    /**
     * Writes the numbers without padding, so 9, 5, 0 becomes 9:5:0. The start and end texts can
     * therefore differ in format from the zero-padded ones.
     */
    private static void setPlainTimeText(
            TextInputEditText editTextStartTime,
            TimePickerDialog dialog, int hourOfDay, int minute, int second
    ) {
        editTextStartTime.setText(hourOfDay + ":" + minute + ":" + second);
    }
}
