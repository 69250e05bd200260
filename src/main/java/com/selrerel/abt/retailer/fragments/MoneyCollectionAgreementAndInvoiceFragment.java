/*
 * Fetches a store's pending agreement and invoice payments, shows them in two lists with summed
 * totals, and passes the invoice total on to the next collection screen. onCreateView reads the
 * navigation arguments and the stored agent and parent ids, builds a request, and hands it to
 * loadAgreementAndInvoice. That method checks connectivity, then enqueues the API call. The
 * callback refills the shared lists and totals and reveals each section that has rows.
 * onViewCreated obtains the NavController that onClick navigates with, so the click path relies on
 * the view having been created first.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapter3.AmcAgreementAdapter;
import app.adapter3.InvoicePaymentAdapter;
import app.api.ApiService;
import app.databinding.PerformanceSummaryBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.GetAMCAgreementAndInvoicePaymentBaseResponse;
import com.selrerel.abt.retailer.model.GetAMCAgreementAndInvoicePaymentDataModel;
import com.selrerel.abt.retailer.model.GetAMCAgreementModel;
import com.selrerel.abt.retailer.model.GetInvoicePaymentModel;
import com.selrerel.abt.retailer.model.SubmitAMCAgreementAndInvoiceModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Receives its inputs through fragment arguments. Both totals are kept in fields so the click
 * handler can read the invoice total computed by the last successful load.
 */
public class MoneyCollectionAgreementAndInvoiceFragment extends BaseFragment implements View.OnClickListener {
    public static String logTag = MoneyCollectionRetailOrderFragment.class.getSimpleName();
    private PerformanceSummaryBinding binding;
    private String storeId;
    private String storeName;
    private String parentId;
    private String paidTo;
    private String paidToName;
    private String agentId;
    /**
     * Sum of invoice outstanding amounts, reset to zero before each response is summed.
     */
    private double invoiceTotal;
    private List<GetAMCAgreementModel> agreementList;
    private List<GetInvoicePaymentModel> invoiceList;
    private double agreementTotal;
    private InvoicePaymentAdapter invoiceAdapter;
    private int type;
    /**
     * Prints up to two fraction digits and drops trailing zeros, so a whole-unit total such as
     * 200.0 shows as "200".
     */
    private final DecimalFormat amountFormat = new DecimalFormat("##.##");
    private ApiService viewModel;
    private NavController navController;
    private Integer staticReportTaskId;
    private Integer reportType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflbater, ViewGroup container, Bundle savedInstanceState) {
        agreementList = new ArrayList<>();
        invoiceList = new ArrayList<>();
        // Inflated with a null parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflbater, R.layout.fragment_money_collection_agreement_invoice, null, false);
        View view = binding.getRoot();
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.money_collection_retail_order));
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        Bundle args = getArguments();

        if (args != null) {
            String teleCallingName = args.getString("titleName");
            type = args.getInt("type");
            storeId = args.getString("storeId");
            storeName = args.getString("storeName");
            // Bundle.getInt yields 0 when a key is absent, so these two fields become 0 rather
            // than null if the caller omits them.
            staticReportTaskId = args.getInt("staticReportTaskId");
            reportType = args.getInt("reportType");

            // The request pairs the signed-in agent with the store as the order source and the
            // stored parent id as the order target.
            SubmitAMCAgreementAndInvoiceModel requestModel = new SubmitAMCAgreementAndInvoiceModel();
            requestModel.agentId = agentId;
            requestModel.orderFrom = storeId;
            requestModel.orderTo = parentId;

            loadAgreementAndInvoice(requestModel);

            // Runs only when arguments were supplied; requireNonNull throws if the host activity
            // has no support action bar.
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(teleCallingName);
        }
        binding.button.setOnClickListener(this);
        return view;
    }

    private void loadAgreementAndInvoice(SubmitAMCAgreementAndInvoiceModel requestModel) {
        // The dialog is shown before the connectivity check, and every terminal branch hides it:
        // disconnected, failure and response.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCheckCallback() {
            @Override
            public void onConnected() {
                viewModel.getPendingPaymentAmcAgreements(requestModel).enqueue(new ApiCallback<GetAMCAgreementAndInvoicePaymentBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<GetAMCAgreementAndInvoicePaymentBaseResponse> call, Throwable t) {
                        // A transport failure is only logged; the user sees the dialog close with
                        // no message.
                        Log.i(logTag, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<GetAMCAgreementAndInvoicePaymentBaseResponse> call, ApiResponse<GetAMCAgreementAndInvoicePaymentBaseResponse> response) {
                        hideProgressDialog();
                        Log.i(logTag, "onResponse: " + response);
                        GetAMCAgreementAndInvoicePaymentBaseResponse baseResponse = response.body();
                        // When the body is null nothing is shown to the user. A false status shows
                        // the server's own message instead of the lists.
                        if (baseResponse != null && baseResponse.getStatus()) {

                            // Clearing the lists and zeroing both totals before refilling keeps a
                            // repeated load from double-counting earlier rows.
                            agreementList.clear();
                            invoiceList.clear();
                            invoiceTotal = 0;
                            agreementTotal = 0;

                            if (baseResponse.getData() != null) {
                                GetAMCAgreementAndInvoicePaymentDataModel dataModel = baseResponse.getData();

                                if (dataModel != null) {
                                    agreementList.addAll(dataModel.agreementList);
                                    invoiceList.addAll(dataModel.invoiceList);
                                }

                                // Sections start hidden in the layout and are revealed only when
                                // their list has rows.
                                if (!agreementList.isEmpty()) {
                                    binding.titleA.setVisibility(View.VISIBLE);
                                    binding.containerB.setVisibility(View.VISIBLE);
                                    binding.listViewA.setVisibility(View.VISIBLE);
                                    AmcAgreementAdapter adapter = new AmcAgreementAdapter(getContext(), agreementList);
                                    binding.listViewA.setAdapter(adapter);
                                    // Amounts are summed as whole units
                                    for (GetAMCAgreementModel getAMCAgreementModel : agreementList) {
                                        // Each amount is truncated, not rounded. For example,
                                        // 120.75 and 80.5 add 120 and 80, giving 200.
                                        agreementTotal += getAMCAgreementModel.outstandingAmount.intValue();
                                    }
                                    Log.i(logTag, "onResponse: amt " + agreementTotal);
                                    binding.labelA.setText(amountFormat.format(agreementTotal));
                                }

                                if (!invoiceList.isEmpty()) {
                                    Log.i(logTag, "onResponse: invoice list " + invoiceList.size());
                                    binding.titleB.setVisibility(View.VISIBLE);
                                    binding.containerC.setVisibility(View.VISIBLE);
                                    binding.listViewB.setVisibility(View.VISIBLE);
                                    invoiceAdapter = new InvoicePaymentAdapter(requireContext(), invoiceList);
                                    binding.listViewB.setAdapter(invoiceAdapter);

                                    for (GetInvoicePaymentModel getInvoicePaymentModel : invoiceList) {
                                        // The same truncation applies here, and this total is the
                                        // value later sent on as the outstanding amount.
                                        invoiceTotal += getInvoicePaymentModel.outstandingAmount.intValue();
                                    }
                                    Log.i(logTag, "onResponse: invoice total amt " + invoiceTotal);
                                    binding.labelB.setText(amountFormat.format(invoiceTotal));
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else if (baseResponse != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made and the previous lists and totals stay
                // as they were.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only a click whose view id matches the collect-amount button id triggers navigation; any
        // other id is ignored.
        int id = v.getId();
        if (id == R.id.btnRetailerOrderCollectAmount) {
            Bundle bundle = new Bundle();
            bundle.putString("paidFrom", storeId);
            bundle.putString("paidFromName", storeName);
            bundle.putString("paidTo", paidTo);
            bundle.putString("paidToName", paidToName);
            // Only the invoice total is forwarded; the agreement total is displayed but not passed
            // on.
            bundle.putDouble("OutStandingAmt", invoiceTotal);
            // The next screen always receives type 2, whatever type arrived in this fragment's
            // arguments.
            bundle.putInt("type", 2);
            navController.navigate(R.id.action_moneyCollectionAgreementAndInvoiceFragment_to_moneyCollectionRetailOrderTypesFragment, bundle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host, so the activity layout must contain
        // my_nav_host_fragment before any click is handled.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
