/*
 * Shows a list of orders handed in through the arguments and sets the screen title in the host
 * activity. The list goes to PurchaseOrderAdapter together with the type value from the same
 * arguments. Nothing is fetched from the network here, so the list stays empty when the arguments
 * or the pickUpOrderModel list are missing.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.PurchaseOrderAdapter;
import app.api.ApiService;
import app.databinding.LinearRecyclerBinding;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class ViewRetailerOrderDetailsFragment extends BaseFragment{
    public static String TAG = ViewRetailerOrderDetailsFragment.class.getSimpleName();

    @SuppressWarnings("unused")
    private int reportType;

    @SuppressWarnings("unused")
    private String mcId;

    private ApiService viewModel;
    private LinearRecyclerBinding binding;
    private PurchaseOrderAdapter orderAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_delivery_purchase_orders, null, false);
        View rootView = binding.getRoot();

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.view_orders_retailer_btn));

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getSharedPrefString(getActivity(), "mc_Id");

        AppUtils.getSharedPrefInt(getActivity(), "roleId");
        AppUtils.getSharedPrefInt(getActivity(), "subRoleId");

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read as a raw list, so the element type is whatever the caller stored under
            // pickUpOrderModel; the adapter receives it unchanged.
            ArrayList orderModel = arguments.getParcelableArrayList("pickUpOrderModel");
            reportType = arguments.getInt("reportType");
            // Bundle.getInt returns 0 when type is absent, and that 0 is then passed to the
            // adapter.
            int type = arguments.getInt("type");

            if(orderModel != null) {
                orderAdapter = new PurchaseOrderAdapter(getContext(), type, orderModel);
                binding.recyclerView.setAdapter(orderAdapter);
            }
        }

        // The layout manager is set even when no adapter was attached, so the view is always ready
        // to lay out rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        return rootView;
    }
}
