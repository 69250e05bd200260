/*
 * Handles the server reply to a bill-image upload started by ExpenseTempOneFragment$UploadTask,
 * reading and writing the fragment's state only through static accessors on
 * ExpenseTempOneFragment. Both outcomes hide the progress indicator. On a successful status, the
 * returned path is recorded according to the task's type: it is added to a bill list and the
 * matching recycler is rebound, or it is stored in a path field and previewed with Glide. After
 * that the local file is deleted and a success snackbar is shown. A null response, a null body or
 * a false status shows the no-data snackbar instead.
 */
package com.selrerel.abt.expenses;

import adapter.BillImageAdapter;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;

import in.newtel.abt.onthego.R;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExpenseTempOneFragment$UploadTask$UploadCallback implements Callback<SaveImageResponseModel> {
    /**
     * The originating task, which supplies the fragment, the local file that was sent and the type
     * that picks the branch below.
     */
    final ExpenseTempOneFragment$UploadTask task;

    ExpenseTempOneFragment$UploadTask$UploadCallback(ExpenseTempOneFragment$UploadTask expenseTempOneFragment$UploadTask) {
        this.task = expenseTempOneFragment$UploadTask;
    }

    @Override
    public void onFailure(Call<SaveImageResponseModel> apiCall, Throwable th) {
        // Debug message is built but not logged
        new StringBuilder().append("onFailure: ").append(th.toString());
        ExpenseTempOneFragment.hideProgress(this.task.fragment);
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> apiCall, final Response<SaveImageResponseModel> response) {
        // Hiding progress before any branch means every response path, including the error
        // returns, clears the indicator.
        ExpenseTempOneFragment.hideProgress(this.task.fragment);
        RembersementExpenseBillImagesModel billImage;
        // A null response object skips everything below and falls through to the no-data snackbar
        // at the end.
        if (response != null) {
            new StringBuilder().append("onRequestSuccess: ").append(response);
            SaveImageResponseModel saveImageResponseModel = response.body();
            // A null body or a false status flag counts as failure; returning here keeps the local
            // file and changes no list.
            if (saveImageResponseModel == null || !saveImageResponseModel.getStatus()) {
                AppUtils.showBoldSnackbarShort(ExpenseTempOneFragment.getBinding(this.task.fragment).rootLayout, this.task.fragment.getString(R.string.noDataError));
                return;
            }
            new StringBuilder().append("onRequestSuccess: ").append(saveImageResponseModel);
            // Types 1, 2, 3 and 8 each add an entry with bill type 1 to their own list and bind
            // that list to their own recycler; for example type 2 adds to the accommodation list
            // and rebinds accommodationForm.billsRecycler.
            if (this.task.type == 1) {
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(1);
                billImage.setBillPath(saveImageResponseModel.getData());
                ExpenseTempOneFragment.getTravelBills(this.task.fragment).add(billImage);
                // A fresh adapter is built over the whole list on each upload instead of notifying
                // the old one, and it replaces the fragment's single shared adapter field, so that
                // field always holds the adapter for the last list touched.
                ExpenseTempOneFragment.setBillImageAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.requireContext(), ExpenseTempOneFragment.getTravelBills(this.task.fragment)));
                ExpenseTempOneFragment.getBinding(this.task.fragment).fifthPicker.billsRecycler.setAdapter(ExpenseTempOneFragment.getBillImageAdapter(this.task.fragment));
            } else if (this.task.type == 2) {
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(1);
                billImage.setBillPath(saveImageResponseModel.getData());
                ExpenseTempOneFragment.getAccomBills(this.task.fragment).add(billImage);
                ExpenseTempOneFragment.setBillImageAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.requireContext(), ExpenseTempOneFragment.getAccomBills(this.task.fragment)));
                ExpenseTempOneFragment.getBinding(this.task.fragment).accommodationForm.billsRecycler.setAdapter(ExpenseTempOneFragment.getBillImageAdapter(this.task.fragment));
            } else if (this.task.type == 3) {
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(1);
                billImage.setBillPath(saveImageResponseModel.getData());
                ExpenseTempOneFragment.getTadaBills(this.task.fragment).add(billImage);
                ExpenseTempOneFragment.setBillImageAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.requireContext(), ExpenseTempOneFragment.getTadaBills(this.task.fragment)));
                ExpenseTempOneFragment.getBinding(this.task.fragment).tadaForm.billsRecycler.setAdapter(ExpenseTempOneFragment.getBillImageAdapter(this.task.fragment));
            } else if (this.task.type == 8) {
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(1);
                billImage.setBillPath(saveImageResponseModel.getData());
                ExpenseTempOneFragment.getMiscBills(this.task.fragment).add(billImage);
                ExpenseTempOneFragment.setBillImageAdapter(this.task.fragment, new BillImageAdapter(this.task.fragment.requireContext(), ExpenseTempOneFragment.getMiscBills(this.task.fragment)));
                ExpenseTempOneFragment.getBinding(this.task.fragment).thirdPicker.billsRecycler.setAdapter(ExpenseTempOneFragment.getBillImageAdapter(this.task.fragment));
            } else if (this.task.type == 4) {
                ExpenseTempOneFragment.setStartKmPath(this.task.fragment, saveImageResponseModel.getData());
                Glide.with(this.task.fragment.requireContext()).load(ExpenseTempOneFragment.getStartKmPath(this.task.fragment)).into(ExpenseTempOneFragment.getBinding(this.task.fragment).cabForm.startKmImage);
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(3);
                billImage.setBillPath(ExpenseTempOneFragment.getStartKmPath(this.task.fragment));
                // A second upload of the same type replaces the path field and preview but adds
                // another cab entry, so the cab list can hold two entries for one image slot.
                ExpenseTempOneFragment.getCabBills(this.task.fragment).add(billImage);
            } else if (this.task.type == 5) {
                ExpenseTempOneFragment.setEndKmPath(this.task.fragment, saveImageResponseModel.getData());
                Glide.with(this.task.fragment.requireContext()).load(ExpenseTempOneFragment.getEndKmPath(this.task.fragment)).into(ExpenseTempOneFragment.getBinding(this.task.fragment).cabForm.endKmImage);
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(5);
                billImage.setBillPath(ExpenseTempOneFragment.getEndKmPath(this.task.fragment));
                ExpenseTempOneFragment.getCabBills(this.task.fragment).add(billImage);
            } else if (this.task.type == 6) {
                ExpenseTempOneFragment.setNumberPlatePath(this.task.fragment, saveImageResponseModel.getData());
                Glide.with(this.task.fragment.requireContext()).load(ExpenseTempOneFragment.getNumberPlatePath(this.task.fragment)).into(ExpenseTempOneFragment.getBinding(this.task.fragment).cabForm.numberPlateImage);
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(7);
                billImage.setBillPath(ExpenseTempOneFragment.getNumberPlatePath(this.task.fragment));
                ExpenseTempOneFragment.getCabBills(this.task.fragment).add(billImage);
            } else if (this.task.type == 7) {
                ExpenseTempOneFragment.setMailApprovalPath(this.task.fragment, saveImageResponseModel.getData());
                Glide.with(this.task.fragment.requireContext()).load(ExpenseTempOneFragment.getMailApprovalPath(this.task.fragment)).into(ExpenseTempOneFragment.getBinding(this.task.fragment).cabForm.mailApprovalImage);
                billImage = new RembersementExpenseBillImagesModel();
                billImage.setBillType(9);
                billImage.setBillPath(ExpenseTempOneFragment.getMailApprovalPath(this.task.fragment));
                ExpenseTempOneFragment.getCabBills(this.task.fragment).add(billImage);
            }
            // Any other type value also reaches this point: nothing is recorded, yet the file is
            // still deleted and success is still reported.
            if (this.task.file.exists()) {
                // The local copy is removed only after the server has confirmed it; the exists
                // check avoids acting on a file already gone.
                this.task.file.delete();
            }
            AppUtils.showBoldSnackbarShort(ExpenseTempOneFragment.getBinding(this.task.fragment).rootLayout, this.task.fragment.getString(R.string.upload_success));
            return;
        }
        // Reached only when the response object itself was null.
        AppUtils.showBoldSnackbarShort(ExpenseTempOneFragment.getBinding(this.task.fragment).rootLayout, this.task.fragment.getString(R.string.noDataError));
    }
}
