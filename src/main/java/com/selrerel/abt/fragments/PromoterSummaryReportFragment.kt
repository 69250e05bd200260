/*
 * Lets the user pick a from and to date, requests a summary for the stored mc_Id through the view
 * model, and lists the returned visits. onCreateView inflates the binding, reads mcId, fills both
 * date fields with today's date and wires the listeners. onViewCreated then starts observing the
 * view model's result, after the binding exists. A click validates both dates, and fetchSummary
 * checks the network before asking the view model. The observer shows the filtered visits or an
 * error snackbar.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import aj.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrerel.abt.expenses.viewmodel.ExpenseViewNewViewModel
import if_.SalesVisitData
import if_.SummaryRequest
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import ue.PromoterAdapter
import ze.FragmentPromoterSummaryReportBinding

class PromoterSummaryReportFragment : BaseFragment4(), View.OnClickListener{
    private lateinit var binding: FragmentPromoterSummaryReportBinding
    private var mcId : String = ""
    private val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val viewModel: ExpenseViewNewViewModel by viewModels()
    /**
     * Holds the last successful response's tickets before filtering; it is cleared at the start of
     * each success.
     */
    private val allTickets = mutableListOf<SalesVisitData>()

    companion object {
        private var dialogBuilder = ""
        private var statusAlertDialog = ""
    }

    /**
     * Evaluated once per fragment instance, so the default range is a single day, today to today.
     */
    private var startDate = AppUtils.getTodayDate()

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showFromDatePicker(view: View) {
        ViewUtils.showDatePicker(binding.fromDateEdit,activity)
    }

    private fun showToDatePicker(view: View) {
        ViewUtils.showDatePicker(binding.toDateEdit,activity)
    }

    private fun fetchSummary(request: SummaryRequest) {
        // The progress bar is shown before the network check. The unavailable branch hides it
        // directly; otherwise the observer hides it on Success or Error.
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchExpenseDetail(request)
            }
            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.containerLayout,getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        })
    }

    private fun observeExpenseResult() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches a stale binding.
        viewModel.expenseResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showProgressBar()
                is Resource.Success -> {
                    hideProgressBar()
                    // The list and adapter are reset before the response is inspected, so a null,
                    // failed or empty response leaves no rows from the previous query.
                    allTickets.clear()
                    binding.recyclerView.adapter = null
                    // With null data the screen stays empty and no snackbar is shown.
                    val response = result.data ?: return@observe
                    // A null success flag counts as failure.
                    if (response.success == true) {
                        response.tickets?.let {
                            allTickets.addAll(it)
                            // If there are no tickets, the adapter stays null without any message.
                            if (allTickets.isNotEmpty()) {
                                // Only type-0 visits, highest visit order first
                                val filteredTickets = allTickets.filter { ticket -> ticket.visitType == 0 }.toMutableList()
                                // For example, visit orders 1, 3, 2 are shown as 3, 2, 1.
                                if (filteredTickets.size > 1) {
                                    filteredTickets.sortByDescending { ticket -> ticket.visitOrder }
                                }
                                binding.recyclerView.adapter = PromoterAdapter(filteredTickets)
                            }
                        }
                    } else {
                        AppUtils.showSnackBar(binding.containerLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackBar(binding.containerLayout,getString(R.string.noDataError))
                }
            }
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        // Only a view with id btnPromoterSummary is handled; any other id does nothing.
        when(view?.id) {
           R.id.btnPromoterSummary -> {
               // requireNonNull throws if the field's text is null. The trim predicate strips
               // spaces and control characters from both ends.
               val fromDate = Objects.requireNonNull(binding.fromDateEdit.text).toString().trim { it <= ' ' }
               // Old errors are cleared first, so a field fixed since the last attempt loses its
               // message. From date is checked before to date, so at most one error shows.
               binding.fromDateLayout.isErrorEnabled = false
               val toDate = Objects.requireNonNull(binding.toDateEdit.text).toString().trim { it <= ' ' }
               binding.toDateLayout.isErrorEnabled = false
               if (fromDate.isEmpty()) {
                   binding.fromDateLayout.error = "Please enter From Date"
                   binding.fromDateEdit.requestFocus()
               } else if (toDate.isEmpty()) {
                   binding.toDateLayout.error = "Please enter To Date"
                   binding.toDateEdit.requestFocus()
               } else {
                   // The dates are sent as entered; nothing checks that from is not after to.
                   val summaryRequest = SummaryRequest(mcId, fromDate, toDate)
                   fetchSummary(summaryRequest)
               }
           }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromoterSummaryReportBinding.inflate(inflater, container, false)
        // Read once per view creation, so a later change to the preference takes effect only when
        // the view is recreated.
        mcId = AppUtils.getSharedPrefStringData(activity,"mc_Id")
        binding.fromDateEdit.setText(startDate)
        // The picker writes the chosen date back into the field that opened it.
        binding.fromDateEdit.setOnClickListener(this::showFromDatePicker)
        binding.toDateEdit.setText(startDate)
        binding.toDateEdit.setOnClickListener { showToDatePicker(it) }
        binding.submitButton.setOnClickListener(this)
        val lm = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = lm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeExpenseResult()
    }

}
