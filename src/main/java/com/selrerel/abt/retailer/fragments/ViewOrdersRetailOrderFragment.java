/*
 * Lists orders for a retail flow, loading a different order list depending on the navigation
 * arguments ("orderType", "moduleId") and on role ids stored in settings. onCreateView reads
 * settings and arguments and then starts one loader. Each loader checks connectivity, enqueues an
 * ApiService call and, on response, refills the shared purchaseOrders list and attaches a new
 * PurchaseOrderActionAdapter. The adapter's callback turns a tap into a status update, a PDF
 * request or navigation. onClick reloads orders or fetches PDF report links for the chosen dates,
 * and onItemSelected replaces mcId with the picked agent's id so later requests use it.
 * navController is assigned only in onViewCreated, so every navigating callback depends on the
 * view having been created.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.PurchaseOrderActionAdapter;
import app.adapter3.RecipeAdapter;
import app.api.ApiService;
import app.databinding.RecyclerFormBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringArrayBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel;
import com.selrerel.abt.performance.model.GetManagerAgentsPerformanceResponse;
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import jl.AppLogger;

/**
 * Acts as its own click listener for the date fields and buttons and as the spinner's selection
 * listener, so all user input is dispatched from onClick and onItemSelected by view id.
 */
public class ViewOrdersRetailOrderFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = ViewOrdersRetailOrderFragment.class.getSimpleName();
    private NavController navController;
    private RecyclerFormBinding2 binding;
    /**
     * Shared by the three order loaders; each one clears it before refilling, and the adapter is
     * built over this same list instance.
     */
    private List<PurchaseOrdersDataModel> purchaseOrders;
    /**
     * Kept in the same order as the agent spinner entries, shifted by one because spinner position
     * 0 is the "Select Agent" placeholder.
     */
    private List<GetManagerAgentsModel> managerAgents;
    /**
     * Backing list for the PDF link adapter; both PDF calls clear it when their response arrives.
     */
    private List<String> pdfUrls;
    private PurchaseOrderActionAdapter ordersAdapter;
    private ApiService apiService;
    /**
     * Read from the "parentId" setting and sent as the admin id in every purchase-order PDF
     * request.
     */
    private String adminId;
    /**
     * Taken from the arguments and passed unchanged into every navigation bundle built here.
     */
    private int reportType;
    /**
     * Starts as the "mc_Id" setting but is overwritten when an agent is picked, so every later
     * load, PDF request and status update targets the selected agent.
     */
    private String mcId;
    /**
     * roleId 0 together with subRoleId 2 selects the retailer endpoint, both at start-up and on
     * the get-orders button.
     */
    private Integer roleId, subRoleId;
    private String orderType;
    /**
     * Bundle.getInt yields 0 when the key is absent, so only an explicit 553 switches to the
     * agent-selection mode.
     */
    private Integer moduleId = 0;

    public ViewOrdersRetailOrderFragment() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the root is returned as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_orders_retail_order, null, false);
        View view = binding.getRoot();
        // getActivity can be null while the fragment is detached, so the title is only set when an
        // activity is present.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.view_orders_retailer_btn));
        }
        // The lists are created again on each onCreateView, so a recreated view never shows rows
        // left over from an earlier one.
        purchaseOrders = new ArrayList<>();
        pdfUrls = new ArrayList<>();
        managerAgents = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        adminId = AppUtils.getHtcmcString(requireContext(), "parentId");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        //region Arguments from navigation
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("orderType");
            reportType = bundle.getInt("reportType");
            moduleId = bundle.getInt("moduleId");
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // requireNonNull throws if the hosting activity has no support action bar, so this
            // fragment needs an AppCompatActivity host that has one.
            Objects.requireNonNull(actionBar).setTitle(titleName);
            // With no "orderType" nothing is loaded; only the listeners and layout manager below
            // are set up.
            if (orderType != null) {
                if(orderType.equals("ViewOrders")){
                    if (getActivity() != null) {
                        TextView textView = getActivity().findViewById(R.id.fragment_title);
                        textView.setText(getString(R.string.view_orders_retailer_btn));
                    }
                    AppUtils.getDateMinusDays(new Date(), 7);
                    // The same date goes into both fields, so the first load covers today only,
                    // and the fields hold these values until the user picks other dates.
                    String todayDate = AppUtils.getTodayDate();
                    binding.secondInput.setText(todayDate);
                    binding.firstInput.setText(todayDate);
                    // moduleId is tested before the roles, so in module 553 no orders load at
                    // start; the user must pick an agent and press the get-orders button.
                    if (moduleId == 553) {
                        loadManagerAgents(mcId);
                    } else if (roleId == 0 && subRoleId == 2){
                        loadRetailerOrders(mcId, todayDate, todayDate);
                    } else {
                        // firstButton is made visible only on this general purchase-order path.
                        binding.firstButton.setVisibility(View.VISIBLE);
                        loadPurchaseOrders(mcId, todayDate, todayDate);
                    }
                } else if (orderType.equals("StockReturn")){
                    if (getActivity() != null) {
                        TextView textView = getActivity().findViewById(R.id.fragment_title);
                        textView.setText(getString(R.string.stock_return_btn));
                    }
                    // This path hides the date container and secondButton and loads with status 5,
                    // so the date fields play no part in it.
                    binding.secondContainer.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    loadStockReturnOrders(mcId, 5);
                } else if(orderType.equals("StoreOrders")){
                    if (getActivity() != null) {
                        TextView textView = getActivity().findViewById(R.id.fragment_title);
                        textView.setText(getString(R.string.stock_return_btn));
                    }
                    binding.secondContainer.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    loadStockReturnOrders(mcId, 5);
                }
            }
        }
        //endregion
        binding.secondInput.setOnClickListener(this);
        binding.firstInput.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        binding.secondList.setLayoutManager(recyclerViewLayoutManager);

        return view;
    }

    /**
     * Loads orders from the retailer endpoint for the given owner and date range and shows them
     * with an adapter whose callback is onOrderAction.
     */
    private void loadRetailerOrders(String mcId, String startDate, String endDate) {
        showProgress();
        // Progress is hidden on every outcome: failure, response and no connection.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitRetailerOrderModel submitRetailerOrderModel = new SubmitRetailerOrderModel(mcId, startDate, endDate);
                apiService.submitRetailerPurchaseOrder(submitRetailerOrderModel).enqueue(new ApiCallback<PurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<PurchaseOrdersBaseResponse> apiCall, Throwable th) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<PurchaseOrdersBaseResponse> apiCall, ApiResponse<PurchaseOrdersBaseResponse> apiResponse) {
                        hideProgress();
                        // The response can arrive after the view is destroyed, and touching
                        // binding then would act on views that are gone, so the result is dropped.
                        if (getView() == null) return;
                        // Clearing the list and detaching the adapter first means an error or
                        // empty result leaves an empty list rather than stale rows from the last
                        // query.
                        purchaseOrders.clear();
                        binding.secondList.setAdapter(null);
                        PurchaseOrdersBaseResponse response = apiResponse.body();
                        // A body with status false shows the server's message; a null body shows
                        // nothing, and the list stays empty.
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                purchaseOrders.addAll(response.getData());
                            }
                            if (!purchaseOrders.isEmpty()) {
                                // Mode 1 is passed here and in loadPurchaseOrders, while stock
                                // returns pass 0.
                                ordersAdapter = new PurchaseOrderActionAdapter(getContext(), purchaseOrders, 1, this::onOrderAction);
                                binding.secondList.setAdapter(ordersAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.no_orders_available_error_message));
                            }
                        } else {
                            if (response != null) {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, response.getMessage());
                            }
                        }
                    }

                    // Status 2 asks for a PDF of the order; any other status with a non-null list
                    // opens the order details, and a null list shows a snackbar. Status 1 has no
                    // branch of its own here, unlike the handler in loadPurchaseOrders.
                    private void onOrderAction(PurchaseOrdersDataModel model, ArrayList pickUpOrderModel, Integer status) {
                        AppLogger.log("View store orders status %s", status);
                        if (status == 2) {
                            SubmitPurchaseOrderAndInvoicePdfModel request = new SubmitPurchaseOrderAndInvoicePdfModel();
                            request.adminId = adminId;
                            request.id = model.id;
                            submitPurchaseOrderPdf(request);
                        } else if (pickUpOrderModel != null) {
                            Bundle stockReturnArgs = new Bundle();
                            stockReturnArgs.putParcelableArrayList("pickUpOrderModel", pickUpOrderModel);
                            // "type" carries the order's own status; the bundle built in
                            // loadPurchaseOrders omits this key.
                            stockReturnArgs.putInt("type", model.getStatus());
                            stockReturnArgs.putInt("reportType", reportType);
                            // navController is set in onViewCreated, which runs before any row can
                            // be tapped.
                            navController.navigate(R.id.action_viewOrdersRetailOrderFragment_to_viewRetailerOrderDetailsFragment, stockReturnArgs);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.firstContainer, "Order Details are Empty");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Fetches the agents under the given owner and fills the agent spinner; no orders are loaded
     * until an agent is chosen and the button is pressed.
     */
    private void loadManagerAgents(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getManagerAgentsPerformance(mcId).enqueue(new ApiCallback<GetManagerAgentsPerformanceResponse>() {
                    @Override
                    public void onFailure(ApiCall<GetManagerAgentsPerformanceResponse> apiCall, Throwable th) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<GetManagerAgentsPerformanceResponse> apiCall, ApiResponse<GetManagerAgentsPerformanceResponse> apiResponse) {
                        hideProgress();
                        if (getView() == null) return;
                        GetManagerAgentsPerformanceResponse response = apiResponse.body();
                        // Cleared before the status check so a failed reply does not keep agents
                        // from an earlier call.
                        managerAgents.clear();
                        if (response != null && response.getStatus()) {
                            if(!response.getData().isEmpty()) {
                                managerAgents.addAll(response.getData());
                            }
                            if(managerAgents != null && managerAgents.size() > 0) {
                                binding.agentSelectionLayout.setVisibility(View.VISIBLE);
                                // One slot more than the agent count, for the placeholder; for
                                // agents A and B the array is ["Select Agent", "A", "B"].
                                String[] dropDownAdapterItems = new String[managerAgents.size() + 1];
                                dropDownAdapterItems[0] = "Select Agent";
                                for(GetManagerAgentsModel model : managerAgents) {
                                    // Each agent goes one position after its list index, which is
                                    // what lets onItemSelected subtract one to find it again.
                                    int position = managerAgents.indexOf(model) + 1;
                                    dropDownAdapterItems[position] = model.getName();
                                }
                                ArrayAdapter<String> dropDownAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, dropDownAdapterItems);
                                binding.brandSpinner.setAdapter(dropDownAdapter);
                                // The listener is set after the adapter; a selection at position 0
                                // is ignored there, so mcId keeps its setting value until a real
                                // agent is picked.
                                binding.brandSpinner.setOnItemSelectedListener(ViewOrdersRetailOrderFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Asks the server to build the PDF for one order and opens the returned URL; unlike the
     * loaders, it shows no progress.
     */
    private void submitPurchaseOrderPdf(SubmitPurchaseOrderAndInvoicePdfModel model) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitPurchaseOrderInvoicePdf(model).enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> apiCall, @NotNull Throwable th) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataStringBaseResponse> apiCall, @NotNull ApiResponse<DataStringBaseResponse> apiResponse) {
                        if (getView() == null) return;
                        pdfUrls.clear();
                        DataStringBaseResponse response = apiResponse.body();
                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // is shown; for example {"message":"Forbidden"} shows "Forbidden". A body
                        // that is not JSON or lacks the key is caught and only printed.
                        int errorCode = apiResponse.code();
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String error = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(error);
                                    String msg = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.firstContainer, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Checked separately from the error-code branch, so a successful body with
                        // a non-null URL opens the PDF whatever the code check did.
                        if (response != null && response.getStatus()) {
                            if(response.getData() != null){
                                openPdf(response.getData());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Requests the PDF report links for a date range and lists them in firstList; tapping a link
     * opens it.
     */
    private void downloadPurchaseOrderPdf(DownloadPurchaseOrderPDFModel model) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.downloadPurchaseOrderPdfReports(model).enqueue(new ApiCallback<DataStringArrayBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringArrayBaseResponse> apiCall, @NotNull Throwable th) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataStringArrayBaseResponse> apiCall, @NotNull ApiResponse<DataStringArrayBaseResponse> apiResponse) {
                        if (getView() == null) return;
                        pdfUrls.clear();
                        // The old link adapter is removed before parsing, so a failed or empty
                        // reply clears the previous links.
                        binding.firstList.setAdapter(null);
                        DataStringArrayBaseResponse response = apiResponse.body();
                        int errorCode = apiResponse.code();
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String error = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(error);
                                    String msg = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.firstContainer, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // This response type exposes status and data as fields rather than
                        // getters.
                        if (response != null && response.status) {
                            if (response.data != null && !response.data.isEmpty()) {
                                pdfUrls.addAll(response.data);
                            }
                            // A successful reply with no links shows the no-data snackbar instead
                            // of an empty list.
                            if (!pdfUrls.isEmpty()) {
                                RecipeAdapter pdfReportsAdapter = new RecipeAdapter(pdfUrls, this::onPdfSelected);
                                binding.firstList.setAdapter(pdfReportsAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noDataError));
                            }
                        }
                    }

                    // Has the shape of the Kotlin function type RecipeAdapter takes; it opens the
                    // tapped link.
                    private Unit onPdfSelected(String s) {
                        openPdf(s);
                        return null;
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Same flow as loadRetailerOrders but uses the user-requested purchase-order endpoint, and its
     * callback also handles status 1.
     */
    private void loadPurchaseOrders(String mcId, String startDate, String endDate) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitRetailerOrderModel submitRetailerOrderModel = new SubmitRetailerOrderModel(mcId, startDate, endDate);
                apiService.getUserRequestedPurchaseOrders(submitRetailerOrderModel).enqueue(new ApiCallback<PurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<PurchaseOrdersBaseResponse> apiCall, Throwable th) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<PurchaseOrdersBaseResponse> apiCall, ApiResponse<PurchaseOrdersBaseResponse> apiResponse) {
                        hideProgress();
                        if (getView() == null) return;
                        purchaseOrders.clear();
                        binding.secondList.setAdapter(null);
                        PurchaseOrdersBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                purchaseOrders.addAll(response.getData());
                            }
                            if (!purchaseOrders.isEmpty()) {
                                ordersAdapter = new PurchaseOrderActionAdapter(getContext(), purchaseOrders, 1, (model, pickUpOrderModel, status) -> {
                                    // Status 1 sets the order's delivery status to 9 on the
                                    // server, status 2 requests the order PDF, and any other
                                    // status opens the details when a list is present.
                                    if (status == 1) {
                                        // mcId here is the loader's parameter, captured when the
                                        // list was built, so picking another agent later does not
                                        // change which owner is updated until the list is
                                        // reloaded.
                                        updateOrderStatus(mcId, model.id, 9);
                                    } else if (status == 2) {
                                        SubmitPurchaseOrderAndInvoicePdfModel request = new SubmitPurchaseOrderAndInvoicePdfModel();
                                        request.adminId = adminId;
                                        request.id = model.id;
                                        submitPurchaseOrderPdf(request);
                                    } else if (pickUpOrderModel != null) {
                                        Bundle stockReturnArgs = new Bundle();
                                        stockReturnArgs.putParcelableArrayList("pickUpOrderModel", pickUpOrderModel);
                                        // Unlike onOrderAction, no "type" key is added here.
                                        stockReturnArgs.putInt("reportType", reportType);
                                        navController.navigate(R.id.action_viewOrdersRetailOrderFragment_to_viewRetailerOrderDetailsFragment, stockReturnArgs);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.firstContainer, "Order Details are Empty");
                                    }
                                });
                                binding.secondList.setAdapter(ordersAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.no_orders_available_error_message));
                            }
                        } else {
                            if (response != null) {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, response.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads delivered purchase orders with the given status code for the owner; both callers pass
     * 5.
     */
    private void loadStockReturnOrders(String mcId, int status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentDeliveredPurchaseOrders(mcId, status).enqueue(new ApiCallback<PurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<PurchaseOrdersBaseResponse> apiCall, Throwable th) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<PurchaseOrdersBaseResponse> apiCall, ApiResponse<PurchaseOrdersBaseResponse> apiResponse) {
                        hideProgress();
                        if (getView() == null) return;
                        purchaseOrders.clear();
                        binding.secondList.setAdapter(null);
                        PurchaseOrdersBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                purchaseOrders.addAll(response.getData());
                            }
                            if (!purchaseOrders.isEmpty()) {
                                // Mode 0 is passed, and the callback only logs status; it
                                // navigates whenever a returns list is present.
                                ordersAdapter = new PurchaseOrderActionAdapter(getContext(), purchaseOrders, 0, (model, stockReturnOrdersList, status) -> {
                                    AppLogger.log("status %s", status);
                                    if (stockReturnOrdersList != null) {
                                        Bundle stockReturnArgs = new Bundle();
                                        stockReturnArgs.putParcelableArrayList("stockReturnOrdersList", stockReturnOrdersList);
                                        // The whole order model is passed as a Parcelable together
                                        // with its item list, so the next screen gets both the
                                        // header and its lines.
                                        stockReturnArgs.putParcelable("stockReturnOrderMainData", model);
                                        stockReturnArgs.putInt("reportType", reportType);
                                        navController.navigate(R.id.action_viewOrdersRetailOrderFragment_to_stockReturnRetailerOrderFragment, stockReturnArgs);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.firstContainer, "Order Details are Empty");
                                    }
                                });
                                binding.secondList.setAdapter(ordersAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.no_orders_available_error_message));
                            }
                        } else {
                            if (response != null) {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, response.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Runs from the success dialog's okay button and leaves this screen: StockReturn goes to the
     * store dashboard and every other order type to the main dashboard.
     */
    private void onSuccessDialogDismissed(Dialog dialog, View v) {
        dialog.dismiss();
        if(orderType.equals("StockReturn")) {
            navController.navigate(R.id.action_viewOrdersRetailOrderFragment_to_retailerOrderStoreDashboardFragment);
        } else {
            navController.navigate(R.id.action_viewOrdersRetailOrderFragment_to_dashboardFragment);
        }
    }

    /**
     * Hands the URL to any app that can view PDFs; if none is installed, ActivityNotFoundException
     * is caught and a toast is shown instead.
     */
    private void openPdf(String pdfFileUrl) {
        AppLogger.log("openReportInPDF: pdf %s", pdfFileUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfFileUrl), "application/pdf");
        // setFlags replaces all intent flags with FLAG_ACTIVITY_CLEAR_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-screen confirmation with the given text; its okay button dismisses it and
     * navigates away, and it is only called after a successful status update.
     */
    private void showSuccessDialog(String string) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        // A transparent window background leaves the layout's own drawing as the only visible
        // content.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) is called last, so the back key does not cancel the dialog and it
        // is closed through the okay button.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Current window attributes are copied and widened to fill the screen, and they are
        // applied just before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(string);

        TextView mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(this);
        // A view keeps a single click listener, so this lambda replaces the fragment set on the
        // line above and handles the tap.
        mSuccessOkay.setOnClickListener(v -> {
            onSuccessDialogDismissed(dialog, v);
        });
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sends the new delivery status for one order; on success it shows the dialog that leads off
     * this screen, and otherwise it shows the server's message when there is one.
     */
    private void updateOrderStatus(String mcId, Integer orderId, Integer status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.updatePoDeliveryStatus(mcId, orderId, status).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> apiCall, Throwable th) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> apiCall, ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        // A response that arrives after the view is gone is dropped, so no dialog
                        // opens over a destroyed screen.
                        if (getView() == null) return;
                        DataIntegerBaseResponse distributorOrdersResponse = apiResponse.body();
                        if (distributorOrdersResponse != null && distributorOrdersResponse.getStatus()) {
                            showSuccessDialog("Status updated Successfully");
                        } else {
                            if (distributorOrdersResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, distributorOrdersResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Dispatches by view id: the two date fields open pickers, the get-orders button reloads the
     * list and the PDF button fetches report links.
     */
    @Override
    public void onClick(View view) {
        //region initialization
        String startDate;
        String endDate;
        //endregion
        if (view.getId() == R.id.edReportStartDate) {
            // The picked date is written into secondInput, which the buttons below read as the
            // start date.
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.secondInput, 100, getActivity());
        }
        else if (view.getId() == R.id.edReportEndDate) {
            // The picked date is written into firstInput, which the buttons below read as the end
            // date.
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.firstInput, 100, getActivity());
        } else if(view.getId() == R.id.buttonGetOrders){
            startDate = binding.secondInput.getText().toString();
            endDate = binding.firstInput.getText().toString();
            // Checks run in order: agent first (only in module 553), then start date, then end
            // date, and only the first failing one is reported.
            if (moduleId == 553 && binding.brandSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Please Select Agent");
            } else if (startDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Please Select Start Date");
            }
            else if (endDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Please Select End Date");
            } else {
                // With a null mcId nothing happens and no message is shown.
                if (mcId != null) {
                    // The same role rule as in onCreateView picks the retailer endpoint or the
                    // general purchase-order endpoint.
                    if(roleId == 0 && subRoleId == 2) {
                        loadRetailerOrders(mcId, startDate, endDate);
                    } else {
                        loadPurchaseOrders(mcId, startDate, endDate);
                    }
                }
            }
        } else if (view.getId() == R.id.buttonDownloadPurchaseOrderPDF){
            // The PDF path checks only the dates, not the agent, and sends whatever mcId currently
            // holds.
            startDate = binding.secondInput.getText().toString();
            endDate = binding.firstInput.getText().toString();
            if (startDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Please Select Start Date");
            }
            else if (endDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Please Select End Date");
            } else {
                DownloadPurchaseOrderPDFModel downloadPurchaseOrderPDFModel = new DownloadPurchaseOrderPDFModel(mcId, startDate, endDate);
                downloadPurchaseOrderPdf(downloadPurchaseOrderPDFModel);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int select, long id) {
        // Only the spinner with id spinnerManagerAgents is handled; selections from any other
        // spinner are ignored.
        if (parent.getId() == R.id.spinnerManagerAgents) {
            // Position 0 is the placeholder and leaves mcId unchanged; picking position 2, for
            // example, takes the agent at list index 1.
            if (select > 0) {
                mcId = managerAgents.get(select - 1).getId(); // Since offset by 1 we subtract 1 from select
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host here, after the view exists,
        // and every navigation in this fragment uses it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
