/*
 * Shows a driver's orders and pick tasks for one day, split into a pending tab and a completed
 * tab. The two tab handlers and the date filter set the tab flag or the date range, then either
 * fetch from DMSViewModel or re-filter the cached list. Two observers react to the fetch and
 * update results: the fetch observer refills `orders` and calls renderOrders, which builds a new
 * adapter for the active tab. Tapping an item with its flag set sends a pick-task update with
 * status 3. A successful update opens a bottom sheet for the tapped order, and that sheet can
 * navigate to the packing confirmation screen.
 */
package com.selrerel.abt.dms.fragments

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import af.OrdersAndTaskListAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.dms.model.OrderPickTaskUpdateRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListDriverRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse
import com.selrerel.abt.dms.model.PickerProductDetail
import com.selrerel.abt.dms.viewmodel.DMSViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import ze.BottomSheetDeliveryOrderReadyBinding
import ze.FragmentOrdersAndTaskListBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrderPickOrderTaskListFragment : BaseFragment(), View.OnClickListener,MenuProvider {

    /**
     * Assigned in onCreateView, so every other method that touches views must run after it.
     */
    private lateinit var binding : FragmentOrdersAndTaskListBinding
    /**
     * Captured in onCreate and passed to NetworkHelper.checkNetwork; it is nullable because
     * getActivity() can return null.
     */
    private var activity: FragmentActivity? = null
    private val viewModelDelegate: DMSViewModel by viewModels()
    private val viewModel:DMSViewModel get() = viewModelDelegate
    /**
     * The unfiltered list from the last successful fetch; switching tabs re-filters it here
     * without another request.
     */
    private val orders: ArrayList<OrdersAndTaskListResponse.Data> = arrayListOf()
    private lateinit var ordersAdapter: OrdersAndTaskListAdapter
    /**
     * False shows orders whose status is not 3, true shows only status 3; only onClick sets it.
     */
    private var completedSelected: Boolean = false
    /**
     * Read from the "mc_Id" shared preference in onCreateView and sent with every fetch.
     */
    private var mcId = ""
    /**
     * fromDate and toDate are always set together to the same day, so each fetch covers a single
     * date.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * The last tapped order; the pick-task success branch shows this order's sheet.
     */
    private var selectedOrder: OrdersAndTaskListResponse.Data = OrdersAndTaskListResponse.Data()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersAndTaskListBinding.inflate(inflater, container, false)
        // Reset each time the view is built, so a date picked earlier goes back to the current
        // date when the view is recreated.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        fromDate = AppUtils.getCurrentDate()
        toDate = fromDate
        AppLogger.Log.e("From Date: OnCreate ${fromDate} ${toDate}")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner removes the menu items when this view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        binding.tvExecutedOrders.setOnClickListener(this)
        binding.tvCompleted.setOnClickListener(this)
        // Runs the executed-orders branch of onClick, which selects the pending tab and issues the
        // first fetch.
        binding.tvExecutedOrders.callOnClick()

        observeViewModel()
    }

    private fun fetchOrders() {
        AppLogger.Log.e("Activity $activity, ${getActivity()}, $mcId, $fromDate, $toDate")
        // The request is made only when the network is available; otherwise a snackbar appears and
        // the current list stays as it is.
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchDriverOrders(OrdersAndTaskListDriverRequest(mcId, fromDate, toDate))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.root, getString(R.string.noNetworkMessage))
            }

        })
    }

    private fun observeViewModel() {
        // Loading shows the spinner, Error hides it and shows a snackbar, and Success replaces the
        // cached list.
        viewModel.driverOrders.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, "Error while fetching order and task list")
                }
                is Resource.Success -> {
                    hideLoading()
                    // The list is cleared before the status check, so a response with a false
                    // status renders the no-orders text.
                    orders.clear()

                    result.data?.let { ordersAndTaskListResponse ->
                        if (ordersAndTaskListResponse.status) {
                            orders.addAll(ordersAndTaskListResponse.data)
                        }
                        renderOrders()
                    }
                }
            }
        }

        // Only a Success whose status is true opens the order sheet; an Error or any other status
        // shows the same error snackbar.
        viewModel.pickTaskUpdate.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                }
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    val orderPickTaskResponse = result.data
                    if(orderPickTaskResponse != null && orderPickTaskResponse.status == true) {
                        showOrderSheet(selectedOrder)
                    }else {
                        AppUtils.showSnackbar(binding.root, "Error while updating the pick task status")
                    }
                }
            }
        }

    }

    /**
     * Filters the cached list for the active tab and rebuilds the adapter on every call. For
     * example, statuses [1, 3, 2] give two rows on the pending tab and one on the completed tab.
     */
    private fun renderOrders() {
        if(orders.isNotEmpty()) {
            binding.rvPendingOrder.visibility = View.VISIBLE
            binding.tvNoOrdersFound.visibility = View.GONE
            // status 3 marks a completed pick task
            val filteredOrders = if (completedSelected) {
                orders.filter { it.status == 3 }
            } else {
                orders.filter { it.status != 3 }
            }
            // A non-empty cache can still have nothing for the active tab, and that case also
            // shows the no-orders text.
            if (filteredOrders.isNotEmpty()) {
                // The click callback always records the order, but only sends an update when the
                // Boolean flag is true.
                ordersAdapter =
                    OrdersAndTaskListAdapter(filteredOrders) { order: OrdersAndTaskListResponse.Data, b: Boolean ->
                        AppLogger.Log.e("Item Clicked $order")
                        selectedOrder = order

                        if (b) {
                            // Copies each non-null product detail into a new PickerProductDetail;
                            // null entries in the list are skipped.
                            val pickerProductDetails: MutableList<PickerProductDetail> =
                                arrayListOf()
                            order.pickerProductDetails?.forEach { productDetail ->
                                productDetail?.let {
                                    pickerProductDetails.add(
                                        PickerProductDetail(
                                            discount = it.discount,
                                            id = it.id,
                                            orderQty = it.orderQty,
                                            pickerQty = it.pickerQty,
                                            price = it.price,
                                            productId = it.productId,
                                            productName = it.productName,
                                            productSize = it.productSize,
                                            packedQty = it.packedQty,
                                        )
                                    )
                                }
                            }
                            // The request mirrors the order with null strings replaced by "" and
                            // status set to 3, the value the completed tab filters on.
                            viewModel.updatePickTask(
                                OrderPickTaskUpdateRequest(
                                    addTime = order.addTime,
                                    address = order.address ?: "",
                                    bayNo = order.bayNo,
                                    cityName = order.cityName ?: "",
                                    customerId = order.customerId ?: "",
                                    customerName = order.customerName ?: "",
                                    driverId = order.driverId ?: "",
                                    driverName = order.driverName ?: "",
                                    driverSequence = order.driverSequence,
                                    driverTaskId = order.driverTaskId,
                                    endTime = order.endTime,
                                    id = order.id,
                                    noOfLabels = order.noOfLabels,
                                    orderDeliveredTime = order.orderDeliveredTime,
                                    orderId = order.orderId ?: "",
                                    pickId = order.pickId ?: "",
                                    pickerId = order.pickerId ?: "",
                                    pickerName = order.pickerName ?: "",
                                    pickerProductDetails = pickerProductDetails,
                                    pickerTaskId = order.pickerTaskId,
                                    pinCode = order.pinCode,
                                    purchaseOrderId = order.purchaseOrderId,
                                    remarks = order.remarks,
                                    routeId = order.routeId,
                                    routeName = order.routeName,
                                    slot = order.slot,
                                    source = order.source,
                                    startTime = order.startTime,
                                    status = 3,
                                    warehouseId = order.warehouseId,
                                    warehouseName = order.warehouseName,
                                )
                            )
                        }
                    }
                binding.rvPendingOrder.adapter = ordersAdapter
            } else {
                binding.rvPendingOrder.visibility = View.GONE
                binding.tvNoOrdersFound.visibility = View.VISIBLE
            }

        }else {
            binding.rvPendingOrder.visibility = View.GONE
            binding.tvNoOrdersFound.visibility = View.VISIBLE
        }
    }

    private fun showOrderSheet(data: OrdersAndTaskListResponse.Data) {
        // The update response can arrive after the fragment is detached, so the sheet is built
        // only while it is still added.
        if(getActivity() != null && isAdded) {
            // The parent is passed with attachToRoot false, so it only supplies layout params.
            val binding1 = BottomSheetDeliveryOrderReadyBinding.inflate(layoutInflater,binding.root,false)
            val bottomSheetDialog = BottomSheetDialog(requireActivity())
            bottomSheetDialog.setContentView(binding1.root)

            binding1.btnOk.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            binding1.tvOrderId.text = data.orderId
            // Joins sequence, customer and route with dashes; sequence 4, customer "Shop" and
            // route 12 give "4-Shop-12".
            binding1.tvCustomerName.text = "${data.driverSequence}-${data.customerName}-${data.routeId}"
            binding1.tvBay.text = "${data.bayNo}"
            binding1.tvNoDeliveryLabel.text = "${data.noOfLabels}"
            // A null or empty driver name both show "-".
            binding1.tvDriverName.text = data.driverName?.let {
                if(it.isEmpty()) return@let "-"
                else return@let it
            } ?: "-"
            // An addTime of 0 shows "-"; any other value is formatted as dd/MM/yyyy with
            // Locale.ROOT.
            binding1.tvDate.text = if(data.addTime == 0L) "-"
            else{
                SimpleDateFormat("dd/MM/yyyy",Locale.ROOT).format(Date(data.addTime))
            }

            binding1.btnOrderDetails.setOnClickListener {
                bottomSheetDialog.dismiss()
                // A Navigation action can only be run from the destination that owns it, so
                // navigation happens only while this list is the current destination.
                val currentDestinationId = findNavController().currentDestination?.id
                if(currentDestinationId == R.id.ordersAndTasksListFragment) {
                    // Adds up packedQty, counting null entries as 0, and truncates the total to
                    // Int; 2.0 + 1.5 gives 3. A null detail list puts null in the bundle.
                    val noOfSKUsPacked = data.pickerProductDetails?.sumOf { it?.packedQty ?: 0.0 }?.toInt()
                    val bundle = bundleOf(
                        "orderDetail" to data,
                        "message" to "Your Order is ready for handover",
                        "noOfSKUsPacked" to noOfSKUsPacked
                    )
                    findNavController().navigate(
                        R.id.action_ordersAndTasksListFragment_to_orderPickPackingConfirmationFragment,
                        bundle
                    )
                }
            }
            bottomSheetDialog.show()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the filter item is handled here; returning false lets other menu handlers process
        // other items.
        if(menuItem.itemId == R.id.action_filter_spinn && getActivity() != null && isAdded){
            val calendar = Calendar.getInstance()
            // The picker opens on today's date, not on the date currently applied.
            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                requireActivity(),
                { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    val decimalFormat = DecimalFormat("00")
                    // DecimalFormat("00") zero-pads the parts: month index 2 becomes "03" and day
                    // 5 becomes "05". The month index is 0-based, hence the +1.
                    fromDate = "${decimalFormat.format(year)}-${decimalFormat.format((monthOfYear + 1))}-${decimalFormat.format(dayOfMonth)}"
                    toDate = "${decimalFormat.format(year)}-${decimalFormat.format((monthOfYear + 1))}-${decimalFormat.format(dayOfMonth)}"

                    AppLogger.Log.e("From Date: DatePicker $fromDate $toDate")
                    // The tab flag is left unchanged, so the new result is filtered for whichever
                    // tab is open.
                    fetchOrders()
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Dates after the current moment cannot be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
            return true
        }
        return false
    }

    override fun onPrepareMenu(menu: Menu) {
        super<MenuProvider>.onPrepareMenu(menu)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The filter menu is inflated only into a menu with no visible items, which keeps its
        // entries from being added twice. The search item is hidden and the filter icon is tinted
        // white.
        if (!menu.hasVisibleItems()) {
            menuInflater.inflate(R.menu.menu_filter,menu)
            val filterItem = menu.findItem(R.id.action_filter_spinn)
            menu.findItem(R.id.action_search).isVisible = false
            filterItem.icon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onMenuClosed(menu: Menu) {
        super<MenuProvider>.onMenuClosed(menu)
    }


    /**
     * Selecting the pending tab fetches again for the current dates, while selecting the completed
     * tab only re-filters the cached list.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tv_executed_orders -> {
                binding.viewPendingOrders.visibility = View.VISIBLE
                binding.viewCompleted.visibility = View.INVISIBLE
                completedSelected = false
                AppLogger.Log.e("From Date: Executed Order Clicked $fromDate $toDate")
                fetchOrders()
            }
            R.id.tv_completed -> {
                binding.viewPendingOrders.visibility = View.INVISIBLE
                binding.viewCompleted.visibility = View.VISIBLE
                completedSelected = true
                // The completed tab makes no network call and shows whatever the last fetch
                // returned.
                renderOrders()
            }
        }
    }
}
