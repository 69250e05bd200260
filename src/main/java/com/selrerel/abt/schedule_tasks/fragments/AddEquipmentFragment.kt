/*
 * Drives a form screen for adding a new equipment asset to a customer, for editing an existing one
 * when moduleId is 457, and for registering a new client outlet inline. Selections cascade through
 * chained network calls. Choosing a category loads brands, and a brand loads models. A customer
 * either loads that customer's assets (edit mode) or starts the request handled by
 * AddEquipmentCategoriesCallback. Each list response rebuilds an ArrayAdapter whose slot 0 is a
 * prompt, so spinner position p maps to list index p - 1. Every request shows progress, checks
 * connectivity and enqueues a nested callback class that calls reloadData on both response and
 * failure. Those callbacks write straight into this fragment's internal lists and views, so
 * binding and mService must be set in onCreateView and onViewCreated before any load runs.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.api.ApiService
import app.databinding.AddEquipmentBinding
import app.databinding.DynamicFormBinding
import android.widget.Spinner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAssetDetailsModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.checkin.MonthYearPickerDialogFragment
import app.geo.TimeUtils
import app.util.ApiClientFactory
import app.util.Constants
import app.util.DateTimePickers
import app.util.InputLengthUtils
import app.util.NetworkUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.ScannerActivity
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.AddAssetModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.EditAssetDetailsModel
import jl.AppLogger

/**
 * Acts as its own click and spinner listener, so onClick and onItemSelected dispatch on view id
 * for every button and spinner wired in onViewCreated and in the callbacks.
 */
class AddEquipmentFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Backs the model spinner and is read at position - 1 by the spinnerModel branch.
     * BrandModelsCallback refills it and always appends an entry named "Add New" with id 0 at the
     * end.
     */
    internal var assetModelsList: MutableList<CustomerAssetsSerialNumberModel> = mutableListOf()
    /**
     * Outlets from the last successful AgentOutletsCallback response. Its emptiness decides
     * whether submit insists on a customer being picked.
     */
    internal var customersList: MutableList<AgentOutletsByOutletTypeWithDistanceModel> = mutableListOf()
    /**
     * Assets of the selected customer, from AssetOwnerDetailsCallback. The list is cleared at the
     * start of every response, error responses included.
     */
    internal var assetOwnersList: MutableList<AssetOwnerDetailsModel> = mutableListOf()
    /**
     * Read from shared preferences under mc_Id in onViewCreated and passed to most requests. It is
     * empty until then.
     */
    internal var mcId: String = ""
    /**
     * Mode taken from the arguments. 457 edits an existing asset. 400 shows the store name from
     * the arguments, hides rows 4, 6 and 7, and after success navigates to the task schedule
     * detail screen. Any other value uses the plain add flow.
     */
    internal var moduleId: Int = 0
    /**
     * Seeded from the storeName argument and replaced by the customer spinner. When non-empty,
     * AgentOutletsCallback preselects the outlet whose name matches this exact text.
     */
    internal var customerName: String = ""
    /**
     * Assigned in onCreateView. Callbacks and listeners read it, so any access before inflation
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AddEquipmentBinding

    /**
     * Created in onViewCreated before loadAssetOwners sends the first request. Every load method
     * and QrAssetRetryTask read it.
     */
    internal lateinit var mService: ApiService

    /**
     * Turns the outlets for a chosen client type and route into the customer spinner's items.
     */
    class AgentOutletsCallback(
        private val fragment: AddEquipmentFragment
    ) : ApiCallback<AgentOutletsByOutletTypeWithDistanceBaseResponse?> {
        override fun onResponse(
            call: ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse?>,
            response: ApiResponse<AgentOutletsByOutletTypeWithDistanceBaseResponse?>
        ) {
            // Progress ends before anything else, so the early return further down still leaves
            // the screen usable.
            fragment.reloadData()
            val body = response.body()
            // A null body or a false status leaves the previous customersList and adapter
            // untouched and only shows the no-data snackbar.
            if (body != null && body.status) {
                fragment.customersList.clear()
                if (!body.data.isEmpty()) {
                    fragment.customersList.addAll(body.data)
                }
                if (fragment.customersList.size > 0) {
                    // One extra slot for the prompt. With three outlets the array has four
                    // entries, the prompt at 0 and the outlets at 1 to 3, which matches the
                    // position - 1 lookup in onItemSelected.
                    val countries = arrayOfNulls<String>(fragment.customersList.size + 1)
                    countries[0] = "Select Customer"
                    for (model in fragment.customersList) {
                        // indexOf returns the first element equal to model. For entries that do
                        // not compare equal, this is the element's own index.
                        countries[fragment.customersList.indexOf(model) + 1] =
                            model.outletName
                    }
                    // If the fragment is detached, context is null and the whole handler returns
                    // here. The spinner is not touched, although customersList was already
                    // refilled.
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.context ?: return,
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner3.setAdapter(dataAdapter)
                    fragment.binding.spinner3.setTitle("Select Customer")
                    // getPosition gives the index of the first item equal to customerName, or -1
                    // when no outlet has that exact name.
                    if (fragment.customerName.isNotEmpty()) {
                        fragment.binding.spinner3.setSelection(
                            dataAdapter.getPosition(fragment.customerName),
                            true
                        )
                    }
                    // The listener is attached only after the adapter and preselection are in
                    // place, so onItemSelected reads the freshly filled customersList.
                    fragment.binding.spinner3.setOnItemSelectedListener(fragment)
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

        /**
         * A failed call only ends progress. No message is shown and the spinner keeps its old
         * items.
         */
        override fun onFailure(
            call: ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse?>,
            t: Throwable
        ) {
            fragment.reloadData()
        }
    }


    /**
     * Shows the selected customer's assets in edit mode, then chains to loadCustomers. That chain
     * does not run when the call fails outright or when the fragment has lost its context.
     */
    class AssetOwnerDetailsCallback(
        private val fragment: AddEquipmentFragment
    ) : ApiCallback<AssetOwnerDetailsBaseResponse?> {
        override fun onResponse(
            call: ApiCall<AssetOwnerDetailsBaseResponse?>,
            response: ApiResponse<AssetOwnerDetailsBaseResponse?>
        ) {
            fragment.reloadData()
            // The list is cleared before the status is checked, so even an error response empties
            // the asset list.
            fragment.assetOwnersList.clear()
            val body = response.body()
            // For these codes the server text is read from the error body's JSON "message" field.
            // Bad JSON or a missing field lands in the catch, which only prints the stack trace.
            // Processing continues below either way.
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    if (response.errorBody() != null) {
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            JSONObject(
                                response.errorBody()!!
                                    .string()
                            ).getString("message")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A null body falls to the else branch, which shows no message and still calls
            // loadCustomers.
            if ((body != null) && (body.status)) {
                if (body.data != null) {
                    fragment.assetOwnersList.addAll(body.data)
                }
                if (fragment.assetOwnersList.isNotEmpty()) {
                    fragment.binding.row1.setVisibility(View.VISIBLE)
                    // Each item joins asset name and serial with " - ", for example "Chiller -
                    // SN12". Slot 0 holds the prompt.
                    val countries =
                        arrayOfNulls<String>(fragment.assetOwnersList.size + 1)
                    countries[0] = "Select Asset Name"
                    for (model in fragment.assetOwnersList) {
                        countries[fragment.assetOwnersList.indexOf(model) + 1] =
                            model.assetName + " - " + model.serialNumber
                    }
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.context ?: return,
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner7.setAdapter(dataAdapter)
                    fragment.binding.spinner7.setOnItemSelectedListener(fragment)
                    // Next step of the chain: once the assets are shown, the customer request for
                    // mcId is sent.
                    fragment.loadCustomers(fragment.mcId)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                    fragment.loadCustomers(fragment.mcId)
                }
            } else {
                // A false status shows the server's message; a null body shows nothing.
                if (body != null) {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        body.message
                    )
                }
                fragment.loadCustomers(fragment.mcId)
            }
        }

        /**
         * On failure the chain stops here and loadCustomers is not called.
         */
        override fun onFailure(call: ApiCall<AssetOwnerDetailsBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }


    /**
     * Builds the model spinner for the chosen brand and always adds an "Add New" choice after the
     * server's models.
     */
    class BrandModelsCallback(private val fragment: AddEquipmentFragment): ApiCallback<GetAssetsModelsBasedOnBrandIdBaseResponse?> {
        override fun onResponse(
            call: ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse?>,
            response: ApiResponse<GetAssetsModelsBasedOnBrandIdBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()
            // A null body or a false status keeps the old assetModelsList and adapter.
            if (body != null && body.status) {
                fragment.assetModelsList.clear()
                if (!body.data.isEmpty()) {
                    fragment.assetModelsList.addAll(body.data)
                }
                // The extra entry has id 0 and the name "Add New". The spinnerModel handler
                // recognises it by that name and shows headerLayout instead of filling the form.
                val model = CustomerAssetsSerialNumberModel()
                model.setId(0)
                model.setName("Add New")
                fragment.assetModelsList.add(model)
                // The "Add New" entry was just appended, so the size is at least 1 here.
                if (fragment.assetModelsList.size > 0) {
                    // With two models from the server the array holds four entries: the prompt,
                    // model 1, model 2 and "Add New".
                    val countries =
                        arrayOfNulls<String>(fragment.assetModelsList.size + 1)
                    countries[0] = "Select Model"
                    for (m in fragment.assetModelsList) {
                        countries[fragment.assetModelsList.indexOf(m) + 1] =
                            m.getName()
                    }
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner4.setAdapter(dataAdapter)
                    fragment.binding.spinner4.setTitle("Select Model")
                    fragment.binding.spinner4.setOnItemSelectedListener(fragment)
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

        override fun onFailure(
            call: ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse?>,
            t: Throwable
        ) {
            fragment.reloadData()
        }
    }


    /**
     * Handles the add-asset response. It keeps the submitted model so the success path can
     * describe the new asset without another request.
     */
    class SubmitAssetCallback(
        private val fragment: AddEquipmentFragment, private val submitData: SubmitAssetDetailsModel
    ) : ApiCallback<DataIntegerBaseResponse?> {

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse?>,
            response: ApiResponse<DataIntegerBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()

            // The JSON "message" from the error body is shown for 401, 403 and 500. Parse errors
            // are printed and swallowed, and processing continues.
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    response.errorBody()?.let {
                        val message = JSONObject(it.string()).getString("message")
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            message
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A null body or a false status ends here silently, after progress has been hidden.
            if (body != null && body.status) {

                val data = body.data
                // Combines the response's data value with the fields sent in submitData. The
                // contact and client status fields are set to null here.
                val result = GetAssetDetailsByQRCodeBaseResponse.Data(
                    data,
                    submitData.assetName,
                    customerId = submitData.customerId,
                    model = submitData.model,
                    modelNumber = submitData.modelNumber,
                    serialNumber = submitData.serialNumber,
                    address = submitData.address,
                    customerName = submitData.customerName,
                    customerContactNumber = null,
                    contactPersonName = null,
                    clientStatus = null,
                    clientStatusName = null
                )

                // In the 400 flow the success dialog leads back to the task schedule detail
                // screen. In other flows the user is offered a job on the new asset, and result is
                // passed on to the client detail screen.
                if (fragment.moduleId == 400) {
                    fragment.onSubmitSuccess("Asset Added Successfully.")
                } else {
                    fragment.onQrCodeAssetLoaded(
                        "Asset Added Successfully. \n Do you want to do a job on this equipment?",
                        result,
                    )
                }
            }
        }

        override fun onFailure(call: ApiCall<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }


    /**
     * Handles the edit-asset response used when moduleId is 457.
     */
    class UpdateAssetCallback(private val fragment: AddEquipmentFragment) :
        ApiCallback<DataStringBaseResponse?> {
        override fun onResponse(
            call: ApiCall<DataStringBaseResponse?>,
            response: ApiResponse<DataStringBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    if (response.errorBody() != null) {
                        val message =
                            JSONObject(response.errorBody()!!.string()).getString("message")
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            message
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only a true status opens the dialog. Its OK handler then picks the target screen
            // from moduleId.
            if (body != null && body.status) {
                fragment.onSubmitSuccess("Asset Updated Successfully.")
            }
        }

        override fun onFailure(call: ApiCall<DataStringBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }

    /**
     * Runs the QR-code asset lookup once connectivity is confirmed. Null inputs become empty
     * strings before the request model is built.
     */
    class QrAssetRetryTask(
        private val qrCode: String?,
        private val uri: String?,
        private val fragment: AddEquipmentFragment) : NetworkHelper.NetworkCallback {
        override fun onConnected() {
            val model = AssetsByQRCodeModel(qrCode.orEmpty(), uri.orEmpty())
            val apiService: ApiService = fragment.mService
            // The lookup response goes to AddEquipmentQrCodeCallback, which receives this
            // fragment.
            apiService.getAssetsByQrCode(model).enqueue(AddEquipmentQrCodeCallback(fragment))
        }

        /**
         * When offline it shows the no-network snackbar and ends progress. Nothing is retried
         * automatically, so the scan has to be repeated.
         */
        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.reloadData()
        }
    }

    /**
     * Seeded from the storeId argument and replaced by the customer spinner. An empty id from the
     * spinner reveals the new-client name field.
     */
    internal var customerId: String = ""
    /**
     * Read only in the Yes handler of showQrCodeResultDialog. That handler throws
     * UninitializedPropertyAccessException if this has not been assigned by then.
     */
    internal lateinit var agentTaskScheduleModel: AddScheduleTaskFormDataModel

    /**
     * Selected client type id. It feeds loadClientsByType and becomes the new outlet's type.
     */
    internal var outletTypeId: Int = 0
    /**
     * Selected route id, 0 until a route is picked. Picking a route loads nothing, so the value
     * only takes effect on the next client-type selection or when a new outlet is built.
     */
    internal var routeId: Int = 0
    /**
     * categoryName, brandName and modelName hold the display text of the current selections and
     * are sent only in the edit request.
     */
    internal var categoryName: String = ""
    internal var brandName: String = ""
    internal var modelName: String = ""
    /**
     * categoryId, brandId and assetModelId go into the add request, and the first two also into
     * submitNewAsset. Each stays 0 until its spinner is used.
     */
    internal var categoryId: Int = 0
    internal var brandId: Int = 0
    internal var assetModelId: Int = 0
    internal var mcName: String = ""
    internal var parentId: String = ""
    /**
     * Id of the asset picked in the asset spinner, which the edit request targets. It stays 0 if
     * none was picked.
     */
    internal var assetOwnerId: Int = 0

    /**
     * Last known network location, set in onCreateView. Both values stay 0.0 when there is no fix
     * or the location permission is missing.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0

    /**
     * Address resolved from that location, empty when there is no fix. It is copied into the
     * outlet address field at location position 0 and sent with add and edit requests.
     */
    internal var address: String = ""
    /**
     * Read from preferences. A value of 1 disables the location spinner and makes the address
     * field non-focusable.
     */
    internal var editAddressFlag: Int = 0
    /**
     * When 0, the status spinner maps position 0 to clientStatusId 1 and position 1 to 0. Any
     * other value leaves clientStatusId unchanged.
     */
    internal var updateClientStatusFlag: Int = 0
    /**
     * Country from preferences. It sets the phone length limit and the outlet phone check.
     */
    internal var countryId: Int = 0
    /**
     * 1 means the resolved address is used and 2 means the user types one. It is set by the
     * location spinner and read when an outlet is built.
     */
    internal var addressSource: Int = 0
    /**
     * clientStatusId and clientStatusName are sent with a new outlet. The name is always the
     * status spinner's current text.
     */
    internal var clientStatusId: Int = 0
    internal var clientStatusName: String = ""
    /**
     * These lists back spinners whose handlers index them at position - 1. Each list's order must
     * therefore match its adapter, with the prompt excluded.
     */
    internal val outletTypesModelList: MutableList<OutletTypeListModel> = mutableListOf()
    internal val routesList: MutableList<RoutesModel> = mutableListOf()
    internal val assetCategoriesList: MutableList<CustomerAssetsSerialNumberModel> = mutableListOf()
    internal val assetBrandsList: MutableList<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> =
        mutableListOf()
    internal val assetOwnerDetailsList: MutableList<AssetOwnerDetailsModel> = mutableListOf()
    /**
     * Inflates the layout and reads the last known network location once, resolving it to an
     * address before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddEquipmentBinding.inflate(inflater, container, false)

        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation throws SecurityException without location permission. Catching it
        // lets the screen still open, with coordinates at 0.0 and an empty address.
        try {
            val lastKnownLocationNW: Location? =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // A null fix leaves latitude, longitude and address at their defaults.
            if (lastKnownLocationNW != null) {
                this.latitude = lastKnownLocationNW.latitude
                this.longitude = lastKnownLocationNW.longitude
                address = TimeUtils.getCompleteAddressString(
                    activity,
                    latitude,
                    longitude
                )
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Sets up the service and the preference values, applies the mode from the arguments, wires
     * the listeners and starts the first request. mService has to be assigned before any load
     * below runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        editAddressFlag =
            AppUtils.getSharedPrefIntData(requireContext(), Constants.editClientAddressKey).toInt()
        countryId = AppUtils.getSharedPrefIntData(activity, "countryId").toInt()
        updateClientStatusFlag =
            AppUtils.getSharedPrefIntData(requireContext(), "updateClientStatus").toInt()
        // Without arguments, moduleId stays 0, customerId and customerName stay empty, and no
        // mode-specific layout change is made.
        arguments?.let {
            val titleName: String? = it.getString("titleName")
            moduleId = it.getInt("moduleId")
            val flowType: Int = it.getInt("flowType")
            // toString on a missing String yields the text "null". An absent storeId or storeName
            // therefore becomes "null" rather than empty, and customerName then counts as
            // non-empty.
            customerId = arguments?.getString("storeId").toString()
            customerName = arguments?.getString("storeName").toString()
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            AppLogger.logger.log("module id " + moduleId + " flowType " + flowType)
            // 457 only relabels the submit button. The customer and asset lists for editing come
            // through the spinner chain.
            if (moduleId == 457) {
                binding.secondButton.text = getString(R.string.update_eqipment)

            } else if (moduleId == 400 || flowType == 1) {
                // The store name from the arguments is shown in input5, and the customer request
                // for mcId is sent right away.
                binding.layout6.visibility = View.VISIBLE
                binding.input5.setText(customerName)

                binding.row7.visibility = View.GONE
                binding.row6.visibility = View.GONE
                binding.row4.visibility = View.GONE
                loadCustomersByMcId(mcId)
            }
        }

        // Worked example: countryId 83 gives 10 and countryId 5 gives 12. The same limit caps the
        // phone input and sets the counter.
        val maxPhoneNumberLength: Int = if (countryId == 0 || countryId == 83) {
            10
        } else {
            12
        }
        InputLengthUtils.setMaxLength(binding.includeAddNewOutlet.edPhoneNumber, maxPhoneNumberLength)
        binding.includeAddNewOutlet.tilPhoneNumber.counterMaxLength = maxPhoneNumberLength
        val adapterOutletLocation = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel)
        )
        binding.includeAddNewOutlet.spinnerClientLocation.adapter = adapterOutletLocation
        binding.includeAddNewOutlet.spinnerClientLocation.onItemSelectedListener = this
        // Posted so it runs after the spinner is laid out. When it reaches onItemSelected,
        // position 0 sets addressSource to 1 and copies address into the address field.
        binding.includeAddNewOutlet.spinnerClientLocation.post(Runnable {
            binding.includeAddNewOutlet.spinnerClientLocation.setSelection(0, true)
        })
        // With editAddressFlag 1 the user cannot switch to a typed address, so addressSource keeps
        // its position-0 value.
        binding.includeAddNewOutlet.spinnerClientLocation.isEnabled =
            editAddressFlag != 1

        val updateClientStatusAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.update_client_status_old)
        )
        binding.includeAddNewOutlet.spinnerUpdateStatus.adapter = updateClientStatusAdapter
        binding.includeAddNewOutlet.spinnerUpdateStatus.onItemSelectedListener = this


        binding.secondButton.setOnClickListener(this)
        binding.input8.setOnClickListener(this)
        binding.input15.setOnClickListener(this)
        binding.input1.setOnClickListener(this)
        binding.thirdButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.photoView.setOnClickListener(this)
        binding.input7.setOnClickListener(this)
        binding.includeAddNewOutlet.btnAddOutlet.setOnClickListener(this)
        binding.includeAddNewOutlet.btnSubmitOutlet.setOnClickListener(this)
        // The status row starts hidden. clientStatusName is still read from its spinner's selected
        // item whenever that listener fires.
        binding.includeAddNewOutlet.layoutUpdateStatus.visibility = View.GONE
        // First request of the screen: it fetches the schedule-task form data for mcId through
        // AddEquipmentFormDataCallback.
        loadAssetOwners(mcId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows progress, then either enqueues the form-data request or, when offline, shows the
     * no-network snackbar and ends progress. The load and submit methods below all follow this
     * shape, and each callback's reloadData balances the showProgress.
     */
    private fun loadAssetOwners(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAddScheduleTaskForm(mcId)
                    .enqueue(AddEquipmentFormDataCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Requests the models for brandId under mcId. BrandModelsCallback rebuilds the model spinner
     * from the result.
     */
    private fun loadAssetModels(mcId: String, brandId: Int?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAssetModels(mcId, brandId)
                    .enqueue(BrandModelsCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Requests the brands of the chosen category. AddEquipmentBrandsCallback handles the result.
     */
    private fun loadBrands(categoryId: Int?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAssetBrandsByCategoryId(categoryId)
                    .enqueue(AddEquipmentBrandsCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Runs on start in the 400 or flowType 1 flow, after a customer is picked outside edit mode,
     * and after the asset list in edit mode. It sends mcId to getAssetsBrandsByCategoryId and
     * hands the result to AddEquipmentCategoriesCallback.
     */
    private fun loadCustomersByMcId(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAssetsBrandsByCategoryId(mcId)
                    .enqueue(AddEquipmentCategoriesCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Used only in edit mode. It asks for the chosen customer's assets, passing the last known
     * coordinates, and its callback then chains to loadCustomers.
     */
    private fun loadCustomersByLocation(customerId: String, latitude: Double, longitude: Double) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getAssetOwnerDetailsByOutlet(customerId, latitude, longitude)
                    .enqueue(AssetOwnerDetailsCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Fetches the outlets for one client type and route, passing the last known coordinates. These
     * are 0.0 when no fix was found.
     */
    private fun loadClientsByType(
        mcId: String,
        outletTypeId: Int,
        routeId: Int,
        latitude: Double,
        longitude: Double
    ) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getOutletsWithDistanceByRouteAndType(
                    mcId,
                    outletTypeId,
                    routeId,
                    latitude,
                    longitude
                ).enqueue(AgentOutletsCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Shows progress and leaves the rest to QrAssetRetryTask. That task sends the lookup once
     * connected, or ends progress with a message.
     */
    private fun loadAssetByQrCode(qrCode: String?, mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, QrAssetRetryTask(mcId, qrCode, this))
    }

    /**
     * Fills the client type spinner with a prompt at slot 0 and the type names after it. With
     * types A and B the items are the prompt, A and B, and position 2 selects B.
     */
    private fun populateOutletTypeSpinner(list: List<OutletTypeListModel>) {
        val arr = arrayOfNulls<String>(list.size + 1)
        arr[0] = "Select Client Type"

        list.forEach{
            arr[list.indexOf(it)+1] = it.typeName
        }
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            arr
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner6.adapter = adapter
        binding.spinner6.onItemSelectedListener = this
    }

    /**
     * Asks whether to start a job on the asset. Yes passes the asset and agentTaskScheduleModel as
     * parcelables to the client detail screen, and No returns to the dashboard. The dialog is not
     * cancelable, so it closes only through one of its two buttons.
     */
    private fun showQrCodeResultDialog(
        message: String?,
        getAssetDetailsResponse: GetAssetDetailsByQRCodeBaseResponse.Data
    ) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.MaterialAlertDialog_rounded
        )
        materialAlertDialogBuilder.setTitle(R.string.success_alert)
        materialAlertDialogBuilder.setMessage(message)
        materialAlertDialogBuilder.setCancelable(false)
        materialAlertDialogBuilder.setPositiveButton(
            R.string.yes_btn,
            fun(_: DialogInterface?, _: Int) {
                val bundle = Bundle()
                bundle.putParcelable("QrCodeAssetClientData", getAssetDetailsResponse)
                bundle.putParcelable("taskFormData", agentTaskScheduleModel)
                findNavController()
                    .navigate(R.id.action_addEquipmentFragment_to_viewClientDetailFragment, bundle)
            })
        materialAlertDialogBuilder.setNegativeButton(
            R.string.no_btn,
            fun(_: DialogInterface?, _: Int) {
                findNavController().navigate(R.id.action_addEquipmentFragment_to_dashboardFragment)
            })
        materialAlertDialogBuilder.show()
    }

    /**
     * Has a single OK button. moduleId 400 goes to the task schedule detail screen and any other
     * value goes to the dashboard. It is used after both add and update.
     */
    private fun showSuccessDialog(message: String) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.MaterialAlertDialog_rounded
        )
        materialAlertDialogBuilder.setTitle(R.string.success_alert)
        materialAlertDialogBuilder.setMessage(message)
        materialAlertDialogBuilder.setCancelable(false)
        materialAlertDialogBuilder.setNegativeButton(
            R.string.alert_dialog_ok,
            fun(_: DialogInterface?, _: Int) {
                if (moduleId == 400) {
                    AppLogger.logger.log("success dialog $moduleId")
                    findNavController()
                        .navigate(R.id.action_addEquipmentFragment_to_taskScheduleDetailFragment)
                } else {
                    findNavController()
                        .navigate(R.id.action_addEquipmentFragment_to_dashboardFragment)
                }
            })
        materialAlertDialogBuilder.show()
    }

    /**
     * Sends the new outlet. AddEquipmentAddOutletCallback also receives the model the request was
     * built from.
     */
    private fun submitNewOutlet(outletDetail: AddOutletModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.addOutlet(outletDetail).enqueue(
                    AddEquipmentAddOutletCallback(
                        this@AddEquipmentFragment,
                        outletDetail
                    )
                )
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Sends a new asset model built from the "Add New" form. Its callback also receives the
     * submitted model.
     */
    private fun submitNewAsset(addAssetModel: AddAssetModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.addAssetModel(addAssetModel).enqueue(
                    AddEquipmentAddAssetCallback(
                        this@AddEquipmentFragment,
                        addAssetModel
                    )
                )
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Sends the add request. SubmitAssetCallback keeps the model to build the asset for the
     * follow-up dialog.
     */
    private fun submitAssetDetails(submitAssetDetailsModel: SubmitAssetDetailsModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.addAssetDetails(submitAssetDetailsModel).enqueue(
                    SubmitAssetCallback(
                        this@AddEquipmentFragment,
                        submitAssetDetailsModel
                    )
                )
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Sends the edit request for assetOwnerId. UpdateAssetCallback shows the update dialog on
     * success.
     */
    private fun updateAssetDetails(editAssetModel: EditAssetDetailsModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.editCustomerAssetDetails(editAssetModel)
                    .enqueue(UpdateAssetCallback(this@AddEquipmentFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                reloadData()
            }
        })
    }

    /**
     * Dispatches on view id. Date fields open pickers and the scan icon starts the scanner. Each
     * of the three buttons validates its form in field order and marks only the first empty field.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edManufactureYear -> {
                val datePickerDialogFragment = MonthYearPickerDialogFragment()
                // Only the year is written to the field. The month and day from the picker are
                // ignored.
                datePickerDialogFragment.setOnDateSetListener { datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, dayOfMonth: Int ->
                    binding.input8.setText(selectedYear.toString())
                }
                fragmentManager?.let {
                    datePickerDialogFragment.show(
                        it,
                        "MonthYearPickerDialog"
                    )
                }
            }
            R.id.edWarrantyEffectiveDate -> {
                DateTimePickers.showDatePickerSimpleNoLimit(binding.input15, activity)
            }
            R.id.edAMCDueDate -> {
                DateTimePickers.showDatePickerSimpleInput(binding.input1, activity)
            }
            R.id.edInstallationDate -> {
                DateTimePickers.showDatePickerSimpleInput(binding.input7, activity)
            }
            R.id.buttonUnknown -> {
                // Writes a fixed text into the serial field, so the serial-number check on submit
                // passes.
                binding.input14.setText("")
                binding.input14.setText("dummy001")
            }
            // Request code 3 routes the scanned value into the QR code field in onActivityResult.
            R.id.imageViewBarCodeScan -> startActivityForResult(
                Intent(
                    activity,
                    ScannerActivity::class.java
                ), 3
            )
            R.id.buttonAddModel -> {
                val assetModel = binding.input9.text!!.toString()
                val assetNumber = binding.input3.text.toString()
                val assetDesc = binding.input2.text.toString()

                // Errors from the previous attempt are cleared first, so only the field that fails
                // now shows one.
                binding.layout2.isErrorEnabled = false
                binding.layout4.isErrorEnabled = false
                binding.layout3.isErrorEnabled = false
                var view: View? = null
                // Checks run top to bottom and stop at the first empty field. With a model name
                // and an empty model number, layout4 gets the error and input3 takes focus. The
                // asset is sent with the current brandId and categoryId only when all three fields
                // are filled.
                when {
                    assetModel.isEmpty() -> {
                        view = binding.input9
                        binding.layout2.error = "Please enter Model"
                    }
                    assetNumber.isEmpty() -> {
                        view = binding.input3
                        binding.layout4.error = "Please enter Model Number"
                    }
                    assetDesc.isEmpty() -> {
                        view = binding.input2
                        binding.layout3.error = "Please enter Model Desc"
                    }
                    else -> {
                        submitNewAsset(
                            AddAssetModel(
                                brandId,
                                categoryId,
                                assetModel,
                                0,
                                1,
                                parentId,
                                assetNumber,
                                null,
                                assetDesc
                            )
                        )
                    }
                }
                // Focus moves to the failing field. On success view stays null and nothing is
                // focused.
                view?.requestFocus()
            }
            R.id.btnAddOutlet -> {
                val clientName = binding.includeAddNewOutlet.edClientName.text!!.toString()
                val retailerId = binding.includeAddNewOutlet.edRetailerId.text!!.toString()
                val phoneNumber = binding.includeAddNewOutlet.edPhoneNumber.text!!.toString()
                val mailId = binding.includeAddNewOutlet.edMailId.text!!.toString()
                val clientAddress = binding.includeAddNewOutlet.edAddress.text!!.toString()

                binding.includeAddNewOutlet.tilClientName.isErrorEnabled = false
                binding.includeAddNewOutlet.tilRetailerId.isErrorEnabled = false
                binding.includeAddNewOutlet.tilMailId.isErrorEnabled = false
                binding.includeAddNewOutlet.tilAddress.isErrorEnabled = false
                binding.includeAddNewOutlet.tilPhoneNumber.isErrorEnabled = false
                var view: View? = null
                when {
                    // Only the client name and phone are checked. Retailer id, mail and address
                    // may be sent empty.
                    clientName.isEmpty() -> {
                        view = binding.includeAddNewOutlet.edClientName
                        binding.includeAddNewOutlet.tilClientName.error = "Please enter Client Name"
                    }
                    phoneNumber.isEmpty() -> {
                        view = binding.includeAddNewOutlet.edPhoneNumber
                        binding.includeAddNewOutlet.tilPhoneNumber.error = "Please enter Contact Number"
                    }
                    // countries 0 and 83 use 10-digit numbers, all others 12 digits
                    (countryId == 0 || countryId == 83) && phoneNumber.length < 10 -> {
                        view = binding.includeAddNewOutlet.edPhoneNumber
                        binding.includeAddNewOutlet.tilPhoneNumber.error = "Please enter valid Contact Number"
                    }
                    // Worked example: in a 12-digit country a 10-digit number fails here. Input
                    // longer than the limit is already blocked by the max length set in
                    // onViewCreated.
                    countryId != 0 && countryId != 83 && phoneNumber.length < 12 -> {
                        view = binding.includeAddNewOutlet.edPhoneNumber
                        binding.includeAddNewOutlet.tilPhoneNumber.error = "Please enter valid Contact Number"
                    }
                    else -> {
                        val addOutletModel = AddOutletModel()
                        addOutletModel.outletName = clientName
                        addOutletModel.retailerId = retailerId
                        addOutletModel.address = clientAddress
                        // Position 1 of the location spinner sets addressSource to 2. Coordinates
                        // are then sent as 0.0, 0.0 with an empty image, while any other source
                        // sends the last known network location.
                        if (addressSource == 2) {
                            addOutletModel.latitude = 0.0
                            addOutletModel.langitude = 0.0
                            addOutletModel.image = ""
                        } else {
                            addOutletModel.latitude = latitude
                            addOutletModel.langitude = longitude
                        }
                        // The outlet takes the current mcId, route, client type and status.
                        // routeId and outletTypeId are 0 if their spinners were never used.
                        addOutletModel.mcId = mcId
                        addOutletModel.allow = 1
                        addOutletModel.phoneNum = phoneNumber
                        addOutletModel.mailId = mailId
                        addOutletModel.source = 0
                        addOutletModel.routeId = routeId
                        addOutletModel.clientStatus = clientStatusId
                        addOutletModel.clientStatusName = clientStatusName
                        addOutletModel.type = outletTypeId
                        submitNewOutlet(addOutletModel)
                    }
                }
                view?.requestFocus()
            }
            R.id.buttonSubmit -> {
                val modelNumber = binding.input10.text!!.toString()
                val assetName = binding.input4.text!!.toString()
                val serialNumber = binding.input14.text!!.toString()
                val description = binding.input6.text!!.toString()
                val rating = binding.input13.text!!.toString()
                val manufactureYear = binding.input8.text!!.toString()
                val installationDate = binding.input7.text!!.toString()
                val amcDueDate = binding.input1.text!!.toString()
                val warrantyEffectiveDays = binding.input11.text!!.toString()
                val qrCodeNumber = binding.input12.text!!.toString()
                var view: View? = null
                binding.layout5.isErrorEnabled = false
                binding.layout14.isErrorEnabled = false
                binding.layout8.isErrorEnabled = false
                binding.layout11.isErrorEnabled = false
                // A client must be picked only when a customer list has been loaded. With an empty
                // list, submit goes on with whatever customerId came from the arguments or an
                // earlier selection.
                if (customersList.isNotEmpty() && binding.spinner3.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Select Client Name"
                    )
                    return
                }
                when {
                    // Only the asset name and serial number are required; the other fields may be
                    // empty.
                    assetName.isEmpty() -> {
                        view = binding.input4
                        binding.layout5.error = "Please Enter Asset Name*"
                    }
                    serialNumber.isEmpty() -> {
                        view = binding.input14
                        binding.layout14.error = "Please Enter Serial Number"
                    }
                    else -> {
                        // Edit path. manufactureYear.toInt throws NumberFormatException if input8
                        // is empty or not a number. The installation date text is converted to a
                        // long by TimeUtils before sending.
                        if (moduleId == 457) {
                            val installationDateLong =
                                TimeUtils.convertStringDateToLong(installationDate)
                            updateAssetDetails(
                                EditAssetDetailsModel(
                                    assetOwnerId,
                                    assetName,
                                    description,
                                    customerId,
                                    categoryName,
                                    brandName,
                                    modelName,
                                    modelNumber,
                                    serialNumber,
                                    rating,
                                    manufactureYear.toInt(),
                                    installationDateLong,
                                    address,
                                    this.latitude,
                                    longitude,
                                    0.0,
                                    0.0,
                                    0,
                                    0,
                                    routeId,
                                    0,
                                    0,
                                    parentId,
                                    1
                                )
                            )
                        } else {
                            // Add path. The dates stay as entered text, and the category, brand
                            // and model ids come from their spinners, each 0 if untouched.
                            val submitAsset = SubmitAssetDetailsModel()
                            submitAsset.adminId = parentId
                            submitAsset.assetName = assetName
                            submitAsset.customerId = customerId
                            submitAsset.description = description
                            submitAsset.customerName = customerName
                            submitAsset.serialNumber = serialNumber
                            submitAsset.modelNumber = modelNumber
                            submitAsset.rating = rating
                            submitAsset.manufactureYear = manufactureYear
                            submitAsset.installDate = installationDate
                            // Warranty days are parsed only when given; an empty field leaves the
                            // model's default value.
                            if (warrantyEffectiveDays.isNotEmpty()) {
                                submitAsset.warrantyDays = warrantyEffectiveDays.toInt()
                            }
                            submitAsset.amcDueDate = amcDueDate
                            submitAsset.category = categoryId
                            submitAsset.brand = brandId
                            submitAsset.model = assetModelId
                            submitAsset.latitude = this.latitude
                            submitAsset.longitude = longitude
                            submitAsset.address = address
                            submitAsset.qrCode = qrCodeNumber
                            submitAsset.status = 1
                            submitAssetDetails(submitAsset)
                        }
                    }
                }
                // Focus goes to the failing field. It stays null when a request was sent or when
                // the client check returned early.
                view?.requestFocus()
            }
        }
    }

    /**
     * Code 3 fills the QR code field and code 4 looks the asset up by the scanned code. A missing
     * extra becomes the text "null" through toString. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                val scanResult = data?.getStringExtra("SCAN_RESULT").toString()
                Toast.makeText(
                    requireContext(),
                    " QR code is $scanResult", Toast.LENGTH_SHORT
                ).show()
                binding.input12.setText(scanResult)
            } else if (requestCode == 4) {
                val scanResult = data?.getStringExtra("SCAN_RESULT").toString()
                Toast.makeText(
                    requireContext(),
                    " QR code is $scanResult", Toast.LENGTH_SHORT
                ).show()
                loadAssetByQrCode(scanResult, mcId)
            }
        }
    }

    companion object {
        @JvmField
        val tag =
            AddEquipmentFragment::class.java.simpleName
    }

    /**
     * Dispatches on spinner id. For list-backed spinners, position 0 is the prompt and is ignored,
     * and position p reads element p - 1.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            // Picking a route only stores routeId. It takes effect on the next client-type
            // selection or when a new outlet is built.
            R.id.spinnerRoutes -> {
                if (position > 0) {
                    routeId = routesList[position - 1].routeId.toInt()

                }
            }
            // Loads outlets using the route chosen so far, or 0 if none was chosen.
            R.id.spnOutletsTypes -> {
                if (position > 0) {
                    outletTypeId = outletTypesModelList[position - 1].id.toInt()
                    loadClientsByType(mcId, outletTypeId, routeId, latitude, longitude)
                }
            }
            // Stores the outlet's name and id. An empty id shows the new-client name field, and
            // any other id hides layout6 and that field. Edit mode then loads this customer's
            // assets, while the other modes call loadCustomersByMcId.
            R.id.spinnerCustomer -> {
                if (position > 0) {
                    customerName = customersList[position - 1].outletName
                    customerId = customersList[position - 1].outletId

                    if (customerId == "") {
                        binding.includeAddNewOutlet.layoutClientName.visibility = View.VISIBLE
                    } else {
                        binding.layout6.visibility = View.GONE
                        binding.includeAddNewOutlet.layoutClientName.visibility = View.GONE
                    }

                    if (moduleId == 457) {
                        loadCustomersByLocation(customerId, latitude, longitude)
                    } else {
                        loadCustomersByMcId(mcId)
                    }
                }
            }
            // Copies the chosen asset into the form for editing. A null manufactureYear shows as
            // the text "null", and null dates leave their fields unchanged.
            R.id.spnTaskAssetName -> {
                if (position > 0) {
                    val assetOwner = assetOwnersList[position - 1]
                    assetOwnerId = assetOwner.id.toInt()
                    val assetName: String? = assetOwner.assetName
                    val modelNumber: String? = assetOwner.modelNumber
                    val serialNumber: String? = assetOwner.serialNumber
                    val rating: String? = assetOwner.rating
                    val manufactureYear: Int? = assetOwner.manufactureYear
                    val installationDate: Long? = assetOwner.installDate
                    val amcDueDate: Long? = assetOwner.amcDueDate
                    binding.input4.setText(assetName)
                    binding.input10.setText(modelNumber)
                    binding.input14.setText(serialNumber)
                    binding.input13.setText(rating)
                    binding.input8.setText(manufactureYear.toString())
                    if (installationDate != null) {
                        binding.input7.setText(TimeUtils.formatDate(installationDate))
                    }
                    if (amcDueDate != null) {
                        binding.input1.setText(TimeUtils.formatDate(amcDueDate))
                    }
                }
            }
            // Records the category's id and name, then requests its brands.
            R.id.spinnerCategory -> {
                if (position > 0) {
                    val assetCategory = assetCategoriesList[position - 1]
                    categoryId = assetCategory.id.toInt()
                    categoryName = assetCategory.name
                    loadBrands(categoryId)
                }
            }
            // Records the brand, then requests its models under mcId.
            R.id.spinnerBrand -> {
                if (position > 0) {
                    val brand = assetBrandsList[position - 1]
                    brandId = brand.brandId
                    brandName = brand.brand
                    loadAssetModels(mcId, brandId)
                }
            }
            // Asset name and model number are cleared first. A real model then fills the name,
            // model number, rating and description, while "Add New" shows headerLayout instead.
            // The check compares names, so a server model named exactly "Add New" is treated the
            // same way.
            R.id.spinnerModel -> {
                if (position > 0) {
                    binding.input4.setText("")
                    binding.input10.setText("")
                    val assetModel = assetModelsList[position - 1]
                    // This is 0 when the "Add New" entry is chosen.
                    assetModelId = assetModel.id.toInt()
                    modelName = assetModel.name
                    if (modelName != "Add New") {
                        binding.input4.setText(modelName)
                        binding.input10.setText(modelName)
                        binding.input13.setText(assetModel.rating)
                        binding.input6.setText(assetModel.description)

                    }
                    if (modelName == "Add New") {
                        binding.headerLayout.visibility = View.VISIBLE
                    } else {
                        binding.headerLayout.visibility = View.GONE
                    }
                }
            }

            // Position 0 uses the resolved address (addressSource 1) and applies editAddressFlag
            // to focusability. Position 1 clears the field for typing (addressSource 2). Other
            // positions change nothing.
            R.id.spinnerAddOutletClientLocation -> {
                when (position) {
                    0 -> {
                        addressSource = 1
                        binding.includeAddNewOutlet.edAddress.setText(address)
                        if (editAddressFlag == 1) {
                            binding.includeAddNewOutlet.edAddress.isFocusable = false
                        } else {
                            binding.includeAddNewOutlet.edAddress.isFocusable = true
                        }
                    }
                    1 -> {
                        binding.includeAddNewOutlet.edAddress.setText("")
                        addressSource = 2
                    }

                }
            }

            // With updateClientStatusFlag 0 the positions map to inverted ids: position 0 is
            // status 1 and position 1 is status 0. The name is taken from the selected item's text
            // in every case.
            R.id.spinnerUpdateStatus -> {
                if (updateClientStatusFlag == 0) {
                    when (position) {
                        0 -> {
                            clientStatusId = 1
                        }
                        1 -> {
                            clientStatusId = 0
                        }
                    }
                }
                clientStatusName =
                    binding.includeAddNewOutlet.spinnerUpdateStatus.selectedItem.toString()
            }
        }
    }

    /** Ends the wait of a request, on any outcome. */
    internal fun reloadData() = hideProgress()

    /**
     * Entry points for the nested callback classes, which reach the private helpers through these
     * forwarders.
     */
    internal fun loadCustomers(mcId: String) = loadCustomersByMcId(mcId)

    internal fun onSubmitSuccess(message: String) = showSuccessDialog(message)

    internal fun onQrCodeAssetLoaded(message: String?, asset: GetAssetDetailsByQRCodeBaseResponse.Data) =
        showQrCodeResultDialog(message, asset)

    internal val outletTypesList get() = outletTypesModelList

    internal fun onOutletTypesLoaded(list: List<OutletTypeListModel>) = populateOutletTypeSpinner(list)

    /**
     * Clearing a spinner selection changes nothing, and the last stored ids stay.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The views of the included outlet form (layout add_new_outlet_layout), under the names this screen reads. */
private fun <T : View> DynamicFormBinding.view(id: Int): T = root.findViewById<T>(id)!!
/**
 * Each property repeats the lookup on every read. The !! in view throws NullPointerException when
 * the id is missing under the included root, and a view of another type fails with
 * ClassCastException at the read.
 */
internal val DynamicFormBinding.edClientName: TextInputEditText get() = view(R.id.outletNameInput)
internal val DynamicFormBinding.tilClientName: TextInputLayout get() = view(R.id.outletNameInputLayout)
internal val DynamicFormBinding.layoutClientName: View get() = view<View>(R.id.layoutClientName)
internal val DynamicFormBinding.edRetailerId: TextInputEditText get() = view(R.id.retailerIdInput)
internal val DynamicFormBinding.tilRetailerId: TextInputLayout get() = view(R.id.retailerIdInputLayout)
internal val DynamicFormBinding.edPhoneNumber: TextInputEditText get() = view(R.id.phoneNumberInput)
internal val DynamicFormBinding.tilPhoneNumber: TextInputLayout get() = view(R.id.phoneNumberInputLayout)
internal val DynamicFormBinding.edMailId: TextInputEditText get() = view(R.id.emailInput)
internal val DynamicFormBinding.tilMailId: TextInputLayout get() = view(R.id.emailInputLayout)
internal val DynamicFormBinding.edAddress: TextInputEditText get() = view(R.id.addressInput)
internal val DynamicFormBinding.tilAddress: TextInputLayout get() = view(R.id.addressInputLayout)
/**
 * These spinners carry the ids that onItemSelected branches on, which is how their selections are
 * told apart.
 */
internal val DynamicFormBinding.spinnerClientLocation: Spinner get() = view(R.id.spinnerAddOutletClientLocation)
internal val DynamicFormBinding.spinnerUpdateStatus: Spinner get() = view(R.id.spinnerUpdateStatus)
internal val DynamicFormBinding.layoutUpdateStatus: View get() = view<View>(R.id.layoutUpdateStatus)
internal val DynamicFormBinding.btnAddOutlet: View get() = view<View>(R.id.btnAddOutlet)
internal val DynamicFormBinding.btnSubmitOutlet: View get() = view<View>(R.id.btnSubmitOutlet)
