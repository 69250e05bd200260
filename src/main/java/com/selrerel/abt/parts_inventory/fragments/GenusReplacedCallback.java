/*
 * Handles the reply to the replaced-PCB search started by GenusReplacedTask. It hides progress,
 * shows server error messages for 401, 403 and 500 when showError is set, and puts a non-empty
 * list on the PCB recycler view through a PcbReplacedAdapter. A row selection reaches the fragment
 * through onPcbSelected. A network failure only hides progress and shows no snackbar.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;

import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapters3.PcbReplacedAdapter;

final class GenusReplacedCallback implements Callback<List<GenusAddedPCBReplacedActionTakenModel>> {

    final GenusReplacedTask task;

    GenusReplacedCallback(GenusReplacedTask task) {
        this.task = task;
    }

    /**
     * Only the selected item reaches the fragment; the list itself is not passed on.
     */
    private void onPcbSelected(GenusAddedPCBReplacedActionTakenModel data) {
        DalnoLiaGenusFragment.callApplyPcbReplaced(task.fragment, data);
    }

    @Override
    public void onFailure(@NotNull Call<List<GenusAddedPCBReplacedActionTakenModel>> call, Throwable t) {
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
    }

    @Override
    public void onResponse(Call<List<GenusAddedPCBReplacedActionTakenModel>> call, Response<List<GenusAddedPCBReplacedActionTakenModel>> response) {
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
        List<GenusAddedPCBReplacedActionTakenModel> posts = response.body();
        int statusCode = response.code();
        // body() is null for these codes, so the no-orders snackbar in the final else follows when
        // showError is set; read or parse errors are only printed.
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
            List<GenusAddedPCBReplacedActionTakenModel> list = response.body();
            // An empty list leaves the recycler view's current adapter in place and only reports
            // that there is no data.
            if (list != null && !list.isEmpty()) {
                PcbReplacedAdapter adapter = new PcbReplacedAdapter(task.fragment.requireActivity(), list, this::onPcbSelected);
                DalnoLiaGenusFragment.getBinding(task.fragment).pcbRecyclerView.setAdapter(adapter);
            } else {
                if (task.showError)
                    AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.noDataError));
            }
        } else {
            if (task.showError)
                AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.no_orders_available_error_message));
        }
    }
}
