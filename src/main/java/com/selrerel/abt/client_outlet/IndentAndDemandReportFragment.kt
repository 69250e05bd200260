/*
 * Shows indent and demand reports for a chosen date range, optionally narrowed to one territory
 * route. When the view is created it fetches territories and their routes for the stored mcId and
 * fills a territory spinner whose first entry means all territories. Picking a territory fills a
 * route spinner, and picking a route sets routeId. The submit button checks both dates and sends a
 * report request, and DemandReportCallback splits the reply into demand rows for recyclerView1 and
 * indent rows for recyclerView2. The listeners and the two callbacks share the fragment's lists
 * and routeId, and every request shows progress that each outcome hides again.
 */
package com.selrerel.abt.client_outlet

import app.adapter5.DemandReportAdapter
import app.adapter5.IndentReportAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitIndentDemandByDateRangeModel
import com.selrerel.abt.client_outlet.model.TerritoryAndRouteBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import app.databinding.OutletCountByTypeBinding
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils

/**
 * The fragment is its own click listener and spinner listener, so one onClick dispatches on the
 * view id and one onItemSelected dispatches on the spinner's id.
 */
class IndentAndDemandReportFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {


    /**
     * Starts at 0, becomes -1 when "All Territory" is picked, and otherwise holds the id of the
     * picked route; it is sent unchanged in the report request.
     */
    private var routeId: Int = 0

    companion object {
        val TAG: String = IndentAndDemandReportFragment::class.java.simpleName
    }

    private lateinit var adapter: IndentReportAdapter
    private lateinit var demandReportAdapter: DemandReportAdapter

    private lateinit var binding: OutletCountByTypeBinding
    private var apiService: ApiService? = null

    /**
     * Read from shared preferences in onViewCreated and used by both the territory and the report
     * requests.
     */
    private var mcId: String = ""
    /**
     * Filled by TerritoryRouteCallback; territory spinner position p maps to territories[p-1]
     * because position 0 is the "All Territory" entry.
     */
    private val territories = arrayListOf<TerritoryAndRouteBaseResponse.Data>()
    /**
     * Holds the picked territory's routes in the same order as the route spinner, so a route
     * spinner position indexes this list directly.
     */
    private val territoryRoutes = arrayListOf<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>()
    private val demandReports = arrayListOf<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport>()
    private val indentReports = arrayListOf<IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport>()


    /**
     * Builds a new adapter on every call, and a click on any row opens the same detail destination
     * without passing any arguments.
     */
    private fun setupDemandRecycler(demandReports: List<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport>) {
        demandReportAdapter = DemandReportAdapter(demandReports) {
            findNavController().navigate(R.id.action_indentAndDemandReportFragment_to_demandReportDetailFragment)
        }

        binding.recyclerView1.adapter = demandReportAdapter
    }


    private fun fetchDemandReports(submitIndentDemandByDateRangeModel: SubmitIndentDemandByDateRangeModel) {
        // Progress stays visible until the callback or the no-network branch hides it.
        showProgress()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService!!.getIndentAndDemandReportsByDateRange(submitIndentDemandByDateRangeModel)
                        .enqueue(DemandReportCallback(this@IndentAndDemandReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            })
    }

    /**
     * For three routes A, B, C the name array becomes [A, B, C], so spinner position 1 is route B.
     * An empty list hides the route row and leaves routeId as it was.
     */
    private fun setupRoutesSpinner(tRoutes: List<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>) {
        if (tRoutes.isNotEmpty()){
            binding.rowLayout1.visibility = View.VISIBLE
            Log.d(TAG, "onCreate: routes list "+tRoutes.size)
            val routeName = arrayOfNulls<String>(tRoutes.size)
            for (tRoute in tRoutes){
                routeName.set(tRoutes.indexOf(tRoute), tRoute.routeName)
            }
            val rAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, routeName)
            binding.searchSpinner1.adapter =rAdapter
            binding.searchSpinner1.onItemSelectedListener= this
        }else{
            binding.rowLayout1.visibility = View.GONE
        }
    }

    /**
     * Runs once from onViewCreated; its reply builds the territory spinner that drives every later
     * route choice.
     */
    private fun fetchTerritories(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService!!.fetchTerritoriesAndRoutes(mcId)
                        .enqueue(TerritoryRouteCallback(this@IndentAndDemandReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            })
    }

    /**
     * Indent rows go to recyclerView2 and open the same detail destination as demand rows.
     */
    private fun setupIndentRecycler(indentReports: List<IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport>) {
        adapter = IndentReportAdapter(indentReports) {
            findNavController().navigate(R.id.action_indentAndDemandReportFragment_to_demandReportDetailFragment)
        }

        binding.recyclerView2.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OutletCountByTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each date field opens a picker capped at today and writes the picked date back into
            // that field.
            R.id.edReportStartDate -> {
                DateTimePickers.showDatePickerMaxToday(binding.inputField2,activity)
            }
            R.id.edReportEndDate -> {
                DateTimePickers.showDatePickerMaxToday(binding.inputField1,activity)
            }
            R.id.buttonGetReports -> {
                // Both fields were given today's date in onViewCreated, so the checks below only
                // fail when a field has been emptied.
                val startDate=binding.inputField2.text!!.toString()
                val endDate=binding.inputField1.text!!.toString()

                // The start date is checked before the end date, so only one message is shown at a
                // time.
                if (startDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date")
                } else if (endDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")
                } else {
                    fetchDemandReports(
                        SubmitIndentDemandByDateRangeModel(
                            mcId,
                            startDate,
                            endDate,
                            routeId,
                            2
                        )
                    )
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (parent?.id) {
            R.id.spnTerritory -> {
                // The old routes are dropped first so the route spinner never mixes two
                // territories.
                territoryRoutes.clear()
                // Position 0 is the "All Territory" entry
                if (pos == 0) {
                    binding.rowLayout1.visibility = View.GONE
                    // Choosing all territories sets routeId to -1, which the next report request
                    // sends as the route filter.
                    routeId = -1
                }else{
                    // Shifted by one for the "All Territory" entry: spinner position 3 reads
                    // territories[2].
                    territories[pos-1].territoryRoutes
                    territoryRoutes.addAll(territories[pos-1].territoryRoutes)
                    setupRoutesSpinner(territoryRoutes)
                }
            }
            R.id.spinnerRoutes -> {
                // The position maps straight into territoryRoutes because setupRoutesSpinner built
                // the names in list order.
                val selectedItem = territoryRoutes[pos].routeName
                routeId = territoryRoutes[pos].routeId
                println("onItemSelected: $selectedItem   id $routeId")
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // apiService and mcId must be set here before fetchTerritories runs at the end of this
        // method.
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")

        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // Both dates default to today, so a report can be requested without opening either picker.
        binding.inputField2.setText(AppUtils.getTodayDate())
        binding.inputField1.setText(AppUtils.getTodayDate())



        binding.inputField2.setOnClickListener(this)
        binding.inputField1.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)




        fetchTerritories(mcId)
    }

    /**
     * A nested class that receives the fragment explicitly and reads its private fields and
     * binding directly.
     */
    class TerritoryRouteCallback(private val fragment: IndentAndDemandReportFragment) :
        Callback<TerritoryAndRouteBaseResponse> {
        override fun onResponse(
            call: Call<TerritoryAndRouteBaseResponse>,
            response: Response<TerritoryAndRouteBaseResponse>
        ) {
            // Progress is hidden before the isAdded check, and the reply is dropped if the
            // fragment has already been detached.
            fragment.hideProgress()
            if (!fragment.isAdded) return
            val response = response.body()
            // The list is emptied even when the reply fails, while the spinner keeps whatever
            // adapter it had before.
            fragment.territories.clear()

            if (response != null && response.status) {
                Log.d(TAG, "onRequestSuccess: $response")
                if (response.data!=null) {
                    fragment.territories.addAll(response.data)
                }

                // With no territories the spinner is left untouched, so no selection event can
                // reach onItemSelected from this reply.
                if (fragment.territories.size > 0) {
                    Log.d(
                        TAG,
                        "onCreate: routes outlet types list " + fragment.territories.size
                    )
                    // One extra slot for the leading entry: two territories A and B give ["All
                    // Territory", A, B].
                    val territoryName = arrayOfNulls<String>(fragment.territories.size + 1)
                    territoryName[0] = "All Territory"
                    for (territory in fragment.territories) {
                        territoryName[fragment.territories.indexOf(territory) + 1] =
                            territory.territoryName
                    }
                    val territoryAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        territoryName
                    )
                    fragment.binding.searchSpinner2.adapter = territoryAdapter
                    // The listener is set after the adapter, so selections are dispatched to the
                    // fragment's onItemSelected from then on.
                    fragment.binding.searchSpinner2.onItemSelectedListener = fragment
                }


            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }

        }

        /**
         * A failed call only logs and hides progress; no message is shown to the user.
         */
        override fun onFailure(call: Call<TerritoryAndRouteBaseResponse>, t: Throwable) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideProgress()
        }
    }

    /**
     * Same pattern as TerritoryRouteCallback: it hides progress first and ignores the reply once
     * the fragment is detached.
     */
    class DemandReportCallback(private val fragment: IndentAndDemandReportFragment) :
        Callback<IndentAndDemandReportsByDateRangeBaseResponse> {
        override fun onResponse(
            call: Call<IndentAndDemandReportsByDateRangeBaseResponse>,
            response: Response<IndentAndDemandReportsByDateRangeBaseResponse>
        ) {
            fragment.hideProgress()
            if (!fragment.isAdded) return
            // Both lists are cleared and any existing adapters are notified before the reply is
            // checked, so stale rows are removed even when the new reply fails.
            fragment.demandReports.clear()
            fragment.indentReports.clear()
            if (fragment::demandReportAdapter.isInitialized) fragment.demandReportAdapter.notifyDataSetChanged()
            if (fragment::adapter.isInitialized) fragment.adapter.notifyDataSetChanged()
            val response = response.body()

            if (response != null && response.status) {
                Log.d(TAG, "onRequestSuccess: outlets $response")
                response.data
                // The two headings and recyclerView1 are made visible; recyclerView2's visibility
                // is not changed here.
                fragment.binding.textView2.visibility = View.VISIBLE
                fragment.binding.textView1.visibility = View.VISIBLE
                fragment.binding.recyclerView1.visibility = View.VISIBLE

                response.data.demandReports
                // The fragment's own lists are passed to the setup methods, so the clear and
                // notify calls above act on these same lists on the next reply.
                fragment.demandReports.addAll(response.data.demandReports)
                response.data.indentReports
                fragment.indentReports.addAll(response.data.indentReports)


                // A recycler is only re-bound when its list is non-empty; when empty, it keeps its
                // previous adapter, which was told above that its list is now empty.
                if (fragment.demandReports.size > 0) {
                    fragment.setupDemandRecycler(fragment.demandReports)
                }

                if (fragment.indentReports.size > 0) {
                    fragment.setupIndentRecycler(fragment.indentReports)
                }


            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }

        }

        /**
         * As with the territory request, a failure is logged and progress is hidden, and the lists
         * keep the contents already cleared or loaded.
         */
        override fun onFailure(
            call: Call<IndentAndDemandReportsByDateRangeBaseResponse>,
            t: Throwable
        ) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideProgress()
        }
    }
}
