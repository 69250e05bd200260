/*
 * Shows a list of product offers handed in by the caller, without making any server request of its
 * own. The offers arrive as a parcelable list under "offersdata". A non-empty list is bound to a
 * ProductOffersAdapter in a vertical list, while an empty list makes the fragment pop the back
 * stack.
 */
package com.selrerel.abt.retailer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.ProductOffersAdapter;
import app.api.ApiService;
import app.databinding.ChipFilterBinding;
import app.util.ApiClientFactory;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;

import java.util.ArrayList;

import in.newtel.abt.onthego.R;

public class RetailerProductsOffersFragment extends BaseFragment {
    private ApiService viewModel;
    public static String TAG = RetailerProductsOffersFragment.class.getSimpleName();
    private ChipFilterBinding binding;
    private ArrayList<RetailerProductOffersListModel> offers = new ArrayList<>();
    ProductOffersAdapter offersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the parent is null, the layout_ attributes on the layout's root view are not
        // applied.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_products, null, false);

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        //updating the title in the toolbar
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).
                    setText(getString(R.string.retailer_products_offers_title));

        // The shared layout's content, button and subtitle are hidden here, so only the list is
        // used.
        binding.contentLayout.setVisibility(View.GONE);
        binding.fabButton.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);

        offers = getArguments().getParcelableArrayList("offersdata");
        if (offers.size() > 0) {
            offersAdapter = new ProductOffersAdapter(getActivity(),offers);
            //implementing default recyclerview settings for data listing
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.listThree.setLayoutManager(linearLayoutManager);
            binding.listThree.setAdapter(offersAdapter);
        } else {
            // With an empty list there is nothing to show, so the activity's framework fragment
            // manager pops its back stack; the view is still returned.
            getActivity().getFragmentManager().popBackStack();
        }
        return binding.getRoot();
    }
}
