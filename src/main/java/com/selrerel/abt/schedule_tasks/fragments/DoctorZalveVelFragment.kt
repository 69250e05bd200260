/*
 * Records a meeting report made of discussed products, prescription samples, product samples and
 * gifts, and posts it to the backend together with location, outlet and contact details. On view
 * creation it reads the agent id and name from shared preferences and the navigation arguments,
 * then loads products and gifts, and loads outlet types as well when no contact id was passed.
 * Spinner choices cascade: picking an outlet type loads the outlets for that type and route, and
 * picking an outlet loads its contacts. The product, gift and contact picks are copied into fields
 * that the add buttons and submit read. Each spinner list holds a placeholder at position 0
 * followed by the fetched items, so position p refers to list index p - 1. Submit checks the
 * selections and remarks, builds a SubmitDoctorMeetingModel from the fields and report lists, and
 * on success shows a dialog that navigates to the task schedule detail screen.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerProductsListModel
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import com.selrerel.abt.schedule_tasks.model.GetRewardPointsAndGiftsBaseResponse
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel.DiscussedProductDetailsReport
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel.GivenGiftsReport
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel.GivenPrescriptionDetailsReport
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import app.databinding.DoctorZalveVelBinding
import geo.GeoUtils
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import reportlist.DiscussedProductAdapter
import reportlist.GivenGiftsAdapter
import reportlist.PrescriptionDetailsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils

/**
 * Serves as its own click listener and spinner selection listener, so onClick and onItemSelected
 * tell their sources apart by view id.
 */
class DoctorZalveVelFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onViewCreated before any fetch runs; every fetch and the submit go through it,
     * so reading it earlier would throw for an uninitialized lateinit property.
     */
    private lateinit var mService: ApiService
    /**
     * Inflated in onCreateView and read by every network callback to show snackbars and fill
     * spinners.
     */
    private lateinit var binding: DoctorZalveVelBinding

    /**
     * Name and id of the current pick in each product or gift spinner, written by onItemSelected
     * and read when the matching add button builds a report row. They keep their last value after
     * an add, because resetting a spinner to position 0 does not overwrite them.
     */
    private var discussedProductName = ""
    private var prescriptionProductName = ""
    private var sampleProductName = ""
    private var giftName = ""
    private var discussedProductId = 0
    private var prescriptionProductId = 0
    private var sampleProductId = 0
    private var giftId = 0
    /**
     * Filled from the last known network location in onCreateView; if there is no fix or the
     * permission is missing they stay 0.0 and the address stays unset, and those values are
     * submitted as they are.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""
    /**
     * Agent id and name read from shared preferences in onViewCreated; the id is also the agent
     * argument of the outlet type, outlet, product and gift requests.
     */
    private var mcId = ""
    private var mcName = ""
    /**
     * Taken from the arguments with Bundle.getInt, so it is 0 when the key is absent.
     */
    private var staticReportTaskId = 0
    /**
     * Nullable because Bundle.getString returns null for a missing key; picking an outlet
     * overwrites both store fields.
     */
    private var storeId: String? = ""
    private var storeName: String? = ""
    /**
     * 0 means no contact is known yet. A non-zero value from the arguments skips loading outlet
     * types and skips the outlet and contact checks on submit; picking a contact sets it, and
     * picking an outlet resets it to 0.
     */
    private var contactId = 0
    private var customerName: String? = ""
    private var customerNumber: String? = ""
    /**
     * Read from the arguments and passed to the outlet query together with the chosen outlet type.
     */
    private var routeId = 0

    // Adapter
    private lateinit var productDiscussedAdapter: DiscussedProductAdapter
    /**
     * Two instances of the same adapter class, one bound to prescriptionSamples and one to
     * productSamples.
     */
    private lateinit var productPrescriptionSampleAdapter: PrescriptionDetailsAdapter
    private lateinit var productSampleAdapter: PrescriptionDetailsAdapter
    private lateinit var productGiftsAdapter: GivenGiftsAdapter

    // List
    private val productsList: MutableList<RetailerProductsListModel> = ArrayList()
    private val outletTypesList: MutableList<UserOutletTypeInfoModel> = ArrayList()
    /**
     * Rebuilt each time an outlet is picked; the contact spinner positions index into it.
     */
    private val contactsList: MutableList<SubmitOutletContactModel> = ArrayList()
    /**
     * Holds only outlets whose id is non-empty, in the same order as the outlet spinner rows after
     * the placeholder.
     */
    private val outletsList: MutableList<AddScheduleTaskFormMappedOutletsModel> = ArrayList()
    /**
     * Report rows the user has added. This class only appends to them, and all four lists are sent
     * whole on submit.
     */
    private val discussedProducts: MutableList<DiscussedProductDetailsReport> = ArrayList()
    private val prescriptionSamples: MutableList<GivenPrescriptionDetailsReport> = ArrayList()
    private val productSamples: MutableList<GivenPrescriptionDetailsReport> = ArrayList()
    private val givenGifts: MutableList<GivenGiftsReport> = ArrayList()
    /**
     * Gifts loaded for the agent; the gift spinner rows after the placeholder follow this order.
     */
    private val giftsList: MutableList<GetRewardPointsAndGiftsBaseResponse.Data> = ArrayList()

    /**
     * Loads the contacts of one outlet and rebuilds the contact spinner. For example, two contacts
     * give the rows "Select Contact", name 1, name 2, and position 2 selects contactsList[1].
     */
    private fun fetchOutletContacts(id: String) {
        // Each exit from the callbacks below calls hideProgress, which keeps the progress
        // indicator balanced on disconnect, on failure and on any response.
        showProgress()
        NetworkUtils.checkConnection(
            activity, object : NetworkUtils.NetworkCallback {
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }

                override fun onConnected() {
                    mService.getOutletContacts(id).enqueue(object :
                        Callback<OutletContactsNewBaseResponse> {
                        override fun onFailure(
                            call: Call<OutletContactsNewBaseResponse>, t: Throwable
                        ) {
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<OutletContactsNewBaseResponse>,
                            response: Response<OutletContactsNewBaseResponse>
                        ) {
                            hideProgress()
                            val baseResponse = response.body()
                            // A null body and a false status both show the same message and leave
                            // contactsList and the spinner as they were.
                            if (baseResponse != null) {
                                if (baseResponse.status) {
                                    // Cleared before the refill so contacts of an earlier outlet
                                    // cannot linger, since onItemSelected indexes this list by
                                    // spinner position.
                                    contactsList.clear()
                                    if (baseResponse.data.isNotEmpty()) {
                                        contactsList.addAll(baseResponse.data)
                                    }
                                    if (contactsList.isNotEmpty()) {
                                        binding.sectionLayout5.visibility = View.VISIBLE
                                        // One extra slot holds the placeholder at index 0, which
                                        // onItemSelected ignores.
                                        val itemsArray = arrayOfNulls<String>(contactsList.size + 1)
                                        itemsArray[0] = "Select Contact"
                                        for (obj in contactsList) {
                                            itemsArray[contactsList.indexOf(obj) + 1] =
                                                obj.contactName
                                        }
                                        val adapter = ArrayAdapter(
                                            requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            itemsArray
                                        )
                                        binding.spinner3.adapter = adapter
                                        // The listener is attached after the adapter, so later
                                        // selections reach onItemSelected under the contact
                                        // branch.
                                        binding.spinner3.onItemSelectedListener =
                                            this@DoctorZalveVelFragment
                                    } else {
                                        // With no contacts, the section is hidden and the spinner
                                        // is reduced to the placeholder alone, so no row from an
                                        // earlier outlet can still be selected.
                                        binding.sectionLayout5.visibility = View.GONE
                                        binding.spinner3.adapter = ArrayAdapter(
                                            requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            arrayOf("Select Contact")
                                        )
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, "Contacts are empty"
                                    )
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout, "Contacts are empty"
                                )
                            }
                        }
                    })
                }
            })
    }

    /**
     * Loads the outlet types for the agent and fills the outlet type spinner. It runs only when no
     * contact id came with the arguments.
     */
    private fun fetchOutletTypes(id: String) {
        showProgress()
        NetworkUtils.checkConnection(
            activity, object : NetworkUtils.NetworkCallback {
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }

                override fun onConnected() {
                    mService.getUserOutletTypesInfo(id)
                        .enqueue(object : Callback<UserOutletTypeInfoBaseResponse?> {
                            override fun onResponse(
                                call: Call<UserOutletTypeInfoBaseResponse?>,
                                response: Response<UserOutletTypeInfoBaseResponse?>
                            ) {
                                hideProgress()

                                val baseResponse = response.body()
                                if (baseResponse != null) {
                                    if (baseResponse.status) {
                                        outletTypesList.clear()

                                        // Both a null and an empty data list leave outletTypesList
                                        // empty, which leads to the "Outlet Types are empty"
                                        // message below.
                                        if (baseResponse.data != null) {
                                            if (baseResponse.data.isNotEmpty()) {
                                                outletTypesList.addAll(baseResponse.data)
                                            }
                                        }

                                        // When the list is empty the spinner keeps whatever
                                        // adapter it had before; only a message is shown.
                                        if (outletTypesList.size > 0) {
                                            binding.sectionLayout7.visibility = View.VISIBLE
                                            val itemsArray =
                                                arrayOfNulls<String>(outletTypesList.size + 1)
                                            itemsArray[0] = "Select Outlet Type"
                                            for (obj in outletTypesList) {
                                                itemsArray[outletTypesList.indexOf(obj) + 1] =
                                                    obj.typeName
                                            }
                                            val adapter = ArrayAdapter(
                                                requireContext(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                itemsArray
                                            )
                                            // Uses the same row layout for the dropdown as for the
                                            // closed spinner.
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                            binding.spinner5.adapter = adapter
                                            binding.spinner5.onItemSelectedListener =
                                                this@DoctorZalveVelFragment
                                        } else {
                                            AppUtils.showBoldSnackbarShort(
                                                binding.rootLayout, "Outlet Types are empty"
                                            )
                                        }

                                    } else {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout, getString(R.string.noDataError)
                                        )
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, getString(R.string.noDataError)
                                    )
                                }
                            }

                            override fun onFailure(
                                call: Call<UserOutletTypeInfoBaseResponse?>, t: Throwable
                            ) {
                                hideProgress()
                            }
                        })
                }
            })
    }

    /**
     * Loads the agent's outlets for one outlet type and route and fills the outlet spinner; a pick
     * there then leads to fetchOutletContacts.
     */
    private fun fetchOutletsByTypeAndRoute(agentId: String, outletTypeId: Int, routeId: Int) {
        showProgress()
        NetworkUtils.checkConnection(
            activity, object : NetworkUtils.NetworkCallback {
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }

                override fun onConnected() {
                    mService.getAgentOutletsByTypeAndRoute(agentId, outletTypeId, routeId)
                        .enqueue(object :
                            Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse> {
                            override fun onFailure(
                                call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse>,
                                t: Throwable
                            ) {
                                hideProgress()
                            }

                            override fun onResponse(
                                call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse>,
                                response: Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse>
                            ) {
                                hideProgress()
                                val baseResponse = response.body()
                                if (baseResponse != null) {
                                    if (baseResponse.getStatus()) {
                                        // Cleared first so a new outlet type fully replaces the
                                        // earlier outlet rows.
                                        outletsList.clear()

                                        if (baseResponse.getData() != null) {
                                            if (baseResponse.getData().isNotEmpty()) {
                                                for (obj in baseResponse.getData()) {
                                                    // Outlets with a null or empty id are dropped, so
                                                    // each spinner row maps to an id that can serve as
                                                    // storeId and as the key of the contact lookup.
                                                    if (obj.getOutletId() != null && obj.getOutletId().isNotEmpty()) {
                                                        outletsList.add(obj)
                                                    }
                                                }
                                            }
                                        }

                                        if (outletsList.size > 0) {
                                            binding.sectionLayout6.visibility = View.VISIBLE
                                            val itemsArray =
                                                arrayOfNulls<String>(outletsList.size + 1)
                                            itemsArray[0] = "Select Outlet"
                                            for (obj in outletsList) {
                                                itemsArray[outletsList.indexOf(obj) + 1] =
                                                    obj.getOutletName()
                                            }
                                            val adapter = ArrayAdapter(
                                                requireContext(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                itemsArray
                                            )
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                            binding.spinner4.adapter = adapter
                                            binding.spinner4.onItemSelectedListener =
                                                this@DoctorZalveVelFragment
                                        } else {
                                            AppUtils.showBoldSnackbarShort(
                                                binding.rootLayout, "Outlets are empty"
                                            )
                                            // With no usable outlets, the section is hidden and
                                            // the spinner is reset to the placeholder alone, so a
                                            // stale outlet row cannot be chosen.
                                            binding.sectionLayout6.visibility = View.GONE
                                            binding.spinner4.adapter = ArrayAdapter(
                                                requireContext(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                arrayOf("Select Outlet")
                                            )
                                        }

                                    } else {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout, getString(R.string.noDataError)
                                        )
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, getString(R.string.noDataError)
                                    )
                                }
                            }
                        })
                }
            })
    }

    /**
     * Loads the products that match the filter and hands them to populateProductSpinners, which
     * fills all three product spinners.
     */
    private fun fetchProducts(filter: SubmitQuotationProductMultiFilterModel) {
        showProgress()
        NetworkUtils.checkConnection(
            activity, object : NetworkUtils.NetworkCallback {
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }

                override fun onConnected() {
                    mService.getProductsMultiFilter(filter)
                        .enqueue(object : Callback<RetailerProductsListBaseResponse> {
                            override fun onFailure(
                                call: Call<RetailerProductsListBaseResponse>, t: Throwable
                            ) {
                                hideProgress()
                            }

                            override fun onResponse(
                                call: Call<RetailerProductsListBaseResponse>,
                                response: Response<RetailerProductsListBaseResponse>
                            ) {
                                hideProgress()
                                // Cleared before the body is checked, so a null body leaves the
                                // list empty without any message, and the add buttons then skip
                                // their product selection check.
                                productsList.clear()
                                val productsResponse = response.body()
                                if (productsResponse != null) {
                                    if (productsResponse.getStatus()) {
                                        val list = productsResponse.getData()
                                        productsList.addAll(list)
                                        if (productsList.isNotEmpty()) {
                                            populateProductSpinners(productsList)
                                        } else {
                                            AppUtils.showBoldSnackbarShort(
                                                binding.rootLayout, "No Products Available."
                                            )
                                        }
                                    } else {
                                        // A false status shows the server's own message instead of
                                        // the generic one.
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout, productsResponse.getMessage()
                                        )
                                    }
                                }
                            }
                        })
                }
            })
    }

    /**
     * Loads the gifts for the agent and fills the gift spinner through populateGiftSpinner.
     */
    private fun fetchGifts(id: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val model = UserIdModel(id)
                mService.viewRewardPointGifts(model)
                    .enqueue(object : Callback<GetRewardPointsAndGiftsBaseResponse> {
                        override fun onFailure(
                            call: Call<GetRewardPointsAndGiftsBaseResponse>, t: Throwable
                        ) {
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<GetRewardPointsAndGiftsBaseResponse>,
                            response: Response<GetRewardPointsAndGiftsBaseResponse>
                        ) {
                            hideProgress()
                            giftsList.clear()
                            val productsResponse = response.body()
                            // Both a null body and a false status leave giftsList empty, because
                            // it was cleared above.
                            if (productsResponse != null && productsResponse.status) {
                                val list = productsResponse.data
                                giftsList.addAll(list)
                                if (giftsList.isNotEmpty()) {
                                    populateGiftSpinner(giftsList)
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, "No Products Available."
                                    )
                                }
                            } else {
                                // A message appears only when a body arrived with a false status;
                                // a null body shows nothing.
                                if (productsResponse != null) {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, productsResponse.message
                                    )
                                }
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Builds one adapter and binds it to the discussed, prescription and sample spinners. Each
     * spinner still tracks its own position, and onItemSelected tells them apart by view id to
     * fill the matching fields.
     */
    private fun populateProductSpinners(productsList: List<RetailerProductsListModel>) {
        // With three products the array is the placeholder followed by the three names, so
        // position 3 refers to productsList[2].
        val itemsArray = arrayOfNulls<String>(productsList.size + 1)
        itemsArray[0] = "Select Product"
        for (obj in productsList) {
            itemsArray[productsList.indexOf(obj) + 1] = obj.productName
        }
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, itemsArray
        )
        binding.includedLayout2.itemSpinner.adapter = adapter
        binding.includedLayout2.itemSpinner.onItemSelectedListener = this

        // Prescription
        binding.includedLayout1.searchableSpinner.adapter = adapter
        binding.includedLayout1.searchableSpinner.onItemSelectedListener = this

        // Samples
        binding.spinner2.adapter = adapter
        binding.spinner2.onItemSelectedListener = this

    }

    /**
     * Builds the gift rows as the placeholder followed by each gift name and binds them to the
     * gift spinner.
     */
    private fun populateGiftSpinner(productsList: List<GetRewardPointsAndGiftsBaseResponse.Data>) {
        val itemsArray = arrayOfNulls<String>(productsList.size + 1)
        itemsArray[0] = "Select Gift"
        for (obj in productsList) {
            itemsArray[productsList.indexOf(obj) + 1] = obj.giftName
        }
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, itemsArray
        )
        binding.spinner1.adapter = adapter
        binding.spinner1.findViewById<SearchableSpinner>(R.id.spinnerGifts)!!
            .onItemSelectedListener = this
    }

    /**
     * Posts the finished meeting report; a true status shows the success dialog, and any other
     * outcome shows a message or nothing at all.
     */
    private fun submitMeeting(meetingModel: SubmitDoctorMeetingModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.submitDoctorZalveVel(meetingModel)
                    .enqueue(object : Callback<DataIntegerBaseResponse?> {

                        override fun onResponse(
                            call: Call<DataIntegerBaseResponse?>,
                            response: Response<DataIntegerBaseResponse?>
                        ) {
                            hideProgress()

                            val baseResponse = response.body()

                            // For 401, 403 and 500 the error body is parsed as JSON and its
                            // "message" field is shown; a parse failure is caught and only
                            // printed.
                            when (response.code()) {
                                401, 403, 500 -> {
                                    try {
                                        response.errorBody()?.let {
                                            val jsonObject = JSONObject(it.string())
                                            AppUtils.showBoldSnackbarShort(
                                                binding.rootLayout, jsonObject.getString("message")
                                            )
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }

                            // Retrofit returns a null body for responses that are not successful,
                            // so this block acts only on success codes: a true status opens the
                            // dialog and a false status shows the server message.
                            if (baseResponse != null) {
                                if (baseResponse.status) {
                                    showSuccessDialog()
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, baseResponse.message
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
                            hideProgress()
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Shows the success alert. It cannot be dismissed by tapping outside or pressing back, so the
     * OK button, which navigates away, is the way to close it.
     */
    private fun showSuccessDialog() {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(getString(R.string.doctor_meeting_msg))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, which ->
            navigateToTaskScheduleDetail()
        }
        builder.show()
    }

    /**
     * Leaves this screen through the navigation action to the task schedule detail fragment.
     */
    private fun navigateToTaskScheduleDetail() {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_doctorZalveVelFragment_to_taskScheduleDetailFragment
        )
    }

    /**
     * Inflates the layout and captures the current position once, before any network work starts.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DoctorZalveVelBinding.inflate(inflater, container, false)

        val myLocation =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Returns null when the network provider has no cached fix, and throws
            // SecurityException when the location permission is not granted; the catch below keeps
            // the fragment running with the default coordinates.
            val lastKnownLocation = myLocation.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                // The address is looked up only when a fix exists, so the three location fields
                // are either all set or all left at their defaults.
                address = GeoUtils.getCompleteAddressString(activity, latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tapping an image reveals its entry section, an add button turns the current spinner pick and
     * quantity into a report row, and submit validates the form and posts it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageAddProductDiscussed -> {
                binding.includedLayout2.root.visibility = View.VISIBLE
            }

            R.id.imageAddSample -> {
                binding.sectionLayout2.visibility = View.VISIBLE
            }

            R.id.imageAddPrescription -> {
                binding.includedLayout1.root.visibility = View.VISIBLE
            }

            R.id.imageAddGifts -> {
                binding.sectionLayout1.visibility = View.VISIBLE
            }

            // Adds a discussed product row. The quantity text is stored as the raw string and is
            // not checked for emptiness, unlike the other three rows, which convert it to Int.
            R.id.buttonAddProductDiscussed -> {
                val qty = binding.includedLayout2.searchInput.text!!.toString()
                binding.includedLayout2.searchLayout.isErrorEnabled = false
                // The product selection check runs only when products were loaded; with an empty
                // list the row takes the current id and name fields, which start at 0 and blank.
                if (productsList.isNotEmpty()) {
                    if (binding.includedLayout2.itemSpinner.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Product."
                        )
                        return
                    }
                }

                val report = DiscussedProductDetailsReport(discussedProductId,
                    discussedProductName,
                    qty)
                discussedProducts.add(report)
                // Hands the same growing list back to the adapter so the new row appears.
                productDiscussedAdapter.updateList(discussedProducts)
                // Resets the spinner to the placeholder and clears the quantity, then hides the
                // entry section until its image is tapped again.
                binding.includedLayout2.itemSpinner.setSelection(0)
                binding.includedLayout2.searchInput.setText("")
                binding.includedLayout2.root.visibility = View.GONE
            }

            // Adds a prescription row once a product is picked and a quantity is entered; the text
            // is converted with toInt.
            R.id.buttonAddPrescription -> {
                val qty = binding.includedLayout1.input.text!!.toString()
                binding.includedLayout1.inputLayout.isErrorEnabled = false
                if (productsList.isNotEmpty()) {
                    if (binding.includedLayout1.searchableSpinner.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Product."
                        )
                        return
                    }
                }

                // An empty quantity sets an error on the field and focuses it without adding a
                // row; the error is cleared again at the start of the next attempt.
                if (qty.isEmpty()) {
                    binding.includedLayout1.inputLayout.error = "Please Enter Qyt"
                    binding.includedLayout1.input.requestFocus()
                    return
                }
                val report = GivenPrescriptionDetailsReport(prescriptionProductId, prescriptionProductName, qty.toInt())
                prescriptionSamples.add(report)
                productPrescriptionSampleAdapter.updateItems(prescriptionSamples)
                binding.includedLayout1.searchableSpinner.setSelection(0)
                binding.includedLayout1.input.setText("")
                binding.includedLayout1.root.visibility = View.GONE
            }

            // Adds a product sample row with the same checks as a prescription row, using the
            // sample spinner's fields.
            R.id.buttonAddSample -> {
                val qty = binding.textInput4.text!!.toString()
                binding.inputLayout4.isErrorEnabled = false
                if (productsList.isNotEmpty()) {
                    if (binding.spinner2.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Product."
                        )
                        return
                    }
                }

                if (qty.isEmpty()) {
                    binding.inputLayout4.error = "Please Enter Qyt"
                    binding.textInput4.requestFocus()
                    return
                }
                val report = GivenPrescriptionDetailsReport(
                    sampleProductId,
                    sampleProductName,
                    qty.toInt()
                )
                productSamples.add(report)
                productSampleAdapter.updateItems(productSamples)
                binding.spinner2.setSelection(0)
                binding.textInput4.setText("")
                binding.sectionLayout2.visibility = View.GONE
            }

            // Adds a gift row; the selection check depends on giftsList rather than productsList.
            R.id.buttonAddGift -> {
                val qty = binding.textInput2.text!!.toString()
                binding.inputLayout2.isErrorEnabled = false
                if (giftsList.isNotEmpty()) {
                    if (binding.spinner1.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Gift"
                        )
                        return
                    }
                }

                if (qty.isEmpty()) {
                    binding.inputLayout2.error = "Please Enter Qyt"
                    binding.textInput2.requestFocus()
                    return
                }
                val report = GivenGiftsReport(giftId, giftName, qty.toInt())
                givenGifts.add(report)
                productGiftsAdapter.updateItems(givenGifts)
                binding.spinner1.setSelection(0)
                binding.textInput2.setText("")
                binding.sectionLayout1.visibility = View.GONE
            }

            // Checks run in a fixed order and the first one that fails stops the submit: outlet
            // type, outlet, contact, at least one discussed product, then remarks.
            R.id.buttonSubmit -> {
                val remarks = binding.textInput3.text!!.toString()
                binding.inputLayout3.isErrorEnabled = false

                // The three spinner checks apply only while contactId is 0. A contact passed in
                // the arguments, or one picked from spinner3, sets it non-zero and skips them all;
                // for example, with contactId 0 and an outlet type chosen but no outlet, submit
                // stops at "Please Select Outlet".
                if (contactId == 0) {
                    if (binding.spinner5.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Outlet Type"
                        )
                        return
                    }
                }

                if (contactId == 0) {
                    if (binding.spinner4.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Outlet"
                        )
                        return
                    }
                }

                if (contactId == 0) {
                    if (binding.spinner3.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout, "Please Select Contact"
                        )
                        return
                    }
                }

                // A discussed product is required; prescriptions, samples and gifts may all be
                // empty.
                if (discussedProducts.size == 0) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, "Please Select At least one Product Discussed"
                    )
                    return
                }

                if (remarks.isEmpty()) {
                    binding.inputLayout3.error = "Please Enter Remarks"
                    binding.textInput3.requestFocus()
                    return
                }

                // storeId and storeName come from the arguments, or from the outlet chosen on
                // spinner4.
                val doctorMeetingModel = SubmitDoctorMeetingModel(
                        mcId,
                        storeId,
                        mcName,
                        storeName,
                        contactId,
                        customerName,
                        customerNumber,
                        remarks,
                        staticReportTaskId,
                        longitude,
                        latitude,
                        address,
                        null,
                        null,
                        discussedProducts,
                        prescriptionSamples,
                        productSamples,
                        givenGifts
                    )

                // Passes the built model to submitMeeting, which handles connectivity, progress
                // and the response.
                submitMeeting(doctorMeetingModel)
            }
        }
    }

    /**
     * Position 0 is the placeholder in every spinner and is ignored, so the stored fields keep
     * their last value. For any other position the item is list[position - 1]; for example, with
     * outlets [A, B], position 2 selects B.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerProduct -> {
                if (position > 0) {
                    prescriptionProductName = productsList[position - 1].productName
                    prescriptionProductId = productsList[position - 1].productId.toInt()
                }
            }

            R.id.spinnerProductDiscussed -> {
                if (position > 0) {
                    discussedProductName = productsList[position - 1].productName
                    discussedProductId = productsList[position - 1].productId.toInt()
                }
            }

            R.id.spinnerGifts -> {
                if (position > 0) {
                    giftName = giftsList[position - 1].giftName
                    giftId = giftsList[position - 1].id
                }
            }

            R.id.spinnerSampleProduct -> {
                if (position > 0) {
                    sampleProductName = productsList[position - 1].productName
                    sampleProductId = productsList[position - 1].productId.toInt()
                }
            }

            // A picked contact replaces the contact id, name and number that may have come from
            // the arguments.
            R.id.spnContact -> {
                if (position > 0) {
                    contactId = contactsList[position - 1].id.toInt()
                    customerName = contactsList[position - 1].contactName
                    customerNumber = contactsList[position - 1].phoneNumber
                }
            }

            // Resets contactId before loading contacts so a contact from the previous outlet
            // cannot satisfy the submit check; the store id and name replace any values from the
            // arguments.
            R.id.spnOutlet -> {
                if (position > 0) {
                    contactId = 0
                    storeId = outletsList[position - 1].getOutletId()
                    storeName = outletsList[position - 1].getOutletName()
                    fetchOutletContacts(outletsList[position - 1].getOutletId())
                }
            }

            // Picking a type reloads the outlets for the agent, this type and the route from the
            // arguments, which in turn replaces the outlet spinner.
            R.id.spnOutletType -> {
                if (position > 0) {
                    val outletTypeId = outletTypesList[position - 1].outletTypeId
                    fetchOutletsByTypeAndRoute(mcId, outletTypeId, routeId)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * mService is created first because every fetch below uses it. The arguments are read before
     * fetchOutletTypes so that contactId decides whether outlet types are needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        // Without arguments this block is skipped, so the store, contact and route fields keep
        // their defaults and outlet types are not loaded.
        arguments?.let { bundle ->
            val name = bundle.getString("titleName")
            val actionBar = (activity as AppCompatActivity).supportActionBar!!
            actionBar.title = name

            storeId = bundle.getString("storeId")
            storeName = bundle.getString("storeName")
            // Bundle.getInt returns 0 for a missing key, and 0 is the no-contact case that
            // triggers loading outlet types.
            contactId = bundle.getInt("contactId")
            routeId = bundle.getInt("routeId")
            customerName = bundle.getString("customerName")
            customerNumber = bundle.getString("customerNumber")
            staticReportTaskId = bundle.getInt("staticReportTaskId")
            if (contactId == 0) {
                fetchOutletTypes(mcId)
            }
        }

        // The product query is scoped to the agent id, with a filter type of 3.
        val filterModel = SubmitQuotationProductMultiFilterModel()
        filterModel.agentId = mcId
        filterModel.filterType = 3
        fetchProducts(filterModel)

        // fetch gifts
        fetchGifts(mcId)

        // Each adapter wraps the same list object that the add buttons append to, with an empty
        // item callback.
        productDiscussedAdapter = DiscussedProductAdapter(discussedProducts) {}
        binding.recyclerView3.adapter = productDiscussedAdapter

        productPrescriptionSampleAdapter =
            PrescriptionDetailsAdapter(prescriptionSamples) {}
        binding.recyclerView2.adapter = productPrescriptionSampleAdapter

        productSampleAdapter = PrescriptionDetailsAdapter(productSamples) {}
        binding.recyclerView4.adapter = productSampleAdapter

        productGiftsAdapter = GivenGiftsAdapter(givenGifts) {}
        binding.recyclerView1.adapter = productGiftsAdapter

        // All these views route to onClick, which handles each one by its id.
        binding.thirdButton.setOnClickListener(this)
        binding.includedLayout2.actionButton.setOnClickListener(this)
        binding.includedLayout1.button.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
    }
}
