/*
 * Builds a dashboard screen for one module. It reads the user id from shared preferences and the
 * title and moduleId from the fragment arguments, then starts one of four view-model fetches
 * chosen by moduleId. It also registers observers on all four result streams. Whichever stream
 * succeeds fills the shared total-count text and swaps its own adapter into the single
 * RecyclerView. Tapping a row or the View All button navigates to a client or opportunity list
 * screen with a filter bundle. Every step uses binding, so nothing here may run before
 * onCreateView has inflated it.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import com.selrerel.abt.client_outlet.model.GetCustomerInsightsModelBaseResponse
import com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse
import com.selrerel.abt.client_outlet.viewmodel.CustomerShyamDashboardViewModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import adapters.CustomerInsightAdapter
import adapters.LeadInsightAdapter
import adapters.OpportunityInsightAdapter
import databinding.FragmentCustomerShyamDashboardBinding

/**
 * Fragment whose work starts in onViewCreated. The progress bar, count text and RecyclerView are
 * shared by all four observers, so the last Success handled decides what the screen shows.
 */
class CustomerShyamDashboardFragment : androidx.fragment.app.Fragment() {

    /**
     * Taken from the arguments. The values 320 to 323 pick the fetch and the navigation target,
     * and the value is also copied into every outgoing bundle and into the customer and lead
     * adapters. It stays 0 when there are no arguments or the key is missing, and then nothing is
     * fetched.
     */
    private var moduleId =0
    /**
     * Read from shared preferences and handed only to CustomerInsightAdapter, for modules 320 and
     * 321.
     */
    private var addActiveClient =0

    private var flowType =0


    // ViewModels
    private val viewModel: CustomerShyamDashboardViewModel by viewModels()

    // User and module data
    private var mcId =""
    private var mcName = ""
    /**
     * Nullable because Bundle.getString can return null. It becomes the action bar title and is
     * forwarded unchanged in every navigation bundle.
     */
    private var titleName : String? = ""
    private var roleId=0

    // Lists to store data
    private val customerInsights = ArrayList<GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?>()

    /**
     * Kept apart from customerInsights so that the module 321 observer clears and refills only its
     * own list.
     */
    private val customerInsightsSecond = ArrayList<GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?>()
    /**
     * Holds the lead response's data list directly, because the lead response has no wrapper
     * object with a separate total.
     */
    private val leadInsights = ArrayList<GetLeadInsightsModelBaseResponse.Data?>()
    private val opportunityInsights = ArrayList<GetOpportunityInsightsBaseResponse.Data.OpportunityInsight?>()

    // View binding
    private lateinit var binding: FragmentCustomerShyamDashboardBinding

    /**
     * The only place binding is assigned. Because it is lateinit, any method below that runs
     * before this point would throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout
        binding = FragmentCustomerShyamDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used as the payload of the UserIdModel sent with whichever fetch runs.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(),"roleId").toInt()
        addActiveClient = AppUtils.getSharedPrefIntData(activity,"addActiveClient").toInt()
        // Without arguments there is no title, no fetch and no View All listener. The observers
        // are still registered further down.
        arguments?.let {
            // Get data from arguments
            titleName = it.getString("titleName")
            flowType = it.getInt("flowType")
            moduleId = it.getInt("moduleId")

            // Set activity title
            (activity as AppCompatActivity).supportActionBar?.title = titleName

            // Check module ID
            if (moduleId != 0) {
                // Fetch insights based on module ID
                lifecycleScope.launch {
                    // Example: moduleId 322 calls loadLeadCount, and only the lead observer then
                    // receives data. A nonzero value outside 320..323 matches no branch, so no
                    // fetch starts, but the View All button is still wired below.
                    when (moduleId) {
                        320 -> loadCustomerCount(UserIdModel(mcId))
                        321 -> loadCustomerList(UserIdModel(mcId))
                        322 -> loadLeadCount(UserIdModel(mcId))
                        323 -> loadOpportunityCount(UserIdModel(mcId))
                    }
                }

                // Built once, outside the click listener. dashboardFilterType is -1 here, whereas
                // the row listeners pass the tapped row's index i.
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "moduleId" to moduleId,
                    "dashboardFilterType" to -1
                )

                AppLogger.Log.d(" bundle "+ bundle)

                // Set only when moduleId is nonzero, so the button does nothing for screens opened
                // without a module.
                binding.viewAllButton.setOnClickListener {
                    onViewAllClick(bundle, it)
                }
            }
        }

        // Runs for every module, so all four streams are observed even though only one fetch was
        // requested.
        observeInsights()
    }

    // Opens the full list screen for the current module
    private fun onViewAllClick(bundle: Bundle, view: View) {

        // Modules 320 to 322 reuse the bundle prepared in onViewCreated and open the client list.
        // Module 323 builds a fresh bundle with flowType 2 and opens the opportunity list. Any
        // other value does nothing.
        when (moduleId) {
            in 320..322 -> findNavController().navigate(R.id.action_customerShyamDashboardFragment_to_viewClientShyamFragment, bundle)
            323 -> findNavController().navigate(R.id.action_customerShyamDashboardFragment_to_viewOpportunityShyamFragment,
                bundleOf(
                    "titleName" to titleName,
                    "moduleId" to moduleId,
                    "flowType" to 2,
                    "dashboardFilterType" to -1
                )
            )
        }
    }

    /**
     * Shows the progress bar before the network check. If the network is available, the bar stays
     * up until the customer observer handles Success or Error. If it is unavailable, the bar is
     * hidden here and the no-network snackbar is shown.
     */
    private fun loadCustomerCount(model: UserIdModel){
        showProgress()
        NetworkHelper.checkNetwork(activity,object: NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                viewModel.fetchCustomerInsightsForUser(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress();
            }

        })
    }

    /**
     * Same flow as loadCustomerCount, but it triggers the second customer stream, whose results
     * are handled by a separate observer.
     */
    private fun loadCustomerList(model: UserIdModel){
        showProgress()
        NetworkHelper.checkNetwork(activity,object: NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                viewModel.fetchCustomerInsightsSecond(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress();
            }

        })
    }
    /**
     * Same flow, but it triggers the lead fetch. Its result arrives as a plain list, and the
     * observer sums the counts itself.
     */
    private fun loadLeadCount(model: UserIdModel){
        showProgress()
        NetworkHelper.checkNetwork(activity,object: NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                viewModel.fetchLeadInsightsFirst(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress();
            }

        })

    }
    /**
     * Same flow, but it triggers the opportunity fetch, whose rows navigate to the opportunity
     * list rather than the client list.
     */
    private fun loadOpportunityCount(model: UserIdModel){
        showProgress()
        NetworkHelper.checkNetwork(activity,object: NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                viewModel.fetchOpportunityInsightsForUser(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress();
            }

        })

    }

    /**
     * Each observer follows the same pattern. Loading shows the bar. Success hides it, clears its
     * own list and refills it only when status is true. Error hides the bar and shows the no-data
     * snackbar. If Success carries null data, only the bar is hidden.
     */
    private fun observeInsights() {
        // Observe customer insights data
        viewModel.getCustomerInsights().observe(viewLifecycleOwner) { f ->
            when (f) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    // Cleared on every Success, even when status turns out to be false, so stale
                    // rows are never added to.
                    customerInsights.clear() // Clear previous data
                    f.data?.let { response ->
                        if (response.status == true) {
                            response.data?.let { data ->
                                binding.totalCountText.text = data.totalCount.toString() // Set total count
                                data.customerInsights?.let { customerInsights.addAll(it) } // Add insights to list
                            }
                            // An empty list here covers three cases: true status with null data,
                            // null customerInsights, or an empty list. All of them end in the
                            // no-data snackbar instead of replacing the adapter.
                            if (customerInsights.size > 0) {
                                setupCustomerInsightsAdapter(customerInsights) // Setup adapter
                            } else {
                                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                }
            }
        }

        // Fed by loadCustomerList for module 321. It writes to the same totalCountText and
        // RecyclerView as the first customer observer, but only through customerInsightsSecond.
        viewModel.getCustomerInsightsSecond().observe(viewLifecycleOwner) { f ->
            when (f) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    customerInsightsSecond.clear() // Clear previous data
                    f.data?.let { response ->
                        if (response.status == true) {
                            response.data?.let { data ->
                                binding.totalCountText.text = data.totalCount.toString() // Set total count
                                data.customerInsights?.let { customerInsightsSecond.addAll(it) } // Add insights to list
                            }
                            if (customerInsightsSecond.size > 0) {
                                setupCustomerInsightsAdapterAlt(customerInsightsSecond) // Setup adapter
                            } else {
                                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                }
            }
        }


        // Observe lead insights data
        viewModel.getLeadInsightsFirst().observe(viewLifecycleOwner) { f ->
            when (f) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    leadInsights.clear() // Clear previous data
                    f.data?.let { response ->
                        if (response.status == true) {
                            response.data?.let { data ->
                                var totalLeadCount = 0
                                // The total is computed locally because the lead data has no
                                // overall count. Example: rows with totalCount 3, null and 5 give
                                // 0 + 3 + 5 = 8. Null rows and null counts are skipped.
                                for (lead in data) {
                                    val totalCount = lead?.totalCount
                                    if (totalCount != null) {
                                        totalLeadCount += totalCount.toInt() // Calculate total lead count
                                    }
                                }
                                binding.totalCountText.text = totalLeadCount.toString() // Set total lead count
                                // Null rows are still added, so a list made only of null rows
                                // counts as non-empty and still gets an adapter.
                                leadInsights.addAll(data) // Add insights to list
                            }
                            if (leadInsights.size > 0) {
                                setupLeadInsightsAdapter(leadInsights) // Setup adapter
                            } else {
                                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                }
            }
        }

        // Observe opportunity insights data
        viewModel.getOpportunityInsights().observe(viewLifecycleOwner) { f ->
            when (f) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    // Unlike the lead observer, the opportunity response already supplies
                    // totalCount, so it is shown as is.
                    hideProgress()
                    opportunityInsights.clear() // Clear previous data
                    f.data?.let { response ->
                        if (response.status == true) {
                            response.data?.let { data ->
                                binding.totalCountText.text = data.totalCount.toString() // Set total count
                                data.opportunityInsights?.let { opportunityInsights.addAll(it) } // Add insights to list
                            }
                            if (opportunityInsights.size > 0) {
                                setupOpportunityInsightsAdapter(opportunityInsights) // Setup adapter
                            } else {
                                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError)) // Show no data error
                }
            }
        }
    }

    // Method to setup the customer insights adapter
    private fun setupCustomerInsightsAdapter(customerInsights: List<GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?>) {
        // The adapter receives the list instance itself. Its listener passes back the tapped item
        // and an int, which become the navigation filter.
        binding.insightsRecyclerView.adapter = CustomerInsightAdapter(customerInsights,moduleId = moduleId, addActiveClient =  addActiveClient, listener = { data, i ->
            navigateToCustomerInsight(data, i)
        })

    }

    private fun navigateToCustomerInsight(data: GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?, i: Int){

        // The tapped row's index goes in as dashboardFilterType, together with that row's outlet
        // type id and name. Both are null when the item is null.
        val bundle =bundleOf(
            "titleName" to titleName,
            "moduleId" to moduleId,
            "dashboardFilterType" to i,
            "dashboardFilterOutletTypeId" to data?.outletType,
            "dashboardFilterOutletTypeName" to data?.outletTypeName
        )

        AppLogger.Log.d("dashboard filter bundle "+ bundle)
        findNavController().navigate(R.id.action_customerShyamDashboardFragment_to_viewClientShyamFragment,bundle)

    }

    /**
     * Identical to setupCustomerInsightsAdapter except that it is given the module 321 list. Rows
     * therefore navigate to the same client list screen.
     */
    private fun setupCustomerInsightsAdapterAlt(customerInsightsSecond: List<GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?>) {
        binding.insightsRecyclerView.adapter = CustomerInsightAdapter(customerInsightsSecond, moduleId = moduleId, addActiveClient =  addActiveClient, listener = { data, i ->
            navigateToCustomerInsight(data, i)
        })
    }

    // Method to setup the lead insights adapter
    private fun setupLeadInsightsAdapter(leadInsights: List<GetLeadInsightsModelBaseResponse.Data?>) {
        // Unlike the customer adapter, it receives no addActiveClient. Its navigation bundle
        // carries only the outlet type id, with no name.
        binding.insightsRecyclerView.adapter = LeadInsightAdapter(leadInsights,moduleId, listener = { data, i ->

            val bundle = bundleOf(
                "titleName" to titleName,
                "moduleId" to moduleId,
                "dashboardFilterType" to i,
                "dashboardFilterOutletTypeId" to data?.outletType
            )

            AppLogger.Log.d("dashboard filter bundle "+ bundle)


            findNavController().navigate(R.id.action_customerShyamDashboardFragment_to_viewClientShyamFragment,bundle)
        })
    }

    // Method to setup the opportunity insights adapter
    private fun setupOpportunityInsightsAdapter(opportunityInsights: List<GetOpportunityInsightsBaseResponse.Data.OpportunityInsight?>) {
        // Opportunity rows go to the opportunity list with flowType 2, the same value used by View
        // All for module 323. opportunityType is passed under the outlet-type-id key.
        binding.insightsRecyclerView.adapter = OpportunityInsightAdapter(opportunityInsights, listener = { data, i ->

            val bundle = bundleOf(
                "titleName" to titleName,
                "moduleId" to moduleId,
                "flowType" to 2,
                "dashboardFilterType" to i,
                "dashboardFilterOutletTypeId" to data?.opportunityType
            )

            AppLogger.Log.d("dashboard filter bundle "+ bundle)

            findNavController().navigate(R.id.action_customerShyamDashboardFragment_to_viewOpportunityShyamFragment,bundle)
        })
    }

    /**
     * Shared by the load methods and the Loading branch of every observer.
     */
    private fun showProgress(){
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called on every Success and Error and whenever the network is unavailable, so the bar never
     * outlives a finished request.
     */
    private fun hideProgress(){
        binding.progressBar.visibility = View.GONE
    }

}
