/*
 * Shows a demand-and-sales report screen. On view creation it loads territories for the stored
 * mc_Id and fills a territory spinner with an "All Territory" entry followed by each territory.
 * Choosing a territory fills a route spinner from that territory's routes. The fragment is itself
 * the item-selected and click listener, so selections write selectedRouteId and selectedStoreType,
 * which the submit button packs with the two date fields into a report request. Both network calls
 * go through NetworkUtils.checkConnection and are answered by the nested callbacks, and tapping a
 * returned report row navigates to a detail screen with the title and that row.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.adapter5.SalesReportAdapter
import app.api.ApiService
import app.databinding.OutletCountByTypeBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitIndentDemandByDateRangeModel
import com.selrerel.abt.client_outlet.model.TerritoryAndRouteBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DemandAndSaleReportFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    private lateinit var binding:OutletCountByTypeBinding
    private lateinit var apiService: ApiService;
    /**
     * Read from shared preferences under "mc_Id" in onViewCreated, then sent both to the territory
     * fetch and in every report request.
     */
    private var mcId: String = "";

    private var selectedTerritoryName:String = "";
    /**
     * Becomes -1 when "All Territory" is picked, 0 right after a real territory is picked, and a
     * route's routeId once a route is picked; it goes into the request unchanged.
     */
    private var selectedRouteId:Int = 0;
    /**
     * Set to 1 for Retailer or 2 for Distributor, matching their positions in storeTypes. The
     * placeholder at position 0 leaves the old value, so onClick checks the spinner position
     * instead of this field.
     */
    private var selectedStoreType: Int = 0;

    private val territories = mutableListOf<TerritoryAndRouteBaseResponse.Data>()
    private val routes = mutableListOf<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>()
    private val reports =  mutableListOf<DemandAndSalesReportBaseResponse.Data>();
    /**
     * Position 0 is a placeholder, and submitting is refused while spinner1 shows it.
     */
    private val storeTypes:Array<String> = arrayOf("Select Store Type","Retailer","Distributor");

    /**
     * Assigned only in setupReportsList, so it is uninitialised until a report response has data.
     */
    private lateinit var reportAdapter:SalesReportAdapter;

    /**
     * Taken from the arguments, shown as the action bar title and forwarded to the detail screen.
     */
    private var titleName:String? = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = OutletCountByTypeBinding.inflate(inflater, container, false);
        return  binding.root
    }

    companion object {
        private val TAG = DemandAndSaleReportFragment::class.java.simpleName;
        val tag:String
            get() = TAG;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // apiService must exist before fetchTerritories runs at the end of this method, because
        // both the territory and report calls use it.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(),ApiService::class.java);
        mcId = AppUtils.getSharedPrefStringData(activity,"mc_Id");

        // The !! throws if the hosting activity has no support action bar.
        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // The store type row is forced visible here, while rowLayout1 is shown or hidden by
        // territory selection and populateRoutes.
        binding.rowLayout2.visibility = View.VISIBLE
        val adapter2 = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storeTypes)
        binding.spinner1.adapter = adapter2
        binding.spinner1.onItemSelectedListener = this

        // Both dates start as today, so a report can be requested without opening a picker;
        // inputField2 is the start date and inputField1 the end date.
        binding.inputField2.setText(AppUtils.getTodayDate())
        binding.inputField1.setText(AppUtils.getTodayDate())

        binding.inputField2.setOnClickListener(this)
        binding.inputField1.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        // The territory spinner gets its adapter and listener only when this fetch returns
        // territories.
        fetchTerritories(mcId);
    }


    private fun fetchTerritories(mcId: String){
        // This loader is hidden on disconnect, or by RoutesCallback on failure or response.
        showLoader();
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                        apiService.fetchTerritoriesAndRoutes(mcId)
                            .enqueue(RoutesCallback(this@DemandAndSaleReportFragment))
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideLoader();
            }
        })
    }

    /**
     * Hides the loader before the isAdded check, so the loader is cleared even when the fragment
     * is no longer added; the lists and views are only touched while it is added.
     */
    private class RoutesCallback(private val fragment: DemandAndSaleReportFragment): Callback<TerritoryAndRouteBaseResponse> {

        override fun onFailure(call: Call<TerritoryAndRouteBaseResponse>, t: Throwable) {
            fragment.hideLoader();
        }

        override fun onResponse(call: Call<TerritoryAndRouteBaseResponse>, response: Response<TerritoryAndRouteBaseResponse>) {

            fragment.hideLoader();
            if (!fragment.isAdded) return
             val routesRes = response.body()
            // Cleared before the status check, so a false status or null body leaves territories
            // empty.
            fragment.territories.clear()

            if (routesRes != null && routesRes.status) {

                if(routesRes.data != null )
                    fragment.territories.addAll(routesRes.data)

                // With a true status but no territories, it returns without a message and without
                // an adapter for the territory spinner.
                if (fragment.territories.size <= 0) {
                    return;
                }

                // index 0 is the "All Territory" entry, territories follow it
                val outletTypeNames :Array<String?> = arrayOfNulls<String>(fragment.territories.size + 1)
                outletTypeNames[0] = "All Territory"

                // For three territories, their names fill slots 1 to 3 behind "All Territory" in
                // slot 0.
                fragment.territories.forEach { item ->
                    outletTypeNames[fragment.territories.indexOf(item) + 1] = item.territoryName
                }
                val adapter = ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletTypeNames);
                fragment.binding.searchSpinner2.adapter = adapter;
                // Selections on this spinner are handled by the fragment in onItemSelected.
                fragment.binding.searchSpinner2.onItemSelectedListener = fragment;


            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
            
        }


    }

    /**
     * Route names are placed in list order with no placeholder, so spinner position n matches
     * routes[n], which the route branch of onItemSelected relies on. An empty list hides the route
     * row instead.
     */
    private fun populateRoutes(list: List<TerritoryAndRouteBaseResponse.Data.TerritoryRoute>){

        if (list.isNotEmpty()) {
            binding.rowLayout1.visibility = View.VISIBLE;

            val routesTypeName = arrayOfNulls<String>(list.size);

            list.forEach { item ->
                routesTypeName[list.indexOf(item)] = item.routeName;
            }

            val adapter =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, routesTypeName);
            binding.searchSpinner1.adapter = adapter;
            binding.searchSpinner1.onItemSelectedListener = this;
        }
        else{
            binding.rowLayout1.visibility = View.GONE ;
        }
    }


    /**
     * The report list is cleared on each response and refilled only when the status is true and
     * data is non-empty; a failure just hides the loader.
     */
    private class ReportCallback(private val fragment: DemandAndSaleReportFragment): Callback<DemandAndSalesReportBaseResponse>{

        override fun onFailure(call: Call<DemandAndSalesReportBaseResponse>, t: Throwable) {
            fragment.hideLoader();
        }

        override fun onResponse(call: Call<DemandAndSalesReportBaseResponse>, response: Response<DemandAndSalesReportBaseResponse>) {
            fragment.hideLoader();
            if (!fragment.isAdded) return
            fragment.reports.clear()
            val reports = response.body()


            if (reports != null && reports.status) {
                if(reports.data.isNotEmpty()){
                    fragment.reports.addAll(reports.data);
                }

                // A true status with no rows gives the same noDataError message as a false status.
                if (fragment.reports.size > 0) {
                    fragment.setupReportsList(fragment.reports)
                }else{
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * The model comes from onClick after its checks pass; the loader is hidden here on disconnect
     * or by ReportCallback.
     */
    private fun submitReportRequest(model: SubmitIndentDemandByDateRangeModel) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.getDemandAndSalesReports(model).enqueue(ReportCallback(this@DemandAndSaleReportFragment))
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()

            }
        })
    }

    private fun setupReportsList(result: List<DemandAndSalesReportBaseResponse.Data>) {
        // The lambda receives the tapped row and passes it as "demandData", together with
        // titleName, to the detail destination.
        reportAdapter = SalesReportAdapter(result) {
            val action = bundleOf(
                "titleName" to titleName,
                "demandData" to it,
            )
            findNavController().navigate(R.id.action_demandAndSaleReportFragment_to_demandReportDetailFragment, action)
        }

        binding.recyclerView2.adapter = reportAdapter
    }


    /**
     * The parent view's id selects which of the three spinners fired.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spnTerritory -> {
                routes.clear();

                // "All Territory" hides the route row and sends -1 as the route id;
                // selectedTerritoryName keeps its earlier value.
                if(position == 0){
                    binding.rowLayout1.visibility = View.GONE
                    selectedRouteId = -1;
                }else{
                    // position 0 is "All Territory", so territories are shifted by one
                    selectedTerritoryName = territories[position -1].territoryName
                    // Reset so that no route id from a previously chosen territory is sent with
                    // the new one.
                    selectedRouteId = 0

                    // A territory without a route list hides the route row, and routes
                    // stays empty after the clear above.
                    if(territories[position -1].territoryRoutes != null) {
                        routes.addAll(territories[position - 1].territoryRoutes)
                    }
                    populateRoutes(routes);
                }
            }

            R.id.spinnerStoreType -> {
                // Position 0 is the placeholder and changes nothing.
                if(position > 0){
                    when (position) {
                        1 -> {
                            selectedStoreType = 1
                        }
                        2 ->{
                            selectedStoreType = 2
                        }
                    }
                }
            }

            R.id.spinnerRoutes -> {
                // The position indexes routes directly because the route spinner has no
                // placeholder entry.
                val selectedTownName = routes[position].routeName
                selectedRouteId = routes[position].routeId
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Each date field opens a picker capped at today and writes the chosen date back into
            // that field.
            R.id.edReportStartDate -> {
                DateTimePickers.showDatePickerMaxToday(binding.inputField2,activity)
            }

            R.id.edReportEndDate -> {

                DateTimePickers.showDatePickerMaxToday(binding.inputField1,activity)
            }

            R.id.buttonGetReports -> {
               val startDate = binding.inputField2.text.toString()
               val endDate = binding.inputField1.text.toString()

                // The checks run in order: store type, then start date, then end date, and the
                // first failure shows its message and sends nothing. The two dates are not
                // compared with each other.
                if(binding.spinner1.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store Type")
                }

                else if (startDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date")
                }
                else if(endDate.isEmpty()){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")
                }
                else{
                    // For example, Retailer with "All Territory" sends route id -1, store type 1
                    // and both date strings exactly as the fields show them.
                    val reportRequest = SubmitIndentDemandByDateRangeModel(mcId, startDate, endDate,selectedRouteId,selectedStoreType);
                    submitReportRequest(reportRequest);
                }
            }
        }
    }
}
