package com.selrerel.abt.schedule_tasks.fragments;

import adapters.ManagerAgentsAdapter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import databinding.FragmentBinding;
import gl.b_2;
import gl.d_2;
import gl.e0_2;
import in.newtel.abt.onthego.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import network.ApiService;
import org.jetbrains.annotations.NotNull;
import utils.AppUtils;
import utils.BaseDialogFragment;
import utils.ClientCallbacks;
import utils.NetworkHelper;
import y7.c_2;
import y7.f_2;
import y7.i_2;

/**
 * Form screen for scheduling a task. It handles its own clicks, spinner selections and address
 * results, and keeps the chosen outlets, reports and support agents in the lists declared below.
 */
public class AddNewTaskScheduleCopyFragment
        extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private final int galleryRequestCode;
    private final DecimalFormat decimalFormat;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private Location location;
    private int reportFilterMode;
    private String address;
    private Integer clientId;
    private Integer clientTypeId;
    private Integer clientStatusId;
    private List<AssetContractTypesModel> contractTypes;
    private Integer clientLocationLocked;
    private int multipleReportStatus;
    private LocationRequest locationRequest;
    private c_2 fusedLocationClient;
    private Integer campaignId;
    private FragmentBinding binding2;
    private BaseDialogFragment binding;
    private f_2 deviceInfoManager;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private List<AssetOwnerDetailsModel> assetOwners;

    private Integer selectedAssetId;
    private String outletTypeCode;
    private Integer pageIndex;
    private Integer outletTypeIndex;
    private int enquiryFromId;
    private String enquiryFromName;

    private Integer checkInId;
    private int listPosition2;

    private String eventDate;
    private String eventTitle;

    private double longitude;
    private double latitude;
    private double currentLatitude;
    private double currentLongitude;

    private Integer pendingClientId;

    private String endTime;

    private boolean forceOutletCheck;

    private int pageIndex2;

    /**
     * Static accessors let the anonymous network callbacks and other classes read and write this
     * fragment's private state. List getters return the field itself, so changes made through them
     * change this fragment's data.
     */
    static List getContractTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.contractTypes;
    }

    static void setListPosition2(AddNewTaskScheduleCopyFragment fragment, int listPosition2) {
        fragment.listPosition2 = listPosition2;
    }

    static List getAssetModels(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.assetModels;
    }

    static void setPageIndex2(AddNewTaskScheduleCopyFragment fragment, int pageIndex2) {
        fragment.pageIndex2 = pageIndex2;
    }

    static List getAssetOwners(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.assetOwners;
    }

    static void setEnquiryFromId(AddNewTaskScheduleCopyFragment fragment, int enquiryFromId) {
        fragment.enquiryFromId = enquiryFromId;
    }

    static FragmentBinding getBinding2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.binding2;
    }

    static void setClientTypeId(AddNewTaskScheduleCopyFragment fragment, Integer clientTypeId) {
        fragment.clientTypeId = clientTypeId;
    }

    static List getClientCategories(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientCategories;
    }

    static void setCurrentLatitude(AddNewTaskScheduleCopyFragment fragment, double currentLatitude) {
        fragment.currentLatitude = currentLatitude;
    }

    static List getClientTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientTypes;
    }

    static void setCurrentLongitude(AddNewTaskScheduleCopyFragment fragment, double currentLongitude) {
        fragment.currentLongitude = currentLongitude;
    }

    static String getAddress(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.address;
    }

    static void setLocation(AddNewTaskScheduleCopyFragment fragment, Location location) {
        fragment.location = location;
    }

    static List getDynamicReports(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.dynamicReports;
    }

    static void setMappedOutlets(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.mappedOutlets = list;
    }

    static boolean isForceOutletCheck(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.forceOutletCheck;
    }

    static void setLatitude(AddNewTaskScheduleCopyFragment fragment, double latitude) {
        fragment.latitude = latitude;
    }

    static Integer getClientId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientId;
    }

    static void setLongitude(AddNewTaskScheduleCopyFragment fragment, double longitude) {
        fragment.longitude = longitude;
    }

    static Integer getCheckInId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.checkInId;
    }

    private void showClientName(){

        binding2.tvAddress.setText(address);

    }

    /**
     * Returns early when the activity is finishing or the sheet is null or hidden.
     * dismissBottomSheet sets binding to null, so a later call does nothing.
     */
    private void dismissDialogOnUiThread() {
        if (requireActivity().isFinishing() || binding == null || binding.isHidden()) {
            return;
        }
        requireActivity().runOnUiThread(this::dismissBottomSheet);
    }

    /**
     * Without fine location permission this returns quietly and no updates are requested.
     * Looper.myLooper() sends the callbacks to the calling thread's looper, so the caller must run
     * on a thread that has one, such as the main thread.
     */
    private void requestLocationUpdates(i_2 locationResult) {
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationClient.f(locationRequest, deviceInfoManager, Looper.myLooper());
    }

    /**
     * Builds a closable chip for one support agent. Closing it removes both the chip and the agent
     * from supportAgents.
     */
    private Chip createAgentChip(final ChipGroup chipGroup, final TaskSupportAgentsEntityManagerModel item) {
        final Chip chip = new Chip(requireActivity());
        final ChipDrawable chipDrawable = ChipDrawable.createFromResource(requireContext(), R.xml.expense_city_chip);
        chip.setChipDrawable(chipDrawable);
        // Converts 10dp to pixels for the current screen, for example 20px at density 2.0. The int
        // cast drops any fraction.
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(
                paddingDp, paddingDp, paddingDp, paddingDp);

        chip.setText(item.agentName);
        chip.setOnCloseIconClickListener(view -> onAgentChipClosed(chipGroup, chip, item, view));
        return chip;
    }

    /**
     * List.remove(Object) matches by equals and removes only the first match.
     */
    private void onAgentChipClosed(final ChipGroup chipGroup, final Chip chip, final TaskSupportAgentsEntityManagerModel item, final View view) {
        chipGroup.removeView(chip);
        this.supportAgents.remove(item);
    }

    /**
     * Loads outlets for the client type into spinnerClients. finishLoading runs on every path so
     * the progress dialog always closes.
     */
    private void loadClientOutlets(final String clientType, final Integer outletTypeId, final Integer filterId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this).getOutletsBasedOnClientType(clientType, outletTypeId, filterId)
                        .h0(new d_2<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, @NotNull Throwable throwable) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void b(b_2<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, e0_2<TaskScheduleOutletsBasedOnClientTypeBaseResponse> apiResponse) {
                        AddNewTaskScheduleCopyFragment fragment = AddNewTaskScheduleCopyFragment.this;
                        finishLoading(fragment);
                        List<AddScheduleTaskFormMappedOutletsModel> outlets = getClientOutlets(fragment);
                        // The list and the spinner adapter are cleared before the status check. A
                        // null or failed response therefore leaves the spinner empty, with no
                        // message.
                        outlets.clear();
                        getBinding2(fragment).spinnerClients.setAdapter(null);
                        jl.a_2.c("onResponse: " + apiResponse + " \n size " + outlets.size());
                        TaskScheduleOutletsBasedOnClientTypeBaseResponse response = apiResponse.a();
                        if (response == null || !response.getStatus()) {
                            return;
                        }
                        // For task 2 there is no hint row, so spinner position p is outlets index
                        // p.
                        if (getTaskId(fragment) == 2) {
                            outlets.addAll(response.getData());
                            AddScheduleTaskFormMappedOutletsModel presetOutlet = new AddScheduleTaskFormMappedOutletsModel();
                            // The preset outlet is added at the end only when both its id and name
                            // are set.
                            if (getPresetOutletId(fragment) != null && getPresetOutletName(fragment) != null) {
                                presetOutlet.setOutletId(getPresetOutletId(fragment));
                                presetOutlet.setOutletName(getPresetOutletName(fragment));
                                outlets.add(presetOutlet);
                            }
                            if (outlets != null && outlets.size() > 0) {
                                String[] outletNames = new String[outlets.size()];
                                for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                    if (outlet.getContactNumber() != null) {
                                        outletNames[outlets.indexOf(outlet)] = outlet.getOutletName() + " - " + outlet.getContactNumber();
                                    } else {
                                        outletNames[outlets.indexOf(outlet)] = outlet.getOutletName();
                                    }
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, outletNames);
                                getBinding2(fragment).spinnerClients.setAdapter(adapter);
                                getBinding2(fragment).spinnerClients.setOnItemSelectedListener(fragment);
                            }
                        } else {
                            outlets.addAll(response.getData());
                            if (outlets != null && outlets.size() > 0) {
                                // The first entry is a hint, so every outlet sits one position further down
                                String[] outletNames = new String[outlets.size() + 1];
                                // getClientTypeCode must not be null here, because equals is
                                // called on it.
                                if (getClientTypeCode(fragment).equals("7")) {
                                    outletNames[0] = "Select Donor";
                                } else {
                                    outletNames[0] = "Select Client";
                                }
                                for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                    if (outlet.getContactNumber() != null) {
                                        // The +1 keeps index 0 for the hint. A spinner selection p
                                        // refers to outlets index p - 1; for example, with 3
                                        // outlets the array has 4 entries and position 1 is
                                        // outlets[0].
                                        outletNames[outlets.indexOf(outlet) + 1] = outlet.getOutletName() + " - " + outlet.getContactNumber();
                                    } else {
                                        outletNames[outlets.indexOf(outlet) + 1] = outlet.getOutletName();
                                    }
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, outletNames);
                                getBinding2(fragment).spinnerClients.setAdapter(adapter);
                                getBinding2(fragment).spinnerClients.setOnItemSelectedListener(fragment);
                                if (getTaskId(fragment) == 2) {
                                    jl.a_2.c("onResponse: autoseelctoion client for acme " + getPresetOutletId(fragment)
                                            + " name " + getPresetOutletName(fragment));
                                    if (getPresetOutletName(fragment) != null) {
                                        for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                            if (outlet.getOutletName().equalsIgnoreCase(getPresetOutletName(fragment))) {
                                                int position = adapter.getPosition(outlet.getOutletName());
                                                getBinding2(fragment).spinnerClients.setSelection(position, true);
                                                jl.a_2.c("onResponse: outlet name " + outlet.getOutletName() + " pos " + position);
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
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding2(AddNewTaskScheduleCopyFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    /**
     * Loads the agent's routes into spinnerEnquiryFrom, wrapped in a hint row and an "Other" row.
     */
    private void loadEnquiryFromRoutes(final String agentId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this).getSalesAgentAllRoutes(agentId)
                        .h0(new d_2<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void a(@NotNull b_2<SalesAgentAllRoutesBaseResponse> call, @NotNull Throwable throwable) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void b(@NotNull b_2<SalesAgentAllRoutesBaseResponse> call,
                            @NotNull e0_2<SalesAgentAllRoutesBaseResponse> apiResponse) {
                        AddNewTaskScheduleCopyFragment fragment = AddNewTaskScheduleCopyFragment.this;
                        finishLoading(fragment);
                        SalesAgentAllRoutesBaseResponse response = apiResponse.a();
                        LinkedList<SalesAgentAllRoutesModel> routes = getAllRoutes(fragment);
                        routes.clear();
                        if (response != null && response.isStatus()) {
                            // getData() must not be null here. An empty list leaves routes empty,
                            // and the no-data message is shown.
                            if (!response.getData().isEmpty()) {
                                routes.addAll(response.getData());
                            }
                            if (routes != null && routes.size() > 0) {
                                // The hint and "Other" both use id 0, so only their position or
                                // name tells them apart. For example, 3 server routes give 5
                                // entries: the hint at 0, real routes at 1 to 3, and "Other" at 4.
                                SalesAgentAllRoutesModel otherRoute = new SalesAgentAllRoutesModel();
                                otherRoute.setId(0);
                                otherRoute.setName("Other");
                                SalesAgentAllRoutesModel hintRoute = new SalesAgentAllRoutesModel();
                                hintRoute.setId(0);
                                hintRoute.setName("Select Enquiry From");
                                routes.addFirst(hintRoute);
                                routes.addLast(otherRoute);
                                // The adapter is built over a copy, so later clearing of allRoutes
                                // does not change the spinner's items.
                                setEnquiryRoutes(fragment, new ArrayList<>(routes));
                                ArrayAdapter<SalesAgentAllRoutesModel> adapter = new ArrayAdapter<SalesAgentAllRoutesModel>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, getEnquiryRoutes(fragment));
                                getBinding2(fragment).enquiryLayout.spinnerEnquiryFrom.setAdapter(adapter);
                                getBinding2(fragment).enquiryLayout.spinnerEnquiryFrom.setOnItemSelectedListener(fragment);
                                return;
                            }
                        }
                        // Shown when the response is null, its status is false, or no routes came
                        // back.
                        AppUtils.showMessage(getBinding2(fragment).rootLayout, fragment.getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding2(AddNewTaskScheduleCopyFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    /**
     * Joins the names of the ticked reports with ", " for tvReports and adds each one to
     * selectedReports. For example, ticking A and C gives "A, C".
     */
    private void onReportsSelected(BottomSheetDialog dialog, List<AddScheduleTaskFormDynamicReportModel> reports, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < reports.size(); i++) {
            AddScheduleTaskFormDynamicReportModel report = reports.get(i);
            if (report.isSelected()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                    builder.append(report.getReportName());
                } else {
                    builder = new StringBuilder(report.getReportName());
                }
                TaskScheduleReportsModel selectedReport = new TaskScheduleReportsModel();
                selectedReport.reportId = report.getReportId();
                selectedReport.reportName = report.getReportName();
                selectedReport.staticReportId = report.getStaticReportId();
                selectedReport.checkListReportId = report.checkListReportTypeId;
                // selectedReports is only appended to and never cleared here, so entries from
                // earlier selections stay.
                selectedReports.add(selectedReport);
                jl.a_2.c("managerAgentsDialog: selected client name %s", report.getReportName());
                // Clearing the flag means the same report models open unticked the next time the
                // sheet is shown.
                report.setSelected(false);
            }
        }
        // With nothing collected, the label falls back to the all-reports text.
        if (selectedReports.size() > 0) {
            binding2.tvReports.setText(builder.toString());
        } else {
            binding2.tvReports.setText(R.string.all_reports_label);
        }
    }

    /**
     * binding must not be null here. Setting it to null afterwards is what makes
     * dismissDialogOnUiThread skip repeated dismissal.
     */
    private void dismissBottomSheet() {
        binding.dismiss();
        binding = null;
    }

    /**
     * Joins the ticked agents' names for tvAgents and adds each one to supportAgents, without
     * clearing earlier entries.
     */
    private void onAgentsSelected(BottomSheetDialog dialog, ManagerAgentsAdapter adapter, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        List<ManagerAgentsModel> agents = adapter.getAgents();
        for (int i = 0; i < agents.size(); i++) {
            ManagerAgentsModel agent = agents.get(i);
            if (agent.isSelected()) {
                if (builder != null) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                        builder.append(agent.getName());
                    } else {
                        // If the first ticked agent has a null name, builder becomes null. No
                        // later names are added, and tvAgents gets null text, but the agents are
                        // still added to supportAgents.
                        builder = Optional.ofNullable(agent.getName()).map(StringBuilder::new).orElse(null);
                    }
                }
                TaskSupportAgentsEntityManagerModel supportAgent = new TaskSupportAgentsEntityManagerModel();
                String id = agent.getId();
                supportAgent.setAgentId(id);
                supportAgent.agentName = agent.name;
                supportAgents.add(supportAgent);
                jl.a_2.c("managerAgentsDialog: selected agent name " + builder + " id " + id + " size " + supportAgents.size());
            }
        }
        binding2.tvAgents.setText(builder != null ? builder.toString() : null);
    }

}
