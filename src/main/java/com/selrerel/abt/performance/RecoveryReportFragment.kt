/*
 * Shows a recovery report for one agent picked from a spinner, over a chosen date range. Once the
 * view exists, it builds the API service, reads the stored mc_Id and asks for the agents under it.
 * AgentsCallback fills the spinner with a placeholder row at position 0, then the returned agents,
 * and makes the fragment the selection listener. The date fields open pickers capped at today, and
 * the details button checks the spinner and both dates before asking for the report for the
 * selected agent id. ReportCallback hands the returned rows to the list adapter, and every branch
 * of both loaders ends by hiding the progress shown at their start.
 */
package com.selrerel.abt.performance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.RecoveryReportAdapter
import app.api.ApiService
import app.databinding.RecoveryReportFragmentBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.performance.model.RecoveryReportModel
import com.selrerel.abt.performance.model.RecoveryReportRequest
import com.selrerel.abt.performance.model.RecoveryReportResponse
import `in`.newtel.abt.onthego.R
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class RecoveryReportFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    /**
     * Set in onAttach, which runs before onCreateView, where it is used to build the list adapter.
     */
    private lateinit var mcontext: Context
    private lateinit var binding: RecoveryReportFragmentBinding
    /**
     * Null until onViewCreated, so both loaders, which use !!, must only run after that point.
     */
    private var viewModel: ApiService? = null
    private var mcId: String? = null

    private var agents: MutableList<ManagerAgentsModel> = ArrayList()
    /**
     * Empty until the spinner reports a selection. The placeholder row carries "-1", but onClick
     * refuses position 0, so that id never reaches a request.
     */
    private var selectedAgentId: String = ""

    /**
     * Reassigned whole by ReportCallback, so code holding the old list object won't see new rows;
     * the adapter gets the new list through setReports.
     */
    private var reportList: MutableList<RecoveryReportModel> = ArrayList()
    private lateinit var adapter: RecoveryReportAdapter
    /**
     * Fetches the agent list under agentId, not a report. It is called with mcId from
     * onViewCreated, and the result goes to AgentsCallback, which fills the spinner.
     */
    private fun loadAgentReport(agentId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getAgentsUnderAsm(agentId)
                    .enqueue(AgentsCallback(this@RecoveryReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noDataError)
                )
                // No request was sent on this path, so progress is hidden here rather than by a
                // callback.
                hideProgress()
            }

        })
    }

    /**
     * The dates are the raw text of the two date fields, in whatever format DateTimePickers wrote
     * into them.
     */
    private fun loadRecoveryReport(fromDate: String, toDate: String, userId: String) {
        val request = RecoveryReportRequest()
        request.fromDate = fromDate
        request.toDate = toDate
        request.userId = userId
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getAgentRecoveryReports(request)
                    .enqueue(ReportCallback(this@RecoveryReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noDataError)
                )
                hideProgress()
            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mcontext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoveryReportFragmentBinding.inflate(inflater, container, false)
        // The adapter starts on the empty reportList and is filled later by ReportCallback.
        adapter = RecoveryReportAdapter(mcontext, reportList)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerList.getContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.edFromDate.setOnClickListener(this)
        binding.edToDate.setOnClickListener(this)
        binding.btnGetDetails.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //Listeners
    override fun onClick(v: View) {
        // The checks run in order (agent, then from date, then to date), and only the first
        // failing one reports. The request goes out only when all three pass.
        when (v.id) {
            R.id.btnGetDetails -> {
                val fromDate = binding.edFromDate.text!!.toString()
                val toDate = binding.edToDate.text!!.toString()
                // position 0 is the "Select Agent" placeholder
                if (binding.agentSpinner.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select User")
                } else if (fromDate.isEmpty()) {
                    binding.inputLayoutOne.error = "Please Enter Form Date"
                    binding.edFromDate.requestFocus()
                } else if (toDate.isEmpty()) {
                    binding.inputLayoutTwo.error = "Please Enter To Date"
                    binding.edToDate.requestFocus()
                } else {
                    loadRecoveryReport(fromDate, toDate, selectedAgentId)
                }
            }
            // The picker writes the chosen date into the tapped field, which the details button
            // reads later.
            R.id.edFromDate -> DateTimePickers.showDatePickerMaxToday(binding.edFromDate, activity)
            R.id.edToDate -> DateTimePickers.showDatePickerMaxToday(binding.edToDate, activity)
        }
    }

    //--Spinner
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        println("")
        val model = parent?.getItemAtPosition(position) as ManagerAgentsModel
        // Position 0 stores "-1", the placeholder's id. Any other position stores that agent's own
        // id.
        selectedAgentId = model.id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must exist before loadAgentReport runs below, since both loaders dereference
        // it with !!.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        // If this yields null, the !! in the loadAgentReport call below throws.
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        val bundle = arguments
        if (bundle != null) {
            // Sets the action bar title only when arguments were supplied; the cast assumes the
            // host is an AppCompatActivity with a support action bar.
            val title = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }
        loadAgentReport(mcId!!)
    }

    /**
     * A nested class rather than inner, so it reaches the fragment's private fields through the
     * reference it is given.
     */
    class AgentsCallback(private val fragment: RecoveryReportFragment) :
        ApiCallback<ManagerAgentsBaseResponse?> {
        override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse?>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(
            call: ApiCall<ManagerAgentsBaseResponse?>,
            response: ApiResponse<ManagerAgentsBaseResponse?>
        ) {
            fragment.hideProgress()
            // Progress is hidden first, then the response is dropped if the fragment has been
            // detached, before binding or requireActivity are touched.
            if (!fragment.isAdded) return
            val agentsBaseResponse = response.body()
            if (agentsBaseResponse != null) {
                if (agentsBaseResponse.status) {
                    fragment.agents.clear()
                    // Example: if the server returns 3 agents, the spinner shows 4 rows, and
                    // positions 1 to 3 map to data[0] to data[2].
                    val default_ = ManagerAgentsModel()
                    default_.name = "Select Agent"
                    default_.id = "-1"
                    fragment.agents.add(default_)
                    fragment.agents.addAll(agentsBaseResponse.data)
                    // The placeholder makes the size at least 1, so on a true status the spinner
                    // adapter is always set.
                    if (fragment.agents.size > 0) {
                        val adapter: ArrayAdapter<*> = ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            fragment.agents
                        )
                        fragment.binding.agentSpinner.adapter = adapter
                        // The listener is attached only after the adapter, so selections are
                        // reported only once real rows exist.
                        fragment.binding.agentSpinner.onItemSelectedListener = fragment
                    }
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    class ReportCallback(private val fragment: RecoveryReportFragment) :
        ApiCallback<RecoveryReportResponse?> {
        override fun onFailure(call: ApiCall<RecoveryReportResponse?>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(
            call: ApiCall<RecoveryReportResponse?>,
            response: ApiResponse<RecoveryReportResponse?>
        ) {
            fragment.hideProgress()
            val reportResponse = response.body()
            if (reportResponse != null) {
                if (reportResponse.status) {
                    fragment.reportList.clear()
                    // The field now points at the response's list, replacing the cleared one, and
                    // setReports passes it to the adapter for display.
                    fragment.reportList = reportResponse.data
                    fragment.adapter.setReports(fragment.reportList)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }

    }

    companion object {
        @JvmField
        val TAG: String = RecoveryReportFragment::class.java.getSimpleName()
    }
}
