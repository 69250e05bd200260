package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import util.AppUtils
import aj.DateUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import utils.ClientCallbacks
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.widget.AdapterView
import android.widget.Button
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
import app.api.ApiService
import com.google.android.gms.location.LocationCallback
import ze.ActivityDynamicReportsBinding
import android.Manifest
import android.content.pm.PackageManager
import android.os.Parcelable
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.ClientSubStatusModel
import com.selrerel.abt.retailer.model.RetailerDistributorListModel
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import app.util.ApiClientFactory
import aj.AppConstants
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel
import java.text.SimpleDateFormat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel
import java.util.ArrayList
import java.util.Objects
import utils.ViewUtils
import com.selrerel.abt.GeoUtils
import android.content.Intent
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.SubmitAgentClientStatusModel
import android.app.DialogFragment
import android.location.LocationManager
import android.os.AsyncTask
import com.selrerel.abt.GeoUtils as LocationUtils
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import database.ServiceFactory as DatabaseClient
import app.adapter3.OutletVisitReportAdapter as DynamicFormListAdapter
import app.adapter3.ModuleAdapter as PurchaseOrderListAdapter
import java.text.NumberFormat
import java.util.Calendar
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import utils.showSnackbar
import com.google.gson.Gson as JsonSerializer

/**
 * Implements AdapterView.OnItemSelectedListener so that one onItemSelected serves every spinner
 * whose listener is this fragment, for example the complaint status, same-case and client
 * sub-status spinners, told apart by view id. Implements ClientCallbacks.AddressListener so
 * resolved addresses reach onAddressUpdated.
 */
class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    /**
     * Connectivity callback for the OTP close request, built by submitSheetDetails. When connected
     * it puts its four values into SubmitCloseTicketModel in constructor order and enqueues
     * submitComplaintCloseApproval. The dialog and layout are passed on so that
     * CloseTicketResponseCallback can close the sheet and hide the OTP section after a successful
     * reply.
     */
    class CloseTicketCallback(
        private val otp: String, private val remarks: String, private val closureType: Int?,
        private val complaintStatus: Int?, private val fragment: ActivityDynamicReportsFragment,
        private val dialog: BottomSheetDialog, private val layout: LinearLayout
    ) : NetworkHelper.NetworkCallback {
        override fun onConnected() {
            val bean =
                SubmitCloseTicketModel(otp, remarks, closureType, complaintStatus)
            fragment.mService.submitComplaintCloseApproval(bean)
                .enqueue(CloseTicketResponseCallback(fragment, dialog, layout))
        }

        /**
         * Without a network nothing is sent. The snackbar tells the user, and refreshVisitState
         * hides the progress bar so the screen does not stay busy.
         */
        override fun onNoNetwork() {
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noNetworkMessage))
            fragment.refreshVisitState()
        }
    }

    //for otp
    class CloseTicketResponseCallback(
        private val fragment: ActivityDynamicReportsFragment,
        private val dialog: BottomSheetDialog, private val layout: LinearLayout
    ) :
        Callback<DataStringBaseResponse> {
        /**
         * Calls refreshVisitState first, so the progress bar is hidden whatever the reply. For 401
         * or 403 the error body is read as JSON and its "message" string is shown in a toast. A
         * body that is not JSON, or that lacks that key, throws inside the try and is only
         * printed. This block does not return, so the body check below also runs. Retrofit gives a
         * null body for non-2xx replies, so an error reply also ends in the noDataError snackbar.
         */
        override fun onResponse(call: Call<DataStringBaseResponse>, response: Response<DataStringBaseResponse>) {
            fragment.refreshVisitState()
            val apiResponse = response.body()
            val httpStatusCode = response.code()
            if (httpStatusCode == 401 || httpStatusCode == 403) {
                try {
                    val errorBody: okhttp3.ResponseBody? = response.errorBody()
                    if (errorBody != null) {
                        // ResponseBody.string() reads and closes the stream, so the error body can
                        // be read only once per response.
                        val errorJson = JSONObject(errorBody.string())
                        val message = errorJson.getString("message")
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (apiResponse != null) {
                // On status true the sheet is dismissed and the layout given at construction is
                // hidden; from showActionDialog that layout is the OTP section. selectedIndex goes
                // back to 0. Status false and a missing body both lead to the same noDataError
                // snackbar.
                if (apiResponse.status) {
                    Toast.makeText(fragment.activity, "OTP Submitted Successfully", Toast.LENGTH_LONG)
                        .show()
                    fragment.selectedIndex = 0
                    timber.log.Timber.d("onRequestSuccess: apiResponse %s", apiResponse)
                    dialog.dismiss()
                    layout.visibility = View.GONE
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        /**
         * Transport failure means no HTTP reply at all. The progress bar is hidden and a retry
         * message is shown. The sheet stays open so the OTP can be sent again.
         */
        override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.plz_try_again))
        }

    }

    /**
     * Connectivity callback for the resend-OTP link. submitTextEntry passes the complaint number
     * as otp and agentId as remarks. The model also takes the fragment's taskId, which is read
     * when the connected branch runs, not when this object is built.
     */
    class ResendOtpCallback(private val otp: String, private val fragment: ActivityDynamicReportsFragment, private val remarks: String) : NetworkHelper.NetworkCallback {
        override fun onConnected() {
            val bean =
                SubmitResendOTPCloseTicketModel(otp, fragment.taskId, remarks)
            fragment.mService.resendOtp(bean).enqueue(ResendOtpResponseCallback(fragment))
        }

        override fun onNoNetwork() {
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noNetworkMessage))
            fragment.refreshVisitState()
        }
    }

    class ResendOtpResponseCallback(
        private val fragment: ActivityDynamicReportsFragment
    ) : Callback<DataStringBaseResponse> {
        /**
         * Same handling as CloseTicketResponseCallback, with two differences. A 500 is also parsed
         * for a server "message". Success only shows a toast and leaves the sheet open, so the
         * user can type the newly sent OTP into the same field.
         */
        override fun onResponse(call: Call<DataStringBaseResponse>, response: Response<DataStringBaseResponse>) {
            fragment.refreshVisitState()
            val apiResponse = response.body()
            val httpStatusCode = response.code()
            if (httpStatusCode == 401 || httpStatusCode == 403 || httpStatusCode==500) {
                try {
                    val errorBody: okhttp3.ResponseBody? = response.errorBody()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.string())
                        val message = errorJson.getString("message")
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (apiResponse != null) {
                if (apiResponse.status) {
                    Toast.makeText(fragment.activity, "Resend OTP sent Successfully", Toast.LENGTH_LONG)
                        .show()
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.plz_try_again))
        }

    }

    //for client status update
    class ClientStatusResponseCallback(
        private val fragment: ActivityDynamicReportsFragment,
        private val layout: LinearLayout?, private val dialog: BottomSheetDialog
    ) :
        Callback<DataIntegerBaseResponse> {
        /**
         * Has no HTTP-code handling: any reply with a null body, error replies included, shows
         * noDataError. On status true the client-status section is hidden (the caller passes it
         * non-null) and the sheet closes. handleStatusCode then asks for the task's report status
         * again through submitVisitStatus, so the screen reflects the new client status.
         */
        override fun onResponse(
            call: Call<DataIntegerBaseResponse>,
            response: Response<DataIntegerBaseResponse>
        ) {
            fragment.refreshVisitState()
            timber.log.Timber.d("onResponse: %s", response)
            val apiResponse = response.body()
            if (apiResponse != null) {
                if (apiResponse.status) {
                    layout!!.visibility = View.GONE
                    dialog.dismiss()
                    AppUtils.showSnackbar(fragment.binding.messageView, "Client Status Updated Successfully")
                    fragment.handleStatusCode(fragment.taskId)
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        /**
         * The sheet stays open on failure, so the same selection can be submitted again.
         */
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.plz_try_again))
        }
    }

    private fun checkMinimumTime(
        fragment: ActivityDynamicReportsFragment,
        dialog: BottomSheetDialog
    ) {
        val timeDifference: Int
        val timeNow = System.currentTimeMillis()
        //start time of the task, 0 when not known

        val timeDifferenceFromStartHours: Long =
            if (fragment.moduleId == 356)
                if (fragment.serviceActivityData?.tasks?.get(0)?.taskStartTime == null)
                    0
                else
                    fragment.serviceActivityData?.tasks?.get(0)?.taskStartTime!!
            else
                if (fragment.tasksData?.taskStartTime == null)
                    0
                else
                    fragment.tasksData!!.taskStartTime!!

        dialog.dismiss()
        timeDifference = DateUtils.diffInMinutes(timeDifferenceFromStartHours, timeNow).toInt()

        //show message if time spent is less than the minimum
        if (fragment.reportTypeId == 0 || timeDifference != 0 && timeDifference >= fragment.reportTypeId)
            fragment.refreshReports()
        else {
            AppUtils.showSnackbar(fragment.binding.messageView, "Please Spend minimum ${fragment.reportTypeId} minutes")
        }
    }

    /**
     * Set only when moduleId is 356 (see onCreate). Every read of it takes tasks?.get(0), so such
     * an activity needs at least one task in its list.
     */
    private var serviceActivityData: ServiceActivityResponseModel.Data? = null
    /**
     * Copied from the task and passed as "isMultipleReports" to every report screen. In
     * navigateByStatus, status 2 with 0 here opens the linked report at once; any other value
     * shows the success dialog instead.
     */
    internal var multipleReports: Int = 0
    private lateinit var location: Location

    internal lateinit var binding: ActivityDynamicReportsBinding
    private var checkListId: Int = 0
    private var reportId: Int = 0
    internal var quotationDone: Int = 0
    internal var complaintStatus: Int = 0
    private var contactNumber: String = ""
    private var customerName: String = ""
    internal var pendingId: Int = 0
    private var attemptCount: Int = 0
    internal var address: String = ""
    /**
     * Current coordinates, 0.0 until a fix arrives. Written by fetchLastKnownLocation (the last
     * network fix) and by the location-update callback. submitTaskStatus will not end the task
     * while both are 0.0, and submitLocationStatus treats either one being 0.0 as having no
     * current position.
     */
    internal var latitude: Double = 0.0
    internal var longitude: Double = 0.0
    private var complaintNumber: String = ""
    /**
     * Set only by fetchLastKnownLocation. Case 8 of navigateToReport passes these to
     * submitLocationStatus as the reference point, while latitude and longitude stand for the
     * current position there.
     */
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0
    private var dialogShown: Boolean = false
    private var itemQuantity: Int = 0
    private var dynamicFormList2: MutableList<DynamicFormListModel> = ArrayList()
    /**
     * Read from the AppConstants.CLIENT_LOCATION preference in onCreateView. When it is 1, ending
     * a task that has a report from case 8 of navigateToReport goes through the distance check in
     * submitLocationStatus instead of sending status 2 at once.
     */
    internal var clientLocation: Int = 0
    /**
     * The task's own agent id as text; it is "null" when the task has none. It goes into every
     * UpdateTaskStatusModel. agentId, by contrast, is the "mc_Id" preference and is used in the
     * dialogs' requests.
     */
    internal var agentId2: String = ""
    internal var taskId: Int = 0
    /**
     * Taken from the "moduleId" argument. 356 makes every task field come from serviceActivityData
     * instead of tasksData. 436 sends the exits in navigateByStatus and navigateAfterSubmit to the
     * dashboard action instead of the activities list.
     */
    private var moduleId: Int = 0
    private lateinit var containerLayout: LinearLayout
    internal var clientId: String = ""
    internal var clientName: String = ""
    private lateinit var submitButton: Button
    private var quotationReportId: Int = 0
    /**
     * Holds the task's status, copied in onCreateView. A value of 13 makes the quotation screens
     * receive 0 as quotationReportId. A value of 51 makes navigateAfterSubmit show the success
     * dialog whatever status it is given.
     */
    internal var quotationTypeId: Int? = null

    internal lateinit var mService: ApiService
    private lateinit var locationCallback: LocationCallback
    private var tasksData: TasksData? = null

    /**
     * Row 0 is a prompt. onItemSelected maps row 1 to complaintStatusChoice 1 and row 2 to 2, and
     * the proceed button in showComplaintStatusDialog refuses row 0.
     */
    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")

    private var closureType: Int = 0
    private var c2dClosureReason: Int = 0
    private var assetId: Int = 0
    private var opportunityId: Int = 0

    private var m3Address: String = ""
    private var hour: Int = 0
    private var minute: Int = 0

    private var imageType: Int = 0
    internal var clientStatus: String = ""
    private var orderValue: Int = 0

    internal val decimalFormat = DecimalFormat("#.#######")

    /**
     * Before navigating, it saves to shared preferences: the client as the 'from' store, the
     * chosen supplier as the 'to' store, taskId and the supplier's warehouse flag. The bundle
     * itself carries only the form flags and multipleReports. It is reached from
     * showSupplierDialog (module 2) and from submitStatusChange.
     */
    private fun openRetailerProducts(id: String, name: String, isRetailer: Int) {
        val bundle = Bundle()
        bundle.putInt("activityform", 2)
        bundle.putInt("isMultipleReports", multipleReports)
        bundle.putInt("isTaskOrOutletVisit", 1)
        AppLogger.log("multiple reoports " + multipleReports)

        AppUtils.saveString(activity, "StoreFormID", clientId)
        AppUtils.saveString(activity, "StoreFromName", clientName)

        AppUtils.saveInt(activity, "SelectedReportTaskIdInRetail", taskId)
        AppUtils.saveInt(activity, "StoreDistributorHasWareHouse", isRetailer)
        AppUtils.saveString(activity, "StoreToID", id)
        AppUtils.saveString(activity, "StoreToName", name)
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(
            R.id.action_activityDynamicReportsFragment_to_retailerProductsFragment,
            bundle
        )
    }

    /**
     * Used for status updates 1, 5 and 51. The progress bar is shown before the connectivity check
     * and hidden in the no-network branch. The request goes to updateTaskStatus, and
     * UpdateTaskStatusModelCallback receives the same body for its reply handling.
     */
    private fun updateStatusWithNetwork(body: UpdateTaskStatusModel, msg: String) {
        showProgressBar()
        NetworkHelper.checkConnectivity(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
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
     * Used for status 2, the end of a task. It follows the same pattern as updateStatusWithNetwork
     * but sends to updateT13TaskStatus and answers through EndTaskReportCallback. requireActivity
     * throws if the fragment is no longer attached when this is called.
     */
    internal fun updateStatusOnline(body: UpdateTaskStatusModel) {
        showProgressBar()
        NetworkHelper.checkConnectivity(requireActivity(), object : NetworkHelper.NetworkCallback {
            override fun onConnected() {

                mService.updateT13TaskStatus(body).enqueue(EndTaskReportCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * Acts on the tapped purchase-order item by its id. Ids 1 and 2 only build a bundle, which
     * falls through to the quotation report navigation at the end with reportType 1 or 2. Every
     * other listed id opens a dialog or navigates by itself and returns. An id without a case does
     * nothing.
     */
    private fun navigateToReport(feature: RetailerPurchaseOrderListModel) {
        val bundle = when (feature.id) {
            1 -> Bundle().apply {
                putInt("staticReportTaskId", taskId)
                putInt("reportType", 1)
                // A task whose status is 13 sends 0 here; any other status sends the task's
                // quotationReportId. Example: status 13 with quotationReportId 42 gives 0, and
                // status 4 with 42 gives 42.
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
                if (moduleId == 356) {
                    // For module 356 the contract type is asserted non-null, so a task without it
                    // throws here. For other modules the key is put only when the value is
                    // present, converted with toInt, so the receiving screen may find it missing.
                    putInt("serviceContractType", serviceActivityData?.tasks?.get(0)?.serviceContractType!!)
                    putString("serviceContractName", serviceActivityData?.tasks?.get(0)?.serviceContractName)
                } else {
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

                // Without a complaint number the tap does nothing; with one, the complaint status
                // sheet opens.
                if (complaintNumber?.isNotEmpty() == true) showComplaintStatusDialog()
                return
            }

            4 -> {
                // complaintStatus 2 blocks a next visit. Any other value opens the next-visit
                // dialog with sameCase 1, which hides the complaint number field.
                if (complaintStatus != 2) showNextVisitDialog(1)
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
                // The task is turned into an AgentScheduleTasksModel by a Gson JSON round trip.
                // Fields whose JSON names match are copied, and the rest keep the model's
                // defaults. Both module paths work the same way and differ only in their source
                // object.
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

                // Navigates only while this fragment is the current destination. A repeated tap
                // after the first navigation would otherwise use an action the new destination
                // lacks, which makes the Navigation component throw IllegalArgumentException.
                if (navController.currentDestination?.id == R.id.activityDynamicReportsFragment) {
                    navController.navigate(
                        R.id.action_activityDynamicReportsFragment_to_mandatoryReportFragment, this
                    )
                }

                return
            }

            // Ends or marks the task. With no report id (0) it sends status 5 through
            // updateStatusWithNetwork. With a report id it either checks the distance first
            // (clientLocation 1) or sends status 2 through updateStatusOnline. Offline, the model
            // is stored locally and navigateByStatus runs at once: status 5 opens the activities
            // list, and status 2 opens the linked report or the success dialog.
            8 -> {
                if (reportId == 0) {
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

                    if (AppUtils.isOnline(requireActivity())) {
                        updateStatusWithNetwork(updateTaskModel, "")
                    } else {
                        // No network: keep the status update locally
                        lifecycleScope.launch {
                            // async followed at once by await runs the save to completion before
                            // the next line; it adds no parallel work. updateTaskStatusAsync below
                            // hands the same model to the same statusDao().saveStatus call.
                            val latestStatusUpdate = async {
                                saveOfflineStatus(updateTaskModel)
                            }
                            latestStatusUpdate.await()
                            AppLogger.log("task status updated in offline done ")
                            updateTaskStatusAsync(updateTaskModel)
                            AppLogger.log("Task status updated offline")
                            navigateByStatus(updateTaskModel.status)
                        }
                    }
                    return
                } else {
                    if (clientLocation == 1) {
                        // Uses the last network fix as the reference point, a 150 m fallback
                        // radius and initialTaskStatus 1. Within range this ends the task with
                        // status 51 or 2, chosen by taskType. Out of range it only shows the
                        // distance message.
                        submitLocationStatus(lastLatitude, lastLongitude, 150.0, 1)
                        return
                    }

                    // Coordinates are rounded through decimalFormat to at most seven fraction
                    // digits before they go into the model.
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
                            navigateByStatus(updateTaskModel.status)
                        }
                    }

                    return
                }
            }

            // Opens the quotation report with reportType 4. The navigate call sits inside apply,
            // so `this` there is the bundle being filled.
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

            // Opens the feedback questions with reportType 0 and the feedback title; no quotation
            // or asset keys are sent.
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

            // One clientStatus value opens the opportunity update screen and sends the form flag.
            // Every other value opens the opportunity detail screen with moduleId 327 and
            // TaskFlowType 2, without the form flag.
            11 -> {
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
        // Reached only by ids 1 and 2; all other cases returned above.
        bundle.putInt("activityform", 2)
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(
            R.id.action_activityDynamicReportsFragment_to_quotationReportNewFragment,
            bundle
        )
    }

    private suspend fun saveStatusToDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext())
            .database()
            .statusDao()
            .saveStatus(model)
    }

    /**
     * The local store for status updates made without a network. It is suspend and runs on the
     * caller's coroutine, here lifecycleScope, so the save stops if the fragment is destroyed
     * first.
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
    private lateinit var apiService: ApiService
    private lateinit var fusedLocationClient: FusedLocationClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var currentLocation: Location

    private lateinit var spinnerUpdateClientSubStatus: Spinner
    private lateinit var tvAddress: TextView

    internal var selectedIndex: Int = 0
    internal var invoiceStatus: String = ""
    private var hasWareHouse: Int = 0
    private var errorMessage: String? = null
    private var supplierId: String = ""
    private var supplierName: String = ""
    private var titleName: String = ""
    private var clientName2: String = ""

    private var adminClientStatusList: List<AdminClientStatusModel> = ArrayList()
// endregion

    private fun checkLocationPermission() {
        // With fine location granted, location updates start at once. Otherwise the permission is
        // requested with request code 1001, and this method starts nothing itself.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setupLocationUpdates()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1001
            )
        }
    }

    /**
     * Displays the Bottom Sheet Dialog for selecting a supplier.
     *
     * @param supplierList List of suppliers to be displayed.
     * @param moduleId Module ID for different actions.
     */
    internal fun showSupplierDialog(supplierList: List<RetailerDistributorListModel>, moduleId: Int) {
        // Inflate the bottom sheet layout
        val bottomSheetView = layoutInflater.inflate(R.layout.retailer_supplier_bottom_dialog, null)

        // Initialize Views
        val spinnerSupplier = bottomSheetView.findViewById<Spinner>(R.id.spinnerSupplier)!!
        val btnSubmit = bottomSheetView.findViewById<Button>(R.id.btnSubmit)!!

        // Create the bottom sheet dialog
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bottomSheetView)

        // Setup the supplier spinner
        setupSupplierSpinner(supplierList, spinnerSupplier)

        // Handle submit button click
        btnSubmit.setOnClickListener {
            // The sheet closes before anything else happens, whichever module is given.
            dialog.dismiss()

            // Switches on the moduleId parameter, not the field. Module 2 opens the retailer
            // products with the supplier last picked in the spinner, whose listener set
            // supplierId, supplierName and hasWareHouse. Any module other than 24 and 2 only
            // closes the sheet.
            when (moduleId) {
                24 -> {
                    val bundle = Bundle().apply {
                        putInt("activityform", 2)
                        putInt("isMultipleReports", 0)
                        putInt("isTaskOrOutletVisit", 1)
                        // The task id is saved to preferences while the bundle is being built; the
                        // bundle itself does not carry it.
                        AppUtils.saveInt(requireContext(), "SelectedReportTaskIdInRetail", taskId)
                        putString("titleName", titleName)
                    }
                    findNavController().navigate(R.id.action_taskScheduleDetailFragment_to_sentiniPurchaseOrderFragment, bundle)
                }
                2 -> openRetailerProducts(supplierId, supplierName, hasWareHouse)
            }
        }

        // Show the bottom sheet
        dialog.show()
    }


    /**
     * YES opens the quotation screen with reportType 2 and the stored quotationReportId; unlike
     * navigateToReport, status 13 does not turn this into 0. NO only closes the alert.
     * showActionDialog opens this from its exit choice when a quotation report exists.
     */
    private fun showCreateInvoiceDialog() {
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle("Invoice")
            .setMessage("Are you Create Invoice?")
            .setPositiveButton("YES") { _, _ ->
                val bundle = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("reportType", 2)
                    putInt("quotationReportId", quotationReportId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("assetId", assetId)
                }
                findNavController().navigate(
                    R.id.action_activityDynamicReportsFragment_to_quotationReportNewFragment,
                    bundle
                )
            }
            .setNegativeButton("NO") { dialog1, _ -> dialog1.dismiss() }
            .show()
    }

    /**
     * Row 0 is a prompt, so list item i goes to row i+1, and onItemSelected reads index
     * position-1. Example: sub-statuses A and B give the rows [prompt, A, B], and picking row 2
     * selects B. The slot comes from indexOf, which returns the first equal element, so equal
     * items share one row. Needs clientSubStatusSpinner, which showActionDialog sets.
     */
    private fun setupClientSubStatusSpinner(itemsList: List<ClientSubStatusModel>) {
        val items = arrayOfNulls<String>(itemsList.size + 1)
        items[0] = "Select Client Sub Status"

        for (item in itemsList) {
            items[itemsList.indexOf(item) + 1] = item.subStatusName
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items)
        clientSubStatusSpinner.adapter = arrayAdapter
        clientSubStatusSpinner.onItemSelectedListener = this
    }

    // Populates the spinner with supplier names
    private fun setupSupplierSpinner(storesByStoreTypeList: List<RetailerDistributorListModel>, supplierSpinner: Spinner) {
        // There is no prompt row: the spinner position equals the list index, and the listener
        // below copies that item's name, warehouse flag and id. Android also reports the initial
        // selection, so the first supplier is chosen without a tap.
        val supplierNames = arrayOfNulls<String>(storesByStoreTypeList.size)

        for (item in storesByStoreTypeList) {
            supplierNames[storesByStoreTypeList.indexOf(item)] = item.name
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, supplierNames)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        supplierSpinner.adapter = arrayAdapter
        supplierSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                supplierName = storesByStoreTypeList[position].name
                hasWareHouse = storesByStoreTypeList[position].hasWareHouse.toInt()
                supplierId = storesByStoreTypeList[position].id

                AppLogger.Log.debug("selected supplier $supplierName")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * A null address keeps the previous one, which is shown again. tvAddress is set only in
     * showNextVisitDialog, so that dialog must have been opened before a result arrives.
     */
    override fun onAddressUpdated(address: String?) {
        if (address != null) {
            this.address = address
        }
        tvAddress.text = this.address
    }

    /**
     * moduleId is read first because it decides the parcel's type. For other modules the
     * "activityDetails" parcel is asserted non-null and cast to TasksData, so it must be present
     * and of that type. For 356 a missing parcel leaves serviceActivityData null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            moduleId = it.getInt("moduleId")
            val parcelable = it.getParcelable<Parcelable>("activityDetails")
            if(moduleId == 356) {
                serviceActivityData = parcelable as ServiceActivityResponseModel.Data?
            } else {
                tasksData = parcelable!! as TasksData
            }
        }

    }
    var agentId = ""
    var agentName = ""
    private var clientStatusRequired: Int = 0
    var serviceActivityId: Int = 0
    var taskType2: Int = 0
    var linkedReportCode: Int = 0
    private var taskType = 0
    private lateinit var dialog: Dialog
    private var invoiceGeneratedByApp: Int = 0
    private var quotationGeneratedByApp: Int = 0
    var lastSubmittedStatus = 0
    private var complaintStatusMode: Int = 0
    private var issueManagement: Int = 0
    private var photoSubmitted: Int = 0
    var assetCategoryId: Int = 0
    var isNextVisitStatus = 0
    var isOtpCheckStatus: Int = 0
    var telephonicTask: Int = 0
    var parentTaskId: Int = 0
    var otpCheckAlt: Int = 0
    var reportCount: Int = 0
    var reportTypeId: Int = 0

    var dynamicFormList: MutableList<DynamicFormListModel> = ArrayList()
    var complaintStatusDetailsList: MutableList<ComplaintStatusDetailsModel> = ArrayList()
    var clientSubStatusList: MutableList<ClientSubStatusModel> = ArrayList()

    /**
     * Reads preferences and the task into fields, builds mService, then loads the local lists and,
     * when online, the outlet coordinates and report status. Everything later (dialogs, callbacks,
     * the end of the visit) reads these fields, so this must run before any of them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Binding initialization
        binding = ActivityDynamicReportsBinding.inflate(inflater, container, false)

        // The lists are created anew each time the view is created, so entries from an earlier
        // view do not carry over when the fragment comes back from the back stack.
        this.dynamicFormList = java.util.ArrayList()
        this.dynamicFormList2 = java.util.ArrayList()
        this.complaintStatusDetailsList = java.util.ArrayList()
        this.adminClientStatusList = java.util.ArrayList()
        this.clientSubStatusList = java.util.ArrayList()
        this.agentId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        this.agentName =
            AppUtils.getSharedPrefStringData(requireActivity(), "mc_Name")
        this.clientStatus =
            AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        // mService is the ApiService behind every request on this screen. It must exist before
        // loadDetails and submitVisitStatus run at the end of this method.
        this.mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        this.quotationGeneratedByApp =
            AppUtils.getSharedPrefIntData(requireContext(), "quotationGeneratedByApp")
                .toInt()
        this.invoiceGeneratedByApp =
            AppUtils.getSharedPrefIntData(requireContext(), "invoiceGeneratedByApp")
                .toInt()
        // The updateClientStatus preference. A value of 1 makes a missing client status show up in
        // validateEndVisit's confirmation instead of the task ending silently.
        this.clientStatusRequired =
            AppUtils.getSharedPrefIntData(requireActivity(), "updateClientStatus")
                .toInt()
        this.lastSubmittedStatus =
            AppUtils.getSharedPrefIntData(requireActivity(), "roleId")
                .toInt()   //Role ID
        this.photoSubmitted =
            AppUtils.getSharedPrefIntData(requireActivity(), "subRoleId")
                .toInt()   //SubRoleID
        this.issueManagement =
            AppUtils.getSharedPrefIntData(requireActivity(), "issueManagement")
                .toInt()
        // The mandatoryReportValidation preference. In validateEndVisit and showConfirmDialog, 1
        // or 3 sends the end of the task through the server's closing validation. 0 makes a
        // complaint number require a complaint status, and 2 takes the OTP out of the pending
        // list. For non-admin users 2 also sends "Closed" through the closing validation.
        this.complaintStatusMode =
            AppUtils.getSharedPrefIntData(requireActivity(), "mandatoryReportValidation")
                .toInt()
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        this.clientLocation =
            AppUtils.getSharedPrefIntData(requireActivity(), AppConstants.CLIENT_LOCATION).toInt()

        // Saves 1 under "dynamicReportsId". The end-of-visit paths later save 2 under the same key
        // before showing the success dialog.
        AppUtils.setSharedPrefIntData(context, "dynamicReportsId", 1)

        // The travelLogTime preference. A value of 1 makes the end of the task send status 51 with
        // unrounded coordinates instead of status 2.
        this.taskType =
            AppUtils.getSharedPrefIntData(requireContext(), "travelLogTime").toInt()
        this.reportTypeId =
            AppUtils.getSharedPrefIntData(requireContext(), "taskMinTime").toInt()
        // Service activity: values come from its first task; otherwise from the task data
        if (moduleId == 356) {
            binding.activityTitle.text = serviceActivityData?.activityTitle

            // Calling toString on a missing taskId gives the text "null". The same holds for
            // clientId, clientName and agentId2 below.
            binding.taskIdText.text = serviceActivityData?.tasks?.get(0)?.taskId.toString()

            binding.caseDescription.text = serviceActivityData?.serviceCaseInfo?.caseDescription

            val dtf = SimpleDateFormat("dd/MM/yyyy")

            if (serviceActivityData != null) {
                if (serviceActivityData?.tasks?.get(0)?.taskId != null) {
                    this.taskId = serviceActivityData?.tasks?.get(0)?.taskId!!
                }
                // For module 356, this line and the later !! lines require the first task to carry
                // each field, or they throw. The else branch instead keeps a field's default when
                // the value is null.
                AppUtils.setSharedPrefIntData(
                    this.context,
                    "activityTaskId",
                    serviceActivityData?.tasks?.get(0)?.taskId!!,
                )
                if (serviceActivityData?.tasks?.get(0)?.complaintNumber != null) {
                    this.complaintNumber = serviceActivityData?.tasks?.get(0)?.complaintNumber!!
                }
                this.quotationTypeId = serviceActivityData?.tasks?.get(0)?.status
                this.clientId = serviceActivityData?.tasks?.get(0)?.clientId.toString()
                this.clientName = serviceActivityData?.tasks?.get(0)?.clientName.toString()
                this.agentId2 = serviceActivityData?.tasks?.get(0)?.agentId.toString()
                this.multipleReports = serviceActivityData?.tasks?.get(0)?.multipleReports!!
                this.linkedReportCode = serviceActivityData?.tasks?.get(0)?.staticReportId!!
                this.reportId = serviceActivityData?.tasks?.get(0)?.reportId!!
                this.taskType2 = serviceActivityData?.tasks?.get(0)?.taskType!!
                this.assetCategoryId = serviceActivityData?.assetCategoryId!!
                this.isNextVisitStatus = serviceActivityData?.tasks?.get(0)?.nextVisit!!
                this.isOtpCheckStatus = serviceActivityData?.tasks?.get(0)?.otpCheck!!
                this.otpCheckAlt = serviceActivityData?.tasks?.get(0)?.otpCheck!!
                this.assetId = serviceActivityData?.tasks?.get(0)?.assetId!!
                this.telephonicTask = serviceActivityData?.tasks?.get(0)?.telephonicTask!!
                this.opportunityId = serviceActivityData?.tasks?.get(0)?.opportunityId!!
                this.closureType = serviceActivityData?.tasks?.get(0)?.closureType!!
                this.complaintStatus = serviceActivityData?.tasks?.get(0)?.complaintStatus!!
                this.parentTaskId = serviceActivityData?.tasks?.get(0)?.parentTaskId!!
                this.quotationReportId = serviceActivityData?.tasks?.get(0)?.quotationReportId!!
                this.serviceActivityId = serviceActivityData?.tasks?.get(0)?.serviceActivityId!!
            }
        } else {
            if (tasksData != null) {
                if (tasksData!!.taskId != null) {
                    this.taskId = tasksData!!.taskId!!
                }
                AppUtils.setSharedPrefIntData(this.context, "activityTaskId", tasksData!!.taskId)
                if (tasksData!!.complaintNumber != null) {
                    this.complaintNumber = tasksData!!.complaintNumber.toString()
                }
                this.quotationTypeId = tasksData!!.status
                this.clientId = tasksData!!.clientId.toString()
                this.clientName = tasksData!!.clientName.toString()
                this.agentId2 = tasksData!!.agentId.toString()
                if (tasksData!!.multipleReports != null) {
                    this.multipleReports = tasksData!!.multipleReports!!
                }
                if (tasksData!!.staticReportId != null) {
                    this.linkedReportCode = tasksData!!.staticReportId!!
                }
                if (tasksData!!.reportId != null) {
                    this.reportId = tasksData!!.reportId!!
                }
                if (tasksData!!.taskType != null) {
                    this.taskType2 = tasksData!!.taskType!!
                }
                if (tasksData!!.assetCategoryId != null) {
                    this.assetCategoryId = tasksData!!.assetCategoryId!!
                }
                if (tasksData!!.nextVisit != null) {
                    this.isNextVisitStatus = tasksData!!.nextVisit!!
                }
                if (tasksData!!.otpCheck != null) {
                    this.isOtpCheckStatus = tasksData!!.otpCheck!!
                    this.otpCheckAlt = tasksData!!.otpCheck!!
                }
                if (tasksData!!.assetId != null) {
                    this.assetId = tasksData!!.assetId!!
                }
                if (tasksData!!.telephonicTask != null) {
                    this.telephonicTask = tasksData!!.telephonicTask!!
                }
                if (tasksData!!.opportunityId != null) {
                    this.opportunityId = tasksData!!.opportunityId!!
                }
                if (tasksData!!.closureType != null) {
                    this.closureType = tasksData!!.closureType!!
                }
                if (tasksData!!.complaintStatus != null) {
                    this.complaintStatus = tasksData!!.complaintStatus!!
                }
                if (tasksData!!.parentTaskId != null) {
                    this.parentTaskId = tasksData!!.parentTaskId!!
                }
                if (tasksData!!.quotationReportId != null) {
                    this.quotationReportId = tasksData!!.quotationReportId!!
                }
                // Unlike the fields above, serviceActivityId is asserted here, so a TasksData
                // without it throws.
                this.serviceActivityId = tasksData!!.serviceActivityId!!
            }
        }

        // The lists come from the local database every time. The outlet coordinates and report
        // status are requested only when online and are skipped when offline.
        loadDynamicForms()
        loadPurchaseOrders()
        if (AppUtils.isOnline(requireActivity())) {
            loadDetails(this.clientId)
        }

        if (AppUtils.isOnline(requireActivity())) {
            submitVisitStatus(taskId)
        }

        // The submit button starts validateEndVisit, which decides whether to ask for
        // confirmation, validate with the server or end the task directly.
        binding.submitButton.setOnClickListener {
            validateEndVisit()

        }

        return binding.root
    }
    internal lateinit var btnComplaintStatusProceed: Button
    private lateinit var linearViewSpnComplaintPendingStatus: LinearLayout
    private lateinit var linearLayoutClientSubStatus: LinearLayout
    private lateinit var textInputSkipOtherReasons: TextInputLayout
    private lateinit var textInputLostCompetitor: TextInputLayout
    private lateinit var textInputLayoutLostReason: TextInputLayout
    internal var pendingComplaintStatusList: MutableList<ComplaintStatusDetailsModel> = ArrayList()
    internal var adminStatusModelList: MutableList<AdminClientStatusModel> = ArrayList()
    private var adminClientSubStatusModelList: MutableList<ClientSubStatusModel> = ArrayList()
    private var currentStatusType = 0
    private var selectedAdminStatusId: Int = 0    // Status ID of the currently selected client admin status
    private var selectedPendingStatusId: Int = 0  // ID currently selected in pending spinner
    private var selectedSubStatusId = 0        // Selected sub-status ID
    private var sameCaseChoice: Int = 0          // Tracks the choice for the "same case" spinner
    private var complaintStatusChoice = 0        // Tracks user selection for complaint status
    private var selectedSkipReason: String = ""   // Selected skip reason
    private var selectedStatusName: String = ""   // Selected client admin status name
    internal var reportStatus = 0
    private var currentSubStatusName: String = ""
    // Skip reasons list
    internal var skipReasons: List<String>? = ArrayList<String>()

    /**
     * Shared listener. Each case uses its own lists and lateinit views, so the dialog that owns a
     * spinner must have set those views before that spinner's first selection event.
     */
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Handle the scenarios for selected items from different spinners
        when (adapterView?.id) {
            R.id.spinnerComplaintStatus -> {  // Handle complaint status choice
                when(position){
                    // "Pending" shows the pending container and asks for the pending status list
                    // with clientStatus and 1. btnComplaintStatusProceed and containerLayout come
                    // from showComplaintStatusDialog.
                    1 -> {
                        complaintStatusChoice = 1
                        btnComplaintStatusProceed.visibility = View.VISIBLE
                        containerLayout.visibility = View.VISIBLE
                        loadReportByCode(
                            clientStatus,
                            1
                        )
                    }
                    // "Closed" hides the pending list. Depending on clientStatus and
                    // complaintStatusMode, it asks for the task's closing validation with the
                    // "ComplaintStatus" tag or through loadReportDetails; other combinations
                    // request nothing. Row 0 matches no case and leaves complaintStatusChoice
                    // unchanged.
                    2 -> {
                        complaintStatusChoice = 2
                        containerLayout.visibility = View.GONE
                        // Flow for non-admin users
                        if (clientStatus != "Admin@SampleOrg" && complaintStatusMode == 2) {
                            requestTaskData(taskId, "ComplaintStatus")
                        } else if (closureType != 2 && clientStatus == "Admin@SampleOrg") {
                            // Flow for the admin user
                            loadReportDetails(taskId)
                        }
                    }
                }
            }
            // Handle pending status for complaints
            R.id.spinnerPendingStatus -> {
                // Row 0 is treated as a prompt: row p reads list index p-1, so row 2 gives the
                // second pending status. Row 0 keeps the previously chosen id.
                if (position > 0) {
                    selectedPendingStatusId = (pendingComplaintStatusList[position - 1].id.toInt())
                }
            }
            // Handle "same case" choice
            R.id.spnSameCase -> {
                // Row 0 gives choice 1 and row 1 gives choice 2. showNextVisitDialog then copies
                // parentTaskId for 1 and sends 0 for 2. While the choice is still 0, the model's
                // parentTaskId is left unset.
                when(position) {
                    0 -> sameCaseChoice = 1
                    1 -> sameCaseChoice = 2
                }
            }
            // Handle client admin status selection (changes dynamic UI)
            R.id.spnClientStatus -> {
                // There is no prompt row here: position indexes adminStatusModelList directly. The
                // sub-status list is cleared and refilled from the chosen status each time, so the
                // sub-status spinner never mixes the entries of two statuses.
                if(adminStatusModelList.size > 0) {
                    adminClientSubStatusModelList.clear()
                    selectedAdminStatusId = (adminStatusModelList[position].statusId.toInt())
                    selectedStatusName = (adminStatusModelList[position].statusName)
                    adminClientSubStatusModelList.addAll(adminStatusModelList[position].subStatuses)

                    if (adminClientSubStatusModelList.size > 0) {
                        clientSubStatusLayout.visibility = View.VISIBLE
                        setupClientSubStatusSpinner(adminClientSubStatusModelList)
                    } else
                        clientSubStatusLayout.visibility = View.GONE

                    // Show lost reason and competitor fields only for a "Lost" status
                    if (selectedStatusName.contains("Lost", ignoreCase = true)) {
                        lostReasonLayout.visibility = View.VISIBLE
                        lostCompetitorLayout.visibility = View.VISIBLE
                    } else {
                        lostReasonLayout.visibility = View.GONE
                        lostCompetitorLayout.visibility = View.GONE
                    }
                }
            }
            // Handle Client SUBSTATUS selection
            R.id.spnClientSubStatus -> {
                // Matches the prompt row of setupClientSubStatusSpinner: row p reads index p-1.
                // Row 0 clears the choice, so the client status is submitted with sub-status 0 and
                // an empty name.
                if (position > 0) {
                    selectedSubStatusId = (adminClientSubStatusModelList[position - 1].id.toInt())
                    currentSubStatusName = adminClientSubStatusModelList[position - 1].subStatusName
                }
                else if(position == 0) {
                    selectedSubStatusId = 0
                    currentSubStatusName = ""
                }
            }
            // Handle skip reasons
            R.id.SpnSkipReasons -> {
                // Row p reads skipReasons[p-1]. Choosing "Other" shows the free-text field, and
                // onSkipReasonSubmitClicked then sends its text in place of the reason.
                if (position > 0) {
                    selectedSkipReason = skipReasons!![position - 1]
                    textInputOtherSkip.visibility = (if (selectedSkipReason == "Other") View.VISIBLE else View.GONE)
                }
            }
        }
    }

    // Triggered when nothing is selected in a spinner
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Reads the last network fix each time the screen resumes, so the coordinates are refreshed
     * even when no location updates are running.
     */
    override fun onResume() {
        super.onResume()
        updateLastLocation()
    }

    /**
     * Location updates are removed before the view goes, because the callback writes to this
     * screen's map and fields.
     */
    override fun onDestroyView() {
        stopLocationUpdates()
        super.onDestroyView()
    }

    private fun stopLocationUpdates() {
        // Both fields must be checked, because they are set only in setupLocationUpdates, which
        // may never have run.
        if (::mFusedLocationClient.isInitialized && ::mLocationCallback.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
    }
    private lateinit var mDialog: Dialog
    internal  var  clientStatusDone:Int=0
    internal var currentSubStatus: String = ""
    private var currentSubStatusId: Int = 0
    private var formCount: Int = 0


    private lateinit var addressText: TextView
    internal lateinit var  spnPendingComplaintStatus: Spinner

    private lateinit var  clientStatusContainer: LinearLayout
    private lateinit var  otherSkipLayout: TextInputLayout
    private lateinit var  otherSkipEdit: TextInputEditText
    private lateinit var  lostCompetitorLayout: TextInputLayout
    private lateinit var  lostCompetitorEdit: TextInputEditText
    private lateinit var  lostReasonLayout: TextInputLayout
    private lateinit var  lostReasonEdit: TextInputEditText

    private lateinit var  clientSubStatusContainer: LinearLayout
    private lateinit var  clientSubStatusSpinner: Spinner

    internal var complaintStatusDone = 0
    internal var customerLatitude = 0.0
    internal var customerLongitude = 0.0
    private var imagePath:String?=null
    internal var nextVisitDone = 0
    private var clientStatusNames: List<String>? = ArrayList()
    private var clientStatusList: List<AdminClientStatusModel> = ArrayList()
    private lateinit var cancellationTokenSource: com.google.android.gms.tasks.CancellationTokenSource
    private var customerDistance = 0.0
    private var visitRemarks: String = ""
    private var quotationNumber: String = ""
    private var nextVisitDate: String = ""
    private var retailerId: Int = 0
    private var distributorId: Int = 0
    private var selectedClientStatusId: Int = 0
    private var selectedRetailerPosition: Int = 0
    private var submittedReportCount: Int = 0
    private var retailerDistributorDone: Int = 0
    private lateinit var profileImage: CircleImageView
    private var retailerName: String = ""
    private var retailerDistributorList: List<RetailerDistributorListModel> = ArrayList()
    private var distributorName: String = ""
    private var remarks: String = ""
    private var sameCaseRequired: Int = 0
    private var quotationRequired: Int = 0
    private var nextVisitRequired: Int = 0
    private var dynamicFormRequired: Int = 0
    private var sameCaseNumber: String = ""
    private var sameCaseDone: Int = 0
    private var dynamicFormDone: Int = 0
    private var retailerDone: Int = 0
    private var reportSubmitted: Int = 0
    private var clientStatusSubmitted: Int = 0
    private var complaintStatusRequired: Int = 0
    private var imageRequired: Int = 0
    private var signatureRequired: Int = 0
    private var remarksRequired: Int = 0
    private var selectedStatusPosition: Int = 0
    private var signaturePath: String = ""
    internal var currentLatitude = 0.0
    internal var currentLongitude = 0.0
    private var imageCount: Int = 0
    private var retryCount: Int = 0
    private var selectedPendingPosition: Int = 0



    /**
     * Sets spnPendingComplaintStatus, btnComplaintStatusProceed and containerLayout, which
     * onItemSelected uses, before the listener is attached. Proceed builds a
     * SubmitComplaintStatusModel from complaintStatusChoice: 1 sends the chosen pending status id,
     * and 2 sends 2.
     */
    private fun showComplaintStatusDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_complaint_number_status, null)


        val spinnerStatus = view.findViewById<Spinner>(R.id.spinnerComplaintStatus)!!
        spnPendingComplaintStatus = view.findViewById(R.id.spinnerPendingStatus)!!
        btnComplaintStatusProceed = view.findViewById(R.id.btnSubmit)!!
        containerLayout = view.findViewById(R.id.linearViewSpinnerPendingStatus)!!

        val imageViewClose = view.findViewById<ImageView>(R.id.imageViewClose)!!

        spinnerStatus.adapter = ArrayAdapter(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, statusOptions)
        spinnerStatus.onItemSelectedListener = this

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view)

        imageViewClose.setOnClickListener { bottomSheetDialog.dismiss() }

        btnComplaintStatusProceed.setOnClickListener {

            val selected = spinnerStatus.selectedItemPosition

            // Row 0 of the status spinner is the prompt, so nothing is sent and the sheet stays
            // open.
            if(selected == 0) {

                Toast.makeText(
                    activity,
                    "Please Select Complaint Status",
                    Toast.LENGTH_LONG
                ).show()

            } else {

                // "Pending" needs a pending status other than the prompt row. The return leaves
                // only this click handler; the sheet stays open.
                if (complaintStatusChoice == 1) {
                    if (spnPendingComplaintStatus.selectedItemPosition == 0) {
                        Toast.makeText(activity, "Please Select Complaint Pending Status", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                }

                bottomSheetDialog.dismiss() // Close only after validation

                val model = SubmitComplaintStatusModel()
                model.taskId = taskId
                model.userId = agentId

                // Example: Pending with pending id 7 sends complaintStatus 7, and Closed sends 2,
                // together with taskId, agentId and the complaint number.
                when (complaintStatusChoice) {
                    1 -> model.complaintStatus = selectedPendingStatusId
                    2 -> model.complaintStatus = 2
                }

                model.complaintNumber = complaintNumber

                when (complaintStatusChoice) {
                    1 -> submitComplaintStatus(model)
                    2 -> submitComplaintStatus(model)
                }
            }
        }

        bottomSheetDialog.show()
    }



    private fun showEndVisitDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_end_visit, null)

        val tvVisitTitle = view.findViewById<TextView>(R.id.tvVisitTitle)!!
        val tvCaseNo = view.findViewById<TextView>(R.id.tvCaseNo)!!
        val tvSeAssigned = view.findViewById<TextView>(R.id.tvSeAssigned)!!
        val btnSubmitEndVisit = view.findViewById<Button>(R.id.btnSubmitEndVisit)!!
        val imageViewClose = view.findViewById<ImageView>(R.id.imageViewClose)!!

        if (moduleId == 356) {
            //Change item title visit status
            val visitTitle = serviceActivityData?.tasks?.get(0)?.taskTitle
            if (visitTitle != null) {
                tvVisitTitle.text = visitTitle
            }
            val caseNo = serviceActivityData?.serviceCaseInfo?.caseNumber
            if (caseNo != null) {
                tvCaseNo.text = "Case No: ${serviceActivityData?.serviceCaseInfo?.caseNumber}"
            }


            val sdf: DateFormat = SimpleDateFormat("KK:mm a, dd/MM/yyyy")
            var seAssigned: Long? = serviceActivityData?.tasks?.get(0)?.startTime
            val agentName: String? = serviceActivityData?.tasks?.get(0)?.agentName
            if (agentName != null){

                if (serviceActivityData?.tasks?.get(0)?.startTime != null) {
                    seAssigned = serviceActivityData?.tasks?.get(0)?.startTime!!
                    val description =
                        "<b>" + "SE Assigned: " + "</b> " + serviceActivityData?.tasks?.get(0)?.agentName
                            .toString() + " " + "<b>" + "Visit Start: " + "</b> " + sdf.format(
                            seAssigned.let { Date(it) }
                        )
                    tvSeAssigned.text = Html.fromHtml(description)
                }
                else
                {
                    val str = ("<b>" + "SE Assigned: " + "</b> " + "<br/>"
                            + serviceActivityData?.tasks?.get(0)?.agentName.toString())
                    tvSeAssigned.text = Html.fromHtml(str)
                }



            }

        } else {
            //Change item title visit status
            var endTime: Long
            var startTime: Long
            if (tasksData != null) {
                if (!tasksData?.taskTitle.isNullOrEmpty())
                    tvVisitTitle.text = tasksData?.taskTitle
                else if (!tasksData?.planTypeName.isNullOrEmpty())
                    tvVisitTitle.text = tasksData?.planTypeName
                if (tasksData?.clientName != null)
                    tvCaseNo.text = tasksData?.clientName
                if (tasksData?.startTime != null) {
                    startTime = tasksData?.startTime!!
                    endTime = tasksData?.endTime!!
                    tvSeAssigned.text = AppUtils.formatTimeHourMinute(startTime) + "-" + AppUtils.formatTimeHourMinute(endTime)
                }

            }

        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view)

        imageViewClose.setOnClickListener { bottomSheetDialog.dismiss() }

        btnSubmitEndVisit.setOnClickListener {
            lifecycleScope.launch {
                try {
                    val location = withContext(Dispatchers.IO) {
                        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.await()
                    }

                    if (location != null) {
                        currentLocation = location
                        bottomSheetDialog.dismiss()
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.gps_message), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), "Error retrieving location", Toast.LENGTH_SHORT).show()
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * A new full-screen dialog is built on each call and kept in mDialog. setCancelable(false)
     * comes after setCanceledOnTouchOutside(true), and Dialog cancels on an outside touch only
     * while it is cancelable, so the Okay text is the only way to close it. The MATCH_PARENT size
     * is applied to the window after the content is set.
     */
    internal fun showUploadSuccessDialog(message: String, endVisit: String, reportModel: EndTaskCreateReportModel?) {
        mDialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.uploadsucces)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setCancelable(false)
        mDialog.window!!.attributes.windowAnimations = R.style.dialog_animation

        // Full-screen layout for the success dialog
        val layoutParams = WindowManager.LayoutParams()
        val window = mDialog.window
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        mDialog.findViewById<TextView>(R.id.tv_mSuccess)!!.text = message
        mDialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!.setOnClickListener {
            mDialog.dismiss()
        }
        window.attributes = layoutParams
        mDialog.show()
    }
    private lateinit var mMap: GoogleMap
    private var name: String = ""
    private var dueStatus: Int = 0

    private fun navigateAfterEnd(endVisit: String, anchorView: View) {
        mDialog.dismiss()
        when (endVisit) {
            "EndVisit", "CloseActivity" -> {
                if (findNavController().currentDestination?.id != R.id.activityDynamicReportsFragment) {
                    return
                }

                if (moduleId == 436) {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment,
                        bundleOf(
                            "titleName" to "Activities",
                            "moduleId" to 436
                        )
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_activitiesListFragment,
                        bundleOf(
                            "titleName" to "Activities",
                            "moduleId" to 356
                        )
                    )
                }
            }

            else -> {
                if (clientStatus == "carlsberg") {

                    if (findNavController().currentDestination?.id != R.id.activityDynamicReportsFragment) {
                        return
                    }

                    if (moduleId == 436) {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment,
                            bundleOf(
                                "titleName" to "Activities",
                                "moduleId" to 436
                            )
                        )
                        return
                    } else {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_activitiesListFragment,
                            bundleOf(
                                "titleName" to "Activities",
                                "moduleId" to 356
                            )
                        )
                    }
                } else {
                    openLinkedReport()

                }


            }
        }
    }


    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * sameCase 1 hides the complaint number row and 2 shows it; the same value is passed on to
     * submitNextTaskSchedule. The dialog also sets tvAddress for onAddressUpdated, starts location
     * updates or asks for permission, and turns on the map's my-location layer when permission
     * allows.
     */
    private fun showNextVisitDialog(sameCase: Int) {
        val view = layoutInflater
            .inflate(R.layout.visit_bottom_dialog_add_next_visit_schedule, null)

        val inputLayoutDate =
            view.findViewById<TextInputLayout>(R.id.textInputRescheduleTaskDate)!!
        val inputLayoutStartTime =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleStartTime)!!
        val inputLayoutEndTime =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleEndTime)!!
        val inputLayoutInstructions =
            view.findViewById<TextInputLayout>(R.id.textInputTaskRescheduleInstructions)!!

        val edTaskDate =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleDate)!!
        val editTextNextVisitStartTime =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleStartTime)!!
        val edTaskEndTime =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleEndTime)!!
        val edTaskInstruction =
            view.findViewById<TextInputEditText>(R.id.edTaskRescheduleInstructions)!!

        val edComplaintNumber =
            view.findViewById<TextInputEditText>(R.id.edTaskComplaintNumber)!!

        val spnSameCase = view.findViewById<Spinner>(R.id.spnSameCase)!!
        val linearViewComplaintNumber =
            view.findViewById<LinearLayout>(R.id.linearViewComplaintNumber)!!

        when (sameCase) {
            1 -> {
                linearViewComplaintNumber.visibility = View.GONE
            }

            2 -> {
                linearViewComplaintNumber.visibility = View.VISIBLE
            }
        }

        spnSameCase.onItemSelectedListener = this

        val btnSubmitNextVisit =
            view.findViewById<Button>(R.id.btnSubmitNextVisit)!!

        val enteredDate = Objects.requireNonNull(edTaskDate.text).toString()

        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)

        val tvVisitTitle =
            view.findViewById<TextView>(R.id.tvVisitTitle)!!
        addressText =
            view.findViewById<TextView>(R.id.tvAddress)!!
        tvAddress = addressText
        val tvCaseNo =
            view.findViewById<TextView>(R.id.tvCaseNo)!!
        val tvSeAssigned =
            view.findViewById<TextView>(R.id.tvSeAssigned)!!
        val close =
            view.findViewById<ImageView>(R.id.imageViewClose)!!
        if (moduleId == 356) {
            val taskTitle = serviceActivityData?.tasks?.get(0)?.taskTitle
            taskTitle?.let { tvVisitTitle.setText(it) }
            val caseNumber = serviceActivityData?.serviceCaseInfo?.caseNumber
            caseNumber?.let {
                tvCaseNo.setText(it)
            }
            val agentName = serviceActivityData?.tasks?.get(0)?.agentName
            agentName?.let {
                tvSeAssigned.setText(it)
            }
        }
        close.setOnClickListener { dialog.dismiss() }
        if (!hasLocationPermission()) {
            checkLocationPermission()
        } else {
            setupLocationUpdates()
        }
        // The map fragment is looked up in this fragment's child fragment manager and cast, so the
        // layout must host it there. mMap is set only once the map is ready, and the location
        // callback draws on it.
        val mapFrag =
            childFragmentManager.findFragmentById(R.id.current_location) as SupportMapFragment
        mapFrag.getMapAsync { googleMap ->
            mMap = googleMap
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return@getMapAsync
            }
            mMap.isMyLocationEnabled = true
        }


        // Picking a date clears both times, and picking a start time clears the end time, so the
        // times are always chosen after the date.
        edTaskDate.setOnClickListener {
            editTextNextVisitStartTime.setText("")
            edTaskEndTime.setText("")
            ViewUtils.showDatePicker(
                edTaskDate, activity
            )
        }
        editTextNextVisitStartTime.setOnClickListener {
            edTaskEndTime.setText("")
            showTimePicker(editTextNextVisitStartTime)
        }
        btnSubmitNextVisit.setOnClickListener {
            val date = Objects.requireNonNull(edTaskDate.text).toString()
            val startTime = Objects.requireNonNull(editTextNextVisitStartTime.text).toString()
            val endTime = Objects.requireNonNull(edTaskEndTime.text).toString()
            val instruction = Objects.requireNonNull(edTaskInstruction.text).toString()
            val complaintNumber = Objects.requireNonNull(edComplaintNumber.text).toString()

            // The start is the date text plus the chosen time, and the end is the date plus the
            // fixed "11:58:58". The end-time field is not part of the request. Example: date D and
            // start 14:30:00 give "D 14:30:00" and "D 11:58:58".
            val dateString = "$date $startTime"
            val dateStringForEnd = "$date 11:58:58"
            timber.log.Timber.d("showNextScheduleTaskDialog: date $date Strt time $startTime end time $endTime")
            // Checks the date, start time and instructions in that order. Only the first empty
            // field gets an error and focus, and the dialog stays open.
            if (date.length == 0) {
                inputLayoutDate.error = "Please Enter Date"
                edTaskDate.requestFocus()
            } else if (startTime.length == 0) {
                inputLayoutStartTime.error = "Please Enter Start Time"
                editTextNextVisitStartTime.requestFocus()
            } else if (instruction.length == 0) {
                inputLayoutInstructions.error = "Please Enter Instructions"
                edTaskInstruction.requestFocus()
            } else {
                val nextVisit = SubmitAddNextTaskScheduleModel()
                nextVisit.agentId = agentId
                nextVisit.previousTaskId = taskId
                nextVisit.previousReportId = reportId
                nextVisit.startTime = dateString
                nextVisit.endTime = dateStringForEnd
                nextVisit.instructions = instruction
                // sameCaseChoice comes from the same-case spinner through onItemSelected.
                if (sameCaseChoice == 1) {
                    nextVisit.parentTaskId = parentTaskId
                } else if (sameCaseChoice == 2) {
                    nextVisit.parentTaskId = 0
                }


                nextVisit.complaintNumber = complaintNumber
                submitNextTaskSchedule(nextVisit, sameCase)
                dialog.dismiss()
            }
        }
        dialog.show()
    }


    /**
     * A single OK button; the dialog is not cancelable, so the back key does not close it.
     */
    internal fun showMessageDialog(message: String) {
        val builder =
            MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Runs when the user confirms ending the visit despite missing items. One clientStatus value
     * follows its own order: OTP, then complaint, then next visit, then the report status check.
     * For all other values the OTP step is handled first, and the complaint and next-visit checks
     * below then run in every case, even after the OTP sheet has opened.
     */
    private fun showConfirmDialog(
        message: String, secondTime: String
    ) {

        val builder =
            MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.yes_btn) { dialog: DialogInterface, id: Int ->
            if (clientStatus == "Admin@KCPL") {
                if (isOtpCheckStatus == 1) {
                    showActionDialog(reportId, "OTPCheck")
                } else if (complaintNumber.isNotEmpty() && complaintStatusDone == 0 && (photoSubmitted != 0 || issueManagement == 0)) {
                    // A complaint without a status update blocks the end while photoSubmitted (the
                    // subRoleId) is non-zero or issueManagement is 0. Example: subRoleId 0 with
                    // issueManagement 1 skips this check.
                    AppUtils.showSnackbar(binding.rootLayout, "Please Update Complaint Status.")

                } else if (complaintNumber.isNotEmpty() && complaintStatusDone != 2 && (nextVisitDone == 0 && (photoSubmitted != 0 || issueManagement == 0))) {
                    // A next visit is required unless the complaint was closed
                    // (complaintStatusDone 2), under the same role condition as above.
                    AppUtils.showSnackbar(binding.rootLayout, "Please Submit Next visit.")

                } else {
                    loadListById(taskId)
                    // reportStatus and invoiceStatus are read right after the request is queued,
                    // so they hold values from an earlier reply, not from this one.
                    if (complaintStatusChoice == 2 && reportStatus == 1) {
                        showMessageDialog(invoiceStatus)
                    }
                }
            } else {
                if (isOtpCheckStatus == 1) {
                    // With "Pending" chosen in the complaint dialog, the OTP step is cleared by
                    // setting isOtpCheckStatus to 0 instead of being shown.
                    if (complaintStatusChoice == 1) {
                        isOtpCheckStatus = 0

                    } else {
                        showActionDialog(reportId, "OTPCheck")

                    }
                } else {
                    timber.log.Timber.d("mandatoryReportValidation $complaintStatusMode roleId $lastSubmittedStatus issueManagement $issueManagement")

                }
                if (complaintNumber.isNotEmpty() && complaintStatusDone == 0 && (photoSubmitted != 0 || issueManagement == 0)) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Update Complaint Status.")

                } else if (complaintNumber.isNotEmpty() && complaintStatusDone != 2 && (nextVisitDone == 0 && (photoSubmitted != 0 || issueManagement == 0))) {
                    AppUtils.showSnackbar(binding.rootLayout, "Please Submit Next visit.")

                } else if (complaintStatusMode == 1 || complaintStatusMode == 3) {
                    // Modes 1 and 3 end the task through the server's closing validation; other
                    // modes end it directly.
                    requestTaskData(taskId, "EndTask")
                } else {
                    submitTaskStatus()
                }
            }
        }
        builder.setNegativeButton(R.string.no_btn) { dialog: DialogInterface, id: Int ->
            dismissDialog(
                dialog, id
            )
        }

        builder.show()
    }
    private lateinit var visibleStartButton: Button
    private lateinit var statusSpinner: Spinner
    private lateinit var linearViewClientStatusChange: LinearLayout
    private lateinit var clientSubStatusLayout: LinearLayout
    private lateinit var lostReasonET: TextInputEditText
    private lateinit var lostCompetitorET: TextInputEditText
    private lateinit var textInputOtherSkip: TextInputLayout
    private lateinit var edTaskOtherSkip: TextInputEditText
    var currentStatus: String = ""

    private var taskName: String = ""
    private var projectReportId = 0
    private var selectedSubStatusPosition = 0
    internal var accuracyThreshold = 0.0
    internal var distributorList: MutableList<RetailerDistributorListModel> = arrayListOf()

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    // The configured radius is used when it is at least 150 m, otherwise the given fallback distance.
    private fun submitLocationStatus(latitude: Double, longitude: Double, accuracy: Double, initialTaskStatus: Int) {
        // Example: accuracyThreshold 0 with accuracy 150.0 allows 150 m, while accuracyThreshold
        // 250 allows 250 m whatever accuracy is passed.
        val allowedDistance = if (accuracyThreshold >= 150.0) accuracyThreshold else accuracy

        // this.latitude and this.longitude are the current position, and the parameters are the
        // reference point. A missing current position shows a message; a missing reference point
        // returns without one.
        if (this.latitude != 0.0 && this.longitude != 0.0) {
            if (latitude == 0.0 || longitude == 0.0) {
                return
            }
            val distance = GeoUtils.calculateDistance(this.latitude, this.longitude, latitude, longitude)
            AppLogger.d("onClick: distanceCal $distance ${distance < allowedDistance}")

            if (distance < allowedDistance) {
                // Within range, 0 sends status 1 through updateStatusWithNetwork. 1 ends the task:
                // status 51 with unrounded coordinates when taskType is 1, otherwise status 2 with
                // rounded coordinates through updateStatusOnline. Other values do nothing.
                // Offline, each path stores the model and navigates by its status.
                when (initialTaskStatus) {
                    0 -> {
                        val lat = decimalFormat.format(this.latitude)
                        val lng = decimalFormat.format(this.longitude)
                        val updateTaskModel = UpdateTaskStatusModel()
                        updateTaskModel.status = 1
                        updateTaskModel.agentId = agentId2
                        updateTaskModel.taskId = taskId
                        updateTaskModel.clientId = clientId
                        updateTaskModel.clientName = clientName
                        updateTaskModel.latitude = lat.toDouble()
                        updateTaskModel.longitude = lng.toDouble()
                        updateTaskModel.telephonicTask = 0
                        updateTaskModel.address = address
                        if (AppUtils.isOnline(requireActivity())) {
                            updateStatusWithNetwork(updateTaskModel, "")
                            return
                        }
                        lifecycleScope.launch {
                            async { saveOfflineStatus(updateTaskModel) }.await()
                            AppLogger.d("task status updated in offline done ")
                            updateTaskStatusAsync(updateTaskModel)
                            AppLogger.d("Task status updated offline")
                            navigateByStatus(updateTaskModel.status)
                        }
                    }

                    1 -> {
                        if (taskType == 1) {
                            val updateTaskModel = UpdateTaskStatusModel()
                            updateTaskModel.status = 51
                            updateTaskModel.agentId = agentId2
                            updateTaskModel.taskId = taskId
                            updateTaskModel.clientId = clientId
                            updateTaskModel.clientName = clientName
                            updateTaskModel.latitude = this.latitude
                            updateTaskModel.longitude = this.longitude
                            updateTaskModel.telephonicTask = 0
                            updateTaskModel.address = address
                            if (AppUtils.isOnline(requireActivity())) {
                                updateStatusWithNetwork(updateTaskModel, "")
                                return
                            }
                            lifecycleScope.launch {
                                async { saveOfflineStatus(updateTaskModel) }.await()
                                AppLogger.d("task status updated in offline done ")
                                updateTaskStatusAsync(updateTaskModel)
                                AppLogger.d("Task status updated offline")
                                navigateByStatus(updateTaskModel.status)
                            }
                        } else {
                            val lat = decimalFormat.format(this.latitude)
                            val lng = decimalFormat.format(this.longitude)
                            val updateTaskModel = UpdateTaskStatusModel()
                            updateTaskModel.status = 2
                            updateTaskModel.agentId = agentId2
                            updateTaskModel.taskId = taskId
                            updateTaskModel.clientId = clientId
                            updateTaskModel.clientName = clientName
                            updateTaskModel.latitude = lat.toDouble()
                            updateTaskModel.longitude = lng.toDouble()
                            updateTaskModel.telephonicTask = 0
                            updateTaskModel.address = address
                            if (AppUtils.isOnline(requireActivity())) {
                                updateStatusOnline(updateTaskModel)
                                return
                            }
                            lifecycleScope.launch {
                                async { saveOfflineStatus(updateTaskModel) }.await()
                                AppLogger.d("task status updated in offline done ")
                                updateTaskStatusAsync(updateTaskModel)
                                AppLogger.d("Task status updated offline")
                                navigateByStatus(updateTaskModel.status)
                            }
                        }
                    }
                }
            } else {
                // toInt truncates, so a distance of 152.9 shows as "152 m".
                AppUtils.showSnackBar(
                    binding.constraintLayout,
                    "Your store is " + distance.toInt() + " m away. Please submit report near store"
                )
            }
        } else {
            AppUtils.showSnackBar(
                binding.constraintLayout,
                getString(R.string.current_location_is_empty)
            )
        }
    }



    /**
     * One sheet holds the client-status section and the OTP section, and dialogT chooses which one
     * shows; other values leave the layout as inflated. The lateinit views set here (lost reason,
     * competitor, sub-status, other skip reason, client status section) are the ones
     * onItemSelected and the companion handlers use. They must therefore be set before the status
     * spinner is loaded. positionS is the report id from navigateToReport.
     */
    private fun showActionDialog(positionS: Int?, dialogT: String?) {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_task_schedule_dynamic, null)
        val tvDialogSuccessMessage = view.findViewById<TextView>(R.id.tvDialogSuccessMessage)!!
        linearViewClientStatusChange = view.findViewById(R.id.linearViewClientStatusChange)!!
        val textInputCurrentStatus = view.findViewById<TextInputLayout>(R.id.textInputCurrentStatus)!!
        val linearViewShowNextVisitDialog = view.findViewById<LinearLayout>(
            R.id.linearViewShowNextVisitDialog
        )!!
        val linearViewOTPFlow =
            view.findViewById<LinearLayout>(R.id.linearViewOTPFlow)!!
        val linearViewNonOTPFlow = view.findViewById<LinearLayout>(
            R.id.linearViewNonOTPFlow
        )!!
        val linearViewNextVisitView = view.findViewById<LinearLayout>(R.id.linearViewNextVisitView)!!

        val textInputOTP = view.findViewById<TextInputLayout>(R.id.textInputOTP)!!
        val edTaskOTP = view.findViewById<TextInputEditText>(R.id.edTaskOTP)!!

        val btnSubmitCloseTicket = view.findViewById<Button>(R.id.btnSubmitCloseTicket)!!
        val tvResentOTP = view.findViewById<TextView>(R.id.tvResentOTP)!!
        val tvSkipOTP = view.findViewById<TextView>(R.id.tvSkipOTP)!!

        val linearViewSkipReasons = view.findViewById<LinearLayout>(R.id.linearViewSkipReasons)!!
        val spnSkipReasons = view.findViewById<Spinner>(R.id.SpnSkipReasons)!!
        textInputOtherSkip = view.findViewById(R.id.textInputOtherSkip)!!
        edTaskOtherSkip = view.findViewById(R.id.edTaskOtherSkip)!!
        val btnSubmitSkipReasons = view.findViewById<Button>(R.id.btnSubmitSkipReasons)!!

        val edCurrentStatus = view.findViewById<TextInputEditText>(R.id.edCurrentStatus)!!
        val edCurrentSubStatus = view.findViewById<TextInputEditText>(R.id.edCurrentClientSubStatus)!!
        val spinnerUpdateClientStatus = view.findViewById<Spinner>(R.id.spnClientStatus)!!
        val btnSubmitClientStatus = view.findViewById<Button>(R.id.btnSubmitClientStatus)!!
        val tvVisit = view.findViewById<TextView>(R.id.tvYes)!!
        val tvExit = view.findViewById<TextView>(R.id.tvNo)!!

        edCurrentStatus.setText(currentStatus)
        if (currentSubStatus.isNotEmpty()) {
            view.findViewById<TextInputLayout>(R.id.textInputCurrentClientSubStatus)!!
                .visibility = View.VISIBLE
            edCurrentSubStatus.setText(currentSubStatus)
        }

        val btnSubmitNonOTPNotComplete = view.findViewById<Button>(R.id.btnNonOTPNotComplete)!!
        val btnSubmitNonOTPComplete = view.findViewById<Button>(R.id.btnNonOTPComplete)!!

        lostReasonLayout = view.findViewById(R.id.textInputLostReason)!!
        lostReasonET = view.findViewById(R.id.edTaskLostReason)!!
        lostCompetitorLayout = view.findViewById(R.id.textInputLostCompetitor)!!
        lostCompetitorET = view.findViewById(R.id.edLostCompetitor)!!
        clientSubStatusSpinner = view.findViewById(R.id.spnClientSubStatus)!!
        clientSubStatusLayout = view.findViewById(R.id.linearViewSpnClientSubStatus)!!

        if (dialogT == "UpdateStatus") {
            linearViewClientStatusChange.visibility = View.VISIBLE
            linearViewOTPFlow.visibility = View.GONE
        } else if (dialogT == "OTPCheck") {
            linearViewOTPFlow.visibility = View.VISIBLE
            linearViewClientStatusChange.visibility = View.GONE
        }


        val dialog = BottomSheetDialog(
            requireActivity()
        )
        dialog.setContentView(view)
        btnSubmitClientStatus.setOnClickListener { v -> onClientStatusSubmitClicked(this, dialog, v) }

        btnSubmitSkipReasons.setOnClickListener { v -> onSkipReasonSubmitClicked(this,
                spnSkipReasons, positionS, linearViewShowNextVisitDialog,
                linearViewOTPFlow, linearViewSkipReasons, linearViewNonOTPFlow, dialog, v
            )
        }
        // Requests the client statuses for clientStatus; AdminClientStatusCallback fills the
        // status spinner.
        loadSpinnerItems(clientStatus, spinnerUpdateClientStatus)

        // "Not complete" here and "Skip OTP" below both swap the OTP section for the skip-reason
        // section and load the reasons for agentId.
        btnSubmitNonOTPNotComplete.setOnClickListener { v -> onSkipReasonChosen(
                linearViewSkipReasons,
                linearViewOTPFlow, this,
                spnSkipReasons, v
            )
        }
        // "Complete" without an OTP sends the close through submitSheetValues with the complaint
        // number, taskId and positionS.
        btnSubmitNonOTPComplete.setOnClickListener { v -> onRetryClicked(this, positionS,
                linearViewShowNextVisitDialog,
                linearViewOTPFlow,
                dialog, v
            )
        }

        tvSkipOTP.setOnClickListener { v -> onSkipReasonsOpened(
                linearViewSkipReasons,
                linearViewOTPFlow, this,
                spnSkipReasons, v
            )
        }

        // "Yes" swaps the OTP section for the next-visit section.
        tvVisit.setOnClickListener { v -> onCancelOtpClicked(
                linearViewNextVisitView,
                linearViewOTPFlow, v
            )
        }

        // "No" closes the sheet. It then offers the invoice when a quotation report exists, and
        // otherwise opens the linked report.
        tvExit.setOnClickListener {
            dialog.dismiss()
            if (quotationReportId != 0) {
                showCreateInvoiceDialog()
            } else {
                openLinkedReport()
            }
        }

        btnSubmitCloseTicket.setOnClickListener { v -> onOtpSubmitClicked(
                edTaskOTP, textInputOTP, this, positionS, linearViewShowNextVisitDialog,
                linearViewOTPFlow, dialog, v
            )
        }

        // The resend link calls onNextVisitSubmitClicked, which goes through submitTextEntry to
        // the resend-OTP request.
        tvResentOTP.setOnClickListener { v -> onNextVisitSubmitClicked(this, v) }
        dialog.show()

    }

    /**
     * Static helpers that take the fragment as a parameter. The click lambdas in showActionDialog
     * go through the private ones, and the public ones forward to the fragment's private members.
     */
    companion object {

        private fun invokeCallback(tmp0: (Any?) -> Unit, p0: Any?) {
            tmp0.invoke(p0)
        }

        fun getSkipReasonId(fragment: ActivityDynamicReportsFragment): Int? {
            return fragment.quotationTypeId
        }

        /**
         * Shows the skip-reason section, hides the OTP section and asks for the skip reasons of
         * agentId; onSkipReasonsOpened below does the same.
         */
        private fun onSkipReasonChosen(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            fragment: ActivityDynamicReportsFragment,
            spinner: Spinner,
            v: View
        ) {
            dialogForm.visibility = View.VISIBLE
            outerRoot.visibility = View.GONE
            fragment.loadSpinnerItems2(fragment.agentId, spinner)
        }

        private fun onSkipReasonsOpened(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            fragment: ActivityDynamicReportsFragment,
            spinner: Spinner,
            v: View
        ) {
            dialogForm.visibility = View.VISIBLE
            outerRoot.visibility = View.GONE
            fragment.loadSpinnerItems2(fragment.agentId, spinner)
        }

        private fun onCancelOtpClicked(
            dialogForm: LinearLayout,
            outerRoot: LinearLayout,
            v: View
        ) {
            dialogForm.visibility = View.VISIBLE ; outerRoot.visibility = View.GONE
        }

        private fun onTaskFailure(e: Exception) {
            (e as com.google.android.gms.common.api.ApiException).statusCode
        }

        fun deliverResult(fragment: ActivityDynamicReportsFragment, result: String) {
            fragment.onAddressUpdated(result)
        }

        fun submitVisitLocation(
            fragment: ActivityDynamicReportsFragment,
            lat: Double,
            lng: Double,
            usrLatlong: Double,
            source: Int
        ) {
            fragment.submitLocationStatus(lat, lng, usrLatlong, source)
        }

        /**
         * Row 0 shows a toast and returns from the whole function, so nothing is sent. Otherwise
         * the reason is the typed text when "Other" was chosen (it may be empty), or the chosen
         * reason.
         */
        private fun onSkipReasonSubmitClicked(
            fragment: ActivityDynamicReportsFragment,
            typeSpinner: Spinner,
            currentSubTypeId: Int?,
            clientStatusLayout: LinearLayout,
            secondLayout: LinearLayout,
            clientStatusTwo: LinearLayout,
            finalClientLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            val otherReason = Objects.requireNonNull(fragment.edTaskOtherSkip.text).toString()
            val reason = if (typeSpinner.selectedItemPosition == 0) {
                Toast.makeText(fragment.activity, "Please Select Skip Reason", Toast.LENGTH_LONG).show()
                return
            } else if (fragment.selectedSkipReason == "Other") {
                otherReason
            } else {
                fragment.selectedSkipReason
            }
            // Arguments in order: the complaint number as heading, taskId as breakType, the reason
            // as description and the report id as attempt, followed by the four sheet sections and
            // the sheet.
            fragment.showBottomSheetOptions(
                fragment.complaintNumber,
                fragment.taskId,
                reason,
                currentSubTypeId,
                clientStatusLayout,
                secondLayout,
                clientStatusTwo,
                finalClientLayout,
                sheetDialog
            )
        }

        private fun onOtpSubmitClicked(
            otpEdit: TextInputEditText,
            otpError: TextInputLayout,
            fragment: ActivityDynamicReportsFragment,
            currentSubTypeId: Int?,
            dialogForm: LinearLayout,
            finalOptionLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            // An empty OTP marks the field with an error and focuses it; nothing is sent.
            val otpNum = Objects.requireNonNull(otpEdit.text).toString()
            if (otpNum.isEmpty()) {
                otpError.error = "Please Enter OTP"
                otpEdit.requestFocus()
            } else {
                if (fragment.complaintNumber == null) {
                    Toast.makeText(fragment.activity, "Complaint Number is empty", Toast.LENGTH_LONG).show()
                } else {
                    fragment.submitSheetDetails(
                        fragment.complaintNumber,
                        otpNum,
                        fragment.taskId,
                        currentSubTypeId,
                        dialogForm,
                        finalOptionLayout,
                        sheetDialog
                    )
                }
            }
        }

        private fun onRetryClicked(
            fragment: ActivityDynamicReportsFragment,
            subStatusId: Int?,
            dialogForm: LinearLayout,
            outerLayout: LinearLayout,
            sheetDialog: BottomSheetDialog,
            v: View
        ) {
            fragment.submitSheetValues(
                fragment.complaintNumber,
                fragment.taskId,
                subStatusId,
                dialogForm,
                outerLayout,
                sheetDialog
            )
        }

        fun refreshVisitState(fragment: ActivityDynamicReportsFragment) {
            fragment.hideProgress()
        }

        /**
         * Sends the complaint number, taskId and agentId to submitTextEntry, which queues the
         * resend-OTP request.
         */
        private fun onNextVisitSubmitClicked(fragment: ActivityDynamicReportsFragment, v: View) {
            if (fragment.complaintNumber == null) {
                Toast.makeText(fragment.activity, "Complaint Number is empty", Toast.LENGTH_LONG).show()
            } else {
                fragment.submitTextEntry(fragment.complaintNumber, fragment.taskId, fragment.agentId)
            }
        }

        fun getPhotoRequestCode(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.otpCheckAlt
        }

        fun getNextVisitStatus(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.isNextVisitStatus
        }

        fun getTaskId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.taskId
        }

        fun getSubmitSourceId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.submitSourceId
        }

        private fun onClientStatusSubmitClicked(
            fragment: ActivityDynamicReportsFragment,
            clientDialog: BottomSheetDialog,
            v: View
        ) {
            // The lost reason and competitor fields are read even when hidden, and their text is
            // sent as typed, possibly empty.
            val lostReason = Objects.requireNonNull(fragment.lostReasonET.text).toString()
            val lostCompetitor = Objects.requireNonNull(fragment.lostCompetitorET.text).toString()
            val submitClientStatus = SubmitAgentClientStatusModel().apply {
                agentId = fragment.agentId
                clientId = fragment.clientId
                // The status field and statusName are filled from the selected client status;
                // the server model receives these exact values.
                status = fragment.selectedAdminStatusId
                statusName = fragment.selectedStatusName
                compitatorBrands = lostCompetitor
                lostRemarks = lostReason
                taskId = fragment.taskId
                currentSubtStatus = fragment.selectedSubStatusId
                currentSubtStatusName = fragment.currentSubStatusName
            }
            fragment.sendAgentClientStatus(fragment.linearViewClientStatusChange, submitClientStatus, clientDialog)
        }

        fun getReportTypeId(fragment: ActivityDynamicReportsFragment): Int {
            return fragment.reportTypeId
        }

        suspend fun updateTaskStatus(fragment: ActivityDynamicReportsFragment, model: UpdateTaskStatusModel) {
            fragment.updateTaskStatusInDb(model)
        }

        fun submitStatusChange(fragment: ActivityDynamicReportsFragment, s: String, s1: String, i: Int) {
            fragment.openRetailerProducts(s, s1, i)
        }

        fun handleSkipReason(fragment: ActivityDynamicReportsFragment, reasonId: Int) {
            fragment.navigateAfterSubmit(reasonId)
        }

        fun handleStatusCode(fragment: ActivityDynamicReportsFragment, accessId: Int?) {
            fragment.submitVisitStatus(accessId)
        }
    }
    private var missingItemsText = ""
    private lateinit var outletPhotoView: CircleImageView
    internal var invoiceDone = 0
    private lateinit var lastLocation: Location
    private var endTaskValidation = 0
    private var submitSourceId = 0
    private var isProcessing = false
    private var photoPath: String? = null
    private lateinit var dialogLayout: LinearLayout

    /**
     * Stores the model with statusDao().saveStatus. saveOfflineStatus, updateTaskInDb and
     * updateClientStatusInDb make the same call.
     */
    private suspend fun updateTaskStatusInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).database().statusDao()
            .saveStatus(model)
    }

    private suspend fun updateClientStatusInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).database().statusDao()
            .saveStatus(model)
    }

    /**
     * submitDynamicReport calls this with a null reportId turned into 0.
     */
    private suspend fun getSubmittedReport(reportId: Int, id: Int?) =
        AppDatabase.getInstance(requireContext()).getSubmittedReport(reportId, id)

    /**
     * Checks fine location only; the map check in showNextVisitDialog also accepts coarse
     * location.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private suspend fun updateTaskInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).database().statusDao().saveStatus(model)
    }

    private suspend fun updateClientInDb(model: UpdateTaskStatusModel) {
        AppDatabase.getInstance(requireContext()).database().statusDao().saveStatus(model)
    }

    /**
     * An empty or null list leaves the recycler's adapter as it was. Tapping an item copies its
     * name, report id and static report id into titleName, dynamicReportId and linkedReportCode,
     * overwriting the task's code. checkListId is set only when the item has one. The linked
     * report then opens. Example: static id 0, report id 12 and task reportId 0 lead to case 0 of
     * openLinkedReport, which sends dynamicReportId 12.
     */
    private fun setupDynamicFormList(list: List<DynamicFormListModel>?) {
        if (!list.isNullOrEmpty()) {
            val context = requireContext()
            val adapter = DynamicFormListAdapter(context, list, dynamicFormList) { dynamicFormListModel: DynamicFormListModel ->
                titleName = dynamicFormListModel.reportName.orEmpty()
                dynamicReportId = dynamicFormListModel.reportId ?: 0
                linkedReportCode = dynamicFormListModel.staticReportId ?: 0
                if (dynamicFormListModel.checkListReportTypeId != null) {
                    checkListId = dynamicFormListModel.checkListReportTypeId
                }
                openLinkedReport()
            }
            binding.recyclerViewReports.adapter = adapter
            for (model in list) {
                if (model.staticReportId != 2) {
                    model.staticReportId?.toInt()
                }
            }
        }
    }

    private fun setupPurchaseOrderList(list: List<RetailerPurchaseOrderListModel>?) {
        // Example: ids 1, 5 and 8 give a list of 1 and 8. If every item has id 5, the adapter is
        // set with an empty list.
        val filteredList: MutableList<RetailerPurchaseOrderListModel> = ArrayList()
        if (!list.isNullOrEmpty()) {
            // Orders with id 5 are left out of the list
            for (model in list) {
                if (model.id != 5) {
                    filteredList.add(model)
                }
            }
            if (list.isNotEmpty()) {
                val adapter = PurchaseOrderListAdapter(requireContext(), filteredList) { purchaseOrderListModel: RetailerPurchaseOrderListModel ->
                    navigateToReport(purchaseOrderListModel)
                }
                binding.recyclerViewPurchaseOrders.adapter = adapter
            }
        }
    }

    /**
     * The camera button starts CameraXActivity with request code 1033, DefaultCameraFacing 1 and
     * image type "1". Submit calls submitOutletImage, which only shows a toast while
     * outletImagePath is empty.
     */
    private fun showSelfieDialog() {
        val layoutInflater: LayoutInflater = layoutInflater
        val view: View = layoutInflater.inflate(R.layout.bottom_dialog_selfie_at_outlet, null)
        val sendTxt: Button = view.findViewById(R.id.btnSubmit)!!
        val imageOutletPhoto: Button = view.findViewById(R.id.imageOutletPhoto)!!
        outletPhotoView = view.findViewById(R.id.imageViewPhoto)!!

        val sheetDialog = BottomSheetDialog(requireActivity())
        sheetDialog.setContentView(view)
        imageOutletPhoto.setOnClickListener { v: View? ->
            val it = Intent(activity, CameraXActivity::class.java)
            val params = Bundle()
            params.putInt("DefaultCameraFacing", 1)
            params.putString("ReqUserID", agentId)
            params.putString("ReqOutletID", "")
            params.putString("ReqImageType", "1")
            params.putBoolean("needCameraSwitch", true)
            it.putExtra("CameraParams", params)
            startActivityForResult(it, 1033)
        }
        sendTxt.setOnClickListener { v ->
            submitOutletImage(sheetDialog)
        }

        sheetDialog.show()
    }

    // Lists the submissions still pending and asks for confirmation before the visit ends;
    // with nothing pending the task is ended directly.
    private fun validateEndVisit() {
        // The first pending item found, in the order quotation, invoice, OTP, complaint status,
        // next visit, client status, picks the type; later pending items are appended to
        // missingItemsText. OTP counts only when complaintStatusMode is not 2, and complaint
        // status only when it is 0. Example: quotation and next visit pending give "...without
        // submitting Quotation, Next Visit,  ?".
        val message: String
        val type: String
        if (quotationGeneratedByApp == 1 && quotationDone == 0) {
            missingItemsText = "Quotation, "
            if (invoiceGeneratedByApp == 1 && invoiceDone == 0) {
                missingItemsText = missingItemsText + "Service/Invoice, "
            }
            if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
                missingItemsText = missingItemsText + "OTP, "
            }
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + " ?"
            type = "Quotation"
        } else if (invoiceGeneratedByApp == 1 && invoiceDone == 0) {
            missingItemsText = missingItemsText + "Service/Invoice, "
            if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
                missingItemsText = missingItemsText + "OTP, "
            }
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + " ?"
            type = "Invoice"
        } else if (isOtpCheckStatus == 1 && complaintStatusMode != 2) {
            missingItemsText = missingItemsText + "OTP, "
            if (complaintNumber.isNotEmpty() && complaintStatusMode == 0) {
                missingItemsText = missingItemsText + "Complaint Status, "
            }
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "OTP"
        } else if (!complaintNumber.isNullOrEmpty() && complaintStatusMode == 0) {
            missingItemsText = missingItemsText + "Complaint Status, "
            if (isNextVisitStatus == 1 && nextVisitDone == 0) {
                missingItemsText = missingItemsText + "Next Visit, "
            }
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting  " + missingItemsText + "  ?"
            type = "Complaint Status"
        } else if (isNextVisitStatus == 1 && nextVisitDone == 0) {
            missingItemsText = missingItemsText + "Next Visit, "
            if (clientStatusRequired == 1 && clientStatusDone == 0) {
                missingItemsText = missingItemsText + "Client Status "
            }
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "NextVisit"
        } else {
            // With nothing pending, or the client status already done, modes 1 and 3 ask for the
            // server's closing validation when online. Otherwise, including offline, the task ends
            // directly. Example: mode 3 while offline calls submitTaskStatus.
            if (clientStatusRequired != 1 || clientStatusDone != 0) {
                endTaskValidation = complaintStatusMode
                AppLogger.debug("validations are  " + endTaskValidation)
                val validation = endTaskValidation
                if ((validation != 1 && validation != 3) || !AppUtils.isOnline(requireActivity())) {
                    submitTaskStatus()
                    return
                }
                requestTaskData(taskId, "EndTask")
                return
            }
            missingItemsText = missingItemsText + "Client Status "
            message = "Are you sure you want to End Visit without submitting " + missingItemsText + "  ?"
            type = "ClientStatus"
        }
        showConfirmDialog(message, type)
    }
    private var second: Int = 0
    private var selectedStatusId: Int = 0
    private var reportType: Int = 0
    private var selectedReasonId: Int = 0
    private var orderCount: Int = 0
    internal var clientType: Int = 0
    private var pendingCount: Int = 0
    private var isVisitStarted: Boolean = false
    private lateinit var progressDialog: Dialog
    private var provider: String? = null
    private lateinit var outletLayout: LinearLayout
    private var selectedSubIndex: Int = 0
    private var templateId: Int = 0
    private var startTime: String = ""
    private var selectedStatus: String = ""
    private var selectedReason: String = ""
    private var outletImagePath: String = ""

    /**
     * Stores the model through three helpers, all of which call statusDao().saveStatus, then
     * navigates by its status. These steps run in order inside lifecycleScope.
     */
    internal fun updateTaskStatus(updateTaskModel: UpdateTaskStatusModel) {
        lifecycleScope.launch {
            async { saveOfflineStatus(updateTaskModel) }.await()
            timber.log.Timber.d("task status updated in offline done ")
            updateTaskStatusAsync(updateTaskModel)
            timber.log.Timber.d("Task status updated offline")
            updateTaskInDb(updateTaskModel)
            navigateByStatus(updateTaskModel.status)
        }
    }

    /**
     * Static report id 60 is also the linked report code that opens the selfie dialog in
     * openLinkedReport. The sheet closes right after the request is queued.
     */
    private fun submitOutletImage(dialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
        if (outletImagePath.length == 0) {
            Toast.makeText(requireContext(), "Please add outlet image", Toast.LENGTH_SHORT).show()
        } else {
            val model = SubmitOutletVisitDocumentsModel()
            model.taskId = taskId
            model.agentId = agentId
            model.agentName = agentName
            model.clientId = clientId
            model.clientName = clientName
            model.filePath = outletImagePath
            model.fileType = "1"
            model.staticReportId = 60
            submitOutletVisitDocuments(model)
            dialog.dismiss()
        }
    }

    private fun endPjpTask() {
        val updateTaskModel = UpdateTaskStatusModel()
        updateTaskModel.endTime = AppUtils.getCurrentDateTime()
        updateTaskModel.clientId = clientId
        updateTaskModel.clientName = clientName
        updateTaskModel.agentId = agentId
        updateTaskModel.agentName = agentName
        updateTaskModel.clientAddress = address
        updateTaskModel.latitude = latitude
        updateTaskModel.taskId = 0
        updateTaskModel.longitude = longitude
        updateTaskModel.status = 2
        lifecycleScope.launch {
            saveOfflineStatus(updateTaskModel)
            timber.log.Timber.d("task status PJP End updated in offline done ")
            updateClientStatusInDb(updateTaskModel)
            timber.log.Timber.d("Task status PJP End updated offline")
            updateStatusOnline(updateTaskModel)
            navigateByStatus(2)
        }
    }

    /**
     * A 24-hour picker that starts at the current time. Example: 9 h 5 min 0 s is written as
     * "09:05:00". The fields hour, minute and second keep the picked values.
     */
    private fun showTimePicker(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val timePicker = TimePickerDialog.newInstance({ _, selectedHour, selectedMinute, selectedSecond ->
            hour = selectedHour
            minute = selectedMinute
            second = selectedSecond
            val format: NumberFormat = DecimalFormat("00")
            editText.setText(format.format(selectedHour.toDouble()) + ":" + format.format(selectedMinute.toDouble()) + ":"
                    + format.format(selectedSecond.toDouble()))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
        timePicker.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        timePicker.show(requireActivity().supportFragmentManager, "TimePickerDialog")
    }

    /**
     * Refreshes the last location, then asks for the admin client statuses of cidOrPid. Without a
     * network it reloads the local report list rather than hiding the progress bar.
     */
    private fun loadSpinnerItems(cidOrPid: String, spinner: Spinner) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getAdminClientStatus(cidOrPid).enqueue(AdminClientStatusCallback(this@ActivityDynamicReportsFragment, spinner))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    /**
     * Refreshes the last location, then asks for the outlet coordinates of the client id;
     * OutletCoordinatesCallback handles the reply.
     */
    private fun loadDetails(id: String) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getOutletCoordinates(id).enqueue(OutletCoordinatesCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    /**
     * Maps its values onto CloseTicketCallback in order: firstValue (the complaint number) as otp,
     * secondValue (the typed OTP) as remarks, firstId (taskId) as closureType and secondId (the
     * report id) as complaintStatus. resultLayout is the section hidden after success.
     */
    private fun submitSheetDetails(firstValue: String, secondValue: String, firstId: Int?, secondId: Int?,
                                   layout: LinearLayout, resultLayout: LinearLayout,
                                   dialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
        updateLastLocation()
        NetworkHelper.check(activity, CloseTicketCallback(firstValue, secondValue, firstId, secondId, this, dialog, resultLayout))
    }

    // Reads the last network location and resolves it to an address.
    private fun fetchLastKnownLocation() {
        // provider records "gps" when GPS is enabled and otherwise "network", but the fix itself
        // is always read from the network provider. A missing fix leaves all coordinates and the
        // address unchanged. A SecurityException from missing permission is printed and has the
        // same effect.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val lastKnownLocation = locationManager.getLastKnownLocation("network")
            val gpsEnabled = locationManager.isProviderEnabled("gps")
            val networkEnabled = locationManager.isProviderEnabled("network")
            if (gpsEnabled) {
                provider = "gps"
            } else if (networkEnabled) {
                provider = "network"
            }
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                lastLatitude = lastKnownLocation.latitude
                lastLongitude = lastKnownLocation.longitude
                address = LocationUtils.getCompleteAddressString(activity, latitude, longitude)
                timber.log.Timber.d("getViewId: address $latitude $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun submitTextEntry(value: String, id: Int?, text: String) {
        updateLastLocation()
        NetworkHelper.check(activity, ResendOtpCallback(value, this, text))
    }

    private fun loadDynamicForms() {
        // The read runs on a background thread and the list is bound on the main thread, but only
        // while the fragment is still attached, since requireContext would throw otherwise.
        class LoadDynamicFormsTask : AsyncTask<Void, Void, List<DynamicFormListModel>>() {
            override fun doInBackground(vararg p0: Void): List<DynamicFormListModel>? {
                return DatabaseClient.getInstance(requireActivity()).getAppDatabase().dynamicFormDao().getDynamicForms()
            }

            override fun onPostExecute(dynamicFormListModelList: List<DynamicFormListModel>) {
                if (context != null && isAdded) {
                    super.onPostExecute(dynamicFormListModelList)
                    timber.log.Timber.d("dynamic reports list is %s", dynamicFormListModelList.size)
                    setupDynamicFormList(dynamicFormListModelList)
                }
            }
        }
        LoadDynamicFormsTask().execute()
    }

    /**
     * Queues updateClientStatus. On success ClientStatusResponseCallback hides the given section
     * and closes the sheet.
     */
    private fun sendAgentClientStatus(layout: LinearLayout, model: SubmitAgentClientStatusModel,
                                      dialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.updateClientStatus(model).enqueue(ClientStatusResponseCallback(this@ActivityDynamicReportsFragment, layout, dialog))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    /**
     * Same endpoint as submitVisitStatus, but answered through TaskStatusReportCallback; no
     * progress bar is shown.
     */
    private fun loadListById(id: Int?) {
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getTaskReportsStatus(id).enqueue(TaskStatusReportCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    /**
     * Hands the complaint number, taskId and report id to CloseTicketAction, together with the
     * next-visit section and the sheet.
     */
    private fun submitSheetValues(value: String, firstId: Int?, secondId: Int?, layout: LinearLayout,
                                  resultLayout: LinearLayout, dialog: com.google.android.material.bottomsheet.BottomSheetDialog) {
        updateLastLocation()
        NetworkHelper.check(activity, CloseTicketAction(value, firstId, secondId, this, layout, dialog))
    }
    private lateinit var infoTextView: TextView
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mCurrentLocation: Location
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var activityNumber = ""
    private var serviceAgentLevel = ""
    private var currentSelectedPage = 0
    private var tmpTaskTemplateId = 0
    private var tmpManageType = 0
    private var mTemplateId = 0
    private var position = 0
    private var statusPosition = 0
    internal var isReportSubmitted = false

    private fun setupLocationUpdates() {
        // Returns when the fragment is detached. Any earlier callback is removed first, so only
        // one callback receives fixes.
        if (activity == null || !isAdded) return

        stopLocationUpdates()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        mLocationCallback = object : LocationCallback() {
            // Each result updates latitude and longitude from the first location in the batch and
            // passes lastLocation to ClientCallbacks with this screen as its listener. It also
            // resolves the address directly and adds a new orange marker, with the camera at zoom
            // 17; earlier markers stay on the map. mMap must already be set by showNextVisitDialog
            // when the first result arrives.
            override fun onLocationResult(result: LocationResult) {
                if (activity == null || !isAdded) {
                    return
                }
                super.onLocationResult(result)

                mCurrentLocation = result.locations[0]
                latitude = mCurrentLocation.latitude
                longitude = mCurrentLocation.longitude

                ClientCallbacks(activity, this@ActivityDynamicReportsFragment).execute(
                    result.lastLocation
                )

                address = LocationUtils.getCompleteAddressString(requireContext(), latitude, longitude)

                val markerOptions = MarkerOptions()
                if (latitude != 0.0 && longitude != 0.0) {
                    markerOptions.position(LatLng(latitude, longitude))
                }
                val markerIcon = BitmapDescriptorFactory.defaultMarker(
                    BitmapDescriptorFactory.HUE_ORANGE
                )
                markerOptions.icon(markerIcon)
                val mCurrLocationMarker = mMap.addMarker(markerOptions)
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


        mLocationRequest = LocationRequest()
        // Asks for a fix every 5 s. High accuracy is used only when errorMessage starts with "gps"
        // in any case; otherwise balanced power is used.
        mLocationRequest.interval = 5000
        mLocationRequest.fastestInterval = 5000


        mLocationRequest.priority =
            if (errorMessage != null && errorMessage!!.startsWith("gps", true)) LocationRequest.PRIORITY_HIGH_ACCURACY else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()
        val settingsClientTask = mSettingsClient.checkLocationSettings(locationSettingsRequest)

        // Updates start only after the location settings check succeeds and fine location is
        // granted, and they are delivered on the calling thread's looper. A failed settings check
        // is only printed.
        settingsClientTask.addOnSuccessListener(
            requireActivity()
        ) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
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

    /**
     * Refuses to end the task while both coordinates are 0.0. taskType 1 sends status 51 with
     * unrounded coordinates through updateStatusWithNetwork. Any other taskType sends status 2,
     * with rounded coordinates, through updateStatusOnline.
     */
    private fun submitTaskStatus() {

        if (latitude == 0.0 && longitude == 0.0) {
            AppUtils.showMessage(
                binding.constraintDynamicLayout,
                "Locations are empty. Please refresh address."
            )
        } else {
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
                    // Offline with status 51, the model is stored and navigateByStatus(51) shows
                    // the success dialog.
                    lifecycleScope.launch {
                        async {
                            saveOfflineStatus(taskModel)
                        }.await()
                        AppLogger.log("task status updated in offline done ")
                        updateTaskStatusAsync(taskModel)
                        AppLogger.log("Task status updated offline")
                        navigateByStatus(taskModel.status)
                    }
                }
            } else {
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
                        // Offline with status 2, the task's report list decides the next step.
                        // With no reports, taskType 0 reloads the report list and other types
                        // store the model. With reports, SubmitDynamicReportCoroutine is awaited:
                        // a null result asks for reports, and a result stores the model or reloads
                        // the list by the same taskType rule. This path does not navigate.
                        var dynamicReports: ArrayList<DynamicFormListModel>? = null

                        // Module 356 reads its reports from serviceActivityData, every other module
                        // from tasksData; a null or empty list leaves dynamicReports null.
                        if (moduleId == 356) {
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

                        if (dynamicReports.isNullOrEmpty()) {
                            if (taskType == 0) {
                                refreshReports()
                            } else {
                                saveOfflineStatus(taskModel)
                            }
                        } else {
                            val model = async {
                                SubmitDynamicReportCoroutine(taskModel, dynamicReports!!)
                            }.await()
                            AppLogger.log("model is $model")

                            if (model == null) {
                                binding.constraintDynamicLayout.showSnackbar("Please submit a reports")
                            } else {
                                if (taskType != 0) {
                                    saveOfflineStatus(taskModel)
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


    /**
     * Shows the progress bar and asks for the task's closing validation. The tag ("EndTask" or
     * "ComplaintStatus") is handed to StringResponseCallback with the reply, and a null tag
     * becomes "". Without a network, a message is shown and the progress bar is hidden.
     */
    private fun requestTaskData(
        scheduleTaskId: Int?,
        taskStatus: String?
    ) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            public override fun onNetworkAvailable() {
                mService.getTaskClosingValidation(scheduleTaskId)
                    .enqueue(StringResponseCallback(this@ActivityDynamicReportsFragment, taskStatus.orEmpty()))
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

    private fun loadReportByCode(reportCode: String, retailerId: Int) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getComplaintStatusDetails(
                    reportCode,
                    retailerId
                )
                call.enqueue(ComplaintStatusDetailsCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })

    }

    // region Network Requests
    private fun loadReportDetails(reportId: Int?) {
        // resetState shows the progress bar. This uses the same closing validation endpoint as
        // requestTaskData but answers through TaskStatusCallback; onItemSelected calls it with
        // taskId when the admin value closes a complaint.
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getTaskClosingValidation(reportId)
                call.enqueue(TaskStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * retailerId receives the sameCase value from showNextVisitDialog and passes it to
     * UpdateTaskStatusCallback.
     */
    private fun submitNextTaskSchedule(requestBody: SubmitAddNextTaskScheduleModel, retailerId: Int) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.addNextScheduleTask(requestBody)
                call.enqueue(UpdateTaskStatusCallback(this@ActivityDynamicReportsFragment, retailerId))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * Reads the purchase orders on a background thread and binds them on the main thread through
     * setupPurchaseOrderList.
     */
    private fun loadPurchaseOrders() {
        object : AsyncTask<Void, Void, List<RetailerPurchaseOrderListModel>>() {
            override fun doInBackground(vararg voids: Void): List<RetailerPurchaseOrderListModel>? {
                return DatabaseClient.getInstance(requireActivity()).getAppDatabase().dynamicFormDao().getPurchaseOrders()
            }

            override fun onPostExecute(purchaseOrders: List<RetailerPurchaseOrderListModel>) {
                super.onPostExecute(purchaseOrders)
                setupPurchaseOrderList(
                    purchaseOrders
                )
            }
        }.execute()
    }

    /**
     * Shows no progress bar; submitOutletImage has already closed the sheet.
     */
    private fun submitOutletVisitDocuments(requestBody: SubmitOutletVisitDocumentsModel) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.saveOutletVisitDocuments(requestBody)
                call.enqueue(OutletVisitDocumentCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    /**
     * Shows the progress bar and asks for the skip reasons of status, which the skip handlers pass
     * as agentId. SkipReasonsSpinnerCallback fills the spinner.
     */
    private fun loadSpinnerItems2(status: String, spinner: Spinner) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getSkipReasons(status)
                call.enqueue(SkipReasonsSpinnerCallback(this@ActivityDynamicReportsFragment, spinner))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * Sends the complaint status without showing a progress bar; ComplaintStatusCallback handles
     * the reply.
     */
    private fun submitComplaintStatus(model: SubmitComplaintStatusModel) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.updateTaskComplaintStatus(model)
                call.enqueue(ComplaintStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    /**
     * Called from code 2 of openLinkedReport. It asks for the stores of type 0 for remark (the
     * agentId) and passes taskStatus 2 to DistributorListCallback.
     */
    private fun sendReportRequest(remark: String, taskStatus: Int, retailerId: String?) {

        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getAgentStoresByType(remark, 0)
                call.enqueue(DistributorListCallback(this@ActivityDynamicReportsFragment, taskStatus))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    /**
     * Passes heading (the complaint number), description (the reason), breakType (taskId) and
     * attempt (the report id) to SkipReasonSubmitTask. The OTP section goes as inputField, the
     * skip-reason section as pendingStatusLayout and the non-OTP section as attemptLayout.
     * submitButton receives the next-visit section.
     */
    private fun showBottomSheetOptions(heading: String, breakType: Int?, description: String, attempt: Int?, submitButton: LinearLayout, inputField: LinearLayout, pendingStatusLayout: LinearLayout, attemptLayout: LinearLayout, skipReasonBottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog) {
        resetState()
        NetworkHelper.checkConnection(activity, SkipReasonSubmitTask(heading, description, breakType, attempt, this, inputField, skipReasonBottomSheet, pendingStatusLayout, attemptLayout))
    }

    /**
     * Called from onCreateView when online, and through handleStatusCode after a client status
     * update. TaskStatusAndReportStatusCallback handles the reply.
     */
    private fun submitVisitStatus(retailerId: Int?) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getTaskReportsStatus(retailerId)
                call.enqueue(TaskStatusAndReportStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }


    // endregion

    // region Navigation
    internal fun navigateByStatus(status: Int) {
        // Status 2 with multipleReports 0 opens the linked report. Otherwise status 2, like 51,
        // saves 2 under "dynamicReportsId" and shows the success dialog. Status 3 goes to the
        // dashboard for module 436 and pops back for other modules. Any other status, such as 1 or
        // 5, opens the activities list with moduleId 356.
        when (status) {
            2 -> {
                if (multipleReports == 0) {
                    openLinkedReport()
                } else {
                    AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                    showUploadSuccessDialog("End Visit Submitted Successfully", "EndVisit", null)
                }
            }
            51 -> {
                AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                showUploadSuccessDialog("End Visit Submitted Successfully", "EndVisit", null)
            }
            3 -> {
                if (moduleId == 436) {
                    val bundle = bundleOf("titleName" to "Activities", "moduleId" to 436)
                    androidx.navigation.fragment.NavHostFragment.findNavController(this)
                        .navigate(R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment, bundle)
                }else{
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
                }
            }
            else -> {
                val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_activityDynamicReportsFragment_to_activitiesListFragment, bundle)
            }
        }
    }

    /**
     * Status 51, or any status when the task's own status is 51, shows the success dialog. Status
     * 3 goes to the dashboard for module 436, only while this screen is current and with moduleId
     * 356 in the bundle; for other modules it pops back. Anything else opens the activities list.
     */
    private fun navigateAfterSubmit(selectedStatus: Int) {
        when (selectedStatus) {
            51 -> {
                AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                showUploadSuccessDialog("End Visit Submitted Successfully", "EndVisit", null)
            }
            else -> {
                if (quotationTypeId != null && quotationTypeId == 51) {
                    AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                    showUploadSuccessDialog("End Visit Submitted Successfully", "EndVisit", null)
                } else {
                    if (selectedStatus == 3) {
                        if (moduleId == 436) {
                            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
                            val currentDestination = navController.currentDestination
                            // Only navigate while this fragment is still the current destination
                            if (currentDestination != null && currentDestination.id == R.id.activityDynamicReportsFragment) {
                                val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                                androidx.navigation.fragment.NavHostFragment.findNavController(this)
                                    .navigate(R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment, bundle)
                            }
                        }else{
                            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
                        }
                    } else {
                        val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_activityDynamicReportsFragment_to_activitiesListFragment, bundle)
                    }
                }
            }
        }
    }
    private var dynamicReportId:Int = 0

    private var checkListOpened: Int = 0

    // Opens the report screen linked to the current task, chosen by the linked report code.
    internal fun openLinkedReport() {
        AppLogger.debug("tasksLinkingToStaticReports: $linkedReportCode reportId $reportId $dynamicReportId")
        // Each case passes the task, the client and multipleReports under its own keys. A code
        // without a case, such as 7 or 22, leaves the screen as it is. Example: code 23 with
        // module 356 sends the first task's email, phone and contact name.
        when(linkedReportCode) {
            1-> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_meetingPointReportFragment, args)
            }
            42 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevBrandingReportFragment, args)
            }
            51 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_odoMeterReportFragment, args)
            }
            57 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                    putInt("opportunityId", opportunityId)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_meetingOutcomeFragment, args)
            }
            999 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("checkListId", checkListId)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",titleName)
                }
                if(checkListId!=0){
                    findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_checkListReportFragment, args)

                }else {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_checkListMainReportFragment,
                        args
                    )
                }
            }
            // Code 0 can navigate twice: to a checklist first when checkListId is set, then to the
            // dynamic form. After the first navigation the current destination is the checklist,
            // so the guard below skips the form. Example: checkListId 4 and reportId 10 open only
            // the checklist.
            0 -> {
                if(checkListId!=0){
                    checkListOpened = 1
                    val args = Bundle().apply {
                        putInt("activityform", 2)
                        putInt("staticReportTaskId", taskId)
                        putString("storeId", clientId)
                        putString("storeName", clientName)
                        putInt("isMultipleReports", multipleReports)
                        putInt("checkListId", checkListId)
                        putInt("isTaskOrOutletVisit", 1)
                        putString("titleName",titleName)
                    }
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_checkListReportFragment,
                        args
                    )
                }else{
                    checkListOpened = 0
                }
                if(reportId != 0 || dynamicReportId != 0) {
                    val args = Bundle().apply {
                        // A Gson IllegalStateException is caught only on the module 356 path; the
                        // bundle then goes without "taskScheduleData".
                        if (serviceActivityData != null) {
                            try {
                                val jsonText: String?
                                val gson = JsonSerializer()
                                jsonText = gson.toJson(serviceActivityData?.tasks?.get(0))
                                putParcelable(
                                    "taskScheduleData",
                                    gson.fromJson(jsonText, AgentScheduleTasksModel::class.java)
                                )
                            } catch (ise: IllegalStateException) {
                                ise.printStackTrace()
                            }
                        }else{
                            val jsonText: String?
                            val gson = JsonSerializer()
                            jsonText = gson.toJson(tasksData)
                            putParcelable(
                                "taskScheduleData",
                                gson.fromJson(jsonText, AgentScheduleTasksModel::class.java)
                            )
                        }
                        // The task's own reportId takes precedence: dynamicReportId is sent only
                        // when the task has none.
                        if(reportId == 0) {
                            putInt("dynamicReportId", dynamicReportId)
                        }
                        putInt("taskType", taskType2)
                        putInt("taskAssetCategoryId", assetCategoryId)
                        putInt("isMultipleReports", multipleReports)
                        putInt("isTaskOrOutletVisit", 1)
                        putString("reportName", titleName)
                        putString("dynamicFormType", "AutoFill")
                        putInt("serviceActivityId", serviceActivityId)
                    }

                    val currentDestination = findNavController().currentDestination
                    if(currentDestination != null && currentDestination!!.id == R.id.activityDynamicReportsFragment) {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_taskScheduleActivityDynamicFormFragment,
                            args
                        )
                    }
                }else {
                    if(checkListOpened==0) {
                        val currentDestination = findNavController().currentDestination
                        currentDestination?.id
                    }
                }
            }
            // Code 2 does not navigate here; it asks for the client's stores, and the callback for
            // that request continues the flow.
            2 -> {
                sendReportRequest(agentId, linkedReportCode, clientId)
            }
            3 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.survey_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_RMSurveyFragment, args)
            }

            4 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.sales_visit_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_liebherrStoreMasterDataFragment, args)
            }
            5 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("reportId", reportId)
                    putInt("isOTPCheckStatus", isOtpCheckStatus)
                    putInt("isNextVisitStatus", isNextVisitStatus)
                    putString("complaintNumber", complaintNumber)
                    putString("titleName",getString(R.string.marketing_form_report_title).toString())
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_marketingFormReportFragment, args)
            }
            6 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_merchandiserSurveyReportFragment, args)
            }
            8 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.planogram_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_planogramSurveyFragment, args)
            }
            9 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.availability_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_availabilityCheckSurveyFragment, args)
            }

            10 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.share_of_self_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_shapeOfSelfSurveyFragment, args)
            }

            11 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.price_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_priceCheckSurveyFragment, args)
            }

            12 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.expire_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_expiryCheckSurveyFragment, args)
            }

            13 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.inventory_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_inventorySurveyFragment, args)
            }

            14 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.sales_report_title).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSalesStockOutFrament, args)
            }

            15 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("ReportType", 1)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_prospectiveAndRetailerReportFragment, args)
            }

            16 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("ReportType", 2)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_prospectiveAndRetailerReportFragment, args)
            }

            17 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_masafiSurveyReportFragment, args)
            }

            18 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.opening_stock_tem21).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewOpeningStockFragment, args)
            }

            19 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.stock_in).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSalesStockInFragment, args)
            }

            20 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.sample_given).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSampleGivenFragment, args)
            }

            21 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("assetId", assetId)
                    putInt("reportType", 3)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.parts_indent_report).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_partsIndentReportFragment, args)
            }

            23 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putInt("activityform", 2)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    if(moduleId==356) {
                        putString("customerMailId", serviceActivityData?.tasks?.get(0)?.email)
                        putString("customerNumber", serviceActivityData?.tasks?.get(0)?.phoneNum)
                        putString("customerName", serviceActivityData?.tasks?.get(0)?.contactName)
                    }else{
                        putString("customerMailId", tasksData?.email)
                        putString("customerNumber", tasksData?.phoneNum)
                        putString("customerName", tasksData?.contactName)
                    }
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.customer_contact_details_title).toString())
                }

                val currentDestination = findNavController().currentDestination
                // Uses the same destination guard as the other navigations, so a call made after
                // this screen has been left does nothing.
                if(currentDestination != null && currentDestination!!.id==R.id.activityDynamicReportsFragment)
                    findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_customerContactDetailsFragment, args)
            }

            // Code 24 writes taskId and the client into preferences while the bundle is being
            // built, and always sends isMultipleReports 0.
            24 -> {
                val args = Bundle().apply {
                    putInt("isMultipleReports", 0)
                    putInt("activityform", 2)
                    putInt("isTaskOrOutletVisit", 1)
                    AppUtils.saveInt(requireContext(), "SelectedReportTaskIdInRetail", taskId)
                    AppUtils.saveString(activity, "StoreFormID", clientId)
                    AppUtils.saveString(activity, "StoreFromName", clientName)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_sentiniPurchaseOrderFragment,
                    args)
            }

            25 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("reportType", 1)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.collection_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_moneyCollectionAgreementAndInvoiceFragment, args)
            }

            26 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    // contactId and routeId are put only when present. The non-356 path asserts
                    // tasksData non-null for the phone number and name.
                    if(moduleId==356){
                        serviceActivityData?.tasks?.get(0)?.contactId?.toInt()
                            ?.let { putInt("contactId", it) }
                        serviceActivityData?.tasks?.get(0)?.routeId?.toInt()
                            ?.let { putInt("routeId", it) }

                        putString("customerNumber", serviceActivityData?.tasks?.get(0)?.phoneNum)
                        putString("customerName", serviceActivityData?.tasks?.get(0)?.contactName)
                    }else{
                        tasksData?.contactId?.toInt()
                            ?.let { putInt("contactId", it) }
                        tasksData?.routeId?.toInt()
                            ?.let { putInt("routeId", it) }

                        putString("customerNumber", tasksData!!.phoneNum)
                        putString("customerName", tasksData!!.contactName)
                    }
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.doctor_meeting_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_doctorZalveVelFragment, args)
            }

            32 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevWelcomeKitReportFragment, args)
            }

            33 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevDCInsuranceFragment, args)
            }

            34 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevTerminalReportFragment, args)
            }

            35 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("telephonicTask", telephonicTask)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevDBAStatusFragment, args)
            }

            36 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevOtherReportFragment, args)
            }

            // Code 60 opens the selfie sheet instead of navigating.
            60 -> {
                showSelfieDialog()
            }
            else->{
                val currentDestination = findNavController().currentDestination
                currentDestination?.id
            }
        }
    }

    // The names the screen's callbacks use for its members.
    fun refreshVisitState() = hideProgress()

    /**
     * Asks the server again for the task's report status.
     */
    fun handleStatusCode(accessId: Int?) = submitVisitStatus(accessId)

    fun handleSkipReason(reasonId: Int) = navigateAfterSubmit(reasonId)

    fun submitStatusChange(id: String, name: String, isRetailer: Int) = openRetailerProducts(id, name, isRetailer)

    fun submitVisitLocation(lat: Double, lng: Double, accuracy: Double, source: Int) =
        submitLocationStatus(lat, lng, accuracy, source)

    fun getNextVisitStatus() = isNextVisitStatus

    /**
     * Reads the last network fix synchronously; it does not request a new fix.
     */
    private fun updateLastLocation() = fetchLastKnownLocation()

    private fun refreshReports() = loadDynamicForms()

    /**
     * Shows the progress bar. The request methods call it before their connectivity check.
     */
    private fun resetState() = showProgressBar()

    /**
     * Makes the same statusDao().saveStatus call as saveOfflineStatus.
     */
    suspend fun updateTaskStatusAsync(model: UpdateTaskStatusModel) = updateTaskStatusInDb(model)

    fun proceedToNextStep() = submitTaskStatus()

    fun showToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

    /**
     * The report id (0 when null) goes first and the task id second.
     */
    suspend fun submitDynamicReport(taskId: Int, reportId: Int?) = getSubmittedReport(reportId ?: 0, taskId)

    fun showCloseMessage(message: String) = showMessageDialog(message)

    /**
     * Returns the task title from the first task of the service activity for module 356, otherwise
     * from tasksData; empty when the title is absent.
     */
    fun getVisitPurpose(): String =
        (if (moduleId == 356) serviceActivityData?.tasks?.get(0)?.taskTitle else tasksData?.taskTitle).orEmpty()

    // Kept from the replies of the screen's requests.
    var taskScheduleReports: MutableList<DynamicFormListModel> = ArrayList()
    var pendingReportId = 0
    var subType: Int? = null
    var visitType = 0
}
