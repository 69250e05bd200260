/*
 * Drives a task-creation form that works either as an instant task at the client's location
 * (screenType 1) or as a scheduled task (screenType 0), with screenType 2 relaxing the end-date
 * and end-time rules. onCreateView reads stored account values and the fragment arguments,
 * prefills dates and times, and calls loadTaskForm. That call's response sets the Integer and int
 * flags that decide which fields show and which checks onClick applies. The time pickers store the
 * chosen hours and minutes in fields that later pickers use as their minimum time. A passing
 * submit stashes the date, times and title, then sends the task through SubmitNewTaskCallback; on
 * success it writes a calendar event with a 30-minute reminder and shows a full-screen dialog that
 * navigates away.
 */
package com.selrerel.abt.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.FormDetailsBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click and spinner listener. onClick switches on the clicked view's id and
 * onItemSelected switches on the spinner's id, so every view wired with setOnClickListener(this)
 * or setOnItemSelectedListener(this) must have an id handled in one of those switches.
 */
public class AssetsRepairInstantTaskFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = AssetsRepairInstantTaskFragment.class.getSimpleName();
    private FormDetailsBinding binding;
    private NavController navController;
    /**
     * Holds the Retrofit ApiService created in onCreateView, not an architecture ViewModel.
     * SubmitNewTaskCallback reads it through its fragment reference, so it must be set before any
     * submit.
     */
    private ApiService viewModel;
    /**
     * Non-null only while a loader is shown. dismissProgress sets it back to null so the next
     * showProgressDialog builds a fresh LoaderDialogFragment.
     */
    private LoaderDialogFragment progressDialog;
    private Integer roleId;
    /**
     * When 1, the location spinner is disabled and the address field is made non-focusable at
     * spinner position 0; any other value leaves both editable.
     */
    private Integer outletLocked;
    /**
     * Selects both the status list shown and the position-to-value mapping in onItemSelected: 0
     * uses the old two-entry list, anything else the four-entry list.
     */
    private Integer updateClientStatus;
    private Integer subRoleId;
    private Integer categoryId;
    private Integer reportFromClientLocation;
    /**
     * Latitude and longitude come from the last known network-provider location and stay 0.0 when
     * there is none or the location permission is missing.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Holds the server value for the status spinner position, mapped in onItemSelected; the
     * mapping differs by updateClientStatus.
     */
    private int statusSelection;
    private String address;
    /**
     * Set to 1 when the first location option is picked and 2 for the second; any other position
     * leaves it unchanged.
     */
    private int outletSelection;
    /**
     * Starts as a single space rather than null, so the ticket branch in loadTaskForm still calls
     * fetchTaskDetails when no asset owner details arrive. Only a null customerId from those
     * details skips that call.
     */
    private String customerId = " ";
    private String parentId;
    private Integer assetIdField;
    /**
     * Stays 0 unless a submit finds ticketStatus or nonOtpTicketStatus equal to 1. The value then
     * persists across later submits in the same fragment instance.
     */
    private int taskType;
    /**
     * Read from the "reportType" argument, where 1 is the instant task at the client's location
     * and 0 the scheduled task. Value 2 switches onClick to a required end date and a plain
     * end-time picker.
     */
    private Integer screenType;
    private Integer reportId;
    private String mcId;
    private String mcName;
    private String template;
    private String currentDate;
    private String currentTime;
    private String serialNumber;
    private String modelName;
    private String clientName;
    private Integer serviceTypeId;
    private Integer assetId;
    private Integer serviceId;
    private Integer modelId;
    private Integer productId;
    private Integer productTypeId;
    private Integer reportType;
    private Integer clientTypeId;
    /**
     * Backs the report spinner's adapter and is indexed by spinner position in onItemSelected.
     * Both must refer to the same list object, or positions would point at the wrong report.
     */
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private Integer staticReportId;
    /**
     * These Integer flags stay null until loadTaskForm gets a config with data or fails. They are
     * compared with int literals, which unboxes them, and 1 means the feature is on.
     */
    private Integer ticketStatus;
    private Integer issueDateCheckStatus;
    private Integer nextVisitStatus;
    private Integer nonOtpTicketStatus;
    /**
     * Copied from the form config in loadTaskForm; each holds the server's on/off value for one
     * optional form section.
     */
    private int taskTypeStatus;
    private int clientCategoryStatus;
    private int productCategoryStatus;
    private int taskStatusStatus;
    private int taskLocationStatus;
    private int clientTypeStatus;
    private int taskCategoryStatus;
    private int productTypeStatus;
    private int assetSlNoCheckStatus;
    /**
     * Start parts are written by onStartTimePicked and end parts by onEndTimePicked;
     * showEndTimePicker and showEndTimePickerFromEnd read them as the lower bound for the end
     * time.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int startSecond;
    private int endSecond;
    private AssetOwnerDetailsModel assetOwnerDetails;
    /**
     * These four fields are filled only when a submit passes validation and are read and then
     * nulled by insertCalendarEvent. A calendar write after a permission prompt therefore uses the
     * values from the submit that triggered it.
     */
    String startDateText;
    String startTimeText;
    String endTimeText;
    String taskTitle;
    private Integer reportSelectionFlag = 0;

    //  for creating calendar entry
    private void insertCalendarEvent() {

        // Joins the stashed task date and start time into one "yyyy-MM-dd HH:mm:ss" string, for
        // example a date plus "09:15:00". The parse uses the device's default time zone, and a
        // parse failure leaves startDate at 0.
        String dateInString1 = startDateText + " " + startTimeText;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = sdf1.parse(dateInString1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long startDate = 0;
        if (date1 != null) {
            startDate = date1.getTime();
        }


        // The end instant reuses the start date with the end time, so the event always falls on
        // the task date whatever end date the form holds. For example, 09:15:00 to 11:00:00 yields
        // a 105-minute event.
        String dateInString = startDateText + " " + endTimeText;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long endDate = 0;
        if (date != null) {
            endDate = date.getTime();
        }

        try {
            ContentResolver cr = requireActivity().getContentResolver();
            ContentValues values = new ContentValues();
            // The event is written to the device's primary writable calendar, or else the first
            // visible writable one.
            long calId = findWritableCalendarId(cr); //calendar's id
            // A negative id means no visible calendar with at least contributor access exists.
            // Throwing here jumps to the catch below, so neither the event nor the reminder is
            // written, while the stashed fields are still cleared.
            if (calId < 0) {
                throw new SQLiteException("no writable calendar");
            }
            values.put(CalendarContract.Events.DTSTART, startDate);
            values.put(CalendarContract.Events.DTEND, endDate);
            values.put(CalendarContract.Events.TITLE, taskTitle);
            values.put(CalendarContract.Events.DESCRIPTION, taskTitle);
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            // DTSTART and DTEND are epoch milliseconds. EVENT_TIMEZONE gives the provider the
            // device's current zone id, which matches the zone SimpleDateFormat used when parsing.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Time.getCurrentTimezone());
            // Marks the event as having reminders, which matches the reminder row inserted right
            // after it.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // The new event's id is the last path segment of the returned content URI. If the
            // insert returns null, the reminder below is written against event id 0.
            long eventID = 0;
            if (uri != null) {
                eventID = Long.parseLong(Objects.requireNonNull(uri.getLastPathSegment()));
            }
            //***alarm code***
            ContentValues reminders = new ContentValues();

            // Links one alert-type reminder to the event, firing 30 minutes before DTSTART; for a
            // 09:15:00 start the alert comes at 08:45:00.
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT); //alert method
            reminders.put(CalendarContract.Reminders.MINUTES, 30); //30 minutes before
            cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
        } catch (SQLiteException e) {
            // Only SQLiteException is caught here, including the no-calendar case thrown above. An
            // error from the reminder insert leaves the event already written without its
            // reminder.
            new StringBuilder().append("createCalendar: SQLiteException ").append(e);
        }

        // finally set to null
        this.startDateText = null;
        // Clearing all four fields means a later permission result with no new submit writes an
        // event built from null text.
        startTimeText = null;
        endTimeText = null;
        taskTitle = null;
    }

    /**
     * Returns the _ID of the first visible calendar whose access level is at least
     * CAL_ACCESS_CONTRIBUTOR, or -1 if none. Sorting IS_PRIMARY descending puts the primary
     * calendar first, and the query projects only _ID, so column 0 is the id. The
     * try-with-resources block closes the cursor and accepts a null cursor, which falls through to
     * -1.
     */
    private static long findWritableCalendarId(ContentResolver cr) {
        String selection = CalendarContract.Calendars.VISIBLE + " = ? AND "
                + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] selectionArgs = {"1", String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        try (Cursor c = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                selection, selectionArgs, CalendarContract.Calendars.IS_PRIMARY + " DESC")) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        return -1;
    }

    /**
     * Writes the event at once only when both calendar permissions are already held. Otherwise it
     * requests both with code 10010, which onRequestPermissionsResult matches before calling
     * insertCalendarEvent.
     */
    private void ensureCalendarPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            insertCalendarEvent();
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 10010);
        }
    }

    /**
     * Shows the loader, checks the network, then fetches the form config for mcId. A response with
     * data stores the flags that onClick validates against, toggles the optional fields, may
     * request a complaint number and fills the report spinner. template must already be set,
     * because the response handler calls template.equals.
     */
    private void loadTaskForm(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAddScheduleTaskForm(mcId).enqueue(new Callback<AddScheduleTaskFormBaseResponse>() {
                    @Override
                    public void onResponse(Call<AddScheduleTaskFormBaseResponse> call, Response<AddScheduleTaskFormBaseResponse> response) {
                        // The loader is dismissed before the body is examined, so every response
                        // path closes it.
                        dismissProgress();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            // Emptying both lists first means a body without status or data leaves
                            // no reports from an earlier load. The spinner is left untouched on
                            // that path.
                            dynamicReports.clear();
                            mappedOutlets.clear();
                            AddScheduleTaskFormBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                AddScheduleTaskFormDataModel responseData = apiResponse.getData();
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse.getData());
                                if (responseData != null) {
                                    new StringBuilder().append("onResponse: ").append(responseData.toString());
                                    // These copies are what onClick reads later. A config without
                                    // data leaves the Integer flags null.
                                    taskTypeStatus = responseData.getTaskTypeStatus();
                                    taskLocationStatus = responseData.getTaskLocationStatus();
                                    taskCategoryStatus = responseData.getTaskCategoryStatus();
                                    clientTypeStatus = responseData.getClientTypeStatus();
                                    clientCategoryStatus = responseData.getClientCategoryStatus();
                                    productCategoryStatus = responseData.getProductCategoryStatus();
                                    productTypeStatus = responseData.getProductTypeStatus();
                                    taskStatusStatus = responseData.getTaskStatusStatus();
                                    ticketStatus = responseData.getTicketStatusStatus();
                                    nonOtpTicketStatus = responseData.getNonOtpTicketStatus();
                                    nextVisitStatus = responseData.getNextVisitStatus();
                                    assetSlNoCheckStatus = responseData.getAssetSlNoCheckStatus();
                                    dynamicReports = responseData.getDynamicReports();
                                    mappedOutlets = responseData.getMappedOutlets();
                                    issueDateCheckStatus = responseData.getIssueDateCheckStatus();

                                    // An issue-date flag of 1 makes the issue-date field clickable
                                    // and shows its layout. Any other value leaves both as the
                                    // layout defines them.
                                    if (issueDateCheckStatus == 1) {
                                        binding.inputField9.setOnClickListener(AssetsRepairInstantTaskFragment.this);
                                        binding.inputLayout10.setVisibility(View.VISIBLE);
                                    }

                                    // Either ticket flag shows the complaint-number layout, but
                                    // templates "7" and "19" hide it again immediately. For those
                                    // templates the field stays hidden while its value is still
                                    // fetched below.
                                    if (ticketStatus == 1 || nonOtpTicketStatus == 1) {
                                        binding.inputLayout4.setVisibility(View.VISIBLE);
                                        if (template.equals("7") || template.equals("19")) {
                                            binding.inputLayout4.setVisibility(View.GONE);
                                        }
                                    }

                                    // Only a ticket or non-OTP ticket config asks the server for a
                                    // complaint number, which fetchTaskDetails writes into
                                    // inputField4.
                                    if (customerId != null) {
                                        if (ticketStatus == 1 || nonOtpTicketStatus == 1) {
                                            fetchTaskDetails(mcId, customerId);
                                        }
                                    }

                                    ArrayAdapter<AddScheduleTaskFormDynamicReportModel> reportSpinnerAdapter = null;

                                    // A non-empty report list feeds the spinner directly, and for
                                    // templates "7" and "19" it also reveals sectionTwo.
                                    if (dynamicReports != null && dynamicReports.size() > 0) {
                                        if (template.equals("7") || template.equals("19")) {
                                            binding.sectionTwo.setVisibility(View.VISIBLE);
                                        }
                                        new StringBuilder().append("onResponse: reports siz ").append(dynamicReports.size());
                                        reportSpinnerAdapter = new ArrayAdapter<>(
                                                requireActivity(), android.R.layout.simple_spinner_dropdown_item, dynamicReports);
                                    } else {
                                        if (template.equals("7") || template.equals("19")) {
                                            binding.sectionTwo.setVisibility(View.GONE);
                                        }
                                        // With no reports, a single "No Report" entry is added, so
                                        // the spinner always has one row. That entry has only its
                                        // name set, so selecting it copies the model's defaults
                                        // into reportId, reportType and staticReportId.
                                        if (dynamicReports == null) {
                                            dynamicReports = new ArrayList<>();
                                        }
                                        AddScheduleTaskFormDynamicReportModel addScheduleTaskFormDynamicReportModel = new AddScheduleTaskFormDynamicReportModel();
                                        addScheduleTaskFormDynamicReportModel.setReportName("No Report");
                                        dynamicReports.add(addScheduleTaskFormDynamicReportModel);
                                        reportSpinnerAdapter = new ArrayAdapter<>(
                                                requireActivity(), android.R.layout.simple_spinner_dropdown_item, dynamicReports);
                                    }

                                    // The adapter wraps the same dynamicReports list that
                                    // onItemSelected indexes, so the position passed to the
                                    // spinner listener maps straight to a report.
                                    binding.searchSpinner.setAdapter(reportSpinnerAdapter);
                                    binding.searchSpinner.setOnItemSelectedListener(AssetsRepairInstantTaskFragment.this);
                                }
                            } else {
                                // A false status with a body shows the server's message. A null
                                // body shows nothing and leaves the flags unset.
                                if (apiResponse != null) {
                                    AppUtils.showBoldSnackbarShort(binding.formLayout, apiResponse.getMessage());
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.error));

                        }


                    }

                    @Override
                    public void onFailure(Call<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        // On failure the loader is dismissed, the unset status flags default to
                        // off and a generic error is shown.
                        if (issueDateCheckStatus == null) issueDateCheckStatus = 0;
                        if (ticketStatus == null) ticketStatus = 0;
                        if (nonOtpTicketStatus == null) nonOtpTicketStatus = 0;
                        AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.error));
                        dismissProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // No request is made when offline, so the flags keep whatever an earlier load
                // stored, which is null on first load.
                AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }


    /**
     * Asks the server to generate a complaint number for this mcId and customerId and writes it
     * into inputField4. onClick reads that field as the complaint number and, when ticketStatus is
     * 1, requires it to be non-empty. No loader is shown, and a failed call leaves the field
     * unchanged.
     */
    private void fetchTaskDetails(String mcId, final String customerId) {

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.generateComplaintNumber(mcId, customerId).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            DataStringBaseResponse apiResponse = response.body();
                            // A null body and a false status both show the no-data message, and
                            // the field keeps its previous text.
                            if (apiResponse == null || !apiResponse.getStatus()) {
                                AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noDataError));
                            } else {
                                String taskApiResponse = apiResponse.getData();
                                binding.inputField4.setText(taskApiResponse);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noNetworkMessage));

            }
        });
    }


    /**
     * Returns early while the activity is finishing or when there is no visible loader. Otherwise
     * it dismisses the loader and clears the reference, so a second call finds null and does
     * nothing.
     */
    public void dismissProgress() {
        if (requireActivity() == null || requireActivity().isFinishing())
            return;
        if (progressDialog == null || progressDialog.isHidden()) {
            return;
        }

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. The dismiss and the null assignment therefore happen together on the UI
        // thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }


    /**
     * Writes the picked time as HH:mm:ss with seconds forced to 00. DecimalFormat "00" pads each
     * part, so 9 and 5 become "09:05:00". The picker view argument is not read.
     */
    private static void formatEndTimeFromStart(TextInputEditText input, TimePickerDialog view, int hourOfDay, int minute, int second) {

        DecimalFormat df = new DecimalFormat("00");
        second = 00;
        input.setText("" + df.format(Double.valueOf(hourOfDay)) + ":" + df.format(Double.valueOf((minute))) + ":" + df.format(Double.valueOf((second))));
    }

    /**
     * Produces the same HH:mm:ss text for the end-time picker opened on the same-day path, again
     * with seconds set to 00.
     */
    private static void formatEndTimeFromEnd(TextInputEditText input, TimePickerDialog view, int hourOfDay, int minute, int second) {

        DecimalFormat df = new DecimalFormat("00");
        second = 00;
        input.setText("" + df.format(Double.valueOf(hourOfDay)) + ":" + df.format(Double.valueOf((minute))) + ":" + df.format(Double.valueOf((second))));
    }

    /**
     * Closes the dialog, then navigates by type: 0 goes to the dashboard, and 1 opens the task
     * detail screen with the task and the type in the bundle. Any other value only closes the
     * dialog. This screen always submits with navigationType 1, so a success opens the detail
     * screen.
     */
    private void onSuccessDialogClick(Dialog dialog, Integer type, AgentScheduleTasksModel task, View b) {
        dialog.dismiss();
        if (type == 0) {
            navController.navigate(R.id.action_assetsRepairInstantTaskFragment_to_dashboardFragment);
        } else if (type == 1) {

            Bundle bundle = new Bundle();
            bundle.putParcelable("taskScheduleData", task);
            bundle.putInt("taskType", type);
            navController.navigate(R.id.action_assetsRepairInstantTaskFragment_to_taskScheduleDetailFragment, bundle);
        }
    }

    /**
     * Keeps the raw picked hour, minute and second for showEndTimePicker's minimum time before
     * writing the text with seconds zeroed. For example, picking 10:15 stores startHour 10 and
     * startMinute 15.
     */
    private void onStartTimePicked(TextInputEditText input, TimePickerDialog view, int hourOfDay, int minute, int second) {
        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;
        DecimalFormat df = new DecimalFormat("00");
        second = 00;
        input.setText("" + df.format(Double.valueOf(hourOfDay)) + ":" + df.format(Double.valueOf((minute))) + ":" + df.format(Double.valueOf((second))));

    }

    /**
     * Serves as the callback of showStartTimePickerFromStart, so a same-day start time lands in
     * endHour, endMinute and endSecond. showEndTimePickerFromEnd reads those fields as its base.
     */
    private void onEndTimePicked(TextInputEditText input, TimePickerDialog _view, int hourOfDay, int minute, int second) {

        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;
        DecimalFormat df = new DecimalFormat("00");
        second = 00;
        input.setText("" + df.format(Double.valueOf(hourOfDay)) + ":" + df.format(Double.valueOf((minute))) + ":" + df.format(Double.valueOf((second))));
    }

    /**
     * Opens on the current time with the minimum set 30 minutes after the stored start. A start of
     * 10:15 yields setMinTime(10, 45, startSecond). onClick uses this path when the task date is
     * after today.
     */
    private void showEndTimePicker(TextInputEditText input) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> formatEndTimeFromStart(input, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.setMinTime(startHour, startMinute + 30, startSecond);
        new StringBuilder().append("showEndTimeFeatureDateWithLongValue: ").append(startMinute).append(" ").append(startMinute + 30);
        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

  /**
   * On the same-day path the minimum end time is one hour after the start picked through
   * showStartTimePickerFromStart. For example, a start of 14:20 gives setMinTime(15, 20,
   * endSecond).
   */
  private void  showEndTimePickerFromEnd(TextInputEditText input) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> formatEndTimeFromEnd(input, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.setMinTime(endHour + 1, endMinute, endSecond);
        new StringBuilder().append("showEndTimeWithLongValue: ").append(endMinute).append(" ").append(endMinute + 30);

        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    /**
     * Builds a full-screen success dialog from the uploadsucces layout with msg as its text. Its
     * only exit is the okay button, which runs onSuccessDialogClick with the given type and task.
     */
    private void showSuccessDialog(Integer type, AgentScheduleTasksModel task, String msg) {

        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true) and wins. Neither back
        // nor an outside touch closes the dialog, and the okay button is the only way out.
        dialog.setCancelable(false);
        final WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
        wlmp.windowAnimations = R.style.dialog_animation;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window1 = dialog.getWindow();
        // Copying the window attributes carries the animation set just above into lp. The
        // full-screen width and height then take effect when lp is applied before show.
        lp.copyFrom(window1.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView textView = dialog.findViewById(R.id.tv_mSuccess);
        textView.setText(msg);

        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);
        // This second listener replaces the one set on the line above, so the button runs
        // onSuccessDialogClick and never the fragment's onClick.
        tv_mSuccessOkay.setOnClickListener(b -> onSuccessDialogClick(dialog, type, task, b));
        window1.setAttributes(lp);

        dialog.show();
    }

    /**
     * Creates a loader only when none exists or the current one is hidden, so back-to-back calls
     * while it is visible do not stack dialogs.
     */
    public void showProgressDialog() {

        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Used when the task date is after today. It sets no minimum time and routes the pick into
     * onStartTimePicked.
     */
    private void showStartTimePicker(TextInputEditText input) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> onStartTimePicked(input, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Used when the task date is today. The earliest pick is the current hour, minute and second,
     * and the pick goes to onEndTimePicked, which fills the end fields that
     * showEndTimePickerFromEnd later reads.
     */
    private void showStartTimePickerFromStart(TextInputEditText input) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> onEndTimePicked(input, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        new StringBuilder().append("showStartTimeWithLongValue: hour ").append(hour).append(" min ").append(minute)
                .append(" sec ").append(second).append(" cal getTime ").append(now.getTime());
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        timePickerDialog.setMinTime(hour, minute, second);
        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Shows the loader and hands every value to SubmitNewTaskCallback, which builds the request
     * once the network check passes. Arguments are positional: remark becomes taskTitle,
     * fromCamera becomes clientFlag, problemIdentified becomes remarks, solutionProvided becomes
     * complaintNumber, fileName becomes problemFound, taskIssueDate becomes issueDateTime and
     * reportType becomes navigationType.
     */
    private void submitNewTask(int status,
                               Integer assetId,
                               Integer serviceId,
                               String bpId,
                               String bpName,
                               String fromDate,
                               String endDate,
                               String customerId,
                               Integer clientType,
                               String clientName,
                               Integer clientCategory,
                               Integer productCategory,
                               Integer modelId,
                               Integer productTypeId,
                               String remark,
                               int fromCamera, String problemIdentified,
                               Integer reportId, String serialNumber, String solutionProvided, String fileName,
                               String taskIssueDate, Integer reportType, String modelName, int taskType,
                               Integer nextVisitStatus, Integer staticReportId, Integer serviceTypeId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(),
                new SubmitNewTaskCallback(this, status, assetId, serviceId, bpId, bpName, fromDate, endDate, customerId,
                        clientType, clientName, clientCategory, productCategory, modelId, productTypeId, remark,
                        fromCamera, problemIdentified, reportId, serialNumber, solutionProvided, fileName,
                        taskIssueDate, reportType, modelName, taskType, nextVisitStatus, staticReportId, serviceTypeId));
    }

    /**
     * Builds the view and prepares all the state the other methods read. It inflates the binding,
     * creates the API service, reads stored values, fills dates from the arguments and wires
     * clicks. It then starts loadTaskForm, takes the last network location and sets up both
     * spinners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_asset_repair_instant_task, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        // template is read here, before loadTaskForm, because both its response handler and
        // onClick call template.equals on it.
        template = AppUtils.getHtcmcString(getActivity(), "template");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");
        reportFromClientLocation = AppUtils.getHtcmcInt(getActivity(), Constants.reportFromClientLocationKey);
        outletLocked = AppUtils.getHtcmcInt(getActivity(), Constants.editClientAddressKey);
        updateClientStatus = AppUtils.getHtcmcInt(getActivity(), "updateClientStatus");
        assetIdField = AppUtils.getHtcmcInt(getActivity(), Constants.managerSwitchCompactKey);

        // get current date and time
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        currentTime = timeFormat.format(date);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        currentDate = dateFormat.format(date);

        // The task date starts as today, so the first start-time click takes the same-day picker
        // whose minimum is the current time.
        binding.inputField5.setText(currentDate);
        binding.submitButton.setOnClickListener(this);
        binding.inputField5.setOnClickListener(this);
        binding.inputField6.setOnClickListener(this);
        binding.inputField11.setOnClickListener(this);
        binding.inputField7.setOnClickListener(this);

        Bundle b = getArguments();
        if (b != null) {
            // A missing "reportType" argument gives 0 from getInt, which selects the
            // scheduled-task branch.
            screenType = b.getInt("reportType");
            assetOwnerDetails = b.getParcelable("assetOwnerDetailsData");
            clientName = b.getString("clientName");

            // The instant client-location mode prefills the start time with now, the end date with
            // today and the end time with "23:00:00". It takes customer and product details from
            // the asset owner argument.
            if (screenType == 1) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.instant_task_at_client_location_btn);
                }
                Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(R.string.instant_task_at_client_location_btn);

                binding.inputField11.setText(currentTime);
                binding.inputField6.setText(currentDate);
                binding.inputField7.setText("23:00:00");

                if (assetOwnerDetails != null) {
                    // A null customerId from the details replaces the initial single space, which
                    // makes loadTaskForm skip fetchTaskDetails.
                    customerId = assetOwnerDetails.customerId;
                    categoryId = assetOwnerDetails.category;
                    serialNumber = assetOwnerDetails.serialNumber;
                    modelName = assetOwnerDetails.modelName;
                    String brandName = assetOwnerDetails.brandName;
                    String categoryName = assetOwnerDetails.categoryName;

                    if (clientName != null) {
                        binding.inputField10.setText(clientName);
                    }
                    // Each optional product field and its layout are shown only when the value is
                    // non-null and non-empty.
                    if (categoryName != null && !categoryName.isEmpty()) {
                        binding.inputLayout2.setVisibility(View.VISIBLE);
                        binding.inputField2.setText(categoryName);
                    }
                    if (brandName != null && !brandName.isEmpty()) {
                        binding.inputLayout1.setVisibility(View.VISIBLE);
                        binding.inputField1.setText(brandName);
                    }
                    if (modelName != null && !modelName.isEmpty()) {
                        binding.inputLayout3.setVisibility(View.VISIBLE);
                        binding.inputField3.setText(modelName);
                    }
                }

            } else if (screenType == 0) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.schedule_task_btn);
                }
                Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(R.string.schedule_task_btn);

                binding.inputField6.setText(currentDate);
            }
        }
        loadTaskForm(mcId);

        // The last network location gives the default address. A SecurityException is caught and
        // leaves latitude, longitude and address at their initial values. The null address then
        // shows as empty text when the location spinner picks position 0.
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                Location l = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (l != null) {
                    latitude = l.getLatitude();
                    longitude = l.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }

        ArrayAdapter<String> useTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel));
        binding.locationSection.locationSpinner.setAdapter(useTypeAdapter);
        binding.locationSection.locationSpinner.setOnItemSelectedListener(this);
        // The selection is posted so it runs after the spinner is attached and laid out, not
        // during view creation.
        binding.locationSection.locationSpinner.post(new Runnable() {
            @Override
            public void run() {
                binding.locationSection.locationSpinner.setSelection(0, true);
            }
        });

        // outletLocked is unboxed here, so it must have been read from storage above.
        if (outletLocked == 1) {
            binding.locationSection.locationSpinner.setEnabled(false);
        } else {
            binding.locationSection.locationSpinner.setEnabled(true);
        }

        ArrayAdapter<String> statusAdapter;
        // The list chosen here must match the position mapping under spinnerUpdateStatus in
        // onItemSelected.
        if (updateClientStatus == 0) {
            statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_old));

        } else {
            statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_for_tasks));
        }
        binding.locationSection.statusSpinner.setAdapter(statusAdapter);
        binding.locationSection.statusSpinner.setOnItemSelectedListener(this);
        return view;
    }

    /**
     * startDate is today and endDate is the task date from inputField5, both parsed as yyyy-MM-dd.
     * The time-picker cases compare them, and a failed parse leaves startDate null, which opens no
     * picker.
     */
    @Override
    public void onClick(View v) {
        Date startDate = null;
        Date endDate = null;
        String start_actTime = Objects.requireNonNull(binding.inputField5.getText()).toString().trim();


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            startDate = sdf.parse(currentDate);
            endDate = sdf.parse(start_actTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (v.getId()) {
            // Runs the checks in order and stops at the first failure with a snackbar. Templates
            // "7" and "19" on screenType 1 skip every check except the end-date one. For example,
            // template "7" with screenType 1 and empty fields passes straight to submit, because
            // that end-date check applies only when screenType is 2.
            case R.id.btnNewTask:
                String ticketIssueTime = Objects.requireNonNull(binding.inputField9.getText()).toString().trim(),
                        task_actTime = Objects.requireNonNull(binding.inputField11.getText()).toString().trim(),
                        taskEndDate = Objects.requireNonNull(binding.inputField6.getText()).toString().trim(),
                        end_actTime = Objects.requireNonNull(binding.inputField7.getText()).toString().trim();
                String taskIssueProblem = Objects.requireNonNull(binding.inputField8.getText()).toString().trim();
                String compNumber = Objects.requireNonNull(binding.inputField4.getText()).toString().trim();
                String problemFound = Objects.requireNonNull(binding.inputField12.getText()).toString().trim();

                // templates 7 and 19 on the client location screen skip the time and complaint checks
                if (((!template.equals("7") && !template.equals("19")) || screenType != 1)
                        && issueDateCheckStatus == 1 && ticketIssueTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Select Task Issue Date Time");
                } else if (((!template.equals("7") && !template.equals("19")) || screenType != 1)
                        && task_actTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Enter Start Time");
                } else if (screenType == 2 && taskEndDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Enter End Date");
                } else if (((!template.equals("7") && !template.equals("19")) || screenType != 1)
                        && end_actTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Enter End Time");
                } else if (((!template.equals("7") && !template.equals("19")) || screenType != 1)
                        && ticketStatus == 1 && binding.inputField4.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Enter Complaint Number");
                } else {

                    // These values feed the calendar event after a successful submit. The event
                    // uses the task date for both ends and ignores taskEndDate.
                    startDateText = start_actTime;
                    startTimeText = task_actTime;
                    endTimeText = end_actTime;
                    taskTitle = taskIssueProblem;

                    // nonOtpTicketStatus is checked second, so when both flags are 1 taskType ends
                    // as 2. When neither is 1, taskType keeps its earlier value, which starts at
                    // 0.
                    if (ticketStatus == 1) {
                        taskType = 1;
                    }

                    if (nonOtpTicketStatus == 1) {
                        taskType = 2;
                    }

                    // The start and end strings take the form "yyyy-MM-dd HH:mm:ss", for example
                    // the date plus " 09:15:00". The literal 1 in the reportType position becomes
                    // navigationType, which makes the success dialog open the task detail screen.
                    submitNewTask(1, assetId, serviceId, mcId, mcName, start_actTime + " " + task_actTime,
                            taskEndDate + " " + end_actTime, customerId, clientTypeId, clientName, categoryId, productId,
                            modelId, productTypeId, taskIssueProblem,
                            0, "", reportId, serialNumber, compNumber, problemFound, ticketIssueTime, 1, modelName, taskType, nextVisitStatus, staticReportId, serviceTypeId);
                }

                break;


            // Both times are cleared because their minimums depend on whether the task date is
            // today, so they must be picked again after a date change.
            case R.id.edTaskDate:
                binding.inputField11.setText("");
                binding.inputField7.setText("");
                DateTimePickers.showDatePickerMinYesterday(binding.inputField5, getActivity());


                break;

            case R.id.edTaskStartTime:
                // The end time is cleared because its minimum is derived from the start time being
                // picked now. When the task date is before today, neither branch opens a picker.
                binding.inputField7.setText("");
                if (startDate != null) {
                    if (startDate.before(endDate)) {
                        showStartTimePicker(binding.inputField11);
                    } else if (startDate.equals(endDate)) {
                        showStartTimePickerFromStart(binding.inputField11);
                    }
                }

                break;
            case R.id.edTaskEndDate:
                DateTimePickers.showDatePickerMinYesterday(binding.inputField6, getActivity());
                break;

            case R.id.edTaskEndTime:
                if (startDate != null) {
                    // screenType 2 uses a plain time picker with no minimum. Other modes apply the
                    // same-day or later-day minimum logic.
                    if (screenType == 2) {
                        DateTimePickers.showTimeOnly(binding.inputField7, getActivity());
                    } else if (startDate.before(endDate)) {
                        showEndTimePicker(binding.inputField7);
                    } else if (startDate.equals(endDate)) {
                        showEndTimePickerFromEnd(binding.inputField7);
                    }
                }
                break;


            case R.id.edTaskIssueDate:
                DateTimePickers.showDatePicker30DaysAgo(binding.inputField9, getActivity());
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spinnerAddOutletClientLocation:
                // Position 0 fills in the address resolved from the last location and locks it
                // when outletLocked is 1. Position 1 clears it for manual entry.
                if (i == 0) {
                    outletSelection = 1;
                    binding.locationSection.address.setText(address);
                    if (outletLocked == 1) {
                        binding.locationSection.address.setFocusable(false);
                    } else {
                        binding.locationSection.address.setFocusable(true);
                    }
                } else if (i == 1) {
                    binding.locationSection.address.setText("");
                    outletSelection = 2;
                }

                break;


            case R.id.spinnerUpdateStatus:
                // With the old list, position 0 maps to 1 and position 1 maps to 0. With the newer
                // list, positions 0 to 3 map to 0, 2, 3 and 4, so value 1 is never produced there.
                // Positions outside these ranges leave statusSelection unchanged.
                if (updateClientStatus == 0) {
                    if (i == 0) {
                        statusSelection = 1;
                    } else if (i == 1) {
                        statusSelection = 0;
                    }
                } else {
                    if (i == 0) {
                        statusSelection = 0;

                    } else if (i == 1) {
                        statusSelection = 2;
                    } else if (i == 2) {
                        statusSelection = 3;
                    } else if (i == 3) {
                        statusSelection = 4;
                    }

                }
                break;

            case R.id.spnDynamicForm:
                // The position indexes dynamicReports directly, which works because the adapter
                // wraps that same list. The "No Report" placeholder gives the model's default ids.
                String reportNames = dynamicReports.get(i).getReportName();
                reportId = dynamicReports.get(i).getReportId();
                reportType = dynamicReports.get(i).getReportType();
                staticReportId = dynamicReports.get(i).getStaticReportId();

                new StringBuilder().append("onItemSelected: Report Name ").append(reportNames).append("   id ")
                        .append(reportId).append(" type ").append(reportType);

                break;


        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Only the first grant result is checked, which is WRITE_CALENDAR from the request order in
     * ensureCalendarPermission. The event is then built from the values stashed by the submit.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10010 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            insertCalendarEvent();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up through the activity's nav host and used only by
        // onSuccessDialogClick.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Carries every submitted value plus a reference to the fragment through the network check.
     * onConnected builds the request model and enqueues it, and the nested response callback
     * reaches back through fragment to dismiss the loader, write the calendar event and show the
     * dialog.
     */
    static class SubmitNewTaskCallback implements NetworkUtils.NetworkCallback {
        final AssetsRepairInstantTaskFragment fragment;
        final int type;
        final Integer assetId;
        final Integer serviceId;
        final String mcId;
        final String mcName;
        /**
         * Both date-time fields arrive as "yyyy-MM-dd HH:mm:ss" text joined in onClick.
         */
        final String startDateTime;
        final String endDateTime;
        final String customerId;
        final Integer clientTypeId;
        final String clientName;
        final Integer categoryId;
        final Integer productId;
        final Integer modelId;
        final Integer productTypeId;
        final String taskTitle;
        /**
         * onClick always passes 0 here and an empty string for remarks.
         */
        final int clientFlag;
        final String remarks;
        final Integer reportId;
        final String serialNumber;
        final String complaintNumber;
        final String problemFound;
        final String issueDateTime;
        /**
         * Passed on as the type for showSuccessDialog; 0 leads to the dashboard and 1 to the task
         * detail screen.
         */
        final Integer navigationType;
        final String modelName;
        final int taskType;
        final Integer nextVisitStatus;
        final Integer staticReportId;
        final Integer serviceTypeId;

        SubmitNewTaskCallback(
                AssetsRepairInstantTaskFragment fragment, int type, Integer assetId, Integer serviceId,
                String mcId, String mcName, String startDateTime, String endDateTime, String customerId,
                Integer clientTypeId, String clientName, Integer categoryId, Integer productId,
                Integer modelId, Integer productTypeId, String taskTitle, int clientFlag,
                String remarks, Integer reportId, String serialNumber, String complaintNumber,
                String problemFound, String issueDateTime, Integer navigationType, String modelName,
                int taskType, Integer nextVisitStatus, Integer staticReportId, Integer serviceTypeId) {
            this.fragment = fragment;
            this.type = type;
            this.assetId = assetId;
            this.serviceId = serviceId;
            this.mcId = mcId;
            this.mcName = mcName;
            this.startDateTime = startDateTime;
            this.endDateTime = endDateTime;
            this.customerId = customerId;
            this.clientTypeId = clientTypeId;
            this.clientName = clientName;
            this.categoryId = categoryId;
            this.productId = productId;
            this.modelId = modelId;
            this.productTypeId = productTypeId;
            this.taskTitle = taskTitle;
            this.clientFlag = clientFlag;
            this.remarks = remarks;
            this.reportId = reportId;
            this.serialNumber = serialNumber;
            this.complaintNumber = complaintNumber;
            this.problemFound = problemFound;
            this.issueDateTime = issueDateTime;
            this.navigationType = navigationType;
            this.modelName = modelName;
            this.taskType = taskType;
            this.nextVisitStatus = nextVisitStatus;
            this.staticReportId = staticReportId;
            this.serviceTypeId = serviceTypeId;
        }

        @Override
        public void onConnected() {
            // The model's constructor takes these values positionally in the same order as the
            // fields, so adding or moving a field must follow that order.
            SubmitAddNewTaskScheduleModel modelModel = new SubmitAddNewTaskScheduleModel(
                    type, assetId, serviceId, mcId, mcName, startDateTime, endDateTime, customerId, clientTypeId,
                    clientName, categoryId, productId, modelId, productTypeId, taskTitle, clientFlag, remarks,
                    reportId, serialNumber, complaintNumber, problemFound, issueDateTime, navigationType, modelName, taskType, nextVisitStatus,
                    staticReportId, serviceTypeId);
            // The response callback keeps this object, and through it the fragment, until Retrofit
            // delivers the result.
            fragment.viewModel.addScheduleTask2(modelModel).enqueue(new SubmitNewTaskResponseCallback(this));

        }

        @Override
        public void onDisconnected() {
            AppUtils.showBoldSnackbarShort(fragment.binding.formLayout, fragment.getString(R.string.noNetworkMessage));
            fragment.dismissProgress();
        }

        /**
         * Dismisses the loader on every outcome. Only a true status with non-null data triggers
         * the calendar write and the success dialog. A true status with null data shows nothing,
         * and any other body shows the no-data message.
         */
        static class SubmitNewTaskResponseCallback implements Callback<AgentTaskScheduleInstantBaseRepose> {
            final SubmitNewTaskCallback submitCallback;

            SubmitNewTaskResponseCallback(SubmitNewTaskCallback submitCallback) {
                this.submitCallback = submitCallback;
            }

            @Override
            public void onResponse(Call<AgentTaskScheduleInstantBaseRepose> call, Response<AgentTaskScheduleInstantBaseRepose> apiResponse) {
                submitCallback.fragment.dismissProgress();
                new StringBuilder().append("onResponse: ").append(apiResponse);
                AgentTaskScheduleInstantBaseRepose scheduleTasksBaseResponseModel = apiResponse.body();
                if ((scheduleTasksBaseResponseModel != null && scheduleTasksBaseResponseModel.getStatus())) {
                    AgentScheduleTasksModel agentScheduleTasksModel = scheduleTasksBaseResponseModel.getData();
                    if (agentScheduleTasksModel != null) {
                        // The calendar step runs before the dialog. With both permissions held the
                        // event is written immediately; otherwise the permission prompt and the
                        // dialog appear together, and the write waits for
                        // onRequestPermissionsResult.
                        submitCallback.fragment.ensureCalendarPermission();
                        submitCallback.fragment.showSuccessDialog(submitCallback.navigationType, agentScheduleTasksModel, "New Task Added Successfully");
                    }
                    new StringBuilder().append("onRequestSuccess: apiResponse ").append(scheduleTasksBaseResponseModel);

                } else {
                    AppUtils.showBoldSnackbarShort(submitCallback.fragment.binding.formLayout, submitCallback.fragment.getString(R.string.noDataError));
                }
            }

            @Override
            public void onFailure(Call<AgentTaskScheduleInstantBaseRepose> call, Throwable t) {
                // A failed request only closes the loader and shows no message to the user.
                submitCallback.fragment.dismissProgress();
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }
        }
    }
}
