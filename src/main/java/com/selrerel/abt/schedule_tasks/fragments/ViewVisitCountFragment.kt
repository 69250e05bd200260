/*
 * Shows a table of outlet visit counts for today or for the current month, fetched from the server
 * through ApiService. When the view is created, it reads the user's ids and role from shared
 * preferences and sets the toolbar title. For role 2 it also fetches that manager's agents into a
 * spinner. It then checks the "today" toggle and requests counts. Both the period toggle and the
 * agent spinner build a SubmitOutletTypeVisitedModel and send it through loadVisitedCounts, whose
 * callback clears and redraws the table. The period and selectedAgentId fields are shared, so each
 * control reloads using the other's current choice.
 */
package com.selrerel.abt.schedule_tasks.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.retailer.model.OutletVisitedTypeCountBaseResponse
import com.selrerel.abt.retailer.model.SubmitOutletTypeVisitedModel

import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse

import `in`.newtel.abt.onthego.R

import jl.AppLogger

import app.api.ApiService

import ze.FragmentViewVisitCountBinding

class ViewVisitCountFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Read from shared preferences; when it equals 2, requests use the spinner's selectedAgentId
     * as userId instead of mcId.
     */
    private var roleId = 0
    /**
     * Tracks which toggle button is active; the agent spinner reads it to reload the chosen period.
     */
    private var period = 0 // 0 = Today, 1 = This Month

    /**
     * Assigned in onCreateView; the callbacks touch it only after checking that the fragment is
     * added and still has a view.
     */
    private lateinit var binding: FragmentViewVisitCountBinding

    private lateinit var apiService: ApiService
    private var mcId = ""
    private var mcName = ""
    /**
     * Changed only when the spinner selects a position above 0; until then it keeps its initial
     * value, and role-2 requests send that value.
     */
    private var selectedAgentId = ""

    /**
     * Each inner list is one table row of cell texts; renderTable styles the first row as a
     * header.
     */
    private var visitCounts: MutableList<List<String>> = arrayListOf()
    /**
     * Spinner position p maps to managerAgents[p - 1], because position 0 holds the placeholder
     * entry.
     */
    private val managerAgents: MutableList<ManagerAgentsModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewVisitCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before loadAgentVisits and setupPeriodToggle run, because both issue
        // requests through it.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        arguments?.let {
            // The title comes from the "titleName" argument; the !! throws if the hosting activity
            // has no support action bar.
            val titleNameInfo = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(titleNameInfo)
        }
        // role 2 first loads its agents and queries the agent chosen in the spinner
        if (roleId == 2) loadAgentVisits(mcId)
        // Runs after the agent request is queued, so role 2 also sends an immediate "today"
        // request before any agent is chosen.
        setupPeriodToggle()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerManagerAgents -> {
                // Position 0 is the "Select Agent" placeholder, so choosing it leaves
                // selectedAgentId and the table unchanged.
                if (position > 0) {
                    selectedAgentId = managerAgents[position - 1].id
                    // Reloads the period that is currently active; for "This Month" the range runs
                    // from the first day of the month to today.
                    if (period == 0) {
                        loadTodayVisits()
                    } else {
                        loadVisitedCounts(
                            SubmitOutletTypeVisitedModel().apply {
                                userId = selectedAgentId
                                status = 2
                                roleId = this@ViewVisitCountFragment.roleId
                                toDate = AppUtils.getCurrentDate()
                                fromDate = AppUtils.getFirstDayOfMonth()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    // region Load Counts
    private fun loadVisitedCounts(submitOutletTypeVisitedModel: SubmitOutletTypeVisitedModel) {
        // The dialog is hidden either in the no-network branch or in OutletVisitedTypeCallback, so
        // every path that shows it also closes it.
        showProgressDialog()
        NetworkHelper.checkConnection(getActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                // The call runs asynchronously; the table is updated only when the callback's
                // onResponse arrives.
                apiService.getOutletVisitedTypeCount(submitOutletTypeVisitedModel).enqueue(OutletVisitedTypeCallback(this@ViewVisitCountFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.parentLayout, getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }
        })
    }

    private fun loadAgentVisits(managerId: String?) {
        showProgressDialog()
        NetworkHelper.checkConnection(getActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                // onViewCreated passes mcId here, so the agents listed are those under the
                // logged-in manager.
                apiService.getManagerAgents(managerId).enqueue(ManagerAgentsCallback(this@ViewVisitCountFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.parentLayout, getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }
        })
    }
    // endregion

    // region Toggle
    private fun setupPeriodToggle() {
        // The button is checked before the listener is added at the end of this method, so this
        // check fires no listener, and the explicit branch below performs the single initial load.
        binding.periodToggleGroup.check(R.id.buttonFTD)
        if (binding.periodToggleGroup.checkedButtonId == R.id.buttonFTD) {
            period = 0
            loadTodayVisits()
        }
        binding.periodToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.buttonFTD -> {
                        period = 0
                        loadTodayVisits()
                    }
                    R.id.buttonMTD -> {
                        period = 1
                        // Uses the same agent rule as loadTodayVisits, so role 2 queries the
                        // spinner's agent and other roles query mcId.
                        val agentId = if (roleId == 2) selectedAgentId else mcId
                        loadVisitedCounts(
                            SubmitOutletTypeVisitedModel().apply {
                                userId = agentId
                                status = 2
                                roleId = this@ViewVisitCountFragment.roleId
                                toDate = AppUtils.getCurrentDate()
                                fromDate = AppUtils.getFirstDayOfMonth()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * fromDate and toDate are both the current date, which makes the request cover a single day.
     */
    private fun loadTodayVisits() {
        val agentId = if (roleId == 2) selectedAgentId else mcId
        loadVisitedCounts(
            SubmitOutletTypeVisitedModel().apply {
                userId = agentId
                status = 2
                roleId = this@ViewVisitCountFragment.roleId
                toDate = AppUtils.getCurrentDate()
                fromDate = AppUtils.getCurrentDate()
            }
        )
    }
    // endregion

    // region Callbacks
    private class OutletVisitedTypeCallback(fragment: ViewVisitCountFragment) : ApiCallback<OutletVisitedTypeCountBaseResponse> {
        /**
         * The callback keeps a direct reference to the fragment; onResponse returns without
         * touching binding once the fragment has no view.
         */
        private val fragment: ViewVisitCountFragment

        init {
            this.fragment = fragment
        }

        /**
         * Only the dialog is hidden on failure; the table keeps its previous rows and no message
         * is shown.
         */
        override fun onFailure(call: ApiCall<OutletVisitedTypeCountBaseResponse>, t: Throwable) {
            fragment.hideProgressDialog()
        }

        override fun onResponse(call: ApiCall<OutletVisitedTypeCountBaseResponse>, response: ApiResponse<OutletVisitedTypeCountBaseResponse>) {
            // The dialog is hidden before the view check, so it is dismissed even if the fragment
            // has left the screen.
            fragment.hideProgressDialog()
            if (!fragment.isAdded || fragment.view == null) return
            val userInfo: OutletVisitedTypeCountBaseResponse? = response.body()
            // The list and the table on screen are cleared before the status check, so a failed
            // or empty reply leaves no stale rows.
            fragment.visitCounts.clear()
            fragment.binding.visitCountTable.removeAllViews()
            if (userInfo != null && userInfo.status) {
                // Each element of data becomes one table row; for example, a header plus three
                // rows yields four TableRows.
                fragment.visitCounts.addAll(userInfo.data)
                AppLogger.debug("total visited count " + fragment.visitCounts.size)

                // A successful reply with an empty data list shows the same no-data message as a
                // failed status.
                if (fragment.visitCounts.size > 0) {
                    fragment.renderTable(fragment.visitCounts)
                } else {
                    AppUtils.showMessage(fragment.binding.parentLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showMessage(fragment.binding.parentLayout, fragment.getString(R.string.noDataError))
            }
        }
    }

    private class ManagerAgentsCallback(fragment: ViewVisitCountFragment) : ApiCallback<ManagerAgentsBaseResponse> {
        private val fragment: ViewVisitCountFragment

        init {
            this.fragment = fragment
        }

        override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse>, t: Throwable) {
            fragment.hideProgressDialog()
        }

        override fun onResponse(call: ApiCall<ManagerAgentsBaseResponse>, response: ApiResponse<ManagerAgentsBaseResponse>) {
            fragment.hideProgressDialog()
            if (!fragment.isAdded || fragment.view == null) return
            val userInfo: ManagerAgentsBaseResponse? = response.body()
            // Cleared even when the reply fails, but the spinner keeps its old adapter, so a later
            // selection could index an emptied list.
            fragment.managerAgents.clear()
            if (userInfo != null && userInfo.status) {
                fragment.managerAgents.addAll(userInfo.data)
                if (fragment.managerAgents.size > 0) {
                    // agentsLayout is made visible only here, when at least one agent was
                    // returned.
                    fragment.binding.agentsLayout.visibility = View.VISIBLE

                    // With three agents, the array has four slots: index 0 holds the placeholder,
                    // and agent k (counting from 0) goes to slot k + 1.
                    val agentNames = arrayOfNulls<String>(fragment.managerAgents.size + 1)
                    agentNames[0] = "Select Agent"
                    for (model in fragment.managerAgents) {
                        agentNames[fragment.managerAgents.indexOf(model) + 1] = model.name
                    }

                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        agentNames
                    )

                    fragment.binding.spinnerManagerAgents.adapter = adapter
                    // The listener is attached after the adapter, and only in this branch, so the
                    // spinner reacts only once agents are loaded.
                    fragment.binding.spinnerManagerAgents.onItemSelectedListener = fragment
                } else {
                    AppUtils.showMessage(fragment.binding.parentLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showMessage(fragment.binding.parentLayout, fragment.getString(R.string.noDataError))
            }
        }
    }
    // endregion

    // region UI
    private fun renderTable(visitCounts: List<List<String>>) {
        // Cleared again here because renderTable can be called with a list that replaces whatever
        // rows are already shown.
        binding.visitCountTable.removeAllViews()
        for (i in visitCounts.indices) {
            val tableRow = TableRow(requireContext())
            for (j in visitCounts[i].indices) {
                val tv = TextView(requireContext())
                tv.textSize = 16f
                tv.setTextColor(Color.parseColor("#000000"))
                // Row 0 is treated as the header and drawn at 22sp, bold and red; every other row
                // uses the 16sp black defaults set above.
                if (i == 0) {
                    tv.textSize = 22f
                    tv.setTextColor(Color.parseColor("#F11606"))
                    tv.setTypeface(tv.typeface, Typeface.BOLD)
                }
                tv.text = visitCounts[i][j]
                // setPadding takes pixel values, so the spacing does not scale with screen
                // density.
                tv.setPadding(8, 10, 15, 10)
                tv.gravity = Gravity.CENTER
                tableRow.addView(tv)
            }
            binding.visitCountTable.addView(tableRow)
        }
    }
    // endregion
}
