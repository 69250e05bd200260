/*
 * Lists a retailer's pickup or out-for-delivery purchase orders in a vertical list and opens a
 * detail screen when one is tapped. onCreateView inflates the layout, builds the ApiService,
 * creates the shared orders list and reads the last known network location into latitude,
 * longitude and address. onViewCreated then reads orderType and title from the arguments. Type 3,
 * and type 4 for most roles, posts a request model carrying the agent id, status and coordinates
 * through loadOrdersByModel; type 4 with role 0 and sub role 2 calls loadOrders by agent id
 * instead. Each loader refills the orders list and installs a new PickupOrderAdapter whose row
 * click navigates with the order and its type. The coordinates must be read before onViewCreated
 * builds the model, or they go out as 0.0.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import app.geo.TimeUtils;
import app.databinding.LinearRecyclerBinding;
import app.api.ApiService;
import app.adapter3.PickupOrderAdapter;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.PickupDeliveryPurchaseOrdersMainModel;
import com.selrerel.abt.retailer.model.SubmitPickupDeliveryPurchaseOrdersModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickupDeliveryPurchaseOrdersFragment extends BaseFragment {

    public static String TAG = PickupDeliveryPurchaseOrdersFragment.class.getSimpleName();
    private ApiService viewModel;
    private LinearRecyclerBinding binding;
    private PickupOrderAdapter ordersAdapter;
    /**
     * Created in onCreateView and handed to each new adapter as its backing list; every response
     * clears and refills it.
     */
    private List<PickupDeliveryPurchaseOrdersMainModel> orders;
    /**
     * Set from the "titleName" argument; only loadOrders forwards it to the detail screen.
     */
    private String title;
    private NavController navController;
    private String address;
    /**
     * Latitude and longitude stay 0.0 when there is no last known location or location permission
     * is refused, and are sent in the request model as they are.
     */
    private double latitude;
    private double longitude;

    /**
     * Fetches orders by agent id and status. The progress dialog shown here is hidden on each way
     * out: disconnect, call failure or response.
     */
    private void loadOrders(String agentId, int status) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getRetailerPickUpPurchaseOrders(agentId, status).enqueue(new Callback<PickUpDeliveryPurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(Call<PickUpDeliveryPurchaseOrdersBaseResponse> call, Throwable e) {
                        // A failed call shows no message, and the list keeps whatever adapter it
                        // had.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<PickUpDeliveryPurchaseOrdersBaseResponse> call, Response<PickUpDeliveryPurchaseOrdersBaseResponse> response) {
                        hideProgressDialog();
                        // When Retrofit's body() is null, for example on a non-2xx reply, the list
                        // is cleared but no message is shown.
                        if (response != null) {
                            // Clearing before refilling keeps repeated loads from duplicating
                            // rows.
                            orders.clear();
                            PickUpDeliveryPurchaseOrdersBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                orders.addAll(apiResponse.getData());
                                // An empty data list, such as a status-true reply with no orders,
                                // shows the no-orders snackbar and leaves the current adapter in
                                // place.
                                if (!orders.isEmpty()) {
                                    // A fresh adapter is built on each load, and the click lambda
                                    // captures the requested status so the detail screen knows the
                                    // order type.
                                    ordersAdapter = new PickupOrderAdapter(getContext(), orders, orderModel -> openOrder(status, orderModel));
                                    binding.recyclerView.setAdapter(ordersAdapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));
                                }
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    // The bundle keys "pickUpOrderModel", "orderType" and "titleName" must match
                    // what the detail destination reads.
                    private void openOrder(int status, PickupDeliveryPurchaseOrdersMainModel orderModel) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("pickUpOrderModel", orderModel);
                        bundle.putInt("orderType", status);
                        bundle.putString("titleName", title);
                        navController.navigate(R.id.action_pickupDeliveryPurchaseOrdersFragment_to_pickUpDeliveryDetailPurchaseOrderFragment, bundle);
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
     * Posts the request model to the distance-based endpoint. The status parameter is used only
     * for the navigation bundle, because the model carries its own status.
     */
    private void loadOrdersByModel(SubmitPickupDeliveryPurchaseOrdersModel ratingModel, int status) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getOutForDeliveryOrdersByDistance(ratingModel).enqueue(new Callback<PickUpDeliveryPurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(Call<PickUpDeliveryPurchaseOrdersBaseResponse> call, Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<PickUpDeliveryPurchaseOrdersBaseResponse> call, @NotNull Response<PickUpDeliveryPurchaseOrdersBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            orders.clear();
                            PickUpDeliveryPurchaseOrdersBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                orders.addAll(apiResponse.getData());
                                if (!orders.isEmpty()) {
                                    // requireActivity throws if the fragment has been detached by
                                    // the time the reply arrives, whereas loadOrders passes
                                    // getContext.
                                    ordersAdapter = new PickupOrderAdapter(requireActivity(), orders, orderModel -> openOrder(status, orderModel));
                                    binding.recyclerView.setAdapter(ordersAdapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));
                                }
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    // Unlike the openOrder in loadOrders, this one puts no "titleName" into the
                    // bundle.
                    private void openOrder(int status, PickupDeliveryPurchaseOrdersMainModel orderModel) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("pickUpOrderModel", orderModel);
                        bundle.putInt("orderType", status);
                        navController.navigate(R.id.action_pickupDeliveryPurchaseOrdersFragment_to_pickUpDeliveryDetailPurchaseOrderFragment, bundle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container is not used for layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_delivery_purchase_orders, null, false);

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The list is created here, so loaders can only run after onCreateView; onViewCreated
        // calls them afterwards.
        orders = new ArrayList<>();
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Reads only the network provider's cached fix, which may be stale or null; a null
                // fix leaves the coordinates at 0.0.
                Location provider = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (provider != null) {

                    latitude = provider.getLatitude();
                    longitude = provider.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);

                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the activity's nav host and needed by openOrder when a row is clicked.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // The stored "mc_Id" value is sent as the agent id by both loaders.
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Integer roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        Integer subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the list stays empty.
        if (bundle != null) {
            // getInt returns 0 when the key is missing, and 0 matches no case, so nothing loads.
            int orderType = bundle.getInt("orderType");
            title = bundle.getString("titleName");
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
            switch (orderType) {
                case 3:
                        // The fragment_title TextView belongs to the activity's layout, not this
                        // fragment's.
                        if(getActivity()!=null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.pickup_orders_retailer_title));
                    SubmitPickupDeliveryPurchaseOrdersModel ratingModel = new SubmitPickupDeliveryPurchaseOrdersModel();
                    ratingModel.agentId=mcId;
                    ratingModel.status=orderType;
                    ratingModel.latitude=latitude;
                    ratingModel.longitude=longitude;
                    loadOrdersByModel(ratingModel, orderType);
                    break;
                case 4:
                        if(getActivity()!=null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.out_for_delivery_retailer_orders));
                    // Role 0 with sub role 2 loads orders by agent id instead of the submit model
                    if (roleId == 0 && subRoleId == 2) {
                        loadOrders(mcId, orderType);

                    } else {
                        SubmitPickupDeliveryPurchaseOrdersModel model = new SubmitPickupDeliveryPurchaseOrdersModel();
                        model.agentId = mcId;
                        model.status = orderType;
                        model.latitude=latitude;
                        model.longitude=longitude;
                        loadOrdersByModel(model, orderType);
                    }
                    break;
            }

        }


        // The layout manager is set after the load has started; Retrofit callbacks arrive on the
        // main thread after this method returns, so it is in place before any adapter is set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

}
