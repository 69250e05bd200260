/*
 * Handles the reply to the action-taken list search started by GenusListTask and updates the
 * fragment's progress indicator, snackbar, count label and action recycler view. A non-empty list
 * is handed to the fragment and shown through an ActionTakenAdapter, whose row clicks come back
 * through onActionSelected. Empty or missing bodies reset the count or show an error. Server
 * messages for 401, 403 and 500 appear only when the task's showError flag is set.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;

import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapters3.ActionTakenAdapter;

final class GenusListCallback implements Callback<List<GenusAddedActionTakenListModel>> {

    /**
     * Source of the fragment to update and of the showError flag that gates every snackbar in this
     * callback.
     */
    final GenusListTask task;

    GenusListCallback(GenusListTask task) {
        this.task = task;
    }

    /**
     * Hands the chosen item and then the whole list back to the fragment, in that order; the list
     * is the one captured when the adapter was built.
     */
    private void onActionSelected(List<GenusAddedActionTakenListModel> list, GenusAddedActionTakenListModel data) {
        DalnoLiaGenusFragment.callApplyActionTaken(task.fragment, data);
        DalnoLiaGenusFragment.callApplyActionTakenList(task.fragment, list);
    }

    @Override
    public void onFailure(@NotNull Call<List<GenusAddedActionTakenListModel>> call, Throwable t) {
        // Progress is hidden first, so the spinner stops even when showError suppresses the
        // message.
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
        if (task.showError)
            AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.noDataError));
    }

    @Override
    public void onResponse(Call<List<GenusAddedActionTakenListModel>> call, Response<List<GenusAddedActionTakenListModel>> response) {
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
        List<GenusAddedActionTakenListModel> posts = response.body();
        int statusCode = response.code();
        // Retrofit leaves body() null for these non-2xx codes, so the final else branch also runs
        // after this block. The server's JSON "message" field is shown; a read or parse error is
        // only printed.
        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
            try {
                String errorBody = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(errorBody);
                if (task.showError)
                    AppUtils.showSnackbarLong(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, jsonObject.getString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (posts != null) {
            List<GenusAddedActionTakenListModel> list = response.body();
            // An empty list counts as no data, and the count label is reset to "0" rather than
            // keeping an earlier value.
            if (list != null && !list.isEmpty()) {
                DalnoLiaGenusFragment.callApplyActionTakenList(task.fragment, list);
                // Each row click calls onActionSelected with the same list that was just applied
                // to the fragment.
                ActionTakenAdapter adapter = new ActionTakenAdapter(task.fragment.requireActivity(), list, action -> onActionSelected(list, action));
                DalnoLiaGenusFragment.getBinding(task.fragment).actionRecyclerView.setAdapter(adapter);
            } else {
                DalnoLiaGenusFragment.getBinding(task.fragment).countText.setText("0");

                if (task.showError)
                    AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.noDataError));
            }
        } else {
            if (task.showError)
                AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.no_orders_available_error_message));
        }
    }
}
