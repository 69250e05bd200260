/*
 * Finishes a document upload started by SignUploadTask. After hiding progress, it shows any server
 * error message and then uses the first returned item. That item's message is shown and, for types
 * 2, 3 and 9, Glide loads the uploaded local file into the bill, warranty or FSR image. An empty
 * or missing reply shows the no-orders message instead. No snackbar here depends on a showError
 * flag.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;

import com.bumptech.glide.Glide;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SignUploadCallback implements Callback<List<GenusUploadSignBaseModel>> {

    final SignUploadTask task;

    SignUploadCallback(SignUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(@NotNull Call<List<GenusUploadSignBaseModel>> call, Throwable t) {
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
    }

    @Override
    public void onResponse(Call<List<GenusUploadSignBaseModel>> call, Response<List<GenusUploadSignBaseModel>> response) {
        DalnoLiaGenusFragment.callHideProgress(task.fragment);
        List<GenusUploadSignBaseModel> posts = response.body();
        int statusCode = response.code();
        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
            try {
                // The error body is read only when it is present; its JSON "message" is shown, and
                // parse failures are printed rather than rethrown.
                if (response.errorBody() != null) {
                    String errorBody = response.errorBody().string();
                    JSONObject jsonObject = new JSONObject(errorBody);
                    AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, jsonObject.getString("message"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (posts != null && !posts.isEmpty()) {
            String callSerialId = posts.get(0).callsrno;
            // Only the first element's message is shown; any further elements are ignored.
            AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, posts.get(0).message);
            // The preview is the local file that was sent, not an image returned by the server;
            // any other type shows only the message.
            if (task.type == 2) {
                Glide.with(task.fragment.requireContext()).load(task.file.getAbsolutePath()).into(DalnoLiaGenusFragment.getBinding(task.fragment).billImage);
            } else if (task.type == 3) {
                Glide.with(task.fragment.requireContext()).load(task.file.getAbsolutePath()).into(DalnoLiaGenusFragment.getBinding(task.fragment).warrantyImage);
            } else if (task.type == 9) {
                Glide.with(task.fragment.requireContext()).load(task.file.getAbsolutePath()).into(DalnoLiaGenusFragment.getBinding(task.fragment).fsrImage);
            }
        } else {
            AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(task.fragment).snackbarLayout, task.fragment.getString(R.string.no_orders_available_error_message));
        }
    }
}
