/*
 * Shows a retailer's orders in a single RecyclerView and lets the user load them by date range,
 * grouped, as stock returns or per agent, and then act on each order. onCreateView reads the
 * navigation arguments and stored preferences, picks a mode from orderType, starts the first
 * request and registers the observers. Each fetch helper checks the network through NetworkHelper
 * and calls a ViewOrdersRetailOrderViewModel method. The observers in observeViewModels turn the
 * Resource results into adapters, snackbars, PDF views or a success dialog. Taps on order rows
 * come back through three action handlers, which either send another request or navigate. The
 * chosen date range is saved to preferences before the edit screen opens, and it is read back and
 * then blanked when the view is built again.
 */
package com.selrerel.abt.retailer.fragments

import app.adapter3.RecipeAdapter as PdfAdapter
import adapters.RetailerOrdersAdapter
import adapters.UserRequestedOrdersAdapter

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import bh.Resource

import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel
import com.selrerel.abt.retailer.viewmodel.ViewOrdersRetailOrderViewModel

import `in`.newtel.abt.onthego.R

import java.util.Date
import java.util.Objects

import jl.AppLogger

import app.api.ApiService

import databinding.ViewOrdersRetailOrderNewBinding

/**
 * Acts as the click listener for the date fields and buttons, and as the selection listener for
 * both the agent spinner and the distributor spinner in the filter dialog.
 */
class ViewOrdersRetailOrderNewFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * The orders currently shown in ordersList. Every observer and the distributor filter clear
     * and refill this same list object before they attach a new adapter.
     */
    private var purchaseOrders: MutableList<PurchaseOrdersDataModel> = mutableListOf()

    /**
     * Rebuilt each time a new list is shown. The callback it is given decides which action handler
     * runs for a tapped row.
     */
    private lateinit var retailerOrdersAdapter: RetailerOrdersAdapter

    /**
     * Only ever appended to, by the three purchase order observers. It collects every order
     * received while this fragment lives, and the distributor filter picks its matches from it.
     */
    private var allPurchaseOrders: MutableList<PurchaseOrdersDataModel> = mutableListOf()

    /**
     * Backs the agent spinner with an offset of one, because spinner position 0 is the "Select
     * Agent" header.
     */
    private var managerAgents: MutableList<GetManagerAgentsModel> = mutableListOf()

    /**
     * Read from the arguments and forwarded unchanged as "reportType" to the details and stock
     * return screens.
     */
    private var reportType = 0
    /**
     * Sent as adminId in the submit-PDF request.
     */
    private var parentId: String? = null
    /**
     * Compared with 553 (agent mode), 548 (no filter dialog) and 547. These values only select
     * branches here.
     */
    private var moduleId = 0
    private var selectedOutletId: String? = null
    /**
     * Sent to loadPastOrders when Get Orders is pressed in a past-orders mode.
     */
    private var outletId: String? = null
    /**
     * Chooses the screen mode in onCreateView and the navigation target in onSuccessDialogOkay.
     */
    private var orderType: String? = null
    private var address: String? = null
    /**
     * Lateinit, and assigned from the date fields just before each read in the toggle listener and
     * in the download click. Reading them anywhere else before that would throw.
     */
    private lateinit var reportStartDate: String
    private lateinit var reportEndDate: String
    /**
     * Stay 0.0 when no last known network location exists.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * The pair roleId == 0 with subRoleId == 2 routes date-range loads to fetchOrdersByDates.
     * Every other combination, including null, uses fetchOrdersByRange.
     */
    private var roleId: Int? = null
    private var subRoleId: Int? = null
    /**
     * The id sent with order requests. In agent mode it is overwritten by the id of the agent
     * chosen in the spinner.
     */
    private var mcId: String? = null
    private var taskId = 0

    /**
     * A value of 2 sends the success dialog's okay button to the store dashboard.
     */
    private var taskOrOutletVisitFlag = 0

    /**
     * Scoped to this fragment, so its flows survive view re-creation for as long as the fragment
     * lives.
     */
    val viewModel by viewModels<ViewOrdersRetailOrderViewModel>()
    lateinit var binding: ViewOrdersRetailOrderNewBinding
    /**
     * Mirrors filterToggle. True loads all orders, and false loads grouped orders.
     */
    private var showAllOrders: Boolean = true
    /**
     * Filled by distributorList. The filter menu opens the dialog only when this is non-empty.
     */
    private var distributorNames: Array<String>? = null
    private lateinit var distributerAlertDialog: AlertDialog
    /**
     * Created once per view and reused, so each tap on the filter menu shows a fresh dialog with a
     * newly inflated layout.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var apiService: ApiService

    private var reportPdfUrls: MutableList<String> = mutableListOf()

    /**
     * Obtained from the activity's nav host in onViewCreated, so it cannot be used from
     * onCreateView.
     */
    private lateinit var navController: NavController

    private fun hideLoadingView() {
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * Lets BaseFragment hide this screen's progress layout.
     */
    override fun dismissLoader() = hideLoadingView()

    private fun showLoadingView() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the filter menu appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch calls made in onCreateView complete asynchronously. Their callbacks that
        // navigate run after this assignment.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)

        AppLogger.Log.debug("View Order")
        val bundle = arguments
        if (bundle != null) {
            val taskStaticScheduleModel =
                bundle.getParcelable<AgentScheduleTasksModel>("taskStaticScheduleData")
            if (taskStaticScheduleModel != null) {
                taskId = taskStaticScheduleModel.taskId.toInt()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent and attachToRoot false. The fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_orders_retail_order,
            null,
            false
        )

        setHasOptionsMenu(true)
        // Starts every new view with an empty distributor name list, so names gathered for an
        // earlier view are dropped.
        orderToNames = ArrayList()
        selectedOutletId =
            AppUtils.getString(requireActivity(), "SelectedTaskRetailerOutletId")
        dialogBuilder = AlertDialog.Builder(requireContext())
        if (activity != null) {
            val fragmentTitleText = requireActivity().findViewById<TextView>(R.id.fragment_title)!!
            fragmentTitleText.text = getString(R.string.view_orders_retailer_btn)
        }
        purchaseOrders = mutableListOf()
        reportPdfUrls = mutableListOf()
        managerAgents = mutableListOf()
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        parentId = AppUtils.getStringOrNull(requireContext(), "parentId")
        // Missing preference values come back as null through the OrNull getters, and later
        // branches test for that null.
        mcId = AppUtils.getStringOrNull(activity, "mc_Id")
        roleId = AppUtils.getIntOrNull(activity, "roleId")
        subRoleId = AppUtils.getIntOrNull(activity, "subRoleId")
        val bundle = arguments
        if (bundle != null) {
            outletId = bundle.getString("outletId")
            orderType = bundle.getString("orderType")
            reportType = bundle.getInt("reportType")
            moduleId = bundle.getInt("moduleId")
            taskOrOutletVisitFlag = bundle.getInt("isTaskOrOutletVisit")
            val titleName = bundle.getString("titleName")
            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            supportActionBar?.title = titleName
            // A null or unlisted orderType matches no branch, so only the saved-date restore below
            // can start a load.
            when (orderType) {
                "StockReturn" -> {
                    if (activity != null) {
                        val fragmentTitleText = requireActivity().findViewById<TextView>(R.id.fragment_title)!!
                        fragmentTitleText.text = getString(R.string.stock_return_btn)
                    }
                    // Stock return mode hides the date range, the PDF download and the all/grouped
                    // toggle, because its request takes no dates.
                    binding.dateRangeLayout.visibility = View.GONE
                    binding.buttonDownloadPurchaseOrderPDF.visibility = View.GONE
                    binding.filterToggle.visibility = View.GONE
                    if (AppUtils.isNetworkAvailable(requireContext()))
                        fetchStockReturnOrders(mcId, 5)
                }
                "StoreOrders" -> {
                    if (activity != null) {
                        val fragmentTitleText = requireActivity().findViewById<TextView>(R.id.fragment_title)!!
                        fragmentTitleText.text = getString(R.string.stock_return_btn)
                    }
                    binding.dateRangeLayout.visibility = View.GONE
                    binding.buttonDownloadPurchaseOrderPDF.visibility = View.GONE
                    binding.filterToggle.visibility = View.GONE
                    if (AppUtils.isNetworkAvailable(requireContext()))
                        fetchStockReturnOrders(mcId, 5)
                }
                "ViewPastOrders" -> {
                    // Past-orders mode hides the date fields. Orders are loaded only when Get
                    // Orders is pressed, through fetchPastOrders with outletId.
                    binding.edReportStartDate.visibility = View.GONE
                    binding.edReportEndDate.visibility = View.GONE

                }
                "ViewOrders" -> {
                    if (activity != null) {
                        val fragmentTitleText = requireActivity().findViewById<TextView>(R.id.fragment_title)!!
                        fragmentTitleText.text = getString(R.string.view_orders_retailer_btn)
                    }
                    AppUtils.setDate(Date(), 7)
                    // This local value shadows the reportEndDate field. It puts today's date into
                    // both date fields, so the first load covers a single day.
                    val reportEndDate = AppUtils.getTodayDate()
                    binding.edReportStartDate.setText(reportEndDate)
                    binding.edReportEndDate.setText(reportEndDate)
                    // Agent mode loads the agent list first. Orders are requested only after an
                    // agent is chosen and Get Orders is pressed.
                    if (moduleId == 553) {
                        fetchManagerAgentOrders(mcId)
                    } else {

                        if (roleId == 0 && subRoleId == 2) {
                            if (AppUtils.isNetworkAvailable(requireContext()))
                                fetchOrdersByDates(mcId, reportEndDate, reportEndDate)
                        } else {
                            // The Get Orders button is made visible only in this branch.
                            binding.buttonGetOrders.visibility = View.VISIBLE
                            if (AppUtils.isNetworkAvailable(requireContext()))
                                fetchOrdersByRange(mcId, reportEndDate, reportEndDate)
                        }
                    }
                }
            }
        }
        // These preferences are written just before the edit screen opens. When they are found
        // here, the range the user had is restored and loaded again.
        val fromDate = AppUtils.getStringOrNull(activity, "fromDate")
        val toDate = AppUtils.getStringOrNull(activity, "toDate")
        // Both values must be non-null and non-empty. Blank strings count as absent because the
        // keys are reset to "" below.
        if (fromDate != null && fromDate.isNotEmpty() && toDate != null && toDate.isNotEmpty()) {
            binding.edReportStartDate.setText(fromDate.toString())
            binding.edReportEndDate.setText(toDate.toString())
            if (mcId != null) {
                if (roleId == 0 && subRoleId == 2) {
                    if (AppUtils.isNetworkAvailable(requireContext()))
                        fetchOrdersByDates(mcId, fromDate, toDate)
                } else {
                    if (AppUtils.isNetworkAvailable(requireContext()))
                        fetchOrdersByRange(mcId, fromDate, toDate)
                }

                // The keys are blanked only when mcId is non-null, so the restore runs just once
                // per visit to the edit screen.
                AppUtils.saveString(activity, "fromDate", "")
                AppUtils.saveString(activity, "toDate", "")
            }
        }

        //init listeners
        binding.edReportStartDate.setOnClickListener(this)
        binding.edReportEndDate.setOnClickListener(this)
        binding.buttonDownloadPurchaseOrderPDF.setOnClickListener(this)
        binding.buttonGetOrders.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(activity)
        binding.ordersList.layoutManager = layoutManager
        // Set before the listener is attached, so this initial check does not trigger a load.
        binding.filterToggle.isChecked = true

        // Each flip reloads with the dates currently in the fields. Checked chooses the role-based
        // full list, and unchecked asks for grouped orders.
        binding.filterToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            showAllOrders = isChecked
            reportStartDate = binding.edReportStartDate.text.toString()
            reportEndDate = binding.edReportEndDate.text.toString()

            if (showAllOrders) {
                // A null mcId makes a checked toggle load nothing.
                mcId?.let { id ->
                    if (roleId == 0 && subRoleId == 2) {
                        if (AppUtils.isNetworkAvailable(requireContext()))
                            fetchOrdersByDates(id, reportStartDate, reportEndDate)
                    } else {
                        if (AppUtils.isNetworkAvailable(requireContext()))
                            fetchOrdersByRange(id, reportStartDate, reportEndDate)
                    }
                }
            } else {

                if (AppUtils.isNetworkAvailable(requireContext())) {
                    fetchGroupedOrders(mcId, reportStartDate, reportEndDate)
                }

            }
        }



        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Reading the last known location needs location permission. Without it a
            // SecurityException is thrown, and it is caught below.
            val networkLocation =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // Null when the provider has no cached fix. In that case latitude, longitude and
            // address keep their previous values.
            if (null != networkLocation) {
                latitude = networkLocation.latitude
                longitude = networkLocation.longitude
                address = AppUtils.getAddress(requireActivity(), latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // The observers are bound to viewLifecycleOwner, so they are removed when this view is
        // destroyed, and a re-created view registers a fresh set.
        observeViewModels()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The dialog opens only for the filter item once distributor names exist. Any other item,
        // or the filter item before any orders have loaded, shows the "No orders available"
        // snackbar.
        if (item.itemId == R.id.action_filter_spinn && !distributorNames.isNullOrEmpty()) {
            // With moduleId 548 the filter item does nothing, even when names exist.
            if (moduleId != 548) {
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.distributer_dialog, null)
                dialogBuilder.setView(view)
                distributerAlertDialog = dialogBuilder.show()
                val adapter = ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    distributorNames!!.toList()
                )
                // The spinner lives inside the dialog's inflated layout, so it is looked up on the
                // dialog after show().
                distributerAlertDialog.findViewById<Spinner>(R.id.distributor_list_view)!!.adapter = adapter
                // Routes the distributor selection to onItemSelected, which filters
                // allPurchaseOrders.
                distributerAlertDialog.findViewById<Spinner>(R.id.distributor_list_view)!!
                    .onItemSelectedListener = this
            }
        } else {
            AppUtils.showSnackbar(binding.rootLayout, "No orders available")
        }
        return super.onOptionsItemSelected(item)
    }


    private fun fetchManagerAgentOrders(mcId: String?) {
        // The loader is shown before the network check. onDisconnected hides it again, and
        // otherwise the agentsPerformance observer hides it.
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadAgentsPerformance(mcId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun observeViewModels() {
        // Each observer follows the same Resource pattern. Loading shows the progress layout,
        // Success hides it and renders the data, and Error hides it.
        viewModel.agentsPerformance.asLiveData().observe(viewLifecycleOwner) { managerAgentsPerformance ->
            when (managerAgentsPerformance) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    // The agent list is cleared on every success, so an empty or failed response
                    // leaves the spinner's old adapter with no backing agents.
                    managerAgents.clear()
                    managerAgentsPerformance.data?.let { response ->
                        if (response.status) {
                            response.data.let {
                                if (it.isNotEmpty()) managerAgents.addAll(it)
                            }
                            if (managerAgents.size > 0) {
                                binding.managerAgentsLayout.visibility = View.VISIBLE

                                // Example: two agents give a three-slot array, "Select Agent"
                                // followed by both names, so spinner position n maps to
                                // managerAgents[n - 1].
                                val mangerAgentsNames =
                                    arrayOfNulls<String>(managerAgents.size + 1)
                                mangerAgentsNames[0] = "Select Agent"
                                // indexOf returns the first equal element, so agents that compare
                                // equal all write to the first one's slot.
                                managerAgents.forEach { mangerAgentsNames[managerAgents.indexOf(it) + 1] = it.name }
                                val agentsListAdapter = ArrayAdapter(
                                    requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    mangerAgentsNames
                                )
                                binding.managerAgentsSpinner.adapter = agentsListAdapter
                                binding.managerAgentsSpinner.onItemSelectedListener = this
                                AppLogger.Log.debug("spinner Manager agents")
                            } else {
                                AppUtils.showSnackbar(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    } ?: AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
                is Resource.Error -> hideLoadingView()
            }
        }
        viewModel.purchaseOrders.asLiveData().observe(viewLifecycleOwner) { retailerOrder ->
            when (retailerOrder) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    purchaseOrders.clear()
                    // Detaches the current adapter before the shared purchaseOrders list is
                    // refilled and a new adapter is attached.
                    binding.ordersList.adapter = null
                    if (retailerOrder.data != null && retailerOrder.data.status) {

                        if (retailerOrder.data.data != null) {
                            // When data is non-null, all received orders are shown first. The
                            // distributor dialog can later narrow them.
                            purchaseOrders.addAll(retailerOrder.data.data as MutableList<PurchaseOrdersDataModel>)
                        }
                        allPurchaseOrders.addAll(retailerOrder.data.data as MutableList<PurchaseOrdersDataModel>)

                        // Collects every non-empty orderToName into the fragment-wide
                        // orderToNames, which keeps growing across responses. The whole list is
                        // then passed to distributorList.
                        for (i in 0 until retailerOrder.data.data.size) {
                            val orderToName = retailerOrder.data.data[i].orderToName
                            if (orderToName != "" && orderToName != null) {
                                orderToNames.add(orderToName)
                            }
                        }
                        distributorList(orderToNames.toList())

                        if (purchaseOrders.isNotEmpty()) {

                            // Rows in this list report taps to onRetailerOrderAction. The same
                            // adapter arguments are used again after distributor filtering.
                            retailerOrdersAdapter = RetailerOrdersAdapter(
                                context,
                                purchaseOrders,
                                1,
                                1
                            ) { model, flag, action ->
                                onRetailerOrderAction(model, flag, action)
                            }


                            binding.ordersList.adapter = retailerOrdersAdapter
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.no_orders_available_error_message)
                            )
                        }
                    } else if (retailerOrder.data != null) {
                        AppUtils.showSnackbar(binding.rootLayout, retailerOrder.data.message)
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }

        // Handles the grouped-orders result the same way as purchaseOrders: it refills the shown
        // list, grows the distributor names and wires rows to onRetailerOrderAction.
        viewModel.purchaseOrderFilter.asLiveData().observe(viewLifecycleOwner) { retailerOrder ->
            when (retailerOrder) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    purchaseOrders.clear()
                    binding.ordersList.adapter = null
                    if (retailerOrder.data != null && retailerOrder.data.status) {

                        if (retailerOrder.data.data != null) {
                            purchaseOrders.addAll(retailerOrder.data.data as MutableList<PurchaseOrdersDataModel>)
                        }
                        allPurchaseOrders.addAll(retailerOrder.data.data as MutableList<PurchaseOrdersDataModel>)

                        for (i in 0 until retailerOrder.data.data.size) {
                            val orderToName = retailerOrder.data.data[i].orderToName
                            if (orderToName != "" && orderToName != null) {
                                orderToNames.add(orderToName)
                            }
                        }
                        distributorList(orderToNames.toList())
                        if (purchaseOrders.isNotEmpty()) {

                            retailerOrdersAdapter = RetailerOrdersAdapter(
                                context,
                                purchaseOrders,
                                1,
                                1
                            ) { model, flag, action ->
                                onRetailerOrderAction(model, flag, action)
                            }

                            binding.ordersList.adapter = retailerOrdersAdapter
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.no_orders_available_error_message)
                            )
                        }
                    } else if (retailerOrder.data != null) {
                        AppUtils.showSnackbar(binding.rootLayout, retailerOrder.data.message)
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }

        // Expects a single URL. A non-empty one is handed straight to a PDF viewer through
        // handleReportUrl.
        viewModel.dataString.asLiveData().observe(viewLifecycleOwner) { purchaseOrderInvoicePdf ->
            when (purchaseOrderInvoicePdf) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    reportPdfUrls.clear()
                    // A false status only hides the loader. No message is shown.
                    if (null != purchaseOrderInvoicePdf.data && purchaseOrderInvoicePdf.data.status) {
                        if (purchaseOrderInvoicePdf.data.data != null && purchaseOrderInvoicePdf.data.data.isNotEmpty()) {
                            handleReportUrl(purchaseOrderInvoicePdf.data.data)
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackbar(binding.rootLayout, purchaseOrderInvoicePdf.message)
                }
            }
        }

        // Expects a list of PDF URLs and shows them in reportPdfList. An empty or null list gives
        // the no-data snackbar.
        viewModel.dataStringArray.asLiveData().observe(viewLifecycleOwner) { purchaseOrderReportPDF ->
            when (purchaseOrderReportPDF) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    if (purchaseOrderReportPDF.data != null && purchaseOrderReportPDF.data.status) {
                        reportPdfUrls.clear()
                        purchaseOrderReportPDF.data.data?.let { urls ->
                            if (urls.isNotEmpty()) {
                                reportPdfUrls.addAll(urls)
                            }
                        }
                        if (reportPdfUrls.isNotEmpty()) {
                            binding.reportPdfList.adapter = null
                            // A tap on any PDF row only shows a snackbar. The tapped position is
                            // not used.
                            binding.reportPdfList.adapter = PdfAdapter(reportPdfUrls) { pos ->
                                AppUtils.showSnackbar(
                                    binding.rootLayout,
                                    "Wait for a sec"
                                )
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackbar(binding.rootLayout, purchaseOrderReportPDF.message)
                }
            }
        }

        // Unlike the two lists above, rows here report to onPurchaseOrderStatusAction, so the
        // order's status decides what a tap does.
        viewModel.purchaseOrderPage.asLiveData().observe(viewLifecycleOwner) { retailerPurchaseOrders ->
            when (retailerPurchaseOrders) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    purchaseOrders.clear()
                    binding.ordersList.adapter = null
                    if (retailerPurchaseOrders.data != null && retailerPurchaseOrders.data.status) {

                        if (retailerPurchaseOrders.data.data != null) {
                            purchaseOrders.addAll(retailerPurchaseOrders.data.data as MutableList<PurchaseOrdersDataModel>)
                        }
                        allPurchaseOrders.addAll(retailerPurchaseOrders.data.data as MutableList<PurchaseOrdersDataModel>)

                        for (i in 0 until retailerPurchaseOrders.data.data.size) {
                            val orderToName = retailerPurchaseOrders.data.data[i].orderToName
                            if (orderToName != "" && orderToName != null) {
                                orderToNames.add(orderToName)
                            }
                        }
                        distributorList(orderToNames.toList())
                        if (purchaseOrders.isNotEmpty()) {

                            // Built with three arguments rather than the four used above.
                            retailerOrdersAdapter =
                                RetailerOrdersAdapter(
                                    context,
                                    purchaseOrders,
                                    1
                                ) { model, orderDetails, action ->
                                    onPurchaseOrderStatusAction(model, orderDetails, action)
                                }
                            binding.ordersList.adapter = retailerOrdersAdapter
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.no_orders_available_error_message)
                            )
                        }
                    } else if (retailerPurchaseOrders.data != null) {
                        AppUtils.showSnackbar(binding.rootLayout, retailerPurchaseOrders.data.message)
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }

        // Stock return results do not touch allPurchaseOrders or orderToNames, so they never feed
        // the distributor filter.
        viewModel.stockReturnOrders.asLiveData().observe(viewLifecycleOwner) { stockReturnPurchaseOrders ->
            when (stockReturnPurchaseOrders) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    purchaseOrders.clear()
                    binding.ordersList.adapter = null
                    if (stockReturnPurchaseOrders.data != null && stockReturnPurchaseOrders.data.status) {

                        if (stockReturnPurchaseOrders.data.data != null) {
                            purchaseOrders.addAll(stockReturnPurchaseOrders.data.data)
                        }
                        if (purchaseOrders.isNotEmpty()) {

                            // Built with 0 as its third argument, and row taps go to
                            // onStockReturnOrderAction.
                            retailerOrdersAdapter =
                                RetailerOrdersAdapter(
                                    context,
                                    purchaseOrders,
                                    0
                                ) { model, orderDetails, status ->
                                    onStockReturnOrderAction(model, orderDetails, status)
                                }
                            binding.ordersList.adapter = retailerOrdersAdapter
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.no_orders_available_error_message)
                            )
                        }
                    } else if (stockReturnPurchaseOrders.data != null) {
                        AppUtils.showSnackbar(binding.rootLayout, stockReturnPurchaseOrders.data.message)
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }

        // A success status opens the full-screen success dialog, whose okay button navigates away
        // from this screen.
        viewModel.dataInteger.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    if (response.data != null && response.data.status) {
                        showSuccessDialog("Status updated Successfully")
                    } else if (response.data != null) {
                        AppUtils.showSnackbar(binding.rootLayout, response.data.message)
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }

        // Replaces the list adapter with UserRequestedOrdersAdapter over the response data.
        // purchaseOrders is left as it was.
        viewModel.userRequestedOrderDetails.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> {
                    hideLoadingView()
                    if (response.data != null && response.data.status) {
                        if (response.data.data != null && response.data.data.isNotEmpty()) {
                            binding.ordersList.adapter =
                                UserRequestedOrdersAdapter(requireContext(), response.data.data)
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> hideLoadingView()
            }
        }
    }


    /**
     * Holds every order-to name seen since onCreateView, with duplicates, because no observer
     * clears it before appending.
     */
    private var orderToNames: ArrayList<String> = ArrayList()

    /**
     * Rebuilds distributorNames from the given names. Null or empty input leaves the previous
     * array in place.
     */
    private fun distributorList(orderToNames: List<String>?) {

        if (!orderToNames.isNullOrEmpty()) {
            AppLogger.Log.debug("distributor List is %s", orderToNames.size)
            var distributors: Array<String?> = arrayOfNulls(orderToNames.size)
            // The per-module arrays below are not used; the list shown always starts with both header entries.
            when (moduleId) {
                547 -> {
                    val allDistributors = arrayOfNulls<String>(orderToNames.size + 1)
                    allDistributors[0] = "All"
                    for (obj in orderToNames) {
                        if (obj != null) {
                            allDistributors[orderToNames.indexOf(obj) + 1] = obj
                        }
                    }
                }
                548 -> {
                    arrayOf(orderToNames[0])
                }
                else -> {
                    for (obj in orderToNames) {
                        distributors[orderToNames.indexOf(obj)] = obj
                    }
                }
            }
            // Example: names ["A", "B"] give ["Select Distributor", "All", "A", "B"]. Spinner
            // position 0 is ignored by onItemSelected, and position 1 matches every named order.
            distributors = arrayOfNulls(orderToNames.size + 2)
            distributors[0] = "Select Distributor"
            distributors[1] = "All"
            for (obj in orderToNames) {
                distributors[orderToNames.indexOf(obj) + 2] = obj
            }

            // The unchecked cast is read by onOptionsItemSelected, which uses this array for the
            // dialog spinner.
            distributorNames = distributors as Array<String>

        }

    }

    /**
     * Unlike the order fetches, this does not show the loader up front. The dataString observer
     * shows it when Loading arrives.
     */
    private fun submitPurchaseOrderPdf(model: SubmitPurchaseOrderAndInvoicePdfModel) {
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitPurchaseOrderAndInvoicePdf(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    /**
     * Sends the mcId and date range from the download button and relies on the observers for the
     * loader and the result.
     */
    private fun downloadPurchaseOrderPdf(model: DownloadPurchaseOrderPDFModel) {

        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.downloadPurchaseOrderPdf(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout,
                    getString(R.string.noNetworkMessage))
            }
        })
    }


    /**
     * Tap handler for rows built with four arguments. The action code chooses the step: 2 requests
     * the order PDF, 3 opens the edit screen, 1 calls performOrderAction with flag 9, and any
     * other code opens the details screen.
     */
    private fun onRetailerOrderAction(
        retailerOrderDataModel: PurchaseOrdersDataModel,
        orderDetails: ArrayList<out Parcelable>?,
        action: Int
    ) {
        when (action) {
            2 -> {
                val submitPurchaseOrderAndInvoicePdfModel =
                    SubmitPurchaseOrderAndInvoicePdfModel()
                // The PDF request carries parentId as adminId together with the order id. The
                // result arrives through the observers.
                submitPurchaseOrderAndInvoicePdfModel.adminId = parentId
                submitPurchaseOrderAndInvoicePdfModel.id = retailerOrderDataModel.id
                submitPurchaseOrderPdf(submitPurchaseOrderAndInvoicePdfModel)
            }
            3 -> {
                val bundle1 = Bundle()
                bundle1.putParcelable("purchaseOrder", retailerOrderDataModel)
                // flowType "EditOrder" goes to the edit screen together with the order parcel.
                bundle1.putString("flowType", "EditOrder")

                navController.navigate(
                    R.id.action_viewOrdersRetailOrderFragment_to_editOrderFragment,
                    bundle1
                )

                // The dates are saved so that onCreateView can restore and reload this range when
                // the user comes back.
                AppUtils.saveString(
                    requireActivity(),
                    "fromDate",
                    binding.edReportStartDate.text.toString()
                )
                AppUtils.saveString(
                    requireActivity(),
                    "toDate",
                    binding.edReportEndDate.text.toString()
                )
            }
            1 -> {
                // mcId is passed as the past-order id, and the order id is converted with toInt
                // for performOrderAction.
                val pastOrderId = mcId
                val poId = retailerOrderDataModel.id.toInt()
                performOrderAction(pastOrderId, poId, 9)
            }
            else -> {
                // The details screen needs the row's detail list. When it is null, the user gets a
                // snackbar instead of navigation.
                if (orderDetails != null) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("pickUpOrderModel", orderDetails)
                    bundle.putInt("reportType", reportType)

                    findNavController().navigate(
                        R.id.action_viewOrdersRetailOrderFragment_to_viewRetailerOrderDetailsFragment,
                        bundle
                    )
                } else {
                    AppUtils.showSnackbar(binding.rootLayout, "Order Details are Empty")
                }
            }
        }
    }

    /**
     * Tap handler for the page list. The order's status is tested before the action code, so a
     * status-0 order always opens the edit screen, even when action is 2.
     */
    private fun onPurchaseOrderStatusAction(
        retailerOrderDataModel: PurchaseOrdersDataModel,
        orderDetails: ArrayList<out Parcelable>?,
        action: Int
    ) {
        AppLogger.Log.debug("View store orders status %s", action)
        // Orders that are still in status 0 open in the edit screen
        if (retailerOrderDataModel.status == 0) {
            val bundle = Bundle()
            bundle.putParcelable("purchaseOrder", retailerOrderDataModel)
            findNavController().navigate(
                R.id.action_viewOrdersRetailOrderFragment_to_editOrderFragment,
                bundle
            )
            // The saved range is read back by onCreateView when this screen is rebuilt.
            AppUtils.saveString(
                requireActivity(),
                "fromDate",
                binding.edReportStartDate.text.toString()
            )
            AppUtils.saveString(
                requireActivity(),
                "toDate",
                binding.edReportEndDate.text.toString()
            )
        } else if (action == 2) {
            val submitPurchaseOrderAndInvoicePdfModel =
                SubmitPurchaseOrderAndInvoicePdfModel()
            submitPurchaseOrderAndInvoicePdfModel.adminId = parentId
            submitPurchaseOrderAndInvoicePdfModel.id = retailerOrderDataModel.id
            submitPurchaseOrderPdf(submitPurchaseOrderAndInvoicePdfModel)
        } else if (orderDetails != null) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("pickUpOrderModel", orderDetails)
            // The details screen also receives the order's status under the key "type".
            bundle.putInt("type", retailerOrderDataModel.getStatus().toInt())
            bundle.putInt("reportType", reportType)
            findNavController().navigate(
                R.id.action_viewOrdersRetailOrderFragment_to_viewRetailerOrderDetailsFragment,
                bundle
            )
        } else {
            AppUtils.showSnackbar(binding.rootLayout, "Order Details are Empty")
        }
    }

    /**
     * The status argument is only logged. Navigation depends solely on whether orderDetails is
     * non-null.
     */
    private fun onStockReturnOrderAction(
        stockReturnOrder: PurchaseOrdersDataModel?,
        orderDetails: ArrayList<out Parcelable>?,
        status: Int?
    ) {
        AppLogger.Log.debug("status %s", status)
        if (orderDetails != null) {
            val bundle = Bundle()
            // The stock return screen receives both the detail list and the parent order.
            bundle.putParcelableArrayList("stockReturnOrdersList", orderDetails)
            bundle.putParcelable("stockReturnOrderMainData", stockReturnOrder)
            bundle.putInt("reportType", reportType)
            navController.navigate(
                R.id.action_viewOrdersRetailOrderFragment_to_stockReturnRetailerOrderFragment,
                bundle
            )
        } else {
            AppUtils.showSnackbar(binding.rootLayout, "Order Details are Empty")
        }
    }

    /**
     * Opens the URL in whichever installed app handles application/pdf. When no such app exists,
     * the resulting exception is caught and a toast is shown.
     */
    internal fun handleReportUrl(url: String) {
        AppLogger.Log.debug("openReportInPDF: pdf %s", url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        // Replaces any other flags on the intent with FLAG_ACTIVITY_CLEAR_TOP.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Can't read pdf file", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSuccessDialog(message: String) {

        // A full-screen, title-less dialog whose transparent window lets the layout provide the
        // look.
        val mDialog: Dialog =
            requireActivity().let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.uploadsucces)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        // Called after setCanceledOnTouchOutside, so the dialog is made non-cancelable and is
        // dismissed through the okay handler.
        mDialog.setCancelable(false)
        mDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // A copy of the window attributes with both dimensions set to MATCH_PARENT. It is applied
        // just before show().
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(mDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccess = mDialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        mSuccess.text = message
        val mOkay = mDialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!

        mOkay.setOnClickListener(this)
        // This lambda becomes the okay text's click listener, so a tap runs onSuccessDialogOkay.
        mOkay.setOnClickListener { onSuccessDialogOkay(mDialog, this, it) }
        mDialog.window!!.attributes = layoutParams
        mDialog.show()
    }

    /**
     * Dismisses the dialog and leaves this screen. Stock return mode and visit flag 2 go to the
     * store dashboard, and everything else goes to the main dashboard.
     */
    private fun onSuccessDialogOkay(
        mDialog: Dialog,
        viewOrdersRetailOrderFragment: ViewOrdersRetailOrderNewFragment,
        it: View
    ) {
        mDialog.dismiss()

        val navAction: Int =
            if (orderType == "StockReturn" || taskOrOutletVisitFlag == 2) {
                R.id.action_viewOrdersRetailOrderFragment_to_retailerOrderStoreDashboardFragment
            } else {
                R.id.action_viewOrdersRetailOrderFragment_to_dashboardFragment
            }
        navController.navigate(navAction)
    }

    /**
     * Shows the loader and, when online, calls cancelRetailerOrder with the given ids and flag.
     * The only caller here passes flag 9 for row action 1.
     */
    private fun performOrderAction(pastOrderId: String?, poId: Int, flag: Int) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.cancelRetailerOrder(
                    pastOrderId,
                    poId,
                    flag
                )
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }

    /**
     * Loads past orders for the given id, which the Get Orders button supplies as outletId.
     */
    private fun fetchPastOrders(pastOrderId: String?) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadPastOrders(pastOrderId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edReportStartDate -> {
                // The end-date field below uses the same picker with the same argument. Picking a
                // date does not start a load.
                ViewUtils.showDatePicker(binding.edReportStartDate, 100, activity)

            }
            R.id.edReportEndDate -> {
                ViewUtils.showDatePicker(binding.edReportEndDate, 100, activity)
            }

            // Both date fields must be non-empty. A null mcId is sent as an empty string.
            R.id.buttonDownloadPurchaseOrderPDF -> {
                reportStartDate = binding.edReportStartDate.text.toString()
                reportEndDate = binding.edReportEndDate.text.toString()

                if (reportStartDate.isEmpty()) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Select Start Date")
                } else if (reportEndDate.isEmpty()) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Select End Date")
                } else {
                    downloadPurchaseOrderPdf(
                        DownloadPurchaseOrderPDFModel(mcId ?: "", reportStartDate, reportEndDate)
                    )
                }
            }

            R.id.buttonGetOrders -> {
                // A null orderType makes Get Orders do nothing.
                if (orderType != null) {
                    when {
                        // This is a substring test, so any orderType containing "ViewPastOrders"
                        // takes this branch.
                        orderType!!.contains("ViewPastOrders") -> {

                            fetchPastOrders(outletId)
                        }
                        else -> {
                            // requireNonNull throws if a date field's text is null.
                            val startDate = Objects.requireNonNull(binding.edReportStartDate.text).toString()
                            val endDate = Objects.requireNonNull(binding.edReportEndDate.text).toString()
                            if (moduleId == 553) {
                                // Position 0 is the "Select Agent" header. The early return leaves
                                // this click before any date checks or loading happen.
                                if (binding.managerAgentsSpinner.selectedItemPosition == 0) {
                                    AppUtils.showSnackbar(
                                        binding.rootLayout,
                                        "Please Select Agent"
                                    )
                                    return
                                }
                            }
                            if (startDate.isEmpty()) {
                                AppUtils.showSnackbar(
                                    binding.rootLayout,
                                    "Please Select Start Date"
                                )
                            } else if (endDate.isEmpty()) {
                                AppUtils.showSnackbar(
                                    binding.rootLayout,
                                    "Please Select End Date"
                                )
                            } else {
                                // The toggle chooses the request. A checked toggle with a null
                                // mcId loads nothing, and an unchecked toggle passes mcId to
                                // fetchGroupedOrders, which checks it.
                                if (showAllOrders) {
                                    if (mcId != null) {
                                        if (roleId == 0 && subRoleId == 2)
                                            fetchOrdersByDates(
                                                mcId,
                                                startDate,
                                                endDate
                                            )
                                        else
                                            fetchOrdersByRange(
                                                mcId,
                                                startDate,
                                                endDate
                                            )
                                    }
                                } else {
                                    fetchGroupedOrders(mcId, startDate, endDate)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Both stock-return modes call this with category 5. It passes the category and mcId to
     * loadPurchaseOrdersPage.
     */
    private fun fetchStockReturnOrders(
        mcId: String?,
        categoryId: Int
    ) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadPurchaseOrdersPage(mcId, categoryId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }

    /**
     * Shared by the agent spinner on the screen and the distributor spinner in the filter dialog,
     * told apart by the parent view id.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent != null)
            when (parent.id) {
                R.id.spinnerManagerAgents -> {
                    AppLogger.Log.debug("spinner manager agents")
                    // Position 0 gives index -1, which getOrNull maps to null, so the header keeps
                    // the current mcId. Position 3 picks managerAgents[2].
                    val agent = managerAgents.getOrNull(position - 1)
                    agent?.let {
                        // The chosen agent's id replaces mcId for every later request, until
                        // another agent is chosen.
                        if (it.id != null) mcId = it.id
                    }
                }
                R.id.distributor_list_view -> {
                    // Position 0 is the "Select Distributor" header and changes nothing. The
                    // filter draws from allPurchaseOrders, not from the list on screen.
                    if (position > 0) {
                        purchaseOrders.clear()
                        binding.ordersList.adapter = null
                        for (model in allPurchaseOrders) {
                            // Orders with a null or empty orderToName are skipped, even when "All"
                            // is selected.
                            if (model.orderToName != null && model.orderToName!!.isNotEmpty()) {
                                if (parent.selectedItem.toString().isNotEmpty()) {
                                    if (parent.selectedItem.toString() == model.orderToName || parent.selectedItem.toString() == "All") {
                                        purchaseOrders.add(model)
                                    }
                                }
                            }
                        }

                        // The dialog closes only when at least one order matched. Otherwise it
                        // stays open and a snackbar is shown.
                        if (purchaseOrders.isNotEmpty()) {
                            distributerAlertDialog.dismiss()
                            retailerOrdersAdapter = RetailerOrdersAdapter(
                                context,
                                purchaseOrders,
                                1,
                                1
                            ) { model, flag, action ->
                                onRetailerOrderAction(model, flag, action)
                            }

                            binding.ordersList.adapter = retailerOrdersAdapter
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.no_orders_available_error_message)
                            )
                        }

                    }
                }
                else -> {
                }
            }
    }

    /**
     * mcId must be non-null when the device is online, because the !! in onConnected throws on
     * null.
     */
    private fun fetchOrdersByDates(
        mcId: String?,
        startDate: String,
        endDate: String
    ) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.getRetailerPurchaseOrders(mcId!!, startDate, endDate)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }


    /**
     * Only a non-null mcId is sent. The offline message is a literal string rather than the string
     * resource the other helpers use.
     */
    private fun fetchGroupedOrders(mcId: String?, reportStartDate: String, reportEndDate: String) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mcId?.let {
                    viewModel.loadGroupedPurchaseOrders(it, reportStartDate, reportEndDate)
                }
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, "No network connection")
                hideLoadingView()
            }
        })
    }



    /**
     * Passes mcId through unchanged, even when it is null, to loadPurchaseOrders.
     */
    private fun fetchOrdersByRange(
        mcId: String?,
        startDate: String,
        endDate: String
    ) {
        showLoadingView()
        NetworkHelper.runIfOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadPurchaseOrders(mcId, startDate, endDate)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }
        })
    }
}
