/*
 * Connectivity callback that, when online, requests the categories for the stored id and hands the
 * reply to a CategoryLoadCallback holding this loader. When offline, it reports the missing
 * network and closes the progress dialog the fragment opened.
 */
package com.selrerel.abt.fragments;

import android.widget.Spinner;

import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import app.util.NetworkUtils;

class CategoryLoader implements NetworkUtils.NetworkCallback{
    final String mcId;
    final Spinner spinner;
    final PartsIndentReportFragment fragment;

    CategoryLoader(PartsIndentReportFragment fragment, String mcId, Spinner categorySpinner){
        this.fragment = fragment;
        this.mcId = mcId;
        this.spinner = categorySpinner;
    }
        @Override
        public void onConnected() {
            retrofit2.Call<RetailerCategoriesListBaseResponse> call = fragment.apiService.getRetailerCategories(mcId);

            // The callback reads the fragment and the spinner from this loader, so both must stay
            // set for the call's life.
            call.enqueue(new CategoryLoadCallback(this));
        }

        @Override
        public void onDisconnected() {
            //show internet error
            AppUtils.showBoldSnackbarShort(fragment.binding.formContainer, fragment.getString(R.string.noNetworkMessage));
            fragment.hideProgressDialog();
        }
    }
