/*
 * Applies the result of an image upload to the fragment, choosing by request type where the
 * returned URL goes. An outlet photo sets the fragment's imagePath and previews it. PAN and GST
 * images become document models in outletDocuments, and cheque and agreement images become models
 * in clientAgreementDocs. Each of these four is previewed in its own image view, except
 * agreements, which rebuild the document list adapter. The local file is deleted and a success
 * snackbar shown only when the body reports a true status.
 */
package com.selrerel.abt.client_outlet

import app.adapter5.DocumentImageAdapter
import util.AppUtils
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import `in`.newtel.abt.onthego.R
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class ImageUploadCallback(private val fragment: AddClientNewFragment, private val requestType: Int, private val imageFile: File) : Callback<SaveImageResponseModel> {
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        // On failure the local file is kept and no message is shown, only progress is dismissed.
        fragment.dismissProgress()
    }

    override fun onResponse(call: Call<SaveImageResponseModel>, response: Response<SaveImageResponseModel>) {
        fragment.dismissProgress()
        AppLogger.root.logDebug("onRequestSuccess: $response")
        if (response.body() != null) {
            if (response.body()!!.status) {

                AppLogger.root.logDebug("onRequestSuccess: ${response.body()}")

                when (requestType) {
                    // The branch values are fragment properties checked in order, and the first
                    // equal one wins; a requestType matching none changes no state but still
                    // reaches the deletion and success message below.
                    fragment.outletPhotoRequest -> {
                        val imageUrl = response.body()!!.data
                        // The URL is stored on the fragment and the preview loads from that same
                        // field.
                        fragment.imagePath = imageUrl
                        Glide.with(fragment.requireContext())
                                .load(fragment.imagePath)
                                .into(fragment.addClientBinding.imageView1)
                    }
                    fragment.panRequest -> {
                        val imageUrl = response.body()!!.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = imageUrl
                        // In outletDocuments, category 1 marks the PAN image and category 2 (GST
                        // branch) the GST image; type and status are set to 1 for every uploaded
                        // document.
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        // The not-null assertion throws if outletDocuments was never initialised
                        // on the fragment.
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.requireContext())
                                .load(imageUrl)
                                .into(fragment.addClientBinding.outletItem.imageCameraPanImage)
                    }
                    fragment.gstRequest -> {
                        val imageUrl = response.body()!!.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = imageUrl
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.requireContext())
                                .load(imageUrl)
                                .into(fragment.addClientBinding.outletItem.imageCameraGSTImage)
                    }
                    fragment.chequeRequest -> {
                        val imageUrl = response.body()!!.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = imageUrl
                        // Cheque and agreement images share clientAgreementDocs, told apart by
                        // category 1 for the cheque and 2 for the agreement.
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        fragment.clientAgreementDocs.add(model)
                        Glide.with(fragment.requireContext())
                                .load(imageUrl)
                                .into(fragment.addClientBinding.outletItem.imageCameraCancelledChequeImage)
                    }
                    fragment.agreementRequest -> {
                        val imageUrl = response.body()!!.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = imageUrl
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.clientAgreementDocs.add(model)
                        // A new adapter is built over the whole list on each agreement upload, so
                        // the list shows every agreement document so far, including this one.
                        fragment.pageData = DocumentImageAdapter(fragment.activity, fragment.clientAgreementDocs)
                        fragment.addClientBinding.outletItem.rvAgreementDocuments.adapter = fragment.pageData
                    }
                }

                // Deletion happens only after a successful status, so an upload that fails or is
                // rejected leaves the file on disk.
                if (imageFile.exists())
                    imageFile.delete()

                AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.image_upload_success))

            } else AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.noDataError))
        } else AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.noDataError))

    }
}
