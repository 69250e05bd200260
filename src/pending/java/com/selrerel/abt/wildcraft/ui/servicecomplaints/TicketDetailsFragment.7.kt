package com.selrerel.abt.wildcraft.ui.servicecomplaints

import aj.NetworkHelper
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import ej.ComplaintUpdateRequest
import ej.DefectUpdateRequest
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R
import kotlin.jvm.internal.Ref

/**
 * Shows one service ticket and handles its defect updates, invoice download and upload, and part
 * removal, and receives the item, spinner and defect dialog callbacks.
 */
class TicketDetailsFragment : BaseFragment2(), ComplaintItemListener,
    AdapterView.OnItemSelectedListener,
    DefectDialogListener {

    companion object{

        /**
         * Validates the open defect dialog and sends a defect update. Only assignedStatusId 0 or 1
         * is handled; null or any other value does nothing and leaves the dialog open.
         */
        private fun onDefectSaveClicked(
            fragment: TicketDetailsFragment,
            spinnerDefect: Spinner,
            spinnerTechonologyType: Spinner,
            adapterPosition: Int,
            spinnerComplaintResolutionCode: Spinner,
            resolutionStatus: View?
        ) {

                // Status 0 needs a defect, a technology type and remarks, but no resolution code.
                if (fragment.assignedStatusId != null && fragment.assignedStatusId == 0) {
                    // A spinner with nothing selected reports a negative position, so a negative
                    // value counts as an empty field.
                    if (spinnerDefect.selectedItemPosition >= 0 && spinnerTechonologyType.selectedItemPosition >= 0) {
                        if (fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString().isNotEmpty()) {
                            val requestData = DefectUpdateRequest()
                            requestData.f(fragment.serviceComplaintData.r()?.get(adapterPosition)?.d())
                            requestData.d(fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString())
                            // Status 0 sends an empty string here, while status 1 sends
                            // invoiceRequestCode.
                            requestData.c("")
                            requestData.g(fragment.completedStatus)
                            requestData.e(fragment.assignedStatusId)
                            fragment.submitDefectUpdate(requestData)
                            // The dialog is dismissed only after a request is submitted. Every
                            // validation failure shows a toast and keeps the dialog open so the
                            // user can correct it.
                            fragment.updateDefectDialog.dismiss()

                        } else {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Please fill all the fields",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Please fill all the fields",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Status 1 also needs a complaint resolution code.
                if (fragment.assignedStatusId != null && fragment.assignedStatusId == 1) {
                    if (spinnerDefect.selectedItemPosition >= 0 && spinnerTechonologyType.selectedItemPosition >= 0 && spinnerComplaintResolutionCode.selectedItemPosition >= 0) {
                        if (fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString()
                                .isNotEmpty()
                        ) {
                            // A completedStatus of 1 is allowed only when totalAmount, set through
                            // setStockQuantity, is not 0.0. For example, completedStatus 1 with
                            // totalAmount 0.0 shows the stock toast and sends nothing, while
                            // completedStatus 2 with 0.0 is sent.
                            if (fragment.totalAmount != 0.0 || fragment.completedStatus != 1) {
                                val requestData = DefectUpdateRequest()
                                requestData.f(
                                    fragment.serviceComplaintData.r()?.get(adapterPosition)
                                        ?.d()
                                )
                                requestData.d(
                                    fragment.updateDefectDialog.findViewById<TextInputEditText>(
                                        R.id.remarks
                                    ).text.toString()
                                )

                                requestData.c(
                                    fragment.invoiceRequestCode
                                )

                                requestData.g(
                                    fragment.completedStatus
                                )
                                requestData.e(
                                    fragment.assignedStatusId
                                )
                                // invoiceRequestCode is sent both here and in c().
                                requestData.a(
                                    fragment.invoiceRequestCode
                                )
                                // Only status 1 requests carry complaintId.
                                requestData.b(
                                    fragment.complaintId
                                )
                                fragment.submitDefectUpdate(requestData)
                                fragment.updateDefectDialog.dismiss()
                            } else {
                                Toast.makeText(
                                    fragment.requireActivity(),
                                    "Sorry! No stock available",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Please fill all the fields",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {

                        Toast.makeText(
                            fragment.requireActivity(),
                            "Please fill all the fields",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }

        /**
         * Queues a system download of the URL from Q() and then closes the invoice dialog.
         */
        private fun downloadInvoice(fragment: TicketDetailsFragment) {
            // The fragment must be attached. With a null context the non-null cast throws before
            // anything is queued.
            val downloadManager = fragment.context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(fragment.serviceComplaintData.Q())
            val request = DownloadManager.Request(downloadUri)
            // Keeps the notification visible while the download runs and after it finishes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
            Toast.makeText(fragment.context, "Download Started", Toast.LENGTH_LONG).show()
            fragment.invoiceAlertDialog.dismiss()
        }

        /**
         * Hands the saved state, which may be null, to navigateToDestination.
         */
        fun restoreState(fragment: TicketDetailsFragment,savedInstanceState: Bundle?){
            fragment.navigateToDestination(savedInstanceState)
        }
        /**
         * Uploads only when a bitmap was picked. The invoice dialog closes only when uploadImage
         * returns exactly "success"; any other result leaves it open.
         */
        private fun dismissOnUploadSuccess(imagePath: Ref.ObjectRef<Bitmap?>, fragment: TicketDetailsFragment) {
            if(imagePath.element != null && fragment.uploadImage(imagePath.element) == "success")
                fragment.invoiceAlertDialog.dismiss()
        }
        /**
         * Stores the amount used by the stock check before a status 1 defect update is submitted.
         */
        fun setStockQuantity(fragment: TicketDetailsFragment,amount: Double) {
            fragment.totalAmount = amount
        }

        private fun onInvoiceClick(fragment: TicketDetailsFragment,view: View) {
            fragment.showImagePickerDialog("Invoice")
        }

        /**
         * Despite its name, this only shows the progress indicator.
         */
        fun refreshView(fragment: TicketDetailsFragment){
            fragment.showProgress()
        }
        /**
         * Called when no connection is found, so the progress shown before the check does not stay
         * on screen.
         */
        fun retryRefresh(fragment: TicketDetailsFragment){
            fragment.hideLoadingView()
        }

        /**
         * Asks for confirmation before clearing the invoice image. "Yes" clears it and "No" only
         * passes the click on.
         */
        private fun showDeleteImageDialog(fragment: TicketDetailsFragment,v: View) {
            val alertDialog = AlertDialog.Builder(fragment.requireActivity())
            alertDialog.setMessage("Are you sure want to delete the image")
            alertDialog.setPositiveButton(
                "Yes"
            ) { dialog, which -> clearInvoiceDialog(fragment,dialog, which) }
            alertDialog.setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, which ->
                    ignoreDialogClick(
                        dialog,
                        which
                    )
                }
            )
            alertDialog.create().apply {
                // Back press and outside taps cannot close the dialog, so the user must choose Yes
                // or No.
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Resends the whole complaint with actionCode replacing one field and every other field copied
     * from serviceComplaintData.
     */
    private fun submitComplaintUpdate(
        actionCode: Int
    ) {
        // Progress is shown before the connection check, and the disconnected branch hides it
        // again.
        showProgress()
        // A null or empty expected date becomes "", so the constructor always receives a non-null
        // string.
        val expectedDate = if(serviceComplaintData.N().isNullOrEmpty()) {
            ""
        }else{
            serviceComplaintData.N()!!
        }
        // Arguments are positional. actionCode takes the slot after S(), and expectedDate goes
        // last, so any reordering sends values in the wrong fields.
        var complaintData: ServiceComplaintData = ServiceComplaintData(
            serviceComplaintData.a(),
            serviceComplaintData.b(),
            serviceComplaintData.c(),
            serviceComplaintData.d(),
            serviceComplaintData.e(),
            serviceComplaintData.f(),
            serviceComplaintData.g(),
            serviceComplaintData.h(),
            serviceComplaintData.i(),
            serviceComplaintData.j(),
            serviceComplaintData.k(),
            serviceComplaintData.l(),
            serviceComplaintData.m(),
            serviceComplaintData.n(),
            serviceComplaintData.o(),
            serviceComplaintData.q(),
            serviceComplaintData.r(),
            serviceComplaintData.t(),
            serviceComplaintData.v(),
            serviceComplaintData.w(),
            serviceComplaintData.y(),
            serviceComplaintData.z(),
            serviceComplaintData.A(),
            serviceComplaintData.C(),
            serviceComplaintData.G(),
            serviceComplaintData.I(),
            serviceComplaintData.L(),
            serviceComplaintData.O(),
            serviceComplaintData.P(),
            serviceComplaintData.Q(),
            serviceComplaintData.R(),
            serviceComplaintData.S(),
            actionCode,
            serviceComplaintData.T(),
            serviceComplaintData.U(),
            serviceComplaintData.V(),
            serviceComplaintData.W(),
            serviceComplaintData.X(),
            serviceComplaintData.Y(),
            serviceComplaintData.Z(),
            serviceComplaintData.a0(),
            serviceComplaintData.b0(),
            serviceComplaintData.c0(),
            serviceComplaintData.d0(),
            serviceComplaintData.e0(),
            serviceComplaintData.f0(),
            serviceComplaintData.g0(),
            serviceComplaintData.h0(),
            serviceComplaintData.i0(),
            serviceComplaintData.j0(),
            serviceComplaintData.k0(),
            expectedDate
        )

        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                // The update is requested only when a connection is present; otherwise nothing is
                // sent.
                viewModel.updateComplaint(complaintData)
            }
            override fun onDisconnected() {
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }

    /**
     * Shows progress and sends the defect update only when online; offline it just hides the
     * loading view.
     */
    private fun submitDefectUpdate(b: DefectUpdateRequest) {
        showProgress()
        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.updateDefect(b)
            }
            override fun onDisconnected() {
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }

    /**
     * Uses the same online check as the other updates before asking the view model to remove the
     * part.
     */
    private fun removePart(partDetailsData: ComplaintUpdateRequest) {
        showProgress()
        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.removePart(partDetailsData)
            }
            override fun onDisconnected() {
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }
}
