/*
 * Receives the route dialog's result and starts loading outlets for the chosen routes; cancelling
 * only logs.
 */
package com.selrerel.abt.fragments.template_21;

import android.util.Log;

import java.util.ArrayList;

class RouteSelectionCallback implements RouteMultiSelectDialog.SelectionListener {
    final RouteResponseCallback responseCallback;

    RouteSelectionCallback(RouteResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onCancel() {
        Log.d(AddOutletFragmentTemp21.TAG, "onCancel: ");
    }

    @Override
    public void onDone(ArrayList<Integer> selectedRouteId, ArrayList<String> selectedRouteNames, String dataToDisplay) {
        // The fragment keeps the dialog's list object itself, not a copy.
        this.responseCallback.loadTask.fragment.selectedRouteIds = selectedRouteId;
        for (int i = 0; i < selectedRouteId.size(); i++) {
            // Reads the names by the same index, so the names list must be at least as long as the
            // ids list.
            Log.d(AddOutletFragmentTemp21.TAG, "onSelected: Selected Ids : " + selectedRouteId.get(i) + "\nSelected Names : " + selectedRouteNames.get(i) + "\nDataString : " + dataToDisplay);
        }
        this.responseCallback.loadTask.fragment.binding.searchInput.setText(dataToDisplay);
        RouteLoadTask parent = this.responseCallback.loadTask;
        // Runs even for an empty selection, which the dialog allows through its minimum of 0.
        parent.fragment.fetchOutlets(parent.agentId, selectedRouteId);

    }
}
