/*
 * Handles the reply to the states-by-country request that loadStates starts and refreshes the
 * state dropdown. Progress is hidden whether the reply is good or not. The fragment's state list
 * is cleared, and on a successful status it is refilled and shown behind a "Select State"
 * placeholder row. A null body or false status shows a no-data snackbar, and the list remains
 * empty.
 */
package com.selrerel.abt.superadmin.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;
import app.databinding.AddNewAdminBinding;

import com.selrerel.abt.superadmin.model.StatesBasedOnCountryBaseResponse;
import com.selrerel.abt.superadmin.model.StatesBasedOnCountryModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the fragment at construction and reads its state list and binding only through the static
 * accessors.
 */
public final class StatesCallback implements Callback<StatesBasedOnCountryBaseResponse> {
    final AddNewAdminFragment fragment;

    StatesCallback(AddNewAdminFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method invoked when failure occurs
     *
     * @param call The {@link Call} that failed
     * @param t    Throwable
     */
    @Override
    public void onFailure(@NotNull Call<StatesBasedOnCountryBaseResponse> call, @NotNull Throwable t) {

        // When the call fails, progress ends and the state list and spinner are left untouched.
        Intrinsics.stringPlus("onFailure: ", t);
        AddNewAdminFragment.hideProgressOf(this.fragment);

    }

    /**
     * Gets the data and sets the data accordingly
     *
     * @param call     The {@link Call} that was made
     * @param response The response containing the {@link StatesBasedOnCountryBaseResponse}
     */

    @Override
    public void onResponse(@NotNull Call<StatesBasedOnCountryBaseResponse> call,
                           @NotNull Response<StatesBasedOnCountryBaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Progress ends first, so the indicator stops even when the body turns out to be unusable.
        AddNewAdminFragment.hideProgressOf(this.fragment);
        final StatesBasedOnCountryBaseResponse billingPerCallResponse = response.body();

        // Cleared before checking status; since each country pick starts a new request, whichever
        // reply arrives last decides the list.
        AddNewAdminFragment.getStates(this.fragment).clear();
        if (billingPerCallResponse != null && billingPerCallResponse.getStatus()) {
            List<StatesBasedOnCountryModel> data = billingPerCallResponse.getData();
            // A successful reply must carry a non-null data list, as none is checked for; an empty
            // list adds nothing.
            if (!data.isEmpty()) {
                AddNewAdminFragment.getStates(this.fragment).addAll(data);
            }
            // When the list ends up empty, the previous adapter stays attached and no message is
            // shown.
            if (AddNewAdminFragment.getStates(this.fragment).size() > 0) {
                // One more slot than states: 4 states give 5 entries, the placeholder at 0 and
                // names at 1 to 4.
                final String[] spinnerStateList = new String[AddNewAdminFragment.getStates(this.fragment)
                        .size() + 1];
                spinnerStateList[0] = "Select State";
                for (StatesBasedOnCountryModel e : AddNewAdminFragment.getStates(this.fragment)) {
                    // The index is each state's first position plus one, which assumes the list
                    // has no equal entries.
                    spinnerStateList[AddNewAdminFragment.getStates(this.fragment).indexOf(e) + 1] = e.getStateName();
                }
                // requireContext throws if the fragment is detached when this runs.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerStateList);
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.getBinding(this.fragment);
                AddNewAdminBinding addNewAdminBinding2 = null;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                addNewAdminBinding.searchSpinnerEight.setAdapter(stateAdapter);
                AddNewAdminBinding addNewAdminBinding3 = AddNewAdminFragment.getBinding(this.fragment);
                if (addNewAdminBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    addNewAdminBinding2 = addNewAdminBinding3;
                }
                // The fragment listens for picks here, and a state pick starts the city request.
                addNewAdminBinding2.searchSpinnerEight.setOnItemSelectedListener(this.fragment);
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
