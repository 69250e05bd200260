/*
 * Shows a fragment listing service tickets for a date range, with text search, status filtering
 * and preset or custom periods. Each period change goes through loadTickets or loadTicketsForDays,
 * which store the range and ask the view model for data. The complaintList observer then replaces
 * allTickets and filteredTickets and hands a sorted copy to the shared TicketsAdapter. Search and
 * status filters only rebuild filteredTickets from allTickets and never call the network, so they
 * act on the last loaded period. The recycler's adapter is detached while filtering and reattached
 * only when something matches, so an empty result shows an empty list.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import util.DateUtils
import app.util.NetworkUtils
import util.AppUtils
import bh.Resource
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.TicketsAdapter
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import ej.ChangeRequest
import ej.ComplaintRequest
import ej.ServiceComplaintsResponse.ServiceComplaintData
import databinding.ServiceTicketsBinding
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the period spinner, the two date inputs and the status dialog, so each
 * of these user actions ends up in one of this class's overrides.
 */
class ServiceTickets : androidx.fragment.app.Fragment(), AdapterView.OnItemSelectedListener,
    android.view.View.OnClickListener, StatusFilterAdapter.StatusFilterListener {
    private lateinit var binding: ServiceTicketsBinding
    private lateinit var adapter: TicketsAdapter

    /**
     * Holds the tickets currently shown; search and status filtering rebuild it from allTickets.
     */
    private val filteredTickets = mutableListOf<ServiceComplaintData>()
    /**
     * Holds every ticket from the last successful response with status true; it is the source for
     * all local filtering and for resetSearch.
     */
    private val allTickets = mutableListOf<ServiceComplaintData>()
    /**
     * The owner lambda returns this fragment, so the view model is scoped to this fragment rather
     * than to the activity.
     */
    private val viewModel by viewModels<ServiceComplaintsViewModel>({ this })
    /**
     * Last requested period, stored before each request so the observer and the filters can pass
     * it on to adapter.setTickets.
     */
    private var startDate: String = ""
    private var endDate: String=""
    private lateinit var dialogBuilder:AlertDialog.Builder
    private lateinit var statusAlertDialog: AlertDialog
    /**
     * Buffer for the status dialog's search results; it is kept separate from statusList so that
     * filtering never shrinks the full list.
     */
    private var statusOptions = ArrayList<String>()
    /**
     * Read from preferences in onCreateView and used by both loaders to choose the request type; a
     * null value counts as not 0, so it takes the ComplaintRequest path.
     */
    private var roleId:Int?=null
    private var subRoleId:Int?=null
    private var mcId:String?=null

    @SuppressLint("ResourceAsColor", "CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceTicketsBinding.inflate(
            inflater,
            container, false
        )
        adapter = TicketsAdapter()
        mcId = AppUtils.getStringPref(activity, "mc_Id")
        roleId= AppUtils.getIntPref(activity, "roleId")
        subRoleId= AppUtils.getIntPref(activity, "subRoleId")
        // The labels in this array must match the strings compared in onItemSelected, or a
        // selection changes the UI without loading anything.
        val spinnerList = resources.getStringArray(R.array.filterBy_days)
        val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerList
        )

        // Matches the default load of 7 days started further down in this method.
        binding.filterLabel.text = "Last 7 Days"
        binding.startDateInput.setOnClickListener(this)
        binding.endDateInput.setOnClickListener(this)
        binding.daySpinner.adapter = spinnerAdapter

        binding.filterButton.setOnClickListener { view -> expandFilter(view) }
        // This watcher and the one on endDateInput run the same check, so editing either date
        // reloads once both fields hold a date.
        binding.startDateInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if(!binding.startDateInput.text.isNullOrEmpty() && !binding.endDateInput.text.isNullOrEmpty()){
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val startDate = simpleDateFormat.parse(binding.startDateInput.text.toString())
                    val endDate = simpleDateFormat.parse(binding.endDateInput.text.toString())
                    // A start before the end gives a negative difference; DAYS.convert truncates
                    // toward zero, so a gap of 31.5 days counts as -31.
                    val timeDiff = startDate.time - endDate.time
                    val dayDiff = TimeUnit.DAYS.convert(timeDiff,TimeUnit.MILLISECONDS)
                    // With a start 31 days before the end, dayDiff is -31 and tickets load; with a
                    // start 40 days before, dayDiff is -40 and only the snackbar is shown.
                    if(dayDiff>=-31){
                        loadTickets(
                            binding.startDateInput.text.toString(),
                            binding.endDateInput.text.toString()
                        )
                    }
                    else{
                        AppUtils.showSnackbar(binding.errorText,"Kindly Select Date Range of 31 Days")
                    }
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })
        binding.endDateInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if(!binding.startDateInput.text.isNullOrEmpty() && !binding.endDateInput.text.isNullOrEmpty()){
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val startDate = simpleDateFormat.parse(binding.startDateInput.text.toString())
                    val endDate = simpleDateFormat.parse(binding.endDateInput.text.toString())
                    val timeDiff = startDate.time - endDate.time
                    val dayDiff = TimeUnit.DAYS.convert(timeDiff,TimeUnit.MILLISECONDS)
                    if(dayDiff>=-31){
                        loadTickets(
                            binding.startDateInput.text.toString(),
                            binding.endDateInput.text.toString()
                        )
                    }
                    else{
                        AppUtils.showSnackbar(binding.errorText,"Kindly Select Date Range of 31 Days")
                    }
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Will not use this
            }

            // Runs on every keystroke and filters allTickets in memory, without any request.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clearButton.visibility = View.VISIBLE
                filteredTickets.clear()
                // Detached first so that, when nothing matches, the list shows empty instead of
                // keeping the previous rows.
                binding.recyclerTickets.adapter = null
                for (cur_ticket in allTickets) {
                    // A ticket with an empty ticket number, serial number, product name or
                    // customer name is skipped, so even an empty query never shows it.
                    if (cur_ticket.ticketNumber.isNullOrEmpty() || cur_ticket.serialNumber
                            .isNullOrEmpty() || cur_ticket.productName
                            .isNullOrEmpty() || cur_ticket.customer?.name
                            .isNullOrEmpty()
                    ) continue
                    // Case-insensitive substring match on any of the four fields; an empty query
                    // matches every ticket that passed the check above.
                    if (
                        cur_ticket?.ticketNumber!!.contains(
                            binding.searchInput.text.toString(),
                            true
                        ) || cur_ticket?.serialNumber.toString().contains(
                            binding.searchInput.text.toString(),
                            true
                        ) || cur_ticket?.productName.toString().contains(
                            binding.searchInput.text.toString(),
                            true
                        ) || cur_ticket?.customer?.name.toString().contains(
                            binding.searchInput.text.toString(),
                            true
                        )
                    ) {
                        filteredTickets.add(cur_ticket)
                    }
                }
                if (filteredTickets.isNotEmpty()) {
                    binding.recyclerTickets.adapter = adapter
                    if (filteredTickets.size > 1)
                        // Sorted newest first by complaintDate, the same order the observer and
                        // the status filter use.
                        filteredTickets.sortWith(compareByDescending { it.complaintDate })
                    adapter.setTickets(filteredTickets.toList(),startDate,endDate)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Will not use this
            }
        })
        binding.clearButton.setOnClickListener { view -> resetSearch(view) }
        binding.daySpinner.onItemSelectedListener = this
        dialogBuilder = AlertDialog.Builder(requireContext())
        binding.recyclerTickets.layoutManager=LinearLayoutManager(context)
        // The first load covers the last 7 days; observeComplaints is registered right after, in
        // the same call, before any result can be delivered.
        loadTicketsForDays(7)
        observeComplaints()
        // statusList stays whole for the dialog, while statusOptions gets its own copy that the
        // dialog search clears and refills.
        val statusList = resources.getStringArray(R.array.filterBy_Status).toMutableList()
        statusOptions = resources.getStringArray(R.array.filterBy_Status).toMutableList() as ArrayList<String>
        binding.statusButton.setOnClickListener { view -> showStatusDialog(statusList,view) }
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The date picker targets these inputs; their text watchers, not this method, start
            // the reload.
            R.id.edReportStartDate -> DateUtils.showDatePicker(binding.startDateInput, 100, activity)
            R.id.edReportEndDate -> DateUtils.showDatePicker(binding.endDateInput, 100, activity)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    /**
     * Builds a ComplaintRequest and a ChangeRequest from the same custom range, and sends
     * whichever one the role rules pick.
     */
    private fun loadTickets(start_Date: String, end_Date: String) {

        val complaintRequest = ComplaintRequest().apply {
            beginDate = start_Date
            endDate = end_Date
            query = ""
            customerId = mcId
        }
        // Saved before the request starts so the observer passes the range that was asked for to
        // the adapter.
        this.startDate = start_Date;
        this.endDate = end_Date;
        lifecycleScope.launch {
            // Role 0 only loads tickets for sub-roles 11 to 15, through a change request
            if(roleId!=0) {
                createComplaint(complaintRequest)
            }
            else if(subRoleId==11 ||subRoleId==12 || subRoleId==13||subRoleId==14||subRoleId==15) {
                val change = ChangeRequest()
                change.beginDate = start_Date
                change.endDate = end_Date
                change.customerId = mcId
                updateComplaint(change)
            }
        }
    }
    /**
     * Calendar.add moves across month and year boundaries, so subtracting 7 from an early day of
     * the year lands in the previous year.
     */
    fun getDaysAgo(daysAgo : Int): Date {
        val calen = Calendar.getInstance()
        calen.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calen.time
    }

    /**
     * Uses the same role rules as loadTickets, with the period running from days ago to today.
     */
    private fun loadTicketsForDays(days : Int) {
        // The end date is formatted in UTC, while the start date on the next line uses
        // SimpleDateFormat's default device time zone.
        val currentDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC).format(Instant.now())
        val daysAgo = SimpleDateFormat("yyyy-MM-dd").format(getDaysAgo(days))

        val complaintRequest = ComplaintRequest().apply {
            beginDate = daysAgo
            endDate = currentDate
            query = ""
            customerId = mcId
        }
        this.startDate = daysAgo;
        this.endDate = currentDate;
        lifecycleScope.launch {
            // Role 0 only loads tickets for sub-roles 11 to 15, through a change request
            if(roleId!=0) {
                createComplaint(complaintRequest)
            }
            else if(subRoleId==11 ||subRoleId==12 || subRoleId==13 ||subRoleId==14 ||subRoleId==15) {
                val change = ChangeRequest()
                change.beginDate = daysAgo
                change.endDate = currentDate
                change.customerId = mcId
                updateComplaint(change)
            }
        }
    }

    /**
     * The progress bar is shown before the connection check; onFailure hides it again, while on
     * success the observer hides it once a Success or Error result arrives.
     */
    private fun createComplaint(complaintRequest: ComplaintRequest) {
        showProgressBar()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.ConnectionCallback {
            override fun onConnected() {
                viewModel.createServiceComplaint(complaintRequest)
            }

            override fun onFailure() {
                hideProgressBar()
            }
        })
    }

    /**
     * Same pattern as createComplaint, but sends the ChangeRequest to fetchServiceComplaints for
     * the role 0 path.
     */
    private fun updateComplaint(changeRequest: ChangeRequest) {
        showProgressBar()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.ConnectionCallback {
            override fun onConnected() {
                viewModel.fetchServiceComplaints(changeRequest)
            }

            override fun onFailure() {
                hideProgressBar()
            }
        })
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeComplaints() {
        // Bound to viewLifecycleOwner, so results are only delivered while this fragment's view
        // exists.
        viewModel.complaintList.observe(viewLifecycleOwner) { loadTickets ->
            when (loadTickets) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    loadTickets.data?.let { complaints ->
                        run {
                            // The status flag must be non-null and true; when it is false, both
                            // ticket lists and the display keep their previous contents.
                            if (complaints.status!!) {
                                val cItems = complaints.data
                                if (cItems != null) {
                                    // Both lists are cleared only when data is present, then
                                    // refilled; a null element in the data would throw here.
                                    filteredTickets.clear()
                                    allTickets.clear()
                                    for (ticket in cItems) {
                                        filteredTickets.add(ticket!!)
                                        allTickets.add(ticket)
                                    }
                                }
                                if (filteredTickets.size > 0) {
                                    binding.recyclerTickets.adapter = adapter
                                    if (filteredTickets.size > 1)
                                        filteredTickets.sortWith(compareByDescending { it.complaintDate })
                                    adapter.setTickets(filteredTickets.toList(), startDate, endDate)
                                } else {
                                    // An empty result detaches the adapter so no stale tickets
                                    // stay visible.
                                    binding.recyclerTickets.adapter=null
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // Errors only hide the progress bar; the previous tickets stay on screen.
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * Opens the preset-period panel and hides the custom date panel, so the two panels are never
     * open together from this button.
     */
    private fun expandFilter(view: View) {
        binding.filterPanel.visibility = View.VISIBLE
        binding.filterLabel.visibility = View.VISIBLE
        binding.filterLabel.setTextColor(Color.BLUE)
        binding.customDatePanel.visibility = View.GONE
        binding.expandIcon.setImageResource(R.drawable.ic_expand_more)
        binding.filterButton.setBackgroundColor(Color.parseColor("#0062A6"))
        binding.filterButton.setIconTintResource(R.color.white)
    }

    /**
     * Collapses the filter panel, shows the chosen label and clears the search box; only the three
     * preset labels start a load.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        binding.filterLabel.setTextColor(Color.WHITE)
        if (binding.daySpinner.selectedItem.toString().isNotEmpty()) {
            if (binding.daySpinner.selectedItem.toString().isNotEmpty())
                binding.filterLabel.text = binding.daySpinner.selectedItem.toString()
            binding.filterBackground.setBackgroundResource(R.drawable.rectangularbg_blue)
            binding.filterPanel.visibility = View.GONE
            binding.filterButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.filterButton.setIconTintResource(R.color.primary_light_blue)
            binding.expandIcon.setImageResource(R.drawable.ic_expand_more)
            // Clearing the text fires the search watcher, which filters the tickets already loaded
            // until the new response replaces them.
            binding.searchInput.text.clear()
            // Custom only reveals the date inputs; tickets load later, once both dates are filled
            // in.
            if (binding.daySpinner.selectedItem.toString() == "Custom")
                binding.customDatePanel.visibility = View.VISIBLE
            if (binding.daySpinner.selectedItem.toString() == "Last 7 Days")
                loadTicketsForDays(7)
            if (binding.daySpinner.selectedItem.toString() == "Last 15 Days")
                loadTicketsForDays(15)
            if (binding.daySpinner.selectedItem.toString() == "Last 30 Days")
                loadTicketsForDays(30)
        }
    }

    /**
     * Inflates a new dialog view on every open and reuses the same builder, so setView replaces
     * the previous content each time.
     */
    private fun showStatusDialog(statusList: MutableList<String>, view: View) {
        val inflater:LayoutInflater = LayoutInflater.from(requireContext());
        val dialog_view:View = inflater.inflate(R.layout.status_filter_layout,null);
        dialogBuilder.setView(dialog_view);
        statusAlertDialog = dialogBuilder.show()
        // A transparent window background lets the inflated layout draw its own shape.
        statusAlertDialog!!.getWindow()!!
            .setBackgroundDrawableResource(android.R.color.transparent)

        var adapter = StatusFilterAdapter(statusList, this@ServiceTickets)
        statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!
            .layoutManager = LinearLayoutManager(requireActivity())
        statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.adapter = adapter
        // filter data
        statusAlertDialog.findViewById<EditText>(R.id.search_status)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Rebuilds statusOptions from the full statusList on each keystroke with a
                // case-insensitive substring match.
                statusOptions.clear()
                statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.adapter = null
                for (status in statusList) {
                    if (status.contains(s,true)) {
                        statusOptions.add(status)
                        adapter = StatusFilterAdapter(statusOptions, this@ServiceTickets)
                    }
                }
                // When no status matches, the recycler keeps the null adapter set above and shows
                // nothing.
                if (statusOptions.isNotEmpty())
                    statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!
                        .adapter = adapter
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Rebuilds filteredTickets from allTickets only, so it always filters the current period's
     * full set, never a previous search result.
     */
    private fun filterTicketsByStatus(statusCode: Int) {
        filteredTickets.clear()
        binding.recyclerTickets.adapter = null
        for (cur_ticket in allTickets) {
            // The code is converted with toInt before comparing, and a ticket with a null
            // statusCode never matches.
            if (cur_ticket.statusCode?.toInt() == statusCode) filteredTickets.add(cur_ticket)
        }
        if (filteredTickets.isNotEmpty()) {
            binding.recyclerTickets.adapter = adapter
            if (filteredTickets.size > 1) filteredTickets.sortWith(compareByDescending { it.complaintDate })
            adapter.setTickets(filteredTickets.toList(),startDate,endDate)
        }
    }

    /**
     * Called through StatusFilterAdapter's listener; each label string maps to one numeric status
     * code, for example pending_repair selects code 5.
     */
    override fun onStatusSelected(status: String) {
        when (status) {
            getString(R.string.open) -> {
                filterTicketsByStatus(0)
            }
            getString(R.string.task_assigned) -> {
                filterTicketsByStatus(2)
            }
            getString(R.string.pending_repair) -> {
                filterTicketsByStatus(5)
            }
            getString(R.string.pending_customer) -> {
                filterTicketsByStatus(6)
            }
            getString(R.string.pending_invoice) -> {
                filterTicketsByStatus(7)
            }
            getString(R.string.closed_label) -> {
                filterTicketsByStatus(9)
            }
            getString(R.string.pending_delivery) -> {
                filterTicketsByStatus(11)
            }
            getString(R.string.received_sc) -> {
                filterTicketsByStatus(12)
            }
            getString(R.string.return_ship) -> {
                filterTicketsByStatus(13)
            }
            getString(R.string.return_receive) -> {
                filterTicketsByStatus(14)
            }
            getString(R.string.item_replace) -> {
                filterTicketsByStatus(21)
            }
            getString(R.string.doc_validate) -> {
                filterTicketsByStatus(22)
            }
            getString(R.string.doc_rejec) -> {
                filterTicketsByStatus(23)
            }
            getString(R.string.pd_approve_pend) -> {
                filterTicketsByStatus(24)
            }
            getString(R.string.pd_reject) -> {
                filterTicketsByStatus(25)
            }
            getString(R.string.disposal_img) -> {
                filterTicketsByStatus(26)
            }
            getString(R.string.disposal_img_app) -> {
                filterTicketsByStatus(27)
            }
            getString(R.string.replace_reject) -> {
                filterTicketsByStatus(99)
            }
        }
        // Dismissed even when the label matches no branch, in which case the list stays unchanged.
        statusAlertDialog.dismiss()
    }

    /**
     * Clearing the search box first runs the search watcher with an empty query; setTickets then
     * shows all loaded tickets, including those the search skips for empty fields.
     */
    private fun resetSearch(view: View) {
        binding.searchInput.text.clear()
        binding.recyclerTickets.adapter = adapter
        if (filteredTickets.size > 1) filteredTickets.sortWith(compareByDescending { it.complaintDate })
        adapter.setTickets(allTickets.toList(),startDate,endDate)
    }
}
