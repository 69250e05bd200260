/*
 * Records a sample-given report for one outlet. onCreateView takes the outlet, task and routing
 * values from the fragment arguments and the agent details from stored preferences. When no outlet
 * was passed, it fetches an outlet list into a spinner, and the spinner's choice fills storeId and
 * storeName; it also captures the last network-provider location and its address. A tap on the
 * submit button validates the form, builds a SubmitAgentSampleReportModel from the inputs and
 * these fields, and posts it. A successful reply shows a full-screen dialog whose OK button
 * navigates on according to isTaskOrOutletVisit and isMultipleReports.
 */
package com.selrerel.abt.fragments;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.SalesEntryBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.model.SubmitAgentSampleReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

public class SampleGivenFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    public static String TAG = StockInFragment2.class.getSimpleName();
    /**
     * Inflated in onCreateView and used throughout for the form inputs and their layouts, the
     * outlet picker container, the spinner, and the root layout that anchors every snackbar.
     */
    private SalesEntryBinding binding;
    private NavController navController;
    /**
     * storeId and storeName come from the arguments or, when none was passed, from the spinner
     * choice; they are sent as outletId and outletName and stay null if neither sets them. address
     * is set only when a last known location exists.
     */
    private String storeId, storeName, agentId, agentName, address, parentId;
    /**
     * Outlets from the last successful fetch, kept in spinner order shifted by one: spinner
     * position p maps to outlets.get(p - 1), because position 0 holds the placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    private ApiService viewModel;
    /**
     * Read from preferences in onCreateView; a value of 1 loads outlets through getStores, and any
     * other value loads them through getAgentOutlets.
     */
    private Integer pjpFlag = 0;
    /**
     * Both stay 0.0 when no last known location is available, and they are sent in the report as
     * they are.
     */
    private double latitude, longitude;
    /**
     * Read with getInt, so each is 0 when its argument is absent. staticReportTaskId is sent as
     * taskId, and the other two choose where the success dialog navigates.
     */
    private int staticReportTaskId, isTaskOrOutletVisit, isMultipleReports;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root view is attached by the
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sample_given, null, false);

        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
            storeName = getArguments().getString("storeName");
            staticReportTaskId = getArguments().getInt("staticReportTaskId");
            isMultipleReports = getArguments().getInt("isMultipleReports");
            isTaskOrOutletVisit = getArguments().getInt("isTaskOrOutletVisit");
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            String titleName = getArguments().getString("titleName");
            // Throws NullPointerException if the host activity has no support action bar.
            Objects.requireNonNull(activity.getSupportActionBar()).setTitle(titleName);

        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        agentName = AppUtils.getPrefString(getActivity(), "mc_Name");
        parentId = AppUtils.getPrefString(getActivity(), "parentId");
        pjpFlag = AppUtils.getPrefInt(requireContext(), "pjp");
        // A passed-in storeId fixes the outlet, so the picker container is hidden and no outlet
        // list is requested.
        if (storeId != null && !storeId.isEmpty()) {
            //visibility off
            binding.firstContainer.setVisibility(View.GONE);
        } else {
            if (pjpFlag == 1) {
                loadRouteOutlets(agentId);
            } else {
                loadOutlets(agentId);
            }
        }
        // At most one outlet request runs, chosen by the branch above.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                // Uses the last fix cached by the network provider without waiting for a new one,
                // so it can be stale, or null when none exists.
                Location loc = lm
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    // Resolved only when a fix exists, so address stays null otherwise.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException ex) {
                // Thrown when location permission is not granted; latitude, longitude and address
                // then keep their defaults.
                ex.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    private void loadOutlets(String agentId) {
        // The progress indicator is hidden on every result path: disconnection, call failure and
        // response.
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentOutlets(agentId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        // A failed call only hides progress; no message is shown.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call, ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        AgentOutletsDefaultTempBaseResponse data = response.body();
                        // A null body or a false status falls through to the no-data snackbar
                        // below.
                        if (data != null && data.getStatus()) {
                            // Cleared first so that a repeated load replaces the previous list
                            // instead of appending to it.
                            outlets.clear();
                            if (!data.getData().isEmpty())
                                outlets.addAll(data.getData());
                            // When the response list is empty, the else branch hides the picker
                            // and the snackbar below still shows. Entries are filtered only inside
                            // this branch, so a list made up only of entries with an empty outlet
                            // id leaves just the placeholder in the spinner.
                            if (outlets != null && outlets.size() > 0) {
                                // Loops over a copy because removing from outlets while iterating
                                // over that same list would throw ConcurrentModificationException.
                                ArrayList<AgentOutletsDefaultTempModel> list = new ArrayList<>(outlets);
                                for (AgentOutletsDefaultTempModel model : list) {
                                    if (model.getOutletId().equals("")) {
                                        outlets.remove(model);
                                    }
                                }
                                // One extra slot for the placeholder. With outlets A and B the
                                // array is Select Store, A's name, B's name, so spinner position 2
                                // maps back to outlets index 1.
                                String[] listStoreString = new String[outlets.size() + 1];
                                listStoreString[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel bean : outlets) {
                                    listStoreString[outlets.indexOf(bean) + 1] = bean.getOutletName();
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, listStoreString);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.brandSpinner.setAdapter(arrayAdapter);
                                // The listener is set after the adapter; onItemSelected turns
                                // spinner positions back into outlet entries.
                                binding.brandSpinner.setOnItemSelectedListener(SampleGivenFragment.this);
                                // Returns so that the snackbar below is shown only for the empty
                                // or unsuccessful cases.
                                return;
                            } else {
                                //visibility off
                                binding.firstContainer.setVisibility(View.GONE);
                            }
                        }
                        // Shown for a null body, a false status or an empty list.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Works like loadOutlets but fetches through getStores. It drops no entries and leaves the
     * picker visible when the list comes back empty.
     */
    private void loadRouteOutlets(String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStores(userId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        AgentOutletsDefaultTempBaseResponse data = response.body();
                        if (data != null && data.getStatus()) {
                            outlets.clear();
                            if (!data.getData().isEmpty())
                                outlets.addAll(data.getData());
                            // Same layout as in loadOutlets: spinner position p corresponds to
                            // outlets.get(p - 1).
                            if (outlets != null && outlets.size() > 0) {
                                String[] listStoreString = new String[outlets.size() + 1];
                                listStoreString[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel bean : outlets) {
                                    listStoreString[outlets.indexOf(bean) + 1] = bean.getOutletName();
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, listStoreString);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.brandSpinner.setAdapter(arrayAdapter);
                                binding.brandSpinner.setOnItemSelectedListener(SampleGivenFragment.this);
                                return;
                            }
                        }
                        // Shown for a null body, a false status or an empty list; the picker
                        // container stays visible here.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the submit button is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.buttonSampleReport) {
            String walkInsStr = binding.fifthInput.getText().toString();
            String reachedStr = binding.firstInput.getText().toString();
            String sampleGivenStr = binding.fourthInput.getText().toString();
            String demoGivenStr = binding.secondInput.getText().toString();
            String remarks = binding.thirdInput.getText().toString();

            // Clears errors left from an earlier tap before validating again. Demo given and
            // remarks are optional, so their layouts never get an error.
            binding.fifthInputLayout.setErrorEnabled(false);
            binding.firstInputLayout.setErrorEnabled(false);
            binding.fourthInputLayout.setErrorEnabled(false);
            // Each count starts at 0 and keeps that value when its text is empty or does not parse
            // as an int, such as 12a or a number beyond int range. Only emptiness is checked
            // below, so such text is sent as 0.
            int walkInsInt = 0;
            try {
                walkInsInt = Integer.parseInt(walkInsStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int reachedInt = 0;
            try {
                reachedInt = Integer.parseInt(reachedStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int sampleGivenInt = 0;
            try {
                sampleGivenInt = Integer.parseInt(sampleGivenStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int demoGivenInt = 0;
            try {
                demoGivenInt = Integer.parseInt(demoGivenStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            View focusView = null;
            boolean cancel = false;

            // The else-if chain flags only the first empty required field, in the order walk-ins,
            // approached, sample given; a later empty field is reported on the next tap.
            if (walkInsStr.length() == 0) {
                binding.fifthInputLayout.setError("Please enter Walk ins");
                focusView = binding.fifthInput;
                cancel = true;
            } else if (reachedStr.length() == 0) {
                binding.firstInputLayout.setError("Please enter Approached");
                focusView = binding.firstInput;
                cancel = true;
            } else if (sampleGivenStr.length() == 0) {
                binding.fourthInputLayout.setError("Please enter Sample Given");
                focusView = binding.fourthInput;
                cancel = true;
            }
            if (cancel) {
                // Focus the first field with an error.
                focusView.requestFocus();
            } else {
                // The report combines today's date from AppUtils, the outlet passed in or picked,
                // the location captured in onCreateView, and staticReportTaskId as the task id.
                String todayDate = AppUtils.getTodayDate();
                SubmitAgentSampleReportModel submitAgentSampleReportModel = new SubmitAgentSampleReportModel();
                submitAgentSampleReportModel.agentId = this.agentId;
                submitAgentSampleReportModel.agentName = this.agentName;
                submitAgentSampleReportModel.outletId = this.storeId;
                submitAgentSampleReportModel.outletName = this.storeName;
                submitAgentSampleReportModel.walkins = walkInsInt;
                submitAgentSampleReportModel.approached = reachedInt;
                submitAgentSampleReportModel.sampleGiven = sampleGivenInt;
                submitAgentSampleReportModel.demoGiven = demoGivenInt;
                submitAgentSampleReportModel.remark = remarks;
                submitAgentSampleReportModel.reportDate = todayDate;
                submitAgentSampleReportModel.latitude = latitude;
                submitAgentSampleReportModel.longitude = longitude;
                submitAgentSampleReportModel.address = address;
                submitAgentSampleReportModel.version = "1.0.6";
                submitAgentSampleReportModel.taskId = staticReportTaskId;
                submitReport(submitAgentSampleReportModel);
            }
        }
    }

    /**
     * Posts the report and shows the success dialog only when the body is present, its status is
     * true and its data is non-null. Any other reply shows the no-data snackbar, and a failed call
     * only hides progress.
     */
    private void submitReport(SubmitAgentSampleReportModel report) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.saveAgentDemoSampleReport(report).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> storesResponse) {
                        hideProgress();
                        if (storesResponse != null) {
                            DataIntegerBaseResponse data = storesResponse.body();
                            if (data != null && data.getStatus()) {
                                if (data.getData() != null) {
                                    showSuccessDialog("Sample Given Report Submitted Successfully");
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
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Position 0 is the Select Store placeholder and is skipped, so storeId and storeName keep
     * their earlier values; position 3, for example, takes them from outlets.get(2). Selections
     * from a view whose id is not spnOutlets change nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int storeIdInt = adapterView.getId();
        if (storeIdInt == R.id.spnOutlets && i > 0) {
            storeName = outlets.get(i - 1).getOutletName();
            storeId = outlets.get(i - 1).getOutletId();
        }
    }

    /**
     * Nothing is reset, so the last chosen outlet stays in storeId and storeName.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    /**
     * navController is looked up from the activity's nav host here; the success dialog's OK
     * handler relies on it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // The click listener is on saveButton, whose id is buttonSampleReport, the id onClick acts on.
        binding.saveButton.setOnClickListener(this);
    }

    /**
     * Shows meess in a full-screen dialog with a transparent background and the dialog_animation
     * window animation. Because it is not cancelable, back press does not close it, and the OK
     * button is the way to leave it.
     */
    private void showSuccessDialog(String meess) {
        final Dialog mDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(false);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The layout params are copied from the window's current attributes, set to match the
        // parent in both directions, and applied before show, so the content fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView mSuccess = mDialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(meess);
        // The OK button both dismisses the dialog and navigates away.
        mDialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(view -> {
            onSuccessDialogOkClicked(mDialog, view);
        });
        window.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Routes by isTaskOrOutletVisit. A value of 1 goes to the task schedule detail when
     * isMultipleReports is non-zero and to the dashboard otherwise. A value of 2 sets the
     * isEndVisitSubmit retailer flag and then goes to the retailer order store dashboard. Any
     * other value, including 0 when the argument was absent, goes to the dashboard.
     */
    private void onSuccessDialogOkClicked(Dialog mDialog, View view) {
        mDialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0)
                navController.navigate(R.id.action_viewSampleGivenFragment_to_taskScheduleDetailFragment);
            else
                navController.navigate(R.id.action_viewSampleGivenFragment_to_dashboardFragment);
        } else if (isTaskOrOutletVisit == 2) {
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_viewSampleGivenFragment_to_retailerOrderStoreDashboardFragment);
        } else
            navController.navigate(R.id.action_viewSampleGivenFragment_to_dashboardFragment);
    }
}
