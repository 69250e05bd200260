/*
 * Shows one pickup or out-for-delivery purchase order taken from the fragment arguments and lets
 * the user act on it. onCreateView reads the order model and orderType, fills the fields, picks
 * which views to show, builds the item adapter and routes the three buttons to onClick. The second
 * and third buttons send a status change through updateOrderStatus. The first button sends the
 * items reported by the adapter's selection callback through submitOutForDelivery. When either
 * request comes back with a true status, showSuccess opens a full-screen dialog whose Okay button
 * leads to RetailerFragment.
 */
package app.retailer;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter4.PickUpDeliveryAdapter;
import app.api.ApiService;
import app.databinding.ExtendedFabFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.PickUpDeliveryPurchaseOrderDriverInfoModel;
import com.selrerel.abt.retailer_module.model.PickupDeliveryPurchaseOrdersMainModel;
import com.selrerel.abt.retailer_module.model.SubmitOutForDeliveryPurchaseOrderDetailModel;
import com.selrerel.abt.retailer_module.model.SubmitOutForDeliveryPurchaseOrderModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class PickupDetailFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = PickupDetailFragment.class.getSimpleName();
    private ExtendedFabFormBinding binding;
    private ApiService apiService;
    /**
     * Read from the "mc_Id" preference in onCreateView and sent with every status update and
     * out-for-delivery submission.
     */
    private String mcId;
    /**
     * Set only when the arguments carry a model; both requests send whatever value it holds when a
     * button is clicked.
     */
    private Integer pickUpOrderId;
    /**
     * Starts as an empty list and is replaced by each list the adapter hands to setSelectedItems;
     * the first button submits it only when it is non-null and non-empty.
     */
    private List<SubmitOutForDeliveryPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    /**
     * For 3 the item list is shown and the first button hidden; for 4 the list is hidden and the
     * first button shown; the value is also passed to the adapter.
     */
    private int orderType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the root returned at the end is what the
        // fragment host attaches.
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_pickup_detail_purchase_orders, null, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(linearLayoutManager);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The keys "pickUpOrderModel" and "orderType" match those PickupOrdersFragment puts in
            // the bundle when an order row is tapped.
            PickupDeliveryPurchaseOrdersMainModel model = bundle.getParcelable("pickUpOrderModel");
            // getInt returns 0 when the key is missing, which matches neither branch below, so the
            // title and view visibility stay as the layout defines them.
            orderType = bundle.getInt("orderType");

            if (orderType == 3) {
                if (getActivity() != null) {
                    // The title view lives in the host activity's layout, not in this fragment's
                    // binding, so it is looked up through getActivity().
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(getString(R.string.pickup_orders_retailer_title));
                }
                binding.listContainer.setVisibility(View.VISIBLE);
                binding.firstFab.setVisibility(View.GONE);
            } else if (orderType == 4) {
                if (getActivity() != null) {
                    TextView textView2 = getActivity().findViewById(R.id.fragment_title);
                    textView2.setText(getString(R.string.out_for_delivery_retailer_orders));
                }
                binding.listContainer.setVisibility(View.GONE);
                binding.firstFab.setVisibility(View.VISIBLE);
            }

            if (model != null) {
                pickUpOrderId = model.getId();
                binding.secondInput.setText(model.getPurchaseOrderId());
                //check Date is not null and if null don't show
                if (model.getOrderDate() != null) {
                    // The date and the time below each hide their whole input layout when missing,
                    // instead of leaving an empty field on screen.
                    binding.firstInput.setText(AppUtils.formatDateOnly(model.getOrderDate()));
                } else {
                    binding.firstInputLayout.setVisibility(View.GONE);
                }

                if (model.getOrderTime() != null) {
                    binding.thirdInput.setText(AppUtils.formatTimeHourMinute(model.getOrderTime()));
                } else {
                    binding.thirdInputLayout.setVisibility(View.GONE);
                }

                //check if Location address is not null then only show
                String address = model.getToStoreAddress();
                if (address != null) {
                    binding.fourthInput.setText(address);
                } else {
                    binding.fourthInputLayout.setVisibility(View.GONE);
                }

                //show driver details only when driver info is available
                PickUpDeliveryPurchaseOrderDriverInfoModel driverInfoModel = model.getDriverInfo();
                // Without driver info the three labels keep whatever text the layout gives them.
                if (driverInfoModel != null) {
                    binding.firstLabel.setText(driverInfoModel.getDriverName());
                    binding.secondLabel.setText(driverInfoModel.getDriverNumber());
                    binding.thirdLabel.setText(driverInfoModel.getVehicleNumber());
                }

                List modelList = model.getPurchaseOrderDetails();
                // With an empty detail list no adapter is set, so the list shows nothing and the
                // selection stays at its initial empty list.
                if (!modelList.isEmpty()) {
                    PickUpDeliveryAdapter adapter = new PickUpDeliveryAdapter(getContext(), modelList, orderType,
                            list -> setSelectedItems(list));
                    binding.itemList.setAdapter(adapter);
                }
            }


        }

        // All three buttons share onClick, which tells them apart by comparing the clicked view
        // with the binding's fields.
        binding.secondFab.setOnClickListener(this);
        binding.thirdFab.setOnClickListener(this);
        binding.firstFab.setOnClickListener(this);
        return binding.getRoot();
    }

    private void setSelectedItems(List<SubmitOutForDeliveryPurchaseOrderDetailModel> list) {
        // Stores the reference the adapter passes, so the list submitted is the one the adapter
        // last reported.
        this.selectedItems = list;
    }

    @Override
    public void onClick(View v) {
        // thirdFab sends status 4 and secondFab status 2 for the same order id; firstFab submits
        // the selected items instead of a status.
        if (v == binding.thirdFab) {
                updateOrderStatus(mcId, pickUpOrderId, 4);
        } else if (v == binding.secondFab) {
                updateOrderStatus(mcId, pickUpOrderId, 2);
        } else if (v == binding.firstFab) {
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    submitOutForDelivery(pickUpOrderId, mcId, selectedItems);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Item");
                }
        }
    }

    /**
     * function to update status for purchase order for pick and delivery
     */
    private void updateOrderStatus(String mcId, Integer pickUpOrderId, Integer status) {
        // Progress is shown before the connectivity check; every outcome below, whether no
        // network, a failure or any response, hides it again.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.updatePoDeliveryStatus(mcId, pickUpOrderId, status)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                // A transport failure only hides the progress indicator; nothing
                                // is shown to the user.
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                                hideProgress();
                                // A null response shows the generic error, a body with a false
                                // status shows the server's message, and a null body shows
                                // nothing.
                                if (response != null) {
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        // A true status opens the success dialog, whose Okay
                                        // button moves on to RetailerFragment.
                                        showSuccess("Order Status Updated Successfully");
                                    } else if (apiResponse != null){
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                                    }
                                } else{
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                                }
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
     * REST API call to submit Out for delivery purchase order details model
     * with mc id and pick up order id
     */
    private void submitOutForDelivery(Integer pickUpOrderId, String mcId, List<SubmitOutForDeliveryPurchaseOrderDetailModel> items) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The order id, mcId and the selected items are wrapped into one request body for
                // the submission.
                SubmitOutForDeliveryPurchaseOrderModel orderModel =
                        new SubmitOutForDeliveryPurchaseOrderModel(pickUpOrderId, mcId, items);
                apiService.submitOutForDeliveryPurchaseOrder(orderModel)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    DataStringBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        // Handled the same way as in updateOrderStatus, differing
                                        // only in the text shown in the success dialog.
                                        showSuccess("Order Delivered Successfully");
                                    } else if (apiResponse != null){
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                                }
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

    /*Show sucess dialog*/
    private void showSuccess(String message) {
        // The fullscreen theme together with the MATCH_PARENT size set below makes the dialog
        // cover the whole screen.
        Dialog dialogSuccess = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSuccess.setContentView(R.layout.uploadsucces);
        //to get dialog background transparent
        Window window = dialogSuccess.getWindow();
        Objects.requireNonNull(window);
        Window win = window;
        // Colour value 0 is fully transparent ARGB, so only the content layout's own background
        // shows.
        win.setBackgroundDrawable(new ColorDrawable(0));
        dialogSuccess.setCanceledOnTouchOutside(true);
        // With cancelable set to false, neither a back press nor an outside touch dismisses the
        // dialog, so the Okay button is what closes it.
        dialogSuccess.setCancelable(false);
        //setting animation on dialog
        dialogSuccess.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        //To set dialog width to fullscreen
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window windowFalse = dialogSuccess.getWindow();
        // Copies the current window attributes so only width and height change; they take effect
        // when written back just before show().
        lp.copyFrom(windowFalse.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView success = dialogSuccess.findViewById(R.id.tv_mSuccess);
        success.setText(message);
        /*Okay button*/
        TextView mSuccessOkay = dialogSuccess.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(this);
        // Okay passes this dialog to onDialogOkay so it can be dismissed before the next screen
        // opens.
        mSuccessOkay.setOnClickListener(v -> onDialogOkay(dialogSuccess, v));
        windowFalse.setAttributes(lp);
        dialogSuccess.show();

    }

    /*Okay button click*/
    private void onDialogOkay(Dialog dialog, View view) {
        // Dismissing first keeps the dialog from staying over RetailerFragment, which is handed
        // over with its TAG and no arguments.
        dialog.dismiss();
        RetailerFragment targetFragment = new RetailerFragment();
        String FRAG_TAG = RetailerFragment.TAG;
        DialogUtils.showFragmentIfAbsent(targetFragment, FRAG_TAG, null, requireActivity());
    }

}
