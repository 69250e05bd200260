package com.selrerel.abt.schedule_tasks.fragments

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import databinding.ActivityDynamicReportsBinding
import `in`.newtel.abt.onthego.R
import java.util.ArrayList
import java.util.Objects
import jl.a_2
import utils.AppUtils
import utils.ClientCallbacks
import utils.ViewUtils
import y7.f_2

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ClientCallbacks.AddressListener {

    private lateinit var binding: ActivityDynamicReportsBinding

    private var dynamicFormList: MutableList<DynamicFormListModel> = ArrayList()

    private lateinit var location: Location
    private lateinit var mMap: GoogleMap
    private var skipReasons: MutableList<String>? = ArrayList()
    private lateinit var addressText: TextView

    private var locationCallback: f_2? = null

    private var taskId = 0
    private var parentTaskId = 0
    private var opportunityId = 0
    private var customerName = ""
    private var contactNumber = ""
    private var assetId = 0
    private var reportId = 0
    private var complaintNumber = ""

    private var complaintStatusDetailsList: MutableList<ComplaintStatusDetailsModel> = ArrayList()

    private lateinit var mDialog: Dialog
    private var name: String = ""
    private var attemptCount = 0
    private var reportStatus: Int = 0

    private var invoiceStatus = ""
    private var dueStatus: Int = 0
    private var moduleId: Int = 0

    private var clientId = ""
    private var agentId = ""
    private var serviceActivityData: ServiceActivityResponseModel.Data? = null

    private var tasksData: TasksData? = null

    private var multipleReports = 0
    private var sameCaseChoice = 0// 1 for yes  2 for No

    private var errorMessage: String? = null
    private var clientName = ""

    private var nextVisitDone: Int = 0
    private var photoSubmitted: Int = 0
    private var complaintStatusDone: Int = 0
    private var complaintStatusMode: Int = 0
    private var issueManagement: Int = 0
    private var complaintStatusChoice: Int = 0
    private var lastSubmittedStatus: Int = 0

    private var clientStatus = ""

    private var isOtpCheckStatus: Int = 0
    private var otpCheckAlt: Int = 0

    private fun navigateAfterEnd(endVisit: String, anchorView: View) {
        // The dialog is dismissed before any navigation check, so it closes even when navigation
        // is skipped below.
        mDialog.dismiss()
        when (endVisit) {
            "EndVisit", "CloseActivity" -> {
                // Navigating only from this destination keeps a repeated callback from firing an
                // action that does not exist on another destination, which would throw.
                if (findNavController().currentDestination?.id != R.id.activityDynamicReportsFragment) {
                    return
                }

                // Module 436 returns to the PJP dashboard; every other module goes to the
                // activities list with module 356.
                if (moduleId == 436) {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment,
                        bundleOf(
                            "titleName" to "Activities",
                            "moduleId" to 436
                        )
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_activitiesListFragment,
                        bundleOf(
                            "titleName" to "Activities",
                            "moduleId" to 356
                        )
                    )
                }
            }

            else -> {
                // Only this client status returns to a list; every other status opens the linked
                // report instead.
                if (clientStatus == "carlsberg") {

                    if (findNavController().currentDestination?.id != R.id.activityDynamicReportsFragment) {
                        return
                    }

                    if (moduleId == 436) {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment,
                            bundleOf(
                                "titleName" to "Activities",
                                "moduleId" to 436
                            )
                        )
                        return
                    } else {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_activitiesListFragment,
                            bundleOf(
                                "titleName" to "Activities",
                                "moduleId" to 356
                            )
                        )
                    }
                } else {
                    openLinkedReport()

                }


            }
        }
    }


    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showNextVisitDialog(sameCase: Int) {
        val view = layoutInflater
            .inflate(R.layout.visit_bottom_dialog_add_next_visit_schedule, null)

        val inputLayoutDate =
            view.findViewById<TextInputLayout>(R.id.textInputRescheduleTaskDate)
        val inputLayoutStartTime =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleStartTime)
        val inputLayoutEndTime =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleEndTime)
        val inputLayoutInstructions =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleInstructions)

        val edTaskDate =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleDate)
        val editTextNextVisitStartTime =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleStartTime)
        val edTaskEndTime =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleEndTime)
        val edTaskInstruction =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleInstructions)

        val edComplaintNumber =
            view.findViewById<TextInputEditText>(R.id.edTaskComplaintNumber)

        val spnSameCase = view.findViewById<Spinner>(R.id.spnSameCase)
        val linearViewComplaintNumber =
            view.findViewById<LinearLayout>(R.id.linearViewComplaintNumber)

        // Only 1 and 2 change the complaint number row; any other value leaves the layout's own
        // visibility.
        when (sameCase) {
            1 -> {
                linearViewComplaintNumber.visibility = View.GONE
            }

            2 -> {
                linearViewComplaintNumber.visibility = View.VISIBLE
            }
        }

        // Spinner selections are routed to this fragment's onItemSelected, which is where
        // sameCaseChoice is expected to be updated.
        spnSameCase.onItemSelectedListener = this

        val btnSubmitNextVisit =
            view.findViewById<Button>(R.id.btnSubmitNextVisit)

        // Read once when the dialog opens, before any date is picked, so it holds the field's
        // initial text and not the user's later choice.
        val enteredDate = Objects.requireNonNull(edTaskDate.text).toString()

        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)

        val tvVisitTitle =
            view.findViewById<TextView>(R.id.tvVisitTitle)
        // addressText is reassigned on every dialog open so address callbacks write into the sheet
        // currently shown.
        addressText =
            view.findViewById<TextView>(R.id.tvAddress)
        val tvCaseNo =
            view.findViewById<TextView>(R.id.tvCaseNo)
        val tvSeAssigned =
            view.findViewById<TextView>(R.id.tvSeAssigned)
        val close =
            view.findViewById<ImageView>(R.id.imageViewClose)
        if (moduleId == 356) {
            // get(0) is reached only when tasks is non-null, and then throws if the list is empty.
            val taskTitle = serviceActivityData?.tasks?.get(0)?.taskTitle
            taskTitle?.let { tvVisitTitle.setText(it) }
            val caseNumber = serviceActivityData?.serviceCaseInfo?.caseNumber
            caseNumber?.let {
                tvCaseNo.setText(it)
            }
            val agentName = serviceActivityData?.tasks?.get(0)?.agentName
            agentName?.let {
                tvSeAssigned.setText(it)
            }
        }
        close.setOnClickListener { dialog.dismiss() }
        // Location updates start only when permission is already held; otherwise the request is
        // made and updates are left to whatever follows the permission result.
        if (!hasLocationPermission()) {
            checkLocationPermission()
        } else {
            setupLocationUpdates()
        }
        val mapFrag =
            childFragmentManager.findFragmentById(R.id.current_location) as SupportMapFragment
        // The map may be ready after permission changes, so permission is checked again here;
        // isMyLocationEnabled needs fine or coarse location and would throw a SecurityException
        // without either.
        mapFrag.getMapAsync { googleMap ->
            mMap = googleMap
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return@getMapAsync
            }
            mMap.isMyLocationEnabled = true
        }


        // Changing the date clears both times, and changing the start time clears the end time, so
        // a time never refers to a stale date or start.
        edTaskDate.setOnClickListener {
            editTextNextVisitStartTime.setText("")
            edTaskEndTime.setText("")
            ViewUtils.showDatePicker(
                edTaskDate, activity
            )
        }
        editTextNextVisitStartTime.setOnClickListener {
            edTaskEndTime.setText("")
            showTimePicker(editTextNextVisitStartTime)
        }
        btnSubmitNextVisit.setOnClickListener {
            val date = Objects.requireNonNull(edTaskDate.text).toString()
            val startTime = Objects.requireNonNull(editTextNextVisitStartTime.text).toString()
            val endTime = Objects.requireNonNull(edTaskEndTime.text).toString()
            val instruction = Objects.requireNonNull(edTaskInstruction.text).toString()
            val complaintNumber = Objects.requireNonNull(edComplaintNumber.text).toString()

            val dateString = "$date $startTime"
            // The end time is always this fixed string after the chosen date, never the value from
            // edTaskEndTime; endTime is read only for the log line above.
            val dateStringForEnd = "$date \$11:58:58"
            a_2.a.b("showNextScheduleTaskDialog: date $date Strt time $startTime end time $endTime")
            // Checks run in order date, start time, instructions, and stop at the first empty
            // field; end time and complaint number are not required, so an empty complaint number
            // is submitted as is.
            if (date.length == 0) {
                inputLayoutDate.error = "Please Enter Date"
                edTaskDate.requestFocus()
            } else if (startTime.length == 0) {
                inputLayoutStartTime.error = "Please Enter Start Time"
                editTextNextVisitStartTime.requestFocus()
            } else if (instruction.length == 0) {
                inputLayoutInstructions.error = "Please Enter Instructions"
                edTaskInstruction.requestFocus()
            } else {
                val nextVisit = SubmitAddNextTaskScheduleModel()
                nextVisit.agentId = agentId
                nextVisit.previousTaskId = taskId
                nextVisit.previousReportId = reportId
                nextVisit.startTime = dateString
                nextVisit.endTime = dateStringForEnd
                nextVisit.instructions = instruction
                // If sameCaseChoice is neither 1 nor 2, parentTaskId is left at the model's
                // default instead of being set either way.
                if (sameCaseChoice == 1) {
                    nextVisit.parentTaskId = parentTaskId
                } else if (sameCaseChoice == 2) {
                    nextVisit.parentTaskId = 0
                }


                nextVisit.complaintNumber = complaintNumber
                // The sameCase argument, not sameCaseChoice, is passed on, so a spinner change
                // made inside this dialog affects parentTaskId but not this argument.
                submitNextTaskSchedule(nextVisit, sameCase)
                dialog.dismiss()
            }
        }
        dialog.show()
    }


    private fun showMessageDialog(message: String) {
        val builder =
            MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        // Not cancelable, so the message can only be closed with the OK button.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showConfirmDialog(
        message: String, secondTime: String
    ) {

        val builder =
            MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        // Both branches check the complaint gates in the same order: status update first, then
        // next visit, and each applies only when a complaint number exists and photos were
        // submitted or issue management is off.
        builder.setPositiveButton(R.string.yes_btn) { dialog: DialogInterface, id: Int ->
            if (clientStatus == "Admin@KCPL") {
                // For this client an OTP check takes priority and skips every other gate.
                if (isOtpCheckStatus == 1) {
                    showActionDialog(reportId, "OTPCheck")
                } else if (complaintNumber.isNotEmpty() && complaintStatusDone == 0 && (photoSubmitted != 0 || issueManagement == 0)) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Update Complaint Status.")

                } else if (complaintNumber.isNotEmpty() && complaintStatusDone != 2 && (nextVisitDone == 0 && (photoSubmitted != 0 || issueManagement == 0))) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Submit Next visit.")

                } else {
                    // loadOutletDetails runs before the invoice message, and the message appears
                    // only when complaintStatusChoice is 2 and reportStatus is 1.
                    loadOutletDetails(taskId)
                    if (complaintStatusChoice == 2 && reportStatus == 1) {
                        showMessageDialog(invoiceStatus)
                    }
                }
            } else {
                // This OTP step does not return, so the complaint gates below still run and may
                // also start an end-task request alongside the OTP dialog.
                if (isOtpCheckStatus == 1) {
                    if (complaintStatusChoice == 1) {
                        // Choice 1 clears the OTP flag without showing the OTP dialog.
                        isOtpCheckStatus = 0

                    } else {
                        showActionDialog(reportId, "OTPCheck")

                    }
                } else {
                    a_2.a.b("mandatoryReportValidation $complaintStatusMode roleId $lastSubmittedStatus issueManagement $issueManagement")

                }
                if (complaintNumber.isNotEmpty() && complaintStatusDone == 0 && (photoSubmitted != 0 || issueManagement == 0)) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Update Complaint Status.")

                } else if (complaintNumber.isNotEmpty() && complaintStatusDone != 2 && (nextVisitDone == 0 && (photoSubmitted != 0 || issueManagement == 0))) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Submit Next visit.")

                } else if (complaintStatusMode == 1 || complaintStatusMode == 3) {
                    requestTaskData(taskId, "EndTask")
                } else {
                    submitTaskStatus()
                }
            }
        }
        builder.setNegativeButton(R.string.no_btn) { dialog: DialogInterface, id: Int ->
            dismissDialog(
                dialog, id
            )
        }

        builder.show()
    }
}
