/*
 * Turns the store-list response into the fragment's retailer spinner. On both success and failure
 * it hides the fragment's progress. On success it replaces retailerList with the returned data and
 * builds the spinner entries as "name - id" after a hint slot, so spinner position p matches list
 * index p - 1. A null body, a false status or an empty list ends in the no-data snackbar, while a
 * transport failure is only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;
import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OutletResponseHandler implements Callback<RetailerDistributorListBaseResponse> {

    final RetailerLoader loader;

    OutletResponseHandler(RetailerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call<RetailerDistributorListBaseResponse> call, Throwable t) {
        Log.d(CochinRetailerCollectionFragment.TAG, "onFailure: " + t.toString());
        loader.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call<RetailerDistributorListBaseResponse> call, Response<RetailerDistributorListBaseResponse> response) {
        loader.fragment.hideProgress();

        if (response != null) {
            RetailerDistributorListBaseResponse model = response.body();

            if (model != null && model.getStatus()) {
                Log.d(CochinRetailerCollectionFragment.TAG, "onRequestSuccess: outlets " + model);

                // The list is cleared before it is refilled, so a repeated load does not keep
                // retailers from an earlier reply; the fragment keeps the same list object.
                loader.fragment.getRetailerList().clear();

                if (!model.getData().isEmpty()) {
                    loader.fragment.getRetailerList().addAll(model.getData());
                }

                if (loader.fragment.getRetailerList() != null && loader.fragment.getRetailerList().size() > 0) {

                    Log.d(CochinRetailerCollectionFragment.TAG, "onCreate: route outlet list " + loader.fragment.getRetailerList().size());

                    String[] retailers = new String[loader.fragment.getRetailerList().size() + 1];

                    // For any selectMode other than 1, slot 0 holds an empty hint while the fragment
                    // still treats position 0 as a hint.
                    if (loader.selectMode.intValue() == 1) {
                        retailers[0] = "Select Retailer";
                    } else {
                        retailers[0] = "";
                    }

                    for (RetailerDistributorListModel retailerModel : loader.fragment.getRetailerList()) {
                        // Each slot index is the list index plus 1; for example, the list's third
                        // retailer fills retailers[3].
                        retailers[loader.fragment.getRetailerList().indexOf(retailerModel) + 1] = retailerModel.getName() + " - " + retailerModel.getId();
                    }

                    ArrayAdapter<String> dropAdapter = new ArrayAdapter<>(loader.fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, retailers);
                    dropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    loader.spinner.setAdapter(dropAdapter);
                    // The fragment becomes the listener, so a selection here reaches the
                    // typeSpinner branch of its onItemSelected.
                    loader.spinner.setOnItemSelectedListener(loader.fragment);

                    return;
                }
            }
        }

        AppUtils.showBoldSnackbarShort(loader.fragment.getBinding().formLayout, loader.fragment.getString(R.string.noDataError));
    }
}
