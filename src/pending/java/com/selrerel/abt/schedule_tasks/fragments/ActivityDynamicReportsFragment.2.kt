package com.selrerel.abt.schedule_tasks.fragments

import `in`.newtel.abt.onthego.R
import utils.AddressHelper
import utils.AppUtils
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.ClientSubStatusModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel
import com.selrerel.abt.retailer.model.RetailerDistributorListModel
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import api.ApiService
import databinding.ActivityDynamicReportsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    AddressHelper.AddressListener {

    /**
     * Up to seven decimal places, trailing zeros dropped: 12.345678912 becomes "12.3456789", about
     * 1 cm of latitude precision.
     */
    private val decimalFormat = DecimalFormat("#.#######")
    private lateinit var mDialog: Dialog

    private var selectedPendingStatusId: Int = 0
    private  var  clientStatusDone:Int=0
    private var currentSubStatus: String = ""
    private var currentSubStatusName: String = ""
    private var currentSubStatusId: Int = 0
    private var clientStatusRequired: Int = 0
    private var multipleReports: Int = 0
    private var formCount: Int = 0
    private var dynamicFormList: List<DynamicFormListModel> = ArrayList()
    private var dynamicFormList2: List<DynamicFormListModel> = ArrayList()


    private lateinit var addressText: TextView
    private var otpCheckAlt: Int = 0
    private var customerName: String = ""
    private var contactNumber: String = ""
    private var address: String = ""


    private var serviceActivityId: Int = 0
    private var parentTaskId: Int = 0
    private var complaintNumber: String = ""
    private var tasksData: TasksData? = null

    private lateinit var fusedLocationClient: y7.f_2
    private var serviceActivityData: ServiceActivityResponseModel.Data? = null


    private lateinit var  btnComplaintStatusProceed: Button
    private lateinit var  spnPendingComplaintStatus: Spinner

    private lateinit var  clientStatusContainer: LinearLayout
    private lateinit var  otherSkipLayout: TextInputLayout
    private lateinit var  otherSkipEdit: TextInputEditText
    private lateinit var  lostCompetitorLayout: TextInputLayout
    private lateinit var  lostCompetitorEdit: TextInputEditText
    private lateinit var  lostReasonLayout: TextInputLayout
    private lateinit var  lostReasonEdit: TextInputEditText

    private lateinit var  clientSubStatusContainer: LinearLayout
    private lateinit var  clientSubStatusSpinner: Spinner

    private lateinit var containerLayout: LinearLayout

    private var complaintStatusDone = 0
    private var complaintStatusChoice = 0
    private var complaintStatusMode: Int = 0
    private var dialogShown: Boolean = false
    private var lastSubmittedStatus: Int = 0

    private var agentName: String = ""
    private var agentId: String = ""
    private var clientName: String = ""
    private var moduleId: Int = 0
    private var customerLatitude = 0.0
    private var customerLongitude = 0.0
    private var taskId: Int = 0
    private var taskType: Int = 0
    private var reportTypeId: Int = 0
    private var imagePath:String?=null
    private var titleName: String = ""
    private var quotationTypeId: Int?=null
    private var complaintStatusDetailsList: List<ComplaintStatusDetailsModel> = ArrayList()


    private var isNextVisitStatus: Int = 0
    private var complaintStatus: Int = 0
    private var pendingId: Int = 0


    private var quotationDone = 0
    private var nextVisitDone = 0
    private var quotationGeneratedByApp = 0
    private var agentId2: String = ""
    private var clientName2: String = ""
    private var sameCaseChoice: Int = 0

    /**
     * Spinner positions matter: 0 is the prompt and is rejected on submit, 1 is Pending and 2 is
     * Closed.
     */
    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")

    private lateinit var binding: ActivityDynamicReportsBinding
    private var clientStatusNames: List<String>? = ArrayList()
    private var clientStatusList: List<AdminClientStatusModel> = ArrayList()
    private var clientSubStatusList: List<ClientSubStatusModel> = ArrayList()
    private lateinit var locationRequest: LocationRequest
    private lateinit var currentLocation: Location
    private lateinit var cancellationTokenSource: z7.c_2
    private lateinit var locationCallback: y7.c_2
    private var customerDistance = 0.0
    private var visitRemarks: String = ""
    private var quotationNumber: String = ""
    private var nextVisitDate: String = ""
    private var retailerId: Int = 0
    private var distributorId: Int = 0
    private var selectedClientStatusId: Int = 0
    private var selectedRetailerPosition: Int = 0
    private var reportCount: Int = 0
    private var submittedReportCount: Int = 0
    private var retailerDistributorDone: Int = 0
    private lateinit var apiService: ApiService
    private lateinit var profileImage: CircleImageView
    private var retailerName: String = ""
    private var retailerDistributorList: List<RetailerDistributorListModel> = ArrayList()
    private var distributorName: String = ""
    private var remarks: String = ""
    private var sameCaseRequired: Int = 0
    private var quotationRequired: Int = 0
    private var nextVisitRequired: Int = 0
    private var dynamicFormRequired: Int = 0
    private var sameCaseNumber: String = ""
    private var sameCaseDone: Int = 0
    private var dynamicFormDone: Int = 0
    private var retailerDone: Int = 0
    private var reportSubmitted: Int = 0
    private var clientStatusSubmitted: Int = 0
    private var complaintStatusRequired: Int = 0
    private var imageRequired: Int = 0
    private var signatureRequired: Int = 0
    private var remarksRequired: Int = 0
    private var selectedStatusPosition: Int = 0
    private var signaturePath: String = ""
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private var imageCount: Int = 0
    private var retryCount: Int = 0
    private var selectedPendingPosition: Int = 0



    /**
     * Bottom sheet that asks for Closed or Pending, plus a pending reason when Pending is chosen,
     * and submits the complaint status for the current task and agent.
     */
    private fun showComplaintStatusDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_complaint_number_status, null)


        val spinnerStatus = view.findViewById<Spinner>(R.id.spinnerComplaintStatus)
        // These views are stored in fields so the selection callback can reach them after this
        // method returns; each call to this method replaces them with the views of the newest
        // sheet.
        spnPendingComplaintStatus = view.findViewById(R.id.spinnerPendingStatus)
        btnComplaintStatusProceed = view.findViewById(R.id.btnSubmit)
        containerLayout = view.findViewById(R.id.linearViewSpinnerPendingStatus)

        val imageViewClose = view.findViewById<ImageView>(R.id.imageViewClose)

        spinnerStatus.adapter = ArrayAdapter(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, statusOptions)
        // This fragment is the selection listener, so picking a status drives
        // complaintStatusChoice and the pending-status container through the shared callback
        // rather than a local lambda.
        spinnerStatus.onItemSelectedListener = this

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view)

        imageViewClose.setOnClickListener { bottomSheetDialog.dismiss() }

        btnComplaintStatusProceed.setOnClickListener {

            val selected = spinnerStatus.selectedItemPosition

            if(selected == 0) {

                Toast.makeText(
                    activity,
                    "Please Select Complaint Status",
                    Toast.LENGTH_LONG
                ).show()

            } else {

                // complaintStatusChoice is set by the spinner selection callback on this fragment,
                // not read here from spinnerStatus; a Pending choice needs a second selection from
                // the pending-status spinner before anything is sent.
                if (complaintStatusChoice == 1) {
                    if (spnPendingComplaintStatus.selectedItemPosition == 0) {
                        Toast.makeText(activity, "Please Select Complaint Pending Status", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                }

                // The sheet stays open when validation fails, so the user can correct the choice
                // without reopening it.
                bottomSheetDialog.dismiss() // Close only after validation

                val model = SubmitComplaintStatusModel()
                model.taskId = taskId
                model.userId = agentId

                // Pending sends the chosen pending sub-status id as the complaint status, while
                // Closed always sends the fixed value 2. Any other choice leaves complaintStatus
                // at the model's default.
                when (complaintStatusChoice) {
                    1 -> model.complaintStatus = selectedPendingStatusId
                    2 -> model.complaintStatus = 2
                }

                model.complaintNumber = complaintNumber

                // Both choices submit the same model. A choice other than 1 or 2 submits nothing
                // even though the sheet has already been dismissed.
                when (complaintStatusChoice) {
                    1 -> submitComplaintStatus(model)
                    2 -> submitComplaintStatus(model)
                }
            }
        }

        bottomSheetDialog.show()
    }



    /**
     * Bottom sheet confirming the end of a visit. Module 356 fills the header from the service
     * activity's first task and case info; other modules use tasksData.
     */
    private fun showEndVisitDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_end_visit, null)

        val tvVisitTitle = view.findViewById<TextView>(R.id.tvVisitTitle)
        val tvCaseNo = view.findViewById<TextView>(R.id.tvCaseNo)
        val tvSeAssigned = view.findViewById<TextView>(R.id.tvSeAssigned)
        val btnSubmitEndVisit = view.findViewById<Button>(R.id.btnSubmitEndVisit)
        val imageViewClose = view.findViewById<ImageView>(R.id.imageViewClose)

        if (moduleId == 356) {
            //Change item title visit status
            val visitTitle = serviceActivityData?.tasks?.get(0)?.taskTitle
            if (visitTitle != null) {
                tvVisitTitle.text = visitTitle
            }
            val caseNo = serviceActivityData?.serviceCaseInfo?.caseNumber
            if (caseNo != null) {
                tvCaseNo.text = "Case No: ${serviceActivityData?.serviceCaseInfo?.caseNumber}"
            }


            // KK gives a 0–11 hour, so a start time of 12:30 PM shows as "00:30 PM, dd/MM/yyyy".
            val sdf: DateFormat = SimpleDateFormat("KK:mm a, dd/MM/yyyy")
            var seAssigned: Long? = serviceActivityData?.tasks?.get(0)?.startTime
            val agentName: String? = serviceActivityData?.tasks?.get(0)?.agentName
            // Without an agent name the assigned line keeps its layout text, even when a start
            // time exists.
            if (agentName != null){

                if (serviceActivityData?.tasks?.get(0)?.startTime != null) {
                    seAssigned = serviceActivityData?.tasks?.get(0)?.startTime!!
                    val description =
                        "<b>" + "SE Assigned: " + "</b> " + serviceActivityData?.tasks?.get(0)?.agentName
                            .toString() + " " + "<b>" + "Visit Start: " + "</b> " + sdf.format(
                            seAssigned.let { Date(it) }
                        )
                    // The header is HTML so the labels render bold; the agent name is inserted
                    // without escaping.
                    tvSeAssigned.text = Html.fromHtml(description)
                }
                else
                {
                    // With no start time, only the agent name is shown, on its own line below the
                    // label.
                    val str = ("<b>" + "SE Assigned: " + "</b> " + "<br/>"
                            + serviceActivityData?.tasks?.get(0)?.agentName.toString())
                    tvSeAssigned.text = Html.fromHtml(str)
                }



            }

        } else {
            //Change item title visit status
            var endTime: Long
            var startTime: Long
            if (tasksData != null) {
                // The task title wins; the plan type name is a fallback used only when the title
                // is null or empty.
                if (!tasksData?.taskTitle.isNullOrEmpty())
                    tvVisitTitle.text = tasksData?.taskTitle
                else if (!tasksData?.planTypeName.isNullOrEmpty())
                    tvVisitTitle.text = tasksData?.planTypeName
                if (tasksData?.clientName != null)
                    tvCaseNo.text = tasksData?.clientName
                if (tasksData?.startTime != null) {
                    startTime = tasksData?.startTime!!
                    // A start time is taken to mean an end time exists too; a null endTime here
                    // throws.
                    endTime = tasksData?.endTime!!
                    // Shows the visit window as "start-end", each formatted by
                    // AppUtils.formatTime.
                    tvSeAssigned.text = AppUtils.formatTime(startTime) + "-" + AppUtils.formatTime(endTime)
                }

            }

        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view)

        imageViewClose.setOnClickListener { bottomSheetDialog.dismiss() }

        // Ending the visit requires a last known location. The sheet closes only once one is
        // stored; otherwise it stays open so the user can retry after enabling GPS.
        btnSubmitEndVisit.setOnClickListener {
            lifecycleScope.launch {
                try {
                    // lastLocation may be null when the device has no cached fix; awaiting the
                    // Play Services task off the main thread keeps the UI responsive.
                    val location = withContext(Dispatchers.IO) {
                        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.await()
                    }

                    if (location != null) {
                        // currentLocation is lateinit; this is the point where it becomes readable
                        // for later distance or submission steps.
                        currentLocation = location
                        bottomSheetDialog.dismiss()
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.gps_message), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), "Error retrieving location", Toast.LENGTH_SHORT).show()
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Full-screen success dialog showing message; endVisit and reportModel are accepted but not
     * read here.
     */
    private fun showUploadSuccessDialog(message: String, endVisit: String, reportModel: EndTaskCreateReportModel) {
        mDialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.uploadsucces)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setCancelable(false) blocks the back button, so the OK button is the intended way to
        // close it.
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setCancelable(false)
        // The window exists once setContentView has run, so the non-null assertions hold here.
        mDialog.window!!.attributes.windowAnimations = R.style.dialog_animation

        // Full-screen layout for the success dialog
        val layoutParams = WindowManager.LayoutParams()
        val window = mDialog.window
        // The current window attributes are copied so only the size changes; the animation set
        // above is kept when they are reassigned below.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        mDialog.findViewById<TextView>(R.id.tv_mSuccess).text = message
        mDialog.findViewById<TextView>(R.id.tv_mSuccessOkay).setOnClickListener {
            mDialog.dismiss()
        }
        // Attributes are applied before show() so the dialog first appears at full width and
        // height.
        window.attributes = layoutParams
        mDialog.show()
    }


}
