/*
 * Lets an agent view a client or a QR-scanned asset and turn it into a task, either scheduled for
 * later or started at once. onViewCreated reads the navigation arguments, fills the read-only
 * client fields and starts network fetches. Those fetches fill spinners for asset, contract type,
 * nature of case, identified problem, contact and opportunity. onItemSelected copies the chosen
 * ids and texts into fields. onClick validates and dispatches, and submitTask gathers those fields
 * into one SubmitAddNewTaskScheduleModel. On success the task is posted either by scheduleNewTask
 * or by createInstantTask, a calendar event is attempted, and the agent gets a success dialog or
 * moves to the next screen. The time-picker fields and the event fields are shared state written
 * in one step and read in a later one.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.api.ApiService;
import app.databinding.ViewClientDetailBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesDataModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse;
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel;
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksPickListDataModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.newtel.abt.onthego.R;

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
import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the single click listener and item-selected listener for its views, so onClick
 * and onItemSelected tell callers apart only by view id; any new view wired to this must get its
 * own branch there.
 */
public class ViewClientDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener{
    public static String TAG = ViewClientDetailFragment.class.getSimpleName();
    private ViewClientDetailBinding binding;
    private String agentId;
    private String agentName;
    private String clientId, clientName;
    private Integer clientType;
    /**
     * otpCheckStatus is 0 unless the form data turns a ticket flag on: 1 for complaint tickets, 2
     * for non-OTP tickets. nextVisitStatus is copied from the form data as is; both are sent
     * unchanged in submitTask.
     */
    private int otpCheckStatus, nextVisitStatus;
    private String parentId, address, currentDate;
    /**
     * latitude and longitude come from the last network fix read in onCreateView and stay 0.0 when
     * there is none; they are sent with the task and used for the asset-owner lookup.
     */
    private double latitude, longitude;
    /**
     * Set only by setStartTimeValues, which the future-date start picker calls, and read as the
     * lower bound of the future-date end picker; they stay 0 until that start picker is used.
     */
    private int startHour, startMinute, startSecond;
    /**
     * Set by setEndTimeValues, which the today-only start picker calls, and read by
     * showEndTimeFeatureDateWithLongValueFromDate as the base for the one-hour minimum on a
     * same-day end time.
     */
    private int endHour, endMinute, endSecond;
    /**
     * Opens the end-time picker used when the chosen date is after today. It starts at the current
     * clock time, and its earliest time is 30 minutes after the start time chosen in the
     * future-date start picker; the choice is written back as text only.
     */
    private void showEndTimeFeatureDateWithLongValue(TextInputEditText timeFeature) {
        Calendar calendar = Calendar.getInstance();
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendar.get(Calendar.MINUTE);
        // The last argument to newInstance is the picker's 24-hour mode flag, so hours arrive as
        // 0–23 and the formatted text needs no AM/PM handling.
        boolean isDayMode = true;
        TimePickerDialog rtpd = TimePickerDialog.newInstance((view, hour2, minute2, sec2) -> {
            setEndTimeText(timeFeature, view, hour2, minute2, sec2);
        }, hour1, minute1, isDayMode);
        rtpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Worked example: a start time of 10:15:00 sets the minimum to 10:45:00. If no start time
        // was picked, the fields are 0 and the minimum becomes 00:30:00.
        rtpd.setMinTime(startHour, startMinute+30, startSecond);
        Timber.d("showEndTimeFeatureDateWithLongValue: "+startMinute+" "+(startMinute+30));
        // The picker is a DialogFragment, so it is shown through the activity's support fragment
        // manager under a fixed tag.
        rtpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }
    /**
     * Formats the picked time as HH:mm with seconds forced to 00. For example, hour 9 and minute 5
     * give "09:05:00". Unlike setEndTimeValues, it stores nothing in the fragment's fields.
     */
    private static void setEndTimeText(TextInputEditText timeFeature, TimePickerDialog dialog, int hour, int minute, int second) {
        DecimalFormat df = new DecimalFormat("00");
        String timeText =  df.format(hour) + ":" + df.format(minute) + ":" + "00";
        timeFeature.setText(timeText);
    }
    /**
     * End-time picker for a task on today's date. Its minimum is one hour past the start time
     * stored by setEndTimeValues, so a start of 14:20:00 only allows end times from 15:20:00.
     */
    private void showEndTimeFeatureDateWithLongValueFromDate(TextInputEditText timeFeature) {
        Calendar calendar = Calendar.getInstance();
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendar.get(Calendar.MINUTE);
        boolean isDayMode = true;
        TimePickerDialog rtpd = TimePickerDialog.newInstance((view, hour2, minute2, sec2) -> {
            setEndTimeTextFromDate(timeFeature, view, hour2, minute2, sec2);
        }, hour1, minute1, isDayMode);
        rtpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // endHour plus one is passed raw, so the bound depends on the start picked through
        // showCurrentTimeFeatureDateWithLongValue; with no such pick it is 01:00:00.
        rtpd.setMinTime(endHour+1, endMinute, endSecond);
        rtpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }
    /**
     * Same formatting as setEndTimeText: two-digit hour and minute with seconds fixed at "00",
     * written to the given field only.
     */
    private static void setEndTimeTextFromDate(TextInputEditText timeFeature, TimePickerDialog dialog, int hour, int minute, int second) {
        DecimalFormat df = new DecimalFormat("00");
        String timeText =  df.format(hour) + ":" + df.format(minute) + ":" + "00";
        timeFeature.setText(timeText);
    }
    /**
     * Shows a full-screen message after a task is scheduled. Pressing OK decides the next step
     * from the tag and the instant flag: it offers another asset, goes to the dashboard, or just
     * closes.
     */
    private void showSuccessDialog(final Integer instantTask, final AgentScheduleTasksModel agentScheduleTasksModel,
                                   final String mSuccessBean, final String tag) {
        final Dialog mDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.uploadsucces);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);
        // With setCancelable(false) applied after the outside-touch setting, neither back nor a
        // tap outside closes the dialog, so the OK button is the only way out.
        mDialog.setCancelable(false);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window's current attributes are copied and stretched to match the parent; they are
        // applied just before show so the dialog fills the screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(mDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        final TextView mSuccessTitle = mDialog.findViewById(R.id.tv_mSuccess);
        mSuccessTitle.setText(mSuccessBean);
        final TextView mSuccessOkay = mDialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(this);
        // A view keeps one click listener, so this lambda replaces the fragment listener set on
        // the line above and is the handler that runs.
        mSuccessOkay.setOnClickListener(view -> {
            mDialog.dismiss();
            // The asset prompt is checked first, so a ScheduleLater task with an asset offers
            // another asset instead of leaving. A ScheduleLater task with an empty assetName falls
            // to the instantTask check and, since scheduleNewTask passes 0, returns to the
            // dashboard.
            if (tag.equals("ScheduleLater") && !assetName.isEmpty()){
                showAddAssetDialog();
            }else if (instantTask == 0){
                navController.navigate(R.id.action_viewClientDetailFragment_to_dashboardFragment);
            }
        });
        mDialog.getWindow().setAttributes(wmlp);
        mDialog.show();
    }
    /**
     * Assigned in onViewCreated; every navigate call in this class, including those from network
     * callbacks, relies on it being set by then.
     */
    private NavController navController;
    /**
     * Filled by submitTask just before the network call and read by insertCalendarEvent after a
     * successful submit, which clears them once the insert attempt finishes.
     */
    private String eventDate, eventStartTime, eventEndTime, eventTitle;

    /**
     * Builds a calendar event from the stored event fields. The date and times are joined and
     * parsed as "yyyy-MM-dd HH:mm:ss" in the device's default zone; for example, date D with start
     * "10:00:00" parses "D 10:00:00" into epoch milliseconds.
     */
    private void insertCalendarEvent() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String strDate = eventDate + " " + eventStartTime;
        Date startTime = null;
        try {
            startTime = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, startMillis stays 0, which is the epoch start; the same applies to
        // endMillis below.
        long startMillis = 0;
        if (startTime != null) {
            startMillis = startTime.getTime();
        }
        String strDate2 = eventDate + " " + eventEndTime;
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date endTime = null;
        try {
            endTime = dateFormat2.parse(strDate2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long endMillis = 0;
        if (endTime != null) {
            endMillis = endTime.getTime();
        }
        try {

            ContentResolver cr = requireActivity().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            values.put(CalendarContract.Events.TITLE, eventTitle);
            values.put(CalendarContract.Events.DESCRIPTION, eventTitle);
            values.put(CalendarContract.Events.CALENDAR_ID, 3L);
            // The calendar provider requires a time zone for timed events, so the device's current
            // zone id is stored with the event.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Time.getCurrentTimezone());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // The permission is checked again right before the provider write. Returning here also
            // skips the clearing of the event fields at the end of the method.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The insert returns the new event's URI; its last path segment is the numeric event
            // id, which stays 0 if the insert gave no URI.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            long eventID = 0;
            if (uri != null) {
                eventID = Long.parseLong(uri.getLastPathSegment());
            }
            // The reminder values describe an on-screen alert 30 minutes before the event, keyed
            // by the new event id.
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            reminders.put(CalendarContract.Reminders.MINUTES, 30);
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        // The event fields are cleared so a later call cannot reuse the previous task's date,
        // times or title.
        eventDate = null;
        eventStartTime = null;
        eventEndTime = null;
        eventTitle = null;
    }

    /**
     * Inserts the event only when both calendar read and write permissions are held. Otherwise it
     * asks the activity for both and returns without inserting, leaving the event fields set.
     */
    private void addEventWithPermissionCheck() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            insertCalendarEvent();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
            ActivityCompat.requestPermissions(requireActivity(), permissions, 10010);
        }
    }


    /**
     * Shows a non-cancelable alert telling the agent to choose a future date or time; its OK
     * button only closes the alert, so the form stays as it was.
     */
    private void showFutureTimeAlert(String taskDate) {
        MaterialAlertDialogBuilder aboutBuilder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        aboutBuilder.setCancelable(false);
        aboutBuilder.setTitle("Alert!!!");
        aboutBuilder.setMessage("Please specify a future Date or Time");
        aboutBuilder.setPositiveButton(getString(R.string.alert_dialog_ok), ViewClientDetailFragment::dismissDialog);
        aboutBuilder.show();
    }

    /**
     * Holds the selected position in closureTypes, 1 to 3. It stays 0 when the closure spinner is
     * hidden or never moved past its prompt.
     */
    private int closureType;
    /**
     * Index 0 is a prompt row, so the stored closureType equals the position of the chosen label.
     */
    private final String[] closureTypes = {"Select Closure Type","Closed Onsite", "Closed Offsite", "Both"};

    /**
     * assetId 0 and an empty assetName mean no asset is chosen. The empty name is what stops
     * showSuccessDialog from offering another asset.
     */
    private Integer assetId = 0;
    private Integer contractTypeId = 0;
    private String assetName = "", assetModelNumber, assetSerialNumber;
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private List<AssetContractTypesModel> assetContractTypes;
    private List<TasksPickListDataModel> natureOfCaseList;
    private Integer taskTypeId;
    private List<AddScheduleTaskFormEntityListModel> taskTypeList;
    private List<TasksPickListDataModel> identifiedProblemList;
    /**
     * Initialised from preferences in onCreateView after the same key is written with 0.
     */
    private Integer apiFlag = 0;
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports;
    /**
     * Both start empty and are joined with a space into the task instructions, so either may be
     * missing.
     */
    private String problemDescription = "", natureOfCaseDescription = "";
    /**
     * opportunityEnabled, contactSelectionEnabled and campaignType are read from preferences and
     * compared with 1 to switch features on. The two ids stay 0 until a spinner choice sets them.
     */
    private Integer opportunityId = 0, opportunityEnabled = 0, contactSelectionEnabled = 0, campaignType = 0;
    private List<GetOpportunitiesBaseResponse.Data> opportunityList;
    private ApiService apiService;
    private AddScheduleTaskFormDataModel addTaskFormData;
    private List<SubmitOutletContactModel> contactList;
    /**
     * The contact id and texts sent with the task. They are set either from the contact spinner or
     * from a contact just added through addContact.
     */
    private Integer contactId = 0;
    private String contactName = "", contactPhone = "", contactEmail = "";
    /**
     * Creates the binding and the backing lists before any fetch can run, reads the agent and
     * feature values from preferences, sets the toolbar title and takes a last known location for
     * the task.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewClientDetailBinding.inflate(inflater, container, false);
        // The lists must exist before onViewCreated starts fetches, because each response callback
        // clears and refills its list.
        assetOwnerList = new ArrayList<>();
        assetContractTypes = new ArrayList<>();
        taskTypeList = new ArrayList<>();
        natureOfCaseList = new ArrayList<>();
        identifiedProblemList = new ArrayList<>();
        opportunityList = new ArrayList<>();
        contactList = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(),ApiService.class);
        agentId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        // Writes 0 under the API flag key and then reads the same key back into apiFlag.
        AppUtils.putHtcmcInt(requireActivity(), Constants.apiFlagKey , 0);
        apiFlag = AppUtils.getHtcmcInt(requireActivity(), Constants.apiFlagKey);
        opportunityEnabled = AppUtils.getHtcmcInt(requireActivity(), "opportunity");
        contactSelectionEnabled = AppUtils.getHtcmcInt(requireActivity(), "contactSelectionInTask");
        campaignType = AppUtils.getHtcmcInt(requireContext(), "campaign");
        // The title view belongs to the host activity's layout, not to this fragment's binding.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_client_title_temp13);
        }
        // Only the network provider's cached fix is used; no new location is requested. Without a
        // fix, the coordinates stay 0.0 and the address stays null.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    Timber.d("LOC by Network");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    Timber.d("getViewId: address %s", address);

                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    /**
     * Start-time picker for a future date. It has no minimum time, and its result is stored
     * through setStartTimeValues so the future-date end picker can enforce its 30-minute gap.
     */
    private void showStartTimeFeatureDateWithLongValue(TextInputEditText timeFeature) {
        Calendar calendar = Calendar.getInstance();
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendar.get(Calendar.MINUTE);
        boolean isDayMode = true;
        TimePickerDialog rtpd = TimePickerDialog.newInstance((view, hour2, minute2, sec2) -> {
            setStartTimeValues(timeFeature, view, hour2, minute2, sec2);
        }, hour1, minute1, isDayMode);
        rtpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        rtpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Records the picked start hour, minute and second for showEndTimeFeatureDateWithLongValue,
     * then writes the time as HH:mm:00 into the field.
     */
    private void setStartTimeValues(TextInputEditText timeFeature, TimePickerDialog dialog, int hour, int minute, int second) {
        startHour = hour;
        startMinute = minute;
        startSecond = second;
        DecimalFormat df = new DecimalFormat("00");
        String timeText =  df.format(hour) + ":" + df.format(minute) + ":" + "00";
        timeFeature.setText(timeText);
    }

    /**
     * Start-time picker for today's date. Its minimum is the current time, so a past time cannot
     * be chosen. Its result goes through setEndTimeValues, which feeds the one-hour rule of the
     * same-day end picker.
     */
    private void showCurrentTimeFeatureDateWithLongValue(TextInputEditText timeFeature) {
        Calendar calendar = Calendar.getInstance();
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendar.get(Calendar.MINUTE);
        int second1 = calendar.get(Calendar.SECOND);
        Timber.d("showStartTimeWithLongValue: hour "+hour1+" min "+minute1+" sec "+second1+" cal getTime "+calendar.getTime());
        boolean isDayMode = true;
        TimePickerDialog rtpd = TimePickerDialog.newInstance((view, hour2, minute2, sec2) -> {
            setEndTimeValues(timeFeature, view, hour2, minute2, sec2);
        }, hour1, minute1, isDayMode);
        rtpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Example: opened at 09:41:27, the picker will not accept anything earlier than that
        // moment.
        rtpd.setMinTime(hour1, minute1, second1);
        rtpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Stores the picked time in the end-time fields used by
     * showEndTimeFeatureDateWithLongValueFromDate, then writes it as HH:mm:00 into the given
     * field.
     */
    private void setEndTimeValues(TextInputEditText timeFeature, TimePickerDialog dialog, int hour, int minute, int second) {
        endHour = hour;
        endMinute = minute;
        endSecond = second;
        DecimalFormat df = new DecimalFormat("00");
        String timeText =  df.format(hour) + ":" + df.format(minute) + ":" + "00";
        timeFeature.setText(timeText);
    }

    /**
     * Validates the date and time fields and the required spinners, then builds the task model
     * from the fragment's state. The checks run in order and stop at the first failure, which
     * shows an error and focuses that field.
     */
    private void submitTask(String taskDate, final int instantTask, final String tag) {
        String taskStartDate = Objects.requireNonNull(binding.inputTwelfth.getText()).toString().trim();
        String taskStartTime = Objects.requireNonNull(binding.inputFifteenth.getText()).toString().trim();
        String taskEndTime = Objects.requireNonNull(binding.inputThirteenth.getText()).toString().trim();
        String complaintNumber = Objects.requireNonNull(binding.inputEleventh.getText()).toString().trim();
        binding.inputLayoutFourteenth.setErrorEnabled(false);
        binding.inputLayoutFifteenth.setErrorEnabled(false);
        binding.inputLayoutTwelfth.setErrorEnabled(false);
        if (taskStartDate.length() == 0) {
            binding.inputLayoutFourteenth.setError("Please Select Task Date");
            binding.inputTwelfth.requestFocus();
        } else if (taskStartTime.length() == 0) {
            binding.inputLayoutFifteenth.setError("Please Enter Task Start Time");
            binding.inputFifteenth.requestFocus();
        } else if (taskEndTime.length() == 0) {
            binding.inputLayoutTwelfth.setError("Please Enter Task End Time");
            binding.inputThirteenth.requestFocus();
        } else if (taskTypeList != null && taskTypeList.size() > 0 && binding.spinnerEighth.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.linearContainer, "Please Select Call Type");
        } else if (assetContractTypes != null && assetContractTypes.size() > 0 && binding.spinnerFirst.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.linearContainer, "Please Select Contract Type");
        } else {
            SubmitAddNewTaskScheduleModel addNewTask = new SubmitAddNewTaskScheduleModel();
            addNewTask.agentId = agentId;
            addNewTask.agentName = agentName;
            // Start and end share the one task date. For example, date D with "10:00:00" and
            // "23:59:59" gives "D 10:00:00" and "D 23:59:59".
            addNewTask.startTimeValue = taskStartDate + " " + taskStartTime;
            addNewTask.endTimeValue = taskStartDate + " " + taskEndTime;
            addNewTask.clientId = clientId;
            addNewTask.clientType = clientType;
            addNewTask.clientName = clientName;
            addNewTask.status = 0;
            addNewTask.reportId = 0;
            addNewTask.otpCheck = otpCheckStatus;
            addNewTask.nextVisit = nextVisitStatus;
            addNewTask.address = address;
            addNewTask.latitude = latitude;
            addNewTask.longitude = longitude;
            addNewTask.assetSlNo = assetSerialNumber;
            addNewTask.assetId = assetId;
            addNewTask.assetModel = assetModelNumber;
            addNewTask.complaintNumber = complaintNumber;
            addNewTask.taskCategory = contractTypeId;
            addNewTask.taskType = taskTypeId;
            // Example: nature "Leak" and problem "Valve" give "Leak Valve". With neither chosen,
            // the instructions are a single space.
            addNewTask.instructions = natureOfCaseDescription+" "+problemDescription;
            addNewTask.closureType = closureType;
            addNewTask.opportunityId = opportunityId;
            addNewTask.contactId = contactId;
            addNewTask.contactName = contactName;
            addNewTask.email = contactEmail;
            addNewTask.phoneNum = contactPhone;
            addNewTask.instantTask = instantTask;
            // Campaign mode always sends 3. Otherwise a form status of 0 sends 0, a status of 1
            // sends 2, and any other status leaves the model's own default.
            if(campaignType == 1){
                addNewTask.multipleReports = 3;
            }else {
                if(addTaskFormData.multipleReportsStatus == 0){
                    addNewTask.multipleReports = addTaskFormData.multipleReportsStatus;
                }else if(addTaskFormData.multipleReportsStatus == 1){
                    addNewTask.multipleReports = 2;
                }
            }
            // BeginMeeting and TelephonicMeeting both send instantTask 1; only this flag tells the
            // telephonic one apart.
            if(tag.equals("TelephonicMeeting")){
                addNewTask.telephonicTask = 1;
            }
            // Stored for the calendar insert that runs after a successful submit; the event title
            // is left empty.
            eventDate = taskDate;
            eventStartTime = taskStartTime;
            eventEndTime = taskEndTime;
            eventTitle = "";

            // onClick passes only 0, 1 or 9: 0 schedules for later, while 1 and 9 create a task
            // that starts now.
            if (instantTask == 0) {
                scheduleNewTask(addNewTask, instantTask, tag);
            } else if (instantTask == 1 || instantTask == 9) {
                createInstantTask(addNewTask, instantTask);
            }
        }
    }

    /**
     * Posts a scheduled task. On success it attempts the calendar event and shows the success
     * dialog, whose OK button decides where the agent goes next.
     */
    private void scheduleNewTask(SubmitAddNewTaskScheduleModel addNewTask, Integer instantTask, String tag) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                //noinspection unchecked
                apiService.addScheduleTask(addNewTask).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse mSuccessBaseBean = response.body();
                        // For these status codes the server's JSON error body carries a "message"
                        // field, which is shown to the agent. Retrofit gives a null body for
                        // non-2xx replies, so the success check below does not run for them.
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject jObjError = new JSONObject(errorBody);
                                    String errorMesage = jObjError.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.linearContainer, errorMesage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The calendar event is attempted before the dialog, using the event
                        // fields set in submitTask.
                        if (mSuccessBaseBean != null && mSuccessBaseBean.getStatus()) {
                            addEventWithPermissionCheck();
                            showSuccessDialog(instantTask,null, "New Task Added Successfully", tag);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides the progress indicator; no message is
                        // shown and the form keeps its values.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made, and the form can be submitted again.
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * Posts a task that starts now. A successful reply carries the created task, which is handed
     * to the task detail screen together with the form data and the instantTask value under
     * "taskType".
     */
    private void createInstantTask(SubmitAddNewTaskScheduleModel addNewTask, Integer instantTask) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.addScheduleTask2(addNewTask).enqueue(new Callback<AgentTaskScheduleInstantBaseRepose>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onResponse(Call<AgentTaskScheduleInstantBaseRepose> call, Response<AgentTaskScheduleInstantBaseRepose> response) {
                        hideProgress();
                        AgentTaskScheduleInstantBaseRepose mSuccessBaseBean = response.body();
                        // A missing body or a false status is handled as a failure and shows the
                        // generic no-data message.
                        boolean status = mSuccessBaseBean != null && mSuccessBaseBean.getStatus();
                        if (status) {
                            AgentScheduleTasksModel agentScheduleTasksModel = mSuccessBaseBean.getData();
                            if (response.code() == 401 || response.code() == 403 || response.code() == 501) {
                                try {
                                    if (response.errorBody() != null) {
                                        String errorBody = response.errorBody().string();
                                        JSONObject jObjError = new JSONObject(errorBody);
                                        String errorMesage = jObjError.getString("message");
                                        AppUtils.showBoldSnackbarShort(binding.linearContainer, errorMesage);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A successful reply with no task data produces neither navigation nor
                            // a message.
                            if(agentScheduleTasksModel!=null) {
                                addEventWithPermissionCheck();
                                // createInstantTask is reached from submitTask only with 1 or 9,
                                // so on every such call this check passes.
                                if (instantTask == 1 || instantTask == 9) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("taskScheduleData", agentScheduleTasksModel);
                                    bundle.putParcelable("addTaskFormData", addTaskFormData);
                                    bundle.putInt("taskType",instantTask);
                                    navController.navigate(R.id.action_viewClientDetailFragment_to_taskScheduleDetailFragment, bundle);
                                }

                            }
                        }else {
                            AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AgentTaskScheduleInstantBaseRepose> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Asks whether to add another asset for the same client. Yes resets the asset spinner to its
     * prompt and fetches a new complaint number; No returns to the dashboard.
     */
    private void showAddAssetDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.alert_title);
        builder.setMessage("Do you want to add one more Asset?");
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes_btn, (dialog, which) -> {
            // Selecting position 0 is ignored by onItemSelected, so the previous asset values stay
            // in the fields until another asset is picked.
            binding.spinnerThird.setSelection(0);
            fetchOutletDataText(agentId, clientId);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.no_btn, (dialog, which) -> {
            dialog.dismiss();
            navController.navigate(R.id.action_viewClientDetailFragment_to_dashboardFragment);
        });
        builder.show();
    }

    /**
     * Handles every registered click. Before dispatching, it parses today's date and the chosen
     * task date as yyyy-MM-dd so the time pickers can compare them; a parse failure leaves the
     * dates null.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        String taskDate = Objects.requireNonNull(binding.inputTwelfth.getText()).toString().trim();
        Date currentDate = null, selDate = null;
        try {
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // this.currentDate is the field set in onViewCreated; the local variable of the same
            // name holds its parsed Date.
            currentDate = sdformat.parse(this.currentDate);
            selDate = sdformat.parse(taskDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = v.getId();
        // Opens the dialer with the client's phone number.
        if (i == R.id.textInputContactNumber) {
            CharSequence phoneText = binding.inputNinth.getText();
            String phoneNumber = phoneText != null ? phoneText.toString() : null;
            if (phoneNumber == null) {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,"Phone Number is Empty");
                return;
            }
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // resolveActivity is checked first, because starting an intent that no app handles
            // would throw.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            }

        } else if (i == R.id.edTaskOutletAddress) {
            String outletAddress = Objects.requireNonNull(binding.inputFourteenth.getText()).toString();
            if (outletAddress.isEmpty()) {
                return;
            }
            // A geo URI with a 0,0 centre and an encoded text query asks the maps app to search
            // for the address; setPackage sends it to that one app.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(outletAddress));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else if (i == R.id.tvAddAssetLink) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getString(R.string.add_equipment_title));
            bundle.putString("storeId", clientId);
            bundle.putString("storeName", clientName);
            bundle.putInt("flowType", 1);
            navController.navigate(R.id.action_viewClientDetailFragment_to_addEquipmentFragment, bundle);
        } else if (i == R.id.edTaskDate) {
            binding.inputFifteenth.setText("");
            binding.inputThirteenth.setText("");
            DateTimePickers.showDatePickerMinYesterday(binding.inputTwelfth, requireContext());
        } else if (i == R.id.edTaskStartTime) {
            if (currentDate != null) {
                if (currentDate.before(selDate)) {
                    showStartTimeFeatureDateWithLongValue(binding.inputFifteenth);
                } else if (currentDate.equals(selDate)) {
                    showCurrentTimeFeatureDateWithLongValue(binding.inputFifteenth);
                }
            }
        } else if (i == R.id.edTaskEndTime) {
            if (currentDate != null) {
                if(currentDate.before(selDate)){
                    showEndTimeFeatureDateWithLongValue(binding.inputThirteenth);
                }else if(currentDate.equals(selDate)){
                    showEndTimeFeatureDateWithLongValueFromDate(binding.inputThirteenth);
                }
            }
        } else if (i == R.id.btnScheduleLater) {
            String predictedServiceDate = Objects.requireNonNull(binding.inputTwelfth.getText()).toString().trim();
            String taskEndTime = Objects.requireNonNull(binding.inputThirteenth.getText()).toString().trim();
            if(predictedServiceDate.equals(this.currentDate) && taskEndTime.equals("23:59:59")){
                showFutureTimeAlert(taskDate);
            }else {
                submitTask(taskDate, 0, "ScheduleLater");
            }
        } else if (i == R.id.btnLeaveForClient) {
            submitTask(taskDate, 9, "LeaveForClient");
        } else if (i == R.id.btnBeginMeeting) {
            submitTask(taskDate, 1, "BeginMeeting");
        } else if (i == R.id.btnTelephonicMeeting) {
            submitTask(taskDate, 1, "TelephonicMeeting");
        } else if (i == R.id.btnVerify) {
            String phoneNumber = Objects.requireNonNull(binding.includedCard.contactNumberInput.getText()).toString().trim();
            binding.includedCard.contactNumberLayout.setErrorEnabled(false);
            if (phoneNumber.length() == 0) {
                binding.includedCard.contactNumberLayout.setError("Please Enter Contact Number");
                binding.includedCard.contactNumberInput.requestFocus();
            } else {
                verifyContactByPhone(parentId, phoneNumber);
            }
        } else if (i == R.id.btnAddContact) {
            String contactNameString = Objects.requireNonNull(binding.includedCard.contactNameInput.getText()).toString().trim();
            String contactNumberString = Objects.requireNonNull(binding.includedCard.contactNumberInput.getText()).toString().trim();
            String contactEmailString = Objects.requireNonNull(binding.includedCard.contactEmailInput.getText()).toString().trim();
            String departmentString = Objects.requireNonNull(binding.includedCard.departmentInput.getText()).toString().trim();
            String qualificationString = Objects.requireNonNull(binding.includedCard.qualificationInput.getText()).toString().trim();
            String registrationString = Objects.requireNonNull(binding.includedCard.registrationInput.getText()).toString().trim();
            String noOfPatientsString = Objects.requireNonNull(binding.includedCard.patientsInput.getText()).toString().trim();
            binding.includedCard.contactNameLayout.setErrorEnabled(false);
            binding.includedCard.contactNumberLayout.setErrorEnabled(false);
            binding.includedCard.contactEmailLayout.setErrorEnabled(false);
            if (contactNumberString.length() == 0) {
                binding.includedCard.contactNumberLayout.setError("Please Enter Contact Number");
                binding.includedCard.contactNumberInput.requestFocus();
            } else if (contactNameString.length() == 0) {
                binding.includedCard.contactNameLayout.setError("Please Enter Contact Name");
                binding.includedCard.contactNameInput.requestFocus();
            } else if (contactEmailString.length() == 0) {
                binding.includedCard.contactEmailLayout.setError("Please Enter Contact Email Address");
                binding.includedCard.contactEmailInput.requestFocus();
            } else {
                SubmitOutletContactModel submitOutletContact = new SubmitOutletContactModel();
                submitOutletContact.contactName = contactNameString;
                submitOutletContact.phoneNumber = contactNumberString;
                submitOutletContact.mailId = contactEmailString;
                submitOutletContact.outletId = clientId;
                submitOutletContact.department = departmentString;
                submitOutletContact.qualification = qualificationString;
                submitOutletContact.registrationNumber = registrationString;
                if(!noOfPatientsString.isEmpty()) {
                    // Integer.valueOf throws NumberFormatException for text that is not a whole
                    // number.
                    submitOutletContact.noOfPatients = Integer.valueOf(noOfPatientsString);
                }
                addContact(submitOutletContact);
            }
        } else if (i == R.id.btnViewPastReports) {
            Bundle bundle = new Bundle();
            bundle.putInt("reportType", 2);
            bundle.putString("customerId", clientId);
            bundle.putString("titleName", getString(R.string.view_past_reports));
            navController.navigate(R.id.action_viewClientDetailFragment_to_viewTaskReportsFragment, bundle);
        }
    }

    /**
     * Fills the contact card from a phone-number lookup under the parent id. A 401 reply shows the
     * server's message, a body with no data shows an empty-contact message, and a missing body
     * shows nothing.
     */
    private void verifyContactByPhone(String parentId, String phoneNumber) {
        showProgress();
        // A missing network is reported as in the other network calls here.
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletContactsByPhoneNumber(parentId, phoneNumber).enqueue(
                        new Callback<GetOutletContactByPhoneNumberBaseResponse>() {
                            @Override
                            public void onFailure(Call<GetOutletContactByPhoneNumberBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<GetOutletContactByPhoneNumberBaseResponse> call,
                                                   Response<GetOutletContactByPhoneNumberBaseResponse> response) {
                                hideProgress();
                                GetOutletContactByPhoneNumberBaseResponse mBaseBean = response.body();
                                if (response.code() == 401) {
                                    try {
                                        if (response.errorBody() != null) {
                                            String errorBody = response.errorBody().string();
                                            JSONObject jObjError = new JSONObject(errorBody);
                                            String errorMesage = jObjError.getString("message");
                                            AppUtils.showBoldSnackbarShort(
                                                    binding.linearContainer,errorMesage);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (mBaseBean != null) {
                                    if (mBaseBean.getData() != null) {
                                        GetOutletContactByPhoneNumberBaseResponse.Data contactData = mBaseBean.getData();
                                        fillContactFields(contactData);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(
                                                binding.linearContainer,"Contact information is empty");
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Holds the id of the contact found by the phone lookup.
     */
    private int fetchedContactId;
    /**
     * Only the name and email are filled; the phone field keeps the number that was typed for the
     * lookup.
     */
    private void fillContactFields(GetOutletContactByPhoneNumberBaseResponse.Data contactData) {
        binding.includedCard.contactNameInput.setText(contactData.getContactName());
        binding.includedCard.contactEmailInput.setText(contactData.getMailId());
        fetchedContactId = contactData.getId();
    }

    /**
     * Submits a new contact for this client. On success, the returned id and the submitted name,
     * phone and email become the task's contact values, and the add-contact card is hidden.
     */
    private void addContact(SubmitOutletContactModel submitOutletContact) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitOutletContact(submitOutletContact).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse mSuccessBaseBean = response.body();
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject jObjError = new JSONObject(errorBody);
                                    String errorMesage = jObjError.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.linearContainer, errorMesage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mSuccessBaseBean != null && mSuccessBaseBean.getStatus()) {
                            // These become the contact values that submitTask sends, replacing any
                            // earlier spinner choice.
                            contactId = mSuccessBaseBean.getData();
                            binding.includedCard.addContactLayout.setVisibility(View.GONE);
                            contactName = submitOutletContact.contactName;
                            contactPhone = submitOutletContact.phoneNumber;
                            contactEmail = submitOutletContact.mailId;
                            binding.inputLayoutNinth.setVisibility(View.VISIBLE);
                            binding.inputEighth.setText(submitOutletContact.contactName);
                            AppUtils.showBoldSnackbarShort(binding.linearContainer,"Contact Added Successfully");
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Sets default date and times, wires click listeners, then reads the arguments. A client or a
     * QR-scanned asset fills the header fields, the task-form settings decide which extra sections
     * and fetches are used, and the closure-type spinner is added for one parent id.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Both the default time and today's date come from the same Date, so they describe the
        // same moment.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        System.out.println(sdf.format(date));
        String taskCurrentTime = sdf.format(date);
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // currentDate is kept as a yyyy-MM-dd string; onClick parses it again to compare with the
        // chosen date.
        currentDate = sdformat.format(date);
        binding.inputTwelfth.setText(currentDate);
        binding.inputFifteenth.setText(taskCurrentTime);
        // The end time defaults to 23:59:59, which the ScheduleLater branch of onClick checks for.
        binding.inputThirteenth.setText("23:59:59");
        binding.buttonFifth.setOnClickListener(this);
        binding.inputTwelfth.setOnClickListener(this);
        binding.inputFifteenth.setOnClickListener(this);
        binding.inputThirteenth.setOnClickListener(this);
        binding.buttonThird.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);
        binding.includedCard.verifyButton.setOnClickListener(this);
        binding.includedCard.addContactButton.setOnClickListener(this);
        binding.buttonFourth.setOnClickListener(this);
        binding.inputLayoutTenth.setOnClickListener(this);
        binding.inputFourteenth.setOnClickListener(this);
        binding.labelPrimary.setOnClickListener(this);
        // The bundle may carry task form settings, a client picked from a list and an asset
        // scanned from a QR code; any of them may be absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            addTaskFormData = bundle.getParcelable("taskFormData");
            AgentOutletsByOutletTypeWithDistanceModel clientData = bundle.getParcelable("clientData");
            GetAssetDetailsByQRCodeBaseResponse.Data assetData = bundle.getParcelable("QrCodeAssetClientData");

            int reportType = bundle.getInt("reportType");
            // Report type 2 hides buttonThird.
            if (reportType == 2) {
                binding.buttonThird.setVisibility(View.GONE);
            }
            // Client path: each optional text either fills its field or hides that field's layout
            // when it is null or empty.
            if (clientData != null) {
                clientId = clientData.outletId;
                clientName = clientData.outletName;
                clientType = clientData.clientStatus;
                binding.inputFifth.setText(clientName);

                String phoneNumber = clientData.contactNumber;
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    binding.inputNinth.setText(phoneNumber);
                } else {
                    binding.inputLayoutTenth.setVisibility(View.GONE);
                }
                // Opportunities are fetched only when that feature flag is 1.
                if(opportunityEnabled == 1) {
                    fetchOpportunities(new SubmitOpportunityModel(agentId, clientId));
                }
                String clientAddress = clientData.address;
                if (clientAddress != null && !clientAddress.isEmpty()) {
                    binding.inputLayoutThirteenth.setVisibility(View.VISIBLE);
                    binding.textFirst.setVisibility(View.VISIBLE);
                    binding.inputFourteenth.setText(clientAddress);
                } else {
                    binding.inputLayoutThirteenth.setVisibility(View.GONE);
                }

                String contactPersonName = clientData.contactPersonName;
                if (contactPersonName != null && !contactPersonName.isEmpty()) {
                    binding.inputTenth.setText(contactPersonName);
                } else {
                    binding.inputLayoutEleventh.setVisibility(View.GONE);
                }

                String statusName = clientData.clientStatusName;
                if (statusName != null && !statusName.isEmpty()) {
                    binding.inputSixth.setText(statusName);
                } else {
                    binding.inputLayoutSixth.setVisibility(View.GONE);
                }
            }
            // Asset path: the asset's customer becomes the client, overriding any client set
            // above. The asset's contract types and nature-of-case options are then fetched.
            if(assetData!=null){
                clientId = assetData.getCustomerId();
                clientName = assetData.getCustomerName();
                clientType = assetData.getClientStatus();
                assetId = assetData.getId();
                assetName = assetData.getAssetName();
                assetModelNumber = assetData.getModelNumber();
                assetSerialNumber = assetData.getSerialNumber();
                binding.inputFifth.setText(clientName);
                binding.inputLayoutFourth.setVisibility(View.VISIBLE);
                binding.inputFourth.setText(assetData.getAssetName());

                SubmitAssetContractTypesModel submitAssetData = new SubmitAssetContractTypesModel();
                submitAssetData.adminId = parentId;
                submitAssetData.assetId = assetId;

                fetchAssetContractTypes(submitAssetData);
                // The asset's model id goes in the first slot and 0 in the second;
                // fetchIdentifiedProblems later calls the same endpoint with the slots the other
                // way round.
                fetchNatureOfCase(new SubmitTasksPickListModel(assetData.getModel(), 0));
                String phoneNumber = assetData.getCustomerContactNumber();
                if (!phoneNumber.isEmpty()) {
                    binding.inputNinth.setText(phoneNumber);
                } else {
                    binding.inputLayoutTenth.setVisibility(View.GONE);
                }
                String clientAddress = assetData.getAddress();
                if (!clientAddress.isEmpty()) {
                    binding.inputLayoutThirteenth.setVisibility(View.VISIBLE);
                    binding.textFirst.setVisibility(View.VISIBLE);
                    binding.inputFourteenth.setText(clientAddress);
                } else {
                    binding.inputLayoutThirteenth.setVisibility(View.GONE);
                }
                String contactPersonName = assetData.getContactPersonName();
                if (!contactPersonName.isEmpty()) {
                    binding.inputTenth.setText(contactPersonName);
                } else {
                    binding.inputLayoutEleventh.setVisibility(View.GONE);
                }
                String statusName = assetData.getClientStatusName();
                if (!statusName.isEmpty()) {
                    binding.inputSixth.setText(statusName);
                } else {
                    binding.inputLayoutSixth.setVisibility(View.GONE);
                }

            }
            // The form settings decide the OTP mode, the next-visit value, the report list and
            // which optional sections are loaded.
            if(addTaskFormData != null) {
                int complaintTicketStatusStatus = addTaskFormData.getTicketStatusStatus();
                int nonOTPTicketStatusStatus = addTaskFormData.getNonOtpTicketStatus();
                int assetCheckStatus = addTaskFormData.getAssetSlNoCheckStatus();
                int taskTypeStatus = addTaskFormData.getTaskTypeStatus();

                if (complaintTicketStatusStatus == 1) {
                    otpCheckStatus = 1;
                }
                // When both ticket flags are 1, the non-OTP check runs second, so otpCheckStatus
                // ends as 2.
                if (nonOTPTicketStatusStatus == 1) {
                    otpCheckStatus = 2;
                }
                nextVisitStatus = addTaskFormData.getNextVisitStatus();
                dynamicReports = addTaskFormData.getDynamicReports();
                // The asset-owner list is fetched only for a client picked from a list, using the
                // location read in onCreateView.
                if (clientData != null) {
                    if (assetCheckStatus == 1) {
                        fetchAssetOwnerDetails(clientId, latitude, longitude);
                    }
                }
                // The call-type spinner puts a prompt at position 0 and shifts each task type up
                // by one, which onItemSelected undoes with position - 1.
                if(taskTypeStatus == 1 ){
                    taskTypeList = addTaskFormData.getTaskTypeEntityList();
                    if(taskTypeList != null && taskTypeList.size() > 0){
                        binding.layoutTenth.setVisibility(View.VISIBLE);
                        // Example: three task types give an array of four entries, with the prompt
                        // first.
                        String[] callTypeArray = new String[taskTypeList.size() + 1];
                        callTypeArray[0] = "Select Call Type";
                        for (AddScheduleTaskFormEntityListModel model : taskTypeList) {
                            int taskTypePosition = taskTypeList.indexOf(model);
                            callTypeArray[taskTypePosition + 1] = model.getTaskValue();
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, callTypeArray);
                        binding.spinnerEighth.setAdapter(arrayAdapter);
                        binding.spinnerEighth.setOnItemSelectedListener(this);
                    }
                }
                // A complaint number is requested only when a client is known and one of the
                // ticket flags is on.
                if (clientId != null && (complaintTicketStatusStatus == 1 || nonOTPTicketStatusStatus == 1)) {
                    fetchOutletDataText(agentId, clientId);
                }
                if(contactSelectionEnabled == 1){
                    fetchOutletContacts(clientId);
                }
                // The report spinner has no prompt row, so a selected position is used directly as
                // an index into dynamicReports.
                if (dynamicReports != null && !dynamicReports.isEmpty()) {
                    ArrayAdapter<AddScheduleTaskFormDynamicReportModel> reportsAdapter = new ArrayAdapter<>(requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item, dynamicReports);
                    binding.searchableSpinner.setAdapter(reportsAdapter);
                    binding.searchableSpinner.setOnItemSelectedListener(this);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.linearContainer,"Reports are empty");
                }
            }


        }
        // The closure-type section is shown only when the parent id matches this value, ignoring
        // case; otherwise closureType stays 0.
        if(parentId.equalsIgnoreCase("Admin@KCPL")){
            binding.layoutFourth.setVisibility(View.VISIBLE);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, closureTypes);
            binding.spinnerSecond.setAdapter(arrayAdapter);
            binding.spinnerSecond.setOnItemSelectedListener(this);
        }
    }

    /**
     * Loads the client's assets for the asset spinner. The list is cleared on every reply, so an
     * error or empty reply leaves it empty, and the spinner tries to preselect the current
     * assetName.
     */
    private void fetchAssetOwnerDetails(final String outletId, final double latitude, final double longitude) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                //noinspection unchecked
                apiService.getAssetOwnerDetailsByOutlet(outletId, latitude, longitude).enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void onResponse(Call<AssetOwnerDetailsBaseResponse> call, Response<AssetOwnerDetailsBaseResponse> response) {
                        hideProgress();
                        assetOwnerList.clear();
                        binding.labelPrimary.setVisibility(View.VISIBLE);
                        // LinkMovementMethod makes any links in the label text respond to taps.
                        binding.labelPrimary.setMovementMethod(LinkMovementMethod.getInstance());
                        AssetOwnerDetailsBaseResponse mBaseBean = response.body();
                        // Here status is true for an error code, not for success; the server's
                        // message is shown for 401, 403 and 500.
                        boolean status = response.code() == 401 || response.code() == 403 || response.code() == 500;
                        if (status) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject jObjError = new JSONObject(errorBody);
                                    String errorMesage = jObjError.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.linearContainer,errorMesage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mBaseBean != null && mBaseBean.getStatus()) {
                            if (mBaseBean.getData() != null) {
                                assetOwnerList.addAll(mBaseBean.getData());
                            }
                            if (!assetOwnerList.isEmpty()) {
                                binding.layoutThird.setVisibility(View.VISIBLE);
                                String[] serialNumArray = new String[assetOwnerList.size() + 1];
                                serialNumArray[0] = "Select Asset Name";
                                for (AssetOwnerDetailsModel model : assetOwnerList) {
                                    int pos = assetOwnerList.indexOf(model);
                                    // Each entry shows the asset name and serial number as "name -
                                    // serial", behind the "Select Asset Name" prompt.
                                    serialNumArray[pos + 1] = model.assetName+" - "+model.serialNumber;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, serialNumArray);
                                binding.spinnerThird.setAdapter(arrayAdapter);
                                binding.spinnerThird.setOnItemSelectedListener(ViewClientDetailFragment.this);
                                int spinnerPosition = arrayAdapter.getPosition(assetName);
                                binding.spinnerThird.setSelection(spinnerPosition, true);
                            } else {
                                binding.layoutThird.setVisibility(View.GONE);
                            }
                        }else{
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads contract types for one asset. The contract start and end dates are shown only when a
     * service contract name exists and types were returned; the type spinner is shown whenever the
     * list is non-empty.
     */
    private void fetchAssetContractTypes(final SubmitAssetContractTypesModel submitAssetContractTypes) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                //noinspection unchecked
                apiService.submitAssetContractTypes(submitAssetContractTypes).enqueue(new Callback<AssetContractTypesBaseResponse>() {
                    @Override
                    public void onResponse(Call<AssetContractTypesBaseResponse> call, Response<AssetContractTypesBaseResponse> response) {
                        hideProgress();
                        // Clearing first means a failed reply hides the spinner's backing data,
                        // and submitTask then no longer requires a contract type.
                        assetContractTypes.clear();
                        AssetContractTypesBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.getStatus()) {
                            if (mBaseBean.getData() != null) {
                                AssetContractTypesDataModel assetContractTypesDataModel = mBaseBean.getData();
                                if(assetContractTypesDataModel != null) {
                                    assetContractTypes.addAll(assetContractTypesDataModel.contratcTypeList);
                                    if(assetContractTypesDataModel.serviceContractName!=null && !assetContractTypesDataModel.serviceContractName.isEmpty()) {
                                        if (!assetContractTypes.isEmpty()) {
                                            binding.layoutFirst.setVisibility(View.VISIBLE);
                                            if(assetContractTypesDataModel.startDate != null) {
                                                // startDate and endDate are numeric timestamps
                                                // turned into display text by TimeUtils.formatDate.
                                                binding.inputSecond.setText(TimeUtils.formatDate(assetContractTypesDataModel.startDate.longValue()));
                                            }
                                            if(assetContractTypesDataModel.endDate != null) {
                                                binding.inputFirst.setText(TimeUtils.formatDate(assetContractTypesDataModel.endDate.longValue()));
                                            }
                                        }
                                    }
                                }

                                if (!assetContractTypes.isEmpty()) {
                                    binding.layoutSecond.setVisibility(View.VISIBLE);
                                    String[] assetTypeArray = new String[assetContractTypes.size() + 1];
                                    assetTypeArray[0] = "Select Contract Type";
                                    for (AssetContractTypesModel model : assetContractTypes) {
                                        int pos = assetContractTypes.indexOf(model);
                                        // The array holds each type's taskValue, and
                                        // onItemSelected maps a position back to its settingsId.
                                        assetTypeArray[pos + 1] = model.taskValue;
                                    }
                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, assetTypeArray);
                                    binding.spinnerFirst.setAdapter(arrayAdapter);
                                    binding.spinnerFirst.setOnItemSelectedListener(ViewClientDetailFragment.this);
                                } else {
                                    binding.layoutSecond.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call<AssetContractTypesBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads nature-of-case options for an asset model. Choosing one in the spinner triggers
     * fetchIdentifiedProblems for that nature.
     */
    private void fetchNatureOfCase(final SubmitTasksPickListModel submitTasksPickModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                //noinspection unchecked
                apiService.getTaskSchedulePickLists(submitTasksPickModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onResponse(Call<TasksPickListBaseResponse> call, Response<TasksPickListBaseResponse> response) {
                        hideProgress();
                        natureOfCaseList.clear();
                        TasksPickListBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.status) {
                            if(mBaseBean.data != null) {
                                natureOfCaseList.addAll(mBaseBean.data);
                            }

                            if(!natureOfCaseList.isEmpty()){
                                binding.layoutEighth.setVisibility(View.VISIBLE);
                                String[] focArray = new String[natureOfCaseList.size() + 1];
                                focArray[0] = "Select Nature of Case";
                                for (TasksPickListDataModel model : natureOfCaseList) {
                                    int pos = natureOfCaseList.indexOf(model);
                                    // Only the description is shown. onItemSelected takes both the
                                    // id and the description from natureOfCaseList at position -
                                    // 1.
                                    focArray[pos + 1] = model.description;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, focArray);
                                binding.spinnerSixth.setAdapter(arrayAdapter);
                                binding.spinnerSixth.setOnItemSelectedListener(ViewClientDetailFragment.this);
                            }else{
                                binding.layoutEighth.setVisibility(View.GONE);
                            }
                        }else{
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads the identified problems for the chosen nature of case, using the same pick-list
     * endpoint with the nature id in the second slot and 0 in the first.
     */
    private void fetchIdentifiedProblems(final SubmitTasksPickListModel submitTasksPickModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onResponse(Call<TasksPickListBaseResponse> call, Response<TasksPickListBaseResponse> response) {
                        hideProgress();
                        // Clearing here drops the previous nature's problems, but
                        // problemDescription keeps its old text until a new problem is chosen.
                        identifiedProblemList.clear();
                        TasksPickListBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.status) {
                            if(mBaseBean.data != null) {
                                identifiedProblemList.addAll(mBaseBean.data);
                            }
                            if(!identifiedProblemList.isEmpty()){
                                binding.layoutSeventh.setVisibility(View.VISIBLE);
                                String[] focArray = new String[identifiedProblemList.size() + 1];
                                focArray[0] = "Select Identified Problem";
                                for (TasksPickListDataModel model : identifiedProblemList) {
                                    int pos = identifiedProblemList.indexOf(model);
                                    focArray[pos + 1] = model.description;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, focArray);
                                binding.spinnerFifth.setAdapter(arrayAdapter);
                                binding.spinnerFifth.setOnItemSelectedListener(ViewClientDetailFragment.this);
                            }else{
                                binding.layoutSeventh.setVisibility(View.GONE);
                            }
                        }else{
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Requests a complaint number for the agent and client and shows it in its field. This call
     * shows no progress indicator, and a transport failure leaves the field as it was.
     */
    private void fetchOutletDataText(final String agentId, final String clientId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.generateComplaintNumber(agentId, clientId).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        DataStringBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.getStatus()) {
                            String complaintNum = mBaseBean.getData();
                            binding.inputLayoutEighth.setVisibility(View.VISIBLE);
                            // The number is read back in submitTask from inputEleventh as the
                            // task's complaint number.
                            binding.inputEleventh.setText(complaintNum);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.linearContainer, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable t) {

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Loads the client's contacts and appends an "Add Contact" entry after the server's list, so
     * the spinner always ends with the option to create a new contact.
     */
    private void fetchOutletContacts(final String customerId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletContacts(customerId).enqueue(new Callback<OutletContactsNewBaseResponse>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onResponse(Call<OutletContactsNewBaseResponse> call, Response<OutletContactsNewBaseResponse> response) {
                        hideProgress();
                        contactList.clear();
                        OutletContactsNewBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.status) {
                            if(mBaseBean.data != null) {
                                contactList.addAll(mBaseBean.data);
                            }
                            // The added entry is a local placeholder with an empty outletId;
                            // onItemSelected recognises it by the name "Add Contact" and opens the
                            // add-contact card.
                            SubmitOutletContactModel contactModel = new SubmitOutletContactModel();
                            contactModel.outletId = "";
                            contactModel.contactName = "Add Contact";
                            contactList.add(contactModel);
                            // Because the placeholder is always appended, the contact section is
                            // shown whenever the reply succeeds, even with no server contacts.
                            if (!contactList.isEmpty()) {
                                binding.layoutFifth.setVisibility(View.VISIBLE);
                                String[] commonArray = new String[contactList.size() + 1];
                                commonArray[0] = "Select Contact";
                                for (SubmitOutletContactModel model : contactList) {
                                    int pos = contactList.indexOf(model);
                                    commonArray[pos + 1] = model.contactName;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, commonArray);
                                binding.spinnerFourth.setAdapter(arrayAdapter);
                                binding.spinnerFourth.setOnItemSelectedListener(ViewClientDetailFragment.this);
                            } else {
                                binding.layoutFifth.setVisibility(View.GONE);
                            }
                        } else {
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<OutletContactsNewBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Routes each spinner selection by view id. Spinners with a prompt ignore position 0 and read
     * their list at position - 1; the dynamic report spinner has no prompt and uses the position
     * directly.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spnDynamicForm) {
            // Reading the selected report only logs its name, id and type here; no field is
            // changed.
            String reportName = dynamicReports.get(position).getReportName();
            Integer reportId = dynamicReports.get(position).getReportId();
            Integer reportType = dynamicReports.get(position).getReportType();
            Timber.d("onItemSelected: Report Name "+reportName+"   id "+reportId+" type "+reportType);
        } else if (parent.getId() == R.id.spnClosureType) {
            if (position > 0) {
                // The spinner's current position equals the position argument here, so closureType
                // ends in 1–3.
                closureType = binding.spinnerSecond.getSelectedItemPosition();
            }
        } else if (parent.getId() == R.id.spnTaskAssetSINo) {
            if (position > 0) {
                // Selecting an asset copies its name, model, id and serial number into the task
                // fields. The install date is shown if there is one, and contract types and nature
                // of case are refetched for that asset.
                assetName = assetOwnerList.get(position - 1).assetName;
                assetModelNumber = assetOwnerList.get(position - 1).modelNumber;
                int modelId = assetOwnerList.get(position - 1).model;
                assetId = assetOwnerList.get(position - 1).id;
                assetSerialNumber = assetOwnerList.get(position - 1).serialNumber;
                if (assetOwnerList.get(position-1).installDate != null) {
                    binding.inputLayoutThird.setVisibility(View.VISIBLE);
                    binding.inputThird.setText(TimeUtils.formatDate(assetOwnerList.get(position-1).installDate.longValue()));
                }else{
                    binding.inputLayoutThird.setVisibility(View.GONE);
                }


                // A new asset replaces the contract-type and nature-of-case lists, so choices made
                // for the previous asset must be made again.
                SubmitAssetContractTypesModel submitAssetData = new SubmitAssetContractTypesModel();
                submitAssetData.adminId = parentId;
                submitAssetData.assetId = assetId;
                fetchAssetContractTypes(submitAssetData);
                fetchNatureOfCase(new SubmitTasksPickListModel(modelId,0));

                Timber.d("onItemSelected: Assets SI No "+assetName+"   id "+assetId);
            }
        } else if (parent.getId() == R.id.spnTaskContact) {
            if (position > 0) {
                // A server contact fills all four contact fields. The placeholder entry copies its
                // own fields and opens the card for adding a new contact.
                contactId = contactList.get(position-1).id;
                contactName = contactList.get(position-1).contactName;
                contactEmail = contactList.get(position-1).mailId;
                contactPhone = contactList.get(position-1).phoneNumber;
                if(contactName.equals("Add Contact")){
                    binding.includedCard.addContactLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.includedCard.addContactLayout.setVisibility(View.GONE);
                }
            }
        } else if (parent.getId() == R.id.spnAssetContractType) {
            if (position > 0) {
                // contractTypeId is sent as the task category in submitTask.
                contractTypeId = assetContractTypes.get(position - 1).settingsId;
            }
        }else if (parent.getId() == R.id.spnTaskNatureOfCase) {
            if (position > 0) {
                // The nature id drives the identified-problem fetch, and the description becomes
                // the first part of the task instructions.
                int natureId = natureOfCaseList.get(position - 1).id;
                natureOfCaseDescription = natureOfCaseList.get(position - 1).description;
                fetchIdentifiedProblems(new SubmitTasksPickListModel(0, natureId));
            }
        }else if (parent.getId() == R.id.spnTaskIdentifiedProblem) {
            if (position > 0) {
                problemDescription = identifiedProblemList.get(position-1).description;
            }
        }else if (parent.getId() == R.id.spnTaskType) {
            if (position > 0) {
                String tasktypeValue = taskTypeList.get(position - 1).getTaskValue();
                // The settings id becomes the task type in submitTask, while the display value is
                // only logged.
                taskTypeId = taskTypeList.get(position - 1).getSettingsId();
                Timber.d("onItemSelected: Task Type "+tasktypeValue+"   id "+taskTypeId);
            }
        }else if (parent.getId() == R.id.spnTaskOpportunities) {
            if (position > 0) {
                // opportunityId stays 0 unless an opportunity past the prompt is selected.
                opportunityId = opportunityList.get(position-1).getId();
            }
        }
    }

    /**
     * Clearing a selection changes nothing, so the previously stored ids and texts remain.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Matches DialogInterface.OnClickListener, so it can be passed as a method reference for
     * buttons that only close the dialog.
     */
    private static void dismissDialog(DialogInterface d, int view) {
        d.dismiss();
    }

    /**
     * Loads the agent's opportunities for this client into a spinner with a "Select Opportunity"
     * prompt. An empty list hides the section, and a failed status shows the server's message.
     */
    private void fetchOpportunities(final SubmitOpportunityModel submitOpportunityModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitOpportunities(submitOpportunityModel).enqueue(new Callback<GetOpportunitiesBaseResponse>() {
                    @Override
                    public void onResponse(Call<GetOpportunitiesBaseResponse> call, Response<GetOpportunitiesBaseResponse> response) {
                        hideProgress();
                        opportunityList.clear();
                        GetOpportunitiesBaseResponse mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.getStatus()) {
                            if(mBaseBean.getData() != null){
                                opportunityList.addAll(mBaseBean.getData());
                            }
                            if(!opportunityList.isEmpty()){
                                binding.layoutNinth.setVisibility(View.VISIBLE);
                                String[] opportunityArray = new String[opportunityList.size() + 1];
                                opportunityArray[0] = "Select Opportunity";
                                for (GetOpportunitiesBaseResponse.Data model : opportunityList) {
                                    int pos = opportunityList.indexOf(model);
                                    // Only the opportunity name is shown; onItemSelected reads the
                                    // id back from opportunityList at position - 1.
                                    opportunityArray[pos + 1] = model.getOpportunityName();
                                }
                                ArrayAdapter<String> opportunityAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, opportunityArray);
                                binding.spinnerSeventh.setAdapter(opportunityAdapter);
                                binding.spinnerSeventh.setOnItemSelectedListener(ViewClientDetailFragment.this);
                            }else{
                                binding.layoutNinth.setVisibility(View.GONE);
                            }
                        } else {
                            if (mBaseBean != null) {
                                AppUtils.showBoldSnackbarShort(binding.linearContainer, mBaseBean.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call<GetOpportunitiesBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
