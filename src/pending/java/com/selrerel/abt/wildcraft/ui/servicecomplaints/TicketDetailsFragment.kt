package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import ej.ComplaintAttachmentList.ComplaintAttachment
import ej.ComplaintUpdateRequest
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R
import ze.TicketDetailsBinding

import kotlin.Lazy

class TicketDetailsFragment : BaseFragment2(), ComplaintsUpdateList.ComplaintItemListener , AdapterView.OnItemSelectedListener,
    DefectDialogListener {
    private var customerName: String ="" ;
    private var blockedText: String = ""
    private var selectedPosition = 0;
    private var assignedStatusId: Int? = null
    private var completedStatus: Int? = null
    private var customClaimType: String=""
    private var assignTypeEntries: ArrayList<String> = ArrayList()
    private lateinit var assignTicketDialogAlertDialog: AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var warrantyAlertDialog: AlertDialog
    private lateinit var invoiceAlertDialog: AlertDialog
    private lateinit var confirmDialog: AlertDialog
    private var remarkOptions: ArrayList<String> = ArrayList()
    private var parentId: String? = null
    private var pendingDocuments: ArrayList<String> = ArrayList()
    private val statusLabels: List<String> = emptyList()
    private val attachments: List<ComplaintAttachment> = emptyList()

    private var actionCode = 0
    private val maxImageCount = 5
    private lateinit var serviceComplaintData: ServiceComplaintData
    private val complaintItems: List<ServiceComplaintData> = emptyList()
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher2: ActivityResultLauncher<Intent>
    private lateinit var invoiceGalleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var warrantyGalleryLauncher: ActivityResultLauncher<Intent>
    private val invoiceRequestCode = 1002
    private var complaintId: String? = null
    private lateinit var disposalAlertDialog: AlertDialog
    private lateinit var disposalConfirmationDialog: AlertDialog

    private lateinit var updateTicketDialog: AlertDialog
    private lateinit var assignAndApproveAlertDialog: AlertDialog
    private var binding: TicketDetailsBinding? = null
    private val viewModel: Lazy<Nothing?> = lazyOf(null)
    private var complaintType = 0
    private var totalAmount: Double = 0.0
    private lateinit var data1: com.selrerel.abt.wildcraft.ui.servicecomplaints.ComplaintsUpdateList
    private var categoryNames: ArrayList<String> = ArrayList()
    private var claimSubTypeCode: Int? = null
    private var claimTypeCode: Int? = null
    private var remarks: String = ""
    private var attachmentNames: ArrayList<String> = ArrayList()
    private var fileName: String = ""
    private var fromDate: String = ""
    private var toDate: String = ""
    private var remarks2: String = ""
    private var approvalRemarks: String = ""
    private var approvedByName: String = ""
    private var disposalImagePaths: ArrayList<String> = ArrayList()
    private var imageUrls: List<String> = ArrayList()
    private var imageFiles: ArrayList<String> = ArrayList()
    private var filePaths: ArrayList<String> = ArrayList()
    private var assigneeName: String = ""
    private var productName: String = ""
    private var assignStatus: String = ""
    private var contactNumber: String = ""

    /**
     * Builds the assign request from the dialog inputs and the fragment's cached names. The status
     * depends on serviceType: 1 gives 21, any other value gives 2, and null falls back to 2.
     */
    private fun submitAssignTicket(
        phoneView: EditText,
        dateText: String,
        btn: View?
    ) {
        val request = ComplaintUpdateRequest().apply {
            id = serviceComplaintData.id

            serviceComplaintData.serviceType?.let { serviceType ->
                statusId = if (serviceType == 1) 21 else 2
            } ?: run {
                statusId = 2
            }

            updatedBy = complaintId
            assignee = assigneeName
            remark = phoneView.text.toString()
            typeName = productName
            subTypeName = customerName
            // The one picked date is used as both the scheduled and the expected date.
            scheduledDate = dateText.toString()
            expectedDate = dateText
        }

        // The request is handed off before the dialog closes. The phone view's text is therefore
        // read while the view still exists.
        removePart(request)
        assignTicketDialogAlertDialog.dismiss()
    }
    private fun dismissAssignTicketDialog(btn: View?) {
        assignTicketDialogAlertDialog.dismiss()
    }

    private fun onAssignTicketClicked(btn: View?) {
        showAssignTicketDialog()
    }
    /**
     * Remarks are read from the update dialog before it is dismissed, so text typed so far is
     * carried to the photo screen.
     */
    private fun navigateToViewFixPhotos(btn: View?) {
        val bundle = Bundle()

        bundle.putParcelable("images", serviceComplaintData)
        // The !! throws if isUpdated is null, so the navigation never happens for such data.
        bundle.putInt("isUpdated",serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putString("remarks", updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString())
        // This cast holds while imageUrls is only ever assigned ArrayList instances, as it is in
        // this class.
        bundle.putStringArrayList("viewImages", imageUrls as ArrayList<String>)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_uploadFixPhotosFragment, bundle)
        updateTicketDialog.dismiss()
    }

    /**
     * Each !! below throws before navigating if serviceType, warrantyStatus or id is null.
     */
    private fun navigateToAddDefects(btn: View?) {
        val bundle = Bundle().apply {
            putString("category", serviceComplaintData.category)
            putInt("serviceType", serviceComplaintData.serviceType!!)
            putInt("warrantyStatus", serviceComplaintData.warrantyStatus!!)
            putInt("id", (serviceComplaintData.id!!))
            putParcelable("serviceComplaint", serviceComplaintData)
            putString("fromDate", fromDate)
            putString("toDate", toDate)
        }
        findNavController()
            .navigate(R.id.action_ticketDetailsFragment_to_addDefectsFragment, bundle)
    }

    /**
     * This mirrors navigateToViewFixPhotos but passes no existing image list, so the target screen
     * starts without previews.
     */
    private fun navigateToUploadFixPhotos(btn: View?) {
        val bundle = Bundle().apply {
            putParcelable("images", serviceComplaintData)
            putInt("isUpdated",serviceComplaintData.isUpdated!!)
            putString("fromDate", fromDate)
            putString("toDate", toDate)
            putString("remarks", updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString())
        }
        findNavController()
            .navigate(R.id.action_ticketDetailsFragment_to_uploadFixPhotosFragment, bundle)
        updateTicketDialog.dismiss()
    }

    private fun dismissUpdateTicketDialog(btn: View?) {
        updateTicketDialog.dismiss()
    }

    /**
     * Remarks are required for every status. Status 6 also needs at least one fix image in
     * imageUrls, and when that is missing the update stops with no request sent.
     */
    private fun submitTicketUpdate(complaintStatus: Int?, btn: View?) {
        val remarks = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks).text
        if (!remarks.isNullOrEmpty()) {
            if (complaintStatus == 6 && imageUrls.isEmpty()) {
                Toast.makeText(requireActivity(), "Please upload fix images", Toast.LENGTH_LONG)
                    .show()
                return
            }
            val request = ComplaintUpdateRequest().apply {
                id = serviceComplaintData.id
                statusId = complaintStatus

                    // The update is attributed to the assignee only when the assignee matches
                    // complaintId. Otherwise a toast is shown and updatedBy becomes "", and the
                    // request below is still sent.
                    updatedBy =
                        if (!serviceComplaintData.assignedTo.isNullOrEmpty() && serviceComplaintData.assignedTo == complaintId)
                            serviceComplaintData.assignedTo
                        else {
                            Toast.makeText(
                                requireActivity(),
                                "You cannot update status",
                                Toast.LENGTH_LONG
                            ).show()
                            ""
                        }

                remark = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks).text.toString()
                images = imageUrls
            }
            removePart(request)
            // This swaps in a new empty list rather than clearing the old one. The request sent
            // above keeps the list it was given, and the next update starts with no images.
            imageUrls = ArrayList()
            updateTicketDialog.dismiss()
        } else {
            Toast.makeText(requireActivity(), "Please enter remarks", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Inflates a fresh verify_product_box into the caller's builder and shows it. Back and outside
     * taps are disabled, so only the two buttons close it.
     */
    private fun showVerifyProductDialog(dialogBuilder: AlertDialog.Builder, btn: View?) {
        dialogBuilder.setView(
            LayoutInflater.from(requireContext()).inflate(R.layout.verify_product_box, null)
        )
        val dialog = dialogBuilder.show().apply {
            // The window exists only after show(), so this must follow it. A transparent
            // background lets the layout's own shape show instead of the default dialog frame.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        dialog.findViewById<MaterialButton>(R.id.back).setOnClickListener {
            dismissDialog(dialog, it)
        }

        dialog.findViewById<MaterialButton>(R.id.verified).setOnClickListener {
            validateInvoiceAndWarranty(dialog, it)
        }
    }
    /**
     * Sends status 1 only when both images are present. A null field does not equal "", so it
     * counts as present here. When both are missing, two toasts are queued, one after the other.
     */
    private fun validateInvoiceAndWarranty(dialog: AlertDialog, btn: View?) {
        val invoiceExists = serviceComplaintData.invoiceImage != ""
        val warrantyExists = serviceComplaintData.warrantyCardImage != ""

        if (invoiceExists && warrantyExists) {
            dialog.dismiss()
            submitComplaintUpdate(1)
        } else {
            if (!invoiceExists) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.upload_image) + "invoice image",
                    Toast.LENGTH_SHORT).show()
            }
            if (!warrantyExists) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.upload_image) + "warranty card",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An InputFilter keeps the typed source when it returns source, drops it when it returns "",
     * and leaves the edit unchanged when it returns null.
     */
    private val otpFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            // Input that starts with "0" is accepted as typed
            if (source.isNotEmpty() && (source.startsWith("0"))) {
                return@InputFilter source
            }
            // Input containing a digit is rejected
            if (source.any { it in '0'..'9' }) {
                ""
            } else {
                null
            }
        }

    private fun dismissAssignAndApproveDialog(btn: View?) {
        assignAndApproveAlertDialog.dismiss()
    }

    private fun closeAssignAndApproveDialog(btn: View?) {
        assignAndApproveAlertDialog.dismiss()
    }

    private fun dismissDialog(dialog: AlertDialog, btn: View?) {
        dialog.dismiss()
    }
    /**
     * Position 0 of remarkSpinner is treated as "nothing chosen", so each branch needs a later
     * item. An unknown status string falls through and does nothing, leaving the dialog open.
     */
    private fun handleStatusAction(
        status: String, spare: EditText,
        remarkSpinner: Spinner,
        spinner: Spinner, view: View?) {
        val complaintUpdateRequest = ComplaintUpdateRequest()

        when (status) {
            "disposalApprove" -> {
                if (remarkSpinner.selectedItemPosition > 0) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = claimSubTypeCode
                        updatedBy = complaintId
                        remark = remarks2
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_LONG).show()
                }
            }

            "disposalReject" -> {
                if (remarkSpinner.selectedItemPosition > 0) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = claimSubTypeCode
                        updatedBy = complaintId
                        remark = remarks2
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_LONG).show()
                }
            }

            "pdTeamApprove" -> {
                if (remarkSpinner.selectedItemPosition > 0) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = 24
                        updatedBy = complaintId
                        remark = remarks2
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_LONG).show()
                }
            }

            "pdTeamReject" -> {
                if (remarkSpinner.selectedItemPosition > 0) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = 25
                        updatedBy = complaintId
                        remark = remarks2
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_LONG).show()
                }
            }

            "approve" -> {
                // Approval needs a remark choice, a claim type choice and non-empty spare text. It
                // sends status 22 with the claim type, approver name and approval remarks.
                if (remarkSpinner.selectedItemPosition > 0 && spinner.selectedItemPosition > 0 && spare.text.toString().isNotEmpty()) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = 22
                        updatedBy = complaintId
                        remark = spare.text.toString()
                        claimTypeId = claimTypeCode
                        typeName = approvedByName
                        subTypeName = approvalRemarks
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please fill all the fields", Toast.LENGTH_LONG).show()
                }
            }

            "reject" -> {
                // Rejection checks only the spare text. The spinners are not consulted, and it
                // sends status 23.
                if (spare.text.toString().isNotEmpty()) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = 23
                        updatedBy = complaintId
                        remark = spare.text.toString()
                    }
                    removePart(complaintUpdateRequest)
                    assignAndApproveAlertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
