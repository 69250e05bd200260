/*
 * Lists the pickup or out-for-delivery purchase orders for the current mcId and opens the detail
 * screen for a tapped order. onCreateView sets the activity title from orderType and, only when
 * arguments exist, starts loadPickupOrders. The response refills pickupOrders and builds an
 * adapter whose click handler passes the chosen model and the same orderType on to
 * PickupDetailFragment.
 */
package app.retailer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter4.PickupDeliveryOrdersAdapter;
import app.api.ApiService;
import app.databinding.RecyclerListBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.PickUpDeliveryPurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer_module.model.PickupDeliveryPurchaseOrdersMainModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class PickupOrdersFragment extends BaseFragment {

    public static String TAG = PickupOrdersFragment.class.getSimpleName();
    private RecyclerListBinding2 binding;
    private ApiService apiService;
    private PickupDeliveryOrdersAdapter adapter;
    /**
     * Created fresh in each onCreateView and refilled on each successful response; the adapter is
     * built over this same list.
     */
    private List<PickupDeliveryPurchaseOrdersMainModel> pickupOrders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_pickup_delivery_purchase_orders, null, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        pickupOrders = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is missing; then no title branch matches, but the
            // request below still goes out with 0.
            int orderType = bundle.getInt("orderType");

            if (orderType == 3) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(getString(R.string.pickup_orders_retailer_title));
                }
            } else if (orderType == 4) {
                if (getActivity() != null) {
                    TextView textView2 = getActivity().findViewById(R.id.fragment_title);
                    textView2.setText(getString(R.string.out_for_delivery_retailer_orders));
                }
            }

            // Only reached when arguments exist; without them no request is made and the list
            // stays empty.
            loadPickupOrders(mcId,orderType);

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Set on every creation, whether or not a load was started.
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        return binding.getRoot();
    }

    /**
     * REST API call for pick and drop purchase order
     */
    private void loadPickupOrders(String mcId, Integer orderType) {
        // Every path below, whether no network, a failure or any response, hides the progress
        // indicator again.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getPickUpPurchaseOrders(mcId, orderType).enqueue(new ApiCallback<PickUpDeliveryPurchaseOrdersBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<PickUpDeliveryPurchaseOrdersBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<PickUpDeliveryPurchaseOrdersBaseResponse> call, ApiResponse<PickUpDeliveryPurchaseOrdersBaseResponse> response) {
                        hideProgress();
                        // If the fragment's view is gone when the response arrives, stop here so
                        // the binding and snackbars are not used on a destroyed view.
                        if (getView() == null) return;
                        if (response != null) {
                            // Cleared before the body is read, so a false status or a null body
                            // leaves the list empty instead of holding an older result.
                            pickupOrders.clear();
                            PickUpDeliveryPurchaseOrdersBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                pickupOrders.addAll(apiResponse.getData());
                                // Example: data with three orders builds an adapter of three rows;
                                // data with zero orders shows the no-orders message and sets no
                                // adapter.
                                if (!pickupOrders.isEmpty()) {
                                    //open the order detail when an order is clicked
                                    adapter = new PickupDeliveryOrdersAdapter(getContext(), pickupOrders,
                                            model -> {
                                                Bundle bundle = new Bundle();
                                                // These keys must match what PickupDetailFragment
                                                // reads: the parcelable model and the orderType this
                                                // list was loaded with.
                                                bundle.putParcelable("pickUpOrderModel", model);
                                                bundle.putInt("orderType", orderType);
                                                DialogUtils.showFragmentIfAbsent(new PickupDetailFragment(), PickupDetailFragment.TAG,
                                                        bundle, requireActivity());
                                            });
                                    binding.recyclerView.setAdapter(adapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.linearLayout, getString(R.string.no_orders_available_error_message));
                                }
                            } else if (apiResponse != null){
                                AppUtils.showBoldSnackbarShort(binding.linearLayout,
                                        apiResponse.getMessage());
                            }
                        } else {
                            // A null response shows the generic error; a non-null response with a
                            // null body shows nothing.
                            AppUtils.showBoldSnackbarShort(binding.linearLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.linearLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
