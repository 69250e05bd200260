/*
 * Shows a list of products fetched by posting a store id, mcId and customerId to the product-wise
 * purchase order endpoint, and tapping a product opens the stock return order screen with those
 * ids. When moduleId is 536 the user first picks a route, which loads that route's outlets into a
 * second spinner, and the list is fetched only when the button is pressed; any other module hides
 * those controls and fetches at once. Each request shows loading, checks the network and is
 * answered by a private nested callback that hides loading and fills the fragment's lists and
 * views. storeId is shared state: it starts from preferences, is replaced by an outlet choice and
 * is restored when a route has no outlets.
 */
package com.selrerel.abt.retailer.fragments

import app.adapter3.ProductWiseSalesAdapter
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.ProductWiseSalesBaseResponse
import com.selrerel.abt.retailer.model.ProductWiseSalesDataModel
import com.selrerel.abt.retailer.model.SubmitProductWiseSalesModel
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ApiService
import databinding.FragmentReturnProductsBinding

class ReturnProductsFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Set in onCreateView; the nested callbacks reach the views through it, so they rely on it
     * being initialized before any request is sent.
     */
    private lateinit var binding: FragmentReturnProductsBinding
    /**
     * Read once from the "mc_Id" preference and passed to every request in this fragment.
     */
    private var mcId: String? = null
    /**
     * Starts as the "RetailerClientId" preference; an outlet selection overwrites it, and the next
     * fetchProducts call sends whatever value it holds then.
     */
    private var storeId: String? = null
    /**
     * Comes from the "customerId" argument and is sent as the customer in the product request and
     * as "storeTo" when a product is opened.
     */
    private var customerId: String? = null
    private var outletName: String? = null
    /**
     * Created in onCreateView and dereferenced with !! when a request is sent, so requests must
     * not start before onCreateView.
     */
    private var apiService: ApiService? = null
    /**
     * Holds only the routes shown in the spinner, in the same order; spinner position p maps to
     * routesList[p - 1] because position 0 is the prompt.
     */
    private val routesList: MutableList<RoutesModel> = ArrayList()
    /**
     * Same position rule as routesList; empty until a route's outlets load, and onClick treats an
     * empty list as "no outlet needed".
     */
    private val outletsList: MutableList<AgentRouteOutletsDefaultTempModel> = ArrayList()
    /**
     * Shared with the adapter, which is built on this same list; each product response clears and
     * refills it.
     */
    private val productsList: MutableList<ProductWiseSalesDataModel> = ArrayList()
    /**
     * Assigned only when a product response has at least one item.
     */
    private lateinit var productAdapter: ProductWiseSalesAdapter
    /**
     * Stays 0 when no arguments are passed, which takes the non-route branch in onViewCreated.
     */
    private var moduleId: Int = 0
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding =
            FragmentReturnProductsBinding.inflate(inflater, container, false)
        apiService = ApiClientFactory.create(activity, ApiService::class.java)
        mcId = AppUtils.getStringPref(activity, "mc_Id")
        storeId = AppUtils.getStringPref(activity, "RetailerClientId")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up through the activity's nav host rather than this view, and used later from the
        // product click handler.
        navController =
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        arguments?.let {
            val titleName = it.getString("titleName")
            // getInt returns 0 when the key is missing, so a missing moduleId behaves like any
            // module other than 536.
            moduleId = it.getInt("moduleId")
            customerId = it.getString("customerId")
            AppLogger.Log.debug("supplier id is $customerId")
            (activity as AppCompatActivity).supportActionBar!!.title =
                titleName
        }
        // Only module 536 picks a route and an outlet before listing products
        if (moduleId == 536) {
            // In this branch no products load until the user presses the button in onClick.
            fetchRoutes(mcId)
        } else {
            binding.layoutRoutes.visibility = View.GONE
            binding.layoutOutlets.visibility = View.GONE
            binding.buttonProductWiseSales.visibility = View.GONE
            // Uses storeId straight from preferences, since no outlet can be chosen here.
            fetchProducts(mcId, storeId, customerId)
        }
        // Attached in both branches, though the button is hidden in the non-route branch.
        binding.buttonProductWiseSales.setOnClickListener(this)
    }

    /**
     * Handles both spinners; the route and outlet callbacks register this fragment as the listener
     * after setting each adapter.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerRoutes -> {
                // Position 0 is the "Select Route" prompt; choosing position 3 reads
                // routesList[2].
                if (pos > 0) {
                    val routeName = routesList[pos - 1].routeName
                    val routeId = routesList[pos - 1].routeId
                    // Each new route reloads the outlet spinner, which resets the outlet choice
                    // shown to the user.
                    fetchOutlets(mcId, routeId)
                    "onItemSelected: $routeName   id $routeId"
                }
            }
            R.id.spinnerOutlets -> {
                if (pos > 0) {
                    // The chosen outlet becomes the store sent by the next fetchProducts call.
                    storeId = outletsList[pos - 1].outletId
                    outletName = outletsList[pos - 1].outletName
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * With routes loaded and a route chosen, a returned set of three outlets with the spinner
     * still on "Select Store" (position 0) shows "Please Select Outlet"; picking any store lets
     * the fetch run.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.buttonProductWiseSales) {
            // Only asks for a route when routes were loaded; if the route list came back empty
            // this check is skipped.
            if (routesList.isNotEmpty() && binding.spinnerRoutes.selectedItemPosition == 0) {
                AppUtils.showSnackbar(
                    binding.constraintLayout, "Please Select Route"
                )
            } else if (outletsList.isEmpty() || binding.spinnerOutlets.selectedItemPosition != 0) {
                fetchProducts(mcId, storeId, customerId)
            } else {
                AppUtils.showSnackbar(
                    binding.constraintLayout, "Please Select Outlet"
                )
            }
        }
    }

    /**
     * A new route selection replaces the outlet spinner's contents; storeId keeps whatever outlet
     * or preference value it held before, unless the route has no outlets, which restores the
     * preference value.
     */
    private fun fetchOutlets(mcId: String?, routeId: Int?) {
        // Every path below ends in hideLoading: the unavailable branch here, or the callback's
        // onFailure or onResponse.
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    // routeId may be null, and it is passed to the request as it is.
                    apiService!!.getRouteOutlets(mcId, routeId).enqueue(
                        RouteOutletsCallback(this@ReturnProductsFragment)
                    )
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackbar(
                        binding.constraintLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Static nested callback holding the fragment explicitly; a response that arrives after the
     * fragment is detached is ignored.
     */
    private class RouteOutletsCallback(private val fragment: ReturnProductsFragment) :
        ApiCallback<AgentRouteOutletsDefaultTempBaseResponse> {

        override fun onFailure(call: ApiCall<AgentRouteOutletsDefaultTempBaseResponse>, t: Throwable) {
            "onFailure: $t"
            // A failed request leaves the previous outlets and spinner unchanged.
            fragment.hideLoading()
        }

        override fun onResponse(
            call: ApiCall<AgentRouteOutletsDefaultTempBaseResponse>,
            response: ApiResponse<AgentRouteOutletsDefaultTempBaseResponse>
        ) {
            // Called before the isAdded check so the loading state is cleared even when the
            // response is then ignored.
            fragment.hideLoading()
            if (!fragment.isAdded) return
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                // Cleared first so the previous route's outlets cannot remain mixed with the new
                // ones.
                fragment.outletsList.clear()
                if (baseResponse.data.isNotEmpty()) {
                    fragment.outletsList.addAll(baseResponse.data)
                }
                if (fragment.outletsList.size > 0) {
                    // One slot more than the outlets, for the prompt at index 0; two outlets give
                    // an array of three entries.
                    val spinnerArray = arrayOfNulls<String>(
                        fragment.outletsList.size + 1
                    )
                    spinnerArray[0] = "Select Store"
                    for (currentRoute in fragment.outletsList) {
                        // Places each outlet name at its list index plus one, matching the pos - 1
                        // lookup in onItemSelected.
                        spinnerArray[fragment.outletsList.indexOf(currentRoute) + 1] =
                            currentRoute.outletName
                    }
                    val routesAdapter: ArrayAdapter<*> =
                        ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_item,
                            spinnerArray
                        )
                    routesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinnerOutlets.adapter =
                        routesAdapter
                    // Set after the adapter so selections in the new list reach onItemSelected.
                    fragment.binding.spinnerOutlets.onItemSelectedListener = fragment
                } else {
                    // Clearing the adapter together with the now empty outletsList lets onClick
                    // fetch without asking for an outlet.
                    fragment.binding.spinnerOutlets.adapter = null
                    fragment.storeId = AppUtils.getStringPref(fragment.activity, "RetailerClientId")
                    AppUtils.showSnackbar(
                        fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                // A null body or false status leaves outletsList and the spinner as they were for
                // the previous route.
                AppUtils.showSnackbar(
                    fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * The three values are captured now, so a later change to storeId does not alter this request.
     */
    private fun fetchProducts(mcId: String?, storeId: String?, customerId: String?) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            SubmitSalesAction(storeId, mcId, customerId, this)
        )
    }

    /**
     * Passed to NetworkHelper by fetchProducts; it sends the product request only when the network
     * is available.
     */
    private class SubmitSalesAction(
        private val storeId: String?,
        private val mcId: String?,
        private val customerId: String?,
        private val fragment: ReturnProductsFragment
    ) : NetworkHelper.NetworkCallback {

        override fun onNetworkAvailable() {
            val submitProductWiseSalesModel = SubmitProductWiseSalesModel(
                storeId, mcId, customerId
            )
            // storeId and customerId go to the callback too, so the navigation bundle uses the
            // same ids as the request.
            fragment.apiService!!.getProductWisePurchaseOrders(submitProductWiseSalesModel).enqueue(
                ProductWiseSalesCallback(fragment, storeId, customerId)
            )
        }

        override fun onNetworkUnavailable() {
            AppUtils.showSnackbar(
                fragment.binding.constraintLayout, fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideLoading()
        }
    }

    private class ProductWiseSalesCallback(
        private val fragment: ReturnProductsFragment,
        private val storeId: String?,
        private val customerId: String?
    ) : ApiCallback<ProductWiseSalesBaseResponse> {

        override fun onFailure(
            call: ApiCall<ProductWiseSalesBaseResponse>, t: Throwable
        ) {
            // Failure hides loading but keeps the product list and adapter that were shown before.
            fragment.hideLoading()
            RetailerOrderStoresListFragment.TAG
            "onFailure: " + t!!.message
        }

        override fun onResponse(
            call: ApiCall<ProductWiseSalesBaseResponse>,
            response: ApiResponse<ProductWiseSalesBaseResponse>
        ) {
            fragment.hideLoading()
            // The list and adapter are cleared before the body is checked, so a null body or false
            // status leaves an empty list with no message.
            fragment.productsList.clear()
            fragment.binding.recyclerView.adapter = null
            response.body()?.let { baseResponse ->
                if (baseResponse.status) {
                    if (baseResponse.data.isNotEmpty()) {
                        fragment.productsList.addAll(baseResponse.data)
                    }

                    if (fragment.productsList.size > 0) {
                        // The click handler builds the arguments for the stock return order screen
                        // from the tapped product and this request's ids.
                        fragment.productAdapter = ProductWiseSalesAdapter(fragment.productsList,  { product ->
                            val bundle = Bundle()
                            bundle.putParcelable("stockReturnOrderMainData", product)
                            bundle.putInt("reportType", 1)
                            bundle.putInt("index", 1)
                            // "storeFrom" is the store id sent in the request, and "storeTo" is
                            // the customer id.
                            bundle.putString("storeFrom", storeId)
                            bundle.putString("storeTo", customerId)

                            fragment.navController.navigate(
                                R.id.action_returnProductsFragment_to_stockReturnRetailerOrderFragment,
                                bundle
                            )
                        })
                        fragment.binding.recyclerView.adapter = fragment.productAdapter
                    } else {
                        AppUtils.showSnackbar(
                            fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                        )
                    }
                }
            }
        }
    }

    /**
     * Answers the route request made in fetchRoutes, which onViewCreated calls only for module
     * 536.
     */
    private class RoutesCallback(private val fragment: ReturnProductsFragment) :
        ApiCallback<RoutesBaseResponse> {

        override fun onFailure(call: ApiCall<RoutesBaseResponse>, t: Throwable) {
            "onFailure: $t"
            fragment.hideLoading()
        }

        override fun onResponse(
            call: ApiCall<RoutesBaseResponse>, response: ApiResponse<RoutesBaseResponse>
        ) {
            fragment.hideLoading()
            // Responses that arrive after the fragment is detached change nothing, though loading
            // is already hidden above.
            if (!fragment.isAdded) return
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                fragment.routesList.clear()
                if (baseResponse.data.isNotEmpty()) {
                    // Null entries are skipped, and a route is kept when its routeId is null or
                    // nonzero; ids [0, 5, null] keep the routes with 5 and null.
                    for (i in baseResponse.data.indices) {
                        if (baseResponse.data[i] != null) {
                            if (baseResponse.data[i].routeId == null || baseResponse.data[i].routeId != 0) {
                                fragment.routesList.add(baseResponse.data[i])
                            }
                        }
                    }
                }
                // Built like the outlet spinner: prompt at index 0 and each route at its list
                // index plus one.
                if (fragment.routesList.size > 0) {
                    val spinnerArray = arrayOfNulls<String>(
                        fragment.routesList.size + 1
                    )
                    spinnerArray[0] = "Select Route"
                    for (currentRoute in fragment.routesList) {
                        spinnerArray[fragment.routesList.indexOf(currentRoute) + 1] =
                            currentRoute.routeName
                    }
                    // Uses the dropdown layout for the closed spinner as well as its list, unlike
                    // the outlet spinner.
                    val routesAdapter: ArrayAdapter<*> =
                        ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                    routesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinnerRoutes.adapter = routesAdapter
                    fragment.binding.spinnerRoutes.onItemSelectedListener = fragment
                } else {
                    // With no routes, routesList stays empty, so onClick skips the route check.
                    AppUtils.showSnackbar(
                        fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                // A null body or false status leaves routesList and the route spinner as they
                // were.
                AppUtils.showSnackbar(
                    fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    private fun fetchRoutes(mcId: String?) {
        showLoading()
        NetworkHelper.checkNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    apiService!!.getRoutes(mcId).enqueue(
                        RoutesCallback(this@ReturnProductsFragment)
                    )
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackbar(
                        binding.constraintLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    companion object {
        @JvmField
        val TAG: String = ReturnProductsFragment::class.java.simpleName
    }
}
