package com.selrerel.abt.parts_inventory.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters3.InventoryFilterAdapter;
import app.adapters3.SlNoCheckboxAdapter;
import app.adapters3.StockDetailsAdapter;
import app.adapters3.UsedStockDetailsAdapter;
import app.api.ApiService;
import app.databinding.RecyclerListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AgentWarehouseAllStockInventoryDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AgentWarehouseAllStockInventoryDetailsDataModel;
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusInventoryViewDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import taldavel.ui.NoOpClickCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class TaldaVelFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = TaldaVelFragment.class.getSimpleName();
    private List<AgentWarehouseInventoryStockDetailsModel> stockList;
    private StockDetailsAdapter stockAdapter;
    private List<AgentWarehouseUsedInventoryStockDetailsModel> usedStockList;
    private UsedStockDetailsAdapter usedStockAdapter;
    private ApiService apiService, defaultUrlApiService;
    private RecyclerListBinding binding;
    private String titleName;

    private NavController navController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_inventory, null, false);
        View om = binding.getRoot();

        Bundle bundle = getArguments();
        // The action bar title is only set when arguments were passed. Without them titleName
        // stays null, and null is what gets forwarded to the next screens.
        if (bundle != null){
            titleName = bundle.getString("titleName");

            //set the action bar title
            AppCompatActivity ca = (AppCompatActivity) requireActivity();
            // The host activity is cast to AppCompatActivity. If it has no action bar, requireNonNull throws and
            // the screen fails to open.
            androidx.appcompat.app.ActionBar actionBar = ca.getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }


        if (getActivity() != null){
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.inventory_view_title);
        }

        stockList = new ArrayList<>();
        usedStockList = new ArrayList<>();
        // There are two services: apiService uses a URL tied to this context, and the genus call
        // uses the default URL.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        defaultUrlApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService.class);

        // These values are read from stored settings on each view creation. parentId must not be
        // null, since equals is called on it directly.
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        String parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        String employeeId = AppUtils.getHtcmcString(getActivity(), "employeeId");

        // A parentId of "genus" switches the whole screen to the engineer-stock call, which uses
        // the default-URL service. That path has no footer, no search listener and no cancel-icon
        // listener, so the search field does nothing there.
        if (parentId.equals("genus")){
            binding.footerLayout.setVisibility(View.GONE);
            loadGenusInventory(employeeId);
        }else {
            loadStockInventory(mcId);
            binding.iconImage.setOnClickListener(this);

            binding.searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filtering only runs once stock has loaded. Until then stockAdapter is null,
                    // and typing would throw without this guard.
                    if (stockList != null && !stockList.isEmpty()){
                        stockAdapter.getFilter().filter(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        return om;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view clears the search. Clearing it fires onTextChanged, which resets
        // the filter to an empty query.
        if (v.getId() == R.id.imageTextCancel){
            binding.searchField.setText("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    private void loadGenusInventory(String genusId) {
        //show progress bar
        showProgressBar();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<List<GenusInventoryViewDataModel>> inventoryViewCall = defaultUrlApiService.getEngineerStock(genusId);
                inventoryViewCall.enqueue(new ApiCallback<List<GenusInventoryViewDataModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusInventoryViewDataModel>> apiCall, @NotNull Throwable t) {
                        //hide progress bar
                        hideProgressBar();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<GenusInventoryViewDataModel>> apiCall, @NotNull ApiResponse<List<GenusInventoryViewDataModel>> apiResponse) {
                        //hide progress bar
                        hideProgressBar();
                        // The old adapter is detached before the body is read, so an empty or null
                        // response leaves the list blank, not stale.
                        binding.secondaryList.setAdapter(null);
                        List<GenusInventoryViewDataModel> inventoryDetailsList = apiResponse.body();
                        // A null body is treated as an error and an empty list as "no orders".
                        // Both show a snackbar, and failure shows nothing beyond hiding the
                        // progress bar.
                        if (inventoryDetailsList != null){
                            if (!inventoryDetailsList.isEmpty()){
                                //set list
                                InventoryFilterAdapter inventoryFilterAdapter = new InventoryFilterAdapter(getContext(), inventoryDetailsList, NoOpClickCallback.INSTANCE);
                                binding.secondaryList.setAdapter(inventoryFilterAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.headerLayout, "Something went wrong");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                //hide progress bar
                hideProgressBar();
            }
        });
    }

    private void loadStockInventory(String mcId) {
        // Show the progress bar
        showProgressBar();

        // Check network connection before making API call
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Make API call to get inventory details
                retrofit2.Call<AgentWarehouseAllStockInventoryDetailsBaseResponse> call = apiService.getAgentWarehouseAllStocks(mcId);

                call.enqueue(new ApiCallback<AgentWarehouseAllStockInventoryDetailsBaseResponse>() {
                    /**
                     * Handles a selected stock item: action 1 lists its serial numbers,
                     * action 2 opens the parts inventory details screen.
                     *
                     * @param item      The stock details item.
                     * @param position  The selected action.
                     */
                    private void handleStockSelection(AgentWarehouseInventoryStockDetailsModel item, Integer position) {
                        // Handle the selected item
                        if (position == 1) {
                            // keep only serial numbers with status 0
                            List<AgentApprovalStockTransferProductSlNoDetailModel> activeSlNos = new ArrayList<>();
                            // A null or empty serial list opens no dialog. If there are entries
                            // but none have status 0, the dialog still opens with an empty list.
                            if (item.productslNoStatusDetails != null && !item.productslNoStatusDetails.isEmpty()){
                                for (AgentApprovalStockTransferProductSlNoDetailModel slNo : item.productslNoStatusDetails){
                                    // Only entries with status 0 are offered in the serial number
                                    // dialog.
                                    if (slNo.status == 0){
                                        activeSlNos.add(slNo);
                                    }
                                }
                                // show list of SL No's
                                showSerialNumbersDialog(activeSlNos, item.productName);
                            }
                        } else if (position == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("inventoryData", item);
                            bundle.putString("titleName", titleName);
                            // navController is set in onViewCreated, after onCreateView has started the request.
                            // Selection callbacks only come from adapters built on a response, and
                            // by then onViewCreated has normally run.
                            navController.navigate(R.id.action_taldaVelFragment_to_taldaVelDetailsFragment, bundle);
                        }
                    }

                    /**
                     * Handles a selected used stock item: action 1 lists its serial numbers,
                     * action 2 opens the parts inventory used products screen.
                     *
                     * @param item      The used stock details item.
                     * @param position  The selected action.
                     */
                    private void handleUsedStockSelection(AgentWarehouseUsedInventoryStockDetailsModel item, Integer position) {
                        // Handle the selected item
                        if (position == 1) {
                            // keep only serial numbers with status 0
                            List<AgentApprovalStockTransferProductSlNoDetailModel> activeSlNos = new ArrayList<>();
                            // Same rule as for stock items: no dialog for a null or empty list,
                            // but an empty dialog when no entry has status 0.
                            if (item.productSlNoStatusDetails != null && !item.productSlNoStatusDetails.isEmpty()){
                                for (AgentApprovalStockTransferProductSlNoDetailModel slNo : item.productSlNoStatusDetails){
                                    if (slNo.status == 0){
                                        activeSlNos.add(slNo);
                                    }
                                }
                                // show list of SL No's
                                showSerialNumbersDialog(activeSlNos, item.productName);
                            }
                        } else if (position == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("inventoryData", item);
                            bundle.putString("titleName", titleName);
                            navController.navigate(R.id.action_taldaVelFragment_to_taldaVelUsedProductsFragment, bundle);
                        }
                    }

                    /**
                     * Handles the failure of the API call by hiding the progress bar.
                     *
                     * @param call  The API call that failed.
                     * @param t     The exception that caused the failure.
                     */
                    @Override
                    public void onFailure(ApiCall<AgentWarehouseAllStockInventoryDetailsBaseResponse> call, Throwable t) {
                        // Hide progress bar
                        hideProgressBar();
                    }

                    /**
                     * Handles the API response, populating lists with inventory details and setting up the adapters.
                     *
                     * @param call       The API call.
                     * @param apiResponse The response from the API call.
                     */
                    @Override
                    public void onResponse(ApiCall<AgentWarehouseAllStockInventoryDetailsBaseResponse> call, ApiResponse<AgentWarehouseAllStockInventoryDetailsBaseResponse> apiResponse) {
                        // Hide progress bar
                        hideProgressBar();
                        if (getActivity() == null) {
                            return;
                        }

                        // Clear lists and adapters before setting new data
                        stockList.clear();
                        usedStockList.clear();
                        binding.secondaryList.setAdapter(null);
                        binding.primaryList.setAdapter(null);

                        AgentWarehouseAllStockInventoryDetailsBaseResponse stockInventoryModel = apiResponse.body();
                        // Lists and adapters are cleared before this check, so a failed status or
                        // a null body leaves both lists empty instead of showing data from an
                        // earlier load. A null body shows no message at all.
                        if (stockInventoryModel != null && stockInventoryModel.getStatus()) {
                            // Process stock details and populate the stockList
                            if (stockInventoryModel.getData() != null) {
                                AgentWarehouseAllStockInventoryDetailsDataModel allStockInventoryModel = stockInventoryModel.getData();

                                if (allStockInventoryModel.getProducts() != null) {
                                    // Set stock details in the list
                                    stockList.addAll(allStockInventoryModel.getProducts());
                                }
                                if (allStockInventoryModel.getUserProducts() != null) {
                                    // Set used stock details in the usedStockList
                                    usedStockList.addAll(allStockInventoryModel.getUserProducts());
                                } else {
                                    // Hide footer text and clear primary list if no used stock details available
                                    binding.footerText.setVisibility(View.GONE);
                                    binding.primaryList.setAdapter(null);
                                }
                            }

                            // Set up adapters and display data in RecyclerViews
                            if (!stockList.isEmpty()) {
                                // The adapter is rebuilt on every response and captures stockList.
                                // The search filter goes through this adapter, so it always works
                                // on the latest data.
                                stockAdapter = new StockDetailsAdapter(requireContext(), stockList, (item, position) -> handleStockSelection(item, position));
                                binding.secondaryList.setAdapter(stockAdapter);
                            } else {
                                // Show a snackbar indicating no orders are available
                                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                            }
                            // The footer is hidden here too when the used list came back empty, so
                            // every path without used stock ends with the footer gone.
                            if (!usedStockList.isEmpty()) {
                                // Used items go through their own handler, which opens the used
                                // products screen instead of the details screen.
                                usedStockAdapter = new UsedStockDetailsAdapter(requireContext(), usedStockList, (item, position) -> handleUsedStockSelection(item, position));
                                binding.primaryList.setAdapter(usedStockAdapter);
                            } else {
                                // Hide footer text if no used stock details available
                                binding.footerText.setVisibility(View.GONE);
                            }
                        } else if (stockInventoryModel != null) {
                            // Show a snackbar with the API response message
                            AppUtils.showBoldSnackbarShort(binding.headerLayout, stockInventoryModel.getMessage());
                        }
                    }
                });
            }

            /**
             * Handles the case where there is no network connection.
             * Shows a snackbar indicating no network connection and hides the progress bar.
             */
            @Override
            public void onDisconnected() {
                // Show snackbar indicating no network connection and hide progress bar
                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                // The snackbar is shown before the progress bar is hidden. The order has no
                // effect, since both simply end the loading state.
                hideProgressBar();
            }
        });
    }

    /**
     * Shows a bottom sheet with a list of serial numbers.
     *
     * @param activeSlNos The serial numbers to list.
     * @param productName The name of the product.
     */
    private void showSerialNumbersDialog(List<AgentApprovalStockTransferProductSlNoDetailModel> activeSlNos, String productName) {
        // inflate the dialog layout
        View dialogView = getLayoutInflater()
                .inflate(R.layout.parts_inventory_serial_numbers_list_dialog, null);

        // initialize views
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        RecyclerView recyclerViewPartsSLNos = dialogView.findViewById(R.id.recyclerViewPartsSLNos);

        // set title
        tvTitle.setText(productName + " SL No's");

        // initialize the BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

        // create and set the adapter for the RecyclerView
        SlNoCheckboxAdapter adapter = new SlNoCheckboxAdapter(getActivity(), activeSlNos);
        recyclerViewPartsSLNos.setAdapter(adapter);

        // show the dialog
        bottomSheetDialog.setContentView(dialogView);
        // The content view is set before show, so the sheet opens with the list already attached.
        bottomSheetDialog.show();
    }
}
