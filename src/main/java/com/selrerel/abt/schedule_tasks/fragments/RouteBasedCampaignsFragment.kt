/*
 * Shows the campaigns for one route and lets the user open a chosen one. onCreateView reads two
 * ids from shared preferences. onViewCreated then parses the route and title arguments, requests
 * campaigns for mc_Id and today's date after a connectivity check, and observes the view model's
 * result. On success the list is replaced, filtered to the parsed route and bound to the adapter,
 * and a tap navigates on with a bundle. The progress bar follows loading, disconnection and error
 * states.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.schedule_tasks.model.GetRouteCampaignsByUserIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitUserIdFromDateModel
import com.selrerel.abt.schedule_tasks.viewModel.RouteBasedCampaignsViewModel
import adapters.RouteCampaignsAdapter
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import databinding.FragmentRouteBasedCampaignsBinding

class RouteBasedCampaignsFragment : BaseFragment() {

    private lateinit var binding: FragmentRouteBasedCampaignsBinding
    /**
     * Bundle.getInt returns 0 when moduleId is absent, matching this default.
     */
    private var moduleId: Int = 0
    private var titleName : String? = null
    private var mcId: String = ""
    private var parentId: String = ""
    /**
     * Stays empty when no routeName argument arrives, so the filter then keeps only campaigns
     * whose routeName is also empty.
     */
    private var routeName: String = ""

    /**
     * Holds the last successful response and is cleared on each success, so repeated emissions
     * never pile up.
     */
    private var campaigns = mutableListOf<GetRouteCampaignsByUserIdBaseResponse.Data>()
    private val viewModel: RouteBasedCampaignsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRouteBasedCampaignsBinding.inflate(inflater, container, false)
        // Read here so mcId is set before onViewCreated builds the request from it.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            moduleId = it.getInt("moduleId")
            val routeData = it.getString("routeName")
            titleName = it.getString("titleName")
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            actionBar?.setTitle(titleName)
            // The route id is the trimmed second part of the dash-separated route name
            if (routeData != null) {
                // For "North - 12" this yields "12". The argument needs at least one dash, or
                // index 1 throws.
                routeName = routeData.split("-").map { part -> part.trim() }[1]
            }
            AppLogger.log("routeId is $routeName")
        }
        // The request and its observer start on every view creation, so returning to this screen
        // fetches again.
        fetchCampaigns(SubmitUserIdFromDateModel(mcId, AppUtils.getCurrentDate()))
        observeCampaigns()
    }

    private fun fetchCampaigns(submitUserIdFromDateModel: SubmitUserIdFromDateModel) {
        // Shown before the connectivity check. The disconnect branch hides it, and otherwise the
        // observer hides it on success or error.
        showProgress()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchCampaigns(submitUserIdFromDateModel)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.constraintLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    private fun observeCampaigns() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    campaigns.clear()
                    // If the response body is null, progress is hidden but nothing is shown.
                    result.data?.let {
                        campaigns.addAll(it.data)

                        val filteredList = campaigns.filter { campaign ->
                            campaign.routeName == routeName
                        }

                        // When no campaign matches, the previous adapter stays bound and only a
                        // message appears.
                        if (filteredList.isNotEmpty()) {
                            val campaignsAdapter =
                                RouteCampaignsAdapter(filteredList) { campaignsData, model ->
                                    AppLogger.log("selected campaign data is ${campaignsData.campaignName}")

                                    val bundle = Bundle().apply {
                                        putParcelable("routeCampaignsData", campaignsData)
                                        putString("titleName", titleName)
                                        // routeId comes from the adapter's second callback
                                        // argument, not from the parsed routeName string.
                                        putInt("routeId", model.routeId)
                                        // The next screen receives a fixed EnquiryType of 2 from
                                        // this flow.
                                        putInt("EnquiryType", 2)
                                        putInt("moduleId", moduleId)
                                    }

                                    findNavController()
                                        .navigate(
                                            R.id.action_routeBasedCampaignsFragment_to_viewClientMainNewFragment,
                                            bundle
                                        )
                                }
                            binding.recyclerView.adapter = campaignsAdapter
                        } else {
                            AppUtils.showMessage(binding.constraintLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // A failure shows the same message as an empty filtered list.
                    AppUtils.showMessage(binding.constraintLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * These overrides touch binding, so they must run only after onCreateView has set it.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
}
