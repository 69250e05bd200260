/*
 * Collects a client and property survey in one form, restores a prior report when one is passed
 * in, and posts the result as a SubmitTownHallReportModel. onCreateView inflates the binding,
 * creates the API service, registers the camera launcher and reads the last known network
 * location. onViewCreated then fills the fields from any previous report, reads the agent ids from
 * shared preferences, starts the LGA request and builds the spinners. Spinner choices land in
 * private fields through onItemSelected, and picking a client or property LGA starts a district
 * request that fills that side's own list. Submit runs validateAndSubmit, which copies the text
 * fields and stored choices into the model for submitReport; a success dialog then leads to the
 * dashboard, and every network step calls showLoading before NetworkHelper.checkNetwork.
 */
package com.selrerel.abt.fragments.oyo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.api.ApiService
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.LGADistrict
import com.selrerel.abt.fragments.model.LGAModel
import com.selrerel.abt.fragments.model.SubmitTownHallReportModel
import databinding.FragmentTownHallReportBinding
import `in`.newtel.abt.onthego.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import util.ViewUtils
import app.geo.TimeUtils
import aj.NetworkHelper
import java.io.File

/**
 * Acts as the listener for its own spinners and clicks, so onItemSelected and onClick branch on
 * the view id to tell the sources apart.
 */
class TownHallReportFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Created in onCreateView and reached by SubmitReportCallback through its host reference to
     * show snackbars. It is lateinit, so any use before onCreateView throws.
     */
    internal lateinit var binding: FragmentTownHallReportBinding
    /**
     * Built in onCreateView. Every request this class enqueues goes through it, except the photo
     * upload, which is handed to ImageUploadTask.
     */
    internal lateinit var mService: ApiService
    /**
     * Registered in onCreateView and launched from onClick to start the camera activity; its
     * results go to handleCameraResult.
     */
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Read from the shared preference mc_Id in onViewCreated and read again before each district
     * request. It is sent as the LGA list key, as the camera request user and as the report's
     * agent id.
     */
    internal var agentId = ""
    private var agentName = ""
    private var adminId = ""
    /**
     * Taken from the last known network-provider location in onCreateView. Both stay 0.0 when
     * there is no cached location or the location call throws SecurityException, and they reach
     * model.latitude and model.longitude unchanged.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""
    private var locationProvider = ""

    // Selections
    private var lgaId = 0
    /**
     * Ids chosen in the four LGA and district spinners. 0 means nothing has been chosen yet,
     * because onItemSelected skips the prompt row at position 0.
     */
    private var lgaDistrictId = 0
    private var propertyLgaId = 0
    private var propertyDistrictId = 0
    private var clientTownId = 0
    private var propertyTownId = 0

    /**
     * Names matching the ids above. Each id and name pair is read from the same list entry, so the
     * two always describe the same row.
     */
    private var clientLga = ""
    private var clientDistrict = ""
    private var propertyLga = ""
    private var propertyDistrict = ""
    private var clientTown = ""
    private var propertyTown = ""

    /**
     * Choices from the fixed spinners. clientTitle and propertyUsage keep the item text; the rest
     * keep the spinner position, so propertyType 3 means Detached House, and in the Yes/No lists 1
     * is Yes and 2 is No. A value keeps its last real choice if the user later goes back to the
     * prompt row.
     */
    private var clientTitle = ""
    private var clientStreetCategory = 0
    private var propertyType = 0
    private var propertyUsage = ""
    private var commercialUsageType = 0
    private var deedRegistration = 0
    /**
     * 1 (Yes) hides the property address block and 2 (No) shows it. Only 2 makes validateAndSubmit
     * copy the property address fields into the model.
     */
    private var clientAddressSameAsPropertyAddress = 0
    private var propertyStreetCategory = 0
    /**
     * 1 (Yes) shows the existing building block and is the only value that copies building
     * details, notices and the photo into the model. 2 (No) hides the block.
     */
    private var existingBuilding = 0
    private var buildingApproval = 0
    private var propertyClass = 0
    private var storyBuilding = 0
    private var buildingOccupied = 0
    private var waterSupply = 0
    private var electricity = 0
    private var refuse = 0
    private var gateHouse = 0
    private var frontAdvert = 0
    private var mast = 0

    /**
     * File name returned by the camera activity. It is compressed and passed to
     * uploadPropertyPhoto as soon as it arrives, and it is later sent as model.propertyPic.
     */
    internal var propertyPic = ""
    /**
     * Report passed in the arguments under the key model. When present, it seeds the text fields,
     * restores the spinners and links the new report through previousReportId.
     */
    internal var previousReport: SubmitTownHallReportModel? = null

    /**
     * Lists behind the LGA and district spinners, indexed by spinner position minus one. lgas
     * serves both LGA spinners, while districts and prpertyDistricts each serve one district
     * spinner.
     */
    internal val lgas = mutableListOf<LGAModel>()
    internal val districts = mutableListOf<LGADistrict>()
    internal val prpertyDistricts = mutableListOf<LGADistrict>()

    /**
     * Each array starts with a prompt at index 0 that onItemSelected ignores. For every later
     * entry, its position in the array is the number stored in the matching field.
     */
    private val clientTitles = arrayOf("Select Client Title", "Mr", "Mrs", "Chief", "Others")
    private val streetCategories = arrayOf("Select Street Category", "CBD", "GRA", "Planned", "Unplanned", "Rural")
    private val propertyTypes = arrayOf("Select Property Type", "Bungalow", "Flats", "Detached House", "Semi Detached", "DuplexMaissionate", "Compound House")
    private val propertyUsages = arrayOf("Select Property Usage", "Commercial", "Non Commercial", "Combined")
    private val commercialUsageTypes = arrayOf("Select Commercial Usage Type", "Industrial", "Shops", "office", "Hospital", "Hotel", "FGNOwned", "OGSGOwned", "LGAOwned", "Church", "Mosque", "Petrol/Gas Station", "Primary School", "Secondary School", "University", "Vocational School", "Special Needs School")
    private val deedRegistrations = arrayOf("Select Deed Registration", "Yes", "No")
    /**
     * Its index 0 reads as a statement rather than a "Select" prompt, yet it is still treated as
     * the unselected row by onItemSelected and by the submit check.
     */
    private val addressSameOptions = arrayOf("Client Address same as Property Address", "Yes", "No")
    private val existingBuildingOptions = arrayOf("Select Existing Building", "Yes", "No")
    private val buildingApprovalOptions = arrayOf("Select Building Approval", "Yes", "No")
    private val propertyClassOptions = arrayOf("Select Property Class", "High", "Medium", "Low")
    private val storyBuildingOptions = arrayOf("Select Story Building", "True", "False")
    private val buildingOccupiedOptions = arrayOf("Select Building Occupied", "None", "Part", "Whole")
    private val waterSupplyOptions = arrayOf("Select Water Supply", "True", "False")
    private val electricityOptions = arrayOf("Select Electricity", "True", "False")
    private val refuseOptions = arrayOf("Select Refuse", "True", "False")
    private val gateHouseOptions = arrayOf("Select Gate House", "True", "False")
    private val frontAdvertOptions = arrayOf("Select Front Advert", "True", "False")
    private val mastOptions = arrayOf("Select Mast", "True", "False")

    /**
     * Sets up the service and the camera launcher before anything can use them, then reads the
     * location once. No location updates are requested, so the coordinates are the ones known when
     * the view was created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTownHallReportBinding.inflate(inflater, container, false)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        someActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCameraResult(it)
        }

        // getLastKnownLocation throws SecurityException without location permission. The catch
        // prints it and leaves the coordinates at 0.0 and the latitude and longitude boxes empty.
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // The location always comes from the network provider, even when the check below picks
            // GPS as locationProvider.
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            
            if (isGPSEnabled) locationProvider = LocationManager.GPS_PROVIDER
            else if (isNetworkEnabled) locationProvider = LocationManager.NETWORK_PROVIDER

            // With no cached location the latitude and longitude boxes stay empty, and
            // validateAndSubmit then leaves gpsLat and gpsLong unset.
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                binding.edLatitude.setText(latitude.toString())
                binding.edLongitude.setText(longitude.toString())
                address = TimeUtils.getCompleteAddressString(activity, latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Order matters here: previousReport must be set before setupSpinners so the spinners can be
     * restored, and agentId must be read before loadLgas uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        arguments?.let {
            val title = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
            previousReport = it.getParcelable("model")
            // Only the text fields and the photo are restored here, with numeric values shown
            // through toString. Spinner positions are restored later in setupSpinners.
            if (previousReport != null) {
                // Map model to fields
                binding.edLastName.setText(previousReport!!.clientLastName)
                binding.edFirstName.setText(previousReport!!.clientFirstName)
                binding.edMiddleName.setText(previousReport!!.clientMiddleName)
                binding.edEmail.setText(previousReport!!.clientMailId)
                binding.edPhoneNumber.setText(previousReport!!.clientPhoneNumber)
                binding.edHouseNumber.setText(previousReport!!.clientHouseNumber)
                binding.edStreet.setText(previousReport!!.clientStreet)
                binding.edPropertyTitle.setText(previousReport!!.propertyTitle)
                binding.edPropertyHouseNumber.setText(previousReport!!.propertyHouseNumber)
                binding.edPropertyStreet.setText(previousReport!!.propertyStreet)
                binding.edSectorId.setText(previousReport!!.sectorId)
                binding.edBillingArea.setText(previousReport!!.billingArea)
                binding.edLandArea.setText(previousReport!!.landArea.toString())
                binding.edNumberOfFloors.setText(previousReport!!.numberOfFloors.toString())
                binding.edNumberOfBuildings.setText(previousReport!!.numberOfBuildings.toString())
                binding.edOtherServices.setText(previousReport!!.otherServices)
                binding.edAmountPaid.setText(previousReport!!.amountPaid.toString())
                binding.edSummaryReport.setText(previousReport!!.summaryReport)
                binding.edDateOfNextVisit.setText(previousReport!!.nextVisitDate)
                // Glide loads the stored picture into the photo view only when the saved report
                // has one.
                if (previousReport!!.propertyPic.isNotEmpty()) {
                    Glide.with(requireActivity()).load(previousReport!!.propertyPic).into(binding.imagePropertyPhoto)
                }
            }
        }

        // The preferences mc_Id, mc_Name and parentId become the agent id, agent name and admin id
        // that are sent with the report.
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        agentName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        adminId = AppUtils.getSharedPrefStringData(activity, "parentId")
        
        // The agent id is what loadLgas sends as its stateId argument.
        loadLgas(agentId)
        binding.btnSubmit.setOnClickListener(this)
        binding.imageOutletPhoto.setOnClickListener(this)
        binding.edDateOfNextVisit.setOnClickListener(this)
        
        setupSpinners()
    }

    /**
     * Gives each spinner an adapter over its array, sets this fragment as the listener and, when
     * editing, selects the saved choice. Text-valued fields are restored by looking up the text
     * with getPosition, so clientTitle Chief gives position 3. The other fields use the saved
     * number directly as the position.
     */
    private fun setupSpinners() {
        binding.spnClientTitle.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientTitles)
        binding.spnClientTitle.onItemSelectedListener = this
        previousReport?.let { binding.spnClientTitle.setSelection((binding.spnClientTitle.adapter as ArrayAdapter<String>).getPosition(it.clientTitle)) }

        binding.spnStreetCategory.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, streetCategories)
        binding.spnStreetCategory.onItemSelectedListener = this
        previousReport?.let { binding.spnStreetCategory.setSelection(it.clientStreetCategory) }

        binding.spnPropertyType.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, propertyTypes)
        binding.spnPropertyType.onItemSelectedListener = this
        previousReport?.let { binding.spnPropertyType.setSelection(it.propertyType) }

        binding.spnPropertyUsage.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, propertyUsages)
        binding.spnPropertyUsage.onItemSelectedListener = this
        previousReport?.let { binding.spnPropertyUsage.setSelection((binding.spnPropertyUsage.adapter as ArrayAdapter<String>).getPosition(it.propertyUsage)) }

        binding.spnCommercialUsageType.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, commercialUsageTypes)
        binding.spnCommercialUsageType.onItemSelectedListener = this
        previousReport?.let { binding.spnCommercialUsageType.setSelection(it.commercialUsageType) }

        binding.spnDeedRegistration.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, deedRegistrations)
        binding.spnDeedRegistration.onItemSelectedListener = this
        previousReport?.let { binding.spnDeedRegistration.setSelection(it.deedRegistration) }

        binding.spnPropertyAddress.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, addressSameOptions)
        binding.spnPropertyAddress.onItemSelectedListener = this
        previousReport?.let { binding.spnPropertyAddress.setSelection(it.clientAddressSameAsPropertyAddress) }

        binding.spnPropertyStreetCategory.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, streetCategories)
        binding.spnPropertyStreetCategory.onItemSelectedListener = this
        previousReport?.let { binding.spnPropertyStreetCategory.setSelection(it.propertyStreetCategory) }

        binding.spnExistingBuilding.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, existingBuildingOptions)
        binding.spnExistingBuilding.onItemSelectedListener = this
        previousReport?.let { binding.spnExistingBuilding.setSelection(it.existBuilding) }

        binding.spnBuildingApproval.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, buildingApprovalOptions)
        binding.spnBuildingApproval.onItemSelectedListener = this
        previousReport?.let { binding.spnBuildingApproval.setSelection(it.buildingApproval) }

        binding.spnPropertyClass.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, propertyClassOptions)
        binding.spnPropertyClass.onItemSelectedListener = this
        previousReport?.let { binding.spnPropertyClass.setSelection(it.propertyClass) }

        binding.spnStoryBuilding.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storyBuildingOptions)
        binding.spnStoryBuilding.onItemSelectedListener = this
        previousReport?.let { binding.spnStoryBuilding.setSelection(it.storyBuilding) }

        binding.spnBuildingOccupied.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, buildingOccupiedOptions)
        binding.spnBuildingOccupied.onItemSelectedListener = this
        previousReport?.let { binding.spnBuildingOccupied.setSelection(it.buildingOccupied) }

        binding.spnWaterSupply.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, waterSupplyOptions)
        binding.spnWaterSupply.onItemSelectedListener = this
        previousReport?.let { binding.spnWaterSupply.setSelection(it.waterSupply) }

        binding.spnElectricity.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, electricityOptions)
        binding.spnElectricity.onItemSelectedListener = this
        previousReport?.let { binding.spnElectricity.setSelection(it.electricity) }

        binding.spnRefuse.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, refuseOptions)
        binding.spnRefuse.onItemSelectedListener = this
        previousReport?.let { binding.spnRefuse.setSelection(it.refuse) }

        binding.spnGateHouse.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, gateHouseOptions)
        binding.spnGateHouse.onItemSelectedListener = this
        previousReport?.let { binding.spnGateHouse.setSelection(it.gateHouse) }

        binding.spnFrontAdvertSignage.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, frontAdvertOptions)
        binding.spnFrontAdvertSignage.onItemSelectedListener = this
        previousReport?.let { binding.spnFrontAdvertSignage.setSelection(it.frontAdvert) }

        binding.spnMast.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, mastOptions)
        binding.spnMast.onItemSelectedListener = this
        previousReport?.let { binding.spnMast.setSelection(it.mast) }
    }

    /**
     * Dispatches on the spinner id. Every branch ignores position 0, so the prompt row never
     * overwrites a stored value.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spnClientTitle -> if (position > 0) clientTitle = binding.spnClientTitle.selectedItem.toString()
            R.id.spnStreetCategory -> if (position > 0) clientStreetCategory = binding.spnStreetCategory.selectedItemPosition
            R.id.spnPropertyType -> if (position > 0) propertyType = binding.spnPropertyType.selectedItemPosition
            R.id.spnPropertyUsage -> if (position > 0) propertyUsage = binding.spnPropertyUsage.selectedItem.toString()
            R.id.spnCommercialUsageType -> if (position > 0) commercialUsageType = binding.spnCommercialUsageType.selectedItemPosition
            R.id.spnDeedRegistration -> if (position > 0) deedRegistration = binding.spnDeedRegistration.selectedItemPosition
            // Besides storing the choice, this toggles the property address block: Yes (1) hides
            // it and No (2) shows it.
            R.id.spnPropertyAddress -> {
                if (position > 0) {
                    clientAddressSameAsPropertyAddress = binding.spnPropertyAddress.selectedItemPosition
                    when (clientAddressSameAsPropertyAddress) {
                        1 -> binding.layoutPropertyAddress.visibility = View.GONE
                        2 -> binding.layoutPropertyAddress.visibility = View.VISIBLE
                    }
                }
            }
            R.id.spnPropertyStreetCategory -> if (position > 0) propertyStreetCategory = binding.spnPropertyStreetCategory.selectedItemPosition
            // Yes (1) shows the building details block and No (2) hides it. This matches the
            // fields that validateAndSubmit copies for each choice.
            R.id.spnExistingBuilding -> {
                if (position > 0) {
                    existingBuilding = binding.spnExistingBuilding.selectedItemPosition
                    if (existingBuilding == 1) binding.layoutExistingBuilding.visibility = View.VISIBLE
                    else if (existingBuilding == 2) binding.layoutExistingBuilding.visibility = View.GONE
                }
            }
            R.id.spnBuildingApproval -> if (position > 0) buildingApproval = binding.spnBuildingApproval.selectedItemPosition
            R.id.spnPropertyClass -> if (position > 0) propertyClass = binding.spnPropertyClass.selectedItemPosition
            R.id.spnStoryBuilding -> if (position > 0) storyBuilding = binding.spnStoryBuilding.selectedItemPosition
            R.id.spnBuildingOccupied -> if (position > 0) buildingOccupied = binding.spnBuildingOccupied.selectedItemPosition
            R.id.spnWaterSupply -> if (position > 0) waterSupply = binding.spnWaterSupply.selectedItemPosition
            R.id.spnElectricity -> if (position > 0) electricity = binding.spnElectricity.selectedItemPosition
            R.id.spnRefuse -> if (position > 0) refuse = binding.spnRefuse.selectedItemPosition
            R.id.spnGateHouse -> if (position > 0) gateHouse = binding.spnGateHouse.selectedItemPosition
            R.id.spnFrontAdvertSignage -> if (position > 0) frontAdvert = binding.spnFrontAdvertSignage.selectedItemPosition
            R.id.spnMast -> if (position > 0) mast = binding.spnMast.selectedItemPosition
            // lgas feeds both LGA spinners, so position - 1 indexes it for either one. For
            // example, position 3 selects lgas[2]. Choosing an LGA also fills the town and
            // reloads the client district list.
            R.id.spnLGA -> {
                if (position > 0) {
                    lgaId = lgas[position - 1].id.toInt()
                    clientLga = lgas[position - 1].lgaName
                    clientTownId = lgas[position - 1].cityId.toInt()
                    clientTown = lgas[position - 1].cityName
                    binding.edTown.setText(clientTown)
                    // Each LGA choice starts a new district request. The earlier client district
                    // id and name stay in their fields until a district is picked again.
                    loadLgaDistricts(lgaId)
                }
            }
            // Indexes districts the same way as the LGA list, so position 3 gives districts[2].
            // The list must follow the spinner order, with a prompt row first.
            R.id.spnLGADistrict -> {
                if (position > 0) {
                    lgaDistrictId = districts[position - 1].id.toInt()
                    clientDistrict = districts[position - 1].district
                }
            }
            // Mirrors the client branch but fills the property fields, edPropertyTown and, through
            // loadPropertyDistricts, prpertyDistricts.
            R.id.spnPropertyLGA -> {
                if (position > 0) {
                    propertyLgaId = lgas[position - 1].id.toInt()
                    propertyLga = lgas[position - 1].lgaName
                    propertyTownId = lgas[position - 1].cityId.toInt()
                    propertyTown = lgas[position - 1].cityName
                    binding.edPropertyTown.setText(propertyTown)
                    loadPropertyDistricts(propertyLgaId)
                }
            }
            R.id.spnPropertyDistrict -> {
                if (position > 0) {
                    propertyDistrictId = prpertyDistricts[position - 1].id.toInt()
                    propertyDistrict = prpertyDistricts[position - 1].district
                }
            }
        }
    }

    /**
     * Nothing to do here; the fields keep their last value when the selection disappears.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Called by SubmitReportCallback and by the no-network branches to end the loading state that
     * showLoading started.
     */
    internal fun stopLoading() = hideLoading()

    /**
     * Three views route here: the date box opens a date picker, the photo view starts the camera
     * through the launcher, and the submit button runs validation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edDateOfNextVisit -> ViewUtils.showDatePicker(binding.edDateOfNextVisit, activity)
            R.id.imageOutletPhoto -> {
                // The camera activity receives its settings in one bundle under the key
                // CameraParams. The outlet id is sent empty and the user id is the agent id.
                val intent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", 1)
                bundle.putString("ReqUserID", agentId)
                bundle.putString("ReqOutletID", "")
                bundle.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", bundle)
                someActivityResultLauncher.launch(intent)
            }
            R.id.btnSubmit -> validateAndSubmit()
        }
    }

    /**
     * Reads every text field and clears earlier errors. It then checks the required inputs in a
     * fixed order and stops at the first one that fails, either marking and focusing its text
     * input or showing a snackbar for a spinner. Only when every check passes does it build the
     * model and call submitReport.
     */
    private fun validateAndSubmit() {
        val clientLastName = binding.edLastName.text.toString()
        val clientFirstName = binding.edFirstName.text.toString()
        val clientMiddleName = binding.edMiddleName.text.toString()
        val clientMailId = binding.edEmail.text.toString()
        val clientPhoneNumber = binding.edPhoneNumber.text.toString()
        val clientHouseNumber = binding.edHouseNumber.text.toString()
        val clientStreet = binding.edStreet.text.toString()
        binding.edTown.text.toString()
        val propertyTitle = binding.edPropertyTitle.text.toString()
        val propertyHouseNumber = binding.edPropertyHouseNumber.text.toString()
        val propertyStreet = binding.edPropertyStreet.text.toString()
        binding.edPropertyTown.text.toString()
        val sectorId = binding.edSectorId.text.toString()
        val billingArea = binding.edBillingArea.text.toString()
        val landArea = binding.edLandArea.text.toString()
        val noOfFloors = binding.edNumberOfFloors.text.toString()
        val numberOfBuildings = binding.edNumberOfBuildings.text.toString()
        val otherServices = binding.edOtherServices.text.toString()
        val amountPaid = binding.edAmountPaid.text.toString()
        val summaryReport = binding.edSummaryReport.text.toString()
        val nextVisitDate = binding.edDateOfNextVisit.text.toString()
        val latitudeStr = binding.edLatitude.text.toString()
        val longitudeStr = binding.edLongitude.text.toString()

        // Clearing the error state first means a corrected field loses its old message even when a
        // later check fails.
        binding.tilLastName.isErrorEnabled = false
        binding.tilFirstName.isErrorEnabled = false
        binding.tilPhoneNumber.isErrorEnabled = false
        binding.tilPropertyTitle.isErrorEnabled = false
        binding.tilAmountPaid.isErrorEnabled = false

        when {
            clientLastName.isEmpty() -> {
                binding.tilLastName.error = "Please Enter Last Name"
                binding.edLastName.requestFocus()
            }
            clientFirstName.isEmpty() -> {
                binding.tilFirstName.error = "Please Enter First Name"
                binding.edFirstName.requestFocus()
            }
            clientPhoneNumber.isEmpty() -> {
                binding.tilPhoneNumber.error = "Please Enter Phone Number"
                binding.edPhoneNumber.requestFocus()
            }
            // These checks read the spinner positions directly. A spinner back on its prompt row
            // fails here even if its field still holds an earlier choice.
            binding.spnLGA.selectedItemPosition == 0 -> AppUtils.showSnackBar(binding.rootLayout, "Please Select LGA")
            binding.spnLGADistrict.selectedItemPosition == 0 -> AppUtils.showSnackBar(binding.rootLayout, "Please Select LGA District")
            propertyTitle.isEmpty() -> {
                binding.tilPropertyTitle.error = "Please Enter Property Title"
                binding.edPropertyTitle.requestFocus()
            }
            binding.spnPropertyAddress.selectedItemPosition == 0 -> AppUtils.showSnackBar(binding.rootLayout, "Please Select Property Address")
            binding.spnExistingBuilding.selectedItemPosition == 0 -> AppUtils.showSnackBar(binding.rootLayout, "Please Select Existing Building")
            // The two amount checks run in order. Empty text gets the first message, while text
            // such as 12.5 or 1,000 gets the whole-number message, because toIntOrNull returns
            // null for both.
            amountPaid.isEmpty() -> {
                binding.tilAmountPaid.error = "Please Enter Amount"
                binding.edAmountPaid.requestFocus()
            }
            amountPaid.toIntOrNull() == null -> {
                binding.tilAmountPaid.error = "Please Enter a Whole Number Amount"
                binding.edAmountPaid.requestFocus()
            }
            else -> {
                // Any model field that is not assigned below keeps the value
                // SubmitTownHallReportModel starts with.
                val model = SubmitTownHallReportModel()
                model.agentId = agentId
                model.agentName = agentName
                model.clientFirstName = clientFirstName
                model.clientMiddleName = clientMiddleName
                model.clientLastName = clientLastName
                model.clientTitle = clientTitle
                model.clientMailId = clientMailId
                model.clientPhoneNumber = clientPhoneNumber
                model.clientHouseNumber = clientHouseNumber
                model.clientStreet = clientStreet
                model.clientStreetCategory = clientStreetCategory
                model.clientLgaId = lgaId
                model.clientLga = clientLga
                model.clientDistrictId = lgaDistrictId
                model.clientDistrict = clientDistrict
                model.clientTownId = clientTownId
                model.clientTown = clientTown
                model.propertyType = propertyType
                model.propertyUsage = propertyUsage
                model.commercialUsageType = commercialUsageType
                model.propertyTitle = propertyTitle
                model.deedRegistration = deedRegistration
                model.clientAddressSameAsPropertyAddress = clientAddressSameAsPropertyAddress
                // Property address values are copied only when No (2) was chosen. With Yes (1),
                // those model fields are not assigned.
                if (clientAddressSameAsPropertyAddress == 2) {
                    model.propertyHouseNumber = propertyHouseNumber
                    model.propertyStreet = propertyStreet
                    model.propertyStreetCategory = propertyStreetCategory
                    model.propertyLgaId = propertyLgaId
                    model.propertyLga = propertyLga
                    model.propertyTownId = propertyTownId
                    model.propertyTown = propertyTown
                    model.propertyDistrictId = propertyDistrictId
                    model.propertyDistrict = propertyDistrict
                }
                model.existBuilding = existingBuilding
                // Building details, notices, photo, GPS box values and measurements are copied
                // only for Yes (1).
                if (existingBuilding == 1) {
                    model.buildingApproval = buildingApproval
                    // Each checked notice adds a comma and its label, so checking boxes 1 and 2
                    // gives ", text1, text2" with a leading separator. The labels are appended in
                    // the order 1, 6, 3, 4, 2, 5, not in box-number order.
                    var noticesServed = ""
                    if (binding.cbNotice1.isChecked) noticesServed += ", " + binding.cbNotice1.text
                    if (binding.cbNotice6.isChecked) noticesServed += ", " + binding.cbNotice6.text
                    if (binding.cbNotice3.isChecked) noticesServed += ", " + binding.cbNotice3.text
                    if (binding.cbNotice4.isChecked) noticesServed += ", " + binding.cbNotice4.text
                    if (binding.cbNotice2.isChecked) noticesServed += ", " + binding.cbNotice2.text
                    if (binding.cbNotice5.isChecked) noticesServed += ", " + binding.cbNotice5.text
                    model.noticesServed = noticesServed
                    model.propertyPic = propertyPic
                    model.sectorId = sectorId
                    // gpsLat and gpsLong come from the editable latitude and longitude boxes and
                    // stay unset when a box is empty. model.latitude and model.longitude further
                    // down take the location fields from onCreateView instead.
                    if (longitudeStr.isNotEmpty()) model.gpsLong = longitudeStr.toDouble()
                    if (latitudeStr.isNotEmpty()) model.gpsLat = latitudeStr.toDouble()
                    model.billingArea = billingArea
                    // An empty numeric box leaves its model field unassigned rather than sending
                    // zero.
                    if (landArea.isNotEmpty()) model.landArea = landArea.toDouble()
                    model.propertyClass = propertyClass
                    model.storyBuilding = storyBuilding
                    if (noOfFloors.isNotEmpty()) model.numberOfFloors = noOfFloors.toInt()
                    if (numberOfBuildings.isNotEmpty()) model.numberOfBuildings = numberOfBuildings.toInt()
                    model.buildingOccupied = buildingOccupied
                    model.waterSupply = waterSupply
                    model.electricity = electricity
                    model.refuse = refuse
                    model.gateHouse = gateHouse
                    model.frontAdvert = frontAdvert
                    model.mast = mast
                }
                model.otherServices = otherServices
                // amountPaid is known to parse as an Int here because of the checks above.
                model.amountPaid = amountPaid.toInt()
                model.summaryReport = summaryReport
                model.nextVisitDate = nextVisitDate
                model.adminId = adminId
                model.longitude = longitude
                model.latitude = latitude
                // This later assignment decides the value that is sent: an empty date becomes null
                // instead of an empty string.
                model.nextVisitDate = if (nextVisitDate.isNotEmpty()) nextVisitDate else null
                model.appVersion = "2.3.8"
                // When editing, the new report carries the id of the previous report.
                previousReport?.let { model.previousReportId = it.id }
                submitReport(model)
            }
        }
    }

    /**
     * Turns on loading, then enqueues the call only when NetworkHelper reports a network.
     * Otherwise it shows the no-network message and ends loading itself, so each path has a step
     * that ends the loading state.
     */
    private fun submitReport(model: SubmitTownHallReportModel) {
        showLoading()
        NetworkHelper.checkNetwork(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.submitTownHallReport(model).enqueue(SubmitReportCallback(this@TownHallReportFragment))
            }
            override fun onNetworkUnavailable() { AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage)); stopLoading() }
        })
    }

    /**
     * Holds the fragment as host and reaches its binding, loading state and dialog through that
     * reference. Both outcomes end loading before showing anything.
     */
    private class SubmitReportCallback(private val host: TownHallReportFragment) : Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {
            host.stopLoading()
            AppUtils.showSnackBar(host.binding.rootLayout, t.message.toString())
        }
        override fun onResponse(call: Call<String>, response: Response<String>) {
            host.stopLoading()
            val body = response.body()
            // A success code with a null body is treated like a failure and shows the HTTP reason
            // text. Otherwise, the body string becomes the dialog message.
            if (response.isSuccessful && body != null) host.showSuccessDialog(body)
            else AppUtils.showSnackBar(host.binding.rootLayout, response.message())
        }
    }

    /**
     * The dialog cannot be cancelled, so the OK button, which navigates to the dashboard, is the
     * only way out after a successful submit.
     */
    private fun showSuccessDialog(message: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { _, _ -> findNavController(this).navigate(R.id.action_townHallReportFragment_to_dashboardFragment) }
        builder.show()
    }

    /**
     * Requests the LGA list for the given key and passes the result, together with this fragment,
     * to LgaCallback.
     */
    private fun loadLgas(stateId: String) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() { mService.getLgaList(stateId).enqueue(LgaCallback(this@TownHallReportFragment)) }
            override fun onNetworkUnavailable() { AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage)); stopLoading() }
        })
    }

    /**
     * Re-reads mc_Id before each call so the request uses the currently stored agent id. The
     * result goes to LgaDistrictCallback together with this fragment.
     */
    private fun loadLgaDistricts(lgaId: Int) {
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() { mService.getLgaDistricts(agentId, lgaId).enqueue(LgaDistrictCallback(this@TownHallReportFragment)) }
            override fun onNetworkUnavailable() { AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage)); stopLoading() }
        })
    }

    /**
     * Uses the same endpoint as the client districts but fills prpertyDistricts, so the two
     * selections stay independent.
     */
    private fun loadPropertyDistricts(lgaId: Int) {
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() { mService.getLgaDistricts(agentId, lgaId).enqueue(PropertyDistrictCallback(this@TownHallReportFragment)) }
            override fun onNetworkUnavailable() { AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage)); stopLoading() }
        })
    }

    /**
     * A result other than RESULT_OK leaves propertyPic unchanged. On success, the returned file
     * name replaces propertyPic and is compressed through AppUtils.compressImage, and the
     * resulting file is uploaded. If compression throws, the exception is printed and no upload
     * starts.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { propertyPic = it.getStringExtra("imageFileName").toString() }
            try {
                val file = AppUtils.compressImage(propertyPic)
                uploadPropertyPhoto(file)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    /**
     * Turns on loading and passes the file, together with this fragment, to ImageUploadTask as the
     * network check callback.
     */
    private fun uploadPropertyPhoto(file: File) {
        showLoading()
        NetworkHelper.checkNetwork(activity, ImageUploadTask(file, this))
    }
}
