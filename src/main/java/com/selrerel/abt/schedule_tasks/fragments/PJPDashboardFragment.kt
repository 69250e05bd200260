/*
 * Shows a PJP dashboard for the signed-in user. It reads the user's id and role from shared
 * preferences and the title and module id from the fragment arguments, fills a start/end date
 * range, and requests report counts through ApprovePJPViewModel.submitIssueReport. Results come
 * back through two observers in observeViewModel. pjpDashboard rows fill the list and the grand
 * total, and managerAgents fills a user spinner that sets selectedUserId and reportMode for the
 * next request. The chosen date range is kept in companion fields, so it is restored when the view
 * is created again, and rows and buttons navigate to the approve and add screens with bundles
 * built from this state.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.DateUtils
import aj.NetworkHelper
import aj.NumberUtils
import bh.Resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.retailer.model.SubmitIssueReportModel
import com.selrerel.abt.schedule_tasks.model.GetPJPDashboardBaseResponse
import com.selrerel.abt.schedule_tasks.viewModel.ApprovePJPViewModel

import ii.DashboardAdapter

import `in`.newtel.abt.onthego.R

import jl.AppLogger

import kotlinx.coroutines.launch

import ze.FragmentPjpDashboardBinding

class PJPDashboardFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentPjpDashboardBinding

    private val viewModel: ApprovePJPViewModel by viewModels()
    /**
     * Own user id from the "mc_Id" preference. It is the default request user and is left out of
     * the spinner's agent list.
     */
    private var mcId = ""
    private var mcName = ""
    private var titleName: String? = ""
    /**
     * Empty until a spinner item is selected. For module 459 the report request falls back to mcId
     * while it is empty.
     */
    private var selectedUserId = ""
    private var roleId = 0
    private var assignRoleId = 0
    private var moduleId = 0
    /**
     * Sent as reportStatus. It is 0 for "All Users" or module 459 and 1 for a single agent or
     * module 436.
     */
    private var reportMode = 0
    /**
     * Companion properties are shared by every instance of this fragment and outlive its views, so
     * the last dates submitted through Get Reports reappear when the fragment is shown again.
     */
    companion object{
        private var startDate = ""
        private var endDate = ""
    }

    private val dashboardItems = mutableListOf<GetPJPDashboardBaseResponse.Data>()
    private val allManagersAgentsList: MutableList<ManagerAgentsModel> = mutableListOf()

    // API hit
    private fun fetchDashboard( managerId: String) {
        showProgress()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.fetchManagerAgents(managerId)
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            }
        )
    }

    /**
     * Requests the dashboard counts after a network check. The result arrives through the
     * pjpDashboard observer, not as a return value.
     */
    private fun submitIssueReport(submitIssueReportModel: SubmitIssueReportModel){
        showProgress()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.submitIssueReport(submitIssueReportModel)
                }
                override fun onNetworkUnavailable() {
                    AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            }
        )
    }

    override fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    private fun observeViewModel() {
        AppLogger.log.debug("Observer Triggered")
        viewModel.pjpDashboard.observe(viewLifecycleOwner){resource->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    dashboardItems.clear()
                    // Clearing the old rows and the adapter first means a failed status or an
                    // empty result leaves the list blank instead of showing stale data.
                    binding.dashboardList.adapter = null
                    val dataModel = resource.data
                    dataModel?.let {
                        // status is nullable here, so null is handled the same as false and
                        // nothing is shown.
                        if (it.status == true) {
                            dataModel.data?.let { list ->
                                 val totalCount = list.asSequence().map {
                                     NumberUtils.sumNullable(
                                         it?.submittedPlanCount,
                                         it?.pendingVisitTaskCount,
                                         it?.plannedVisits,
                                         it?.unplannedVisits,
                                         it?.cancelledVisits,
                                         it?.missedVisits
                                     )
                                 }.sum()

                                 binding.totalCountText.text=totalCount.toString()

                                // Null rows are dropped from the list, although they were still
                                // passed to the total above.
                                dashboardItems.addAll(list.filterNotNull())

                            }

                            if (dashboardItems.size > 0) {
                                setupDashboardList(dashboardItems)
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                }
            }
        }
        viewModel.managerAgents.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    allManagersAgentsList.clear()
                    val dataModel = resource.data
                    dataModel?.let {
                        if (it.status) {
                            dataModel.data?.let {
                                for (data in it){
                                    // The user's own id is skipped because the "All Users" spinner
                                    // entry already stands for mcId.
                                    if (data.id != mcId){
                                        allManagersAgentsList.add(data)
                                    }
                                }

                            }
                            // The spinner is only rebuilt when at least one other user remains.
                            if (allManagersAgentsList.size > 0) {
                                binding.noDataLayout.visibility= View.VISIBLE
                                setupUserSpinner(allManagersAgentsList)
                            } else {

                                binding.noDataLayout.visibility= View.GONE

                            }
                        }
                        else{
                            AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noDataError))

                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Spinner labels are "All Users" followed by the agent names in list order. The selection
     * handler relies on that order matching allManagersAgentsList.
     */
    private fun setupUserSpinner(managerAgentsModel: List<ManagerAgentsModel>) {

        val managerNameList = listOf("All Users")

        var userList: List<String> =  managerAgentsModel.map { it.name }

        userList = managerNameList + userList

        val dataAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, userList.toTypedArray())

        binding.userSpinner.adapter = dataAdapter

        binding.userSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 means all users, under the own id with mode 0. Other positions are
                // shifted by one into the agent list, so position 3 picks index 2 with mode 1.
                if(position == 0) {
                    selectedUserId = mcId
                    reportMode = 0
                } else {
                    selectedUserId = allManagersAgentsList[position-1].id
                    reportMode = 1
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupDashboardList(list: List<GetPJPDashboardBaseResponse.Data>) {

        // The adapter reports the clicked row's data and a position, which navigateToApprove uses
        // to decide whether to navigate.
        val dashboardAdapter = DashboardAdapter(list){ total, position ->
            navigateToApprove( total, position)

        }


        binding.dashboardList.adapter = dashboardAdapter

    }
    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }



    /**
     * Only position 1, the grand total entry, opens the approve screen. It passes the current date
     * fields and that row's tourPlanType, and any other position only shows a hint.
     */
    private fun navigateToApprove(total: GetPJPDashboardBaseResponse.Data?,position: Int) {
         //Total
        if (position == 1){
            val startDate = binding.edReportStartDate.text.toString()
            val endDate = binding.edReportEndDate.text.toString()

            val bundle = bundleOf(
                "titleName" to titleName,
                "moduleId" to moduleId,
                "fromDate" to startDate,
                "endDate" to endDate,
                "tourPlanType" to total?.tourPlanType)
            findNavController().navigate(R.id.action_PJPDashboardFragment_to_approvePJPFragment, bundle)

        } else{
            AppUtils.showSnackbar(binding.constraintLayout, "Click on \"Grand Total\" to navigate")
        }

    }

    // On Click
    override fun onClick(v: View?) {
        val viewId = v?.id
        when{
            // Both date fields share one picker call, which writes the chosen date into whichever
            // field was tapped.
            viewId == R.id.edReportStartDate || viewId== R.id.edReportEndDate->{
                val statusText = if (viewId == R.id.edReportStartDate) binding.edReportStartDate else binding.edReportEndDate
                DateUtils.showDatePicker(statusText, activity)
            }
            viewId == R.id.addPJP->{
                // Role 2 opens the add screen in "assign" mode with assignRoleId. Every other role
                // opens it in "add" mode for selectedUserId.
                val b = when (roleId) {
                    2 -> {
                        // When the selection is still the own id (the "All Users" case), an empty
                        // userId is passed instead.
                        if (selectedUserId == mcId) {
                            selectedUserId = ""
                        }
                        AppUtils.trackEvent(activity, "pjpPage", "assign")
                        bundleOf(
                            "moduleId" to moduleId, "userId" to selectedUserId,
                            "roleId" to assignRoleId, "pjpPage" to "assign"
                        )
                    }
                    else -> {
                        AppUtils.trackEvent(activity, "pjpPage", "add")
                        bundleOf(
                            "moduleId" to moduleId, "userId" to selectedUserId, "pjpPage" to "add"
                        )
                    }
                }
                findNavController().navigate(
                    R.id.action_PJPDashboardFragment_to_addPJPFragment, b
                )

            }

            viewId == R.id.buttonGetReports->{
                val startDate = binding.edReportStartDate.text.toString()
                val endDate = binding.edReportEndDate.text.toString()

                // Both dates must be filled. The start date is checked first, so one snackbar is
                // shown at a time.
                when {
                    startDate.isEmpty() -> {
                        AppUtils.showSnackbar(binding.constraintLayout, "Please Select Start Date")
                    }
                    endDate.isEmpty() -> {
                        AppUtils.showSnackbar(binding.constraintLayout, "Please Select End Date")
                    }
                    else -> {
                        //if date is selected
                        PJPDashboardFragment.startDate = startDate
                        PJPDashboardFragment.endDate = endDate
                        // Without a network the dates are still saved but no request is made and
                        // no message is shown.
                        if (AppUtils.isNetworkAvailable(requireActivity())){
                            // Only module 459 reports for the spinner-selected user. Every other
                            // module always reports for the own id.
                            val submitIssueReportModel = SubmitIssueReportModel(
                                userId = if (moduleId == 459) selectedUserId.ifEmpty { mcId } else mcId,
                                fromDate = startDate, toDate = endDate,
                                reportStatus = reportMode)
                            submitIssueReport(submitIssueReportModel)
                        }

                    }
                }
            }

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPjpDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log.debug("onResume")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Identity and role come from shared preferences before the arguments are read, because
        // the requests below need mcId.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId")

        arguments?.let {
            titleName = it.getString("titleName")
            // Bundle.getInt returns 0 when the key is absent, which skips all requests and the
            // navigate-button listener below.
            moduleId = it.getInt("moduleId")
            val activity = activity as AppCompatActivity
            activity.supportActionBar?.title = titleName
            AppLogger.log.debug("onViewCreated ")
            // The date fields are prefilled only when arguments exist. Without them, the
            // performClick at the end finds empty fields and shows the start-date snackbar.
            binding.edReportStartDate.setText(AppUtils.getCurrentDate())
            binding.edReportEndDate.setText(AppUtils.getEndDate())

            when(moduleId){
                459 ->{
                    binding.addPJP.visibility = View.GONE
                }

            }
            if (moduleId != 0) {
                // Modules 459 and 436 set the initial mode. Any other module keeps the current
                // value.
                reportMode =  when(moduleId){
                    459 -> 0
                    436 -> 1
                    else -> reportMode
                }
                lifecycleScope.launch {

                    // Only module 459 loads the agent list for the user spinner, which matches the
                    // add button being hidden for that module.
                    if (AppUtils.isNetworkAvailable(requireActivity()) && moduleId == 459) {
                        fetchDashboard(mcId)
                    }
                    // An empty companion start date means no range has been submitted yet, so the
                    // default current/end range is requested. Otherwise the saved range is put
                    // back into the fields and requested again.
                    if (startDate.isEmpty()){
                        AppLogger.log.debug("Empty triggered")
                        val submitIssueReportModel = SubmitIssueReportModel(
                            userId = mcId,
                            fromDate = AppUtils.getCurrentDate(), toDate = AppUtils.getEndDate(),
                            reportStatus = reportMode
                        )

                        if(AppUtils.isNetworkAvailable(requireActivity())){
                            submitIssueReport(submitIssueReportModel)
                        }
                    }
                    else{
                        AppLogger.log.debug("Save triggered.")
                        binding.edReportStartDate.setText(startDate)
                        binding.edReportEndDate.setText(endDate)
                        if(AppUtils.isNetworkAvailable(requireActivity())){
                            if (moduleId == 459) {
                                fetchDashboard(mcId)
                            }

                            val submitIssueReportModel = SubmitIssueReportModel(
                                userId = mcId,
                                fromDate = startDate, toDate = endDate,
                                reportStatus = reportMode)
                            submitIssueReport(submitIssueReportModel)
                        }

                    }

                }


                // Unlike navigateToApprove, this passes no tourPlanType, only the title, module
                // and the dates currently in the fields.
                binding.navigateButton.setOnClickListener{
                    val startDate = binding.edReportStartDate.text.toString()
                    val endDate = binding.edReportEndDate.text.toString()

                    val bundle = bundleOf("titleName" to titleName, "moduleId" to moduleId,
                        "fromDate" to startDate, "endDate" to endDate
                       )
                    AppLogger.log.debug(" bundle $bundle")

                    findNavController().navigate(
                        R.id.action_PJPDashboardFragment_to_approvePJPFragment, bundle
                    )
                }
            }

        }
        binding.edReportStartDate.setOnClickListener(this)
        binding.edReportEndDate.setOnClickListener(this)
        binding.buttonGetReports.setOnClickListener(this)
        binding.addPJP.setOnClickListener(this)


        // Runs the Get Reports path on every view creation. It validates the current fields,
        // stores them in the companion dates and may issue another report request.
        binding.buttonGetReports.performClick()
        // The observers are registered after the requests above are issued, and all results are
        // handled through them.
        observeViewModel()

    }
}
