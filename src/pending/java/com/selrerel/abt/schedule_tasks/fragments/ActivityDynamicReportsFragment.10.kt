package com.selrerel.abt.schedule_tasks.fragments

import `in`.newtel.abt.onthego.R
import aj.AppUtils
import aj.ClientCallbacks
import aj.NetworkHelper
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import fi.AppDatabase
import jl.AppLogger
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import vg.ApiService
import y7.LocationCallback
import ze.ActivityDynamicReportsBinding

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ClientCallbacks.AddressListener {

    private var serviceActivityData: ServiceActivityResponseModel.Data? = null
    private var multipleReports: Int = 0
    private lateinit var location: Location

    private lateinit var binding: ActivityDynamicReportsBinding
    private var checkListId: Int = 0
    private var reportId: Int = 0
    private var quotationDone: Int = 0
    private var complaintStatus: Int = 0
    private var contactNumber: String = ""
    private var customerName: String = ""
    private var pendingId: Int = 0
    private var attemptCount: Int = 0
    private var address: String = ""
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var complaintNumber: String = ""
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0
    private var dialogShown: Boolean = false
    private var itemQuantity: Int = 0
    private var dynamicFormList2: MutableList<DynamicFormListModel> = ArrayList()
    private var clientLocation: Int = 0
    private var agentId2: String = ""
    private var taskId: Int = 0
    private var moduleId: Int = 0
    private lateinit var containerLayout: LinearLayout
    private var clientId: String = ""
    private var clientName: String = ""
    private lateinit var submitButton: Button
    private var quotationReportId: Int = 0
    private var quotationTypeId: Int? = null

    private lateinit var mService: ApiService
    private lateinit var locationCallback: LocationCallback
    private var tasksData: TasksData? = null

    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")

    private var closureType: Int = 0
    private var c2dClosureReason: Int = 0
    private var assetId: Int = 0
    private var opportunityId: Int = 0

    private var m3Address: String = ""
    private var hour: Int = 0
    private var minute: Int = 0

    private var imageType: Int = 0
    private var clientStatus: String = ""
    /**
     * Values 1 through 11 dispatch to a screen or action; any other id returns without navigating.
     * Ids 1 and 2 build a bundle that falls through to the quotation report screen below the when;
     * every other handled id navigates or acts itself and returns early.
     */
    private var orderValue: Int = 0

    private val decimalFormat = DecimalFormat("#.#######")

    /**
     * Stores the current client, task and target store in shared values for the retailer products
     * screen, then navigates with a bundle marking an activity form (2) in task/outlet-visit mode.
     * isRetailer is stored as StoreDistributorHasWareHouse.
     */
    private fun openRetailerProducts(id: String, name: String, isRetailer: Int) {
        val bundle = Bundle()
        bundle.putInt("activityform", 2)
        bundle.putInt("isMultipleReports", multipleReports)
        bundle.putInt("isTaskOrOutletVisit", 1)
        AppLogger.log("multiple reoports " + multipleReports)

        AppUtils.putString(activity, "StoreFormID", clientId)
        AppUtils.putString(activity, "StoreFromName", clientName)

        AppUtils.putInt(activity, "SelectedReportTaskIdInRetail", taskId)
        AppUtils.putInt(activity, "StoreDistributorHasWareHouse", isRetailer)
        AppUtils.putString(activity, "StoreToID", id)
        AppUtils.putString(activity, "StoreToName", name)
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(
            R.id.action_activityDynamicReportsFragment_to_retailerProductsFragment,
            bundle
        )
    }

    /**
     * Sends a status update after a connectivity check. On no network, shows a message and
     * refreshes the visit state rather than saving offline. msg is not used here.
     */
    private fun updateStatusWithNetwork(body: UpdateTaskStatusModel, msg: String) {
        showProgress()
        NetworkHelper.checkConnectivity(activity, object : NetworkHelper.NetworkCallback {
            override fun onSubmitConfirmed() {
                mService.updateTaskStatus(body)
                    .enqueue(UpdateTaskStatusModelCallback(this@ActivityDynamicReportsFragment, body))
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * Same flow as updateStatusWithNetwork but calls endTaskReport, which is the path used when a
     * report already exists.
     */
    private fun updateStatusOnline(body: UpdateTaskStatusModel) {
        showProgress()
        NetworkHelper.checkConnectivity(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onSubmitConfirmed() {

                mService.endTaskReport(body).enqueue(EndTaskReportCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    private fun navigateToReport(feature: RetailerPurchaseOrderListModel) {
        val bundle = when (feature.id) {
            1 -> Bundle().apply {
                putInt("staticReportTaskId", taskId)
                putInt("reportType", 1)
                // quotationTypeId 13 always sends quotationReportId 0, whatever quotationReportId
                // holds; any other value, including null, passes quotationReportId through. The
                // same rule is repeated for ids 2 and 9.
                if (quotationTypeId == 13) putInt("quotationReportId", 0)
                else putInt("quotationReportId", quotationReportId)
                putString("storeId", clientId)
                putInt("assetId", assetId)
                putString("storeName", clientName)
                putInt("isMultipleReports", multipleReports)
            }

            2 -> Bundle().apply {
                putInt("staticReportTaskId", taskId)
                putInt("reportType", 2)
                if (quotationTypeId == 13) putInt("quotationReportId", 0)
                else putInt("quotationReportId", quotationReportId)
                putString("storeId", clientId)
                putInt("assetId", assetId)
                putString("storeName", clientName)
                putInt("isMultipleReports", multipleReports)
                // For module 356 the contract fields come from the first task in
                // serviceActivityData; for other modules they come from tasksData.
                if (moduleId == 356) {
                    // The !! throws if serviceActivityData, its task list or the first task's
                    // serviceContractType is null, so module 356 needs that data loaded before id
                    // 2 is chosen.
                    putInt("serviceContractType", serviceActivityData?.tasks?.get(0)?.serviceContractType!!)
                    putString("serviceContractName", serviceActivityData?.tasks?.get(0)?.serviceContractName)
                } else {
                    // Outside module 356 a missing tasksData or contract type just leaves
                    // serviceContractType out of the bundle, while serviceContractName is still
                    // put, possibly as null.
                    if (tasksData != null) {
                        val serviceContractType = tasksData!!.serviceContractType
                        if (serviceContractType != null) {
                            putInt("serviceContractType", serviceContractType.toInt())
                        }
                    }
                    putString("serviceContractName", tasksData?.serviceContractName)
                }
            }

            3 -> {

                // With an empty complaintNumber, id 3 does nothing.
                if (complaintNumber?.isNotEmpty() == true) openComplaintForm()
                return
            }

            4 -> {
                // complaintStatus 2 blocks scheduling a next visit and shows a message instead.
                if (complaintStatus != 2) scheduleVisit(1)
                else AppUtils.showSnackbar(binding.mainLayout, "Cannot set next visit")
                return
            }

            5 -> {
                showActionDialog(reportId, "UpdateStatus")
                return
            }
            6 -> {
                showActionDialog(reportId, "OTPCheck")
                return
            }

            7 -> Bundle().apply {
                putInt("staticReportTaskId", taskId)
                putInt("activityform", 2)
                putString("storeId", clientId)
                // The task is copied into an AgentScheduleTasksModel by a Gson round trip, so only
                // fields whose JSON names match the target class carry over; the result is what
                // goes into the bundle as the parcelable.
                val tempTaskData: AgentScheduleTasksModel = if (moduleId == 356) {
                    val gson = Gson()
                    val jsonString = gson.toJson(serviceActivityData?.tasks?.get(0)) // Convert object to JSON String
                    gson.fromJson(jsonString, AgentScheduleTasksModel::class.java)
                } else {
                    val gson = Gson()
                    val jsonString = gson.toJson(tasksData) // Convert object to JSON String
                    gson.fromJson(jsonString, AgentScheduleTasksModel::class.java)
                }
                putParcelable("taskScheduleData", tempTaskData)
                putString("titleName", getString(R.string.mandatory_report_title))

                val navController = NavHostFragment.findNavController(this@ActivityDynamicReportsFragment)

                // Navigation only happens while this fragment is the current destination, so a
                // second tap after the first navigate does not fire the action again from another
                // screen.
                if (navController.currentDestination?.id == R.id.activityDynamicReportsFragment) {
                    navController.navigate(
                        R.id.action_activityDynamicReportsFragment_to_mandatoryReportFragment, this
                    )
                }

                return
            }

            8 -> {
                // reportId 0 sends status 5; a non-zero reportId sends status 2 through the
                // end-task endpoint instead.
                if (reportId == 0) {
                    // Coordinates are cut to at most seven decimal places before sending, e.g.
                    // 12.971598765 becomes 12.9715988 after rounding; trailing zeros are dropped.
                    val lat = decimalFormat.format(latitude)
                    val long = decimalFormat.format(longitude)

                    val updateTaskModel = UpdateTaskStatusModel().apply {
                        status = 5
                        agentId = agentId2
                        taskId = this@ActivityDynamicReportsFragment.taskId
                        clientId = this@ActivityDynamicReportsFragment.clientId
                        clientName = this@ActivityDynamicReportsFragment.clientName
                        latitude = lat.toDouble()
                        longitude = long.toDouble()
                        telephonicTask = 0
                        address = this@ActivityDynamicReportsFragment.address
                    }

                    // Online goes to the server through updateStatusWithNetwork; offline keeps the
                    // model locally and updates the visit state straight away.
                    if (AppUtils.isOnline(requireActivity())) {
                        updateStatusWithNetwork(updateTaskModel, "")
                    } else {
                        // No network: keep the status update locally
                        lifecycleScope.launch {
                            // The local save is awaited before updateTaskStatusAsync runs, so the
                            // stored row exists before anything that depends on it.
                            val latestStatusUpdate = async {
                                saveOfflineStatus(updateTaskModel)
                            }
                            latestStatusUpdate.await()
                            AppLogger.log("task status updated in offline done ")
                            updateTaskStatusAsync(updateTaskModel)
                            AppLogger.log("Task status updated offline")
                            setVisitStatus(updateTaskModel.status)
                        }
                    }
                    return
                } else {
                    // When clientLocation is 1, the location check runs with the last known
                    // position and 150.0, and no status model is sent from here.
                    if (clientLocation == 1) {
                        // The first two arguments are lastLatitude and lastLongitude, not the
                        // latitude and longitude used for the status models.
                        submitLocationStatus(lastLatitude, lastLongitude, 150.0, 1)
                        return
                    }

                    val lat = decimalFormat.format(latitude)
                    val long = decimalFormat.format(longitude)

                    val updateTaskModel = UpdateTaskStatusModel().apply {
                        status = 2
                        agentId = agentId2
                        taskId = this@ActivityDynamicReportsFragment.taskId
                        clientId = this@ActivityDynamicReportsFragment.clientId
                        clientName = this@ActivityDynamicReportsFragment.clientName
                        latitude = lat.toDouble()
                        longitude = long.toDouble()
                        telephonicTask = 0
                        address = this@ActivityDynamicReportsFragment.address
                    }

                    if (AppUtils.isOnline(requireActivity())) {
                        updateStatusOnline(updateTaskModel)
                    } else {
                        // No network: keep the status update locally
                        lifecycleScope.launch {
                            val latestStatusUpdate = async {
                                saveOfflineStatus(updateTaskModel)
                            }
                            latestStatusUpdate.await()
                            AppLogger.log("task status updated in offline done ")
                            updateTaskStatusAsync(updateTaskModel)
                            AppLogger.log("Task status updated offline")
                            setVisitStatus(updateTaskModel.status)
                        }
                    }

                    return
                }
            }

            9 -> {

                Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("reportType", 4)
                    if (quotationTypeId == 13) putInt("quotationReportId", 0)
                    else putInt("quotationReportId", quotationReportId)
                    putString("storeId", clientId)
                    putInt("assetId", assetId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)

                    putInt("activityform", 2)
                    val navController = NavHostFragment.findNavController(this@ActivityDynamicReportsFragment)
                    navController.navigate(
                        R.id.action_activityDynamicReportsFragment_to_quotationReportNewFragment,
                        this
                    )
                }
                return
            }

            10 -> {
                Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putInt("reportType", 0)
                    putString("titleName", getString(R.string.feedback))

                    val navController = NavHostFragment.findNavController(this@ActivityDynamicReportsFragment)
                    navController.navigate(
                        R.id.action_activityDynamicReportsFragment_to_feedbackQuestionsFragment,
                        this
                    )
                }
                return
            }

            11 -> {
                // Only clientStatus "sampleclient1" opens the opportunity update screen; every
                // other value opens the opportunity detail screen with moduleId 327 and
                // TaskFlowType 2.
                if (clientStatus == "sampleclient1") {
                    Bundle().apply {
                        putInt("activityform", 2)
                        putInt("opportunityIdData", opportunityId)
                        putInt("taskId", taskId)
                        val navController =
                            NavHostFragment.findNavController(this@ActivityDynamicReportsFragment)
                        navController.navigate(
                            R.id.action_action_activityDynamicReportsFragment_to_updateOpportunityShyamFragment,
                            this
                        )
                    }
                } else {
                    val navController = NavHostFragment.findNavController(this@ActivityDynamicReportsFragment)


                    val bundle = Bundle().apply {
                        putInt("opportunityIdData", opportunityId)
                        putInt("taskId", taskId)
                        putInt("moduleId", 327)
                        putInt("TaskFlowType", 2)
                    }

                    AppLogger.log("taskId is $taskId opportunityId $opportunityId")

                    navController.navigate(R.id.action_activityDynamicReportsFragment_to_dynamicViewOpportunityShyamDetailFragment, bundle)
                }
                return
            }

            else -> return
        }
        // Reached only by ids 1 and 2; every other branch has already returned.
        bundle.putInt("activityform", 2)
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(
            R.id.action_activityDynamicReportsFragment_to_quotationReportNewFragment,
            bundle
        )
    }

    /**
     * Updates the stored status row for model.clientId with endTime and status; it does not insert
     * a new row.
     */
    private suspend fun saveStatusToDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext())
            .database()
            .statusDao()
            .updateStatus(model.clientId, model.endTime, model.status)
    }

    /**
     * Saves the whole model locally so the status change is kept while offline.
     */
    private suspend fun saveOfflineStatus(status: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext())
            .database()
            .statusDao()
            .saveStatus(status)
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

}
