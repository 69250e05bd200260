/*
 * Runs a screen that reschedules one task. onCreateView reads the task passed in the arguments,
 * prefills the date, start and end fields, grabs the last network location and wires the fields
 * and submit button to onClick. The date field decides which time pickers open, and the start time
 * picked on each path is stored in fields that the matching end picker uses as its lower bound. On
 * submit, non-empty fields are joined into date-time strings and sent with the location through
 * ApiService after a connection check. Success opens a full-screen dialog whose OK button returns
 * to the dashboard when the network is available.
 */
package com.selrerel.abt.schedule_tasks.fragments;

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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.ThreeFieldFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RescheduleTaskModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskScheduleRescheduleFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = TaskScheduleRescheduleFragment.class.getSimpleName();

    /**
     * Service created in onCreateView and used only by submitReschedule.
     */
    private ApiService viewModel;

    private ThreeFieldFormBinding binding;

    /**
     * The success dialog, kept as a field so the OK click in onClick can dismiss it; it is null
     * until showSuccessDialog runs.
     */
    private Dialog dialog;

    private NavController navController;
    /**
     * Copied from the argument model and sent unchanged in the reschedule request.
     */
    private Integer taskId;
    private String agentId;
    private String clientId;
    /**
     * These stay 0.0, and address stays null, when no last known location is available.
     */
    private double latitude=0.0;
    private double longitude=0.0;
    private String address;
    private SimpleDateFormat dateFormat;


    /**
     * Hold the start pick from showStartTimePicker and the start pick from
     * showStartTimePickerFuture respectively. All default to 0, so an end picker opened before any
     * start pick has a minimum of 00:30:00.
     */
    private int startHour;
    private int startMinute;
    private int startSecond;
    private int endHour;
    private int endMinute;
    private int endSecond;
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_reschedule_task, null, false);
        View root = binding.getRoot();
        // The title view belongs to the host activity's layout, not to this fragment's binding.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            fragmentTitle.setText(in.newtel.abt.onthego.R.string.reschedule_task_title);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle args = getArguments();
        if (args != null) {
            // The parcel holds the task to reschedule. Its start time fills both the date field
            // and the start field, and its end time fills the end field.
            AgentScheduleTasksModel selectedAgentTask = args.getParcelable("selectedAgentTask");
            taskId=selectedAgentTask.getTaskId();
            agentId=selectedAgentTask.getAgentId();
            clientId=selectedAgentTask.getClientId();

            binding.inputOne.setText(AppUtils.formatIsoDateAlt(selectedAgentTask.getStartTime()));
            binding.inputThree.setText(AppUtils.formatTimeWithSeconds(selectedAgentTask.getStartTime()));
            binding.inputTwo.setText(AppUtils.formatTimeWithSeconds(selectedAgentTask.getEndTime()));
        }
        // Runs once at view creation, so the coordinates sent later are those known when the
        // screen opened.
        fetchLastLocation();

        binding.inputOne.setOnClickListener(this);
        binding.inputThree.setOnClickListener(this);
        binding.inputTwo.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        // Created before any click can arrive; the start and end field handlers parse the date
        // field with this pattern.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        return root;
    }

    /**
     * Reads only the network provider's cached fix and makes no fresh request. A missing
     * LocationManager, no cached fix or a SecurityException from a denied permission all leave the
     * 0.0 coordinates and null address in place.
     */
    private void fetchLastLocation() {
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        try {
            if (lm != null) {
                //fetching last known location
                Location l = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (l != null) {
                    latitude = l.getLatitude();
                    longitude = l.getLongitude();

                   // The address text is looked up by TimeUtils from the same coordinates.
                   address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found through the activity's nav host and used by the success dialog's OK click to move
        // to the dashboard.
        navController= Navigation.findNavController(requireActivity(),in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Dispatches by view id: the date, start and end fields open pickers, the submit button
     * validates, and the OK view in the success dialog navigates.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case in.newtel.abt.onthego.R.id.edTaskDate:
                DateTimePickers.showDatePickerMinYesterday(binding.inputOne, getActivity());
                break;

            case in.newtel.abt.onthego.R.id.btnSubmitRescheduleTask:
                String date = Objects.requireNonNull(binding.inputOne.getText()).toString().trim();
                String startTime = Objects.requireNonNull(binding.inputThree.getText()).toString().trim();
                String endTime = Objects.requireNonNull(binding.inputTwo.getText()).toString().trim();

                // Fields are checked in date, start, end order and only the first empty one is
                // reported; when all three are filled, submitReschedule runs.
                if (date.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Task Date");
                } else if (startTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Start Time");
                } else if (endTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter End Time");
                } else {
                    submitReschedule(date, startTime,endTime);
                }
                break;

            case in.newtel.abt.onthego.R.id.edTaskStartTime:
                Date startTimeDate = null;
                try {
                    startTimeDate = dateFormat.parse(Objects.requireNonNull(binding.inputOne.getText()).toString());
                }catch(ParseException e){
                    e.printStackTrace();
                }
                // The date parses to midnight of that day in local time, so it exceeds now only
                // for tomorrow or later. Today, an unparseable text or an empty field (0 millis)
                // all take the branch bounded by the current time.
                long dateInMillis = startTimeDate != null ? startTimeDate.getTime() : 0;
                if (dateInMillis > System.currentTimeMillis()) {
                    // Future dates open a start picker with no minimum, whose choice is stored in
                    // the end fields that showEndTimePickerAfterStart reads.
                    showStartTimePickerFuture(binding.inputThree);
                }
                else {
                    // Today or earlier opens a picker bounded by the current time; its choice is
                    // stored in the start fields that showEndTimePickerDefault reads.
                    showStartTimePicker(binding.inputThree);
                }
                break;

            case in.newtel.abt.onthego.R.id.edTaskEndTime:
                Date endTimeDate = null;
                try {
                    endTimeDate = dateFormat.parse(Objects.requireNonNull(binding.inputOne.getText()).toString());
                }catch(ParseException e){
                    e.printStackTrace();
                }

                // Same future test as for the start field, so for a given date both pickers follow
                // one path.
                long dateInLong = endTimeDate != null ? endTimeDate.getTime() : 0;
                if (dateInLong > System.currentTimeMillis()) {
                    showEndTimePickerAfterStart(binding.inputTwo);
                    
                } else {
                    showEndTimePickerDefault(binding.inputTwo);
                }
                break;

            case in.newtel.abt.onthego.R.id.tv_mSuccessOkay:
                // The success dialog closes before either navigating or warning.
                dialog.dismiss();
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleRescheduleFragment_to_dashboardFragment);

                } else {
                    // This local shadows the dialog field, so the success dialog reference is left
                    // as it was.
                    Dialog dialog = AppUtils.showSettingsAlertDialog(getActivity(),
                            getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main),
                            getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title),
                            1);
                    dialog.show();
                }
                break;


        }
    }

    /**
     * End picker for today or earlier, opened at the current time in 24-hour mode; the pick is
     * only written as text and is not stored in any field.
     */
    private void showEndTimePickerDefault(final TextInputEditText et) {

        Calendar now = Calendar.getInstance();

        final TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> applyStartTimeText(et, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        // The minimum is 30 minutes after the start, carried into the hour and capped at 23:59,
        // so a start of 10:45:00 gives (11, 15, 0).
        int minTotal = Math.min(startHour * 60 + startMinute + 30, 23 * 60 + 59);
        // Near the end of the day the cap holds: a start of 23:40:15 gives 1450 minutes, which is
        // cut to 1439, so the minimum is 23:59:15.
        tpd.setMinTime(minTotal / 60, minTotal % 60, startSecond);
        tpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme,in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }


    /**
     * Writes hour, minute and second without padding, e.g. 9, 5 and 0 become "9:5:0".
     */
    private static void applyStartTimeText(final TextInputEditText startEt, final TimePickerDialog view, int hourOfDay, int minute, int second) {
        startEt.setText(hourOfDay + ":" + minute+":"+second);

    }

    /**
     * End picker for future dates, with the same opening time and text-only result as
     * showEndTimePickerDefault but bounded by the time kept from showStartTimePickerFuture.
     */
    private void showEndTimePickerAfterStart(final TextInputEditText endTimeEt) {
        Calendar now = Calendar.getInstance();

        final TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> applyEndTimeText(endTimeEt, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        // The same carried minimum as in showEndTimePickerDefault, taken from the end fields.
        int minTotal = Math.min(endHour * 60 + endMinute + 30, 23 * 60 + 59);
        tpd.setMinTime(minTotal / 60, minTotal % 60, endSecond);
        tpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme,in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Same unpadded text format as applyStartTimeText, and nothing is stored.
     */
    private static void applyEndTimeText(final TextInputEditText endEt, final TimePickerDialog view, int hourOfDay, int minute, int second) {

        endEt.setText(hourOfDay + ":" +minute+":"+ second);
    }

    /**
     * Start picker for today or earlier, opened and bounded at the current hour, minute and
     * second, so the earliest start is the moment the picker opened.
     */
    public void showStartTimePicker(final TextInputEditText startEt) {

        Calendar now = Calendar.getInstance();

        final TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> onEndTimePicked(startEt, view, hourOfDay,minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMinute = now.get(Calendar.MINUTE);
        int currentSeconds=now.get(Calendar.SECOND);

        tpd.setMinTime(currentHour,currentMinute, currentSeconds);
        tpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme,in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Stores the pick in startHour, startMinute and startSecond before writing it, so
     * showEndTimePickerDefault can bound the end 30 minutes later.
     */
    private void onEndTimePicked(TextInputEditText startEt, final TimePickerDialog view, int hourOfDay,int minute, int second) {

        startHour = hourOfDay;
        startMinute = minute;
        startSecond=second;

        startEt.setText(hourOfDay + ":" + minute+":"+second);

    }

    /**
     * Start picker for future dates with no lower bound, since any time on a later day is already
     * ahead of now.
     */
    public void showStartTimePickerFuture(final TextInputEditText startEt) {


        Calendar now = Calendar.getInstance();

        final TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> onStartTimePicked(startEt, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        tpd.setStyle(in.newtel.abt.onthego.R.style.DatePickerDialogTheme,in.newtel.abt.onthego.R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Keeps the start pick in endHour, endMinute and endSecond, the values
     * showEndTimePickerAfterStart adds 30 minutes to, and writes the text into the start field.
     */
    private void onStartTimePicked(TextInputEditText startEt, final TimePickerDialog view, int hourOfDay, int  minute,int second) {

        endHour = hourOfDay;
        endMinute = minute;
        endSecond=second;

        startEt.setText(hourOfDay + ":" + minute+":"+second);


    }


    /**
     * Builds the full-screen success dialog, stores it in the dialog field and routes its OK view
     * to onClick.
     */
    private void showSuccessDialog(String message){
        dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), so neither back nor an outside touch
        // closes the dialog; only the OK view does.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        // A copy of the window attributes, widened to match the parent, is applied just before
        // show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView tvSuccess = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        tvSuccess.setText(message);

        TextView backToHome = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        backToHome.setOnClickListener(this);

        window.setAttributes(wlp);
        dialog.show();


    }

    /**
     * Shows progress first; each outcome below, whether disconnected, failed or answered, hides it
     * again.
     */
    private void submitReschedule(String date, String startTime, String endTime) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // Start and end are sent as the date text, a space and the time text, so a start
                // of "9:5:0" is appended after the date. The coordinates and address come from
                // fetchLastLocation.
                RescheduleTaskModel rescheduleTaskModel = new RescheduleTaskModel(taskId,agentId,clientId, 4, address, longitude, latitude,date+" "+startTime, date +" "+ endTime);
                viewModel.updateScheduleTaskStatus(rescheduleTaskModel).enqueue(new Callback<NewClientReportBaseResponse>() {
                    @Override
                    public void onFailure(Call<NewClientReportBaseResponse> call, Throwable t) {
                        // A transport failure only ends the progress indicator.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<NewClientReportBaseResponse> call, Response<NewClientReportBaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            NewClientReportBaseResponse apiResponse = response.body();
                            int status_ = response.code();
                            try {

                                // Only 401 and 500 replies read the message field of the error
                                // body. A body that is not JSON or lacks that field is printed and
                                // ignored, and string() consumes the body, so it is read just
                                // once.
                                if (status_==401||status_==500) {
                                    if (response.errorBody() != null) {
                                        String jsonString = response.errorBody().string();
                                        JSONObject json = new JSONObject(jsonString);
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, json.getString("message"));

                                    }
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                            // Checked after the error branch whatever the code, so a 401 or 500
                            // reply, whose body is null, also ends in the noDataError snackbar.
                            if (apiResponse!=null && apiResponse.getStatus()) {
                                showSuccessDialog("Rescheduled Task Submitted Successfully");


                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, TaskScheduleRescheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noDataError));

                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, TaskScheduleRescheduleFragment.this.getString(in.newtel.abt.onthego.R.string.error));

                        }
                    }
                });


            }

            @Override
            public void onDisconnected() {
                // No request is sent when the check reports no connection.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, TaskScheduleRescheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }
}
