/*
 * Shows the "RSM Outlets" screen. It sends one classification request for a user, then displays
 * the returned totals, a filtered list of agents and a list of outlet beats that can be narrowed
 * by route. onViewCreated works out the user id and header text, sends the request through
 * submitOutletClassification and starts observeOutlets. A successful response refills the shared
 * lists agentWiseList, agentRouteList, beatDetailList and routeWiseList. Those lists feed the team
 * list (showAgentList), the outlets list (showOutletsTab), the route spinner and the search box,
 * so each view shows whatever the last successful response left there.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel
import com.selrerel.abt.client_outlet.viewmodel.OutletClassificationViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import we.BeatDetailAdapter
import we.RsmAdapter
import ze.FragmentOutletClassificationAsmBinding

/**
 * The tab labels switch between the team view and the outlets view. Tapping an agent in the team
 * view navigates to the next classification screen with that agent's id and name.
 */
class OutletClassificationRSMFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentOutletClassificationAsmBinding
    private val viewModel by viewModels<OutletClassificationViewModel>()
    /**
     * Agents from the last successful response, unfiltered. The observer refills it, and
     * showAgentList filters it each time the team view is shown.
     */
    private var agentWiseList = ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
    /**
     * The agents currently shown in the team list, after role filtering. The search box filters
     * this list, not agentWiseList.
     */
    private var teamAgentList = ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
    /**
     * Beats from every route of every agent, flattened in response order. Spinner position 0 shows
     * this whole list, and showOutletsTab hands it to the beat adapter.
     */
    private var beatDetailList = ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail>()
    private var agentRouteList = ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification>()
    /**
     * Index 0 is a placeholder that the spinner treats as "all beats". Later positions hold route
     * names in response order, and a name can repeat when several agents share a route.
     */
    private var routeNames: ArrayList<String> = arrayListOf("Select Route")
    private lateinit var beatAdapter: BeatDetailAdapter

    /**
     * These defaults are replaced in onViewCreated by the stored roleId and subRoleId preferences.
     * Only the pair 2 and 0 changes behaviour there, by switching userId to the stored mc_Id.
     */
    private var savedRoleId: Int? = 2
    private var savedSubRoleId: Int? = 0

    private var userId: String? = ""
    private var titleName: String? = ""
    private var userName: String? = ""
    private var designation: String? = ""
    /**
     * Role and sub-role of the user the response describes, defaulting to 0 when the response
     * omits them. showAgentList compares every agent against these two values.
     */
    private var currentRoleId = 0
    private var currentSubRoleId = 0

    private var routeWiseList =
        ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification>()

    private lateinit var rsmAdapter: RsmAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOutletClassificationAsmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedRoleId = AppUtils.getIntPreference(activity, "roleId")
        savedSubRoleId = AppUtils.getIntPreference(activity, "subRoleId")

        designation = AppUtils.getStringPreference(activity, "designation")
        userName = AppUtils.getStringPreference(activity, "mc_Name")

        // A non-empty userName or designation argument overrides the stored preference value; an
        // empty or missing one keeps the preference. The action bar title is set only when
        // arguments exist.
        arguments?.let {
            titleName = it.getString("titleName")
            userId = it.getString("userId")
            userName = if (it.getString("userName")?.isNotEmpty() == true)
                it.getString("userName")
            else
                userName

            designation = if (it.getString("designation")?.isNotEmpty() == true)
                it.getString("designation")
            else
                designation

            (activity as AppCompatActivity).supportActionBar?.title = "RSM Outlets"
        }

        userName?.let {
            binding.tvUserName.text = it
        }

        designation?.let {
            binding.tvDesignation.text = it
        }

        // This runs after the arguments are read. For a user stored as role 2 with sub-role 0, the
        // stored mc_Id therefore replaces any userId passed in.
        if (savedRoleId != null && savedRoleId == 2 && savedSubRoleId != null && savedSubRoleId == 0) {
            userId = AppUtils.getStringPreference(activity, "mc_Id")
        }

        // Starting state: both tab indicators and the all-outlets row are hidden and the All
        // Outlets label is grey. rvOutlets has no adapter until showOutletsTab runs.
        binding.myTeamIndicator.visibility = View.GONE
        binding.allOutletsIndicator.visibility = View.GONE
        binding.linearViewAllOutlets.visibility = View.GONE
        binding.tvSalesExecutive.text = "Sales Executive Under You"
        binding.tvAllOutletLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGrey
            )
        )
        setHasOptionsMenu(true)//this fragment contributes menu items
        // The request goes out before observeOutlets registers the observer. The loading overlay
        // shown here is hidden by the observer's Success or Error branch, or by the no-network
        // callback.
        submitOutletClassification(SubmitOutletClassificationModel(userId, 0))
        binding.tvAllOutletLabel.setOnClickListener(this)
        binding.tvMyTeamLabel.setOnClickListener(this)
        binding.linearViewMyTeam.setOnClickListener(this)
        observeOutlets()
    }

    private fun observeOutlets() {
        // Loading shows the overlay. Error hides it and shows the noDataError snack bar. Success
        // rebuilds the lists below.
        viewModel.classificationInfo.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoading()
                    // The four lists are cleared so that a repeated response does not duplicate
                    // entries. teamAgentList is not cleared here; it changes only when
                    // showAgentList runs.
                    agentWiseList.clear()
                    agentRouteList.clear()
                    beatDetailList.clear()
                    routeWiseList.clear()
                    it.data?.let { classificationResponse ->
                        if (classificationResponse.status == true) {
                            classificationResponse.data?.let { data ->
                                currentRoleId = data.roleId ?: 0
                                currentSubRoleId = data.subRoleId ?: 0


                                binding.let {
                                    it.tvMyTeamLabel.visibility = View.VISIBLE
                                    it.linearViewMyTeam.visibility = View.VISIBLE
                                }
                                bindSummary(data)
                                // Route data is flattened only when the agent list is non-empty.
                                // Otherwise routeNames is not rebuilt, and the spinner keeps the
                                // names it held before.
                                if (data.agentWiseOutletClassifications != null && data.agentWiseOutletClassifications.isNotEmpty()) {
                                    data.agentWiseOutletClassifications.let {
                                        agentWiseList.addAll(it)

                                        data.agentRouteWiseOutletClassifications?.let { agentRouteWiseList ->
                                            routeNames.clear()
                                            routeNames.add(0, "Select Route")

                                            // Example: agent A has route R1 with 3 beats, and
                                            // agent B has R1 with 2 beats and R2 with 1. The
                                            // result is 3 entries in routeWiseList and 6 beats in
                                            // beatDetailList, and routeNames becomes Select Route,
                                            // R1, R1, R2.
                                            agentRouteWiseList.forEach { agentRouteWise ->
                                                agentRouteWise?.routeWiseOutletClassifications?.let { routeWiseOutletClassifications ->
                                                    routeWiseOutletClassifications.forEach { routeWiseOutletClassification ->
                                                        routeWiseList.add(
                                                            routeWiseOutletClassification
                                                        )
                                                        routeWiseOutletClassification?.beatDetails?.let { beatDetails ->
                                                            beatDetailList.addAll(
                                                                beatDetails
                                                            )
                                                        }
                                                        routeWiseOutletClassification?.routeName?.let { routeName ->
                                                            routeNames.add(routeName)
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                        // The team list is built from the role values of this
                                        // response, so a new response can change which agents pass
                                        // the filter.
                                        if (agentWiseList.isNotEmpty())
                                            showAgentList(
                                                agentWiseList,
                                                currentRoleId,
                                                currentSubRoleId
                                            )
                                    }
                                } else {
                                    AppUtils.showSnackBar(
                                        binding.mainLayout,
                                        getString(R.string.noDataError)
                                    )
                                }

                                // agentRouteList is filled even when there are no agents, so the
                                // route spinner and the route search still have data to filter.
                                data.agentRouteWiseOutletClassifications?.let { it ->
                                    agentRouteList.addAll(it)
                                }
                                // Runs on every successful response. It replaces the spinner's
                                // adapter and listener so they use the newly rebuilt routeNames.
                                setupRouteSpinner()
                            }
                        } else
                            AppUtils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Binds routeNames to the spinner. Each selection builds a new beat list and pushes it into
     * beatAdapter.
     */
    private fun setupRouteSpinner() {
        binding.let {
            val routesAdapter =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, routeNames)
            it.routeSpinner.adapter = routesAdapter
            it.routeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A fresh list on every selection, so the adapter never receives a list that
                    // this method later adds to.
                    val beatDetails: ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail> =
                        arrayListOf()
                    when (position) {
                        // Position 0, the placeholder, copies every flattened beat. This happens
                        // only when the response had agents.
                        0 -> {
                            showLoading()
                            if (agentWiseList.isNotEmpty()) {
                                beatDetailList.forEach { beatDetail ->
                                    beatDetails.add(beatDetail)
                                }
                                // beatAdapter exists only after showOutletsTab has run. Until then
                                // a selection only toggles the loading overlay.
                                if (::beatAdapter.isInitialized) beatAdapter.updateList(beatDetails)
                            }
                        }
                        else -> {
                            showLoading()
                            if (agentRouteList.isNotEmpty()) {
                                agentRouteList.forEach { agentRoutes ->
                                    agentRoutes?.routeWiseOutletClassifications?.forEach {
                                        if (it?.beatDetails != null) {
                                            // Routes are matched by name, not by index. In the
                                            // example above, position 1 or 2 (both R1) yields 5
                                            // beats (3 + 2), and position 3 (R2) yields 1.
                                            if (routeNames[position] == it.routeName)
                                                beatDetails.addAll(it.beatDetails)
                                        }
                                    }
                                }
                                if (::beatAdapter.isInitialized) beatAdapter.updateList(beatDetails)
                            }
                        }
                    }
                    hideLoading()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            it.routeSpinner.setDialogTitle("Select Route")
        }
    }

    /**
     * Both summary sections are hidden on every call, whatever data arrives. A null data object or
     * a null count leaves that TextView's earlier text unchanged. Each present count is passed
     * through toInt() before it is shown.
     */
    private fun bindSummary(data: GetOutletClassificationInfoResponse.Data?) {
        val outletCountLayout = binding.includeOutletCounts
        outletCountLayout.let {
            it.detailsLayout.visibility = View.GONE
            it.countsLayout.visibility = View.GONE

            data?.let { outletGroup ->
                outletGroup.userName?.let { name ->
                    it.tvUserName.text = name
                }

                // With a count of 42 the label reads "Total Outlets (42)".
                outletGroup.totalOutletCount?.let { count ->
                    it.tvTotalOutlets.text = "${"Total Outlets"} (${count.toInt()})"
                }

                outletGroup.newCount?.let { count ->
                    it.tvNewCount.text = count.toInt().toString()
                }

                outletGroup.newVisitCount?.let { count ->
                    it.tvNewVisitCount.text = count.toInt().toString()
                }

                outletGroup.newOrderCount?.let { count ->
                    it.tvNewOrderCount.text = count.toInt().toString()
                }

                outletGroup.activeCount?.let { count ->
                    it.tvActiveCount.text = count.toInt().toString()
                }

                outletGroup.activeVisitCount?.let { count ->
                    it.tvActiveVisitCount.text = count.toInt().toString()
                }

                outletGroup.activeOrderCount?.let { count ->
                    it.tvActiveOrderCount.text = count.toInt().toString()
                }

                outletGroup.toBeDeadCount?.let { count ->
                    it.tvToBeDeadCount.text = count.toInt().toString()
                }

                outletGroup.toBeDeadVisitCount?.let { count ->
                    it.tvToBeDeadVisitCount.text = count.toInt().toString()
                }

                outletGroup.toBeDeadOrderCount?.let { count ->
                    it.tvToBeDeadOrderCount.text = count.toInt().toString()
                }

                outletGroup.deadCount?.let { count ->
                    it.tvDeadCount.text = count.toInt().toString()
                }

                outletGroup.deadVisitCount?.let { count ->
                    it.tvDeadVisitCount.text = count.toInt().toString()
                }

                outletGroup.deadOrderCount?.let { count ->
                    it.tvDeadOrderCount.text = count.toInt().toString()
                }

                outletGroup.unProductiveCount?.let { count ->
                    it.tvUnProductiveCount.text = count.toInt().toString()
                }

                outletGroup.unProductiveVisitCount?.let { count ->
                    it.tvUnProductiveVisitCount.text = count.toInt().toString()
                }

                outletGroup.unProductiveOrderCount?.let { count ->
                    it.tvUnProductiveOrderCount.text = count.toInt().toString()
                }

                outletGroup.neverVisitedCount?.let { count ->
                    it.tvNeverVisitedCount.text = count.toInt().toString()
                }

                outletGroup.neverVisitedVisitCount?.let { count ->
                    it.tvNeverVisitedVisitCount.text = count.toInt().toString()
                }

                outletGroup.neverVisitedOrderCount?.let { count ->
                    it.tvNeverVisitedOrderCount.text = count.toInt().toString()
                }
            }
        }
    }

    /**
     * Filters agentList against the given role and shows the result in rvMyTeam. It hides
     * rvOutlets and records the shown list in teamAgentList for the search box.
     */
    private fun showAgentList(
        agentList: List<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification?>,
        currentRoleId: Int,
        currentSubRoleId: Int
    ) {
        val filteredAgentList =
            ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()

        // Keep agents of the same role one sub-role below, plus agents with no role assigned
        agentList.forEach { agent ->
            val agentRoleId = agent?.roleId
            val agentSubRoleId = agent?.subRoleId
            // Example: with currentRoleId 2 and currentSubRoleId 3, only agents with roleId 2 and
            // subRoleId 2 pass. With currentSubRoleId 1 the target sub-role is 0, which the
            // greater-than-0 test rejects, so only the branch below can add agents.
            if ((agent != null && agentRoleId != null && agentRoleId == currentRoleId) && (agentSubRoleId != null && agentSubRoleId > 0) && (agentSubRoleId == (currentSubRoleId - 1))) {
                filteredAgentList.add(agent)
            } else if ((agent != null && agent.roleId == 0) && (agent.subRoleId == 0)) {
                filteredAgentList.add(agent)
            }
        }
        showLoading()
        // Both adapters are cleared before the new RsmAdapter is attached.
        binding.rvOutlets.adapter = null
        AppLogger.log("outlet info list is ${agentList.size} ${filteredAgentList.size}")
        binding.rvMyTeam.visibility = View.VISIBLE
        binding.rvOutlets.visibility = View.GONE
        binding.rvMyTeam.adapter = null
        rsmAdapter = RsmAdapter(filteredAgentList) {
            // These keys match the arguments this fragment reads in onViewCreated. designation is
            // fixed to "Sales Executive", and the agent's id and name become userId and userName.
            val bundle = bundleOf(
                "titleName" to titleName,
                "userId" to it?.agentId,
                "designation" to "Sales Executive",
                "userName" to it?.agentName
            )

            findNavController().navigate(
                R.id.action_outletClassificationRSMFragment_to_outletClassificationASMFragment,
                bundle
            )
        }
        binding.rvMyTeam.adapter = rsmAdapter
        // The search handler filters this list, so search always starts from the role-filtered
        // agents.
        teamAgentList = filteredAgentList
        hideLoading()
    }

    private fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * Shows the overlay, then requests the data only when NetworkHelper reports a network. Without
     * a network it shows noNetworkMessage and hides the overlay, because no response will arrive
     * to hide it.
     */
    private fun submitOutletClassification(submitOutletClassificationModel: SubmitOutletClassificationModel) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.submitClassification(
                    submitOutletClassificationModel
                )
            }

            override fun onNoNetwork() {
                AppUtils.showSnackBar(
                    binding.mainLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideLoading()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_more, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            // The search target follows which list is visible: agents while rvMyTeam is shown,
            // beats by route name otherwise.
            override fun onQueryTextChange(newText: String): Boolean {
                if (binding.rvMyTeam.visibility == View.VISIBLE) {
                    val filteredAgentList =
                        ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
                    if (teamAgentList.isNotEmpty()) {
                        // An agent passes if its name or its id contains the text, ignoring case.
                        // An empty query matches every agent that has a name or an id, so clearing
                        // the box restores the full team list.
                        teamAgentList.forEach { agent ->
                            if (agent != null && agent.agentName?.contains(
                                    newText,
                                    true
                                ) == true
                            ) {
                                filteredAgentList.add(agent)
                            } else if (agent != null && agent.agentId?.contains(
                                    newText,
                                    true
                                ) == true
                            ) {
                                filteredAgentList.add(agent)
                            }
                            rsmAdapter.updateList(filteredAgentList)
                        }
                    }
                } else {
                    // Each route whose name contains the text, ignoring case, contributes all of
                    // its beats. In the example above, "r" matches R1 and R2 and yields all 6
                    // beats.
                    val filteredBeatDetails: ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail> =
                        arrayListOf()
                    if (agentRouteList.isNotEmpty()) {
                        agentRouteList.forEach { agentRoutes ->
                            agentRoutes?.routeWiseOutletClassifications?.forEach {
                                if (it?.beatDetails != null) {
                                    if (it.routeName?.contains(newText, true) == true)
                                        filteredBeatDetails.addAll(it.beatDetails)
                                }
                            }
                        }
                        beatAdapter.updateList(filteredBeatDetails)
                    }
                }

                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Switches to the outlets view and greys the My Team label. It builds a new BeatDetailAdapter
     * from the shared beatDetailList and routeWiseList on every call, so the list starts
     * unfiltered whatever the spinner currently shows.
     */
    private fun showOutletsTab() {
        showLoading()
        binding.tvTitle.text = "Outlets"
        binding.allOutletsIndicator.visibility = View.VISIBLE
        binding.linearViewMyTeam.visibility = View.GONE
        binding.tvSalesExecutive.visibility = View.GONE
        binding.salesExecutiveLayout.visibility = View.GONE
        binding.myTeamIndicator.visibility = View.VISIBLE
        binding.tvMyTeamLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGrey
            )
        )
        binding.tvAllOutletLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.rvMyTeam.visibility = View.GONE
        binding.rvOutlets.visibility = View.VISIBLE
        binding.rvOutlets.adapter = null
        // This assignment is what makes beatAdapter usable by the spinner listener and the search
        // handler. The item click handler is empty.
        beatAdapter = BeatDetailAdapter(requireContext(), beatDetailList, routeWiseList) { }
        binding.rvOutlets.adapter = beatAdapter
        binding.rvOutlets.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        hideLoading()
    }

    /**
     * The ids are checked one after another. The All Outlets label and the My Team row both open
     * the outlets view, and the My Team label returns to the team view.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tvAllOutletLabel) {
            showOutletsTab()
        }

        if (v?.id == R.id.linearViewMyTeam) {
            showOutletsTab()
        }

        if (v?.id == R.id.tvMyTeamLabel) {
            binding.tvTitle.text = "My Team"
            binding.allOutletsIndicator.visibility = View.GONE
            binding.linearViewMyTeam.visibility = View.VISIBLE
            binding.tvSalesExecutive.visibility = View.VISIBLE
            binding.tvSalesExecutive.text = "Sales Executive Under You"
            binding.salesExecutiveLayout.visibility = View.VISIBLE
            binding.myTeamIndicator.visibility = View.GONE
            binding.tvAllOutletLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGrey
                )
            )
            binding.tvMyTeamLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            // Re-filters agentWiseList from scratch, so any search filter applied to the team list
            // is dropped.
            showAgentList(agentWiseList, currentRoleId, currentSubRoleId)
        }
    }
}
