/*
 * Shows a form where the user picks a task domain, category and sub-type from three chained
 * spinners, a task date and start and end times, then submits a report together with the client
 * list passed in the fragment arguments. onCreateView loads the domains, and picking a domain or a
 * category fills that level's fields and loads the list for the next spinner, so the spinners can
 * only be filled in the order domain, category, sub-type. The time pickers store the chosen start
 * time in int fields, and the end-time picker reads those fields to set its opening time. Every
 * server call runs after a connectivity check and shares one loading dialog. A successful submit
 * shows a full-screen dialog that leads to the dashboard.
 */
package app.clients.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.geo.TimeUtils;
import app.api.ApiService;
import app.databinding.ConstrainedFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskCategoriesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskCategoriesModel;
import com.selrerel.abt.fragments.template_13.model.GetTaskDomainsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskDomainsModel;
import com.selrerel.abt.fragments.template_13.model.GetTaskSubTypesTemp13BaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskSubTypesTemp13Model;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFClientNamesModel;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFReportModel;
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

import vg.ApiCall;
import vg.ApiCallback;
import vg.ApiResponse;

/**
 * Acts as the click listener for the submit button and the three date and time fields, and as the
 * selection listener for all three spinners; both callbacks branch on the view id.
 */
public class BmgfReportFragment2 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Log tag written with every message in this class.
     */
    public static String TAG = BmgfReportFragment2.class.getSimpleName();

    /**
     * Loader tracked by showProgressDialog and hideProgressDialog; it is reset to null after a
     * dismiss, so the next request creates a new one.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Binding of the inflated form, set in onCreateView and used by every callback to read inputs
     * and show snackbars.
     */
    private ConstrainedFormBinding binding;
    /**
     * Service client built in onCreateView; every request in this class goes through it.
     */
    private ApiService viewModel;

    /**
     * Domains from the last successful domain response; spinner position p maps to domains.get(p -
     * 1) because position 0 holds the prompt.
     */
    private List<GetTaskDomainsModel> domains = new ArrayList<>();
    /**
     * Categories of the current domain, with the same one-slot offset against spinnerOne.
     */
    private List<GetTaskCategoriesModel> categories = new ArrayList<>();
    /**
     * Sub-types of the current category, with the same one-slot offset against spinnerTwo.
     */
    private List<GetTaskSubTypesTemp13Model> subTypes = new ArrayList<>();

    /**
     * Last known network-provider coordinates; they stay 0 when there is no fix or no location
     * permission.
     */
    private double latitude, longitude;
    /**
     * currentDate is today's date and serves as the reference in onClick; mcId and designation are
     * read through AppUtils and sent with every request.
     */
    private String address, currentDate,currentTime, mcId, designation;
    /**
     * Ids of the current spinner picks; each stays null until a non-prompt entry is picked, and
     * picking a new parent does not reset them.
     */
    private Integer domainId, categoryId,  subTypeId;
    private String domainName, categoryName, subTypeName;
    /**
     * Clients read from the arguments under the key clientsList; null when the fragment has no
     * arguments, and handed to the request model as is.
     */
    private ArrayList<SubmitBMGFClientNamesModel> clientsList;

    /**
     * Start time stored by the picker used for task dates after today; showEndTimeFeatureDate
     * reads these fields.
     */
    private int startHour, startMinute,startSecond;
    /**
     * Time stored by setEndTime from the start picker used for today or earlier dates;
     * showEndTimeWithLongValue reads these fields.
     */
    private int endHour, endMinute,endSecond;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent (null, false), keeps the binding in the field and returns its
        // root view.
        View v=(binding=DataBindingUtil.inflate(inflater, R.layout.fragment_bmgf_submit_report_temp13,null, false)).getRoot();

        if (getActivity()!=null) {
            // The title view belongs to the host activity's layout, not to this fragment's layout.
            TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(getString(R.string.bmgf_report));
        }

        // The client list comes only from the arguments; without arguments it stays null.
        Bundle args = getArguments();
        if (args != null) {
            clientsList = args.getParcelableArrayList("clientsList");
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        designation = AppUtils.getHtcmcString(getActivity(), "designation");

        // The domain request starts before the listeners below are set; its callback fills the
        // first spinner and registers this fragment as that spinner's selection listener.
        loadTaskDomains(mcId);

        //get the current time & date for Task
        SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        // One Date instance feeds both formats, so the time and the date come from the same
        // instant.
        Date date = new Date();
        System.out.println(s.format(date));
        currentTime = s.format(date);

        s = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        currentDate = s.format(date);
        // The date field starts at today, so unless the user changes it, onClick treats the task
        // as a same-day task.
        binding.inputTwo.setText(currentDate);


        // The button and the three text fields all route to onClick, which tells them apart by id.
        binding.button.setOnClickListener(this);
        binding.inputTwo.setOnClickListener(this);
        binding.inputFour.setOnClickListener(this);
        binding.inputThree.setOnClickListener(this);

        /*---- get the location of the user ----*/
        LocationManager locationManager = (LocationManager)
                getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the cached network fix is read and no update is requested, so location can
                // be null, and the fields then keep their defaults.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is resolved by TimeUtils from the coordinates and is only logged
                    // here.
                    address = TimeUtils.getAddressFromLocation(getActivity(),latitude,longitude);
                    Log.d(TAG, "getViewId: address "+address);
                }
            } catch (SecurityException ex) {
                // Without location permission the exception is only printed and the form still
                // loads.
                ex.printStackTrace();
            }
        }
        return v;
    }


    @Override
    public void onClick(View v) {

        String dateFormat = "yyyy-MM-dd";
        // The date field is read on every click, before the switch, because the time-field
        // branches compare it with today.
        String taskStartDate = Objects.requireNonNull(binding.inputTwo.getText()).toString().trim();

        Date date1 = null, date2 = null;
        try {
             SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
             // date1 is today and date2 is the chosen task date, both parsed with the same
             // pattern; if parsing today fails, date1 stays null and the time branches below show
             // no picker.
             date1 = sdf.parse(currentDate);
             date2 = sdf.parse(taskStartDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "onClick: currentDate "+date1+" "+date2);

        switch (v.getId()) {

            case R.id.btnBMGFTaskTemp13:
                // All three text fields are trimmed, so input made only of spaces counts as empty.
                String taskStartTime = Objects.requireNonNull(binding.inputFour.getText()).toString().trim();
                String taskEndTime = Objects.requireNonNull(binding.inputThree.getText()).toString().trim();
                String remarks = Objects.requireNonNull(binding.inputOne.getText()).toString().trim();

                // Errors from an earlier attempt are cleared first, so only the field that fails
                // now shows an error.
                binding.inputLayoutFour.setErrorEnabled(false);
                binding.inputLayoutThree.setErrorEnabled(false);


                // Position 0 of each spinner is the prompt, so position 0 means nothing has been
                // chosen yet; the category and sub-type spinners hold no list (-1) until one
                // arrives for the choice above them.
                if (binding.searchSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Domain");
                } else if (binding.spinnerOne.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Categories");
                } else if (binding.spinnerTwo.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Sub Types");
                } else if (taskStartTime.length() == 0) {
                    binding.inputLayoutFour.setError("Please Enter Task Start Time");
                    binding.inputFour.requestFocus();
                } else if (taskEndTime.length() == 0) {
                    binding.inputLayoutThree.setError("Please Enter Task End Time");
                    binding.inputThree.requestFocus();
                } else {
                    // flag is always 0 here and is passed straight through to the request model.
                    int flag =0;

                    // Start and end are sent as the task date followed by the picked time, so a
                    // date d with 09:30:00 becomes "d 09:30:00"; both values share the same date.
                    submitReport(mcId,designation,flag,domainId,domainName,
                            categoryId,categoryName,subTypeId,subTypeName,
                            taskStartDate +" "+ taskStartTime, taskStartDate +" "+ taskEndTime,remarks);
                }
                break;

            case R.id.edTaskDate:
                // Both times are cleared because the defaults of their pickers depend on the date
                // being replaced.
                binding.inputFour.setText("");
                binding.inputThree.setText("");
                // DialogUtils writes the picked date into inputTwo; the parse at the top of this
                // method reads that field with the yyyy-MM-dd pattern.
                DialogUtils.showDatePickerSimpleDashed(binding.inputTwo, getActivity());
                break;

            case R.id.edTaskStartTime:

                // Changing the start clears the end, because the end picker's opening time is
                // derived from the stored start pick.
                binding.inputThree.setText("");

                if (date1!=null) {
                    // A task date after today uses the picker that stores into the startHour
                    // fields; a date equal to or before today uses the one that stores into the
                    // endHour fields.
                    if (date1.before(date2)) {
                        showStartTimePicker(binding.inputFour);
                    } else {
                        showStartTimeWithLongValue(binding.inputFour);
                    }
                }
                break;

            case R.id.edTaskEndTime:

                if (date1!=null) {
                    if (date1.before(date2)) {

                        // Future date: the end picker opens 30 minutes after the stored start, so
                        // a start of 10:15 opens it at 10:45.
                        showEndTimeFeatureDate(binding.inputThree);

                    } else {

                        // Today or an earlier date: the end picker opens one hour after the stored
                        // pick, so 14:20 opens it at 15:20.
                        showEndTimeWithLongValue(binding.inputThree);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // All three spinners share this listener, so the parent's id decides which level the pick
        // belongs to.
        switch (parent.getId()) {

            case R.id.spinnerTaskDomain:
                if (pos > 0) {

                    // pos - 1 skips the prompt: position 3 reads domains.get(2).
                    domainName = domains.get(pos-1).getDomainName();
                    domainId = domains.get(pos-1).getId();

                    Log.d(TAG, "onItemSelected: task domain "+domainName+" "+domainId);
                    // Picking a domain empties the category list and fetches the categories for
                    // it, so a category of the earlier domain can be neither kept nor picked.
                    binding.spinnerOne.setAdapter(null);
                    loadTaskCategories(mcId, domainId);

                }
                break;

            case R.id.spinnerTaskCategory:
                if (pos > 0) {

                    // Same one-slot offset as the domain case, matching the adapter built in
                    // loadTaskCategories.
                    categoryName = categories.get(pos-1).getCategoryName();
                    categoryId = categories.get(pos-1).getId();

                    Log.d(TAG, "onItemSelected: task catetory "+categoryName+" "+categoryId);
                    // Picking a category empties the sub-type list and fetches its sub-types,
                    // which fill the last spinner.
                    binding.spinnerTwo.setAdapter(null);
                    loadTaskSubTypes(mcId, categoryId);

                }
                break;

            case R.id.spinnerTaskSubType:
                if (pos > 0) {

                    // Only the name and id are kept; no further list is loaded after the last
                    // level.
                    subTypeName = subTypes.get(pos-1).getSubTypeName();
                    subTypeId = subTypes.get(pos-1).getId();

                    Log.d(TAG, "onItemSelected: " + subTypeName);

                }
                break;

            // Picks from other views are ignored.
            default:
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Shows the loader, checks connectivity, then requests the domains for mcId; a true status
     * with a non-empty list rebuilds the domain spinner, and any other outcome shows the no-data
     * snackbar.
     */
    private void loadTaskDomains(final String mcId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getTaskDomains(mcId).enqueue(
                        new ApiCallback<GetTaskDomainsBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<GetTaskDomainsBaseResponse> call, Throwable t) {
                                // A network failure only logs and hides the loader; the user sees
                                // no message.
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<GetTaskDomainsBaseResponse> call, ApiResponse<GetTaskDomainsBaseResponse> response) {

                                // The loader is hidden before the view check, so it is dismissed
                                // even when the view is gone; the return then keeps the callback
                                // from using binding after the view is destroyed.
                                hideProgressDialog();
                                if (getView() == null) return;
                                if (response != null) {
                                    GetTaskDomainsBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {

                                        Log.d(TAG, "onRequestSuccess: domains " + apiResponse);


                                        // The list is cleared before adding, so each response
                                        // replaces the previous domains instead of extending them.
                                        domains.clear();
                                        List<GetTaskDomainsModel> responseList = apiResponse.getData();
                                        if (!responseList.isEmpty()) {
                                            domains.addAll(responseList);
                                        }
                                        if (domains != null && domains.size() > 0) {
                                            Log.d(TAG, "onCreate: task domain list " + domains.size());
                                            // One slot more than the list for the prompt at index
                                            // 0: three domains give four options, with the domains
                                            // at 1 to 3.
                                            String[] spinnerOptions = new String[domains.size() + 1];
                                            spinnerOptions[0] = "Select Task Domain";
                                            for (GetTaskDomainsModel obj : domains) {
                                                spinnerOptions[domains.indexOf(obj) + 1] = obj.getDomainName();
                                            }

                                            ArrayAdapter adapter = new ArrayAdapter<>(
                                                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerOptions);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                            binding.searchSpinner.setAdapter(adapter);
                                            // The listener is attached after the adapter is set; a
                                            // fresh adapter shows position 0, and onItemSelected
                                            // ignores that position.
                                            binding.searchSpinner.setOnItemSelectedListener(BmgfReportFragment2.this);

                                            // Returning here skips the no-data snackbar, which is
                                            // reached for a null response, a false status or an
                                            // empty list.
                                            return;
                                        }
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // Offline: the request is never sent, and the user sees the no-network snackbar.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadTaskDomains for the categories of one domain; it also shows the category
     * row when the list is non-empty.
     */
    private void loadTaskCategories(final String mcId, final Integer domainId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getT13TaskCategories(mcId,domainId).enqueue(
                        new ApiCallback<GetTaskCategoriesBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<GetTaskCategoriesBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<GetTaskCategoriesBaseResponse> call,
                                                   ApiResponse<GetTaskCategoriesBaseResponse> response) {

                                hideProgressDialog();
                                if (getView() == null) return;
                                if (response != null) {
                                    GetTaskCategoriesBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {

                                        Log.d(TAG, "onRequestSuccess: domains " + apiResponse);


                                        categories.clear();
                                        List<GetTaskCategoriesModel> responseList = apiResponse.getData();
                                        if (!responseList.isEmpty()) {
                                            categories.addAll(responseList);
                                            // The row stays hidden until a domain has at least one
                                            // category, and nothing here hides it again when a
                                            // later domain has none.
                                            binding.rowOne.setVisibility(View.VISIBLE);
                                        }
                                        if (categories != null && categories.size() > 0) {
                                            Log.d(TAG, "onCreate: task categories list " + categories.size());
                                            String[] spinnerOptions = new String[categories.size() + 1];
                                            spinnerOptions[0] = "Select Task Categories";
                                            for (GetTaskCategoriesModel obj : categories) {
                                                spinnerOptions[categories.indexOf(obj) + 1] = obj.getCategoryName();
                                            }

                                            ArrayAdapter adapter = new ArrayAdapter<>(
                                                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerOptions);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                            binding.spinnerOne.setAdapter(adapter);
                                            binding.spinnerOne.setOnItemSelectedListener(BmgfReportFragment2.this);

                                            return;
                                        }
                                    }
                                }
                                // When a domain has no categories, spinnerOne keeps the null
                                // adapter set in onItemSelected, so its position stays below 1 and
                                // submit stops at the category message.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadTaskCategories for the sub-types of one category, filling spinnerTwo and
     * showing its row.
     */
    private void loadTaskSubTypes(final String mcId, final Integer categoryId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getTemp13TaskSubTypes(mcId,categoryId).enqueue(
                        new ApiCallback<GetTaskSubTypesTemp13BaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<GetTaskSubTypesTemp13BaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<GetTaskSubTypesTemp13BaseResponse> call,
                                                   ApiResponse<GetTaskSubTypesTemp13BaseResponse> response) {

                                hideProgressDialog();
                                if (getView() == null) return;
                                if (response != null) {
                                    GetTaskSubTypesTemp13BaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {

                                        Log.d(TAG, "onRequestSuccess: domains " + apiResponse);


                                        subTypes.clear();
                                        List<GetTaskSubTypesTemp13Model> responseList = apiResponse.getData();
                                        if (!responseList.isEmpty()) {
                                            subTypes.addAll(responseList);
                                            // The sub-type row appears only once a category has at
                                            // least one sub-type.
                                            binding.rowTwo.setVisibility(View.VISIBLE);
                                        }
                                        if (subTypes != null && subTypes.size() > 0) {
                                            Log.d(TAG, "onCreate: task sub type list " + subTypes.size());
                                            String[] spinnerOptions = new String[subTypes.size() + 1];
                                            spinnerOptions[0] = "Select Task Sub Type";
                                            for (GetTaskSubTypesTemp13Model obj : subTypes) {
                                                spinnerOptions[subTypes.indexOf(obj) + 1] = obj.getSubTypeName();
                                            }

                                            ArrayAdapter adapter = new ArrayAdapter<>(
                                                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerOptions);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                            binding.spinnerTwo.setAdapter(adapter);
                                            binding.spinnerTwo.setOnItemSelectedListener(BmgfReportFragment2.this);

                                            return;
                                        }
                                    }
                                }
                                // With no sub-types, spinnerTwo keeps its null adapter, so submit
                                // stops at the sub-type message.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * A new loader is created only when none is tracked or the tracked one reports hidden; while
     * one is showing, a new request reuses it.
     */
    private void showProgressDialog() {

        if ((progressDialog == null || progressDialog.isHidden())) {
            progressDialog = new LoaderDialogFragment();
            // Shown through the activity's framework fragment manager, not the support manager
            // that the time pickers use.
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void hideProgressDialog() {
        // The dismiss is skipped when the fragment is detached, the activity is finishing or no
        // loader is tracked.
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            // Posted to the UI thread, so the dismiss and the reset to null run there whatever
            // thread the callback used.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * Opens a 24-hour picker at the current hour and minute; the pick goes to setStartTime.
     */
    private void showStartTimePicker(final TextInputEditText taskStartTime) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setStartTime(taskStartTime, view, hour, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Stores the pick for showEndTimeFeatureDate and writes HH:mm:00; seconds from the picker are
     * stored but always written as 00, so 9 and 5 become 09:05:00.
     */
    private void setStartTime(final TextInputEditText taskStartTime, TimePickerDialog view, int hourOfDay, int minute, int second) {
        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;
        // The "00" pattern pads one-digit values to two digits, keeping the HH:mm:ss text the
        // submit sends.
        String hour = new DecimalFormat("00").format(hourOfDay);
        String mins = new DecimalFormat("00").format(minute);

        taskStartTime.setText( (hour + ":" + mins +":00"));
    }

    /**
     * End-time picker for task dates after today; the pick is formatted by formatTimeText and is
     * not stored.
     */
    private void showEndTimeFeatureDate(final TextInputEditText taskEndTime) {
        Calendar now = Calendar.getInstance();

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> formatTimeText(taskEndTime, view, hour, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true);

        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Moves the opening time to the stored start plus 30 minutes; the stored start fields are
        // still 0 if no future-date start has been picked yet.
        tpd.setStartTime(startHour, startMinute+30, startSecond);
        Log.d(TAG, "showEndTimeFeatureDateWithLongValue: "+startMinute+" "+(startMinute+30));
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * End-time picker for today or earlier dates; the pick is formatted by formatTimeTextOnly and
     * is not stored.
     */
    private void showEndTimeWithLongValue(final TextInputEditText taskEndTime) {
        Calendar now = Calendar.getInstance();

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> formatTimeTextOnly(taskEndTime, view, hour, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true);

        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Opens one hour after the time stored by setEndTime, keeping its minute and second.
        tpd.setStartTime(endHour+1, endMinute, endSecond);
        Log.d(TAG, "showEndTimeWithLongValue: "+endMinute+" "+(endMinute+30));
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Start-time picker for today or earlier dates; onClick passes the start field (inputFour),
     * and the pick is stored by setEndTime.
     */
    private void showStartTimeWithLongValue(final TextInputEditText taskEndTime) {
        Calendar now = Calendar.getInstance();

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setEndTime(taskEndTime, view, hour, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),

                true);

        Log.d(TAG, "showStartTimeWithLongValue: hour "+now.get(Calendar.HOUR_OF_DAY)+" min "+ now.get(Calendar.MINUTE)
                +" sec "+ now.get(Calendar.SECOND)
                +" cal getTime "+now.getTime());

        // Unlike the two end pickers, no opening time is set, so it opens at the current hour and
        // minute.
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        tpd.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Stores the pick in the endHour fields that showEndTimeWithLongValue reads, and writes
     * HH:mm:00 into the given field.
     */
    private void setEndTime(TextInputEditText taskEndTime, TimePickerDialog view, int hourOfDay, int minute, int second) {
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;
        String hour = new DecimalFormat("00").format(hourOfDay);
        String mins = new DecimalFormat("00").format(minute);

        taskEndTime.setText( (hour + ":" +  mins +":00" ));
    }

    /**
     * Formats an end-time pick as HH:mm:00 without storing it; it is static because it reads no
     * fields.
     */
    private static void formatTimeText(TextInputEditText taskEndTime, TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = new DecimalFormat("00").format(hourOfDay);
        String mins = new DecimalFormat("00").format(minute);
        taskEndTime.setText( (hour + ":" + mins +":00" ));
    }

    /**
     * Same output as formatTimeText, used by the same-day end picker.
     */
    private static void formatTimeTextOnly(TextInputEditText taskEndTime, TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = new DecimalFormat("00").format(hourOfDay);
        String mins = new DecimalFormat("00").format(minute);
        taskEndTime.setText( (hour + ":" +  mins +":00" ));
    }


    /**
     * Builds the request model from the validated form values and clientsList and sends it;
     * success opens the success dialog, a false status or missing body shows the no-data snackbar,
     * and a null response shows the generic error.
     */
    private void submitReport(final String mcId, final String designation, final int flag,
                              final Integer domainId, final String domainName,
                              final Integer categoryId, final String categoryName,
                              final Integer subTypeId, final String subTypeName,
                              final String startTime, final String endTime, final String remarks) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The model is built inside onConnected, so nothing is constructed while offline.
                SubmitBMGFReportModel submitBMGFReportModel = new SubmitBMGFReportModel(mcId, designation, flag,
                        domainId, domainName, categoryId, categoryName, subTypeId, subTypeName,
                        startTime, endTime, remarks,
                        clientsList);

                viewModel.submitBmgfReport(submitBMGFReportModel).enqueue(
                        new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                // A failed submit only hides the loader and logs; the form stays
                                // filled, so the user can press submit again.
                                hideProgressDialog();
                                Log.d(TAG, "onFailure: " + t.getMessage());
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call,
                                                   ApiResponse<DataIntegerBaseResponse> response) {

                                hideProgressDialog();
                                // After the view is destroyed no snackbar or dialog is shown for
                                // the result.
                                if (getView() == null) return;
                                if (response != null) {
                                    Log.d(TAG, "onResponse: " + response);
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {

                                        // Only the status flag is checked; the integer data in the
                                        // response is not read here.
                                        showSuccessDialog("BMGF Report Successfully");

                                        Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                                        return;
                                    }
                                    else AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                                }

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows a full-screen dialog with the given message; its OK view closes the dialog and starts
     * DashBoardActivity.
     */
    private void showSuccessDialog(String message){
        final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true );
        // With cancelable false, the back key does not dismiss the dialog.
        dialog.setCancelable(false);
        window.getAttributes().windowAnimations = R.style.dialog_animation;

        // Layout params are copied from the window, widened to fill the screen, and applied just
        // before show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((TextView)dialog.findViewById(R.id.tv_mSuccess)).setText(message);
        ((TextView)dialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // The dashboard is started from the host activity, which is not finished here.
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
            }
        });

        window.setAttributes(wlp);
        dialog.show();

    }

}
