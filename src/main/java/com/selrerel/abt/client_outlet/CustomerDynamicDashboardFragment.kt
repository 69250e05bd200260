/*
 * Builds a dashboard screen whose behaviour is chosen by the moduleId argument. It loads one list
 * of insight rows for that module and shows a total for them. Row taps, a view-all button and a
 * floating action menu become navigation actions that carry bundles. onViewCreated reads the user
 * id from shared preferences, wires the buttons for the module, starts the matching request
 * through one of the retry methods, then attaches the observers. Each observer clears its own
 * backing list, refills it from a successful response and installs a new adapter on the shared
 * recycler view. All requests share one progress bar and one total-count label.
 */
package com.selrerel.abt.client_outlet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RouteOutletTypesDataModel
import com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse
import com.selrerel.abt.client_outlet.viewmodel.CustomerShyamDashboardViewModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.schedule_tasks.model.UserLeadModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import adapters.LeadInsightAdapter
import adapters.OpportunityInsightAdapter
import ze.CustomerDynamicDashboardBinding

/**
 * Acts as its own click listener for the five outlet-type buttons; onClick maps each button to the
 * label beside it.
 */
class CustomerDynamicDashboardFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read by nearly every method here, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: CustomerDynamicDashboardBinding
    /**
     * Fragment-scoped through viewModels(), so the fetch methods and the LiveData getters observed
     * in observeViewModel all reach this one instance.
     */
    private val viewModel: CustomerShyamDashboardViewModel by viewModels()
    /**
     * Read from the arguments in onViewCreated and checked again by the click handlers, one
     * observer and the adapters. It picks the request, the buttons, the navigation targets and the
     * opportunity filter. It stays 0 when the argument is missing, and 0 skips all set-up.
     */
    private var moduleId = 0
    private var addActiveClientFlag = 0
    /**
     * True while the outlet-type menu is expanded; only the main button's click handler flips it.
     */
    private var fabMenuOpen = false
    private var roleId = 0
    private var flowType = 0
    /**
     * User id read from shared preferences and passed to every request this screen makes.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Shown as the action bar title and copied into the outgoing bundles.
     */
    private var titleName: String? = ""

    /**
     * Backing lists, one per observer; each is cleared and refilled on every Success from its
     * stream.
     */
    private val customerInsights = ArrayList<GetLeadInsightsModelBaseResponse.Data>()
    private val prospectInsights = ArrayList<GetLeadInsightsModelBaseResponse.Data>()
    private val influencerInsights = ArrayList<GetLeadInsightsModelBaseResponse.Data>()
    private val opportunityInsights = ArrayList<GetOpportunityInsightsBaseResponse.Data.OpportunityInsight>()
    /**
     * Outlet types kept after module filtering in handleOutletTypes. Its size decides how many of
     * the five add buttons the menu shows, and its order maps to labels 1 to 5.
     */
    private val outletTypes = ArrayList<OutletTypeListModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CustomerDynamicDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shows progress, then starts the request only if the network check reports a connection;
     * without one the bar is hidden again and a snackbar appears. When a connection exists, the
     * bar stays visible until the observers in observeViewModel hide it.
     */
    private fun retryCustomerList(model: UserIdModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchLeadInsightsForUser(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Same network-checked pattern as retryCustomerList, calling fetchLeadInsightsSecond;
     * onViewCreated uses it for module 326.
     */
    private fun retryProspectList(model: UserIdModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchLeadInsightsSecond(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Same pattern, calling fetchLeadInsightsFirst. Modules 325 and 329 both use it and differ
     * only in the third UserIdModel argument (2 against 1).
     */
    private fun retryInfluencerList(model: UserIdModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchLeadInsightsFirst(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Same pattern with a UserLeadModel. Modules 327 and 328 both use it and differ only in the
     * second argument (0 against 1).
     */
    private fun retryOpportunityList(model: UserLeadModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchOpportunityInsightsForLead(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Loads the outlet types that feed the add menu. Module 324 runs it alongside
     * retryCustomerList, and both share the one progress bar, which whichever observer handles a
     * result first will hide.
     */
    private fun retryOutletTypeList(id: String) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchRouteOutletTypes(id)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences are read on every view creation, before the arguments, so the ids are ready
        // for the requests started below.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId").toInt()
        addActiveClientFlag =
            AppUtils.getSharedPrefIntData(activity, "addActiveClient").toInt()

        // Without arguments nothing below runs except observeViewModel. getInt returns 0 for a
        // missing key, so a missing moduleId also skips all set-up.
        arguments?.let {
            titleName = it.getString("titleName")
            flowType = it.getInt("flowType")
            moduleId = it.getInt("moduleId")

            (activity as AppCompatActivity).supportActionBar?.title = titleName

            if (moduleId != 0) {

                when (moduleId) {
                    // Modules with an add menu: the outlet types are requested and the five small
                    // buttons get this fragment as listener. Buttons and labels start hidden, so
                    // the menu opens empty until the types arrive.
                    324, 325, 326, 329 -> {
                        retryOutletTypeList(mcId)
                        binding.btnOutletType1Fab.setOnClickListener(this)
                        binding.btnOutletType2Fab.setOnClickListener(this)
                        binding.btnOutletType3Fab.setOnClickListener(this)
                        binding.btnOutletType4Fab.setOnClickListener(this)
                        binding.btnOutletType5Fab.setOnClickListener(this)

                        binding.tvOutletType1Text.visibility=View.GONE
                        binding.tvOutletType2Text.visibility=View.GONE
                        binding.tvOutletType3Text.visibility=View.GONE
                        binding.tvOutletType4Text.visibility=View.GONE
                        binding.tvOutletType5Text.visibility=View.GONE


                        binding.btnOutletType1Fab.hide()
                        binding.btnOutletType2Fab.hide()
                        binding.btnOutletType3Fab.hide()
                        binding.btnOutletType4Fab.hide()
                        binding.btnOutletType5Fab.hide()


                        // Toggles the menu of "add outlet type" buttons, one per loaded outlet type (up to five)
                        binding.btnMainFab.setOnClickListener {

                            // Opening shows pair n only when at least n outlet types are loaded;
                            // for example, three types show pairs 1 to 3 and leave 4 and 5 hidden.
                            // If the types have not arrived yet, opening shows no pairs but still
                            // switches the icon to close.
                            if (!fabMenuOpen) {
                                binding.collapsedMenuView.visibility=View.GONE;
                                if (outletTypes.isNotEmpty()) {
                                    if (outletTypes.size >= 1) {
                                        binding.tvOutletType1Text.visibility=View.VISIBLE
                                        binding.btnOutletType1Fab.show()
                                    }
                                    if (outletTypes.size >= 2) {
                                        binding.tvOutletType2Text.visibility=View.VISIBLE
                                        binding.btnOutletType2Fab.show()
                                    }
                                    if (outletTypes.size >= 3) {
                                        binding.tvOutletType3Text.visibility=View.VISIBLE
                                        binding.btnOutletType3Fab.show()
                                    }
                                    if (outletTypes.size >= 4) {
                                        binding.tvOutletType4Text.visibility=View.VISIBLE
                                        binding.btnOutletType4Fab.show()
                                    }
                                    if (outletTypes.size >= 5) {
                                        binding.tvOutletType5Text.visibility=View.VISIBLE
                                        binding.btnOutletType5Fab.show()
                                    }
                                }
                                binding.btnMainFab.setImageResource(R.drawable.ic_close)
                                fabMenuOpen = true
                            } else {
                                binding.collapsedMenuView.visibility=View.VISIBLE;
                                binding.tvOutletType1Text.visibility=View.GONE
                                binding.tvOutletType2Text.visibility=View.GONE
                                binding.tvOutletType3Text.visibility=View.GONE
                                binding.tvOutletType4Text.visibility=View.GONE
                                binding.tvOutletType5Text.visibility=View.GONE

                                binding.btnOutletType1Fab.hide()
                                binding.btnOutletType2Fab.hide()
                                binding.btnOutletType3Fab.hide()
                                binding.btnOutletType4Fab.hide()
                                binding.btnOutletType5Fab.hide()
                                binding.btnMainFab.setImageResource(R.drawable.ic_more_vert)
                                fabMenuOpen = false
                            }
                        }
                    }

                    // Module 327 has no outlet menu; the main button becomes a plus that opens the
                    // add-opportunity screen with TaskFlowType 0.
                    327 -> {
                        binding.btnOutletType1Fab.hide()
                        binding.btnOutletType2Fab.hide()
                        binding.btnOutletType3Fab.hide()
                        binding.btnOutletType4Fab.hide()
                        binding.btnOutletType5Fab.hide()
                        binding.btnMainFab.setImageResource(R.drawable.plus)
                        binding.btnMainFab.setOnClickListener { view ->
                            val bundle = bundleOf(
                                "titleName" to titleName,
                                "moduleId" to moduleId,
                                "TaskFlowType" to 0
                            )

                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_addDynamicOpportunityFragment,
                                bundle
                            )
                        }
                    }
                    else -> {
                        // Any other module, 323 and 328 among them, has no floating buttons at
                        // all.
                        binding.btnMainFab.visibility = View.GONE
                        binding.btnOutletType1Fab.hide()
                        binding.btnOutletType2Fab.hide()
                        binding.btnOutletType3Fab.hide()
                        binding.btnOutletType4Fab.hide()
                        binding.btnOutletType5Fab.hide()
                    }
                }
                // Nothing in this block suspends; it only picks the request for the module. Module
                // 323 starts no request here, so it relies on the view-all button.
                lifecycleScope.launch {
                    when (moduleId) {
                        324 -> {
                            val model = UserIdModel(mcId)
                            retryCustomerList(model)
                        }

                        325 -> {
                            val model = UserIdModel(
                                mcId, 0, 2
                            )
                            retryInfluencerList(model)
                        }

                        326 -> {
                            val model = UserIdModel(
                                mcId
                            )
                            retryProspectList(model)
                        }

                        327 -> {
                            val model = UserLeadModel(
                                mcId, 0
                            )
                            retryOpportunityList(model)
                        }

                        328 -> {
                            val model = UserLeadModel(
                                mcId, 1
                            )
                            retryOpportunityList(model)
                        }

                        329 -> {
                            val model = UserIdModel(
                                mcId, 0, 1
                            )
                            retryInfluencerList(model)
                        }


                    }
                }


                // View-all opens the full list for the module with dashboardFilterType -1, where
                // row taps in the adapters pass the row position instead. Modules 323, 327 and 328
                // also send flowType 2, and for any moduleId not listed the click does nothing.
                binding.btnViewAll.setOnClickListener {

                    var bundle: Bundle? = null

                    when (moduleId) {


                        // Module 323 reaches the client list with the same bundle its row taps
                        // build in setupLeadAdapter.
                        323 -> {
                            bundle = bundleOf(
                                "titleName" to titleName,
                                "moduleId" to moduleId,
                                "flowType" to 2,
                                "dashboardFilterType" to -1
                            )
                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_dynamicClientFragment, bundle
                            )

                        }

                        324 -> {
                            bundle = bundleOf(
                                "titleName" to titleName,
                                "moduleId" to moduleId,
                                "dashboardFilterType" to -1
                            )

                            AppLogger.Log.debug(" bundle "+bundle)

                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_dynamicClientFragment, bundle
                            )
                        }

                        // 325 and 329 share the prospect list destination; the moduleId in the
                        // bundle keeps them apart.
                        325,329 -> {
                            bundle = bundleOf(
                                "titleName" to titleName,
                                "moduleId" to moduleId,
                                "dashboardFilterType" to -1
                            )

                            AppLogger.Log.debug(" bundle "+bundle)

                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_dynamicProspectFragment, bundle
                            )
                        }

                        326 -> {
                             bundle = bundleOf(
                                "titleName" to titleName,
                                "moduleId" to moduleId,
                                "dashboardFilterType" to -1
                            )

                            AppLogger.Log.debug(" bundle "+bundle)

                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_dynamicInfluencerFragment, bundle
                            )
                        }

                         // Both opportunity modules open the same view screen, and no filter type
                         // is sent.
                         327, 328 -> {
                             bundle = bundleOf(
                                "titleName" to titleName,
                                "flowType" to 2,
                               "moduleId" to moduleId
                            )
                            findNavController().navigate(
                                R.id.action_customerDynamicDashboardFragment_to_viewOpportunityDynamicFragment,
                                bundle
                            )
                        }

                    }



                }
            }
        }
        // Observers attach after the requests start. A LiveData value that is already set by then
        // is still delivered, because LiveData hands its latest value to a newly active observer.
        // This line runs even when moduleId is 0 or the arguments are missing.
        observeViewModel()
    }

    /**
     * Shared by all requests, so it hides the bar even if another request is still pending.
     */
    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Opens the add-client form for the outlet type named on the tapped label. It tags the form
     * with a page value per module: customer for 324, prospect for 325 and 329, influencer for
     * 326.
     */
    private fun navigateToAddClient(it: TextView) {

        // Labels read "Add <type name>"; strip the prefix to get the sub type name
        val subTypeName = it.text.toString();
        // substring(4) drops the first four characters, so a label reading "Add Retail Shop" gives
        // "Retail Shop". A label shorter than four characters would throw, so the label must have
        // been written by setOutletTypeLabels first.
        val value = subTypeName.substring(4)
        AppLogger.Log.debug("value is " + value)
        val bundle = Bundle()

        // Put for every module, so even the else branch sends this one key.
        bundle.putInt("dashboardFilterType", -1)

        when (moduleId) {
            324 -> {

                bundle.putString("titleName", titleName)
                bundle.putInt("moduleId", moduleId)
                bundle.putString("subTypeName", value)
                bundle.putString("page", "customer")

                findNavController().navigate(
                    R.id.action_customerDynamicDashboardFragment_to_newAddDynamicClientFragment,
                    bundle
                )
            }

            325, 329 -> {

                bundle.putString("titleName", titleName)
                bundle.putInt("moduleId", moduleId)
                bundle.putString("subTypeName", value)
                bundle.putString("page", "prospect")

                findNavController().navigate(
                    R.id.action_customerDynamicDashboardFragment_to_newAddDynamicClientFragment,
                    bundle
                )
            }

            326 -> {

                bundle.putString("titleName", titleName)
                bundle.putInt("moduleId", moduleId)
                bundle.putString("subTypeName", value)
                bundle.putString("page", "influencer")

                findNavController().navigate(
                    R.id.action_customerDynamicDashboardFragment_to_newAddDynamicClientFragment,
                    bundle
                )
            }

            else -> {
                // Other modules navigate with only dashboardFilterType; no title, module or sub
                // type name is sent.
                findNavController().navigate(
                    R.id.action_customerDynamicDashboardFragment_to_newAddDynamicClientFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Registers one observer per stream, each tied to viewLifecycleOwner so it stops with the view
     * and is not doubled when the view is recreated. The insight observers all write the same
     * tvTotalCount and rvInsights, so whichever Success arrives last decides what is shown.
     */
    private fun observeViewModel() {

        viewModel.getLeadInsightsSecond().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    // Cleared before the null check so repeated deliveries never stack rows; a
                    // Success with null data therefore returns here with the bar hidden and no
                    // message.
                    customerInsights.clear()
                    val response = it.data ?: return@observe
                    // status is compared with true because it may be null; null and false both
                    // take the no-data branch.
                    if (response.status == true) {
                        response.data?.let { data ->
                            var totalCount = 0
                            // Sums every row's totalCount, counting a null row or a null count as
                            // 0; counts 4, null and 6 show 10.
                            data.forEach { item ->
                                totalCount += item?.totalCount?.toInt() ?: 0
                            }
                            binding.tvTotalCount.text = totalCount.toString()
                            customerInsights.addAll(data)
                        }
                        // An empty list after a true status gets the same snackbar as a failed
                        // status, and no new adapter is installed.
                        if (customerInsights.size > 0) {
                            setupLeadAdapter(customerInsights)
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }

                }

                is Resource.Error -> {
                    // Errors show the same no-data message as an empty result; the error content
                    // itself is not shown.
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }

      // The outlet list is cleared first so a second delivery replaces rather than appends;
      // handleOutletTypes then refills it.
      viewModel.getRouteOutletTypes().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    outletTypes.clear()
                    val response = it.data ?: return@observe
                    // Unlike the insight responses, status here is used directly as a non-null
                    // Boolean.
                    if (response.status) {
                        response.data?.let { data ->
                            handleOutletTypes(data)
                        }
                    } else {
                        AppUtils.showSnackbar(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }


        // Fills prospectInsights; the summing, empty-list and error rules match the first
        // observer.
        viewModel.getLeadInsightsThird().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    prospectInsights.clear()
                    val response = it.data ?: return@observe
                    if (response.status == true) {
                        response.data?.let { data ->
                            var totalCount = 0
                            data.forEach { item ->
                                totalCount += item?.totalCount?.toInt() ?: 0
                            }
                            binding.tvTotalCount.text = totalCount.toString()
                            prospectInsights.addAll(data)
                        }
                        if (prospectInsights.size > 0) {
                            setupLeadAdapter(prospectInsights)
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }

                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }

        // Fills influencerInsights under the same rules.
        viewModel.getLeadInsightsFirst().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    influencerInsights.clear()
                    val response = it.data ?: return@observe
                    if (response.status == true) {
                        response.data?.let { data ->
                            var totalCount = 0
                            data.forEach { item ->
                                totalCount += item?.totalCount?.toInt() ?: 0
                            }
                            binding.tvTotalCount.text = totalCount.toString()
                            influencerInsights.addAll(data)
                        }
                        if (influencerInsights.size > 0) {
                            setupLeadAdapter(influencerInsights)
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }

                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }


        // For opportunity rows the total shown is the response's own totalCount, not the number of
        // rows kept after filtering.
        viewModel.getOpportunityInsightsSecond().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    opportunityInsights.clear()
                    val response = it.data ?: return@observe
                    if (response.status == true) {
                        response.data?.let { data ->
                            binding.tvTotalCount.text = data.totalCount.toString()
                            data.opportunityInsights?.let { insight ->

                                // Module 328 lists opportunity type 1, the others type 0
                                if (moduleId == 328) {
                                    // Worked case: rows with types 0, 1 and 0 keep one row under
                                    // module 328 and two under 327, while the total label still
                                    // shows the server's count. Null rows match neither type and
                                    // are dropped.
                                    insight.forEach { item ->
                                        if (item?.opportunityType == 1) opportunityInsights.add(item)
                                    }
                                } else {
                                    insight.forEach { item ->
                                        if (item?.opportunityType == 0) opportunityInsights.add(item)
                                    }
                                }


                            }
                        }
                        // If the filter keeps no row, the no-data snackbar appears even though the
                        // response held data.
                        if (opportunityInsights.size > 0) {
                            setupOpportunityAdapter(opportunityInsights)
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }

                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }
    }

    /**
     * Installs a fresh LeadInsightAdapter on every call, so each Success replaces the previous
     * adapter rather than updating it. A tap passes the row's data and position: the position
     * becomes dashboardFilterType, and the row's outletType and outletTypeName travel as filter
     * values.
     */
    private fun setupLeadAdapter(list: List<GetLeadInsightsModelBaseResponse.Data?>) {
        val adapter = LeadInsightAdapter(list, moduleId) { data, adapterPosition ->
            when (moduleId) {
                // 323 ignores which row was tapped and sends the same bundle as its view-all
                // button.
                323 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "flowType" to 2,
                        "dashboardFilterType" to -1
                    )
                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicClientFragment,
                        bundle
                    )
                }
                324 -> {

                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.outletType,
                        "dashboardFilterOutletTypeName" to data?.outletTypeName,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicClientFragment,
                        bundle
                    )
                }
                // 324, the 325/329 pair and 326 build identical bundles and differ only in
                // destination.
                325, 329 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.outletType,
                        "dashboardFilterOutletTypeName" to data?.outletTypeName,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicProspectFragment,
                        bundle
                    )
                }
                326 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.outletType,
                        "dashboardFilterOutletTypeName" to data?.outletTypeName,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicInfluencerFragment,
                        bundle
                    )
                }
                // 328 opens the opportunity view without any row filter; taps under 327, or under
                // any module not listed, do nothing.
                328 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "flowType" to 2,
                        "moduleId" to moduleId
                    )
                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_viewOpportunityDynamicFragment,
                        bundle
                    )
                }
            }
        }
        binding.rvInsights.adapter = adapter
    }

    /**
     * Same replace-the-adapter approach for opportunity rows. Every branch sends flowType 2, the
     * row position as dashboardFilterType and the row's opportunityType under the
     * dashboardFilterOutletTypeId key.
     */
    private fun setupOpportunityAdapter(list: List<GetOpportunityInsightsBaseResponse.Data.OpportunityInsight?>) {
        val adapter = OpportunityInsightAdapter(list) { data, adapterPosition ->

            when (moduleId) {

                324 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "flowType" to 2,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.opportunityType,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicClientFragment,
                        bundle
                    )
                }

                325,329 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "flowType" to 2,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.opportunityType,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicProspectFragment,
                        bundle
                    )
                }

                326 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "flowType" to 2,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.opportunityType,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_dynamicInfluencerFragment,
                        bundle
                    )
                }

                // The opportunity modules open the view screen; the other branches reuse the list
                // destinations of the lead adapter.
                327, 328 -> {
                    val bundle = bundleOf(
                        "titleName" to titleName,
                        "moduleId" to moduleId,
                        "flowType" to 2,
                        "dashboardFilterType" to adapterPosition,
                        "dashboardFilterOutletTypeId" to data?.opportunityType,

                        )

                    AppLogger.Log.debug("dashboard filter bundle " +bundle)

                    findNavController().navigate(
                        R.id.action_customerDynamicDashboardFragment_to_viewOpportunityDynamicFragment,
                        bundle
                    )
                }
            }
        }
        binding.rvInsights.adapter = adapter
    }

    /**
     * Writes "Add " plus the type name into label n for each of the first five types. Types beyond
     * five get no label, and labels beyond the list size keep their earlier text; two types set
     * labels 1 and 2 and leave 3 to 5 unchanged. The four-character prefix matches the
     * substring(4) in navigateToAddClient, so both must change together.
     */
    @SuppressLint("SetTextI18n")
    private fun setOutletTypeLabels(outletTypes: List<OutletTypeListModel>) {

        AppLogger.Log.debug("Outlet Type Size " + outletTypes.size)
        if(outletTypes.size >= 1){
            binding.tvOutletType1Text.text = "Add " + outletTypes[0].typeName
        }
        if(outletTypes.size >= 2){
            binding.tvOutletType2Text.text = "Add " + outletTypes[1].typeName
        }
        if(outletTypes.size >= 3){
            binding.tvOutletType3Text.text ="Add " + outletTypes[2].typeName
        }
        if(outletTypes.size >= 4){
            binding.tvOutletType4Text.text = "Add " + outletTypes[3].typeName
        }
        if(outletTypes.size >= 5){
            binding.tvOutletType5Text.text ="Add " + outletTypes[4].typeName
        }

    }


    /**
     * Keeps only the outlet types valid for the current module, appends them to outletTypes (which
     * the observer has just cleared), then labels the buttons. A null model, a null or empty list,
     * or a moduleId other than 324, 325, 326 or 329 adds nothing and leaves the labels as they
     * were.
     */
    @SuppressLint("SetTextI18n")
    private fun handleOutletTypes(model: RouteOutletTypesDataModel?) {

        model?.let {

            val outletList = it.outletTypeList;
            if (outletList.isNullOrEmpty().not()) {

                // Outlet type 8 belongs to module 326 only; the other modules exclude it
                val filterList = when (moduleId) {
                    324 -> {
                        // Types 1, 8 and 3 keep 1 and 3 here, and would keep only 8 under module
                        // 326.
                        outletList?.filterNot { it.type == 8 }
                    }
                    325,329 -> {
                        outletList?.filterNot { it.type == 8 }
                    }
                    326 -> {
                        outletList?.filter { it.type == 8 }
                    }
                    else -> null
                }

                filterList?.let { it1 -> outletTypes?.addAll(it1) }


                // Labels are set only when something survived the filter; if every type was
                // excluded, the menu has nothing to show.
                if (outletTypes.isNullOrEmpty().not()) {

                    setOutletTypeLabels(outletTypes)

                }
            }
        }
    }

    /**
     * Paired with hideProgress; both only set visibility, so repeated calls have no extra effect.
     */
    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Each small button forwards the label beside it, so button n adds the type at index n-1 of
     * outletTypes; a null view or an unknown id is ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.btnOutletType1Fab -> navigateToAddClient(binding.tvOutletType1Text)

            R.id.btnOutletType2Fab -> navigateToAddClient(binding.tvOutletType2Text)

            R.id.btnOutletType3Fab -> navigateToAddClient(binding.tvOutletType3Text)

            R.id.btnOutletType4Fab -> navigateToAddClient(binding.tvOutletType4Text)

            R.id.btnOutletType5Fab -> navigateToAddClient(binding.tvOutletType5Text)

        }
    }


}
