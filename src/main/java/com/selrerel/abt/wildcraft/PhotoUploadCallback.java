/*
 * Handles the result of one upload started by PhotoUploadTask. On a successful response it stores
 * the returned server path in the fragment's service request according to the pending upload type,
 * updates the matching status text and deletes the local file. Every outcome hides the progress
 * indicator the fragment showed before the upload, and failures show no message.
 */
package com.selrerel.abt.wildcraft;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.WCServiceTicketImage;

import remote.ApiCall;
import remote.ApiCallback;
import remote.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class PhotoUploadCallback implements ApiCallback<SaveImageResponseModel> {
    /**
     * Gives access to the fragment, the uploaded file and the request code.
     */
    final PhotoUploadTask uploadTask;

    PhotoUploadCallback(PhotoUploadTask task) {
        this.uploadTask = task;
    }

    @Override
    public void onFailure(ApiCall<SaveImageResponseModel> apiCall, Throwable th) {
        this.uploadTask.fragment.hideProgress();
    }

    @Override
    public void onResponse(ApiCall<SaveImageResponseModel> apiCall, ApiResponse<SaveImageResponseModel> apiResponse) {
        this.uploadTask.fragment.hideProgress();
        if (apiResponse != null) {
            SaveImageResponseModel model = apiResponse.body();
            if (model != null && model.getStatus()) {
                System.out.println("upload success ***********" + model.getData());
                // Only request code 1011 updates the request; the fragment passes 1011 for both
                // camera and library uploads.
                if (this.uploadTask.requestCode == 1011) {
                    if (Objects.equals(AddProductDetailsWCFragment.getUploadType(this.uploadTask.fragment), "Invoice")) {
                        AddProductDetailsWCFragment.getServiceRequest(this.uploadTask.fragment).setInvoice(model.getData());
                        AddProductDetailsWCFragment.getBinding(this.uploadTask.fragment).invoiceStatusText.setText("Invoice uploaded");
                    }
                    if (Objects.equals(AddProductDetailsWCFragment.getUploadType(this.uploadTask.fragment), "Warranty")) {
                        AddProductDetailsWCFragment.getServiceRequest(this.uploadTask.fragment).setWarrantyCard(model.getData());
                        AddProductDetailsWCFragment.getBinding(this.uploadTask.fragment).warrantyStatusText.setText("Warranty uploaded");
                    }
                    if (Objects.equals(AddProductDetailsWCFragment.getUploadType(this.uploadTask.fragment), "DefectPhotos")) {
                        // Defect photos accumulate: each success appends one image entry, creating
                        // the list if the request had none, so three uploads give three entries.
                        List<WCServiceTicketImage> images = AddProductDetailsWCFragment.getServiceRequest(this.uploadTask.fragment).getImages();
                        if (images == null) {
                            images = new ArrayList<>();
                        }
                        WCServiceTicketImage wCServiceTicketImage = new WCServiceTicketImage();
                        wCServiceTicketImage.setImagePath(model.getData());
                        images.add(wCServiceTicketImage);
                        AddProductDetailsWCFragment.getServiceRequest(this.uploadTask.fragment).setImages(images);
                        AddProductDetailsWCFragment.getBinding(this.uploadTask.fragment).defectPhotosStatusText.setText("Defect Photo(s) uploaded");
                    }
                    // Clearing the type means a later result without a new button press updates no
                    // field.
                    AddProductDetailsWCFragment.setUploadType(this.uploadTask.fragment, "");
                }
                // The local file is deleted only after a successful upload; on failure it stays on
                // disk.
                if (this.uploadTask.file.exists()) {
                    this.uploadTask.file.delete();
                }
            }
        }
    }
}
