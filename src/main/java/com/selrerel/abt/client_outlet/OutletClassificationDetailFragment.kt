/*
 * Shows the beats of one route classification, received through the fragment arguments, in a list
 * under a header with the route name, agent name and agent id, and lets a search menu filter that
 * list by outlet name or id. onCreateView stores the binding that every other method uses.
 * onViewCreated reads the arguments, clears the three lists and binds the route, which builds the
 * adapter. Only then does it add the route to routeClassifications and its beats to beatDetails.
 * The search listener rebuilds a filtered list from beatDetails on each text change and hands it
 * to the adapter.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification
import util.AppUtils
import jl.AppLogger
import we.BeatDetailAdapter
import `in`.newtel.abt.onthego.R
import databinding.OutletClassificationDetailBinding

class OutletClassificationDetailFragment : androidx.fragment.app.Fragment() {
    /**
     * Set in onCreateView, so methods that touch views must run after it.
     */
    private lateinit var binding: OutletClassificationDetailBinding

    private lateinit var adapter: BeatDetailAdapter
    private var mcId: String = ""
    private var agentId: String = ""
    private var agentName: String = ""
    /**
     * Filled only by bindRouteClassification and used there to decide whether to show anything.
     */
    private val routeBeatDetails: MutableList<RouteWiseOutletClassification.BeatDetail?> = mutableListOf()
    /**
     * Holds the selected route's beats; it is both the list given to the adapter and the source
     * the search filters.
     */
    private val beatDetails: MutableList<RouteWiseOutletClassification.BeatDetail?> = mutableListOf()
    /**
     * Holds only the selected route once onViewCreated finishes, because it is cleared first.
     */
    private val routeClassifications: MutableList<RouteWiseOutletClassification> = mutableListOf()

    /**
     * The adapter is built from the fields beatDetails and routeClassifications; the parameter
     * only supplies the logged size.
     */
    private fun showBeatDetails(beatDetails: List<RouteWiseOutletClassification.BeatDetail?>) {
        showLoading()
        AppLogger.debug("Total size is ${beatDetails.size}")

        binding.recyclerView.adapter = null
        adapter = BeatDetailAdapter(
            requireContext(), this.beatDetails,
            routeClassifications
        ) {

        }

        binding.recyclerView.adapter = adapter
        hideLoading()
    }

    private fun bindRouteClassification(routeClassification: RouteWiseOutletClassification) {
        binding.tvRouteName.text = routeClassification.routeName
        binding.tvAgentName.text = agentName
        binding.tvAgentId.text = agentId
        val routeId: Int? = routeClassification.routeId
        val routeName = routeClassification.routeName
        AppLogger.debug("routeId is $routeId")
        val beatDetails = routeClassification.beatDetails
        if (beatDetails != null) {
            // routeBeatDetails only grows here; onViewCreated clears it before binding, so a
            // recreated view does not list its beats twice.
            routeBeatDetails.addAll(beatDetails)

            if (routeBeatDetails.isNotEmpty()) {
                showBeatDetails(routeBeatDetails)
            }
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupListeners() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val menuItem: MenuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // A fresh list is built on each change, so the result always reflects the full
                // beatDetails rather than an earlier filtered list.
                val filteredList: MutableList<RouteWiseOutletClassification.BeatDetail?> = mutableListOf()
                // With no beats loaded, the adapter is left as it is.
                if (beatDetails.isNotEmpty()) {
                    for (item in beatDetails) {
                        // Null items never match. An empty query matches every item whose name or
                        // id is non-null, because every string contains the empty string, so
                        // clearing the search brings those items back.
                        if (item?.outletName?.contains(s, ignoreCase = true) == true || item?.outletId?.contains(s, ignoreCase = true) == true) {
                            filteredList.add(item)
                        }
                    }
                    adapter.updateList(filteredList)
                }
                // Returning false does not consume the change event.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(OutletClassificationDetailBinding.inflate(inflater, container, false)) {
        binding = this
        this.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is read on every view creation, but nothing shown here uses it.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        arguments?.let {

            val titleName = it.getString("titleName")
            // A missing key gives the text "null" here, not an empty string.
            agentId = it.getString("agentId").toString()
            agentName = it.getString("agentName").toString()
            // The arguments must hold a "selectedUser" parcelable; otherwise this throws.
            val selectedRouteClassification: RouteWiseOutletClassification = it.getParcelable("selectedUser")!!

            (activity as AppCompatActivity).supportActionBar?.title = titleName
            // All three lists are cleared before binding so a recreated view starts from the
            // current arguments alone.
            routeBeatDetails.clear()
            routeClassifications.clear()
            this.beatDetails.clear()
            bindRouteClassification(selectedRouteClassification)

            routeClassifications.add(selectedRouteClassification)
            val beatDetails = selectedRouteClassification.beatDetails
            if (beatDetails != null) {
                this.beatDetails.addAll(beatDetails)
            }
        }

        // Without this call, onCreateOptionsMenu is not invoked and the search menu never appears.
        setHasOptionsMenu(true)
        setupListeners()
    }
}
