/*
 * Handles the reply to the admin client status request that AdminClientsLoadTask queues, refilling
 * the fragment's admin client list and binding the task's spinner to it. Every outcome first hides
 * the fragment's progress dialog. A successful body fills the list with all entries or, for one
 * company name, with a subset chosen by the fragment's asset type id. A non-empty list then gets a
 * new adapter with the fragment as selection listener, while a null or failed body shows a no-data
 * snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.beans.AdminClientStatusBaseResponse;
import com.selrerel.abt.beans.AdminClientStatusModel;

import in.newtel.abt.onthego.R;

import jl.AppLogger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdminClientsCallback implements Callback<AdminClientStatusBaseResponse> {
    final AdminClientsLoadTask task;

    AdminClientsCallback(AdminClientsLoadTask task) {
        this.task = task;
    }

    /**
     * A transport failure only hides the dialog: the list, the spinner and the screen message are
     * left as they were.
     */
    @Override
    public void onFailure(@NotNull Call<AdminClientStatusBaseResponse> call, @NotNull Throwable throwable) {
        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(@NotNull Call<AdminClientStatusBaseResponse> call, @NotNull Response<AdminClientStatusBaseResponse> response) {
        task.fragment.hideProgressDialog();
        // The list is cleared before the body is checked, so a failed or null reply leaves it
        // empty; the spinner's previous adapter is told of the change.
        TaskScheduleDetailFragment.getAdminClientList(task.fragment).clear();
        if (task.spinner.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) task.spinner.getAdapter()).notifyDataSetChanged();
        }
        AdminClientStatusBaseResponse baseResponse = response.body();
        if (baseResponse != null && baseResponse.getStatus()) {
            // For this company name, asset type 232 keeps every entry except ids 36 and 37, and
            // 233 keeps only those two; any other asset type adds nothing. For example, ids 35, 36
            // and 37 give [35] under 232 and [36, 37] under 233.
            if (task.fragment.getCompanyName().equals("ACMARBLE")) {
                if (task.fragment.getAssetTypeId() == 232) {
                    for (AdminClientStatusModel statusModel : baseResponse.getData()) {
                        if (statusModel.id != 36 && statusModel.id != 37) {
                            TaskScheduleDetailFragment.getAdminClientList(task.fragment).add(statusModel);
                        }
                    }
                } else if (task.fragment.getAssetTypeId() == 233) {
                    for (AdminClientStatusModel statusModel : baseResponse.getData()) {
                        if (statusModel.id == 36 || statusModel.id == 37) {
                            TaskScheduleDetailFragment.getAdminClientList(task.fragment).add(statusModel);
                        }
                    }
                }

            } else {
                TaskScheduleDetailFragment.getAdminClientList(task.fragment).addAll(baseResponse.getData());
            }

            // A successful reply that leaves the list empty sets no new adapter and shows no
            // snackbar, so the spinner keeps its old adapter over the now empty list.
            if (TaskScheduleDetailFragment.getAdminClientList(task.fragment) != null && TaskScheduleDetailFragment.getAdminClientList(task.fragment).size() > 0) {
                AppLogger.log("onCreate: admin client list %s", TaskScheduleDetailFragment.getAdminClientList(task.fragment).size());
                // The adapter wraps the fragment's list itself rather than a copy, which is why
                // the clear and notifyDataSetChanged at the top of the next reply empty the
                // spinner.
                ArrayAdapter<?> dataAdapter = new ArrayAdapter<>(task.fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, TaskScheduleDetailFragment.getAdminClientList(task.fragment));
                task.spinner.setAdapter(dataAdapter);
                task.spinner.setOnItemSelectedListener(task.fragment);
            }
        } else {
            AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(R.string.noDataError));
        }
    }
}
