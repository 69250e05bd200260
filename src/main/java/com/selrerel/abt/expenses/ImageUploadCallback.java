/*
 * Handles the server reply to an image upload started by ImageUploadTask and puts the returned
 * image path into the fragment's state. Both outcomes first dismiss the fragment's progress
 * indicator. A reply with a body and a true status carries the stored path in getData. The task's
 * uploadType then routes that path either into one of four bill image lists with a rebuilt
 * adapter, or into one of four cab image fields with its own ImageView and the cab list. After a
 * successful reply the local file is deleted and a success snackbar is shown; a null response or a
 * false status shows the no-data snackbar instead.
 */
package com.selrerel.abt.expenses;

import adapter.BillImageAdapter;

import android.util.Log;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;

import in.newtel.abt.onthego.R;

import com.bumptech.glide.Glide;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

/**
 * Callback for one upload; it reaches the fragment, the local file and the upload type only
 * through the task it was created with.
 */
class ImageUploadCallback implements ApiCallback<SaveImageResponseModel> {

    /**
     * ImageUploadTask passes itself in when it enqueues the call, and this class only reads the
     * task's fields.
     */
    private final ImageUploadTask task;

    ImageUploadCallback(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(ApiCall<SaveImageResponseModel> apiCall, Throwable t) {
        // A failed call only logs and hides the progress indicator: no snackbar is shown, nothing
        // is added to any list, and the local file is kept.
        Log.d(PettyCashExpenseFragment.TAG, "onFailure: " + t.toString());
        PettyCashExpenseFragment.dismissProgressFor(task.fragment);
    }

    @Override
    public void onResponse(ApiCall<SaveImageResponseModel> apiCall, ApiResponse<SaveImageResponseModel> response) {
        // Dismissed before any branch so the indicator closes on every path, including the two
        // error snackbars below.
        PettyCashExpenseFragment.dismissProgressFor(task.fragment);

        if (response != null) {
            Log.d(PettyCashExpenseFragment.TAG, "onRequestSuccess: " + response);


            SaveImageResponseModel imageResponse = response.body();
            // Both a body and a true status are required; otherwise the else branch shows
            // noDataError and no list or field changes.
            if ((null != imageResponse) && imageResponse.getStatus()) {

                // Upload types 1-3 and 8 add a bill image to a list; 4-7 set one of the cab images
                if (task.uploadType == 1) {
                    // Each list branch builds a model with bill type 1 and the server path,
                    // appends it to one fragment list, then replaces the shared bill image adapter
                    // with a new one over that list and sets it on the matching RecyclerView.
                    // Types 1, 2, 3 and 8 all write the same adapter field, so after this call it
                    // holds the adapter of whichever list was uploaded to last.
                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(1);
                    rembersementExpenseBillImagesModel.setBillPath(imageResponse.getData());

                    // Type 1 appends to the travel bill list, shown through footerInclude's
                    // RecyclerView.
                    PettyCashExpenseFragment.getTravelBillImages(task.fragment).add(rembersementExpenseBillImagesModel);

                    PettyCashExpenseFragment.setBillImageAdapter(task.fragment, new BillImageAdapter(task.fragment.getContext(), PettyCashExpenseFragment.getTravelBillImages(task.fragment)));

                    PettyCashExpenseFragment.getBinding(task.fragment).footerInclude.recyclerView1.setAdapter(PettyCashExpenseFragment.getBillImageAdapter(task.fragment));
                } else if (task.uploadType == 2) {
                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(1);
                    rembersementExpenseBillImagesModel.setBillPath(imageResponse.getData());

                    // Type 2 appends to the accommodation list, shown through
                    // accommodationInclude.
                    PettyCashExpenseFragment.getAllBillImagesForAccommodation(task.fragment).add(rembersementExpenseBillImagesModel);

                    PettyCashExpenseFragment.setBillImageAdapter(task.fragment, new BillImageAdapter(task.fragment.getContext(), PettyCashExpenseFragment.getAllBillImagesForAccommodation(task.fragment)));

                    PettyCashExpenseFragment.getBinding(task.fragment).accommodationInclude.recyclerView1.setAdapter(PettyCashExpenseFragment.getBillImageAdapter(task.fragment));
                } else if (task.uploadType == 3) {
                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(1);
                    rembersementExpenseBillImagesModel.setBillPath(imageResponse.getData());

                    // Type 3 appends to the getTaDaBillImages list, shown through tadaInclude.
                    PettyCashExpenseFragment.getTaDaBillImages(task.fragment).add(rembersementExpenseBillImagesModel);

                    PettyCashExpenseFragment.setBillImageAdapter(task.fragment, new BillImageAdapter(task.fragment.getContext(), PettyCashExpenseFragment.getTaDaBillImages(task.fragment)));

                    PettyCashExpenseFragment.getBinding(task.fragment).tadaInclude.recyclerView1.setAdapter(PettyCashExpenseFragment.getBillImageAdapter(task.fragment));
                } else if (task.uploadType == 8) {
                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(1);
                    rembersementExpenseBillImagesModel.setBillPath(imageResponse.getData());

                    // Type 8 appends to the misc list, shown through detailInclude's RecyclerView.
                    PettyCashExpenseFragment.getMiscBillImages(task.fragment).add(rembersementExpenseBillImagesModel);

                    PettyCashExpenseFragment.setBillImageAdapter(task.fragment, new BillImageAdapter(task.fragment.getContext(), PettyCashExpenseFragment.getMiscBillImages(task.fragment)));

                    PettyCashExpenseFragment.getBinding(task.fragment).detailInclude.recyclerView1.setAdapter(PettyCashExpenseFragment.getBillImageAdapter(task.fragment));
                } else if (task.uploadType == 4) {
                    // Each cab branch first stores the path in its own fragment field and then
                    // reads it back for both the Glide load and the model, so the shown image and
                    // the list entry carry the same path.
                    PettyCashExpenseFragment.setCabStartKmImage(task.fragment, imageResponse.getData());

                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the reply arrives.
                    Glide.with(task.fragment.requireContext()).load(PettyCashExpenseFragment.getCabStartKmImage(task.fragment)).into(PettyCashExpenseFragment.getBinding(task.fragment).cabInclude.imageView1);

                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    // The start km image goes into the cab list with bill type 3; no adapter is
                    // rebuilt for cab images because each one is shown in its own ImageView.
                    rembersementExpenseBillImagesModel.setBillType(3);
                    rembersementExpenseBillImagesModel.setBillPath(PettyCashExpenseFragment.getCabStartKmImage(task.fragment));

                    // Every upload in a cab slot appends a new entry, so uploading the same slot
                    // twice leaves two entries in the cab list while the field and the ImageView
                    // keep only the latest path.
                    PettyCashExpenseFragment.getCabBillImages(task.fragment).add(rembersementExpenseBillImagesModel);

                } else if (task.uploadType == 5) {
                    // Type 5, the end km image, is stored with bill type 5 and shown in
                    // imageView2.
                    PettyCashExpenseFragment.setCabEndKmImage(task.fragment, imageResponse.getData());

                    Glide.with(task.fragment.requireContext()).load(PettyCashExpenseFragment.getCabEndKmImage(task.fragment)).into(PettyCashExpenseFragment.getBinding(task.fragment).cabInclude.imageView2);

                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(5);
                    rembersementExpenseBillImagesModel.setBillPath(PettyCashExpenseFragment.getCabEndKmImage(task.fragment));

                    PettyCashExpenseFragment.getCabBillImages(task.fragment).add(rembersementExpenseBillImagesModel);

                } else if (task.uploadType == 6) {
                    // Type 6, the number plate image, is stored with bill type 7 and shown in
                    // imageView3.
                    PettyCashExpenseFragment.setCabNumberPlateImage(task.fragment, imageResponse.getData());

                    Glide.with(task.fragment.requireContext()).load(PettyCashExpenseFragment.getCabNumberPlateImage(task.fragment)).into(PettyCashExpenseFragment.getBinding(task.fragment).cabInclude.imageView3);

                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(7);
                    rembersementExpenseBillImagesModel.setBillPath(PettyCashExpenseFragment.getCabNumberPlateImage(task.fragment));

                    PettyCashExpenseFragment.getCabBillImages(task.fragment).add(rembersementExpenseBillImagesModel);
                } else if (task.uploadType == 7) {
                    // Type 7, the mail approval image, is stored with bill type 9 and shown in
                    // imageView4.
                    PettyCashExpenseFragment.setCabMailApprovalImage(task.fragment, imageResponse.getData());

                    Glide.with(task.fragment.requireContext()).load(PettyCashExpenseFragment.getCabMailApprovalImage(task.fragment)).into(PettyCashExpenseFragment.getBinding(task.fragment).cabInclude.imageView4);

                    RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
                    rembersementExpenseBillImagesModel.setBillType(9);
                    rembersementExpenseBillImagesModel.setBillPath(PettyCashExpenseFragment.getCabMailApprovalImage(task.fragment));

                    PettyCashExpenseFragment.getCabBillImages(task.fragment).add(rembersementExpenseBillImagesModel);
                }

                // Runs for every successful reply, including an uploadType that matched no branch
                // above, so the local copy is removed only once the server has confirmed the
                // upload. The result of delete is not checked.
                if (task.imageFile.exists()) {
                    task.imageFile.delete();
                }

                // The success message follows the same rule and also appears when no branch
                // matched.
                AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(task.fragment).coordinatorLayout, task.fragment.getString(R.string.image_upload_success));
            } else {
                AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(task.fragment).coordinatorLayout, task.fragment.getString(R.string.noDataError));
            }

        } else {
            // A null response object gets the same no-data message as a false status.
            AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(task.fragment).coordinatorLayout, task.fragment.getString(R.string.noDataError));
        }

    }
}
