package com.selrerel.abt.fragments.checklist_report.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import util.AppUtils;

import checklist.CheckListMainTitleAdapter;

import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel;

import in.newtel.abt.onthego.R;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a strong reference to the fragment. Both callbacks use its binding and context, so they
 * return early once the fragment is detached.
 */
public final class CheckListDataCallback implements Callback<GetCheckListDataBaseResponse> {

    final CheckListMainReportFragment fragment;
    CheckListDataCallback(CheckListMainReportFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callback function called when API call fails.
     */
    @Override
    public void onFailure(@NotNull Call<GetCheckListDataBaseResponse> call, @NotNull Throwable t) {
        CheckListMainReportFragment.hideProgressOf(fragment);
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.showBoldSnackbarShort(fragment.binding.constraintLayout, fragment.getString(R.string.noDataError));
        // TAG is static and only reached through the instance here.
        Log.d(fragment.TAG, "onFailure: " + t.getMessage());
    }

    /**
     * Callback function called when API call succeeds.
     */
    @Override
    public void onResponse(@NotNull Call<GetCheckListDataBaseResponse> call, @NotNull Response<GetCheckListDataBaseResponse> response) {

        // Clear old data and add new data to check list model

        CheckListMainReportFragment.hideProgressOf(fragment);
        if (!fragment.isAdded()) {
            return;
        }
        // Cleared before the body is checked, so a response without a usable body leaves the list
        // empty.
        fragment.checkListData.clear();

        // Retrofit returns a null body for non-2xx responses.
        GetCheckListDataBaseResponse apiResponse = response.body();

        // Only checks that status is present, not its value.
        if (apiResponse != null && apiResponse.getStatus() != null) {
            // Checking if no check list id is selected, then all check lists are shown.
            if (fragment.checkListId == 0) {
                fragment.checkListData.addAll(apiResponse.getData());
            }
            // Otherwise only the check list with the selected id is kept.
            else {
                for (GetCheckListDataModel data : apiResponse.getData()) {
                    // The null check comes first, so a model without an id is skipped instead of
                    // throwing on unboxing.
                    if (data.id != null && fragment.checkListId == data.id) {
                        fragment.checkListData.add(data);
                    }
                }
            }

            Log.d(fragment.TAG, "onResponse: " + response + "\n " + fragment.checkListData.size());

            // Updating the adapter if check list data is not empty.
            if (!fragment.checkListData.isEmpty()) {
                // A new adapter is built for each successful response. Tapping an item opens the
                // report screen for that checklist.
                fragment.checkListMainAdapter = new CheckListMainTitleAdapter(fragment.requireContext(), fragment.checkListData, data -> {
                    // The destination reads these keys. checkListId is not passed on.
                    Bundle bundle = BundleKt.bundleOf(
                            new Pair<>("checkListMainData", data),
                            new Pair<>("titleName", data.reportName),
                            new Pair<>("storeId", fragment.storeId),
                            new Pair<>("storeName", fragment.storeName),
                            new Pair<>("staticReportTaskId", fragment.staticReportTaskId),
                            new Pair<>("isMultipleReports", fragment.isMultipleReports),
                            new Pair<>("isTaskOrOutletVisit", fragment.isTaskOrOutletVisit)
                    );
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_checkListMainReportFragment_to_checkListReportFragment, bundle);
                });
                fragment.binding.recyclerView.setAdapter(fragment.checkListMainAdapter);
            } else {
                // Showing no data error if the list is empty.
                AppUtils.showBoldSnackbarShort(fragment.binding.constraintLayout, fragment.getString(R.string.noDataError));
            }
        } else {
            // Showing no data error if the API response has no status.
            AppUtils.showBoldSnackbarShort(fragment.binding.constraintLayout, fragment.getString(R.string.noDataError));
        }
    }
}
