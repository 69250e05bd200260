package com.selrerel.abt.schedule_tasks.fragments

import utils.ClientCallbacks
import utils.NetworkHelper
import utils.AppUtils
import android.location.Location
import android.os.AsyncTask
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationRequest
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel
import database.AppDatabase
import `in`.newtel.abt.onthego.R
import java.text.DecimalFormat
import java.util.ArrayList
import databinding.ActivityDynamicReportsBinding

/**
 * Report screen for a visit or activity: loads report data and status lists over the network,
 * submits outcomes and picks the next screen from the resulting status code.
 */
class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    /**
     * Up to seven fractional digits and no trailing zeros, so 12.3400000 formats as "12.34".
     */
    private val decimalFormat = DecimalFormat("#.#######")
    private var accuracyThreshold = 0.0
    private var closureType: Int = 0
    private lateinit var locationRequest: LocationRequest
    private lateinit var location: Location

    private var nextVisitDone = 0
    private var adminClientStatusList: MutableList<AdminClientStatusModel> = ArrayList()
    private var dynamicFormList2: MutableList<DynamicFormListModel> = ArrayList()
    private lateinit var submitButton: Button
    private lateinit var binding: ActivityDynamicReportsBinding
    private lateinit var statusSpinner: Spinner
    private lateinit var containerLayout: LinearLayout

    private var moduleId: Int = 0
    private var multipleReports = 0
    private var quotationTypeId: Int? = null
    private var longitude = 0.0
    private var latitude = 0.0
    private var attemptCount = 0
    private var selectedPendingStatusId = 0
    private var isOtpCheckStatus = 0
    private var otpCheckAlt = 0
    private var clientName: String = ""
    private var agentId2: String = ""
    private var invoiceStatus: String = ""

    /**
     * Every network entry point below first checks connectivity; when offline it shows a snackbar
     * and the request is never sent, so nothing is queued for later.
     */
    private fun loadReportByCode(reportCode: String, retailerId: Int) {
        // Clears screen state before the request so the callback fills it from fresh data.
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getReportByCode(
                    reportCode,
                    retailerId
                )
                // Response handling belongs to ReportByCodeCallback, which holds this fragment;
                // the result lands there, not here.
                call.enqueue(ReportByCodeCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                // Offline path still refreshes visit state so the screen does not wait on a
                // response that will never arrive.
                refreshVisitState()
            }
        })

    }

    // region Network Requests
    private fun loadReportDetails(reportId: Int?) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getReportDetails(reportId)
                call.enqueue(TaskStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    private fun submitNextTaskSchedule(requestBody: SubmitAddNextTaskScheduleModel, retailerId: Int) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.submitNextTaskSchedule(requestBody)
                call.enqueue(UpdateTaskStatusCallback(this@ActivityDynamicReportsFragment, retailerId))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    /**
     * Reads purchase orders from the local database on a background thread and hands them to
     * onRetailerOrdersLoaded on the main thread.
     */
    private fun loadPurchaseOrders() {
        object : AsyncTask<Void, Void, List<RetailerPurchaseOrderListModel>>() {
            override fun doInBackground(vararg voids: Void): List<RetailerPurchaseOrderListModel>? {
                // requireActivity() throws if the fragment has detached before the background work
                // starts.
                return AppDatabase.getInstance(requireActivity()).getDatabase().retailerPurchaseOrderDao().getAll()
            }

            override fun onPostExecute(purchaseOrders: List<RetailerPurchaseOrderListModel>) {
                super.onPostExecute(purchaseOrders)
                onRetailerOrdersLoaded(
                    purchaseOrders
                )
            }
        }.execute()
    }

    /**
     * Unlike the loaders, this submit does not call resetState and does not refresh visit state
     * when offline.
     */
    private fun submitOutletVisitDocuments(requestBody: SubmitOutletVisitDocumentsModel) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.submitOutletVisitDocuments(requestBody)
                call.enqueue(OutletVisitDocumentCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    /**
     * The spinner is passed to the callback so the status list fills that exact widget.
     */
    private fun loadSpinnerItems2(status: String, spinner: Spinner) {
        resetState()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.getStatusList(status)
                call.enqueue(StatusSpinnerCallback(this@ActivityDynamicReportsFragment, spinner))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
                refreshVisitState()
            }
        })
    }

    private fun submitComplaintStatus(model: SubmitComplaintStatusModel) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.submitComplaintStatus(model)
                call.enqueue(ComplaintStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun sendReportRequest(remark: String, taskStatus: Int, retailerId: String?) {

        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                // The second argument is always sent as 0; taskStatus is not sent but goes to the
                // callback for use after the response.
                val call = apiService.sendReport(remark, 0, retailerId)
                call.enqueue(ReportSubmitCallback(this@ActivityDynamicReportsFragment, taskStatus))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun showBottomSheetOptions(heading: String, breakType: Int?, description: String, attempt: Int?, submitButton: LinearLayout, inputField: LinearLayout, pendingStatusLayout: LinearLayout, attemptLayout: LinearLayout, skipReasonBottomSheet: com.google.android.material.bottomsheet.a_2) {
        resetState()
        // Connectivity handling and the skip-reason submission live in SkipReasonSubmitTask; the
        // submitButton parameter is not passed to it.
        NetworkHelper.checkConnection(activity, SkipReasonSubmitTask(heading, description, breakType, attempt, this, inputField, skipReasonBottomSheet, pendingStatusLayout, attemptLayout))
    }

    private fun submitVisitStatus(retailerId: Int?) {
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val apiService = mService
                val call = apiService.submitVisitStatus(retailerId)
                call.enqueue(VisitStatusCallback(this@ActivityDynamicReportsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.parentLayout, getString(R.string.noNetworkMessage))
            }
        })
    }


    // endregion

    // region Navigation
    private fun navigateByStatus(status: Int) {
        // Status codes: 2 and 51 can end the visit, 3 returns or goes to the dashboard, any other
        // value opens the activities list.
        when (status) {
            2 -> {
                // With multipleReports at 0 another linked report follows; otherwise the visit
                // ends here.
                if (multipleReports == 0) {
                    openLinkedReport()
                } else {
                    // Stores 2 under "dynamicReportsId" before ending the visit, the same value on
                    // every end-visit path.
                    AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                    endTaskCreateReport("End Visit Submitted Successfully", "EndVisit", null)
                }
            }
            51 -> {
                AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                endTaskCreateReport("End Visit Submitted Successfully", "EndVisit", null)
            }
            3 -> {
                // Module 436 goes forward to the dashboard; other modules pop back one
                // destination.
                if (moduleId == 436) {
                    val bundle = bundleOf("titleName" to "Activities", "moduleId" to 436)
                    androidx.navigation.fragment.a_2.a(this)
                        .P(R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment, bundle)
                }else{
                    androidx.navigation.fragment.a_2.a(this).W()
                }
            }
            else -> {
                // Fallback always opens the activities list as module 356, whatever moduleId is.
                val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                androidx.navigation.fragment.a_2.a(this).P(R.id.action_activityDynamicReportsFragment_to_activitiesListFragment, bundle)
            }
        }
    }

    /**
     * Same outcomes as navigateByStatus, but status 2 does not end the visit here, and a
     * quotationTypeId of 51 ends the visit whatever status was chosen.
     */
    private fun navigateAfterSubmit(selectedStatus: Int) {
        when (selectedStatus) {
            51 -> {
                AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                endTaskCreateReport("End Visit Submitted Successfully", "EndVisit", null)
            }
            else -> {
                // The null check is needed because quotationTypeId is nullable; a null value falls
                // through to the status checks.
                if (quotationTypeId != null && quotationTypeId == 51) {
                    AppUtils.saveIntPreference(context, "dynamicReportsId", 2)
                    endTaskCreateReport("End Visit Submitted Successfully", "EndVisit", null)
                } else {
                    if (selectedStatus == 3) {
                        if (moduleId == 436) {
                            // The guard stops a second navigation if this fragment is no longer on
                            // top, such as a duplicate callback after leaving; navigating from the
                            // wrong destination would fail for this action.
                            val navController = androidx.navigation.fragment.a_2.a(this)
                            val currentDestination = navController.D()
                            // Only navigate while this fragment is still the current destination
                            if (currentDestination != null && currentDestination.w() == R.id.activityDynamicReportsFragment) {
                                // Passes moduleId 356 to the dashboard here, while
                                // navigateByStatus passes 436 for the same action.
                                val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                                androidx.navigation.fragment.a_2.a(this)
                                    .P(R.id.action_activityDynamicReportsFragment_to_PJPDashboardFragment, bundle)
                            }
                        }else{
                            androidx.navigation.fragment.a_2.a(this).W()
                        }
                    } else {
                        // Any status other than 3 and 51 lands on the activities list.
                        val bundle = bundleOf("titleName" to "Activities", "moduleId" to 356)
                        androidx.navigation.fragment.a_2.a(this).P(R.id.action_activityDynamicReportsFragment_to_activitiesListFragment, bundle)
                    }
                }
            }
        }
    }
}

// endregion
