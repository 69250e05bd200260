/*
 * Lets a manager start an attendance view either by scanning a QR code or by choosing an agent
 * from a spinner, then navigates to the attendance screen with a bundle. onCreateView registers
 * the scanner launcher, which onViewCreated uses when the stored qrCodeBasedAttendance flag is 1.
 * In that case onScanResult forwards the scanned value as qrCode. Otherwise loadAgents checks
 * connectivity, fetches the agents for the stored mc_Id and fills both allManagersAgentsList and
 * the spinner, with a placeholder at position 0. onItemSelected turns a spinner position into
 * selectedAgentId, which onSubmitClick sends as agentId.
 */
package com.selrerel.abt.attendance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.ManagerAttendanceFragmentBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.ScannerActivity
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import `in`.newtel.abt.onthego.R
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

@Suppress(
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NAME_SHADOWING",
    "UNNECESSARY_SAFE_CALL", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"
)
class ManagerAttendanceFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Inflated in onCreateView; every snackbar, spinner and button call reads through it, so it
     * must not be touched before that.
     */
    private lateinit var binding: ManagerAttendanceFragmentBinding
    private lateinit var mService: ApiService
    /**
     * Replaced in onViewCreated by the stored mc_Id before any agent request is made.
     */
    private var mcId: String? = ""
    /**
     * Agents in server order; spinner position p maps to element p-1 because position 0 holds the
     * placeholder.
     */
    private val allManagersAgentsList: MutableList<ManagerAgentsModel> = ArrayList()
    /**
     * Stays empty until the user picks a position above 0; onSubmitClick sends it as agentId.
     */
    private var selectedAgentId: String = ""
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Shows progress first; every branch below (no network, failure, any response) hides it again.
     */
    private fun loadAgents(mcId: String?) {
        showProgress()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                // Without a connection no request is sent, so the list and spinner keep whatever
                // they held before.
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }

                override fun onConnected() {
                    mService.getManagerAgents(mcId).enqueue(object :
                        ApiCallback<ManagerAgentsBaseResponse> {
                        // A failed call only hides progress and leaves the list and spinner
                        // unchanged.
                        override fun onFailure(
                            call: ApiCall<ManagerAgentsBaseResponse>,
                            t: Throwable
                        ) {
                            hideProgress()
                        }

                        override fun onResponse(
                            call: ApiCall<ManagerAgentsBaseResponse>,
                            response: ApiResponse<ManagerAgentsBaseResponse>
                        ) {
                            hideProgress()
                            val apiResponse: ManagerAgentsBaseResponse? = response.body()
                            // Cleared before the body is checked, so a null or false-status reply
                            // leaves no old agents for onItemSelected to index into.
                            allManagersAgentsList.clear()
                            if (apiResponse == null || !apiResponse.status) {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            } else {
                                allManagersAgentsList.addAll(apiResponse.data)
                                if (allManagersAgentsList.size > 0) {
                                    // One slot more than the list, for the placeholder; for
                                    // example, 3 agents give 4 entries, with "Select Agent" at 0
                                    // and names at 1 to 3.
                                    val spinnerArray = arrayOfNulls<String>(allManagersAgentsList.size + 1)
                                    spinnerArray[0] ="Select Agent"
                                    for (model in allManagersAgentsList) {
                                        // Each name is shifted up by one so the spinner positions
                                        // line up with onItemSelected's position - 1 lookup.
                                        spinnerArray[allManagersAgentsList.indexOf(model) + 1] = model.name
                                    }
                                    val adapter = ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, spinnerArray
                                    )
                                    binding.spinner.adapter = adapter
                                    // The selection listener is attached only once the spinner has
                                    // agent data behind it.
                                    binding.spinner.onItemSelectedListener =
                                        this@ManagerAttendanceFragment
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            }
                        }
                    })
                }
            })
    }

    /**
     * Acts only on RESULT_OK with a non-null Intent and a non-empty SCAN_RESULT string; any other
     * result leaves the screen as it is.
     */
    private fun onScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                val `val`: String = data.getStringExtra("SCAN_RESULT").toString()
                if (`val`.length > 0) {
                    val bundle: Bundle = bundleOf(
                        "titleName" to getString(R.string.attendance_dashboard_title),
                        "qrCode" to `val`
                    )
                    // Uses the same destination and title as onSubmitClick, but passes qrCode
                    // instead of agentId.
                    findNavController().navigate(R.id.action_managerAttendanceFragment_to_attendanceFragment,bundle)
                }
            }
        }
    }

    private fun onSubmitClick(v: View?) {
        // Position 0 is the placeholder, so submitting without a real agent shows a snackbar
        // instead of navigating.
        if (binding.spinner.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Agent")
        } else {
            val bundle: Bundle = bundleOf(
                "titleName" to getString(R.string.attendance_dashboard_title),
                "agentId" to selectedAgentId
            )
            findNavController().navigate(R.id.action_managerAttendanceFragment_to_attendanceFragment,bundle)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManagerAttendanceFragmentBinding.inflate(inflater, container, false)
        // Registered in onCreateView, which runs before onViewCreated, so the launcher exists when
        // the QR branch launches it.
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result -> onScanResult(result) })
        return binding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Translates a spinner position into an agent id for onSubmitClick.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.let {
            // Reacts only to the spinner with this id; selections from other views are ignored.
            if (parent.id == R.id.spinnerManagerAgents) {
                if (position > 0) {
                    // For example, position 2 reads allManagersAgentsList[1], the second agent.
                    selectedAgentId = allManagersAgentsList[position - 1].id
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must exist before loadAgents runs below, because onConnected calls it.
        mService = ApiClientFactory.GetBaseUrl<ApiService>(
            activity,
            ApiService::class.java
        )
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        val qrCodeBasedAttendance: Int? =
            AppUtils.getHtcmcInt(activity, "qrCodeBasedAttendance")
        val bundle: Bundle? = arguments
        // When arguments are present, their titleName becomes the action bar title; the !! throws
        // if the host activity has no support action bar.
        bundle?.let {
            val title: CharSequence? = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(title)
        }
        // A null flag or any value other than 1 (for example 0) falls back to the agent spinner;
        // only 1 opens the scanner.
        if (qrCodeBasedAttendance != null) {
            if (qrCodeBasedAttendance == 1) {
                val intent = Intent(activity, ScannerActivity::class.java)
                if (::someActivityResultLauncher.isInitialized) {
                    someActivityResultLauncher.launch(intent)
                }
            } else {
                loadAgents(mcId)
            }
        } else {
            loadAgents(mcId)
        }
        // The submit button is wired in both modes.
        binding.actionButton.setOnClickListener { v -> onSubmitClick(v) }
    }
}
