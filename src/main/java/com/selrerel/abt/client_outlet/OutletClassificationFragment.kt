/*
 * Shows outlet classification data for the signed-in user. When the view is created, the stored
 * mc_Id goes to the view model, and each result the observer receives fills a summary card, a team
 * list and a route-filtered outlets list. The Success branch rebuilds four shared lists. The route
 * spinner, the search box and the tab clicks then read those lists without making another request.
 * The team list keeps only agents one sub-role below the role returned by the server, while the
 * stored role decides which adapter is used and where a tapped agent leads.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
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
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel
import com.selrerel.abt.client_outlet.viewmodel.OutletClassificationViewModel
import ze.FragmentOutletClassificationAsmBinding
import we.BeatDetailAdapter
import we.ClassificationAdapter
import we.RsmAdapter
import jl.AppLogger
import `in`.newtel.abt.onthego.R

/**
 * Acts as its own click listener for the two tab labels and the team panel; onClick sorts them out
 * by view id.
 */
class OutletClassificationFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentOutletClassificationAsmBinding

    private lateinit var beatAdapter: BeatDetailAdapter
    private lateinit var rsmAdapter: RsmAdapter
    private lateinit var classificationAdapter: ClassificationAdapter

    /**
     * Role and sub-role stored in shared preferences for the signed-in user. Role 2 with sub-role
     * 0 takes the RsmAdapter path; any other pair takes the ClassificationAdapter path.
     */
    private var currentRoleId = 0
    private var currentSubRoleId = 0
    private var mcId = ""
    /**
     * Role and sub-role from the last successful response, defaulting to 0 when absent. They drive
     * the team filter in populateAgentList and in the search.
     */
    private var fetchedRoleId = 0
    private var fetchedSubRoleId = 0
    /**
     * Read from the fragment arguments and forwarded as titleName to whichever screen a tapped
     * agent opens.
     */
    private var titleName: String? = ""

    private val viewModel by viewModels<OutletClassificationViewModel>()

    /**
     * Cached copies of the last successful response, cleared at the start of each Success. The
     * spinner, the search and the tab handlers read these instead of fetching again.
     */
    private val agentWiseList = mutableListOf<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
    private val beatDetailList =
        mutableListOf<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail>()
    private val agentRouteList =
        mutableListOf<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification>()
    private val routeWiseList =
        mutableListOf<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification>()
    /**
     * Spinner labels. Index 0 is a placeholder meaning all routes, so a spinner position above 0
     * picks routeNames at that index, and that label is matched against route names.
     */
    private val routeNames = mutableListOf("Select Route")

    /**
     * The overlay is shown before the connectivity check. With a connection, the request goes to
     * the view model and the observer hides the overlay later; without one, the overlay is hidden
     * here after the snackbar.
     */
    private fun submitMapData(model: SubmitOutletClassificationModel) {

        showProgressOverlay()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitClassification(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgressOverlay()
            }
        })

    }

    private fun hideProgressOverlay() {
        binding.progressLayout.visibility = View.GONE
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun observeClassifications() {

        // Registered against the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.classificationInfo.observe(viewLifecycleOwner, { result ->


            when (result) {
                is Resource.Loading -> {
                    showProgressOverlay()
                }
                is Resource.Success -> {
                    hideProgressOverlay()
                    // Clearing first stops a repeated response from doubling the lists. routeNames
                    // is not cleared here; it is reset only when route data arrives below.
                    agentWiseList.clear()
                    agentRouteList.clear()
                    beatDetailList.clear()
                    routeWiseList.clear()

                    result.data?.also {
                        // A response whose status is not true is handled like an empty result.
                        if (it.status == true) {
                            it.data?.apply {

                                // Null role fields fall back to 0, which makes the team filter
                                // look for sub-role -1.
                                fetchedRoleId = roleId?.toInt() ?: 0
                                fetchedSubRoleId = subRoleId?.toInt() ?: 0

                                binding.tvMyTeamLabel.visibility = View.VISIBLE
                                binding.linearViewMyTeam.visibility = View.VISIBLE

                                bindSummaryCounts(data = this)

                                // Team and route lists are built only when at least one agent is
                                // returned. Otherwise a no-data snackbar appears, but
                                // agentRouteList is still filled below.
                                if (agentWiseOutletClassifications?.isNotEmpty() == true) {
                                    agentWiseOutletClassifications?.also { agentInfo ->
                                        agentWiseList.addAll(agentInfo)
                                    }

                                    // Flattens every route into routeWiseList, beatDetailList and
                                    // routeNames in the same order, so routeNames[1] is the first
                                    // named route. A route with a null name still adds its beats
                                    // to the full list but gets no spinner entry.
                                    agentRouteWiseOutletClassifications?.also { routes ->
                                        routeNames.clear()
                                        routeNames.add(0, "Select Route")
                                        routes?.forEach { route ->

                                            route?.routeWiseOutletClassifications?.also { classification ->

                                                classification.forEach {
                                                    routeWiseList.add(it)

                                                    it?.beatDetails?.also { beatInfo ->
                                                        beatDetailList.addAll(beatInfo)
                                                    }

                                                    it?.routeName?.also { name ->
                                                        routeNames.add(name)
                                                    }

                                                }

                                            }

                                        }
                                    }

                                    if (agentWiseList.isNotEmpty()) {
                                        populateAgentList(agentWiseList, fetchedRoleId, fetchedSubRoleId)
                                    }

                                } else {
                                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                                }
                                // Filled whether or not agents were returned. Name-based filtering
                                // in the spinner and the search walks this list rather than
                                // routeWiseList.
                                agentRouteWiseOutletClassifications?.also { items ->
                                    agentRouteList.addAll(items)
                                }

                                // The spinner gets a new adapter on each successful response, so
                                // it shows the rebuilt routeNames.
                                configureRouteSpinner()
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // An error only hides the overlay and shows a snackbar, leaving the lists
                    // cached from the previous success untouched.
                    hideProgressOverlay()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        })


    }

    /**
     * Binds routeNames to the spinner and filters beats on selection. Position 0 restores every
     * cached beat; any other position collects the beats of each route whose name equals the
     * selected label.
     */
    private fun configureRouteSpinner() {

        val adapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, routeNames
        )

        binding.spinnerRoute.adapter = adapter

        binding.spinnerRoute.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}


            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val list =
                    mutableListOf<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail>()

                // Position 0 passes a copy of beatDetailList so the adapter gets its own list. For
                // example, with routeNames [Select Route, North, South], position 2 gathers the
                // beats of every route named South across all agent entries.
                if (position == 0) {
                    showProgressOverlay()
                    if (agentWiseList.isNotEmpty()) {
                        beatDetailList.forEach {
                            list.add(it)
                        }
                        beatAdapter.updateList(list)
                    }

                } else {
                    showProgressOverlay()
                    if (agentRouteList.isNotEmpty()) {
                        agentRouteList.forEach { route ->

                            route?.routeWiseOutletClassifications?.also { classification ->
                                classification.forEach {
                                    // Matching is by name, so routes that share a name in
                                    // different agent entries are merged into one list.
                                    it?.beatDetails?.also { beatInfo ->
                                        if (routeNames[position] == it.routeName) {
                                            list.addAll(beatInfo)
                                        }
                                    }

                                }
                            }
                        }
                        beatAdapter.updateList(list)

                    }
                }

                // The overlay is shown and hidden within the same call, so it is cleared as soon
                // as filtering finishes.
                hideProgressOverlay()
            }
        }
        binding.spinnerRoute.setDialogTitle("Select Route")
    }

    /**
     * Fills the summary card with its extra header and footer hidden. Each count is passed through
     * toInt() before display, and a null field leaves that label's existing text unchanged.
     */
    private fun bindSummaryCounts(data: GetOutletClassificationInfoResponse.Data?) {

        binding.layoutOutletCounts.apply {

            headerExtraView.visibility = View.GONE
            footerExtraView.visibility = View.GONE

            data?.apply {
                userName?.also { tvUserName.text = it }
                totalOutletCount?.also { tvTotalOutlets.text = "Total Outlets (${it.toInt()})" }

                newCount?.also { tvNewCount.text = it.toInt().toString() }
                newVisitCount?.also { tvNewVisitCount.text = it.toInt().toString() }
                newOrderCount?.also { tvNewOrderCount.text = it.toInt().toString() }

                activeCount?.also { tvActiveCount.text = it.toInt().toString() }
                activeVisitCount?.also { tvActiveVisitCount.text = it.toInt().toString() }
                activeOrderCount?.also { tvActiveOrderCount.text = it.toInt().toString() }

                toBeDeadCount?.also { tvToBeDeadCount.text = it.toInt().toString() }
                toBeDeadVisitCount?.also { tvToBeDeadVisitCount.text = it.toInt().toString() }
                toBeDeadOrderCount?.also { tvToBeDeadOrderCount.text = it.toInt().toString() }

                deadCount?.also { tvDeadCount.text = it.toInt().toString() }
                deadVisitCount?.also { tvDeadVisitCount.text = it.toInt().toString() }
                deadOrderCount?.also { tvDeadOrderCount.text = it.toInt().toString() }

                unProductiveCount?.also { tvUnProductiveCount.text = it.toInt().toString() }
                unProductiveVisitCount?.also { tvUnProductiveVisitCount.text = it.toInt().toString() }
                unProductiveOrderCount?.also { tvUnProductiveOrderCount.text = it.toInt().toString() }

                neverVisitedCount?.also { tvNeverVisitedCount.text = it.toInt().toString() }
                neverVisitedVisitCount?.also { tvNeverVisitedVisitCount.text = it.toInt().toString() }
                neverVisitedOrderCount?.also { tvNeverVisitedOrderCount.text = it.toInt().toString() }
            }
        }


    }

    /**
     * Builds the My Team list from the given agents and attaches a new adapter. The adapter type
     * and the screen a tapped agent opens depend on the stored role, not the fetched one.
     */
    private fun populateAgentList(
        list: MutableList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>,
        roleId: Int,
        subRoleId: Int
    ) {

        // For example, with fetched role 3 and sub-role 2, only agents with roleId 3 and subRoleId
        // 1 are kept.
        val items =
            mutableListOf<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()

        // Keep only agents one sub-role below the fetched role
        list.forEach { classification ->
            if (classification?.subRoleId == subRoleId - 1 && classification.roleId == roleId) {
                classification.let { items.add(it) }
            }
        }
        showProgressOverlay()

        binding.rvMyTeam.visibility = View.VISIBLE
        binding.rvOutlets.visibility = View.GONE
        // Detaching the old adapter first leaves the list blank until the new adapter is attached
        // below.
        binding.rvMyTeam.adapter = null
        AppLogger.log("outlet info list is ${list.size} ${items.size}")

        // A stored role of 2 with sub-role 0 opens the ASM screen with designation Sales
        // Executive; every other stored role opens the RSM screen with designation GM. Both pass
        // the tapped agent's id and name.
        if (currentRoleId == 2 && currentSubRoleId == 0) {

            rsmAdapter = RsmAdapter(items) {

                val bundle = bundleOf(
                    "titleName" to titleName,
                    "userId" to it?.agentId,
                    "userName" to it?.agentName,
                    "designation" to "Sales Executive"
                )
                findNavController().navigate(
                    R.id.action_outletClassificationFragment_to_outletClassificationASMFragment, bundle

                )
            }
            binding.rvMyTeam.adapter = rsmAdapter
        } else {

            classificationAdapter = ClassificationAdapter(items) {
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "userId" to it?.agentId,
                    "userName" to it?.agentName,
                    "designation" to "GM"
                )
                findNavController().navigate(
                    R.id.action_outletClassificationFragment_to_outletClassificationRSMFragment, bundle
                )
            }
            binding.rvMyTeam.adapter = classificationAdapter
        }

        hideProgressOverlay()

    }

    /**
     * Makes the progress layout visible. hideProgressOverlay reverses it, either later in the same
     * call or when the observer receives a result.
     */
    private fun showProgressOverlay() {
        binding.progressLayout.visibility = View.VISIBLE
    }


    /**
     * Switches to the outlets view and attaches a new BeatDetailAdapter over the cached
     * beatDetailList and routeWiseList; its item click does nothing. beatAdapter is assigned only
     * here, and the spinner and the search update it.
     */
    private fun showOutletsTab() {
        showProgressOverlay()
        binding.tvListTitle.text = "Outlets"
        binding.layoutOutlets.visibility = View.VISIBLE
        binding.linearViewMyTeam.visibility = View.GONE
        binding.tvTeamHeader.visibility = View.GONE
        binding.viewMyTeamIndicator.visibility = View.GONE
        binding.viewOutletsIndicator.visibility = View.VISIBLE
        binding.tvMyTeamLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
        binding.tvAllOutletLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

        binding.rvMyTeam.visibility = View.GONE
        binding.rvOutlets.visibility = View.VISIBLE

        binding.rvOutlets.adapter = null
        beatAdapter =
            BeatDetailAdapter(
                requireContext(), beatDetailList, routeWiseList
            ) {
            }
        binding.rvOutlets.adapter = beatAdapter
        binding.rvOutlets.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        hideProgressOverlay()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is held in a lateinit field, so the views are reachable only after this
        // runs.
        binding = FragmentOutletClassificationAsmBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Installs the search box. Whichever list is visible decides what the query filters.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_more, menu)

        val search = menu.findItem(R.id.action_search)
        val searchView = search.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {

                // With the team list showing, an agent matches when it passes the same
                // one-sub-role-below rule as populateAgentList and its name or id contains the
                // query, ignoring case. The else-if keeps an agent that matches on both from being
                // added twice.
                if (binding.rvMyTeam.visibility == View.VISIBLE) {

                    val list =
                        mutableListOf<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
                    if (agentWiseList.isNotEmpty()) {
                        agentWiseList.forEach {
                            val inTeam = it?.subRoleId == fetchedSubRoleId - 1 && it.roleId == fetchedRoleId
                            if (inTeam && it?.agentName?.contains(newText, true) == true) {
                                list.add(it)
                            } else if (inTeam && it?.agentId?.contains(newText, true) == true) {
                                list.add(it)
                            }

                            // The adapter is refreshed on each pass of the loop, so the final pass
                            // leaves the complete filtered list. With no cached agents, nothing is
                            // refreshed.
                            if (currentRoleId == 2 && currentSubRoleId == 0) {
                                rsmAdapter.updateList(list)
                            } else {
                                classificationAdapter.updateList(list)
                            }

                        }
                    }
                } else {

                    // On the outlets view, beats come from every route whose name contains the
                    // query, ignoring case. For example, "no" matches a route named North, and an
                    // empty query matches every named route.
                    val list =
                        mutableListOf<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail>()
                    if (agentRouteList.isNotEmpty()) {

                        agentRouteList.forEach { route ->

                            route?.routeWiseOutletClassifications?.also { classification ->
                                classification.forEach {
                                    it?.beatDetails?.also { beatInfo ->
                                        if (it.routeName?.contains(newText, true) == true) {
                                            list.addAll(beatInfo)
                                        }
                                    }

                                }
                            }
                        }
                        beatAdapter.updateList(list)

                    }
                }


                // Returning false leaves the SearchView to its default handling of the text
                // change.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reads the user's id, role and display data from shared preferences, starts in the My Team
     * layout, sends the request and then starts observing the result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        currentRoleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        currentSubRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()

        val name = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        val designation =
            AppUtils.getSharedPrefStringData(activity, "designation")

        arguments?.also {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName
        }


        name?.apply {
            binding.tvName.text = this
        }
        designation?.apply {
            binding.tvDesignation.text = this
        }
        binding.viewOutletsIndicator.visibility = View.GONE
        binding.layoutOutlets.visibility = View.GONE
        binding.layoutExtra.visibility = View.GONE

        binding.tvTeamHeader.text = "GMs Under You"
        binding.tvAllOutletLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))

        // The request carries the stored mc_Id with 0 as its second value.
        submitMapData(
            SubmitOutletClassificationModel(
                mcId, 0
            )
        )

        setHasOptionsMenu(true)
        binding.tvAllOutletLabel.setOnClickListener(this)
        binding.tvMyTeamLabel.setOnClickListener(this)
        binding.linearViewMyTeam.setOnClickListener(this)

        observeClassifications()


    }

    /**
     * The All Outlets label and the team panel both open the outlets view. The My Team label
     * restores the team layout and rebuilds its list from the cached agents without a new request.
     */
    override fun onClick(view: View?) {

        if (view?.id == R.id.tvAllOutletLabel) {
            showOutletsTab()
        }

        if (view?.id == R.id.linearViewMyTeam) {
            showOutletsTab()
        }

        if (view?.id == R.id.tvMyTeamLabel) {
            binding.tvListTitle.text = "My Team"
            binding.layoutOutlets.visibility = View.GONE
            binding.linearViewMyTeam.visibility = View.VISIBLE
            binding.tvTeamHeader.visibility = View.VISIBLE
            binding.tvTeamHeader.text = "GMs Under You"
            binding.viewMyTeamIndicator.visibility = View.VISIBLE
            binding.viewOutletsIndicator.visibility = View.GONE
            binding.tvAllOutletLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
            binding.tvMyTeamLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

            populateAgentList(agentWiseList, fetchedRoleId, fetchedSubRoleId)

        }
    }
}
