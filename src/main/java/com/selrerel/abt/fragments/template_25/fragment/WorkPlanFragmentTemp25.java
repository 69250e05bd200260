/*
 * Collects and submits the user's work plan for today. The user picks a plan type from a fixed
 * spinner, and the row position becomes workPlanType. Type 1 reveals a manager spinner filled from
 * the server, while every other type reveals a remarks field. Submit reads the employee fields and
 * location captured when the view is created, together with the manager or remarks chosen through
 * the spinner callbacks. It sends them as one model, and on a true status stores a daily flag and
 * shows a full-screen dialog whose OK view opens the dashboard.
 */
package com.selrerel.abt.fragments.template_25.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.SearchableFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_25.model.ManagersBaseResponseTemp25;
import com.selrerel.abt.fragments.template_25.model.ManagersModel;
import com.selrerel.abt.fragments.template_25.model.SubmitWorkPlanForThatDayModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Serves as its own click and item-selected listener, so onClick and onItemSelected branch on view
 * id to tell the submit button, the dialog buttons and the two spinners apart.
 */
public class WorkPlanFragmentTemp25 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = WorkPlanFragmentTemp25.class.getSimpleName();
    private String employeeId;
    private String employeeName;
    /**
     * managerId and managerName stay null until a manager row above the prompt is picked; onClick
     * checks managerId before a type 1 submission.
     */
    private String managerId;
    private String managerName;
    /**
     * Holds the most recently shown success dialog so that onClick can dismiss it from the OK
     * view's handler.
     */
    private Dialog dialog;
    /**
     * Stays null until a work plan row above position 0 is chosen, and then equals that row's
     * position, 1 through 8.
     */
    private Integer workPlanType;
    private String workPlanName;
    public String placeholder = "";
    /**
     * These stay at 0.0 when no last known location is available, and those zeros are then sent
     * with the plan.
     */
    private double latitude = 0.0,
            longitude = 0.0;
    /**
     * Stays null unless a location fix was found in loadUserAndLocation.
     */
    private String address;
    private SearchableFormBinding binding;
    private ApiService apiService;
    /**
     * Its order matches the manager spinner rows shifted by one, because row 0 of that spinner is
     * a prompt.
     */
    private ArrayList<ManagersModel> managersList = new ArrayList<>();

    public WorkPlanFragmentTemp25() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later view access, including the network
        // callbacks, goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.work_plan_fragment_template25, null, false);
        View view = binding.getRoot();
        // Created once per view creation and shared by the manager fetch and the work plan
        // submission.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The title view belongs to the hosting activity's layout, so it is only set while an
        // activity is attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.work_plan_for_today_title);

        // Runs before the spinner is set up, so employeeId is already known when choosing position
        // 1 triggers fetchManagers.
        loadUserAndLocation();
        setupWorkPlanSpinner();

        // The root view must be focusable and focused, or its OnKeyListener receives no key
        // events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Only the ACTION_DOWN of the back key is consumed; every other key and action returns
        // false and is passed on.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consume the back key so it does nothing on this screen
                return event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    /**
     * Load user information and location data
     */
    private void loadUserAndLocation() {
        // The save button's click listener is registered here rather than in onCreateView.
        setupClickListeners();
        employeeId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        employeeName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location;
        if (locationManager != null) {
            try {
                // Uses the last cached fix from the network provider and requests no fresh update,
                // so the result may be null or old.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is resolved only from a real fix, so it is never looked up for
                    // the 0.0 defaults.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Setup click listeners for buttons
     */
    private void setupClickListeners() {
        binding.saveButton.setOnClickListener(this);
    }

    /**
     * Setup work plan spinner with predefined options
     */
    private void setupWorkPlanSpinner() {
        // The list order defines workPlanType, because onItemSelected uses the row position as the
        // type. For example, "Training" sits at position 3, so it is sent as type 3.
        List<String> workPlanList = new ArrayList<>();
        workPlanList.add("Select Work Plan");
        workPlanList.add("Field Work");
        workPlanList.add("AIC");
        workPlanList.add("Training");
        workPlanList.add("Sales Meeting");
        workPlanList.add("Office Meeting");
        workPlanList.add("Business Trip/Transit");
        workPlanList.add("Exhibition-Conference");
        workPlanList.add("Leave");

        ArrayAdapter<String> workPlanAdapter = new ArrayAdapter<>(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                workPlanList
        );
        workPlanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinner.setAdapter(workPlanAdapter);
        // Any callback for the prompt row at position 0 is ignored by onItemSelected, so attaching
        // the listener does not change the form.
        binding.spinner.setOnItemSelectedListener(this);
    }

    /**
     * Fetch managers from the server
     */
    private void fetchManagers(String employeeId) {
        // The progress dialog is shown before the connectivity check, and each outcome (connected
        // reply, failure, disconnected) hides it.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The call is asynchronous, so the manager spinner is filled later in onResponse
                // and not when this method returns.
                apiService.getManagers(employeeId)
                        .enqueue(new ApiCallback<ManagersBaseResponseTemp25>() {
                            @Override
                            public void onResponse(ApiCall<ManagersBaseResponseTemp25> call, ApiResponse<ManagersBaseResponseTemp25> apiResponse) {
                                hideProgressDialog();
                                if (apiResponse != null) {
                                    ManagersBaseResponseTemp25 response = apiResponse.body();
                                    // The list is cleared before refilling, so choosing Field Work
                                    // again does not duplicate managers. If the status is false,
                                    // the list stays empty and the no-data snackbar appears.
                                    managersList.clear();

                                    if (response != null && response.isStatus()) {
                                        managersList.addAll(response.getData());
                                    }

                                    if (managersList != null && managersList.size() > 0) {
                                        // The array has one more slot than there are managers, for
                                        // the prompt. With 3 managers it holds 4 rows: the prompt
                                        // at 0 and managers at 1 to 3.
                                        String[] managers = new String[managersList.size() + 1];
                                        managers[0] = "Select Manager";
                                        for (ManagersModel model : managersList) {
                                            // Each name goes into the slot at its list index plus
                                            // one, matching the position - 1 lookup in
                                            // onItemSelected.
                                            managers[managersList.indexOf(model) + 1] = model.getName();
                                        }

                                        ArrayAdapter<String> managerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, managers);
                                        binding.searchSpinner.setAdapter(managerAdapter);
                                        // The listener is attached only after the adapter is set,
                                        // and the manager branch of onItemSelected maps positions
                                        // back into managersList.
                                        binding.searchSpinner.setOnItemSelectedListener(WorkPlanFragmentTemp25.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }
                                } else AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                            }

                            @Override
                            public void onFailure(ApiCall<ManagersBaseResponseTemp25> call, Throwable t) {
                                // A transport failure only hides the progress dialog; no message
                                // is shown to the user.
                                hideProgressDialog();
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
     * Show success dialog
     */
    private void showSuccessDialog(String message) {
        // Uses a full-screen theme, and the layout parameters below also force the window to fill
        // both dimensions.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) is called last, neither back nor an outside touch cancels
        // the dialog; only the OK view's click dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The window's current attributes are copied first, so only width and height change when
        // they are applied just before show().
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView log = dialog.findViewById(R.id.tv_mSuccess);
        log.setText(message);

        TextView mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        // The OK view's clicks go to this fragment's onClick, which dismisses the dialog and opens
        // the dashboard.
        mSuccessOkay.setOnClickListener(this);

        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Submit work plan to the server
     */
    private void submitWorkPlan(String employeeId, String employeeName, String managerId, String managerName, Integer workPlanType,
                                int currentMode, double latitude, double longitude, String appVersion, String androidId,
                                String outputAddress, String currentDate, String remarks) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built only after connectivity is confirmed, from the values
                // captured when onClick ran.
                SubmitWorkPlanForThatDayModel submitWorkPlanModel = new SubmitWorkPlanForThatDayModel(
                        employeeId, employeeName, managerId, managerName, workPlanType,
                        currentMode, latitude, longitude, appVersion, androidId, outputAddress,
                        currentDate, remarks);

                apiService.submitWorkPlanForThatDay(submitWorkPlanModel)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> apiResponse) {
                                hideProgressDialog();
                                if (apiResponse != null) {
                                    DataIntegerBaseResponse response = apiResponse.body();
                                    // The daily flag is stored only when the reply reports a true
                                    // status, together with the success dialog.
                                    if (response != null && response.getStatus()) {
                                        AppUtils.putHtcmcBoolean(requireActivity(), "WorkPlanForTheDayTemp25", true);
                                        showSuccessDialog("Work plan submitted Successfully");
                                    } else
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                            }

                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                // As with the manager fetch, a failed call only hides the progress
                                // dialog.
                                hideProgressDialog();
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

    @Override
    public void onClick(View v) {
        // One handler serves the submit button and the OK views of the dialogs, told apart by view
        // id.
        switch (v.getId()) {
            case R.id.btnSubmitWorkPlanTemp25:
                String currentDate = AppUtils.getTodayDate();
                String androidId, remarks = "";
                binding.layoutThird.setErrorEnabled(false);
                // requireNonNull throws if the input field returns null text; otherwise the
                // remarks are its current contents, possibly empty.
                remarks = Objects.requireNonNull(binding.inputText.getText()).toString();
                // The date and device id are read at the moment of submission, unlike the
                // location, which was captured when the view was created.
                androidId = AppUtils.getDeviceId(getActivity());
                // Type 1 corresponds to the first real row of the plan spinner, the only type that
                // shows the manager picker.
                if (workPlanType == 1) {
                    // A manager row above position 0 must have been picked before managerId and
                    // managerName are sent.
                    if (managerId == null)
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Manager");
                    else
                        submitWorkPlan(employeeId, employeeName, managerId, managerName, workPlanType, 0, latitude, longitude,
                                "1.0.6", androidId, address, currentDate, "");
                } else {
                    // Non-type-1 plans require remarks and send empty manager fields; type 1
                    // instead requires a manager and sends empty remarks.
                    if (remarks.length() == 0) {
                        binding.layoutThird.setError("Please Enter Remarks");
                        binding.inputText.requestFocus();
                    } else {
                        // Empty manager strings are sent here, so a managerId left over from an
                        // earlier Field Work choice has no effect on these types.
                        submitWorkPlan(employeeId, employeeName, "", "", workPlanType, 0, latitude, longitude,
                                "1.0.6", androidId, address, currentDate, remarks);
                    }
                }
                break;

            case R.id.tv_mFailureOkay:
                // Dismisses whatever dialog the field currently holds.
                dialog.dismiss();
                break;

            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                // Opens the dashboard on top of the current activity, and this activity is not
                // finished here.
                Intent it = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(it);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners report here, and the branch is chosen by the spinner's view id.
        switch (parent.getId()) {
            case R.id.spinnerWorkPlan:
                // Position 0 is the prompt, so choosing it leaves workPlanType and the visible
                // panels as they were.
                if (position > 0) {
                    workPlanName = binding.spinner.getSelectedItem().toString();
                    // layoutFirst holds the manager picker and layoutThird the remarks field. Type
                    // 1 shows only the picker and keeps the save button in its current state until
                    // a manager is picked. For example, picking "Sales Meeting" at position 4 sets
                    // workPlanType to 4, hides the picker and shows the remarks field and save
                    // button.
                    if (parent.getSelectedItemPosition() == 1) {
                        workPlanType = 1;
                        binding.layoutFirst.setVisibility(View.VISIBLE);
                        binding.layoutThird.setVisibility(View.GONE);
                        // Managers are fetched again each time Field Work is selected, replacing
                        // the previous list.
                        fetchManagers(employeeId);
                    } else if (parent.getSelectedItemPosition() == 2) {
                        workPlanType = 2;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 3) {
                        workPlanType = 3;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 4) {
                        workPlanType = 4;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 5) {
                        workPlanType = 5;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 6) {
                        workPlanType = 6;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 7) {
                        workPlanType = 7;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else if (parent.getSelectedItemPosition() == 8) {
                        workPlanType = 8;
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.layoutThird.setVisibility(View.VISIBLE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.spinnerManagers:
                // Row 0 is the prompt, so managerId stays as it was until a real manager is
                // chosen.
                if (position > 0) {
                    binding.saveButton.setVisibility(View.VISIBLE);

                    // Subtracting one undoes the prompt offset. For example, row 2 maps to
                    // managersList index 1, the second manager.
                    managerName = managersList.get(position - 1).getName();
                    managerId = managersList.get(position - 1).getId();
                }

                break;
        }
    }

    /**
     * Left empty, so the last chosen plan type and manager stay in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
