/*
 * Shows the orders of one pickup route and lets the user choose one to carry into the next step.
 * onViewCreated reads pickId and routeDetails from the arguments and checks the network; only when
 * it is available does the view model fetch the orders for pickId. The observer keeps the orders
 * whose routeId matches the route and binds them. The adapter's selection callback sets
 * selectedOrder, which decides whether Next is shown and is passed with pickId and routeDetails
 * when navigating.
 */
package com.selrerel.abt.dms.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import af.OrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dms.model.OrderPickTaskListRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse
import com.selrerel.abt.dms.model.PickupRouteList
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import `in`.newtel.abt.onthego.R
import ze.FragmentOrderPickupStep4Binding

class OrderPickupFragmentStep4 : BaseFragment() {

    private lateinit var binding: FragmentOrderPickupStep4Binding

    private val viewModel: DMSViewModel by viewModels()
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful result.
     */
    private val orders = arrayListOf<OrdersAndTaskListResponse.Data>()
    private lateinit var orderAdapter: OrderAdapter

    private var routeDetails: PickupRouteList.Data? = null
    private var pickId: Int = 0
    /**
     * An empty Data stands for "no selection"; bindViews treats an id of 0 as nothing chosen.
     */
    private var selectedOrder = OrdersAndTaskListResponse.Data()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderPickupStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so the request is then built with
            // pick id 0.
            pickId = it.getInt("pickId")
            routeDetails = it.getParcelable("routeDetails")
        }

        fetchWhenNetworkAvailable()
        observeOrders()
        binding.btnNext.setOnClickListener { navigateToStep5(it) }
    }

    private fun fetchWhenNetworkAvailable() {
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    // The fetch starts only from this callback; without a connection the list
                    // stays empty and only the message appears.
                    viewModel.fetchOrderPickOrders(OrderPickTaskListRequest(pickId))
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showMessage(binding.root, getString(R.string.noNetworkMessage))
                }
            })
    }

    private fun observeOrders() {
        viewModel.orderPickOrders.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showMessage(binding.root, "Error while fetching order list")
                }

                is Resource.Loading -> showLoading()
                is Resource.Success<*> -> {
                    hideLoading()
                    // Clearing first keeps a repeated Success from appending the same orders
                    // twice.
                    orders.clear()
                    val data =
                        (result as Resource.Success<OrdersAndTaskListResponse>).data
                    data?.let { res ->
                        // keep only the orders of the selected route
                        if (res.status)
                            // When status is false nothing is added, so bindViews shows the
                            // no-data view. With routeDetails null, an order matches only if its
                            // own routeId is null.
                            orders.addAll(res.data.filter { it.routeId == routeDetails?.routeId })
                        bindViews()
                    }
                }
            }
        }
    }

    private fun navigateToStep5(view: View) {
        val args = bundleOf(
            "orderDetail" to selectedOrder,
            "pickId" to pickId,
            "routeDetails" to routeDetails
        )
        findNavController()
            .navigate(R.id.action_orderPickupStep4Fragment_to_orderPickupStep5Fragment, args)
    }

    private fun bindViews() {
        binding.tvRouteId.text = "${routeDetails?.routeId}"
        binding.tvRouteName.text = routeDetails?.routeName ?: "-"

        if (orders.isNotEmpty()) {
            binding.rvOrders.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            // Next stays hidden until the adapter reports a selection.
            binding.btnNext.visibility = View.GONE
            orderAdapter = OrderAdapter(
                requireContext(),
                orders
            ) { data, isSelected ->
                selectedOrder = if (!isSelected) OrdersAndTaskListResponse.Data() else data
                binding.btnNext.visibility =
                    if (selectedOrder.id != 0) View.VISIBLE else View.GONE
            }
            binding.rvOrders.adapter = orderAdapter
        } else {
            // Next keeps whatever visibility it already had in this branch.
            binding.rvOrders.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
        }
    }
}
