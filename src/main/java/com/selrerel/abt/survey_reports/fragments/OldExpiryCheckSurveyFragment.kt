/*
 * Runs an expiry-check survey for one store: it loads the inventory-check setting, then the
 * product list, and shows both in a list adapter whose edits feed the items to be submitted.
 * Loading is chained: the settings callback starts the product request, and the product callback
 * builds the adapter, so the list only appears after both calls succeed. Items are gathered in one
 * shared list from two sources, the adapter's callback and the add button, and the save button
 * sends them with the store, task and last known location. The repeat-order button fetches the
 * outlet's earlier expiry data and rebuilds the adapter with it; a successful submit shows a
 * dialog that can navigate away.
 */
package com.selrerel.abt.survey_reports.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import aj.ViewUtils
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.GetInventoryCheckSettingReportBaseResponse
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportByOutletIdBaseResponse
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportEntitySurveyModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel
import com.selrerel.abt.survey_reports.model.SubmitExpiryCheckByOutletIdModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckOldReportModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ApiService
import vi.ExpiryCheckSurveyAdapter
import ze.FragmentOldExpiryCheckSurveyBinding

/**
 * Serves as the click listener for the form buttons and as the spinner's selection listener, so
 * both callbacks below switch on the view id.
 */
class OldExpiryCheckSurveyFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    private lateinit var mService: ApiService
    private lateinit var binding: FragmentOldExpiryCheckSurveyBinding

    private var storeId: String? = null
    private var mcId: String? = null
    private var storeName: String? = null

    /**
     * Set only by onItemSelected and copied into each item added by the add button; stays null
     * until a real product row is picked.
     */
    private var selectedProductId: Int? = null
    /**
     * Stay 0.0, and address stays null, when no last known network location is available or the
     * location permission is refused.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address: String? = null
    private var taskId = 0
    /**
     * Only the value 2 makes the success dialog mark the visit as ended and navigate to the store
     * dashboard.
     */
    private var taskOrOutletVisit = 0
    private var multipleReportsFlag = 0

    private lateinit var navController: NavController

    /**
     * Filled by the product callback; spinner position n maps to index n - 1 here, and the search
     * box filters only once this list is non-empty.
     */
    private val productDetails: MutableList<ProductDetailsSurveyModel> = mutableListOf()
    /**
     * Items sent on save; the adapter callback replaces its contents wholesale, while the add
     * button appends one entry at a time.
     */
    private val expiryCheckEntities: MutableList<ExpiryCheckReportEntitySurveyModel> = mutableListOf()
    private val inventorySettings: MutableList<GetInventoryCheckSettingReportBaseResponse.Data> = mutableListOf()
    /**
     * Earlier expiry rows for this outlet, filled by the repeat-order response and passed into
     * each rebuilt adapter; empty until that request succeeds.
     */
    private val outletExpiryData: MutableList<ExpiryCheckReportByOutletIdBaseResponse.Data> = mutableListOf()

    private lateinit var adapter: ExpiryCheckSurveyAdapter
    /**
     * First entry of the settings response, or null when the response list is empty; handed to the
     * adapter as-is.
     */
    private var inventorySettingData: GetInventoryCheckSettingReportBaseResponse.Data? = null

    /**
     * Options menu must be enabled here for onCreateOptionsMenu to be called and the search item
     * to appear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // The adapter is lateinit and only built after products load, so this guard keeps
                // typing in the search box before then from touching an unset adapter.
                if (productDetails.isNotEmpty()) adapter.filter.filter(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reads the store, task and report flags from the arguments, starts the settings-then-products
     * load, and captures the location once; the view is inflated without a parent and returned as
     * the fragment's root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_old_expiry_check_survey, null, false)
        val root = binding.root
        mService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getStringPref(activity, "mc_Id")
        val parentId = AppUtils.getStringPref(activity, "parentId")

        binding.etExpiredDate.setOnClickListener(this)
        binding.btnRepeatOrder.setOnClickListener(this)
        binding.btnSaveExpireCheck.setOnClickListener(this)
        binding.spnProducts.onItemSelectedListener = this

        // With no arguments, storeId, storeName and the flags keep their defaults of null and 0.
        arguments?.let {
            storeId = it.getString("storeId")
            storeName = it.getString("storeName")
            taskId = it.getInt("staticReportTaskId")
            multipleReportsFlag = it.getInt("isMultipleReports")
            taskOrOutletVisit = it.getInt("isTaskOrOutletVisit")
            val title = it.getString("titleName")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = title
        }

        // Starts the load chain: settings first, then products from the settings callback;
        // parentId comes from preferences.
        fetchInventorySettings(parentId)

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation throws SecurityException without location permission; the catch
        // leaves latitude, longitude and address at their defaults instead of crashing.
        try {
            val localGpsLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (localGpsLocation != null) {
                latitude = localGpsLocation.latitude
                longitude = localGpsLocation.longitude
                address = AppUtils.getAddressFromLocation(activity, latitude, longitude)
            }
        } catch (exception: SecurityException) {
            exception.printStackTrace()
        }

        return root
    }

    /**
     * Shows progress before the network check; on the no-network branch progress is hidden here,
     * otherwise the response callback hides it.
     */
    private fun fetchInventorySettings(parentId: String) {
        showProgressDialog()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getInventoryCheckSetting(parentId).enqueue(InventorySettingsCallback(this@OldExpiryCheckSurveyFragment))
            }
            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Nested class holding the fragment, so it reaches the fragment's private lists and views
     * through that reference rather than as an inner class.
     */
    class InventorySettingsCallback(private val fragment: OldExpiryCheckSurveyFragment) : ApiCallback<GetInventoryCheckSettingReportBaseResponse> {
        override fun onResponse(call: ApiCall<GetInventoryCheckSettingReportBaseResponse>, response: ApiResponse<GetInventoryCheckSettingReportBaseResponse>) {
            fragment.hideProgress()
            // The settings list is cleared on every response, so a failed status leaves it empty
            // and inventorySettingData keeps any earlier value.
            fragment.inventorySettings.clear()
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                val data = baseResponse.data
                fragment.inventorySettings.addAll(data)
                if (fragment.inventorySettings.isNotEmpty()) fragment.inventorySettingData = fragment.inventorySettings[0]
                // Products are requested only after a successful settings response; a failed
                // status or a null body stops the chain, and a null body shows no message.
                fragment.fetchProductDetails(fragment.mcId)
            } else baseResponse?.let { AppUtils.showMessage(fragment.binding.rootLayout, it.message) }
        }
        /**
         * Transport failures only hide progress; no message is shown and the product request is
         * never made.
         */
        override fun onFailure(call: ApiCall<GetInventoryCheckSettingReportBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }
    }

    private fun fetchProductDetails(mcId: String?) {
        showProgressDialog()
        NetworkHelper.checkNetwork(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getProductDetails(mcId).enqueue(ProductDetailsCallback(this@OldExpiryCheckSurveyFragment))
            }
            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    class ProductDetailsCallback(private val fragment: OldExpiryCheckSurveyFragment) : ApiCallback<ProductDetailsSurveyBaseResponse> {
        override fun onResponse(call: ApiCall<ProductDetailsSurveyBaseResponse>, response: ApiResponse<ProductDetailsSurveyBaseResponse>) {
            fragment.hideProgress()
            // Cleared before reading the body, so after a failed response the list is empty and
            // the search filter stays disabled.
            fragment.productDetails.clear()
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                fragment.productDetails.addAll(baseResponse.data)
                // An empty but successful list shows the no-data message and leaves the adapter
                // unbuilt.
                if (fragment.productDetails.size > 0) fragment.buildAdapter(fragment.productDetails, fragment.outletExpiryData)
                else AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            } else baseResponse?.let { AppUtils.showMessage(fragment.binding.rootLayout, it.message) }
        }
        override fun onFailure(call: ApiCall<ProductDetailsSurveyBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }
    }

    /**
     * Rebuilds the list from scratch; both the product callback and the repeat-order callback call
     * this, so the adapter always reflects the current product and outlet lists.
     */
    private fun buildAdapter(productDetailsList: List<ProductDetailsSurveyModel>, outletExpiryList: List<ExpiryCheckReportByOutletIdBaseResponse.Data>) {
        // Clears the old adapter from the RecyclerView before the new one is attached.
        binding.rvExpiryCheck.adapter = null
        // The lambda receives the adapter's current item list and replaces expiryCheckEntities
        // with it; a null list just empties the entities.
        adapter = ExpiryCheckSurveyAdapter(requireContext(), productDetailsList, inventorySettingData, outletExpiryList) { itemList ->
            expiryCheckEntities.clear()
            itemList?.let { expiryCheckEntities.addAll(it) }
        }
        binding.rvExpiryCheck.adapter = adapter
    }

    /**
     * Shows a non-cancellable success dialog whose OK button is the only way to dismiss it.
     */
    private fun showAlertDialog(message: String) {
        val alertDialog = AlertDialogBuilder(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_alert_success_dialog, null)
        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        view.findViewById<TextView>(R.id.tvMessage)!!.text = message
        alertDialog.setPositiveButton(R.string.alert_dialog_ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // When taskOrOutletVisit is 2, OK records the end-of-visit flag and navigates to the
            // dashboard; any other value just closes the dialog.
            if (taskOrOutletVisit == 2) {
                AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true)
                // Relies on navController, which is set in onViewCreated, so this must run after
                // the view is created.
                navController.navigate(R.id.action_oldExpiryCheckSurveyFragment_to_retailerOrderStoreDashboardFragment)
            }
        }
        alertDialog.show()
    }

    /**
     * Same progress and network pattern as the loaders; the report model is sent as built by the
     * save button.
     */
    private fun submitExpiryReport(reportModel: SubmitSurveyExpiryCheckOldReportModel) {
        showProgressDialog()
        NetworkHelper.checkNetwork(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.submitExpiryCheckReport(reportModel).enqueue(SubmitExpiryCheckCallback(this@OldExpiryCheckSurveyFragment))
            }
            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    class SubmitExpiryCheckCallback(private val fragment: OldExpiryCheckSurveyFragment) : ApiCallback<DataIntegerBaseResponse> {
        override fun onResponse(call: ApiCall<DataIntegerBaseResponse>, response: ApiResponse<DataIntegerBaseResponse>) {
            fragment.hideProgress()
            val baseResponse = response.body()
            // For 401, 403 or 500 the error body is parsed as JSON and its message field shown; a
            // parse failure is only logged.
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    if (response.errorBody() != null) {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        AppUtils.showMessage(fragment.binding.rootLayout, jObjError.getString("message"))
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            // Success is judged by the body's status flag, so an error code with no body shows at
            // most the error message and never the dialog.
            if (baseResponse != null && baseResponse.status) {
                fragment.showAlertDialog("Expiry Check Report Submitted Successfully")
            }
        }
        override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }
    }

    /**
     * Asks for the outlet's expiry data using the store id and the fixed value 1, as built by the
     * repeat-order button.
     */
    private fun submitRepeatOrder(model: SubmitExpiryCheckByOutletIdModel) {
        showProgressDialog()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.submitExpiryCheckByOutletId(model).enqueue(ExpiryCheckReportCallback(this@OldExpiryCheckSurveyFragment))
            }
            override fun onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    class ExpiryCheckReportCallback(private val fragment: OldExpiryCheckSurveyFragment) : ApiCallback<ExpiryCheckReportByOutletIdBaseResponse> {
        override fun onResponse(call: ApiCall<ExpiryCheckReportByOutletIdBaseResponse>, response: ApiResponse<ExpiryCheckReportByOutletIdBaseResponse>) {
            fragment.hideProgress()
            // Cleared first, so a failed status removes previously fetched outlet rows before the
            // error message shows.
            fragment.outletExpiryData.clear()
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.status) {
                // Null entries in the response are dropped before they are stored; a null data
                // list leaves outletExpiryData empty.
                baseResponse.data?.let { fragment.outletExpiryData.addAll(it.filterNotNull()) }
                // The adapter is rebuilt only when rows arrived, keeping the current list
                // otherwise.
                if (fragment.outletExpiryData.isNotEmpty()) {
                    fragment.buildAdapter(fragment.productDetails, fragment.outletExpiryData)
                }
            } else baseResponse?.let { AppUtils.showMessage(fragment.binding.rootLayout, it.message) }
        }
        override fun onFailure(call: ApiCall<ExpiryCheckReportByOutletIdBaseResponse>, t: Throwable) {
            fragment.hideProgress()
        }
    }

    /**
     * Dispatches on the clicked view's id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.edExpiredDate -> ViewUtils.showDatePicker(binding.etExpiredDate, activity)
            R.id.btnRepeatOrder -> submitRepeatOrder(SubmitExpiryCheckByOutletIdModel(storeId, 1))
            R.id.btnAddToCart -> {
                // The non-null assertions throw if an edit field's text is null.
                val expiryDate = binding.etExpiredDate.text!!.toString()
                val qty = binding.etQty.text!!.toString()
                val outerQty = binding.etOuterQty.text!!.toString()
                val caseQty = binding.etCaseQty.text!!.toString()

                // A blank or non-numeric field parses to 0, for example "12" gives 12 and "12a"
                // gives 0; quantity blanks are still caught by the checks below.
                val qtyInt = try { qty.toInt() } catch (e: NumberFormatException) { e.printStackTrace(); 0 }
                val outerQtyInt = try { outerQty.toInt() } catch (e: NumberFormatException) { e.printStackTrace(); 0 }
                val caseQtyInt = try { caseQty.toInt() } catch (e: NumberFormatException) { e.printStackTrace(); 0 }

                var focusView: View? = null
                // Clears errors left from the previous attempt so only the current failing field
                // shows one.
                binding.tilQty.isErrorEnabled = false
                binding.tilExpiredDate.isErrorEnabled = false

                // Checks run in order and stop at the first failure: product, then date, then
                // quantity, so at most one error appears per click.
                when {
                    // Position 0 is treated as no product chosen; the method returns at once, so
                    // no focus change happens.
                    binding.spnProducts.selectedItemPosition == 0 -> {
                        AppUtils.showMessage(binding.rootLayout, "Please Select Product")
                        return
                    }
                    TextUtils.isEmpty(expiryDate) -> { binding.tilExpiredDate.error = "Please Enter Date"; focusView = binding.etExpiredDate }
                    TextUtils.isEmpty(qty) -> { binding.tilQty.error = "Please Enter Qty"; focusView = binding.etQty }
                    else -> {
                        // Builds one item from the form, using the product id saved by
                        // onItemSelected, e.g. pieces 5, outer 0 and case 2 for inputs "5", "" and
                        // "2".
                        val expiryCheckReportEntity = ExpiryCheckReportEntitySurveyModel()
                        expiryCheckReportEntity.productId = selectedProductId
                        expiryCheckReportEntity.expiryDate = expiryDate
                        expiryCheckReportEntity.pieces = qtyInt
                        expiryCheckReportEntity.expiryOuter = outerQtyInt
                        expiryCheckReportEntity.expiryCase = caseQtyInt
                        expiryCheckEntities.add(expiryCheckReportEntity)
                        // Resets the form and the spinner to position 0 so the next item starts
                        // empty; selectedProductId keeps its old value until a new product is
                        // picked.
                        binding.etExpiredDate.setText("")
                        binding.etCaseQty.setText("")
                        binding.etOuterQty.setText("")
                        binding.etQty.setText("")
                        binding.spnProducts.setSelection(0)
                    }
                }
                focusView?.requestFocus()
            }
            R.id.btnSaveExpireCheck -> {
                val currentTime = AppUtils.getCurrentDate()
                val checkInTimeVal = AppUtils.getCurrentDateTime()
                // Saving is refused while no items have been gathered, whether from the adapter or
                // the add button.
                if (expiryCheckEntities.size > 0) {
                    val submitSurveyExpiryCheckOldReportModel = SubmitSurveyExpiryCheckOldReportModel()
                    submitSurveyExpiryCheckOldReportModel.agentId = mcId
                    submitSurveyExpiryCheckOldReportModel.storeId = storeId
                    submitSurveyExpiryCheckOldReportModel.storeName = storeName
                    submitSurveyExpiryCheckOldReportModel.taskId = taskId
                    submitSurveyExpiryCheckOldReportModel.latitude = latitude
                    submitSurveyExpiryCheckOldReportModel.longitude = longitude
                    submitSurveyExpiryCheckOldReportModel.address = address
                    submitSurveyExpiryCheckOldReportModel.version = "2.3.8"
                    submitSurveyExpiryCheckOldReportModel.reportDate = currentTime
                    submitSurveyExpiryCheckOldReportModel.checkInTimeVal = checkInTimeVal
                    // Passes the shared list itself, so the model carries whatever the list holds
                    // at this moment.
                    submitSurveyExpiryCheckOldReportModel.expiryCheckReportEntity = expiryCheckEntities
                    submitExpiryReport(submitSurveyExpiryCheckOldReportModel)
                } else AppUtils.showMessage(binding.rootLayout, "Please add at least one item")
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Ignores other spinners and position 0; for example position 3 selects productDetails[2].
        if (parent.id == R.id.spnProducts && position > 0) selectedProductId = productDetails[position - 1].productId
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { /* do nothing */ }

    /**
     * The nav controller and the add-button listener are set here, after the view exists, and the
     * success dialog depends on that controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        binding.btnAddToCart.setOnClickListener(this)
    }

    companion object {
        private val TAG = ExpiryCheckSurveyFragment::class.java.simpleName
    }
}
