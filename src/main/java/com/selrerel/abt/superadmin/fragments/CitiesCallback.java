/*
 * Handles the reply to the cities-by-state request that loadCities starts and turns it into the
 * city dropdown. Progress is hidden in every outcome. On success the fragment's shared city list
 * is replaced with the returned data, and an adapter is built whose first row is a placeholder, so
 * spinner position p maps to list index p - 1. A null body or false status leaves the list empty
 * and shows a no-data snackbar.
 */
package com.selrerel.abt.superadmin.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;
import app.databinding.AddNewAdminBinding;

import com.selrerel.abt.superadmin.model.CitiesBasedOnStateIdBaseResponse;
import com.selrerel.abt.superadmin.model.CitiesBasedOnStateIdModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps a reference to the fragment and reaches its private fields only through the fragment's
 * static accessors.
 */
public final class CitiesCallback implements Callback<CitiesBasedOnStateIdBaseResponse> {
    final AddNewAdminFragment fragment;

    CitiesCallback(AddNewAdminFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A transport failure only ends the progress indicator; the city list and spinner keep their
     * previous contents.
     */
    @Override
    public void onFailure(@NotNull Call<CitiesBasedOnStateIdBaseResponse> citiesBasedOnStateIdBaseResponseApiCall, @NotNull Throwable t) {

        Intrinsics.stringPlus("onFailure: ", t);
        AddNewAdminFragment.hideProgressOf(this.fragment);

    }

    /**
     * Gets the data and sets the data accordingly
     *
     * @param call     The {@link Call} that was made
     * @param response The response containing the {@link CitiesBasedOnStateIdBaseResponse}
     */
    @Override
    public void onResponse(@NotNull Call<CitiesBasedOnStateIdBaseResponse> call,
                           @NotNull Response<CitiesBasedOnStateIdBaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Progress is hidden before anything else, so it ends even when the body is unusable.
        AddNewAdminFragment.hideProgressOf(this.fragment);
        CitiesBasedOnStateIdBaseResponse billingPerCallResponse = response.body();
        // The list is cleared before the status check, so a failed reply leaves the fragment with
        // no cities.
        AddNewAdminFragment.getCities(this.fragment).clear();
        if (billingPerCallResponse != null && billingPerCallResponse.getStatus()) {
            List<CitiesBasedOnStateIdModel> data = billingPerCallResponse.getData();
            // getData is used without a null check, so a successful reply must carry a list; an
            // empty list adds nothing.
            if (!data.isEmpty()) {
                AddNewAdminFragment.getCities(this.fragment).addAll(data);
            }
            // With no entries the adapter is left unchanged and no message appears.
            if (AddNewAdminFragment.getCities(this.fragment).size() > 0) {
                // One extra slot holds the placeholder: 3 cities give an array of 4, with names at
                // indexes 1 to 3.
                final String[] spinnerStateList = new String[AddNewAdminFragment.getCities(this.fragment).size() + 1];
                spinnerStateList[0] = "Select City";
                for (CitiesBasedOnStateIdModel e : AddNewAdminFragment.getCities(this.fragment)) {

                    // The slot is indexOf(e) + 1, the element's first position plus one; this
                    // relies on the list holding no two equal entries.
                    spinnerStateList[AddNewAdminFragment.getCities(this.fragment).indexOf(e) + 1] = e.getCityName();
                }
                // requireContext throws if the fragment is no longer attached when the reply
                // arrives.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerStateList);
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.getBinding(this.fragment);
                AddNewAdminBinding addNewAdminBinding2 = null;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                addNewAdminBinding.searchSpinnerOne.setAdapter(stateAdapter);
                AddNewAdminBinding addNewAdminBinding3 = AddNewAdminFragment.getBinding(this.fragment);
                if (addNewAdminBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    addNewAdminBinding2 = addNewAdminBinding3;
                }
                // Makes the fragment the selection listener, so a pick on this spinner reaches
                // onItemSelected.
                addNewAdminBinding2.searchSpinnerOne.setOnItemSelectedListener(this.fragment);
            }
        } else {
            AddNewAdminBinding addNewAdminBinding4 = AddNewAdminFragment.getBinding(this.fragment);
            if (addNewAdminBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding4 = null;
            }
            AppUtils.showBoldSnackbarShort(addNewAdminBinding4.layoutRoot, this.fragment.getString(R.string.noDataError));
        }
    }
}
