/*
 * Collects a new field task from a form and sends it to the server as either a planned task or an
 * instant task, as chosen by the "reportType" argument. Choosing a task category sets the category
 * and kind ids and shows or hides the client fields. For most categories it also loads the
 * matching client list. Picking a client fills the contact fields and the client type and product
 * category. The date and time fields open pickers whose limits depend on the chosen date and the
 * report type. A tap on the submit button checks the spinners and text fields in a fixed order and
 * posts one request. The success dialog then opens the next screen for the returned task category.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.ApiService;
import app.clients.view.SaZalveVelFragment;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.AddNewTaskModel;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.InstantTaskDataModel;
import com.selrerel.abt.fragments.template_13.model.InstantTaskModelBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Acts as the click listener for the button and the date and time fields, and as the selection
 * listener for every spinner, so both callbacks below branch on the id of the view that fired.
 */
public class AddNewTaskFragmentTemp13 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Public static simple class name, available to callers as a tag.
     */
    public static String logTag = AddNewTaskFragmentTemp13.class.getSimpleName();
    @BindView(R.id.btnNewTask)
    Button buttonNewTask;
    @BindView(R.id.edClientName)
    TextInputEditText editTextClientName;
    @BindView(R.id.spn_client_name)
    Spinner spinnerClientName;
    @BindView(R.id.edClientType)
    TextInputEditText ediTextClientType;
    @BindView(R.id.spn_client_type)
    Spinner spinnerClientType;
    @BindView(R.id.edProductCategory)
    TextInputEditText editTextProductCategory;
    @BindView(R.id.spn_product_category)
    Spinner spinnerProductCategory;
    @BindView(R.id.spn_task_type)
    Spinner spinnerTaskType;
    @BindView(R.id.edContactPersonName)
    TextInputEditText editTextContactPersonName;
    @BindView(R.id.edTaskDate)
    TextInputEditText editTextTaskDate;
    @BindView(R.id.edTaskStartTime)
    TextInputEditText editTextStartTime;
    @BindView(R.id.edTaskEndTime)
    TextInputEditText editTextEndTime;
    @BindView(R.id.edTaskStatus)
    TextInputEditText editTextTaskStatus;
    @BindView(R.id.edClientAddress)
    TextInputEditText editTextClientAddress;
    @BindView(R.id.edEmailAddress)
    TextInputEditText editTextEmailAddress;
    @BindView(R.id.edContactNumber)
    TextInputEditText editTextContactNumber;
    @BindView(R.id.spinnerTaskLocation)
    Spinner spinnerTaskLocation;
    @BindView(R.id.spn_task_category)
    Spinner spinnerTaskCategory;
    @BindView(R.id.edTaskTitle)
    TextInputEditText editTextTaskTitle;
    @BindView(R.id.textInputAddress)
    TextInputLayout textInputAddress;
    @BindView(R.id.textInputEmail)
    TextInputLayout textInputEmail;
    @BindView(R.id.textInputContactNumber)
    TextInputLayout textInputContactNumber;
    @BindView(R.id.textInputContactName)
    TextInputLayout textInputContactName;
    @BindView(R.id.textInputClientType)
    TextInputLayout textInputLayoutClientType;
    @BindView(R.id.textInputProductCategory)
    TextInputLayout textInputLayoutProductCategory;
    @BindView(R.id.edCollectionAmtOverDue1To30)
    TextInputEditText edCollectionAmtOverDue1To30;
    @BindView(R.id.edCollectionAmtOverDue31To60)
    TextInputEditText edCollectionAmtOverDue31To60;
    @BindView(R.id.edCollectionAmtOverDue61To90)
    TextInputEditText edCollectionAmtOverDue61To90;
    @BindView(R.id.edCollectionAmtOverDue90Plus)
    TextInputEditText edCollectionAmtOverDue90Plus;
    @BindView(R.id.linearViewSpnClientName)
    LinearLayout linearLayoutClientName;
    @BindView(R.id.linearViewSpnClientType)
    LinearLayout linearLayoutSpnClientType;
    @BindView(R.id.linearViewSpnProductCategory)
    LinearLayout linearLayoutSpnProductCategory;
    @BindView(R.id.textInputClientName)
    TextInputLayout textInputLayoutClientName;
    @BindView(R.id.linearExistingCollection)
    LinearLayout linearViewExistingCollection;
    @BindView(R.id.textInputLayoutAmtDue1To30)
    TextInputLayout textInputLayoutAmtDue1To30;
    @BindView(R.id.textInputLayoutAmtDue31To60)
    TextInputLayout textInputLayoutAmtDue31To60;
    @BindView(R.id.textInputLayoutAmtDue61To90)
    TextInputLayout textInputLayoutAmtDue61To90;
    @BindView(R.id.textInputLayoutAmtDue90Plus)
    TextInputLayout textInputLayoutAmtDue90Plus;
    @BindView(R.id.textInputEndTimeValue)
    TextInputLayout textInputLayoutEndTimeValue;
    /**
     * Root layout of the form, used as the anchor for every snackbar. The network callbacks also
     * test it for null to find out whether the view is still bound.
     */
    @BindView(R.id.linearViewAddNewTaskTemp13)
    LinearLayout linearLayoutNewTask;
    private ApiService apiService;
    /**
     * Set to a new empty list in setupViews. No other method shown here reads it or adds to it.
     */
    private List<AgentTasksModel> agentTasks;
    /**
     * Holds the clients from the latest successful load. Entry i lines up with spinner position i
     * + 1, because position 0 of the client spinner is the "Select Client Name" prompt.
     */
    private List<ClientNamesListModel> clientNames;
    /**
     * mcId and mcName are read from AppUtils in setupViews, and both go into every submitted
     * request. mcId also selects the client list that is fetched.
     */
    private String mcId;
    private String mcName;
    /**
     * Read once from the arguments bundle. Only "NormalTask" and "InstantTask" lead anywhere in
     * onClick, and any other value makes the button and time fields do nothing.
     */
    private String reportType;
    private int clientTypeId;
    private int productCategoryId;
    private int taskTypeId;
    private int taskLocationId;
    private int taskCategoryId;
    /**
     * 1, 0 or 2 depending on the category group picked. It is sent as the client-list status and
     * as the task kind. Position 11 does not change it, so it keeps the value from the last
     * earlier category pick.
     */
    private int taskKind;
    /**
     * Written only by setStartTimePicked, which runs for same-day planned tasks. No method shown
     * here reads these three fields.
     */
    private int startHour;
    private int startMinute;
    private int startSecond;
    private String taskTitle, startTime, outletId, endTime, taskStatus, clientName, todayDate;
    private String contactNumber, emailAddress, clientAddress, contactPersonName, address, outletName;
    /**
     * Stay at 0 when no last known network location was available when the view was set up, and
     * are sent with the task as they are.
     */
    private double latitude = 0d;
    private double longitude = 0d;
    private View rootView;
    /**
     * Written by setEndTimePicked, which is the callback of showStartTimePicker. They hold the
     * picked start time and give the 30-minute lower bound in showEndTimePickerForInstant.
     */
    private int endHour;
    private int endMinute;
    private int endSecond;
    private Unbinder unbinder;
    private Dialog successDialog;
    /**
     * The four overdue amounts start at 0.0 and persist between taps of the submit button, because
     * a field that fails to parse leaves its value untouched.
     */
    private Double amountDue1To30 = 0.0;
    private Double amountDue31To60=0.0;
    private Double amountDue61To90=0.0;
    private Double amountDue90Plus = 0.0;
    public AddNewTaskFragmentTemp13() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the form and binds every @BindView field. The bindings must exist before
        // setupViews attaches listeners and adapters to those views.
        rootView = inflater.inflate(R.layout.fragment_new_task_temp13, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Service used for the client-list load and for both submit calls.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (requireActivity() != null) {
            // The title view lives in the host activity's layout, not in this fragment's view.
            TextView textViewTitle = requireActivity().findViewById(R.id.fragment_title);
            textViewTitle.setText(getString(R.string.add_new_task_title));
        }
        clientNames = new ArrayList<>();
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // Stays null when no arguments are given. Later equals calls on it in onClick need a
            // non-null value.
            reportType = mBundle.getString("reportType");
            new StringBuilder().append("onCreateView: reportType ").append(reportType);
        }
        setupViews(rootView);
        // Captured once when the view is created. onClick parses both this and the date field text
        // with the same pattern, so the two can be compared as Date values.
        todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        editTextTaskDate.setText(todayDate);
        return rootView;
    }

    /**
     * Attaches the listeners, reads the two stored values and fills the four fixed spinners from
     * string arrays. It then tries to capture the device position once. The task type and client
     * name spinners get their entries later, when a category is chosen.
     */
    private void setupViews(View rootView) {
        bindListeners();
        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        agentTasks = new ArrayList<>();
        ArrayAdapter<String> clientTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.type_of_client_temp_thirteen));
        spinnerClientType.setAdapter(clientTypeAdapter);

        ArrayAdapter<String> productCategoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.product_category_temp_thirteen));
        spinnerProductCategory.setAdapter(productCategoryAdapter);

        ArrayAdapter<String> taskLocationAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.task_location_temp_thirteen));
        spinnerTaskLocation.setAdapter(taskLocationAdapter);

        ArrayAdapter<String> taskCategoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.task_category_temp_thirteen));
        spinnerTaskCategory.setAdapter(taskCategoryAdapter);
        // Only the last known network-provider fix is used, with no live update. If there is no
        // fix, latitude and longitude stay 0 and address stays unset.
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(requireActivity().LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers this fragment for the submit button, all six spinners and the three date and time
     * fields. The date and time fields react to clicks rather than to typing.
     */
    private void bindListeners() {
        buttonNewTask.setOnClickListener(this);
        spinnerClientType.setOnItemSelectedListener(this);
        spinnerProductCategory.setOnItemSelectedListener(this);
        spinnerTaskType.setOnItemSelectedListener(this);
        spinnerTaskLocation.setOnItemSelectedListener(this);
        spinnerTaskCategory.setOnItemSelectedListener(this);
        spinnerClientName.setOnItemSelectedListener(this);
        editTextTaskDate.setOnClickListener(this);
        editTextStartTime.setOnClickListener(this);
        editTextEndTime.setOnClickListener(this);
    }


    /**
     * Releases the ButterKnife bindings when the view is torn down. Network callbacks that arrive
     * afterwards skip their view updates.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Parses the captured creation date and the date now in the field on every click, before the
     * switch. The time-field cases need the comparison. If parsing fails, both Dates stay null and
     * the time fields open no picker for planned tasks.
     */
    @Override
    public void onClick(View v) {
        String todaysDate = Objects.requireNonNull(editTextTaskDate.getText()).toString().trim();
        Date todaysDt = null;
        Date selectedDt=null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
             todaysDt = sdf.parse(todayDate);
              selectedDt = sdf.parse(todaysDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        new StringBuilder().append("onClick:  ").append(todaysDt)
                .append("  selected date ").append(selectedDt);

        switch (v.getId()) {
            // Reads every text field, parses the amounts and then checks the inputs in order,
            // stopping at the first failure with a snackbar. For example, with a category and type
            // chosen but an empty title, only "Please Enter Task Title" shows, and the time checks
            // are not reached.
            case R.id.btnNewTask:
                clientName = Objects.requireNonNull(editTextClientName.getText()).toString().trim();
                clientAddress = Objects.requireNonNull(editTextClientAddress.getText()).toString().trim();
                contactPersonName = Objects.requireNonNull(editTextContactPersonName.getText()).toString().trim();
                String newTaskDate = Objects.requireNonNull(editTextTaskDate.getText()).toString().trim();
                contactNumber = Objects.requireNonNull(editTextContactNumber.getText()).toString().trim();
                emailAddress = Objects.requireNonNull(editTextEmailAddress.getText()).toString().trim();
                startTime = Objects.requireNonNull(editTextStartTime.getText()).toString().trim();
                endTime = Objects.requireNonNull(editTextEndTime.getText()).toString().trim();
                taskStatus = Objects.requireNonNull(editTextTaskStatus.getText()).toString().trim();
                taskTitle = Objects.requireNonNull(editTextTaskTitle.getText()).toString().trim();
                String amtDue1To30,amtDue31To60,amtDue61To90,amtDue90Plus;
                amtDue1To30 = Objects.requireNonNull(edCollectionAmtOverDue1To30.getText()).toString().trim();
                amtDue31To60 = Objects.requireNonNull(edCollectionAmtOverDue31To60.getText()).toString().trim();
                amtDue61To90 = Objects.requireNonNull(edCollectionAmtOverDue61To90.getText()).toString().trim();
                amtDue90Plus = Objects.requireNonNull(edCollectionAmtOverDue90Plus.getText()).toString().trim();
                // The four amounts are parsed in order. An empty or non-numeric field keeps its
                // earlier value without stopping the others, and the task is still submitted
                // with the values left over.
                try {
                    amountDue1To30 = Double.valueOf(amtDue1To30);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                try {
                    amountDue31To60 = Double.valueOf(amtDue31To60);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                try {
                    amountDue61To90 = Double.valueOf(amtDue61To90);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                try {
                    amountDue90Plus = Double.valueOf(amtDue90Plus);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                if (spinnerTaskCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Select Task Category");
                } else if (spinnerTaskType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Select Task Type");
                } else if (spinnerTaskCategory.getSelectedItemPosition() == 1 && spinnerClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Select Client Type");
                } else if (spinnerTaskCategory.getSelectedItemPosition() == 1 && spinnerProductCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Select Product Category");
                }   else if (taskTitle.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Enter Task Title");
                } else if (startTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Enter Start Time");
                } else if (endTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Enter End Time");
                } else if (spinnerTaskLocation.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Please Select Task Location");
                } else {
                    new StringBuilder().append("onClick: spn other than 1 ").append(outletName);
                    // Both branches send the same form values. The start and end strings are the
                    // date text and the HH:mm:ss time joined by one space. The description is a
                    // single space and the initial status is 0. The last argument is 0 for a
                    // planned task and 1 for an instant task, and it later decides what the
                    // success dialog does. outletName and outletId are null until a client is
                    // picked from the spinner.
                    if (reportType.equals("NormalTask")) {
                        submitNormalTask(taskTypeId, taskLocationId, mcId, mcName, taskCategoryId,
                                taskTitle, 0, " ", newTaskDate + " " + startTime,
                                newTaskDate + " " + endTime, clientTypeId, outletName, contactPersonName,
                                clientAddress, productCategoryId, taskKind, contactNumber,
                                emailAddress, longitude, latitude, outletId,
                                amountDue1To30,amountDue31To60,amountDue61To90,amountDue90Plus, 0);
                    } else if (reportType.equals("InstantTask")) {
                        submitInstantTask(taskTypeId, taskLocationId, mcId, mcName, taskCategoryId,
                                taskTitle, 0, " ", newTaskDate + " " + startTime,
                                newTaskDate + " " + endTime, clientTypeId, outletName, contactPersonName,
                                clientAddress, productCategoryId, taskKind, contactNumber,
                                emailAddress, longitude, latitude,outletId,
                                amountDue1To30,amountDue31To60,amountDue61To90,amountDue90Plus, 1);
                    }
                }
                break;
            case R.id.edTaskDate:
                // A new date can change which start picker and end limit apply, so both times are
                // cleared before the date picker opens.
                editTextStartTime.setText("");
                editTextEndTime.setText("");
                DialogUtils.showDatePickerMinYesterday(editTextTaskDate,requireActivity());
                break;
            case R.id.edTaskStartTime:
                // The end time is cleared because it was picked against the previous start time.
                editTextEndTime.setText("");
                // Planned task on a later date: the plain start picker, whose callback records the
                // end-time lower bound. Same date as today: the picker that records into the start
                // fields. An earlier date, which the date picker allows back to yesterday, opens
                // no picker. Instant tasks always use the plain start picker.
                if (reportType.equals("NormalTask")) {
                    if (todaysDt == null) {
                    }else if (todaysDt.before(selectedDt)) {
                        showStartTimePicker(editTextStartTime);
                    } else if (todaysDt.equals(selectedDt)) {
                        showStartTimePickerWithNow(editTextStartTime);
                    }
                } else if (reportType.equals("InstantTask")) {
                    showStartTimePicker(editTextStartTime);
                }
                break;
            case R.id.edTaskEndTime:
                // Mirrors the start-time case. A later date uses the picker limited to 30 minutes
                // after the recorded start, and today uses the unlimited end picker. For instant
                // tasks the 30-minute limit always applies.
                if (reportType.equals("NormalTask")) {
                    if (todaysDt == null) {
                    }else if (todaysDt.before(selectedDt)) {
                        showEndTimePickerForInstant(editTextEndTime);
                    } else if (todaysDt.equals(selectedDt)) {
                        showEndTimePicker(editTextEndTime);
                    }
                } else if (reportType.equals("InstantTask")) {
                    showEndTimePickerForInstant(editTextEndTime);
                }
                break;
        }
    }

    /**
     * Each spinner maps its picked position to the id sent with the task. Position 0 is always the
     * prompt entry and is ignored, so an id keeps its earlier value until a real entry is chosen.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // Changing the category first forgets the chosen client and shows the four contact
            // fields again. It then sets the category id and task kind, reloads the client list
            // for that kind and switches client fields between spinners and read-only text.
            case R.id.spn_task_category:
                if (position > 0) {
                    outletId = null;
                    outletName = null;
                    textInputContactName.setVisibility(View.VISIBLE);
                    textInputContactNumber.setVisibility(View.VISIBLE);
                    textInputEmail.setVisibility(View.VISIBLE);
                    textInputAddress.setVisibility(View.VISIBLE);
                    // Positions 1 to 4 map to category ids 1, 2, 3 and 11 with kind 1. Positions 5
                    // to 7 map to ids 4, 5 and 6 with kind 0. Positions 8 to 10 map to ids 7, 8
                    // and 9 with kind 2. Position 11 maps to id 10 and hides every client field
                    // without loading clients. Only position 1 shows editable client type and
                    // product category spinners.
                    if (position == 1) {
                        taskCategoryId = 1;
                        taskKind = 1;
                        textInputLayoutClientType.setVisibility(View.GONE);
                        loadClientNames(1);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        textInputLayoutProductCategory.setVisibility(View.GONE);
                        linearLayoutSpnClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnProductCategory.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 2) {
                        taskCategoryId = 2;
                        taskKind = 1;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(1);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 3) {
                        taskCategoryId = 3;
                        taskKind = 1;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(1);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 4) {
                        taskCategoryId = 11;
                        taskKind = 1;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(1);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 5) {
                        taskCategoryId = 4;
                        taskKind = 0;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(0);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 6) {
                        taskCategoryId = 5;
                        taskKind = 0;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(0);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 7) {
                        taskCategoryId = 6;
                        taskKind = 0;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(0);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        // Position 7, category id 6, is the only case that shows the
                        // overdue-amount fields.
                        linearViewExistingCollection.setVisibility(View.VISIBLE);
                    } else if (position == 8) {
                        taskCategoryId = 7;
                        taskKind = 2;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(2);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 9) {
                        taskCategoryId = 8;
                        taskKind = 2;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(2);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 10) {
                        taskCategoryId = 9;
                        taskKind = 2;
                        textInputLayoutProductCategory.setVisibility(View.VISIBLE);
                        loadClientNames(2);
                        textInputLayoutClientType.setVisibility(View.VISIBLE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        textInputLayoutClientName.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.VISIBLE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                    } else if (position == 11) {
                        taskCategoryId = 10;
                        textInputLayoutClientName.setVisibility(View.GONE);
                        textInputLayoutClientType.setVisibility(View.GONE);
                        textInputLayoutProductCategory.setVisibility(View.GONE);
                        textInputContactName.setVisibility(View.GONE);
                        textInputContactNumber.setVisibility(View.GONE);
                        textInputEmail.setVisibility(View.GONE);
                        textInputAddress.setVisibility(View.GONE);
                        linearViewExistingCollection.setVisibility(View.GONE);
                        linearLayoutSpnClientType.setVisibility(View.GONE);
                        linearLayoutSpnProductCategory.setVisibility(View.GONE);
                        linearLayoutClientName.setVisibility(View.GONE);
                    }
                    // Category id 10 gets its own list of task types, and every other category
                    // gets the common list. Replacing the adapter returns the spinner to its
                    // prompt entry, so a task type must be chosen again after each category
                    // change.
                    ArrayAdapter<String> spn_task_type = null;
                    if (taskCategoryId == 10) {
                        spn_task_type = new ArrayAdapter<>
                                (requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                        getResources().getStringArray(R.array.task_type_temp_thirteen_office_work));
                    } else {
                        spn_task_type = new ArrayAdapter<>
                                (requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                        getResources().getStringArray(R.array.task_type_temp_thirteen));
                    }
                    spinnerTaskType.setAdapter(spn_task_type);
                    new StringBuilder().append("onItemSelected: task category ").append(taskCategoryId);
                }
                break;
            case R.id.spinnerTaskLocation:
                // Positions other than 1 and 2 leave taskLocationId unchanged.
                if (position > 0) {
                    if (position == 1) {
                        taskLocationId = 1;
                    } else if (position == 2) {
                        taskLocationId = 2;
                    }
                }
                break;
            case R.id.spn_task_type:
                // Choosing a task type also sets taskLocationId: type 1 sets location 2, and types
                // 2 and 3 set location 1. Whichever of the two spinners was changed last decides
                // the location sent. The type change can overwrite a location picked earlier.
                if (position > 0) {
                    if (position == 1) {
                        taskTypeId = 1;
                        taskLocationId = 2;
                    } else if (position == 2) {
                        taskTypeId = 2;
                        taskLocationId = 1;
                    } else if (position == 3) {
                        taskTypeId = 3;
                        taskLocationId = 1;
                    }
                }
                break;
            case R.id.spn_client_type:
                // Positions 1 to 7 map directly to client type ids 1 to 7. The same id field is
                // also set from the client's channel when a client is picked, so the later of the
                // two choices wins.
                if (position > 0) {
                    if (position == 1) {
                        clientTypeId = 1;
                    } else if (position == 2) {
                        clientTypeId = 2;
                    } else if (position == 3) {
                        clientTypeId = 3;
                    } else if (position == 4) {
                        clientTypeId = 4;
                    } else if (position == 5) {
                        clientTypeId = 5;
                    } else if (position == 6) {
                        clientTypeId = 6;
                    } else if (position == 7) {
                        clientTypeId = 7;
                    }
                    new StringBuilder().append("onItemSelected: ClientType").append(clientTypeId);
                }
                break;
            case R.id.spn_product_category:
                // Positions 1 to 6 map directly to product category ids 1 to 6. Picking a client
                // can overwrite the id through its category value.
                if (position > 0) {
                    if (position == 1) {
                        productCategoryId = 1;

                    } else if (position == 2) {
                        productCategoryId = 2;
                    } else if (position == 3) {
                        productCategoryId = 3;
                    } else if (position == 4) {
                        productCategoryId = 4;
                    } else if (position == 5) {
                        productCategoryId = 5;
                    } else if (position == 6) {
                        productCategoryId = 6;
                    }
                }
                break;
            case R.id.spn_client_name:
                // Subtracts one from the position because of the prompt entry at 0. For example,
                // position 3 reads clientNames.get(2). The outlet id and name kept here are what
                // the submit sends as the client.
                if (position > 0) {
                    outletId = clientNames.get(position - 1).getOutletId();
                    editTextContactPersonName.setText(clientNames.get(position - 1).getCluster());
                    String channelNo = clientNames.get(position - 1).getChannel();
                    String categoryId = clientNames.get(position - 1).getCategeoryId();
                    outletName = clientNames.get(position-1).getOutletName();
                    editTextContactNumber.setText(clientNames.get(position - 1).getPhoneNum());
                    editTextEmailAddress.setText(clientNames.get(position - 1).getMailId());
                    editTextClientAddress.setText(clientNames.get(position - 1).getAddress());


                    // Channel values "1" to "6" fill the client type text and set clientTypeId to
                    // the same number. Any other value, or null, leaves both unchanged from an
                    // earlier pick.
                    if (channelNo != null) {
                        if (channelNo.equals("1")) {
                            ediTextClientType.setText("CBO");
                            clientTypeId = 1;
                        } else if (channelNo.equals("2")) {
                            ediTextClientType.setText("Farmer");
                            clientTypeId = 2;
                        } else if (channelNo.equals("3")) {
                            ediTextClientType.setText("Agri Enterprise");
                            clientTypeId = 3;
                        } else if (channelNo.equals("4")) {
                            ediTextClientType.setText("Trader");
                            clientTypeId = 4;
                        } else if (channelNo.equals("5")) {
                            ediTextClientType.setText("Harvest Partners");
                            clientTypeId = 5;
                        } else if (channelNo.equals("6")) {
                            ediTextClientType.setText("BMGF");
                            clientTypeId = 6;
                        }
                    }
                    // Category values "1" to "6" fill the product category text and set
                    // productCategoryId to the same number. Other values leave both unchanged.
                    if (categoryId != null) {
                        if (categoryId.equals("1")) {
                            editTextProductCategory.setText("Sam-Fresh");
                            productCategoryId = 1;
                        } else if (categoryId.equals("2")) {
                            editTextProductCategory.setText("Sam-Food");
                            productCategoryId = 2;
                        } else if (categoryId.equals("3")) {
                            editTextProductCategory.setText("Sam-Com");
                            productCategoryId = 3;
                        } else if (categoryId.equals("4")) {
                            editTextProductCategory.setText("Sam-Live");
                            productCategoryId = 4;
                        } else if (categoryId.equals("5")) {
                            editTextProductCategory.setText("Sam-In");
                            productCategoryId = 5;
                        } else if (categoryId.equals("6")) {
                            editTextProductCategory.setText("Harvest Partners");
                            productCategoryId = 6;
                        }
                    }
                }
                break;
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



    /**
     * The default is built from the last picked start time plus 30 minutes, for example a start of
     * 09:10:00 gives 09:40. Minutes past 59 carry into the hour.
     */
    private void showEndTimePickerForInstant(TextInputEditText editTextEndTime) {
        // The picker opens at the current time and writes its result to the end field. The lower
        // bound comes from the fields written by setEndTimePicked when the start time was picked.
        final Calendar c = Calendar.getInstance();
        TimePickerDialog mEndTimePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setPickedTime(editTextEndTime, view, hourOfDay, minute, second),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );
        mEndTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        mEndTimePickerDialog.setMinTime(endHour + (endMinute + 30) / 60, (endMinute + 30) % 60, endSecond);
        mEndTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * End picker for a planned task on today's date. It opens at the current time, has no lower
     * bound and writes straight to the end field.
     */
    private void showEndTimePicker(TextInputEditText editTextEndTime) {

        final Calendar c = Calendar.getInstance();
        TimePickerDialog mEndTimePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setPickedTimeAlt(editTextEndTime, view, hourOfDay, minute, second),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );
        mEndTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        mEndTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Start picker for instant tasks and for planned tasks on a later date. Its callback records
     * the picked time into endHour, endMinute and endSecond as well as writing the text, which
     * sets up the bound in showEndTimePickerForInstant.
     */
    private void showStartTimePicker(TextInputEditText editTextStartTime) {
        final Calendar c = Calendar.getInstance();
        TimePickerDialog mStartTimePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setEndTimePicked(editTextStartTime, view, hourOfDay, minute, second),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );
        mStartTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        mStartTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    /**
     * Start picker for a planned task on today's date. It opens at the current time without a
     * lower bound, and its callback records into startHour, startMinute and startSecond.
     */
    private void showStartTimePickerWithNow(TextInputEditText editTextStartTime) {
        final Calendar c = Calendar.getInstance();
        TimePickerDialog mStartTimePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setStartTimePicked(editTextStartTime, view, hourOfDay, minute, second),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        new StringBuilder().append("showStartTimeWithLongValue: hour ").append(hour)
                .append(" min ").append(minute).append(" sec ").append(second)
                .append(" cal getTime ").append(c.getTime());

        mStartTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        mStartTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Stores the picked time as the base for the end picker's 30-minute bound and writes it as
     * zero-padded HH:mm:ss. For example, 9, 5 and 0 give "09:05:00". The field it writes is the
     * one passed in, which is the start field when called from showStartTimePicker.
     */
    private void setEndTimePicked(TextInputEditText editTextEndTime, TimePickerDialog radialPickerLayout, int hourOfDay, int minute, int second) {

        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;

        DecimalFormat formatter = new DecimalFormat("00");
        StringBuilder date = new StringBuilder();
        date.append(formatter.format(hourOfDay)).append(":").append(formatter.format(minute)).append(":").append(formatter.format(second));
        editTextEndTime.setText(date.toString());

    }

    /**
     * Records the picked time in the start fields and writes it to the given field in the same
     * padded HH:mm:ss form.
     */
    private void setStartTimePicked(TextInputEditText editTextStartTime, TimePickerDialog radialPickerLayout, int hourOfDay, int minute, int second) {

        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;

        DecimalFormat formatter = new DecimalFormat("00");
        StringBuilder date = new StringBuilder();
        date.append(formatter.format(hourOfDay)).append(":").append(formatter.format(minute)).append(":").append(formatter.format(second));
        editTextStartTime.setText(date.toString());

    }

    /**
     * Only formats the picked time as padded HH:mm:ss into the given field and records nothing, so
     * picking an end time never moves the start-based bound.
     */
    private static void setPickedTime(TextInputEditText editTextEndTime, TimePickerDialog radialPickerLayout, int hourOfDay, int minute, int second) {

        DecimalFormat formatter = new DecimalFormat("00");
        StringBuilder date = new StringBuilder();
        date.append(formatter.format(hourOfDay)).append(":").append(formatter.format(minute)).append(":").append(formatter.format(second));
        editTextEndTime.setText(date.toString());

    }

    /**
     * Same padded HH:mm:ss formatting for the unlimited end picker, with no state recorded.
     */
    private static void setPickedTimeAlt(TextInputEditText editTextEndTime, TimePickerDialog radialPickerLayout, int hourOfDay, int minute, int second) {

        DecimalFormat formatter = new DecimalFormat("00");
        StringBuilder date = new StringBuilder();
        date.append(formatter.format(hourOfDay)).append(":").append(formatter.format(minute)).append(":").append(formatter.format(second));
        editTextEndTime.setText(date.toString());

    }

    /**
     * Fetches the clients for mcId with the given status, which is the task kind chosen by the
     * category, and rebuilds the client spinner. Each category change starts a new load.
     */
    private void loadClientNames(Integer status) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request only runs once the connectivity check reports a connection. When
                // offline, onDisconnected shows a snackbar and hides the progress dialog.
                apiService.fetchClientNamesByStatus(mcId, status).enqueue(new ApiCallback<ClientNamesListBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<ClientNamesListBaseResponse> call, Throwable t) {
                        // On failure only the progress dialog is hidden, so the spinner and
                        // clientNames keep what the previous load left.
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<ClientNamesListBaseResponse> call, ApiResponse<ClientNamesListBaseResponse> response) {
                        // The old list is cleared before the bound-view check. A reply that
                        // arrives after the view is gone still empties the list but touches no
                        // views.
                        clientNames.clear();
                        hideProgress();
                        if (linearLayoutNewTask == null) {
                            return;
                        }
                        if (response != null) {
                            new StringBuilder().append("onResponse: Godowns ").append(response);
                            ClientNamesListBaseResponse layer2Response = response.body();
                            if (layer2Response != null && layer2Response.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: godown res ").append(layer2Response);
                                // An empty data list shows a snackbar and then reaches the else
                                // branch below, which also clears the client spinner and the
                                // fields filled from a previous client.
                                if (!layer2Response.getData().isEmpty()) {
                                    clientNames.addAll(layer2Response.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutNewTask, "Client data not available");
                                }
                                if (clientNames != null && clientNames.size() > 0) {
                                    new StringBuilder().append("onCreate: client list ").append(clientNames.size());
                                    // The array is one longer than the list, with the prompt at
                                    // index 0 and each client's outlet name one slot later. For
                                    // example, three clients give four entries, with the third
                                    // client at index 3.
                                    String[] clientNameList = new String[clientNames.size() + 1];
                                    clientNameList[0] = "Select Client Name";
                                    for (ClientNamesListModel clientNamesListModel : clientNames) {
                                        clientNameList[clientNames.indexOf(clientNamesListModel) + 1] = clientNamesListModel.getOutletName();
                                    }
                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientNameList);
                                    spinnerClientName.setAdapter(arrayAdapter);
                                    arrayAdapter.notifyDataSetChanged();
                                    spinnerClientName.setOnItemSelectedListener(AddNewTaskFragmentTemp13.this);
                                } else {
                                    clientNames.clear();
                                    spinnerClientName.setAdapter(null);
                                    ediTextClientType.setText("");
                                    editTextProductCategory.setText("");
                                    editTextEmailAddress.setText("");
                                    editTextClientAddress.setText("");
                                    editTextContactPersonName.setText("");
                                    editTextContactNumber.setText("");
                                }
                            } else {
                                // A failed status or missing body removes the spinner's entries,
                                // while the contact fields keep any text from an earlier pick.
                                spinnerClientName.setAdapter(null);
                                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noDataError));
                            }
                        } else {
                            spinnerClientName.setAdapter(null);
                            AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Posts the form as an instant task. On a successful status with data, it opens the success
     * dialog with the returned client and task so the OK button can go on to that task's next
     * screen. A successful status with null data shows nothing.
     */
    private void submitInstantTask(int taskType,
                                   int taskLocation,
                                   String paramsMcId,
                                   String paramsMCHThirdName,
                                   int taskCategory,
                                   String paramsTaskTitle,
                                   int initialStatus,
                                   String paramsTaskDesc,
                                   String paramsStartDateTime,
                                   String paramsEndDateTime,
                                   int clientType,
                                   String paramsClientName,
                                   String paramsContactPersonName,
                                   String paramsCustomerAddress,
                                   int productCategory,
                                   int paramsTaskKind,
                                   String paramsCustomerContactNumber,
                                   String paramsCustomerOtp, double longitude,
                                   double latitude, String outletId, Double amountDue1To30,Double amountDue31To60,Double amountDue61To90,Double amountDue90Plus,
                                   Integer status) {

        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskModel request = new AddNewTaskModel(taskType, taskLocation, paramsMcId,
                        paramsMCHThirdName, taskCategory, paramsTaskTitle, initialStatus, paramsTaskDesc,
                        paramsStartDateTime, paramsEndDateTime, clientType, paramsClientName,
                        paramsContactPersonName, paramsCustomerAddress, productCategory, paramsTaskKind,
                        paramsCustomerContactNumber, paramsCustomerOtp, longitude,
                        latitude,outletId,amountDue1To30,amountDue31To60,amountDue61To90,amountDue90Plus,status);
                // Instant tasks use the addNewTask endpoint, while planned tasks use
                // addClientTask. Both endpoints take the same request type.
                apiService.addNewTask(request).enqueue(new ApiCallback<InstantTaskModelBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<InstantTaskModelBaseResponse> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<InstantTaskModelBaseResponse> call, ApiResponse<InstantTaskModelBaseResponse> response) {
                        hideProgress();
                        if (linearLayoutNewTask == null) {
                            return;
                        }
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            InstantTaskModelBaseResponse finalResponse = response.body();
                            if (finalResponse != null && finalResponse.getStatus()) {

                                InstantTaskDataModel instantTaskModel = finalResponse.getData();
                                if (instantTaskModel != null) {

                                    EndTaskCreateReportModel createReportModel = instantTaskModel.getClient();
                                    AgentTasksModel agentTasksModel = instantTaskModel.getTask();

                                    // status is 1 on this path, which makes the dialog route by
                                    // the returned task's category.
                                    showSubmitDialog("End Task Status Updated Successfully", status,createReportModel,agentTasksModel);

                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Posts the form as a planned task through addClientTask. A successful status opens the
     * success dialog with type 0 and no models, which returns to the planner list.
     */
    private void submitNormalTask(int taskType,
                                  int taskLocation,
                                  String paramsMcId,
                                  String paramsMCHThirdName,
                                  int taskCategory,
                                  String paramsTaskTitle,
                                  int initialStatus,
                                  String paramsTaskDesc,
                                  String paramsStartDateTime,
                                  String paramsEndDateTime,
                                  int clientType,
                                  String paramsClientName,
                                  String paramsContactPersonName,
                                  String paramsCustomerAddress,
                                  int productCategory,
                                  int paramsTaskKind,
                                  String paramsCustomerContactNumber,
                                  String paramsCustomerOtp,
                                  double longitude,
                                  double latitude, String outletId, Double amountDue1To30,Double amountDue31To60,Double amountDue61To90,Double amountDue90Plus, Integer status) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskModel request = new AddNewTaskModel(taskType, taskLocation, paramsMcId,
                        paramsMCHThirdName, taskCategory, paramsTaskTitle, initialStatus, paramsTaskDesc,
                        paramsStartDateTime, paramsEndDateTime, clientType, paramsClientName,
                        paramsContactPersonName, paramsCustomerAddress, productCategory, paramsTaskKind,
                        paramsCustomerContactNumber, paramsCustomerOtp, longitude, latitude,outletId,
                        amountDue1To30,amountDue31To60,amountDue61To90,amountDue90Plus,status);
                // On failure only the progress dialog is hidden, and the form keeps its values so
                // it can be sent again.
                apiService.addClientTask(request).enqueue(new ApiCallback<UpdateClientStatusBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<UpdateClientStatusBaseResponse> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<UpdateClientStatusBaseResponse> call, ApiResponse<UpdateClientStatusBaseResponse> response) {
                        hideProgress();
                        if (linearLayoutNewTask == null) {
                            return;
                        }
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            UpdateClientStatusBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSubmitDialog("New Task Added Successfully", 0,null,null);
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutNewTask, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shows a full-screen success message whose OK handler picks the next screen. Type 0 opens the
     * planner list. Type 1 passes the client and task models in a bundle to the screen for the
     * task's category. Any other type leaves the dialog open.
     */
    private void showSubmitDialog(String message, Integer reportType, EndTaskCreateReportModel createReportModel, AgentTasksModel agentTasksModel) {
        successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(successDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), and Dialog only
        // cancels on an outside touch while cancelable. So neither the back key nor an outside
        // touch closes the dialog, and only the OK handler dismisses it.
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        // The animation is set on the window attributes before they are copied into lp below. The
        // copy then carries it along when lp is applied.
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window ownWindow = successDialog.getWindow();

        // Copies the current window attributes so that only the width and height are changed to
        // fill the screen. The attributes are applied just before show.
        lp.copyFrom(ownWindow.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvMessage = successDialog.findViewById(R.id.tv_mSuccess);
        tvMessage.setText(message);

        TextView tvOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);

        tvOkay.setOnClickListener(view -> {
            // reportType here is the Integer passed in, not the fragment's String field of the
            // same name. Unboxing it means a null argument fails here.
            if(reportType==0){
                successDialog.dismiss();
                DialogUtils.showFragmentIfAbsent(new TodayPlannerListFragmentTemplate13(),TodayPlannerListFragmentTemplate13.TAG,null,requireActivity());

            }else if(reportType==1){

                successDialog.dismiss();
                new StringBuilder().append("showFetchSubmitDailog: reporttype ").append(reportType)
                        .append(" cate ").append(agentTasksModel.getTaskCategory());
                // Both parcelables go into every branch's bundle. agentTasksModel must be non-null
                // here because its category is read before any screen is chosen.
                Bundle bundle = new Bundle();
                bundle.putParcelable("createReportCustomerData", createReportModel);
                bundle.putParcelable("agentTaskData", agentTasksModel);
                // The category ids match those set in onItemSelected. Ids 1, 2, 3 and 11,
                // positions 1 to 4, open the report screen. Ids 4 to 6, positions 5 to 7, open the
                // existing-client screen. Ids 7 to 9 and id 10 open SaZalveVelFragment. Any other
                // id only dismisses the dialog.
                if (agentTasksModel.getTaskCategory() == 1 ||
                        agentTasksModel.getTaskCategory() == 2 ||
                        agentTasksModel.getTaskCategory() == 3 ||
                        agentTasksModel.getTaskCategory() == 11) {
                    DialogUtils.showFragmentIfAbsent(new CreateTaskReportFragmentTemp13(),
                            CreateTaskReportFragmentTemp13.TAG,
                            bundle,
                            requireActivity());
                } else if (agentTasksModel.getTaskCategory() == 4 ||
                        agentTasksModel.getTaskCategory() == 5 ||
                        agentTasksModel.getTaskCategory() == 6) {
                    DialogUtils.showFragmentIfAbsent(new ExistingClientZalveVelFragmentTemp13(),
                            ExistingClientZalveVelFragmentTemp13.TAG,
                            bundle,
                            requireActivity());
                } else if (agentTasksModel.getTaskCategory() == 7 ||
                        agentTasksModel.getTaskCategory() == 8 ||
                        agentTasksModel.getTaskCategory() == 9) {
                    DialogUtils.showFragmentIfAbsent(new SaZalveVelFragment(),
                            SaZalveVelFragment.TAG,
                            bundle,
                            requireActivity());
                } else if (agentTasksModel.getTaskCategory() == 10) {
                    new StringBuilder().append("showFetchSubmitDailog: cate ").append(agentTasksModel.getTaskCategory());
                    DialogUtils.showFragmentIfAbsent(new SaZalveVelFragment(),
                            SaZalveVelFragment.TAG,
                            bundle,
                            requireActivity());
                }
            }

        });

        Window window = successDialog.getWindow();
        // Applies the full-screen size and the copied animation before showing. Sizes set after
        // show would need another setAttributes call.
        window.setAttributes(lp);
        successDialog.show();

    }

}
