/*
 * Lets a user add a service contract for a store. When the view is created it loads the parent's
 * active service contracts into a spinner, and choosing one fetches that contract's details to
 * prefill the service, amount, bill type and duration. Spinner choices for bill type, payment type
 * and visit frequency are kept in fields, and the frequency also decides whether the week-day
 * picker or the single-date field is shown. Picking a start date recomputes the end date from the
 * loaded duration, and an optional camera photo is compressed, uploaded and its returned name kept
 * as invoice proof. The submit click checks the numeric fields, builds a
 * SubmitServiceContractModel and posts it, and a successful reply ends in a full-screen dialog
 * whose OK button navigates with action_addServiceContractFragment_to_taskScheduleDetailFragment.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.bumptech.glide.Glide
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.fragments.MoneyCollectionRetailOrderTypesFragment
import com.selrerel.abt.schedule_tasks.model.ServiceContractDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.ServiceContractTaskDuration
import com.selrerel.abt.schedule_tasks.model.ServiceContractsByIDBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitServiceContractModel
import com.selrerel.abt.schedule_tasks.model.WeekDayModel
import app.databinding.AddServiceContractFragmentBinding
import com.selrerel.abt.GeoUtils as LocationUtils
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import reportlist.MultiSelectDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DialogUtils
import app.util.NetworkUtils

/**
 * Serves as its own click listener and spinner listener, so onClick and onItemSelected branch on
 * view ids. Form state lives in the mutable fields below and is only read when the submit click
 * builds the request.
 */
class AddServiceContractFragment : BaseFragment(), View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Used by the nested callback classes as well as this class for log output.
         */
        val TAG = AddServiceContractFragment::class.java.simpleName
    }

    /**
     * Stays 0 until a payment type row 1 to 4 is chosen, and is sent as paymentMethod.
     */
    private var paymentType: Int = 0
    private lateinit var binding: AddServiceContractFragmentBinding
    private var api: ApiService? = null
    private var userId: String? = null
    private var userName: String? = null
    private var parentId: String? = null
    /**
     * Read from the arguments and sent as taskId in the submit model.
     */
    private var staticReportTaskId: Int = 0
    private var assetId: Int = 0
    /**
     * Set from the chosen entry of serviceContractDetails; used both to fetch that contract's
     * details and in the submit model.
     */
    private var serviceContractId: Int = 0
    /**
     * Equals the bill type spinner position 1 to 4, and stays 0 if only the prompt row was ever
     * selected.
     */
    private var billTypeId: Int = 0
    /**
     * Number of days passed to DialogUtils.addDaysToDate to get the end date from the start date.
     * It is 0 until populateForm stores the value from the details response.
     */
    private var duration: Int = 0
    private var contractId: Int = 0
    /**
     * Equals the frequency spinner position 1 to 10, with 0 meaning none chosen. It is sent both
     * as the detail's duration and as the task duration's durationType.
     */
    private var frequencyType: Int = 0
    /**
     * Upper limit on how many week days the picker accepts: 1 for frequency types 3 and 6, 2 for
     * type 4 and 3 for type 5. It keeps its last value when another frequency is chosen.
     */
    private var weekFrequency: Int = 0
    private var serviceId: Int = 0
    private var subServiceId: Int = 0
    private var subService = ""
    private var selectedServiceName: String = ""
    private var selectedBillType: String = ""
    private var service = ""
    private var serviceContractName: String? = null
    private var storeId: String? = null
    private var storeName: String? = null
    /**
     * Latitude and longitude stay 0.0, and address stays null, when no last known location can be
     * read in onCreateView.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String? = null
    /**
     * Holds only entries whose status is 1, in the same order as the contract spinner's rows, so a
     * spinner position indexes straight into this list.
     */
    private val serviceContractDetails =
            mutableListOf<ServiceContractDetailsBaseResponse.ServiceContractDetailsModel>()
    /**
     * Index 0 is a prompt row that onItemSelected ignores; indexes 1 to 4 become billTypeId
     * unchanged.
     */
    private val billTypes =
            arrayOf("Select Bill Type", "Upfront", "Monthly", "Annual", "Visit to visit")
    /**
     * Filled in onCreateView with ids 1 for Sunday through 7 for Saturday and handed to the
     * week-day picker.
     */
    private val weekDays = ArrayList<WeekDayModel>()
    /**
     * Names returned by the week-day picker, sent as the task duration's days. It is cleared each
     * time the picker opens.
     */
    private var selectedDays: MutableList<String> = mutableListOf()
    /**
     * A row's position is its frequency code, for example position 7 "Monthly" gives frequencyType
     * 7; position 0 is the prompt.
     */
    private val frequencyOptions = arrayOf("Select Frequency of Mandatory Visits", "Daily",
            "Alternate Days", "Weekly Once", "Weekly Twice", "Weekly Thrice", "Fort Night",
            "Monthly", "Quarterly", "HalfYearly",
            "Annually")
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    private val cameraRequestCode = 1033
    /**
     * Holds the image path from the camera result first, then the value returned by a successful
     * upload; submit sends it as invoiceProof.
     */
    private var imageFileName: String? = ""

    /**
     * Builds the binding, attaches the bill type, frequency and payment type spinners to this
     * listener, fills weekDays and reads the device's last known location.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = AddServiceContractFragmentBinding.inflate(
                inflater,
                container,
                false
        )
        val typesAdapter1 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, billTypes
        )
        binding.spinnerOne.setAdapter(typesAdapter1)
        binding.spinnerOne.onItemSelectedListener = this

        // The numbers 1 to 7 are the ids the picker reports back; its onDone only copies the names
        // into selectedDays.
        weekDays.add(WeekDayModel(1,"Sunday"))
        weekDays.add(WeekDayModel(2,"Monday"))
        weekDays.add(WeekDayModel(3,"Tuesday"))
        weekDays.add(WeekDayModel(4,"Wednesday"))
        weekDays.add(WeekDayModel(5,"Thursday"))
        weekDays.add(WeekDayModel(6,"Friday"))
        weekDays.add(WeekDayModel(7,"Saturday"))
        val typesAdapter5 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, frequencyOptions
        )
        binding.spinnerTwo.setAdapter(typesAdapter5)
        binding.spinnerTwo.onItemSelectedListener = this

        val typesAdapter6 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.retailer_money_collection_payment_types)
        )
        binding.searchSpinnerTwo.adapter = typesAdapter6
        binding.searchSpinnerTwo.onItemSelectedListener = this
        // The location service is read once here; later code only uses the stored latitude,
        // longitude and address.
        val locationManager: LocationManager = activity?.getSystemService(Context.LOCATION_SERVICE)
                as LocationManager

        // getLastKnownLocation throws SecurityException when location permission is missing, so
        // the catch keeps the fields at their defaults. The address lookup runs only when a
        // location was found.
        try {
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude

                address = LocationUtils.getAddressFromLocation(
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
     * The api client is created here, so every network call, which dereferences api with !!, needs
     * this method to have run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        api = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        // userId is reused later in the camera parameters and in the image upload, where it is
        // dereferenced with !!.
        userId = AppUtils.getHtcmcString(activity, "mc_Id")
        userName = AppUtils.getHtcmcString(activity, "mc_Name")
        parentId = AppUtils.getHtcmcString(activity, "parentId")
        val arguments = arguments
        // storeName is shown in inputThree, and serviceContractName is later used to pick the
        // matching row once the contract list arrives.
        if (arguments != null) {
            val titleName = arguments.getString("titleName")
            storeId = arguments.getString("storeId")
            storeName = arguments.getString("storeName")
            staticReportTaskId = arguments.getInt("staticReportTaskId")
            serviceContractName = arguments.getString("serviceContractName")
            assetId = arguments.getInt("assetId")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            binding.inputThree.setText(storeName)
        }

        binding.inputTwelve.setOnClickListener(this)
        binding.inputFour.setOnClickListener(this)
        binding.inputSeven.setOnClickListener(this)
        binding.iconStart.setOnClickListener(this)
        binding.addButton.setOnClickListener(this)
        // Starts the load chain: the contract list response selects a row, and that selection
        // fetches the contract's details.
        fetchServiceContracts(parentId)
        binding.inputTwelve.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every change to inputTwelve. If the details have not arrived yet, duration
            // is still 0, and populateForm recomputes the end date once it is known.
            override fun afterTextChanged(s: Editable?) {
                val date = binding.inputTwelve.text
                val endDate = DialogUtils.addDaysToDate(duration, date?.toString())
                binding.inputSix.setText(endDate)
            }

        })
    }

    /**
     * Loads the parent's service contracts; ServiceContractDetailsCallback fills the contract
     * spinner and hides the progress dialog.
     */
    private fun fetchServiceContracts(parentId: String?) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                api!!.getServiceContractDetails(parentId)
                        .enqueue(ServiceContractDetailsCallback(this@AddServiceContractFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Loads one contract by id; ServiceContractByIdCallback passes the result to populateForm.
     */
    private fun fetchServiceContractDetails(parentId: String?, serviceConId: Int) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                api!!.getServiceContractsById(parentId, serviceConId)
                        .enqueue(ServiceContractByIdCallback(this@AddServiceContractFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * The progress dialog shown here is hidden by ImageUploadTask when there is no network, or by
     * ImageUploadCallback once the upload finishes.
     */
    private fun uploadImage(imageFile: File) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, ImageUploadTask(imageFile, this))
    }

    /**
     * Branches on the id of the clicked view; clicks from views with any other id are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Opens the camera screen with front facing 1, the user id, an empty outlet id and
            // image type "1". The result comes back through onActivityResult under
            // cameraRequestCode.
            R.id.imageOutletPhoto -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", 1)
                bundle.putString("ReqUserID", userId)
                bundle.putString("ReqOutletID", "")
                bundle.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", bundle)
                startActivityForResult(intent, cameraRequestCode)
            }
            R.id.edStartDate -> {
                // The picker writes the chosen date into inputTwelve, which fires the text watcher
                // that fills the end date.
                DialogUtils.showDatePickerMinYesterday(binding.inputTwelve, requireContext())
            }
            R.id.edDate -> {
                DialogUtils.showDatePickerMinYesterday(binding.inputFour, requireContext())
            }
            R.id.edMultiDayOfWeek-> {
                showWeekDayPicker(weekDays)
            }
            // Reads all form fields, checks the visit count, amount and payment value in that
            // order, and stops at the first one that fails, so nothing is sent until all three
            // parse.
            R.id.buttonSubmit -> {
                // Each field's text is dereferenced with !!, so every one of these fields must
                // exist in the layout.
                val startDate = binding.inputTwelve.text!!.toString()
                val endDate = binding.inputSix.text!!.toString()
                val amount = binding.inputOne.text!!.toString()
                val description = binding.inputFive.text!!.toString()
                val noOfVisits = binding.inputEight.text!!.toString()
                val dateOfWeek = binding.inputFour.text!!.toString()
                val refPayNumber = binding.inputNine.text!!.toString()
                val chequeNumber = binding.inputTen.text!!.toString()
                // Turns off the inputLayoutTwo error before the checks below run.
                binding.inputLayoutTwo.isErrorEnabled = false
                val serviceDetailsModel = SubmitServiceContractModel.CasContractDetail()
                serviceDetailsModel.serviceId = serviceId
                serviceDetailsModel.service = service
                serviceDetailsModel.subServiceid = subServiceId
                serviceDetailsModel.subService = subService
                serviceDetailsModel.duration = frequencyType //This parameter is Frequency duration
                // The visit count must be a whole number. Blank or non-numeric text is flagged on
                // the field and nothing is submitted.
                val visits = noOfVisits.toIntOrNull()
                if (visits == null) {
                    binding.inputEight.error = "Enter a valid number"
                    return
                }
                serviceDetailsModel.noOfVisits = visits
                // Frequency types 7 to 10 (Monthly, Quarterly, HalfYearly and Annually) take their
                // first visit date from inputFour rather than the contract start date. Change this
                // range together with the one below.
                if (frequencyType in 7..10) {
                    serviceDetailsModel.startDate =  dateOfWeek
                }else {
                    serviceDetailsModel.startDate = startDate
                }
                serviceDetailsModel.endDate = endDate
                serviceDetailsModel.status = 1
                // This local duration is a ServiceContractTaskDuration and hides the day-count
                // field of the same name inside this branch.
                val duration = ServiceContractTaskDuration()
                if (frequencyType in 7..10) {
                    duration.startDate = dateOfWeek
                }else {
                    duration.startDate = startDate
                }
                duration.durationType = "$frequencyType" //This parameter is Frequency duration
                duration.date = ""
                // noOfDays gets the raw visit-count text, while the detail model above gets the
                // parsed integer.
                duration.noOfDays = noOfVisits
                duration.days = selectedDays
                // The contract start and end dates are always the contract's own dates, even when
                // frequency types 7 to 10 move the first visit date to inputFour.
                duration.contractStartDate = startDate
                duration.contractEndDate = endDate
                val amountValue = amount.toDoubleOrNull()
                if (amountValue == null) {
                    binding.inputOne.error = "Enter a valid number"
                    return
                }
                val paymentValue = refPayNumber.toDoubleOrNull()
                if (paymentValue == null) {
                    binding.inputNine.error = "Enter a valid number"
                    return
                }
                // Holds a single asset id and a single detail entry; amountValue and paymentValue
                // are the parsed numbers checked above.
                val data: SubmitServiceContractModel =
                        SubmitServiceContractModel(storeId, storeName, serviceContractId,
                                selectedServiceName, startDate, endDate, billTypeId,
                                selectedBillType, amountValue, parentId, 1, 1, description,
                                listOf(assetId),
                                listOf(serviceDetailsModel),
                                taskId = staticReportTaskId,
                                paymentAmount = paymentValue, paymentMethod = paymentType,
                                invoiceProof = imageFileName, referenceId = chequeNumber,
                                latitude = latitude, longitude = longitude, address = address,
                                taskDuration = duration)
                submitContract(data)
            }
        }
    }

    /**
     * Clears earlier choices and the field before opening, so cancelling the dialog leaves no days
     * chosen.
     */
    private fun showWeekDayPicker(data: ArrayList<WeekDayModel>) {
        selectedDays.clear()
        binding.inputSeven.setText("")
        Log.e(TAG, "getMainActivityDetails: list size " + data.size)
        val multiSelectDialog = MultiSelectDialog()
                .setTitle("Select Week day")
                .setTitleSize(25F)
                .setDoneText("Done")
                .setCancelText("Cancel")
                .setMaxCount(weekFrequency)
                .setWeekDays(data)
                .setListener(object : MultiSelectDialog.MultiSelectListener {
                    @SuppressLint("SetTextI18n")
                    override fun onDone(
                            selectedIds: ArrayList<Int>, selectedNames: ArrayList<String>,
                            commonSeperatedData: String, areasList: ArrayList<WeekDayModel>
                    ) {
                        // Replaces the list with the dialog's names, which submit later sends as
                        // the task duration's days.
                        selectedDays = selectedNames
                        binding.inputSeven.setText(commonSeperatedData)
                        Log.e(
                                TAG,
                                "onSelected: selected area list " + areasList.size
                        )
                    }

                    override fun onCancel() {
                        Log.e(
                                TAG,
                                " onCancelled: "
                        )
                    }
                })
        // The dialog is shown only when a fragment manager is available; otherwise the call
        // returns with nothing selected.
        val supportFragmentManager = fragmentManager
        if (supportFragmentManager != null) {
            multiSelectDialog.show(supportFragmentManager, "multiSelectDialog")
        }
    }


    /**
     * Stores each spinner choice in its field. The bill type, payment and frequency branches
     * ignore position 0, the prompt row, and keep their previous value.
     */
    override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        when (parent?.id) {
            R.id.spinnerServiceContract -> {
                // The position indexes serviceContractDetails directly because the spinner list
                // was built in the same order; the name is dereferenced with !!.
                selectedServiceName = serviceContractDetails[position].name!!
                serviceContractId = serviceContractDetails[position].id
                Log.e(
                        TAG,
                        "onItemSelected: $selectedServiceName   id $serviceContractId"
                )
                // Every contract selection fetches details again, so populateForm overwrites any
                // fields that were already filled.
                fetchServiceContractDetails(parentId, serviceContractId)

            }
            R.id.spinnerBillType -> {
                if (position > 0) {
                    // For example, position 2 "Monthly" stores the text "Monthly" and billTypeId
                    // 2.
                    selectedBillType = binding.spinnerOne.selectedItem.toString()
                    when (position) {
                        1 -> {
                            billTypeId = 1
                        }
                        2 -> {
                            billTypeId = 2

                        }
                        3 -> {
                            billTypeId = 3
                        }
                        4 -> {
                            billTypeId = 4
                        }
                    }
                }
            }

            // Payment type 1 hides the extra field inputLayoutTen; types 2 to 4 show it, labelled
            // as a cheque number for type 2 and as a reference number for types 3 and 4.
            R.id.spnRetailOrderPaymentTypes -> {
                if (position > 0) {
                    when (position) {
                        1 -> {
                            paymentType = 1
                            binding.inputLayoutTen.visibility = View.GONE
                        }
                        2 -> {
                            paymentType = 2
                            binding.inputLayoutTen.visibility = View.VISIBLE
                            binding.inputTen.hint = getString(R.string.cheque_no_payment_label)
                        }
                        3 -> {
                            paymentType = 3
                            binding.inputLayoutTen.visibility = View.VISIBLE
                            binding.inputTen.hint = getString(R.string.reference_number_label)
                        }
                        4 -> {
                            paymentType = 4
                            binding.inputLayoutTen.visibility = View.VISIBLE
                            binding.inputTen.hint = getString(R.string.reference_number_label)
                        }
                    }
                }
            }

            // Stores the frequency code and switches between the week-day field and the
            // single-date field.
            R.id.spinnerFrequencyType -> {
                if (position > 0) {
                    when (position) {
                        1 -> {
                            frequencyType = 1
                        }
                        2 -> {
                            frequencyType = 2
                        }
                        3 -> {
                            frequencyType = 3
                        }
                        4 -> {
                            frequencyType = 4
                        }
                        5 -> {
                            frequencyType = 5
                        }
                        6 -> {
                            frequencyType = 6
                        }
                        7 -> {
                            frequencyType = 7
                        }
                        8 -> {
                            frequencyType = 8
                        }
                        9 -> {
                            frequencyType = 9
                        }
                        10 -> {
                            frequencyType = 10
                        }

                    }
                    // Example: position 4 "Weekly Twice" gives frequencyType 4, shows the week-day
                    // field, hides the date field and allows two days. Types 1 and 2 hide both
                    // fields.
                    if(frequencyType in 3..6){
                        binding.inputLayoutSeven.visibility = View.VISIBLE
                        binding.inputLayoutFour.visibility = View.GONE
                        when (frequencyType) {
                            3, 6 -> {
                                weekFrequency = 1
                            }
                            4 -> {
                                weekFrequency = 2
                            }
                            5 -> {
                                weekFrequency = 3
                            }
                        }
                    }else if(frequencyType in 7..10){
                        binding.inputLayoutFour.visibility = View.VISIBLE
                        binding.inputLayoutSeven.visibility = View.GONE
                    }else{
                        binding.inputLayoutFour.visibility = View.GONE
                        binding.inputLayoutSeven.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Uses only the first detail entry. When that list is empty the service, amount and bill type
     * fields are left alone, but duration and contractId are still stored.
     */
    private fun populateForm(model: ServiceContractsByIDBaseResponse.ServiceContractsByIDModel) {
        if (!model.serviceContractDetails.isEmpty()) {
            val model1: ServiceContractsByIDBaseResponse.ServiceContractsByIDModel.ServiceContractDetail =
                    model.serviceContractDetails[0]
            service = model1.service
            serviceId = model1.serviceId
            subServiceId = model1.subServiceid
            subService = model1.subService
            binding.inputFive.setText(model.description)
            binding.inputOne.setText(model.amount.toString())
            binding.inputEleven.setText(model1.service)
            // The sub-service field is shown only for a non-empty sub-service and is not hidden
            // again here.
            if (model1.subService.isNotEmpty()) {
                binding.inputLayoutThirteen.visibility = View.VISIBLE
                binding.inputThirteen.setText(model1.subService)
            }
            // The server's billType is used as the spinner position, so billType n selects
            // billTypes[n].
            binding.spinnerOne.setSelection(model.billType)
        }
        duration = model.duration
        // Covers the case where a start date was picked before the details arrived; with no start
        // date the text watcher fills the end date later.
        val startText = binding.inputTwelve.text?.toString()
        if (!startText.isNullOrEmpty()) {
            binding.inputSix.setText(DialogUtils.addDaysToDate(duration, startText))
        }
        contractId = model.id
    }

    /**
     * Handles only a successful return from the camera screen started with cameraRequestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(
                MoneyCollectionRetailOrderTypesFragment.TAG, "onActivityResult: q$requestCode"
        )
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            imageFileName = data?.getStringExtra("imageFileName")
            if (imageFileName != null){
                try {
                    // If compression throws, the exception is only printed and no upload starts,
                    // while imageFileName keeps the camera path.
                    val imageFile = AppUtils.compressImageToFile(imageFileName!!)
                    uploadImage(imageFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives the contract list, keeps entries whose status is 1, fills the contract spinner and
     * selects the row named in the arguments.
     */
    private class ServiceContractDetailsCallback(private val fragment: AddServiceContractFragment) :
            Callback<ServiceContractDetailsBaseResponse> {
        override fun onFailure(
                call: Call<ServiceContractDetailsBaseResponse>,
                t: Throwable
        ) {
            Log.e(TAG, "onFailure: $t")
            fragment.hideProgress()
        }

        override fun onResponse(
                call: Call<ServiceContractDetailsBaseResponse>,
                response: Response<ServiceContractDetailsBaseResponse>
        ) {
            fragment.hideProgress()
            val detailsResponse = response.body()
            if (detailsResponse != null && detailsResponse.status) {
                // The list is cleared before refilling, so a repeated response does not duplicate
                // rows.
                fragment.serviceContractDetails.clear()
                if (!detailsResponse.data.isEmpty()) {
                    for (model in detailsResponse.data) {
                        if (model.status == 1) {
                            fragment.serviceContractDetails.add(model)
                        }
                    }
                }
                if (fragment.serviceContractDetails.size > 0) {
                    Log.e(TAG, "onResponse: size ${fragment.serviceContractDetails.size}")
                    val spinnerList = arrayOfNulls<String>(
                            fragment.serviceContractDetails.size
                    )
                    for (detail in fragment.serviceContractDetails) {
                        // Each name goes to the index its entry has in serviceContractDetails,
                        // which keeps spinner positions aligned with that list for onItemSelected.
                        spinnerList[fragment.serviceContractDetails.indexOf(detail)] =
                                detail.name
                    }
                    val typesAdapter2 = ArrayAdapter(
                            fragment.requireContext(),
                            android.R.layout.simple_spinner_dropdown_item, spinnerList
                    )
                    fragment.binding.searchSpinnerOne.adapter = typesAdapter2
                    fragment.binding.searchSpinnerOne.setTitle("Select Service Contract")
                    fragment.binding.searchSpinnerOne.onItemSelectedListener = fragment
                    // The row is looked up by the serviceContractName argument; setting the
                    // selection triggers onItemSelected, which fetches that contract's details.
                    var position = typesAdapter2.getPosition(fragment.serviceContractName)
                    fragment.binding.searchSpinnerOne.setSelection(position, true)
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
     * Receives one contract's details and hands them to populateForm when the status flag is true;
     * otherwise it shows a no-data message.
     */
    private class ServiceContractByIdCallback(private val fragment: AddServiceContractFragment) :
            Callback<ServiceContractsByIDBaseResponse> {
        override fun onFailure(
                call: Call<ServiceContractsByIDBaseResponse>,
                t: Throwable
        ) {
            Log.e(TAG, "onFailure: $t")
            fragment.hideProgress()
        }

        override fun onResponse(
                call: Call<ServiceContractsByIDBaseResponse>,
                response: Response<ServiceContractsByIDBaseResponse>
        ) {
            fragment.hideProgress()
            val responseBaseModel = response.body()
            if (responseBaseModel != null && responseBaseModel.status) {
                fragment.populateForm(responseBaseModel.data)
            } else {
                AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Runs the upload once NetworkUtils reports a connection, sending the file as the multipart
     * part "file" together with the user id, an empty type and imageFor "1".
     */
    private class ImageUploadTask constructor(
            private val file: File,
            private val fragment: AddServiceContractFragment
    ) : NetworkUtils.NetworkCallback {
        override fun onConnected() {
            val requestFile: RequestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull())
            val fileToUpload =
                    MultipartBody.Part.createFormData("file", file.name, requestFile)
            // userId is dereferenced with !!, so the stored user id must be set before a photo is
            // uploaded.
            val id = fragment.userId!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val type =
                    "".toRequestBody("text/plain".toMediaTypeOrNull())
            val imageFor = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            // The file is passed on so that the callback can delete it after a successful upload.
            fragment.api!!.uploadImage(fileToUpload, id, type, imageFor)
                    .enqueue(ImageUploadCallback(fragment, file))
        }

        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideProgress()
        }
    }

    /**
     * On success it stores the returned image name, shows it in iconEnd, deletes the local file
     * and reports success. A failed call only hides the progress dialog.
     */
    private class ImageUploadCallback constructor(
            private val fragment: AddServiceContractFragment,
            private val file: File
    ) : Callback<SaveImageResponseModel> {
        override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
            fragment.hideProgress()
        }

        override fun onResponse(
                call: Call<SaveImageResponseModel>,
                response: Response<SaveImageResponseModel>
        ) {
            fragment.hideProgress()
            val responseBaseModel = response.body()
            if (responseBaseModel != null && responseBaseModel.status) {
                Log.e(
                        MoneyCollectionRetailOrderTypesFragment.TAG,
                        "onRequestSuccess: $responseBaseModel"
                )
                // The server's value replaces the local path; on failure imageFileName keeps the
                // path from the camera result.
                fragment.imageFileName = responseBaseModel.data
                if (fragment.imageFileName != null && fragment.imageFileName?.length!! > 0) {
                    Glide.with(fragment.requireContext())
                            .load(fragment.imageFileName)
                            .into(fragment.binding.iconEnd)
                }
                // The local compressed file is deleted only after a successful response.
                if (file.exists()) {
                    file.delete()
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
     * Shows a full-screen success dialog whose only control is the OK view; the layout size is
     * copied from the window, set to MATCH_PARENT and applied before show.
     */
    private fun showSuccessDialog(successMessage: String?) {
        val mDialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }!!
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.uploadsucces)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        // setCancelable(false) blocks the back key from closing the dialog.
        mDialog.setCancelable(false)
        mDialog.window!!.attributes.windowAnimations = R.style.dialog_animation //style id
        val lWindowParams = WindowManager.LayoutParams()
        val dialogWindow = mDialog.window!!
        lWindowParams.copyFrom(dialogWindow.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccess = mDialog.findViewById<TextView>(R.id.tv_mSuccess)
        mSuccess!!.text = successMessage
        val mSuccessOkay = mDialog.findViewById<TextView>(R.id.tv_mSuccessOkay)

        // OK dismisses the dialog and then navigates with the fragment's nav controller.
        mSuccessOkay!!.setOnClickListener { v -> onSuccessOkayClicked(mDialog, this, v) }
        dialogWindow.attributes = lWindowParams
        mDialog.show()
    }

    private fun onSuccessOkayClicked(
            mDialog: Dialog,
            fragment: AddServiceContractFragment,
            v: View
    ) {
        mDialog.dismiss()
        fragment.findNavController().navigate(R.id.action_addServiceContractFragment_to_taskScheduleDetailFragment)

    }

    /**
     * Posts the built model; SubmitContractCallback hides the progress dialog and shows the
     * success dialog when the status flag is true.
     */
    private fun submitContract(data: SubmitServiceContractModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                api!!.submitClientServiceContract(data)
                        .enqueue(SubmitContractCallback(this@AddServiceContractFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Reports the submit result: for codes 401, 403 and 500 it shows the "message" field from the
     * error body, and it opens the success dialog when the body's status flag is true.
     */
    private class SubmitContractCallback(
            private val fragment: AddServiceContractFragment
    ) : Callback<DataIntegerBaseResponse> {
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            fragment.hideProgress()
            Log.e(TAG, "onFailure: " + t.message)
        }

        override fun onResponse(
                call: Call<DataIntegerBaseResponse>,
                response: Response<DataIntegerBaseResponse>
        ) {
            fragment.hideProgress()
            Log.e(
                    TAG, "onResponse: $response" + "\n" +
                    "code " + response.code()
            )
            val apiResponse = response.body()
            val responseCode: Int = response.code()
            // An error body that is not JSON, or has no "message" field, throws inside the try,
            // and the exception is only printed.
            when (responseCode) {
                401, 403, 500 -> {
                    try {
                        if (response.errorBody() != null) {
                            val responseBody: ResponseBody = response.errorBody()!!
                            val json: String = responseBody.string()
                            val jsonObject = JSONObject(json)
                            val message = jsonObject.getString("message")
                            Log.e(
                                    TAG, "onResponse: resp " + response.code() + " "
                                    + json + "\nmess desc " + message)
                            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Any other outcome ends with only the progress dialog hidden; no further message is
            // shown.
            if (apiResponse != null) {
                if (apiResponse.status) {
                    fragment.showSuccessDialog("Service Contract Added Successfully")
                }
            }
        }
    }
}
