/*
 * Handles the server's reply to one bill or document image upload, using the type, fragment and
 * local file held by the upload task. On a true status, types 1, 2, 3 and 8 append an entry to one
 * of four bill lists and rebuild that list's recycler adapter. Types 4 to 7 store the returned
 * path in one of four document slots, show it with Glide and append it to the document list. All
 * of this state lives on the fragment and is reached through its static accessors, so the handler
 * keeps only the task. Progress is hidden on every outcome, and the local file is deleted only
 * after a successful status.
 */
package com.selrerel.abt.expenses;

import adapter.ClickableBillImageAdapter;

import com.bumptech.glide.Glide;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

/**
 * Handles the result of one image upload. The file is routed into the bill list or document slot
 * chosen by the task's type.
 */
class BillImageUploadHandler implements Callback<SaveImageResponseModel> {

    /**
     * The task is read only when the reply arrives, so its fragment, type and imageFile must be
     * set before the call is enqueued.
     */
    private final ExpenseUploadTask task;

    /**
     * Each upload gets its own handler, tied to the task whose file was sent.
     */
    BillImageUploadHandler(ExpenseUploadTask task) {
        this.task = task;
    }

    /**
     * Nothing is recorded and no snackbar is shown, so the bill lists and document slots stay as
     * they were.
     */
    @Override
    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
        // On a transport failure only progress is cleared. The local image file is kept.
        ReferBackReimbursementEditExpenseFragment.hideProgress(task.fragment);
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
        // Hiding progress before the status check means the success and the error branches both
        // leave it cleared.
        ReferBackReimbursementEditExpenseFragment.hideProgress(task.fragment);
        // Retrofit returns a null body for a non-2xx response, so such replies fall through to the
        // noDataError snackbar.
        SaveImageResponseModel model = response.body();
        // The image is recorded only on a true status. The server's data value is stored as the
        // image path.
        if (model != null && model.getStatus()) {
            // Types 1, 2, 3 and 8 add to the travel, accommodation, TADA and miscellaneous bill
            // lists. Each list item gets bill type 1.
            if (task.type == 1) {
                // A fresh entry is made for every reply with no duplicate check, so uploading the
                // same picture twice gives two list entries.
                RembersementExpenseBillImagesModel ei = new RembersementExpenseBillImagesModel();
                ei.setBillType(1);
                ei.setBillPath(model.getData());
                // The new entry lands at the old list size. For example, with 2 bills already
                // listed it becomes index 2.
                ReferBackReimbursementEditExpenseFragment.getTravelBillImages(task.fragment).add(ei);
                // A new adapter is built over the whole list and stored as the shared bill
                // adapter. The remove callbacks take the entry out of their own recycler's adapter.
                ReferBackReimbursementEditExpenseFragment.setBillImageAdapter(task.fragment,
                        new ClickableBillImageAdapter(task.fragment.getContext(),
                                ReferBackReimbursementEditExpenseFragment.getTravelBillImages(task.fragment),
                                BillImageUploadHandler.this::removeTravelBillImage));
                // Replacing the recycler's adapter redraws the whole list, including the entry
                // just added.
                ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).travelLayout.travelBillsRecycler
                        .setAdapter(ReferBackReimbursementEditExpenseFragment.getBillImageAdapter(task.fragment));
            } else if (task.type == 2) {
                // Same steps as type 1, but on the accommodation list, remove callback and
                // recycler.
                AppLogger.log("onResponse: accommo image ");
                RembersementExpenseBillImagesModel ei = new RembersementExpenseBillImagesModel();
                ei.setBillType(1);
                ei.setBillPath(model.getData());
                ReferBackReimbursementEditExpenseFragment.getAccommodationBillImages(task.fragment).add(ei);
                ReferBackReimbursementEditExpenseFragment.setBillImageAdapter(task.fragment,
                        new ClickableBillImageAdapter(task.fragment.getContext(),
                                ReferBackReimbursementEditExpenseFragment.getAccommodationBillImages(task.fragment),
                                BillImageUploadHandler.this::removeAccommodationBillImage));
                ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).accommodationLayout
                        .accommodationBillsRecycler
                        .setAdapter(ReferBackReimbursementEditExpenseFragment.getBillImageAdapter(task.fragment));
            } else if (task.type == 3) {
                // Same steps as type 1, applied to the TADA list and its recycler.
                AppLogger.log("onResponse: tada image ");
                RembersementExpenseBillImagesModel ei = new RembersementExpenseBillImagesModel();
                ei.setBillType(1);
                ei.setBillPath(model.getData());
                ReferBackReimbursementEditExpenseFragment.getTadaBillImages(task.fragment).add(ei);
                ReferBackReimbursementEditExpenseFragment.setBillImageAdapter(task.fragment,
                        new ClickableBillImageAdapter(task.fragment.getContext(),
                                ReferBackReimbursementEditExpenseFragment.getTadaBillImages(task.fragment),
                                BillImageUploadHandler.this::removeTadaBillImage));
                ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).tadaLayout.tadaBillsRecycler
                        .setAdapter(ReferBackReimbursementEditExpenseFragment.getBillImageAdapter(task.fragment));
            } else if (task.type == 8) {
                // Same steps as type 1, applied to the miscellaneous list and its recycler.
                // Because each type value is distinct, its place in the chain does not change
                // which branch runs.
                AppLogger.log("onResponse: misscel image ");
                RembersementExpenseBillImagesModel ei = new RembersementExpenseBillImagesModel();
                ei.setBillType(1);
                ei.setBillPath(model.getData());
                ReferBackReimbursementEditExpenseFragment.getMiscellaneousBillImages(task.fragment).add(ei);
                ReferBackReimbursementEditExpenseFragment.setBillImageAdapter(task.fragment,
                        new ClickableBillImageAdapter(task.fragment.getContext(),
                                ReferBackReimbursementEditExpenseFragment.getMiscellaneousBillImages(task.fragment),
                                BillImageUploadHandler.this::removeMiscellaneousBillImage));
                ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).miscellaneousLayout
                        .miscellaneousBillsRecycler
                        .setAdapter(ReferBackReimbursementEditExpenseFragment.getBillImageAdapter(task.fragment));
            } else if (task.type == 4) {
                // Types 4 to 7 fill document slots one to four, with bill types 3, 5, 7 and 9 in
                // that order. A second upload to the same slot overwrites the stored path but
                // appends another entry to the document list.
                ReferBackReimbursementEditExpenseFragment.setFirstDocumentPath(task.fragment, model.getData());
                // Glide loads the path just stored, not the local file. requireContext throws
                // IllegalStateException if the fragment is no longer attached.
                Glide.with(task.fragment.requireContext())
                        .load(ReferBackReimbursementEditExpenseFragment.getFirstDocumentPath(task.fragment))
                        .into(ReferBackReimbursementEditExpenseFragment.getBinding(
                                task.fragment).documentsLayout.firstDocumentImage);
                // Bill type 3 marks this entry as the first document when the document list is
                // read.
                RembersementExpenseBillImagesModel images = new RembersementExpenseBillImagesModel();
                images.setBillType(3);
                images.setBillPath(ReferBackReimbursementEditExpenseFragment.getFirstDocumentPath(task.fragment));
                ReferBackReimbursementEditExpenseFragment.getDocumentImages(task.fragment).add(images);
            } else if (task.type == 5) {
                // Second slot. The same steps as type 4, with bill type 5.
                ReferBackReimbursementEditExpenseFragment.setSecondDocumentPath(task.fragment, model.getData());
                Glide.with(task.fragment.requireContext())
                        .load(ReferBackReimbursementEditExpenseFragment.getSecondDocumentPath(task.fragment))
                        .into(ReferBackReimbursementEditExpenseFragment.getBinding(
                                task.fragment).documentsLayout.secondDocumentImage);
                RembersementExpenseBillImagesModel images = new RembersementExpenseBillImagesModel();
                images.setBillType(5);
                images.setBillPath(ReferBackReimbursementEditExpenseFragment.getSecondDocumentPath(task.fragment));
                ReferBackReimbursementEditExpenseFragment.getDocumentImages(task.fragment).add(images);
            } else if (task.type == 6) {
                // Third slot. The same steps as type 4, with bill type 7.
                ReferBackReimbursementEditExpenseFragment.setThirdDocumentPath(task.fragment, model.getData());
                Glide.with(task.fragment.requireContext())
                        .load(ReferBackReimbursementEditExpenseFragment.getThirdDocumentPath(task.fragment))
                        .into(ReferBackReimbursementEditExpenseFragment.getBinding(
                                task.fragment).documentsLayout.thirdDocumentImage);
                RembersementExpenseBillImagesModel images = new RembersementExpenseBillImagesModel();
                images.setBillType(7);
                images.setBillPath(ReferBackReimbursementEditExpenseFragment.getThirdDocumentPath(task.fragment));
                ReferBackReimbursementEditExpenseFragment.getDocumentImages(task.fragment).add(images);
            } else if (task.type == 7) {
                // Fourth slot. The same steps as type 4, with bill type 9.
                ReferBackReimbursementEditExpenseFragment.setFourthDocumentPath(task.fragment, model.getData());
                Glide.with(task.fragment.requireContext())
                        .load(ReferBackReimbursementEditExpenseFragment.getFourthDocumentPath(task.fragment))
                        .into(ReferBackReimbursementEditExpenseFragment.getBinding(
                                task.fragment).documentsLayout.fourthDocumentImage);
                RembersementExpenseBillImagesModel images = new RembersementExpenseBillImagesModel();
                images.setBillType(9);
                images.setBillPath(ReferBackReimbursementEditExpenseFragment.getFourthDocumentPath(task.fragment));
                ReferBackReimbursementEditExpenseFragment.getDocumentImages(task.fragment).add(images);
            }
            // The local file is deleted only after a successful upload. On failure it stays on
            // disk.
            if (task.imageFile.exists()) {
                // This runs for any type, even one that matches no branch above. In that case
                // nothing is recorded, yet the file is still removed and the success message is
                // shown.
                task.imageFile.delete();
            }
            // The success message comes only after the image has been routed and the local file
            // handled.
            AppUtils.showBoldSnackbarShortAlt(
                    ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).coordinatorLayout,
                    task.fragment.getString(R.string.image_upload_success));
        } else {
            // Reached on a null body or a false status. The local file and the fragment's lists
            // are left untouched.
            AppUtils.showBoldSnackbarShortAlt(
                    ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).coordinatorLayout,
                    task.fragment.getString(R.string.noDataError));
        }
    }

    /**
     * The position comes from the adapter click. The item is removed from the list and then from
     * the copy held by that list's recycler adapter.
     */
    private void removeTravelBillImage(int position) {
        // The position indexes the list as the adapter shows it, and remove(int) shifts later
        // items down. For example, removing 0 from [a, b, c] leaves [b, c]. The cast relies on
        // onResponse having installed a ClickableBillImageAdapter on this recycler.
        ReferBackReimbursementEditExpenseFragment.getTravelBillImages(task.fragment).remove(position);
        ((ClickableBillImageAdapter) ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).travelLayout
                .travelBillsRecycler.getAdapter()).removeImage(position);
    }

    /**
     * Same two steps as the travel remove, on the accommodation list and its recycler adapter.
     */
    private void removeAccommodationBillImage(int position) {
        ReferBackReimbursementEditExpenseFragment.getAccommodationBillImages(task.fragment).remove(position);
        ((ClickableBillImageAdapter) ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment)
                .accommodationLayout.accommodationBillsRecycler.getAdapter()).removeImage(position);
    }

    /**
     * Same two steps as the travel remove, on the TADA list and its recycler adapter.
     */
    private void removeTadaBillImage(int position) {
        ReferBackReimbursementEditExpenseFragment.getTadaBillImages(task.fragment).remove(position);
        ((ClickableBillImageAdapter) ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment).tadaLayout
                .tadaBillsRecycler.getAdapter()).removeImage(position);
    }

    /**
     * Same two steps as the travel remove, on the miscellaneous list and its recycler adapter.
     */
    private void removeMiscellaneousBillImage(int position) {
        ReferBackReimbursementEditExpenseFragment.getMiscellaneousBillImages(task.fragment).remove(position);
        ((ClickableBillImageAdapter) ReferBackReimbursementEditExpenseFragment.getBinding(task.fragment)
                .miscellaneousLayout.miscellaneousBillsRecycler.getAdapter()).removeImage(position);
    }
}
