/*
 * Shows the current user's ledger entries for a chosen date range and ledger type in a
 * RecyclerView. onViewCreated creates the API service, reads the user id from shared preferences,
 * sets both date fields to today's date and registers the spinner and click listeners. A spinner
 * pick stores the ledger type, and a button press checks the two dates, builds a request model
 * with the user id and type, and calls requestLedger. requestLedger checks connectivity, sends the
 * request, and either attaches a new LedgerAdapter over ledgerList or shows a snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.databinding.ManageVisitsBinding
import app.util.ApiClientFactory
import util.AppUtils
import util.AppUtils.getSharedPrefIntData
import util.AppUtils.getSharedPrefStringData
import util.AppUtils.getTodayDate
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel
import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse
import `in`.newtel.abt.onthego.R
import reportlist.LedgerAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LedgerFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    private lateinit var binding: ManageVisitsBinding
    private lateinit var apiService: ApiService
    private lateinit var adapter: LedgerAdapter

    /**
     * Ledger type sent as the request's type; it starts at 0, which matches "All" at spinner
     * position 0, so a request made before any spinner change asks for "All".
     */
    private var selectedLead: Int = 0

    private var roleId: Int = 0
    private var titleName: String? = ""
    /**
     * Sent as userId in every ledger request; it is filled from the "mc_Id" preference in
     * onViewCreated.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""

    /**
     * Single list reused across requests; each response clears it and then refills it, and the
     * same list is handed to each new LedgerAdapter.
     */
    private var ledgerList = mutableListOf<GetLedgerBaseResponse.Data>()

    companion object {
        val TAG: String = LedgerFragment::class.java.simpleName
    }

    /**
     * The order matters: onItemSelected turns each position into the type code, so "Lender" is 1
     * and "Borrower" is 2.
     */
    private val spinnerItems = arrayOf(
        "All",
        "Lender",
        "Borrower"
    )

    //add get-ledger request
    private fun requestLedger(model: SubmitViewT23ReportModel) {
        // The loader is hidden in each of the three outcomes: a response, a network failure or no
        // connection.
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {

            override fun onConnected() {
                // Callbacks arrive on the main thread, and binding is used there, so a response
                // landing after the view is gone returns before touching the binding.
                apiService.viewLedgersByOwner(model)
                    .enqueue(object : Callback<GetLedgerBaseResponse> {
                        override fun onResponse(
                            call: Call<GetLedgerBaseResponse>,
                            response: Response<GetLedgerBaseResponse>
                        ) {
                            hideLoading()
                            // hideLoading runs before this check, so the loader is cleared even
                            // when the view has gone and the rest is skipped.
                            if (!isAdded || view == null) return
                            val data = response.body()
                            // Clearing before the status check means a failed or empty reply
                            // leaves no rows from the previous query in ledgerList. The old
                            // adapter, if there is one, is told about the change.
                            ledgerList.clear()
                            if (::adapter.isInitialized) adapter.notifyDataSetChanged()

                            if (data?.status == true) {

                                ledgerList.addAll(data.data)
                                // Initialize RecyclerView
                                if (ledgerList.isNotEmpty()) {

                                    // A new adapter is built on every non-empty reply rather than
                                    // reusing the old one. The item-click lambda is left empty.
                                    adapter = LedgerAdapter(ledgerList) { info ->
                                        // No action on item click
                                    }

                                    // Set adapter
                                    binding.recyclerView.adapter = adapter
                                } else {
                                    // Handle case where data is empty
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }

                            } else {
                                // A null body or a false status gives the same no-data message as
                                // an empty list.
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }

                        // A failed call only hides the loader and shows no message.
                        override fun onFailure(call: Call<GetLedgerBaseResponse>, t: Throwable) {
                            hideLoading()
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(
                        R.string.noNetworkMessage
                    )
                )
                hideLoading()
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ManageVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Handles the date pickers and the request button. */
    override fun onClick(v: View?) {
        when (v?.id) {

            // editText2 holds the start date and editText1 holds the end date, as the button
            // branch reads them.
            R.id.editText2 -> {
                DateTimePickers.showDatePickerSimpleNoLimit(
                    binding.editText2,
                    activity
                )
            }

            R.id.editText1 -> {
                DateTimePickers.showDatePickerMinYesterday(
                    binding.editText1,
                    activity
                )
            }

            R.id.button -> {
                val strStartDate = binding.editText2.text.toString()
                val strEndDate = binding.editText1.text.toString()

                when {
                    // The start date is checked before the end date, so only one message appears
                    // per press. Both fields are filled with today's date in onViewCreated, so
                    // these branches run only if a field's text becomes empty.
                    strStartDate.isEmpty() -> {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Start Date"
                        )
                    }

                    strEndDate.isEmpty() -> {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select End Date"
                        )
                    }

                    else -> {
                        // For example, with "Borrower" picked and both dates left at today, the
                        // model carries mcId, today's date twice and type 2.
                        val model = SubmitViewT23ReportModel()
                        model.userId = mcId
                        model.fromDate = strStartDate
                        model.toDate = strEndDate
                        model.type = selectedLead

                        requestLedger(model)
                    }
                }
            }
        }
    }

    /** Spinner selection: maps the position to the ledger type */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent?.id == R.id.spinner) {
            // Positions outside 0 to 2 leave selectedLead unchanged.
            when (position) {
                0 -> {
                    selectedLead = 0
                }
                1 -> {
                    selectedLead = 1
                }
                2 -> {
                    selectedLead = 2
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be set before the button can fire, because requestLedger uses apiService
        // without checking it.
        apiService = ApiClientFactory.GetBaseUrl(
            requireContext(), ApiService::class.java
        )

        // Retrieve user details from shared preferences
        mcId = getSharedPrefStringData(activity, "mc_Id")
        mcName = getSharedPrefStringData(activity, "mc_Name")
        parentId = getSharedPrefStringData(activity, "parentId")
        // Only mcId is read again by the shown request code.
        roleId = getSharedPrefIntData(activity, "roleId")

        //Retrieve titleName
        val bundle = arguments
        if (bundle != null) {
            // The cast and the !! assume the host is an AppCompatActivity with an action bar, and
            // they throw otherwise. Without arguments, the title is left as it is.
            titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }


        binding.layout.visibility = View.VISIBLE

        // Set up the spinner
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerItems
        )
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = this

        // The date fields are filled and the listeners are attached last, after the spinner
        // adapter is set up.
        binding.button.text = getString(R.string.get_billing_details)
        binding.editText2.setText(getTodayDate())
        binding.editText1.setText(getTodayDate())


        binding.button.setOnClickListener(this)
        binding.editText2.setOnClickListener(this)
        binding.editText1.setOnClickListener(this)
    }
}
