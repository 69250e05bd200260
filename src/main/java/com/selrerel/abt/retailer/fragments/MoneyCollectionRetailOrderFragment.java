/*
 * Lets the user choose a paying party and a receiving party, fetches the pending payments between
 * them, lists them with their outstanding total and passes the pair and total on to the next
 * screen. When the arguments already carry both store ids, the pickers are hidden and payments
 * load at once. Otherwise a toggle picks the party type, OutletListLoader and RetailerListCallback
 * fill a spinner from the shared retailerList, and onItemSelected chains a retailer choice to a
 * distributor list and a distributor choice to submitPayment. Each network request first passes
 * through NetworkUtils.checkConnection, and every showProgress is matched by a hideProgress in
 * each outcome.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.PendingPaymentsAdapter;
import app.api.ApiService;
import app.databinding.SearchFilterBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PendingRetailOrderPaymentBaseResponse;
import com.selrerel.abt.retailer.model.PendingRetailOrderPaymentsModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.SubmitPendingRetailerOrderPaymentModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

public class MoneyCollectionRetailOrderFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = MoneyCollectionRetailOrderFragment.class.getSimpleName();

    /**
     * Package-private, as are viewModel and retailerList, so that OutletListLoader and
     * RetailerListCallback in this package can reach it.
     */
    SearchFilterBinding binding;
    private NavController navController;
    ApiService viewModel;
    /**
     * partyType is 1, 2 or 3 for retailer, distributor or stockist, as chosen by the toggle; type
     * is read from the arguments and only forwarded when search is clicked.
     */
    private int partyType, type;
    private PendingPaymentsAdapter paymentAdapter;
    /**
     * Sum of the outstanding amounts of the payments currently shown; it is reset to 0 before each
     * reload so repeated fetches do not accumulate.
     */
    private double totalAmount;
    /**
     * Holds whichever party list was loaded last; spinner positions index into it offset by one
     * for the prompt entry, so it must match the spinner being read.
     */
    List<RetailerDistributorListModel> retailerList;
    private List<PendingRetailOrderPaymentsModel> pendingPayments;
    /**
     * fromId and fromName are the paying party, toId and toName the receiving party; they are set
     * either from the arguments or from spinner selections.
     */
    private String mcId, fromId, fromName, toId, toName;
    /**
     * Shows at most two fraction digits with no forced zeros, e.g. 150.0 shows as 150 and 3.456 as
     * 3.46.
     */
    private final DecimalFormat amountFormat = new DecimalFormat("##.##");

    public MoneyCollectionRetailOrderFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The lists are recreated each time the view is built, so entries from an earlier view are
        // not reused.
        retailerList = new ArrayList<>();
        pendingPayments = new ArrayList<>();

        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_collection_retail_order, null, false);
        View view = binding.getRoot();
        // Writes the title into a TextView in the hosting activity's layout, not in this
        // fragment's own layout.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.money_collection_retail_order));

        // The same service serves both the party-list and the pending-payment requests.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // mcId comes from stored app data and is sent with every request this screen makes.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        if (null != bundle) {
            String titleName = bundle.getString("titleName");
            type = bundle.getInt("type");
            String storeId = bundle.getString("storeId");
            String storeName = bundle.getString("storeName");
            int reportTaskId = bundle.getInt("staticReportTaskId");
            fromId = bundle.getString("StoreFormID");
            fromName = bundle.getString("StoreFromName");
            toId = bundle.getString("StoreToID");
            toName = bundle.getString("StoreToName");
            int reportType = bundle.getInt("reportType");

            // Any other reportType leaves the pickers untouched and loads nothing.
            if (reportType == 0) {
                // With both ids given no choice is needed, so the selection rows are hidden, the
                // fixed parties are shown and payments are fetched immediately.
                if (null != fromId && null != toId) {
                    binding.partySelectionLayout.setVisibility(View.GONE);
                    binding.row1Layout.setVisibility(View.GONE);
                    binding.toggleGroup.setVisibility(View.GONE);
                    binding.storeFromLayout.setVisibility(View.VISIBLE);
                    binding.storeToLayout.setVisibility(View.VISIBLE);
                    binding.storeFromText.setText(fromName);
                    binding.storeToText.setText(toName);

                    submitPayment(mcId, fromId, toId);
                } else {
                    // The default check happens before the listener is registered, so
                    // onPartyTypeChecked does not run for it and the retailer list is loaded
                    // explicitly here instead.
                    binding.toggleGroup.check(R.id.buttonRetailer);
                    if (binding.toggleGroup.getCheckedButtonId() == R.id.buttonRetailer) {
                        this.partyType = 1;
                        loadOutletSpinner(mcId, partyType, binding.secondSpinner);
                    }
                    binding.toggleGroup.addOnButtonCheckedListener(this::onPartyTypeChecked);
                }
            }

            // Set the action bar title
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws NullPointerException if the hosting activity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }


        // The search button is only made visible after a non-empty payment list arrives; onClick
        // then hands the selection on.
        binding.searchButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.thirdList.setLayoutManager(layoutManager);


        return view;
    }


    /**
     * Sends mcId, fromId and toId through submitPendingOrderPayment2 and renders the returned
     * pending payments; progress is hidden in every branch, including the disconnected one.
     */
    private void submitPayment(String mcId, String fromId, String toId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitPendingRetailerOrderPaymentModel model = new SubmitPendingRetailerOrderPaymentModel(mcId, fromId, toId);
                viewModel.submitPendingOrderPayment2(model)
                        .enqueue(new ApiCallback<PendingRetailOrderPaymentBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<PendingRetailOrderPaymentBaseResponse> call, Throwable e) {
                                // A failed request clears all payment state and hides the search
                                // button, so a previous pair's payments and total cannot be
                                // carried onward.
                                hideProgress();
                                pendingPayments.clear();
                                totalAmount = 0;
                                binding.subtitleText.setText("");
                                binding.row5Layout.setVisibility(View.GONE);
                                binding.thirdList.setAdapter(null);
                                binding.searchButton.setVisibility(View.GONE);
                                AppUtils.showBoldSnackbarShort(binding.filterContainer, getString(R.string.noDataError));
                            }

                            @Override
                            public void onResponse(ApiCall<PendingRetailOrderPaymentBaseResponse> call, ApiResponse<PendingRetailOrderPaymentBaseResponse> response) {
                                hideProgress();
                                // totalAmount here still holds the previous total, because it is
                                // only reset further below.
                                AppLogger.debug("onResponse: Main " + response + " Total " + totalAmount);

                                PendingRetailOrderPaymentBaseResponse data = response.body();
                                // A body with a false status shows the server's message instead; a
                                // null body shows nothing.
                                if (data != null && data.getStatus()) {
                                    // Everything is cleared before filling, so a reload replaces
                                    // the list rather than appending to it.
                                    pendingPayments.clear();
                                    totalAmount = 0;
                                    binding.subtitleText.setText("");
                                    binding.row5Layout.setVisibility(View.GONE);
                                    binding.thirdList.setAdapter(null);

                                    if (data.getData() != null) {
                                        pendingPayments.addAll(data.getData());
                                        if (!pendingPayments.isEmpty()) {
                                            binding.row5Layout.setVisibility(View.VISIBLE);
                                            binding.searchButton.setVisibility(View.VISIBLE);
                                            paymentAdapter = new PendingPaymentsAdapter(getContext(), pendingPayments);
                                            binding.thirdList.setAdapter(paymentAdapter);

                                            // Worked example: outstanding amounts of 100.5 and
                                            // 49.5 give a totalAmount of 150.0, displayed as 150.
                                            for (PendingRetailOrderPaymentsModel model : pendingPayments) {
                                                totalAmount += model.getOutstandingAmount();
                                            }
                                            AppLogger.debug("onResponse: amt ==> %s", totalAmount);

                                            binding.subtitleText.setText(amountFormat.format(totalAmount));
                                        } else {
                                            binding.searchButton.setVisibility(View.GONE);
                                            AppUtils.showBoldSnackbarShort(binding.filterContainer, "No Data available. Please contact your Admin");
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.filterContainer, getString(R.string.noDataError));
                                    }
                                } else if (data != null) {
                                    AppUtils.showBoldSnackbarShort(binding.filterContainer, data.getMessage());
                                }

                            }

                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.filterContainer, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Listener for the party-type toggle; unchecking events are ignored, and only the newly
     * checked button triggers a reload.
     */
    private void onPartyTypeChecked(
            MaterialButtonToggleGroup group,
            int checkedId,
            boolean isChecked
    ) {
        MaterialButton button = group.findViewById(checkedId);
        String searchQuery = (String) button.getText();

        if (isChecked) {
            if (checkedId == R.id.buttonRetailer) {
                partyType = 1;
            } else if (checkedId == R.id.buttonDistributor) {
                partyType = 2;
            } else if (checkedId == R.id.buttonStockist) {
                partyType = 3;
            }
            // Hides the dependent rows and clears the payment list before loading, so results for
            // the previous type are not shown next to the new list.
            binding.row1Layout.setVisibility(View.GONE);
            binding.row5Layout.setVisibility(View.GONE);
            binding.thirdList.setAdapter(null);
            binding.searchButton.setVisibility(View.GONE);
            loadOutletSpinner(mcId, partyType, binding.secondSpinner);
        }
    }

    /**
     * Shows progress and hands the request to OutletListLoader, which fetches the parties of
     * partyType into the given spinner once a connection is available.
     */
    private void loadOutletSpinner(String mcId, Integer partyType, Spinner spinner) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new OutletListLoader(this, mcId, partyType, spinner));
    }

    @Override
    public void onClick(View v) {
        // Passes the chosen pair, the latest fetched outstanding total and the incoming type to
        // the next screen.
        if (v.getId() == binding.searchButton.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("paidFrom", fromId);
            bundle.putString("paidFromName", fromName);
            bundle.putString("paidTo", toId);
            bundle.putString("paidToName", toName);
            bundle.putDouble("OutStandingAmt", totalAmount);
            bundle.putInt("type", type);
            // navController is assigned in onViewCreated, so this relies on the view having been created.
            navController.navigate(R.id.action_moneyCollectionRetailOrderFragment_to_moneyCollectionRetailOrderTypesFragment, bundle);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners use this fragment as their listener and are told apart by view id;
        // position 0 is the prompt entry and is ignored, including the initial selection a spinner
        // reports once its adapter is set.
        switch (parent.getId()) {
            case R.id.spnRetailers:
                if (position > 0) {
                    // Offset by one for the prompt, e.g. position 3 reads retailerList.get(2).
                    // These reads happen before loadOutletSpinner, whose response replaces
                    // retailerList with the distributor list.
                    this.fromName = retailerList.get(position - 1).getName();
                    Integer hasWareHouse = retailerList.get(position - 1).getHasWareHouse();
                    this.fromId = retailerList.get(position - 1).getId();
                    AppLogger.debug("onItemSelected: retailer selected outlet " + fromName + " address " + hasWareHouse + " id " + fromId);
                    // Once the payer is chosen, distributors (type 2) are loaded for the receiving
                    // side and its row is revealed.
                    this.loadOutletSpinner(mcId, 2, binding.firstSpinner);
                    binding.row1Layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.spnDistributor:
                if (position > 0) {
                    // retailerList now holds the distributor list loaded after the retailer
                    // choice, so the same offset of one applies.
                    this.toName = retailerList.get(position - 1).getName();
                    Integer hasWareHouse = retailerList.get(position - 1).getHasWareHouse();
                    this.toId = retailerList.get(position - 1).getId();
                    // With both ends chosen, the pending payments for the pair are fetched.
                    submitPayment(mcId, fromId, toId);
                    AppLogger.debug("onItemSelected: Distributor selected outlet " + toName + " address " + hasWareHouse + " id " + toId);
                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved from the activity's navigation host rather than from this fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
