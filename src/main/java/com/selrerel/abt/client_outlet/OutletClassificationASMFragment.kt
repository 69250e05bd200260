/*
 * Shows an outlet classification summary and route list for one agent, either the signed-in user
 * or a user passed in as arguments. onViewCreated reads the agent identity and fills the header.
 * It then calls submitOutletClassification, which checks the network before asking the view model
 * for data. observeOutletData reacts to each Resource state from classificationInfo: it refills
 * the summary counts and the route lists, which the "Routes" tab (showRouteView) and the search
 * box later read. Tapping a route opens the detail screen with the agent and the chosen route in a
 * bundle.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel
import com.selrerel.abt.client_outlet.viewmodel.OutletClassificationViewModel
import `in`.newtel.abt.onthego.R
import we.RouteAdapter
import ze.FragmentOutletClassificationAsmBinding

/**
 * Implements View.OnClickListener so that the single onClick below serves all three views
 * registered in onViewCreated.
 */
class OutletClassificationASMFragment : androidx.fragment.app.Fragment(), View.OnClickListener {
    /**
     * Zero keeps the identity read from shared preferences; any other value makes onViewCreated
     * take the agent id, name and designation from the arguments instead.
     */
    private var roleId: Int = 0
    private var subRoleId: Int = 0
    private var agentId: String? = ""
    private var agentName: String? = ""
    private var designation: String? = ""
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentOutletClassificationAsmBinding
    private val mViewModel: OutletClassificationViewModel by viewModels()
    /**
     * Assigned only inside showRouteView; onQueryTextChange calls updateList on it.
     */
    private lateinit var adapter: RouteAdapter

    // List to hold all agent-wise and route-wise data
    private val agentWiseOutlets =
        ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification>()
    private val beatDetails =
        ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail>()
    /**
     * Kept per agent, unflattened; the search filter walks this list rather than routeWiseList.
     */
    private val agentRouteList =
        ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification>()
    /**
     * Every agent's routes flattened into one list in response order; showRouteView hands this
     * list to RouteAdapter.
     */
    private val routeWiseList =
        ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification>()
    /**
     * Rebuilt on each usable response with the prompt at index 0. For example, agent one with
     * routes A and B and agent two with route C give ["Select Route", "A", "B", "C"].
     */
    private val routeNames = mutableListOf("Select Route")
    /**
     * Only stored and forwarded to the detail screen in the navigation bundle.
     */
    private var titleName: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            FragmentOutletClassificationAsmBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId")
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId")
        agentName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        designation = AppUtils.getSharedPrefStringData(activity, "designation")

        arguments?.let { bundle ->
            titleName = bundle.getString("titleName")

            // With a non-zero role the argument values replace the preference values; a missing
            // key gives null, and the let calls below then leave the header text as laid out.
            if (roleId != 0) {
                agentId = bundle.getString("userId")
                agentName = bundle.getString("userName")
                designation = bundle.getString("designation")
            }
            (activity as AppCompatActivity).supportActionBar?.title = "ASM Outlets"
        }
        agentName?.let { binding.tvUserName.text = it }
        designation?.let { binding.tvUserDesignation.text = it }

        binding.indicatorMyTeam.visibility = View.GONE
        binding.tvSalesExecutiveLabel.visibility = View.GONE
        binding.rvAgent.visibility = View.GONE
        binding.linearViewMyAllOutlet.visibility = View.GONE
        // Each title is assigned twice in a row, so the later value wins: tvRouteWiseTitle ends as
        // "Routes" and tvAllOutletLabel stays "Outlets".
        binding.tvRouteWiseTitle.text = "Outlets"
        binding.tvAllOutletLabel.text = "Outlets"
        binding.tvRouteWiseTitle.text = "Routes"
        binding.tvMyTeamLabel.text = "Routes"
        val grey = ContextCompat.getColor(requireContext(), R.color.colorGrey)
        binding.tvMyTeamLabel.setTextColor(grey)

        // Without this call, onCreateOptionsMenu and its search box would never be invoked.
        setHasOptionsMenu(true)

        // Fires the data request as soon as the view exists; the result arrives through
        // classificationInfo, observed just below.
        submitOutletClassification(SubmitOutletClassificationModel(agentId, 0))

        binding.tvMyTeamLabel.setOnClickListener(this)
        binding.tvAllOutletLabel.setOnClickListener(this)
        binding.linearViewMyTeam.setOnClickListener(this)
        observeOutletData()
    }

    private fun observeOutletData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and a recreated
        // view registers a fresh observer.
        mViewModel.classificationInfo.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    hideLoader()
                    // The lists are cleared before the null checks, so a Success carrying no body
                    // still leaves them empty.
                    agentWiseOutlets.clear()
                    agentRouteList.clear()
                    routeWiseList.clear()
                    val response = resource.data ?: return@observe
                    // Only a response whose status is true fills the screen; false or null shows
                    // the no-data snackbar.
                    if (response.status == true) {
                        val data = response.data ?: return@observe

                        binding.tvAllOutletLabel.visibility = View.VISIBLE
                        binding.linearViewMyTeam.visibility = View.VISIBLE
                        bindSummaryCounts(data)

                        // The flattened route lists are filled only when the agent-wise list has
                        // entries; otherwise the no-data snackbar shows.
                        if (!data.agentWiseOutletClassifications.isNullOrEmpty()) {
                            agentWiseOutlets.addAll(data.agentWiseOutletClassifications)

                            if (data.agentRouteWiseOutletClassifications != null) {   // it is getting list of beat details
                                // Clearing and re-adding the prompt keeps "Select Route" first
                                // without duplicating it across responses.
                                routeNames.clear()
                                routeNames.add(0, "Select Route") // default prompt

                                // Extract route names from the data
                                data.agentRouteWiseOutletClassifications?.forEach { agentRouteWise->
                                    agentRouteWise?.routeWiseOutletClassifications?.forEach { routeWise->
                                        routeWise?.beatDetails?.let {
                                            beatDetails.addAll(it)
                                        }
                                        routeWise?.routeName?.let { routeNames.add(it) }
                                    }
                                }
                            }

                            data.agentRouteWiseOutletClassifications?.forEach { agentRouteWise ->
                                agentRouteWise?.routeWiseOutletClassifications?.let {
                                    routeWiseList.addAll(it)
                                }
                            }
                        } else {
                            AppUtils.showErrorSnack(binding.clMain, getString(R.string.noDataError))
                        }
                        // Runs even when the agent-wise list is empty, so the search source can
                        // hold routes while routeWiseList stays empty.
                        data.agentRouteWiseOutletClassifications?.let { agentRouteList.addAll(it) }
                    } else {
                        AppUtils.showErrorSnack(binding.clMain, getString(R.string.noDataError))
                    }
                }

                is Resource.Error -> {
                    // On error the lists keep whatever the last Success left in them.
                    hideLoader()
                    AppUtils.showErrorSnack(binding.clMain, getString(R.string.noDataError))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSummaryCounts(data: GetOutletClassificationInfoResponse.Data?) {
        binding.layoutSummary.run {
            divider1.visibility = View.GONE
            divider2.visibility = View.GONE
            data?.let {
                it.userName?.let { name -> tvName.text = name }
                it.totalOutletCount?.let { count -> tvTotalOutlets.text = "Total Outlets ($count)" }
                it.newCount?.let { count -> tvNewCount.text = count.toString() }
                it.newVisitCount?.let { count -> tvNewVisit.text = count.toString() }
                it.newOrderCount?.let { count -> tvNewOrder.text = count.toString() }
                it.activeCount?.let { count -> tvActiveCount.text = count.toString() }
                it.activeVisitCount?.let { count -> tvActiveVisit.text = count.toString() }
                it.activeOrderCount?.let { count -> tvActiveOrder.text = count.toString() }
                it.toBeDeadCount?.let { count -> tvToBeDeadCount.text = count.toString() }
                it.toBeDeadVisitCount?.let { count -> tvToBeDeadVisit.text = count.toString() }
                it.toBeDeadOrderCount?.let { count -> tvToBeDeadOrder.text = count.toString() }
                it.deadCount?.let { count -> tvDeadCount.text = count.toString() }
                it.deadVisitCount?.let { count -> tvDeadVisit.text = count.toString() }
                it.deadOrderCount?.let { count -> tvDeadOrder.text = count.toString() }
                it.unProductiveCount?.let { count -> tvUnproductiveCount.text = count.toString() }
                it.unProductiveVisitCount?.let { count -> tvUnproductiveVisit.text = count.toString() }
                it.unProductiveOrderCount?.let { count -> tvUnproductiveOrder.text = count.toString() }
                it.neverVisitedCount?.let { count -> tvNvCount.text = count.toString() }
                it.neverVisitedVisitCount?.let { count -> tvNvVisit.text = count.toString() }
                it.neverVisitedOrderCount?.let { count -> tvNvOrder.text = count.toString() }
            }
        }
    }

    private fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun showRouteView() {
        binding.tvRouteWiseTitle.text = "Routes"
        binding.rvAgent.visibility = View.GONE
        binding.linearViewMyAllOutlet.visibility = View.GONE
        binding.rvTeamOutlet.visibility = View.VISIBLE
        binding.linearViewMyTeam.visibility = View.GONE
        binding.tvSalesExecutiveLabel.visibility = View.GONE
        binding.indicatorAllOutlet.visibility = View.GONE
        binding.indicatorMyTeam.visibility = View.VISIBLE
        binding.tvAllOutletLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorGrey)
        )
        binding.tvMyTeamLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorBlack)
        )
        binding.linearViewRouteWise.visibility = View.GONE
        binding.rvTeamOutlet.visibility = View.VISIBLE
        // The old adapter is detached before the replacement is attached.
        binding.rvTeamOutlet.adapter = null
        // The callback receives the tapped route item and passes it on as "selectedUser", together
        // with the agent id and name.
        adapter = RouteAdapter(routeWiseList) { selectedUser ->
            val bundle = bundleOf(
                "titleName" to titleName,
                "selectedUser" to selectedUser,
                "agentId" to agentId,
                "agentName" to agentName
            )
            findNavController().navigate(
                R.id.action_outletClassificationASMFragment_to_outletClassificationDetailFragment,
                bundle
            )
        }
        binding.rvTeamOutlet.adapter = adapter
        binding.rvTeamOutlet.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        // The label reading "Routes" and its linearViewMyTeam row open the same route list.
        if (view?.id == R.id.tvMyTeamLabel) {
            showRouteView()
        }

        if (view?.id == R.id.linearViewMyTeam) {
            showRouteView()
        }

        // The label reading "Outlets" hides the route list but leaves its adapter in place, so
        // switching back rebuilds it from the current routeWiseList.
        if (view?.id == R.id.tvAllOutletLabel) {
            // Shows the "Outlets" tab: the route list is hidden and the Routes row is shown again.
            binding.tvRouteWiseTitle.text = "Outlets"
            binding.rvAgent.visibility = View.GONE
            binding.linearViewMyAllOutlet.visibility = View.GONE
            binding.linearViewMyTeam.visibility = View.VISIBLE
            binding.tvSalesExecutiveLabel.visibility = View.GONE
            binding.tvSalesExecutiveLabel.text = "Sales Executive Under You"
            binding.indicatorAllOutlet.visibility = View.VISIBLE
            binding.indicatorMyTeam.visibility = View.GONE
            binding.linearViewRouteWise.visibility = View.GONE
            binding.rvTeamOutlet.visibility = View.GONE
            binding.tvMyTeamLabel.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGrey)
            )
            binding.tvAllOutletLabel.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_search_setting_filter, menu)
        val itemSearch = menu.findItem(R.id.action_search)
        // Visibility is decided once, when the menu is built. A tab switch alone does not rebuild
        // the menu, so the item keeps this state.
        itemSearch.isVisible = binding.rvTeamOutlet.visibility == View.VISIBLE

        val searchView = itemSearch.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            // Rebuilds the shown list on each keystroke using a case-insensitive substring match.
            // For example, "nor" keeps "North Zone". An empty query matches every named route and
            // so restores the full list; a route with a null name never matches.
            override fun onQueryTextChange(newText: String): Boolean {
                val queryList =
                    ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification>()
                // With no route data the adapter is left as it is.
                if (agentRouteList.isNotEmpty()) {
                    // Keep the routes whose name contains the query text
                    agentRouteList.forEach { agentRouteWise ->
                        agentRouteWise?.routeWiseOutletClassifications?.forEach { routeWise->
                            routeWise?.routeName?.let { routeName ->
                                if (routeName.contains(newText, true)) {
                                    queryList.add(routeWise)
                                }
                            }
                        }
                    }
                    adapter.updateList(queryList)
                }
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, menuInflater)
    }


    private fun submitOutletClassification(submitOutletClassificationModel: SubmitOutletClassificationModel) {
        // The loader is shown before the network check. onNoNetwork hides it, while after a
        // request the observer hides it on Success or Error.
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                // The request goes out only when NetworkHelper reports a connection; the response
                // comes back through classificationInfo.
                mViewModel.submitClassification(submitOutletClassificationModel)
            }

            override fun onNoNetwork() {
                AppUtils.showErrorSnack(binding.clMain, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }
}
