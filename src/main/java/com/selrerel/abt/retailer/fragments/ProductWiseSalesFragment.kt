/*
 * Shows product-wise sales for a store in a list, fetched through the API service. The module id
 * from the arguments picks the path. Module 536 loads routes into one spinner, a chosen route
 * loads its outlets into another, and the submit click checks the selections before fetching
 * sales. Every other module hides those controls and fetches sales at once for the store id passed
 * in. Each load shows progress, checks the network, then enqueues a Retrofit call whose callback
 * class hides progress and fills the fragment's shared lists, spinners and adapter.
 */
package com.selrerel.abt.retailer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.adapter3.ProductWiseSalesAdapter
import app.api.ApiService
import app.databinding.ProductWiseSalesBinding
import app.util.ApiClientFactory
import util.AppUtils.getPrefString
import util.AppUtils.showBoldSnackbarShort
import app.util.NetworkUtils
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.ProductWiseSalesBaseResponse
import com.selrerel.abt.retailer.model.ProductWiseSalesDataModel
import com.selrerel.abt.retailer.model.SubmitProductWiseSalesModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductWiseSalesFragment : BaseFragment(), View.OnClickListener,AdapterView.OnItemSelectedListener {

    companion object {

        @JvmField
        val TAG = ProductWiseSalesFragment::class.java.simpleName
    }

    /**
     * Set in onCreateView; the network handlers and callbacks all reach the views through it.
     */
    private lateinit var binding: ProductWiseSalesBinding
    /**
     * Created in onCreateView and dereferenced with !! by every load, so no load may start before
     * that method has run.
     */
    private var apiService: ApiService? = null
    /**
     * Read from preferences under mc_Id and sent with the routes, outlets and sales requests.
     */
    private var mcId: String? = null
    /**
     * Starts as the storeId argument and is replaced by the outlet chosen in the outlets spinner;
     * it is the store the sales request asks for.
     */
    private var storeId: String? = null
    private var storeName: String? = null
    /**
     * Stays 0 when there are no arguments, which sends the fragment down the direct-load path.
     */
    private var moduleId: Int = 0
    /**
     * Holds only non-null routes with a non-zero routeId; spinner position p maps to routes[p -
     * 1].
     */
    private val routes = mutableListOf<RoutesModel>()
    /**
     * Refilled on each good outlets response; spinner position p maps to outlets[p - 1].
     */
    private val outlets:MutableList<AgentRouteOutletsDefaultTempModel>  = mutableListOf()

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place on
     * each sales response.
     */
    private val salesData = mutableListOf<ProductWiseSalesDataModel>()
    private lateinit var adapter: ProductWiseSalesAdapter

    /**
     * Progress is shown before the network check and SubmitSalesTask hides it on disconnect or in
     * its Retrofit callback. The ids are captured when the task is built, so a later outlet change
     * does not alter a request already started.
     */
    private fun loadSalesData(mcId: String?, storeId: String?) {
        showProgress()

        val task = SubmitSalesTask(storeId, mcId, this)
        NetworkUtils.checkConnection(activity, task)
    }

    /**
     * OutletsCallback fills outlets and the outlets spinner; progress shown here is hidden on
     * disconnect or in that callback.
     */
    private fun loadOutlets(mcId: String?, routeId: Int?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getRouteOutlets(mcId,routeId).enqueue(OutletsCallback(this@ProductWiseSalesFragment))
            }

            override fun onDisconnected() {
                showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })

    }


    /**
     * Starts the route-and-outlet path; RoutesCallback fills searchSpinner2 and makes this
     * fragment its selection listener, which lets a route choice trigger loadOutlets.
     */
    private fun loadRoutes(mcId: String?) {
        showProgress()

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getRoutes(mcId).enqueue(RoutesCallback(this@ProductWiseSalesFragment))
            }

            override fun onDisconnected() {
                showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProductWiseSalesBinding.inflate(inflater, container, false)
        // The service and mcId are set up here because onViewCreated starts a load right away and
        // each load uses both.
        apiService = ApiClientFactory.createService(activity, ApiService::class.java)

        mcId = getPrefString(activity,"mc_Id")


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }




    /**
     * A selection is required only for a list that has entries, and position 0 is the placeholder.
     * Example: a route is chosen but no outlets came back, so sales load with the storeId from the
     * arguments; outlets are loaded but searchSpinner1 is still at 0, so a prompt is shown instead
     * of a request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonProductWiseSales -> {
                if (routes.isEmpty()) {
                    if (outlets.isEmpty()) {
                        loadSalesData(mcId, storeId)
                    } else {
                        if (binding.searchSpinner1.selectedItemPosition == 0) {
                            showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet")
                        } else {
                            loadSalesData(mcId, storeId)
                        }
                    }
                } else {
                    if (binding.searchSpinner2.selectedItemPosition == 0) {
                        showBoldSnackbarShort(binding.rootLayout, "Please Select Route")
                    } else {
                        if (outlets.isEmpty()) {
                            loadSalesData(mcId, storeId)
                        } else {
                            if (binding.searchSpinner1.selectedItemPosition == 0) {
                                showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet")
                            } else {
                                loadSalesData(mcId, storeId)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Network callback for loadSalesData; it keeps the fragment to reach its service, binding and
     * progress methods.
     */
    private class SubmitSalesTask(
        private val storeId: String?, private val mcId: String?,
        private val fragment: ProductWiseSalesFragment
    ) : NetworkUtils.NetworkCallback {


        override fun onConnected() {
            val model = SubmitProductWiseSalesModel(storeId, mcId)

            fragment.apiService!!.getProductWisePurchaseOrders(model)
                .enqueue(SubmitSalesCallback(fragment))
        }

        override fun onDisconnected() {
            showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideProgress()
        }



        private class SubmitSalesCallback(val fragment: ProductWiseSalesFragment) :
            Callback<ProductWiseSalesBaseResponse> {

            /**
             * A failed call only hides progress; the previous rows and adapter stay and no message
             * is shown.
             */
            override fun onFailure(call: Call<ProductWiseSalesBaseResponse>, t: Throwable) {
                fragment.hideProgress()
            }

            override fun onResponse(
                call: Call<ProductWiseSalesBaseResponse>,
                response: Response<ProductWiseSalesBaseResponse>
            ) {
                fragment.hideProgress()
                // Progress is hidden before this check so it clears even after detachment; the
                // views and getString are touched only while the fragment is added.
                if (!fragment.isAdded) return
                // Old rows are dropped and the adapter detached before the body is read, so a null
                // body or false status leaves an empty list with no message.
                fragment.salesData.clear()
                fragment.binding.recyclerView.adapter = null

                val body = response.body()
                if(body!=null && body.status) {
                    if (body.data.isNotEmpty()) {
                        fragment.salesData.addAll(body.data)
                    }
                    // A new adapter over the shared list is built on every non-empty response; its
                    // item click lambda does nothing.
                    if (fragment.salesData.size > 0) {
                        fragment.adapter = ProductWiseSalesAdapter(fragment.salesData) {
                        }
                        fragment.binding.recyclerView.adapter = fragment.adapter
                    }else{
                        showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            fragment.getString(R.string.noDataError)
                        )
                    }
                }

            }
        }
    }

    /**
     * Position 0 is the placeholder in both spinners, hence the position > 0 guard and the minus
     * one. Example: the third entry, position 3, reads routes[2] or outlets[2]. A route choice
     * starts an outlets load; an outlet choice only stores its id and name for the next submit.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {

            R.id.spinnerRoutes -> {
                if (position > 0) {
                    val id = routes[position - 1].routeId
                    loadOutlets(mcId, id)
                }
            }
            R.id.spinnerOutlets -> {
                if (position > 0) {
                    storeId = outlets[position - 1].outletId
                    storeName = outlets[position - 1].outletName
                }
            }
        }
    }

    /**
     * Nothing is reset here, so storeId keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments supply the title, the module id and the default store shown in the action bar
        // title and used by the direct load.
        arguments?.let {

            val titleName = it.getString("titleName")
            moduleId = it.getInt("moduleId")
            storeId = it.getString("storeId")
            storeName = it.getString("storeName")

            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }
        // Module 536 lets the user pick a route and an outlet before loading the sales
        if(moduleId == 536) {
            loadRoutes(mcId)
        }else{
            // Outside module 536 the selection rows and the button are hidden and sales load at
            // once for the store id from the arguments.
            binding.rowLayout2.visibility = View.GONE
            binding.rowLayout1.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            loadSalesData(mcId, storeId)

        }
        // The listener is attached on both paths, even when the button is hidden.
        binding.submitButton.setOnClickListener(this)
    }


    /**
     * Fills routes from the response and builds the route spinner from them.
     */
    private class RoutesCallback(private val fragment: ProductWiseSalesFragment) :
        Callback<RoutesBaseResponse> {
        /**
         * A failure only hides progress; no message is shown.
         */
        override fun onFailure(call: Call<RoutesBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<RoutesBaseResponse>,
            response: Response<RoutesBaseResponse>
        ) {
            fragment.hideProgress()
            val body = response.body()
            if (body != null && body.status) {
                fragment.routes.clear()

                if (body.data.isNotEmpty()) {
                    for (i in 0 until body.data.size) {
                        val model = body.data[i]
                        // Null entries and routes with routeId 0 are skipped, so every spinner
                        // entry after the placeholder carries a non-zero route id.
                        if (model != null) {
                            if (model.routeId != 0) {
                                fragment.routes.add(model)
                            }
                        }

                    }
                }


                if (fragment.routes.size > 0) {
                    // One extra slot holds the prompt: for 4 routes the array has 5 entries, index
                    // 0 the prompt and route i at index i + 1, which onItemSelected undoes with
                    // position - 1.
                    val spinnerValues = arrayOfNulls<String>(fragment.routes.size + 1)

                    spinnerValues[0] = "Select Route"

                    for (mod in fragment.routes) {
                        val index = fragment.routes.indexOf(mod)
                        spinnerValues[index + 1] = mod.routeName
                    }

                    val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, spinnerValues
                    )

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    fragment.binding.searchSpinner2.adapter = adapter
                    fragment.binding.searchSpinner2.onItemSelectedListener = fragment
                } else {
                    showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                // A null body or false status shows the no-data message and leaves the earlier
                // routes untouched.
                showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Same flow as RoutesCallback for outlets, except that every returned outlet is kept with no
     * filtering and the prompt reads Select Store.
     */
    private class OutletsCallback(private val fragment: ProductWiseSalesFragment) :
        Callback<AgentRouteOutletsDefaultTempBaseResponse> {
        override fun onFailure(call: Call<AgentRouteOutletsDefaultTempBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<AgentRouteOutletsDefaultTempBaseResponse>,
            response: Response<AgentRouteOutletsDefaultTempBaseResponse>
        ) {
            fragment.hideProgress()
            val body = response.body()
            if (body != null && body.status) {
                // Cleared only on a good response, so a bad status keeps the previous route's
                // outlets.
                fragment.outlets.clear()

                if (body.data.isNotEmpty()) {
                    fragment.outlets.addAll(body.data)
                }

                if (fragment.outlets.size > 0) {
                    // Same layout as the route spinner: outlet i sits at index i + 1 after the
                    // prompt.
                    val spinnerValues = arrayOfNulls<String>(fragment.outlets.size + 1)

                    spinnerValues[0] = "Select Store"

                    for (mod in fragment.outlets) {
                        val index = fragment.outlets.indexOf(mod)
                        spinnerValues[index + 1] = mod.outletName
                    }

                    // Unlike the route spinner, the closed view uses simple_spinner_item while the
                    // open list uses the dropdown layout.
                    val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_item, spinnerValues
                    )

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    fragment.binding.searchSpinner1.adapter = adapter
                    fragment.binding.searchSpinner1.onItemSelectedListener = fragment
                } else {
                    showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

}
