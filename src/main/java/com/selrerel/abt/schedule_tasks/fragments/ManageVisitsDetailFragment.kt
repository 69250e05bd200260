/*
 * Shows one scheduled visit task passed in through the fragment arguments, and lets a manager
 * reassign it to another agent or cancel it with a reason. onViewCreated fills the form from the
 * task and starts the agent list load. onClick then picks a time picker based on the task date,
 * checks the form, and sends an update request. A cancel goes from the reason dialog to
 * updateTaskStatus. Each request shows the loader, checks the network and hands its result to a
 * nested callback. On success, every callback that reports one opens the same dialog, which
 * navigates back to the visit list.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiService
import app.databinding.ManageVisitsDetailBinding
import app.geo.TimeUtils
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse
import com.selrerel.abt.schedule_tasks.model.UpdateTaskInfoNewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import vg.ApiCall
import vg.ApiCallback
import vg.ApiResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

class ManageVisitsDetailFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Task identity read from the arguments; 0 means no task data arrived, and onClick then
     * refuses to cancel.
     */
    private var taskId:Int = 0
    /**
     * Starts as the task's current agent from the arguments and is replaced by onItemSelected, so
     * the assign request sends whichever agent was picked last.
     */
    private var agentId:String = ""
    /**
     * Stays empty until an agent is picked in the spinner; it is sent as is in the assign request.
     */
    private var agentName:String = ""
    private var mcId:String = ""
    private var mcName:String = ""
    private var parentId:String = ""
    /**
     * Today as "yyyy-MM-dd", set in onViewCreated; onClick parses it to compare with the chosen
     * task date.
     */
    private var currentDate:String = ""
    private var clientId:String = ""
    /**
     * Last known network location from onCreateView; it stays 0.0 when no fix or permission is
     * available, and is sent with a cancel.
     */
    private var latitude:Double = 0.0
    private var longitude:Double = 0.0
    private var address:String = ""
    /**
     * Agents from the last successful load, in spinner order, shifted by one because spinner
     * position 0 is a placeholder.
     */
    private val allManagersAgentsList:MutableList<ManagerAgentsModel> = ArrayList()
    private val form = DecimalFormat("#.#######", DecimalFormatSymbols(Locale.US))
    /**
     * Time picked for a task dated after today; showFeatureEndTimePicker uses it to set the end
     * picker's starting time.
     */
    private var featureStartHour: Int = 0
    private var featureStartMinute: Int = 0
    private var featureStartSecond: Int = 0
    /**
     * Time picked for a task dated today; showEndTimePicker starts its picker one hour later.
     */
    private var startHour: Int = 0
    private var startMinute: Int = 0
    private var startSecond: Int = 0
    /**
     * Retrofit-style service built in onViewCreated; each request method dereferences it with !!,
     * so none may run before that.
     */
    private var viewModel: ApiService? = null
    private lateinit var binding: ManageVisitsDetailBinding
    companion object {

        @JvmField
        val TAG: String = ManageVisitsDetailFragment::class.java.simpleName
    }

    /**
     * Sends the reassignment once a connection is confirmed. AssignTaskCallback hides the loader
     * and reacts to the result; when offline, the loader is hidden here and a snackbar is shown
     * instead.
     */
    private fun assignTask(b: UpdateTaskInfoNewModel) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.updateTaskInfo(b)
                    .enqueue(AssignTaskCallback(this@ManageVisitsDetailFragment));
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })

    }

    /**
     * Requests the agents under the given id (mcId from shared preferences). LoadAgentsCallback
     * fills the spinner and hides the loader; when offline, the loader is hidden here.
     */
    private fun loadAgents(b: String) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getManagerAgents(b)
                    .enqueue(LoadAgentsCallback(this@ManageVisitsDetailFragment));
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    @SuppressLint("CheckResult", "SimpleDateFormat", "StringFormatInvalid")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding =
            ManageVisitsDetailBinding.inflate(inflater, container, false)


        val parentActivity = activity
        // getLastKnownLocation returns a cached fix without asking for updates, so the coordinates
        // can be stale or missing.
        val lm = parentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Throws SecurityException when location permission is not granted; the catch below
            // keeps the default 0.0 coordinates in that case.
            val location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                // Address is resolved only when a fix exists, so it stays an empty string
                // otherwise.
                address = TimeUtils.getCompleteAddressString(parentActivity,latitude,longitude)

            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a full-screen reason dialog with a transparent background and an animation. The
     * enlarged layout params are applied after the submit listener is attached, just before
     * show().
     */
    private fun showRejectReasonDialog() {

        val mDialog =
            Dialog(requireActivity()!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_reject_reason)
        Objects.requireNonNull(mDialog.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.attributes.windowAnimations =
            R.style.dialog_animation
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(mDialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height =
            WindowManager.LayoutParams.MATCH_PARENT
        val edRejectionReason: EditText = mDialog.findViewById<EditText>(R.id.edRejectionReason)!!
        val textInputRejectionReason: TextInputLayout =
            mDialog.findViewById<TextInputLayout>(R.id.textInputRejectionReason)!!
        val btnSubmit = mDialog.findViewById<View>(R.id.btnSubmit)!!
        // The dialog stays open until a non-empty reason is entered; submitRejectReason dismisses
        // it only on valid input.
        btnSubmit.setOnClickListener(View.OnClickListener {
            submitRejectReason(
                edRejectionReason,
                textInputRejectionReason,
                mDialog,
                this@ManageVisitsDetailFragment,
                btnSubmit
            )
        })
        mDialog.window!!.attributes = wmlp
        mDialog.show()
    }

    /**
     * Checks the reason, then builds the cancel request from the fragment's state. Status 3 is the
     * value onViewCreated shows as the cancelled label.
     */
    private fun submitRejectReason(
        edRejectionReason: EditText,
        textInputLayoutReason: TextInputLayout,
        mDialog: Dialog,
        manageSurveyFragment: ManageVisitsDetailFragment,
        btnSubmit: View
    ) {

        val rejectReason = edRejectionReason.text.toString()
        // Clears any earlier error first, so a corrected entry does not keep the old message.
        textInputLayoutReason.isErrorEnabled = false
        if (rejectReason.isEmpty()) {
            textInputLayoutReason.error = "Please Enter the Reasons"
            edRejectionReason.requestFocus()
        } else {
            mDialog.dismiss()
            val lat: String = manageSurveyFragment.form.format(
                manageSurveyFragment.latitude
            )
            val lon: String = manageSurveyFragment.form.format(
                manageSurveyFragment.longitude
            )
            val item = UpdateTaskStatusModel()
            item.status = 3
            item.agentId = manageSurveyFragment.agentId
            item.taskId = manageSurveyFragment.taskId
            item.clientId = manageSurveyFragment.clientId
            item.latitude = lat.toDouble()
            item.longitude = lon.toDouble()
            // Marks the cancel as not a telephonic task; the remark carries the entered reason.
            item.telephonicTask = 0
            item.remark = rejectReason

            updateTaskStatus(item)
        }
    }

    /**
     * End-time picker for a task dated after today. It opens at the current clock time, but
     * setStartTime moves its starting selection to 30 minutes after the feature start time, e.g.
     * 10:15 gives 10:45.
     */
    private fun showFeatureEndTimePicker(editTextEndTime:TextInputEditText) {

        // Get Current Time
        val mcurrentTime: Calendar = Calendar.getInstance()
        val hour: Int = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute: Int = mcurrentTime.get(Calendar.MINUTE)
        val tpd: TimePickerDialog = TimePickerDialog.newInstance(
            { view, hourOfDay, min, seconds -> setFeatureEndTimeText(editTextEndTime,view, hourOfDay,min,seconds) },
            hour,
            minute,
            true
        )

        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        tpd.setStartTime(featureStartHour, featureStartMinute + 30, featureStartSecond)
        Log.d(
            TAG,
            "showEndTimeFeatureDateWithLongValue: " + featureStartMinute + " " + (featureStartMinute + 30)
        )
        tpd.show(requireActivity().supportFragmentManager, "TimePickerDialog")

    }

    /**
     * Writes the time as zero-padded "HH:mm:00", e.g. 9 and 5 give "09:05:00". Picked seconds are
     * dropped, and nothing here checks the time against the start time.
     */
    private fun setFeatureEndTimeText(editText:TextInputEditText, dialog: TimePickerDialog, hourOfDay: Int, min: Int, seconds: Int) {
        val formatter = DecimalFormat("00")
        val hourStr: String = formatter.format(hourOfDay.toDouble())
        val minStr: String = formatter.format(min.toDouble())
        editText.setText("$hourStr:$minStr:00")
    }

    /**
     * End-time picker for a task dated today. Its starting selection is one hour after the start
     * time chosen in setStartTime, e.g. 14:20:00 gives 15:20:00.
     */
    private fun showEndTimePicker(editTextEndTime: TextInputEditText) {

        // Get Current Time
        val currentTime1: Calendar = Calendar.getInstance()
        val hourOfDay1: Int = currentTime1.get(Calendar.HOUR_OF_DAY)
        val min1: Int = currentTime1.get(Calendar.MINUTE)
        val tpd: TimePickerDialog = TimePickerDialog.newInstance(
            { view, hourOfDay, min, seconds ->
                setEndTimeText(editTextEndTime, view, hourOfDay, min, seconds)
            },
            hourOfDay1,
            min1,
            true
        )

        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        tpd.setStartTime(startHour + 1, startMinute, startSecond)

        Log.d(TAG, "showEndTimeWithLongValue: " + startMinute + " " + (startMinute + 30))

        tpd.show(requireActivity().supportFragmentManager, "TimePickerDialog")
    }

    /**
     * Same "HH:mm:00" formatting as setFeatureEndTimeText, e.g. 15 and 0 give "15:00:00".
     */
    private fun setEndTimeText(editText:TextInputEditText,dialog: TimePickerDialog, hourOfDay1: Int, min: Int, seconds: Int) {
        val formatter = DecimalFormat("00")
        val hourStr: String = formatter.format(hourOfDay1.toDouble())
        val minStr: String = formatter.format(min.toDouble())
        editText.setText("$hourStr:$minStr:00")
    }

    /**
     * Result dialog shared by the assign and cancel callbacks. Back press cannot cancel it, so the
     * only way out is the okay button, which closes it and navigates to the visit list.
     */
    private fun showSuccessDialog(mString: String) {
        val mDialog =
            Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.uploadsucces)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setCancelable(false)
        mDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(mDialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        val tvSuccess = mDialog.findViewById<View>(R.id.tv_mSuccess) as TextView
        tvSuccess.text = mString
        val tvOkay = mDialog.findViewById<View>(R.id.tv_mSuccessOkay) as TextView
        tvOkay.setOnClickListener {
            mDialog.dismiss()
            val navController = NavHostFragment.findNavController(this@ManageVisitsDetailFragment)
            navController.navigate(R.id.action_manageVisitsDetailFragment_to_manageVisitsFragment)
        }
        mDialog.window!!.attributes = wmlp
        mDialog.show()
    }

    /**
     * Start-time picker for a task dated after today. It opens at the current clock time with no
     * limit, because any time on a later day is allowed.
     */
    private fun showFeatureStartTimePicker(editText: TextInputEditText) {
        val mcurrentTime: Calendar = Calendar.getInstance()
        val hour: Int = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute: Int = mcurrentTime.get(Calendar.MINUTE)
        val tpd: TimePickerDialog = TimePickerDialog.newInstance(
            { view, hourOfDay, min, seconds ->
                setFeatureStartTime(
                    editText, view, hourOfDay, min, seconds
                )
            },
            hour,
            minute,
            true
        )
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        tpd.show(
            requireActivity().supportFragmentManager,
            "TimePickerDialog"
        )
    }

    /**
     * Saves the picked time for showFeatureEndTimePicker, then writes it as "HH:mm:00"; the
     * seconds are kept in the fields but not shown.
     */
    private fun setFeatureStartTime(textHeader:TextInputEditText,dialog: TimePickerDialog, hourOfDay: Int, min: Int, sec: Int) {
        featureStartHour = hourOfDay
        featureStartMinute = min
        featureStartSecond = sec
        val formatter = DecimalFormat("00")
        val hourStr: String = formatter.format(hourOfDay.toDouble())
        val minStr: String = formatter.format(min.toDouble())
        textHeader.setText("$hourStr:$minStr:00")

    }

    /**
     * Start-time picker for a task dated today. setStartTime starts the selection at the current
     * hour, minute and second.
     */
    private fun showStartTimePicker(editText: TextInputEditText) {

        val currentTime1: Calendar = Calendar.getInstance()
        val hourOfDay1: Int = currentTime1.get(Calendar.HOUR_OF_DAY)
        val min1: Int = currentTime1.get(Calendar.MINUTE)
        val seconds1: Int = currentTime1.get(Calendar.SECOND)
        val tpd: TimePickerDialog = TimePickerDialog.newInstance(
            { view, hourOfDay, min, seconds ->
                setStartTime(editText = editText,view, hourOfDay, min, seconds)
            },
            hourOfDay1,
            min1,
            true
        )

        Log.e(TAG, "showStartTimeWithLongValue: hour "+hourOfDay1
                + " min " + min1+ " sec " + seconds1+" cal getTime "+currentTime1.time )
        tpd.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        tpd.setStartTime(hourOfDay1, min1, seconds1);
        tpd.show(
            requireActivity().supportFragmentManager,
            "TimePickerDialog"
        )
    }

    /**
     * Saves the pick for showEndTimePicker, which starts one hour later, and shows it as
     * "HH:mm:00".
     */
    private fun setStartTime(editText: TextInputEditText, dialog: TimePickerDialog, hourOfDay: Int, min: Int, sec: Int) {
        startHour = hourOfDay
        startMinute = min
        startSecond = sec

        val formatter = DecimalFormat("00")
        val hourStr: String = formatter.format(hourOfDay.toDouble())
        val minStr: String = formatter.format(min.toDouble())
        editText.setText("$hourStr:$minStr:00")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must exist before loadAgents below is called, because that method
        // dereferences it with !!.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")


        // currentTime is formatted here but not read later in this method.
        val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val currentTime = sdfTime.format(Date())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Locale.ENGLISH keeps ASCII digits, so onClick can parse this string with its own
        // yyyy-MM-dd formatter.
        currentDate = dateFormat.format(Date())

        val args = arguments
        // Without arguments, or without "tasksData", the form stays empty and taskId stays 0, but
        // the click listeners below are still attached.
        if (args != null) {
            val title = args.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title

            val tasksByOutletBasedFilterBaseResponse =
                args.getParcelable<TasksByOutletBasedFilterBaseResponse.Data>("tasksData")
            if (tasksByOutletBasedFilterBaseResponse != null) {

                taskId = tasksByOutletBasedFilterBaseResponse.taskId
                agentId = tasksByOutletBasedFilterBaseResponse.agentId
                clientId = tasksByOutletBasedFilterBaseResponse.clientId
                if (!tasksByOutletBasedFilterBaseResponse.taskTitle.isNullOrEmpty()) {
                    binding.sourceLayout.visibility = View.VISIBLE
                    binding.priorityInput.setText(tasksByOutletBasedFilterBaseResponse.taskTitle)
                }

                // A task that already has an agent shows its name and the reset button; an
                // unassigned task shows the save button instead. Both paths load the agent list
                // for the spinner.
                if (tasksByOutletBasedFilterBaseResponse.agentName.isNotEmpty()) {
                    binding.jobTitleLayout.visibility = View.VISIBLE
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.resetButton.visibility = View.VISIBLE
                    loadAgents(mcId)
                    binding.emailInput.setText(tasksByOutletBasedFilterBaseResponse.agentName)
                }else{
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.saveButton.visibility = View.VISIBLE
                    loadAgents(mcId)

                }
                if (tasksByOutletBasedFilterBaseResponse.clientName.isNotEmpty()) {
                    binding.notesInput.setText(tasksByOutletBasedFilterBaseResponse.clientName)
                }


                // The formatted start value is split on single whitespace. The first token fills
                // the date field and the second the start-time field, so the output must have at
                // least two tokens or indexing throws.
                val startTimeValue = TimeUtils.formatDateTime(tasksByOutletBasedFilterBaseResponse.startTime)
                val startTimeValueList =
                    startTimeValue.split("\\s+")

                val endTimeValue = TimeUtils.formatDateTime(tasksByOutletBasedFilterBaseResponse.endTime)
                val endTimeValueList =
                    endTimeValue.split("\\s+")
                Log.d(TAG, "onViewCreated: $startTimeValue endTimeValue $endTimeValue")
                binding.durationInput.setText(startTimeValue.split("\\s".toRegex())[0])
                binding.edTaskStartTime.setText(startTimeValue.split("\\s".toRegex())[1])
                // Only the time part of the end value is used; the end shares the start's date
                // when the request is rebuilt in onClick.
                binding.edTaskEndTime.setText(endTimeValue.split("\\s".toRegex())[1])

                // Each optional field below is shown only when the task has a value, so its layout
                // stays in its default state when the value is empty.
                if (tasksByOutletBasedFilterBaseResponse.assetCategory.isNotEmpty()) {
                    binding.phoneLayout.visibility = View.VISIBLE
                    binding.cityInput.setText(tasksByOutletBasedFilterBaseResponse.assetCategory)
                }

                if (tasksByOutletBasedFilterBaseResponse.assetBrand.isNotEmpty()) {
                    binding.nameLayout.visibility = View.VISIBLE
                    binding.addressInput.setText(tasksByOutletBasedFilterBaseResponse.assetBrand)
                }

                if (tasksByOutletBasedFilterBaseResponse.assetName.isNotEmpty()) {
                    binding.cityLayout.visibility = View.VISIBLE
                    binding.zipInput.setText(tasksByOutletBasedFilterBaseResponse.assetName)
                }
                if (tasksByOutletBasedFilterBaseResponse.assetSLNo.isNotEmpty()) {
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.countryInput.setText(tasksByOutletBasedFilterBaseResponse.assetSLNo)
                }
                if (tasksByOutletBasedFilterBaseResponse.assetModel.isNotEmpty()) {
                    binding.addressLayout.visibility = View.VISIBLE
                    binding.stateInput.setText(tasksByOutletBasedFilterBaseResponse.assetModel)
                }
                if (tasksByOutletBasedFilterBaseResponse.serviceContractName.isNotEmpty()) {
                    binding.durationLayout.visibility = View.VISIBLE
                    binding.timeInput.setText(tasksByOutletBasedFilterBaseResponse.serviceContractName)
                }
                if (!tasksByOutletBasedFilterBaseResponse.complaintNumber.isNullOrEmpty()) {
                    binding.zipLayout.visibility = View.VISIBLE
                    binding.dateInput.setText(tasksByOutletBasedFilterBaseResponse.complaintNumber)
                }
                if (!tasksByOutletBasedFilterBaseResponse.instructions.isNullOrEmpty()) {
                    binding.companyLayout.visibility = View.VISIBLE
                    binding.outcomeInput.setText(tasksByOutletBasedFilterBaseResponse.instructions)
                }

                if (tasksByOutletBasedFilterBaseResponse.taskTypeName.isNotEmpty()) {
                    binding.priorityLayout.visibility = View.VISIBLE
                    binding.statusInput.setText(tasksByOutletBasedFilterBaseResponse.taskTypeName)
                }
                // Maps the numeric task status to a label. Only status 0, not started, shows the
                // cancel button; codes not listed leave the status field as it was.
                when (tasksByOutletBasedFilterBaseResponse.taskStatus) {
                    0 -> {
                        binding.cancelButton.visibility = View.VISIBLE
                        binding.phoneInput.setText(R.string.status_not_started)
                    }
                    1 -> binding.phoneInput.setText(R.string.task_status_start)
                    2 -> binding.phoneInput.setText(R.string.task_status_completed)
                    3 -> binding.phoneInput.setText(R.string.task_status_cancel)
                    4 -> binding.phoneInput.setText(R.string.task_status_reschedule)
                    8 -> binding.phoneInput.setText(R.string.task_status_expired)
                    9 -> binding.phoneInput.setText(R.string.leave_for_client_btn_task_schedule)
                    11 -> binding.phoneInput.setText(R.string.task_status_quotation_sent)
                    12 -> binding.phoneInput.setText(R.string.task_status_quotation_approved)
                    13 -> binding.phoneInput.setText(R.string.task_status_quotation_rejected)
                    else -> {
                    }
                }


            }
        }

        // One listener handles every control, and onClick tells them apart by view id.
        binding.durationInput.setOnClickListener(this)
        binding.edTaskStartTime.setOnClickListener(this)
        binding.edTaskEndTime.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.resetButton.setOnClickListener(this)
    }

    /**
     * Parses today and the entered task date with the same formatter, so both are midnight values
     * and the same day compares equal. If either parse fails, both time pickers do nothing.
     */
    override fun onClick(view: View?) {
        val taskAssignedDateString = Objects.requireNonNull(binding.durationInput.text).toString().trim { it <= ' ' }
        var taskAssignedDate: Date? = null
        var assignedDate: Date? = null
        try {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            assignedDate = dateFormatter.parse(currentDate)
            taskAssignedDate = dateFormatter.parse(taskAssignedDateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (view?.id) {
            // Changing the date clears both times, since they were checked against the old date's
            // rules.
            R.id.edTaskDate -> {
                binding.edTaskStartTime.setText("")
                binding.edTaskEndTime.setText("")
                DateTimePickers.showDatePickerMinYesterday(binding.durationInput, requireContext())
            }
            R.id.edTaskStartTime -> {
                if (assignedDate != null && taskAssignedDate != null) {
                    // A later date uses the feature pickers, which are not tied to the current
                    // time; the same day uses the current-time pickers. An earlier date opens no
                    // picker.
                    if (assignedDate.before(taskAssignedDate)) {
                        showFeatureStartTimePicker(binding.edTaskStartTime)
                    } else if (assignedDate == taskAssignedDate) {
                        showStartTimePicker(binding.edTaskStartTime)
                    }
                }
            }
            R.id.edTaskEndTime -> {
                if (assignedDate != null && taskAssignedDate != null) {
                    if (assignedDate.before(taskAssignedDate)) {
                        showFeatureEndTimePicker(binding.edTaskEndTime)
                    } else if (assignedDate == taskAssignedDate) {
                        showEndTimePicker(binding.edTaskEndTime)
                    }
                }
            }
            // Only a task loaded from arguments (taskId not 0) can be cancelled.
            R.id.btnCancelTask -> if (taskId != 0) {
                showRejectReasonDialog()
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No data for Client/Task details")
            }
            // Reassign and assign send the same request. Checks run in order: user, date, start
            // time, end time, and only the first failure is reported.
            R.id.btnReAssignTask, R.id.btnAssignTask -> {
                val taskAssignedDateValue = binding.durationInput.text!!.toString()
                val startTimeValue = binding.edTaskStartTime.text!!.toString()
                val endTimeValue = binding.edTaskEndTime.text!!.toString()
                // Resets earlier field errors so only the current failure shows.
                binding.purposeLayout.isErrorEnabled = false
                binding.budgetLayout.isErrorEnabled = false
                binding.countryLayout.isErrorEnabled = false
                // A user must be picked only when agents loaded. With an empty list the request
                // falls back to agentId from the arguments and an empty agentName.
                if (!allManagersAgentsList.isEmpty()) {
                    if (binding.visitSpinner.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout,
                            "Please Select User"
                        )
                        return
                    }
                }

                if (taskAssignedDateValue.isEmpty()) {
                    binding.purposeLayout.error = "Please Select Task Date"
                    binding.durationInput.requestFocus()
                } else if (startTimeValue.isEmpty()) {
                    binding.budgetLayout.error = "Please Enter Task Start Time"
                    binding.edTaskStartTime.requestFocus()
                } else if (endTimeValue.isEmpty()) {
                    binding.countryLayout.error = "Please Enter Task End Time"
                    binding.edTaskEndTime.requestFocus()
                } else {
                    // Joins date and time into "yyyy-MM-dd HH:mm:00", e.g. date D with 09:30:00
                    // and 10:30:00 gives "D 09:30:00" and "D 10:30:00".
                    val requestBody = UpdateTaskInfoNewModel(
                        taskId,
                        agentId,
                        agentName,
                        "$taskAssignedDateValue $startTimeValue",
                        "$taskAssignedDateValue $endTimeValue"
                    )
                    assignTask(requestBody)
                }
            }
        }
    }

    /**
     * Position 0 is the "Select User" placeholder, so spinner position p maps to list index p - 1;
     * e.g. position 2 selects the second agent.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent?.id == R.id.spnUsers && position > 0) {
            agentId = allManagersAgentsList[position - 1].id
            agentName = allManagersAgentsList[position - 1].name
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Sends the cancel request built by submitRejectReason. CancelTaskCallback hides the loader
     * and reports the result; when offline, the loader is hidden here.
     */
    private fun updateTaskStatus(b: UpdateTaskStatusModel) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.updateTaskStatus(b)
                    .enqueue(CancelTaskCallback(this@ManageVisitsDetailFragment));
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }


    /**
     * Nested, not inner, so it holds the fragment only through its constructor argument. Being
     * inside the class still gives it access to private members such as binding and
     * showSuccessDialog.
     */
    class AssignTaskCallback(private val fragment: ManageVisitsDetailFragment) :
        ApiCallback<DataIntegerBaseResponse> {

        override fun onFailure(call: ApiCall<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.hideLoader()
            Log.d(TAG, "onFailure: " + t.message)
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse?>,
            response: ApiResponse<DataIntegerBaseResponse?>
        ) {
            // The loader is hidden before the isAdded check, so it is cleared even when the view
            // is gone; nothing else touches the UI after detach.
            fragment.hideLoader()
            if (!fragment.isAdded) return
            Log.d(TAG, "onResponse: $response\ncode ${response.code()}")
            val apiResponse: DataIntegerBaseResponse? = response.body()
            when (response.code()) {
                // For these codes the server message is read from the "message" key of the JSON
                // error body. A missing key or non-JSON body throws into the catch and is only
                // logged.
                401, 403, 500 -> {
                    if (response.errorBody() != null) try {
                        val responseBody = response.errorBody()!!
                        val jsonString = responseBody.string()
                        val jsonObject = JSONObject(jsonString)
                        val messageStringServer = jsonObject.getString("message")
                        Log.d(
                            TAG, "onResponse: resp ${response.code()} $jsonString\n" +
                                    "mess desc $messageStringServer"
                        )
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            messageStringServer
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The success dialog needs a parsed body with status true; any other outcome shows
            // nothing beyond the possible error snackbar above.
            if (apiResponse != null && apiResponse.status) {
                fragment.showSuccessDialog("Task Assigned Successfully");
            }
        }
    }

    class CancelTaskCallback(private val fragment: ManageVisitsDetailFragment) :
        ApiCallback<DataIntegerBaseResponse> {

        override fun onFailure(call: ApiCall<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.hideLoader()
            Log.d(TAG, "onFailure: " + t.message)
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse?>,
            response: ApiResponse<DataIntegerBaseResponse?>
        ) {
            fragment.hideLoader()
            if (!fragment.isAdded) return
            Log.d(TAG, "onResponse: $response")
            val apiResponse: DataIntegerBaseResponse? = response.body()
            // Unlike AssignTaskCallback, 403 is not handled here, so a 403 gets only the generic
            // message below.
            when (response.code()) {
                401, 500 -> {
                    if (response.errorBody() != null) try {
                        val responseBody = response.errorBody()!!
                        val jsonString = responseBody.string()
                        val jsonObject = JSONObject(jsonString)
                        val messageStringServer = jsonObject.getString("message")
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            messageStringServer
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Any result without a true status shows the no-data message, even after the server
            // message above was shown.
            if (apiResponse != null && apiResponse.status) {
                fragment.showSuccessDialog("Task Cancelled successfully.");
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }

    class LoadAgentsCallback(private val fragment: ManageVisitsDetailFragment) :
        ApiCallback<ManagerAgentsBaseResponse> {

        override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse?>, t: Throwable) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideLoader()
        }

        override fun onResponse(
            call: ApiCall<ManagerAgentsBaseResponse?>,
            response: ApiResponse<ManagerAgentsBaseResponse?>
        ) {
            // Clears the list on every reply with the view still attached, so a failed or empty
            // reload leaves no stale agents for onItemSelected to index.
            fragment.hideLoader()
            if (!fragment.isAdded) return
            val apiResponse = response.body()
            fragment.allManagersAgentsList.clear()
            if (apiResponse != null && apiResponse.status) {
                fragment.allManagersAgentsList.addAll(apiResponse.data)
                if (fragment.allManagersAgentsList.size > 0) {
                    // One extra slot holds the placeholder at index 0, e.g. three agents give a
                    // five-slot array, no, a four-slot array: the placeholder followed by three
                    // names.
                    val agentServerModelArray = arrayOfNulls<String>(
                        fragment.allManagersAgentsList.size + 1
                    )
                    agentServerModelArray[0] = "Select User"
                    // Each agent's name goes at its list index plus one, matching the p - 1
                    // mapping in onItemSelected.
                    for (agentModel in fragment.allManagersAgentsList)
                        agentServerModelArray[fragment.allManagersAgentsList.indexOf(
                            agentModel
                        ) + 1] = agentModel.name
                    val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        agentServerModelArray
                    );
                    fragment.binding.visitSpinner.adapter=spinnerArrayAdapter
                    // The listener is set after the adapter, so spinner selections only take
                    // effect once agents exist.
                    fragment.binding.visitSpinner.onItemSelectedListener =fragment

                } else {
                    // A successful but empty list leaves the spinner without a new adapter;
                    // onClick then skips the user check because the list is empty.
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }
}
