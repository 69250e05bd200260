/*
 * Lets the user pick an outlet, load that outlet's opening and closing stock for the current day,
 * edit closing quantities row by row and submit the edited rows. onViewCreated creates apiService,
 * reads the stored mc id and the "pjp" flag, and fills the outlet spinner from one of two
 * endpoints. Choosing an outlet sets selectedOutletId, which fetchClosingStock passes along with
 * mcId. The list adapter reports each edited row back into stockList, and submitStock sends that
 * list. A successful submit opens a dialog whose button goes to the dashboard. Network results
 * arrive in Retrofit callbacks, each of which hides the progress indicator first.
 */
package com.selrerel.abt.retailer.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import adapter.ClosingStockAdapter
import app.api.ApiService
import app.databinding.ClosingStockBinding
import app.geo.TimeUtils
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse
import com.selrerel.abt.retailer.model.OutletStockDirectUpdateModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ClosingStockFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView, so every callback and listener that touches views relies on the
     * view having been created first.
     */
    private lateinit var binding: ClosingStockBinding
    private var titleName: String? = ""
    /**
     * Read from stored values in onViewCreated and sent with the outlet, stock and store requests.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    private var roleId: Int = 0
    /**
     * Stays empty until a spinner item is chosen, so fetchClosingStock sends an empty outlet id if
     * it runs before any selection.
     */
    private var selectedOutletId: String = ""
    /**
     * Rows shown by the list adapter; cleared and refilled on each stock response, and its being
     * non-empty is what the search listener uses to know the adapter exists.
     */
    private var reportDetails: ArrayList<OpeningAndClosingStockBaseResponse.Data.ReportDetail> = arrayListOf()
    /**
     * Edited rows collected from the adapter's callback; it is the payload of submitStock, and the
     * submit click does nothing while it is empty.
     */
    private var stockList: MutableList<OutletStockDirectUpdateModel> = mutableListOf()
    /**
     * Backs the spinner: item position N maps to outletList[N], so the list and the spinner's
     * string array must stay in the same order.
     */
    private var outletList: MutableList<AgentOutletsDefaultTempModel> = mutableListOf()
    /**
     * Rebuilt on every non-empty stock response; it is lateinit, so reading it before the first
     * such response throws.
     */
    private lateinit var adapter: ClosingStockAdapter
    /**
     * Set only when a last known network location exists; otherwise latitude and longitude stay at
     * 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""
    /**
     * Created in onViewCreated; each fetch and submit method calls it, so none may run earlier.
     */
    private lateinit var apiService: ApiService

    /**
     * Loads the outlets for mcId into outletList and the spinner, removing entries whose outletId
     * is empty so every selectable item carries an id.
     */
    private fun fetchOutlets(mcId: String) {
        showProgress()
        // The request goes out only if NetworkUtils reports a connection; otherwise a no-network
        // message is shown and the progress indicator is hidden.
        NetworkUtils.checkConnection(requireActivity(),object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.getAgentOutlets(mcId).enqueue(object : Callback<AgentOutletsDefaultTempBaseResponse> {
                    override fun onFailure(call: Call<AgentOutletsDefaultTempBaseResponse>, t: Throwable) {
                        // A transport failure only hides the progress indicator; no message is
                        // shown.
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<AgentOutletsDefaultTempBaseResponse>,
                        response: Response<AgentOutletsDefaultTempBaseResponse>
                    ) {
                        hideProgress()
                        val body = response.body()
                        if(body!=null){
                            if(body.status){
                                // The list is cleared before refilling, so a repeated fetch
                                // replaces the outlets instead of appending to them.
                                outletList.clear()
                                if(body.data.isNotEmpty()){
                                    outletList.addAll(body.data)
                                }

                                if(outletList.size>0){
                                    // drop outlets without an id
                                    val copy:ArrayList<AgentOutletsDefaultTempModel> = ArrayList(outletList)
                                    // Iterates a copy because removing from outletList while
                                    // looping over it would throw ConcurrentModificationException.
                                    for (i in copy){
                                        if (i.outletId == ""){
                                            outletList.remove(i)
                                        }
                                    }

                                    // Example: outlets A (id "1"), B (id "") and C (id "3") become
                                    // [A, C], the names become [A's name, C's name], and picking
                                    // position 1 selects id "3".
                                    val values = arrayOfNulls<String>(outletList.size)
                                    outletList.forEach {
                                        values[outletList.indexOf(it)] = it.outletName
                                    }
                                    val listAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, values)
                                    listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    binding.searchSpinner.adapter = listAdapter
                                    // The fragment becomes the selection listener only once items
                                    // exist, so onItemSelected always has an outletList entry for
                                    // the chosen position.
                                    binding.searchSpinner.onItemSelectedListener = this@ClosingStockFragment
                                }else{
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                                }
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                            }
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                        }
                    }


                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })

    }

    /**
     * Loads today's opening and closing stock rows for one mc and outlet, shows them in a new
     * ClosingStockAdapter, and sends row edits into stockList.
     */
    private fun fetchClosingStock(mcId: String, outletId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.getCurrentDayOpeningAndClosingStock(mcId,outletId).enqueue(object : Callback<OpeningAndClosingStockBaseResponse> {
                    override fun onFailure(call: Call<OpeningAndClosingStockBaseResponse>, t: Throwable) {
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<OpeningAndClosingStockBaseResponse>,
                        response: Response<OpeningAndClosingStockBaseResponse>
                    ) {
                        hideProgress()
                        // Cleared before the body is checked, so a failed or empty response also
                        // leaves no rows, and the search listener then skips filtering.
                        reportDetails.clear()
                        val body = response.body()
                        if(body!=null && body.status){
                            if(body.data?.reportDetails!=null){
                                reportDetails.addAll(body.data.reportDetails)
                            }

                            if(reportDetails.isNotEmpty()){
                                // The lambda runs for each row the adapter reports. It first
                                // copies the new stock onto every stockList entry with the same
                                // productId, then removes the reported object when its stock is 0
                                // and appends it otherwise. For example, with a stock-5 entry for
                                // product P already present, reporting P at 8 sets that entry to 8
                                // and then appends the reported object.
                                adapter = ClosingStockAdapter(reportDetails,selectedOutletId,mcId) {
                                  stockList.forEach {stock ->
                                      if (stock.productId == it.productId) {
                                          stock.stock = it.stock
                                      }
                                  }

                                    if (it.stock == 0){
                                        stockList.remove(it)
                                    }else{
                                        stockList.add(it)
                                    }
                                    Timber.d("added product values is " +
                                            it.productName + " closing stock "+it.stock)
                                }
                                binding.recyclerView.adapter = adapter
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                                // Detaches the previous adapter so rows from an earlier outlet are
                                // not left on screen.
                                binding.recyclerView.adapter = null
                            }
                        }else if(body!=null){
                            // When status is false, the server's own message is shown; a null body
                            // shows nothing.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,body.message)
                        }
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })

    }

    /**
     * Works like fetchOutlets, but it fills the spinner from getStores and keeps outlets whose id
     * is empty.
     */
    private fun fetchPjpOutlets(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.getStores(mcId).enqueue(object : Callback<AgentOutletsDefaultTempBaseResponse> {
                    override fun onFailure(call: Call<AgentOutletsDefaultTempBaseResponse>, t: Throwable) {
                        hideProgress()
                    }

                    override fun onResponse(
                        call: Call<AgentOutletsDefaultTempBaseResponse>,
                        response: Response<AgentOutletsDefaultTempBaseResponse>
                    ) {
                        hideProgress()
                        val body = response.body()
                        if(body!=null){
                            if(body.status){
                                outletList.clear()
                                if(body.data.isNotEmpty()){
                                    outletList.addAll(body.data)
                                }

                                if(outletList.size>0){

                                    val values = arrayOfNulls<String>(outletList.size)
                                    outletList.forEach {
                                        values[outletList.indexOf(it)] = it.outletName
                                    }
                                    val listAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, values)
                                    listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    binding.searchSpinner.adapter = listAdapter
                                    binding.searchSpinner.onItemSelectedListener = this@ClosingStockFragment
                                }else{
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                                }
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                            }
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                        }
                    }


                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })
    }

    /**
     * Shows a full-screen, transparent-background confirmation after a successful submit. The back
     * key cannot dismiss it, so its Okay button is the way out, and that button closes it and goes
     * to the dashboard.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The layout parameters copy the window's current attributes, set width and height to
        // match the parent, and are applied just before show().
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccess = dialog.findViewById<View>(R.id.tv_mSuccess) as TextView
        val mSuccessOkay = dialog.findViewById<View>(R.id.tv_mSuccessOkay) as TextView
        mSuccess.text = "Closing Stock updated successfully"
        mSuccessOkay.setOnClickListener {
            dialog.dismiss()
            NavHostFragment.findNavController(this).navigate(R.id.action_closingStockFragment_to_dashboardFragment)
        }
        dialog.window!!.attributes = wlp
        dialog.show()
    }

    /**
     * Sends the collected rows in one updateOutletStockDirect request. A true status opens the
     * success dialog, and any other outcome shows the generic error message.
     */
    private fun submitStock(list: List<OutletStockDirectUpdateModel>) {
        showProgress()
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.updateOutletStockDirect(list).enqueue(object : Callback<DataIntegerBaseResponse> {
                    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                        hideProgress()
                        // Unlike the fetch methods, a transport failure here also tells the user.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                    }

                    override fun onResponse(
                        call: Call<DataIntegerBaseResponse>,
                        response: Response<DataIntegerBaseResponse>
                    ) {
                        hideProgress()
                        val body = response.body()
                        if(body!=null){
                            if(body.status){
                                showSuccessDialog()
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                            }
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                        }
                    }


                })

            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })
    }

    /**
     * Adds a search box whose text changes filter the stock list through the adapter's Filter.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val itemSearch = menu.findItem(R.id.action_search)
        val searchView = itemSearch.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // The guard keeps the lateinit adapter from being read before a stock response has
                // created it, since reportDetails only gains rows right before the adapter is
                // assigned.
                if(reportDetails.isNotEmpty()){
                    adapter.filter.filter(newText)
                }
                // Returning false leaves the query to the SearchView's default handling.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClosingStockBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu to be called, so the search box appears.
        setHasOptionsMenu(true)
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // getLastKnownLocation throws SecurityException without location permission, which is
            // caught below, and it returns null when no fix is cached, leaving the coordinates at
            // 0.0.
            val latLng = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (latLng != null) {
                latitude = latLng.latitude
                longitude = latLng.longitude
                address = TimeUtils.getAddressFromLocation(activity, latitude, longitude)
                Timber.d("getViewId: address %s", address)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Sends clicks by view id: one button fetches stock for the chosen outlet, and the submit
     * button sends stockList only when it has entries.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.buttonInventoryStoreStock -> fetchClosingStock(mcId,selectedOutletId)
            R.id.buttonSubmit -> {
                if(stockList.isNotEmpty()){
                    submitStock(stockList)
                }
            }
        }
    }

    /**
     * Only a selection from the view with id spnOutlets is handled; it records the outlet's id and
     * reveals buttonA.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(parent!!.id){
            R.id.spnOutlets -> {
                // The position indexes outletList directly, which relies on the spinner array
                // having been built in outletList's order.
                selectedOutletId = outletList[position].outletId
                binding.buttonA.visibility = View.VISIBLE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any fetch below, because every request goes through apiService.
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        mcName = AppUtils.getHtcmcString(activity, "mc_Name")
        parentId = AppUtils.getHtcmcString(activity, "parentId")
        roleId = AppUtils.getHtcmcInt(activity, "roleId").toInt()
        val pjp = AppUtils.getHtcmcInt(requireContext(),"pjp")

        val arguments = this.arguments
        if(arguments!=null){
            titleName = arguments.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // A stored pjp value of 1 loads the outlets from getStores; any other value, or none, uses
        // getAgentOutlets.
        if(pjp!=null && pjp == 1){
            fetchPjpOutlets(mcId)
        }else{
            fetchOutlets(mcId)
        }

        // Both buttons send their clicks to onClick, which picks the action by view id.
        binding.buttonA.setOnClickListener(this)
        binding.buttonB.setOnClickListener(this)
    }


}
