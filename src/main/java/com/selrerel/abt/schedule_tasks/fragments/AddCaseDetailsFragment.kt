/*
 * Builds a new service case from spinners and date-time fields, then adds a first activity for it
 * and can assign that activity as a task. onCreateView reads ids from shared preferences, fills
 * the fixed spinners, issues the role and agent requests and registers observers; onItemSelected
 * turns each choice into a code kept in a field. Submitting merges the client's stored case record
 * with those fields; the getDataStatus observer then opens the activity sheet, and createResult
 * either opens the task sheet or navigates to the cases list. The case form and the activity sheet
 * share the problem lists, and pickListMode chooses which spinner a problem list fills.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel
import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.TaskPickListRequestModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleSettingsBaseResponse
import com.selrerel.abt.schedule_tasks.model.TasksPickListDataModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import dagger.hilt.android.AndroidEntryPoint
import database.ServiceFactory
import databinding.CaseDetailsBinding
import `in`.newtel.abt.onthego.R
import java.lang.reflect.Field
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import bh.Resource as NetworkResult
import org.json.JSONObject
import timber.log.Timber
import utils.CommonUtils
import utils.DatePickerUtils
import aj.NetworkHelper
import bh.Resource

/**
 * Hilt entry point, so the view model obtained through viewModels() can receive injected
 * dependencies. The fragment itself acts as the listener for every spinner and every date field,
 * and onItemSelected and onClick dispatch on the view id.
 */
@AndroidEntryPoint
class AddCaseDetailsFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Inflated in onCreateView. Every observer, picker callback and submit path reads it, so none
     * of them may run before onCreateView has assigned it.
     */
    private lateinit var binding: CaseDetailsBinding
    /**
     * Created once in onCreateView and reused. setupTaskDialog replaces its content on each call,
     * and its findViewById lookups return null until that content is set.
     */
    private lateinit var taskDialog: BottomSheetDialog
    /**
     * Created once in onCreateView. showActivityDialog sets fresh content on it each time a case
     * is saved.
     */
    private lateinit var activityDialog: BottomSheetDialog
    /**
     * The client's stored case record, read from the app database by client id. When it is null,
     * the submitted case carries no contact, asset or site details, and the task sheet falls back
     * to clientId and clientName from preferences.
     */
    private var serviceCaseModel: AddServiceCaseModel? = null
    /**
     * 0 sends a problem pick list to the case form's spinner, and 1 sends it to the activity
     * sheet's spinner. showActivityDialog sets it to 1 before it requests that sheet's problems.
     */
    private var pickListMode= 0
    /**
     * Id of the activity created by the last successful addServiceActivity result. setupTaskDialog
     * copies it into the task schedule payload.
     */
    private var serviceActivityId= 0
    /**
     * Id returned when the case was saved. It is copied into the task schedule payload.
     */
    private var serviceCaseId = 0
    /**
     * Becomes 2 when the settings report multipleReportsStatus == 1, and 0 otherwise. It is sent
     * unchanged as the task's multipleReports value.
     */
    private var multipleReports = 0
    /**
     * The planned start date and time parts are stored as picked, with the month made 1-based.
     * onEndTimeSet compares against them to reject end times that are not after the start on the
     * same day.
     */
    private var plannedStartYear = 0
    private var plannedStartMonth = 0
    private var plannedStartDay = 0
    private var plannedStartHour = 0
    private var plannedStartMinute = 0
    /**
     * The end date parts stored by onEndDateSet. onEndTimeSet compares them with the planned start
     * date parts.
     */
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0
    /**
     * Set to 1 when a case has just been saved. While it is 1, sliding the activity sheet closed
     * navigates to the cases list. The slide handler resets it to 0 once the sheet closes, and the
     * assign-now button resets it before it dismisses the sheet.
     */
    private var activityAction = 0
    /**
     * 0 for Major and 1 for Minor, from the activity sheet's type spinner. It stays 0 when nothing
     * is picked.
     */
    private var activityTypeId = 0
    /**
     * Bound in showActivityDialog. The problem list observer writes to it only when pickListMode
     * is 1, and the getPickListByType observer writes to the sub-problem spinner, so both
     * observers depend on that sheet having been shown first.
     */
    private lateinit var spnProblemPickActivity: Spinner
    private lateinit var spnSubProblemPickActivity: Spinner
    /**
     * Read by the createResult observer: true opens the task-assign sheet after the activity is
     * saved, and false navigates straight to the cases list.
     */
    private var assignOnSave = false

    /**
     * Row 0 of each fixed list below is a prompt. onItemSelected ignores position 0, so the
     * matching field keeps its previous value, which is its initial default if nothing was picked
     * yet.
     */
    private var caseCategories = arrayListOf<String>()
    /**
     * The chosen category label is sent as text, for example "B", and not as a code.
     */
    private var caseCategory = ""

    private var caseTypes = arrayListOf<String>()
    private var caseTypeName = ""
    /**
     * 0 for Major and 1 for Minor. It is also sent as the activity type by the assign-later
     * button.
     */
    private var caseTypeId = 0

    private var serviceTypes = arrayListOf<String>()
    private var serviceTypeName = ""
    /**
     * 0 for Paid, 1 for Warranty and 2 for AMC. The choice also shows or hides the warranty date
     * fields.
     */
    private var servicePaidType = 0

    private var closureTypes = arrayListOf<String>()
    private var closureTypeName = ""
    /**
     * 0 for Onsite, 1 for Offsite(telephonic) and 2 for Both. showActivityDialog maps these codes
     * back to the same labels.
     */
    private var closureType = 0

    private var caseOrigins = arrayListOf<String>()
    private var caseSource = ""
    /**
     * 0 for Phone, 1 for Web and 2 for Email. It is sent as both the case source and the activity
     * source.
     */
    private var caseSourceId = 0

    private var caseStatuses = arrayListOf<String>()
    private var caseStatusName = ""
    /**
     * The code is the label's row minus one. For example, New (row 1) gives 0, Onhold (row 4)
     * gives 3, and ReOpened (row 6) gives 5. onCreateView resets it to 0.
     */
    private var caseStatus = 0

    private var casePriorities = arrayListOf<String>()
    private var casePriorityName = ""
    /**
     * 0 for Critical, 1 for Medium and 2 for Low.
     */
    private var casePriority = 0

    private val viewModel: ServiceCasesActivitiesViewModel by viewModels()
    /**
     * Problems for the current call type. Spinner row n maps to element n - 1, both in the case
     * form's problem spinner and in the activity sheet's problem spinner.
     */
    private var pickListIssuesList: MutableList<TasksPickListDataModel> = ArrayList()
    /**
     * Sub-problems. Both the getPickListByRole and the getPickListByType observers clear and
     * refill this list, so the sub-problem selection handlers index into whichever response
     * arrived last.
     */
    private var pickListIssuesSubList: MutableList<TasksPickListDataModel> = ArrayList()
    private var problem = ""
    private var subProblem = ""
    private var activityProblem = ""
    /**
     * The problem and sub-problem picked in the activity sheet. Only the assign-now payload uses
     * them.
     */
    private var activitySubProblem = ""
    /**
     * Read from shared preferences in onCreateView and again on submit. It is the key for the
     * database lookup and the fallback client for the task payload.
     */
    private var clientId = ""
    private var clientName = ""

    /**
     * All agents returned by the agent request. The task sheet's user spinner lists them in order,
     * one row per agent after the prompt.
     */
    private var users: MutableList<GetAgentsBaseResponse.Data> = ArrayList()
    /**
     * The subset of users whose level is not 0. The case owner spinner rows map to this list, not
     * to users.
     */
    private var caseOwners: MutableList<GetAgentsBaseResponse.Data> = ArrayList()
    /**
     * Read from the "parentId" preference. It is used for the role and agent requests and is sent
     * as the task's adminId.
     */
    private var adminId = ""
    private var caseOwnerId = ""
    private var caseOwnerName = ""
    private var userName = ""
    /**
     * The logged-in user's id and name from the "mc_Id" and "mc_Name" preferences. They are
     * recorded as the adder of the case and of the activity.
     */
    private var userId = ""

    private var taskTypes: MutableList<TaskScheduleSettingsBaseResponse.Data.TaskTypeEntity> = ArrayList()
    /**
     * settingsId of the picked call type. It is sent as text in pick list requests, so its initial
     * 0 becomes "0".
     */
    private var taskTypeId: Int? = 0
    private var taskTypeName = ""
    private var activityTypes = arrayListOf<String>()
    private var activityTypeName = ""
    private var roleId = 0

    /**
     * findViewById on the dialog returns null before setupTaskDialog has set its content, and the
     * safe call then makes this a no-op.
     */
    private fun hideTaskDialogProgress() {
        val dialogProgress = taskDialog.findViewById<ProgressBar>(R.id.dialogProgressBar)
        dialogProgress?.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
    /**
     * Registers every observer against viewLifecycleOwner, so updates stop when the view is
     * destroyed. It is called once, from onCreateView, after the first requests have been issued.
     * Each observer follows the same shape: Loading shows a progress bar, Error hides it and shows
     * a snackbar, and Success hides it and handles the data.
     */
    private fun observeViewModel() {
        // Problem pick list for the current call type. Both submitPickListRequest and
        // showActivityDialog trigger it, and pickListMode decides which spinner receives the
        // result.
        viewModel.getTasksPickList().asLiveData()
            .observe(viewLifecycleOwner, Observer {
                run {
                    when (it) {
                        is NetworkResult.Error -> {
                            hideProgress()
                            // The error message is parsed as a JSON object and its "message" value
                            // is shown. A message that is not a JSON object, or that lacks that
                            // key, makes JSONObject throw.
                            val ex = it.message
                            if (ex != null) {
                                val jsonObject = JSONObject(ex)
                                CommonUtils.showSnackBar(
                                    binding.constraintLayout,
                                    jsonObject.getString("message")
                                )
                            } else {
                                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                            }
                        }
                        is NetworkResult.Loading -> {
                            showProgress()
                        }
                        is NetworkResult.Success -> {
                            hideProgress()
                            // Cleared before it is refilled, so the list holds only the latest
                            // response and spinner row n - 1 lines up with it.
                            pickListIssuesList.clear()
                            val response = it.data
                            if (response != null) {
                                if (response.status) {
                                    response.data?.let { it1 -> pickListIssuesList.addAll(it1) }
                                    if (pickListIssuesList.isNotEmpty()) {
                                        if (pickListIssuesList.isNotEmpty() && pickListIssuesList.size > 0) {
                                            binding.spnProblemPick.visibility = View.VISIBLE
                                            // One slot more than the data, with row 0 as the
                                            // prompt. Element i goes to row i + 1. For example,
                                            // three problems give four rows, and picking row 2
                                            // reads pickListIssuesList[1].
                                            val caseProblemPickList =
                                                arrayOfNulls<String>(pickListIssuesList.size + 1)
                                            caseProblemPickList[0] = "Select Nature of Case"
                                            for (problemPick in pickListIssuesList) {
                                                caseProblemPickList[pickListIssuesList.indexOf(problemPick) + 1] =
                                                    problemPick.description
                                            }
                                            val spnProblemPickAdapter =
                                                ArrayAdapter(
                                                    requireActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item,
                                                    caseProblemPickList
                                                )
                                            if (pickListMode == 0) {
                                                binding.spnProblemPick.adapter =
                                                    spnProblemPickAdapter
                                                binding.spnProblemPick.onItemSelectedListener = this
                                                // With a single problem, row 1 is selected
                                                // automatically. That fires onItemSelected, which
                                                // requests the sub-problems without any user action.
                                                if (pickListIssuesList.size == 1) {
                                                    binding.spnProblemPick.setSelection(1)
                                                }
                                            }
                                            // In the activity sheet, the row whose label equals
                                            // the case form's problem is preselected, so the
                                            // activity starts with the case's problem.
                                            if (pickListMode == 1) {
                                                spnProblemPickActivity.adapter =
                                                    spnProblemPickAdapter
                                                spnProblemPickActivity.onItemSelectedListener = this
                                                spnProblemPickActivity.setSelection(
                                                    spnProblemPickAdapter.getPosition(
                                                        problem
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        // An empty successful list hides the case form's problem
                                        // spinner.
                                        binding.spnProblemPick.visibility = View.GONE
                                    }
                                } else {
                                    CommonUtils.showSnackBar(
                                        binding.constraintLayout,
                                        response.message
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            )

        // Sub-problem list for the case form's spinner. A single entry is preselected, and an
        // empty list hides the spinner.
        viewModel.getPickListByRole().asLiveData()
            .observe(viewLifecycleOwner, Observer {
                run {
                    when (it) {
                        is NetworkResult.Error -> {
                            hideProgress()
                            val ex = it.message
                            if (ex != null) {
                                val jsonObject = JSONObject(ex)
                                CommonUtils.showSnackBar(
                                    binding.constraintLayout,
                                    jsonObject.getString("message")
                                )
                            } else {
                                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                            }
                        }
                        is NetworkResult.Loading -> {
                            showProgress()
                        }
                        is NetworkResult.Success -> {
                            hideProgress()
                            // Cleared first, so the sub-problem rows and their indexes come only
                            // from this response.
                            pickListIssuesSubList.clear()
                            val response = it.data
                            if (response != null) {
                                if (response.status) {
                                    response.data?.let { it1 ->
                                        pickListIssuesSubList.addAll(it1)
                                    }
                                    if (pickListIssuesSubList.isNotEmpty()) {
                                        if (pickListIssuesSubList.isNotEmpty() && pickListIssuesSubList.size > 0) {
                                            binding.spnSubProblemPick.visibility = View.VISIBLE
                                            // Same layout as the problem rows: row 0 is the prompt
                                            // and sub-problem i sits at row i + 1.
                                            val caseSubProblemPickList =
                                                arrayOfNulls<String>(pickListIssuesSubList.size + 1)
                                            caseSubProblemPickList[0] = "Select Nature of Case"
                                            for (subProblemPick in pickListIssuesSubList) {
                                                caseSubProblemPickList[pickListIssuesSubList.indexOf(
                                                    subProblemPick
                                                ) + 1] = subProblemPick.description
                                            }
                                            val spnSubProblemPickAdapter =
                                                ArrayAdapter(
                                                    requireActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item,
                                                    caseSubProblemPickList
                                                )
                                            binding.spnSubProblemPick.adapter =
                                                spnSubProblemPickAdapter
                                            binding.spnSubProblemPick.onItemSelectedListener = this
                                            if (pickListIssuesSubList.size == 1) {
                                                binding.spnSubProblemPick.setSelection(1)
                                            }
                                        }
                                    } else {
                                        binding.spnSubProblemPick.visibility = View.GONE
                                    }
                                } else {
                                    CommonUtils.showSnackBar(
                                        binding.constraintLayout,
                                        response.message
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            )

        // Sub-problem list for the activity sheet. Unlike the case form's list, it never changes
        // the spinner's visibility, and an empty list leaves the spinner as it was.
        viewModel.getPickListByType().asLiveData()
            .observe(viewLifecycleOwner, Observer {
                run {
                    when (it) {
                        is NetworkResult.Error -> {
                            hideProgress()
                            val ex = it.message
                            if (ex != null) {
                                val jsonObject = JSONObject(ex)
                                CommonUtils.showSnackBar(
                                    binding.constraintLayout,
                                    jsonObject.getString("message")
                                )
                            } else {
                                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                            }
                        }
                        is NetworkResult.Loading -> {
                            showProgress()
                        }
                        is NetworkResult.Success -> {
                            hideProgress()
                            pickListIssuesSubList.clear()
                            val response = it.data
                            if (response != null) {
                                if (response.status) {
                                    response.data?.let { it1 ->
                                        pickListIssuesSubList.addAll(it1)
                                    }
                                    if (pickListIssuesSubList.isNotEmpty()) {
                                        val activitySubProblemPickList = arrayOfNulls<String>(pickListIssuesSubList.size + 1)
                                        activitySubProblemPickList[0] = "Select Nature of Case"
                                        for (subProblemPick in pickListIssuesSubList) {
                                            activitySubProblemPickList[pickListIssuesSubList.indexOf(subProblemPick) + 1] = subProblemPick.description
                                        }
                                        val spnActivitySubProblemPickAdapter =
                                            ArrayAdapter(
                                                requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                activitySubProblemPickList
                                            )
                                        spnSubProblemPickActivity.adapter =
                                            spnActivitySubProblemPickAdapter
                                        spnSubProblemPickActivity.onItemSelectedListener = this
                                        // Preselects the row matching the case form's sub-problem,
                                        // so the activity inherits the case's choice.
                                        spnSubProblemPickActivity.setSelection(
                                            spnActivitySubProblemPickAdapter.getPosition(
                                                subProblem
                                            )
                                        )
                                    }
                                } else {
                                    CommonUtils.showSnackBar(
                                        binding.constraintLayout,
                                        response.message
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            )

        // Result of addServiceCase. A non-null data value becomes serviceCaseId, and that value
        // then opens the activity sheet.
        viewModel.getDataStatus().observe(viewLifecycleOwner, Observer {
            when(it) {
                is Resource.Error -> {
                    hideProgress()
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Emptied so that the problem request made by the activity sheet refills it
                    // with fresh data.
                    pickListIssuesList.clear()
                    val serviceCaseResponse = it.data
                    if (serviceCaseResponse != null) {
                        if (serviceCaseResponse.data != null) {
                            serviceCaseId = serviceCaseResponse.data.toInt()
                            CommonUtils.showSnackBar(
                                binding.constraintLayout,
                                "Case Added Succesfully"
                            )
                            // Set before the sheet opens, so that swiping the new sheet closed
                            // returns to the cases list.
                            activityAction = 1
                            showActivityDialog(serviceCaseResponse.data.toInt())
                        }
                    }
                }
                else -> {}
            }
        })

        // Agent list. It fills users, and through the level filter it fills caseOwners and the
        // case owner spinner.
        viewModel.getAgents().observe(viewLifecycleOwner, Observer {
            when(it) {
                is Resource.Error -> {
                    hideProgress()
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    users.clear()
                    caseOwners.clear()
                    // A null payload returns early and leaves both lists empty after the clears
                    // above.
                    val agentsResponse = it.data ?: return@Observer
                    if (agentsResponse.status != null) {
                        if (agentsResponse.status == true) {
                            val agents = agentsResponse.data
                            if (agents != null) {
                                // Null entries are dropped here, so positions in users and in the
                                // spinners built from it refer only to real agents.
                                users.addAll(agents.filterNotNull())
                                if (users.isNotEmpty()) {
                                    binding.spnProblemPick.visibility = View.VISIBLE
                                    // Agents with level 0 are left out of the owner choices but
                                    // stay in users for the task sheet's user spinner.
                                    caseOwners = users.filterTo(ArrayList()) { user ->
                                        user.level != 0
                                    }
                                    // Row 0 is the prompt, and owner i sits at row i + 1.
                                    // onItemSelected reads caseOwners[position - 1].
                                    val spnDataMutableList = mutableListOf<String>()
                                    spnDataMutableList.add(0, "Select Case Owner")
                                    var index = 1
                                    caseOwners.forEach { owner ->
                                        spnDataMutableList.add(index, owner.mcName.orEmpty())
                                        index++
                                    }
                                    val arrayAdapter =
                                        ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            spnDataMutableList.toList()
                                        )
                                    binding.edCaseOwner.adapter = arrayAdapter
                                    binding.edCaseOwner.onItemSelectedListener =
                                        this
                                    // Preselect when there is a single entry
                                    if (caseOwners.size == 1) {
                                        binding.edCaseOwner.setSelection(1)
                                    }
                                }
                            }
                        } else {
                            CommonUtils.showSnackBar(
                                binding.constraintLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        CommonUtils.showSnackBar(
                            binding.constraintLayout,
                            getString(R.string.noDataError)
                        )
                    }
                }
                else -> {}
            }
        })

        // Task schedule settings. They supply the multiple-reports flag and the call types for
        // spinnerCallType.
        viewModel.getTaskScheduleSettings().observe(viewLifecycleOwner, Observer {
            when(it) {
                is Resource.Error -> {
                    hideProgress()
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    taskTypes.clear()
                    val taskPicksResponse = it.data ?: return@Observer
                    if (taskPicksResponse.status != null) {
                        if (taskPicksResponse.status!!) {
                            if (taskPicksResponse.data != null) {

                                // For example, multipleReportsStatus 1 gives 2, and 0 or any other
                                // value gives 0.
                                multipleReports = if (taskPicksResponse.data!!
                                        .multipleReportsStatus == 1
                                ) {
                                    2
                                } else {
                                    0
                                }
                                val taskTypeList =
                                    taskPicksResponse.data!!.taskTypeEntityList
                                if (taskTypeList != null) {
                                    taskTypes.addAll(taskTypeList)
                                }
                                if (taskTypes.isNotEmpty()) {
                                    val downloadingTaskList = ArrayList(taskTypes)
                                    val spnDataMutableList: MutableList<String> =
                                        java.util.ArrayList()
                                    spnDataMutableList.add(0, "Select Call Type")
                                    var index = 1
                                    for (datum in downloadingTaskList) {
                                        datum.taskValue
                                            ?.let { spnDataMutableList.add(index, it) }
                                        index += 1
                                    }
                                    val arrayAdapter =
                                        ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            spnDataMutableList.toList()
                                        )
                                    // Choosing a call type in this spinner sets taskTypeId and
                                    // requests that type's problems.
                                    binding.spinnerCallType.adapter = arrayAdapter
                                    binding.spinnerCallType.onItemSelectedListener =
                                        this
                                    // Preselect when there is a single entry
                                    if (taskTypes.size == 1) {
                                        binding.spinnerCallType.setSelection(1)
                                    }
                                }
                            }
                        } else {
                            CommonUtils.showSnackBar(
                                binding.constraintLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        CommonUtils.showSnackBar(
                            binding.constraintLayout,
                            getString(R.string.noDataError)
                        )
                    }
                }
                else -> {}
            }
        })

        // Result of addServiceActivity. A non-null data value becomes serviceActivityId, and
        // assignOnSave then decides the next screen.
        viewModel.createResult.observe(viewLifecycleOwner, Observer {
            when(it) {
                is Resource.Error -> {
                    hideProgress()
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val activityResponse = it.data
                    if (activityResponse != null) {
                        if (activityResponse.data != null) {
                            serviceActivityId = activityResponse.data.toInt()
                            CommonUtils.showSnackBar(
                                binding.constraintLayout,
                                "Activity Added Successfully"
                            )
                            // Assign now continues to the task sheet; assign later returns to the
                            // cases list.
                            if (assignOnSave) {
                                setupTaskDialog()
                            } else {
                                val tile = Bundle()
                                tile.putInt("moduleId", 355)
                                findNavController().navigate(
                                    R.id.action_addCaseFragment_to_casesFragment,
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        // Result of the task schedule submission, shown on the task sheet's own progress bar. A
        // successful status dismisses the sheet and returns to the cases list, and a false status
        // shows nothing.
        viewModel.getDeleteOutletResult().asLiveData().observe(viewLifecycleOwner, Observer {
            run {
                Timber.d("submit task msg $it")
                when (it) {
                    is NetworkResult.Error -> {
                        hideTaskDialogProgress()
                        val ex = it.message
                        if (ex != null) {
                            val jsonObject = JSONObject(ex)
                            CommonUtils.showSnackBar(
                                binding.constraintLayout,
                                jsonObject.getString("message")
                            )
                        } else {
                            CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noDataError))
                        }
                    }
                    is NetworkResult.Loading -> {
                        showTaskDialogProgress()
                    }
                    is NetworkResult.Success -> {
                        hideTaskDialogProgress()
                        val submitResponse = it.data
                        if (submitResponse != null) {
                            if (submitResponse.status) {
                                CommonUtils.showSnackBar(
                                    binding.constraintLayout,
                                    "Task Assigned Successfully"
                                )
                                taskDialog.dismiss()
                                findNavController().navigate(
                                    R.id.action_addCaseFragment_to_casesFragment,
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        )
    }

    /**
     * Like hideTaskDialogProgress, this does nothing until the task sheet's content has been set.
     */
    private fun showTaskDialogProgress() {
        val dialogProgress = taskDialog.findViewById<ProgressBar>(R.id.dialogProgressBar)
        dialogProgress?.visibility = View.VISIBLE
    }

    /**
     * Hidden for Paid service. Warranty and AMC show them through showServiceFields.
     */
    private fun hideServiceFields() {
        binding.warrantyStartLabel.visibility = View.GONE
        binding.warrantyStartLayout.visibility = View.GONE
        binding.edWarrantyStartTime.visibility = View.GONE
        binding.warrantyEndLabel.visibility = View.GONE
        binding.warrantyEndLayout.visibility = View.GONE
        binding.edWarrantyEndTime.visibility = View.GONE
    }

    private fun showServiceFields() {
        binding.warrantyStartLabel.visibility = View.VISIBLE
        binding.warrantyStartLayout.visibility = View.VISIBLE
        binding.edWarrantyStartTime.visibility = View.VISIBLE
        binding.warrantyEndLabel.visibility = View.VISIBLE
        binding.warrantyEndLayout.visibility = View.VISIBLE
        binding.edWarrantyEndTime.visibility = View.VISIBLE
    }

    /**
     * Opens the activity sheet for a newly saved case. It shows the case's summary and offers
     * assign-now, which builds a full activity and goes on to the task sheet, or assign-later,
     * which builds a reduced activity and returns to the cases list. originalCaseId is the id from
     * the save result.
     */
    private fun showActivityDialog(originalCaseId: Int) {
        val sheetView = layoutInflater.inflate(R.layout.fragment_create_activity, null)
        activityDialog.setContentView(sheetView)
        activityDialog.show()
        try {
            // Reads the dialog's private "behavior" field by reflection to expand the sheet and
            // attach a slide callback. If the field is missing or not accessible, the exception is
            // printed, and the sheet keeps its default state with no callback.
            val behaviorField: Field = activityDialog.javaClass.getDeclaredField("behavior")
            behaviorField.isAccessible = true
            val behavior: Any = behaviorField.get(activityDialog)
            (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // The offset from the previous onSlide call. Comparing against it tells closing
                // from opening.
                var lastOffset = 0f
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset falling means the sheet is moving down. For example, 1.0 followed
                    // by 0.6 counts as closing, and 0.6 followed by 0.9 does not.
                    val isClosing = lastOffset > slideOffset
                    lastOffset = slideOffset
                    if (isClosing) {
                        if (activityAction == 1) {
                            activityAction = 0
                            val title = "Cases"
                            val tile = bundleOf(
                                "titleName" to title,
                                "moduleId" to 355,
                            )
                            // Navigation happens only while addCaseFragment is still the current
                            // destination, so a later slide event after leaving does not navigate
                            // a second time.
                            if (findNavController().currentDestination
                                    ?.id == R.id.addCaseFragment
                            ) {
                                findNavController().navigate(
                                    R.id.action_addCaseFragment_to_casesFragment,
                                    tile,
                                )
                            }
                        } else {
                            activityAction = 0
                        }
                    }
                }
            })
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Must be set before the request below, so that the problem list observer fills the
        // sheet's spinner and not the case form's.
        pickListMode = 1
        val activityTitle = activityDialog.findViewById<EditText>(R.id.edActivityTitle)
        val activityType = activityDialog.findViewById<Spinner>(R.id.spnActivityType)
        // The non-null assertion throws if the inflated layout lacks these spinners. The pick list
        // observers rely on both being bound.
        spnProblemPickActivity = activityDialog.findViewById<Spinner>(R.id.spnProblemPickActivity)!!
        spnSubProblemPickActivity = activityDialog.findViewById<Spinner>(R.id.spnSubProblemPickActivity)!!
        val caseNo = activityDialog.findViewById<TextView>(R.id.caseNo)
        val status = activityDialog.findViewById<TextView>(R.id.status2)
        status?.text = caseStatusName
        val assignNowBtn = activityDialog.findViewById<MaterialButton>(R.id.confirmAndAssign)
        // Requests problems for the chosen call type in mode 0. Its result lands in the sheet
        // because pickListMode is now 1.
        submitPickListRequest(TaskPickListRequestModel("",0,taskTypeId.toString()))
        val assignLaterBtn = activityDialog.findViewById<MaterialButton>(R.id.confirmAndAssignLater)
        caseNo?.text = originalCaseId.toString()
        activityDialog.findViewById<AppCompatTextView>(R.id.tvCaseNo)?.text =
            originalCaseId.toString()
        activityDialog.findViewById<AppCompatTextView>(R.id.subTitle)?.text = taskTypeName
        activityDialog.findViewById<AppCompatTextView>(R.id.cardTitle)?.text = subProblem

        // Keeps at most the first 10 characters, which is the yyyy-MM-dd part of the stored
        // "yyyy-MM-ddTHH:mm:00" text. A shorter value is shown whole.
        activityDialog.findViewById<AppCompatTextView>(R.id.tvFocusSKU)?.text =
            binding.edPlaneCaseStartTime.text.toString().substring(0, Math.min(binding.edPlaneCaseStartTime.text.toString().length, 10))
        activityDialog.findViewById<AppCompatTextView>(R.id.tvOwner)?.text = caseOwnerName
        // Reverses the closure code chosen on the form back to its label, for example 1 gives
        // "Offsite(telephonic)".
        when (closureType) {
            0 -> activityDialog.findViewById<AppCompatTextView>(R.id.tvIssueType)?.text =
                "Onsite"
            1 -> activityDialog.findViewById<AppCompatTextView>(R.id.tvIssueType)?.text =
                "Offsite(telephonic)"
            2 -> activityDialog.findViewById<AppCompatTextView>(R.id.tvIssueType)?.text = "Both"
        }
        activityDialog.findViewById<AppCompatTextView>(R.id.tvStatus)?.text = caseStatusName

        activityTypes.add(0, "Select Activity Type")
        activityTypes.add(1, "Major")
        activityTypes.add(2, "Minor")
        val caseTypeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            activityTypes.toList()
        )
        activityType?.adapter = caseTypeAdapter
        activityType?.onItemSelectedListener = this

        // Sends the activity sheet's own type, problem and sub-problem choices, together with the
        // case's owner, client, contact, schedule and source, and then continues to the task sheet
        // once the save succeeds.
        assignNowBtn?.setOnClickListener {
            val serviceActivityModel = AddServiceActivityModel()
            // The activity is sent with the activity dialog's type, problem and sub-problem
            // selections.
            serviceActivityModel.activityType = activityTypeId
            serviceActivityModel.problem = activityProblem
            serviceActivityModel.subProblem = activitySubProblem
            serviceActivityModel.caseOwnerId = caseOwnerId
            serviceActivityModel.caseOwnerName = caseOwnerName
            serviceActivityModel.clientId = serviceCaseModel?.clientId
            serviceActivityModel.clientName = serviceCaseModel?.clientName
            serviceActivityModel.caseId = originalCaseId
            serviceActivityModel.closureType = closureType
            serviceActivityModel.activityCategory = caseCategory
            serviceActivityModel.casePriority = casePriority
            serviceActivityModel.servicePaidType = servicePaidType
            serviceActivityModel.taskTypeId = taskTypeId
            serviceActivityModel.taskTypeName = taskTypeName
            // The site id is fixed at 1, the same value the case uses.
            serviceActivityModel.siteId = 1
            serviceActivityModel.contact1PhoneNum = serviceCaseModel?.contact1PhoneNum
            serviceActivityModel.contact1EmailId = serviceCaseModel?.contact1EmailId
            serviceActivityModel.plannedStartTime = binding.edPlaneCaseStartTime.text.toString()
            serviceActivityModel.plannedEndTime = binding.edPlannedEndTime.text.toString()
            serviceActivityModel.activitySource = caseSourceId
            serviceActivityModel.activityAddedUserId = userId
            serviceActivityModel.activityAddedUserName = userName
            serviceActivityModel.activityTitle = activityTitle?.getText().toString()
            // Reset before the dismiss below, so the closing slide does not navigate, and the
            // createResult observer decides what comes next.
            activityAction = 0

            // Tells the createResult observer to open the task sheet after this activity is saved.
            assignOnSave = true
            submitActivity(serviceActivityModel)
            activityDialog.dismiss()
        }

        // The assign-later payload carries the type, the two problem fields, and the case, owner,
        // client and planned times. Every other activity field keeps the model's defaults.
        assignLaterBtn?.setOnClickListener {
            val serviceActivityModel = AddServiceActivityModel()
            // Takes the case form's type and problem choices, not the activity sheet's own.
            serviceActivityModel.activityType = caseTypeId
            serviceActivityModel.problem = problem
            serviceActivityModel.subProblem = subProblem
            serviceActivityModel.caseId = originalCaseId
            serviceActivityModel.caseOwnerId = caseOwnerId
            serviceActivityModel.caseOwnerName = caseOwnerName
            serviceActivityModel.clientId = serviceCaseModel?.clientId
            serviceActivityModel.clientName = serviceCaseModel?.clientName
            serviceActivityModel.plannedStartTime = binding.edPlaneCaseStartTime.text.toString()
            serviceActivityModel.plannedEndTime = binding.edPlannedEndTime.text.toString()

            // Tells the createResult observer to navigate to the cases list after the save.
            assignOnSave = false
            submitActivity(serviceActivityModel)
            activityDialog.dismiss()
        }
    }

    /**
     * Fills the task-assign sheet. Its user spinner lists every agent, its date fields route
     * through onClick, and the assign button builds the task schedule payload from the saved case
     * and activity ids.
     */
    private fun setupTaskDialog() {
        val sheetView = layoutInflater.inflate(R.layout.task_assign_dialog, null)
        taskDialog.setContentView(sheetView)
        taskDialog.show()

        val caseUserSpinner = taskDialog.findViewById<Spinner>(R.id.spnUser)
        val startTime = taskDialog.findViewById<EditText>(R.id.startTime)
        val endTime = taskDialog.findViewById<EditText>(R.id.edEndTime)
        val assignButton = taskDialog.findViewById<MaterialButton>(R.id.assignAndApprove)

        // These fields have the ids R.id.startTime and R.id.edEndTime, and onClick looks them up
        // again in taskDialog.
        startTime?.setOnClickListener(this)
        endTime?.setOnClickListener(this)
        // Rows map to users in order after the prompt. Picking a row overwrites caseOwnerName and
        // caseOwnerId, which the payload then sends as the agent.
        val downloadingTaskList = ArrayList(users)
        val spnDataMutableList: MutableList<String> = java.util.ArrayList()
        spnDataMutableList.add(0, "Select User")
        var index = 1
        // A null mcName gets an empty row, so positions stay aligned with users.
        for (datum in downloadingTaskList) {
            spnDataMutableList.add(index, datum.mcName.orEmpty())
            index += 1
        }
        val arrayAdapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                spnDataMutableList.toList()
            )
        caseUserSpinner?.adapter = arrayAdapter
        caseUserSpinner?.onItemSelectedListener =
            this

        assignButton?.setOnClickListener {
            val taskReportsParentModel = SubmitAddNewTaskScheduleModel()
            // The stored record's client id is preferred when it is non-empty. Otherwise the id
            // from preferences is used, and the client name follows the same rule.
            taskReportsParentModel.clientId =
                if (serviceCaseModel?.clientId?.isNotEmpty() == true) {
                    serviceCaseModel?.clientId
                } else {
                    clientId
                }
            taskReportsParentModel.clientName =
                if (serviceCaseModel?.clientName
                        ?.isNotEmpty() == true
                ) {
                    serviceCaseModel?.clientName
                } else {
                    clientName
                }
            taskReportsParentModel.serviceActivityId = serviceActivityId
            taskReportsParentModel.serviceCaseId = serviceCaseId
            // Holds the user picked in this sheet if one was picked, and otherwise the case owner
            // picked on the form.
            taskReportsParentModel.agentId = caseOwnerId
            taskReportsParentModel.agentName = caseOwnerName
            taskReportsParentModel.adminId = adminId
            taskReportsParentModel.userId = userId
            taskReportsParentModel.userName = userName
            // Only the first asset of the stored case is sent. With no assets, the asset fields
            // keep the model's defaults.
            if (serviceCaseModel?.serviceCaseAssets?.isNotEmpty() == true) {
                val asset = serviceCaseModel?.serviceCaseAssets?.get(0)
                taskReportsParentModel.assetId = asset?.assetId
                taskReportsParentModel.assetSlNo = asset?.assetSerialNo
                taskReportsParentModel.assetModel = asset?.assetModelNumber
                taskReportsParentModel.complaintNumber = ""
            }
            val startTimeEt = taskDialog.findViewById<EditText>(R.id.startTime)
            val startTimeStr = startTimeEt?.text.toString()
            // An empty field leaves startTimeValue at the model's default. The end time below
            // follows the same rule.
            if (startTimeStr.isNotEmpty()) {
                taskReportsParentModel.startTimeValue = startTimeStr
            }
            val endTimeEt = taskDialog.findViewById<EditText>(R.id.edEndTime)
            val endTimeStr = endTimeEt?.text.toString()
            if (endTimeStr.isNotEmpty()) {
                taskReportsParentModel.endTimeValue = endTimeStr
            }
            // The task is sent with an empty report list and zero report ids.
            val taskReportsList = ArrayList<TaskScheduleReportsModel>()
            taskReportsParentModel.closureType = closureType
            taskReportsParentModel.reportId = 0
            taskReportsParentModel.staticReportId = 0
            taskReportsParentModel.multipleReports = multipleReports
            taskReportsParentModel.taskScheduleReports = taskReportsList
            taskReportsParentModel.uploadTaskFiles = ""
            submitTaskSchedule(taskReportsParentModel)
            // Set again after submission, so a later createResult still leads back to the task
            // sheet.
            assignOnSave = true
        }
    }

    /**
     * Stores the picked start date with a 1-based month, because DatePicker months start at 0, and
     * then chains to the time picker. For example, month index 2 and day 7 give "-03-07" after the
     * year.
     */
    private fun onPlannedStartDateSet(
        edPlanedCaseStartDate: EditText,
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        val nf: NumberFormat = DecimalFormat("00")
        plannedStartYear = year
        plannedStartMonth = monthOfYear + 1
        plannedStartDay = dayOfMonth
        pickPlannedStartTime(
            nf.format(
                year
            ) + "-" + nf.format(
                (monthOfYear + 1)
            ) + "-" + nf.format(
                dayOfMonth
            ),
            edPlanedCaseStartDate,
            context,
        )
    }

    /**
     * Suspends while it reads the stored case record for the client id from the app database, so
     * it must be called from a coroutine such as lifecycleScope.launch. It returns null when there
     * is no such record.
     */
    private suspend fun fetchServiceCaseFor(id: String?): AddServiceCaseModel? {
        return ServiceFactory.getInstance(requireContext())
            .getAppDatabase().serviceCaseDao().getServiceCase(id)
    }

    /**
     * Shows progress and issues the save only from onConnected. The getDataStatus observer hides
     * the progress bar and opens the activity sheet.
     */
    private fun submitCase(caseModel: AddServiceCaseModel) {
        showProgress()
        NetworkHelper.check(
            activity,
            object : NetworkHelper.Callback {
                override fun onConnected() {
                    viewModel.addServiceCase(caseModel)
                }

                override fun onDisconnected() {
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            },
        )
    }

    /**
     * Unlike the other submit helpers, a disconnected result only hides the progress bar and shows
     * no message.
     */
    private fun submitActivity(activityModel: AddServiceActivityModel) {
        showProgress()
        NetworkHelper.check(
            activity,
            object : NetworkHelper.Callback {
                override fun onConnected() {
                    viewModel.addServiceActivity(activityModel)
                }

                override fun onDisconnected() {
                    hideProgress()
                }
            },
        )
    }

    /**
     * Uses the task sheet's progress bar rather than the form's. The task result observer hides
     * it.
     */
    private fun submitTaskSchedule(taskScheduleModel: SubmitAddNewTaskScheduleModel) {
        showTaskDialogProgress()
        NetworkHelper.check(
            activity,
            object : NetworkHelper.Callback {
                override fun onConnected() {
                    viewModel.submitNewTaskSchedule(taskScheduleModel)
                }

                override fun onDisconnected() {
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideTaskDialogProgress()
                }
            },
        )
    }

    /**
     * Sends the admin id and role id to fetchUserRoles when connected.
     */
    private fun submitUserRole(userIdAndRoleModel: UserIdAndRoleModel) {
        showProgress()
        NetworkHelper.check(
            activity,
            object : NetworkHelper.Callback {
                override fun onConnected() {
                    viewModel.fetchUserRoles(userIdAndRoleModel)
                }

                override fun onDisconnected() {
                    CommonUtils.showSnackBar(
                        binding.constraintLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            },
        )
    }
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Pick list request in mode 0, used for a call type's problems. The problem list observer
     * handles the result.
     */
    private fun submitPickListRequest(pickListRequestModel: TaskPickListRequestModel) {
        showProgress()
        NetworkHelper.check(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                viewModel.fetchTasksPickList(pickListRequestModel, 0)

            }

            override fun onDisconnected() {
                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        },
        )
    }

    /**
     * Same as submitPickListRequest but with a caller-chosen mode. onItemSelected passes 1 for the
     * case form's sub-problems and 2 for the activity sheet's.
     */
    private fun submitPickListRequestWithType(
        pickListRequestModel: TaskPickListRequestModel,
        mode: Int
    ) {
        showProgress()
        NetworkHelper.check(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                viewModel.fetchTasksPickList(pickListRequestModel, mode)
            }

            override fun onDisconnected() {
                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        },
        )
    }

    /**
     * A null admin id is sent as an empty string. The getAgents observer fills the owner and user
     * lists.
     */
    private fun fetchAgents(adminMcId: String?) {
        showProgress()
        NetworkHelper.check(activity, object : NetworkHelper.Callback {
            override fun onConnected() {
                viewModel.fetchChildServiceCases(adminMcId.orEmpty())
            }

            override fun onDisconnected() {
                CommonUtils.showSnackBar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        },
        )


    }

    /**
     * Opens a 12-hour time picker starting at the current time. The callback still receives the
     * hour as 0 to 23, which onIssueTimeSet writes as two digits.
     */
    fun pickIssueTime(selectedDate: String, editText: EditText, context: Context?) {
        val c = Calendar.getInstance()
        val mHour = c[Calendar.HOUR_OF_DAY]
        val mMinute = c[Calendar.MINUTE]

        val timePickerDialog = TimePickerDialog(
            context,
            { view: TimePicker?, i: Int, i1: Int ->
                onIssueTimeSet(
                    selectedDate, editText, view, i, i1
                )
            },
            mHour,
            mMinute,
            false
        )
        timePickerDialog.show()
    }

    /**
     * Appends the time to the date text. For example, hour 9 and minute 5 give date + "T09:05:00".
     */
    private fun onIssueTimeSet(
        date: String, edDate: EditText, view: TimePicker?, i: Int, i1: Int
    ) {
        try {
            val nf: NumberFormat = DecimalFormat("00")
            edDate.setText(
                date + "T" + nf.format(i.toLong()) + ":" + nf.format(i1.toLong()) + ":00"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Past days are disabled. The minimum is one second before now, so today stays selectable.
     */
    fun pickEndDate(edEndDate: EditText?) {
        val c = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                onEndDateSet(edEndDate, view, year, monthOfYear, dayOfMonth)
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Future days are disabled, since an issue is recorded as already having happened.
     */
    fun pickIssueDate(edDate: EditText?) {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                onIssueDateSet(
                    edDate, view, year, monthOfYear, dayOfMonth
                )
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Also serves the task sheet's start field, so picking a task start overwrites the planned
     * start parts that onEndTimeSet compares against.
     */
    fun pickPlannedStartDate(edt_date: EditText) {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                onPlannedStartDateSet(
                    edt_date, view, year, monthOfYear, dayOfMonth
                )
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DATE]
        )
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Opens a 12-hour time picker at the current time. The result goes to onPlannedStartTimeSet,
     * which records the hour and minute.
     */
    fun pickPlannedStartTime(selectedDate: String, editText: EditText, context: Context?) {
        val c = Calendar.getInstance()
        val mHour = c[Calendar.HOUR_OF_DAY]
        val mMinute = c[Calendar.MINUTE]

        val timePickerDialog = TimePickerDialog(
            context,
            { view: TimePicker?, i: Int, i1: Int ->
                onPlannedStartTimeSet(
                    selectedDate, editText, view, i, i1
                )
            },
            mHour,
            mMinute,
            false
        )
        timePickerDialog.show()
    }

    /**
     * Opens a 12-hour time picker at the current time. The result is checked against the planned
     * start in onEndTimeSet.
     */
    fun pickEndTime(selectedDate: String, editText: EditText, context: Context?) {
        val c = Calendar.getInstance()
        val mHour = c[Calendar.HOUR_OF_DAY]
        val mMinute = c[Calendar.MINUTE]

        val timePickerDialog = TimePickerDialog(
            context,
            { view: TimePicker?, i: Int, i1: Int ->
                onEndTimeSet(
                    selectedDate, editText, view, i, i1
                )
            },
            mHour,
            mMinute,
            false
        )
        timePickerDialog.show()
    }

    /**
     * The end date parts are stored even when edDate is null, and the time picker opens only for a
     * non-null field.
     */
    private fun onEndDateSet(edDate: EditText?, view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val nf: NumberFormat = DecimalFormat("00")
        endYear = year
        endMonth = monthOfYear + 1
        endDay = dayOfMonth
        edDate?.let {
            pickEndTime(
                nf.format(
                    year
                ) + "-" + nf.format(
                    (monthOfYear + 1)
                ) + "-" + nf.format(
                    dayOfMonth
                ),
                edDate, requireContext()
            )
        }
    }

    /**
     * Builds the yyyy-MM-dd text with a 1-based month, then asks for the issue time.
     */
    private fun onIssueDateSet(edDate: EditText?, view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val nf: NumberFormat = DecimalFormat("00")
        edDate?.let {
            pickIssueTime(
                nf.format(
                    year
                ) + "-" + nf.format(
                    (monthOfYear + 1)
                ) + "-" + nf.format(
                    dayOfMonth
                ),
                edDate, requireContext()
            )
        }
    }

    /**
     * Keeps the 24-hour hour and minute so that end times can be checked against them.
     */
    private fun onPlannedStartTimeSet(
        date: String,
        edDate: EditText,
        view: TimePicker?,
        i: Int,
        i1: Int,
    ) {
        try {
            val nf: NumberFormat = DecimalFormat("00")
            plannedStartHour = i
            plannedStartMinute = i1
            edDate.setText(
                date + "T" + nf.format(i.toLong()) + ":" + nf.format(i1.toLong()) + ":00"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the check only when the end date equals the planned start date. For example, with a
     * start of 14:30, an end of 13:59 or 14:30 is rejected with a toast and the field is left
     * unchanged, while 14:31 is written. On a different day, any time is written.
     */
    private fun onEndTimeSet(date: String, edDate: EditText, view: TimePicker?, i: Int, i1: Int) {
        try {
            val nf: NumberFormat = DecimalFormat("00")
            if (endYear == plannedStartYear && endMonth == plannedStartMonth && endDay == plannedStartDay) {
                if (i < plannedStartHour) {
                    Toast.makeText(
                        requireContext(),
                        "please Select Time after Planned Starttime",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                } else if (i == plannedStartHour && i1 <= plannedStartMinute) {
                    Toast.makeText(
                        requireContext(),
                        "please Select Time after Planned Starttime",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                edDate.setText(
                    date + "T" + nf.format(i.toLong()) + ":" + nf.format(i1.toLong()) + ":00"
                )
            } else {
                edDate.setText(
                    date + "T" + nf.format(i.toLong()) + ":" + nf.format(i1.toLong()) + ":00"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-reads the client from preferences, loads its stored record inside a coroutine, and builds
     * the case from that record plus the form's fields and spinner codes. The save is issued only
     * after the lookup finishes.
     */
    private fun onSubmitCase(caseBinding: CaseDetailsBinding) {
        clientId = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "clientId"
        )
        clientName = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "clientName"
        )
        // The case is built once the customer tab's details for the client are read.
        lifecycleScope.launch {
            serviceCaseModel = fetchServiceCaseFor(clientId)
        val caseModel = AddServiceCaseModel()
        if (serviceCaseModel != null) {
            // The progress bar is hidden only when a stored record exists. submitCase shows the
            // progress bar again in either case.
            hideProgress()
            caseModel.clientId = clientId
            caseModel.clientName = serviceCaseModel?.clientName
            caseModel.accountERPCode = serviceCaseModel?.accountERPCode
            caseModel.contact1Id = serviceCaseModel?.contact1Id
            caseModel.contact1Name = serviceCaseModel?.contact1Name
            caseModel.contact1PhoneNum = serviceCaseModel?.contact1PhoneNum
            caseModel.contact1EmailId = serviceCaseModel?.contact1EmailId
            caseModel.contact2Id = serviceCaseModel?.contact2Id
            caseModel.contact2Name = serviceCaseModel?.contact2Name
            caseModel.contact2PhoneNum = ""
            caseModel.contact2EmailId = ""
            caseModel.serviceCaseAssets = serviceCaseModel?.serviceCaseAssets
            // An empty or missing site address is sent as "1".
            caseModel.siteAddress =
                if (serviceCaseModel?.siteAddress.isNullOrEmpty()) {
                    "1"
                } else {
                    serviceCaseModel?.siteAddress
                }
        }
        // These fields come from preferences, spinner selections and the form's text fields,
        // whether or not a stored record was found.
        caseModel.caseAddedUserId = userId
        caseModel.caseAddedUserName = userName
        caseModel.caseOwnerName = caseOwnerName
        caseModel.caseOwnerId = caseOwnerId
        caseModel.caseDescription = caseBinding.edCaseDescription.text.toString()
        caseModel.caseCategory = caseCategory
        caseModel.caseType = caseTypeId
        caseModel.servicePaidType = servicePaidType
        caseModel.plannedStartTime = caseBinding.edPlaneCaseStartTime.text.toString()
        caseModel.plannedEndTime = caseBinding.edPlannedEndTime.text.toString()
        caseModel.closureType = closureType
        caseModel.problem = problem
        caseModel.subProblem = subProblem
        caseModel.caseSource = caseSourceId
        caseModel.caseStatus = caseStatus
        caseModel.casePriority = casePriority
        caseModel.issueTime = caseBinding.edIssueTime.text.toString()
        caseModel.defectReason = caseBinding.edDefectReason.text.toString()
        caseModel.caseType = caseTypeId
        caseModel.warrantyStartDate = caseBinding.edWarrantyStartTime.text.toString()
        caseModel.warrantyEndDate = caseBinding.edWarrantyEndTime.text.toString()
        caseModel.caseComments = ""
        caseModel.siteId = 1
        // Called inside the coroutine, so the model is sent only after the database read has
        // completed.
        submitCase(caseModel)
        }
    }

    /**
     * Routes each date field to its picker. Plain DatePickerUtils pickers serve the fields with no
     * ordering rule, and the fragment's own pickers serve the planned start and end, issue time
     * and the task sheet's fields.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.edActualCaseEnd -> DatePickerUtils.pickDateTime(
                binding.edActualCaseEnd,
                requireContext(),
            )
            R.id.edActualCaseStart -> DatePickerUtils.pickDateTime(
                binding.edActualCaseStart,
                requireContext(),
            )
            R.id.edCaseCreationTime -> DatePickerUtils.pickDateTime(
                binding.edCaseCreationTime,
                requireContext(),
            )
            R.id.edCaseResponseTime -> DatePickerUtils.pickDateTime(
                binding.edCaseResponseTime,
                requireContext(),
            )
            // The task sheet's end field shares pickEndDate with the form, so it also overwrites
            // the end date parts.
            R.id.edEndTime -> {
                val endTimeEt = taskDialog.findViewById<EditText>(R.id.edEndTime)
                endTimeEt?.let { pickEndDate(it) }
            }
            R.id.edIssueTime -> pickIssueDate(binding.edIssueTime)
            // Date is picked first, then time, and the field receives "yyyy-MM-ddTHH:mm:00".
            R.id.edPlaneCaseStartTime -> pickPlannedStartDate(binding.edPlaneCaseStartTime)
            R.id.edPlannedEndTime -> {
                pickEndDate(binding.edPlannedEndTime)
                try {
                    val dateStart = binding.edPlaneCaseStartTime.text.toString()
                    val dateStop = binding.edPlannedEndTime.text.toString()

                    // HH converts hour in 24 hours format (0-23)
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    format.parse(dateStart)
                    format.parse(dateStop)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The warranty fields take a date only, with no time picker.
            R.id.edWarrantyEndTime -> DatePickerUtils.pickDate(
                binding.edWarrantyEndTime,
                requireContext(),
            )
            R.id.edWarrantyStartTime -> DatePickerUtils.pickDate(
                binding.edWarrantyStartTime,
                requireContext(),
            )
            R.id.startTime -> {
                val startTimeEt = taskDialog.findViewById<EditText>(R.id.startTime)
                startTimeEt?.let { pickPlannedStartDate(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters here: the binding and both dialogs must exist before the listeners and
     * observers that use them, and the first requests are issued before observeViewModel registers
     * the observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CaseDetailsBinding.inflate(inflater, container, false)
        adminId = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "parentId",
        )
        userName = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "mc_Name"
        )
        userId = CommonUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        // The stored role is read as a number and converted to Int for the role request.
        roleId = CommonUtils.getSharedPrefIntData(activity, "roleId").toInt()
        // Inflate other Layout
        activityDialog = BottomSheetDialog(requireActivity())
        // Both sheets are created empty here and get their layouts only when shown.
        taskDialog = BottomSheetDialog(requireActivity())

        // Date Picker
        binding.edCaseCreationTime.setOnClickListener(this)

        // Date Picker
        binding.edPlaneCaseStartTime.setOnClickListener(this)
        binding.edPlannedEndTime.setOnClickListener(this)
        binding.edActualCaseStart.setOnClickListener(this)
        binding.edActualCaseEnd.setOnClickListener(this)
        binding.edCaseResponseTime.setOnClickListener(this)
        binding.edIssueTime.setOnClickListener(this)

        binding.edWarrantyStartTime.setOnClickListener(this)
        binding.edWarrantyEndTime.setOnClickListener(this)


        // Each fixed list puts the prompt at row 0. onItemSelected maps the later rows' labels to
        // codes, so the labels here must match the strings compared there.
        caseCategories.add(0, "Select Case Category")
        caseCategories.add(1, "A")
        caseCategories.add(2, "B")
        caseCategories.add(3, "C")
        binding.spnCaseCategory.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            caseCategories.toList()
        )
        binding.spnCaseCategory.onItemSelectedListener = this

        caseTypes.add(0, "Select Case Type")
        caseTypes.add(1, "Major")
        caseTypes.add(2, "Minor")
        binding.spnTypeOfCase.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            caseTypes.toList()
        )
        binding.spnTypeOfCase.onItemSelectedListener = this


        serviceTypes.add(0, "Select Service Type")
        serviceTypes.add(1, "Paid")
        serviceTypes.add(2, "Warranty")
        serviceTypes.add(3, "AMC")
        binding.spinnerCaseServiceType.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            serviceTypes.toList()
        )
        binding.spinnerCaseServiceType.onItemSelectedListener = this

        closureTypes.add(0, "Select Closure Type")
        closureTypes.add(1, "Onsite")
        closureTypes.add(2, "Offsite(telephonic)")
        closureTypes.add(3, "Both")
        binding.spnClosureType.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            closureTypes.toList()
        )
        binding.spnClosureType.onItemSelectedListener = this

        caseOrigins.add(0, "Select Case Origin")
        caseOrigins.add(1, "Phone")
        caseOrigins.add(2, "Web")
        caseOrigins.add(3, "Email")
        binding.spnCaseOrigin.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            caseOrigins.toList()
        )
        binding.spnCaseOrigin.onItemSelectedListener = this

        caseStatuses.add(0, "Select Case Status")
        caseStatuses.add(1, "New")
        caseStatuses.add(2, "Inprogress")
        caseStatuses.add(3, "Completed")
        caseStatuses.add(4, "Onhold")
        caseStatuses.add(5, "Escalated")
        caseStatuses.add(6, "ReOpened")
        binding.spnCaseStatus.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            caseStatuses.toList()
        )
        binding.spnCaseStatus.onItemSelectedListener = this
        // New is the default status when no status row is picked.
        caseStatus = 0

        casePriorities.add(0, "Select Case Priority")
        casePriorities.add(1, "Critical")
        casePriorities.add(2, "Medium")
        casePriorities.add(3, "Low")
        binding.spnCasePriority.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            casePriorities.toList(),
        )
        binding.spnCasePriority.onItemSelectedListener = this

        // Replaced by the submit listener set below
        binding.btnSubmit.setOnClickListener { }

        clientId = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "clientId"
        )
        clientName = CommonUtils.getSharedPrefStringData(
            requireActivity(),
            "clientName",
        )
        // This loads the stored case for the client ahead of submission; onSubmitCase reads it again.
        lifecycleScope.launch {
            showProgress()
            serviceCaseModel = fetchServiceCaseFor(clientId)
        }

        // Both requests start here, once per view creation, ahead of the observer registration on
        // the next lines.
        submitUserRole(UserIdAndRoleModel(adminId, roleId))
        fetchAgents(adminId)
        observeViewModel()
        // Overrides the empty listener set above.
        binding.btnSubmit.setOnClickListener {
            onSubmitCase(binding)
        }
        return binding.root
    }

    /**
     * Handles every spinner in the fragment and its two sheets by view id. Position 0 is a prompt
     * everywhere and is ignored. For list-backed spinners, position n reads element n - 1 of the
     * list that built the rows.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(parent?.id) {
            R.id.spnCaseCategory -> if (position > 0) caseCategory = parent!!.selectedItem.toString()
            R.id.spnTypeOfCase -> if (position > 0) {
                caseTypeName = parent!!.selectedItem.toString()
                // A label matching neither Major nor Minor leaves caseTypeId unchanged.
                if (caseTypeName == "Major") {
                    caseTypeId = 0
                } else if (caseTypeName == "Minor") {
                    caseTypeId = 1
                }
            }
            R.id.spinnerCaseServiceType -> if (position > 0) {
                serviceTypeName = parent!!.selectedItem.toString()
                when (serviceTypeName) {
                    "Paid" -> {
                        servicePaidType = 0
                        hideServiceFields()
                    }
                    "Warranty" -> {
                        servicePaidType = 1
                        showServiceFields()
                    }
                    "AMC" -> {
                        servicePaidType = 2
                        showServiceFields()
                    }
                }
            }
            R.id.spnClosureType -> if (position > 0) {
                closureTypeName = parent!!.selectedItem.toString()
                when (closureTypeName) {
                    "Onsite" -> closureType = 0
                    "Offsite(telephonic)" -> closureType = 1
                    "Both" -> closureType = 2
                }
            }
            R.id.spnCaseOrigin -> if (position > 0) {
                caseSource = parent!!.selectedItem.toString()
                when (caseSource) {
                    "Phone" -> caseSourceId = 0
                    "Web" -> caseSourceId = 1
                    "Email" -> caseSourceId = 2
                }
            }
            R.id.spnCaseStatus -> if (position > 0) {
                caseStatusName = parent!!.selectedItem.toString()
                when (caseStatusName) {
                    "Onhold" -> caseStatus = 3
                    "Escalated" -> caseStatus = 4
                    "ReOpened" -> caseStatus = 5
                    "New" -> caseStatus = 0
                    "Completed" -> caseStatus = 2
                    "Inprogress" -> caseStatus = 1
                }
            }
            R.id.spnCasePriority -> if (position > 0) {
                casePriorityName = parent!!.selectedItem.toString()
                when (casePriorityName) {
                    "Critical" -> casePriority = 0
                    "Medium" -> casePriority = 1
                    "Low" -> casePriority = 2
                }
            }
            R.id.spnProblemPick -> if (position > 0) {
                // For example, position 3 reads pickListIssuesList[2]. Its id drives the
                // sub-problem request.
                val issueId = pickListIssuesList[position - 1].id
                problem = pickListIssuesList[position - 1].description

                // Mode 1 asks for the case form's sub-problems, which fill spnSubProblemPick.
                submitPickListRequestWithType(
                    TaskPickListRequestModel(
                        "", issueId, "",
                    ), 1
                )
            }
            R.id.spnProblemPickActivity -> if (position > 0) {
                val issueId = pickListIssuesList[position - 1].id
                activityProblem = pickListIssuesList[position - 1].description
                // Mode 2 asks for the activity sheet's sub-problems, which fill
                // spnSubProblemPickActivity.
                submitPickListRequestWithType(
                    TaskPickListRequestModel(
                        "", issueId, "",
                    ), 2
                )
            }
            R.id.spnSubProblemPick -> if (position > 0) {
                // Reads whichever sub-problem list arrived last. The case form's choice also
                // preselects the activity sheet's sub-problem.
                subProblem = pickListIssuesSubList[position - 1].description

            }
            R.id.spnSubProblemPickActivity -> if (position > 0) {
                activitySubProblem = pickListIssuesSubList[position - 1].description

            }
            // Rows here map to the filtered caseOwners list, not to users.
            R.id.edCaseOwner -> if (position > 0) {
                // Owners with a null mcName get an empty row when the spinner rows are built, so
                // positions stay aligned with caseOwners here.
                caseOwnerName = caseOwners[position - 1].mcName.toString()
                caseOwnerId = caseOwners[position - 1].mcId.toString()
            }
            // A new call type resets the problem chain by requesting that type's problems in mode
            // 0.
            R.id.spinnerCallType -> if (position > 0) {
                taskTypeName = taskTypes[position - 1].taskValue.toString()
                taskTypeId = taskTypes[position - 1].settingsId

                submitPickListRequest(
                    TaskPickListRequestModel(
                        "", 0, taskTypeId.toString(),
                    )
                )
            }
            R.id.spnActivityType -> if (position > 0) {
                activityTypeName = parent!!.selectedItem.toString()
                if (activityTypeName == "Major") {
                    activityTypeId = 0
                } else if (activityTypeName == "Minor") {
                    activityTypeId = 1
                }
            }
            // Rows map to the unfiltered users list. The pick replaces the case owner fields that
            // the task payload sends as the agent.
            R.id.spnUser -> if (position > 0) {
                caseOwnerName = users[position - 1].mcName.toString()
                caseOwnerId = users[position - 1].mcId.toString()
            }
        }
    }



    /**
     * Nothing is cleared when a spinner loses its selection, so each field keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
