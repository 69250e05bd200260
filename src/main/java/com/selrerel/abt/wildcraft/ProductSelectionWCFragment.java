/*
 * Lists the products of the customer record passed in as JSON by AddTicketWCFragment and routes to
 * the next step. Tapping a listed product copies its category, brand, model, description, invoice
 * and warranty details into a complaint request. The request also gets the customer id and name
 * and service-centre values from preferences, and it is serialized and handed on under
 * "WCServiceRequest". The add-product button instead forwards the same customer JSON to another
 * screen.
 */
package com.selrerel.abt.wildcraft;

import app.util.ApiClientFactory;
import util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.AddressResolver;
import com.selrerel.abt.beans.WCCreateServiceComplaintRequest;
import com.selrerel.abt.beans.WCCustomerProductItems;
import com.selrerel.abt.beans.WCSubmitOTPResponse;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import com.google.gson.Gson;

import ze.FragmentProductSelectionWcBinding;

public class ProductSelectionWCFragment extends BaseFragment {

    private ApiService apiService;
    private Context context;
    private NavController navController;
    private FragmentProductSelectionWcBinding binding;
    /**
     * Decoded from the arguments in onCreateView; it stays null when the argument is absent or
     * empty.
     */
    WCSubmitOTPResponse customerResponse;
    private BankDetailsAdapter productAdapter;

    // Inflate the layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_selection_wc, null, false);
        View view = binding.getRoot();
        Bundle bundle2 = getArguments();

        if (bundle2 != null) {
            String loggedUserJsonString = bundle2.getString("WildCraftLoggedData");
            if (loggedUserJsonString != null && !loggedUserJsonString.isEmpty()) {
                customerResponse = (new Gson()).fromJson(loggedUserJsonString, WCSubmitOTPResponse.class);
            }
        }

        apiService = ApiClientFactory.create(requireContext(), ApiService.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.productList.setLayoutManager(linearLayoutManager);
        // The adapter gets the record's product items and calls navigateToAddProductDetails with
        // the tapped item.
        productAdapter = new BankDetailsAdapter(getActivity(), customerResponse.getData().getProductItems(), this::navigateToAddProductDetails);
        binding.productList.setAdapter(productAdapter);

        binding.addProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Gson serializer = new Gson();
                // The decoded record is serialized again under the same key, so the add-product
                // screen receives the same customer data.
                String json = serializer.toJson(customerResponse);
                bundle.putString("WildCraftLoggedData", json);
                navController.navigate(R.id.action_productselection_to_addProductWCFragment, bundle);
            }
        });

        return view;
    }

    private void navigateToAddProductDetails(WCCustomerProductItems productItems) {
        WCCreateServiceComplaintRequest request = new WCCreateServiceComplaintRequest();

        request.setCategoryId(productItems.categoryId);
        request.setCategoryName(productItems.categoryName);
        request.setBrandId(productItems.brandId);
        request.setBrandName(productItems.brandName);
        request.setModelId(productItems.modelId);
        request.setModelName(productItems.modelName);

        request.setDescription(productItems.description);
        request.setInvoice(productItems.getInvoice());
        // The invoice date passes through AddressResolver.formatDate instead of being copied as it
        // stands.
        request.setInvoiceDate(AddressResolver.formatDate(productItems.invoiceDate));
        request.setWarrantyCard(productItems.getWarrantyCard());

        // The customer id and name are set only when a record with data was passed in.
        if(customerResponse!=null && customerResponse.getData()!=null){
            request.setCustomerId(customerResponse.getData().getCustomerId());
            request.setCustomerName(customerResponse.getData().getCustomerName());
        }

        // The "mc_Id" preference fills both the added-by and service-centre id fields, and the
        // centre name comes from "mc_Name".
        request.setAddedBy(AppUtils.getPrefString(requireActivity(), "mc_Id"));
        request.setServiceCenterId(AppUtils.getPrefString(requireActivity(), "mc_Id"));
        request.setServiceCenterName(AppUtils.getPrefString(requireActivity(), "mc_Name"));

        Gson serializer = new Gson();
        String jsonObject = serializer.toJson(request);

        Bundle bundle = new Bundle();
        bundle.putString("WCServiceRequest", jsonObject);

        navController.navigate(R.id.action_productselection_to_addProductDetailsWCFragment, bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the view exists; both navigation paths above use this controller when a click
        // happens.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
