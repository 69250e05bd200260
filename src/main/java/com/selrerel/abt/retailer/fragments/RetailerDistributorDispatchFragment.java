/*
 * Lets the user pick a route, then a distributor from that route, then a start and end date, and
 * fetches the matching dispatch purchase orders into a RecyclerView. Creating the view requests
 * the routes for the stored agent id and fills spinner2. Choosing a route requests that route's
 * stores with storeType 1 and fills spinner1. Submitting with a distributor and both dates sends
 * the order query and shows the results. The routes and outlets lists keep server data in spinner
 * order, shifted by one for the placeholder at position 0, and tapping an order navigates onward
 * with arguments chosen by reportType.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.PurchaseOrdersAdapter;
import app.api.ApiService;
import app.databinding.SearchFormBinding5;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse;
import com.selrerel.abt.retailer.model.GetAgentStoresByStoreTypeRouteAndCityIdModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.SubmitAgentStoresByStoreTypeRouteAndCityIdModel;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrdersBasedOnDistributorIdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class RetailerDistributorDispatchFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    public static String TAG = RetailerDistributorDispatchFragment.class.getSimpleName();
    private SearchFormBinding5 binding;
    /**
     * Retrofit-style service built in onCreateView; every network method here enqueues its call on
     * it, so it must exist before loadRoutes runs.
     */
    private ApiService viewModel;
    private NavController navController;
    /**
     * agentId comes from stored preferences, while distributorId and distributorName are set only
     * when a distributor spinner entry past the placeholder is chosen.
     */
    private String agentName, agentId, distributorName, distributorId, parentId;
    private List<PurchaseOrdersDataModel> purchaseOrders;
    private PurchaseOrdersAdapter adapter;
    /**
     * Stores for the chosen route; entry i sits at spinner1 position i + 1, and the list is
     * replaced each time a route is picked.
     */
    private List<GetAgentStoresByStoreTypeRouteAndCityIdModel> outlets;
    /**
     * Routes returned for the agent; entry i sits at spinner position i + 1, behind the "Select
     * Route" placeholder.
     */
    private List<RoutesModel> routes;
    /**
     * Decides where a tapped order leads: 1 and 2 each navigate to a different screen, and any
     * other value, including the default 0, does nothing.
     */
    private Integer reportType = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the returned root view is handed back
        // for the fragment manager to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_distributor_dispatch, null, false);
        View view = binding.getRoot();
        // The three lists are created before loadRoutes starts, because its callbacks clear and
        // fill them as soon as a response arrives.
        routes=new ArrayList<>();
        binding.submitButton.setOnClickListener(this);
        outlets=new ArrayList<>();
        purchaseOrders=new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mTitle = bundle.getString("titleName");
            // Bundle.getInt returns 0 when the key is absent, which leaves order taps with no
            // navigation target.
            reportType = bundle.getInt("reportType");
            // The action bar title is set only when arguments exist; without an action bar,
            // requireNonNull throws here.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(mTitle);
        }
        parentId = AppUtils.getHtcmcString(requireContext(), "parentId");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        // Starts the first network step; the route spinner is empty until this response arrives.
        loadRoutes(agentId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order, so only the first missing input is reported: a distributor still at
        // placeholder position 0, then an empty start date, then an empty end date.
        if(view.getId()==R.id.btnSubmitProceed){
            String selectedStartDate = Objects.requireNonNull(binding.codeInput.getText()).toString();
            String selectedEndDate = Objects.requireNonNull(binding.nameInput.getText()).toString();

            if (binding.spinner1.getSelectedItemPosition()==0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Distributor");
            } else if (selectedStartDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,  "Please Select Start Date");
            } else if (selectedEndDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date");
            } else {
                // Passes the distributorId from the last distributor choice together with the two
                // date texts as entered in the fields.
                submitPurchaseOrders(agentId, distributorId, selectedStartDate, selectedEndDate );
            }
        }else if (view.getId()==R.id.edReportStartDate) {
            // Clicks on the date fields arrive here because onViewCreated registers this fragment
            // on codeInput and nameInput; the helper writes the picked date into the field.
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.codeInput, 60, getActivity());
        } else if (view.getId()==R.id.edReportEndDate) {
                DateTimePickers.showDatePickerLast30Days(binding.nameInput, getActivity());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        int id = adapterView.getId();
        // Maps a spinner position back to the routes list by subtracting one, so position 0
        // ("Select Route") is ignored. With three routes, position 2 gives routes.get(1).
        if (id==R.id.spnRoutes) {
            if (position > 0) {
                String routeName = routes.get(position - 1).getRouteName();
                int routeId = routes.get(position - 1).getRouteId();
                // Builds the store query for the chosen route; storeType is fixed at 1 and routeId
                // comes from the picked route.
                SubmitAgentStoresByStoreTypeRouteAndCityIdModel outletModel = new SubmitAgentStoresByStoreTypeRouteAndCityIdModel();
                outletModel.agentId = agentId;
                outletModel.routeId = routeId;
                outletModel.storeType = 1;
                loadOutlets(outletModel);
            }
        } else if (adapterView.getId()==R.id.spnDistributor) {
            if (position > 0) {
                // Same offset as for routes: spinner1 position 1 is outlets.get(0).
                distributorName = outlets.get(position - 1).name;
                distributorId = outlets.get(position - 1).id;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onItemSelected: Distributor selected outlet ");
                stringBuilder.append(distributorName);
                stringBuilder.append(" id ");
                stringBuilder.append(distributorId);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is looked up from the activity's nav host, which must contain
        // R.id.my_nav_host_fragment; order taps navigate through this field.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Makes the form container visible so the date fields and spinners can be used.
        binding.containerLayout1.setVisibility(View.VISIBLE);
        binding.codeInput.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, checks connectivity, then fetches the agent's routes. Every outcome
     * (failure, response, no network) hides the dialog again.
     */
    private void loadRoutes(final String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getRoutes(agentId).enqueue(new ApiCallback<RoutesBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<RoutesBaseResponse> apiCall, @NotNull Throwable t) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("onFailure: ");
                                stringBuilder.append(t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<RoutesBaseResponse> apiCall, @NotNull ApiResponse<RoutesBaseResponse> apiResponse) {
                                hideProgressDialog();
                                RoutesBaseResponse routesBaseResponse = apiResponse.body();
                                // The old routes are cleared before the body is checked, so a
                                // failed or empty reply leaves the list empty rather than stale.
                                routes.clear();
                                if (routesBaseResponse != null && routesBaseResponse.getStatus()) {
                                    if (!routesBaseResponse.getData().isEmpty()) {
                                        routes.addAll(routesBaseResponse.getData());
                                    }
                                    if (routes != null && routes.size() > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append("onCreate: routes list ");
                                        stringBuilder.append(routes.size());

                                        // One slot more than the route count for the placeholder.
                                        // Three routes give a four-entry array with route k at
                                        // index k + 1.
                                        String[] data = new String[routes.size() + 1];
                                        data[0] = "Select Route";

                                        for (RoutesModel r : routes) {
                                            data[routes.indexOf(r) + 1] = r.getRouteName();
                                        }

                                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, data);
                                        // The listener is attached only after the adapter has
                                        // data, so route selections reach onItemSelected only once
                                        // routes have loaded.
                                        binding.spinner2.setAdapter(dataAdapter);
                                        binding.spinner2.setOnItemSelectedListener(RetailerDistributorDispatchFragment.this);
                                    } else {
                                        // Shown when the server reports success with an empty
                                        // route list.
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    // Shown when the body is null or its status is false.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Shows a progress dialog, checks connectivity, posts the agent, distributor and date range,
     * and renders the returned orders. A transport failure only hides the dialog and keeps
     * whatever list was shown before.
     */
    private void submitPurchaseOrders(final String agentId, final String distributorId,
                                        final String repStartDate, final String repEndDate) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitPurchaseOrdersBasedOnDistributorIdModel submitPurchaseOrdersBasedOnDistributorIdModel = new SubmitPurchaseOrdersBasedOnDistributorIdModel
                        (agentId, distributorId, repStartDate, repEndDate);
                viewModel.getDistributorDispatchPurchaseOrders(submitPurchaseOrdersBasedOnDistributorIdModel)
                        .enqueue(new ApiCallback<PurchaseOrdersBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<PurchaseOrdersBaseResponse> apiCall, Throwable t) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("onFailure: ");
                                stringBuilder.append(t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<PurchaseOrdersBaseResponse> apiCall, ApiResponse<PurchaseOrdersBaseResponse> apiResponse) {
                                hideProgressDialog();
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("onResponse: ");
                                stringBuilder.append(apiResponse);
                                // On any received response, old orders and the adapter are removed
                                // first, so the previous results disappear even when the new reply
                                // has no orders.
                                purchaseOrders.clear();
                                binding.recyclerView.setAdapter(null);
                                PurchaseOrdersBaseResponse purchaseOrdersBaseResponse = apiResponse.body();
                                // A true status with null or empty data shows the "no orders"
                                // message. A false status shows the server's own message. A null
                                // body shows nothing.
                                if (purchaseOrdersBaseResponse != null && purchaseOrdersBaseResponse.getStatus()) {
                                    if (purchaseOrdersBaseResponse.getData() != null) {
                                        purchaseOrders.addAll(purchaseOrdersBaseResponse.getData());
                                    }
                                    if (!purchaseOrders.isEmpty()) {
                                        // A new adapter is built on every successful query; its
                                        // callback passes the tapped order and a list that becomes
                                        // the order details for navigation.
                                        adapter = new PurchaseOrdersAdapter(requireActivity(), purchaseOrders,
                                                (br, ol) -> {
                                                    this.onPurchaseOrderSelected(br, ol);
                                                });
                                        binding.recyclerView.setAdapter(adapter);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));
                                    }
                                        StringBuilder stringBuilder2 = new StringBuilder();
                                        stringBuilder2.append("onRequestSuccess: apiResponse ");
                                        stringBuilder2.append(purchaseOrdersBaseResponse);
                                } else if (purchaseOrdersBaseResponse != null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, purchaseOrdersBaseResponse.getMessage());
                                }
                            }

                            // Needs a non-null second argument; with reportType 1 it passes the
                            // order id and that list, and with reportType 2 it passes the whole
                            // order plus a title and two fixed flags for the next screen.
                            private void onPurchaseOrderSelected(PurchaseOrdersDataModel orderModel, ArrayList ol) {
                                if (ol != null) {
                                    if (reportType == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("orderId", orderModel.getId());
                                        // putParcelableArrayList needs the elements of ol to be
                                        // Parcelable for the bundle to hold them.
                                        bundle.putParcelableArrayList("pickUpOrderModel", ol);
                                        navController.navigate(R.id.action_retailerDistributorDispatchFragment_to_retailerDeliveryDistributorPurchaseOrderFragment, bundle);
                                    } else if (reportType == 2) {
                                        Bundle bundle = new Bundle();
                                        // The order model itself is placed in the bundle, so
                                        // PurchaseOrdersDataModel must be Parcelable.
                                        bundle.putParcelable("orderDetails", orderModel);
                                        bundle.putString("titleName", getString(R.string.distributor_dispatch_btn));
                                        // Fixed values 2 and 1 are passed through unchanged for
                                        // the destination screen to read.
                                        bundle.putInt("isTaskOrOutletVisit", 2);
                                        bundle.putInt("screenType", 1);
                                        navController.navigate(R.id.action_retailerDistributorDispatchFragment_to_sentiniPurchaseOrderFragment, bundle);
                                    }
                                } else {
                                    // Reached when the adapter reports no detail list for the
                                    // tapped order.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Order Details are Empty");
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
     * Fetches the stores for the route in the request and rebuilds the distributor spinner. Its
     * dialog handling matches loadRoutes.
     */
    private void loadOutlets(final SubmitAgentStoresByStoreTypeRouteAndCityIdModel request) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresByStoreTypeRouteAndCityId(request).enqueue(new ApiCallback<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse> apiCall, @NotNull Throwable t) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("onFailure: ");
                        stringBuilder.append(t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse> apiCall, @NotNull ApiResponse<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse> apiResponse) {
                        hideProgressDialog();
                        GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse getAgentStoresByStoreTypeRouteAndCityIdBaseResponse = apiResponse.body();
                        if (getAgentStoresByStoreTypeRouteAndCityIdBaseResponse != null && getAgentStoresByStoreTypeRouteAndCityIdBaseResponse.getStatus()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("onRequestSuccess: outlets ");
                            stringBuilder.append(getAgentStoresByStoreTypeRouteAndCityIdBaseResponse);
                            // The old stores are cleared and spinner1 is reset to the bare
                            // placeholder before the new data is read. Picking another route
                            // therefore drops the previous route's distributors even when the new
                            // route returns none.
                            outlets.clear();
                            binding.spinner1.setAdapter(new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Distributor"}));
                            if (!getAgentStoresByStoreTypeRouteAndCityIdBaseResponse.getData().isEmpty()) {
                                outlets.addAll(getAgentStoresByStoreTypeRouteAndCityIdBaseResponse.getData());
                            }
                            if (outlets != null && outlets.size() > 0) {
                                StringBuilder stringBuilder2 = new StringBuilder();
                                stringBuilder2.append("onCreate: route outlet list ");
                                stringBuilder2.append(outlets.size());

                                // Same layout as the route array: n stores give n + 1 entries,
                                // with "Select Distributor" at index 0.
                                String[] data = new String[outlets.size() + 1];
                                data[0] = "Select Distributor";

                                for (GetAgentStoresByStoreTypeRouteAndCityIdModel r : outlets) {
                                    data[outlets.indexOf(r) + 1] = r.name;
                                }

                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, data);
                                // Sets the open dropdown rows to the same simple layout used for
                                // the closed spinner.
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner1.setAdapter(dataAdapter);
                                binding.spinner1.setOnItemSelectedListener(RetailerDistributorDispatchFragment.this);
                                // Returning here skips the no-data snackbar below. It is reached
                                // only when stores were filled in.
                                return;
                            }
                        }
                        // Shown for a null body, a false status or an empty store list. In each
                        // case spinner1 keeps only its placeholder if the status was true, and
                        // keeps its older contents otherwise.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                // Hides the dialog that was shown before the connectivity check, since no request
                // was sent.
                hideProgressDialog();
            }
        });
    }
}
