/*
 * Shows a list of declaration-efficiency rows for a user, fetched from
 * ApiService.getUserDeclarationEfficiency for either the current day or the month to date. On view
 * creation it reads the user's ids and role from shared preferences. For role 2 it also loads a
 * list of agents into a spinner, and the chosen agent's id becomes the user id of later requests.
 * The FTD/MTD toggle group sets reportType and starts a fetch, and a spinner pick reuses that
 * reportType to choose its date range. Each request shows a progress dialog after a connectivity
 * check, and the nested Retrofit callbacks dismiss it and refill the list.
 */
package com.selrerel.abt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.adapters.UserDeclarationAdapter
import app.api.ApiService
import app.databinding.DeclarationEfficiencyBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.performance.model.SalesViewReportRequest
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener and spinner selection listener; ManagerAgentsCallback registers
 * it on the spinner only after agents arrive.
 */
class DeclarationEfficiencyFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field rather than through a
         * companion getter.
         */
        @JvmField
        val TAG: String = DeclarationEfficiencyFragment::class.java.simpleName
    }

    private lateinit var binding: DeclarationEfficiencyBinding

    /**
     * Assigned in onViewCreated before any request is sent; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var mService: ApiService;
    private var mcId = ""
    private var mcName = ""
    private var parentId = ""

    private var titleName: String? = ""
    /**
     * Agents for role 2 users, in the same order as the spinner entries but shifted by one,
     * because spinner position 0 holds the prompt.
     */
    private val allManagersAgentsList = mutableListOf<ManagerAgentsModel>()
    private var userRole: Int = 0
    /**
     * Set only from a spinner pick; role 2 requests send it as the user id, while other roles send
     * mcId.
     */
    private var selectedUserId: String = ""

    private lateinit var adapter: UserDeclarationAdapter

    /**
     * Cleared and refilled by SalesReportCallback on each response, then passed to a new
     * UserDeclarationAdapter.
     */
    private var userDataList: MutableList<UserDeclarationEfficiencyBaseResponse.Data> =
        mutableListOf()
    /**
     * 0 for the current-day report and 1 for month to date; the toggle group sets it, and a
     * spinner pick reads it to build its request.
     */
    private var reportType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeclarationEfficiencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonGetTasks -> {
                // A role 2 user with loaded agents must have picked one; position 0 is the prompt
                // entry, so no request is sent.
                if (allManagersAgentsList.isNotEmpty() && binding.spinner.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select User")
                    return
                }
                // Both dates are today's date while type is 1.
                val request = SalesViewReportRequest().apply {
                    userId = if (userRole == 2) selectedUserId else mcId
                    fromDate = AppUtils.getCurrentDate()
                    toDate = AppUtils.getCurrentDate()
                    type = 1
                }

                fetchSalesReport(request)

            }
        }


    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        when (parent?.id) {
            R.id.spinnerManagerAgents -> {
                // Position 0 is the prompt and sends nothing; position 3, for example, maps to
                // allManagersAgentsList[2].
                if (position > 0) {
                    selectedUserId = allManagersAgentsList[position - 1].id
                    val request = SalesViewReportRequest().apply {
                        userId = selectedUserId
                        // With reportType 1 the range runs from the first day of the month to
                        // today; otherwise it covers today only. This matches whichever toggle
                        // button is checked.
                        fromDate = if (reportType == 1) AppUtils.getFirstDayOfMonth() else AppUtils.getCurrentDate()
                        toDate = AppUtils.getCurrentDate()
                        type = reportType
                    }

                    fetchSalesReport(request)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Builds the current-day request for the FTD button and the first load, with both dates set to
     * today and the user id chosen by role as in onClick.
     */
    private fun fetchDefaultReport() {
        val request = SalesViewReportRequest().apply {
            userId = if (userRole == 2) selectedUserId else mcId
            fromDate = AppUtils.getCurrentDate()
            toDate = AppUtils.getCurrentDate()
        }

        fetchSalesReport(request)
    }

    private fun setupToggleGroup() {
        // The button is checked before the listener below is added, so this check notifies no
        // listener and the first report is fetched directly here.
        binding.buttonGroup.check(R.id.buttonFTD)
        if (binding.buttonGroup.checkedButtonId == R.id.buttonFTD) {
            reportType = 0
            fetchDefaultReport()
        }
        binding.buttonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            val checkedButton: MaterialButton = group.findViewById<MaterialButton>(checkedId)!!
            val selectedButtonText = checkedButton.text as String
            // Unchecking a button also reaches this listener; only the newly checked button starts
            // a fetch.
            if (isChecked) {
                // When a button is selected from the group.
                when (checkedId) {
                    R.id.buttonFTD -> {
                        reportType = 0
                        fetchDefaultReport()
                    }

                    R.id.buttonMTD -> {
                        // Set before the fetch so a later spinner pick also uses the month-to-date
                        // range.
                        reportType = 1

                        val request = SalesViewReportRequest().apply {
                            userId = if (userRole == 2) selectedUserId else mcId
                            fromDate = AppUtils.getFirstDayOfMonth()
                            type = 1
                            toDate = AppUtils.getCurrentDate()
                        }

                        fetchSalesReport(request)
                    }
                }
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadManagerAgents and setupToggleGroup, because both send requests
        // through mService.
        mService = ApiClientFactory.GetBaseUrl(
            requireContext(),
            ApiService::class.java
        )

        // For roles other than 2, mcId is the user id sent in requests; for role 2 it is the id
        // whose agents are loaded.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        userRole = AppUtils.getSharedPrefIntData(activity, "roleId")

        // The host must be an AppCompatActivity with a support action bar, otherwise the cast or
        // the !! throws.
        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName

        }
        // Only role 2 sees the agent picker; for that role both the agent load and the toggle
        // group's first report are sent, and each shows a progress dialog.
        if (userRole == 2) {
            binding.topLayout.visibility = View.VISIBLE
            loadManagerAgents(mcId)
        }

        setupToggleGroup()
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.text = getString(R.string.get_ledgers)
        binding.secondaryButton.setOnClickListener(this)
    }

    /**
     * Shows the progress dialog first; the disconnected branch and both ManagerAgentsCallback
     * methods dismiss it, so every path that shows it also closes it.
     */
    private fun loadManagerAgents(userId: String) {
        showProgressDialog()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    mService.getManagerAgents(userId)
                        .enqueue(ManagerAgentsCallback(this@DeclarationEfficiencyFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Uses the same connectivity check and progress-dialog flow as loadManagerAgents, with
     * SalesReportCallback handling the reply.
     */
    private fun fetchSalesReport(request: SalesViewReportRequest) {
        showProgressDialog()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    mService.getUserDeclarationEfficiency(
                        request
                    )
                        .enqueue(SalesReportCallback(this@DeclarationEfficiencyFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    dismissProgressDialog()
                }
            })
    }

    /**
     * A nested class rather than an inner one, so it holds the fragment through an explicit field,
     * yet it can still reach private members such as binding and allManagersAgentsList.
     */
    private class ManagerAgentsCallback(private val fragment: DeclarationEfficiencyFragment) :
        Callback<ManagerAgentsBaseResponse> {
        override fun onResponse(
            call: Call<ManagerAgentsBaseResponse>,
            response: Response<ManagerAgentsBaseResponse>
        ) {
            fragment.dismissProgressDialog()
            val apiResponse = response.body()
            // The list is cleared before the status check, so a failed or empty reply leaves no
            // agents and onClick then stops asking for a pick.
            fragment.allManagersAgentsList.clear()
            if (apiResponse != null && apiResponse.status) {
                fragment.allManagersAgentsList.addAll(apiResponse.data)
                if (fragment.allManagersAgentsList.size > 0) {
                    // One slot more than the number of agents, for the prompt: with two agents the
                    // array has three entries, and each name goes at its list index plus one.
                    val items = arrayOfNulls<String>(fragment.allManagersAgentsList.size + 1)
                    items[0] = "Select User"
                    for (items2 in fragment.allManagersAgentsList) {
                        items[fragment.allManagersAgentsList.indexOf(items2) + 1] = items2.name
                    }
                    val adapter = ArrayAdapter<String>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        items
                    )
                    fragment.binding.spinner.adapter = adapter
                    // Registered after the adapter, so onItemSelected only runs once agents exist;
                    // a position 0 it reports sends nothing there.
                    fragment.binding.spinner.onItemSelectedListener = fragment
                } else AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            } else AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(call: Call<ManagerAgentsBaseResponse>, t: Throwable) {
            "onFailure: $t"
            // Only closes the dialog; the agent list and the spinner keep what they held.
            fragment.dismissProgressDialog()
        }
    }

    private class SalesReportCallback(private val fragment: DeclarationEfficiencyFragment) :
        Callback<UserDeclarationEfficiencyBaseResponse> {
        override fun onResponse(
            call: Call<UserDeclarationEfficiencyBaseResponse>,
            response: Response<UserDeclarationEfficiencyBaseResponse>
        ) {
            fragment.dismissProgressDialog()
            "onResponse: before" + response.body()
            val parentResponse = response.body()
            "onResponse: main $parentResponse"
            // The list and the ListView adapter are emptied before the status check, so a null
            // body, a false status or empty data all end with an empty list and the no-data
            // message.
            fragment.userDataList.clear()
            fragment.binding.listView.adapter = null
            if (parentResponse != null && parentResponse.status) {
                "onResponse: res " + parentResponse.data
                fragment.userDataList.addAll(parentResponse.data)
                if (fragment.userDataList.isNotEmpty()) {
                    "onResponse: list " + fragment.userDataList.size
                    // A new adapter is built for each response; its item click lambda does
                    // nothing.
                    fragment.adapter = UserDeclarationAdapter(fragment.userDataList) { item -> }
                    fragment.binding.listView.adapter = fragment.adapter
                } else AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            } else AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(
            call: Call<UserDeclarationEfficiencyBaseResponse>,
            t: Throwable
        ) {
            // Unlike onResponse, this leaves the previous rows on screen.
            fragment.dismissProgressDialog()
        }
    }
}
