/*
 * Loads the routes of one pickup slot and passes the route the user picks on to the next step. The
 * pickId, slotNo and status arguments are read in onViewCreated. A fetch by slot then goes through
 * the view model once the network check succeeds. The observed result replaces the route list,
 * which shows as a list, a no-data view or a loading placeholder. A route that arrives selected
 * navigates on with the pick id and that route; back presses only navigate when status is 1.
 */
package com.selrerel.abt.dms.fragments

import com.selrerel.abt.fragments.BaseFragment
import aj.NetworkHelper
import bh.Resource
import utils.showSnackbar
import adapters.RouteAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dms.model.PickupRouteList
import com.selrerel.abt.dms.model.PickupTaskBySlotNoRequest
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import databinding.OrderPickupStep3Binding

class OrderPickupFragmentStep3 : BaseFragment() {
    private lateinit var binding: OrderPickupStep3Binding
    private val viewModel: DMSViewModel by viewModels()
    private lateinit var routeAdapter: RouteAdapter
    private var slotNo: Int = 0
    private var pickId: Int = 0
    private var status = 0
    private var routes = ArrayList<PickupRouteList.Data>()
    private var selectedRoute = PickupRouteList.Data()

    /**
     * Enabled from the start, so it replaces the default back handling; when status is not 1 a
     * back press does nothing at all.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppLogger.Log.log("Order Pick Packing fragment callback")
            if (status == 1)
                findNavController().navigate(R.id.action_orderPickupStep3Fragment_to_orderPickTaskFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher removes it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderPickupStep3Binding.inflate(inflater, container, false)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as 0, so absent arguments leave slotNo, pickId and status at 0.
        arguments?.let {
            pickId = it.getInt("pickId")
            slotNo = it.getInt("slotNo")
            status = it.getInt("status")
        }
        binding.tvSlotNo.text = "Slot No: ${slotNo}"
        requestPickupTasks()
        observePickupList()
    }

    private fun requestPickupTasks(){
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                // Sent only when the network check reports availability; otherwise no request is
                // made and the views keep their current state.
                viewModel.fetchPickupBySlot(PickupTaskBySlotNoRequest(slotNo, pickId, "",""))
            }
        })
    }

    private fun observePickupList(){
        viewModel.pickupRouteList.observe(viewLifecycleOwner){
            when(it){
                is Resource.Error -> {
                    hideProgress()
                    showSnackbar(binding.root, "Error while fetching pickup list by slot no")
                }
                is Resource.Loading -> {
                    showEmptyState()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Cleared first so each Success replaces the previous routes instead of
                    // appending to them.
                    this.routes.clear()
                    // Keep only one entry per route
                    this.routes.addAll(it.data?.let { item ->
                        if (item.status){
                            // distinctBy keeps the first entry for each routeId in response order,
                            // so routeIds 3, 3, 5 give two rows. A false status or null data gives
                            // an empty list, which shows the no-data view.
                            return@let item.data.distinctBy { it.routeId }
                        }else{
                            return@let emptyList()
                        }
                    }?: emptyList())
                    showRoutes()
                }
            }
        }
    }

    /** While the routes load, the placeholder stands where the list will be. */
    private fun showEmptyState() {
        binding.placeholderView.visibility = View.VISIBLE
    }

    private fun showRoutes(){
        val isAvailable = routes.isNotEmpty()
        if (isAvailable){
            binding.recyclerRoutes.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            binding.placeholderView.visibility = View.GONE
            // A new adapter is built on every Success, over the same routes list.
            this.routeAdapter = RouteAdapter(routes, itemClick = {
                data, isSelected->
                AppLogger.Log.e("Item Clicked $data")
                selectedRoute =data
                if (!isSelected){
                    // Unselecting clears selectedRoute to a blank Data, so an unticked route is
                    // never kept.
                    selectedRoute = PickupRouteList.Data()
                }

                if (isSelected){
                    val bundleData = bundleOf("pickId" to pickId, "routeDetails" to selectedRoute)
                    findNavController().navigate(R.id.action_orderPickupStep3Fragment_to_orderPickupStep4Fragment, bundleData)
                }

            })
            binding.recyclerRoutes.apply {
                // With the cache as large as the list, every row view stays cached rather than
                // being rebound when scrolled back.
                setItemViewCacheSize(routes.size)
                adapter = routeAdapter
            }
        }else {
            binding.recyclerRoutes.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
            // The loading placeholder is hidden here too, so only the no-data view remains.
            binding.placeholderView.visibility = View.GONE
        }
    }
}
