/*
 * Lets the user pick a date range, loads ledger transactions for the stored user id, lists only
 * those with status 3, and submits a tapped entry as a deposit. onViewCreated reads the user id,
 * wires the click listener and starts the observers. onClick checks the dates, builds a request
 * model and passes it to fetchReport. Both network calls go through DepositCashViewModel, and
 * their results return through two flows observed as LiveData, which hide the loading indicator
 * and update the list or show a message.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import aj.ViewUtils
import ai.LedgerTransactionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import bh.Resource
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel
import com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse
import com.selrerel.abt.retailer.viewmodel.DepositCashViewModel
import ze.FragmentDepositCashBinding
import `in`.newtel.abt.onthego.R

class DepositCashFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: FragmentDepositCashBinding
    /**
     * Read from the "mc_Id" preference in onViewCreated and copied into each report request.
     */
    private var userId = ""
    private var mcName = ""
    /**
     * The list instance the adapter is built on; each successful ledger result clears and refills
     * it rather than replacing it.
     */
    private val transactions = mutableListOf<GetLedgerTransactionsBaseResponse.Data>()
    private val viewModel: DepositCashViewModel by viewModels()

    /**
     * Shows loading before the network check; on the available path, loading is hidden only when
     * the ledgerResult observer gets a result.
     */
    private fun fetchReport(model: SubmitViewT23ReportModel) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.loadLedgerTransactions(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
     * view is destroyed and start again when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.ledgerResult.asLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> hideLoading()
                is Resource.Success -> {
                    hideLoading()
                    // Clearing the list and detaching the adapter first means a null, failed or
                    // empty response leaves an empty screen instead of the old rows.
                    transactions.clear()
                    binding.recyclerView.adapter = null
                    // When data is null or status is false, nothing is shown and no message
                    // appears.
                    resource.data?.let { response ->
                        if (response.status) {
                            if (response.data.isNotEmpty()) {
                                // Keeps only entries with status 3: for statuses [1, 3, 3, 2], two
                                // rows are listed.
                                response.data.forEach { item ->
                                    if (item.status == 3) {
                                        transactions.add(item)
                                    }
                                }

                                // The tap callback builds a copy of the tapped entry with status
                                // set to 0 and sends it through submitTransaction.
                                val adapter = LedgerTransactionAdapter(transactions) { it1 ->
                                    // Submit a copy that carries only the ledger fields the request needs
                                    submitTransaction(
                                        GetLedgerTransactionsBaseResponse.Data(
                                            id = it1.id,
                                            lender = it1.lender,
                                            lenderName = it1.lenderName,
                                            borrower = it1.borrower,
                                            borrowerName = it1.borrowerName,
                                            description = it1.description,
                                            refNumber = it1.refNumber,
                                            debit = it1.debit,
                                            credit = it1.credit,
                                            creditLimit = it1.creditLimit,
                                            balance = it1.balance,
                                            balanceLimit = it1.balanceLimit,
                                            invoiceId = it1.invoiceId,
                                            status = 0,
                                            adminId = it1.adminId
                                        )
                                    )
                                }
                                binding.recyclerView.adapter = adapter
                            } else {
                                // Reached only when the response status is true but it has no
                                // entries.
                                AppUtils.showMessage(binding.mainLayout, getString(R.string.noDataError))
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // Shows "Approved" only for a non-null response with status true; other successes show
        // noDataError, and Resource.Error only hides loading, with no message.
        viewModel.depositResult.asLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> hideLoading()
                is Resource.Success -> {
                    hideLoading()
                    val response = resource.data
                    if (response != null && response.status) {
                        AppUtils.showMessage(binding.mainLayout, "Approved")
                    } else {
                        AppUtils.showMessage(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same network gate as fetchReport; the depositResult observer hides loading on the
     * available path.
     */
    private fun submitTransaction(data: GetLedgerTransactionsBaseResponse.Data) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.submitDeposit(data)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Both date fields open a picker, and the button builds the request; other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edReportStartDate -> ViewUtils.showDatePicker(binding.edReportStartDate, 100, activity)
            R.id.edReportEndDate -> ViewUtils.showDatePicker(binding.edReportEndDate, 100, activity)
            R.id.buttonGetOrders -> {
                val startDate = binding.edReportStartDate.text.toString()
                val endDate = binding.edReportEndDate.text.toString()

                // Only emptiness is checked, start before end, and each failure returns before any
                // request is made; the order of the two dates is not compared.
                if (startDate.isEmpty()) {
                    AppUtils.showMessage(binding.mainLayout, "Please Select Start Date")
                    return
                }
                if (endDate.isEmpty()) {
                    AppUtils.showMessage(binding.mainLayout, "Please Select End Date")
                    return
                }

                val model = SubmitViewT23ReportModel().apply {
                    // The labelled this is needed because inside apply, userId would refer to the
                    // model's own property.
                    this.userId = this@DepositCashFragment.userId
                    this.fromDate = startDate
                    this.toDate = endDate
                }
                fetchReport(model)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentDepositCashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        userId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        val b = arguments
        // The title comes from the "titleName" argument; the cast and !! throw if the host
        // activity is not an AppCompatActivity or has no action bar.
        if (b != null) {
            var name = b.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = name
        }

        binding.edReportStartDate.setOnClickListener(this)
        binding.edReportEndDate.setOnClickListener(this)
        binding.buttonGetOrders.setOnClickListener(this)

        // Called last, once binding and the listeners are ready.
        observeViewModel()
    }
}
