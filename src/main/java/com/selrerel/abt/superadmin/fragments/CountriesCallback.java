/*
 * Handles the reply to the countries request that loadCountries starts and builds the country
 * dropdown from it. Progress is hidden first in both outcomes. The fragment's country list is then
 * emptied and, on a successful status, refilled with the returned entries and shown behind a
 * "Select Country" placeholder row. A null body or false status leaves the list empty and shows a
 * no-data snackbar.
 */
package com.selrerel.abt.superadmin.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;
import app.databinding.AddNewAdminBinding;

import com.selrerel.abt.superadmin.model.CountriesBaseResponse;
import com.selrerel.abt.superadmin.model.CountriesModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment reference is set once at construction; list and binding access go through the
 * fragment's static accessors.
 */
public final class CountriesCallback implements Callback<CountriesBaseResponse> {
    final AddNewAdminFragment fragment;

    CountriesCallback(AddNewAdminFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method invoked when failure occurs
     *
     * @param call The {@link Call} that failed
     * @param t    Throwable
     */
    @Override
    public void onFailure(@NotNull Call<CountriesBaseResponse> call, @NotNull Throwable t) {

        // On a failed call only progress is ended; the country list and its spinner stay as they
        // were.
        Intrinsics.stringPlus("onFailure: ", t);
        AddNewAdminFragment.hideProgressOf(this.fragment);

    }

    /**
     * Gets the data and sets the data accordingly
     *
     * @param call     The {@link Call} that was made
     * @param response The response containing the {@link CountriesBaseResponse}
     */

    @Override
    public void onResponse(@NotNull Call<CountriesBaseResponse> call,
                           @NotNull Response<CountriesBaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Hiding progress comes first, so the indicator ends whatever the body holds.
        AddNewAdminFragment.hideProgressOf(this.fragment);
        final CountriesBaseResponse billingPerCallResponse = response.body();
        // Clearing happens before the status test, so an unsuccessful reply also leaves no
        // countries.
        AddNewAdminFragment.getCountries(this.fragment).clear();
        if (billingPerCallResponse != null && billingPerCallResponse.getStatus()) {
            List<CountriesModel> data = billingPerCallResponse.getData();
            // The data list is used without a null check, so a successful reply must include one;
            // if empty, nothing is added.
            if (!data.isEmpty()) {
                AddNewAdminFragment.getCountries(this.fragment).addAll(data);
            }
            // An empty result leaves the previous adapter in place and shows no message.
            if (AddNewAdminFragment.getCountries(this.fragment).size() > 0) {
                // Size plus one for the placeholder: 5 countries give 6 slots, placeholder at 0
                // and names at 1 to 5.
                final String[] spinnerCountryList = new String[AddNewAdminFragment.getCountries(this.fragment).size() + 1];
                spinnerCountryList[0] = "Select Country";
                for (CountriesModel e : AddNewAdminFragment.getCountries(this.fragment)) {
                    // Each name goes to its first-match index plus one, which assumes no two
                    // entries in the list are equal.
                    spinnerCountryList[AddNewAdminFragment.getCountries(this.fragment).indexOf(e) + 1] = e.getCountryName();
                }
                // requireContext throws if the reply arrives after the fragment has detached.
                ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerCountryList);
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.getBinding(this.fragment);
                AddNewAdminBinding addNewAdminBinding2 = null;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                addNewAdminBinding.searchSpinnerTwo.setAdapter(countryAdapter);
                AddNewAdminBinding addNewAdminBinding3 = AddNewAdminFragment.getBinding(this.fragment);
                if (addNewAdminBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    addNewAdminBinding2 = addNewAdminBinding3;
                }
                // Registers the fragment for selections; a country pick there is what triggers the
                // state request.
                addNewAdminBinding2.searchSpinnerTwo.setOnItemSelectedListener(this.fragment);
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
