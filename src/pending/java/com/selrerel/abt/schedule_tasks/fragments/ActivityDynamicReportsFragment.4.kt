package com.selrerel.abt.schedule_tasks.fragments

import android.content.DialogInterface
import android.location.Location
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.GeoUtils
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.RetailerDistributorListModel
import ze.ActivityDynamicReportsBinding
import vg.ApiService
import aj.AppUtils
import aj.ClientCallbacks
import jl.AppLogger
import `in`.newtel.abt.onthego.R
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ClientCallbacks.AddressListener {

    private lateinit var binding: ActivityDynamicReportsBinding
    private var location: Location? = null
    private lateinit var visibleStartButton: Button
    private lateinit var containerLayout: LinearLayout
    private lateinit var statusSpinner: Spinner
    private lateinit var apiService: ApiService
    private lateinit var linearViewClientStatusChange: LinearLayout
    private lateinit var clientSubStatusLayout: LinearLayout
    private lateinit var clientSubStatusSpinner: Spinner
    private lateinit var lostReasonLayout: TextInputLayout
    private lateinit var lostReasonET: TextInputEditText
    private lateinit var lostCompetitorLayout: TextInputLayout
    private lateinit var lostCompetitorET: TextInputEditText
    private lateinit var textInputOtherSkip: TextInputLayout
    private lateinit var edTaskOtherSkip: TextInputEditText
    private var issueManagement = 0
    private var reportStatus = 0
    private var complaintStatusChoice = 0

    var address: String = ""
    var currentStatus: String = ""
    var currentSubStatus: String = ""

    private var taskName: String = ""
    private var clientId: String = ""
    private var clientStatus: String = ""
    private var clientName: String = ""
    private var taskId = 0
    private var attemptCount = 0
    private var latitude = 0.0
    private var longitude = 0.0
    private var agentId2: String = ""
    private var quotationReportId = 0
    private var taskType = 0
    private var formCount = 0
    private var projectReportId = 0
    private var selectedStatusPosition = 0
    private var selectedSubStatusPosition = 0
    private var accuracyThreshold = 0.0
    private var distributorList: MutableList<RetailerDistributorListModel> = arrayListOf()
    private var dynamicFormList2: MutableList<DynamicFormListModel> = arrayListOf()

    private val decimalFormat = DecimalFormat("#.#######")

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    // The configured radius is used when it is at least 150 m, otherwise the given fallback distance.
    private fun submitLocationStatus(latitude: Double, longitude: Double, accuracy: Double, initialTaskStatus: Int) {
        // The threshold only takes over from the reported accuracy when it reaches 150 m; e.g.
        // threshold 100 and accuracy 40 gives 40, threshold 200 gives 200.
        val allowedDistance = if (accuracyThreshold >= 150.0) accuracyThreshold else accuracy

        // A stored store coordinate of exactly 0.0 on either axis is treated as "no store
        // location" and shows the empty-location message instead of checking distance.
        if (this.latitude != 0.0 && this.longitude != 0.0) {
            // A current fix with 0.0 on either axis is treated as no fix, and the method returns
            // silently with no message.
            if (latitude == 0.0 || longitude == 0.0) {
                return
            }
            val distance = GeoUtils.calculateDistance(this.latitude, this.longitude, latitude, longitude)
            AppLogger.d("onClick: distanceCal $distance ${distance < allowedDistance}")

            // The comparison is strict, so a distance exactly equal to the allowed radius is
            // rejected and shows the "away" message.
            if (distance < allowedDistance) {
                // Only initial statuses 0 and 1 are handled; any other value passes the distance
                // check and does nothing.
                when (initialTaskStatus) {
                    0 -> {
                        // The store coordinates, not the device fix, are sent; formatting with
                        // "#.#######" keeps at most seven decimals, e.g. 12.345678912 becomes
                        // 12.3456789.
                        val lat = decimalFormat.format(this.latitude)
                        val lng = decimalFormat.format(this.longitude)
                        val updateTaskModel = UpdateTaskStatusModel()
                        updateTaskModel.status = 1
                        updateTaskModel.agentId = agentId2
                        updateTaskModel.taskId = taskId
                        updateTaskModel.clientId = clientId
                        updateTaskModel.clientName = clientName
                        updateTaskModel.latitude = lat.toDouble()
                        updateTaskModel.longitude = lng.toDouble()
                        updateTaskModel.telephonicTask = 0
                        updateTaskModel.address = address
                        // The online path returns before the offline coroutine, so exactly one of
                        // the two updates runs per submission.
                        if (AppUtils.isOnline(requireActivity())) {
                            updateTaskStatusOnline(updateTaskModel, "")
                            return
                        }
                        // The offline record is inserted and awaited before the local status
                        // update and the refresh, so the refreshed view reads the stored status.
                        lifecycleScope.launch {
                            async { insertOfflineTaskStatus(updateTaskModel) }.await()
                            AppLogger.d("task status updated in offline done ")
                            updateLocalTaskStatus(updateTaskModel)
                            AppLogger.d("Task status updated offline")
                            refreshTaskStatus(updateTaskModel.status)
                        }
                    }

                    1 -> {
                        // Task type 1 moves from status 1 to 51 and sends the unrounded store
                        // coordinates; other types move to status 2 with coordinates rounded to
                        // seven decimals.
                        if (taskType == 1) {
                            val updateTaskModel = UpdateTaskStatusModel()
                            updateTaskModel.status = 51
                            updateTaskModel.agentId = agentId2
                            updateTaskModel.taskId = taskId
                            updateTaskModel.clientId = clientId
                            updateTaskModel.clientName = clientName
                            // Unlike the other branches, these coordinates are passed without
                            // DecimalFormat rounding.
                            updateTaskModel.latitude = this.latitude
                            updateTaskModel.longitude = this.longitude
                            updateTaskModel.telephonicTask = 0
                            updateTaskModel.address = address
                            if (AppUtils.isOnline(requireActivity())) {
                                updateTaskStatusOnline(updateTaskModel, "")
                                return
                            }
                            lifecycleScope.launch {
                                async { insertOfflineTaskStatus(updateTaskModel) }.await()
                                AppLogger.d("task status updated in offline done ")
                                updateLocalTaskStatus(updateTaskModel)
                                AppLogger.d("Task status updated offline")
                                refreshTaskStatus(updateTaskModel.status)
                            }
                        } else {
                            val lat = decimalFormat.format(this.latitude)
                            val lng = decimalFormat.format(this.longitude)
                            val updateTaskModel = UpdateTaskStatusModel()
                            updateTaskModel.status = 2
                            updateTaskModel.agentId = agentId2
                            updateTaskModel.taskId = taskId
                            updateTaskModel.clientId = clientId
                            updateTaskModel.clientName = clientName
                            updateTaskModel.latitude = lat.toDouble()
                            updateTaskModel.longitude = lng.toDouble()
                            updateTaskModel.telephonicTask = 0
                            updateTaskModel.address = address
                            // This branch goes through submitTaskStatusOnline rather than
                            // updateTaskStatusOnline used by the other two branches.
                            if (AppUtils.isOnline(requireActivity())) {
                                submitTaskStatusOnline(updateTaskModel)
                                return
                            }
                            lifecycleScope.launch {
                                async { insertOfflineTaskStatus(updateTaskModel) }.await()
                                AppLogger.d("task status updated in offline done ")
                                updateLocalTaskStatus(updateTaskModel)
                                AppLogger.d("Task status updated offline")
                                refreshTaskStatus(updateTaskModel.status)
                            }
                        }
                    }
                }
            } else {
                AppUtils.showSnackBar(
                    binding.constraintLayout,
                    "Your store is " + distance.toInt() + " m away. Please submit report near store"
                )
            }
        } else {
            AppUtils.showSnackBar(
                binding.constraintLayout,
                getString(R.string.current_location_is_empty)
            )
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }



    /**
     * Builds a bottom sheet whose visible section depends on dialogT: "UpdateStatus" shows the
     * client-status view, "OTPCheck" shows the OTP view, and any other value keeps the layout's
     * default visibility.
     */
    private fun showActionDialog(positionS: Int?, dialogT: String?) {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_task_schedule_dynamic, null)
        val tvDialogSuccessMessage = view.findViewById<TextView>(R.id.tvDialogSuccessMessage)
        // These views are stored in fields so that handlers outside this method can reach the
        // views of the most recently opened sheet; opening another sheet replaces them.
        linearViewClientStatusChange = view.findViewById(R.id.linearViewClientStatusChange)
        val textInputCurrentStatus = view.findViewById<TextInputLayout>(R.id.textInputCurrentStatus)
        val linearViewShowNextVisitDialog = view.findViewById<LinearLayout>(
            R.id.linearViewShowNextVisitDialog
        )
        val linearViewOTPFlow =
            view.findViewById<LinearLayout>(R.id.linearViewOTPFlow)
        val linearViewNonOTPFlow = view.findViewById<LinearLayout>(
            R.id.linearViewNonOTPFlow
        )
        val linearViewNextVisitView = view.findViewById<LinearLayout>(R.id.linearViewNextVisitView)

        val textInputOTP = view.findViewById<TextInputLayout>(R.id.textInputOTP)
        val edTaskOTP = view.findViewById<TextInputEditText>(R.id.edTaskOTP)

        val btnSubmitCloseTicket = view.findViewById<Button>(R.id.btnSubmitCloseTicket)
        val tvResentOTP = view.findViewById<TextView>(R.id.tvResentOTP)
        val tvSkipOTP = view.findViewById<TextView>(R.id.tvSkipOTP)

        val linearViewSkipReasons = view.findViewById<LinearLayout>(R.id.linearViewSkipReasons)
        val spnSkipReasons = view.findViewById<Spinner>(R.id.SpnSkipReasons)
        textInputOtherSkip = view.findViewById(R.id.textInputOtherSkip)
        edTaskOtherSkip = view.findViewById(R.id.edTaskOtherSkip)
        val btnSubmitSkipReasons = view.findViewById<Button>(R.id.btnSubmitSkipReasons)

        val edCurrentStatus = view.findViewById<TextInputEditText>(R.id.edCurrentStatus)
        val edCurrentSubStatus = view.findViewById<TextInputEditText>(R.id.edCurrentClientSubStatus)
        val spinnerUpdateClientStatus = view.findViewById<Spinner>(R.id.spnClientStatus)
        val btnSubmitClientStatus = view.findViewById<Button>(R.id.btnSubmitClientStatus)
        val tvVisit = view.findViewById<TextView>(R.id.tvYes)
        val tvExit = view.findViewById<TextView>(R.id.tvNo)

        edCurrentStatus.setText(currentStatus)
        // The sub-status field is only made visible when a sub-status exists; an empty string
        // leaves it with the layout's default visibility.
        if (currentSubStatus.isNotEmpty()) {
            view.findViewById<TextInputLayout>(R.id.textInputCurrentClientSubStatus)
                .visibility = View.VISIBLE
            edCurrentSubStatus.setText(currentSubStatus)
        }

        val btnSubmitNonOTPNotComplete = view.findViewById<Button>(R.id.btnNonOTPNotComplete)
        val btnSubmitNonOTPComplete = view.findViewById<Button>(R.id.btnNonOTPComplete)

        lostReasonLayout = view.findViewById(R.id.textInputLostReason)
        lostReasonET = view.findViewById(R.id.edTaskLostReason)
        lostCompetitorLayout = view.findViewById(R.id.textInputLostCompetitor)
        lostCompetitorET = view.findViewById(R.id.edLostCompetitor)
        clientSubStatusSpinner = view.findViewById(R.id.spnClientSubStatus)
        clientSubStatusLayout = view.findViewById(R.id.linearViewSpnClientSubStatus)

        if (dialogT == "UpdateStatus") {
            linearViewClientStatusChange.visibility = View.VISIBLE
            linearViewOTPFlow.visibility = View.GONE
        } else if (dialogT == "OTPCheck") {
            linearViewOTPFlow.visibility = View.VISIBLE
            linearViewClientStatusChange.visibility = View.GONE
        }


        val dialog = BottomSheetDialog(
            requireActivity()
        )
        // The content view is set before any listener takes the dialog, so every handler dismisses
        // this same sheet.
        dialog.setContentView(view)
        btnSubmitClientStatus.setOnClickListener(onClientStatusSubmitClicked(dialog))

        btnSubmitSkipReasons.setOnClickListener(
            onSkipReasonsSubmitClicked(
                spnSkipReasons, positionS, linearViewShowNextVisitDialog,
                linearViewOTPFlow, linearViewSkipReasons, linearViewNonOTPFlow, dialog
            )
        )
        // The client-status spinner is filled from the current clientStatus each time the sheet
        // opens.
        loadSpinnerItems(clientStatus, spinnerUpdateClientStatus)

        btnSubmitNonOTPNotComplete.setOnClickListener(
            onSubmitNonOTPNotCompleteClicked(
                linearViewSkipReasons,
                linearViewOTPFlow,
                spnSkipReasons
            )
        )
        btnSubmitNonOTPComplete.setOnClickListener(
            onSubmitNonOTPCompleteClicked(
                linearViewShowNextVisitDialog,
                linearViewOTPFlow,
                dialog,
                positionS
            )
        )

        tvSkipOTP.setOnClickListener(
            onSkipOTPClicked(
                linearViewSkipReasons,
                linearViewOTPFlow,
                spnSkipReasons
            )
        )

        tvVisit.setOnClickListener(
            onCancelOTPClicked(
                linearViewNextVisitView,
                linearViewOTPFlow
            )
        )

        tvExit.setOnClickListener {
            // The sheet is dismissed first so the follow-up dialog or report opens over the
            // fragment, not over this sheet.
            dialog.dismiss()
            // A non-zero quotation report id leads to the invoice dialog; zero means no quotation,
            // so the linked report opens instead.
            if (quotationReportId != 0) {
                showCreateInvoiceDialog()
            } else {
                openLinkedReport()
            }
        }

        btnSubmitCloseTicket.setOnClickListener(
            onCloseTicketSubmitClicked(
                edTaskOTP, textInputOTP, positionS, linearViewShowNextVisitDialog,
                linearViewOTPFlow, dialog
            )
        )

        tvResentOTP.setOnClickListener(onResendOTPClicked())
        // Shown last, after every listener is attached, so no button can be pressed before its
        // handler exists.
        dialog.show()

    }

}
