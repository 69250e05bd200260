/*
 * Shows pickup tasks for the current mc_Id, filtered by a status spinner, and opens the next
 * pickup step for a tapped task. On view creation, fetchPickupTasks asks DMSViewModel for the
 * list, and observeTaskList reacts to its Loading, Error and Success states. On success the task
 * list is refilled, the spinner moves to "On Going" and updateTaskList builds a new adapter.
 * Spinner changes then filter the same pickupTaskList into that adapter. A back press always
 * navigates to the dashboard rather than popping the stack.
 */
package com.selrerel.abt.dms.fragments

import com.selrerel.abt.fragments.BaseFragment
import adapters.OrderPickTaskListAdapter
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dms.model.OrderPickTaskListResponse
import com.selrerel.abt.dms.model.PickupTaskListRequest
import com.selrerel.abt.dms.model.PickupTaskListResponse
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import databinding.OrderPickTaskBinding

class OrderPickTaskFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private var slotNo: Int = 0
    /**
     * Index into statusOptions: 0 is All, 1 is On Going (task status 0 or 1) and 2 is Completed
     * (task status 2 or 3).
     */
    private var selectedStatusIndex = 0
    private lateinit var binding: OrderPickTaskBinding
    private lateinit var orderPickTaskListAdapter: OrderPickTaskListAdapter
    private val viewModel: DMSViewModel by viewModels()
    private val orderTaskList = arrayListOf<OrderPickTaskListResponse.Data>()
    /**
     * Holds the latest successful fetch; every spinner filter reads from it and never from the
     * adapter's current list.
     */
    private val pickupTaskList = ArrayList<PickupTaskListResponse.Data>()
    private var pageNumber: Int = 1
    private var productName: String = "-"
    private var mcId: String = ""
    private var searchQuery = ""
    private var filterText = ""
    private val statusOptions = arrayListOf("All","On Going", "Completed")
    private var selectedStatus: String = "All"

    /**
     * Enabled from creation, so it replaces the default back handling while this fragment's
     * lifecycle is at least started.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppLogger.Log.debug("Order Pick Packing fragment callback")
            findNavController().navigate(R.id.action_orderPickTaskFragment_to_dashboardFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            productName = it.getString("productName", "-")
            slotNo = it.getInt("slotNo")
        }
        // The fetch starts before the observer is attached; LiveData delivers its latest value on
        // attach, so a result posted in between is still seen.
        fetchPickupTasks()
        observeTaskList()

        val statusAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            statusOptions
        )
        binding.statusSpinner.adapter = statusAdapter
        // The spinner can report its first selection as soon as the listener is set, before any
        // data arrives; onItemSelected's isInitialized check covers that case.
        binding.statusSpinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent?.id == R.id.spn_status) {
            selectedStatus = statusOptions[position]
            selectedStatusIndex = position
            val filteredData = ArrayList<PickupTaskListResponse.Data>()
            when(selectedStatusIndex) {
                0 -> {
                    filteredData.addAll(pickupTaskList)
                }
                1 -> {
                    // Example: statuses 0, 1, 2, 3 keep 0 and 1 here and 2 and 3 under Completed;
                    // any other status value shows only under All.
                    filteredData.addAll(pickupTaskList.filter { it.status == 0 || it.status == 1 })
                }
                2 -> {
                    filteredData.addAll(pickupTaskList.filter { it.status == 2 || it.status == 3 })
                }
            }
            // The adapter exists only after the first non-empty successful fetch, so earlier
            // selections change nothing on screen.
            if (::orderPickTaskListAdapter.isInitialized) {
                orderPickTaskListAdapter.updateList(filteredData)
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as owner removes the callback automatically when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderPickTaskBinding.inflate(inflater, container, false)
        // Read here so it is set before onViewCreated calls fetchPickupTasks, which sends it in
        // the request.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")

        return binding.root
    }

    private fun fetchPickupTasks() {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchPickupTasks(PickupTaskListRequest("", mcId, ""))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
            }

        })
    }

    override fun hideProgress() {
        // The isAdded check lets a late network or LiveData callback run after detach without
        // touching the view.
        if (::binding.isInitialized && isAdded) {
            binding.progressBar.visibility = View.GONE

        }
    }

    private fun observeTaskList() {
        val data = viewModel.pickupTasks
        data.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.root, "Error while fetching pickup task list")
                }

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    // Cleared before refilling, so a response whose status flag is false or whose
                    // data is null leaves the list empty and shows the empty view.
                    pickupTaskList.clear()
                    it.data?.let { dt ->
                        if (dt.status) {
                            pickupTaskList.addAll(dt.data)
                        }
                    }
                    // Moves the spinner to On Going, matching the status 0/1 filter that
                    // updateTaskList applies itself, so the list is right even if no selection
                    // callback fires.
                    binding.statusSpinner.setSelection(1)
                    updateTaskList()
                }
            }
        }
    }

    private fun updateTaskList() {
        // An empty list only swaps visibility; any earlier adapter stays attached to the hidden
        // recycler.
        if (pickupTaskList.isNotEmpty()) {
            binding.taskRecycler.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            val filteredData = ArrayList(pickupTaskList.filter { it.status == 0 || it.status == 1 })
            orderPickTaskListAdapter = OrderPickTaskListAdapter(
                filteredData
            ) { item ->
                AppLogger.Log.error("Item Clicked ".plus(item))
                // Navigates only while this fragment is still the current destination; a second
                // quick tap after navigation would otherwise try an action the new destination
                // lacks and throw.
                findNavController().currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.orderPickTaskFragment) {
                        val destinationId: Int
                        val bundle: Bundle
                        // Status 0 tasks go to step 2 with status fixed at 0; every other status
                        // goes to step 3 carrying the task's own status.
                        if (item.status == 0) {
                            destinationId = R.id.action_orderPickTaskFragment_to_orderPickupStep2Fragment
                            bundle = bundleOf(
                                "taskName" to item.slot.toString(),
                                "status" to 0,
                                "pickId" to item.pickId?.toInt(),
                                "slotNo" to item.slot,
                                "noOfSku" to item.noOfSku.toInt()
                            )
                        } else {
                            destinationId = R.id.action_orderPickTaskFragment_to_orderPickupStep3Fragment
                            bundle = bundleOf(
                                "taskName" to item.slot.toString(),
                                "status" to item.status,
                                "pickId" to item.pickId?.toInt(),
                                "slotNo" to item.slot,
                                "noOfSku" to item.noOfSku.toInt()
                            )
                        }

                        findNavController().navigate(destinationId, bundle)
                    }
                }

            }
            binding.taskRecycler.adapter = orderPickTaskListAdapter
        } else {
            binding.taskRecycler.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }

    }


    override fun showProgress() {
        if (::binding.isInitialized && isAdded) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

}
