/*
 * Handles the reply to the distributor-name request that ClientNamesLoader enqueues. A successful
 * reply replaces the fragment's shared distributor list and fills the second spinner with a prompt
 * followed by the names. An empty list hides the client row, loads products for the fragment's
 * current store ID and shows the product row. A failed call only closes the progress dialog, and a
 * null or unsuccessful body shows a no-data snackbar.
 */
package com.selrerel.abt.fragments;

import android.view.View;
import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one request; it keeps no state of its own and reaches the fragment only
 * through the loader and the fragment's static accessors.
 */
class ClientNamesCallback implements Callback<DistributorNamesBaseResponse> {
    final ClientNamesLoader loader;

    ClientNamesCallback(ClientNamesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(@NotNull Call<DistributorNamesBaseResponse> call, @NotNull Throwable t) {
        loader.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(@NotNull Call<DistributorNamesBaseResponse> call, @NotNull Response<DistributorNamesBaseResponse> response) {
        // Closes the dialog that loadClients opened, before any branch, so success and error paths
        // alike end it.
        loader.fragment.hideProgressDialog();
        DistributorNamesBaseResponse baseResponse = response.body();
        if (baseResponse != null && baseResponse.getStatus()) {
            // Clearing first makes each reply replace the shared list rather than append to it.
            QuotationReportNewFragment.getDistributorNames(loader.fragment).clear();
            if (!baseResponse.getData().isEmpty())
                QuotationReportNewFragment.getDistributorNames(loader.fragment).addAll(baseResponse.getData());

            if (QuotationReportNewFragment.getDistributorNames(loader.fragment) != null && QuotationReportNewFragment.getDistributorNames(loader.fragment).size() > 0) {
                // One slot longer than the list so slot 0 holds the prompt; two names give
                // [prompt, name1, name2], and a pick at position p maps back to list index p - 1.
                String[] nameStringArray = new String[QuotationReportNewFragment.getDistributorNames(loader.fragment).size() + 1] ;
                nameStringArray[0] = "Select Client" ;

                for (DistributorNamesModel clientNamesModel: QuotationReportNewFragment.getDistributorNames(loader.fragment)) {
                    nameStringArray[QuotationReportNewFragment.getDistributorNames(loader.fragment).indexOf(clientNamesModel) + 1] = clientNamesModel.getName();
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(loader.fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, nameStringArray);
                QuotationReportNewFragment.getBinding(loader.fragment).secondSpinner.setAdapter(adapter);
                QuotationReportNewFragment.getBinding(loader.fragment).secondSpinner.setOnItemSelectedListener(loader.fragment);
            }
            else {
                QuotationReportNewFragment.getBinding(loader.fragment).rowFiveLayout.setVisibility(View.GONE);
                QuotationReportNewFragment.reloadProducts(loader.fragment, QuotationReportNewFragment.getStoreId(loader.fragment), loader.mcId, QuotationReportNewFragment.getAssetId(loader.fragment));
                QuotationReportNewFragment.getBinding(loader.fragment).rowThreeLayout.setVisibility(View.VISIBLE);
            }
        } else AppUtils.showBoldSnackbarShort(QuotationReportNewFragment.getBinding(loader.fragment).formContainer, loader.fragment.getString(R.string.noDataError));
    }
}
