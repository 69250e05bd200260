package com.selrerel.abt.schedule_tasks.fragments

import ai.DynamicFormListAdapter
import ai.PurchaseOrderListAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import aj.AppUtils
import aj.ClientCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.SubmitAgentClientStatusModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel
import de.hdodenhof.circleimageview.CircleImageView
import fi.AppDatabase
import `in`.newtel.abt.onthego.R
import java.util.Objects
import jl.AppLogger
import ze.ActivityDynamicReportsBinding

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private lateinit var binding: ActivityDynamicReportsBinding

    private var dynamicFormList: MutableList<DynamicFormListModel> = mutableListOf()

    private var reportTypeId = 0

    companion object {

        private fun invokeCallback(tmp0: (Any?) -> Unit, p0: Any?) {
            tmp0.invoke(p0)
        }

        fun getSkipReasonId(fragment: ActivityDynamicReportsFragment): Int? {
            return fragment.quotationTypeId
        }

        private fun onSkipReasonChosen(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            fragment: ActivityDynamicReportsFragment,
            spinner: Spinner,
            v: View
        ) {
            dialogForm.visibility = View.VISIBLE
            outerRoot.visibility = View.GONE
            // Shows the dialog form in place of the outer layout, then reloads the spinner for the
            // current agent so the choices match that agent.
            fragment.loadSpinnerItems2(fragment.agentId, spinner)
        }

        private fun onSkipReasonsOpened(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            fragment: ActivityDynamicReportsFragment,
            spinner: Spinner,
            v: View
        ) {
            dialogForm.visibility = View.VISIBLE
            outerRoot.visibility = View.GONE
            fragment.loadSpinnerItems2(fragment.agentId, spinner)
        }

        private fun onCancelOtpClicked(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            v: View
        ) {
            // Only swaps visibility back to the form; no spinner reload happens on this path.
            dialogForm.visibility = View.VISIBLE ; outerRoot.visibility = View.GONE
        }

        private fun onTaskFailure(e: Exception) {
            (e as com.google.android.gms.common.api.b_2).b()
        }

        fun deliverResult(fragment: ActivityDynamicReportsFragment, result: String) {
            fragment.processResult(result)
        }

        fun submitVisitLocation(
            fragment: ActivityDynamicReportsFragment,
            lat: Double,
            lng: Double,
            usrLatlong: Double,
            source: Int
        ) {
            fragment.submitLocationStatus(lat, lng, usrLatlong, source)
        }

        private fun onSkipReasonSubmitClicked(
            fragment: ActivityDynamicReportsFragment,
            typeSpinner: Spinner,
            currentSubTypeId: Int?,
            clientStatusLayout: LinearLayout,
            secondLayout: LinearLayout,
            clientStatusTwo: LinearLayout,
            finalClientLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            // requireNonNull throws if the edit field has no Editable; it is read before the
            // spinner check, so it is read even when the selection is rejected.
            val otherReason = Objects.requireNonNull(fragment.otherSkipEdit.text).toString()
            // Position 0 of the skip-reason spinner counts as no selection, so the submit stops
            // with a toast and no call goes out.
            val reason = if (typeSpinner.selectedItemPosition == 0) {
                Toast.makeText(fragment.activity, "Please Select Skip Reason", Toast.LENGTH_LONG).show()
                return
            } else if (fragment.clientName2 == "Other") {
                otherReason
            } else {
                fragment.clientName2
            }
            fragment.showBottomSheetOptions(
                fragment.complaintNumber,
                fragment.taskId,
                reason,
                currentSubTypeId,
                clientStatusLayout,
                secondLayout,
                clientStatusTwo,
                finalClientLayout,
                sheetDialog
            )
        }

        private fun onOtpSubmitClicked(
            otpEdit: TextInputEditText,
            otpError: TextInputLayout,
            fragment: ActivityDynamicReportsFragment,
            currentSubTypeId: Int?,
            dialogForm: LinearLayout,
            finalOptionLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            val otpNum = Objects.requireNonNull(otpEdit.text).toString()
            // An empty OTP shows the error on the layout and moves focus back to the field instead
            // of submitting.
            if (otpNum.isEmpty()) {
                otpError.error = "Please Enter OTP"
                otpEdit.requestFocus()
            } else {
                // complaintNumber is a non-null String, so this null check never matches and the
                // lookup always runs, even with an empty number.
                if (fragment.complaintNumber == null) {
                    Toast.makeText(fragment.activity, "Complaint Number is empty", Toast.LENGTH_LONG).show()
                } else {
                    fragment.fetchOutletDetails(
                        fragment.complaintNumber,
                        otpNum,
                        fragment.taskId,
                        currentSubTypeId,
                        dialogForm,
                        finalOptionLayout,
                        sheetDialog
                    )
                }
            }
        }

        private fun onRetryClicked(
            fragment: ActivityDynamicReportsFragment,
            subStatusId: Int?,
            dialogForm: LinearLayout,
            outerLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            fragment.fetchOutletLayout(
                fragment.complaintNumber,
                fragment.taskId,
                subStatusId,
                dialogForm,
                outerLayout,
                sheetDialog
            )
        }

        fun refreshVisitState(fragment: ActivityDynamicReportsFragment) {
            fragment.hideProgress()
        }

        private fun onNextVisitSubmitClicked(fragment: ActivityDynamicReportsFragment, v: View) {
            // Same as the OTP path: complaintNumber cannot be null, so this always goes on to
            // loadOrderDetails.
            if (fragment.complaintNumber == null) {
                Toast.makeText(fragment.activity, "Complaint Number is empty", Toast.LENGTH_LONG).show()
            } else {
                fragment.loadOrderDetails(fragment.complaintNumber, fragment.taskId, fragment.agentId)
            }
        }

        fun getPhotoRequestCode(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.otpCheckAlt
        }

        fun getNextVisitStatus(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.isNextVisitStatus
        }

        fun getTaskId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.taskId
        }

        fun getSubmitSourceId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.submitSourceId
        }

        private fun onClientStatusSubmitClicked(
            fragment: ActivityDynamicReportsFragment,
            clientDialog: BottomSheetDialog,
            v: View
        ) {
            val lostReason = Objects.requireNonNull(fragment.lostReasonEdit.text).toString()
            val lostCompetitor = Objects.requireNonNull(fragment.lostCompetitorEdit.text).toString()
            val submitClientStatus = SubmitAgentClientStatusModel().apply {
                agentId = fragment.agentId
                clientId = fragment.clientId
                // The status field is filled from attemptCount and statusName from contactNumber;
                // the server model receives these exact values.
                status = fragment.attemptCount
                statusName = fragment.contactNumber
                compitatorBrands = lostCompetitor
                lostRemarks = lostReason
                taskId = fragment.taskId
                currentSubtStatus = fragment.currentSubStatusId
                currentSubtStatusName = fragment.currentSubStatusName
            }
            fragment.updateAgentStatus(fragment.clientStatusContainer, submitClientStatus, clientDialog)
        }

        fun getReportTypeId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.reportTypeId
        }

        suspend fun updateTaskStatus(fragment: ActivityDynamicReportsFragment, model: UpdateTaskStatusModel) {
            fragment.updateTaskStatusInDb(model)
        }

        fun submitStatusChange(fragment: ActivityDynamicReportsFragment, s: String, s1: String, i: Int) {
            fragment.openRetailerProducts(s, s1, i)
        }

        fun handleSkipReason(fragment: ActivityDynamicReportsFragment, reasonId: Int) {
            fragment.navigateAfterSubmit(reasonId)
        }

        fun handleStatusCode(fragment: ActivityDynamicReportsFragment, accessId: Int?) {
            fragment.submitVisitStatus(accessId)
        }
    }

    private var complaintNumber: String = ""
    private var agentId: String = ""
    private var taskId = 0
    private var attemptCount = 0
    private var currentSubStatusId = 0
    private var quotationTypeId: Int? = null
    private var isOtpCheckStatus = 0
    private var currentSubStatusName: String = ""
    private var contactNumber: String = ""

    private var otpCheckAlt = 0
    private var isNextVisitStatus = 0
    private var missingItemsText = ""
    private var clientId: String = ""
    private var clientName2 = ""
    private lateinit var lostReasonEdit: TextInputEditText
    private lateinit var lostCompetitorEdit: TextInputEditText
    private lateinit var clientStatusContainer: LinearLayout
    private var invoiceGeneratedByApp = 0
    private var quotationGeneratedByApp = 0
    private var clientStatusRequired = 0
    private var complaintStatusMode = 0
    private lateinit var outletPhotoView: CircleImageView
    private var photoSubmitted = 0
    private lateinit var otherSkipEdit: TextInputEditText
    private var issueManagement = 0
    private var complaintStatusChoice = 0
    private var lastSubmittedStatus = 0
    private var quotationDone = 0
    private var invoiceDone = 0
    private var nextVisitDone = 0
    private var clientStatusDone = 0
    private lateinit var lastLocation: Location
    private var endTaskValidation = 0
    private var submitSourceId = 0
    private var isProcessing = false
    private var photoPath: String? = null
    private lateinit var dialogLayout: LinearLayout

    private suspend fun updateTaskStatusInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).getDatabase().taskStatusDao()
            .updateTaskStatus(model.taskId, model.status)
    }

    private suspend fun updateClientStatusInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).getDatabase().taskStatusDao()
            .updateClientStatus(model.clientId, 0, model.status)
    }

    private suspend fun getSubmittedReport(reportId: Int, id: Int?) =
        AppDatabase.getInstance(requireContext()).getDatabase().dynamicReportDao().getSubmittedReport(reportId, id)

    private fun hasLocationPermission(): Boolean {
        // Only fine location counts; a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
    }

    private suspend fun updateTaskInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).getDatabase().taskStatusDao().updateTask(model.taskId)
    }

    private suspend fun updateClientInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).getDatabase().taskStatusDao().updateClient(model.clientId)
    }

    private fun setupDynamicFormList(list: List<DynamicFormListModel>?) {
        if (!list.isNullOrEmpty()) {
            val context = requireContext()
            // The click callback copies the chosen report's name, id and static id into the
            // fragment before onReportSelected runs, so that call sees the new selection.
            val adapter = DynamicFormListAdapter(context, list, dynamicFormList) { dynamicFormListModel: DynamicFormListModel ->
                setReportName(this, dynamicFormListModel.reportName)
                setReportId(this, dynamicFormListModel.reportId)
                setStaticReportId(this, dynamicFormListModel.staticReportId)
                // A null checklist type id leaves the previously stored value in place rather than
                // clearing it.
                if (dynamicFormListModel.checkListReportTypeId != null) {
                    setCheckListReportTypeId(this, dynamicFormListModel.checkListReportTypeId)
                }
                onReportSelected(this)
            }
            binding.recyclerViewReports.adapter = adapter
            // This loop has no effect on the list or the adapter; its result is discarded.
            for (model in list) {
                if (model.staticReportId != 2) {
                    model.staticReportId?.toInt()
                }
            }
        }
    }

    private fun setupPurchaseOrderList(list: List<RetailerPurchaseOrderListModel>?) {
        val filteredList: MutableList<RetailerPurchaseOrderListModel> = ArrayList()
        // A null or empty list leaves the adapter unset, so the previous list stays on screen.
        if (!list.isNullOrEmpty()) {
            // Orders with id 5 are left out of the list
            for (model in list) {
                // Every order whose id is 5 is dropped before the adapter is built; the rest keep
                // their order.
                if (model.id != 5) {
                    filteredList.add(model)
                }
            }
            if (list.isNotEmpty()) {
                val adapter = PurchaseOrderListAdapter(filteredList) { purchaseOrderListModel: RetailerPurchaseOrderListModel ->
                    openRetailerOrder(this, purchaseOrderListModel)
                }
                binding.recyclerViewPurchaseOrders.adapter = adapter
            }
        }
    }

    private fun showSelfieDialog() {
        val layoutInflater: LayoutInflater = layoutInflater
        val view: View = layoutInflater.inflate(R.layout.bottom_dialog_selfie_at_outlet, null)
        val sendTxt: Button = view.findViewById(R.id.btnSubmit)
        val imageOutletPhoto: Button = view.findViewById(R.id.imageOutletPhoto)
        // Stored in a field so the returned photo can be shown in this dialog's image view after
        // the camera result arrives.
        outletPhotoView = view.findViewById(R.id.imageViewPhoto)

        val sheetDialog = BottomSheetDialog(requireActivity())
        sheetDialog.setContentView(view)
        imageOutletPhoto.setOnClickListener { v: View? ->
            val it = Intent(activity, CameraXActivity::class.java)
            val params = Bundle()
            // Facing 1 opens the camera on the side given by the CameraXActivity parameters, with
            // switching allowed by needCameraSwitch.
            params.putInt("DefaultCameraFacing", 1)
            params.putString("ReqUserID", agentId)
            params.putString("ReqOutletID", "")
            params.putString("ReqImageType", "1")
            params.putBoolean("needCameraSwitch", true)
            it.putExtra("CameraParams", params)
            // Request code 1033 marks the result as the outlet selfie when it comes back to this
            // fragment.
            startActivityForResult(it, 1033)
        }
        sendTxt.setOnClickListener { v ->
            onSelfieSubmitClicked(this, sheetDialog, v)
        }

        sheetDialog.show()
    }

    // Lists the submissions still pending and asks for confirmation before the visit ends;
    // with nothing pending the task is ended directly.
    private fun validateEndVisit() {
        val message: String
        val type: String
        if (quotationGeneratedByApp == 1 && quotationDone == 0) {
            // This branch assigns rather than appends, so any text left in missingItemsText from
            // an earlier call is dropped here; the other branches append to whatever the field
            // already holds.
            missingItemsText = "Quotation, "
            if (invoiceGeneratedByApp == 1 && invoiceDone == 0) {
                missingItemsText = missingItemsText + "Service/Invoice, "
            }
            // OTP counts as pending only while complaintStatusMode is not 2, so mode 2 clears the
            // OTP requirement without an OTP entry.
            if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
                missingItemsText = missingItemsText + "OTP, "
            }
            // Complaint Status is pending only when a complaint number exists and
            // complaintStatusMode is still 0; an empty complaint number skips it entirely.
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                // The last item carries no trailing comma, but earlier items do, so a message
                // ending before Client Status ends in ", " followed by " ?".
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + " ?"
            type = "Quotation"
        } else if (invoiceGeneratedByApp == 1 && invoiceDone == 0) {
            // Appends to the field, so a second call after the dialog was dismissed repeats
            // earlier items, e.g. "Service/Invoice, Service/Invoice, " on the second call.
            missingItemsText = missingItemsText + "Service/Invoice, "
            if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
                missingItemsText = missingItemsText + "OTP, "
            }
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + " ?"
            type = "Invoice"
        } else if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
            missingItemsText = missingItemsText + "OTP, "
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "OTP"
        } else if (!complaintNumber.isNullOrEmpty() && complaintStatusMode == 0) {
            missingItemsText = missingItemsText + "Complaint Status, "
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting  " + missingItemsText + "  ?"
            type = "Complaint Status"
        } else if (isNextVisitStatus == 1 && nextVisitDone == 0) {
            missingItemsText = missingItemsText + "Next Visit, "
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "NextVisit"
        } else {
            // Reaching here means nothing above is pending; Client Status is then the only item
            // that can still block, and when it is not required or already done the task ends
            // without a dialog.
            if (clientStatusRequired != 1 || clientStatusDone != 0) {
                AppLogger.debug("validations are  " + endTaskValidation)
                val validation = endTaskValidation
                // Validation modes 1 and 3 fetch task data before ending, but only while online;
                // offline, or with any other mode, the status is submitted straight away.
                if ((validation != 1 && validation != 3) || !AppUtils.isOnline(requireActivity())) {
                    submitTaskStatus()
                    return
                }
                // Returns so that no confirmation dialog is shown; requestTaskData with "EndTask"
                // carries the flow on.
                requestTaskData(taskId, "EndTask")
                return
            }
            missingItemsText = missingItemsText + "Client Status "
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "ClientStatus"
        }
        // Every branch that assigns message and type falls through to here; the paths that end the
        // task directly have already returned.
        showEndVisitDialog(message, type)
    }
}
