/*
 * Drives a form for recording a tax-payer visit report, optionally prefilled from an earlier
 * report passed in the arguments. onCreateView inflates the binding and captures the last known
 * position, and onViewCreated fills the fields, reads agent ids from shared preferences, wires the
 * spinners and starts the LGA request. LgaListCallback and LgaDistrictListCallback fill the LGA
 * and district spinners by writing into the shared lgaList and lgaDistrictList, and choosing an
 * LGA triggers the district request. onItemSelected keeps the spinner choices in fields, onClick
 * validates them and builds a SubmitOybirReportModel, and SubmitReportCallback shows the success
 * dialog that leads to the dashboard.
 */
package com.selrerel.abt.fragments.oyo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import retrofit2.Call
import app.api.ApiService
import app.geo.TimeUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.LGADistrict
import com.selrerel.abt.fragments.model.LGADistrictResponse
import com.selrerel.abt.fragments.model.LGAModel
import com.selrerel.abt.fragments.model.LGAResponse
import com.selrerel.abt.fragments.model.SubmitOybirReportModel
import databinding.FragmentOybirReportBinding
import `in`.newtel.abt.onthego.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import util.ViewUtils

class OYBIRReportFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Read from shared preferences in onViewCreated before the LGA request, and read again before
     * each district request.
     */
    private var agentId: String = ""
    private var agentName: String = ""
    /**
     * Stays 0.0 when no last known location is available or the location permission is refused.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String = ""
    private var locationProvider: String = ""
    /**
     * Each fixed array starts with a prompt at index 0; the selection handler ignores position 0,
     * so a stored value is always the index of a real choice.
     */
    private val clientTitles = arrayOf("Select Client Title", "Mr", "Mrs", "Chief", "Others")
    private val streetCategories = arrayOf("Select Street Category", "CBD", "GRA", "Planned", "Unplanned", "Rural")
    private val paymentStatuses = arrayOf("Select Payment Status", "Yes", "No")
    private val revenueCollectionTypes = arrayOf("Select Revenue Collection Type",
            "Road tax",
            "Payee",
            "Direct Assessment",
            "Development Level",
            "With holding Tax",
            "Capital Gain Tax",
            "Stamp Duty",
            "Betting Betting",
            "LUC")
    /**
     * These hold spinner positions, not labels: choosing Rural stores 5. They stay 0 until a real
     * choice is made, and a previous report restores the same numbers with setSelection.
     */
    private var streetCategory = 0
    private var paymentStatus = 0
    private var revenueCollectionType = 0
    /**
     * Taken from the selected list entries; each stays 0 until its spinner gets a real choice.
     */
    private var lgaId = 0
    private var districtId = 0
    private var townId = 0
    /**
     * Shared with the list callbacks, which clear and refill them; index i here is spinner
     * position i+1.
     */
    internal val lgaList = ArrayList<LGAModel>()
    internal val lgaDistrictList = ArrayList<LGADistrict>()
    private var adminId: String = ""
    /**
     * Set only from the "model" argument. When present, it prefills the form, lets the callbacks
     * restore the LGA and district, and supplies previousReportId on submit.
     */
    internal var previousReport: SubmitOybirReportModel? = null
    private var surName: String = ""
    private var lgaName: String = ""
    private var districtName: String = ""
    private var townName: String = ""
    /**
     * Created in onCreateView; the list and submit callbacks reach the views through it.
     */
    internal lateinit var binding: FragmentOybirReportBinding
    private lateinit var apiService: ApiService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentOybirReportBinding.inflate(inflater, container, false)
        initialization()
        return binding.root
    }

    private fun initialization() {
        // The API client has to exist before onViewCreated starts the LGA request, so it is built
        // here.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        val activity: Activity? = activity
        // The last known fix is read only from the network provider; the enabled checks below only
        // record a provider name, preferring GPS.
        val locationManager: LocationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val location: Location? = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val isGpsEnable: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkLocationEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (isGpsEnable) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (isNetworkLocationEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER
            }

            // The address lookup runs only when there is a fix; otherwise address stays empty.
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                address = TimeUtils.getCompleteAddressString(activity, latitude, longitude)
            }
        } catch (securityException: SecurityException) {
            securityException.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments carry the action bar title under "titleName" and an optional earlier
        // report under "model".
        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(title)
            previousReport = bundle.getParcelable("model")
            if (previousReport != null) {
                binding.edTaxPayerName.setText(previousReport!!.taxPayerName)
                binding.edHouseNumber.setText(previousReport!!.tpHouseNumber)
                binding.edStreet.setText(previousReport!!.tpStreet)
                binding.edEmail.setText(previousReport!!.mailId)
                binding.edFirstName.setText(previousReport!!.firstName)
                binding.edMiddleName.setText(previousReport!!.middleName)
                binding.edPhoneNumber.setText(previousReport!!.phoneNumber)
                // amountPaid is numeric, so it is converted to text for the field.
                binding.edAmount.setText(previousReport!!.amountPaid.toString())
                binding.edSummaryReport.setText(previousReport!!.summaryReport)
                binding.edDateOfNextVisit.setText(previousReport!!.nextVisitDate)
            }
        }
        // agentId must be set here, before fetchLgas, because the LGA request is built from it.
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        agentName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        adminId = AppUtils.getSharedPrefStringData(activity, "parentId")
        binding.btnSubmit.setOnClickListener(this)
        binding.edDateOfNextVisit.setOnClickListener(this)
        //LGA Spn.
        fetchLgas(agentId)
        //Client titles Spn.
        val clientTitleAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientTitles)
        binding.spnClientTitle.adapter = clientTitleAdapter
        binding.spnClientTitle.onItemSelectedListener = this
        if (previousReport != null) {
            // The title is matched by its text, because the client title is stored as the label in
            // surName and not as a position.
            val position = clientTitleAdapter.getPosition(previousReport!!.surName)
            binding.spnClientTitle.setSelection(position)
        }
        //Street category Spn.
        val streetCategoryAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, streetCategories)
        binding.spnStreetCategory.adapter = streetCategoryAdapter
        binding.spnStreetCategory.onItemSelectedListener = this
        if (previousReport != null) {
            // Street category, payment status and revenue type are stored as positions, so the
            // stored number is used as the position directly.
            binding.spnStreetCategory.setSelection(previousReport!!.tpStreetCategory)
        }
        //Payment status Spn.
        val paymentStatusAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, paymentStatuses)
        binding.spnPaymentStatus.adapter = paymentStatusAdapter
        binding.spnPaymentStatus.onItemSelectedListener = this
        if (previousReport != null) {
            binding.spnPaymentStatus.setSelection(previousReport!!.paymentStatus)
        }
        //Revenue collection type Spn.
        val revenueCollectionTypeAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, revenueCollectionTypes)
        binding.spnRevenueCollectionType.adapter = revenueCollectionTypeAdapter
        binding.spnRevenueCollectionType.onItemSelectedListener = this
        if (previousReport != null) {
            binding.spnRevenueCollectionType.setSelection(previousReport!!.revenueCollectionType)
        }
    }

    /**
     * The loader is shown before the connectivity check, and each outcome hides it: here when
     * there is no network, or in LgaListCallback.
     */
    private fun fetchLgas(agentId: String) {
        showLoader()
        NetworkHelper.checkNetworkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                val callback: Call<LGAResponse> = apiService.getLgaList(agentId)
                callback.enqueue(LgaListCallback(this@OYBIRReportFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Called from the LGA selection handler; LgaDistrictListCallback replaces the district list
     * and spinner.
     */
    private fun fetchLgaDistricts(lgaId: Int) {
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        showLoader()
        NetworkHelper.checkNetworkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                val callback: Call<LGADistrictResponse> = apiService.getLgaDistrictList(agentId, lgaId)
                callback.enqueue(LgaDistrictListCallback(this@OYBIRReportFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * All six spinners share this listener and are told apart by view id. Position 0 is the prompt
     * and is skipped, so choosing the prompt again keeps the earlier value.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinnerId: Int? = parent?.id
        if (spinnerId == R.id.spnClientTitle) {
            if (position > 0) {
                surName = binding.spnClientTitle.selectedItem.toString()
            }
        } else if (spinnerId == R.id.spnStreetCategory) {
            if (position > 0) {
                streetCategory = binding.spnStreetCategory.selectedItemPosition
            }
        } else if (spinnerId == R.id.spnPaymentStatus) {
            if (position > 0) {
                paymentStatus = binding.spnPaymentStatus.selectedItemPosition
            }
        } else if (spinnerId == R.id.spnRevenueCollectionType) {
            if (position > 0) {
                revenueCollectionType = binding.spnRevenueCollectionType.selectedItemPosition
            }
        } else if (spinnerId == R.id.spnLGA) {
            if (position > 0) {
                // Spinner positions are one past the list indexes, so position 2 reads lgaList[1].
                // The LGA entry also supplies the town shown in the city field, and a new district
                // request replaces the district choices.
                lgaId = lgaList[position - 1].getId().toInt()
                lgaName = lgaList[position - 1].getLgaName()
                townId = lgaList[position - 1].getCityId().toInt()
                townName = lgaList[position - 1].getCityName()
                binding.edCity.setText(townName)
                fetchLgaDistricts(lgaId)
            }
        } else if (spinnerId == R.id.spnLGADistrict) {
            if (position > 0) {
                // Same offset as the LGA list: position p reads lgaDistrictList[p-1].
                districtId = lgaDistrictList[position - 1].getId().toInt()
                districtName = lgaDistrictList[position - 1].getDistrict()

            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Handles both the next-visit date field and the submit button.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.edDateOfNextVisit) {
            ViewUtils.showDatePicker(binding.edDateOfNextVisit, activity)
        } else if (id == R.id.btnSubmit) {
            val taxPayerName = binding.edTaxPayerName.text.toString()
            val firstName = binding.edFirstName.text.toString()
            val middleName = binding.edMiddleName.text.toString()
            val email = binding.edEmail.text.toString()
            val mobile = binding.edPhoneNumber.text.toString()
            val houseNumber = binding.edHouseNumber.text.toString()
            val street = binding.edStreet.text.toString()
            val city = binding.edCity.text.toString()
            val amount = binding.edAmount.text.toString()
            val summary = binding.edSummaryReport.text.toString()
            val dateOfNextVisit = binding.edDateOfNextVisit.text.toString()
            // Earlier errors are cleared first, so only the check that fails now is shown.
            binding.tilTaxPayerName.isErrorEnabled = false
            binding.tilFirstName.isErrorEnabled = false
            binding.tilPhoneNumber.isErrorEnabled = false
            binding.tilAmount.isErrorEnabled = false
            //Perform Basic Validations
            if (taxPayerName.isEmpty()) {
                binding.tilTaxPayerName.error = "Please Enter Tax Payer Name"
                binding.edTaxPayerName.requestFocus()
            } else if (binding.spnLGA.selectedItemPosition == 0) {
                AppUtils.showSnackBar(binding.rootLayout, "Please Select LGA")
            } else if (binding.spnLGADistrict.selectedItemPosition == 0) {
                AppUtils.showSnackBar(binding.rootLayout, "Please Select LGA District")
            } else if (firstName.isEmpty()) {
                binding.tilFirstName.error = "Please Enter First Name"
                binding.edFirstName.requestFocus()
            } else if (mobile.isEmpty()) {
                binding.tilPhoneNumber.error = "Please Enter Phone Number"
                binding.edPhoneNumber.requestFocus()
            } else if (amount.isEmpty()) {
                binding.tilAmount.error = "Please Enter Amount"
                binding.edAmount.requestFocus()
            } else if (amount.toIntOrNull() == null) {
                binding.tilAmount.error = "Please Enter a Whole Number Amount"
                binding.edAmount.requestFocus()
            } else {
                val model = SubmitOybirReportModel()
                model.agentId = agentId
                model.agentName = agentName
                model.taxPayerName = taxPayerName
                model.tpHouseNumber = houseNumber
                model.tpStreet = street
                model.tpStreetCategory = streetCategory
                model.tpLgaId = lgaId
                model.tpLga = lgaName
                model.tpDistrictId = districtId
                model.tpDistrict = districtName
                model.tpTownId = townId
                model.tpTown = townName
                model.mailId = email
                model.firstName = firstName
                model.middleName = middleName
                model.surName = surName
                model.phoneNumber = mobile
                model.revenueCollectionType = revenueCollectionType
                model.paymentStatus = paymentStatus
                // Non-integer input such as "12.5" and values beyond Int range are rejected
                // above, so this parse succeeds.
                model.amountPaid = amount.toInt()
                model.summaryReport = summary

                // An empty date is sent as null rather than as an empty string.
                if (dateOfNextVisit.isNotEmpty()) {
                    model.nextVisitDate = dateOfNextVisit
                } else {
                    model.nextVisitDate = null
                }

                model.adminId = adminId
                model.latitude = latitude
                model.longitude = longitude
                model.appVersion = "2.3.8"

                // Links to the earlier report only when editing; a new report leaves
                // previousReportId as the model sets it.
                if (previousReport != null) {
                    model.previousReportId = previousReport!!.id
                }
                submitReport(model)
            }
        }
    }

    /**
     * Uses the same loader and connectivity pattern as the list requests; SubmitReportCallback
     * hides the loader and reports the result.
     */
    private fun submitReport(submitModel: SubmitOybirReportModel) {
        showLoader()
        NetworkHelper.checkNetworkConnection(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                val responseCall: Call<DataIntegerBaseResponse> = apiService.submitOybirReport(submitModel)
                responseCall.enqueue(SubmitReportCallback(this@OYBIRReportFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which navigates to the dashboard, is the
     * only way to close it.
     */
    internal fun showSuccessDialog(msg: String) {
        val mDialog: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        mDialog.setTitle(R.string.success_alert)
        mDialog.setMessage(msg)
        mDialog.setCancelable(false)
        mDialog.setPositiveButton(R.string.alert_dialog_ok) { dialogInterface: DialogInterface, type: Int -> navigateToDashboard(dialogInterface, type) }
        mDialog.show()
    }

    /**
     * Neither parameter is used; the action leaves the form for the dashboard.
     */
    private fun navigateToDashboard(dialogInterface: DialogInterface, komfortPoint: Int) {
        NavHostFragment.findNavController(this).navigate(R.id.action_OYBIRReportFragment_to_dashboardFragment)
    }
}
