package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.adapters.manager.ManagerAgentsAdapter;
import app.api.ApiService;
import app.databinding.LargeFormBinding;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import location.LocationClient;
import location.LocationSettingsResult;
import location.LocationUpdateCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import logging.AppLogger;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,GeocodeTask.AddressCallback {
    private LocationClient fusedLocationClient;
    private LocationUpdateCallback locationCallback;
    private LargeFormBinding binding;
    private ApiService apiService;
    private List<AddScheduleTaskFormEntityListModel> entityList2 = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> taskForms = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListAll = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final String[] requiredPermissions;
    private List<RoutesModel> routes = new ArrayList<>();
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private Location lastLocation;
    private LocationRequest locationRequest;
    private double longitude, latitude, defaultLatitude, defaultLongitude;
    private int dueDay, assetRequired, callTypeRequired, locationRequired, agentCount;
    private Integer assetId, assetCategoryId, assetTypeId, priorityCode;
    private String agentId2, customerTitle, address, assetSerialNumber;
    private List<TaskScheduleReportsModel> selectedReports;
    private LoaderDialogFragment loadingDialog;
    private int agentAction;
    private List<OutletTypeListModel> outletTypes;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;


    /**
     * Shows the loader and checks the network, then loads outlets for the given category, call
     * type and route type into the outlet spinner. With task priority 2 the list has no prompt
     * row; otherwise a prompt row comes first.
     */
    private void loadOutletsForTaskType(String eventCategory, Integer callType, Integer routeType) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getOutletsByRouteAndType(eventCategory, callType, routeType).enqueue(new ApiCallback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, @NotNull Throwable t) {
                        // On failure the loader is only hidden. The outlet list and spinner keep
                        // whatever they held before.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, ApiResponse<TaskScheduleOutletsBasedOnClientTypeBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        // The list and the adapter are emptied before the body is checked. A
                        // failed or empty reply leaves the spinner with no rows instead of stale
                        // outlets.
                        mappedOutlets.clear();
                        getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(null);
                        String[] spinnerArray;
                        ArrayAdapter spinnerArrayAdapter;
                        AppLogger.debug("onResponse: " + response+" \n size "+mappedOutlets.size());

                        TaskScheduleOutletsBasedOnClientTypeBaseResponse clientTypesBaseResponse = response.body();
                        if (clientTypesBaseResponse != null && clientTypesBaseResponse.getStatus()) {

                            if (getTaskPriority(AddNewTaskScheduleFragment.this) == 2) {
                                // In this branch the spinner has no prompt row. Position p maps
                                // straight to mappedOutlets.get(p), and the preselected outlet,
                                // when added, is the last row.
                                mappedOutlets.addAll(clientTypesBaseResponse.getData());
                                AddScheduleTaskFormMappedOutletsModel outlet = new AddScheduleTaskFormMappedOutletsModel();

                                // Append the preselected outlet so it can be picked from the list
                                if (getPreselectedOutletId(AddNewTaskScheduleFragment.this) != null && getPreselectedOutletName(AddNewTaskScheduleFragment.this) != null) {
                                    outlet.setOutletId(getPreselectedOutletId(AddNewTaskScheduleFragment.this));
                                    outlet.setOutletName(getPreselectedOutletName(AddNewTaskScheduleFragment.this));
                                    mappedOutlets.add(outlet);
                                }

                                if (mappedOutlets != null && mappedOutlets.size() > 0) {
                                    spinnerArray = new String[mappedOutlets.size()];
                                    for (AddScheduleTaskFormMappedOutletsModel list : mappedOutlets) {
                                        if (list.getContactNumber() != null) {
                                            // Rows are written at their position in mappedOutlets,
                                            // so the spinner order is the same as the list order.
                                            spinnerArray[mappedOutlets.indexOf(list)] = list.getOutletName() + " - " + list.getContactNumber();
                                        } else {
                                            spinnerArray[mappedOutlets.indexOf(list)] = list.getOutletName();
                                        }
                                    }
                                    spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(spinnerArrayAdapter);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                }
                            } else {
                                mappedOutlets.addAll(clientTypesBaseResponse.getData());
                                if (mappedOutlets != null && mappedOutlets.size() > 0) {
                                    // First entry is the placeholder prompt
                                    spinnerArray = new String[mappedOutlets.size() + 1];
                                    // A client type of "7" only changes the wording of the prompt.
                                    // The list contents are the same.
                                    if(getClientType(AddNewTaskScheduleFragment.this).equals("7")){
                                        spinnerArray[0] = "Select Donor";
                                    }else{
                                        spinnerArray[0] = "Select Client";
                                    }

                                    for (AddScheduleTaskFormMappedOutletsModel list : mappedOutlets) {
                                        if (list.getContactNumber() != null) {
                                            // This +1 offset keeps spinner position p matched to
                                            // mappedOutlets.get(p - 1). Position 0 is the prompt
                                            // and has no outlet behind it.
                                            spinnerArray[mappedOutlets.indexOf(list) + 1] = list.getOutletName() + " - " + list.getContactNumber();
                                        } else {
                                            spinnerArray[mappedOutlets.indexOf(list) + 1] = list.getOutletName();
                                        }
                                    }
                                    spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(spinnerArrayAdapter);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                    if (getTaskPriority(AddNewTaskScheduleFragment.this) == 2) {
                                        AppLogger.debug("onResponse: autoseelctoion client for demo " + getPreselectedOutletId(AddNewTaskScheduleFragment.this) + " name " + getPreselectedOutletName(AddNewTaskScheduleFragment.this));
                                        if(getPreselectedOutletName(AddNewTaskScheduleFragment.this)!=null){
                                            for (AddScheduleTaskFormMappedOutletsModel tid : mappedOutlets) {
                                                if (tid.getOutletName().equalsIgnoreCase(getPreselectedOutletName(AddNewTaskScheduleFragment.this))) {
                                                    // getPosition compares the whole row text, so it
                                                    // only finds a row whose text is exactly the outlet
                                                    // name. Rows that carry " - contactNumber" do not
                                                    // match this lookup.
                                                    int pos = spinnerArrayAdapter.getPosition(tid.getOutletName());
                                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setSelection(spinnerArrayAdapter.getPosition(tid.getOutletName()), true);
                                                    AppLogger.debug("onResponse: outlet name " + tid.getOutletName() + " pos " + pos);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }


    private void showSelectedOutletName() {
        // This shows the address field as it is now. It may be null before any geocode result
        // arrives.
        binding.inputH.setText(address);
    }



    private Chip createAgentChip(ChipGroup chipsGroup, TaskSupportAgentsEntityManagerModel agent) {
        Chip chip = new Chip(requireActivity());
        ChipDrawable drawable = ChipDrawable.createFromResource(requireContext(), in.newtel.abt.onthego.R.xml.expense_city_chip);
        chip.setChipDrawable(drawable);

        // 10 dp is turned into pixels for the current screen. At density 2.0 the padding is 20 px
        // on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(padding,padding,padding,padding);
        chip.setText(agent.agentName);
        // The close icon removes this chip and its matching agent model.
        chip.setOnCloseIconClickListener(v -> removeAgentChip(chipsGroup, chip, agent,v));
        return chip;
    }



    /**
     * Loads the enquiry-from routes into their spinner. A prompt row is added at the start and
     * "Other" at the end, and a snackbar is shown when there is no data.
     */
    private void loadSalesRoutes(String enquiryFrom) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletEnquiryFrom(enquiryFrom).enqueue(new ApiCallback<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<SalesAgentAllRoutesBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<SalesAgentAllRoutesBaseResponse> call, @NotNull ApiResponse<SalesAgentAllRoutesBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);

                        SalesAgentAllRoutesBaseResponse tasksBaseResponse = response.body();
                        // The shared route list is cleared before the status check. After any
                        // reply it holds only this reply's routes, or nothing.
                        getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).clear();
                        if (tasksBaseResponse != null && tasksBaseResponse.isStatus()) {

                            if (!tasksBaseResponse.getData().isEmpty())
                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addAll(tasksBaseResponse.getData());

                            if (getEnquiryFromRoutes(AddNewTaskScheduleFragment.this) != null && getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).size() > 0) {
                                SalesAgentAllRoutesModel route = new SalesAgentAllRoutesModel();
                                route.setId(0);
                                route.setName("Other");

                                SalesAgentAllRoutesModel route2 = new SalesAgentAllRoutesModel();
                                route2.setId(0);
                                route2.setName("Select Enquiry From");

                                // Prompt goes first, "Other" goes last
                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addFirst(route2);

                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addLast(route);

                                // salesAgentRoutes takes its own list copy, so later changes to
                                // the shared list do not change this list's contents.
                                salesAgentRoutes = new ArrayList<>(getEnquiryFromRoutes(AddNewTaskScheduleFragment.this));

                                // The adapter shows each route through its toString, in list
                                // order. For two server routes the rows are the prompt, route 1,
                                // route 2 and "Other".
                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getSalesAgentRoutes(AddNewTaskScheduleFragment.this));
                                getBinding(AddNewTaskScheduleFragment.this).extraB.enquiryFromSpinner.setAdapter(spinnerArrayAdapter);
                                getBinding(AddNewTaskScheduleFragment.this).extraB.enquiryFromSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                            } else {
                                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    private void removeAgentChip(ChipGroup chipsGroup, Chip agentChip, TaskSupportAgentsEntityManagerModel agent, View view) {
        // The chip and its model are removed together so the visible chips match supportAgents.
        chipsGroup.removeView(agentChip);
        supportAgents.remove(agent);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the year is shown. The month and day are not used here.
        binding.extraA.yearText.setText(String.valueOf(year));
    }








    private void resetOutletSelection() {
        // Index 0 is selected and the selection listener is notified.
        binding.extraB.optionSpinner.setSelection(0, true);
    }






    private void onReportsDialogSelected(BottomSheetDialog dialog, List<AddScheduleTaskFormDynamicReportModel> dynamicReports, View view) {
        dialog.dismiss();

        StringBuilder selectedMappedReportName = new StringBuilder();
        for (AddScheduleTaskFormDynamicReportModel list : dynamicReports) {
            if (list.isSelected()) {
                if (selectedMappedReportName.length() > 0) {
                    selectedMappedReportName.append(", ").append(list.getReportName());
                } else {
                    // The first selected name starts the text and later names are added with ", ".
                    // Selecting A then B gives "A, B".
                    selectedMappedReportName = new StringBuilder(list.getReportName());
                }
                TaskScheduleReportsModel reports = new TaskScheduleReportsModel();
                reports.reportId = list.getReportId();
                reports.reportName = list.getReportName();
                reports.staticReportId = list.getStaticReportId();
                reports.checkListReportId = list.checkListReportTypeId;
                // Selected reports are added to selectedReports; the list is not cleared here, so
                // earlier picks stay in it.
                selectedReports.add(reports);
                AppLogger.debug("managerAgentsDialog: selected client name %s", list.getReportName());
                // The selected flag is reset after copying, so the next time the dialog opens
                // every report starts unticked.
                list.setSelected(false);

            }
        }
        // The check uses selectedReports, which may hold earlier picks, not just the ones ticked
        // in this dialog. With nothing in it the field shows the all-reports label.
        if (selectedReports.size() > 0) {
            binding.inputE.setText(selectedMappedReportName.toString());
        } else {
            binding.inputE.setText(in.newtel.abt.onthego.R.string.all_reports_label);
        }
    }




    private void requestLocationUpdates(LocationSettingsResult locationCallback) {
        // Without fine-location permission this returns quietly and no updates are requested. The
        // parameter is not used; updates go to the field callback.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates are delivered on the calling thread's looper. This is null on a thread without a
        // looper.
        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                this.locationCallback,
                Looper.myLooper());
    }





    private void dismissLoadingDialog() {
        // Nothing happens if the activity is finishing, if there is no dialog, or if the dialog is
        // hidden.
        if (!requireActivity().isFinishing()) {
            if (loadingDialog != null) {
                if (!loadingDialog.isHidden()) {
                    // Dismissal is posted to the UI thread, so this can be called from a network
                    // callback thread.
                    requireActivity().runOnUiThread(this::dismissProgressDialog);
                }
            }
        }
    }

    private void dismissProgressDialog() {
        loadingDialog.dismiss();
        // The field is cleared so later calls to dismissLoadingDialog see no dialog and skip it.
        loadingDialog = null;
    }


    private void onAgentsDialogSelected(BottomSheetDialog dialog, ManagerAgentsAdapter adapter, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        List<ManagerAgentsModel> users = adapter.getSelectedAgents();
        for (int i = 0; i < users.size(); i++) {
            ManagerAgentsModel user = users.get(i);
            if (user.isSelected()) {
                if (builder != null) {
                    if (builder.length() > 0) {
                        builder.append(", ").append(user.getName());
                    } else {
                        // If the first selected agent has a null name, builder becomes null. No
                        // later names are added, and the field is set to null text.
                        builder = Optional.ofNullable(user.getName()).map(StringBuilder::new).orElse(null);
                    }
                }
                // Every selected agent is added to supportAgents, even when its name could not be
                // added to the text.
                TaskSupportAgentsEntityManagerModel model = new TaskSupportAgentsEntityManagerModel();
                String agentEntry = user.getId();
                model.setAgentId(agentEntry);
                model.agentName = user.name;
                // supportAgents is the list that removeAgentChip removes from, so chips and this
                // list are changed one entry at a time.
                supportAgents.add(model);
                AppLogger.debug("managerAgentsDialog: selected agent name " + builder + " id " + agentEntry + " size " + supportAgents.size());
            }
        }
        binding.inputF.setText(builder != null ? builder.toString() : null);
    }



}
