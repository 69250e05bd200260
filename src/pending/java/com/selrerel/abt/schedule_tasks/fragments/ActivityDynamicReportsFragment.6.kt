package com.selrerel.abt.schedule_tasks.fragments

import android.app.Dialog
import android.app.DialogFragment
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.LocationUtils
import com.selrerel.abt.beans.SubmitAgentClientStatusModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import db.DatabaseClient
import `in`.newtel.abt.onthego.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import utils.AppUtils
import utils.CallbackHelper
import utils.NetworkHelper

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, CallbackHelper.Listener {

    private lateinit var locationRequest: LocationRequest
    private lateinit var lastLocation: Location
    private var hour: Int = 0
    private var minute: Int = 0
    private var second: Int = 0
    private var selectedStatusId: Int = 0
    private var reportType: Int = 0
    private var selectedReasonId: Int = 0
    private var taskId: Int = 0
    private var orderCount: Int = 0
    private var clientType: Int = 0
    private var pendingCount: Int = 0
    private var isVisitStarted: Boolean = false
    private lateinit var progressDialog: Dialog
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var provider: String? = null
    private lateinit var submitButton: Button
    private lateinit var outletLayout: LinearLayout
    private var selectedIndex: Int = 0
    private var selectedSubIndex: Int = 0
    private var templateId: Int = 0
    private var address: String = ""
    private var taskName: String = ""
    private var startTime: String = ""
    private var selectedStatus: String = ""
    private var selectedReason: String = ""
    private var agentId: String = ""
    private var agentName: String = ""
    private var clientId: String = ""
    private var clientName: String = ""
    private var outletImagePath: String = ""
    private var remarks: String = ""
    private var dynamicFormList: List<DynamicFormListModel> = ArrayList()

    /**
     * Writes the status locally first and waits for it, then sends it, completes the task and sets
     * the status code, so the stored record exists before the later steps run. The whole chain is
     * tied to the fragment's lifecycle and stops if the view's owner is destroyed.
     */
    private fun updateTaskStatus(updateTaskModel: UpdateTaskStatusModel) {
        lifecycleScope.launch {
            async { updateOfflineStatus(updateTaskModel) }.await()
            jl.a_2.a.b("task status updated in offline done ")
            updateTaskStatusAsync(updateTaskModel)
            jl.a_2.a.b("Task status updated offline")
            completeTask(updateTaskModel)
            setStatusCode(updateTaskModel.status)
        }
    }

    private fun submitOutletImage(dialog: com.google.android.material.bottomsheet.a_2) {
        // An empty path means no outlet image was captured. In that case the sheet stays open so
        // the user can add one.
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
            // The file type "1" and report id 60 are fixed for outlet visit images.
            model.fileType = "1"
            model.staticReportId = 60
            submitOutletVisitDocuments(model)
            // The sheet is dismissed only after the upload has been queued, and only on the
            // non-empty path.
            dialog.dismiss()
        }
    }

    /**
     * Ends the visit with a fixed status of 2 and a task id of 0, using the coordinates and
     * address captured most recently. The local write is awaited before the client status is
     * submitted and pushed to the server.
     */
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
            updateOfflineStatus(updateTaskModel)
            jl.a_2.a.b("task status PJP End updated in offline done ")
            submitClientStatus(updateTaskModel)
            jl.a_2.a.b("Task status PJP End updated offline")
            updateClientStatusOnServer(updateTaskModel)
            setStatusCode(2)
        }
    }

    private fun showTimePicker(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val timePicker: DialogFragment = TimePickerDialog.newInstance({ _, selectedHour, selectedMinute, selectedSecond ->
            hour = selectedHour
            minute = selectedMinute
            second = selectedSecond
            // The "00" pattern pads each part to two digits, so 9:5:3 is shown as 09:05:03.
            val format: NumberFormat = DecimalFormat("00")
            editText.setText(format.format(selectedHour.toDouble()) + ":" + format.format(selectedMinute.toDouble()) + ":"
                    + format.format(selectedSecond.toDouble()))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
        timePicker.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme)
        // The picker is a framework DialogFragment, so it has to be shown through the activity's
        // framework fragment manager, not the support one.
        timePicker.show(requireActivity().fragmentManager, "TimePickerDialog")
    }

    private fun loadSpinnerItems(cidOrPid: String, spinner: Spinner) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.fetchClientStatus(cidOrPid).enqueue(StatusCallback(spinner))
            }

            override fun onNetworkUnavailable() {
                // When offline, the snackbar is shown and the reports are reloaded so the screen
                // still shows local data.
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    private fun loadDetails(id: String) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getDetails(id).enqueue(DetailsCallback())
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    private fun submitSheetDetails(firstValue: String, secondValue: String, firstId: Int?, secondId: Int?,
                                   layout: LinearLayout, resultLayout: LinearLayout,
                                   dialog: com.google.android.material.bottomsheet.a_2) {
        // The location is refreshed before each submit so the submission can carry the latest
        // position.
        updateLastLocation()
        NetworkHelper.check(activity, SheetDetailsNetworkCallback(firstValue, secondValue, firstId, secondId, dialog, resultLayout))
    }

    // Reads the last network location and resolves it to an address.
    private fun fetchLastKnownLocation() {
        // The lookup is done with plain string keys ("location", "network", "gps"), so they must
        // match the platform's provider and service names exactly.
        val locationManager = requireActivity().getSystemService("location") as LocationManager
        try {
            // Only the network provider's last fix is read, even when GPS is chosen as the
            // provider below. If there is no cached fix, latitude, longitude and address keep
            // their earlier values, which start at 0.0, 0.0 and an empty string.
            val lastKnownLocation = locationManager.getLastKnownLocation("network")
            val gpsEnabled = locationManager.isProviderEnabled("gps")
            val networkEnabled = locationManager.isProviderEnabled("network")
            // GPS wins when both providers are on. If neither is on, the provider keeps whatever
            // value it had before, which is null on first use.
            if (gpsEnabled) {
                provider = "gps"
            } else if (networkEnabled) {
                provider = "network"
            }
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                address = LocationUtils.getCompleteAddressString(activity, latitude, longitude)
                jl.a_2.a.b("getViewId: address $latitude $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun submitTextEntry(value: String, id: Int?, text: String) {
        updateLastLocation()
        NetworkHelper.check(activity, TextEntryNetworkCallback(value, text))
    }

    private fun loadDynamicForms() {
        class LoadDynamicFormsTask : AsyncTask<Void, Void, List<DynamicFormListModel>>() {
            override fun doInBackground(vararg p0: Void): List<DynamicFormListModel>? {
                // Runs on a background thread because the database query must not run on the main
                // thread.
                return DatabaseClient.getInstance(requireActivity()).getAppDatabase().dynamicFormDao().getAll()
            }

            override fun onPostExecute(dynamicFormListModelList: List<DynamicFormListModel>) {
                // The fragment may have been detached while the query ran, so the results are
                // applied only while it is still added and has a context.
                if (context != null && isAdded) {
                    super.onPostExecute(dynamicFormListModelList)
                    jl.a_2.a.b("dynamic reports list is %s", dynamicFormListModelList.size)
                    setupDynamicForms(dynamicFormListModelList)
                }
            }
        }
        LoadDynamicFormsTask().execute()
    }

    private fun sendAgentClientStatus(layout: LinearLayout, model: SubmitAgentClientStatusModel,
                                      dialog: com.google.android.material.bottomsheet.a_2) {
        updateLastLocation()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.submitAgentClientStatus(model).enqueue(AgentClientStatusCallback(layout, dialog))
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshReports()
            }
        })
    }

    private fun loadListById(id: Int?) {
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                mService.getListById(id).enqueue(ListByIdCallback())
            }

            override fun onNetworkUnavailable() {
                // Unlike the other loaders, this one does not refresh the reports when there is no
                // network.
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun submitSheetValues(value: String, firstId: Int?, secondId: Int?, layout: LinearLayout,
                                  resultLayout: LinearLayout, dialog: com.google.android.material.bottomsheet.a_2) {
        updateLastLocation()
        NetworkHelper.check(activity, SheetValuesNetworkCallback(value, firstId, secondId, layout, dialog))
    }

}
