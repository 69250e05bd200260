/*
 * Lets a user pick an agent from a spinner, choose a from and to date, and load a sales report
 * into a divider-separated RecyclerView list. onViewCreated builds the API service, reads mc_Id
 * and calls loadAgents, which fills the spinner and registers this fragment as its selection
 * listener. onItemSelected stores the chosen agent's id, and onClick validates the inputs before
 * calling fetchSalesReport, whose result replaces the list shown by the adapter. Both network
 * paths show progress first and go through NetworkHelper.checkConnection, and every callback
 * branch hides it again.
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
import app.adapter.SalesViewReportAdapter
import app.api.ApiService
import app.databinding.SalesViewBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import aj.NetworkHelper
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.performance.model.SalesViewReportModel
import com.selrerel.abt.performance.model.SalesViewReportRequest
import com.selrerel.abt.performance.model.SalesViewReportResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the spinner's selection listener and as the click listener for the two date fields and
 * the action button.
 */
class SalesViewFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Stays null until onViewCreated; both loaders dereference it with !!, so they must only run
     * after that point.
     */
    private var viewModel: ApiService? = null
    private lateinit var binding: SalesViewBinding
    /**
     * Backs the spinner and is cleared and rebuilt on each successful agent load.
     */
    private val agents: MutableList<ManagerAgentsModel> = ArrayList()
    private lateinit var adapter: SalesViewReportAdapter
    /**
     * Set in onAttach, which runs before onCreateView, where the report adapter is built from it.
     */
    private lateinit var mcontext: Context
    /**
     * Passed to the adapter at creation and replaced by the response list on each successful
     * report fetch.
     */
    private var reports: MutableList<SalesViewReportModel> = ArrayList()
    /**
     * Read in onViewCreated; loadAgents is called with it via !!, so a missing mc_Id value fails
     * there.
     */
    private var mcId: String? = null
    /**
     * Empty until the spinner reports a selection; choosing the placeholder row sets it to "-1".
     */
    private var selectedUserId = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mcontext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns binding.root and the framework
        // attaches it.
        binding = SalesViewBinding.inflate(inflater, container, false)
        adapter = SalesViewReportAdapter(mcontext, reports)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerList.context,
                DividerItemDecoration.VERTICAL
            )
        )
        // All three views route into onClick, which tells them apart by view id.
        binding.firstInput.setOnClickListener(this)
        binding.secondInput.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses requireContext, so this must run while the fragment is attached.
        viewModel = ApiClientFactory.createService(
            requireContext(),
            ApiService::class.java
        )

        mcId = AppUtils.getHtcmcString(activity, "mc_Id")


        // The title argument is optional; when present, the cast assumes the host is an
        // AppCompatActivity with a support action bar.
        val data = arguments
        if (data != null) {
            val titleName = data.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        loadAgents(mcId!!)
    }


    /**
     * Requests the agents under asmId and fills the spinner; on no connection, a null body or a
     * false status, it only shows the no-data snackbar.
     */
    private fun loadAgents(asmId: String) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    viewModel!!.getAgentsUnderAsm(asmId)
                        .enqueue(object :
                            Callback<ManagerAgentsBaseResponse> {
                            override fun onFailure(
                                call: Call<ManagerAgentsBaseResponse>,
                                t: Throwable
                            ) {
                                hideProgress()
                            }

                            override fun onResponse(
                                call: Call<ManagerAgentsBaseResponse>,
                                response: Response<ManagerAgentsBaseResponse>
                            ) {
                                hideProgress()
                                // The response can arrive after the fragment is detached, and
                                // requireContext below would then throw; progress is hidden before
                                // this check so it never stays visible.
                                if (!isAdded) return
                                val res = response.body()
                                if (res != null && res.status) {
                                    agents.clear()
                                    // first entry is the spinner's placeholder
                                    val agentsModel = ManagerAgentsModel()
                                    agentsModel.name = "Select Agent"
                                    agentsModel.id = "-1"
                                    agents.add(agentsModel)
                                    // The real agents follow the placeholder, so with 3 agents the
                                    // spinner holds 4 rows and positions 1 to 3 are selectable
                                    // agents.
                                    agents.addAll(res.data)
                                    if (agents.size > 0) {
                                        val arrayAdapter: ArrayAdapter<*> = ArrayAdapter(
                                            requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            agents
                                        )
                                        binding.userSpinner.adapter = arrayAdapter
                                        // Selections are only tracked once the spinner has items.
                                        binding.userSpinner.onItemSelectedListener = this@SalesViewFragment
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            }
                        })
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


    override fun onClick(v: View) {
        when (v.id) {
            R.id.edFromDate -> DateTimePickers.showDatePickerMaxToday(binding.firstInput, activity)
            R.id.edToDate -> DateTimePickers.showDatePickerMaxToday(binding.secondInput, activity)
            R.id.btnGetDetails -> {
                val firstInput = binding.firstInput.text!!.toString()
                val secondInput = binding.secondInput.text!!.toString()
                // Checks run in order (agent, from date, to date), and the first failure shows its
                // message and stops. Position 0 is the placeholder, so an actual agent must be
                // chosen.
                if (binding.userSpinner.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select User")
                    return
                } else if (firstInput.isEmpty()) {
                    binding.firstLayout.error = "Please Enter Form Date"
                    binding.firstInput.requestFocus()
                    return
                } else if (secondInput.isEmpty()) {
                    binding.secondLayout.error = "Please Enter To Date"
                    binding.secondInput.requestFocus()
                    return
                }
                // Uses the id stored by onItemSelected, not a fresh read of the spinner.
                fetchSalesReport(firstInput, secondInput, selectedUserId)
            }
        }
    }

    /**
     * Builds the request from the validated inputs and sends it once connectivity is confirmed; on
     * success the adapter receives the new list.
     */
    private fun fetchSalesReport(fromDate: String, toDate: String, userId: String) {
        val req = SalesViewReportRequest()
        req.fromDate = fromDate
        req.toDate = toDate
        req.userId = userId

        showProgress()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getAgentDeclarationAndCompletionReports(req)
                    .enqueue(object : Callback<SalesViewReportResponse> {
                        override fun onFailure(call: Call<SalesViewReportResponse>, t: Throwable) {
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<SalesViewReportResponse>,
                            response: Response<SalesViewReportResponse>
                        ) {
                            hideProgress()
                            val res = response.body()
                            if (res != null && res.status) {
                                reports.clear()
                                // The field now points at the response list, so later reads of
                                // reports see the server data.
                                reports = res.data
                                adapter.updateSalesViewList(reports)
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                hideProgress()
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        println("")
        // The cast holds because the spinner's adapter is built from the ManagerAgentsModel list
        // in loadAgents.
        val user = parent?.getItemAtPosition(position) as ManagerAgentsModel
        selectedUserId = user.id

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    companion object {
        @JvmField
        val TAG = SalesViewFragment::class.java.simpleName
    }
}
