package com.selrerel.abt.schedule_tasks.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;

import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;

import app.databinding.LargeFormBinding;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import util.AppUtils;
import app.util.GeocodeTask;
import util.NetworkChecker;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private Integer clientAssetCategoryId;
    private Integer outletStatusId;
    private Integer assetCategoryId;
    private Integer assetId;
    private int ticketType;
    private int reminder;
    private Integer brandId;
    private String role;
    private LargeFormBinding binding;
    private int repeatIndex;
    private int subEntityIndex;
    private int dynamicReportVisible;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> agentEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientCategoryEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientTypeEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> productCategoryEntities = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private List<RoutesModel> routes = new ArrayList<>();
    private String supervisorId;
    private final String[] requiredPermissions;

    // Loads the form configuration for the given task type and fills the form's spinners and sections.
    private void loadFormData(String taskType) {
        // The loading dialog shown here is hidden on every path: on failure, on any response, and
        // when there is no connection.
        showLoading();

        NetworkChecker.checkConnection(R(), new NetworkChecker.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskScheduleFragment.getApiService(AddNewTaskScheduleFragment.this).getAddScheduleTaskForm(taskType)
                        .enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {

                            // A network failure only hides the dialog. Lists keep whatever they
                            // held before this request, because clearing happens only in
                            // onResponse.
                            @Override
                            public void onFailure(ApiCall<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(ApiCall<AddScheduleTaskFormBaseResponse> call, ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);

                                // Every list is emptied before the body is checked. A failed,
                                // non-successful or null-bodied response therefore still leaves
                                // the form with no previous entries, which stops a second load
                                // from stacking duplicates onto the spinners.
                                AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getRouteEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getSelectedEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getCustomerAssets(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).clear();

                                AddScheduleTaskFormBaseResponse addScheduleTaskFormBaseResponse = response.body();
                                // A null body is ignored without any message once the loading
                                // dialog has been hidden.
                                if (addScheduleTaskFormBaseResponse != null) {


                                    if (addScheduleTaskFormBaseResponse.getStatus()) {
                                        AddScheduleTaskFormDataModel formDataModel = addScheduleTaskFormBaseResponse.getData();

                                        AppLogger.log("onRequestSuccess: apiResponse %s", addScheduleTaskFormBaseResponse.getData());

                                        // A null data model leaves all sections as they were and
                                        // all lists cleared.
                                        if (formDataModel != null) {
                                            AddNewTaskScheduleFragment.setStartHour(AddNewTaskScheduleFragment.this, formDataModel.getTaskTypeStatus());//status for task type Visible/invisible
                                            AddNewTaskScheduleFragment.setStartMinute(AddNewTaskScheduleFragment.this, formDataModel.getTaskLocationStatus());//status for task location Visible/invisible
                                            AddNewTaskScheduleFragment.setEndHour(AddNewTaskScheduleFragment.this, formDataModel.getTaskCategoryStatus()); //status for task category Visible/invisible
                                            AddNewTaskScheduleFragment.setClientTypeStatus(AddNewTaskScheduleFragment.this, formDataModel.getClientTypeStatus());//status for client type Visible/invisible
                                            AddNewTaskScheduleFragment.setReportIndex(AddNewTaskScheduleFragment.this, formDataModel.getClientCategoryStatus());//status for client category Visible/invisible
                                            AddNewTaskScheduleFragment.setProductCategoryStatus(AddNewTaskScheduleFragment.this, formDataModel.getProductCategoryStatus());//status for product category Visible/invisible
                                            AddNewTaskScheduleFragment.setProductTypeStatus(AddNewTaskScheduleFragment.this, formDataModel.getProductTypeStatus());//status for product type Visible/invisible
                                            AddNewTaskScheduleFragment.setTicketStatusStatus(AddNewTaskScheduleFragment.this, formDataModel.getTicketStatusStatus());//status for ticket status Visible/invisible
                                            AddNewTaskScheduleFragment.setNonOtpTicketStatus(AddNewTaskScheduleFragment.this, formDataModel.getNonOtpTicketStatus());//status for Non Otp Ticket Visible/invisible
                                            AddNewTaskScheduleFragment.setNextVisitStatus(AddNewTaskScheduleFragment.this, formDataModel.getNextVisitStatus());
                                            AddNewTaskScheduleFragment.setAssetSlNoCheckStatus(AddNewTaskScheduleFragment.this, formDataModel.getAssetSlNoCheckStatus());
                                            AddNewTaskScheduleFragment.setDynamicReports(AddNewTaskScheduleFragment.this, formDataModel.getDynamicReports());//dynamic forms
                                            AddNewTaskScheduleFragment.setMappedOutlets(AddNewTaskScheduleFragment.this, formDataModel.getMappedOutlets());//mapped clients
                                            AddNewTaskScheduleFragment.setIssueDateCheckStatus(AddNewTaskScheduleFragment.this, formDataModel.getIssueDateCheckStatus());
                                            AddNewTaskScheduleFragment.setOutletTypes(AddNewTaskScheduleFragment.this, formDataModel.getOutletTypeList());

                                            // The same multipleReportsStatus value is stored
                                            // through both setters.
                                            AddNewTaskScheduleFragment.setSelectedPosition(AddNewTaskScheduleFragment.this, formDataModel.multipleReportsStatus);

                                            AddNewTaskScheduleFragment.setSelectedAgentId(AddNewTaskScheduleFragment.this, formDataModel.multipleReportsStatus);

                                            // Each section below follows one pattern. When its
                                            // stored status equals 1, the section's entity list is
                                            // taken from the response, a spinner is filled with a
                                            // prompt followed by each task value, and the layout
                                            // is made visible. The layout becomes visible even
                                            // when the list is empty, and in that case an "is
                                            // Empty" snackbar is shown instead of a new adapter.
                                            if (AddNewTaskScheduleFragment.getReportCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setEntityList(AddNewTaskScheduleFragment.this, formDataModel.getTaskTypeEntityList()); //task type
                                                if (AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    // There is one extra slot for the prompt at index 0.
                                                    // With 4 call types the array has 5 entries, and
                                                    // selection position p maps to entityList index p -
                                                    // 1.
                                                    String[] callType = new String[AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).size() + 1];
                                                    callType[0] = "Select Call Type";

                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this)) {
                                                        // The slot comes from indexOf rather than a counter,
                                                        // so two equal entries resolve to the first match.
                                                        // The later slot then stays null and the earlier one
                                                        // is written twice.
                                                        int n = AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        callType[n] = call.getTaskValue();
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, callType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerF.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerF.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Call Type is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutS.setVisibility(View.VISIBLE);

                                            }


                                            if (AddNewTaskScheduleFragment.getRouteCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setAgentEntities(AddNewTaskScheduleFragment.this, formDataModel.getTaskLocationEntityList()); //task location
                                                if (AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] taskLocation = new String[AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    taskLocation[0] = "Select Task Location";

                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        taskLocation[n] = call.getTaskValue();
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, taskLocation);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerI.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerI.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Task Location is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutR.setVisibility(View.VISIBLE);

                                            }

                                            // Unlike the other sections, an empty client type list
                                            // shows no snackbar, but the layout is still made
                                            // visible.
                                            if (AddNewTaskScheduleFragment.getEndMinute(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setClientTypeEntities(AddNewTaskScheduleFragment.this, formDataModel.getClientTypeEntityList()); //client type
                                                if (AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] clientType = new String[AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    clientType[0] = "Select Client Type";

                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        clientType[n] = call.getTaskValue();

                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, clientType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerC.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerC.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutI.setVisibility(View.VISIBLE);

                                            }

                                            if (AddNewTaskScheduleFragment.getRepeatCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setClientCategoryEntities(AddNewTaskScheduleFragment.this, formDataModel.getClientCategoryEntityList()); // client category
                                                if (AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] clientCategory = new String[AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    clientCategory[0] = "Select Client Category";
                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        clientCategory[n] = call.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, clientCategory);

                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerB.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerB.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {
                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Client Category is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutH.setVisibility(View.VISIBLE);

                                            }


                                            if (AddNewTaskScheduleFragment.getProductCategoryStatus(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setProductCategoryForms(AddNewTaskScheduleFragment.this, formDataModel.getProductCategoryEntityList());
                                                if (AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] productCategoryForm = new String[AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).size() + 1];
                                                    productCategoryForm[0] = "Select Product Category";
                                                    for (AddScheduleTaskFormEntityListModel productCategory : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).indexOf(productCategory) + 1;
                                                        productCategoryForm[n] = productCategory.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapterForm = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, productCategoryForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerE.setAdapter(adapterForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerE.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Product Category is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutN.setVisibility(View.VISIBLE);
                                            }

                                            if (AddNewTaskScheduleFragment.getSelectedYear(AddNewTaskScheduleFragment.this) == 1) {

                                                AddNewTaskScheduleFragment.setMandatoryForms(AddNewTaskScheduleFragment.this, formDataModel.getProductTypeEntityList());
                                                if (AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] mandatoryForm = new String[AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).size() + 1];
                                                    mandatoryForm[0] = "Select Product Type";
                                                    for (AddScheduleTaskFormEntityListModel mandatory : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).indexOf(mandatory) + 1;
                                                        mandatoryForm[n] = mandatory.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapterForm = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, mandatoryForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerF.setAdapter(adapterForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerF.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Product Type is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutO.setVisibility(View.VISIBLE);
                                            }

                                            // The intValue call unboxes the stored status, so a
                                            // null value here would throw instead of comparing.
                                            if (AddNewTaskScheduleFragment.getSelectedPeriod(AddNewTaskScheduleFragment.this).intValue() == 1) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputN.setOnClickListener(AddNewTaskScheduleFragment.this);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutP.setVisibility(View.VISIBLE);
                                            }

                                            // Either status equal to 1 shows this input. It is
                                            // then hidden again for the listed client values or in
                                            // edit mode, so GONE wins over VISIBLE.
                                            if (AddNewTaskScheduleFragment.getMappingMode(AddNewTaskScheduleFragment.this).intValue() == 1 || AddNewTaskScheduleFragment.getSelectedOpportunityPosition(AddNewTaskScheduleFragment.this).intValue() == 1) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutF.setVisibility(View.VISIBLE);
                                                //Hidden for clients "7" and "19" and in edit mode
                                                if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7") || AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("19") ||
                                                        AddNewTaskScheduleFragment.isEditMode(AddNewTaskScheduleFragment.this)) {
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutF.setVisibility(View.GONE);
                                                }
                                            }

                                            // When no dynamic reports arrive, a single "No Report"
                                            // placeholder is added so the spinner always has at
                                            // least one entry. The layout is hidden for the listed
                                            // clients, in edit mode, or when the selected tab
                                            // index is 1.
                                            if (AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this) == null || AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).size() <= 0) {
                                                AppLogger.log("onResponse: no dynamic reports ");
                                                if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7") || AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("19")
                                                        || AddNewTaskScheduleFragment.isEditMode(AddNewTaskScheduleFragment.this) || AddNewTaskScheduleFragment.getSelectedTabIndex(AddNewTaskScheduleFragment.this) == 1) {
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutK.setVisibility(View.GONE);
                                                }
                                                AddScheduleTaskFormDynamicReportModel reportModel = new AddScheduleTaskFormDynamicReportModel();
                                                reportModel.setReportName("No Report");
                                                AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).add(reportModel);
                                                ArrayAdapter<AddScheduleTaskFormDynamicReportModel> arrayAdapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this));
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerE.setAdapter(arrayAdapter);
                                            }
                                            // The listener is attached whether or not the
                                            // placeholder adapter was set here. An adapter
                                            // installed elsewhere for real reports therefore still
                                            // reports selections.
                                            AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerE.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                            // The route section is shown only when the response
                                            // route list is non-empty; otherwise it is hidden. The
                                            // spinner uses the same prompt-at-0 layout, so route
                                            // position p maps to routes index p - 1.
                                            if (formDataModel.getRouteList() != null && !formDataModel.getRouteList().isEmpty()) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutP.setVisibility(View.VISIBLE);
                                                AddNewTaskScheduleFragment.setRoutes(AddNewTaskScheduleFragment.this, formDataModel.getRouteList());
                                                if (AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] displayRoute = new String[AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).size() + 1];
                                                    displayRoute[0] = "Select Route";

                                                    for (RoutesModel route : (List<RoutesModel>) AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this)) {
                                                        int position = AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).indexOf(route) + 1;
                                                        displayRoute[position] = route.getRouteName();
                                                    }
                                                    ArrayAdapter<String> adapterRoute = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, displayRoute);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).routeSpinner.setAdapter(adapterRoute);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).routeSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                                }
                                            } else {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutP.setVisibility(View.GONE);
                                            }

                                            // Before building the spinner, a priority of 2 appends
                                            // the current shop as an outlet, but only when both
                                            // shop code and shop name are non-null. The other
                                            // branch adds nothing and puts a prompt entry at
                                            // position 0.
                                            if (AddNewTaskScheduleFragment.getTaskPriority(AddNewTaskScheduleFragment.this).intValue() == 2) {
                                                AddScheduleTaskFormMappedOutletsModel outletMapping = new AddScheduleTaskFormMappedOutletsModel();
                                                if (AddNewTaskScheduleFragment.getShopCode(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getShopName(AddNewTaskScheduleFragment.this) != null) {
                                                    outletMapping.setOutletId(AddNewTaskScheduleFragment.getShopCode(AddNewTaskScheduleFragment.this));
                                                    outletMapping.setOutletName(AddNewTaskScheduleFragment.getShopName(AddNewTaskScheduleFragment.this));
                                                    AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).add(outletMapping);
                                                }


                                                if (AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    // With priority 2 the list has no leading prompt
                                                    // entry, so spinner position n maps directly to
                                                    // mappedOutlets index n; in the other branch
                                                    // position n maps to index n - 1.
                                                    String[] outletType = new String[AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size()];
                                                    for (AddScheduleTaskFormMappedOutletsModel call : (List<AddScheduleTaskFormMappedOutletsModel>) AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).indexOf(call);
                                                        // The contact number is appended only when it is
                                                        // non-null, giving entries like "name - number";
                                                        // otherwise the entry is the outlet name alone.
                                                        if (call.getContactNumber() != null) {
                                                            outletType[n] = call.getOutletName() + " - " + call.getContactNumber();
                                                        } else {
                                                            outletType[n] = call.getOutletName();
                                                        }
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, outletType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                            } else {
                                                if (AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    // The array is one longer than the list because
                                                    // position 0 holds the prompt. With 3 mapped outlets
                                                    // the array has 4 entries, and outlet i sits at
                                                    // position i + 1.
                                                    String[] outletType = new String[AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() + 1];
                                                    // The prompt wording depends on the client value.
                                                    // Every other client gets the generic "Select
                                                    // Client" prompt.
                                                    if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7")) {
                                                        outletType[0] = "Select Donor";
                                                    } else {
                                                        outletType[0] = "Select Client";
                                                    }
                                                    for (AddScheduleTaskFormMappedOutletsModel call : (List<AddScheduleTaskFormMappedOutletsModel>) AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        if (call.getContactNumber() != null) {
                                                            outletType[n] = call.getOutletName() + " - " + call.getContactNumber();
                                                        } else {
                                                            outletType[n] = call.getOutletName();
                                                        }
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, outletType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                            }

                                            // The outlet type section is only shown, never hidden,
                                            // here. With no outlet types its visibility stays as
                                            // it was before this call.
                                            if (AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).size() > 0) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutD.setVisibility(View.VISIBLE);
                                                String[] clientType = new String[AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).size() + 1];
                                                clientType[0] = "Select Client Type";
                                                for (OutletTypeListModel outletTypesModel : (List<OutletTypeListModel>) AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this)) {
                                                    int n = AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).indexOf(outletTypesModel) + 1;
                                                    clientType[n] = outletTypesModel.getTypeName();
                                                }
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, clientType);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerA.setAdapter(adapter);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerA.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                            }
                                        }

                                    } else {
                                        // A response with a false status shows the server message
                                        // and leaves every list empty.
                                        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, addScheduleTaskFormBaseResponse.getMessage());
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // When there is no network the request is never sent, and the lists are not
                // cleared.
                AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, z0(in.newtel.abt.onthego.R.string.noNetworkMessage));
                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });

    }


}
