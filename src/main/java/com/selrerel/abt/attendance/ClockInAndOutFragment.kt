/*
 * Records an agent's punch-in or punch-out after a code is scanned, and the "type" argument stored
 * in punchType decides which one. onCreateView reads the stored parentId, registers the scanner
 * result handler and caches the last known network location and its address; the scan button then
 * opens ScannerActivity. A non-empty scan result goes to punchWithScan, which looks up the agent's
 * current punch status. processPunchInfo then submits a punch through punchInOut only when that
 * status allows the requested type. Success ends in a dialog whose button navigates to the
 * dashboard, and every failure shows a snackbar instead.
 */
package com.selrerel.abt.attendance

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.ScannerActivity
import com.selrerel.abt.beans.AgentPunchInfoBaseResponse
import com.selrerel.abt.beans.AgentPunchInfoModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.PunchInPunchOutModel
import com.selrerel.abt.fragments.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.api.ApiService
import ze.ClockInAndOutBinding

class ClockInAndOutFragment : BaseFragment() {
    private lateinit var mService: ApiService
    /**
     * 1 means punch in and 2 means punch out, as the messages in onViewCreated and punchInOut
     * show; any other value, including the default 0 when no arguments are given, makes a scan
     * submit nothing.
     */
    private var punchType = 0
    /**
     * Coordinates and address start as 0.0, 0.0 and an empty string, and they are sent unchanged
     * when no last known location was available or reading it threw SecurityException.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Filled from the status lookup reply and reused by punchInOut, so a punch always carries the
     * agent from the most recent scan; agentId is sent as the model's mc id.
     */
    private var agentId = ""
    private var agentName = ""
    private var locationProvider = ""
    private var locationAddress = ""
    private lateinit var binding: ClockInAndOutBinding
    /**
     * First of two chained requests: it only resolves who was scanned and their status, then hands
     * the reply data to processPunchInfo, which decides whether the second request is sent.
     */
    private fun punchWithScan(parentId: String, scanResult: String) {
        showLoader()
        NetworkHelper.check(
            requireActivity(), object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    mService.getAgentPunchInfo(parentId, scanResult)
                        .enqueue(object : Callback<AgentPunchInfoBaseResponse> {
                            // A transport failure asks the user to try again, while a missing body
                            // or a false status below reports no data, so the two messages tell
                            // these cases apart.
                            override fun onFailure(
                                call: Call<AgentPunchInfoBaseResponse>, t: Throwable
                            ) {
                                dismissLoader()
                                AppUtils.showSnackBar(
                                    binding.rootLayout, getString(R.string.plz_try_again)
                                )
                            }

                            override fun onResponse(
                                call: Call<AgentPunchInfoBaseResponse>,
                                response: Response<AgentPunchInfoBaseResponse>
                            ) {
                                dismissLoader()
                                val addFranchiseBaseResponse = response.body()

                                if (addFranchiseBaseResponse != null) {
                                    if (addFranchiseBaseResponse.status) {
                                        val agentPunchData = addFranchiseBaseResponse.data

                                        AppLogger.logDebug("onRequestSuccess:  res " + addFranchiseBaseResponse.data + "agent status " + agentPunchData.getStatus())
                                        processPunchInfo(agentPunchData)
                                    } else {
                                        AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                                    }
                                } else {
                                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                                }
                            }
                        })
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackBar(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    dismissLoader()
                }
            })
    }

    /**
     * Only a RESULT_OK return is used; a cancelled scanner, a missing intent or an empty
     * SCAN_RESULT is ignored without any loader or message.
     */
    private fun handleScanResult(parentId: String, it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            intent?.let { data ->
                val resultCode = data.getStringExtra("SCAN_RESULT").toString()
                if (resultCode.isNotEmpty()) {
                    punchWithScan(parentId, resultCode)
                }
            }
        }
    }

    private fun launchScanner(view: View) {
        val intent = Intent(activity, ScannerActivity::class.java)
        // Guards against a launch before onCreateView has registered the launcher; in that case
        // the tap does nothing.
        if (this::someActivityResultLauncher.isInitialized) {
            someActivityResultLauncher.launch(intent)
        }
    }

    private fun showMessageDialog(message: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(message)
        // The dialog cannot be cancelled, so the only way out is the OK button, which always
        // navigates to the dashboard.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface, which: Int ->
            navigateToDashboard(dialog, which)
        }
        builder.show()
    }

    private fun navigateToDashboard(dialog: DialogInterface, which: Int) {
        findNavController().navigate(R.id.action_clockInAndOutFragment_to_dashboardFragment)
    }

    /**
     * Example: with punchType 1, a status of 0, 2 or 3 submits a punch in, while status 1 does
     * nothing; with punchType 2, only status 1 submits a punch out. Any other combination, or null
     * data, ends without a message, although agentId and agentName are overwritten first when data
     * is present.
     */
    private fun processPunchInfo(agentPunchData: AgentPunchInfoModel?) {
        agentPunchData?.let {
            val status = it.status
            agentId = it.agentId
            agentName = it.agentName

            if (punchType == 1) {
                if (status == 0 || status == 2 || status == 3) {
                    punchInOut(1)
                }
            } else if (punchType == 2) {
                if (status == 1) {
                    punchInOut(2)
                }
            }
        }
    }

    /**
     * punchWithScan already dismissed its loader before calling processPunchInfo, so a fresh one
     * is shown here. The model is built only after connectivity is confirmed, and its type comes
     * from the caller rather than from punchType.
     */
    private fun punchInOut(type: Int) {
        showLoader()
        NetworkHelper.check(
            requireActivity(), object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    val submitPunchInPunchOutModel = PunchInPunchOutModel()
                    submitPunchInPunchOutModel.setMcId(agentId)
                    submitPunchInPunchOutModel.setType(type)
                    submitPunchInPunchOutModel.setLangitude(longitude)
                    submitPunchInPunchOutModel.setLatitude(latitude)
                    submitPunchInPunchOutModel.setLocation(locationAddress)
                    mService.submitPunch(submitPunchInPunchOutModel)
                        .enqueue(object : Callback<DataIntegerBaseResponse> {
                            override fun onFailure(
                                call: Call<DataIntegerBaseResponse>, t: Throwable
                            ) {
                                dismissLoader()
                                AppUtils.showSnackBar(
                                    binding.rootLayout, getString(R.string.plz_try_again)
                                )
                            }

                            override fun onResponse(
                                call: Call<DataIntegerBaseResponse>,
                                response: Response<DataIntegerBaseResponse>
                            ) {
                                dismissLoader()
                                val submitPunchInPunchOutResponse = response.body()

                                if (submitPunchInPunchOutResponse != null) {
                                    if (submitPunchInPunchOutResponse.status) {
                                        AppLogger.logDebug(
                                            "onRequestSuccess:  res " + submitPunchInPunchOutResponse.data
                                        )
                                        // A successful reply with a type other than 1 or 2 would
                                        // show nothing, but processPunchInfo only ever passes
                                        // those two.
                                        when (type) {
                                            1 ->
                                                //Punch In
                                                showMessageDialog("$agentName, You Punched in successfully")
                                            2 ->
                                                //Punch Out
                                                showMessageDialog("$agentName, You Punched Out successfully")
                                        }
                                    } else {
                                        AppUtils.showSnackBar(
                                            binding.rootLayout, getString(R.string.noDataError)
                                        )
                                    }
                                } else {
                                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                                }
                            }
                        })
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackBar(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    dismissLoader()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ClockInAndOutBinding.inflate(inflater, container, false)

        mService = ApiClientFactory.getBaseUrl(requireContext(), ApiService::class.java)

        // Captured by the result callback below, so a scan uses the parentId that was stored when
        // this view was created.
        val parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")

        arguments?.let {
            val titleName = it.getString("titleName")
            val activity = activity as AppCompatActivity
            activity.supportActionBar!!.title = titleName
            punchType = it.getInt("type")
        }

        // Registered each time the view is created; the callback sends every scanner result to
        // handleScanResult along with the captured parentId.
        someActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                handleScanResult(parentId, result)
            }

        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the network provider's cached fix is read and no fresh location is requested, so
        // the coordinates can be old or absent.
        try {
            val location =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (isGpsEnabled) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (isNetworkEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER
            }

            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                // The address is resolved only when a fix exists, so locationAddress stays empty
                // whenever the coordinates stay at 0.0.
                locationAddress = AppUtils.getAddressFromLocation(activity, latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No message is set for any punchType other than 1 or 2.
        if (punchType == 1) {
            binding.tvMessage.text = getString(R.string.please_punch_in_berfore_proceed)
        } else if (punchType == 2) {
            binding.tvMessage.text = getString(R.string.please_punch_out_berfore_proceed)
        }

        binding.buttonScan.setOnClickListener { view1 ->
            launchScanner(
                view1
            )
        }
    }
}
