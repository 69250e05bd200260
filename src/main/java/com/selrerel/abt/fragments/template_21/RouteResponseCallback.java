/*
 * Handles the routes reply: it stores the routes in the fragment and opens a
 * RouteMultiSelectDialog over them, whose RouteSelectionCallback later loads outlets. Every
 * outcome first hides the progress started by fetchRoutes.
 */
package com.selrerel.abt.fragments.template_21;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import util.AppUtils;

import com.selrerel.abt.beans.RoutesBaseResponse;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RouteResponseCallback implements Callback<RoutesBaseResponse> {
    final RouteLoadTask loadTask;

    RouteResponseCallback(RouteLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onFailure(Call<RoutesBaseResponse> call, Throwable t) {
        this.loadTask.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call<RoutesBaseResponse> call, Response<RoutesBaseResponse> response) {
        loadTask.fragment.hideProgress();
        if (response == null) {
            AppUtils.showBoldSnackbarShort(this.loadTask.fragment.binding.contentLayout, this.loadTask.fragment.getString(R.string.error));
            return;
        }
        RoutesBaseResponse body = response.body();
        // Routes, chosen route ids and the route map are emptied before the status check, so a
        // failed reply also forgets the previous choice.
        this.loadTask.fragment.routes.clear();
        this.loadTask.fragment.selectedRouteIds.clear();
        this.loadTask.fragment.routeIdMap.clear();
        if (body != null && body.getStatus()) {
            this.loadTask.fragment.routes.addAll(body.getData());
            Log.d(AddOutletFragmentTemp21.TAG, "onRequestSuccess: routeslist  " + this.loadTask.fragment.routes.size());
            DialogFragment multiSelect = new RouteMultiSelectDialog()
                    .setTitle("Select Routes")
                    .setTitleSize(25.0F)
                    .setDoneText("Done")
                    .setCancelText("Cancel")
                    .setMinSelection(0)
                    .setMaxSelection(this.loadTask.fragment.routes.size())
                    .setRoutes(this.loadTask.fragment.routes)
                    .setListener(new RouteSelectionCallback(this));
            // Without a fragment manager, such as when the fragment is not attached, the routes
            // are stored but no dialog appears and outlets are never requested.
            if (this.loadTask.fragment.getFragmentManager() != null) {
                multiSelect.show(this.loadTask.fragment.getFragmentManager(), "multiSelectDialog"); //Show multi-select dialog
            }
        } else {
            AppUtils.showBoldSnackbarShort(this.loadTask.fragment.binding.contentLayout, this.loadTask.fragment.getString(R.string.noDataError));
        }
    }
}
