/*
 * Loads a store's purchase orders for a date range and lists them, routing a tapped order to an
 * edit screen or a details screen. onCreateView reads the stored ids and the arguments, and for
 * the "ViewOrders" type fetches today's orders straight away. The two date inputs open pickers,
 * and the get-orders button fetches again with whatever dates they hold. fetchOrders shares the
 * orders list with the adapter it builds. navController, set in onViewCreated, serves the order
 * clicks that handleOrderClick receives from that adapter.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.RetailerOrderAdapter;
import app.api.ApiService;
import app.databinding.RecyclerFormBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStoreOrdersFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = ViewOrdersRetailOrderFragment.class.getSimpleName();
    private RecyclerFormBinding2 binding;
    /**
     * Created once per view and cleared and refilled on every successful response, so the adapter
     * always shows the latest fetch.
     */
    private List<PurchaseOrdersDataModel> orders;
    private ApiService viewModel;
    private String parentId,mcId,orderType;
    private Integer roleId,subRoleId;
    private RetailerOrderAdapter ordersAdapter;
    private int reportType;
    /**
     * Stays null until onViewCreated runs; handleOrderClick depends on it.
     */
    private NavController navController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_view_orders_retail_order, null, false);
        View root = binding.getRoot();

        if (getActivity()!=null)
            ((TextView)getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.view_orders_retailer_btn));

        orders=new ArrayList<>();
        viewModel =  ApiClientFactory.createService(requireContext(), ApiService.class);

        // Values are read by key through AppUtils; of these, only mcId is sent with a request, and
        // a null mcId stops the button from fetching.
        parentId= AppUtils.getHtcmcString(requireContext(),"parentId");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        if (getArguments()!=null)
        {
            orderType = getArguments().getString("orderType");
            reportType = getArguments().getInt("reportType");
            String titleName=getArguments().getString("titleName");

            // The titleName argument becomes the action bar title for every order type.
            ActionBar ad = ((AppCompatActivity)(requireActivity())).getSupportActionBar();
            ad.setTitle(titleName);

            // Only "ViewOrders" fetches on open, using today as both the start and the end date,
            // so both inputs show the same day; other types wait for the button.
            if(orderType !=null && orderType.equals("ViewOrders"))
            {

                if (getActivity()!=null)
                    ((TextView)getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.view_orders_retailer_btn));

                Date date= new Date();
                AppUtils.getDateMinusDays(date,7);
                String todayDate = AppUtils.getTodayDate();
                binding.secondInput.setText(todayDate);
                binding.firstInput.setText(todayDate);

                fetchOrders(mcId,todayDate,todayDate);
            }

        }
        // Listeners are attached whatever the arguments held, so the pickers and the button work
        // even when nothing was fetched on open.
        binding.secondInput.setOnClickListener(this);
        binding.firstInput.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            binding.secondList.setLayoutManager( layoutManager );

            return root;
    }
    private void fetchOrders(String mcId, String startDate, String endDate) {

        // The loader is shown before the connection check, and each outcome (response, failure, no
        // network) hides it again.
        showLoader();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override public void onConnected() {
                SubmitRetailerOrderModel model = new SubmitRetailerOrderModel(mcId, startDate, endDate);
                viewModel.submitRetailerPurchaseOrder(model).enqueue(new Callback<PurchaseOrdersBaseResponse>() {
                    @Override public void onResponse(@NonNull Call<PurchaseOrdersBaseResponse> call, @NonNull Response<PurchaseOrdersBaseResponse> response) {
                        hideLoader();
                        // The response can arrive after the fragment's view is gone; returning
                        // here keeps the code below from touching the binding of a destroyed view.
                        if (getView() == null) return;

                        Log.d(TAG, "onResponse: "+response);

                        // Clears the list and detaches the adapter before reading the body, so an
                        // empty or refused response leaves an empty list rather than rows from an
                        // earlier range.
                        orders.clear();
                        binding.secondList.setAdapter(null);

                        final PurchaseOrdersBaseResponse baseResponse = response.body();
                        // A null body or a false status both leave the list empty; only a non-null
                        // body shows its message.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (baseResponse.getData() != null) {
                                orders.addAll(baseResponse.getData());
                            }

                            if (!orders.isEmpty()) {
                                // Each row click reaches handleOrderClick with the order, its
                                // pickup orders and a type.
                                ordersAdapter = new RetailerOrderAdapter(getContext(), orders,1, (order, pickUpOrders, type) -> handleOrderClick(order, pickUpOrders, type));
                                binding.secondList.setAdapter( ordersAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.no_orders_available_error_message));
                            }

                            Log.d(TAG, "onRequestSuccess: apiResponse "+baseResponse);
                        } else {
                            if (baseResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.firstContainer, baseResponse.getMessage());
                            }
                        }
                    }

                    // A failed call only logs and hides the loader, so rows from the last
                    // successful fetch stay on screen.
                    @Override public void onFailure(@NonNull Call<PurchaseOrdersBaseResponse> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideLoader();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });

    }

    /**
     * A status of 0 opens the edit screen with the whole order; any other status needs pickup
     * orders, which go to the details screen together with the order's status as "type" and this
     * fragment's reportType.
     */
    private void handleOrderClick(PurchaseOrdersDataModel orderModel, ArrayList pickupOrders, Integer status) {
        if (orderModel.status == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("purchaseOrder", orderModel);
            navController.navigate(R.id.action_viewStoreOrdersFragment_to_editOrderFragment, bundle);
        } else {
            if (pickupOrders != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("pickUpOrderModel", pickupOrders);
                bundle.putInt("type", orderModel.getStatus());
                bundle.putInt("reportType", reportType);
                navController.navigate( R.id.action_viewStoreOrdersFragment_to_viewRetailerOrderDetailsFragment, bundle);
            } else {
                AppUtils.showBoldSnackbarShort(binding.firstContainer, "Order Details are Empty");
            }
        }
    }


    /**
     * Dispatches on the clicked view's id: the two date ids each open a picker that writes into
     * its input, and the get-orders id validates both dates before fetching.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id== R.id.edReportStartDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.secondInput,100,getActivity());
        } else if (id== R.id.edReportEndDate) {
            DateTimePickers.showDatePickerLast30Days(binding.firstInput,getActivity());
        } else if (id== R.id.buttonGetOrders) {
            String startDate = binding.secondInput.getText().toString();
            String endDate = binding.firstInput.getText().toString();

            // The start date is checked before the end date, so only one message shows at a time.
            if (startDate.length() == 0) {

                AppUtils.showBoldSnackbarShort(binding.firstContainer,"Please Select Start Date");

            } else if (endDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.firstContainer,"Please Select End Date");

            } else {

                // With no stored mcId the click does nothing and shows no message.
                if (mcId != null) {
                    fetchOrders(mcId, startDate, endDate);
                }
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host, which needs the view hierarchy to be in
        // place, so it is done here rather than in onCreateView.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
