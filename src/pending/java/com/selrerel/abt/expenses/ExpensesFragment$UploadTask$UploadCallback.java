/*
 * Handles the server's reply to the bill upload that the upload task enqueues. On a successful
 * status it records the returned path as a bill entry for the section picked by the task's type
 * code, updates that section's list or image view, deletes the local file and shows a success
 * message. Failed or empty replies show an error instead. Both outcomes first call
 * refreshCityDetails. All state it changes lives in the fragment and is reached through
 * ExpensesFragment's static accessors, including the bill lists and the one shared attachment
 * adapter.
 */
package com.selrerel.abt.expenses;

import adapter.BillImageAdapter;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;

import jl.AppLogger;

import in.newtel.abt.onthego.R;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upload reply handler for the main expenses screen; it dispatches on the task's type code the
 * same way as the template screen handler.
 */
class ExpensesFragment$UploadTask$UploadCallback implements Callback<SaveImageResponseModel> {
    /**
     * Gives access to the fragment, the local file and the type code; the callback reads these but
     * never reassigns them.
     */
    final ExpensesFragment$UploadTask task;

    /**
     * Built in the upload task's onConnected and handed straight to enqueue, so each upload gets
     * its own callback.
     */
    ExpensesFragment$UploadTask$UploadCallback(ExpensesFragment$UploadTask expensesFragment$UploadTask) {
        this.task = expensesFragment$UploadTask;
    }

    /**
     * Retrofit calls this when no HTTP reply arrives, for example on a connection error, so the
     * type-based branches below never run.
     */
    @Override
    public void onFailure(Call<SaveImageResponseModel> apiCall, Throwable th) {
        // A failure is logged and the screen refreshed; the file is kept and the user is not told.
        AppLogger.log("onFailure: " + th.toString());
        ExpensesFragment.refreshCityDetails(this.task.fragment);
    }

    /**
     * Retrofit calls this for every HTTP reply, error codes included; body() is null for a non-2xx
     * reply, so such replies take the error branch.
     */
    @Override
    public void onResponse(Call<SaveImageResponseModel> apiCall, Response<SaveImageResponseModel> apiResponse) {
        RembersementExpenseBillImagesModel billImage;
        // Refreshing before the status check makes it happen on the error path as well as on
        // success.
        ExpensesFragment.refreshCityDetails(this.task.fragment);
        // There is no null check on the reply object here, unlike the template screen handler.
        SaveImageResponseModel saveImageResponseModel = apiResponse.body();
        // A null body or false status ends the handler before any file deletion.
        if (saveImageResponseModel == null || !saveImageResponseModel.getStatus()) {
            // Shows the same noDataError text whether the body was missing or its status was
            // false.
            AppUtils.showBoldSnackbarShortAlt(ExpensesFragment.getBinding(this.task.fragment).coordinatorLayout, this.task.fragment.getString(R.string.noDataError));
            return;
        }
        // Codes 1, 2, 3 and 8 append a bill of type 1 to a section list and rebind that list.
        // Codes 4 to 7 store the returned value, load an image into a conveyance view and append a
        // bill to the list from getAccomBills. For example, code 8 goes to the misc list and the
        // misc bills view.
        if (this.task.type == 1) {
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(1);
            billImage.setBillPath(saveImageResponseModel.getData());
            ExpensesFragment.getTravelBills(this.task.fragment).add(billImage);
            // A new adapter over the whole list is stored as the fragment's one attachment
            // adapter, so that field holds whichever section uploaded last; the next line reads it
            // back to bind the view.
            ExpensesFragment.setAttachmentAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.getActivity(), ExpensesFragment.getTravelBills(this.task.fragment)));
            ExpensesFragment.getBinding(this.task.fragment).travelSection.travelBillsList.setAdapter(ExpensesFragment.getBillImageAdapter(this.task.fragment));
        } else if (this.task.type == 2) {
            AppLogger.log("onResponse: accommo image ");
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(1);
            billImage.setBillPath(saveImageResponseModel.getData());
            // Code 2 appends to the list returned by getCopyOfTravelBills and shows it in the
            // accommodation list.
            ExpensesFragment.getCopyOfTravelBills(this.task.fragment).add(billImage);
            ExpensesFragment.setAttachmentAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.getActivity(), ExpensesFragment.getCopyOfTravelBills(this.task.fragment)));
            ExpensesFragment.getBinding(this.task.fragment).accommodationSection.accommodationBillsList.setAdapter(ExpensesFragment.getBillImageAdapter(this.task.fragment));
        } else if (this.task.type == 3) {
            AppLogger.log("onResponse: tada image ");
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(1);
            billImage.setBillPath(saveImageResponseModel.getData());
            ExpensesFragment.getTaDaBills(this.task.fragment).add(billImage);
            ExpensesFragment.setAttachmentAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.getActivity(), ExpensesFragment.getTaDaBills(this.task.fragment)));
            ExpensesFragment.getBinding(this.task.fragment).tadaSection.tadaBillsList.setAdapter(ExpensesFragment.getBillImageAdapter(this.task.fragment));
        } else if (this.task.type == 8) {
            AppLogger.log("onResponse: misscel image ");
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(1);
            billImage.setBillPath(saveImageResponseModel.getData());
            ExpensesFragment.getMiscBills(this.task.fragment).add(billImage);
            ExpensesFragment.setAttachmentAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.getActivity(), ExpensesFragment.getMiscBills(this.task.fragment)));
            ExpensesFragment.getBinding(this.task.fragment).miscSection.miscBillsList.setAdapter(ExpensesFragment.getBillImageAdapter(this.task.fragment));
        } else if (this.task.type == 4) {
            // The Glide image and the bill path are read through getHqNameFilter after the setter
            // runs, not taken from the reply, so they show whatever that getter returns.
            ExpensesFragment.setRemarksText(this.task.fragment, saveImageResponseModel.getData());
            Glide.with(this.task.fragment.requireActivity()).load(ExpensesFragment.getHqNameFilter(this.task.fragment)).into(ExpensesFragment.getBinding(this.task.fragment).conveyanceSection.startKmImage);
            billImage = new RembersementExpenseBillImagesModel();
            // The conveyance codes map to bill types in steps of two: 4 gives 3, 5 gives 5, 6
            // gives 7 and 7 gives 9.
            billImage.setBillType(3);
            billImage.setBillPath(ExpensesFragment.getHqNameFilter(this.task.fragment));
            ExpensesFragment.getAccomBills(this.task.fragment).add(billImage);
        } else if (this.task.type == 5) {
            ExpensesFragment.setSearchQuery(this.task.fragment, saveImageResponseModel.getData());
            Glide.with(this.task.fragment.requireActivity()).load(ExpensesFragment.getRegionName(this.task.fragment)).into(ExpensesFragment.getBinding(this.task.fragment).conveyanceSection.endKmImage);
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(5);
            billImage.setBillPath(ExpensesFragment.getRegionName(this.task.fragment));
            ExpensesFragment.getAccomBills(this.task.fragment).add(billImage);
        } else if (this.task.type == 6) {
            ExpensesFragment.setClientNameText(this.task.fragment, saveImageResponseModel.getData());
            Glide.with(this.task.fragment.requireActivity()).load(ExpensesFragment.getClientName(this.task.fragment)).into(ExpensesFragment.getBinding(this.task.fragment).conveyanceSection.numberPlateImage);
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(7);
            billImage.setBillPath(ExpensesFragment.getClientName(this.task.fragment));
            ExpensesFragment.getAccomBills(this.task.fragment).add(billImage);
        } else if (this.task.type == 7) {
            ExpensesFragment.setStatusText(this.task.fragment, saveImageResponseModel.getData());
            Glide.with(this.task.fragment.requireActivity()).load(ExpensesFragment.getCityName3(this.task.fragment)).into(ExpensesFragment.getBinding(this.task.fragment).conveyanceSection.mailApprovalImage);
            billImage = new RembersementExpenseBillImagesModel();
            billImage.setBillType(9);
            billImage.setBillPath(ExpensesFragment.getCityName3(this.task.fragment));
            ExpensesFragment.getAccomBills(this.task.fragment).add(billImage);
        }
        // The file is deleted only on a successful reply, including when the type code matched no
        // branch.
        if (this.task.file.exists()) {
            AppLogger.log("onActivityResult: q deleting");
            this.task.file.delete();
        }
        // Shown for every reply with a true status, even when the type code matched no branch and
        // nothing was added.
        AppUtils.showBoldSnackbarShortAlt(ExpensesFragment.getBinding(this.task.fragment).coordinatorLayout, this.task.fragment.getString(R.string.upload_success));
    }
}
