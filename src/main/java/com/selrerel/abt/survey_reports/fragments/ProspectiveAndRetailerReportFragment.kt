/*
 * Runs a form that records competitor brand entries for a retailer outlet, each with price,
 * grammage and an optional photo, and can also record a set of checked products; it then submits
 * everything as one report. onCreateView reads session values from shared preferences and the
 * navigation arguments. It fills the brand and product pickers through enqueued API calls when
 * online, or from the local database when offline, and it also reads a last known network
 * location. Each tap on the add button checks the entry fields and appends one item to
 * addedBrands, which the list adapter displays. Submitting builds one report model that is either
 * posted or stored locally, and a full-screen dialog then navigates on according to
 * isTaskOrOutletVisit and activityForm.
 */
package com.selrerel.abt.survey_reports.fragments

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.expenses.FullImageActivity
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.ProspectiveRetailerCompetitorsBrandsModel
import com.selrerel.abt.fragments.model.ProspectiveRetailerProductsModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerCompetitorBrandsModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel
import com.selrerel.abt.fragments.model.SubmitProspectiveProductsModel
import database.AppDatabase
import databinding.FragmentProspectiveAndRetailerReportBinding
import `in`.newtel.abt.onthego.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jl.AppLogger
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import aj.NetworkHelper.NetworkCallback

/**
 * Serves as the click listener for the buttons and photo views and as the selection listener for
 * every spinner here, telling them apart by view id.
 */
class ProspectiveAndRetailerReportFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned at the start of onCreateView; every view access below depends on it.
     */
    lateinit var binding: FragmentProspectiveAndRetailerReportBinding

    /**
     * Read from "staticReportTaskId". When it is 0, which is also the value if the argument is
     * absent, routes are fetched and submit requires a route and an outlet to be selected.
     */
    private var taskId: Int = 0
    /**
     * A value of 2 hides the product and activity-type views in onCreateView; a value of 1 makes
     * submit require at least one checked product.
     */
    private var reportType: Int = 0
    /**
     * When 2, the success dialog navigates to the activity dynamic reports screen instead of the
     * dashboard or task schedule.
     */
    private var activityForm: Int = 0

    /**
     * Set from the product spinner; the entry stores 0 instead when the chosen name is "Other".
     */
    private var selectedProductId: Int = 0

    private var selectedProductName: String = ""

    /**
     * Set from the brand spinner; stays 0 until a real brand position is picked.
     */
    private var selectedBrandId: Int = 0

    /**
     * Null until the first brand pick; compared to "Other" to decide whether the typed brand name
     * is used.
     */
    private var selectedBrand: String? = null

    /**
     * Read from the "mc_Id" preference; passed to the route, outlet and brand requests and sent to
     * the camera as ReqUserID.
     */
    var agentId: String = ""
    private var agentName: String? = null
    private var storeId: String? = null
    private var storeName: String? = null
    /**
     * Together with isTaskOrOutletVisit == 2, a value of 1 enables submit-on-back and the toolbar
     * override, and it forces submitReport to save locally.
     */
    private var saveAndSendAtEndVisit: Int = 0

    /**
     * Created in onCreateView; the fetch and submit methods dereference it with !!, so they must
     * not run before that.
     */
    var apiService: ApiService? = null
    private var roleId: Int? = null
    private var adminId: String? = null

    /**
     * Taken from the activity's nav host in onViewCreated; the success dialog uses it for the
     * activity reports destination.
     */
    private lateinit var navController: NavController

    /**
     * Assigned only by setProductsRecycler, so it stays uninitialised until product data arrives.
     */
    private lateinit var productsAdapter: ProductSelectionAdapter
    private lateinit var productsAddedBrandsAdapter: CompetitorBrandsAdapter


    private var moduleId: Int = 0
    /**
     * Only the values 1 and 2 change the dialog target, and only when isTaskOrOutletVisit is 1.
     */
    private var isMultipleReports: Int = 0
    private var isTaskOrOutletVisit: Int = 0

    /**
     * shopImage is what the report sends as its shop image. imagePath is the photo attached to the
     * next added brand entry and is cleared after each add.
     */
    private var shopImage: String = ""
    private var imagePath: String = ""
    val firstImagePath get() = imagePath
    val secondImagePath get() = shopImage

    /**
     * Maps null to "" so that the isNotEmpty checks and the submitted field see an empty string,
     * never null.
     */
    fun setUploadedImageUrl(url: String?) {
        shopImage = url ?: ""
    }

    fun setFirstImageUrl(url: String?) {
        imagePath = url ?: ""
    }

    /**
     * Index into activityTypes (0 or 1), copied into every entry added afterwards.
     */
    private var activityDropDownPosition: Int = 0

    /**
     * Shared by the startActivityForResult call and the check in onActivityResult, so the two must
     * match.
     */
    private val cameraRequestCode = 1033
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private val activityTypes: ArrayList<String> = arrayListOf("New Product Launch", "Promotion")

    /**
     * onItemSelected reads entry position - 1 from these lists, so each list must follow the order
     * of its spinner's items after the first one.
     */
    val routesList = ArrayList<RoutesModel>()
    val outletsList = ArrayList<AgentRouteOutletsDefaultTempModel>()
    /**
     * Also gates the brand checks in the add handler; the offline path appends an "Other" entry
     * with id 0.
     */
    val competitorBrandsList = ArrayList<ProspectiveRetailerCompetitorsBrandsModel>()
    val productsList = ArrayList<ProspectiveRetailerProductsModel>()
    val productsDropDownList = ArrayList<ProspectiveRetailerProductsModel>()

    /**
     * The same list instance is handed to CompetitorBrandsAdapter and to the report model, so
     * appending here updates both.
     */
    private val addedBrands = ArrayList<SubmitProspectiveAndRetailerCompetitorBrandsModel>()
    /**
     * Replaced as a whole each time the product adapter reports its checked items.
     */
    private var selectedProducts: List<SubmitProspectiveProductsModel> = mutableListOf()
    /**
     * Both stay 0.0 if no last known location is available or the permission is missing.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var addressText: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProspectiveAndRetailerReportBinding.inflate(inflater, container, false)

        // Must come before the fetch calls below, which dereference apiService.
        apiService = ApiClientFactory.create(requireContext(), ApiService::class.java)

        agentId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")

        agentName = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Name")

        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId")

        adminId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")

        val saveReport =
            AppUtils.getSharedPrefIntData(requireContext(), "saveAndSendReportAtEndVisit")


        saveAndSendAtEndVisit = saveReport



        // If there are no arguments, every field keeps its default, so taskId is 0 and the
        // route/outlet path is taken.
        arguments?.let {
            it.getString("titleName")

            storeId = it.getString("storeId")
            storeName = it.getString("storeName")
            taskId = it.getInt("staticReportTaskId")
            moduleId = it.getInt("moduleId", 0)
            isMultipleReports = it.getInt("isMultipleReports", 0)
            isTaskOrOutletVisit = it.getInt("isTaskOrOutletVisit", 0)
            reportType = it.getInt("ReportType", 0)
            activityForm = it.getInt("activityform", 0)

        }

        AppLogger.Log.debug("module id is $moduleId reportType $reportType")

        val spinnerActivityAdapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                activityTypes
            )
        binding.innerCompetitorBrandsLL.spinnerActivity.adapter = spinnerActivityAdapter
        binding.innerCompetitorBrandsLL.spinnerActivity.onItemSelectedListener = this

        // Report type 2 hides the activity type, product picker, brands field and product
        // checklist.
        if (reportType == 2) {
            binding.rccfActivityTypeTil.visibility = View.GONE
            binding.tilRPAndRetailerProducts.visibility = View.GONE
            binding.tilBrands.visibility = View.GONE
            binding.recyclerViewProducts.visibility = View.GONE
            binding.rccfSpnActivityType.visibility = View.GONE
        }



        // With no task id, the routes layout and its divider are hidden and routes are fetched
        // only when online; offline, no routes are loaded.
        if(taskId==0){
            binding.llRoutesAndOutlets.visibility = View.GONE
            binding.routePlanDivider.visibility = View.GONE
            if (AppUtils.isOnline(requireActivity()))
                fetchRoutes(agentId)
        }

        // Online takes the brand and product data from the server; otherwise the local database
        // copy is used. The two paths are exclusive.
        if (AppUtils.isOnline(requireActivity()))
            fetchCompetitorBrands(agentId)
        else
            loadLocalData()


        // Activity result launchers have to be registered before the fragment is started, so
        // registration happens here rather than at click time.
        someActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onImageResult(result)
            }
        // onBackPressed call submit api
        setupBackPressCallback()

        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getLastKnownLocation throws SecurityException without location permission; the catch
        // leaves latitude, longitude and addressText at their defaults.
        try {
            // Uses only the network provider's cached fix and requests no new one, so the value
            // can be null or old.
            val lastKnownLocation: Location? =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            AppLogger.Log.debug("onCreateView: $lastKnownLocation")

            if (lastKnownLocation != null) {
                AppLogger.Log.log("activity", "LOC by Network")
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                addressText = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.Log.debug("getViewId: lat " + latitude + " long " + longitude + " address " + addressText)
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
        }




        return binding.root

    }

    /**
     * Calls showLoader, then checks connectivity. When connected it enqueues the brand/product
     * request with a CompetitorBrandsCallback bound to this fragment; when disconnected it shows a
     * snackbar and calls hideLoader itself.
     */
    private fun fetchCompetitorBrands(agentId: String) {

        showLoader()

        NetworkHelper.checkNetwork(activity, object : NetworkCallback {
            override fun onConnected() {
                apiService!!.getCompetitorBrandsAndProducts(agentId)
                    .enqueue(CompetitorBrandsCallback(this@ProspectiveAndRetailerReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Clears both lists first so that a repeated call does not duplicate entries. Two coroutines
     * on the main dispatcher each read one DAO table on the IO dispatcher and then update the UI
     * back on main. Each one checks that the fragment is still attached before touching views.
     */
    private fun loadLocalData() {

        competitorBrandsList.clear()
        productsDropDownList.clear()
        showLoader()

        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && isAdded) {
                val list = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(requireContext()).getDatabase().prospectiveRetailerDao().getCompetitorBrands()
                }

                competitorBrandsList.addAll(list)

                // "Other" is appended last with id 0. For example, 3 stored brands become a list
                // of 4 and a spinner of 5 items, counting "Select Brand".
                val other = ProspectiveRetailerCompetitorsBrandsModel()
                other.id = 0
                other.brand = "Other"
                competitorBrandsList.add(other)
                setCompetitorBrandsSpinner(competitorBrandsList)
                hideLoader()

            }
        }

        showLoader()
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && isAdded) {
                val list = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(requireContext()).getDatabase().prospectiveRetailerDao().getProducts()
                }

                productsDropDownList.addAll(list)

                val other = ProspectiveRetailerProductsModel()
                other.id = 0
                other.productName = "Other"
                productsDropDownList.add(other)
                setProductSpinner(productsDropDownList)
                // The checklist receives the DAO list without the "Other" entry, so only stored
                // products can be checked.
                setProductsRecycler(list)
                hideLoader()

            }
        }
    }


    /**
     * Same connectivity pattern as fetchCompetitorBrands; the nullable routeId is passed unchanged
     * to the request.
     */
    private fun fetchOutlets(agentId: String, routeId: Int?) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkCallback {
            override fun onConnected() {
                apiService!!.getRouteOutlets(agentId, routeId)
                    .enqueue(OutletsCallback(this@ProspectiveAndRetailerReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Same connectivity pattern; the result goes to a RoutesCallback bound to this fragment.
     */
    private fun fetchRoutes(agentId: String) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkCallback {
            override fun onConnected() {
                apiService!!.getRoutes(agentId)
                    .enqueue(RoutesCallback(this@ProspectiveAndRetailerReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoader()

            }
        })
    }

    /**
     * Registers only under the end-of-visit flags. Under those flags submitReport(2) always
     * reaches saveReportOffline, so leaving the screen stores the report without any of the submit
     * button's checks.
     */
    private fun setupBackPressCallback() {
        if (saveAndSendAtEndVisit == 1 && isTaskOrOutletVisit == 2) {
            AppLogger.Log.debug("isOutletReportsAtEndVisit $saveAndSendAtEndVisit")
            val backPressCallback = object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    submitReport(2)
                }
            }
            // Bound to the fragment's view lifecycle, so the callback is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Resolved from the activity's nav host, not from this fragment, so it stays valid for the
        // dialog's navigation.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)

        // The adapter wraps addedBrands directly, so the add handler only needs to call
        // updateItems.
        productsAddedBrandsAdapter = CompetitorBrandsAdapter(activity, addedBrands)

        binding.recyclerViewAddedBrands.adapter = productsAddedBrandsAdapter
        productsAddedBrandsAdapter.notifyDataSetChanged()

        // Under the same flags as the back callback, the toolbar's up arrow also saves the report
        // instead of navigating.
        if (saveAndSendAtEndVisit == 1 && isTaskOrOutletVisit == 2) {
            activity?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                onToolbarNavClick()
            }
        }

        binding.buttonSubmit.setOnClickListener(this)
        binding.buttonAddItem.setOnClickListener(this)

        binding.innerCompetitorBrandsLL.imageOutletPhoto.setOnClickListener(this)
        binding.innerCompetitorBrandsLL.imageAddImage.setOnClickListener(this)
        binding.innerCompetitorBrandsLL.imageViewPhoto.setOnClickListener(this)
    }

    private fun onToolbarNavClick() {
        AppLogger.Log.debug("setNavigationOnClickListener ")
        submitReport(2)
    }

    /**
     * In the brand and product spinners position 0 is the placeholder, so item n maps to list
     * index n - 1. Picking the placeholder leaves the previous selection fields as they were.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerActivity -> {

                activityDropDownPosition = binding.innerCompetitorBrandsLL.spinnerActivity.selectedItemPosition

            }
            R.id.spinnerBrands -> {
                if (position > 0) {
                    // Example: brands [A, Other] give spinner items [Select Brand, A, Other];
                    // position 2 maps to index 1, which is "Other", and the free-text brand field
                    // is shown.
                    selectedBrandId = competitorBrandsList[position - 1].id.toInt()
                    selectedBrand = competitorBrandsList[position - 1].brand
                    // "Other" is detected by its name, not by its id 0.
                    if (selectedBrand == "Other") {
                        binding.innerCompetitorBrandsLL.rrccfBrandTil.visibility = View.VISIBLE
                    } else {
                        binding.innerCompetitorBrandsLL.rrccfBrandTil.visibility = View.GONE
                    }
                }

            }
            R.id.spinnerProducts -> {
                if (position > 0) {
                    selectedProductId = productsDropDownList[position - 1].id.toInt()
                    selectedProductName = productsDropDownList[position - 1].productName

                    if (selectedProductName == "Other") {
                        binding.innerCompetitorBrandsLL.rrccfProductNameTil.visibility =
                            View.VISIBLE
                    } else {
                        binding.innerCompetitorBrandsLL.rrccfProductNameTil.visibility = View.GONE

                    }
                }
            }

            // Choosing a route triggers an outlet fetch for that route id.
            R.id.spnRoutes -> {
                if (position > 0) {
                    val routeName = routesList[position - 1].routeName
                    val routeId = routesList[position - 1].routeId
                    fetchOutlets(agentId, routeId)
                    AppLogger.Log.debug("onItemSelected: $routeName   id $routeId")
                }
            }
            // Overwrites the storeId and storeName taken from the arguments, so the chosen outlet
            // is the one submitted.
            R.id.spnOutlets -> {
                if (position > 0) {
                    storeId = outletsList[position - 1].outletId
                    storeName = outletsList[position - 1].outletName
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


    override fun onClick(v: View) {
        when (v.id) {
            // Checks run in order: route and outlet (only when taskId is 0), then at least one
            // added brand, then products for report type 1. The first failure shows a snackbar and
            // stops.
            R.id.buttonSubmit -> {

                if(taskId==0){
                    if(binding.spnRoutes.selectedItemPosition == 0){
                        AppUtils.showSnackbar(binding.mainLayout, "Please Select Route")
                        return
                    }
                }

                if(taskId==0){
                    if(binding.spnOutlets.selectedItemPosition == 0){
                        AppUtils.showSnackbar(binding.mainLayout, "Please Select Outlet")

                        return
                    }
                }

                if (addedBrands.isEmpty()) {
                    AppUtils.showSnackbar(binding.mainLayout, "Please add at lease one brand")
                    return
                }

                if (reportType == 1) {
                    if (selectedProducts.isEmpty()) {
                        AppUtils.showSnackbar(binding.mainLayout, "Please select at lease one Product")
                        return
                    }
                }

                submitReport(1)
            }
            R.id.buttonAddItem -> {

                // Retrieve the text
                val ivPhoto = binding.innerCompetitorBrandsLL.tvOutletPhoto.text!!.toString()
                val brandName = binding.innerCompetitorBrandsLL.edtBrandName.text!!.toString()
                val productName = binding.innerCompetitorBrandsLL.edtPrioritySKU.text.toString()
                val priceName = binding.innerCompetitorBrandsLL.edtPrice.text.toString()
                val grammage = binding.innerCompetitorBrandsLL.edtGrammageSize.text.toString()


                // Clears earlier field errors first so that only the current failure is shown.
                binding.innerCompetitorBrandsLL.price.isErrorEnabled = false
                binding.innerCompetitorBrandsLL.edtGrammageSizeTil.isErrorEnabled = false
                binding.innerCompetitorBrandsLL.rrccfBrandTil.isErrorEnabled = false
                binding.innerCompetitorBrandsLL.rrccfProductNameTil.isErrorEnabled = false


                // Brand checks apply only when brand data was loaded. With an empty list, the
                // entry takes selectedBrandId and selectedBrand as they are, which is 0 and null
                // unless set before.
                if (competitorBrandsList.isNotEmpty()) {
                    if (binding.innerCompetitorBrandsLL.spinnerBrands.selectedItemPosition == 0) {
                        AppUtils.showSnackbar(binding.mainLayout, "Please Select Brand")
                        return
                    }
                }

                if (competitorBrandsList.isNotEmpty()) {
                    if (selectedBrand == "Other") {
                        if (brandName.isEmpty()) {
                            binding.innerCompetitorBrandsLL.rrccfBrandTil.error =
                                "Please Enter Brand Name"
                            binding.innerCompetitorBrandsLL.edtBrandName.requestFocus()
                            return
                        }
                    }
                }

                if (productsDropDownList.isNotEmpty()) {
                    if (binding.innerCompetitorBrandsLL.spinnerProducts.selectedItemPosition == 0) {
                        AppUtils.showSnackbar(binding.mainLayout, "Please Select Product")
                        return
                    }
                }

                if (productsDropDownList.isNotEmpty()) {
                    if (selectedProductName == "Other") {
                        if (productName.isEmpty()) {
                            binding.innerCompetitorBrandsLL.rrccfProductNameTil.error =
                                "Please Enter Product Name"
                            binding.innerCompetitorBrandsLL.edtPrioritySKU.requestFocus()
                            return
                        }
                    }
                }

                if (grammage.isEmpty()) {
                    binding.innerCompetitorBrandsLL.edtGrammageSizeTil.error =
                        "Please Enter Grammage/Size"
                    binding.innerCompetitorBrandsLL.edtGrammageSize.requestFocus()
                    return
                }

                if (priceName.isEmpty()) {
                    binding.innerCompetitorBrandsLL.price.error = "Please Enter Price"
                    binding.innerCompetitorBrandsLL.edtPrice.requestFocus()
                    return
                }



                // The entry is built only after every text check passes; a later price parse
                // failure discards it.
                val addedLocalBrands = SubmitProspectiveAndRetailerCompetitorBrandsModel()

                // For "Other", the id is stored as 0 and the typed name is used instead of the
                // spinner name.
                if (selectedBrand == "Other") {
                    addedLocalBrands.brandId = 0
                    addedLocalBrands.brandName = brandName
                } else {
                    addedLocalBrands.brandId = selectedBrandId
                    addedLocalBrands.brandName = selectedBrand

                }
                if (selectedProductName == "Other") {
                    addedLocalBrands.productId = 0
                    addedLocalBrands.productName = productName

                } else {
                    addedLocalBrands.productId = selectedProductId
                    addedLocalBrands.productName = selectedProductName
                }
                // A photo is attached only if one was captured since the last add.
                if (imagePath.isNotEmpty())
                    addedLocalBrands.image = imagePath
                addedLocalBrands.grammageValue = grammage.toString()
                // A non-empty but unparsable price is rejected here, for example "1,5" gives null,
                // while "12.5" becomes 12.5 and is stored in both price fields.
                val price = priceName.toDoubleOrNull()
                if (price == null) {
                    binding.innerCompetitorBrandsLL.price.error = "Please Enter Price"
                    binding.innerCompetitorBrandsLL.edtPrice.requestFocus()
                    return
                }
                addedLocalBrands.price = price
                addedLocalBrands.priceValue = price
                addedLocalBrands.remarks = ivPhoto
                addedLocalBrands.activityDropDown = activityDropDownPosition

                // The entry is appended to the shared list, and the adapter is refreshed from that
                // same list.
                addedBrands.add(addedLocalBrands)


                // Notify the adapter that the dataset has changed
                productsAddedBrandsAdapter.updateItems(addedBrands)

                // Resetting to the placeholder does not clear selectedBrand or
                // selectedProductName, because onItemSelected ignores position 0.
                binding.innerCompetitorBrandsLL.spinnerBrands.setSelection(0)

                binding.innerCompetitorBrandsLL.spinnerProducts.setSelection(0)

                binding.innerCompetitorBrandsLL.rrccfBrandTil.visibility = View.GONE
                binding.innerCompetitorBrandsLL.rrccfProductNameTil.visibility = View.GONE
                binding.innerCompetitorBrandsLL.edtAdditionalInfo.setText("")
                binding.innerCompetitorBrandsLL.edtPrice.setText("")
                binding.innerCompetitorBrandsLL.tvOutletPhoto.setText("")
                binding.innerCompetitorBrandsLL.edtGrammageSize.setText("")
                binding.innerCompetitorBrandsLL.edtBrandName.setText("")
                binding.innerCompetitorBrandsLL.edtPrioritySKU.setText("")

                binding.innerCompetitorBrandsLL.imageViewPhoto.setImageDrawable(null)
                // Cleared so that the next entry does not reuse this photo.
                imagePath = ""


            }
            // Uses the request-code path, so the result arrives in onActivityResult and is
            // uploaded as image type 2.
            R.id.imageAddImage -> {
                val cameraIntent: Intent = Intent(activity, CameraXActivity::class.java)

                val bundle: Bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                bundle.putString("ReqUserID", agentId)
                bundle.putString("ReqOutletID", "")
                bundle.putString("ReqImageType", "1")
                cameraIntent.putExtra("CameraParams", bundle)
                startActivityForResult(cameraIntent, cameraRequestCode)
            }
            // Uses the registered launcher, so the result goes to onImageResult and is uploaded as
            // image type 1.
            R.id.imageOutletPhoto -> {
                val cameraIntent: Intent = Intent(activity, CameraXActivity::class.java)

                val bundle: Bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                bundle.putString("ReqUserID", agentId)
                bundle.putString("ReqOutletID", "")
                bundle.putString("ReqImageType", "1")
                cameraIntent.putExtra("CameraParams", bundle)
                someActivityResultLauncher.launch(cameraIntent)

            }
            // Opens the full-screen viewer only when a photo path is held.
            R.id.imageViewPhoto -> {
                if (imagePath.isNotEmpty()) {
                    val intent = Intent(activity, FullImageActivity::class.java)
                    intent.putExtra("Image_key", imagePath)
                    activity?.startActivity(intent)
                }
            }


        }
    }

    /**
     * Ignores every result except RESULT_OK. If data is present, the file name extra is required
     * (!!). If data is null, imagePath keeps its previous value and that path is compressed again.
     */
    private fun onImageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                imagePath = intent.getStringExtra("imageFileName")!!
            }


            val path = imagePath

            try {
                val compressedFile: File = AppUtils.compressImage(path)


                // Online, the compressed file is uploaded as type 1. Offline, the local file is
                // only previewed with Glide, so imagePath keeps the local path for the next entry.
                if (AppUtils.isOnline(requireActivity())) {
                    uploadImage(compressedFile, 1)
                } else {
                    Glide.with(requireActivity()).load(imagePath)
                        .into(binding.innerCompetitorBrandsLL.imageViewPhoto)
                }


            } catch (e: Exception) {
                // A compression failure is printed and skipped, but imagePath remains set.
                e.printStackTrace()
            }


        }


    }

    /**
     * Handles only cameraRequestCode with RESULT_OK, and a null file name is skipped. Offline,
     * nothing is uploaded, previewed or stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val imageFileName = data!!.getStringExtra("imageFileName")

                if (imageFileName != null) {


                    val path =
                        imageFileName

                    try {
                        val compressedFile: File = AppUtils.compressImage(path)

                        if (AppUtils.isOnline(requireActivity())) {
                            uploadImage(compressedFile, 2)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

            }
        }
    }

    /**
     * Calls showLoader, then gives UploadImageTask the file, this fragment and the type, and it
     * runs according to connectivity.
     */
    private fun uploadImage(imageFile: File, imageType: Int) {

        showLoader()
        NetworkHelper.checkNetwork(activity, UploadImageTask(imageFile, this, imageType))

    }

    /**
     * Suspends while the report model is inserted through submitReportDao.
     */
    private suspend fun saveReportToDatabase(v: SubmitProspectiveAndRetailerReportModel) {

        val appDatabase = AppDatabase.getInstance(requireContext())
        appDatabase.getDatabase().submitReportDao().insert(v)

    }

    /**
     * Tag 1 comes from the submit button and tag 2 from back or toolbar. The model takes remarks
     * from the form, shopImage from the upload setter, the cached location, the added entries and
     * the checked products.
     */
    private fun submitReport(tag: Int) {

        val remarks = binding.edRemarks.text.toString()

        val v = SubmitProspectiveAndRetailerReportModel()
        v.agentId = agentId
        v.agentName = agentName
        v.outletId = storeId
        v.outletName = storeName
        v.shopImage = shopImage
        v.remark = remarks
        v.taskId = taskId
        v.type = reportType
        v.adminId = adminId
        v.reportDate = AppUtils.getTodayDate()
        v.latitude = latitude
        v.longitude = longitude
        v.address = addressText
        v.appVersion = "2.3.8"
        // Sends the live addedBrands list, the same one the adapter shows.
        v.competitorBrands = addedBrands
        v.products = selectedProducts



        // Examples: tag 1 with saveAndSendAtEndVisit 1 and isTaskOrOutletVisit 2 saves locally
        // even when online. Tag 1 with saveAndSendAtEndVisit 0 posts to the API when online and
        // saves locally otherwise.
        if (
            (tag != 1 && tag != 2)
            || saveAndSendAtEndVisit != 1
            || isTaskOrOutletVisit != 2
        ) {
            if (AppUtils.isOnline(requireActivity())) {
                submitViaApi(v)
            } else {
                saveReportOffline(v)
            }
        } else {
            saveReportOffline(v)
        }
    }

    /**
     * Builds an array one longer than the input, with "Select Brand" at 0 and brand i at i + 1.
     * For example, [A, B, Other] becomes [Select Brand, A, B, Other]. onItemSelected indexes
     * competitorBrandsList, so the argument must match that list item for item.
     */
    fun setCompetitorBrandsSpinner(competitorBrands: List<ProspectiveRetailerCompetitorsBrandsModel>) {
        val brandsList = arrayOfNulls<String>(competitorBrands.size + 1) // +1 for the default item
        brandsList[0] = "Select Brand"

        for (brand in competitorBrands) {
            brandsList[competitorBrands.indexOf(brand) + 1] = brand.brand
        }

        val spinnerAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            brandsList
        )

        binding.innerCompetitorBrandsLL.spinnerBrands.adapter = spinnerAdapter
        binding.innerCompetitorBrandsLL.spinnerBrands.onItemSelectedListener = this


    }

    /**
     * The adapter reports the full current set of checked products through the lambda each time it
     * calls back.
     */
    fun setProductsRecycler(productsDropDown: List<ProspectiveRetailerProductsModel>) {

        productsAdapter = ProductSelectionAdapter(
            requireContext(),
            productsDropDown
        ) { selectedProductCheckBoxList ->
            onProductsSelected(selectedProductCheckBoxList)
        }


        binding.recyclerViewProducts.adapter = productsAdapter


    }

    private fun onProductsSelected(selectedProductCheckBoxList: List<SubmitProspectiveProductsModel>) {
        selectedProducts = selectedProductCheckBoxList

    }

    /**
     * Same layout as the brand spinner, with "Select Product" at 0. onItemSelected indexes
     * productsDropDownList, so the argument must match it item for item.
     */
    fun setProductSpinner(productsDropDown: List<ProspectiveRetailerProductsModel>) {
        val productList = arrayOfNulls<String>(productsDropDown.size + 1) // +1 for the default item
        productList[0] = "Select Product"

        for (product in productsDropDown) {
            productList[productsDropDown.indexOf(product) + 1] = product.productName
        }

        val spinnerAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            productList
        )

        binding.innerCompetitorBrandsLL.spinnerProducts.adapter = spinnerAdapter
        binding.innerCompetitorBrandsLL.spinnerProducts.onItemSelectedListener = this


    }

    /**
     * Shows a full-screen dialog with a transparent background that cannot be cancelled with back,
     * so the okay button is the way out. The layout params are copied from the window, widened to
     * MATCH_PARENT and applied just before show.
     */
    fun showSuccessDialog(message: String) {

        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val successTV: TextView = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        successTV.text = message
        val okay: TextView = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!

        okay.setOnClickListener {
            dialog.dismiss()
            // Visit type 1: with multiple reports 1 or 2 it goes to activity reports or task
            // schedule, otherwise to activity reports or dashboard, chosen by activityForm == 2.
            // Type 2: goes to the store dashboard. Any other value: activity reports or dashboard.
            when (isTaskOrOutletVisit) {
                1 -> {
                    if (isMultipleReports == 1 || isMultipleReports == 2) {
                        if (activityForm == 2)
                            navController.navigate(R.id.action_prospectiveAndRetailerReportFragment_to_activityDynamicReportsFragment)
                        else
                            findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_taskScheduleDetailFragment)
                    } else {
                        if (activityForm == 2)
                            navController.navigate(R.id.action_prospectiveAndRetailerReportFragment_to_activityDynamicReportsFragment)
                        else
                            findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_dashboardFragment)
                    }
                }
                2 -> {
                    // The end-visit flag is stored before navigating to the store dashboard.
                    AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true)
                    findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_retailerOrderStoreDashboardFragment)
                }
                else -> {
                    if (activityForm == 2)
                        navController.navigate(R.id.action_prospectiveAndRetailerReportFragment_to_activityDynamicReportsFragment)
                    else
                        findNavController().navigate(R.id.action_prospectiveAndRetailerReportFragment_to_dashboardFragment)
                }
            }
        }
        dialog.window!!.attributes = wlp
        dialog.show()

    }

    /**
     * Same connectivity pattern as the fetches; the response is handled by a SubmitReportCallback
     * bound to this fragment.
     */
    fun submitViaApi(v: SubmitProspectiveAndRetailerReportModel) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkCallback {
            override fun onConnected() {
                apiService!!.submitProspectiveAndRetailerReport(v)
                    .enqueue(SubmitReportCallback(this@ProspectiveAndRetailerReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Runs on the main dispatcher, and await suspends until the insert finishes, so the dialog
     * appears only after the report has been stored.
     */
    private fun saveReportOffline(v: SubmitProspectiveAndRetailerReportModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            val submitReport =
                async { saveReportToDatabase(v) }
            submitReport.await()

            showSuccessDialog("Report saved offline.")

        }
    }


}
