/*
 * Shows the picked products of one pick task within an order, lets the user move them into
 * packing, and submits the packed amounts. The arguments give the order, route and pick id, and
 * onViewCreated sets up the size spinner, fetches the order's pick tasks and starts observing the
 * two view model results. The fetched result fills pickItems, which the list adapter, the
 * select-all checkbox, the button visibility rule and the submit request all read or change. The
 * pack button works in two steps: the first click switches to pack mode and rebuilds the list, and
 * the second opens a remarks sheet whose submit sends the update. A successful reply navigates to
 * the confirmation screen.
 */
package com.selrerel.abt.dms.fragments

import com.selrerel.abt.fragments.BaseFragment
import adapters.PickItemListAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.dms.model.OrderPickTaskListByOrderRequest
import com.selrerel.abt.dms.model.OrderPickTaskUpdateRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse
import com.selrerel.abt.dms.model.PickerProductDetail
import com.selrerel.abt.dms.model.PickupRouteList
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import `in`.newtel.abt.onthego.R
import databinding.BottomSheetRemarksBinding
import databinding.FragmentOrderPickupStep5Binding
import jl.AppLogger
import util.AppUtils
import aj.NetworkHelper
import bh.Resource

/**
 * Serves as its own click listener for the pack button and the select-all checkbox, and as the
 * spinner's selection listener.
 */
class OrderPickupFragmentStep5 : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: FragmentOrderPickupStep5Binding
    /**
     * Read from the arguments. When it is null, the fetch uses order id "0" and each field of the
     * update request falls back to its default.
     */
    private var orderDetail: OrdersAndTaskListResponse.Data? = null
    private var routeDetail: PickupRouteList.Data? = null
    private lateinit var pickItemListAdapter: PickItemListAdapter
    private val viewModel: DMSViewModel by viewModels()
    /**
     * Stays 0 if the arguments carry no pickId, and is compared as text against each fetched pick
     * task's pickId.
     */
    private var pickId = 0
    /**
     * False until the first pack button click and never set back here. It is passed to each
     * adapter built and decides what a later click of the button does.
     */
    private var packMode = false
    private var selectAllToggled = false
    private var spinnerType = 0
    /**
     * Shared by several parts of this class. The fetch observer refills it, the adapter callbacks
     * change each item's isSelected and newPackedQty, and the submit and navigation code read
     * those values.
     */
    private val pickItems = ArrayList<PickerProductDetail>()
    private val backupPickItems = ArrayList<PickerProductDetail>()
    private var selectedSpinnerValue: String = ""
    private val spinnerItems = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderPickupStep5Binding.inflate(inflater, container, false)
        // Pans rather than resizes the window for the keyboard, and keeps the keyboard hidden when
        // the screen opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            orderDetail = args.getParcelable("orderDetail")
            pickId = args.getInt("pickId")
            routeDetail = args.getParcelable("routeDetails")
        }

        // Index 0 is a prompt, and onItemSelected ignores position 0, so only Small and Big act.
        spinnerItems.add(0, "Select Type")
        spinnerItems.add(1, "Small")
        spinnerItems.add(2, "Big")
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerItems.toList()
        )
        binding.spnValue.adapter = adapter
        binding.spnValue.onItemSelectedListener = this

        checkNetworkAndFetch()
        observeViewModels()
        binding.btnPackOrders.setOnClickListener(this)
        binding.cbSelectAll.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cb_select_all -> {
                // The toggle takes the checkbox state after each click, so it cannot drift from
                // it. The adapter follows the checkbox itself.
                selectAllToggled = binding.cbSelectAll.isChecked
                val selectAll = selectAllToggled
                // This check runs only outside pack mode. If every item's pickerQty equals its
                // packedQty, nothing is left to pack, so the check is undone before the next lines
                // read it and the adapter is cleared instead; two items with 3 picked and 3 packed
                // each show the message.
                if (!packMode && selectAll) {
                    if (pickItems.filter { it.pickerQty == it.packedQty }.size == pickItems.size) {
                        AppUtils.showSnackbar(binding.root, "All quantity are packed for this order")
                        binding.cbSelectAll.isChecked = false
                    }
                }
                if (binding.cbSelectAll.isChecked) pickItemListAdapter.selectAll(true)
                else pickItemListAdapter.selectAll(false)
            }
            R.id.btn_pack_orders -> {
                // Only a click after pack mode is on opens the remarks sheet. The first click just
                // switches modes, since packMode is never set back to false.
                if (packMode) {
                    showRemarksSheet()
                } else {
                    packMode = !packMode
                    binding.btnPackOrders.text = "Pack Order"
                    binding.cbSelectAll.visibility = View.GONE
                    // Rebuilds the adapter with packMode true over the same list, so the
                    // selections and newPackedQty values set earlier carry over. While items
                    // exist, the pack button also becomes visible.
                    updateUi()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0, the prompt, is skipped. Small gives type 1 and rebuilds the adapter, Big
        // gives type 2, which setupPickItemAdapter leaves in place, and any other text returns
        // without changing spinnerType.
        if (parent?.id == R.id.spnValue && position > 0) {
            selectedSpinnerValue = parent.selectedItem.toString()
            spinnerType =
                when (selectedSpinnerValue) { // when 1 small & 2 big
                    "Small" -> 1
                    "Big" -> 2
                    else -> return
                }
            setupPickItemAdapter(spinnerType)
        }
    }

    private fun checkNetworkAndFetch() {
        NetworkHelper.check(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    // A missing order falls back to id "0".
                    val orderId = orderDetail?.orderId ?: "0"
                    viewModel.fetchOrderPickByOrder(OrderPickTaskListByOrderRequest(orderId))
                }

                override fun onUnavailable() {
                    AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
                }
            }
        )
    }

    private fun observeViewModels() {
        // Loading shows progress, and Error hides it with a message, leaving pickItems as it was.
        viewModel.orderPickByOrder.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.root, "Error while fetching pick item list")
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Cleared first so that a repeated success replaces the list instead of adding
                    // to it. Only pick tasks whose pickId equals this screen's id as text
                    // contribute, so 42 matches "42", and null product entries are dropped.
                    pickItems.clear()
                    it.data?.data?.filter { pickupBySlot -> pickupBySlot.pickId == pickId.toString() }
                        ?.forEach { pickupBySlot ->
                            pickupBySlot.pickerProductDetails?.forEach { pickItem ->
                                pickItem?.let {
                                    pickItems.add(it)
                                }
                            }
                        }
                    // Called even when nothing matched, in which case updateUi shows the empty
                    // view.
                    updateUi()
                }
            }
        }

        viewModel.pickTaskUpdate.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    it.data?.run {
                        // Only a reply with status true counts as success. A false status and
                        // missing data both show the same error.
                        if (status == true) {
                            val currentNavController = findNavController()
                            // Navigates only while this fragment is still the current destination.
                            // A result delivered after the screen has already left would otherwise
                            // call an action that belongs to this destination from a different
                            // one.
                            if (currentNavController.currentDestination?.id ==
                                R.id.orderPickupStep5Fragment
                            ) {
                                // Sums newPackedQty over the selected items and truncates the
                                // Double, so 2.5 and 1.0 give 3.5, which is sent as 3.
                                val pickedQuantity =
                                    pickItems.filter { item -> item.isSelected }
                                        .sumOf { item -> item.newPackedQty }.toInt()
                                val bundle =
                                    bundleOf("orderDetail" to orderDetail,
                                        "noOfSKUsPacked" to pickedQuantity,
                                        "message" to "Your Order Packing has been confirmed")
                                currentNavController
                                    .navigate(
                                        R.id.action_orderPickupStep5Fragment_to_orderPickPackingConfirmationFragment,
                                        bundle
                                    )
                            }
                        } else {
                            AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                        }
                    }
                        ?: AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                }
            }
        }
    }

    private fun setupPickItemAdapter(spinnerType: Int) {
        // Only type 1, Small, builds a new adapter. Big leaves the current adapter in place, and
        // if none has been built yet, nothing is attached.
        if (spinnerType == 1) {
            pickItemListAdapter =
                PickItemListAdapter(pickItems, 5, true, packMode) { item, isChecked ->
                    pickItems.filter { it.id == item.id }.forEach {
                        it.isSelected = isChecked
                        it.newPackedQty = item.newPackedQty
                    }
                    binding.cbSelectAll.isChecked =
                        pickItems.count { it.isSelected } == pickItems.size

                    // Logs the four conditions that decide the pack button's visibility below, in
                    // the same order.
                    AppLogger.Log.log("Step 5 Select All " + pickItems.any { it.isSelected } + ", " +
                            pickItems.any { it.isSelected && it.pickerQty >= it.newPackedQty } + ", " +
                            pickItems.any { it.isSelected && it.newPackedQty != 0.0 } + ", " +
                            !pickItems.any { it.hasError })

                    // Each of the four tests runs separately over the whole list, so different
                    // items can satisfy them. One selected item with newPackedQty 2 of 5 picked
                    // passes all three quantity tests by itself, while any item with hasError
                    // hides the button.
                    binding.btnPackOrders.visibility = if (pickItems.any { it.isSelected } &&
                        pickItems.any { it.isSelected && it.pickerQty >= it.newPackedQty } &&
                        pickItems.any { it.isSelected && it.newPackedQty != 0.0 } &&
                        !pickItems.any { it.hasError }
                    ) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
        }
        // Covers Big being chosen before any adapter exists, when reading the lateinit property
        // would throw.
        if (!::pickItemListAdapter.isInitialized) return
        // One cached view per item lets rows scrolled off screen come back without being rebound.
        binding.rvPickItems.setItemViewCacheSize(pickItems.size)
        binding.rvPickItems.adapter = pickItemListAdapter
    }

    /**
     * Fills the header from the arguments and rebuilds the list for the current packMode. The
     * adapter built here is recreated on each call, whatever spinner type was chosen.
     */
    private fun updateUi() {
        binding.tvOrderId.text = orderDetail?.orderId
        binding.tvCustomerName.text = orderDetail?.customerName
        binding.tvRouteId.text = routeDetail?.routeId.toString()
        binding.tvRouteName.text = routeDetail?.routeName ?: "-"
        if (pickItems.isNotEmpty()) {
            binding.rvPickItems.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
            // Outside pack mode, the button starts invisible and the select-all box visible. The
            // adapter callback later shows the button once the selection passes its checks.
            binding.btnPackOrders.visibility =
                if (packMode) View.VISIBLE else View.INVISIBLE
            binding.cbSelectAll.visibility = if (packMode) View.GONE else View.VISIBLE
            pickItemListAdapter =
                PickItemListAdapter(pickItems, 5, true, packMode) { item, isChecked ->
                    pickItems.filter { it.id == item.id }.forEach {
                        it.isSelected = isChecked
                        it.newPackedQty = item.newPackedQty
                    }
                    binding.cbSelectAll.isChecked =
                        pickItems.count { it.isSelected } == pickItems.size

                    AppLogger.Log.log("Step 5 Select All " + pickItems.any { it.isSelected } + ", " +
                            pickItems.any { it.isSelected && it.pickerQty >= it.newPackedQty } + ", " +
                            pickItems.any { it.isSelected && it.newPackedQty != 0.0 } + ", " +
                            !pickItems.any { it.hasError })

                    binding.btnPackOrders.visibility = if (pickItems.any { it.isSelected } &&
                        pickItems.any { it.isSelected && it.pickerQty >= it.newPackedQty } &&
                        pickItems.any { it.isSelected && it.newPackedQty != 0.0 } &&
                        !pickItems.any { it.hasError }
                    ) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    // Outside pack mode, a row whose packedQty already equals its pickerQty is
                    // reported as fully packed. Its selection has still been copied onto the list
                    // above.
                    if (!packMode) {
                        if (item.packedQty == item.pickerQty) {
                            AppUtils.showSnackbar(binding.root, "All quantity are packed for product" +
                                    " ${item.productName}, please select other")
                        }
                    }
                }
            binding.rvPickItems.setItemViewCacheSize(pickItems.size)
            binding.rvPickItems.adapter = pickItemListAdapter
        } else {
            // With no items, both the list and the select-all box are hidden, and the pack button
            // keeps its current visibility.
            binding.rvPickItems.visibility = View.GONE
            binding.cbSelectAll.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        }
    }

    private fun showRemarksSheet() {
        // Skipped when the fragment is not attached, since requireActivity would throw.
        if (activity != null && isAdded) {
            val sheet = BottomSheetRemarksBinding.inflate(layoutInflater, binding.root, false)
            val dialog = BottomSheetDialog(requireActivity())
            dialog.setContentView(sheet.root)
            sheet.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            sheet.etRemarks.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit overwrites orderDetail.remarks, which the submit reads. With a
                    // null orderDetail the text is dropped and remarks is sent as null.
                    orderDetail?.remarks = s.toString()
                }
            })

            sheet.btnSubmit.setOnClickListener {
                // Dismissed before sending, so the progress and the result come through the
                // pickTaskUpdate observer.
                dialog.dismiss()
                // Copies orderDetail field by field, with defaults for nulls, sets status 2, and
                // sends every item, selected or not. Each item's pickerQty is reduced by its
                // newPackedQty, so 10 picked with 4 packed is sent as 6 along with newPackedQty 4.
                val updatePickTaskRequest = OrderPickTaskUpdateRequest(
                    addTime = orderDetail?.addTime ?: 0,
                    address = orderDetail?.address ?: "",
                    bayNo = orderDetail?.bayNo ?: 0,
                    cityName = orderDetail?.cityName ?: "",
                    customerId = orderDetail?.customerId ?: "",
                    customerName = orderDetail?.customerName ?: "",
                    driverId = orderDetail?.driverId ?: "",
                    driverName = orderDetail?.driverName ?: "",
                    driverSequence = orderDetail?.driverSequence ?: 0,
                    driverTaskId = orderDetail?.driverTaskId ?: 0,
                    endTime = orderDetail?.endTime ?: 0,
                    id = orderDetail?.id ?: 0,
                    noOfLabels = orderDetail?.noOfLabels ?: 0,
                    orderDeliveredTime = orderDetail?.orderDeliveredTime ?: 0,
                    orderId = orderDetail?.orderId ?: "",
                    pickId = orderDetail?.pickId ?: "",
                    pickerId = orderDetail?.pickerId ?: "",
                    pickerName = orderDetail?.pickerName ?: "",
                    pickerProductDetails =
                    pickItems.map { item ->
                        PickerProductDetail(
                            discount = item.discount,
                            id = item.id,
                            orderQty = item.orderQty,
                            pickerQty = item.pickerQty - item.newPackedQty,
                            price = item.price,
                            productId = item.productId,
                            productName = item.productName,
                            productSize = item.productSize,
                            newPackedQty = item.newPackedQty
                        )
                    } as ArrayList<PickerProductDetail>,
                    pickerTaskId = orderDetail?.pickerTaskId ?: 0,
                    pinCode = orderDetail?.pinCode ?: 0,
                    purchaseOrderId = orderDetail?.purchaseOrderId ?: 0,
                    remarks = orderDetail?.remarks,
                    routeId = orderDetail?.routeId ?: 0,
                    routeName = orderDetail?.routeName,
                    slot = orderDetail?.slot ?: 0,
                    source = orderDetail?.source ?: 0,
                    startTime = orderDetail?.startTime ?: 0,
                    status = 2, warehouseId = orderDetail?.warehouseId,
                    warehouseName = orderDetail?.warehouseName
                )
                // The reply is handled by the pickTaskUpdate observer set up in observeViewModels.
                viewModel.updatePickTask(updatePickTaskRequest)
            }
            dialog.show()
        }
    }
}
