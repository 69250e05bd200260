package app.client

import app.adapter5.DocumentImageAdapter
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import ig.a0_2
import ig.b0_2
import ig.g0_2
import `in`.newtel.abt.onthego.R
import java.io.File
import p3.c_2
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
            val requestFile: g0_2 =
                g0_2.c(a0_2.d("image/*"), file)
            val body = b0_2.b_2.b("file", file.name, requestFile)
            val mcId = g0_2.d(a0_2.d("text/plain"), fragment.mcId)
            // The outlet part is always sent as empty text.
            val outletBody = g0_2.d(a0_2.d("text/plain"), "")
            // Only categories 1 and 3 send a category part
            val imageCategory = if (category == 1) {
                g0_2.d(a0_2.d("text/plain"), "1")
            } else if( category == 3){
                g0_2.d(a0_2.d("text/plain"), "3")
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
                        c_2.v(fragment.R()!!)
                            .s(fragment.imagePath)
                            .B0(fragment.addClientBinding.photoView)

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
                        c_2.v(fragment.R()!!)
                            .s(path)
                            .B0(fragment.addClientBinding.imageSlot.panImage)
                    }
                    requestType == fragment.gstRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 2
                        model.type = 1
                        model.status = 1
                        fragment.outletDocuments!!.add(model)
                        c_2.v(fragment.R()!!)
                            .s(path)
                            .B0(fragment.addClientBinding.imageSlot.gstImage)
                    }
                    requestType == fragment.chequeRequest -> {
                        val path = data.data
                        val model = ClientAgreementDocumentsModel()
                        model.imagePath = path
                        model.category = 1
                        model.type = 1
                        model.status = 1
                        fragment.agreementDocs!!.add(model)
                        c_2.v(fragment.R()!!)
                            .s(path)
                            .B0(fragment.addClientBinding.imageSlot.chequeImage)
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
