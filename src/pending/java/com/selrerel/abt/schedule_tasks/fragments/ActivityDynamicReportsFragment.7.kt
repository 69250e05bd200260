package com.selrerel.abt.schedule_tasks.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import databinding.ActivityDynamicReportsBinding
import `in`.newtel.abt.onthego.R
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.AppLogger
import network.ApiService
import utils.AppUtils
import utils.ClientCallbacks
import utils.NetworkHelper
import utils.showSnackbar

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ClientCallbacks.AddressListener {

    // ----------------------------
    // VIEW BINDING
    // ----------------------------
    private lateinit var binding: ActivityDynamicReportsBinding

    private lateinit var mService: ApiService
    private lateinit var infoTextView: TextView
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mCurrentLocation: Location
    private lateinit var mMap: GoogleMap
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    private var clientId = ""
    private var clientName = ""
    private var address: String = ""
    private var activityNumber = ""
    private var serviceAgentLevel = ""
    private var taskType = 0

    private lateinit var submitButton: Button
    private lateinit var statusSpinner: Spinner
    private lateinit var containerLayout: LinearLayout
    private lateinit var clientStatusContainer: LinearLayout

    private var taskId = 0
    private var agentId2 = ""
    private var latitude = 0.0
    private var longitude = 0.0
    private val decimalFormat = DecimalFormat("#.#######")
    private var errorMessage: String? = null

    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")
    private var complaintStatusChoice = 0
    private var reportStatus = 0
    private var complaintStatusMode = 0

    private var lastSubmittedStatus = 0
    private var formCount = 0
    private var currentSelectedPage = 0
    private var tmpTaskTemplateId = 0
    private var tmpManageType = 0
    private var mTemplateId = 0
    private var attemptCount = 0
    private var position = 0
    private var statusPosition = 0
    private var retryCount = 0
    private var isReportSubmitted = false
    private var dynamicFormList2: MutableList<DynamicFormListModel> = ArrayList()

    private fun setupLocationUpdates() {
        if (activity == null || !isAdded) return

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                if (activity == null || !isAdded) {
                    return
                }
                super.onLocationResult(result)

                // Only the first fix of the batch is used for coordinates, while the
                // reverse-geocode call below is given lastLocation, so the two can differ when
                // several fixes arrive together.
                mCurrentLocation = result.locations[0]
                latitude = mCurrentLocation.latitude
                longitude = mCurrentLocation.longitude

                ClientCallbacks(activity, this@ActivityDynamicReportsFragment).execute(
                    result.lastLocation
                )

                address = AppUtils.getCompleteAddressString(requireContext(), latitude, longitude)

                val markerOptions = MarkerOptions()
                // A zero coordinate on either axis leaves the marker without a position, yet it is
                // still added and the camera is moved to its position.
                if (latitude != 0.0 && longitude != 0.0) {
                    markerOptions.position(LatLng(latitude, longitude))
                }
                val markerIcon = BitmapDescriptorFactory.defaultMarker(
                    BitmapDescriptorFactory.HUE_ORANGE
                )
                markerOptions.icon(markerIcon)
                val mCurrLocationMarker = mMap.addMarker(markerOptions)
                // addMarker is assumed to return a marker here; the title is the address resolved
                // just above from the same coordinates.
                mCurrLocationMarker!!.title = address

                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        mCurrLocationMarker.position,
                        17f
                    )
                )
            }

            override fun onLocationAvailability(availability: LocationAvailability) {}
        }


        // Fixes are asked for every 5 seconds, and never faster than that, so each marker is added
        // at most once per 5 seconds.
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = 5000
        mLocationRequest.fastestInterval = 5000


        // High accuracy is requested only when errorMessage starts with "gps", compared
        // case-insensitively; a null message or any other text falls back to balanced power
        // accuracy.
        mLocationRequest.priority =
            if (errorMessage != null && errorMessage!!.startsWith("gps", true)) LocationRequest.PRIORITY_HIGH_ACCURACY else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()
        val settingsClientTask = mSettingsClient.checkLocationSettings(locationSettingsRequest)

        settingsClientTask.addOnSuccessListener(
            requireActivity()
        ) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Updates start only after the settings check succeeds and fine location
                // permission is granted; otherwise no callback ever fires and latitude and
                // longitude stay at 0.0.
                mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()!!
                )
            }
        }

        settingsClientTask.addOnFailureListener(
            requireActivity()
        ) { e ->
            e.printStackTrace()
        }
    }

    private fun submitTaskStatus() {

        // Both coordinates still at 0.0 means no fix has arrived yet, so nothing is submitted and
        // the user is asked to refresh.
        if (latitude == 0.0 && longitude == 0.0) {
            AppUtils.showMessage(
                binding.constraintDynamicLayout,
                "Locations are empty. Please refresh address."
            )
        } else {
            // Type 1 tasks send status 51 with unrounded coordinates; all other types send status
            // 2 with coordinates rounded to seven decimals.
            if (taskType == 1) {

                val taskModel = UpdateTaskStatusModel()
                taskModel.status = 51
                taskModel.agentId = agentId2
                taskModel.taskId = taskId
                taskModel.clientId = clientId
                taskModel.clientName = clientName
                taskModel.latitude = latitude
                taskModel.longitude = longitude
                taskModel.telephonicTask = 0
                taskModel.address = address

                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    updateStatusWithNetwork(taskModel, "")
                } else {
                    // Offline, the local update is awaited first, then the async update runs and
                    // the shown status is set from the model's status.
                    lifecycleScope.launch {
                        async {
                            updateTaskStatusOffline(taskModel)
                        }.await()
                        AppLogger.log("task status updated in offline done ")
                        updateTaskStatusAsync(taskModel)
                        AppLogger.log("Task status updated offline")
                        setStatus(taskModel.status)
                    }
                }
            } else {
                // Rounding to at most seven decimals before parsing back, e.g. 12.971598765
                // becomes "12.9715988" and then 12.9715988; trailing zeros are dropped by the "#"
                // pattern.
                val lat = decimalFormat.format(latitude)
                val lng = decimalFormat.format(longitude)
                val taskModel = UpdateTaskStatusModel()
                taskModel.status = 2
                taskModel.agentId = agentId2
                taskModel.taskId = taskId
                taskModel.clientId = clientId
                taskModel.clientName = clientName
                taskModel.latitude = lat.toDouble()
                taskModel.longitude = lng.toDouble()
                taskModel.telephonicTask = 0
                taskModel.address = address

                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    updateStatusOnline(taskModel)
                } else {
                    lifecycleScope.launch {
                        var dynamicReports: ArrayList<DynamicFormListModel>? = null

                        // Task 356 reads its reports from serviceActivityData, every other task
                        // from tasksData; a null or empty list leaves dynamicReports null.
                        if (taskId == 356) {
                            if (serviceActivityData?.tasks?.get(0)?.taskScheduleReports != null && !serviceActivityData?.tasks?.get(
                                    0
                                )?.taskScheduleReports!!.isEmpty()
                            ) {
                                dynamicReports =
                                    serviceActivityData?.tasks?.get(0)?.taskScheduleReports!!
                            }

                        } else {
                            if (tasksData!!.taskScheduleReports != null && !tasksData!!.taskScheduleReports!!.isEmpty()) {
                                dynamicReports = tasksData?.taskScheduleReports!!
                            }
                        }

                        // With no reports, type 0 only refreshes the report list, while other
                        // types save the status offline without any report.
                        if (dynamicReports.isNullOrEmpty()) {
                            if (taskType == 0) {
                                refreshReports()
                            } else {
                                updateTaskStatusOffline(taskModel)
                            }
                        } else {
                            val model = async {
                                submitDynamicReport(this@ActivityDynamicReportsFragment, taskModel, dynamicReports!!)
                            }.await()
                            AppLogger.log("model is $model")

                            // A null result from submitDynamicReport stops the flow with a prompt,
                            // and the task status is left unchanged.
                            if (model == null) {
                                binding.constraintDynamicLayout.showSnackbar("Please submit a reports")
                            } else {
                                // Type 0 refreshes reports after a successful report submit
                                // instead of saving the task status offline.
                                if (taskType != 0) {
                                    updateTaskStatusOffline(taskModel)
                                } else {
                                    refreshReports()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun requestTaskData(
        scheduleTaskId: Int?,
        taskStatus: String?
    ) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback() {
            public override fun onNetworkAvailable() {
                mService.getTaskDetails(scheduleTaskId).enqueue(object : NetworkResponse {
                    public override fun onSuccess(response: JsonObject?) {
                        // Callbacks can arrive after the fragment is detached, so nothing here
                        // touches views or requireActivity unless it is still attached.
                        if (activity == null || !isAdded) {
                            return
                        }
                        try {
                            AppUtils.printLog("is tabibj")
                            AppLogger.log("fetchTaskData $response")
                            currentSelectedPage = 2

                            clientId = JsonObjectUtils.getString(response, "clientId")
                            val appId = AppUtils.getJsonInt(response, "appId")
                            val appVersion = AppUtils.getJsonInt(response, "appVersion")
                            // App 19 at version 2 replaces this screen with the final inspection
                            // fragment and skips all template handling below.
                            if (appId == 19 && appVersion == 2) {
                                txn?.let {
                                    AppUtils.replaceFragment(
                                        activity,
                                        it,
                                        HomeFragment2FinalInspection(),
                                        "200"
                                    )
                                }
                                return
                            }

                            // Template 3 returns before parsing, so tasksData and taskId keep
                            // their earlier values; a missing templateId throws and is handled by
                            // the catch below.
                            when (response?.get("templateId")!!.asInt) {
                                3 -> {
                                    return
                                }

                                2 -> {
                                    setManageReportsUi()
                                }

                                13, 15 -> {
                                    setActivityReportAndSubmitVisible()
                                    toReplacement()
                                }

                                else -> {
                                    setActivityReportAndSubmitVisible()
                                }
                            }
                            // This response shadows the raw JSON one from here on and holds the
                            // parsed tasks.
                            val response = TaskResponseHandler.parse(
                                response,
                                requireActivity(),
                                goOnLeaveFragment
                            )
                            response.let {
                                tasksData = it?.tasks?.get(0)
                            }
                            // An empty or null task list throws here, and the catch resets the
                            // visit state.
                            taskId = tasksData!!.taskId!!
                            serviceAgentLevel =
                                AppUtils.getPreference(requireActivity(), "agent_service_level")
                            recentTasks =
                                response!!.tasks!!.get(0)
                            val statusId =
                                binding.spnrStatus.getSelectedItem().toString()
                            // reportStatus takes tmpTaskTemplateId, not the templateId just read
                            // from the response, so the branch below depends on the earlier value.
                            reportStatus = tmpTaskTemplateId
                            // Report status 3 hides client info and the no-record view; any other
                            // value shows the selected status text and loads client info.
                            if (reportStatus == 3) {
                                binding.llClientInfo.setVisibility(View.GONE)
                                binding.llNorecord.setVisibility(View.GONE)
                            } else {
                                binding.llNorecord.setVisibility(View.VISIBLE)
                                binding.nsv.showSnackbar(
                                    statusId,
                                    Snackbar.LENGTH_LONG
                                )
                                setClientStatusSpinner()
                                binding.llClientInfo.setVisibility(View.VISIBLE)
                                fetchClientInfo(taskStatus)
                            }
                        } catch (e: Exception) {
                            // Any failure while parsing or updating views ends in the same
                            // visit-state reset that the error and no-network paths use.
                            refreshVisitState()
                            AppUtils.printLog(
                                "No Record Found in ELse 99392 :" + e.message
                            )
                            AppLogger.log("Exception occurred: ${e.message}")
                            AppLogger.logError(e)
                        }
                    }

                    public override fun onError(
                        error: String?
                    ) {
                        if (activity == null || !isAdded) {
                            return
                        }
                        AppLogger.log("onError: $error")
                        binding.constraintDynamicLayout.showSnackbar(
                            error.orEmpty(),
                            Snackbar.LENGTH_SHORT
                        )
                        refreshVisitState()
                    }
                })
            }

            public override fun onNetworkUnavailable() {
                AppUtils.showMessage(
                    binding.constraintDynamicLayout,
                    getString(R.string.noNetworkMessage)
                )
                refreshVisitState()
            }
        })
    }

}
