package com.selrerel.abt.fragments.checklist_report.fragment;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;

import in.newtel.abt.onthego.R;

import vg.b_2;
import vg.d_2;
import vg.t_2;

/**
 * Handles the upload response. It stores the returned URL in imageUrl1 or imageUrl2, keyed on the
 * task's request code, and passes it to the section that was last active.
 */
class ImageUploadResponseCallback implements d_2<SaveImageResponseModel> {
    final ImageUploadTask task;

    ImageUploadResponseCallback(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void a(b_2<SaveImageResponseModel> call, Throwable t) {

        // A failed call only hides the progress dialog, with no message, and the compressed file
        // is kept.
        task.fragment.hideProgressDialog();
    }

    @Override
    public void b(b_2<SaveImageResponseModel> call, t_2<SaveImageResponseModel> response) {

        task.fragment.hideProgressDialog();
        SaveImageResponseModel commonIntegerResponse = response.a();
        if (commonIntegerResponse != null && commonIntegerResponse.getStatus()) {

            if (task.requestCode == 101) {
                task.fragment.imageUrl1 = commonIntegerResponse.getData();
                // sectionListener is set only through onAction, so a null check guards against an
                // upload that started before any section action.
                if (task.fragment.sectionListener != null)
                    task.fragment.sectionListener.loadImage(task.fragment.sectionPosition, task.fragment.imageUrl1, task.fragment.sectionView);
            } else if (task.requestCode == 201) {
                task.fragment.imageUrl2 = commonIntegerResponse.getData();
                if (task.fragment.sectionListener != null)
                    task.fragment.sectionListener.loadImage(task.fragment.sectionPosition, task.fragment.imageUrl2, task.fragment.sectionView);
            }
            // The compressed temp file is deleted only after a successful upload. On failure it
            // stays on disk.
            if (task.file.exists()) task.file.delete();
            AppUtils.showBoldSnackbarShortAlt(task.fragment.binding.container, task.fragment.z0(R.string.image_upload_success));
        } else
            AppUtils.showBoldSnackbarShortAlt(task.fragment.binding.container, task.fragment.z0(R.string.noDataError));
    }
}
