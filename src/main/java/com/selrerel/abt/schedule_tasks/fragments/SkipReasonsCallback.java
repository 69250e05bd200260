/*
 * Handles the skip-reasons reply that SkipReasonsLoadTask queues. The progress dialog is hidden
 * first on every path. A successful body is stored on the fragment, then read back to build a
 * string array for the task's spinner, with a fixed prompt at position 0. An empty list, a null
 * body or a false status all end at the same no-data snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.schedule_tasks.model.GetSkipReasonsModel;

import in.newtel.abt.onthego.R;

import jl.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SkipReasonsCallback implements Callback<GetSkipReasonsModel> {
    final SkipReasonsLoadTask task;

    SkipReasonsCallback(SkipReasonsLoadTask task) {
        this.task = task;
    }

    /**
     * A transport failure only hides the dialog and shows no message, so the spinner keeps
     * whatever it had.
     */
    @Override
    public void onFailure(Call<GetSkipReasonsModel> call, Throwable throwable) {
        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(Call<GetSkipReasonsModel> call, Response<GetSkipReasonsModel> response) {
        task.fragment.hideProgressDialog();
        GetSkipReasonsModel baseResponse = response.body();
        if (baseResponse != null && baseResponse.getStatus()) {

            // The check below runs on the list read back from the fragment, not on the response
            // data directly.
            task.fragment.setPendingNames(baseResponse.getData());

            if (TaskScheduleDetailFragment.getPendingNames(task.fragment) != null && TaskScheduleDetailFragment.getPendingNames(task.fragment).size() > 0) {
                // The array is one longer than the list so that the prompt takes index 0. For
                // example, three reasons give an array of four with the reasons at 1 to 3, so
                // spinner position n is reason n-1.
                String[] names = new String[TaskScheduleDetailFragment.getPendingNames(task.fragment).size() + 1];
                names[0] = "Select Skip Reasons";
                int i = 1;
                for (String s : TaskScheduleDetailFragment.getPendingNames(task.fragment)) {
                    // Each reason takes the next slot in order, so a duplicate reason keeps its
                    // own slot and none is left null.
                    names[i++] = s;
                }

                ArrayAdapter<?> dataAdapter = new ArrayAdapter<String>(task.fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, names);

                // The drop-down rows use the same layout as the closed spinner.
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                task.spinner.setAdapter(dataAdapter);
                task.spinner.setOnItemSelectedListener(task.fragment);
                return;
            }
            AppLogger.log("onResponse: null ");
        }
        // Reached on a failed response and also when the reason list is empty
        AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(R.string.noDataError));

    }
}
