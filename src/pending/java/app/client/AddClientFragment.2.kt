package app.client

import app.adapter5.DocumentImageAdapter
import app.util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import `in`.newtel.abt.onthego.R
import java.io.File
import com.bumptech.glide.Glide
import vg.b_2
import vg.d_2
import vg.t_2

class AddClientFragment {

/**
 * Uploads one image file once a connection is reported, carrying requestType so the callback knows
 * which slot to fill.
 */
class NetworkUploadTask(private val file:File, addClientFragment: AddClientFragment, private val category:Int,
    private val requestType:Int):NetworkUtils.NetworkCallback(){
    private val fragment = addClientFragment


        override fun onConnected() {
            val requestFile: RequestBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val mcId = fragment.mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            // The outlet part is always sent as empty text.
            val outletBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
            // Only categories 1 and 3 send a category part
            val imageCategory = if (category == 1) {
                "1".toRequestBody("text/plain".toMediaTypeOrNull())
            } else if( category == 3){
                "3".toRequestBody("text/plain".toMediaTypeOrNull())
            }
            else null

           // clientViewModel must be set by now, or this throws. imageCategory is null for every
           // category other than 1 and 3.
           fragment.clientViewModel!!.uploadImage(body, mcId, outletBody, imageCategory)
               .enqueue(ImageUploadCallback(fragment,requestType,file))
        }

        /**
         * With no connection nothing is sent. The user sees a snackbar and the fragment's failure
         * handler runs.
         */
        override fun onDisconnected() {
          AppUtils.showBoldSnackbarShort(
              fragment.addClientBinding.formLayout,
              fragment.z0(R.string.noNetworkMessage)
          )
            fragment.onRequestFailed()
        }


    class ImageUploadCallback(
        private val fragment:AddClientFragment, private val requestType:Int, private val file:File
    ) :
        d_2<SaveImageResponseModel> {
        override fun b(
            call: b_2<SaveImageResponseModel>,
            response: t_2<SaveImageResponseModel>
        ) {
            // This runs for every response, successful or not, before the status is checked.
            fragment.onRequestFailed()
            val data = response.a()
            // A null body or a false status keeps the file on disk and shows the no-data message.
            if (data != null && data.status) {

                // Branches are compared against fragment fields in order, so the first match wins.
                // An unmatched type still deletes the file and reports success.
                when {
                    requestType == fragment.outletPhotoRequest -> {
                        fragment.imagePath = data.data
                        Glide.with(fragment.R()!!)
                            .load(fragment.imagePath)
                            .into(fragment.addClientBinding.photoView)

                    }
                    requestType == fragment.panRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        // PAN and GST go to outletDocuments with categories 1 and 2. Cheque and
                        // agreement reuse the same categories but go to agreementDocs.
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.R()!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.panImage)
                    }
                    requestType == fragment.gstRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        Glide.with(fragment.R()!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.gstImage)
                    }
                    requestType == fragment.chequeRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        fragment.agreementDocs!!.add(model)
                        Glide.with(fragment.R()!!)
                            .load(path)
                            .into(fragment.addClientBinding.imageSlot.chequeImage)
                    }
                    requestType == fragment.agreementRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.agreementDocs!!.add(model)
                        // The agreement list is shown through a new adapter over the whole list,
                        // built again on every upload.
                        val adapter = DocumentImageAdapter(fragment.R(), fragment.agreementDocs)
                        fragment.addClientBinding.imageSlot.documentList.adapter = adapter
                    }
                    else -> {
                    }
                }

                // The local file is removed only after a confirmed upload.
                if (file.exists()) file.delete()
                AppUtils.showBoldSnackbarShort(
                    fragment.addClientBinding.formLayout,
                    fragment.z0(R.string.image_upload_success)
                )
            } else AppUtils.showBoldSnackbarShort(
                fragment.addClientBinding.formLayout,
                fragment.z0(R.string.noDataError)
            )
        }

        /**
         * A failed call shows no message and keeps the file.
         */
        override fun a(call: b_2<SaveImageResponseModel>, t: Throwable) {
            fragment.onRequestFailed()
        }
    }
}}
