/*
 * Handles the server's reply to one image upload from ImageUploadTask and files the returned image
 * path into one of the fragment's two image lists. Both callbacks hide the progress indicator. On
 * a body whose status is true, the task's target code picks the list. Report images wrap the path
 * in a MarketingFormReportImagesList item, while site images keep the plain string. Either way a
 * new adapter is built over the whole list and set on its recycler, then the local file is deleted
 * and a success message shown. Any other reply shows the no-data message, and call failures are
 * only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;

import app.adapters.ImageAdapter;
import app.adapters2.ImageUrlAdapter;
import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.model.MarketingFormReportImagesList;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ImageUploadCallback implements Callback<SaveImageResponseModel> {
    final ImageUploadTask task;

    ImageUploadCallback(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
        Log.d(MarketingFormReportFragment.TAG, "onFailure: " + t.toString());
        task.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
        task.fragment.hideProgress();
        if (response != null) {
            Log.d(MarketingFormReportFragment.TAG, "onRequestSuccess: " + response);
            SaveImageResponseModel saveImageResponse = response.body();
            if (saveImageResponse != null) {
                if (saveImageResponse.getStatus()) {
                    Log.d(MarketingFormReportFragment.TAG, "onRequestSuccess: " + saveImageResponse);
                    // The target code decides which image list receives the uploaded image
                    if (task.target == MarketingFormReportFragment.getReportImageCode(task.fragment)) {
                        String data = saveImageResponse.getData();
                        MarketingFormReportImagesList newItem = new MarketingFormReportImagesList();
                        newItem.path = data;
                        MarketingFormReportFragment.getReportImages(task.fragment).add(newItem);
                        MarketingFormReportFragment.setReportImageAdapter(task.fragment, new ImageAdapter(task.fragment.getContext(), MarketingFormReportFragment.getReportImages(task.fragment)));
                        MarketingFormReportFragment.getBinding(task.fragment).reportImagesRecycler.setAdapter(MarketingFormReportFragment.getReportImageAdapter(task.fragment));
                    } else if (task.target == MarketingFormReportFragment.getSiteImageCode(task.fragment)) {
                        MarketingFormReportFragment.getSiteImages(task.fragment).add(saveImageResponse.getData());
                        MarketingFormReportFragment.setSiteImageAdapter(task.fragment, new ImageUrlAdapter(task.fragment.getContext(), MarketingFormReportFragment.getSiteImages(task.fragment)));
                        MarketingFormReportFragment.getBinding(task.fragment).siteLayout.imageRecycler.setAdapter(MarketingFormReportFragment.getSiteImageAdapter(task.fragment));
                    }
                    // The local copy is removed only after a successful upload, so a failed one
                    // leaves the file on disk.
                    if (task.file.exists())
                        task.file.delete();
                    AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, task.fragment.getString(R.string.image_upload_success));
                    return;
                }
            }
        }
        // Reached when the response or its body is null or the status is false, since the success
        // path returned above.
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, task.fragment.getString(R.string.noDataError));
    }
}
