/*
 * Handles the party-list reply. On success it replaces the fragment's shared retailerList, gives
 * the loader's spinner an adapter whose first entry is a type-specific prompt, and makes the
 * fragment its selection listener. A failed call only ends progress; a false status, a null body
 * or an empty list shows a no-data message.
 */
package com.selrerel.abt.retailer.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

// Fills the loader's spinner with the returned parties, preceded by a prompt entry.
class RetailerListCallback implements ApiCallback<RetailerDistributorListBaseResponse> {
    final OutletListLoader loader;

    RetailerListCallback(OutletListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(ApiCall<RetailerDistributorListBaseResponse> call, Throwable t) {
        loader.fragment.hideProgress();
    }

    @Override
    public void onResponse(ApiCall<RetailerDistributorListBaseResponse> call, ApiResponse<RetailerDistributorListBaseResponse> response) {
        loader.fragment.hideProgress();

        RetailerDistributorListBaseResponse data = response.body();

        // retailerList is cleared only when the status is true, so an empty successful reply also
        // leaves it empty.
        if (data != null && data.getStatus()) {
            loader.fragment.retailerList.clear();
            if (data.getData() != null && !data.getData().isEmpty()) {
                loader.fragment.retailerList.addAll(data.getData());
            }

            if (loader.fragment.retailerList != null && loader.fragment.retailerList.size() > 0) {
                AppLogger.debug("onCreate: route outlet list %s", loader.fragment.retailerList.size());
                // The array is one slot larger than the list to hold the prompt; e.g. two parties
                // give [prompt, first, second], matching the position - 1 lookup in
                // onItemSelected.
                String[] outlet = new String[loader.fragment.retailerList.size() + 1];

                if (loader.partyType == 1) {
                    outlet[0] = "Select Retailer";
                } else if (loader.partyType == 2) {
                    outlet[0] = "Select Distributor";
                } else if (loader.partyType == 3) {
                    outlet[0] = "Select Stockist";
                }

                for (RetailerDistributorListModel model : loader.fragment.retailerList) {
                    outlet[loader.fragment.retailerList.indexOf(model) + 1] = model.getName();
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(loader.fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, outlet);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                loader.spinner.setAdapter(arrayAdapter);
                // Registering the fragment here routes selections into onItemSelected, which
                // chains to the next list load or to the payment fetch.
                loader.spinner.setOnItemSelectedListener(loader.fragment);
                // Returning skips the no-data message below, which every other path reaches.
                return;
            }
        }
        AppUtils.showBoldSnackbarShort(loader.fragment.binding.filterContainer, loader.fragment.getString(R.string.noDataError));

    }
}
