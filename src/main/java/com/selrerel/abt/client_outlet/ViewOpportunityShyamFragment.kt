/*
 * Shows a searchable list of opportunities for the id stored under mc_Id in shared preferences.
 * When the view is created, it reads its arguments and sets the action bar title. For module 323
 * it also checks a locally stored permission before wiring the add button. It then issues two
 * view-model requests behind network checks and observes two result streams: the stages result
 * fills opportunityStages, and the opportunities state fills opportunities and builds the adapter.
 * The search box filters that adapter by name, and tapping an item navigates to one of two screens
 * chosen by flowType.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.fragments.BaseFragment
import aj.NetworkHelper
import bh.Resource as ResourceAj
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel
import com.selrerel.abt.schedule_tasks.viewModel.ViewClientDetailViewModel
import fi.AppDatabase
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import org.json.JSONObject
import we.OpportunityAdapter
import ze.ClientOutletBinding
import java.util.Locale

class ViewOpportunityShyamFragment : BaseFragment() {

    private lateinit var binding: ClientOutletBinding
    /**
     * Read from the flowType argument. Item taps navigate only for 1 or 2, so 0 (the default, or a
     * missing argument) makes taps do nothing.
     */
    private var flowType = 0
    /**
     * filterType and outletTypeId come from the dashboard filter arguments and are only logged
     * here.
     */
    private var filterType = 0
    private var outletTypeId = 0
    /**
     * Assigned only in setupOpportunityList, which runs after a successful opportunities result
     * with a non-empty list; applySearchFilter reads it.
     */
    private lateinit var adapter: OpportunityAdapter
    private var mcId = ""
    private var mcName = ""
    /**
     * Passed on to each screen this fragment navigates to.
     */
    private var titleName: String? = ""
    private val clientDetailViewModel by viewModels<ViewClientDetailViewModel>()

    /**
     * Full unfiltered result, kept so search can filter from it; cleared on every successful
     * opportunities result.
     */
    private val opportunities = mutableListOf<GetOpportunitiesBaseResponse.Data>()
    /**
     * Cleared and refilled from each successful stages result.
     */
    private val opportunityStages = mutableListOf<GetOpportunityStagesBaseResponse.Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClientOutletBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the two requests at the end of this method, which both use mcId.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        // With no arguments, the title, flowType and filters keep their defaults and the add
        // button gets no listener.
        arguments?.let { it ->
            val titleName = it.getString("titleName")
            // getInt yields 0 for a missing key, so a missing moduleId skips the permission block.
            val moduleId = it.getInt("moduleId")
            this.titleName = titleName
            flowType = it.getInt("flowType")
            val actionBar = (activity as AppCompatActivity).supportActionBar
            val title = titleName
            actionBar?.title = title
            outletTypeId = it.getInt("dashboardFilterOutletTypeId")
            filterType = it.getInt("dashboardFilterType")

            AppLogger.Log.apply {
                log("flow Type is $flowType")
            }
            // Only module 323 gets the permission check and the add-button listener; for other
            // modules this code sets no click handler on the button.
            if (moduleId == 323) {
                // The lookup is a suspend call, so it runs in the lifecycle scope; the click
                // listener below is set at once, before the lookup finishes.
                lifecycleScope.launch {
                    val suModel = fetchSubModulePermissions(moduleId)
                    AppLogger.Log.apply {
                        log("suModel data is ${suModel?.addPermission}")
                    }
                    suModel?.let {
                        // An addPermission of 1 hides the button; any other value, a null
                        // permission or a null model leaves it visible.
                        when (it.addPermission?.toInt()) {
                            /*Hide Add Button*/
                            1 -> {
                                binding.addButton.visibility = View.GONE
                            }
                        }
                    }

                }
                binding.addButton.setOnClickListener { view ->
                    navigateToOpportunity(view)
                }
            }
        }
        // Both requests run before observeData registers observers; the stages result is LiveData,
        // which hands a new observer its current value, so a stages result set earlier is still
        // delivered.
        submitOpportunity(SubmitOpportunityModel(mcId, ""))
        // Despite its name, this requests the opportunity stages for mcId.
        loadClientOpportunities(mcId)
        observeData()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val search = menu.findItem(R.id.action_search)
        val searchView = search.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                // Returning false lets the SearchView handle the submit itself; filtering already
                // happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                applySearchFilter(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Matches by case-insensitive substring of opportunityName using Locale.ROOT. For example, the
     * query "sol" keeps "Solar Deal" and drops "Wind". An empty query keeps every item with a
     * non-null name, and items with a null name never match.
     */
    private fun applySearchFilter(text: String) {
        val filterList = mutableListOf<GetOpportunitiesBaseResponse.Data>()
        for (item in opportunities) {
            if (item.opportunityName?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT)) == true) {
                filterList.add(item)
            }

        }
        // When nothing matches, the adapter keeps showing its previous list rather than an empty
        // one.
        if (filterList.isNotEmpty()) {
            adapter.updateList(filterList)
        }
    }

    /**
     * Reads the permission row for the module from the local app database; the caller treats a
     * null result as no restriction.
     */
    private suspend fun fetchSubModulePermissions(
        moduleId: Int
    ): UserAppSubModulePermissionsModel? =
        AppDatabase.getInstance(requireContext()).appDao().permissionDao()
            .getPermissions(moduleId)

    private fun submitOpportunity(model: SubmitOpportunityModel) {
        // The loader is hidden by an observer in observeData once a result arrives, or at once
        // when there is no network.
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                clientDetailViewModel.submitOpportunity(model)
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })

    }

    private fun loadClientOpportunities(id: String) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                clientDetailViewModel.fetchOpportunityStages(id)
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoading()

            }
        })

    }

    private fun observeData() {

        clientDetailViewModel.opportunityStagesResult.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is ResourceAj.Success -> {
                    hideLoading()
                    // Stages are cleared before the body is checked, so a null body leaves the
                    // list empty.
                    opportunityStages.clear()
                    val response = it.data ?: return@observe
                    // Any status other than true shows the generic no-data message; true with null
                    // data leaves the list empty without a message.
                    when (response.status) {
                        true -> {
                            if (response.data != null) {
                                opportunityStages.addAll(response.data)
                            }
                        }
                        else -> {
                            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is ResourceAj.Loading -> {
                    showLoading()
                }
                is ResourceAj.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))

                }
                else -> {

                }
            }
        }
        clientDetailViewModel.opportunitiesState.asLiveData()
            .observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is Resource.Success -> {
                        hideLoading()
                        opportunities.clear()
                        // The adapter is detached before the body is checked, so a null body or a
                        // failed status leaves the list blank.
                        binding.opportunityRecyclerView.adapter = null
                        val response = it.data ?: return@observe
                        when (response.status) {
                            true -> {
                                AppLogger.Log.apply {
                                    log("Filter Type is $filterType outletTypeId $outletTypeId")
                                }
                                if (response.data != null) {
                                    opportunities.addAll(response.data)
                                    // An empty data list shows the no-data message, while a null
                                    // data list shows nothing.
                                    when {
                                        opportunities.isNotEmpty() -> {
                                            setupOpportunityList(opportunities)
                                        }
                                        else -> {
                                            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                                        }
                                    }
                                }
                            }
                            else -> {
                                // A status other than true shows the message carried in the
                                // response itself.
                                AppUtils.showSnackBar(binding.rootLayout, response.message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        showLoading()
                    }
                    is Resource.Error -> {
                        hideLoading()

                        // On error, message carries the raw error body as a JSON string whose message
                        // field is shown. An empty body shows no snackbar; a body that is not
                        // JSON, or lacks message, throws here.
                        val errorBody = it.message
                        if (errorBody != null) {
                            if (errorBody.isNotEmpty()) {
                                val errorEmulsion = JSONObject(errorBody)
                                AppUtils.showSnackBar(binding.rootLayout, "${errorEmulsion.getString("message")}")
                            }
                        } else {
                            // A null message falls back to the generic no-data text.
                            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                        }

                    }
                    else -> {

                    }
                }
            }
    }

    private fun navigateToOpportunity(view: View) {
        // Opens the add screen under module 323, the same module whose permission decides whether
        // the add button is hidden.
        val bundle = bundleOf("titleName" to titleName, "moduleId" to 323)
        findNavController().navigate(
            R.id.action_viewOpportunityShyamFragment_to_opportunityFragment,
            bundle
        )
    }

    /**
     * Builds a new adapter over the given list on each call and attaches it; the click callback
     * receives the tapped item as it.
     */
    private fun setupOpportunityList(data: List<GetOpportunitiesBaseResponse.Data>) {
        adapter = OpportunityAdapter(data) {
            AppLogger.Log.apply {
                log("Adapter is FlowType $flowType")
            }
            // flowType 1 opens the opportunityShyamFragment destination with module 317, and 2
            // opens the detail destination with module 327; any other value ignores the tap.
            when (flowType) {
                1 -> {
                    // bundleOf stores the tapped item only if its type is Parcelable or
                    // Serializable; otherwise it throws IllegalArgumentException when the tap is
                    // handled.
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "shyamOpportunityDetail" to it,
                        "flowType" to flowType,
                        "moduleId" to 317
                    )
                    findNavController().navigate(
                        R.id.action_viewOpportunityShyamFragment_to_opportunityShyamFragment,
                        bundle
                    )
                }
                2 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "shyamOpportunityDetail" to it,
                        "flowType" to flowType,
                        "moduleId" to 327
                    )
                    findNavController().navigate(
                        R.id.action_viewOpportunityShyamFragment_to_viewOpportunityShyamDetailFragment,
                        bundle
                    )
                }
            }
        }
        binding.opportunityRecyclerView.adapter = adapter
    }
}
