/*
 * Runs an odometer log screen where a user starts a journey with a vehicle or asset, a start
 * reading and a photo, then later ends it with an end reading and photo. onViewCreated calls
 * fetchVehicles, which asks for the user's odometer reports. If there is a report, showReport
 * switches the screen to the end form. If the list is empty, the start form is shown and assets or
 * vehicles are loaded into the spinner. Photos go through CameraXActivity, onActivityResult and
 * uploadImage, which store the server URLs that both journey buttons require. Both buttons end in
 * submitOdometer, which then navigates away or asks to end the day.
 */
package com.selrerel.abt.attendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ApiService
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.GetAssetDetailsByUserIdBaseResponse
import com.selrerel.abt.beans.GetOdoMeterReportsByUserIdModel
import com.selrerel.abt.beans.GetVehicleExpenseUserRatesBaseResponse
import com.selrerel.abt.beans.GetVehicleInfoByUserIdModel
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitOdoMeterModel
import databinding.FragmentOdometerLogBinding
import `in`.newtel.abt.onthego.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import java.io.File
import java.net.HttpURLConnection

/**
 * Acts as the click listener for the journey and photo buttons and as the spinner's selection
 * listener. Shared fields carry state between the asynchronous network callbacks and the button
 * handlers, so a handler sees whatever the last finished callback stored.
 */
class OdoMeterLogFragment : Fragment(), View.OnClickListener ,
    AdapterView.OnItemSelectedListener{

    private var designation: String? = null
    /**
     * Set by onItemSelected from the chosen vehicle and sent as modeType when a journey starts
     * outside module 117.
     */
    private var vehicleType: String? = null
    /**
     * Set by onItemSelected when moduleId is 117; when starting, it is sent as modeType and
     * serialNumber is sent as vehicleNumber.
     */
    private var assetName: String? = null
    private var serialNumber: String? = null
    private lateinit var navController: NavController
    /**
     * Id of the open report copied in showReport; submitJourney sends it back so the end values go
     * with that report. Stays 0 while no report is open.
     */
    private var reportId = 0
    /**
     * Start reading of the open report, 0.0 until showReport runs. buttonEndJourney rejects end
     * readings that are not above it, and the end-KM watcher subtracts it to show the distance.
     */
    private var startKm = 0.0
    private var startLatitude = 0.0
    private var startLongitude = 0.0
    private var startLocation: String? = null
    private var startRemarks: String? = null
    private var startPicture: String? = null
    private var startTime: String? = null
    /**
     * Read from shared preferences. A value of 1 makes the end button ask whether the journey is
     * an expense; any other value submits with isExpense 0.
     */
    private var odometerExpenseFlag = 0
    /**
     * Comes from the fragment arguments, and Bundle.getInt gives 0 when the argument is missing. A
     * value of 117 switches the spinner, the selection and the start submission from vehicles to
     * assets.
     */
    private var moduleId = 0
    companion object

    private lateinit var binding: FragmentOdometerLogBinding

    private lateinit var apiService: ApiService
    private var roleId = 0
    /**
     * Last known network location, read once in onCreateView and used for both the start and end
     * points. It stays 0.0, with currentAddress null, when no location or permission is available.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * Rate for the open report's mode type, set by fetchVehicleRate. It keeps 0.0 when no rate
     * entry matches, and then the amount shown is 0.0. The end-KM watcher multiplies it by the
     * distance.
     */
    private var rate: Double? = 0.0
    private var currentAddress: String? = null
    private var agentName: String? = null
    /**
     * The vehicle and asset lists back the spinner. Spinner position n maps to index n-1 because
     * position 0 is a prompt.
     */
    private var vehicles: MutableList<GetVehicleInfoByUserIdModel.Data> = ArrayList()
    private var assets: MutableList<GetAssetDetailsByUserIdBaseResponse.Data?> = ArrayList()
    /**
     * Filled by fetchVehicles; only the first entry is ever shown.
     */
    private var reports: MutableList<GetOdoMeterReportsByUserIdModel.Data.OdoMeterReadingReport> = ArrayList()
    /**
     * Mode type of the open report; submitJourney sends it and showReport uses it to look up the
     * rate.
     */
    private var modeType = ""
    private var agentId = ""
    /**
     * Server URLs set by uploadImage after a successful upload. An empty string means no photo yet
     * and blocks the matching journey button.
     */
    private var startPictureUrl: String? = ""
    private var endPictureUrl: String? = ""
    private var vehicleNumber: String? = ""
    /**
     * Read from shared preferences; passed to the rate lookup and compared with a fixed value to
     * hide the optional section.
     */
    private var parentId : String? = null


    /**
     * Shown after a journey ends. It can't be cancelled and has only the yes button, so the user
     * leaves only by navigating to the dashboard.
     */
    private fun showEndDayDialog() {

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(),
            R.style.MaterialAlertDialog_rounded)
        dialogBuilder.setTitle(R.string.alert_title)
        dialogBuilder.setMessage(R.string.are_you_ending_your_day_mesaage)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(R.string.yes_btn) { _, _ ->
            navController.navigate(R.id.action_odoMeterLogFragment_to_dashboardFragment)
        }
        dialogBuilder.show()
    }


    /**
     * Asks whether the finished journey counts as an expense: no submits with isExpense 0 and yes
     * submits with 1. The dialog can't be cancelled, so one of the two buttons always runs
     * submitJourney.
     */
    private fun showSubmitExpenseDialog(endKm : Double) {

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(),
            R.style.MaterialAlertDialog_rounded)
        dialogBuilder.setTitle(R.string.alert_title)
        dialogBuilder.setMessage("Do you want to submit this as expense?")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setNegativeButton(R.string.no_btn) { _, _ ->
            submitJourney(endKm,0)
        }
        dialogBuilder.setPositiveButton(R.string.yes_btn) { _, _ ->
            submitJourney(endKm,1)
        }
        dialogBuilder.show()
    }


    /**
     * Loads the assets for module 117. The list is cleared on every response before it is
     * refilled. A body whose status is null or false shows the server message. A null body or a
     * transport failure only hides the progress bar.
     */
    private fun fetchAssets(agentId: String) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                apiService.getAssetsByUserId(agentId).enqueue(object : Callback<GetAssetDetailsByUserIdBaseResponse> {
                    override fun onFailure(call: Call<GetAssetDetailsByUserIdBaseResponse>, t: Throwable) {
                        hideProgressBar()
                    }


                    override fun onResponse(call: Call<GetAssetDetailsByUserIdBaseResponse>, response: Response<GetAssetDetailsByUserIdBaseResponse>) {
                        hideProgressBar()
                        assets.clear()
                        // status is nullable here, and null counts the same as false.
                        if (response.body() != null && response.body()!!.status != null && response.body()!!.status!!) {
                            if (response.body()!!.data != null) {
                                assets.addAll(response.body()!!.data!!)
                                populateAssetSpinner(assets)
                            }
                        } else if (response.body() != null) {
                            AppUtils.showSnackBar(binding.rootLayout,
                                response.body()?.message)
                        }
                    }


                })

            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        }
        )

    }

    /**
     * Starts the screen's load chain by asking the reports endpoint for the user's odometer
     * reports. A non-empty list means a journey is open, and showReport shows its first report. An
     * empty list shows the start form and loads the spinner data: assets for module 117, vehicles
     * otherwise. When data or its report list is null, nothing is shown.
     */
    private fun fetchVehicles(agentId: String) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                apiService.getOdoMeterReportsByUserId(agentId).enqueue(object: Callback<GetOdoMeterReportsByUserIdModel?> {
                     override fun onFailure(call: Call<GetOdoMeterReportsByUserIdModel?>, t: Throwable) {
                        hideProgressBar()
                    }

                    override fun onResponse(call: Call<GetOdoMeterReportsByUserIdModel?>, response: Response<GetOdoMeterReportsByUserIdModel?>) {
                        hideProgressBar()
                        if (response.body() != null && response.body()!!.status) {
                            if (response.body()!!.data != null && response.body()!!.data!!.odoMeterReadingReports != null) {
                                reports.addAll(response.body()!!.data!!.odoMeterReadingReports)
                                if (reports.isNotEmpty()) {
                                    // reports[0] is the first report in the order the server
                                    // returned; no other selection is made.
                                    showReport(reports[0])
                                } else {
                                    binding.reportLayout.visibility = View.GONE
                                    binding.noDataLayout.visibility = View.VISIBLE
                                    binding.startJourneyForm.visibility = View.VISIBLE
                                    // module 117 logs assets instead of vehicles
                                    if(moduleId == 117){
                                        fetchAssets(agentId)
                                    }else{
                                        fetchOdometerReports(agentId)
                                    }
                                }
                            }
                        } else if (response.body() != null) {
                            AppUtils.showSnackBar(binding.rootLayout, response.body()?.message)
                        }
                    }
                })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgressBar()
            }
        })
    }

    /**
     * Fetches the expense rate list and keeps the rate of the entry whose vehicleType equals the
     * given type. If several entries match, the last one wins; if none match, rate is left
     * unchanged. Example: entries Car 8.0 and Bike 3.0 with type Bike leave rate at 3.0.
     */
    private fun fetchVehicleRate(parentId: String?, vehicleType: String) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                apiService.getVehicleExpenseUserRates(parentId,vehicleType).enqueue(object :
                    Callback<GetVehicleExpenseUserRatesBaseResponse> {
                    override fun onFailure(call: Call<GetVehicleExpenseUserRatesBaseResponse>, t: Throwable) {
                        hideProgressBar()
                    }

                    override fun onResponse(call: Call<GetVehicleExpenseUserRatesBaseResponse>, response: Response<GetVehicleExpenseUserRatesBaseResponse>) {
                        hideProgressBar()
                        if (response.body() != null && response.body()!!.status) {
                            if (response.body()!!.data != null && !response.body()!!.data
                                    .isNullOrEmpty()
                            ) {
                                for (data in response.body()!!.data!!){

                                    // A null entry makes the receiver null. Kotlin's nullable
                                    // equals then returns false, because the given type is
                                    // non-null.
                                    if(data?.vehicleType.equals(vehicleType)){
                                        rate = data?.rate
                                    }
                                }
                            }
                        } else if (response.body() != null) {
                            AppUtils.showSnackBar(binding.rootLayout, response.body()?.message)
                        }

                    }
                })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * Requests the user's vehicle info and fills the vehicle spinner with it. On a false status it
     * shows the server message; on a transport failure it only hides the progress bar.
     */
    private fun fetchOdometerReports(agentId: String) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback{
            override fun onAvailable() {
                apiService.getVehicleInfoByUserId(agentId)
                    .enqueue(object : Callback<GetVehicleInfoByUserIdModel> {
                        override fun onFailure(call: Call<GetVehicleInfoByUserIdModel>, t: Throwable) {
                            hideProgressBar()
                        }
                        override fun onResponse(call: Call<GetVehicleInfoByUserIdModel>, response: Response<GetVehicleInfoByUserIdModel>) {
                            hideProgressBar()
                            vehicles.clear()
                            if (response.body() != null && response.body()!!.status) {
                                if (response.body()!!.data != null) {
                                    // The response's list replaces vehicles, so onItemSelected
                                    // indexes into exactly the entries the spinner shows.
                                    vehicles = response.body()!!.data as MutableList<GetVehicleInfoByUserIdModel.Data>
                                    populateVehicleSpinner(vehicles)
                                }
                            } else if (response.body() != null) {
                                AppUtils.showSnackBar(binding.rootLayout, response.body()?.message)
                            }
                        }
                    })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }


        }
        )
    }

    /**
     * Switches to the end form for an already started journey. It copies the report's start data
     * into fields so submitJourney can send them back with the end values. It also starts the rate
     * lookup for the report's mode type, which the end-KM watcher needs for the amount.
     */
    private fun showReport(report: GetOdoMeterReportsByUserIdModel.Data.OdoMeterReadingReport) {
        binding.reportLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.startJourneyForm.visibility = View.GONE
        binding.endJourneyForm.visibility = View.VISIBLE
        binding.modeTypeText.text = report.modeType
        reportId = report.id
        modeType = report.modeType
        startKm = report.startKm
        startTime = report.startTimeValue
        startLatitude = report.startLatitude
        startLongitude = report.startLongitude
        startLocation = report.startLocation
        startRemarks = report.startRemarks
        startPicture = report.startPicture
        fetchVehicleRate(parentId,modeType)

        Timber.d("gettingOdoMeterReportData: startKM %s",startKm)
    }

    /**
     * Dispatches on the view id. Both journey branches check their inputs in a fixed order and
     * stop at the first problem, showing either a field error or a snackbar.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageCaptureStartKMPhoto -> openCamera(1034)
            R.id.buttonStartJourney -> {
                // Non-empty text that fails to parse leaves startKms at 0.0, yet still passes the
                // emptiness check below.
                val startKm = binding.edStartKM.text.toString()

                val vehicleNumber = binding.edVehicleNumber.text.toString()
                val modeType = binding.modeTypeText.text.toString()
                var startKms = 0.0
                if (startKm.isNotEmpty()){
                    try {
                        startKms = startKm.toDouble()
                    }catch (ex : NumberFormatException){
                        ex.printStackTrace()
                    }
                }
                // Old errors are cleared first so that only the current failure is shown.
                binding.startKmLayout.isErrorEnabled = false
                binding.vehicleLayout.isErrorEnabled = false
                // Position 0 is the prompt entry added by the populate methods.
                if(binding.categorySpinner.selectedItemPosition == 0) {
                    AppUtils.showSnackBar(binding.rootLayout,"Please Select Vehicle Type")
                    return
                }

                if (startKm.isEmpty()) {
                    binding.startKmLayout.error = "Please Enter Start KMs"
                    binding.edStartKM.requestFocus()
                    return
                }
                // This holds the uploaded URL after a successful upload. Only emptiness is
                // checked here.
                if(startPictureUrl!!.isEmpty()){
                    AppUtils.showSnackBar(binding.rootLayout,"Please Add Start KM Odometer Image")
                    return
                }else {
                    // This is a new record without an id. Action 1 makes submitOdometer go to the
                    // dashboard on success.
                    val data = SubmitOdoMeterModel()
                    data.agentId = agentId
                    data.agentName = agentName
                    data.startTimeValue = AppUtils.getCurrentDateTime()
                    data.startLocation = currentAddress
                    data.startLatitude = currentLatitude
                    data.startLongitude = currentLongitude
                    data.startPicture = startPictureUrl
                    data.startKm = startKms
                    // Module 117 sends the asset name and serial number in the same fields that
                    // otherwise carry the vehicle type and number.
                    if(moduleId == 117){
                        data.modeType = assetName
                        data.vehicleNumber = serialNumber
                    }else{
                        data.modeType = vehicleType
                        // this. is needed because the local vehicleNumber, read from the text
                        // field, shadows the field set by the spinner.
                        data.vehicleNumber = this.vehicleNumber
                    }
                    submitOdometer(data,1)
                }

            }

            R.id.imageCaptureEndKMPhoto ->  openCamera(1035)

            R.id.buttonEndJourney -> {
                // Same parse rule as the start reading: text that can't be parsed keeps endKms at
                // 0.0.
                val endKm = binding.edEndKM.text.toString()
                var endKms = 0.0
                if (endKm.isNotEmpty()){
                    try {
                        endKms = endKm.toDouble()
                    }catch (ex : NumberFormatException){
                        ex.printStackTrace()
                    }
                }
                binding.endKmLayout.isErrorEnabled = false
                if (endKm.isEmpty()) {
                    binding.endKmLayout.error = "Please Enter End KMs"
                    binding.edEndKM.requestFocus()
                    return
                }
                // Example: with startKm 120.5, an entry of 120 gives endKms 120.0, which fails and
                // shows "more than 120.5". Equal readings fail too.
                if(endKms <= startKm){
                    binding.endKmLayout.error = "Please Enter End KMs more than $startKm"
                    binding.edEndKM.requestFocus()
                    return
                }
                if (endPictureUrl!!.isEmpty()) {
                    AppUtils.showSnackBar(binding.rootLayout,"Please Add End KM Odometer Image")
                    return
                }else {

                    // Only a flag value of 1 asks the expense question.
                    if(odometerExpenseFlag == 1){
                        showSubmitExpenseDialog(endKms)
                    } else {
                        submitJourney(endKms,0)
                    }
                }
            }
        }
    }

    private fun showProgressBar(){
        binding.progressBar.visibility = View.VISIBLE
    }
    private fun hideProgressBar(){
        binding.progressBar.visibility = View.GONE
    }

    // 1034: start odometer photo, 1035: end odometer photo
    private fun openCamera(requestCode: Int) {
        // Opens CameraXActivity with a parameter bundle. The request code comes back in
        // onActivityResult, which uses it to choose the start or end upload. Codes other than 1034
        // and 1035 launch nothing.
        val intent = Intent(activity, CameraXActivity::class.java)
        val params = Bundle()
        params.putInt("DefaultCameraFacing", 1)
        params.putString("ReqUserID", agentId)
        intent.putExtra("CameraParams", params)

        when (requestCode) {
            1034 -> {
                Timber.d("startTakePhoto: start %s",requestCode)
                startActivityForResult(intent, 1034)
            }

            1035 -> {
                Timber.d("startTakePhoto: end %s",requestCode)
                startActivityForResult(intent, 1035)
            }
        }
    }
    /**
     * Sends a start record (action 1) or an end record (action 2). For 403, 401 and 500 it reads
     * the message field from the JSON error body, and a parse error is only printed. A body with
     * status true then navigates to the dashboard for action 1 or shows the end-day dialog for
     * action 2. A status of false shows a generic error.
     */
    private fun submitOdometer(submitModel: SubmitOdoMeterModel, action : Int) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback{
            override fun onAvailable() {
                apiService.saveOdoMeterReading(submitModel).enqueue(object : Callback<DataIntegerBaseResponse> {
                    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                        hideProgressBar()
                    }
                    override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
                        hideProgressBar()
                        val apiResponse = response.body()
                        val statusCode = response.code()

                        when (statusCode) {
                            HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                try {
                                    if (response.errorBody() != null) {
                                        val responseError = response.errorBody()
                                        val responseErrorStr = responseError!!.string()
                                        val jsonObject = JSONObject(responseErrorStr)
                                        AppUtils.showSnackBar(binding.rootLayout,
                                            jsonObject.getString("message"))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // Retrofit leaves body null for non-2xx codes, so after an error code only
                        // the error-body message appears.
                        if (apiResponse != null) {
                            if (apiResponse.status) {
                                when(action){
                                    1 -> {
                                        navController.navigate(R.id.action_odoMeterLogFragment_to_dashboardFragment)
                                    }
                                    2 -> {
                                        showEndDayDialog()
                                    }
                                }

                            } else {
                                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                            }
                        }
                    }
                })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }

        })
    }
    /**
     * Builds the end record by combining the start values kept by showReport with the current
     * location, the current time, the end photo URL and the end reading. Example: startKm 100.0
     * and endKm 142.5 send a distance of 42.5.
     */
    private fun submitJourney(endKm : Double, isExpense : Int) {
        val distance = endKm - startKm
        val submitModel = SubmitOdoMeterModel()
        submitModel.id = reportId
        submitModel.agentId = agentId
        submitModel.agentName = agentName
        submitModel.modeType = modeType
        submitModel.startTimeValue = startTime
        submitModel.endTimeValue = AppUtils.getCurrentDateTime()
        submitModel.startLocation = startLocation
        submitModel.endLocation = currentAddress
        submitModel.startLatitude = startLatitude
        submitModel.endLatitude = currentLatitude
        submitModel.startLongitude = startLongitude
        submitModel.endLongitude = currentLongitude
        submitModel.startPicture = startPicture
        submitModel.endPicture = endPictureUrl
        submitModel.startKm = startKm
        submitModel.endKm = endKm
        submitModel.distance = distance
        submitModel.isExpense = isExpense
        submitOdometer(submitModel,2)
    }

    /**
     * Uploads a compressed photo as multipart form data along with the agent id and two text
     * fields. On success the returned URL goes into startPictureUrl or endPictureUrl, chosen by
     * request code, the photo is shown through Glide and the local file is deleted. Otherwise the
     * URL stays as it was and the file is kept.
     */
    private fun uploadImage(file: File,requestCode : Int) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
                val agentIdRequest = agentId.toRequestBody("text/plain".toMediaTypeOrNull())
                val module = "".toRequestBody("text/plain".toMediaTypeOrNull())
                val appModule = "1".toRequestBody("text/plain".toMediaTypeOrNull())
                apiService.saveImage(filePart,agentIdRequest,module,appModule)
                    .enqueue(object : Callback<SaveImageResponseModel> {

                        override fun onResponse(call: Call<SaveImageResponseModel>,response: Response<SaveImageResponseModel>) {
                            // The response can arrive after the fragment is detached. This check
                            // keeps binding and requireActivity from being used at that point.
                            if (activity != null && isAdded) {
                                hideProgressBar()
                                val responseData = response.body()
                                if (responseData != null && responseData.status) {
                                    Timber.d("onRequestSuccess: $responseData $requestCode")
                                    when(requestCode){
                                        1034 -> {
                                            startPictureUrl = responseData.data
                                            Glide.with(requireActivity()).load(startPictureUrl).into(binding.startPictureView)
                                        }
                                        1035 -> {
                                            endPictureUrl = responseData.data
                                            Glide.with(requireActivity()).load(endPictureUrl).into(binding.endPictureView)
                                        }
                                    }

                                    if (file.exists()) {
                                        file.delete()
                                    }
                                    AppUtils.showSnackBar(binding.rootLayout,
                                        getString(R.string.image_upload_success))
                                } else {
                                    AppUtils.showSnackBar(binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
                            hideProgressBar()
                        }
                    })
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }


    /**
     * Reads user data from shared preferences and the module id and title from the arguments, then
     * takes one location reading. binding and apiService must be set here, before onViewCreated
     * starts any request.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOdometerLogBinding.inflate(
            inflater, container, false)
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        agentName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId")
        designation = AppUtils.getSharedPrefStringData(
            requireActivity(),
            "designation"
        )
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        odometerExpenseFlag = AppUtils.getSharedPrefIntData(
            requireContext(),
            "odometerTravelExpense"
        )
        arguments?.let {
            val layoutTitleName = it.getString("titleName")
            moduleId = it.getInt("moduleId")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = layoutTitleName
        }

        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Without location permission getLastKnownLocation throws SecurityException. It is caught
        // here, and the coordinates stay 0.0.
        try {
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                currentLatitude = location.latitude
                currentLongitude = location.longitude
                currentAddress = AppUtils.getAddressFromLocation(requireActivity(), currentLatitude, currentLongitude)
                Timber.d("getViewId: lat $currentLatitude long $currentLongitude" + " address $currentAddress")
            }
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav controller is found before any request can finish and navigate, so the later
        // submit callbacks can use it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        // Hides the optional section for one parentId value only; any other value, including null,
        // keeps it visible.
        val hideOptionalSection = parentId == "smetalics1"
        if(hideOptionalSection){
            binding.optionalSectionLayout.visibility = View.GONE
        }
        // Every screen state after this comes from the response chain that starts here.
        fetchVehicles(agentId)
        binding.startJourneyButton.setOnClickListener(this)
        binding.endJourneyButton.setOnClickListener(this)
        binding.startKmPhotoButton.setOnClickListener(this)
        binding.endKmPhotoButton.setOnClickListener(this)

        // The watcher only previews the result; submission still rereads and rechecks the field in
        // onClick.
        binding.edEndKM.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the distance preview on each edit. Example: startKm 100, end text 150 and
            // rate 4.0 show a distance of 50.0 and an amount of 200.0. A distance of exactly 0.0
            // leaves the previous values in place, and empty or unparsable text counts as 0.0.
            override fun afterTextChanged(s: Editable?) {
                val endKm = binding.edEndKM.text.toString()
                var endKms = 0.0
                if (endKm.isNotEmpty()) {
                    try {
                        endKms = endKm.toDouble()
                    } catch (ex: NumberFormatException) {
                        ex.printStackTrace()
                    }
                }
                val distance = endKms - startKm
                if(distance != 0.0){
                    binding.amountLayout.visibility = View.VISIBLE
                    binding.distanceText.text = distance.toString()
                    rate?.let {
                        val amount = it * distance
                        binding.amountText.text = amount.toString()
                    }
                }
            }
        })
    }

    /**
     * Handles results from openCamera. The path in the imageFileName extra is compressed and
     * uploaded with the same request code, so uploadImage knows which URL to set. Results other
     * than RESULT_OK do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1034 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The extra holds the local image path. It is compressed and uploaded, and the
                    // upload later stores the server URL in startPictureUrl.
                    val imagePath = data!!.getStringExtra("imageFileName")
                    if (imagePath != null) {
                        // Compression or upload setup errors are caught, and nothing is
                        // uploaded.
                        try {
                            Timber.d("onActivityResult: start ")
                            val compressedFile = AppUtils.compressImageToFile(imagePath)
                            uploadImage(compressedFile,1034)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            // Same flow as the start photo, for the end photo.
            1035 -> if (resultCode == Activity.RESULT_OK) {
                val imagePath = data!!.getStringExtra("imageFileName")
                if (imagePath != null) {
                    try {
                        Timber.d("onActivityResult: end ")
                        val compressedFile = AppUtils.compressImageToFile(imagePath)
                        uploadImage(compressedFile,1035)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }


    /**
     * Maps the spinner position to a list entry. Position 0, the prompt, changes nothing and keeps
     * the previous choice. Example: position 2 selects vehicles[1], or assets[1] in module 117.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(adapterView != null){
            if(adapterView.id == R.id.spnCategory){
                if(position > 0){
                    if(moduleId == 117){
                        assetName = assets[position-1]?.assetName
                        serialNumber = assets[position-1]?.serialNumber
                    }else{
                        vehicleType = vehicles[position-1].vehicleType
                        vehicleNumber = vehicles[position-1].vehicleNumber
                        Timber.d("onItemSelected: category Name %s $vehicleType number $vehicleNumber")
                    }
                }
            }
        }
    }

    /**
     * Nothing to reset: the last chosen entry stays in the fields.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Builds spinner labels with the prompt at index 0 and each vehicle as its type and number
     * joined by " - ". With two vehicles the array has 3 entries, with the vehicles at 1 and 2.
     */
    private fun populateVehicleSpinner(vehicleList: List<GetVehicleInfoByUserIdModel.Data>) {
        val count = vehicleList.size
        val array =  arrayOfNulls<String>(count+1)
        array[0] = "Select Vehicle Type"
        for (data in vehicleList) {
            array[vehicleList.indexOf(data)+1] = data.vehicleType + " - " + data.vehicleNumber
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, array)

        // Both populate methods set the same spinner, so whichever list moduleId chose is the only
        // one it shows.
        binding.categorySpinner.adapter = adapter
        binding.categorySpinner.onItemSelectedListener = this
    }
    /**
     * Asset version of the same layout; a null asset gives a null label.
     */
    private fun populateAssetSpinner(assetList: List<GetAssetDetailsByUserIdBaseResponse.Data?>) {
        val count = assetList.size
        val assetNames =  arrayOfNulls<String>(count+1)
        assetNames[0] = "Select Asset"
        for (data in assetList) {
            assetNames[assetList.indexOf(data)+1] = data?.assetName
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, assetNames)

        binding.categorySpinner.adapter = adapter
        binding.categorySpinner.onItemSelectedListener = this
    }
}
