/*
 * Runs the screen for adding a service activity: the user picks an activity type, a problem, a
 * sub-problem and a call type from spinners, and the button sends the type, problem and
 * sub-problem through the shared view model. onCreateView fills the fixed activity-type spinner,
 * starts the child service case request for the stored parentId and then registers the observers.
 * Three of those observers each refill one backing list and rebuild the matching spinner.
 * onItemSelected maps a chosen row back into that list with position - 1, because row 0 of every
 * spinner is a prompt. Picking a call type or a problem sends a further pick-list request, so
 * later spinners depend on earlier picks, and every request first passes
 * NetworkHelper.checkNetwork and shares one loader view.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource as NetworkResult
import com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel
import com.selrerel.abt.schedule_tasks.model.TaskPickListRequestModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleSettingsBaseResponse
import com.selrerel.abt.schedule_tasks.model.TasksPickListDataModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import ze.FragmentCreateActivityBinding

/**
 * Implements OnItemSelectedListener itself, so one onItemSelected handles all four spinners and
 * tells them apart by parent.id.
 */
class CreateActivityFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreateView; every observer and network callback reads it, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: FragmentCreateActivityBinding
    /**
     * Stays 0 until a non-prompt row is picked, and 0 is also what "Normal" maps to, so an
     * untouched type spinner submits the same value as Normal.
     */
    private var activityTypeIndex: Int = 0
    private val viewModel by viewModels<ServiceCasesActivitiesViewModel>()
    /**
     * Rows of spnTypeOfCase, filled in onCreateView; position 0 is the prompt.
     */
    private var selectedOptionsForActivityType = ArrayList<String>()
    private var activityType = ""
    /**
     * Backs the problem spinner: spinner row k corresponds to issuesList[k - 1].
     */
    private var issuesList = mutableListOf<TasksPickListDataModel>()
    /**
     * Backs the sub-problem spinner with the same row k to index k - 1 mapping as issuesList.
     */
    private var subIssuesList = mutableListOf<TasksPickListDataModel>()
    /**
     * Description of the chosen problem; stays "" and is submitted as such if no problem is
     * picked.
     */
    private var problem = ""
    private var subProblem = ""
    /**
     * Holds only entries whose taskValue is non-null, so it lines up one-to-one with the call type
     * spinner rows after the prompt.
     */
    private var callTypeOptions = mutableListOf<TaskScheduleSettingsBaseResponse.Data.TaskTypeEntity>()
    /**
     * settingsId of the chosen call type, sent as the third field of the next pick-list request.
     */
    private var taskSettingId = ""
    private var taskCallType = ""
    /**
     * Read from shared preferences under "parentId" each time the view is created.
     */
    private var parentId = ""

    /**
     * Shows the loader before the network check; when online, the request goes to the view model
     * with 0 as its second argument and the pick-list observer hides the loader, otherwise it is
     * hidden here after a snackbar.
     */
    private fun fetchTaskPickList(requestModel: TaskPickListRequestModel) {
        showLoadingView()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.fetchTasksPickList(requestModel, 0)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }

        })
    }

    /**
     * Same flow as fetchTaskPickList, except that the view model receives 1 as its second argument
     * instead of 0.
     */
    private fun fetchTaskPickListForIssue(requestModel: TaskPickListRequestModel, i: Int) {
        showLoadingView()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.fetchTasksPickList(requestModel, 1)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }

        })
    }

    /**
     * Asks the view model for the child service cases of parentId, using the same loader and
     * offline snackbar handling as the pick-list fetches.
     */
    private fun fetchPickListByParent(parentId: String) {
        showLoadingView()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.fetchChildServiceCases(parentId)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }

        })
    }

    private fun hideLoadingView() {
        binding.loader.visibility = View.GONE
    }

    /**
     * Registers four observers tied to viewLifecycleOwner. Each one shows the loader on Loading
     * and hides it on Success or Error, so with one shared loader any request that finishes hides
     * it.
     */
    private fun observeViewModel() {

        // The pick-list source is turned into LiveData with asLiveData so that it can be observed
        // against the view lifecycle.
        viewModel.getTasksPickList().asLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is NetworkResult.Loading -> {
                    showLoadingView()
                }
                is NetworkResult.Error -> {
                    hideLoadingView()
                    if (resource.message != null) {
                        // The error message is read as a JSON body, and the value under its
                        // "message" key is what the snackbar shows.
                        val json = JSONObject(resource.message)
                        val message = json.getString("message")
                        AppUtils.showSnackBar(binding.coordinatorLayout, message)
                    } else {
                        AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noDataError))
                    }
                }

                is NetworkResult.Success -> {
                    hideLoadingView()
                    // Cleared before refilling, so a new response replaces the old entries instead
                    // of adding to them.
                    issuesList.clear()
                    val response = resource.data
                    if (response != null) {
                        if (response.status) {
                            response.data?.let { issuesList.addAll(it) }

                            if (issuesList.isNotEmpty()) {
                                binding.spnProblemPickActivity.visibility = View.VISIBLE
                                // One extra slot for the prompt; for example, 3 issues give 4
                                // rows, the prompt at 0 and each description written at
                                // indexOf(item) + 1.
                                val optionsForIssue = arrayOfNulls<String>(issuesList.size + 1)
                                optionsForIssue[0] = "Select Nature of Case"
                                for (item in issuesList) {
                                    optionsForIssue[issuesList.indexOf(item) + 1] = item.description
                                }
                                val arrayAdapter = ArrayAdapter(
                                    requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, optionsForIssue
                                )
                                binding.spnProblemPickActivity.adapter = arrayAdapter
                                // The listener is set again each time the adapter is rebuilt, and
                                // points at this fragment's onItemSelected.
                                binding.spnProblemPickActivity.onItemSelectedListener = this
                            } else {
                                // An empty list hides the spinner instead of showing a prompt with
                                // no choices.
                                binding.spnProblemPickActivity.visibility = View.GONE
                            }
                        } else {
                            // With status false the server's own message is shown, and the spinner
                            // is not rebuilt.
                            AppUtils.showSnackBar(binding.coordinatorLayout, response.message)
                        }
                    }
                }
            }
        }

        // Same handling as the pick-list observer, but it fills subIssuesList and
        // spnSubProblemPickActivity.
        viewModel.getPickListByRole().asLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is NetworkResult.Loading -> {
                    showLoadingView()
                }
                is NetworkResult.Error -> {
                    hideLoadingView()
                    if (resource.message != null) {
                        val json = JSONObject(resource.message)
                        val message = json.getString("message")
                        AppUtils.showSnackBar(binding.coordinatorLayout, message)
                    } else {
                        AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noDataError))
                    }
                }

                is NetworkResult.Success -> {
                    hideLoadingView()
                    // Refills subIssuesList with the sub-problem entries, leaving the problem
                    // entries in issuesList.
                    subIssuesList.clear()
                    val response = resource.data
                    if (response != null) {
                        if (response.status) {
                            response.data?.let { subIssuesList.addAll(it) }
                            if (subIssuesList.isNotEmpty()) {
                                binding.spnSubProblemPickActivity.visibility = View.VISIBLE
                                val optionsForIssue = arrayOfNulls<String>(subIssuesList.size + 1)
                                optionsForIssue[0] = "Select Nature of Case"
                                for (item in subIssuesList) {
                                    optionsForIssue[subIssuesList.indexOf(item) + 1] = item.description
                                }
                                val arrayAdapter = ArrayAdapter(
                                    requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, optionsForIssue
                                )
                                binding.spnSubProblemPickActivity.adapter = arrayAdapter
                                binding.spnSubProblemPickActivity.onItemSelectedListener = this
                            } else {
                                binding.spnSubProblemPickActivity.visibility = View.GONE
                            }
                        } else {
                            AppUtils.showSnackBar(binding.coordinatorLayout, response.message)
                        }
                    }
                }
            }
        }

        // Result of submitActivity; on success the user is sent back to the dashboard.
        viewModel.createResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingView()
                }

                is Resource.Success -> {
                    hideLoadingView()
                    val data = it.data
                    if (data != null) {
                        // Shows the message and navigates only when the inner data is present;
                        // otherwise the loader is hidden with no message.
                        if (data.data != null) {
                            AppUtils.showSnackBar(binding.coordinatorLayout, "Activity Added Successfully")
                            findNavController().navigate(R.id.action_createActivityFragment_to_dashboardFragment)
                        }
                    }
                }

                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noDataError))
                }
            }
        }

        // Fills the call type spinner from the task schedule settings.
        viewModel.getTaskScheduleSettings().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingView()
                }
                is Resource.Success -> {
                    hideLoadingView()
                    callTypeOptions.clear()
                    val body = it.data

                    if (body != null) {
                        // status is nullable; null is treated like false and leads to the no-data
                        // snackbar.
                        if (body.status != null && body.status!!) {
                            if (body.data != null) {
                                // Dropping entries without a taskValue keeps rows aligned: for
                                // example, with three entries whose second taskValue is null,
                                // callTypeOptions keeps two and the spinner shows the prompt, the
                                // first and the third.
                                body.data!!.taskTypeEntityList?.let { it1 -> callTypeOptions.addAll(it1.filter { e -> e.taskValue != null }) }
                                // When the filtered list is empty, the spinner is left unchanged
                                // and no message is shown.
                                if (callTypeOptions.isNotEmpty()) {

                                    val array2 = ArrayList(callTypeOptions)

                                    val indexedSet = ArrayList<String>()
                                    indexedSet.add(0, "Select Call Type")

                                    var index = 1
                                    // index advances only when a taskValue is added, so
                                    // add(index, ...) always appends at the end of the list.
                                    array2.forEach { item ->
                                        item.taskValue?.let { indexedSet.add(index++, it) }
                                    }

                                    val arrayAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, indexedSet.toList()
                                    )

                                    binding.edCallType.adapter = arrayAdapter
                                    binding.edCallType.onItemSelectedListener = this
                                }
                            }
                        } else {
                            AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackBar(binding.coordinatorLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Only the type index, problem and sub-problem are copied into the request; any that were
     * never picked go out at their defaults, 0 or "".
     */
    private fun onAddActivityClicked(it: View) {
        val serviceActivity = AddServiceActivityModel()

        serviceActivity.activityType = activityTypeIndex
        serviceActivity.problem = problem
        serviceActivity.subProblem = subProblem
        submitActivity(serviceActivity)

    }

    /**
     * Unlike the fetch helpers, going offline here only hides the loader and shows no snackbar.
     */
    private fun submitActivity(serviceActivity: AddServiceActivityModel) {
        showLoadingView()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.addServiceActivity(serviceActivity)
            }

            override fun onNetworkUnavailable() {
                hideLoadingView()
            }

        })
    }

    private fun showLoadingView() {
        binding.loader.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateActivityBinding.inflate(inflater, container, false)
        // Read before fetchPickListByParent, which sends it.
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")

        binding.layoutActivityType.visibility = View.VISIBLE
        // Positions 1 to 3 hold the three types, which onItemSelected turns into indexes 0 to 2.
        selectedOptionsForActivityType.add(0, "Select Activity Type")
        selectedOptionsForActivityType.add(1, "Normal")
        selectedOptionsForActivityType.add(2, "Major")
        selectedOptionsForActivityType.add(3, "Minor")

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, selectedOptionsForActivityType.toList()
        )
        binding.spnTypeOfCase.adapter = arrayAdapter
        binding.spnTypeOfCase.onItemSelectedListener = this

        binding.btnAddActivity.setOnClickListener {
            onAddActivityClicked(it)
        }

        // Starts the child service case request for the stored parentId.
        fetchPickListByParent(parentId)

        observeViewModel()

        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // A null parent matches no branch, so the event is ignored.
        when (parent?.id) {

            R.id.spnTypeOfCase -> {
                // Position 0 is the prompt and changes nothing, so the previous type index is
                // kept.
                if (position > 0) {
                    // The index is chosen by the row's text, e.g. "Minor" at position 3 gives
                    // activityTypeIndex 2.
                    activityType = parent.selectedItem.toString()

                    when (activityType) {
                        "Normal" -> {
                            activityTypeIndex = 0
                        }
                        "Major" -> {
                            activityTypeIndex = 1
                        }
                        "Minor" -> {
                            activityTypeIndex = 2
                        }
                    }
                }
            }

            R.id.spnProblemPickActivity -> {
                if (position > 0) {

                    // The problem spinner indexes into issuesList, so a selection is only correct
                    // while that list still holds what the spinner was built from; a later
                    // problem pick-list response clears and refills it.
                    val id = issuesList[position - 1].id
                    problem = issuesList[position - 1].description
                    // The chosen problem's id goes into the request's second field, and
                    // fetchTaskPickListForIssue passes 1 to the view model.
                    fetchTaskPickListForIssue(TaskPickListRequestModel("", id), 1)
                }
            }

            R.id.spnSubProblemPickActivity -> {
                if (position > 0) {

                    // subIssuesList at this point should hold the sub-problem entries loaded after
                    // the problem was picked; position 0 is the prompt, so position 3 maps to
                    // subIssuesList[2].
                    subProblem = subIssuesList[position - 1].description
                }
            }

            R.id.edCallType -> {
                if (position > 0) {
                    // position - 1 maps back into callTypeOptions, which holds only the entries
                    // with a taskValue, one per spinner row.
                    taskCallType = callTypeOptions[position - 1].taskValue.toString()
                    // Both values come from the same callTypeOptions entry as the row shown.
                    taskSettingId = callTypeOptions[position - 1].settingsId.toString()

                    // The request carries an empty first field, 0 as its second field and the
                    // chosen setting id as its third.
                    val requestModel = TaskPickListRequestModel("", 0, taskSettingId)
                    fetchTaskPickList(requestModel)

                }
            }
        }
    }

    /**
     * Does nothing, so values from earlier picks stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
