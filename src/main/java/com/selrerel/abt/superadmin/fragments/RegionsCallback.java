/*
 * Handles the reply to the regions request that loadRegions starts and fills the region dropdown.
 * Progress is hidden in every outcome. The fragment's region list is emptied, and on a successful
 * status it is refilled and shown behind a "Select Region" placeholder row, so spinner position p
 * is list index p - 1. A null body or false status shows a no-data snackbar and leaves the list
 * empty.
 */
package com.selrerel.abt.superadmin.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;
import app.databinding.AddNewAdminBinding;

import com.selrerel.abt.superadmin.model.RegionsBaseResponse;
import com.selrerel.abt.superadmin.model.RegionsModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the fragment passed in at construction and uses its static accessors for the region list
 * and binding.
 */
public final class RegionsCallback implements Callback<RegionsBaseResponse> {
    final AddNewAdminFragment fragment;

    RegionsCallback(AddNewAdminFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method invoked when failure occurs
     *
     * @param call The {@link Call} that failed
     * @param t    Throwable
     */
    @Override
    public void onFailure(@NotNull Call<RegionsBaseResponse> call, @NotNull Throwable t) {

        // A failed call only stops the progress indicator; the region spinner keeps its old
        // entries.
        Intrinsics.stringPlus("onFailure: ", t);
        AddNewAdminFragment.hideProgressOf(this.fragment);

    }

    /**
     * Gets the data and sets the data accordingly
     *
     * @param call     The {@link Call} that was made
     * @param response The response containing the {@link RegionsBaseResponse}
     */

    @Override
    public void onResponse(@NotNull Call<RegionsBaseResponse> call,
                           @NotNull Response<RegionsBaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Progress is hidden before the body is examined, so it ends even for an empty or failed
        // reply.
        AddNewAdminFragment.hideProgressOf(this.fragment);
        final RegionsBaseResponse billingPerCallResponse = response.body();
        // Emptying the list before the status check means a rejected reply leaves no regions
        // behind.
        AddNewAdminFragment.getRegions(this.fragment).clear();
        if (billingPerCallResponse != null && billingPerCallResponse.getStatus()) {
            Intrinsics.stringPlus("onRequestSuccess: ", billingPerCallResponse);
            List<RegionsModel> data = billingPerCallResponse.getData();
            // getData is dereferenced directly, so a successful reply must provide a list; an
            // empty one adds nothing.
            if (!data.isEmpty()) {
                AddNewAdminFragment.getRegions(this.fragment).addAll(data);
            }
            // No regions means no new adapter and no snackbar; the spinner shows whatever it had
            // before.
            if (AddNewAdminFragment.getRegions(this.fragment).size() > 0) {
                // Length is count plus one: 2 regions make a 3-slot array, placeholder first and
                // names at 1 and 2.
                final String[] spinnerRegionList = new String[AddNewAdminFragment.getRegions(this.fragment).size() + 1];
                spinnerRegionList[0] = "Select Region";
                for (RegionsModel e : AddNewAdminFragment.getRegions(this.fragment)) {
                    // indexOf returns the first equal element's position, so each name lands
                    // correctly only while entries are distinct.
                    spinnerRegionList[AddNewAdminFragment.getRegions(this.fragment).indexOf(e) + 1] = e.getRegionName();
                }
                // requireContext throws if the fragment has detached by the time the reply
                // arrives.
                ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(this.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerRegionList);
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.getBinding(this.fragment);
                AddNewAdminBinding addNewAdminBinding2 = null;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                addNewAdminBinding.searchSpinnerFour.setAdapter(regionAdapter);
                AddNewAdminBinding addNewAdminBinding3 = AddNewAdminFragment.getBinding(this.fragment);
                if (addNewAdminBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    addNewAdminBinding2 = addNewAdminBinding3;
                }
                // The fragment becomes this spinner's selection listener; a region pick only
                // records its id there.
                addNewAdminBinding2.searchSpinnerFour.setOnItemSelectedListener(this.fragment);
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
