/*
 * Loads the territories and their routes for the id stored in shared preferences when the view is
 * created, lets the user pick a territory, a route and a date range, and then requests outlet
 * counts for that choice and shows them in a list. Both requests first run a connectivity check:
 * progress is shown before it and hidden on disconnect or when a Retrofit callback returns. The
 * two nested callback classes write each reply into the fragment's lists and views, while
 * onItemSelected keeps routes and selectedRouteId in step with the chosen territory. viewModel and
 * mcId are set in onViewCreated before any request runs, and both request methods depend on that.
 */
package com.selrerel.abt.client_outlet

import app.adapter5.DateRangeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitOutletsCountByDateRangeModel
import com.selrerel.abt.client_outlet.model.TerritoryAndRouteBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import app.databinding.OutletCountByTypeBinding
import `in`.newtel.abt.onthego.R
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DialogUtils
import app.util.NetworkUtils

/**
 * Reports fragment especially created to hold Date range reports
 */
class OutletCountByTypeFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    /**
     * Created in onViewCreated; the !! calls in the request methods depend on that happening
     * first.
     */
    private var viewModel: ApiService? = null
    private lateinit var binding: OutletCountByTypeBinding
    private lateinit var adapter: DateRangeAdapter
    /**
     * Read from shared preferences under "mc_Id" and sent both when loading territories and in the
     * outlet count request.
     */
    private var mcId = ""

    /**
     * Kept in reply order; the territory spinner has a placeholder at position 0, so spinner
     * position p maps to territories[p - 1].
     */
    private val territories = mutableListOf<TerritoryAndRouteBaseResponse.Data>()

    /**
     * Routes of the selected territory; spinner position p maps directly to routes[p].
     */
    private val routes = mutableListOf<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>()
    /**
     * Stays 0 until a route is picked and goes back to 0 whenever a territory is chosen, so a
     * request sent before a route is picked carries 0.
     */
    private var selectedRouteId = 0

    private val outlets = mutableListOf<OutletsCountByDateRangeBaseResponse.Data>()

    /**
     * Progress shown here is hidden on disconnect or by OutletsCountCallback.
     */
    private fun submitOutletCount(model: SubmitOutletsCountByDateRangeModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getOutletsCountByDateRange(model).enqueue(OutletsCountCallback(this@OutletCountByTypeFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }


    /**
     * Populate the route spinner with the routes of the selected territory
     *
     * @param list routes
     */
    private fun populateRouteSpinner(list: List<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>) {
        if (list.isNotEmpty()) {
            binding.rowLayout1.visibility = View.VISIBLE
            "onCreate: routes list " + list.size
            // Each name goes in at its route's index, with no placeholder, so onItemSelected can
            // read routes[position] directly.
            val items = arrayOfNulls<String>(list.size)
            for (item in list) {
                items[list.indexOf(item)] = item.routeName
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
            binding.searchSpinner1.adapter = adapter
            binding.searchSpinner1.onItemSelectedListener = this
        } else {
            // For a territory without routes the row is hidden and selectedRouteId keeps the 0 set
            // by onItemSelected.
            binding.rowLayout1.visibility = View.GONE
        }

    }

    /**
     * Load Territories and routes
     */
    private fun loadTerritories(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.fetchTerritoriesAndRoutes(mcId).enqueue(TerritoriesCallback(this@OutletCountByTypeFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }


    /**
     * Show the outlet counts after the request
     *
     * @param list list of outlet counts
     */
    private fun setOutletList(list: List<OutletsCountByDateRangeBaseResponse.Data>) {
        // A new adapter is built for each reply with a click handler that does nothing; the list
        // passed in is the fragment's outlets list.
        adapter = DateRangeAdapter(list) { }
        binding.recyclerView2.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OutletCountByTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The start date goes into inputField2, which buttonGetReports reads as the start
            // date.
            R.id.edReportStartDate ->         //set the start date
                DialogUtils.showDatePickerMaxToday(binding.inputField2, activity)

            R.id.edReportEndDate ->         //set the end date
                DialogUtils.showDatePickerMaxToday(binding.inputField1, activity)

            R.id.buttonGetReports -> {
                // requireNonNull throws on null text; both fields are prefilled with today's date,
                // so the empty checks below only catch fields that were cleared.
                val startDate = Objects.requireNonNull(binding.inputField2.text).toString()
                val endDate = Objects.requireNonNull(binding.inputField1.text).toString()

                // Checks run in order and only the first one that fails shows a message; with
                // territories loaded and the placeholder still selected, the user sees "Please
                // Select Territory" even if a date is empty.
                when {
                    territories.size > 0 && binding.searchSpinner2.selectedItemPosition == 0 ->
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Territory")

                    // Because the route spinner has no placeholder, position 0 is a real route
                    // here; this check only holds back the request while no route is selected.
                    routes.size > 0 && binding.searchSpinner1.selectedItemPosition == AdapterView.INVALID_POSITION ->
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Route")

                    startDate.isEmpty() -> AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date")

                    endDate.isEmpty() -> AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")

                    else -> {
                        // If no territories were loaded, the territory and route checks are
                        // skipped and the request goes out with selectedRouteId 0.
                        val model = SubmitOutletsCountByDateRangeModel(mcId, startDate, endDate, selectedRouteId)
                        submitOutletCount(model)
                    }

                }
            }
        }
    }


    override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (p0?.id) {
            // Position 0 is the placeholder and is ignored, which leaves the previous routes in
            // place; position 3 reads territories[2].
            R.id.spnTerritory -> if (position > 0) {
                //clear routes list before adding anything to it
                routes.clear()
                selectedRouteId = 0
                val selection = territories[position - 1].territoryName
                // A territory whose route list is null ends up with an empty route spinner row,
                // which is hidden.
                if (territories[position - 1].territoryRoutes != null) {
                    routes.addAll(territories[position - 1].territoryRoutes)
                }
                populateRouteSpinner(routes)
            }

            R.id.spinnerRoutes -> {
                // No bounds check; this relies on the route spinner being built from this same
                // routes list.
                val selection = routes[position].routeName
                selectedRouteId = routes[position].routeId
                "onItemSelected: " + selection + "   id " + selectedRouteId
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the service and mcId must be set before loadTerritories runs at the end of this
        // method.
        viewModel = ApiClientFactory.createService(requireActivity(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        val argument = arguments
        if (argument != null) {
            // The cast and !! require the host to be an AppCompatActivity with an action bar.
            val titleName = argument.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }
        //intialise widget listeners
        binding.inputField2.setText(AppUtils.getTodayDate())
        binding.inputField1.setText(AppUtils.getTodayDate())
        binding.inputField2.setOnClickListener(this)
        binding.inputField1.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        //load data
        loadTerritories(mcId)
    }

    /**
     * Both callbacks touch the fragment's binding when the reply arrives, so they return without
     * touching it once the fragment is no longer added.
     */
    private class OutletsCountCallback(private val fragment: OutletCountByTypeFragment)
        : Callback<OutletsCountByDateRangeBaseResponse> {
        override fun onResponse(call: Call<OutletsCountByDateRangeBaseResponse>, response: Response<OutletsCountByDateRangeBaseResponse>) {
            // The reply can arrive after the view is gone; returning early keeps the binding and
            // getString from being used then.
            if (!fragment.isAdded) return
            fragment.hideProgress()
            // The list is cleared before the status check, so a failed reply leaves it empty and
            // falls through to the no-data message.
            fragment.outlets.clear()
            val resp = response.body()
            // body() is null for a non-2xx reply, which is handled the same as a false status.
            if (resp != null && resp.status) {
                TAG.run { "onRequestSuccess: outlets $resp" }
                if (resp.data.isNotEmpty()) {
                    fragment.outlets.addAll(resp.data)
                }
                if (fragment.outlets.size > 0) {
                    fragment.setOutletList(fragment.outlets)
                    // Returning here is the only way to skip the no-data message below.
                    return
                }
            }
            // Reached for a null body, a false status or empty data.
            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))

        }

        override fun onFailure(call: Call<OutletsCountByDateRangeBaseResponse>, t: Throwable) {
            TAG.run { "onFailure: $t" }
            // A transport failure only hides progress and shows no message.
            fragment.hideProgress()
        }
    }

    companion object {
        /**
         * Exposed through the tag getter below.
         */
        private val TAG = OutletCountByTypeFragment::class.java.simpleName

        val tag: String
            get() = TAG

    }


    private class TerritoriesCallback(private val fragment: OutletCountByTypeFragment) : Callback<TerritoryAndRouteBaseResponse> {
        override fun onResponse(call: Call<TerritoryAndRouteBaseResponse>,
                                response: Response<TerritoryAndRouteBaseResponse>) {
            // Same guard as in OutletsCountCallback, because this reply also writes to the
            // binding.
            if (!fragment.isAdded) return
            fragment.hideProgress()
            val resp = response.body()
            // Cleared before the status check, so a failed reply also drops any territories loaded
            // earlier.
            fragment.territories.clear()
            if (resp != null && resp.status) {
                TAG.run { "onRequestSuccess: $resp" }
                if (resp.data != null) {
                    fragment.territories.addAll(resp.data)
                }
                if (fragment.territories.size > 0) {
                    "onCreate: routes outlet types list " + fragment.territories.size
                    // One slot more for the placeholder: two territories A and B give ["Select
                    // Territory", A, B], so choosing B is position 2 and reads territories[1].
                    val items = arrayOfNulls<String>(fragment.territories.size + 1)
                    items[0] = "Select Territory"
                    for (item in fragment.territories) {
                        items[fragment.territories.indexOf(item) + 1] = item.territoryName
                    }
                    val adapter = ArrayAdapter(fragment.requireContext(),
                            android.R.layout.simple_spinner_dropdown_item, items)
                    fragment.binding.searchSpinner2.adapter = adapter
                    // The route spinner gets its listener later, in populateRouteSpinner.
                    fragment.binding.searchSpinner2.onItemSelectedListener = fragment
                }
            } else {
                // Only a null body or a false status gets here; a successful reply with no
                // territories shows no message and leaves the spinner as it was.
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

        /**
         * As in the outlet callback, a failure only hides progress.
         */
        override fun onFailure(call: Call<TerritoryAndRouteBaseResponse>, t: Throwable) {
            TAG.run { "onFailure: $t" }
            fragment.hideProgress()
        }
    }
}
