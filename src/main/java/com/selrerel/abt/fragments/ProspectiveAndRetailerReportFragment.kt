/*
 * Collects a report for one outlet: competitor brands with quantities and, for one report type, a
 * product selection, an optional shop photo and the device's last known location. On creation it
 * loads brands and products and, when no task id came in, the agent's routes, whose selection then
 * loads that route's outlets; each load runs through NetworkUtils.checkConnection and an
 * ApiService call whose private callback class fills the lists and spinners. A photo taken in
 * CameraXActivity is compressed, uploaded on its own, and the returned path is kept for the
 * submit. Submit checks the inputs, builds one SubmitProspectiveAndRetailerReportModel and, on
 * success, shows a full-screen dialog whose Okay button navigates by the launch arguments.
 */
package com.selrerel.abt.fragments

import app.adapters.CompetitorBrandsAdapter
import app.adapters.ProductSelectionAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.bumptech.glide.Glide
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.model.GetCompetitorBrandsAndProductsModel
import com.selrerel.abt.fragments.model.ProspectiveRetailerCompetitorsBrandsModel
import com.selrerel.abt.fragments.model.ProspectiveRetailerProductsModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerCompetitorBrandsModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel
import com.selrerel.abt.fragments.model.SubmitProspectiveProductsModel
import app.databinding.ProspectiveRetailerReportFragmentBinding
import app.geo.TimeUtils
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils

/**
 * Serves as the click listener for its buttons and as the item listener for the route, outlet and
 * brand spinners; the spinner listeners are attached only once the matching load callback has
 * built an adapter.
 */
class ProspectiveAndRetailerReportFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private var agentName: String? = null
    private var userId: String? = null
    /**
     * Set from the brand spinner and copied into each added brand row; selecting the placeholder
     * row does not clear these values.
     */
    private var brandId = 0
    private var brandName: String? = null
    /**
     * Zero when the argument is absent, which makes the user pick a route and outlet; any other
     * value skips both pickers and keeps the outlet from the arguments.
     */
    private var taskId = 0
    /**
     * Type 1 requires at least one selected product on submit; type 2 hides the product list and
     * its header rows, so products are never required.
     */
    private var reportType = 0

    // Picks the destination after a successful submit; 2 also flags the end of a store visit
    private var isTaskOrOutletVisit = 0

    // With isTaskOrOutletVisit == 1, values 1 and 2 return to the task schedule detail
    private var isMultipleReports = 0
    /**
     * Filled from the launch arguments or, when taskId is 0, overwritten by the outlet spinner.
     */
    private var outletName: String? = null
    private var outletId: String? = null
    private var roleId: Int? = null
    private var parentId: String? = null
    /**
     * Empty until an upload succeeds; submit sends it as it stands, so a photo is not required.
     */
    private var shopImage: String = ""
    private var navController: NavController? = null
    /**
     * Stay 0.0, with an empty address, when no last known location is available or permission is
     * refused.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address: String = ""

    private lateinit var productsAdapter: ProductSelectionAdapter
    private lateinit var binding: ProspectiveRetailerReportFragmentBinding
    private var apiService: ApiService? = null
    private lateinit var productsAddedBrandsAdapter: CompetitorBrandsAdapter
    /**
     * Spinner rows are offset by one from this list because row 0 is a placeholder, so spinner
     * position p maps to routesList[p - 1]; outletsList and competitorBrandsList follow the same
     * rule.
     */
    private val routesList: MutableList<RoutesModel> = ArrayList()
    private val outletsList: MutableList<AgentRouteOutletsDefaultTempModel> =
        ArrayList()
    private val competitorBrandsList: MutableList<ProspectiveRetailerCompetitorsBrandsModel> =
        ArrayList()
    private val productsList: MutableList<ProspectiveRetailerProductsModel> = ArrayList()
    /**
     * Shared by reference with the brand rows adapter and placed as-is into the submitted model.
     */
    private val addedCompetitorBrands: MutableList<SubmitProspectiveAndRetailerCompetitorBrandsModel> =
        ArrayList()
    /**
     * Replaced wholesale by the product adapter's callback each time the checked set changes.
     */
    private var selectedProducts: List<SubmitProspectiveProductsModel> = ArrayList()

    /**
     * Matches the camera result in onActivityResult to the intent started from the add-image
     * click.
     */
    private val cameraRequestCode = 1033

    /**
     * Only a successful result for the camera request is handled; the camera activity returns the
     * saved file path under "imageFileName".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            val filePath = data!!.getStringExtra("imageFileName")
            if (filePath != null) {
                try {
                    // Any exception from compression or from starting the upload is printed and
                    // the photo is dropped, leaving shopImage unchanged.
                    val compressedFile = AppUtils.compressImageToFile(filePath)
                    uploadImage(compressedFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The binding and apiService must exist before the loads below, because every load
        // callback reads binding and every load calls apiService!!.
        binding = ProspectiveRetailerReportFragmentBinding.inflate(inflater, container, false)
        apiService = ApiClientFactory.createService(
            requireContext(),
            ApiService::class.java
        )
        // Agent id, name, role and parent id come from stored preferences; userId is sent with
        // every load and upload, and parentId becomes the adminId of the report.
        userId = AppUtils.getHtcmcString(requireActivity(), "mc_Id")
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name")
        roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId")
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId")

        // Without arguments, outletId and outletName stay null and taskId, reportType and both
        // navigation flags stay 0.
        val bundle = arguments
        if (bundle != null) {
            val name = bundle.getString("titleName")
            outletId = bundle.getString("storeId")
            outletName = bundle.getString("storeName")
            taskId = bundle.getInt("staticReportTaskId")
            isMultipleReports = bundle.getInt("isMultipleReports")
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit")
            reportType = bundle.getInt("ReportType")
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.supportActionBar!!.title = name
        }

        // Type 2 hides the product section; loadCompetitorBrands still fills the product list, but
        // it is never shown or required.
        if (reportType == 2) {
            binding.rowOne.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.listTwo.visibility = View.GONE
            binding.inputLayout.visibility = View.GONE
        }

        // Only when no task id came in are the route and outlet rows shown and routes loaded;
        // outlets load later, once a route is picked.
        if (taskId == 0) {
            binding.rowThree.visibility = View.VISIBLE
            binding.rowTwo.visibility = View.VISIBLE
            loadRoutes(userId)
        }
        // Brands and products always load, regardless of taskId or reportType.
        loadCompetitorBrands(userId)

        // Uses the network provider's cached fix only, with no fresh request, so the fix may be
        // stale or absent.
        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val location: Location? = locationManager.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER
            )
            val lastLocation = location
            Log.d(TAG, "onCreateView: $lastLocation")
            // The address is resolved only when a fix exists, via
            // TimeUtils.getCompleteAddressString from the two coordinates.
            if (lastLocation != null) {
                latitude = lastLocation.latitude
                longitude = lastLocation.longitude
                address = TimeUtils.getCompleteAddressString(activity, latitude, longitude)
                Log.d(
                    TAG, "getViewId: lat " + latitude
                            + " long " + longitude + " address " + address
                )
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        val id = v.id
        // Adds one brand row; a brand must be picked only when brands were loaded, and the
        // quantity must not be empty.
        if (id == R.id.buttonAddItem) {
            val qty = binding.filterBinding.nameInput.text!!.toString()
            var error = qty.isEmpty()
            // When the brand list is empty the spinner has no placeholder to check, so a row may
            // be added with brandId 0 and a null brand name.
            if (competitorBrandsList.isNotEmpty()) {
                if (binding.filterBinding.typeSpinner.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Select Brand"
                    )
                    return
                }
            }
            if (error) {
                binding.filterBinding.nameLayout.error = "Please Enter Qty*"
                binding.filterBinding.nameInput.requestFocus()
                return
            }

            // The row uses the brand last picked in the spinner; for example, picking row 2
            // earlier set brandId from competitorBrandsList[1].
            val newBrand = SubmitProspectiveAndRetailerCompetitorBrandsModel()
            newBrand.brandId = brandId
            newBrand.brandName = brandName
            newBrand.quantity = qty.toDouble()
            addedCompetitorBrands.add(newBrand)
            productsAddedBrandsAdapter.updateItems(addedCompetitorBrands)
            // Resetting the spinner to the placeholder and clearing the quantity forces a fresh
            // choice for the next row.
            binding.filterBinding.typeSpinner.setSelection(0)
            binding.filterBinding.nameInput.setText("")
        } else if (id == R.id.buttonSubmit) {
            // Submit checks run in order: route, outlet (both only when taskId is 0), at least one
            // brand, then products for type 1; the first failure shows a snackbar and stops.
            val remark = binding.searchInput.text!!.toString()

            if (taskId == 0) {
                if (binding.spinnerTwo.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Select Route"
                    )
                    return
                }
            }
            if (taskId == 0) {
                if (binding.spinnerOne.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Select Outlet"
                    )
                    return
                }
            }

            if (addedCompetitorBrands.isEmpty()) {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    "Please add at lease one brand"
                )
                return
            }

            if (reportType == 1 && selectedProducts.isEmpty()) {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    "Please select at lease one Product"
                )
                return
            }

            // All report fields are taken from current fragment state; location and address are
            // the values captured in onCreateView, not at submit time.
            val submitProspectiveAndRetailerReportModel = SubmitProspectiveAndRetailerReportModel()
            submitProspectiveAndRetailerReportModel.agentId = userId
            submitProspectiveAndRetailerReportModel.agentName = agentName
            submitProspectiveAndRetailerReportModel.outletId = outletId
            submitProspectiveAndRetailerReportModel.outletName = outletName
            submitProspectiveAndRetailerReportModel.shopImage = shopImage
            submitProspectiveAndRetailerReportModel.remark = remark
            submitProspectiveAndRetailerReportModel.taskId = taskId
            submitProspectiveAndRetailerReportModel.type = reportType
            submitProspectiveAndRetailerReportModel.adminId = parentId
            // The report date is the device's current date as formatted by AppUtils.getTodayDate.
            submitProspectiveAndRetailerReportModel.reportDate = AppUtils.getTodayDate()
            submitProspectiveAndRetailerReportModel.latitude = latitude
            submitProspectiveAndRetailerReportModel.longitude = longitude
            submitProspectiveAndRetailerReportModel.address = address
            submitProspectiveAndRetailerReportModel.appVersion = "1.0.6"
            submitProspectiveAndRetailerReportModel.competitorBrands = addedCompetitorBrands
            submitProspectiveAndRetailerReportModel.products = selectedProducts

            // The model is sent as one request; the success dialog and navigation follow only from
            // SubmitReportCallback.
            submitReport(submitProspectiveAndRetailerReportModel)
        } else if (id == R.id.imageAddImage) {
            // The camera parameters mirror the upload parts: the same user id, an empty outlet id
            // and image type "1".
            val cameraIntent = Intent(activity, CameraXActivity::class.java)
            val params = Bundle()
            params.putInt("DefaultCameraFacing", 1)
            params.putString("ReqUserID", userId)
            params.putString("ReqOutletID", "")
            params.putString("ReqImageType", "1")
            cameraIntent.putExtra("CameraParams", params)
            startActivityForResult(cameraIntent, cameraRequestCode)
        }
    }

    /**
     * Position 0 of each spinner is the placeholder and is ignored; any other position p reads
     * index p - 1 of the matching list.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val parentId = parent?.id

        if (parentId != null && parentId == R.id.spnRoutes) {
            if (position > 0) {
                // For example, position 3 picks routesList[2] and loads that route's outlets,
                // which replaces the outlet spinner's adapter.
                val selectRoute = routesList[position - 1].routeName
                val routeId = routesList[position - 1].routeId
                loadOutletsForRoute(userId, routeId)
                Log.d(TAG, "onItemSelected: $selectRoute   id $routeId")
            }
        } else if (parentId != null && parentId == R.id.spnOutlets) {
            if (position > 0) {
                // Overrides any outlet taken from the launch arguments.
                outletId = outletsList[position - 1].outletId
                outletName = outletsList[position - 1].outletName
            }
        } else if (parentId != null && parentId == R.id.spinnerBrands) {
            if (position > 0) {
                // The brand id arrives as a non-Int value and is narrowed with toInt.
                brandId = competitorBrandsList[position - 1].id.toInt()
                brandName = competitorBrandsList[position - 1].brand
            }
        }
    }

    override fun onNothingSelected(adapterview: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved from the activity's host fragment, although the dialog navigates through
        // findNavController.
        navController =
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        // Created here rather than in onCreateView, so brand rows can be added only after the view
        // exists; the adapter starts on the shared addedCompetitorBrands list.
        productsAddedBrandsAdapter = CompetitorBrandsAdapter(activity, addedCompetitorBrands)
        binding.listOne.setAdapter(productsAddedBrandsAdapter)
        productsAddedBrandsAdapter.notifyDataSetChanged()
        binding.imageTwo.setOnClickListener(this)
        binding.addButton.setOnClickListener(this)
        binding.filterBinding.submitButton.setOnClickListener(this)
    }

    /**
     * Shows the loader, then either enqueues the request or, with no connection, shows a snackbar
     * and hides the loader; loadOutletsForRoute, loadRoutes and submitReport follow the same
     * pattern.
     */
    private fun loadCompetitorBrands(userId: String?) {
        showLoader()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val call = apiService!!.getCompetitorBrandsAndProducts(userId)
                    call.enqueue(CompetitorBrandsCallback(this@ProspectiveAndRetailerReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideLoader()
                }
            })
    }

    /**
     * Called from the route spinner; each call replaces the outlet list when it answers.
     */
    private fun loadOutletsForRoute(userId: String?, routeId: Int?) {
        showLoader()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val call = apiService!!.getRouteOutlets(userId, routeId)
                    call.enqueue(OutletsCallback(this@ProspectiveAndRetailerReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideLoader()
                }
            })
    }

    private fun loadRoutes(userId: String?) {
        showLoader()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val call = apiService!!.getRoutes(userId)
                    call.enqueue(RoutesCallback(this@ProspectiveAndRetailerReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideLoader()
                }
            })
    }

    /**
     * Static nested callback that reaches the fragment's private state through the reference it
     * holds.
     */
    private class CompetitorBrandsCallback(private var fragment: ProspectiveAndRetailerReportFragment) : Callback<GetCompetitorBrandsAndProductsModel> {

        override fun onFailure(
            call: Call<GetCompetitorBrandsAndProductsModel>, t: Throwable,
        ) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideLoader()
        }

        override fun onResponse(
            call: Call<GetCompetitorBrandsAndProductsModel>,
            response: Response<GetCompetitorBrandsAndProductsModel>,
        ) {
            // The loader is hidden before the isAdded check, so it closes even when the view is
            // gone and nothing else is done.
            fragment.hideLoader()
            if (!fragment.isAdded) return
            val apiResponse = response.body()
            // Both lists are cleared before the status check, so a failed status also empties
            // previously loaded brands and products.
            fragment.competitorBrandsList.clear()
            fragment.productsList.clear()
            if (apiResponse != null && apiResponse.status) {
                Log.d(TAG, "onRequestSuccess: $apiResponse")
                if (apiResponse.data != null) {
                    // Brands and products come from the same response; either may be empty without
                    // affecting the other.
                    if (!apiResponse.data.compitatorBrands.isEmpty()) fragment.competitorBrandsList.addAll(apiResponse.data.compitatorBrands)
                    if (!apiResponse.data.prospectiveRetailerProducts.isEmpty()) fragment.productsList.addAll(
                        apiResponse.data.prospectiveRetailerProducts
                    )
                }
                if (fragment.competitorBrandsList.size > 0) {
                    Log.d(
                        TAG,
                        "onCreate: brands list " + fragment.competitorBrandsList.size
                    )
                    // The array is one longer than the list so index 0 holds the placeholder; with
                    // three brands the array has four slots, 0 to 3.
                    val spinArray =
                        arrayOfNulls<String>(fragment.competitorBrandsList.size + 1)
                    spinArray[0] = "Select Brand"
                    for (brand in fragment.competitorBrandsList) {
                        // Each brand is stored at its list index plus one, matching the position -
                        // 1 lookup in onItemSelected.
                        spinArray[fragment.competitorBrandsList.indexOf(brand) + 1] = brand.brand
                    }
                    val adapter = ArrayAdapter<Any?>(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinArray
                    )
                    fragment.binding.filterBinding.typeSpinner.setAdapter(adapter)
                    fragment.binding.filterBinding.typeSpinner.setOnItemSelectedListener(fragment)
                }
                if (fragment.productsList.size > 0) {
                    // The product adapter is built only when products exist; its lambda replaces
                    // selectedProducts with the checked items each time the checks change.
                    fragment.productsAdapter = ProductSelectionAdapter(
                        fragment.requireContext(),
                        fragment.productsList
                    ) { selectedProductCheckBoxList ->
                        fragment.selectedProducts = selectedProductCheckBoxList
                        Log.d(TAG, "onResponse: selected product size " + selectedProductCheckBoxList.size)
                    }
                    fragment.binding.listTwo.setAdapter(fragment.productsAdapter)
                }
            } else {
                // A null body or a false status shows the no-data message, and the spinners keep
                // whatever adapter they had.
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Builds the route spinner from the routes response.
     */
    private class RoutesCallback(private var fragment: ProspectiveAndRetailerReportFragment) : Callback<RoutesBaseResponse?> {

        override fun onFailure(call: Call<RoutesBaseResponse?>, t: Throwable) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideLoader()
        }

        override fun onResponse(
            call: Call<RoutesBaseResponse?>, response: Response<RoutesBaseResponse?>,
        ) {
            fragment.hideLoader()
            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.status) {
                // Only cleared when the response is successful, so a failed call keeps the earlier
                // routes.
                fragment.routesList.clear()
                if (!apiResponse.data.isEmpty()) {
                    var i = 0
                    val data = apiResponse.data
                    val size = data.size
                    while (i < size) {
                        if (apiResponse.data[i] != null) {
                            val routeId = apiResponse.data[i].routeId
                            // Routes whose id is exactly 0 are skipped; null ids are kept, as are
                            // null entries skipped by the check above.
                            if (routeId == null || routeId != 0) {
                                fragment.routesList.add(apiResponse.data[i])
                            }
                        }
                        i++
                    }
                }
                if (fragment.routesList.size > 0) {
                    // Same placeholder layout as the brand spinner: list size plus one, "Select
                    // Route" at index 0.
                    val spinArray = arrayOfNulls<String>(fragment.routesList.size + 1)
                    spinArray[0] = "Select Route"
                    for (route in fragment.routesList) {
                        spinArray[fragment.routesList.indexOf(route) + 1] = route.routeName
                    }
                    val adapter = ArrayAdapter<Any?>(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinArray
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinnerTwo.setAdapter(adapter)
                    // Attached only after the adapter is set, so route selection can start once
                    // routes have loaded.
                    fragment.binding.spinnerTwo.setOnItemSelectedListener(fragment)
                } else {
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
     * Builds the outlet spinner for the route most recently picked.
     */
    private class OutletsCallback(private var fragment: ProspectiveAndRetailerReportFragment) : Callback<AgentRouteOutletsDefaultTempBaseResponse> {

        override fun onFailure(
            call: Call<AgentRouteOutletsDefaultTempBaseResponse>, t: Throwable,
        ) {
            Log.d(CreateVisitReportFragment.logTag, "onFailure: $t")
            fragment.hideLoader()
        }

        override fun onResponse(
            call: Call<AgentRouteOutletsDefaultTempBaseResponse>,
            response: Response<AgentRouteOutletsDefaultTempBaseResponse>,
        ) {
            fragment.hideLoader()
            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.status) {
                // A successful response replaces the outlets even when empty, in which case the
                // spinner keeps its old adapter and the no-data message is shown.
                fragment.outletsList.clear()
                if (!apiResponse.data.isEmpty()) {
                    fragment.outletsList.addAll(apiResponse.data)
                }
                if (fragment.outletsList.size > 0) {
                    Log.d(
                        CreateVisitReportFragment.logTag,
                        "onCreate: Brands list " + fragment.outletsList.size
                    )
                    val spinArray =
                        arrayOfNulls<String>(fragment.outletsList.size + 1)
                    // The placeholder sits at index 0 so that outlet position p maps to
                    // outletsList[p - 1].
                    spinArray[0] = "Select Store"
                    for (outlet in fragment.outletsList) {
                        spinArray[fragment.outletsList
                            .indexOf(outlet) + 1] = outlet.outletName
                    }
                    val adapter = ArrayAdapter<Any?>(
                        fragment.requireActivity(), android.R.layout.simple_spinner_item, spinArray
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinnerOne.setAdapter(adapter)
                    fragment.binding.spinnerOne.setOnItemSelectedListener(fragment)
                } else {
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
     * The compressed file is handed to UploadImageTask, which runs only when a connection is
     * found.
     */
    private fun uploadImage(compressedImage: File) {
        showLoader()
        NetworkUtils.checkConnection(
            activity, UploadImageTask(compressedImage, this@ProspectiveAndRetailerReportFragment)
        )
    }

    /**
     * Builds the multipart upload once the connection check passes; the compressed file is deleted
     * only after a successful upload.
     */
    private class UploadImageTask(
        private val compressedImage: File,
        private val fragment: ProspectiveAndRetailerReportFragment,
    ) : NetworkUtils.NetworkCallback {
        override fun onConnected() {
            val requestFile: RequestBody = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                compressedImage
            )

            // MultipartBody.Part is used to send also the actual file name
            val body = MultipartBody.Part.createFormData(
                "file",
                compressedImage.getName(),
                requestFile
            )

            // add another part within the multipart request
            val fromUserId =
                RequestBody.create("text/plain".toMediaTypeOrNull(), fragment.userId!!)
            // The outlet id part is always empty and the type part is always "1", matching the
            // camera parameters.
            val fromOutletId =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val filePath =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            // The four parts are passed in a fixed order, so the file comes first, then user id,
            // outlet id and type.
            val call = fragment.apiService!!.uploadImage(
                body,
                fromUserId,
                fromOutletId,
                filePath
            )
            call.enqueue(UploadImageCallback(fragment, compressedImage))
        }

        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideLoader()
        }
    }

    /**
     * Handles the upload result; the loader is hidden on every outcome.
     */
    private class UploadImageCallback(
        private val fragment: ProspectiveAndRetailerReportFragment,
        private val compressedImage: File,
    ) : Callback<SaveImageResponseModel?> {
        override fun onFailure(
            call: Call<SaveImageResponseModel?>,
            t: Throwable,
        ) {
            Log.d(TAG, "onFailure: $t")
            fragment.hideLoader()
        }

        override fun onResponse(
            call: Call<SaveImageResponseModel?>,
            response: Response<SaveImageResponseModel?>,
        ) {
            fragment.hideLoader()
            Log.d(TAG, "onRequestSuccess: $response")
            val apiResponse = response.body()
            // Only a non-null body with a true status counts as success; anything else shows the
            // no-data message and keeps the earlier shopImage.
            if (apiResponse != null && apiResponse.status) {
                Log.d(TAG, "onRequestSuccess: $apiResponse")
                val fullSizeImagePath = apiResponse.data
                // The path returned by the server becomes shopImage and is also loaded into the
                // preview with Glide.
                fragment.shopImage = fullSizeImagePath
                val myImage = Glide.with(fragment.requireActivity())
                    .load(fragment.shopImage)
                myImage.into(fragment.binding.imageOne)
                // The local compressed copy is removed only after success; after a failure it
                // stays on disk.
                if (compressedImage.exists()) {
                    compressedImage.delete()
                }
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.image_upload_success)
                )
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Sends the finished model; validation has already happened in onClick.
     */
    private fun submitReport(submitProspectiveAndRetailerReportModel: SubmitProspectiveAndRetailerReportModel) {
        showLoader()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val call =
                        apiService!!.submitProspectiveAndRetailerReport(
                            submitProspectiveAndRetailerReportModel
                        )
                    call.enqueue(SubmitReportCallback(this@ProspectiveAndRetailerReportFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideLoader()
                }
            })
    }

    /**
     * Handles the submit result; the loader is hidden on every outcome.
     */
    private class SubmitReportCallback(private var fragment: ProspectiveAndRetailerReportFragment) : Callback<DataIntegerBaseResponse?> {

        override fun onFailure(
            call: Call<DataIntegerBaseResponse?>,
            t: Throwable,
        ) {
            fragment.hideLoader()
            Log.d(TAG, "onFailure: " + t.message)
        }

        override fun onResponse(
            call: Call<DataIntegerBaseResponse?>,
            response: Response<DataIntegerBaseResponse?>,
        ) {
            fragment.hideLoader()
            Log.d(TAG, "onResponse: $response\ncode ${response.code()}")
            val apiResponse = response.body()
            val statusCode = response.code()
            // For these status codes Retrofit leaves body() null, so the message is read from the
            // JSON error body's "message" field; parsing errors are only printed.
            if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                try {
                    val errorMessage = JSONObject(
                        response.errorBody()!!.string()
                    ).getString("message")
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only a true status opens the success dialog; on any other response no navigation
            // happens and the user stays on the form.
            if (apiResponse != null && apiResponse.status) {
                fragment.showSuccessDialog("Report submitted Successfully")
            } else {
                // A body with a false status shows the server's message; a null body adds nothing
                // beyond the error message above.
                if (apiResponse != null) {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, apiResponse.message)
                }
            }
        }
    }

    /**
     * Shows a full-screen success dialog whose Okay view is the only action that closes it and
     * moves on.
     */
    private fun showSuccessDialog(message: String) {
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The later setCancelable(false) makes the dialog not cancelable, so back presses and
        // outside touches do not close it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The layout params are copied from the window, widened to fill the screen and applied
        // just before show.
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT

        var tvSuccessMessage = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        tvSuccessMessage.setText(message)
        // Dismisses first, then navigates by the launch arguments: isTaskOrOutletVisit 1 with
        // isMultipleReports 1 or 2 returns to the task schedule detail, 1 otherwise goes to the
        // dashboard, 2 goes to the store dashboard, and any other value goes to the dashboard.
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!.setOnClickListener {
            dialog.dismiss()
            if (isTaskOrOutletVisit == 1) {
                if (isMultipleReports == 1 || isMultipleReports == 2) {
                    findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_taskScheduleDetailFragment)
                } else {
                    findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_dashboardFragment)
                }
            } else if (isTaskOrOutletVisit == 2) {
                // The flag is saved before navigating, so the store dashboard can read it when it
                // opens.
                AppUtils.putRetailerOrderBoolean(
                    requireContext(),
                    "isEndVisitSubmit",
                    true
                )
                findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_retailerOrderStoreDashboardFragment)
            } else {
                findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_dashboardFragment)
            }
        }
        // Applying the params here, after the content is set, gives the full-screen size on show.
        dialog.window!!.attributes = wlp
        dialog.show()
    }


    /**
     * TAG is the simple class name; getTag exposes it to other classes.
     */
    companion object {
        private val TAG = ProspectiveAndRetailerReportFragment::class.java.simpleName
        fun getTag(): String? {
            return TAG
        }
    }
}
