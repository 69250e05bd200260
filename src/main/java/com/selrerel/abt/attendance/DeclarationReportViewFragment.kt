/*
 * Shows declaration reports for a chosen date range, optionally for an agent picked by a manager.
 * On view creation it reads the stored mc_Id and roleId, requests the agent list and fills the
 * spinner from it. The fetch button checks the input and sends a report request through the view
 * model. Two view-model flows are observed: one fills the spinner and the other filters the
 * returned reports by agent id into the list. Each request first checks the network, and the
 * loader is shown and hidden as the flow states change.
 */
package com.selrerel.abt.attendance

import aj.NetworkHelper
import utils.getSharedPrefIntData
import utils.getSharedPrefStringData
import utils.showDatePicker
import utils.showSnackbar
import base.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import bh.Resource
import com.selrerel.abt.attendance.view_model.DeclarationReportViewViewModel
import com.selrerel.abt.beans.GetDeclarationReportsBaseResponse
import com.selrerel.abt.beans.GetDeclarationReportsBaseResponse.Data.DeclarationReportDetail
import com.selrerel.abt.beans.SubmitAgrevGetDeclarationReportsModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import `in`.newtel.abt.onthego.R
import adapters.DeclarationReportDetailAdapter
import databinding.FragmentDeclarationReportViewBinding

/**
 * One instance handles clicks on both date fields and the fetch button, and selection changes on
 * the agent spinner.
 */
class DeclarationReportViewFragment : BaseFragment2(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private lateinit var binding: FragmentDeclarationReportViewBinding
    /**
     * Stays 0 until onViewCreated reads it; role 2 makes both the request and the result filter
     * use selectedAgentId instead of mcId.
     */
    private var roleId = 0
    private var mcId = ""
    /**
     * Stays empty until the spinner picks a real agent, and choosing the hint entry later does not
     * clear it.
     */
    private var selectedAgentId = ""
    private val reportDetails: MutableList<DeclarationReportDetail> = ArrayList()
    /**
     * Kept in the same order as the spinner entries, shifted by one when the "Select Agent" hint
     * is present.
     */
    private val managerAgents: MutableList<ManagerAgentsModel> = ArrayList()
    /**
     * The loader is shown before the network check; without a network it is hidden here, otherwise
     * reportsFlow's states take over showing and hiding it.
     */
    private fun submitReport(submitAgrevGetAttendanceModel: SubmitAgrevGetDeclarationReportsModel) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                obtainViewModel().submitDeclarationReport(submitAgrevGetAttendanceModel)
            }

            override fun onNetworkUnavailable() {
                showSnackbar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun fetchManagerAgents(mcId: String) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                obtainViewModel().loadManagerAgents(mcId)
            }

            override fun onNetworkUnavailable() {
                showSnackbar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Scoped to this fragment and created lazily on first access through obtainViewModel.
     */
    private val viewModelDelegate by viewModels<DeclarationReportViewViewModel>()

    private fun obtainViewModel(): DeclarationReportViewViewModel = viewModelDelegate

    private fun observeViewModel() {

        // Observing with viewLifecycleOwner ties collection to the fragment's view, so updates
        // stop once the view is destroyed.
        obtainViewModel().reportsFlow.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    showSnackbar(binding.constraintLayout, it.message)
                }
                is Resource.Success -> {
                    hideLoader()
                    // A success whose status is false hides the loader but leaves the list
                    // unchanged and shows no message.
                    it.data?.let { model ->
                        if (model.status) {
                            displayReports(model)
                        }
                    }
                }
            }
        }

        obtainViewModel().managerAgentsFlow.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    showSnackbar(binding.constraintLayout, it.message)
                }
                is Resource.Success -> {
                    hideLoader()
                    it.data?.let { model ->
                        if (model.status) {
                            displayManagerAgents(model)
                        }
                    }
                }
            }
        }
    }

    private fun displayReports(response: GetDeclarationReportsBaseResponse) {
        // Old rows are cleared and the adapter detached first, so earlier results never stay on
        // screen when the new response has no matching agent.
        reportDetails.clear()
        binding.reportList.adapter = null

        // With null data the list stays empty and no "no data" snackbar appears.
        response.data?.let { dataList ->
            // Role 2 shows the reports of the agent picked in the spinner, others their own
            dataList.forEach { data ->
                if ((if (roleId == 2) selectedAgentId == data?.agentId else mcId == data?.agentId)) {
                    // For example, with role 2 and selectedAgentId "A7", only entries whose
                    // agentId is "A7" add their details.
                    reportDetails.addAll(data!!.declarationReportDetails)
                }
            }

            if (reportDetails.isNotEmpty()) {
                val adapter = DeclarationReportDetailAdapter(reportDetails) {

                }
                binding.reportList.adapter = adapter
            } else {
                showSnackbar(binding.constraintLayout, getString(R.string.noDataError))
            }
        }
    }

    private fun displayManagerAgents(managerAgentsModel: ManagerAgentsBaseResponse) {
        managerAgentsModel.data
        managerAgents.clear()
        managerAgents.addAll(managerAgentsModel.data)
        // With exactly one agent, index and add stay 0 and the spinner holds only that name.
        // Otherwise both become 1: three agents give a four-slot array with the hint at 0 and the
        // names at 1 to 3. An empty list also takes this branch and leaves only the hint.
        var index = 0
        var add = 0
        if (managerAgents.size == 1) {
            index = 0
        } else {
            index = 1
            add = 1
        }

        val agents = Array(managerAgents.size + index) { "" }
        if (add == 1) {
            agents[0] = "Select Agent"
        }

        for (managerAgentsModel1 in managerAgents) {
            // Each name goes to its list position plus the hint offset.
            agents[managerAgents.indexOf(managerAgentsModel1) + add] = managerAgentsModel1.name
        }

        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, agents)
        binding.spinnerManagerAgents.adapter = adapter
        // The listener is set after the adapter. With a single agent, the spinner's initial
        // selection can therefore set selectedAgentId without any user action.
        binding.spinnerManagerAgents.onItemSelectedListener = this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edReportStartDate ->
                showDatePicker(binding.edReportStartDate, activity)
            R.id.edReportEndDate ->
                showDatePicker(binding.edReportEndDate, activity)
            R.id.buttonGetTasks -> {
                val startDate = binding.edReportStartDate.text.toString()
                val endDate = binding.edReportEndDate.text.toString()

                if (roleId == 2) {
                    // Role 2 must pick a real agent unless there is just one, which then sits at
                    // position 0 with no hint.
                    if (managerAgents.size != 1 && binding.spinnerManagerAgents.selectedItemPosition == 0) {
                        showSnackbar(binding.constraintLayout, "Please Select Manager Agent")
                        return
                    }
                }

                // Dates are only checked for being non-empty; their order and format are left to
                // the picker and the server.
                if (startDate.isEmpty()) {
                    showSnackbar(binding.constraintLayout, "Please Select Start Date")
                } else if (endDate.isEmpty()) {
                    showSnackbar(binding.constraintLayout, "Please Select End Date")
                } else {
                    // Role 2 asks for the spinner agent's reports, and every other role asks for
                    // the user's own mc_Id.
                    val model = if (roleId == 2) {
                        SubmitAgrevGetDeclarationReportsModel(
                            agentId = this.selectedAgentId,
                            startDate = startDate,
                            endDate = endDate,
                        )
                    } else {
                        SubmitAgrevGetDeclarationReportsModel(
                            agentId = this.mcId,
                            startDate = startDate,
                            endDate = endDate,
                        )
                    }
                    submitReport(model)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeclarationReportViewBinding.inflate(inflater, container, false)

        // The title comes from the "titleName" argument. The cast and the !! require an
        // AppCompatActivity that has a support action bar.
        val args = arguments
        if (args != null) {
            val titleName = args.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // Observers are registered once per view, before any request is sent in onViewCreated.
        this.observeViewModel()

        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerManagerAgents -> {
                // With several agents the first entry is the "Select Agent" hint
                if (managerAgents.size == 1) {
                    // With one agent, the position maps straight to the list. With three agents,
                    // position 2 maps to managerAgents[1].
                    selectedAgentId = managerAgents[position].id
                } else {
                    // Position 0 is the hint, so selectedAgentId keeps its previous value.
                    if (position > 0) {
                        selectedAgentId = managerAgents[position - 1].id
                    }
                }

            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are read before fetchManagerAgents, so the agent request uses the stored
        // mc_Id.
        mcId = getSharedPrefStringData(requireActivity(), "mc_Id")
        roleId = getSharedPrefIntData(activity, "roleId")

        fetchManagerAgents(mcId)

        // Click handling is wired only now, after the preference values are loaded.
        binding.buttonGetTasks.setOnClickListener(this)
        binding.edReportStartDate.setOnClickListener(this)
        binding.edReportEndDate.setOnClickListener(this)
    }
}
