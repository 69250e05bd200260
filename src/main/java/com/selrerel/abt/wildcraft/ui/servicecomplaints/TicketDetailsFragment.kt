/*
 * Shows one service complaint ticket received through navigation arguments and lets the signed-in
 * user act on it, based on role and sub-role ids read from shared preferences and on the ticket's
 * status and ownership fields. onCreateView fills the views from serviceComplaintData and binds
 * buttons that open dialogs built on the shared builder. Dialog buttons assemble request objects
 * and pass them to ServiceComplaintsViewModel; most ticket updates go through removePart or
 * submitComplaintUpdate after a network check. observeViewModel, registered at the end of
 * onCreateView, shows or hides the progress overlay for each result and, after a successful
 * update, offers an alert whose Okay button calls loadComplaintHistory. A successful complaint
 * list result goes to restoreState, which pops and re-navigates this destination so the screen is
 * rebuilt from fresh arguments; spinner choices from every dialog meet in onItemSelected, which
 * stores them in fields the submit handlers read later.
 */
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

import ej.ComplaintUpdateRequest
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R

import aj.NetworkHelper
import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import ej.AcknowledgementRequest
import ej.ComplaintRequest
import ej.DefectUpdateRequest
import ej.FeedbackRequest
import ej.OtpRequest
import ej.ServiceComplaintsResponse
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import util.AppUtils
import aj.FilePathUtils
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import bh.Resource
import aj.showSnackbar
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import bh.Resource as NetworkResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jl.AppLogger
import kotlinx.coroutines.launch
import utils.ViewUtils
import androidx.fragment.app.viewModels
import com.github.barteksc.pdfviewer.PDFView
import java.util.concurrent.ExecutorService
import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.CameraSelector
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.CameraXActivity
import kotlin.jvm.internal.Ref
import android.widget.RadioButton
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import androidx.activity.OnBackPressedCallback
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Date
import databinding.TicketDetailsBinding
import base.BaseFragment2
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintTicket
import ej.DefectCatalogResponse.Defect as ComplaintAttachment
import ej.AssignTicketRequest
import ej.DefectUpdateRequest2
import ej.PartsResponse
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintTicket as ComplaintItem
import android.os.AsyncTask
import android.view.MenuItem
import javax.net.ssl.HttpsURLConnection

class TicketDetailsFragment : BaseFragment2(), ComplaintsUpdateList.ComplaintItemListener , AdapterView.OnItemSelectedListener,
    DefectDialogListener, StatusFilterAdapter.StatusFilterListener {
    /**
     * Name half of the chosen assignee: the name part of a "code-name" service center entry, or
     * assigneeName when "Self" is chosen. It is sent as subTypeName in submitAssignTicket and as
     * customerName in the AssignTicketRequest.
     */
    private var customerName: String ="" ;
    private var blockedText: String = ""
    /**
     * Id of the attachment picked in onStatusSelected. The subRoleList observer looks up stock by
     * this id and leaves the inventory text untouched while it is still 0.
     */
    private var selectedPosition = 0;
    /**
     * Set in onItemSelected from the repair type spinner: 0 after "Repair", 1 after "Replacement".
     * onDefectSaveClicked acts only on these two values and does nothing while it is null.
     */
    private var assignedStatusId: Int? = null
    /**
     * Set from the status spinner: 1 for "Completed", 0 for "Pending", 2 for "Cancelled". It is
     * sent as technologyType in defect updates, and a value of 1 makes a replacement require
     * stock.
     */
    private var completedStatus: Int? = null
    private var customClaimType: String=""
    /**
     * Entries of the service center type spinner, with the prompt always at index 0.
     * onItemSelected reads the chosen text back by position, so this list and the adapter built
     * from it must stay in the same order.
     */
    private var assignTypeEntries: ArrayList<String> = ArrayList()
    /**
     * Like the other lateinit dialogs, this is assigned only when its show method runs; a handler
     * that touches it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var assignTicketDialogAlertDialog: AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var warrantyAlertDialog: AlertDialog
    private lateinit var invoiceAlertDialog: AlertDialog
    private lateinit var confirmDialog: AlertDialog
    /**
     * Options for the claim_type spinner, filled per status in showAssignApproveDialog with a
     * prompt at index 0. handleStatusAction treats position 0 as nothing chosen.
     */
    private var remarkOptions: ArrayList<String> = ArrayList()
    /**
     * Read from the "parentId" preference in onCreateView and unwrapped with !! in submitRemarks
     * and FeedbackRequest, so a missing preference throws there.
     */
    private var parentId: String? = null
    private var pendingDocuments: ArrayList<String> = ArrayList()
    private val statusLabels: ArrayList<String> = ArrayList()
    private val attachments: ArrayList<ComplaintAttachment> = ArrayList()

    /**
     * Sub-role id from the "subRoleId" preference. Values 11, 12 and 13, combined with role 2,
     * unlock assigning, approving and OTP entry. The local actionCode in onItemSelected and the
     * parameter of submitComplaintUpdate shadow this field.
     */
    private var actionCode = 0
    private val maxImageCount = 5
    /**
     * Ticket being shown, taken from the "serviceComplaint" argument. Nearly every method reads
     * it, and submitComplaintUpdate, the upload observers and the delete handlers change its
     * fields in place, so those changes are what later requests carry.
     */
    internal lateinit var serviceComplaintData: ServiceComplaintData
    /**
     * Complaints collected by the complaintList observer; showUpdateDefectDialog indexes this list
     * by the adapter position it receives.
     */
    private val complaintItems: ArrayList<ServiceComplaintData> = ArrayList()
    /**
     * This launcher and the three below are created in registerActivityResultLaunchers during
     * onCreateView; launching one before that throws.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher2: ActivityResultLauncher<Intent>
    private lateinit var invoiceGalleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var warrantyGalleryLauncher: ActivityResultLauncher<Intent>
    /**
     * Sent both as partCode (as text) and as quantity in the replacement defect update built by
     * onDefectSaveClicked.
     */
    private val invoiceRequestCode = 1002
    /**
     * Current user's id from the "mc_Id" preference. It is stored as updatedBy on requests and
     * compared with assignedTo, assignedMcId, estimateMcId, replacementMcId and pdTeamId to decide
     * which actions this user sees.
     */
    internal var complaintId: String? = null
    private lateinit var disposalAlertDialog: AlertDialog
    private lateinit var disposalConfirmationDialog: AlertDialog

    private lateinit var updateTicketDialog: AlertDialog
    private lateinit var assignAndApproveAlertDialog: AlertDialog
    private lateinit var binding: TicketDetailsBinding
    /**
     * Scoped to this fragment, so a re-navigation through restoreState gets a new view model along
     * with the new fragment instance.
     */
    private val viewModel by viewModels<ServiceComplaintsViewModel>()
    /**
     * Role id from the "roleId" preference. Role 2 combined with actionCode 11 to 13 gates the
     * assign and approve features, and roles 0 and 2 decide the customerId filter in
     * loadComplaintHistory.
     */
    private var complaintType = 0
    /**
     * Available stock for the chosen part, shown as "Available Inventory : <amount>". A
     * replacement marked Completed is refused while this is 0.0.
     */
    private var totalAmount: Double = 0.0
    private lateinit var data1: com.selrerel.abt.wildcraft.ui.servicecomplaints.ComplaintsUpdateList
    private var categoryNames: ArrayList<String> = ArrayList()
    /**
     * Set from the claim_type spinner: 27 for "Replacement" or "Store Voucher", and 28 for
     * "Refund", "Delivery" and the other voucher option. handleStatusAction sends it as statusId
     * for disposal approve and reject.
     */
    private var claimSubTypeCode: Int? = null
    /**
     * 1 for "Domestic Claim" and 2 for "International claim"; sent as claimTypeId when a document
     * is approved.
     */
    private var claimTypeCode: Int? = null
    private var remarks: String = ""
    /**
     * Display strings in "code-name" form for the items the agentList observer keeps.
     */
    internal var attachmentNames: ArrayList<String> = ArrayList()
    private var fileName: String = ""
    /**
     * Date range received from the arguments. It is forwarded in every navigation bundle and used
     * as beginDate and endDate in loadComplaintHistory.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Remarks restored from the "remarks" argument. They are prefilled into the update ticket
     * dialog and sent as the remark in the disposal and PD team branches of handleStatusAction.
     */
    private var remarks2: String = ""
    /**
     * Filled from a pd_team "code-name" entry: approvedByName takes the code and approvalRemarks
     * the name. The approve request sends them as typeName and subTypeName.
     */
    private var approvalRemarks: String = ""
    private var approvedByName: String = ""
    /**
     * "code-name" entries appended by the nameList observer. showAssignApproveDialog puts a prompt
     * at index 0 and uses this list for the pd_team spinner.
     */
    private var disposalImagePaths: ArrayList<String> = ArrayList()
    /**
     * Photo URLs from the "images" argument. When the list is non-empty, onCreateView opens the
     * update ticket dialog at once, and an update to status 6 is refused while it is empty.
     */
    internal var imageUrls: ArrayList<String> = ArrayList()
    private var imageFiles: ArrayList<String> = ArrayList()
    private var filePaths: ArrayList<String> = ArrayList()
    /**
     * Read from the "mc_Name" preference. It is sent as the assignee in submitAssignTicket and as
     * assignTo in the AssignTicketRequest, and the Assign button refuses to send while it is "".
     */
    private var assigneeName: String = ""
    /**
     * Code part of the chosen "code-name" service center, or the user's own id when "Self" is
     * chosen; sent as typeName in submitAssignTicket.
     */
    private var productName: String = ""
    /**
     * Set to "assigned" when statusId is not 0, and to "notAssigned" when it is 0 and defects
     * exist; passed to the defect list adapter.
     */
    private var assignStatus: String = ""
    /**
     * Holds the text of the last service center type choice ("Self", "FSE", and so on) or of the
     * inventory choice ("Self" or "Service Center"). Whichever spinner was used last wins, and
     * both the Assign button and onStatusSelected branch on this value.
     */
    private var contactNumber: String = ""

    /**
     * Builds a ComplaintUpdateRequest from the selections that onItemSelected stored, sends it
     * through removePart and closes the assign dialog. The same dateText goes into both
     * scheduledDate and expectedDate.
     */
    private fun submitAssignTicket(
        phoneView: EditText,
        dateText: String,
        btn: View?
    ) {
        val request = ComplaintUpdateRequest().apply {
            id = serviceComplaintData.id

            // Example: serviceType 1 gives statusId 21 and serviceType 0 gives 2; a null
            // serviceType takes the run branch and also gives 2.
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
            scheduledDate = dateText.toString()
            expectedDate = dateText
        }

        // removePart shows the overlay and sends the request; the outcome comes back through the
        // observers registered in observeViewModel, not to this method.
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
     * Hands the ticket, the date range, the typed remarks and the current photo URLs to the upload
     * screen, then closes the update dialog. isUpdated!! throws when the ticket has no isUpdated
     * value.
     */
    private fun navigateToViewFixPhotos(btn: View?) {
        val bundle = Bundle()

        bundle.putParcelable("images", serviceComplaintData)
        bundle.putInt("isUpdated",serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // The typed remarks go into the bundle. Text that later comes back as a "remarks" argument
        // is read into remarks2 by onCreateView and prefilled into the dialog again.
        bundle.putString("remarks", updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString())
        bundle.putStringArrayList("viewImages", imageUrls as ArrayList<String>)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_uploadFixPhotosFragment, bundle)
        updateTicketDialog.dismiss()
    }

    /**
     * Opens the add-defects screen with the ticket's ids and flags. serviceType, warrantyStatus
     * and id are unwrapped with !!, so if any of them is null the call throws before navigating.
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
     * Same bundle as navigateToViewFixPhotos but without the viewImages list; bound to the upload
     * button, which is shown while imageUrls is empty.
     */
    private fun navigateToUploadFixPhotos(btn: View?) {
        val bundle = Bundle().apply {
            putParcelable("images", serviceComplaintData)
            putInt("isUpdated",serviceComplaintData.isUpdated!!)
            putString("fromDate", fromDate)
            putString("toDate", toDate)
            putString("remarks", updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString())
        }
        findNavController()
            .navigate(R.id.action_ticketDetailsFragment_to_uploadFixPhotosFragment, bundle)
        updateTicketDialog.dismiss()
    }

    private fun dismissUpdateTicketDialog(btn: View?) {
        updateTicketDialog.dismiss()
    }

    /**
     * Checks run in this order: remarks present, photos present when the status is 6, current user
     * is the assignee. Only when all pass is the request sent with imageUrls attached.
     */
    private fun submitTicketUpdate(complaintStatus: Int?, btn: View?) {
        val remarks = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text
        if (!remarks.isNullOrEmpty()) {
            // Example: status 6 chosen with no photos shows a toast and sends nothing; status 5
            // with no photos passes this check.
            if (complaintStatus == 6 && imageUrls.isEmpty()) {
                Toast.makeText(requireActivity(), "Please upload fix images", Toast.LENGTH_LONG)
                    .show()
                return
            }
            val request = ComplaintUpdateRequest().apply {
                id = serviceComplaintData.id
                statusId = complaintStatus

                    // The update is attributed to the assignee only when the assignee matches
                    // complaintId. Otherwise a toast is shown and no request is sent.
                    updatedBy =
                        if (!serviceComplaintData.assignedTo.isNullOrEmpty() && serviceComplaintData.assignedTo == complaintId)
                            serviceComplaintData.assignedTo
                        else {
                            Toast.makeText(
                                requireActivity(),
                                "You cannot update status",
                                Toast.LENGTH_LONG
                            ).show()
                            // apply's lambda is inline, so this return leaves submitTicketUpdate
                            // itself and the removePart call below is never reached.
                            return
                        }

                remark = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString()
                images = imageUrls
            }
            removePart(request)
            // A fresh list replaces the one just sent, so a later showUpdateTicketDialog shows
            // Upload rather than View photos.
            imageUrls = ArrayList()
            updateTicketDialog.dismiss()
        } else {
            Toast.makeText(requireActivity(), "Please enter remarks", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the verify-product prompt on the given builder. The dialog cannot be cancelled by back
     * or an outside touch, so only its two buttons close it.
     */
    private fun showVerifyProductDialog(dialogBuilder: AlertDialog.Builder, btn: View?) {
        dialogBuilder.setView(
            LayoutInflater.from(requireContext()).inflate(R.layout.verify_product_box, null)
        )
        val dialog = dialogBuilder.show().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        dialog.findViewById<MaterialButton>(R.id.back)!!.setOnClickListener {
            dismissDialog(dialog, it)
        }

        dialog.findViewById<MaterialButton>(R.id.verified)!!.setOnClickListener {
            validateInvoiceAndWarranty(dialog, it)
        }
    }
    /**
     * Accepts the product only when both invoiceImage and warrantyCardImage differ from "".
     * Otherwise the dialog stays open and one toast is shown per missing image, so two appear when
     * both are missing.
     */
    private fun validateInvoiceAndWarranty(dialog: AlertDialog, btn: View?) {
        val invoiceExists = serviceComplaintData.invoiceImage != ""
        val warrantyExists = serviceComplaintData.warrantyCardImage != ""

        if (invoiceExists && warrantyExists) {
            dialog.dismiss()
            // acceptStatus 1 is the value onCreateView checks to hide the verify button and show
            // the defect section when the screen is rebuilt.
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
     * Attached to the OTP field in showEnterOtpDialog. An InputFilter that returns null keeps the
     * typed text, and one that returns a sequence puts that sequence in its place.
     */
    private val otpFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            // Input that starts with "0" is accepted as typed
            if (source.isNotEmpty() && (source.startsWith("0"))) {
                return@InputFilter source
            }
            // Input containing a digit is kept
            if (source.any { it in '0'..'9' }) {
                null
            } else {
                null
            }
        }

    /**
     * Bound to the close icon; closeAssignAndApproveDialog does the same for the go-back button.
     */
    private fun dismissAssignAndApproveDialog(btn: View?) {
        assignAndApproveAlertDialog.dismiss()
    }

    private fun closeAssignAndApproveDialog(btn: View?) {
        assignAndApproveAlertDialog.dismiss()
    }

    /**
     * Closes whatever dialog it is given; used by the back button of the verify product dialog.
     */
    private fun dismissDialog(dialog: AlertDialog, btn: View?) {
        dialog.dismiss()
    }
    /**
     * Runs when the action button of the assign/approve dialog is pressed. spare is the remarks
     * field, remarkSpinner the claim_type spinner and spinner the pd_team spinner. Each branch
     * either validates, sends through removePart and closes the dialog, or shows a toast and
     * leaves the dialog open.
     */
    private fun handleStatusAction(
        status: String, spare: EditText,
        remarkSpinner: Spinner,
        spinner: Spinner, view: View?) {
        val complaintUpdateRequest = ComplaintUpdateRequest()

        when (status) {
            "disposalApprove" -> {
                // Position 0 is the prompt that showAssignApproveDialog inserts, so a real option
                // must be chosen.
                if (remarkSpinner.selectedItemPosition > 0) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        // claimSubTypeCode comes from onItemSelected as 27 or 28, depending on the
                        // chosen remark. If no mapped option was chosen, it still holds its
                        // previous value, initially null.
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
                        // remarks2 is the remark restored from the arguments; the spinner choice
                        // reaches the request only through claimSubTypeCode.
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
                        // PD team approve and reject send the fixed status ids 24 and 25 instead
                        // of a code derived from the spinner.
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
                // Approve needs a claim type, a PD team and remark text; if any one is missing,
                // "Please fill all the fields" is shown.
                if (remarkSpinner.selectedItemPosition > 0 && spinner.selectedItemPosition > 0 && spare.text.toString().isNotEmpty()) {
                    complaintUpdateRequest.apply {
                        id = serviceComplaintData.id
                        statusId = 22
                        updatedBy = complaintId
                        remark = spare.text.toString()
                        claimTypeId = claimTypeCode
                        // approvedByName and approvalRemarks hold the code and name halves of the
                        // chosen pd_team entry.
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
                // Reject checks only the text, because showAssignApproveDialog hides both spinners
                // for this status.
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


    private lateinit var presenter: ComplaintsUpdateList.ComplaintItemListener
    /**
     * Shared builder created in onCreateView. Each dialog sets its own view on it and calls
     * show(), which creates a new dialog, so the latest setView decides what the next show
     * displays.
     */
    private lateinit var builder: AlertDialog.Builder
    private lateinit var updateDefectDialog: AlertDialog
    private lateinit var enterOtpAlertDialog: AlertDialog
    private lateinit var warrantyGalleryImageActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var invoiceGalleryImageActivityResultLauncher: ActivityResultLauncher<Intent>

    private var warrantyImages: ArrayList<String> = ArrayList()
    private var invoiceImages: ArrayList<String> = ArrayList()

    /**
     * Confirms to the user that the estimate was sent, showing the ticket's contact number. Back
     * is hidden, and Done sends an acknowledgement for this user and ticket and then closes the
     * dialog.
     */
    private fun showEstimateSentDialog(dialogBuilder: AlertDialog.Builder, view: View) {
        val inflater = LayoutInflater.from(requireContext())
        dialogBuilder.setView(inflater.inflate(R.layout.submit_defect_box, null))
        val dialog = dialogBuilder.show()
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(org.altbeacon.beacon.R.id.title)!!.text = getString(R.string.estimate_sent)
        dialog.findViewById<TextView>(R.id.text1)!!.text = getString(R.string.estimate_link)
        dialog.findViewById<TextView>(org.altbeacon.beacon.R.id.text2)!!.text = serviceComplaintData.contactNumber
        dialog.findViewById<MaterialButton>(R.id.back)!!.visibility = View.GONE
        dialog.findViewById<MaterialButton>(R.id.submit)!!.text = getString(R.string.done)
        // Done unwraps the ticket id with !!, so a ticket without an id throws when Done is
        // pressed.
        dialog.findViewById<MaterialButton>(R.id.submit)!!.setOnClickListener { view2: View? ->
            val id = serviceComplaintData.id!!
            sendAcknowledgement(AcknowledgementRequest(complaintId, id))
            dialog.dismiss()
        }
    }

    /**
     * Shows the page overlay and passes the request to loadAgentsByRole. It is used both after an
     * estimate is confirmed and whenever a service center type is chosen in onItemSelected.
     */
    private fun sendAcknowledgement(request: AcknowledgementRequest) {
        showProgress()
        // The progress shown above is hidden by onNetworkUnavailable when no network is available; on success
        // the view model result is expected to clear it.
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadAgentsByRole(request)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Asks the view model for this ticket again by its id; used by onRemoveAttachmentClick.
     */
    private fun loadTicketDetails(ticketId: Int) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadServiceComplaintById(ticketId)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Keeps the No option opposite to Yes and records selectedOption 1 whichever box was tapped.
     */
    private fun onOptionClicked(view: View) {
        binding.optionNo.isChecked = !binding.optionYes.isChecked
        serviceComplaintData.selectedOption = 1
    }

    /**
     * Fetches the ticket attachment on a new single-thread executor. A URL containing "pdf"
     * anywhere is queued with the system DownloadManager; any other URL is decoded to a bitmap and
     * saved to the gallery. UI work is posted back to the main looper.
     */
    private fun onAttachmentClicked(view: View) {
        val attachmentUrl: CharSequence? = serviceComplaintData.attachmentUrl
        if (!attachmentUrl.isNullOrEmpty()) {
            var mImage: Bitmap? = null
            val executor: Executor = Executors.newSingleThreadExecutor()
            val myHandler = Handler(Looper.getMainLooper())
            executor.execute {
                // This is a substring test, so a URL such as ".../pdfs/photo.jpg" also takes the
                // DownloadManager path.
                if (serviceComplaintData.attachmentUrl!!.contains("pdf")) {
                    // PDFs are handed to the system download manager
                    myHandler.post {
                        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val uri = Uri.parse(serviceComplaintData.attachmentUrl)
                        val request = DownloadManager.Request(uri)
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        manager.enqueue(request)
                        Toast.makeText(context, "Download Started", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // downloadBitmap blocks on network I/O, so it runs here on the worker thread.
                    // Saving is posted to the main looper because saveBitmapToGallery shows a
                    // Toast and needs the activity.
                    mImage = downloadBitmap(serviceComplaintData.attachmentUrl!!)
                    myHandler.post {
                        val image = mImage
                        if (image != null) {
                            saveBitmapToGallery(image)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts an ACTION_PICK for images. From Android Q the external volume's content URI comes
     * from getContentUri("external"); before Q the EXTERNAL_CONTENT_URI constant is used. The
     * picked image returns to the launcher's callback.
     */
    private fun openGallery(launcher: ActivityResultLauncher<Intent>) {
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri("external")
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val intent = Intent("android.intent.action.PICK", contentUri)
        intent.type = "image/*"
        launcher.launch(intent)
    }

    /**
     * Maps "Warranty" and "Invoice" to their gallery launchers; any other type returns without
     * opening anything.
     */
    private fun pickImage(type: String) {
        val launcher = when (type) {
            "Warranty" -> warrantyGalleryLauncher
            "Invoice" -> invoiceGalleryLauncher
            else -> return
        }
        openGallery(launcher)
    }

    /**
     * Shows the progress bar inside the OTP dialog, so that dialog must already be showing. The
     * categoryList observer hides the bar again and reports "Otp sent successfully".
     */
    private fun sendOtpRequest(request: OtpRequest) {
        enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.generateOtp(request)
                }

                override fun onNetworkUnavailable() {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                }
            },
        )
    }

    private fun onEstimateClicked(view: View) {
        openEstimate()
    }

    /**
     * Same request as submitDefectUpdate, but it uses the page overlay instead of the dialog's
     * progress bar.
     */
    private fun updateDefect(request: DefectUpdateRequest) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.updateTicketStatus(request)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Sends actionCode 5 with the ticket's current statusId. onCreateView binds it to both the
     * reject icon and the cancel button.
     */
    private fun onRejectClicked(view: View) {
        val model = ComplaintUpdateRequest()
        model.id = serviceComplaintData.id
        model.actionCode = 5
        model.complaintId = complaintId
        model.statusId = serviceComplaintData.statusId
        removePart(model)
    }

    /**
     * Shows the update defect dialog's progress bar and sends the defect update; when no network
     * is reported, the bar is hidden again.
     */
    private fun submitDefectUpdate(remarks: DefectUpdateRequest) {
        updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.updateTicketStatus(remarks)
                }

                override fun onNetworkUnavailable() {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                }
            },
        )
    }

    /**
     * Opens the defect dialog for adapter position 0 and treats a null repairType as 0, which
     * preselects "Repair".
     */
    private fun onUpdateDefectClicked(view: View) {
        showUpdateDefectDialog(0, serviceComplaintData.repairType ?: 0)
    }

    /**
     * onCreateView passes parentId and the ticket number into these two parameters, and the pair
     * goes to loadAdminCategoryAgents.
     */
    private fun submitRemarks(ticketId: String, remarks: String) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadAdminCategoryAgents(ticketId, remarks)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Sends actionCode 7 with the current statusId. It is offered to role 2 with sub-roles 11 to
     * 13 while statusId is 6.
     */
    private fun onApproveClicked(view: View) {
        val model = ComplaintUpdateRequest()
        model.id = serviceComplaintData.id
        model.actionCode = 7
        model.complaintId = complaintId
        model.statusId = serviceComplaintData.statusId
        removePart(model)
    }

    /**
     * Requests the complaint list for fromDate to toDate with an empty query. It is called after
     * successful updates, from the sync menu item and by several observers.
     */
    internal fun loadComplaintHistory() {
        showProgress()
        val model = ComplaintRequest()
        model.beginDate = fromDate
        model.endDate = toDate
        model.query = ""
        // Example: role 2 with sub-role 12 filters by the user's own id, and role 0 with sub-role
        // 14 filters by the ticket's reference. Role 2 with sub-role 14 sends no customerId.
        if (complaintType == 2) {
            when (actionCode) {
                11, 12, 13 -> model.customerId = (this.complaintId)
            }
        } else if (complaintType == 0) {
            when (actionCode) {
                11, 12, 13, 14, 15 -> model.customerId = (serviceComplaintData.reference)
            }
        }
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.createServiceComplaint(model)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Shows the OTP dialog. Done sends actionCode 9 with the entered OTP through removePart, the
     * close icon dismisses, and Resend asks for a new OTP. On an error while statusId is 7, the
     * complaintDetail observer reports "Invalid Otp".
     */
    private fun showEnterOtpDialog(view: View) {
        val inflater = LayoutInflater.from(requireContext())
        val otpView = inflater.inflate(R.layout.otp_dailogbox, null)
        builder.setView(otpView)
        enterOtpAlertDialog = builder.show()!!
        enterOtpAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        enterOtpAlertDialog.setCancelable(false)
        enterOtpAlertDialog.setCanceledOnTouchOutside(false)
        // Assigning the array replaces any filters the layout set on this field, leaving otpFilter
        // as the only one.
        enterOtpAlertDialog.findViewById<EditText>(R.id.otp)!!.filters = arrayOf(otpFilter)
        enterOtpAlertDialog.findViewById<MaterialButton>(R.id.done)!!.setOnClickListener { view2: View? ->
            val otp: CharSequence? = enterOtpAlertDialog.findViewById<EditText>(R.id.otp)!!.text.toString()
            // The text comes from toString(), so only an empty field is refused here.
            if (!otp.isNullOrEmpty()) {
                val model = ComplaintUpdateRequest()
                model.id = serviceComplaintData.id
                model.actionCode = 9
                model.complaintId = complaintId
                model.statusId = serviceComplaintData.statusId
                model.otp = enterOtpAlertDialog.findViewById<EditText>(R.id.otp)!!.text.toString()
                removePart(model)
                enterOtpAlertDialog.dismiss()
            } else {
                Toast.makeText(requireActivity(), "Please enter OTP", Toast.LENGTH_LONG).show()
            }
        }
        enterOtpAlertDialog.findViewById<ImageButton>(R.id.close_otp)!!.setOnClickListener { view2: View? ->
            enterOtpAlertDialog.dismiss()
        }
        // Resend the OTP to the ticket's contact number
        enterOtpAlertDialog.findViewById<TextView>(R.id.resendOtp)!!.setOnClickListener { view2: View? ->
            enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            // contactNumber and complaintId are unwrapped with !!, so Resend throws for a ticket
            // without a contact number.
            val lastContactNumber = serviceComplaintData.contactNumber!!
            sendOtpRequest(
                OtpRequest(
                    lastContactNumber,
                    9,
                    complaintId!!,
                ),
            )
        }
    }

    /**
     * Shows the overlay and passes the request to loadTeamIdsByCategory. onCreateView calls it for
     * status 21 when this user is the replacement MC.
     */
    private fun submitFeedback(request: FeedbackRequest) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadTeamIdsByCategory(request)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Hides the page overlay; retryRefresh is the companion wrapper that the observers call.
     */
    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }


    // Camera result launchers and dialogs
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var assignTechnicianDialog: AlertDialog
    private lateinit var assignDialog: AlertDialog

    private var spinnerItems: ArrayList<String> = ArrayList()
    private var dialogItems: ArrayList<String> = ArrayList()

    /**
     * registerForActivityResult throws once the fragment is past CREATED, and onCreateView still
     * runs in that state, so these registrations cannot move into a click handler. The camera
     * launchers read the "imageFileName" extra; the gallery launchers resolve the picked URI to a
     * path and compress the file before uploading it.
     */
    private fun registerActivityResultLaunchers() {
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("imageFileName")?.let { fileName ->
                    try {
                        val imageFile = AppUtils.getFileFromName(fileName)
                        val imageUri = imageFile.toURI().toURL()
                        showProgress()
                        warrantyAlertDialog.dismiss()
                        // Warranty uploads pass index 2 and invoice uploads pass 1. The warranty
                        // dialog is dismissed first, so it must have been shown already, or the
                        // lateinit access throws before the upload starts.
                        uploadImageFile(imageFile, 2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("imageFileName")?.let { fileName ->
                    try {
                        val imageFile = AppUtils.getFileFromName(fileName)
                        val imageUrl = imageFile.toURI().toURL()
                        showProgress()
                        invoiceAlertDialog.dismiss() // Dismiss the dialog
                        uploadImageFile(imageFile, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }


        warrantyGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    val path = FilePathUtils.getPathFromUri(requireContext(), uri)
                    // The picked content URI is resolved to a file path, wrapped back into a file
                    // URI and resolved once more; the final path names the file that gets
                    // compressed.
                    val pathUri = Uri.fromFile(File(path))
                    pathUri?.let { uri1 ->
                        try {
                            FilePathUtils.getPathFromUri(requireContext(), uri1)?.let { imagePath ->
                                val file = File(imagePath)
                                // The upload takes the file returned by AppUtils.compressImageFile, not the picked
                                // file itself.
                                val finalImageFile = AppUtils.compressImageFile(requireContext(), file)
                                // The dialog closes before the upload starts; the ticketUpdateFlow
                                // observer later loads the returned image into it.
                                warrantyAlertDialog.dismiss()
                                uploadImageFile(finalImageFile,2)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        invoiceGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    val path = FilePathUtils.getPathFromUri(requireContext(), uri)
                    val pathUri = Uri.fromFile(File(path))
                    pathUri?.let { uri1 ->
                        try {
                            FilePathUtils.getPathFromUri(requireContext(), uri1)?.let { imagePath ->
                                val file = File(imagePath)
                                val finalImageFile = AppUtils.compressImageFile(requireContext(), file)
                                // Mirrors the warranty gallery flow, ending in an invoice upload
                                // with index 1 that the pdfFlow observer completes.
                                invoiceAlertDialog.dismiss()
                                uploadImageFile(finalImageFile,1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the photos screen with imageType 0. onAdditionalDefectPhotosClick passes 6 and
     * openDefectPhotos passes 26; that number is the only difference between the three.
     */
    private fun onDefectPhotosClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("imageType", 0)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    /**
     * Same bundle as navigateToAddDefects, plus viewInvoice set to "true".
     */
    private fun onViewInvoiceClick(view: View) {
        val bundle = Bundle()
        bundle.putString("category", serviceComplaintData.category)
        bundle.putInt("serviceType", serviceComplaintData.serviceType!!)
        bundle.putInt("warrantyStatus", serviceComplaintData.warrantyStatus!!)
        bundle.putInt("id", serviceComplaintData.id!!)
        bundle.putParcelable("serviceComplaint", serviceComplaintData)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putString("viewInvoice", "true")
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_addDefectsFragment, bundle)
    }

    private fun onAdditionalDefectPhotosClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("imageType", 6)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    /**
     * Only reloads the ticket; no attachment field is changed here.
     */
    private fun onRemoveAttachmentClick(view: View) {
        loadTicketDetails(serviceComplaintData.id!!)
    }

    /**
     * This wrapper and the three below open the assign/approve dialog with the status string that
     * handleStatusAction later matches.
     */
    private fun onRejectClick(view: View) {
        showAssignApproveDialog("reject")
    }

    private fun onApproveClick(view: View) {
        showAssignApproveDialog("approve")
    }

    private fun onPdTeamRejectClick(view: View) {
        showAssignApproveDialog("pdTeamReject")
    }

    /**
     * Returns null for malformed text instead of throwing; downloadBitmap unwraps the result with
     * !!.
     */
    private fun parseUrl(urlString: String): URL? {
        return try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    private fun onPdTeamApproveClick(view: View) {
        showAssignApproveDialog("pdTeamApprove")
    }

    /**
     * Entries of the service_center spinner once the ticketList observer has run, in "code-name"
     * form behind a "Select Center" prompt.
     */
    private var imagePaths = ArrayList<String>()

    /**
     * Observes the view model's results and updates the screen and its dialogs for each of them.
     */
    @SuppressLint("FragmentLiveDataObserve", "SuspiciousIndentation")
    private fun observeViewModel() {
        // Loading shows the page overlay and Success or Error hide it, the pattern most observers
        // below follow. A success with status true and data present also shows a non-cancelable
        // alert whose Okay button reloads the list.
        viewModel.teamList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        // lifecycleScope runs this call on the main thread and
                                        // skips it if the fragment's lifecycle has already ended.
                                        loadComplaintHistory()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Same success flow as teamList; on error it also shows "Invalid Otp" when the ticket is
        // waiting for an OTP.
        viewModel.complaintDetail.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        loadComplaintHistory()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    val item = serviceComplaintData
                    // statusId 7 is the state in which onCreateView offers Enter OTP, so an error
                    // at that point is reported as a wrong OTP.
                    if (item.statusId == 7) {
                        showSnackbar(binding.rootLayout, "Invalid Otp")
                    }
                    retryRefresh(this)
                }
            }
        }
        // Handles the estimate result. Unlike the other observers, its success branch leaves the
        // overlay visible, and Okay shows the overlay again before reloading the list.
        viewModel.outletList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Estimate sent successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialog, _ ->
                                    refreshView(this)
                                    lifecycleScope.launch {
                                        loadComplaintHistory()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Rebuilds the service center list: old entries are cleared, each center becomes
        // "code-name", the prompt goes to index 0, and a new adapter is set on the assign dialog's
        // service_center spinner. That dialog must have been shown at least once.
        viewModel.ticketList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let { centersData ->
                        if (centersData.status!! && centersData.data != null) {
                            imagePaths.clear()
                            centersData.data.forEach { center ->
                                imagePaths.add("${center!!.code}-${center.name}")
                            }
                            // Example: centers with codes C1 and C2 named North and South give
                            // "Select Center", "C1-North", "C2-South".
                            imagePaths.add(0, "Select Center")
                            assignTicketDialogAlertDialog.apply {
                                findViewById<Spinner>(R.id.service_center)!!.apply {
                                    adapter = ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        imagePaths.toList()
                                    )
                                }
                            }
                            retryRefresh(this)
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Appends the returned complaints, finds the one with this ticket's ticketId and hands it
        // to restoreState together with the date range.
        viewModel.complaintList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let { serviceComplaints ->
                        if (serviceComplaints.status!!) serviceComplaints.data?.let { complaints ->
                            complaints.forEach { complaint -> complaintItems.add(complaint!!) }
                            // restoreState runs only when the collected list has entries; the
                            // ticket passed on is the entry whose ticketId matches the one
                            // currently shown.
                            if (complaintItems.isNotEmpty()) {
                                val complaint =
                                    complaintItems.find { it.ticketId == serviceComplaintData.ticketId }
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "serviceComplaint",
                                    complaint
                                )
                                bundle.putString("fromDate", fromDate)
                                bundle.putString("toDate", toDate)
                                // restoreState pops this destination and navigates to it again, so
                                // the fragment is replaced and onCreateView runs with the
                                // refreshed ticket.
                                restoreState(this, bundle)
                                retryRefresh(this)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Result of an invoice image upload: the returned URL is stored as invoiceImage and loaded
        // into the invoice dialog at 400×400, then the changed ticket is sent.
        viewModel.pdfFlow.asLiveData().observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> refreshView(this)
                is NetworkResult.Error -> showSnackbar(binding.rootLayout, result.message)
                is NetworkResult.Success -> {
                    retryRefresh(this)
                    AppLogger.Log.log("PAN Shipping URL:${result.data}")
                    val item = serviceComplaintData
                    item.invoiceImage = result.data?.data
                    invoiceAlertDialog.apply {
                        findViewById<ImageView>(R.id.invoice_image)!!.apply {
                            Glide.with(requireActivity())
                                .load(result.data?.data)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_24)
                                .override(400, 400)
                                .centerCrop()
                                .into(this)
                        }
                    }
                    // submitComplaintUpdate(0) sends the complaint again with the uploaded image.
                    submitComplaintUpdate(0)
                }
                else -> {}
            }
        }
        // Same as the pdfFlow observer, but for the warranty card: the URL goes into
        // warrantyCardImage and into the warranty dialog's image.
        viewModel.ticketUpdateFlow.asLiveData().observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> refreshView(this)
                is NetworkResult.Error -> showSnackbar(binding.rootLayout, result.message)
                is NetworkResult.Success -> {
                    retryRefresh(this)
                    AppLogger.Log.log("PAN Shipping URL:${result.data}")
                    val item = serviceComplaintData
                    item.warrantyCardImage = result.data?.data
                    warrantyAlertDialog.apply {
                        findViewById<ImageView>(R.id.warranty_card)!!.apply {
                            Glide.with(requireActivity())
                                .load(result.data?.data)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_24)
                                .override(400, 400)
                                .centerCrop()
                                .into(this)
                        }
                    }
                    submitComplaintUpdate(0)
                }
                else -> {}
            }
        }
        // On success, starts fetching the returned document on a new worker thread and, without
        // waiting for it, shows the "Ticket updated successfully" alert.
        viewModel.estimateList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    result.data?.let { documentData ->
                        if (documentData.status!! && documentData.data != null) {
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            var image: Bitmap? = null
                            executor.execute {
                                // Same substring test as onAttachmentClicked: a link containing
                                // "pdf" is queued with DownloadManager on the main looper; any
                                // other link is decoded on the worker thread and saved to the
                                // gallery.
                                if (documentData.data.contains("pdf")) {
                                    handler.post {
                                        val downloadManager =
                                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                        val uri = Uri.parse(documentData.data)
                                        val request = DownloadManager.Request(uri)
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        downloadManager.enqueue(request)
                                        Toast.makeText(
                                            context,
                                            "Download Started",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    image = downloadBitmap(documentData.data)
                                    handler.post {
                                        image?.let { saveBitmapToGallery(it) }
                                    }
                                }
                            }
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        loadComplaintHistory()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Collects items into attachments, which onStatusSelected searches by code to find the
        // chosen part.
        viewModel.agentList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let { items ->
                        if (items.status!! && items.data != null) {
                            items.data.forEach { item ->
                                item?.run {
                                    // Only items with active equal to 1 are kept; attachments
                                    // and attachmentNames grow together, so index n refers to
                                    // the same item in both.
                                    if (active == 1) {
                                        attachments.add(item)
                                        attachmentNames.add("${item.code}-${item.name}")
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> retryRefresh(this)
            }
        }
        viewModel.adminList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let {
                        if (it.status!! && it.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay",
                                DialogInterface.OnClickListener { dialogInterface, i ->
                                    lifecycleScope.launch {
                                        loadComplaintHistory()
                                    }
                                })
                            builder.create().apply {
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Drives the update defect dialog's progress bar and stock text, so that dialog must exist
        // when any result arrives.
        viewModel.subRoleList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.VISIBLE
                }
                is Resource.Success -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                    result.data?.let { data ->
                        if (data.status) {
                            // An empty list means no stock, so totalAmount is reset to 0.0 and the
                            // text reads "Available Inventory : 0.0".
                            if (data.data.isNullOrEmpty()) {
                                totalAmount = 0.0
                                updateDefectDialog.findViewById<TextView>(R.id.availableInventory)!!
                                    .apply {
                                        text = "Available Inventory : $totalAmount"
                                    }
                            } else {
                                // return@observe leaves only this callback. While no part is
                                // chosen, the stock text keeps its previous value.
                                if (selectedPosition == 0) return@observe
                                // Example: selectedPosition 7 and an item with id 7 and quantity
                                // 3.0 show "Available Inventory : 3.0". When no id matches,
                                // totalAmount keeps its previous value.
                                val item = data.data.find { it.id == selectedPosition }
                                item?.let {
                                    totalAmount = it.quantity
                                }
                                updateDefectDialog.findViewById<TextView>(R.id.availableInventory)!!
                                    .apply {
                                        text = "Available Inventory : $totalAmount"
                                    }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                }
            }
        }
        // Drives the OTP dialog's progress bar for resend requests and shows a snackbar when the
        // send succeeds.
        viewModel.categoryList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.VISIBLE
                }
                is Resource.Success -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                    result.data?.let {
                        if (it.status!! && it.data != null) showSnackbar(binding.rootLayout, "Otp sent successfully")
                    }
                }
                is Resource.Error -> {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                }
            }
        }
        // Same document handling as estimateList, but the list is reloaded at once instead of
        // showing an alert; the overlay stays up until a later result hides it.
        viewModel.statusList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    result.data?.let { documentData ->
                        if (documentData.status!! && documentData.data != null) {
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            var image: Bitmap? = null
                            executor.execute {
                                if (documentData.data.contains("pdf")) {
                                    handler.post {
                                        val downloadManager =
                                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                        val uri = Uri.parse(documentData.data)
                                        val request = DownloadManager.Request(uri)
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        downloadManager.enqueue(request)
                                        Toast.makeText(
                                            context,
                                            "Download Started",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    image = downloadBitmap(documentData.data)
                                    handler.post {
                                        image?.let { saveBitmapToGallery(it) }
                                    }
                                }
                            }
                            lifecycleScope.launch {
                                loadComplaintHistory()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
        // Appends "code-name" PD team entries that the pd_team spinner in showAssignApproveDialog
        // displays.
        viewModel.nameList.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> refreshView(this)
                is Resource.Success -> {
                    retryRefresh(this)
                    result.data?.let { data ->
                        if (data.status && data.data != null) {
                            data.data.forEach { item ->
                                disposalImagePaths.add("${item.code}-${item.name}")
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    retryRefresh(this)
                }
            }
        }
    }

    private lateinit var alertDialog: AlertDialog

    /**
     * This toggle and the three below switch one section between visible and gone and swap its
     * chevron; collapseSections closes all four at once.
     */
    private fun toggleNotesSection(view: View) {
        if (binding.expandNotes.visibility == View.VISIBLE) {
            binding.expandNotes.visibility = View.GONE
            binding.ivChevronNotes.setImageResource(R.drawable.ic_expand_more)
        } else {
            binding.expandNotes.visibility = View.VISIBLE
            binding.ivChevronNotes.setImageResource(R.drawable.ic_expand_less)
        }
    }

    private fun toggleAttachmentSection(view: View) {
        if (binding.expandAttachment.visibility == View.VISIBLE) {
            binding.expandAttachment.visibility = View.GONE
            binding.ivChevronAttachment.setImageResource(R.drawable.ic_expand_more)
        } else {
            binding.expandAttachment.visibility = View.VISIBLE
            binding.ivChevronAttachment.setImageResource(R.drawable.ic_expand_less)
        }
    }

    private fun toggleWarrantyCard(view: View) {
        if (binding.expandWarrantyContent.visibility == View.VISIBLE) {
            binding.expandWarrantyContent.visibility = View.GONE
            binding.ivChevronWarranty.setImageResource(R.drawable.ic_expand_more)

        } else {
            binding.expandWarrantyContent.visibility = View.VISIBLE
            binding.ivChevronWarranty.setImageResource(R.drawable.ic_expand_less)

        }
    }

    private fun toggleDetailsSection(view: View) {
        if (binding.expandCurrencyContent.visibility == View.VISIBLE) {
            binding.expandCurrencyContent.visibility = View.GONE
            binding.ivChevronCurrency.setImageResource(R.drawable.ic_expand_more)

        } else {
            binding.expandCurrencyContent.visibility = View.VISIBLE
            binding.ivChevronCurrency.setImageResource(R.drawable.ic_expand_less)

        }
    }

    private fun openDisposalPhotos(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putString("disposalImages", "true")
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    private fun openDefectPhotos(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("imageType", 26)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    /**
     * Copies the remarks field into remarks when the field is tapped; onCreateView binds this only
     * while acceptStatus is 0.
     */
    private fun onRemarksInput(view: View) {
        ViewUtils.handleTextInput(binding.etRemarks, 100, activity)
        remarks = binding.etRemarks.text.toString()
    }

    private fun onDisposalReject(view: View) {
        showAssignApproveDialog("disposalReject")
    }

    private fun onDisposalApprove(view: View) {
        showAssignApproveDialog("disposalApprove")
    }

    /**
     * Shows the warranty card in a non-cancelable dialog. A URL containing "pdf" is streamed into
     * the PDFView and anything else is loaded with Glide. Download, delete and replace are wired,
     * and controls are hidden for updated tickets or an empty card.
     */
    private fun showWarrantyDialog(
        downloadBackgroundExecutor: ExecutorService, downloadBackgroundHandler: Handler,
        view: View
    ) {
        // Stays null and is only passed through to onDownloadClick; the bitmap that gets saved is
        // fetched later in loadWarrantyImage.
        var mImage: Bitmap? = null
        val inflater = LayoutInflater.from(requireContext())
        val customLayout: View
        val pdfView: PDFView
        customLayout = inflater.inflate(R.layout.warranty_card_box, null)
        builder.setView(customLayout)
        warrantyAlertDialog = builder.show()
        warrantyAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        warrantyAlertDialog.setCancelable(false)
        warrantyAlertDialog.setCanceledOnTouchOutside(false)

        val warrantyImage = warrantyAlertDialog.findViewById<ImageView>(R.id.warranty_card)!!
        val close = warrantyAlertDialog.findViewById<ImageButton>(R.id.close_warranty)!!
        val download = warrantyAlertDialog.findViewById<ImageButton>(R.id.download)!!
        val delete = warrantyAlertDialog.findViewById<ImageButton>(R.id.delete)!!
        val replace = warrantyAlertDialog.findViewById<ImageButton>(R.id.replace)!!
        pdfView = warrantyAlertDialog.findViewById<PDFView>(R.id.idPDFView)!!

        // warrantyCard is unwrapped with !!, so opening the dialog throws for a ticket without
        // one.
        if (serviceComplaintData.warrantyCard!!.contains("pdf")) {
            pdfView.visibility = View.VISIBLE
            // PdfLoadTask fetches the stream off the main thread and loads it into pdfView once
            // the fetch finishes.
            PdfLoadTask(pdfView).execute(serviceComplaintData.warrantyCard)
        } else {
            Glide.with(requireActivity())
                .load(serviceComplaintData.warrantyCard)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_24)
                .override(400, 400)
                .centerCrop()
                .into(warrantyImage)
            warrantyImage.visibility = View.VISIBLE
        }

        close.setOnClickListener(View.OnClickListener { view -> dismissWarrantyDialog(view) })
        download.setOnClickListener(View.OnClickListener { view ->
            onDownloadClick(downloadBackgroundExecutor, downloadBackgroundHandler, mImage, view)
        })
        // Resolves to the member showDeleteImageDialog, because class members take precedence over
        // the companion function with the same parameters.
        delete.setOnClickListener(View.OnClickListener { view -> showDeleteImageDialog(this, view) })

        // An updated complaint's warranty card can no longer be deleted or replaced
        if (serviceComplaintData.isUpdated == 1) {
            delete.visibility = View.GONE
            replace.visibility = View.GONE
            val deleteText = warrantyAlertDialog.findViewById<TextView>(R.id.delete_text)!!
            deleteText.visibility = View.GONE
            val replaceText = warrantyAlertDialog.findViewById<TextView>(R.id.replace_text)!!
            replaceText.visibility = View.GONE
        }; replace.setOnClickListener(View.OnClickListener { view -> onWarrantyImageClick(this, view) })

        // An empty card leaves only the noImage text and the replace controls, unless the
        // isUpdated check above has already hidden them.
        if (serviceComplaintData.warrantyCard == "") {
            warrantyImage.visibility = View.GONE
            download.visibility = View.GONE
            delete.visibility = View.GONE
            val noImage = warrantyAlertDialog.findViewById<TextView>(R.id.noImage)!!
            noImage.visibility = View.VISIBLE
            val deleteText = warrantyAlertDialog.findViewById<TextView>(R.id.delete_text)!!
            deleteText.visibility = View.GONE
            val downloadText = warrantyAlertDialog.findViewById<TextView>(R.id.downloadText)!!
            downloadText.visibility = View.GONE
        }
    }

    /**
     * Queues the warranty card URL with DownloadManager, shows a toast and closes the dialog;
     * loadWarrantyImage posts it to the main looper.
     */
    private fun startDownload() {
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(serviceComplaintData.warrantyCard)
        val request = DownloadManager.Request(uri)

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
        Toast.makeText(getContext(), "Download Started", Toast.LENGTH_LONG).show()
        warrantyAlertDialog.dismiss()
    }

    /**
     * Runs on the download executor. A PDF link is handed to startDownload on the main looper; any
     * other link is decoded here, and saving and closing the dialog are posted to the main looper.
     */
    private fun loadWarrantyImage(
        downloadBackgroundHandler: Handler,
        mImage1: Bitmap?
    ) {
        // The parameter is shadowed by a local var so that the downloaded bitmap can replace it.
        var mImage1 = mImage1
        if (serviceComplaintData.warrantyCard!!.contains("pdf")) downloadBackgroundHandler.post(Runnable {
            startDownload()
        }) else {
            mImage1 = downloadBitmap(serviceComplaintData.warrantyCard!!)
            downloadBackgroundHandler.post(Runnable {
                dismissWarrantyDialogOnSave(
                    mImage1,
                    this,
                )
            })
        }
    }

    /**
     * Does nothing when warrantyCard is null or empty. Otherwise it queues the work on the
     * single-thread executor created in onCreateView, so repeated taps run one after another in
     * the order they were made.
     */
    private fun onDownloadClick(
        downloadBackgroundExecutor: ExecutorService, downloadBackgroundHandler: Handler,
        mImage1: Bitmap?, view: View
    ) {
        if (!serviceComplaintData.warrantyCard
                .isNullOrEmpty()
        ) downloadBackgroundExecutor.execute(Runnable {
            loadWarrantyImage(
                downloadBackgroundHandler,
                mImage1
            )
        })
    }

    /**
     * Closes every expanded section and resets its chevron; sections that are already closed are
     * left unchanged.
     */
    private fun collapseSections(view: View) {
        if (binding.expandCurrencyContent.visibility == View.VISIBLE) {
            binding.expandCurrencyContent.visibility = View.GONE
            binding.ivChevronCurrency.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding.expandAttachment.visibility == View.VISIBLE) {
            binding.expandAttachment.visibility = View.GONE
            binding.ivChevronAttachment.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding.expandNotes.visibility == View.VISIBLE) {
            binding.expandNotes.visibility = View.GONE
            binding.ivChevronNotes.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding.expandWarrantyContent.visibility == View.VISIBLE) {
            binding.expandWarrantyContent.visibility = View.GONE
            binding.ivChevronWarranty.setImageResource(R.drawable.ic_expand_more)

        }
    }

    private fun dismissWarrantyDialog(view: View) {
        warrantyAlertDialog.dismiss()
    }

    /**
     * Companion functions take the fragment as a parameter; because they are declared inside the
     * class, they can still reach its private members.
     */
    companion object {
        /**
         * Request code passed to requestPermissions when showImagePickerDialog asks for storage
         * access.
         */
        private const val STORAGE_PERMISSION_CODE = 100
    

        /**
         * Validates and sends the update defect dialog for the repair mode chosen in
         * onItemSelected. Mode 0 (Repair) needs remarks only and sends an empty part code; mode 1
         * (Replacement) also needs stock unless the status is not Completed. The request goes
         * through submitDefectUpdate and the dialog then closes.
         */
        private fun onDefectSaveClicked(
            fragment: TicketDetailsFragment,
            spinnerDefect: Spinner,
            spinnerTechonologyType: Spinner,
            adapterPosition: Int,
            spinnerComplaintResolutionCode: Spinner,
            resolutionStatus: View?
        ) {

                if (fragment.assignedStatusId != null && fragment.assignedStatusId == 0) {
                    if (spinnerDefect.selectedItemPosition >= 0 && spinnerTechonologyType.selectedItemPosition >= 0) {
                        if (fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString().isNotEmpty()) {
                            val requestData = DefectUpdateRequest()
                            // The defect is picked by adapterPosition. A null complaintTickets
                            // gives a null ticketId, while a position past the end of the list
                            // throws.
                            requestData.ticketId = fragment.serviceComplaintData.complaintTickets?.get(adapterPosition)?.defectCode
                            requestData.remarks = fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString()
                            requestData.partCode = ""
                            requestData.technologyType = fragment.completedStatus
                            requestData.status = fragment.assignedStatusId
                            fragment.submitDefectUpdate(requestData)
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

                if (fragment.assignedStatusId != null && fragment.assignedStatusId == 1) {
                    if (spinnerDefect.selectedItemPosition >= 0 && spinnerTechonologyType.selectedItemPosition >= 0 && spinnerComplaintResolutionCode.selectedItemPosition >= 0) {
                        if (fragment.updateDefectDialog.findViewById<TextInputEditText>(R.id.remarks)!!.text.toString()
                                .isNotEmpty()
                        ) {
                            // Example: Completed (1) with totalAmount 0.0 shows "Sorry! No stock
                            // available"; Pending (0) with 0.0 passes, and so does Completed with
                            // 3.0.
                            if (fragment.totalAmount != 0.0 || fragment.completedStatus != 1) {
                                val requestData = DefectUpdateRequest()
                                requestData.ticketId =
                                    fragment.serviceComplaintData.complaintTickets?.get(adapterPosition)
                                        ?.defectCode
                                requestData.remarks =
                                    fragment.updateDefectDialog.findViewById<TextInputEditText>(
                                        R.id.remarks
                                    )!!.text.toString()

                                requestData.partCode =
                                    fragment.invoiceRequestCode.toString()

                                requestData.technologyType =
                                    fragment.completedStatus
                                requestData.status =
                                    fragment.assignedStatusId
                                // invoiceRequestCode is sent both here and as the part code.
                                requestData.quantity =
                                    fragment.invoiceRequestCode
                                // The current user's id is sent only with replacement updates.
                                requestData.mcId =
                                    fragment.complaintId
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
         * Queues a system download of the complaint's invoiceImage URL and then closes the invoice dialog.
         */
        private fun downloadInvoice(fragment: TicketDetailsFragment) {
            val downloadManager = fragment.context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(fragment.serviceComplaintData.invoiceImage)
            val request = DownloadManager.Request(downloadUri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
            Toast.makeText(fragment.context, "Download Started", Toast.LENGTH_LONG).show()
            fragment.invoiceAlertDialog.dismiss()
        }

        /**
         * Hands the bundle to reloadCurrentDestination; a null bundle throws at the !!.
         */
        fun restoreState(fragment: TicketDetailsFragment,savedInstanceState: Bundle?){
            fragment.reloadCurrentDestination(savedInstanceState!!)
        }
        /**
         * Saves the downloaded invoice bitmap and closes the invoice dialog only when
         * saveBitmapToGallery reports "success".
         */
        private fun dismissOnUploadSuccess(imagePath: Ref.ObjectRef<Bitmap?>, fragment: TicketDetailsFragment) {
            if(imagePath.element != null && fragment.saveBitmapToGallery(imagePath.element) == "success")
                fragment.invoiceAlertDialog.dismiss()
        }
        /**
         * Sets the stock figure that onDefectSaveClicked checks for replacements.
         */
        fun setStockQuantity(fragment: TicketDetailsFragment,amount: Double) {
            fragment.totalAmount = amount
        }

        private fun onInvoiceClick(fragment: TicketDetailsFragment,view: View) {
            fragment.showImagePickerDialog("Invoice")
        }

        /**
         * Overlay wrappers the observers call with the fragment: refreshView shows the overlay and
         * retryRefresh hides it.
         */
        fun refreshView(fragment: TicketDetailsFragment){
            fragment.showProgress()
        }
        fun retryRefresh(fragment: TicketDetailsFragment){
            fragment.hideProgress()
        }

        /**
         * Confirmation whose Yes clears invoiceNumber through clearInvoiceDialog and closes the
         * invoice dialog; No only closes the confirmation. The dialog cannot be cancelled any
         * other way.
         */
        private fun showDeleteImageDialog(fragment: TicketDetailsFragment,v: View) {
            val alertDialog = AlertDialog.Builder(fragment.requireActivity())
            alertDialog.setMessage("Are you sure want to delete the image")
            alertDialog.setPositiveButton(
                "Yes"
            ) { dialog, which -> fragment.clearInvoiceDialog(fragment,dialog, which) }
            alertDialog.setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, which ->
                    fragment.ignoreDialogClick(
                        dialog,
                        which
                    )
                }
            )
            alertDialog.create().apply {
                setCancelable(false)
                show()
            }
        }
    }
    /**
     * Created by showStatusFilterDialog and dismissed by onStatusSelected.
     */
    internal lateinit var statusAlertDialog: AlertDialog

    private lateinit var warrantyImageActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var invoiceImageActivityResultLauncher: ActivityResultLauncher<Intent>

    // Pops the current destination and opens it again with the given arguments
    private fun reloadCurrentDestination(bundle: Bundle) {
        // popBackStack with inclusive true removes this entry, so the navigate call builds a new
        // fragment from the bundle. A null current destination throws at the !!.
        val destinationId = NavHostFragment.findNavController(this).currentDestination?.id
        NavHostFragment.findNavController(this).popBackStack(destinationId!!, true)
        NavHostFragment.findNavController(this).navigate(destinationId, bundle)
    }
    /**
     * Shows the overlay; paired with hideProgress.
     */
    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }
    /**
     * Sends the file for upload under the user's id with the given index. When no network is
     * reported, a message is shown and the overlay raised by the caller is hidden. complaintId!!
     * throws if the preference was missing.
     */
    private fun uploadImageFile(file: File, imageIndex: Int) {
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override                                                                                                                     fun onNetworkAvailable() {
                viewModel.uploadImage(file, complaintId!!, "", "1", imageIndex)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }
    /**
     * Offers camera, gallery or cancel. Take Photo opens CameraXActivity through the launcher for
     * the type, and Choose from Library opens the gallery. Below Android 13 the gallery needs
     * WRITE_EXTERNAL_STORAGE; without it the permission is requested and nothing opens, so the
     * user must choose again after granting it.
     */
    private fun showImagePickerDialog(type: String) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (options[item] == "Take Photo") {
                if (type == "Warranty") launchCamera(imagePickerLauncher) else if (type == "Invoice") launchCamera(
                    cameraLauncher
                )
            } else if (options[item] == "Choose from Library") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 no storage permission is checked; this branch only logs and
                    // then falls through to pickImage.
                    AppLogger.log("SDK_INT => ")
                } else if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        STORAGE_PERMISSION_CODE
                    )
                    return@setItems
                }
                pickImage(type)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }
    /**
     * Opens CameraXActivity with the back lens and camera switching allowed, passed in a
     * "CameraParams" bundle. The launcher's callback reads "imageFileName" from the result.
     */
    private fun launchCamera(launcher: ActivityResultLauncher<Intent>) {
        val i = Intent(activity, CameraXActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
        bundle.putBoolean("needCameraSwitch", true)
        i.putExtra("CameraParams", bundle)
        launcher.launch(i)
    }

    /**
     * Confirmation used by the delete buttons of both the warranty and the invoice dialog. Yes
     * runs onDeleteConfirmed, No runs the empty onDeleteCancelled, and the dialog cannot be
     * cancelled by back or an outside touch.
     */
    private fun showDeleteImageDialog(currentFragment: TicketDetailsFragment, it: View) {
        val alertDialog1 = android.app.AlertDialog.Builder(currentFragment.requireActivity())
        alertDialog1.setMessage("Are you sure want to delete the image")
        alertDialog1.setPositiveButton(
            "Yes"
        ) { dialogInterface, i -> onDeleteConfirmed(currentFragment, dialogInterface, i) }
        alertDialog1.setNegativeButton(
            "No"
        ) { dialogInterface, i -> onDeleteCancelled(dialogInterface, i) }
        val alert11 = alertDialog1.create()
        alert11.setCancelable(false)
        alert11.show()
    }

    /**
     * Empty; pressing No already closes the dialog by default.
     */
    private fun onDeleteCancelled(dialogInterface: DialogInterface, i: Int) {

    }

    /**
     * Clears imagePath, which showInvoiceDialog uses to choose between the image and the "no
     * image" text, then closes whichever of the two dialogs is showing. The isInitialized checks
     * avoid touching a dialog that was never created.
     */
    private fun onDeleteConfirmed(
        currentFragment: TicketDetailsFragment,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        currentFragment.serviceComplaintData.imagePath = ""
        if (currentFragment::invoiceAlertDialog.isInitialized && currentFragment.invoiceAlertDialog.isShowing) currentFragment.invoiceAlertDialog.dismiss()
        if (currentFragment::warrantyAlertDialog.isInitialized && currentFragment.warrantyAlertDialog.isShowing) currentFragment.warrantyAlertDialog.dismiss()
    }

    private fun onWarrantyImageClick(currentFragment: TicketDetailsFragment, it: View) {
        val model = "Warranty"
        currentFragment.showImagePickerDialog(model)

    }
    /**
     * Bound to both the warranty and the repair check box. warrantyCheckBox ends up opposite to
     * noWarrantyCheckBox, and warrantyFlag is reset to 0, which keeps delete and replace visible
     * in the invoice dialog.
     */
    private fun onWarrantyCheckToggled(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        currentFragment.binding.warrantyCheckBox.isChecked = !currentFragment.binding.noWarrantyCheckBox!!.isChecked
        currentFragment.serviceComplaintData.warrantyFlag = 0
    }
    /**
     * Shows the invoice in a non-cancelable dialog, like showWarrantyDialog. fileUrl decides
     * between the PDFView and a Glide image taken from imagePath, and controls are hidden when
     * warrantyFlag is 1 or imagePath is empty.
     */
    private fun showInvoiceDialog(
        currentFragment: TicketDetailsFragment,
        dialogBuilder: android.app.AlertDialog.Builder,
        workExecutor: ExecutorService,
        mHandler: Handler,
        mainView: View
    ) {
        val dialogueView: View =
            LayoutInflater.from(currentFragment.requireContext()).inflate(R.layout.invoice_box, null)

        dialogBuilder.setView(dialogueView)
        // onCreateView passes the fragment's builder as dialogBuilder, so both setView calls reach
        // the same builder; the dialog itself comes from currentFragment.builder.
        currentFragment.builder.setView(dialogueView)
        currentFragment.invoiceAlertDialog = currentFragment.builder.show()
        val invoiceView = currentFragment.invoiceAlertDialog.findViewById<PDFView>(R.id.idPDFView)!!
        currentFragment.invoiceAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        currentFragment.invoiceAlertDialog.setCancelable(false)
        currentFragment.invoiceAlertDialog.setCanceledOnTouchOutside(false)
        val img = currentFragment.invoiceAlertDialog.findViewById<ImageView>(R.id.invoice_image)!!
        val removePhoto = currentFragment.invoiceAlertDialog!!.findViewById<ImageButton>(R.id.delete)!!
        val downloadBtn = currentFragment.invoiceAlertDialog!!.findViewById<ImageButton>(R.id.download)!!
        // fileUrl is unwrapped with !!. The PDF decision uses fileUrl, while the image shown comes
        // from imagePath.
        if (currentFragment.serviceComplaintData.fileUrl!!.contains("pdf")) {
            invoiceView?.visibility = View.VISIBLE
            PdfLoadTask(invoiceView).execute(currentFragment.serviceComplaintData.fileUrl)
        } else {
            Glide.with(currentFragment.requireActivity()).load(currentFragment.serviceComplaintData.imagePath).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
            ).placeholder(R.drawable.ic_image_24).override(400, 400).centerCrop().into(img)
            img?.visibility = View.VISIBLE

        }

        val closePopup = currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.close_invoice)!!

        closePopup.setOnClickListener {
            onCloseInvoiceClick(currentFragment, it)
        }

        downloadBtn.setOnClickListener {
            onDownloadInvoiceClick(currentFragment, workExecutor, mHandler, it)
        }

        val cameraBtn = currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.replace)!!
        cameraBtn.setOnClickListener {
            onInvoiceClick(currentFragment, it)
        }

        removePhoto.setOnClickListener {
            showDeleteImageDialog(currentFragment, it)
        }

        // warrantyFlag 1 hides delete and replace; onWarrantyCheckToggled sets the flag back to 0.
        if (currentFragment.serviceComplaintData.warrantyFlag==1) {
            removePhoto.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<ImageButton>(R.id.replace)!!.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.delete_text)!!.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.replace_text)!!.visibility = View.GONE

        }

        if (currentFragment.serviceComplaintData.imagePath == "") {
            img?.visibility = View.GONE
            downloadBtn.visibility = View.GONE
            removePhoto.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.noImage)!!.visibility = View.VISIBLE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.delete_text)!!.visibility = View.GONE
            currentFragment.invoiceAlertDialog.findViewById<TextView>(R.id.downloadText)!!.visibility = View.GONE

        }
    }

    private fun onCloseInvoiceClick(currentFragment: TicketDetailsFragment,it: View) {
        currentFragment.invoiceAlertDialog.dismiss()

    }
    private fun onDefectDialogCancel(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        currentFragment.updateDefectDialog.dismiss()
    }
    private fun onDefectDialogClose(
        currentFragment: TicketDetailsFragment,
        it: View
    ) {
        currentFragment.updateDefectDialog.dismiss()
    }
    /**
     * Starts only when imagePath is non-empty; the work runs on the shared single-thread executor.
     */
    private fun onDownloadInvoiceClick(
        currentFragment: TicketDetailsFragment,
        workExecutor: ExecutorService,
        mHandler: Handler,
        it: View

    ) {
        val bmpUrl = currentFragment.serviceComplaintData.imagePath
        if (bmpUrl != null && bmpUrl.isNotEmpty()) {
            workExecutor.execute {
                loadInvoiceImage(currentFragment, mHandler)
            }
        }
    }
    /**
     * Runs on the executor. A PDF fileUrl posts downloadInvoice, which queues invoiceImage with
     * DownloadManager; otherwise the bitmap at imagePath is fetched here, and saving and closing
     * are posted to the main looper.
     */
    private fun loadInvoiceImage(
        currentFragment: TicketDetailsFragment,
        mHandler: Handler
    ) {

        var mImage: Bitmap?
        if (currentFragment.serviceComplaintData.fileUrl!!.contains("pdf")) {
            mHandler.post {
                // Calling the downloadInvoice when pdf is in the file url
                downloadInvoice(currentFragment)
            }
        } else {
            mImage = currentFragment.downloadBitmap(currentFragment.serviceComplaintData.imagePath!!)
            mHandler.post {
                dismissOnUploadSuccess(Ref.ObjectRef<Bitmap?>().apply { element = mImage }, currentFragment)
            }
        }
    }

    /**
     * Closes the warranty dialog only after the bitmap has been saved; a null bitmap or a failed
     * save leaves it open.
     */
    private fun dismissWarrantyDialogOnSave(
        mImage: Bitmap?,
        currentFragment: TicketDetailsFragment
    ) {
        if (mImage != null && currentFragment.saveBitmapToGallery(mImage) == "success") currentFragment.warrantyAlertDialog.dismiss()
    }

    /**
     * Shows statusLabels in a RecyclerView inside a fixed 800×1200 pixel window. Each change in
     * the search field runs the adapter's filter on the full text, and a tapped entry comes back
     * through onStatusSelected.
     */
    private fun showStatusFilterDialog(currentFragment: TicketDetailsFragment, it: View) {
        val dialogView: View =
            LayoutInflater.from(currentFragment.requireContext()).inflate(R.layout.status_filter_layout, null)
        currentFragment.builder.setView(dialogView)
        currentFragment.statusAlertDialog = currentFragment.builder.show()
        currentFragment.statusAlertDialog.window?.setLayout(800, 1200)
        currentFragment.statusAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val statusFilterAdapter = StatusFilterAdapter(currentFragment.statusLabels, currentFragment)
        currentFragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.layoutManager = LinearLayoutManager(currentFragment.requireActivity())
        currentFragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.adapter = statusFilterAdapter

        currentFragment.statusAlertDialog.findViewById<EditText>(R.id.search_status)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                statusFilterAdapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }



    /**
     * apply returns the same object, so serviceComplaintData itself gets the new acceptStatus and
     * a non-null expectedDate, and that whole ticket is sent to loadComplaintStatuses. Callers
     * pass 1 after product verification and 0 after an image upload; the parameter shadows the
     * actionCode field.
     */
    private fun submitComplaintUpdate(
        actionCode: Int
    ) {
        showProgress()
        val expectedDate = if(serviceComplaintData.expectedDate.isNullOrEmpty()) {
            ""
        }else{
            serviceComplaintData.expectedDate!!
        }
        // actionCode goes in as the accept status and expectedDate as the expected date.
        var complaintData: ServiceComplaintData = serviceComplaintData.apply {
            acceptStatus = actionCode
            this.expectedDate = expectedDate
        }

        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadComplaintStatuses(complaintData)
            }
            override fun onDisconnected() {
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }

    /**
     * Common sender for ComplaintUpdateRequest: shows the overlay and passes the request to
     * updateComplaintStatus. When disconnected, it hides the overlay and nothing is sent.
     */
    private fun removePart(partDetailsData: ComplaintUpdateRequest) {
        showProgress()
        NetworkHelper.checkConnection(activity,object : NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.updateComplaintStatus(partDetailsData)
            }
            override fun onDisconnected() {
                retryRefresh(this@TicketDetailsFragment)
            }
        })
    }
    private var retainedRemarks: ArrayList<String> = ArrayList()

    /**
     * Builds the update status dialog with Completed preselected, shows Upload or View photos
     * depending on imageUrls, prefills remarks2, and binds the radio buttons, the submit button
     * and the photo buttons.
     */
    private fun showUpdateTicketDialog() {
        // Shared with the click handlers: 5 = pending, 6 = completed
        val complaintStatus = Ref.ObjectRef<Int?>()
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        var dismissLayout: View? = inflater.inflate(R.layout.update_ticket_dailog, null)

        builder.setView(dismissLayout)
        updateTicketDialog = builder.show()
        updateTicketDialog.setCancelable(false)
        updateTicketDialog.setCanceledOnTouchOutside(false)

        updateTicketDialog.findViewById<RadioButton>(R.id.completed)!!.isChecked = true
        // Together with the check below, this covers both cases: a non-empty list shows View and
        // hides Upload, and an empty list shows Upload and hides View.
        if (imageUrls.isNotEmpty()) {
            updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos)!!.visibility = View.VISIBLE
        } else {
            updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos)!!.visibility = View.VISIBLE
        }
        if (!imageUrls.isNotEmpty()) {
            updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos)!!.visibility = View.GONE
        } else {
            updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos)!!.visibility = View.GONE
        }
        // These checks run right after Completed is checked, so complaintStatus starts at 6; later
        // changes come only from the radio buttons' click handlers.
        if (updateTicketDialog.findViewById<RadioButton>(R.id.pending)!!.isChecked) {
            complaintStatus.element = 5
        }
        if (updateTicketDialog.findViewById<RadioButton>(R.id.completed)!!.isChecked) {
            complaintStatus.element = 6
        }
        val remarks = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)!!
        remarks.setText(remarks2)
        updateTicketDialog.findViewById<RadioButton>(R.id.pending)!!.setOnClickListener { onPendingSelected(complaintStatus, this, it) }
        updateTicketDialog.findViewById<RadioButton>(R.id.completed)!!.setOnClickListener { onCompletedSelected(complaintStatus, this, it) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.update_status)!!.setOnClickListener { submitTicketUpdate(complaintStatus.element, it) }
        updateTicketDialog.findViewById<ImageButton>(R.id.close_defect)!!.setOnClickListener { view -> dismissUpdateTicketDialog(view) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos)!!.setOnClickListener { navigateToUploadFixPhotos(it) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos)!!.setOnClickListener { navigateToViewFixPhotos(it) }

    }

    /**
     * Clears invoiceNumber and closes the invoice dialog; reached from the companion's
     * confirmation dialog.
     */
    private fun clearInvoiceDialog(fragment: TicketDetailsFragment, dialog: DialogInterface, which: Int) {
        fragment.serviceComplaintData.invoiceNumber = ""
        fragment.invoiceAlertDialog.dismiss()
    }

    /**
     * Pending hides Upload but leaves View photos as it was.
     */
    private fun onPendingSelected(complaintStatus: Ref.ObjectRef<Int?>, fragment: TicketDetailsFragment, view: View) {
        complaintStatus.element = 5
        fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos)!!.visibility = View.GONE
    }

    /**
     * Builds the assign/approve dialog for one status string. It fills remarkOptions, hides the
     * fields that status does not use, sets up both spinners with this fragment as their listener,
     * and binds the action button to handleStatusAction.
     */
    @SuppressLint("ResourceAsColor")
    private fun showAssignApproveDialog(status: String) {
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dismissLayout: View = inflater.inflate(R.layout.assign_approve_dialog, null)
        builder.setView(dismissLayout)
        assignAndApproveAlertDialog = builder.show()!!
        assignAndApproveAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        assignAndApproveAlertDialog.setCancelable(false)
        assignAndApproveAlertDialog.setCanceledOnTouchOutside(false)
        // Puts the prompt in front of the PD team entries, so pd_team position 0 means nothing
        // chosen.
        disposalImagePaths.add(0, "Select pdTeam Id")

        val claimTypeSpinner = assignAndApproveAlertDialog.findViewById<Spinner>(R.id.claim_type)!!
        val pdTeamSpinner = assignAndApproveAlertDialog.findViewById<Spinner>(R.id.pd_team)!!
        val remarksText = assignAndApproveAlertDialog.findViewById<EditText>(R.id.remarks)!!
        val goBackButton = assignAndApproveAlertDialog.findViewById<MaterialButton>(R.id.assignAndApprove)!!
        val dialogTitle = assignAndApproveAlertDialog.findViewById<TextView>(R.id.approve_doc_text)!!
        when (status) {
            "disposalApprove" -> {
                // disposalType 1 offers two choices and 2 offers four. Any other value leaves
                // remarkOptions as it was, so no option maps to a claimSubTypeCode.
                if (serviceComplaintData.disposalType == 1) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Replacement")
                    remarkOptions.add(2, "Refund")
                } else if (serviceComplaintData.disposalType == 2) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Store Voucher")
                    remarkOptions.add(2, "W.com Voucher")
                    remarkOptions.add(3, "Refund")
                    // Inserting at index 3 twice pushes Refund to index 4, so the spinner lists
                    // Delivery before Refund.
                    remarkOptions.add(3, "Delivery")
                }
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text)!!.visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text)!!.visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                // The remarks field is hidden for disposal and PD team actions, which is why
                // handleStatusAction sends remarks2 for them.
                remarksText.visibility = View.GONE
            }

            "reject" -> {

                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text)!!.visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text)!!.visibility =
                    View.GONE
                // Reject hides both spinners and keeps the remarks field, which matches
                // handleStatusAction's text-only check.
                claimTypeSpinner.visibility = View.GONE
                pdTeamSpinner.visibility = View.GONE
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            "pdTeamApprove" -> {
                remarkOptions.add(0, "Select Remarks")
                remarkOptions.add(1, "Manufacturing Defect")
                remarkOptions.add(2, "Customer Retention")
                remarkOptions.add(3, "No Spare")
                remarkOptions.add(4, "Non-repairable")
                remarkOptions.add(5, "Lost")
                remarkOptions.add(6, "Wear & Tear")
                remarkOptions.add(7, "Out of warranty")
                remarkOptions.add(8, "Airline Damage")
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text)!!.visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text)!!.visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
            }

            "disposalReject" -> {
                if (serviceComplaintData.disposalType == 1) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Replacement")
                    remarkOptions.add(2, "Refund")
                } else if (serviceComplaintData.disposalType == 2) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Store Voucher")
                    remarkOptions.add(2, "W.com Voucher")
                    remarkOptions.add(3, "Refund")
                    remarkOptions.add(3, "Delivery")
                }
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text)!!.visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text)!!.visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            "pdTeamReject" -> {
                remarkOptions.add(0, "Select Remarks")
                remarkOptions.add(1, "Manufacturing Defect")
                remarkOptions.add(2, "Customer Retention")
                remarkOptions.add(3, "No Spare")
                remarkOptions.add(4, "Non-repairable")
                remarkOptions.add(5, "Lost")
                remarkOptions.add(6, "Wear & Tear")
                remarkOptions.add(7, "Out of warranty")
                remarkOptions.add(8, "Airline Damage")
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text)!!.visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text)!!.visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            else -> {
            }
        }

        // Claim type options for approval
        if (status == "approve") {
            // Example: workflowStatus 2 with complaintType 11 gives "Select Claim Type", "Domestic
            // Claim", "International claim", and types 12 and 13 drop the international option.
            // Any other workflowStatus adds nothing, so approve cannot pass handleStatusAction's
            // check.
            val workflowStatus = serviceComplaintData.workflowStatus
            if (workflowStatus == 2) {
                when (serviceComplaintData.complaintType) {
                    12, 13 -> {
                        remarkOptions.add(0, "Select Claim Type")
                        remarkOptions.add(1, "Domestic Claim")
                    }
                    11 -> {
                        remarkOptions.add(0, "Select Claim Type")
                        remarkOptions.add(1, "Domestic Claim")
                        remarkOptions.add(2, "International claim")
                    }
                }
            }
        }

        // Adding item listeners and setting adapters for the spinners
        val claimTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, remarkOptions.toList())
        val pdTeamAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, disposalImagePaths.toList())
        claimTypeSpinner.adapter = claimTypeAdapter
        pdTeamSpinner.adapter = pdTeamAdapter
        // onItemSelected tells the spinners apart by view id, so one listener serves every dialog.
        claimTypeSpinner.onItemSelectedListener = this
        pdTeamSpinner.onItemSelectedListener = this

        // Setting up button click listeners
        assignAndApproveAlertDialog.findViewById<ImageButton>(R.id.close_assign)!!.setOnClickListener { dismissAssignAndApproveDialog(it) }
        assignAndApproveAlertDialog.findViewById<MaterialButton>(R.id.goBack)!!.setOnClickListener { closeAssignAndApproveDialog(it) }
        goBackButton.setOnClickListener { handleStatusAction(status, remarksText, claimTypeSpinner, pdTeamSpinner, it) }
    }

    /**
     * Empty handler for the No button; the dialog closes by default.
     */
    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
    }

    /**
     * Completed reveals View photos or Upload depending on imageUrls, but does not hide the other
     * button.
     */
    private fun onCompletedSelected(complaintStatus: Ref.ObjectRef<Int?>, fragment: TicketDetailsFragment, view: View) {
        complaintStatus.element = 6
        if (fragment.imageUrls.isNotEmpty()) {
            fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos)!!.visibility = View.VISIBLE
        } else {
            fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos)!!.visibility = View.VISIBLE
        }
    }
    /**
     * Entries of the service_center spinner until the ticketList observer installs its own list;
     * only the prompt is added here.
     */
    private var fixImagePaths = arrayListOf<String>()
    private var repairTypes = arrayListOf<String>()
    private var selectedId: Int? = null


    /**
     * Used by specialCharFilter, which compares the whole inserted text. Typing "#" is dropped,
     * while pasting "ab#" is kept because "ab#" is not a substring of this string.
     */
    private val inputBlock: String = "~#^|\$%&*!"

    // Drops typed text that is one of the blocked characters in inputBlock
    private val specialCharFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && inputBlock.contains("" + source)) "" else null
    }

    private fun showAssignTicketDialogPlaceholderGuard() = Unit

    /**
     * Shows the assign dialog. The service center types depend on the ticket's status and
     * subStatus, or on role and sub-role. The centers arrive later through the ticketList
     * observer, and Assign sends an AssignTicketRequest on an IO coroutine and reports the outcome
     * with a toast.
     */
    fun showAssignTicketDialog() {
        // Inflate the custom layout
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.assign_ticket_box, null)

        // Set the custom view to the dialog
        builder.setView(dialogView)

        assignTicketDialogAlertDialog = builder.show()!!

        assignTicketDialogAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        assignTicketDialogAlertDialog.setCancelable(false)
        assignTicketDialogAlertDialog.setCanceledOnTouchOutside(false)

        // Example: status 1 with subStatus 0 or 21 offers only CSA. Otherwise role 2 with sub-role
        // 11 or 12 offers Self, FSE, Rvendor and Inhouse, and sub-role 13 the same without
        // Inhouse.
        if (serviceComplaintData.status == 1) {
            if (serviceComplaintData.subStatus == 0) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "CSA")
            } else if (serviceComplaintData.subStatus == 21) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "CSA")
            }
        } else {
            if (complaintType == 2 && actionCode == 12) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
                assignTypeEntries.add(4, "Inhouse")
            }

            if (complaintType == 2 && actionCode == 11) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
                assignTypeEntries.add(4, "Inhouse")
            }

            if (complaintType == 2 && actionCode == 13) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
            }
        }

        fixImagePaths.add(0, "Select Center")


        val spinnerAdapter1 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, fixImagePaths.toList()
        )

        val spinnerAdapter2 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, assignTypeEntries.toList()
        )


        val serviceCenterType = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center_type)!!
        val serviceCenter = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center)!!
        val remarks = assignTicketDialogAlertDialog.findViewById<EditText>(R.id.remarks)!!


        serviceCenterType.adapter = spinnerAdapter2
        serviceCenter.adapter = spinnerAdapter1


        // Choosing a type makes onItemSelected store it in contactNumber and call
        // sendAcknowledgement.
        serviceCenterType.onItemSelectedListener = this@TicketDetailsFragment
        serviceCenter.onItemSelectedListener = this@TicketDetailsFragment

        assignTicketDialogAlertDialog.findViewById<ImageButton>(R.id.close_defect)!!.setOnClickListener {
            assignTicketDialogAlertDialog.dismiss()
        }

        // Get the current UTC time
        val currentInstant = Instant.now()

        // Formatter for the assignment timestamp in UTC
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

        // Format the current time
        val rfc3339Time = formatter.format(currentInstant)


        // The assignDateTime value is taken when the dialog opens, not when Assign is pressed, and
        // is formatted in UTC with a space between date and time. Assign requires a chosen type in
        // contactNumber and a non-empty assigneeName.
        assignTicketDialogAlertDialog.findViewById<MaterialButton>(R.id.assign)!!.setOnClickListener {
            if (contactNumber == "") {
                CustomToast.warning(requireContext(), "Please select Service Center Type")
            } else if (assigneeName == "") {
                CustomToast.warning(requireContext(), "Please select Service Center")
            } else {
                val requestAssign = AssignTicketRequest(
                    id = serviceComplaintData.id,
                    geoId = "",
                    customerName = customerName,
                    assignTo = assigneeName,
                    assignRemarks = remarks.text.toString(),
                    assignType = contactNumber,
                    assignStatus = 1,
                    updatedOn = "",
                    createdBy = "USER_ID_PLACEHOLDER",
                    updatedBy = "",
                    assignDateTime = rfc3339Time,
                    isActive = true,
                    id2 = "1",
                    complaintType = ""
                )

                // first { it != null } suspends until the flow emits a non-null result; the toasts
                // then run on Main because they need the UI thread. The dialog stays open in every
                // case.
                lifecycleScope.launch(Dispatchers.IO) {
                    val result =
                        viewModel.assignComplaint(requestAssign).first { it != null }
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is NetworkResult.Error -> {
                                CustomToast.error(requireContext(), "Something went wrong")
                                // Two toasts are shown on error: a generic one and the result's
                                // own message, with a fixed fallback text when that message is
                                // null.
                                val errorMessage =
                                    result.errorMessage ?: "Unknown errorpm"
                                CustomToast.error(requireContext(), errorMessage)
                            }

                            is NetworkResult.Success -> {
                                CustomToast.success(requireContext(), "Your Ticket is Assigned")
                            }


                            else -> {}
                        }
                    }

                }
            }

        }

    }



    /**
     * Shows the repair update dialog. Repair types ("Replacement" only for the "Luggage"
     * category), statuses and inventory sources fill three spinners handled by onItemSelected. The
     * current repairType and Completed are preselected, and Confirm validates the choices and
     * sends them for the complaint at position.
     */
    override fun showUpdateDefectDialog(position: Int, repairType: Int) {
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.update_repair_type_dailog, null)

        // Set the custom view to the dialog
        builder.setView(dialogView)

        updateDefectDialog = builder.show()
        updateDefectDialog.setCancelable(false)
        updateDefectDialog.setCanceledOnTouchOutside(false)

        repairTypes.add(0, "Select Repair")
        repairTypes.add(1, "Repair")
        if (serviceComplaintData.category == "Luggage") {
            repairTypes.add(2, "Replacement")
        }

        statusLabels.add(0, "Select Status")
        statusLabels.add(1, "Completed")
        statusLabels.add(2, "Pending")
        statusLabels.add(3, "Cancelled")

        categoryNames.add(0, "Select Inventory")
        categoryNames.add(1, "Self")
        categoryNames.add(2, "Service Center")



        val repairTypeSpinner = updateDefectDialog.findViewById<Spinner>(R.id.repair_type)!!

        val repairTypeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, repairTypes.toList()
        )

        repairTypeSpinner.adapter = repairTypeAdapter
        repairTypeSpinner.onItemSelectedListener = this@TicketDetailsFragment


        val statusSpinner = updateDefectDialog.findViewById<Spinner>(R.id.status)!!

        val statusAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, statusLabels.toList()
        )

        statusSpinner.adapter = statusAdapter
        statusSpinner.onItemSelectedListener = this


        val inventorySpinner = updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized)!!

        val categoryAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, categoryNames.toList()
        )

        inventorySpinner.adapter = categoryAdapter
        inventorySpinner.onItemSelectedListener = this


        // The part code button opens showAssignTicketDialog.
        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code)!!.setOnClickListener {
            showAssignTicketDialog()
        }



        // repairType 0 selects "Repair" and 1 selects "Replacement"; the selection change reaches
        // onItemSelected, which then sets assignedStatusId and shows or hides the part and
        // inventory views.
        if (repairType == 0) {
            val position = repairTypeAdapter.getPosition("Repair")
            repairTypeSpinner.setSelection(position)
        } else if (repairType == 1) {
            val position = repairTypeAdapter.getPosition("Replacement")
            repairTypeSpinner.setSelection(position)
        }

        // Preselecting Completed leads onItemSelected to set completedStatus to 1 before the user
        // picks anything.
        statusSpinner.setSelection(statusAdapter.getPosition("Completed"))


        updateDefectDialog.findViewById<MaterialButton>(R.id.close)!!.setOnClickListener {
            updateDefectDialog.dismiss()
        }

        updateDefectDialog.findViewById<ImageButton>(R.id.close_defect)!!.setOnClickListener {
            updateDefectDialog.dismiss()
        }

        updateDefectDialog.findViewById<MaterialButton>(R.id.confirm)!!.setOnClickListener {

            // With role 2, sub-role 7 and status 1 the update is refused first. After that, each
            // spinner must be off its prompt, checked in the order repair, status, inventory.
            if (actionCode == 7 && complaintType == 2 && serviceComplaintData.status == 1) {
                CustomToast.warning(requireContext(), "Please Update Service Complaint Ticket")
            } else if (repairTypeSpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Repair Type")
            } else if (statusSpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Status")
            } else if (inventorySpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Inventory")
            } else {
                // ArrayAdapter returns the position as the item id, so "Repair" sends 1 and
                // "Replacement" 2, and "Completed", "Pending" and "Cancelled" send 1, 2 and 3.
                val selectedRepairType = repairTypeSpinner.selectedItemId.toInt()
                val status = statusSpinner.selectedItemId.toInt()

                viewModel.loadComplaintStatuses(
                    complaintItems[position],
                    selectedRepairType,
                    status,
                    inventorySpinner.selectedItem.toString()
                )
                updateDefectDialog.dismiss()
            }

        }

    }

    /**
     * Called by StatusFilterAdapter with the tapped entry. The button shows the entry, the code
     * before the first "-" is looked up in attachments to set selectedPosition, and stock is
     * requested for the user or the service center depending on contactNumber. Example: "P10-X"
     * gives fileName "P10".
     */
    override fun onStatusSelected(partcode: String) {
        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code)!!
            .setText(partcode)
        fileName = partcode.split("-")[0]

        val selectedItem = attachments.find {
            it.code == fileName
        }
        if (selectedItem?.id != null) {
            selectedPosition = selectedItem.id
        }
        if (contactNumber == "Self") {
            viewModel.fetchUserById(complaintId!!)
        } else if (contactNumber == "Service Center") {
            viewModel.fetchUserById(serviceComplaintData.serviceCenterId!!)
        }
        statusAlertDialog.dismiss()
    }

    override fun onDefectSaveLost(view: View, element: ComplaintItem) {
        TODO("Not yet implemented")
    }

    /**
     * Blocking download and decode, so callers run it on a worker thread. An IOException gives
     * null, as does data BitmapFactory cannot decode, while a malformed URL throws at the !!.
     */
    fun downloadBitmap(string: String): Bitmap? {
        val url = parseUrl(string)!!
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            BitmapFactory.decodeStream(BufferedInputStream(inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onItemClick(view: View, element: ComplaintItem, position: Int) {
        TODO("Not yet implemented")
    }


    /**
     * Writes the bitmap as a full-quality JPEG named after the current time in milliseconds. From
     * Android Q it goes through a MediaStore insert into Pictures; before Q it is written as a
     * file in the public Pictures directory. Returns "success" when an output stream was opened
     * and "" otherwise.
     */
    fun saveBitmapToGallery(bitmap: Bitmap?): String {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream after compressing, even when compress throws.
        fos?.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(
                requireActivity(),
                "Image Saved to Gallery",
                Toast.LENGTH_SHORT
            ).show()
        }
        return if (fos != null) "success" else ""
    }


    /**
     * Only forwards to super; image results arrive through the launchers registered in
     * registerActivityResultLaunchers.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private lateinit var errorDialog: AlertDialog
    private var selectedText = ""


    /**
     * The back button navigates to the service tickets list instead of popping. Registering with
     * this fragment as owner removes the callback when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Handle hardware back button
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_ticketDetailsFragment_to_serviceTickets)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        arguments?.let {


        }
    }

    /**
     * Adds the sync item, which onOptionsItemSelected maps to loadComplaintHistory.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sync, menu)
        menu.findItem(R.id.action_sync)


        super.onCreateOptionsMenu(menu, inflater)
    }
    private var otpDialog: AlertDialog? = null
    private var estimateDialog: AlertDialog? = null
    private var invoiceDialog: AlertDialog? = null
    private var photoDialog: AlertDialog? = null
    private var remarksDialog: AlertDialog? = null
    private lateinit var adapter: ComplaintsUpdateList
    private lateinit var _images: ArrayList<String>
    private var selectedImages: ArrayList<String> = ArrayList()
    private var dialogBuilder: AlertDialog.Builder? = null
    private var partNames: ArrayList<String> = ArrayList()
    private var selectedStatus: String = ""
    private var selectedReason: String = ""
    private var otpText: String = ""
    private var selectedValue: String = ""
    private var uploadedFilePath: String = ""
    private var invoicePath: String = ""
    private val defaultCode = 0
    private val defaultText = ""
    private val fileNames: MutableList<String> = ArrayList()
    private val partItems: MutableList<PartsResponse.Item> = ArrayList()

    /**
     * Reads the user's ids from preferences and the ticket from the arguments, fills the views,
     * and decides from role, sub-role, status and ownership which buttons the user sees. The
     * launchers and observers are set up here because later clicks and results depend on them.
     */
    @SuppressLint("MissingInflatedId", "SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TicketDetailsBinding.inflate(inflater, container, false)
        adapter = ComplaintsUpdateList(this)
        // complaintId is the current user's id; parentId, assigneeName, complaintType and
        // actionCode come from the same preferences.
        complaintId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        assigneeName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        complaintType = AppUtils.getSharedPrefIntData(activity, "roleId")

        // One main-looper handler and one single-thread executor serve the download buttons of
        // both the warranty and the invoice dialog.
        val handler = Handler(Looper.getMainLooper())
        val executorService = Executors.newSingleThreadExecutor()

        actionCode = AppUtils.getSharedPrefIntData(activity, "subRoleId")
        fixImagePaths = ArrayList()
        assignTypeEntries = ArrayList()
        partNames = ArrayList()
        pendingDocuments = ArrayList() // List to store pending mandatory documents
        categoryNames = ArrayList()

        // builder is the shared field used by the fragment's dialogs, while
        // dialogBuilder is kept as a separate field for use outside this method.
        builder = AlertDialog.Builder(requireContext())
        dialogBuilder = AlertDialog.Builder(requireContext())

        val arguments = arguments
        if (arguments != null) {
            // The "serviceComplaint" argument is required: without it serviceComplaintData stays
            // uninitialized and the first read below throws.
            val parcelable = arguments.getParcelable<ServiceComplaintData>("serviceComplaint")
            fromDate = arguments.getString("fromDate").toString()
            toDate = arguments.getString("toDate").toString()
            if (parcelable != null) {
                serviceComplaintData = parcelable
            }

            // A non-empty "images" list replaces imageUrls and later opens the update ticket
            // dialog.
            val receivedImagesArray = arguments.getStringArrayList("images")
            // Take the images only if the list is not null or empty
            if (!receivedImagesArray.isNullOrEmpty()) {
                imageUrls = arguments.getStringArrayList("images")!!
            }

            val remarksString = arguments.getString("remarks")
            if (!remarksString.isNullOrEmpty()) {
                remarks2 = arguments.getString("remarks").toString()
            }

        }
        if (!serviceComplaintData.mcName.isNullOrEmpty()) {
            binding.mcTextView.text = serviceComplaintData.mcName

        }
        if (!serviceComplaintData.customerName.isNullOrEmpty()) {
            binding.mcTV.text = serviceComplaintData.contactInfo

        }
        registerActivityResultLaunchers()


        // Set complaint status label
        binding.statusTV.text =
           when(serviceComplaintData.statusId){9-> getString(R.string.completed_btn) else ->  getString(R.string.pending)}


        // Each listed statusId picks a label string; any other value leaves textView8 with its
        // layout text.
        when(serviceComplaintData.statusId){
            0->binding.textView8.text = getString(R.string.open)
            2->binding.textView8.text = getString(R.string.task_assigned)
            5->binding.textView8.text = getString(R.string.pending_repair)
            6->binding.textView8.text = getString(R.string.pending_customer)
            7->binding.textView8.text = getString(R.string.pending_invoice)
            9->binding.textView8.text = getString(R.string.closed_label)
            11->binding.textView8.text = getString(R.string.pending_delivery)
            12->binding.textView8.text = getString(R.string.received_sc)
            13->binding.textView8.text = getString(R.string.return_ship)
            14->binding.textView8.text = getString(R.string.return_receive)
            21->binding.textView8.text = getString(R.string.item_replace)
            22->binding.textView8.text = getString(R.string.doc_validate)
            23->binding.textView8.text = getString(R.string.doc_rejec)
            24->binding.textView8.text = getString(R.string.pd_approve_pend)
            25->binding.textView8.text = getString(R.string.pd_reject)
            26->binding.textView8.text = getString(R.string.disposal_img)
            27->binding.textView8.text = getString(R.string.disposal_img_app)
            99->binding.textView8.text = getString(R.string.replace_reject)
        }


        // Set other views based on complaintData properties
        binding.textView28.text = serviceComplaintData.customerName
        binding.textView39.text = serviceComplaintData.modelName

        if (serviceComplaintData.mcDetails!=null){
            binding.mcTextView2.text = serviceComplaintData.mcDetails?.name
        }
        binding.ticketNumber.text = serviceComplaintData.ticketNumber
        binding.textView50.text = serviceComplaintData.serialNumber
        // inWarranty 0 and 1 pick the two labels; any other value leaves the layout text.
        if (serviceComplaintData.inWarranty==0) {
            binding.textView14.text = "Out of Warranty"
        }
        if (serviceComplaintData.inWarranty==1) {
            binding.textView14.text = "InWarranty"
        }
        // createdOn is treated as epoch milliseconds and shown as day, month and two-digit year.
        val sdf = SimpleDateFormat("dd-MM-yy")
        if (serviceComplaintData.createdOn!=null) {
            val resultDate = Date(serviceComplaintData.createdOn!!)
            val date = sdf.format(resultDate)
            binding.corDateTV.text = date.toString()
        }

        // The remarks input is shown and bound only while the product is not yet accepted.
        if (serviceComplaintData.acceptStatus==0){
            binding.remarksET.visibility = View.VISIBLE
            binding.remarksET.setOnClickListener { onRemarksInput(it) }
        }
        if (serviceComplaintData.soldStatus==0) {
            binding.soldTV.text = "Sold"
        }
        if (serviceComplaintData.soldStatus==1) {
            binding.soldTV.text = "Un Sold"
        }

        binding.payTV.text = serviceComplaintData.paymentMode

        binding.textView31.text = serviceComplaintData.purchaseInfo

        // Accepted tickets hide the verify button. When no defects exist yet, Add Defect is shown
        // and both check boxes become editable, preselected from repairType.
        if (serviceComplaintData.acceptStatus==1) {
                binding.btnVerifyProduct.visibility = View.GONE
                binding.block.visibility = View.VISIBLE
                binding.statusLayout.visibility = View.GONE

            if (serviceComplaintData.complaintTickets==null||serviceComplaintData.complaintTickets!!.isEmpty()) {
                binding.addDefectIV.visibility = View.VISIBLE
                binding.warrantyCheckBox.isEnabled = true
                binding.repairCheckBox.isEnabled = true
                when (serviceComplaintData.repairType) {
                    0 -> binding.warrantyCheckBox.isChecked = true
                    1 -> binding.repairCheckBox.isChecked = true
                }
                binding.warrantyCheckBox.setOnClickListener { onWarrantyCheckToggled(this, it) }

                binding.repairCheckBox.setOnClickListener { onWarrantyCheckToggled(this, it) }
            }
        }else{
            binding.warrantyCheckBox.isEnabled = false
            binding.repairCheckBox.isEnabled = false
            binding.btnVerifyProduct.visibility = View.VISIBLE
            binding.block.visibility = View.GONE
            binding.addDefectIV.visibility = View.GONE
            binding.statusLayout.visibility = View.VISIBLE
        }


        binding.acceptIV.setOnClickListener { openDefectPhotos(it) }

        // Set up click listener for collapsing sections
        binding.arrowIv.setOnClickListener { collapseSections(it) }

        // Set up click listeners for toggling visibility of sections
        binding.detailsRl.setOnClickListener { toggleDetailsSection(it) }
        binding.attachmentHeaderLayout.setOnClickListener { toggleAttachmentSection(it) }
        binding.rl.setOnClickListener { toggleNotesSection(it) }
        binding.layoutWarrantyHeader.setOnClickListener { toggleWarrantyCard(it) }

        binding.btnVerify.setOnClickListener {
            showWarrantyDialog(executorService,
                handler,
                it
            )
        }
        binding.btnPreviewInvoice.setOnClickListener {
            showInvoiceDialog(
                this,
                builder,
                executorService,
                handler,
                it
            )
        }
        binding.btnVerifyProduct.setOnClickListener {
            showVerifyProductDialog(builder,
                it
            )
        }
        binding.addDefectIV.setOnClickListener { navigateToAddDefects(it) }

        // complaintTickets is unwrapped with !!, so a ticket without this list throws here.
        val data = serviceComplaintData.complaintTickets!!
        // Check if data is not empty
        if (data.isNotEmpty()) {
            binding.warrantyCheckBox.isEnabled = false
            binding.repairCheckBox.isEnabled = false
            when(serviceComplaintData.repairType){
                0->binding.warrantyCheckBox.isChecked=true
            }
            when(serviceComplaintData.repairType){
                1->binding.repairCheckBox.isChecked=true
            }
            binding.recyclerView.visibility = View.VISIBLE


            // Role 2 with sub-roles 11 to 13 gets the assign option while statusId is 2, 11 or 21.
            if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
                if (serviceComplaintData.statusId == 2 || serviceComplaintData.statusId == 11||serviceComplaintData.statusId == 21) {
                    binding.assignCaseConstraint.visibility = View.VISIBLE
                    binding.assignCaseConstraint.setOnClickListener { onAssignTicketClicked(it) }
                }
            }

            if (serviceComplaintData.statusId == 0) {

            }else {
                // Any statusId other than 0 counts as assigned for the adapter and shows the
                // assigned date and the repair kind.
                assignStatus = "assigned"
                binding.assignLayout.visibility = View.VISIBLE
                if (serviceComplaintData.assignedOn!=null) {
                    val sdf = SimpleDateFormat("dd-MM-yy hh:mm a")
                    val resultDate = Date(serviceComplaintData.assignedOn!!)
                    val date = sdf.format(resultDate)
                    binding.assignTV.text = date
                }
                if (serviceComplaintData.repairType==0)
                    binding.estimateTV.text = "Repair"
                if (serviceComplaintData.repairType==1)
                    binding.estimateTV.text = "Replacement"

                binding.estimateTextView.text = serviceComplaintData.estimate
            }

            // Send Estimate reuses addDefectIV and replaces its click listener. The Assign branch
            // below replaces it again when statusId is 0, since a view keeps only its last
            // listener.
            if (!serviceComplaintData.assignedMcId.isNullOrEmpty()) {
                if (serviceComplaintData.estimateStatus==0) {
                    binding.addDefectIV.text = "Send Estimate"
                    binding.addDefectIV.visibility = View.VISIBLE
                    binding.addDefectIV.setOnClickListener {
                        showEstimateSentDialog(builder,
                            it
                        )
                    }
                }
            }


            // The estimate button opens quotationUrl for the user who sent the estimate, while the
            // status is 2, 5, 6, 7, 21 or 22.
            if (serviceComplaintData.estimateStatus==1&&serviceComplaintData.estimateMcId==complaintId){
                    if (serviceComplaintData.statusId == 2 ||serviceComplaintData.statusId == 5 ||serviceComplaintData.statusId == 6 ||serviceComplaintData.statusId == 7 || serviceComplaintData.statusId == 21 || serviceComplaintData.statusId == 22){
                        if (!serviceComplaintData.quotationUrl.isNullOrEmpty()) {
                            binding.addDefectIV.visibility = View.GONE
                            binding.invoiceButton.visibility = View.VISIBLE
                            binding.invoiceButton.setOnClickListener { onEstimateClicked(it) }
                        }
                    }
            }
            if (serviceComplaintData.statusId==0){
                if (serviceComplaintData.complaintTickets!=null&&!serviceComplaintData.complaintTickets!!.isEmpty()){
                    assignStatus = "notAssigned"
                    binding.addDefectIV.visibility = View.VISIBLE
                    binding.addDefectIV.text="Assign"
                    binding.addDefectIV.setOnClickListener { onAssignTicketClicked(it) }
                }
            }
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            // statusId and repairType are unwrapped with !!, so both must be present on a ticket
            // that has defects.
            adapter.setData(serviceComplaintData.complaintTickets as List<ComplaintTicket>, 0,assignStatus,serviceComplaintData.statusId!!,serviceComplaintData.repairType!!)
        }

        // Offered only to the assigned MC, while statusId is 2 and the estimate has been sent.
        if (serviceComplaintData.statusId == 2 && serviceComplaintData.estimateStatus==1 && !serviceComplaintData.assignedMcId.isNullOrEmpty()){
            if (complaintId == serviceComplaintData.assignedMcId) {
                binding.rejectIV.visibility = View.VISIBLE
                binding.rejectIV.setOnClickListener { onRejectClicked(it) }
            }
        }

        // Runs on every view creation; parentId and ticketNumber are unwrapped with !!.
        submitRemarks(parentId!!,serviceComplaintData.ticketNumber!!)


        // Example: three defects with priceBookStatus 1, 2 and 1 count 3 of 3, so a Repair ticket
        // shows Cancel; if one has 0 or null, the count is 2 of 3 and Cancel stays hidden.
        if (serviceComplaintData.statusId==5){
            // Check whether every repair part's price book status is approved (1) or rejected (2)
            val allSatified = serviceComplaintData.complaintTickets!!.indices.count { i ->
                val item = serviceComplaintData.complaintTickets!![i]
                item?.priceBookStatus==1
                        ||item?.priceBookStatus==2
            } == serviceComplaintData.complaintTickets!!.size
            if (allSatified){
                if (serviceComplaintData.repairType==0) {
                    binding.cancelBtn.visibility = View.VISIBLE
                }
            }
        }

        // The listener is always set; visibility alone decides whether Cancel can be pressed.
        binding.cancelBtn.setOnClickListener { onRejectClicked(it) }

        // When photos arrived as arguments, the update dialog opens on top of the rebuilt screen.
        if (!imageUrls.isNullOrEmpty()) {
            showUpdateTicketDialog()
        }

        // Role 2 with sub-roles 11 to 13: status 6 offers approve, status 7 offers OTP entry plus
        // Add Defects, both show the service photos, and status 9 with an invoice URL offers the
        // download.
        if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
            if (serviceComplaintData.statusId == 6) {
                binding.primaryActionButton.visibility = View.VISIBLE
                binding.primaryActionButton.setOnClickListener { onApproveClicked(it) }
            }else if(serviceComplaintData.statusId == 7){
                binding.primaryActionButton.visibility = View.VISIBLE
                binding.secondaryActionButton.visibility = View.VISIBLE
                binding.primaryActionButton.text = "Enter OTP"
                binding.primaryActionButton.setOnClickListener { showEnterOtpDialog(it) }
                binding.secondaryActionButton.setOnClickListener { navigateToAddDefects(it) }
            }

            if (serviceComplaintData.statusId == 6||serviceComplaintData.statusId == 7) {
                binding.viewServicePhotoIV.visibility = View.VISIBLE
                binding.viewServicePhotoIV.setOnClickListener { onDefectPhotosClick(it) }
            }

            if (serviceComplaintData.statusId == 9) {
                if (!serviceComplaintData.invoiceUrl.isNullOrEmpty()) {
                    binding.secondaryActionButton.visibility = View.VISIBLE
                    binding.secondaryActionButton.text = "Download Invoice"
                    binding.secondaryActionButton.setOnClickListener { onAttachmentClicked(it) }
                }
            }
        }

        // The status blocks from here on share the approve/reject pair, and each needs a different
        // statusId, so at most one of them binds its listeners. Status 21 is for the replacement
        // MC and also sends a feedback request.
        if (serviceComplaintData.statusId == 21){
            if (serviceComplaintData.replacementMcId == complaintId) {
                submitFeedback(FeedbackRequest(serviceComplaintData.ticketId!!, parentId!!))
                binding.layoutApproveReject.visibility = View.VISIBLE
                binding.texFive.setOnClickListener { onRejectClick(it) }
                binding.txtTncAccept.setOnClickListener { onApproveClick(it) }
            }
        }

        // Status 22 gives the PD team member approve and reject, which open the dialog with the PD
        // team strings.
        if (serviceComplaintData.statusId == 22){
            if (serviceComplaintData.pdTeamId == complaintId) {
                binding.layoutApproveReject.visibility = View.VISIBLE
                binding.texFive.setOnClickListener { onPdTeamRejectClick(it) }
                binding.txtTncAccept.setOnClickListener { onPdTeamApproveClick(it) }
            }
        }

        if (serviceComplaintData.statusId == 24){
            if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
                binding.disposalPhotoIV.visibility = View.VISIBLE
                binding.disposalPhotoIV.setOnClickListener { onAdditionalDefectPhotosClick(it) }
            }
        }

        // Status 26 gives the replacement MC the disposal photos together with disposal approve
        // and reject.
        if (serviceComplaintData.statusId == 26){
            if (serviceComplaintData.replacementMcId == complaintId) {
                binding.viewServicePhotoIV.visibility = View.VISIBLE
                binding.viewServicePhotoIV.setOnClickListener { openDisposalPhotos(it) }
                binding.layoutApproveReject.visibility = View.VISIBLE
                binding.texFive.setOnClickListener { onDisposalReject(it) }
                binding.txtTncAccept.setOnClickListener { onDisposalApprove(it) }
            }

        }
        // Registered after every view and field above is set, with the view's lifecycle so the
        // observers stop together with the view.
        observeViewModel()
        return binding.root
    }

    /**
     * One listener for the spinners of every dialog, told apart by view id; position 0 is always a
     * prompt and is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when(parent?.id){
            R.id.service_center_type -> {
                if (position > 0){
                    var assignTo = 0
                    var actionCode = 0

                    contactNumber = assignTypeEntries[position]
                    val spinner2 = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center)!!
                    val spinner2Text = assignTicketDialogAlertDialog.findViewById<TextView>(R.id.service_center_text)!!

                    // "Self" assigns to the user's own role and sub-role and hides the center
                    // picker. Other types send assignTo 0 with a fixed code: Rvendor 13, FSE 11,
                    // Inhouse 12, CSA 14. The local actionCode shadows the field, which is read as
                    // this.actionCode.
                    if (assignTypeEntries[position] == "Self"){
                        assignTo = complaintType
                        actionCode = this.actionCode
                        spinner2.visibility = View.GONE
                        spinner2Text.visibility = View.GONE

                        productName = complaintId!!
                        customerName = assigneeName
                    }
                    if (assignTypeEntries[position] == "Rvendor"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode  = 13
                    }
                    if (assignTypeEntries[position] == "FSE"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 11
                    }
                    if (assignTypeEntries[position] == "Inhouse"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 12
                    }
                    if (assignTypeEntries[position] == "CSA"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 14
                    }
                    // Example: choosing "FSE" sends AcknowledgementRequest(0, 11, complaintId).
                    val acknowledgementRequest = AcknowledgementRequest(assignTo,actionCode,complaintId!!)
                    showProgress()
                    sendAcknowledgement(acknowledgementRequest)
                }
            }


            R.id.service_center -> {
                if (position > 0){
                    // Entries have the form "code-name"
                    val parts = parent!!.getItemAtPosition(position).toString().split("-")
                    // Example: "C1-North" gives productName "C1" and customerName "North"; a name
                    // that contains its own "-" keeps only the text before that hyphen.
                    productName = parts[0]
                    customerName =  parts[1]
                }
            }

            // Repair hides the part code and inventory views and sets assignedStatusId to 0;
            // Replacement shows them and sets it to 1.
            R.id.repair_type -> {
                if (position > 0){
                    if (parent!!.selectedItem.toString() == "Repair"){
                        assignedStatusId = 0
                        updateDefectDialog.findViewById<TextView>(R.id.partCodeText)!!.visibility = View.GONE
                        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code)!!.visibility = View.GONE
                        updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized)!!.visibility = View.GONE
                        updateDefectDialog.findViewById<TextView>(R.id.inventory_utilized_text)!!.visibility = View.GONE
                        updateDefectDialog.findViewById<TextView>(R.id.availableInventory)!!.visibility = View.GONE
                    }
                    if (parent!!.selectedItem.toString() == "Replacement"){
                        assignedStatusId =1
                        updateDefectDialog.findViewById<TextView>(R.id.partCodeText)!!.visibility = View.VISIBLE
                        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code)!!.visibility = View.VISIBLE
                        updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized)!!.visibility = View.VISIBLE
                        updateDefectDialog.findViewById<TextView>(R.id.inventory_utilized_text)!!.visibility = View.VISIBLE
                        updateDefectDialog.findViewById<TextView>(R.id.availableInventory)!!.visibility = View.VISIBLE
                    }
                }
            }

            // Domestic and international claims set claimTypeCode and disposal remarks set
            // claimSubTypeCode; any other text, such as the PD team remarks, is kept in
            // customClaimType.
            R.id.claim_type -> {
                if (position > 0){
                    if (parent!!.selectedItem.toString() == "Domestic Claim"){
                        claimTypeCode = 1
                    }
                    else if (parent.selectedItem.toString() == "International claim"){
                        claimTypeCode = 2
                    }
                    else{
                        if (parent.selectedItem.toString() == "Replacement" || parent.selectedItem.toString() == "Store Voucher"){
                           claimSubTypeCode = 27
                        }
                        else if (parent.selectedItem.toString() == "Refund" || parent.selectedItem.toString() == "W.com Voucher" || parent.selectedItem.toString() == "Delivery"){
                            claimSubTypeCode = 28
                        }else{
                            customClaimType = parent.selectedItem.toString()
                        }
                    }
                }
            }
            // Maps the status text to completedStatus: Completed 1, Pending 0, Cancelled 2.
            R.id.status ->{
                if (position > 0){
                    if (parent!!.selectedItem.toString() == "Completed"){
                        completedStatus = 1
                    }
                    if(parent.selectedItem.toString() == "Pending"){
                        completedStatus = 0
                    }
                    if (parent.selectedItem.toString() == "Cancelled"){
                        completedStatus = 2
                    }
                }
            }

            // Records the stock source in contactNumber, overwriting any service center type
            // stored there, and requests the user record of the current user or of the ticket's
            // service center.
            R.id.inventory_utilized -> {
                if (position > 0){
                    if (parent!!.selectedItem.toString() == "Self"){
                        contactNumber = "Self"
                        viewModel.fetchUserById(complaintId!!)
                    }
                    if (parent.selectedItem.toString() == "Service Center"){
                        contactNumber = "Service Center"
                        viewModel.fetchUserById(serviceComplaintData.serviceCenterId!!)
                    }

                }
             }
            // Splits the "code-name" entry into approvedByName (the code) and approvalRemarks (the
            // name).
            R.id.pd_team -> {
                if (position > 0){
                    val parts = parent!!.getItemAtPosition(position).toString().split("-")
                    approvedByName = parts[0]
                    approvalRemarks =  parts[1]
                }
            }

        }
    }
    /**
     * Nothing is cleared when a spinner loses its selection; the stored fields keep their last
     * values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Sync reloads the list, and the event is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_sync -> loadComplaintHistory()

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Delegates to the view model's generateEstimatePdf with the given request.
     */
    internal fun handleStatusUpdate(request: DefectUpdateRequest2) = viewModel.generateEstimatePdf(request)

    /**
     * Opens quotationUrl in whatever app handles ACTION_VIEW for that link.
     */
    private fun openEstimate() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(serviceComplaintData.quotationUrl)))
    }

    /**
     * AsyncTask that opens the URL as HTTPS in doInBackground and hands the stream to the PDFView
     * in onPostExecute on the main thread. Only a 200 response yields a stream; any exception,
     * including the cast failing for a non-HTTPS URL, is printed and yields null.
     */
    class PdfLoadTask(private val pdfView: PDFView) : AsyncTask<String, Void, InputStream?>() {

        override fun doInBackground(vararg params: String?): InputStream? {
            var inputStream: InputStream? = null
            try {
                val connection = URL(params[0]).openConnection() as HttpsURLConnection
                if (connection.responseCode == 200) {
                    inputStream = BufferedInputStream(connection.inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return inputStream
        }

        override fun onPostExecute(result: InputStream?) {
            pdfView.fromStream(result)
                    .load()
        }
    }
}
